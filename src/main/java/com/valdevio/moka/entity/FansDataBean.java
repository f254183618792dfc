/*
 * A mutable row for a fan entry: the class has no explicit constructor, and its setters let code
 * or Gson fill every field. Only nickname, follow_count, item_id, status and timetext can be read
 * back. The user_id, updatetime, uid, media_item_id, id and addtime fields have setters only, so
 * values stored there cannot be retrieved through this class.
 */
package com.valdevio.moka.entity;

/**
 * Data holder that the screens fill and read; it is no ApiManager result of its own.
 */
public class FansDataBean {

    private String nickname;
    /**
     * This is a String, so a count needs parsing before it is used in arithmetic.
     */
    private String follow_count;
    private String item_id;
    /**
     * This primitive int is 0 until it is set, which looks the same as an explicit 0.
     */
    private int status;
    private String timetext;
    private String user_id;
    private String updatetime;
    private String uid;
    private String media_item_id;
    private String id;
    private String addtime;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(String follow_count) {
        this.follow_count = follow_count;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTimetext() {
        return timetext;
    }

    public void setTimetext(String timetext) {
        this.timetext = timetext;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setMedia_item_id(String media_item_id) {
        this.media_item_id = media_item_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }
}
