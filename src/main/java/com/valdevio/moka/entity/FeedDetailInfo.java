/*
 * Holds one post and its author, parsed by Gson, flat at the top level with no data wrapper. Every
 * field has only a getter except like_count, which also has a setter. Because islike has no
 * setter, updating only the count after parsing can leave the count and the like flag out of step.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getFeedShow (POST Feed/apiGetItem), parsed by Gson from the response's
 * result.
 */
public class FeedDetailInfo {

    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    private String message;
    private String avatar;
    private String nickname;
    private String identity;
    private String timetext;
    private boolean isself;
    private boolean isfollow;
    private int sex;
    /**
     * The realname field is an int, not a name string, and it reads as 0 when absent.
     */
    private int realname;
    private String content;
    private String user_id;
    /**
     * The view_count field is a String while like_count is an int, so the two counts need
     * different handling.
     */
    private String view_count;
    private int like_count;
    private boolean islike;
    /**
     * The photo list, which is null if absent. The cover and video fields are separate strings
     * beside it.
     */
    private List<ImgurlBean> imgurl;
    private String cover;
    private String video;
    private String item_id;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIdentity() {
        return identity;
    }

    public String getTimetext() {
        return timetext;
    }

    public boolean isIsself() {
        return isself;
    }

    public boolean isIsfollow() {
        return isfollow;
    }

    public int getSex() {
        return sex;
    }

    public int getRealname() {
        return realname;
    }

    public String getContent() {
        return content;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getView_count() {
        return view_count;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public boolean isIslike() {
        return islike;
    }

    public List<ImgurlBean> getImgurl() {
        return imgurl;
    }

    public String getCover() {
        return cover;
    }

    public String getVideo() {
        return video;
    }

    public String getItem_id() {
        return item_id;
    }

    /**
     * Each image has a url and a bigurl, both read-only after parsing.
     */
    public static class ImgurlBean {

        private String bigurl;
        private String url;

        public String getBigurl() {
            return bigurl;
        }

        public String getUrl() {
            return url;
        }
    }
}
