/*
 * Holds a result status, message, write_id and coin_realname beside a DataBean. The DataBean has
 * its own status, audit_content, realname, idnumber, identity_name, four image strings and a list
 * of ImgsBean url and key pairs. All classes have getters only, so a parsed object keeps the
 * values Gson gave it. Callers reach the details through getData and check it, and imgs, for null.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getIdentityStatusInfo (POST Realname/apiRealnameIndex), read by
 * VerifyIdentityActivity and, as the "statusInfo" extra, VerifyIdentityResultActivity.
 */
public class IdentityStatusInfo {

    private int status;
    private DataBean data;
    private String message;
    private String write_id;
    /**
     * coin_realname is a primitive int, so an absent key reads as 0.
     */
    private int coin_realname;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getWrite_id() {
        return write_id;
    }

    public int getCoin_realname() {
        return coin_realname;
    }

    public static class DataBean {

        /**
         * This is separate from the outer status field, and a missing key leaves either one at 0.
         */
        private int status;
        private String audit_content;
        private String realname;
        private String idnumber;
        private String identity_name;
        private String img_sfzzm;
        private String img_sfzfm;
        private String img_scsfz;
        private String img_sczt;
        /**
         * This list is null rather than empty when the key is absent.
         */
        private List<ImgsBean> imgs;

        public int getStatus() {
            return status;
        }

        public String getAudit_content() {
            return audit_content;
        }

        public String getRealname() {
            return realname;
        }

        public String getIdnumber() {
            return idnumber;
        }

        public String getIdentity_name() {
            return identity_name;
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
