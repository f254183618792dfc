package com.valdevio.moka.company.infor;

/**
 * Result of ApiManager.getCompanyImgs (POST Company/getImgs), parsed by Gson from the response's
 * result.
 */
public class CompanyPhotoIndex {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    /**
     * No data field: only the status and message of this result are read.
     */
    private String message;

}
