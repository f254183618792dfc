/*
 * Maps the two-level response for received meet requests: the outer object carries status, message
 * and a data wrapper, and the wrapper holds the row list with nexttime, count and an unseen count.
 * Gson sets every private field by matching key name, so the rows need no setters and are only
 * read after parsing. Callers reach the rows through getData().getData(), with a null check at
 * each level.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getReceiveYuedanMeetList (POST Yuedanmeet/apiMyMeetReceive), parsed by Gson
 * from the response's result.
 */
public class RecieveYuedanListInfo {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    private String message;

    /**
     * Null when the response carries no data key, so callers of getData() must check it before
     * reaching the row list.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Stays 0 when the key is absent, so an absent count and a real zero read the same.
         */
        private int unsee_count;
        /**
         * Null rather than an empty list when the key is absent.
         */
        private List<DataBean> data;
        /**
         * Boxed Long, so an absent or JSON-null nexttime stays null and unboxing it unchecked
         * throws NullPointerException, unlike the int count below, which defaults to 0.
         */
        private Long nexttime;
        private int count;

        public int getUnsee_count() {
            return unsee_count;
        }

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

            private String realidentity;
            private String user_id;
            private int id;
            private String avatar;
            private boolean isvip;
            private String nickname;
            private int sex;
            private int realname;
            private int ispledge;
            private int realcompany;
            private String identity;
            private String content;
            private String timetext;
            private int status;
            private int from_deletetime;

            public String getRealidentity() {
                return realidentity;
            }

            public String getUser_id() {
                return user_id;
            }

            public int getId() {
                return id;
            }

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

            public int getIspledge() {
                return ispledge;
            }

            public int getRealcompany() {
                return realcompany;
            }

            public String getIdentity() {
                return identity;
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

            public int getFrom_deletetime() {
                return from_deletetime;
            }
        }
    }
}
