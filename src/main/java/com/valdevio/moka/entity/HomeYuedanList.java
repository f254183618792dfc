/*
 * Holds a two-level response: the outer object carries status, message and a DataBeanX with the
 * rows, a nexttime cursor and a count. Each row carries user fields, text fields, a list of
 * Img_urlBean entries that each pair a url with a bigurl, a list of tag name strings and video
 * fields. Only iscollect can be changed after parsing, and every other field has a getter only.
 * Gson leaves an absent object or list null, so callers check each level before reading.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of several ApiManager calls (getYuedanRecommendIndex, getYuedanIndex,
 * getMyCollectYuedan), parsed by Gson from the response's result.
 */
public class HomeYuedanList {

    private int status;
    private String message;
    private DataBeanX data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;
        /**
         * A boxed Long is null when the key is absent, so callers check it before unboxing. count
         * is a primitive int, and an absent key gives 0.
         */
        private Long nexttime;
        private int count;

        public List<DataBean> getData() {
            return data;
        }

        public Long getNexttime() {
            return nexttime;
        }

        public int getCount() {
            return count;
        }

        public static class DataBean {

            private String user_id;
            private String realidentity;
            /**
             * iscollect is an int rather than a boolean, so callers compare it with a number. Its
             * setter is the only one on a row, and it changes this object alone.
             */
            private int iscollect;
            private String item_id;
            private String avatar;
            /**
             * isvip defaults to false when absent. realname, ispledge and realcompany beside it
             * are ints that default to 0, so an absent key and a real 0 look the same.
             */
            private boolean isvip;
            private String nickname;
            private int sex;
            private int realname;
            private int ispledge;
            private int realcompany;
            private String uonlinetime;
            private String identity;
            private String city_name;
            private String title;
            private String content;
            private String target_city;
            /**
             * img_url and tags_name are separate lists. An absent key leaves each of them null
             * rather than empty, so callers check it before iterating or calling size().
             */
            private List<Img_urlBean> img_url;
            private List<String> tags_name;
            private String timetext;
            private String meet_count;
            private String view_count_text;
            /**
             * The video size comes as whole ints, and an absent key gives 0. For width 1280 and
             * height 720, 720/1280 in int arithmetic is 0, so a ratio needs floating point.
             */
            private int video_width;
            private int video_height;
            private String video_cover;
            private String video;

            public String getUser_id() {
                return user_id;
            }

            public String getRealidentity() {
                return realidentity;
            }

            public int getIscollect() {
                return iscollect;
            }

            public void setIscollect(int iscollect) {
                this.iscollect = iscollect;
            }

            public String getItem_id() {
                return item_id;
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

            public int getRealname() {
                return realname;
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

            public String getIdentity() {
                return identity;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getTarget_city() {
                return target_city;
            }

            public List<Img_urlBean> getImg_url() {
                return img_url;
            }

            public List<String> getTags_name() {
                return tags_name;
            }

            public String getTimetext() {
                return timetext;
            }

            public String getMeet_count() {
                return meet_count;
            }

            public String getView_count_text() {
                return view_count_text;
            }

            public int getVideo_width() {
                return video_width;
            }

            public int getVideo_height() {
                return video_height;
            }

            public String getVideo_cover() {
                return video_cover;
            }

            public String getVideo() {
                return video;
            }

            public static class Img_urlBean {

                private String url;
                private String bigurl;

                public String getUrl() {
                    return url;
                }

                public String getBigurl() {
                    return bigurl;
                }
            }
        }
    }
}
