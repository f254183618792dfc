/*
 * Maps a wrapped page of items: status and message at the top, then a wrapper holding the row
 * list, a nexttime cursor and a count. The wrapper also holds an int realname and a text
 * need_coin, which sit beside the rows rather than inside any one row. Each row has text fields,
 * an image list, an int status and is_open, and video data with its own cover and size.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getMyYuedan (POST Yuedan/apiMyYuedan), parsed by Gson from the response's
 * result.
 */
public class MyYuedanList {

    private int status;
    private DataBeanX data;
    private String message;

    public int getStatus() {
        return status;
    }

    public DataBeanX getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBeanX {

        /**
         * An int rather than a boolean; an absent key reads 0, which a caller cannot tell apart
         * from a 0 that was actually sent.
         */
        private int realname;
        /**
         * Text, so a value such as "10" must be parsed before any arithmetic.
         */
        private String need_coin;
        private List<DataBean> data;
        private Long nexttime;
        private int count;

        public int getRealname() {
            return realname;
        }

        public String getNeed_coin() {
            return need_coin;
        }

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

            private String item_id;
            private String title;
            private String target_city;
            private String content;
            private String status_text;
            private String audit_content;
            /**
             * The field is imgUrl with a capital U, unlike the imgurl lists in MyWorksInfo and
             * MyTonggaoInfo; keys match case-sensitively, so the response key must be imgUrl as
             * well.
             */
            private List<ImgUrlBean> imgUrl;
            private String timetext;
            /**
             * Counts in these rows are text, meet_count and view_count_text alike.
             */
            private String meet_count;
            private String view_count_text;
            private int status;
            private int is_open;
            /**
             * Both read 0 when the row has no video, so guard before dividing one by the other.
             */
            private int video_width;
            private int video_height;
            private String video_cover;
            private String video;

            public String getItem_id() {
                return item_id;
            }

            public String getTitle() {
                return title;
            }

            public String getTarget_city() {
                return target_city;
            }

            public String getContent() {
                return content;
            }

            public String getStatus_text() {
                return status_text;
            }

            public String getAudit_content() {
                return audit_content;
            }

            public List<ImgUrlBean> getImgUrl() {
                return imgUrl;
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

            public int getStatus() {
                return status;
            }

            public int getIs_open() {
                return is_open;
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

            public static class ImgUrlBean {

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
