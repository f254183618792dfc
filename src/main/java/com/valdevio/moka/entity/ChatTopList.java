package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getChatTopList (POST chat/top_list), parsed by Gson from the response's
 * result.
 */
public class ChatTopList {

}
