/*
 * Models one page of meet requests this user sent: the top level holds status, message and a data
 * wrapper, and the wrapper holds the row list, a boxed nexttime and a count. Gson fills each field
 * by key name; each row carries its ids, the target city, texts and an int status.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getYuedanMineJoin (POST Yuedanmeet/apiMyMeetSub), parsed by Gson from the
 * response's result.
 */
public class RegYuedanList {

    private int status;
    private DataBeanX data;
    private String message;

    public int getStatus() {
        return status;
    }

    public DataBeanX getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBeanX {

        /**
         * Null rather than empty when the key is absent.
         */
        private List<DataBean> data;
        /**
         * Boxed, so an absent nexttime is null while an absent count is 0.
         */
        private Long nexttime;
        private int count;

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

            /**
             * Identifiers are Strings here, so comparisons need equals rather than ==.
             */
            private String yuedan_id;
            private String to_user_id;
            private String id;
            private String title;
            private String yuedan_content;
            private String target_city;
            private String content;
            private String timetext;
            /**
             * Int status with no mapping in this class; an absent key reads as 0.
             */
            private int status;

            public String getYuedan_id() {
                return yuedan_id;
            }

            public String getTo_user_id() {
                return to_user_id;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getYuedan_content() {
                return yuedan_content;
            }

            public String getTarget_city() {
                return target_city;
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
        }
    }
}
