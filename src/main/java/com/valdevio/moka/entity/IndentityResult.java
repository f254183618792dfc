package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getAliUserIdentityResult (POST Realnamealipay/getAliUserIdentityResult),
 * parsed by Gson from the response's result.
 */
public class IndentityResult {

    /**
     * Gson sets status and message by field name, so renaming either breaks parsing.
     */
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
