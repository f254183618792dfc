/*
 * Holds a user profile (city, country, avatar URL, screen name, openid, unionid, gender, province)
 * behind getters only. With no setters and no constructor, each field stays null unless filled by
 * reflection, as a Gson parse does, so every getter may return null.
 */
package com.valdevio.moka.entity;

/**
 * Data holder that the screens fill and read; it is no ApiManager result of its own.
 */
public class UmengUserInfo {

    private String city;
    private String country;
    private String profile_image_url;
    private String screen_name;
    private String openid;
    private String unionid;
    private String gender;
    private String province;

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }

    public String getScreen_name() {
        return screen_name;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getGender() {
        return gender;
    }

    public String getProvince() {
        return province;
    }
}
