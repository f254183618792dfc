package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of several ApiManager calls (getRegListAvatar, getRegMcnListAvatar,
 * getYuedanDetailRegAvatarList), parsed by Gson from the response's result.
 */
public class RegAvatarList {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    private String message;

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the key is absent.
         */
        private Long nexttime;
        private List<DataBeanX> data;

        public Long getNexttime() {
            return nexttime;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        public static class DataBeanX {

            /**
             * Only avatar is declared; Gson skips any other keys in each row.
             */
            private String avatar;

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
