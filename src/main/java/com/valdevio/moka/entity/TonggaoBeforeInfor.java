/*
 * Models a response envelope of status, message and a nested DataBean, where DataBean groups a
 * category, a configuration block, three integer counts and two lists. The nested static classes
 * are plain value holders. A caller reads getData() and then descends into getCate(), getConfig(),
 * getIdentity() or getHongren_platform(), and each of these returns null if it was never set. No
 * method validates or derives anything, and the outer class also satisfies IPickerViewData, so it
 * can be passed to code that expects that interface.
 */
package com.valdevio.moka.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class TonggaoBeforeInfor implements IPickerViewData {

    /**
     * status and message sit beside data at the top level, and nothing here links a status value
     * to whether data is filled.
     */
    private int status;
    private String message;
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
     * Returns null for every instance, so any caller asking this object for picker text gets null
     * rather than a string.
     */
    @Override
    public String getPickerViewText() {
        return null;
    }

    /**
     * Nested statically, so instances are created without an outer TonggaoBeforeInfor. Its int
     * fields default to 0 and its object and list fields to null.
     */
    public static class DataBean {

        private CateBean cate;
        private ConfigBean config;
        /**
         * need_coin, max_day and has_coin are plain ints with no range or comparison logic. For
         * example, need_coin 10 with has_coin 3 is stored as is, and nothing here compares the
         * two.
         */
        private int need_coin;
        private int max_day;
        private int has_coin;
        /**
         * Both lists are handed out by reference through their getters, so any change a caller
         * makes to a returned list shows up in this object.
         */
        private List<IdentityBean> identity;
        private List<HongrenPlatformBean> hongren_platform;

        public CateBean getCate() {
            return cate;
        }

        public void setCate(CateBean cate) {
            this.cate = cate;
        }

        public ConfigBean getConfig() {
            return config;
        }

        public void setConfig(ConfigBean config) {
            this.config = config;
        }

        public int getNeed_coin() {
            return need_coin;
        }

        public void setNeed_coin(int need_coin) {
            this.need_coin = need_coin;
        }

        public int getMax_day() {
            return max_day;
        }

        public void setMax_day(int max_day) {
            this.max_day = max_day;
        }

        public int getHas_coin() {
            return has_coin;
        }

        public void setHas_coin(int has_coin) {
            this.has_coin = has_coin;
        }

        public List<IdentityBean> getIdentity() {
            return identity;
        }

        public void setIdentity(List<IdentityBean> identity) {
            this.identity = identity;
        }

        public List<HongrenPlatformBean> getHongren_platform() {
            return hongren_platform;
        }

        public void setHongren_platform(List<HongrenPlatformBean> hongren_platform) {
            this.hongren_platform = hongren_platform;
        }


        /**
         * Same shape as TagBean, an int item_id and a tag_name, but a separate type, so values
         * must be copied field by field between the two.
         */
        public static class CateBean {

            private int item_id;
            private String tag_name;

            public int getItem_id() {
                return item_id;
            }

            public void setItem_id(int item_id) {
                this.item_id = item_id;
            }

            public String getTag_name() {
                return tag_name;
            }

            public void setTag_name(String tag_name) {
                this.tag_name = tag_name;
            }
        }

        /**
         * Made up mostly of int flags and strings. Its item_id and tag_name repeat the pair held
         * in CateBean, and nothing keeps the two copies in step.
         */
        public static class ConfigBean {

            /**
             * Each of these config values is a raw int, and this class assigns no meaning to
             * particular numbers.
             */
            private int address_config;
            private int price_config;
            private int place_config;
            private int end_date_config;
            private int fee_product_config;
            private String content_placeholder;
            private int item_id;
            private String tag_name;
            private int publish_visible;
            private String img_tip;

            public int getPublish_visible() {
                return publish_visible;
            }

            public void setPublish_visible(int publish_visible) {
                this.publish_visible = publish_visible;
            }

            public String getImg_tip() {
                return img_tip;
            }

            public void setImg_tip(String img_tip) {
                this.img_tip = img_tip;
            }

            public int getItem_id() {
                return item_id;
            }

            public void setItem_id(int item_id) {
                this.item_id = item_id;
            }

            public String getTag_name() {
                return tag_name;
            }

            public void setTag_name(String tag_name) {
                this.tag_name = tag_name;
            }

            public int getAddress_config() {
                return address_config;
            }

            public void setAddress_config(int address_config) {
                this.address_config = address_config;
            }

            public int getPrice_config() {
                return price_config;
            }

            public void setPrice_config(int price_config) {
                this.price_config = price_config;
            }

            public int getPlace_config() {
                return place_config;
            }

            public void setPlace_config(int place_config) {
                this.place_config = place_config;
            }

            public int getEnd_date_config() {
                return end_date_config;
            }

            public void setEnd_date_config(int end_date_config) {
                this.end_date_config = end_date_config;
            }

            public int getFee_product_config() {
                return fee_product_config;
            }

            public void setFee_product_config(int fee_product_config) {
                this.fee_product_config = fee_product_config;
            }

            public String getContent_placeholder() {
                return content_placeholder;
            }

            public void setContent_placeholder(String content_placeholder) {
                this.content_placeholder = content_placeholder;
            }
        }

        /**
         * An id and a name. Entries arrive through the identity list, which can hold any number of
         * them, including none.
         */
        public static class IdentityBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }



        /**
         * Shares item_id, logo, name and name_uni with ZmtSameInfo, but adds an int id and lacks
         * logo_none and howget_img. The two types are unrelated.
         */
        public static class HongrenPlatformBean {

            private int id;
            /**
             * item_id is a String here, unlike the int item_id in CateBean and ConfigBean.
             * Comparing them needs a conversion such as Integer.parseInt, which throws on
             * non-numeric text.
             */
            private String item_id;
            private String logo;
            private String name;
            private String name_uni;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getItem_id() {
                return item_id;
            }

            public void setItem_id(String item_id) {
                this.item_id = item_id;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getName_uni() {
                return name_uni;
            }

            public void setName_uni(String name_uni) {
                this.name_uni = name_uni;
            }
        }
    }
}
