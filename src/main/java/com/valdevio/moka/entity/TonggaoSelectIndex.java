/*
 * Keeps one selection as five strings: province id, city id, city name, item id and field. Each
 * starts null and changes only through its own setter, so a reader must allow for null in any
 * field not yet set.
 */
package com.valdevio.moka.entity;

/**
 * Data holder that the screens fill and read; it is no ApiManager result of its own.
 */
public class TonggaoSelectIndex {

    /**
     * Ids are kept as strings, so no numeric parsing or range check happens here.
     */
    private String provinceId;
    private String cityId;
    private String city;
    private String item_id;
    private String field;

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

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }
}
