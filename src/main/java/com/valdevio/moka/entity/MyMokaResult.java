package com.valdevio.moka.entity;

/**
 * Data holder that the screens fill and read; it is no ApiManager result of its own.
 */
public class MyMokaResult {


    /**
     * The outer class has no fields; this nested type holds a moka object with smallimg and
     * bigimg.
     */
    public static class DataBean {

        private MokaBean moka;

        public MokaBean getMoka() {
            return moka;
        }

        public static class MokaBean {

            private String smallimg;
            private String bigimg;

            public String getSmallimg() {
                return smallimg;
            }

            public String getBigimg() {
                return bigimg;
            }
        }
    }
}
