package com.valdevio.moka.utils;

import com.valdevio.moka.constant.APPConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求公共参数
 */
public class HttpsUtil {

    /**
     * Returns the request's fields as text with the common ones added: s_id (the current session),
     * version (the app's versionName) and device ("android"). A field the caller set is kept as it
     * is; a null value is sent as "" (a form field can't be null).
     */
    public Map<String, String> setCommonParams(Map<String, ?> params) {
        return setCommonParams(params, APPConstants.s_id);
    }

    /** The same with an explicit session id, e.g. one just returned by login and not yet stored. */
    public Map<String, String> setCommonParams(Map<String, ?> params, String sId) {
        // A new map is built and the caller's map is left unchanged. Values are turned to text,
        // for example 3 becomes "3".
        Map<String, String> result = new HashMap<>();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            result.put(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
        }
        // Added only after the copy, so a caller's own s_id, version or device wins over the
        // common one.
        putIfAbsent(result, "s_id", sId);
        putIfAbsent(result, "version", APPConstants.versionName);
        putIfAbsent(result, "device", "android");
        return result;
    }

    private static void putIfAbsent(Map<String, String> map, String key, String value) {
        if (!map.containsKey(key)) {
            map.put(key, value == null ? "" : value);
        }
    }
}
