package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getIntro (POST User/apiGetUserIntro), parsed by Gson from the response's
 * result.
 */
public class IntroInfo {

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
