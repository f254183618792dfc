package com.valdevio.moka.entity;

/**
 * Data holder that the screens fill and read; it is no ApiManager result of its own.
 */
public class CurrentCityBean {

    /**
     * Both stay null until set. code is a String, so any leading zeros are kept.
     */
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
