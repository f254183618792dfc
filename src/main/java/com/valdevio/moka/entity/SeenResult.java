/*
 * Models one page of user rows shared by three list calls, so a field that one response omits
 * keeps its default: null for Strings, 0 for ints, false for isvip. Gson fills fields by key name
 * through the data and data.data levels, and the boxed nexttime sits beside the row list.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of several ApiManager calls (getMyRenqi, getMySeen, getViewMeIndex), parsed by Gson from
 * the response's result.
 */
public class SeenResult {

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

        /**
         * Null, not empty, when the key is absent.
         */
        private List<DataBeanX> data;
        /**
         * Boxed, so an absent value stays null; unbox only after a null check.
         */
        private Long nexttime;

        public List<DataBeanX> getData() {
            return data;
        }

        public Long getNexttime() {
            return nexttime;
        }

        public static class DataBeanX {

            private String avatar;
            private boolean isvip;
            private String nickname;
            private int sex;
            private String realidentity;
            private int ispledge;
            private int realcompany;
            private String identity;
            private String city_name;
            private String timetext;
            /**
             * Both ids are kept per row, each filled only from its own key and left null when that
             * key is absent.
             */
            private String to_user_id;
            private String user_id;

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

            public String getTimetext() {
                return timetext;
            }

            public String getTo_user_id() {
                return to_user_id;
            }

            public String getUser_id() {
                return user_id;
            }
        }
    }
}
