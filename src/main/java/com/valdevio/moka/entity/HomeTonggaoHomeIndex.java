/*
 * Holds a three-level response: an outer status, message and data wrapper, then a DataBeanX page
 * with a count, a nexttime value and a list of DataBean items, then the fields of each item. Every
 * member is a private field with a plain getter and setter that store and return the value as
 * given. Nothing is checked, copied or filled in beyond Java's own defaults: 0 for int, and null
 * for String, Long and List. Callers read it top-down, getData() and then getData().getData() for
 * the item list, and must guard each step against null, since nothing here creates the nested
 * objects.
 */
package com.valdevio.moka.entity;

import java.util.List;

public class HomeTonggaoHomeIndex {

    /**
     * Zero until set, so an object whose status was never filled in looks the same as one whose
     * status was set to 0.
     */
    private int status;
    private String message;
    /**
     * Null until setData runs, and getData returns it with no check, so a chained call such as
     * getData().getCount() throws NullPointerException on an unfilled object.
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
     * Static nested, so it can be created without an enclosing HomeTonggaoHomeIndex instance; it
     * carries the list page and its paging values.
     */
    public static class DataBeanX {

        /**
         * Held apart from the list, so it need not equal data.size(); nothing here keeps the two
         * in step.
         */
        private int count;
        /**
         * A boxed Long rather than long, so an absent value stays null instead of becoming 0;
         * unboxing a null into a long throws NullPointerException.
         */
        private Long nexttime;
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

        /**
         * Returns the stored list reference itself, so adding to or clearing the returned list
         * changes this object, and the result is null if setData was never called.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One item of the list: a mix of String and int fields with no behaviour beyond get and
         * set, and no equals or hashCode, so two items with equal fields still compare as
         * different objects.
         */
        public static class DataBean {

            private String avatar;
            private String nickname;
            /**
             * realname, realcompany, is_reg, ispledge and is_read are ints and read as 0 when
             * never set, while identity and realidentity are Strings and read as null.
             */
            private int realname;
            private String identity;
            private int realcompany;
            private int is_reg;
            private String title_name;
            private String need_sex;
            private String fans_num_need;
            /**
             * reg_count is a String here, so arithmetic needs parsing first:
             * Integer.parseInt("12") gives 12, while a null or non-numeric value throws.
             */
            private String reg_count;
            private String task_fee;
            private String fee_desc;
            private String target_id;
            private String item_id;
            private String title;
            private String product_brand;
            private String location_text;
            private String status_code;
            private String status_desc;
            private String cate_name;
            private String target_name;
            private String cover;
            private String content;
            private String hongren_platform_icon;
            private String realidentity;
            private int ispledge;

            /**
             * Declared apart from the other fields; Java doesn't tie access to declaration order,
             * so getIs_read works wherever the field sits.
             */
            private int is_read;

            public String getTarget_name() {
                return target_name;
            }

            public void setTarget_name(String target_name) {
                this.target_name = target_name;
            }

            public String getCate_name() {
                return cate_name;
            }

            public void setCate_name(String cate_name) {
                this.cate_name = cate_name;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }

            public int getIs_reg() {
                return is_reg;
            }

            public void setIs_reg(int is_reg) {
                this.is_reg = is_reg;
            }

            /**
             * An int, so it can hold at most 2147483647; its text form is kept in updatetime_text,
             * which nothing here derives from this number.
             */
            private int updatetime;

            public String getUpdatetime_text() {
                return updatetime_text;
            }

            public void setUpdatetime_text(String updatetime_text) {
                this.updatetime_text = updatetime_text;
            }

            /**
             * Written only through setUpdatetime_text and never computed from updatetime, so the
             * two can disagree.
             */
            private String updatetime_text;


            public String getView_count_text() {
                return view_count_text;
            }

            public void setView_count_text(String view_count_text) {
                this.view_count_text = view_count_text;
            }

            /**
             * view_count_text and view_count, both Strings, are set separately; changing one
             * leaves the other as it was.
             */
            private String view_count_text;

            public String getStatus_desc() {
                return status_desc;
            }

            public void setStatus_desc(String status_desc) {
                this.status_desc = status_desc;
            }

            public String getStatus_code() {
                return status_code;
            }

            public void setStatus_code(String status_code) {
                this.status_code = status_code;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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

            public String getTarget_id() {
                return target_id;
            }

            public void setTarget_id(String target_id) {
                this.target_id = target_id;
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

            /**
             * Declared below its accessors, like several fields in this class; the placement has
             * no effect on behaviour.
             */
            private String end_time_text;

            public String getView_count() {
                return view_count;
            }

            public void setView_count(String view_count) {
                this.view_count = view_count;
            }

            private String view_count;

            public String getReg_count() {
                return reg_count;
            }

            public void setReg_count(String reg_count) {
                this.reg_count = reg_count;
            }

            public String getItem_id() {
                return item_id;
            }

            public void setItem_id(String item_id) {
                this.item_id = item_id;
            }

            /**
             * Returns 0 when updatetime was never set, the same as an explicit 0.
             */
            public int getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(int updatetime) {
                this.updatetime = updatetime;
            }
        }
    }
}
