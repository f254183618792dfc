/*
 * Gson reads the coin balance as text and two task lists, daily and award, which share one
 * TasksBean shape; each task carries its finish flag, reward text, and btn_name and btn_page text.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getMadouTaskList (POST coin/apiCoinIndex), parsed by Gson from the
 * response's result.
 */
public class MadouTask {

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

        private String coin;
        /**
         * daily and award are separate lists of the same bean type; either is null if its key is
         * absent.
         */
        private List<TasksBean> daily;
        private List<TasksBean> award;

        public String getCoin() {
            return coin;
        }

        public List<TasksBean> getDaily() {
            return daily;
        }

        public List<TasksBean> getAward() {
            return award;
        }

        public static class TasksBean {

            /**
             * The only field with a setter, so a caller may change a task's finish state after
             * parsing; an absent isfinish reads 0.
             */
            private int isfinish;
            private String name;
            private String intro;
            private String reward;
            private String btn_name;
            private String btn_page;

            public int getIsfinish() {
                return isfinish;
            }

            public void setIsfinish(int isfinish) {
                this.isfinish = isfinish;
            }

            public String getName() {
                return name;
            }

            public String getIntro() {
                return intro;
            }

            public String getReward() {
                return reward;
            }

            public String getBtn_name() {
                return btn_name;
            }

            public String getBtn_page() {
                return btn_page;
            }
        }
    }
}
