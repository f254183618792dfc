/*
 * Holds a paged list response: top-level status and message, a DataBeanX with count, nexttime and
 * a list of DataBean items, and the fields of each item. All members are stored and returned as
 * given through getters and setters, with Java defaults when unset: 0 for int, and null for
 * String, Long and List. The top two levels match HomeTonggaoHomeIndex, but this DataBean adds
 * user_id and timetext and holds view_count as an int instead of a String. Code moving items
 * between the two classes must therefore convert that field.
 */
package com.valdevio.moka.entity;

import java.util.List;

public class PersonTonggaoList {

    /**
     * Zero until set, indistinguishable from a status explicitly set to 0.
     */
    private int status;
    private String message;
    /**
     * Null until setData runs; chained reads through getData() need a null guard.
     */
    private DataBeanX data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }
    /**
     * Not the same type as HomeTonggaoHomeIndex.DataBeanX despite identical fields, so an instance
     * of one cannot be passed where the other is expected.
     */
    public static class DataBeanX {

        private int count;
        /**
         * A boxed Long, so an absent value stays null; unboxing it into a long without a check
         * throws NullPointerException.
         */
        private Long nexttime;
        /**
         * getData below returns this list reference itself, so changes made through it change this
         * object.
         */
        private List<DataBean> data;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public Long getNexttime() {
            return nexttime;
        }

        public void setNexttime(Long nexttime) {
            this.nexttime = nexttime;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * A per-item holder in which reg_count and fans_num_need are Strings, while view_count,
         * updatetime, ispledge, realname and realcompany are ints that read as 0 when unset.
         */
        public static class DataBean {

            /**
             * Set on its own; nothing here formats it from updatetime, so the two can disagree.
             */
            private String timetext;
            private String title;
            private String product_brand;
            private String fans_num_need;
            private String reg_count;
            private String target_id;
            private String item_id;
            private String user_id;
            private String location_text;
            private String status_code;
            private int ispledge;
            /**
             * An int, so values above 2147483647 cannot be stored here.
             */
            private int updatetime;
            /**
             * An int defaulting to 0; view_count_text is a separate String not derived from it, so
             * the two may not match.
             */
            private int view_count;
            private String end_time_text;
            private String title_name;
            private String need_sex;
            private String task_fee;
            private String fee_desc;
            private String status_desc;
            private String nickname;
            private int realcompany;
            private int realname;
            private String identity;
            private String realidentity;
            private String view_count_text;
            private String avatar;
            private String hongren_platform_icon;
            private String cover;
            private String content;

            public String getView_count_text() {
                return view_count_text;
            }

            public void setView_count_text(String view_count_text) {
                this.view_count_text = view_count_text;
            }

            public String getTimetext() {
                return timetext;
            }

            public void setTimetext(String timetext) {
                this.timetext = timetext;
            }

            public String getStatus_code() {
                return status_code;
            }

            public void setStatus_code(String status_code) {
                this.status_code = status_code;
            }

            public String getReg_count() {
                return reg_count;
            }

            public void setReg_count(String reg_count) {
                this.reg_count = reg_count;
            }

            public String getRealidentity() {
                return realidentity;
            }

            public void setRealidentity(String realidentity) {
                this.realidentity = realidentity;
            }

            public int getIspledge() {
                return ispledge;
            }

            public void setIspledge(int ispledge) {
                this.ispledge = ispledge;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getRealname() {
                return realname;
            }

            public void setRealname(int realname) {
                this.realname = realname;
            }

            public String getIdentity() {
                return identity;
            }

            public void setIdentity(String identity) {
                this.identity = identity;
            }

            public int getRealcompany() {
                return realcompany;
            }

            public void setRealcompany(int realcompany) {
                this.realcompany = realcompany;
            }

            public String getHongren_platform_icon() {
                return hongren_platform_icon;
            }

            public void setHongren_platform_icon(String hongren_platform_icon) {
                this.hongren_platform_icon = hongren_platform_icon;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getNeed_sex() {
                return need_sex;
            }

            public void setNeed_sex(String need_sex) {
                this.need_sex = need_sex;
            }

            public String getTask_fee() {
                return task_fee;
            }

            public void setTask_fee(String task_fee) {
                this.task_fee = task_fee;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTitle_name() {
                return title_name;
            }

            public void setTitle_name(String title_name) {
                this.title_name = title_name;
            }

            public String getFee_desc() {
                return fee_desc;
            }

            public void setFee_desc(String fee_desc) {
                this.fee_desc = fee_desc;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getProduct_brand() {
                return product_brand;
            }

            public void setProduct_brand(String product_brand) {
                this.product_brand = product_brand;
            }

            public String getFans_num_need() {
                return fans_num_need;
            }

            public void setFans_num_need(String fans_num_need) {
                this.fans_num_need = fans_num_need;
            }

            public String getLocation_text() {
                return location_text;
            }

            public void setLocation_text(String location_text) {
                this.location_text = location_text;
            }

            public String getEnd_time_text() {
                return end_time_text;
            }

            public void setEnd_time_text(String end_time_text) {
                this.end_time_text = end_time_text;
            }

            public int getView_count() {
                return view_count;
            }

            public void setView_count(int view_count) {
                this.view_count = view_count;
            }

            public String getItem_id() {
                return item_id;
            }

            public void setItem_id(String item_id) {
                this.item_id = item_id;
            }

            /**
             * Returns 0 for an item where updatetime was never set.
             */
            public int getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(int updatetime) {
                this.updatetime = updatetime;
            }

            public String getTarget_id() {
                return target_id;
            }

            public void setTarget_id(String target_id) {
                this.target_id = target_id;
            }

            /**
             * A String, so comparing two ids needs equals, since == compares references.
             */
            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getStatus_desc() {
                return status_desc;
            }

            public void setStatus_desc(String status_desc) {
                this.status_desc = status_desc;
            }
        }
    }
}
