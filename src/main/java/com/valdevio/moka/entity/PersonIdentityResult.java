/*
 * Models the identity lookup response. It has a status, a message and a DataBean that holds the
 * user's identity names as plain strings and, beside them, structured IdentityDataBean entries.
 * Gson fills all fields, and absent keys leave null lists and zero numbers.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getPersonIdentity (POST Identity/apiGetIdentity), parsed by Gson from the
 * response's result.
 */
public class PersonIdentityResult {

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

        private String msg;
        private String realidentity;
        /**
         * Both lists are null, not empty, when the response omits them, so check before iterating.
         */
        private List<String> identity;
        private List<IdentityDataBean> identity_data;

        public String getMsg() {
            return msg;
        }

        public String getRealidentity() {
            return realidentity;
        }

        public List<String> getIdentity() {
            return identity;
        }

        public List<IdentityDataBean> getIdentity_data() {
            return identity_data;
        }

        /**
         * Unlike the outer beans, an entry exposes setters for name and id, so code holding a
         * parsed entry can change those in place, while is_artist stays read-only.
         */
        public static class IdentityDataBean {

            private String name;
            private int id;
            /**
             * An int flag; a missing key reads 0.
             */
            private int is_artist;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIs_artist() {
                return is_artist;
            }
        }
    }
}
