// Stand-in for the Tencent LBS search SDK's com.tencent.lbssearch.httpresponse.BaseObject (base of all results).
package com.tencent.lbssearch.httpresponse;

public class BaseObject {

    /** 0 为成功 */
    public int status;
    public String message;
}
