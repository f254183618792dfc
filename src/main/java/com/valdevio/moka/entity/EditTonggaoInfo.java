/*
 * Holds the reply to getTonggaoBeforeEdit: status and message, and under data a tip and an info
 * block. That block holds the content text and a list of image entries, each a url and a key. Gson
 * builds the nested objects and the list, and the classes offer only getters.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getTonggaoBeforeEdit (POST Tonggaojob/apiBeforeEdit), parsed by Gson from
 * the response's result.
 */
public class EditTonggaoInfo {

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

        private String tip;
        private InfoBean info;

        public String getTip() {
            return tip;
        }

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {

            private String content;
            /**
             * img_urls is null when the key is absent. Each element keeps its url and key
             * together, so index i of the list gives one matching pair.
             */
            private List<Img_urlsBean> img_urls;

            public String getContent() {
                return content;
            }

            public List<Img_urlsBean> getImg_urls() {
                return img_urls;
            }

            public static class Img_urlsBean {

                private String url;
                private String key;

                public String getUrl() {
                    return url;
                }

                public String getKey() {
                    return key;
                }
            }
        }
    }
}
