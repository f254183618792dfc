/*
 * Holds the option lists for the company form: financing stage, staff size, and a two-level
 * industry tree. Every option pairs an item_id with a display title. The reply also carries a
 * status and message beside the payload. The leaf beans have setters, so options can also be built
 * or edited in code.
 */
package com.valdevio.moka.company.infor;

import java.util.List;

/**
 * Result of ApiManager.getCompanySelectorConfig (POST Company/getSelectorConfig), parsed by Gson
 * from the response's result.
 */
public class CompanySelectConfig {

    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Each list stays null when its key is missing from the reply.
         */
        private List<FinancingStageBean> financing_stage;
        private List<StaffNumBean> staff_num;
        private List<IndustryBean> industry;

        public List<FinancingStageBean> getFinancing_stage() {
            return financing_stage;
        }

        public List<StaffNumBean> getStaff_num() {
            return staff_num;
        }

        public List<IndustryBean> getIndustry() {
            return industry;
        }

        /**
         * A top-level industry with its own id and title, plus its sub-industries.
         */
        public static class IndustryBean {

            private String title;
            private String item_id;
            /**
             * Second level of the tree; it stays null when the reply has no child key.
             */
            private List<ChildBean> child;

            public String getTitle() {
                return title;
            }

            public String getItem_id() {
                return item_id;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public static class ChildBean {

                private String item_id;
                private String title;

                public String getItem_id() {
                    return item_id;
                }

                public void setItem_id(String item_id) {
                    this.item_id = item_id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        /**
         * Staff-size and financing-stage options share this id-plus-title shape.
         */
        public static class StaffNumBean {

            private String item_id;
            private String title;

            public String getItem_id() {
                return item_id;
            }

            public void setItem_id(String item_id) {
                this.item_id = item_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class FinancingStageBean {

            private String item_id;
            private String title;

            public String getItem_id() {
                return item_id;
            }

            public void setItem_id(String item_id) {
                this.item_id = item_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
