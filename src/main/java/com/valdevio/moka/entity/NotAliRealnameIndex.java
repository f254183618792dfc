/*
 * Maps a response whose data object holds two text values, coin_realname and write_id, and a
 * nested record. That record has realname and idnumber, four image links each paired with a
 * matching _key field, and a separate imgs list of url and key pairs.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getNotAliRealnameIndex (POST Realnameminapp/apiRealnameIndex), parsed by
 * Gson from the response's result.
 */
public class NotAliRealnameIndex {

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

        private String coin_realname;
        private String write_id;
        /**
         * Named data like the top-level field but of type DataBeanX. getData().getData() reaches
         * the record, and either level can be null if its key is absent.
         */
        private DataBeanX data;

        public String getCoin_realname() {
            return coin_realname;
        }

        public String getWrite_id() {
            return write_id;
        }

        public DataBeanX getData() {
            return data;
        }

        public static class DataBeanX {

            private String realname;
            private String idnumber;
            private String img_sfzzm;
            private String img_sfzfm;
            private String img_scsfz;
            private String img_sczt;
            /**
             * A separate list of url and key pairs, kept apart from the four named image fields.
             */
            private List<ImgsBean> imgs;
            /**
             * Each _key field pairs with the image link of the same stem, for example img_sczt_key
             * with img_sczt. The response supplies both, and nothing here checks that they agree.
             */
            private String img_sfzzm_key;
            private String img_sfzfm_key;
            private String img_scsfz_key;
            private String img_sczt_key;

            public String getRealname() {
                return realname;
            }

            public String getIdnumber() {
                return idnumber;
            }

            public String getImg_sfzzm() {
                return img_sfzzm;
            }

            public String getImg_sfzfm() {
                return img_sfzfm;
            }

            public String getImg_scsfz() {
                return img_scsfz;
            }

            public String getImg_sczt() {
                return img_sczt;
            }

            public List<ImgsBean> getImgs() {
                return imgs;
            }

            public String getImg_sfzzm_key() {
                return img_sfzzm_key;
            }

            public String getImg_sfzfm_key() {
                return img_sfzfm_key;
            }

            public String getImg_scsfz_key() {
                return img_scsfz_key;
            }

            public String getImg_sczt_key() {
                return img_sczt_key;
            }

            public static class ImgsBean {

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
