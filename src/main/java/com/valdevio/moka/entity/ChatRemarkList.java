package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getChatSetRemarkList (POST name_remark/get_list), parsed by Gson from the
 * response's result.
 */
public class ChatRemarkList {

}
