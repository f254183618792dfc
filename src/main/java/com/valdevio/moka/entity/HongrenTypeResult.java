package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getHongrenPlatform (POST TonggaoJob/apiGetHongrenPlatform), parsed by Gson
 * from the response's result.
 */
public class HongrenTypeResult {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    /**
     * Gson sets status and message by reflection, so no getter is needed for parsing.
     */
    private String message;

}
