/*
 * Detail response whose data.info object carries a list of images, a content text, a time text and
 * a view count. The nested beans only expose getters over fields Gson fills, so a missing info or
 * img_urls key yields null.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getMcnAnchorDetail (POST Mcn/anchorDetail), parsed by Gson from the
 * response's result.
 */
public class AnchorDetailInfo {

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

        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {

            private List<ImgUrlsBean> img_urls;
            private String content;
            private String time_text;
            /**
             * view_count and time_text are kept as strings, not numbers, so any arithmetic needs a
             * parse first.
             */
            private String view_count;

            public List<ImgUrlsBean> getImg_urls() {
                return img_urls;
            }

            public String getContent() {
                return content;
            }

            public String getTime_text() {
                return time_text;
            }

            public String getView_count() {
                return view_count;
            }

            /**
             * Each image entry holds only bigurl; other keys in an image object are ignored by
             * Gson.
             */
            public static class ImgUrlsBean {

                private String bigurl;

                public String getBigurl() {
                    return bigurl;
                }
            }
        }
    }
}
