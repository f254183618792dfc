package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getMyRegSub (POST Tonggaojobreg/apiMyRegSub), parsed by Gson from the
 * response's result.
 */
public class SendTonggaoInfo {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    private String message;

    private List<DataBean> data;
    private Long nexttime;

    public List<DataBean> getData() {
        return data;
    }

    public Long getNexttime() {
        return nexttime;
    }

    public static class DataBean {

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
