package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getTonggaoFabuIndex (POST TonggaoJob/apiAddIndex), parsed by Gson from the
 * response's result.
 */
public class FabuTonggaoIndexResult {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    /**
     * With no data field, Gson drops every other key in the result.
     */
    private String message;

}
