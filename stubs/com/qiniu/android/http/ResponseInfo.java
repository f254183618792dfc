// Stand-in for the Qiniu Android SDK's com.qiniu.android.http.ResponseInfo: the outcome of one upload.
package com.qiniu.android.http;

public class ResponseInfo {

    /** HTTP status, or -1 when no answer came (network error, unreadable file). */
    public final int statusCode;
    /** What went wrong, null on success. */
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: status:" + statusCode + ", error:" + error + "}";
    }
}
