/*
 * Holds one item's detail as Gson builds it: the top level carries status, message and a data
 * object, and data flattens the poster's profile (avatar, nickname, sex, city, verification flags)
 * together with the item's own text, tags, images, video and share data. Every class here has
 * getters only, so values come solely from deserialization. Gson maps JSON keys to fields by their
 * exact names, so renaming a field such as city_name silently leaves it at its default. A key
 * missing from the JSON leaves objects and lists null, ints 0 and booleans false.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getYuedanDetail (POST Yuedan/apiGetItem), parsed by Gson from the
 * response's result.
 */
public class YuedanDetailIndex {

    /**
     * Null when the response has no data key; status is then 0 and message null unless those keys
     * are present.
     */
    private DataBean data;
    private int status;
    private String message;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        /**
         * isself and isvip are declared boolean while the other flags here (realname, ispledge,
         * realcompany, iscollect) are int, and Gson parses each key by its field's type.
         */
        private boolean isself;
        private String avatar;
        private boolean isvip;
        private String nickname;
        private int sex;
        private String identity;
        private String city_name;
        private int realname;
        private String realidentity;
        private int ispledge;
        private int realcompany;
        private String uonlinetime;
        private int iscollect;
        private String title;
        private String money_text;
        private String target_city;
        private String corp_time;
        private String location_text;
        /**
         * Plain strings in the order the JSON gives them; null rather than empty when the key is
         * missing.
         */
        private List<String> tags;
        private String timetext;
        private String view_count_text;
        private String content;
        /**
         * Each entry keeps only bigurl; any other keys in an image object are skipped by Gson.
         */
        private List<Img_urlBean> img_url;
        private String video_cover;
        /**
         * Both are 0 when the JSON omits them.
         */
        private int video_width;
        private int video_height;
        private String video;
        private int meet_count;
        private String user_id;
        private String item_id;
        private ShareDataBean share_data;

        public boolean isIsself() {
            return isself;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean isIsvip() {
            return isvip;
        }

        public String getNickname() {
            return nickname;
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

        public int getRealname() {
            return realname;
        }

        public String getRealidentity() {
            return realidentity;
        }

        public int getIspledge() {
            return ispledge;
        }

        public int getRealcompany() {
            return realcompany;
        }

        public String getUonlinetime() {
            return uonlinetime;
        }

        public int getIscollect() {
            return iscollect;
        }

        public String getTitle() {
            return title;
        }

        public String getMoney_text() {
            return money_text;
        }

        public String getTarget_city() {
            return target_city;
        }

        public String getCorp_time() {
            return corp_time;
        }

        public String getLocation_text() {
            return location_text;
        }

        public List<String> getTags() {
            return tags;
        }

        public String getTimetext() {
            return timetext;
        }

        public String getView_count_text() {
            return view_count_text;
        }

        public String getContent() {
            return content;
        }

        public List<Img_urlBean> getImg_url() {
            return img_url;
        }

        public String getVideo_cover() {
            return video_cover;
        }

        public int getVideo_width() {
            return video_width;
        }

        public int getVideo_height() {
            return video_height;
        }

        public String getVideo() {
            return video;
        }

        public int getMeet_count() {
            return meet_count;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getItem_id() {
            return item_id;
        }

        public ShareDataBean getShare_data() {
            return share_data;
        }

        /**
         * Image entry of img_url; it has no setter, so bigurl is whatever Gson read.
         */
        public static class Img_urlBean {

            private String bigurl;

            public String getBigurl() {
                return bigurl;
            }
        }
    }
}
