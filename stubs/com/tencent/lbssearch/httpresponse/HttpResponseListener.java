// Stand-in for the Tencent LBS search SDK's com.tencent.lbssearch.httpresponse.HttpResponseListener, the older
// name of the map SDK's com.tencent.map.tools.net.http.HttpResponseListener (same methods).
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> extends com.tencent.map.tools.net.http.HttpResponseListener<T> {
}
