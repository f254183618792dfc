/*
 * One page of AnchorsBean rows from the anchor list call, with nexttime and count alongside.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getAnchorIndex (POST Mcn/anchorIndex), parsed by Gson from the response's
 * result.
 */
public class AnchorsList {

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

        private List<AnchorsBean> data;
        /**
         * A boxed Long, so a missing or null nexttime stays null instead of turning into 0.
         */
        private Long nexttime;
        private int count;

        public List<AnchorsBean> getData() {
            return data;
        }

        public Long getNexttime() {
            return nexttime;
        }

        public int getCount() {
            return count;
        }
    }
}
