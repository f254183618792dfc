/*
 * Collects a user profile (city, country, avatar URL, nickname, openid, unionid, sex, province)
 * through setters only. With no getters, the values can be read back only by reflection, as Gson
 * serialization does, and any field never set stays null. sex is a String here, not an int.
 */
package com.valdevio.moka.entity;

/**
 * Data holder that the screens fill and read; it is no ApiManager result of its own.
 */
public class WeixinUserInfo {

    private String city;
    private String country;
    private String headimgurl;
    private String nickname;
    private String openid;
    private String unionid;
    private String sex;
    private String province;

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
