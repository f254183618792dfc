/*
 * Maps status, message and a data object that combines publisher fields, item fields such as
 * budget, person_num, tgtime, tglocation and enddate, and two lists: img entries with bigurl and
 * url, and regs entries with only an avatar. Gson fills every private field by reflection, and
 * callers read through getters, with no setters.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getTonggaoItem (POST Tonggaojob/apiGetItem), parsed by Gson from the
 * response's result.
 */
public class TonggaoDetailInfo {

    private int status;
    private DataBean data;
    private String message;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private String avatar;
        private String nickname;
        private int sex;
        /**
         * isself, isfollow and iscollect default to false when absent, so a missing key and an
         * explicit false look the same; their getters take the isIs form, for example isIsself().
         */
        private boolean isself;
        private boolean isfollow;
        private int realname;
        private String identity;
        private String city_name;
        private String yrcategory;
        /**
         * budget is an int while person_num and reg_count are Strings, so arithmetic on the latter
         * needs a parse such as Integer.parseInt(getReg_count()), which throws when the string is
         * null or not numeric.
         */
        private int budget;
        private String person_num;
        private String tgtime;
        private String tglocation;
        private String enddate;
        private String content;
        private List<ImgBean> img;
        private String reg_count;
        private List<RegsBean> regs;
        private boolean iscollect;
        private String user_id;
        private String item_id;
        /**
         * A status inside data, distinct from the top-level status; status_text is a separate
         * String field and is not derived from it here.
         */
        private int status;
        private String status_text;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public int getSex() {
            return sex;
        }

        public boolean isIsself() {
            return isself;
        }

        public boolean isIsfollow() {
            return isfollow;
        }

        public int getRealname() {
            return realname;
        }

        public String getIdentity() {
            return identity;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getYrcategory() {
            return yrcategory;
        }

        public int getBudget() {
            return budget;
        }

        public String getPerson_num() {
            return person_num;
        }

        public String getTgtime() {
            return tgtime;
        }

        public String getTglocation() {
            return tglocation;
        }

        public String getEnddate() {
            return enddate;
        }

        public String getContent() {
            return content;
        }

        public List<ImgBean> getImg() {
            return img;
        }

        public String getReg_count() {
            return reg_count;
        }

        public List<RegsBean> getRegs() {
            return regs;
        }

        public boolean isIscollect() {
            return iscollect;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getItem_id() {
            return item_id;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        /**
         * Gson skips keys in an img entry that have no matching field; only bigurl and url are
         * kept.
         */
        public static class ImgBean {

            private String bigurl;
            private String url;

            public String getBigurl() {
                return bigurl;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class RegsBean {

            private String avatar;

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
