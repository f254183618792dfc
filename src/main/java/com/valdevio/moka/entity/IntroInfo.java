package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getIntro (POST User/apiGetUserIntro), parsed by Gson from the response's
 * result.
 */
public class IntroInfo {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    private String message;

    /**
     * Null when the response has no data, so getData().getIntro() can then throw
     * NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String intro;

        public String getIntro() {
            return intro;
        }
    }
}
