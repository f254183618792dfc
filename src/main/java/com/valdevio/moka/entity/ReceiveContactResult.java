/*
 * Models a page of received contact items. nexttime appears twice, at the top level and inside
 * DataBean, and Gson fills each from its own JSON level, so one may be null while the other is
 * set. DataBean holds the entries, each a DataBeanX with a user summary, content, timetext and its
 * own status.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getReceiveContact (POST Contactcoin/apiMyContactReceive), parsed by Gson
 * from the response's result.
 */
public class ReceiveContactResult {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    private String message;

    private DataBean data;
    /**
     * Boxed Long, so null when absent rather than 0.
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
        /**
         * The inner nexttime is also a boxed Long, null when absent.
         */
        private Long nexttime;
        /**
         * count is a plain int, 0 when absent, and nothing here checks it against the size of
         * data.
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

        /**
         * One received item; every field is read-only after parsing.
         */
        public static class DataBeanX {

            private String avatar;
            private boolean isvip;
            private String nickname;
            private int sex;
            /**
             * realname and realcompany are int flags here while realidentity is a string, as in
             * ReceiveContactDetails.
             */
            private int realname;
            private String realidentity;
            private int ispledge;
            private int realcompany;
            private String uonlinetime;
            private String identity;
            private String city_name;
            private String content;
            private String timetext;
            /**
             * The per-item status and status_desc are separate from the response status.
             */
            private int status;
            private String status_desc;
            /**
             * id is kept as a string, so a numeric id arrives as text.
             */
            private String id;

            public String getAvatar() {
                return avatar;
            }

            public boolean isIsvip() {
                return isvip;
            }

            public String getNickname() {
                return nickname;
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

            public String getUonlinetime() {
                return uonlinetime;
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

            public int getStatus() {
                return status;
            }

            public String getStatus_desc() {
                return status_desc;
            }

            public String getId() {
                return id;
            }
        }
    }
}
