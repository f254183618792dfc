/*
 * Mutable holder for one place: a name, content text, a map LatLng, a distance, and provice, city,
 * district and citycode strings. Each field has a getter and setter that store and return the
 * value unchanged. Nothing is derived between fields, so setting latLng updates neither distance
 * nor the address strings, and the caller keeps them consistent.
 */
package com.valdevio.moka.entity;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * Data holder that the screens fill and read; it is no ApiManager result of its own.
 */
public class LocationInfo {

    private String name;
    private String content;
    private LatLng latLng;
    /**
     * distance is a primitive double, so it reads 0.0 until set and cannot mark a distance as
     * unknown.
     */
    private double distance;
    private String provice;
    private String city;
    private String district;
    private String citycode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getProvice() {
        return provice;
    }

    public void setProvice(String provice) {
        this.provice = provice;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }
}
