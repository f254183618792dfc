package com.valdevio.moka.entity;

/**
 * Data holder that the screens fill and read; it is no ApiManager result of its own.
 */
public class ImageUrlBean {

    /**
     * Has setters, unlike the parsed result beans, so one can be built by hand; both fields start
     * as null.
     */
    private String bigurl;
    private String url;

    public String getBigurl() {
        return bigurl;
    }

    public void setBigurl(String bigurl) {
        this.bigurl = bigurl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
