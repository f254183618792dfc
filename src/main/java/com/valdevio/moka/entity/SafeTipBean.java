package com.valdevio.moka.entity;

/**
 * Data holder that the screens fill and read; it is no ApiManager result of its own.
 */
public class SafeTipBean {

    /**
     * An int flag; an absent show_alert reads as 0.
     */
    private int show_alert;
    private String message;
    private String url;

    public int getShow_alert() {
        return show_alert;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }
}
