/*
 * Maps a nested response. The top level holds a data object and a cursor, and that object holds a
 * list of moka entries, a count, a second cursor and an index_show list. Each moka entry and each
 * index_show entry wraps an inner object with image links. The two inner classes are separate
 * types, and the index_show one keeps only bigimg.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getMyMoka (POST Moka/apiGetMyMoka), parsed by Gson from the response's
 * result.
 */
public class MyMokaMyResult {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    private String message;

    private DataBean data;
    /**
     * Primitive, so an absent value reads 0; getData().getNexttime() is a separate, boxed field
     * that reads null instead.
     */
    private long nexttime;

    public DataBean getData() {
        return data;
    }

    public long getNexttime() {
        return nexttime;
    }

    public static class DataBean {

        private List<MokasBean> mokas;
        private Long nexttime;
        /**
         * Text rather than a number, so a value such as "12" must be parsed before use as a count.
         */
        private String count;
        private List<IndexShowBean> index_show;

        public List<MokasBean> getMokas() {
            return mokas;
        }

        public Long getNexttime() {
            return nexttime;
        }

        public String getCount() {
            return count;
        }

        public List<IndexShowBean> getIndex_show() {
            return index_show;
        }

        public static class MokasBean {

            private MokaBean moka;
            private String item_id;
            /**
             * Whole-number sizes for each entry, each 0 if its key is missing.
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

        public static class IndexShowBean {

            private MokaBean moka;

            public MokaBean getMoka() {
                return moka;
            }

            public static class MokaBean {

                private String bigimg;

                public String getBigimg() {
                    return bigimg;
                }
            }
        }
    }
}
