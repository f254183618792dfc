package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getInviteRecord (POST invite/apiMyInviteRecord), parsed by Gson from the
 * response's result.
 */
public class InviteRecordResult {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    private String message;

    /**
     * Boxed so that a result without nexttime leaves it null rather than 0. Check for null before
     * unboxing.
     */
    private Long nexttime;
    /**
     * Held as a String, so any arithmetic on the count needs a parse first.
     */
    private String invite_count;
    private List<DataBean.DataBeanX> data;

    public Long getNexttime() {
        return nexttime;
    }

    public String getInvite_count() {
        return invite_count;
    }

    public List<DataBean.DataBeanX> getData() {
        return data;
    }

    /**
     * Has no fields of its own. It only scopes DataBeanX, the row type of data.
     */
    public static class DataBean {


        public static class DataBeanX {

            private String avatar;
            private String nickname;
            private String timetext;
            private String to_user_id;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getTimetext() {
                return timetext;
            }

            public String getTo_user_id() {
                return to_user_id;
            }
        }
    }
}
