/*
 * Gives ListPage its row type: Gson builds each element of the page as a DataBean, setting its
 * private fields from JSON keys of the same spelling, and SendTonggaoInfo reuses this row type by
 * inheritance.
 */
package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getMyRegReceive (POST Tonggaojobreg/apiMyRegReceive), parsed by Gson from
 * the response's result.
 */
public class ReceiveTonggaoInfo extends ListPage<ReceiveTonggaoInfo.DataBean> {

    /** A sign-up row; SendTonggaoInfo's rows are the same shape. */
    public static class DataBean {

        /**
         * Gson also fills these inherited fields for SendTonggaoInfo.DataBean, so renaming one
         * changes how both results parse.
         */
        private String avatar;
        private String nickname;
        private int sex;
        private String identity;
        private String city_name;
        private String content;
        private String timetext;
        private String status_text;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public int getSex() {
            return sex;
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

        public String getStatus_text() {
            return status_text;
        }
    }
}
