/*
 * Single-address response nested two levels below the top: getData().getData() yields the
 * DataBeanX row. The naming is the reverse of AddressIndex, where the outer wrapper is DataBeanX
 * and the row is DataBean, so the two classes cannot be swapped. The row repeats AddressIndex's
 * row fields and adds province, city and area fields plus an address string.
 */
package com.valdevio.moka.entity;

/**
 * Result of several ApiManager calls (getAddressDefault, getUserAddressItem), parsed by Gson from
 * the response's result.
 */
public class AddressItemResult {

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

        private DataBeanX data;

        public DataBeanX getData() {
            return data;
        }

        public static class DataBeanX {

            private String contact_name;
            private String phone;
            private String full_address;
            private String item_id;
            /**
             * Province, city and area each come as a separate name and code pair of strings;
             * nothing here links a name to its code or builds full_address from them.
             */
            private String province_name;
            private String province_code;
            private String city_name;
            private String city_code;
            private String area_name;
            private String area_code;
            private String address;
            private String tag;
            /**
             * Like is_default in AddressIndex, an int that Gson reads from a JSON number and
             * leaves 0 when absent.
             */
            private int is_default;

            public String getContact_name() {
                return contact_name;
            }

            public String getPhone() {
                return phone;
            }

            public String getFull_address() {
                return full_address;
            }

            public String getItem_id() {
                return item_id;
            }

            public String getProvince_name() {
                return province_name;
            }

            public String getProvince_code() {
                return province_code;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getCity_code() {
                return city_code;
            }

            public String getArea_name() {
                return area_name;
            }

            public String getArea_code() {
                return area_code;
            }

            public String getAddress() {
                return address;
            }

            public String getTag() {
                return tag;
            }

            public int getIs_default() {
                return is_default;
            }
        }
    }
}
