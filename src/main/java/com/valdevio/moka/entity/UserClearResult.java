package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getCheckCancelApply (POST User/checkCancelApply), parsed by Gson from the
 * response's result.
 */
public class UserClearResult {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    /**
     * Only status and message are mapped; Gson drops any other keys.
     */
    private String message;

}
