/*
 * Maps a response with status, message and a wrapper holding one list of rows. Each row describes
 * a sub user by nickname, id, an int sex, a moka count, height, weight and time text. The wrapper
 * has no nexttime or count, so this list carries no paging cursor.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getOtherMokaList (POST MokadataSub/apiGetSubUserIndex), parsed by Gson from
 * the response's result.
 */
public class OtherMokaListInfo {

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

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String nickname;
            private String sub_user_id;
            /**
             * The only int in a row; when absent it reads 0.
             */
            private int sex;
            private String moka_num;
            /**
             * Height and weight are text here, while PersonBaseDataResult keeps them as int.
             */
            private String height;
            private String weight;
            private String timetext;

            public String getNickname() {
                return nickname;
            }

            public String getSub_user_id() {
                return sub_user_id;
            }

            public int getSex() {
                return sex;
            }

            public String getMoka_num() {
                return moka_num;
            }

            public String getHeight() {
                return height;
            }

            public String getWeight() {
                return weight;
            }

            public String getTimetext() {
                return timetext;
            }
        }
    }
}
