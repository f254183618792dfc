/*
 * Models a paged list of entries: data wraps a list of user entries and a nexttime value, and each
 * entry carries profile fields plus type, timetext and img. status and message have no getters in
 * this class.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getLikeMeIndex (POST Like/apiLikeMeIndex), parsed by Gson from the
 * response's result.
 */
public class ZanResult {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    private String message;

    /**
     * The outer data object; its own data field holds the entry list.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;
        /**
         * A boxed Long, so it is null rather than 0 when the JSON has no nexttime key.
         */
        private Long nexttime;

        public List<DataBean> getData() {
            return data;
        }

        public Long getNexttime() {
            return nexttime;
        }

        /**
         * One entry: the same profile flags as in other results, with type an int and timetext,
         * img and user_id strings.
         */
        public static class DataBean {

            private String avatar;
            private boolean isvip;
            private String nickname;
            private int sex;
            private String realidentity;
            private int ispledge;
            private int realcompany;
            private int type;
            private String timetext;
            private String img;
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

            public int getType() {
                return type;
            }

            public String getTimetext() {
                return timetext;
            }

            public String getImg() {
                return img;
            }

            public String getUser_id() {
                return user_id;
            }
        }
    }
}
