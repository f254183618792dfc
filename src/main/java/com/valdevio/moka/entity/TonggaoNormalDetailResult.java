/*
 * Maps status, message and one large data object that merges publisher fields, item text, lists
 * for display, and nested objects for action, company, contact and share_data. Gson fills the
 * private fields by reflection from matching keys, and the classes expose getters only, so a
 * caller parses once and then walks getData() and its sub-objects. Each nested object is null when
 * its key is absent, so a chain such as getData().getContact().getPhone() needs a null check at
 * each step.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getTonggaoDetail (POST Tonggaojob/apiGetDetail), parsed by Gson from the
 * response's result.
 */
public class TonggaoNormalDetailResult {

    private DataBean data;
    private int status;
    private String message;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        /**
         * isself, isvip, isfollow and iscollect are booleans that read false when absent; their
         * getters follow the isIs naming, for example isIsvip().
         */
        private boolean isself;
        private ActionBean action;
        private String avatar;
        private boolean isvip;
        private String nickname;
        private int sex;
        private String identity;
        private String u_city_name;
        /**
         * realname, ispledge and realcompany are ints and 0 when absent, while realidentity beside
         * them is a String and null when absent.
         */
        private int realname;
        private String realidentity;
        private int ispledge;
        private int realcompany;
        private boolean isfollow;
        private String hongren_platform_icon;
        private boolean iscollect;
        private String uonlinetime;
        private String tonggao_count;
        private String title_name;
        private String title;
        private String fee_desc;
        private String location_text;
        /**
         * detail_info holds key and value string pairs; Gson keeps the JSON array order in the
         * list, and a repeated key stays as two entries.
         */
        private List<DetailInfoBean> detail_info;
        private String timetext;
        private String view_count_text;
        private String content;
        private String content_time;
        private String content_address;
        private List<ImgUrlBean> imgUrl;
        private CompanyBean company;
        /**
         * show_contact is a String here, unlike the int show_ values in other responses, so
         * testing it against a number needs a parse.
         */
        private String show_contact;
        private ContactBean contact;
        /**
         * reg_count is an int here and 0 when absent; a JSON string holding digits, such as "3",
         * still parses to 3.
         */
        private int reg_count;
        private String user_id;
        private ShareDataBean share_data;
        private String item_id;

        public boolean isIsself() {
            return isself;
        }

        public ActionBean getAction() {
            return action;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean isIsvip() {
            return isvip;
        }

        public String getNickname() {
            return nickname;
        }

        public int getSex() {
            return sex;
        }

        public String getIdentity() {
            return identity;
        }

        public String getU_city_name() {
            return u_city_name;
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

        public boolean isIsfollow() {
            return isfollow;
        }

        public String getHongren_platform_icon() {
            return hongren_platform_icon;
        }

        public boolean isIscollect() {
            return iscollect;
        }

        public String getUonlinetime() {
            return uonlinetime;
        }

        public String getTonggao_count() {
            return tonggao_count;
        }

        public String getTitle_name() {
            return title_name;
        }

        public String getTitle() {
            return title;
        }

        public String getFee_desc() {
            return fee_desc;
        }

        public String getLocation_text() {
            return location_text;
        }

        public List<DetailInfoBean> getDetail_info() {
            return detail_info;
        }

        public String getTimetext() {
            return timetext;
        }

        public String getView_count_text() {
            return view_count_text;
        }

        public String getContent() {
            return content;
        }

        public String getContent_time() {
            return content_time;
        }

        public String getContent_address() {
            return content_address;
        }

        public List<ImgUrlBean> getImgUrl() {
            return imgUrl;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public String getShow_contact() {
            return show_contact;
        }

        public ContactBean getContact() {
            return contact;
        }

        public int getReg_count() {
            return reg_count;
        }

        public String getUser_id() {
            return user_id;
        }

        public ShareDataBean getShare_data() {
            return share_data;
        }

        public String getItem_id() {
            return item_id;
        }

        /**
         * DetailInfoBean is a plain pair; nothing here looks entries up by key, so callers scan
         * the list.
         */
        public static class DetailInfoBean {

            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * action and share_action are ints read as sent; action_name is a separate String and is
         * not derived from either.
         */
        public static class ActionBean {

            private int action;
            private int share_action;
            private String action_name;

            public int getAction() {
                return action;
            }

            public int getShare_action() {
                return share_action;
            }

            public String getAction_name() {
                return action_name;
            }
        }

        /**
         * The company's item_id is its own String, distinct from the item_id on the outer
         * DataBean.
         */
        public static class CompanyBean {

            private String item_id;
            private String logo_url;
            private String short_name;
            private String intro;

            public String getItem_id() {
                return item_id;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public String getShort_name() {
                return short_name;
            }

            public String getIntro() {
                return intro;
            }
        }

        /**
         * Has the same four fields as Contact_infoBean in TonggaoRegItemRusult but is a separate
         * type, so values cannot pass between them without copying.
         */
        public static class ContactBean {

            private String contact_name;
            private String phone;
            private String wxid;
            private String wxid_qrcode_url;

            public String getContact_name() {
                return contact_name;
            }

            public String getPhone() {
                return phone;
            }

            public String getWxid() {
                return wxid;
            }

            public String getWxid_qrcode_url() {
                return wxid_qrcode_url;
            }
        }

        /**
         * Only bigurl is kept for each image; Gson skips other keys in an imgUrl entry.
         */
        public static class ImgUrlBean {

            private String bigurl;

            public String getBigurl() {
                return bigurl;
            }
        }
    }
}
