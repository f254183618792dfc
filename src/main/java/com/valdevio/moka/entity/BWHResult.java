package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getBWH (POST Mokadata/apiGetBWH), parsed by Gson from the response's
 * result.
 */
public class BWHResult {

}
