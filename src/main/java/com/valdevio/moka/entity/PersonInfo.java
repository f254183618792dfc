/*
 * Models the User/getUserIndexInfo response. Some profile fields sit at the top level beside
 * status and message, while a nested DataBean holds avatar, nickname, identities and VIP data.
 * Avatar and nickname appear in both places, and Gson fills each copy only from its own JSON
 * level, so the two can differ or one can be null.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getPersonInfo (POST User/getUserIndexInfo), parsed by Gson from the
 * response's result.
 */
public class PersonInfo {

    private int status;
    /** Read by ResponseProcess from every result. */
    private String message;
    /**
     * Null when the response has no data object, so check it before reading DataBean fields.
     */
    private DataBean data;
    private String homeimg;
    private String user_id;
    /**
     * apptype and isadmin are ints that read 0 when the key is absent.
     */
    private int apptype;
    private String personimg;
    private String nickname;
    private String identity;
    private String height;
    private String weight;
    private String bwh_b;
    private String bwh_w;
    private String bwh_h;
    private String shoe;
    /**
     * The four counts are strings and must be parsed before arithmetic.
     */
    private String viewed_count;
    private String followed_count;
    private String follow_count;
    private String view_count;
    private int isadmin;
    private String avatar;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public String getHomeimg() {
        return homeimg;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getApptype() {
        return apptype;
    }

    public String getPersonimg() {
        return personimg;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIdentity() {
        return identity;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getBwh_b() {
        return bwh_b;
    }

    public String getBwh_w() {
        return bwh_w;
    }

    public String getBwh_h() {
        return bwh_h;
    }

    public String getShoe() {
        return shoe;
    }

    public String getViewed_count() {
        return viewed_count;
    }

    public String getFollowed_count() {
        return followed_count;
    }

    public String getFollow_count() {
        return follow_count;
    }

    public String getView_count() {
        return view_count;
    }

    public int getIsadmin() {
        return isadmin;
    }

    public String getAvatar() {
        return avatar;
    }

    public static class DataBean {

        private String avatar;
        private String nickname;
        /**
         * List of identity names, null if omitted.
         */
        private List<String> multi_identity;
        /**
         * issign and isvip are booleans that default to false when absent.
         */
        private boolean issign;
        private String company_msg;
        private boolean isvip;
        /**
         * viptime is a plain int: a missing key reads 0, and a JSON number beyond int range makes
         * Gson fail the whole parse.
         */
        private int viptime;
        private String show_company;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public List<String> getMulti_identity() {
            return multi_identity;
        }

        public boolean isIssign() {
            return issign;
        }

        public String getCompany_msg() {
            return company_msg;
        }

        public boolean isIsvip() {
            return isvip;
        }

        public int getViptime() {
            return viptime;
        }

        public String getShow_company() {
            return show_company;
        }
    }
}
