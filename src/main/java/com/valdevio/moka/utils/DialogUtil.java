/*
 * Shows three dialogs through static helpers and wires each confirm action. The identity dialog
 * routes to the login, guarantee or certification screen. The safety notice limits itself to once
 * per seven days through a stored timestamp. The location dialog opens this app's system settings
 * page.
 */
package com.valdevio.moka.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.SafeTipBean;
import com.valdevio.moka.http.ApiManager;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.ui.verify.CertificationActivity;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.NoticeSafeDialog;
import com.valdevio.moka.view.dialog.RealidentityDialog;

import java.util.Date;

public class DialogUtil {
    private HttpsUtil httpsUtil;
    private ApiManager apiManager;

    public void DialogUtil(HttpsUtil httpsUtil,ApiManager apiManager) {
        this.httpsUtil=httpsUtil;
        this.apiManager=apiManager;

    }

    public static void showRealidentityDialog(Context context, String identity) {
        RealidentityDialog realidentityDialog = new RealidentityDialog(context, identity);
        realidentityDialog.show();
        realidentityDialog.setOnButtonClickListener(new RealidentityDialog.OnButtonClickListener() {

            @Override
            public void onSure() {
                // An empty session id, null included, means nobody is logged in, so login comes
                // before any verification.
                if (TextUtils.isEmpty(APPConstants.s_id)) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    // Logged-in users with no identity value go to GoAction.goDanbao, and any
                    // non-empty value opens CertificationActivity.
                    if (TextUtils.isEmpty(identity)) {
                        GoAction.goDanbao(context);
                    } else {
                        Intent intent = new Intent(context, CertificationActivity.class);
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

    public static void showNoticeSafeDialog(Context context, NoticeSafeDialog noticeSafeDialog, SafeTipBean safeTipBean) {
        // Any value other than 1 skips the dialog entirely and leaves the timestamp untouched.
        if (safeTipBean.getShow_alert() == 1){
            Date date = new Date(System.currentTimeMillis());
            long showTime = SharedPreferenceUtil.getSharedlongData(context, "show_notice_safe_time", 0L);
            // Seven days is 604,800,000 ms, which still fits in an int; a never-stored time reads
            // as 0, so the difference is far larger and the first call shows the dialog.
            if (date.getTime() - showTime >= 24*60*60*1000*7){
                noticeSafeDialog.show();
                noticeSafeDialog.setContext("安全防骗指南", safeTipBean.getMessage());
                noticeSafeDialog.setOnOpenListener(new NoticeSafeDialog.OnOpenListener() {
                    @Override
                    public void onOpen(boolean open) {
                        // The time is saved only when the callback reports true, so otherwise the
                        // notice can show again on the next call.
                        if (open){
                            Date date = new Date(System.currentTimeMillis());
                            SharedPreferenceUtil.setSharedlongData(context, "show_notice_safe_time", date.getTime());
                        }
                    }
                });
            }
        }
    }

    public static void showLocationDialog(Context context){
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.show();
        dialog.setContext("温馨提示", "自动定位失败，建议您开启定位权限，就能快速查看同城信息", "暂不", "去开启");
        dialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                dialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI targets this app's own details page; if starting it fails, the
                // error is only logged and the dialog stays closed.
                intent.setData(Uri.fromParts("package",context.getPackageName(), null));
                try {
                    context.startActivity(intent);
                }  catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
