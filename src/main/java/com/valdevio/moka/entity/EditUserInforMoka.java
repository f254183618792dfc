/*
 * Holds a card-style profile that Gson fills from JSON, with everything under data. DataBean holds
 * scalar profile and body-measurement fields plus lists of nested beans: photos, three tag groups
 * and fan accounts. The outer class exposes only getData, and DataBean itself has only getters.
 * The tag, fan and photo beans have setters, so their entries can be edited in place after
 * parsing. Missing keys leave ints at 0 and leave strings, lists and nested objects at null.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of several ApiManager calls (getMokaInforIndex, getOtherMokaDetail), parsed by Gson from
 * the response's result.
 */
public class EditUserInforMoka {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    private String message;

    /**
     * This is null when the response has no data object. Every read goes through it, so check it
     * first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Photo entries, in the order of the JSON array. This is null, not empty, if the key is
         * absent.
         */
        private List<PersonimgBean> personimg;
        private String homeimg;
        private String avatar;
        private String nickname;
        private String intro;
        private int sex;
        private String birthday;
        private String identity;
        private String province_name;
        private String city_name;
        private String area_name;
        /**
         * The fields from height through shoe are ints, so a missing key and a sent 0 both read as
         * 0.
         */
        private int height;
        private int weight;
        /**
         * The bwh_b, bwh_w and bwh_h fields are three separate keys read as three ints. This class
         * never combines them.
         */
        private int bwh_b;
        private int bwh_w;
        private int bwh_h;
        private int shoe;
        /**
         * The is_birthday and is_bwh fields are int flags rather than booleans. A missing key
         * reads as 0, the same as a sent 0.
         */
        private int is_birthday;
        private int is_bwh;
        /**
         * The zytag_name, xxtag_name and tgtag_name fields hold three tag groups with the same
         * name-and-id shape. Each uses its own bean type, so a list of one type cannot be assigned
         * to a field of another.
         */
        private List<ZytagNameBean> zytag_name;
        private List<XxtagNameBean> xxtag_name;
        private List<TgtagNameBean> tgtag_name;
        /**
         * Fan accounts as FansBean entries. This is null if the key is absent.
         */
        private List<FansBean> fans;
        /**
         * A plain string list, which its getter returns as the same reference.
         */
        private List<String> sub_identity;
        private String province;
        private String city;

        public List<PersonimgBean> getPersonimg() {
            return personimg;
        }

        public String getHomeimg() {
            return homeimg;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getIntro() {
            return intro;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getIdentity() {
            return identity;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public int getHeight() {
            return height;
        }

        public int getWeight() {
            return weight;
        }

        public int getBwh_b() {
            return bwh_b;
        }

        public int getBwh_w() {
            return bwh_w;
        }

        public int getBwh_h() {
            return bwh_h;
        }

        public int getShoe() {
            return shoe;
        }

        public int getIs_birthday() {
            return is_birthday;
        }

        public int getIs_bwh() {
            return is_bwh;
        }

        public List<ZytagNameBean> getZytag_name() {
            return zytag_name;
        }

        public List<XxtagNameBean> getXxtag_name() {
            return xxtag_name;
        }

        public List<TgtagNameBean> getTgtag_name() {
            return tgtag_name;
        }

        public List<FansBean> getFans() {
            return fans;
        }

        public List<String> getSub_identity() {
            return sub_identity;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        /**
         * A tag entry whose id is kept as a String. Its setters let code rename or re-id an entry
         * inside the parsed list in place.
         */
        public static class ZytagNameBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Has the same fields and methods as ZytagNameBean, kept as a distinct type for the
         * tgtag_name group.
         */
        public static class TgtagNameBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Has the same fields and methods as ZytagNameBean, kept as a distinct type for the
         * xxtag_name group.
         */
        public static class XxtagNameBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * A fan account row. Only logo_show, name, follow_count and status can be read back. The
         * updatetime, nickname, media_item_id, item_id and id fields have setters but no getters
         * in this class.
         */
        public static class FansBean {

            private String logo_show;
            private String name;
            /**
             * This is a String, so any arithmetic needs parsing by the caller, and
             * Integer.parseInt throws NumberFormatException on non-numeric text.
             */
            private String follow_count;
            private int status;
            private String updatetime;
            private String nickname;
            private String media_item_id;
            private String item_id;
            private String id;

            public String getLogo_show() {
                return logo_show;
            }

            public void setLogo_show(String logo_show) {
                this.logo_show = logo_show;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getFollow_count() {
                return follow_count;
            }

            public void setFollow_count(String follow_count) {
                this.follow_count = follow_count;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setMedia_item_id(String media_item_id) {
                this.media_item_id = media_item_id;
            }

            public void setItem_id(String item_id) {
                this.item_id = item_id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * A photo entry in which only url has a getter. The bigurl and key fields can be set but
         * not read back through this class.
         */
        public static class PersonimgBean {

            private String url;
            private String bigurl;
            private String key;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setBigurl(String bigurl) {
                this.bigurl = bigurl;
            }

            public void setKey(String key) {
                this.key = key;
            }
        }
    }
}
