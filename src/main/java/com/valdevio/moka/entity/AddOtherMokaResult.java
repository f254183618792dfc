package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getAddOtherMoka (POST MokadataSub/apiAddSubUser), parsed by Gson from the
 * response's result.
 */
public class AddOtherMokaResult {

    /**
     * Gson fills these fields by response key name, so the names must stay as they are.
     */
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
         * Null when the result has no data object or no such key.
         */
        private String sub_user_id;

        public String getSub_user_id() {
            return sub_user_id;
        }
    }
}
