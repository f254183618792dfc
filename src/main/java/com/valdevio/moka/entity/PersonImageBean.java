package com.valdevio.moka.entity;

/**
 * Response result that UploadCoverActivity reads; no method of the current ApiManager returns it.
 */
public class PersonImageBean {

    private String personimg;
    private String homeimg;

    public String getPersonimg() {
        return personimg;
    }

    public String getHomeimg() {
        return homeimg;
    }
}
