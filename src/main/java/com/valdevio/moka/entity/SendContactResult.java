/*
 * Models one page of contact requests this user sent. The top level holds status, message, data
 * and its own nexttime, and data repeats nexttime next to the row list and count. Gson fills each
 * from the key at its own level, so the two nexttime values are independent and either may be
 * null. Each row pairs the other user's profile fields with its status fields.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getSendContact (POST Contactcoin/apiMyContactSub), parsed by Gson from the
 * response's result.
 */
public class SendContactResult {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    private String message;

    private DataBean data;
    /**
     * Filled only from a top-level nexttime key, separately from data.nexttime; both are boxed, so
     * each is null when its key is absent.
     */
    private Long nexttime;

    public DataBean getData() {
        return data;
    }

    public Long getNexttime() {
        return nexttime;
    }

    public static class DataBean {

        private List<DataBeanX> data;
        private Long nexttime;
        /**
         * Int, so an absent count reads as 0.
         */
        private int count;

        public List<DataBeanX> getData() {
            return data;
        }

        public Long getNexttime() {
            return nexttime;
        }

        public int getCount() {
            return count;
        }

        public static class DataBeanX {

            private String to_user_id;
            private String nickname;
            /**
             * The row id is a String while sex and the flag fields are ints, so ids compare with
             * equals.
             */
            private String id;
            private String avatar;
            private boolean isvip;
            private int sex;
            private int realname;
            private String realidentity;
            private int ispledge;
            private int realcompany;
            private String identity;
            private String city_name;
            private String content;
            private String timetext;
            /**
             * Three status fields are kept per row, an int status plus two text fields, each
             * parsed from its own key with no link between them enforced here.
             */
            private String status_message;
            private int status;
            private String status_desc;

            public String getTo_user_id() {
                return to_user_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public boolean isIsvip() {
                return isvip;
            }

            public int getSex() {
                return sex;
            }

            public int getRealname() {
                return realname;
            }

            public String getRealidentity() {
                return realidentity;
            }

            public int getIspledge() {
                return ispledge;
            }

            public int getRealcompany() {
                return realcompany;
            }

            public String getIdentity() {
                return identity;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getContent() {
                return content;
            }

            public String getTimetext() {
                return timetext;
            }

            public String getStatus_message() {
                return status_message;
            }

            public int getStatus() {
                return status;
            }

            public String getStatus_desc() {
                return status_desc;
            }
        }
    }
}
