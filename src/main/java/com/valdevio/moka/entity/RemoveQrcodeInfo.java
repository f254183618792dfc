package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getMoveQrcode (POST Moka/apiGetMoveQrcode), parsed by Gson from the
 * response's result.
 */
public class RemoveQrcodeInfo {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    /**
     * No data field is declared, so Gson drops any data the response sends.
     */
    private String message;

}
