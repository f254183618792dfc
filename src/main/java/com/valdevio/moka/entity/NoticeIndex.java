package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getNoticeSet (POST Userset/apiGetUserSet), parsed by Gson from the
 * response's result.
 */
public class NoticeIndex {

}
