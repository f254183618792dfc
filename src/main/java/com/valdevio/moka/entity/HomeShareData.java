package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getShareData (POST Userhome/getShareData), parsed by Gson from the
 * response's result.
 */
public class HomeShareData {

    private int status;
    /** Read by ResponseProcess from every result. */
    private String message;
    /**
     * Null when the response has no data; getShare_data, getAvatar and getNickname are then out of
     * reach.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * ShareDataBean is a separate entity parsed from the share_data key; null when absent.
         */
        private ShareDataBean share_data;
        private String avatar;
        private String nickname;

        public ShareDataBean getShare_data() {
            return share_data;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
