package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getBWH (POST Mokadata/apiGetBWH), parsed by Gson from the response's
 * result.
 */
public class BWHResult {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    /**
     * Gson sets these private fields by reflection, so no setters are needed.
     */
    private String message;

}
