/*
 * Models a list result: status and message at the top, and a data object holding per-state counts,
 * a total count, a nexttime value and an inner list that is also keyed data. A caller reaches one
 * entry as getData().getData().get(i); for example JSON {"data":{"data":[{"title":"a"}]}} makes
 * getData().getData().get(0).getTitle() return "a". Gson fills every private field by reflection,
 * and the classes offer getters only.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getTonggaojobregList (POST Tonggaojobreg/apiGetList), parsed by Gson from
 * the response's result.
 */
public class TonggaoBaomingList {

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

    /**
     * DataBeanX and the nested DataBean are distinct types; Gson binds by field name, not class
     * name, so renaming either class does not change which JSON key fills it.
     */
    public static class DataBeanX {

        /**
         * The five counts are ints, so any key the server omits reads as 0 rather than null.
         */
        private int waiting_count;
        private int agree_count;
        private int done_count;
        private int disagree_count;
        private int fail_count;
        private List<DataBean> data;
        /**
         * A boxed Long, unlike the int counts: it is null when nexttime is absent, and unboxing it
         * to long in that case throws NullPointerException.
         */
        private Long nexttime;
        private int count;

        public int getWaiting_count() {
            return waiting_count;
        }

        public int getAgree_count() {
            return agree_count;
        }

        public int getDone_count() {
            return done_count;
        }

        public int getDisagree_count() {
            return disagree_count;
        }

        public int getFail_count() {
            return fail_count;
        }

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

            /**
             * Ids such as user_id, tonggao_id and reg_item_id are Strings, so Gson turns a JSON
             * number there into its text; for example 12 becomes "12".
             */
            private String user_id;
            private String tonggao_id;
            private String title;
            private String target_id;
            private String reg_item_id;
            /**
             * progress_status is an int read as sent; it is 0 when the key is missing.
             */
            private int progress_status;
            private String nickname;
            private String avatar;
            private int sex;
            private String uid;
            private String identity;
            private String city_name;
            private int realname;
            private String realidentity;
            private int ispledge;
            private int realcompany;
            private String timetext;
            private String content;
            private String to_remark;

            public String getUser_id() {
                return user_id;
            }

            public String getTonggao_id() {
                return tonggao_id;
            }

            public String getTitle() {
                return title;
            }

            public String getTarget_id() {
                return target_id;
            }

            public String getReg_item_id() {
                return reg_item_id;
            }

            public int getProgress_status() {
                return progress_status;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getSex() {
                return sex;
            }

            public String getUid() {
                return uid;
            }

            public String getIdentity() {
                return identity;
            }

            public String getCity_name() {
                return city_name;
            }

            public int getRealname() {
                return realname;
            }

            public String getRealidentity() {
                return realidentity;
            }

            public int getIspledge() {
                return ispledge;
            }

            public int getRealcompany() {
                return realcompany;
            }

            public String getTimetext() {
                return timetext;
            }

            public String getContent() {
                return content;
            }

            public String getTo_remark() {
                return to_remark;
            }
        }
    }
}
