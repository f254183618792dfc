/*
 * Gson maps a response with two data levels: the outer data object holds the record list under its
 * own data key, plus a nexttime value; each record keeps content, a sign, a count and display time
 * text.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getMadouRecordList (POST coin/apiRecordCoin), parsed by Gson from the
 * response's result.
 */
public class MadouRecord {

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
         * A Long wrapper, so a missing or null nexttime stays null instead of becoming 0; unboxing
         * it without a check throws NullPointerException.
         */
        private Long nexttime;

        public List<DataBean> getData() {
            return data;
        }

        public Long getNexttime() {
            return nexttime;
        }

        public static class DataBean {

            private String content;
            /** "+" for coins in, "-" for coins out (MadouRecordAdapter shows isadd + count, e.g. "+10"). */
            private String isadd;
            private int count;
            private String timetext;

            public String getContent() {
                return content;
            }

            public String getIsadd() {
                return isadd;
            }

            public int getCount() {
                return count;
            }

            public String getTimetext() {
                return timetext;
            }
        }
    }
}
