/*
 * Holds a nested response. At the top are status and message. Below them is a DataBean with share
 * data, an is_reg flag, an InfoBean, a CompanyBean and a list of AnchorsBean, and InfoBean in turn
 * holds two lists of image entries. Each class only stores what its setters receive and hands it
 * back from its getters; no value is checked, copied or derived. Reference fields start null and
 * int fields start at 0, so code walking getData().getInfo().getContent_img_urls() must handle
 * null at each level.
 */
package com.valdevio.moka.entity;

import java.util.List;

public class McnDetailResult {

    private int status;
    private String message;
    /**
     * Null until set; getData hands back the same reference that setData stored.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built on its own without a McnDetailResult instance.
     */
    public static class DataBean {

        /**
         * share_data, info and company stay null until their setters run; no setter or getter
         * creates a default instance.
         */
        private ShareDataBean share_data;
        /**
         * An int flag that reads as 0 when never set; no method here interprets its values.
         */
        private int is_reg;
        private InfoBean info;
        private CompanyBean company;
        /**
         * The getter returns this list reference directly, so edits through it change this
         * DataBean.
         */
        private List<AnchorsBean> anchors;

        public ShareDataBean getShare_data() {
            return share_data;
        }

        public void setShare_data(ShareDataBean share_data) {
            this.share_data = share_data;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        public int getIs_reg() {
            return is_reg;
        }

        public void setIs_reg(int is_reg) {
            this.is_reg = is_reg;
        }

        public List<AnchorsBean> getAnchors() {
            return anchors;
        }

        public void setAnchors(List<AnchorsBean> anchors) {
            this.anchors = anchors;
        }

        /**
         * Several counts here are Strings (anchor_count, view_count, show_count) while reg_count
         * is an int, so callers must handle each type differently.
         */
        public static class InfoBean {

            private String user_id;
            private String item_id;
            private String mcn_name;
            private String title;
            /**
             * Province and city each appear twice, as int codes here and as name Strings further
             * down; the setters keep no link between a code and its name, so updating one leaves
             * the other unchanged.
             */
            private int mcn_province_code;
            private int mcn_city_code;
            private String target_location;
            private String cooperate_type;
            private String media_platform;
            private String time_text;
            private String anchor_count;
            /**
             * An int defaulting to 0; unlike view_count and show_count, it needs no parsing before
             * arithmetic.
             */
            private int reg_count;
            /**
             * Stored as text: Integer.parseInt("305") gives 305, but a null or non-numeric value
             * throws NumberFormatException.
             */
            private String view_count;
            private String show_count;
            private String content;
            private String mcn_city_name;
            private String mcn_province_name;
            private String logo_img_url;
            /**
             * Null until set, which is distinct from an empty list, so check for both before
             * iterating.
             */
            private List<String> tags;
            /**
             * The two image lists use element types with the same three fields (key, url, bigurl)
             * but different classes, so an ImgUrlBean cannot go into banner_img_urls without
             * copying its fields into a BannerImgUrlsBean.
             */
            private List<ImgUrlBean> content_img_urls;
            private List<BannerImgUrlsBean> banner_img_urls;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public List<ImgUrlBean> getContent_img_urls() {
                return content_img_urls;
            }

            public void setContent_img_urls(List<ImgUrlBean> content_img_urls) {
                this.content_img_urls = content_img_urls;
            }

            public String getTime_text() {
                return time_text;
            }

            public void setTime_text(String time_text) {
                this.time_text = time_text;
            }

            public String getCooperate_type() {
                return cooperate_type;
            }

            public void setCooperate_type(String cooperate_type) {
                this.cooperate_type = cooperate_type;
            }

            public String getMedia_platform() {
                return media_platform;
            }

            public void setMedia_platform(String media_platform) {
                this.media_platform = media_platform;
            }

            public String getItem_id() {
                return item_id;
            }

            public void setItem_id(String item_id) {
                this.item_id = item_id;
            }

            public String getMcn_name() {
                return mcn_name;
            }

            public void setMcn_name(String mcn_name) {
                this.mcn_name = mcn_name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getMcn_province_code() {
                return mcn_province_code;
            }

            public void setMcn_province_code(int mcn_province_code) {
                this.mcn_province_code = mcn_province_code;
            }

            public int getMcn_city_code() {
                return mcn_city_code;
            }

            public void setMcn_city_code(int mcn_city_code) {
                this.mcn_city_code = mcn_city_code;
            }

            public String getTarget_location() {
                return target_location;
            }

            public void setTarget_location(String target_location) {
                this.target_location = target_location;
            }

            public String getAnchor_count() {
                return anchor_count;
            }

            public void setAnchor_count(String anchor_count) {
                this.anchor_count = anchor_count;
            }

            public int getReg_count() {
                return reg_count;
            }

            public void setReg_count(int reg_count) {
                this.reg_count = reg_count;
            }

            public String getView_count() {
                return view_count;
            }

            public void setView_count(String view_count) {
                this.view_count = view_count;
            }

            public String getShow_count() {
                return show_count;
            }

            public void setShow_count(String show_count) {
                this.show_count = show_count;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getMcn_city_name() {
                return mcn_city_name;
            }

            public void setMcn_city_name(String mcn_city_name) {
                this.mcn_city_name = mcn_city_name;
            }

            public String getMcn_province_name() {
                return mcn_province_name;
            }

            public void setMcn_province_name(String mcn_province_name) {
                this.mcn_province_name = mcn_province_name;
            }

            public String getLogo_img_url() {
                return logo_img_url;
            }

            public void setLogo_img_url(String logo_img_url) {
                this.logo_img_url = logo_img_url;
            }

            public List<String> getTags() {
                return tags;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public List<BannerImgUrlsBean> getBanner_img_urls() {
                return banner_img_urls;
            }

            public void setBanner_img_urls(List<BannerImgUrlsBean> banner_img_urls) {
                this.banner_img_urls = banner_img_urls;
            }

            /**
             * A plain holder of three Strings; no field is derived from another, so url and bigurl
             * are whatever was set and may be null independently.
             */
            public static class ImgUrlBean {

                private String key;
                private String url;
                private String bigurl;

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getBigurl() {
                    return bigurl;
                }

                public void setBigurl(String bigurl) {
                    this.bigurl = bigurl;
                }
            }

            /**
             * Same shape as ImgUrlBean yet a separate type; a change to one class is not reflected
             * in the other.
             */
            public static class BannerImgUrlsBean {

                private String key;
                private String url;
                private String bigurl;

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getBigurl() {
                    return bigurl;
                }

                public void setBigurl(String bigurl) {
                    this.bigurl = bigurl;
                }
            }
        }

        /**
         * A company summary of four Strings; its item_id is independent of InfoBean's item_id, and
         * nothing here ties the two together.
         */
        public static class CompanyBean {

            private String item_id;
            private String short_name;
            private String logo_url;
            private String intro;

            public String getItem_id() {
                return item_id;
            }

            public void setItem_id(String item_id) {
                this.item_id = item_id;
            }

            public String getShort_name() {
                return short_name;
            }

            public void setShort_name(String short_name) {
                this.short_name = short_name;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public void setLogo_url(String logo_url) {
                this.logo_url = logo_url;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }
        }
    }
}
