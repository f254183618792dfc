/*
 * Holds a page of rows and a nexttime cursor beside the status and message fields, and callers
 * read the page through getData and getNexttime. Each row exposes only getters, so its values
 * cannot be changed from outside after parsing.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getUserMoreTonggao (POST Userhome/apiGetMoreTonggao), parsed by Gson from
 * the response's result.
 */
public class HomeTonggaoInfo {

    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    private String message;
    private List<DataBean> data;
    /**
     * A boxed Long is null when the key is absent, and unboxing that null throws
     * NullPointerException, so callers check it before using it as a number.
     */
    private Long nexttime;

    public List<DataBean> getData() {
        return data;
    }

    public Long getNexttime() {
        return nexttime;
    }

    public static class DataBean {

        private String title;
        private String content;
        private String timetext;
        private String view_count;
        private String reg_count;
        private String status_text;
        private boolean isend;
        /**
         * This row status is separate from the status of the outer class, and a missing key leaves
         * it at 0.
         */
        private int status;
        private String item_id;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTimetext() {
            return timetext;
        }

        public String getView_count() {
            return view_count;
        }

        public String getReg_count() {
            return reg_count;
        }

        public String getStatus_text() {
            return status_text;
        }

        public boolean isIsend() {
            return isend;
        }

        public int getStatus() {
            return status;
        }

        public String getItem_id() {
            return item_id;
        }
    }
}
