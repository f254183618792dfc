package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getLicenseImg (POST SetInfor/getAboutConfig), parsed by Gson from the
 * response's result.
 */
public class LicenseImgInfo {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    /**
     * Only status and message are read. Gson drops any other keys of the result.
     */
    private String message;

}
