/*
 * Models the Realname/index response. Its DataBean groups a user summary, three status beans for
 * name, identity and company, two int flags, and a list of RealrightBean rows of text. Each nested
 * bean is null when its key is absent, so callers must check it before reading its status or msg.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getRealIndex (POST Realname/index), parsed by Gson from the response's
 * result.
 */
public class RealIndexInfo {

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

        private User_infoBean user_info;
        private RealnameBean realname;
        private RealidentityBean realidentity;
        private RealcompanyBean realcompany;
        /**
         * real_person and real_company are ints that read 0 when absent. They are kept apart from
         * the status inside realname and realcompany.
         */
        private int real_person;
        private int real_company;
        /**
         * Null when omitted.
         */
        private List<RealrightBean> realright;

        public User_infoBean getUser_info() {
            return user_info;
        }

        public RealnameBean getRealname() {
            return realname;
        }

        public RealidentityBean getRealidentity() {
            return realidentity;
        }

        public RealcompanyBean getRealcompany() {
            return realcompany;
        }

        public int getReal_person() {
            return real_person;
        }

        public int getReal_company() {
            return real_company;
        }

        public List<RealrightBean> getRealright() {
            return realright;
        }

        public static class User_infoBean {

            private String avatar;
            private String nickname;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }
        }

        /**
         * RealnameBean carries only a status, while the identity and company beans also carry a
         * msg.
         */
        public static class RealnameBean {

            /**
             * This status is separate from the response's top-level status, because Gson matches
             * fields by nesting level, not by name alone.
             */
            private int status;

            public int getStatus() {
                return status;
            }
        }

        public static class RealidentityBean {

            private int status;
            private String msg;

            public int getStatus() {
                return status;
            }

            public String getMsg() {
                return msg;
            }
        }

        public static class RealcompanyBean {

            private int status;
            private String msg;

            public int getStatus() {
                return status;
            }

            public String getMsg() {
                return msg;
            }
        }

        /**
         * Each row has a title and three further strings, realnot, realname and realcompany, any
         * of which may be null.
         */
        public static class RealrightBean {

            private String title;
            private String realnot;
            private String realname;
            private String realcompany;

            public String getTitle() {
                return title;
            }

            public String getRealnot() {
                return realnot;
            }

            public String getRealname() {
                return realname;
            }

            public String getRealcompany() {
                return realcompany;
            }
        }
    }
}
