/*
 * Mutable holder of string fields with plain getters and setters: a province id, a city id and a
 * city name, and id and name pairs for target, sex, mode and identity. No method checks or
 * converts a value, so every field stays null until its setter runs, and any string, empty
 * included, is stored as given. Callers may set and read the fields in any order.
 */
package com.valdevio.moka.entity;

/**
 * Data holder that the screens fill and read; it is no ApiManager result of its own.
 */
public class HomeSelectIndex {

    private String provinceId;
    private String cityId;
    private String city;
    /**
     * Each id field from here on has a name field after it, but the two setters are independent.
     * Setting an id leaves its name as it was, so a caller that changes one must also set the
     * other to keep the pair in step.
     */
    private String target_id;
    private String target_name;
    private String sex_id;
    private String sex_name;
    private String mode_id;
    private String mode_name;
    private String identity_id;
    private String identity_name;

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public void setTarget_name(String target_name) {
        this.target_name = target_name;
    }

    public String getSex_id() {
        return sex_id;
    }

    public void setSex_id(String sex_id) {
        this.sex_id = sex_id;
    }

    public String getSex_name() {
        return sex_name;
    }

    public void setSex_name(String sex_name) {
        this.sex_name = sex_name;
    }

    public String getMode_id() {
        return mode_id;
    }

    public void setMode_id(String mode_id) {
        this.mode_id = mode_id;
    }

    public String getMode_name() {
        return mode_name;
    }

    public void setMode_name(String mode_name) {
        this.mode_name = mode_name;
    }

    public String getIdentity_id() {
        return identity_id;
    }

    public void setIdentity_id(String identity_id) {
        this.identity_id = identity_id;
    }

    public void setIdentity_name(String identity_name) {
        this.identity_name = identity_name;
    }
}
