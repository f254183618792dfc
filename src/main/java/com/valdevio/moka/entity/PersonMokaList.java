/*
 * Models one page of a user's moka images. Status and message wrap a DataBeanX that holds the
 * page's entries, a nexttime value and a count. Each entry has an item_id, a width and height, and
 * a MokaBean with big and small image URLs.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getUserHomeMoka (POST Userhome/apiGetMoka), parsed by Gson from the
 * response's result.
 */
public class PersonMokaList {

    private int status;
    private DataBeanX data;
    private String message;

    public int getStatus() {
        return status;
    }

    public DataBeanX getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBeanX {

        private List<DataBean> data;
        /**
         * nexttime is a boxed Long, so an absent or null value stays null rather than 0, and
         * callers must check it before unboxing.
         */
        private Long nexttime;
        /**
         * count is a plain int, 0 when absent.
         */
        private int count;

        public List<DataBean> getData() {
            return data;
        }

        public Long getNexttime() {
            return nexttime;
        }

        public int getCount() {
            return count;
        }

        public static class DataBean {

            private MokaBean moka;
            private String item_id;
            /**
             * width and height read 0 when absent, so any ratio built from them must guard against
             * a zero height before dividing.
             */
            private int width;
            private int height;

            public MokaBean getMoka() {
                return moka;
            }

            public String getItem_id() {
                return item_id;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public static class MokaBean {

                private String bigimg;
                private String smallimg;

                public String getBigimg() {
                    return bigimg;
                }

                public String getSmallimg() {
                    return smallimg;
                }
            }
        }
    }
}
