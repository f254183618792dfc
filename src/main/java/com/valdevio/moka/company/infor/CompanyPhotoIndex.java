package com.valdevio.moka.company.infor;

/**
 * Result of ApiManager.getCompanyImgs (POST Company/getImgs), parsed by Gson from the response's
 * result.
 */
public class CompanyPhotoIndex {

}
