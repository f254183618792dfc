/*
 * Maps a response in three levels: status, message and a wrapper at the top, then the wrapper's
 * list, nexttime cursor and total count, then one flat row per item. For a body like
 * {"status":1,"data":{"data":[...],"nexttime":42,"count":3}}, getData().getData() gives the rows,
 * getData().getNexttime() gives 42 and getData().getCount() gives 3. Here status and message also
 * have getters.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getMineTonggaoIndex (POST Tonggaojob/apiGetMineIndex), parsed by Gson from
 * the response's result.
 */
public class MyTonggaoListIndex {

    private int status;
    /**
     * Named DataBeanX so it does not clash with the row class DataBean nested inside it; matching
     * goes by field name, so class names do not affect parsing.
     */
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
        private Long nexttime;
        /**
         * An int, so a missing count reads 0; it comes from the response and is not computed from
         * the size of the data list.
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

            private String item_id;
            /**
             * Kept as text beside the text status_desc, so a caller checking a code compares
             * strings.
             */
            private String status_code;
            private String title;
            private String target_id;
            private String audit_content;
            private String hongren_platform_icon;
            private String title_name;
            private String cover;
            private String content;
            private String fee_desc;
            private String location_text;
            private String need_sex;
            /**
             * Fee, fan and sex requirements are all text, so the caller shows or parses them as
             * given.
             */
            private String task_fee;
            private String fans_num_need;
            private String timetext;
            private String view_count_text;
            private String status_desc;
            private String reg_count;
            /**
             * The only int among the row fields; when absent it reads 0.
             */
            private int reopen_visible;

            public String getItem_id() {
                return item_id;
            }

            public String getStatus_code() {
                return status_code;
            }

            public String getTitle() {
                return title;
            }

            public String getTarget_id() {
                return target_id;
            }

            public String getAudit_content() {
                return audit_content;
            }

            public String getHongren_platform_icon() {
                return hongren_platform_icon;
            }

            public String getTitle_name() {
                return title_name;
            }

            public String getCover() {
                return cover;
            }

            public String getContent() {
                return content;
            }

            public String getFee_desc() {
                return fee_desc;
            }

            public String getLocation_text() {
                return location_text;
            }

            public String getNeed_sex() {
                return need_sex;
            }

            public String getTask_fee() {
                return task_fee;
            }

            public String getFans_num_need() {
                return fans_num_need;
            }

            public String getTimetext() {
                return timetext;
            }

            public String getView_count_text() {
                return view_count_text;
            }

            public String getStatus_desc() {
                return status_desc;
            }

            public String getReg_count() {
                return reg_count;
            }

            public int getReopen_visible() {
                return reopen_visible;
            }
        }
    }
}
