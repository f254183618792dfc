/*
 * Address list response: the top level carries status and message, and its data object holds one
 * more data field with the address rows, so callers reach the list through getData().getData().
 * Either level is null when its key is missing from the JSON.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getUserAddress (POST Useraddress/apiGetIndex), parsed by Gson from the
 * response's result.
 */
public class AddressIndex {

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

            private String contact_name;
            private String phone;
            private String full_address;
            private String item_id;
            /**
             * An int, not a boolean, so the JSON must send a number; tag and item_id are plain
             * strings.
             */
            private int is_default;
            private String tag;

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

            public int getIs_default() {
                return is_default;
            }

            public String getTag() {
                return tag;
            }
        }
    }
}
