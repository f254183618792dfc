package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getUserPrivateSet (POST Userset/apiGetUserPrivateSet), parsed by Gson from
 * the response's result.
 */
public class CheckYinsiInfo {

}
