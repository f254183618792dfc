/*
 * Holds the company profile reply: a status, a message, and the profile payload in DataBean.
 * CompanyDetailInfoActivity treats status 1 as success and otherwise shows the message. Fields
 * have getters only and are filled from JSON keys that match their snake_case names.
 */
package com.valdevio.moka.company.infor;

import java.util.List;

/**
 * Result of ApiManager.getCompanyInfo (POST Company/getCompanyInfo), parsed by Gson from the
 * response's result.
 */
public class CompanyInfo {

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
         * When non-empty, shown in place of company_name as the page's title and name.
         */
        private String short_name;
        private String company_name;
        private String industry_title;
        private String staff_num_level_title;
        private String financing_stage_title;
        private String logo_url;
        /**
         * 1 marks the viewer as the company's owner; any other value means a visitor.
         */
        private int is_mine;
        private String intro;
        /**
         * Photo URLs; if the key is absent this stays null, which show handles as no photos.
         */
        private List<String> imgs;
        private String legal_person;
        private String register_time;
        private String address;
        /**
         * Kept as a string and shown verbatim inside the notice-count label.
         */
        private String tonggao_count;

        public String getShort_name() {
            return short_name;
        }

        public String getCompany_name() {
            return company_name;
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

        public int getIs_mine() {
            return is_mine;
        }

        public String getIntro() {
            return intro;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getLegal_person() {
            return legal_person;
        }

        public String getRegister_time() {
            return register_time;
        }

        public String getAddress() {
            return address;
        }

        public String getTonggao_count() {
            return tonggao_count;
        }
    }
}
