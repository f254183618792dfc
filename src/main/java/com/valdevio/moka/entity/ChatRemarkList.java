package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getChatSetRemarkList (POST name_remark/get_list), parsed by Gson from the
 * response's result.
 */
public class ChatRemarkList {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    /**
     * Any other key in the response is ignored, since no field here matches it.
     */
    private String message;

}
