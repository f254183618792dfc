/*
 * Maps a status, a message and a data object that bundles a user id, a title, safe_tip, a contact
 * with name, wxid and phone, several int values and coin. Gson fills the private fields by
 * reflection, and the classes expose getters only, so values are not changed through them after
 * parsing.
 */
package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getTonggaoBeforeReg (POST Tonggaojobreg/apiBeforeReg), parsed by Gson from
 * the response's result.
 */
public class TonggaoBaomingCheckResult {

    private DataBean data;
    private int status;
    private String message;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private String user_id;
        private SafeTipBean safe_tip;
        private String title;
        private ContactBean contact;
        /**
         * show_price, show_hongren, show_address and need_coin are ints, so each is 0 when its key
         * is absent; a non-numeric JSON value for any of them fails the whole parse.
         */
        private int show_price;
        private int show_hongren;
        private String hongren_platform_id;
        private int show_address;
        private int need_coin;
        /**
         * coin is a String while need_coin is an int, so comparing the two needs an explicit parse
         * of coin.
         */
        private String coin;

        public String getUser_id() {
            return user_id;
        }

        public SafeTipBean getSafe_tip() {
            return safe_tip;
        }

        public String getTitle() {
            return title;
        }

        public ContactBean getContact() {
            return contact;
        }

        public int getShow_price() {
            return show_price;
        }

        public int getShow_hongren() {
            return show_hongren;
        }

        public String getHongren_platform_id() {
            return hongren_platform_id;
        }

        public int getShow_address() {
            return show_address;
        }

        public int getNeed_coin() {
            return need_coin;
        }

        public String getCoin() {
            return coin;
        }

        public static class ContactBean {

            private String contact_name;
            private String wxid;
            private String phone;

            public String getContact_name() {
                return contact_name;
            }

            public String getWxid() {
                return wxid;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
