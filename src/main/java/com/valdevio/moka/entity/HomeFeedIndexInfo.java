package com.valdevio.moka.entity;

import java.util.List;

/**
 * Response result that HomeFeed1Fragment reads; no method of the current ApiManager returns it.
 */
public class HomeFeedIndexInfo {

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

        public void setIsfollow(boolean isfollow) {
            this.isfollow = isfollow;
        }
    }
}
