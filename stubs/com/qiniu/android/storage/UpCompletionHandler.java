// Stand-in for the Qiniu Android SDK's com.qiniu.android.storage.UpCompletionHandler.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    /**
     * @param key      the key the file was stored under
     * @param info     status of the upload
     * @param response the server's JSON answer (key, hash), null when the upload failed
     */
    void complete(String key, ResponseInfo info, JSONObject response);
}
