/*
 * Holds the reply to getCommonCompanyInfo: status and message, and under data realcompany as an
 * int plus several Strings: the company's names, industry, staff level, financing stage, logo URL,
 * base_status and company_id. Gson fills the fields by reflection, and the classes only read them
 * back.
 */
package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getCommonCompanyInfo (POST Company/getCommonInfo), parsed by Gson from the
 * response's result.
 */
public class EditCompanyDetailIndex {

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
         * realcompany is an int, so a missing key reads 0. base_status and company_id are Strings
         * and read null when absent, and a numeric company_id such as 7 arrives as "7".
         */
        private int realcompany;
        private String company_name;
        private String short_name;
        private String industry_title;
        private String staff_num_level_title;
        private String financing_stage_title;
        private String logo_url;
        private String base_status;
        private String company_id;

        public int getRealcompany() {
            return realcompany;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getShort_name() {
            return short_name;
        }

        public String getIndustry_title() {
            return industry_title;
        }

        public String getStaff_num_level_title() {
            return staff_num_level_title;
        }

        public String getFinancing_stage_title() {
            return financing_stage_title;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public String getBase_status() {
            return base_status;
        }

        public String getCompany_id() {
            return company_id;
        }
    }
}
