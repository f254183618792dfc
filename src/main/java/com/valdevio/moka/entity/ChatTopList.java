package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getChatTopList (POST chat/top_list), parsed by Gson from the response's
 * result.
 */
public class ChatTopList {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    /**
     * Gson writes these private fields by reflection, without setters or getters.
     */
    private String message;

}
