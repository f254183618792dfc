// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (com.alipay.sdk:alipaysdk-android).
// The real PayTask hands a server-signed order to the Alipay app (or its web cashier) and blocks until
// the user pays or backs out. Neither the Alipay app nor Alipay's servers exist here, so no payment
// can be made: payV2 answers as Alipay does when the user leaves the cashier without paying,
// resultStatus "6001" (用户中途取消), and the order stays unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Pays the order string (orderInfo) the app server signed; here always unpaid. The result map
     * has the keys Alipay's result has: resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // showLoading is ignored here; in the SDK it shows a loading indicator.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
