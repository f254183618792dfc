package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getUserPrivateSet (POST Userset/apiGetUserPrivateSet), parsed by Gson from
 * the response's result.
 */
public class CheckYinsiInfo {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    private String message;
    /**
     * data has a setter, so code can replace it after parsing; Gson itself does not call the
     * setter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * is_show_ku is a String, not an int, so it has to be compared as text; a JSON number
         * parses into its text form.
         */
        private String is_show_ku;

        public String getIs_show_ku() {
            return is_show_ku;
        }

        public void setIs_show_ku(String is_show_ku) {
            this.is_show_ku = is_show_ku;
        }
    }
}
