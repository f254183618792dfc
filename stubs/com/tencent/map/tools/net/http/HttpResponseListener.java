// Stand-in for the Tencent map SDK's com.tencent.map.tools.net.http.HttpResponseListener (result of a
// TencentSearch request).
package com.tencent.map.tools.net.http;

public interface HttpResponseListener<T> {

    void onSuccess(int statusCode, T t);

    void onFailure(int statusCode, String message, Throwable throwable);
}
