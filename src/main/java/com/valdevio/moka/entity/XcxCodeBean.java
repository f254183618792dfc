/*
 * Holds the result of saving moka info: status, message, an avatar, and a moka_code kept in two
 * places, one XcxcodeBean at the top level and another under data.
 */
package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getSaveMokaInfor (POST Mokadata/apiSaveMokaInfor), parsed by Gson from the
 * response's result.
 */
public class XcxCodeBean {

    private int status;
    private DataBean data;
    private String message;
    /**
     * The two XcxcodeBean classes are separate types; Gson fills each only from the xcxcode key at
     * its own level, so one may hold the code while the other is null.
     */
    private XcxcodeBean xcxcode;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public XcxcodeBean getXcxcode() {
        return xcxcode;
    }

    public static class DataBean {

        private String avatar;
        private XcxcodeBean xcxcode;

        public String getAvatar() {
            return avatar;
        }

        public XcxcodeBean getXcxcode() {
            return xcxcode;
        }

        public static class XcxcodeBean {

            private String moka_code;

            public String getMoka_code() {
                return moka_code;
            }
        }
    }

    public static class XcxcodeBean {

        private String moka_code;

        public String getMoka_code() {
            return moka_code;
        }
    }
}
