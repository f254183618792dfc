/*
 * Holds one user's base profile as flat fields: avatar, nickname, body numbers, birthday, shoe,
 * two image strings, sex, identity, region names and codes, two int flags and two tag lists. Gson
 * fills it by reflection. The fields from avatar through shoe also have setters and can be changed
 * after parsing, while the rest can only be read.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getBaseUserInfo (POST Mokadata/apiGetBaseUserInfo), read by DataEditActivity.
 */
public class BaseUserInfo {

    private String avatar;
    private String nickname;
    private int height;
    private int weight;
    private int bwh_b;
    private int bwh_h;
    private int bwh_w;
    private String birthday;
    private int shoe;
    private String personimg;
    private String homeimg;
    private int sex;
    private String identity;
    private String province_name;
    private String city_name;
    private String area_name;
    /**
     * is_birthday and is_bwh are int flags; a missing key leaves 0, which cannot be told apart
     * from a 0 the reply sent.
     */
    private int is_birthday;
    private int is_bwh;
    /**
     * Gson builds each list element from one JSON object. An absent key leaves the list null
     * rather than empty, so check for null before iterating.
     */
    private List<ZyTagBean> zytag_name;
    private List<TgTagBean> tgtag_name;
    private String province;
    private String city;
    private String area;

    public String getAvatar() {
        return avatar;
    }

    /**
     * Setters store the value as given, with no range or null check, and the matching getter
     * returns exactly that value.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getBwh_b() {
        return bwh_b;
    }

    public void setBwh_b(int bwh_b) {
        this.bwh_b = bwh_b;
    }

    public int getBwh_h() {
        return bwh_h;
    }

    public void setBwh_h(int bwh_h) {
        this.bwh_h = bwh_h;
    }

    public int getBwh_w() {
        return bwh_w;
    }

    public void setBwh_w(int bwh_w) {
        this.bwh_w = bwh_w;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getShoe() {
        return shoe;
    }

    public void setShoe(int shoe) {
        this.shoe = shoe;
    }

    public String getPersonimg() {
        return personimg;
    }

    public String getHomeimg() {
        return homeimg;
    }

    public int getSex() {
        return sex;
    }

    public String getIdentity() {
        return identity;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public int getIs_birthday() {
        return is_birthday;
    }

    public int getIs_bwh() {
        return is_bwh;
    }

    public List<ZyTagBean> getZytag_name() {
        return zytag_name;
    }

    public List<TgTagBean> getTgtag_name() {
        return tgtag_name;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }
}
