/*
 * Maps a wrapped page of articles: status and message at the top, then a wrapper with the list, a
 * nexttime cursor and a count, then rows with a title, one image link, a view count, time text, an
 * id and a category name. The wrapper is DataBean here and the row is DataBeanX, the reverse of
 * MyWorksInfo and MyYuedanList.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getArticleList (POST article/apiGetList), parsed by Gson from the
 * response's result.
 */
public class NewsListResult {

    private DataBean data;
    private int status;
    private String message;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private List<DataBeanX> data;
        /**
         * Boxed, so it reads null when absent.
         */
        private Long nexttime;
        private int count;

        public List<DataBeanX> getData() {
            return data;
        }

        public Long getNexttime() {
            return nexttime;
        }

        public int getCount() {
            return count;
        }

        public static class DataBeanX {

            /**
             * A single link per row, not a list of image entries.
             */
            private String imgUrl;
            private String title;
            private String view_count;
            private String timetext;
            private String item_id;
            private String category_name;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getView_count() {
                return view_count;
            }

            public String getTimetext() {
                return timetext;
            }

            public String getItem_id() {
                return item_id;
            }

            public String getCategory_name() {
                return category_name;
            }
        }
    }
}
