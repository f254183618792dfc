/*
 * Gson reads status, message and a data object of profile values: personimg as one text value,
 * nickname and identity, and measures split between ints and strings.
 */
package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getMokaIndex (POST Mokadata/apiMokaIndex), parsed by Gson from the
 * response's result.
 */
public class MokaIndex {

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

        private String personimg;
        private String nickname;
        private String identity;
        /**
         * height, bwh_b, shoe and weight are ints: a missing key reads 0, and a value that is not
         * a number makes Gson fail the parse; bwh_w and bwh_h are Strings and take any text.
         */
        private int height;
        private int bwh_b;
        private String bwh_w;
        private String bwh_h;
        private int shoe;
        private int weight;
        /**
         * isartist is an int, so an absent key reads 0.
         */
        private int isartist;

        public String getPersonimg() {
            return personimg;
        }

        public String getNickname() {
            return nickname;
        }

        public String getIdentity() {
            return identity;
        }

        public int getHeight() {
            return height;
        }

        public int getBwh_b() {
            return bwh_b;
        }

        public String getBwh_w() {
            return bwh_w;
        }

        public String getBwh_h() {
            return bwh_h;
        }

        public int getShoe() {
            return shoe;
        }

        public int getWeight() {
            return weight;
        }

        public int getIsartist() {
            return isartist;
        }
    }
}
