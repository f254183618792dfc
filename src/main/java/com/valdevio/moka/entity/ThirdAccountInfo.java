/*
 * Holds a status, a message and a data object whose only member is a wechat object with nickname
 * and has_account; Gson fills the private fields and callers read them through getters only.
 */
package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getThirdpartyAccount (POST User/thirdpartyAccount), parsed by Gson from the
 * response's result.
 */
public class ThirdAccountInfo {

    private int status;
    private DataBean data;
    private String message;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private WechatBean wechat;

        public WechatBean getWechat() {
            return wechat;
        }

        public static class WechatBean {

            private String nickname;
            /**
             * An int, so an absent has_account key reads as 0, and a non-numeric value makes the
             * Gson parse fail.
             */
            private int has_account;

            public String getNickname() {
                return nickname;
            }

            public int getHas_account() {
                return has_account;
            }
        }
    }
}
