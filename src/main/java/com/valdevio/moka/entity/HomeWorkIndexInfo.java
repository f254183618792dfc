/*
 * Holds a two-level response: the outer object carries status, message and a DataBeanX, which
 * holds the rows, a nexttime cursor and a count. Each row may nest a Cover_imgBean with a width, a
 * height and a url. Callers go getData, then getData again for the rows, and check each level for
 * null, because Gson leaves an absent object or list null. Rows are read-only except for the like
 * and follow fields, which have setters so a row can be updated in place.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of several ApiManager calls (getZuopinRecommendIndex, getZuopinIndex), parsed by Gson
 * from the response's result.
 */
public class HomeWorkIndexInfo {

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
         * A boxed Long is null when the key is absent. count is a primitive int, so an absent
         * count reads as 0 and cannot be told apart from a real 0.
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

            /**
             * islike, like_count and isfollow are the only row fields with setters. Changing them
             * alters this object only, and parsing the same row again brings back the values from
             * the response.
             */
            private boolean islike;
            private int like_count;
            private String item_id;
            private Cover_imgBean cover_img;
            private int type;
            private String view_count_text;
            private String title;
            private String avatar;
            private String nickname;
            private int sex;
            private String identity;
            private String city_name;
            private String uonlinetime;
            private String user_id;
            private boolean isfollow;

            public boolean isIslike() {
                return islike;
            }

            public void setIslike(boolean islike) {
                this.islike = islike;
            }

            public int getLike_count() {
                return like_count;
            }

            public void setLike_count(int like_count) {
                this.like_count = like_count;
            }

            public String getItem_id() {
                return item_id;
            }

            public Cover_imgBean getCover_img() {
                return cover_img;
            }

            public int getType() {
                return type;
            }

            public String getView_count_text() {
                return view_count_text;
            }

            public String getTitle() {
                return title;
            }

            public String getAvatar() {
                return avatar;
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

            public String getUonlinetime() {
                return uonlinetime;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setIsfollow(boolean isfollow) {
                this.isfollow = isfollow;
            }

            public static class Cover_imgBean {

                /**
                 * An absent width or height reads as 0. A ratio needs a width other than 0, and
                 * int arithmetic truncates: height 800 over width 600 gives 1, not 1.33, so cast
                 * to float first.
                 */
                private int width;
                private int height;
                private String url;

                public int getWidth() {
                    return width;
                }

                public int getHeight() {
                    return height;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
