/*
 * Holds one page of entries parsed by Gson, with two data levels. The top-level data is a
 * DataBeanX holding the row list, a nexttime cursor and an int count, and each row is a DataBean.
 * A row carries the mcn logo, name, province and city, a title block, several counters kept as
 * strings, two int flags, a list of tag strings and banner images. Every class offers getters
 * only, so rows are read-only after parsing.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getHomeMcnList (POST Mcn/index), parsed by Gson from the response's result.
 */
public class HomeMcnList {

    private int status;
    /**
     * Here the wrapper is named DataBeanX and the row type is DataBean. That is the reverse of
     * FansResult and FocusResult, where DataBeanX is the row.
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
        /**
         * This is a boxed Long that is null when absent, so check it before unboxing.
         */
        private Long nexttime;
        /**
         * The count field is an int kept apart from the list, and nothing in this class makes it
         * equal getData().size(). A page can therefore hold fewer rows than count.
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

            private String logo_img_url;
            private String mcn_name;
            private String mcn_province_name;
            private String mcn_city_name;
            /**
             * The anchor_count, reg_count and view_count fields are Strings, so compare or add
             * them only after parsing them to numbers.
             */
            private String anchor_count;
            /**
             * The is_reg and is_read fields are int flags that read as 0 when their key is
             * missing.
             */
            private int is_reg;
            private String main_title;
            private String target_location;
            private String title;
            private String time_text;
            private String reg_count;
            private String view_count;
            private int is_read;
            private String item_id;
            /**
             * These are plain tag strings, unlike the tag beans with ids in EditUserInforMoka.
             */
            private List<String> tags;
            /**
             * Banner images in response order. This is null if the key is absent.
             */
            private List<Banner_img_urlsBean> banner_img_urls;

            public String getLogo_img_url() {
                return logo_img_url;
            }

            public String getMcn_name() {
                return mcn_name;
            }

            public String getMcn_province_name() {
                return mcn_province_name;
            }

            public String getMcn_city_name() {
                return mcn_city_name;
            }

            public String getAnchor_count() {
                return anchor_count;
            }

            public int getIs_reg() {
                return is_reg;
            }

            public String getMain_title() {
                return main_title;
            }

            public String getTarget_location() {
                return target_location;
            }

            public String getTitle() {
                return title;
            }

            public String getTime_text() {
                return time_text;
            }

            public String getReg_count() {
                return reg_count;
            }

            public String getView_count() {
                return view_count;
            }

            public int getIs_read() {
                return is_read;
            }

            public String getItem_id() {
                return item_id;
            }

            public List<String> getTags() {
                return tags;
            }

            public List<Banner_img_urlsBean> getBanner_img_urls() {
                return banner_img_urls;
            }

            /**
             * Each banner has a url and a bigurl, read-only after parsing, the same pair as
             * FeedDetailInfo.ImgurlBean.
             */
            public static class Banner_img_urlsBean {

                private String url;
                private String bigurl;

                public String getUrl() {
                    return url;
                }

                public String getBigurl() {
                    return bigurl;
                }
            }
        }
    }
}
