package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getMoveQrcode (POST Moka/apiGetMoveQrcode), parsed by Gson from the
 * response's result.
 */
public class RemoveQrcodeInfo {

}
