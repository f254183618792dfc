/*
 * Holds a page of posts parsed by Gson. The rows sit directly in a top-level data list next to a
 * nexttime cursor, with no inner data object. Each row carries like state, follow state, author
 * and content. The islike, like_count and isfollow fields have setters, so a row can be updated in
 * place after parsing; the other fields stay read-only.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getFeedIndex (POST Feed/apiGetIndex), parsed by Gson from the response's
 * result.
 */
public class HomeFeedIndexInfo {

    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    private String message;
    /**
     * This is a boxed Long that is null when absent, and unboxing it without a check throws
     * NullPointerException.
     */
    private Long nexttime;
    private List<DataBean> data;

    public Long getNexttime() {
        return nexttime;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private boolean islike;
        private int like_count;
        private String item_id;
        private String user_id;
        private boolean isfollow;
        private String avatar;
        private String nickname;
        private String identity;
        private String content;
        private List<ImageUrlBean> imgurl;
        private String cover;

        public boolean isIslike() {
            return islike;
        }

        /**
         * Setting islike does not change like_count, so a caller toggling a like must update both.
         * For example, going from islike false with like_count 4 to true with 5 needs
         * setIslike(true) and setLike_count(5).
         */
        public void setIslike(boolean islike) {
            this.islike = islike;
        }

        public int getLike_count() {
            return like_count;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public String getItem_id() {
            return item_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public boolean isIsfollow() {
            return isfollow;
        }

        /**
         * This follow flag belongs to this row alone. Other rows with the same user_id keep their
         * own value until each one is set.
         */
        public void setIsfollow(boolean isfollow) {
            this.isfollow = isfollow;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getIdentity() {
            return identity;
        }

        public String getContent() {
            return content;
        }

        public List<ImageUrlBean> getImgurl() {
            return imgurl;
        }

        public String getCover() {
            return cover;
        }
    }
}
