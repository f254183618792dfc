/*
 * Models the Realidentity/apiBeforeIndex response. A DataBean has its own status, an identity
 * name, a real_identity part with text and images, and an ExampleBean with a sample image, a tip,
 * text and an image rate. Gson fills the nested beans only when their keys are present.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getRealidentityIndex (POST Realidentity/apiBeforeIndex), parsed by Gson
 * from the response's result.
 */
public class RealidentityIndex {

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

        /**
         * This inner status is distinct from the outer one; both read 0 when absent.
         */
        private int status;
        private String identity_name;
        private Real_identityBean real_identity;
        private ExampleBean example;

        public int getStatus() {
            return status;
        }

        public String getIdentity_name() {
            return identity_name;
        }

        public Real_identityBean getReal_identity() {
            return real_identity;
        }

        public ExampleBean getExample() {
            return example;
        }

        public static class Real_identityBean {

            /**
             * imgs_url is null when omitted. Each image carries a bigurl and a key.
             */
            private List<Imgs_urlBean> imgs_url;
            private String content;

            public List<Imgs_urlBean> getImgs_url() {
                return imgs_url;
            }

            public String getContent() {
                return content;
            }

            public static class Imgs_urlBean {

                private String bigurl;
                private String key;

                public String getBigurl() {
                    return bigurl;
                }

                public String getKey() {
                    return key;
                }
            }
        }

        public static class ExampleBean {

            private String img_tip;
            private String img;
            private String content;
            /**
             * img_rate is a string, so any numeric use needs a parse, and a null or non-numeric
             * value makes that parse throw.
             */
            private String img_rate;

            public String getImg_tip() {
                return img_tip;
            }

            public String getImg() {
                return img;
            }

            public String getContent() {
                return content;
            }

            public String getImg_rate() {
                return img_rate;
            }
        }
    }
}
