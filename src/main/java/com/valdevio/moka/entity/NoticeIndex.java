package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getNoticeSet (POST Userset/apiGetUserSet), parsed by Gson from the
 * response's result.
 */
public class NoticeIndex {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    /**
     * With no getters, Gson fills these fields by reflection, not through accessors.
     */
    private String message;

}
