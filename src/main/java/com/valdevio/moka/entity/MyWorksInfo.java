/*
 * Maps a wrapped page of works: status and message at the top, then a wrapper with the row list, a
 * nexttime cursor and a count. Each row can describe images through its imgurl list or a video
 * through cover, video and an int width and height, and carries an int type beside them. Nothing
 * here ties a type value to either shape. Tags keep only their name.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getMyZuopin (POST Zuopin/apiMyZuopin), parsed by Gson from the response's
 * result.
 */
public class MyWorksInfo {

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
         * Boxed, so a missing key gives null rather than 0.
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

            private String title;
            private String content;
            private String timetext;
            private String view_count_text;
            /**
             * The field is spelled staustext, and the response key must be spelled the same way
             * for it to be filled.
             */
            private String staustext;
            private List<TagBean> tag;
            private String item_id;
            /**
             * Whole-number video size. Each reads 0 when the row has no video key, so a ratio such
             * as video_width / video_height must guard against 0, since int division by zero
             * throws ArithmeticException.
             */
            private int video_width;
            private int video_height;
            private String cover;
            private String video;
            private List<ImgBean> imgurl;
            private int type;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getTimetext() {
                return timetext;
            }

            public String getView_count_text() {
                return view_count_text;
            }

            public String getStaustext() {
                return staustext;
            }

            public List<TagBean> getTag() {
                return tag;
            }

            public String getItem_id() {
                return item_id;
            }

            public int getVideo_width() {
                return video_width;
            }

            public int getVideo_height() {
                return video_height;
            }

            public String getCover() {
                return cover;
            }

            public String getVideo() {
                return video;
            }

            public List<ImgBean> getImgurl() {
                return imgurl;
            }

            public int getType() {
                return type;
            }

            /**
             * Named ImgBean although the field that holds it is imgurl; only the field name
             * decides the response key.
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

            public static class TagBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
