/*
 * Maps status, message and a data object split into four parts: tonggao_info with a title,
 * reg_info with content, price, media and address details, user_info with profile fields such as
 * avatar, nickname and user_id, and contact_info with contact details. Gson fills the private
 * fields by reflection from matching keys, and callers read them through getters only. Any of the
 * four parts is null when its key is absent, so getData().getReg_info().getAddress() needs null
 * checks at each level.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getTonggaojobregItem (POST Tonggaojobreg/apiGetItem), parsed by Gson from
 * the response's result.
 */
public class TonggaoRegItemRusult {

    private int status;
    private DataBean data;
    private String message;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        /**
         * Each of these four fields maps one sub-object of data; Gson sets them independently, so
         * one can be present while another is null.
         */
        private Tonggao_infoBean tonggao_info;
        private Reg_infoBean reg_info;
        private User_infoBean user_info;
        private Contact_infoBean contact_info;

        public Tonggao_infoBean getTonggao_info() {
            return tonggao_info;
        }

        public Reg_infoBean getReg_info() {
            return reg_info;
        }

        public User_infoBean getUser_info() {
            return user_info;
        }

        public Contact_infoBean getContact_info() {
            return contact_info;
        }

        public static class Tonggao_infoBean {

            private String title;

            public String getTitle() {
                return title;
            }
        }

        public static class Reg_infoBean {

            private String content;
            /**
             * show_price is an int while price is a String, so the two are read separately; a
             * missing price is null, and a missing show_price is 0.
             */
            private int show_price;
            private String price;
            /**
             * show_hongren and show_address are ints set independently of media_info and address;
             * Gson fills an object whenever its key is present, whatever these ints hold.
             */
            private int show_hongren;
            private Media_infoBean media_info;
            private int show_address;
            private AddressBean address;
            private String time_text;
            /**
             * progress_status is an int and 0 when absent, so a real 0 and a missing key look the
             * same.
             */
            private int progress_status;

            public String getContent() {
                return content;
            }

            public int getShow_price() {
                return show_price;
            }

            public String getPrice() {
                return price;
            }

            public int getShow_hongren() {
                return show_hongren;
            }

            public Media_infoBean getMedia_info() {
                return media_info;
            }

            public int getShow_address() {
                return show_address;
            }

            public AddressBean getAddress() {
                return address;
            }

            public String getTime_text() {
                return time_text;
            }

            public int getProgress_status() {
                return progress_status;
            }

            public static class Media_infoBean {

                private String nickname;
                private String media_icon;
                /**
                 * follow_count is a String, so a JSON number such as 1200 arrives as "1200", and
                 * sorting or summing needs a parse.
                 */
                private String follow_count;
                /**
                 * extra is a list of key and value string pairs kept in JSON order; tags holds
                 * entries with only tag_name.
                 */
                private List<ExtraBean> extra;
                private List<TagsBean> tags;
                private String url;

                public String getNickname() {
                    return nickname;
                }

                public String getMedia_icon() {
                    return media_icon;
                }

                public String getFollow_count() {
                    return follow_count;
                }

                public List<ExtraBean> getExtra() {
                    return extra;
                }

                public List<TagsBean> getTags() {
                    return tags;
                }

                public String getUrl() {
                    return url;
                }

                /**
                 * ExtraBean has the same shape as DetailInfoBean in TonggaoNormalDetailResult but
                 * is a separate nested type.
                 */
                public static class ExtraBean {

                    private String key;
                    private String value;

                    public String getKey() {
                        return key;
                    }

                    public String getValue() {
                        return value;
                    }
                }

                public static class TagsBean {

                    private String tag_name;

                    public String getTag_name() {
                        return tag_name;
                    }
                }
            }

            /**
             * full_address is one String as sent; no field here splits it into parts.
             */
            public static class AddressBean {

                private String contact_name;
                private String phone;
                private String full_address;

                public String getContact_name() {
                    return contact_name;
                }

                public String getPhone() {
                    return phone;
                }

                public String getFull_address() {
                    return full_address;
                }
            }
        }

        /**
         * Repeats the profile fields seen in TonggaoNormalDetailResult.DataBean, except that it
         * has city_name where that class has u_city_name, so code copying between them must map
         * that key.
         */
        public static class User_infoBean {

            private String avatar;
            private String nickname;
            private int sex;
            private String city_name;
            private String identity;
            private int realname;
            private String realidentity;
            /**
             * ispledge, realname and realcompany are ints and 0 when absent; realidentity is a
             * String and null when absent.
             */
            private int ispledge;
            private int realcompany;
            private String uonlinetime;
            private String user_id;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public int getSex() {
                return sex;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getIdentity() {
                return identity;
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

            public String getUonlinetime() {
                return uonlinetime;
            }

            public String getUser_id() {
                return user_id;
            }
        }

        /**
         * Contact_infoBean has only Strings, so every field is null when its key is absent, and no
         * default is filled in.
         */
        public static class Contact_infoBean {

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
    }
}
