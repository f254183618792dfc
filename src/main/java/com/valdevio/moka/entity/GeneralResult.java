package com.valdevio.moka.entity;

/**
 * Result of several ApiManager calls (sendCode, bindPhone, getSaveBWH and 100 more), parsed by
 * Gson from the response's result.
 */
public class GeneralResult {

    /**
     * Gson fills status and message by field name, so renaming either field breaks parsing.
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
