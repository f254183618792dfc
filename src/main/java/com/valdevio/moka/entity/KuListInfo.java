/*
 * Holds a two-level list response: status, message and a DataBeanX with the rows, a nexttime
 * cursor and a count. Each row bundles a User_infoBean, a show_type string, a list of FansDataBean
 * entries with follow_count and logo_show, a list of PersonalImgBean entries with url and bigurl,
 * and a pub_text string. Only is_follow can be changed after parsing. Gson leaves absent objects
 * and lists null, so callers check each level, getUser_info() included, before reading.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getKuList (POST Userku/apiGetList), parsed by Gson from the response's
 * result.
 */
public class KuListInfo {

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

    public static class DataBeanX {

        private List<DataBean> data;
        /**
         * A boxed Long is null when the key is absent, so callers check it before unboxing. count
         * is a primitive int, so an absent count reads as 0.
         */
        private Long nexttime;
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

            private User_infoBean user_info;
            /**
             * show_type is a String, so callers compare it with equals rather than ==.
             */
            private String show_type;
            /**
             * fans_data and personal_img are null rather than empty when the key is absent.
             */
            private List<FansDataBean> fans_data;
            private List<PersonalImgBean> personal_img;
            private String pub_text;

            public User_infoBean getUser_info() {
                return user_info;
            }

            public String getShow_type() {
                return show_type;
            }

            public List<FansDataBean> getFans_data() {
                return fans_data;
            }

            public List<PersonalImgBean> getPersonal_img() {
                return personal_img;
            }

            public String getPub_text() {
                return pub_text;
            }

            public static class FansDataBean {

                /**
                 * follow_count is a string. A value such as "1200" needs Integer.parseInt before
                 * any arithmetic, and that call throws NumberFormatException on text that is not a
                 * number.
                 */
                private String follow_count;
                private String logo_show;

                public String getFollow_count() {
                    return follow_count;
                }

                public String getLogo_show() {
                    return logo_show;
                }
            }

            public static class PersonalImgBean {

                private String bigurl;
                private String url;

                public String getBigurl() {
                    return bigurl;
                }

                public String getUrl() {
                    return url;
                }
            }

            public static class User_infoBean {

                private String user_id;
                /**
                 * is_follow is an int, not a boolean, and its setter is the only one in this
                 * response. Changing it alters only this object, so parsing the data again brings
                 * back the value from the response.
                 */
                private int is_follow;
                private String avatar;
                /**
                 * isvip defaults to false. sex, ispledge and realcompany are ints that default to
                 * 0, so an absent key looks the same as 0.
                 */
                private boolean isvip;
                private String nickname;
                private int sex;
                private String identity;
                private String city_name;
                private String realidentity;
                private int ispledge;
                private int realcompany;
                private String timetext;

                public String getUser_id() {
                    return user_id;
                }

                public int getIs_follow() {
                    return is_follow;
                }

                public void setIs_follow(int is_follow) {
                    this.is_follow = is_follow;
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

                public String getCity_name() {
                    return city_name;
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
            }
        }
    }
}
