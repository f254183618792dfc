/*
 * Wraps a status code, a message and a DataBean that holds three boolean flags, two counts, a tags
 * string, a personal_recommend int, a current_city object and a nested UserBean. Every accessor
 * reads or writes its field directly, with no validation and no derived values. A freshly built
 * instance therefore reports false, 0 and null until its setters run.
 */
package com.valdevio.moka.entity;

public class UserSetInfor {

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

    public static class DataBean {

        /**
         * The boolean fields use isXxx getters (isIssub, isIstipqun, isIssign), which is the
         * JavaBeans form for boolean properties, so the property names stay issub, istipqun and
         * issign.
         */
        private boolean issub;
        /**
         * message_count and yuedan_reg_count are ints that start at 0. The setters replace the
         * value rather than add to it, so counting up means get, add, then set.
         */
        private int message_count;
        /**
         * tags is a single String, not a list, and splitting it into separate tags is left to
         * callers.
         */
        private String tags;
        private boolean istipqun;
        private boolean issign;
        private UserBean user;
        private int yuedan_reg_count;
        private CurrentCityBean current_city;
        /**
         * personal_recommend is an int rather than a boolean, so values other than 0 and 1 are
         * stored without complaint.
         */
        private int personal_recommend;

        public int getPersonal_recommend() {
            return personal_recommend;
        }

        public void setPersonal_recommend(int personal_recommend) {
            this.personal_recommend = personal_recommend;
        }

        public CurrentCityBean getCurrent_city() {
            return current_city;
        }

        public void setCurrent_city(CurrentCityBean current_city) {
            this.current_city = current_city;
        }

        public int getYuedan_reg_count() {
            return yuedan_reg_count;
        }

        public void setYuedan_reg_count(int yuedan_reg_count) {
            this.yuedan_reg_count = yuedan_reg_count;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public int getMessage_count() {
            return message_count;
        }

        public void setMessage_count(int message_count) {
            this.message_count = message_count;
        }

        public boolean isIssign() {
            return issign;
        }

        public void setIssign(boolean issign) {
            this.issign = issign;
        }

        public boolean isIssub() {
            return issub;
        }

        public void setIssub(boolean issub) {
            this.issub = issub;
        }

        public boolean isIstipqun() {
            return istipqun;
        }

        public void setIstipqun(boolean istipqun) {
            this.istipqun = istipqun;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        /**
         * Holds the values for one user. user_id is a String, so ids must be compared with equals
         * rather than ==.
         */
        public static class UserBean {

            /**
             * avatar, personimg, homeimg and homeurl are plain strings, and nothing here checks
             * what text they hold.
             */
            private String avatar;
            private String nickname;
            /**
             * sex and apptype are ints with no range check, so any value passed to their setters
             * is kept.
             */
            private int sex;
            private String personimg;
            private String homeimg;
            private String homeurl;
            private String user_id;
            private int apptype;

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

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getPersonimg() {
                return personimg;
            }

            public void setPersonimg(String personimg) {
                this.personimg = personimg;
            }

            public String getHomeimg() {
                return homeimg;
            }

            public void setHomeimg(String homeimg) {
                this.homeimg = homeimg;
            }

            public String getHomeurl() {
                return homeurl;
            }

            public void setHomeurl(String homeurl) {
                this.homeurl = homeurl;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public int getApptype() {
                return apptype;
            }

            public void setApptype(int apptype) {
                this.apptype = apptype;
            }
        }
    }
}
