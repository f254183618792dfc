/*
 * Holds the company's editable base data: logo, short and full name, and three categories. Each
 * category comes as a code alongside its display title (industry and industry_title, and so on).
 * The status and message sit beside the DataBean payload, and every field is read-only through
 * getters.
 */
package com.valdevio.moka.company.infor;

/**
 * Result of ApiManager.getCompanyBaseInfo (POST Company/getBaseInfo), parsed by Gson from the
 * response's result.
 */
public class EditCompanyBaseDateIndex {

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
         * Two logo fields arrive, logo_url and logo, and they are read separately.
         */
        private String logo_url;
        private String logo;
        private String short_name;
        private String company_name;
        /**
         * Each category has a code here and a matching _title field for display.
         */
        private String industry;
        private String industry_title;
        private String staff_num_level;
        private String staff_num_level_title;
        private String financing_stage;
        private String financing_stage_title;

        public String getLogo_url() {
            return logo_url;
        }

        public String getLogo() {
            return logo;
        }

        public String getShort_name() {
            return short_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getIndustry() {
            return industry;
        }

        public String getIndustry_title() {
            return industry_title;
        }

        public String getStaff_num_level() {
            return staff_num_level;
        }

        public String getStaff_num_level_title() {
            return staff_num_level_title;
        }

        public String getFinancing_stage() {
            return financing_stage;
        }

        public String getFinancing_stage_title() {
            return financing_stage_title;
        }
    }
}
