package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getLicenseImg (POST SetInfor/getAboutConfig), parsed by Gson from the
 * response's result.
 */
public class LicenseImgInfo {

}
