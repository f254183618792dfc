/*
 * Flat model of a user's profile page. Gson writes the top-level fields straight from the result,
 * and work experience, two tag groups and moka images are nested as small beans. The page reads
 * them through getters. Only MokaBeanX and its MokaBean have setters, so code can assemble or
 * adjust image entries. Missing keys leave booleans false, ints 0, and strings and lists null.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Response result that PersonIndexActivity reads; ApiManager.getPersonIndex returns it.
 */
public class PersonIndex {

    /** ResponseProcess reads the status of every result. */
    private int status;
    /**
     * isself and isfollow default to false when the key is absent, so a missing value cannot be
     * told apart from an explicit false.
     */
    private boolean isself;
    private boolean isfollow;
    private String nickname;
    private String homeimg;
    private String avatar;
    /**
     * A numeric code that reads 0 when the key is absent.
     */
    private int sex;
    private String identity;
    private String city_name;
    /**
     * Counts arrive as strings, so any numeric use needs a parse by the caller.
     */
    private String followed_count;
    private String view_count;
    /**
     * Height and weight are strings, so whatever text the server sends, including blanks, passes
     * through unchanged.
     */
    private String height;
    private String weight;
    /**
     * The three bwh parts and shoe are also strings, read as received.
     */
    private String bwh_b;
    private String bwh_w;
    private String bwh_h;
    private String shoe;
    /**
     * Each list is null if the response omits it. TgtagNameBean and ZytagNameBean have the same
     * shape, a single name.
     */
    private List<WorkexpBean> workexp;
    private List<TgtagNameBean> tgtag_name;
    private List<ZytagNameBean> zytag_name;
    /**
     * Each MokaBeanX wraps a MokaBean with two image URLs, plus an item_id.
     */
    private List<MokaBeanX> moka;
    private String user_id;

    public boolean isIsself() {
        return isself;
    }

    public boolean isIsfollow() {
        return isfollow;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHomeimg() {
        return homeimg;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }

    public String getIdentity() {
        return identity;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getFollowed_count() {
        return followed_count;
    }

    public String getView_count() {
        return view_count;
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

    public List<WorkexpBean> getWorkexp() {
        return workexp;
    }

    public List<TgtagNameBean> getTgtag_name() {
        return tgtag_name;
    }

    public List<ZytagNameBean> getZytag_name() {
        return zytag_name;
    }

    public List<MokaBeanX> getMoka() {
        return moka;
    }

    public String getUser_id() {
        return user_id;
    }

    public static class WorkexpBean {

        private String content;

        public String getContent() {
            return content;
        }
    }

    public static class TgtagNameBean {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class ZytagNameBean {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class MokaBeanX {

        private MokaBean moka;
        private String item_id;

        public MokaBean getMoka() {
            return moka;
        }

        public void setMoka(MokaBean moka) {
            this.moka = moka;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        /**
         * Holds smallimg and bigimg as separate strings. Both are writable, so an entry can be
         * built without Gson.
         */
        public static class MokaBean {

            private String smallimg;
            private String bigimg;

            public String getSmallimg() {
                return smallimg;
            }

            public void setSmallimg(String smallimg) {
                this.smallimg = smallimg;
            }

            public String getBigimg() {
                return bigimg;
            }

            public void setBigimg(String bigimg) {
                this.bigimg = bigimg;
            }
        }
    }
}
