/*
 * Holds a paged list response with the same outer shape as PersonTonggaoList: status, message, and
 * a DataBeanX carrying count, nexttime and a list of DataBean items. The item class differs. It
 * carries reg_progress_status, reg_content, reg_item_id and reg_time, plus tonggao_id, price,
 * need_price, show_more and cate_id. Every accessor only stores or returns its field, with Java
 * defaults when unset.
 */
package com.valdevio.moka.entity;

import java.util.List;

public class RegTonggaoList {

    /**
     * Zero until set, so an unset status reads the same as 0.
     */
    private int status;
    private String message;
    /**
     * Null until setData runs; getData returns it unchecked.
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
     * A separate type from the DataBeanX classes of the other list responses, even though it has
     * the same three fields.
     */
    public static class DataBeanX {

        private int count;
        /**
         * A boxed Long that stays null when absent; unboxing a null into a long throws
         * NullPointerException.
         */
        private Long nexttime;
        /**
         * The getter returns this reference directly, null if never set, and edits through it
         * change this object.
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
         * Item holder whose ints (need_price, reg_time, price) read as 0 when unset, and whose
         * other fields are Strings reading as null.
         */
        public static class DataBean {

            private String timetext;
            private String title;
            private String fans_num_need;
            private String target_id;
            private String location_text;
            private String status_code;
            /**
             * need_price and price are ints defaulting to 0; nothing here compares them or rejects
             * a negative value.
             */
            private int need_price;
            private String title_name;
            private String need_sex;
            private String task_fee;
            private String fee_desc;
            /**
             * tonggao_id, target_id, reg_item_id and user_id are separate Strings; no setter keeps
             * any one in step with another.
             */
            private String tonggao_id;
            /**
             * reg_progress_status and status_code are both Strings, each set independently.
             */
            private String reg_progress_status;
            private String status_desc;
            /**
             * A String rather than a boolean, so a flag test must compare text; calling equals on
             * a constant returns false instead of throwing when show_more is null.
             */
            private String show_more;
            private String cover;
            private String content;
            private String reg_content;
            private String reg_item_id;
            /**
             * An int defaulting to 0; timetext is a separate String and is not computed from it.
             */
            private int reg_time;
            private int price;
            private String hongren_platform_icon;
            private String cate_id;
            private String user_id;

            public String getStatus_code() {
                return status_code;
            }

            public void setStatus_code(String status_code) {
                this.status_code = status_code;
            }

            public String getCate_id() {
                return cate_id;
            }

            public void setCate_id(String cate_id) {
                this.cate_id = cate_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getReg_progress_status() {
                return reg_progress_status;
            }

            public void setReg_progress_status(String reg_progress_status) {
                this.reg_progress_status = reg_progress_status;
            }

            public String getStatus_desc() {
                return status_desc;
            }

            public void setStatus_desc(String status_desc) {
                this.status_desc = status_desc;
            }

            public String getFans_num_need() {
                return fans_num_need;
            }

            public void setFans_num_need(String fans_num_need) {
                this.fans_num_need = fans_num_need;
            }

            public String getTask_fee() {
                return task_fee;
            }

            public void setTask_fee(String task_fee) {
                this.task_fee = task_fee;
            }

            public String getNeed_sex() {
                return need_sex;
            }

            public void setNeed_sex(String need_sex) {
                this.need_sex = need_sex;
            }

            public String getLocation_text() {
                return location_text;
            }

            public void setLocation_text(String location_text) {
                this.location_text = location_text;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getHongren_platform_icon() {
                return hongren_platform_icon;
            }

            public void setHongren_platform_icon(String hongren_platform_icon) {
                this.hongren_platform_icon = hongren_platform_icon;
            }

            public String getShow_more() {
                return show_more;
            }

            public void setShow_more(String show_more) {
                this.show_more = show_more;
            }

            public String getTonggao_id() {
                return tonggao_id;
            }

            public void setTonggao_id(String tonggao_id) {
                this.tonggao_id = tonggao_id;
            }

            public String getTarget_id() {
                return target_id;
            }

            public void setTarget_id(String target_id) {
                this.target_id = target_id;
            }

            public String getTimetext() {
                return timetext;
            }

            public void setTimetext(String timetext) {
                this.timetext = timetext;
            }

            public String getTitle_name() {
                return title_name;
            }

            public void setTitle_name(String title_name) {
                this.title_name = title_name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getFee_desc() {
                return fee_desc;
            }

            public void setFee_desc(String fee_desc) {
                this.fee_desc = fee_desc;
            }

            public String getReg_content() {
                return reg_content;
            }

            public void setReg_content(String reg_content) {
                this.reg_content = reg_content;
            }

            public String getReg_item_id() {
                return reg_item_id;
            }

            public void setReg_item_id(String reg_item_id) {
                this.reg_item_id = reg_item_id;
            }

            /**
             * Returns 0 when reg_time was never set, the same as an explicit 0.
             */
            public int getReg_time() {
                return reg_time;
            }

            public void setReg_time(int reg_time) {
                this.reg_time = reg_time;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getNeed_price() {
                return need_price;
            }

            public void setNeed_price(int need_price) {
                this.need_price = need_price;
            }
        }
    }
}
