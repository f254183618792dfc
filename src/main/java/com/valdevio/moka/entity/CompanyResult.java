/*
 * Gives one reply shape to several company calls: the outer status and message, and a data block.
 * That block can carry the company fields flat, a nested info copy with verification parts, an
 * example block and message texts. Each call fills only the keys its reply sends, so any field not
 * sent stays null or 0. Gson fills all of it by reflection, and the classes offer only getters.
 */
package com.valdevio.moka.entity;

/**
 * Result of several ApiManager calls (getRealcompanyIndex, getEditRealcompany,
 * getRealcompanyVerify and 1 more), parsed by Gson from the response's result.
 */
public class CompanyResult {

    private DataBean data;
    /**
     * This outer status belongs to the whole reply. DataBean has its own status field, and Gson
     * fills each from its own level, so data.status is a separate value.
     */
    private int status;
    private String message;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        /**
         * Read through getData().getStatus(). It is not the same field as
         * CompanyResult.getStatus(), and either can be 0 while the other is not.
         */
        private int status;
        /**
         * company_name, company_code, img_yyzz, contact and invite_code also exist in InfoBean.
         * data.company_name and data.info.company_name are read from different JSON paths, so a
         * reply that sends only one leaves the other null.
         */
        private String company_name;
        private String company_code;
        private String bank_number;
        private String bank_name;
        private String contact;
        private String invite_code;
        private String img_yyzz;
        /**
         * info and example are nested objects. When a reply lacks them, these getters return null,
         * so check before reading deeper.
         */
        private InfoBean info;
        private ExampleBean example;
        private String msg_title;
        private String msg;
        private String pay_bank;
        private String pay_time_text;

        public int getStatus() {
            return status;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getCompany_code() {
            return company_code;
        }

        public String getBank_number() {
            return bank_number;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getContact() {
            return contact;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getImg_yyzz() {
            return img_yyzz;
        }

        public InfoBean getInfo() {
            return info;
        }

        public ExampleBean getExample() {
            return example;
        }

        public String getMsg_title() {
            return msg_title;
        }

        public String getMsg() {
            return msg;
        }

        public String getPay_bank() {
            return pay_bank;
        }

        public String getPay_time_text() {
            return pay_time_text;
        }

        public static class InfoBean {

            private String company_name;
            private String company_code;
            private String img_yyzz;
            private String img_yyzz_url;
            private String verify_type;
            /**
             * verify_face and verify_money are nested one level further, and each missing one
             * reads as null. verify_type is a plain string beside them, and nothing in this class
             * links its value to which of them is present.
             */
            private Verify_faceBean verify_face;
            private Verify_moneyBean verify_money;
            private String contact;
            private String invite_code;

            public String getCompany_name() {
                return company_name;
            }

            public String getCompany_code() {
                return company_code;
            }

            public String getImg_yyzz() {
                return img_yyzz;
            }

            public String getImg_yyzz_url() {
                return img_yyzz_url;
            }

            public String getVerify_type() {
                return verify_type;
            }

            public Verify_faceBean getVerify_face() {
                return verify_face;
            }

            public Verify_moneyBean getVerify_money() {
                return verify_money;
            }

            public String getContact() {
                return contact;
            }

            public String getInvite_code() {
                return invite_code;
            }

            public static class Verify_faceBean {

                private String legal_person_name;
                private String legal_person_idcard_no;

                public String getLegal_person_name() {
                    return legal_person_name;
                }

                public String getLegal_person_idcard_no() {
                    return legal_person_idcard_no;
                }
            }

            public static class Verify_moneyBean {

                private String bank_number;
                private String bank_name;

                public String getBank_number() {
                    return bank_number;
                }

                public String getBank_name() {
                    return bank_name;
                }
            }
        }

        public static class ExampleBean {

            private String img;
            private String content;
            /**
             * img_rate is kept as a String, so a JSON number such as 1.5 is stored as the text
             * "1.5" and needs parsing before use as a number.
             */
            private String img_rate;

            public String getImg() {
                return img;
            }

            public String getContent() {
                return content;
            }

            public String getImg_rate() {
                return img_rate;
            }
        }
    }
}
