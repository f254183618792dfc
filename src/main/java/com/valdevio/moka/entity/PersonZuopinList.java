/*
 * Models one page of listed items from the collection and home calls. DataBeanX holds the entries,
 * a boxed nexttime and a count. Each DataBean describes one item: a title, text, tags, a type
 * code, video fields and a list of image URLs. An entry can carry the video fields and the image
 * list side by side, and Gson fills whatever keys the server sends.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of several ApiManager calls (getCollectZuopin, getUserHomeZuopin), parsed by Gson from
 * the response's result.
 */
public class PersonZuopinList {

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

        private List<DataBean> data;
        /**
         * Boxed Long: null when absent, so unboxing it without a check throws.
         */
        private Long nexttime;
        /**
         * A plain int that reads 0 when absent.
         */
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

            private String item_id;
            private String title;
            private String content;
            /**
             * timetext and view_count_text arrive as strings, so no formatting happens here.
             */
            private String timetext;
            private String view_count_text;
            /**
             * tag and imgurl are null, not empty, when omitted.
             */
            private List<TagBean> tag;
            /**
             * The video dimensions are ints that read 0 when absent, so guard before dividing one
             * by the other.
             */
            private int video_width;
            private int video_height;
            /**
             * cover and video are strings, null when the key is missing.
             */
            private String cover;
            private String video;
            private List<ImgurlBean> imgurl;
            /**
             * type is an int code read as 0 when missing; the bean itself does not tie it to which
             * of video or imgurl is filled.
             */
            private int type;

            public String getItem_id() {
                return item_id;
            }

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

            public List<TagBean> getTag() {
                return tag;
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

            public List<ImgurlBean> getImgurl() {
                return imgurl;
            }

            public int getType() {
                return type;
            }

            /**
             * Each image has a url and a bigurl, both read-only after parsing.
             */
            public static class ImgurlBean {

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
