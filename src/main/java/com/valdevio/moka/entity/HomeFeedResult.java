/*
 * Holds a page of feed posts parsed by Gson, as a top-level data list plus a nexttime cursor. Rows
 * carry the same fields as the HomeFeedIndexInfo row plus type, tagname, view_count, realname and
 * video. As in that class, only islike, like_count and isfollow can be changed after parsing.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getHomeFeedList (POST Feed/apiGetList), parsed by Gson from the response's
 * result.
 */
public class HomeFeedResult {

    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    private String message;
    private List<DataBean> data;
    /**
     * This is a boxed Long that is null when absent, so check it before unboxing.
     */
    private Long nexttime;

    public List<DataBean> getData() {
        return data;
    }

    public Long getNexttime() {
        return nexttime;
    }

    public static class DataBean {

        private boolean islike;
        private int like_count;
        private String item_id;
        private String user_id;
        private boolean isfollow;
        /**
         * This class does not interpret the values of this int, and it is 0 when the key is
         * missing.
         */
        private int type;
        private String avatar;
        private String nickname;
        private String identity;
        private String tagname;
        private String content;
        /**
         * The view_count field is a String, while like_count is an int.
         */
        private String view_count;
        /**
         * This is an int here, as in FeedDetailInfo.
         */
        private int realname;
        private List<ImageUrlBean> imgurl;
        /**
         * The video and cover fields are plain strings, and this class does not decide which of
         * them a row fills.
         */
        private String video;
        private String cover;

        public boolean isIslike() {
            return islike;
        }

        /**
         * This setter does not change like_count, so unliking needs both setters; for example,
         * true with 10 becomes false with 9.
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

        public void setIsfollow(boolean isfollow) {
            this.isfollow = isfollow;
        }

        public int getType() {
            return type;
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

        public String getTagname() {
            return tagname;
        }

        public String getContent() {
            return content;
        }

        public String getView_count() {
            return view_count;
        }

        public int getRealname() {
            return realname;
        }

        public List<ImageUrlBean> getImgurl() {
            return imgurl;
        }

        public String getVideo() {
            return video;
        }

        public String getCover() {
            return cover;
        }
    }
}
