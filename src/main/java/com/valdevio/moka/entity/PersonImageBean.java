package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getPersonImg and savePersonimg (POST Mokadata/apiGetCover, apiSaveCover), read
 * by UploadCoverActivity.
 */
public class PersonImageBean {

    /**
     * This class has no status or message, so Gson maps only these two keys from the JSON.
     */
    private String personimg;
    private String homeimg;

    public String getPersonimg() {
        return personimg;
    }

    public String getHomeimg() {
        return homeimg;
    }
}
