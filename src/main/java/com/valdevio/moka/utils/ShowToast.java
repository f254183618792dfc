/*
 * Shows short messages in two ways. One is a single reused system Toast bound to the application
 * context. The other is a ToastDialog or SuccessDialog shown on an activity. For each dialog type,
 * the previous instance held in a static field is dismissed before a new one is made, so at most
 * one of each is open. The Toast methods and both showSuccess overloads do nothing when the
 * application context is null.
 */
package com.valdevio.moka.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

import com.valdevio.moka.MokaApplication;
import com.valdevio.moka.view.dialog.SuccessDialog;
import com.valdevio.moka.view.dialog.ToastDialog;

/**
 * 吐司
 */
public class ShowToast {

    /**
     * Read once when the class loads and never reassigned. If the application instance is null at
     * that moment, every method guarded by it stays a no-op for the life of the process.
     */
    private static final Context context = MokaApplication.getInstance();
    /**
     * Shared by shortTime, shortCenterTime and showConnectError. Only the method that creates it
     * sets its gravity, so later calls change only the text, and the position is whichever the
     * first caller chose.
     */
    private static Toast toast;
    public static ToastDialog toastDialog;
    public static SuccessDialog successDialog;
    private boolean isShowToast = false;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the ShowToast
     * instance, so that thread must have one. On message 0 it cancels the shared toast, but only
     * while isShowToast is true.
     */
    public Handler baseHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (toast != null) {
                        if (isShowToast) {
                            toast.cancel();
                            isShowToast = false;
                        }
                    }
                    break;

            }
        }
    };

    /**
     * 短暂显示Toast
     */
    public static void shortTime(Object message) {
        if(context==null){
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(context, "" + message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, DensityUtil.dip2px(context, 30));
        } else {
            toast.setText("" + message);
        }
        toast.show();
    }

    public static void shortCenterTime(Object message) {
        if(context==null){
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(context, "" + message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText("" + message);
        }
        toast.show();
    }

    /**
     * Checks the context parameter, which shadows the static field. The old dialog is dismissed
     * and a new one built before the activity check. A non-Activity or finishing context therefore
     * leaves the new dialog unshown.
     */
    public static void shortCenterTime(Context context, Object message) {
        if(context==null){
            return;
        }
        if (toastDialog != null && toastDialog.isShowing()) {
            toastDialog.dismiss();
        }
        toastDialog = new ToastDialog(context, "" + message, true, true);
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            } else {
                toastDialog.show();
            }
        }


    }

    /**
     * The guard checks the static application context, not activity. Pressing the dialog's confirm
     * button finishes the given activity.
     */
    public static void showSuccess(Activity activity, Object message) {
        if(context==null){
            return;
        }
        if(successDialog!=null&&successDialog.isShowing()){
            successDialog.dismiss();
        }
        successDialog = new SuccessDialog(activity, "" + message);
        successDialog.setOnTimerClickListener(new SuccessDialog.OnTimerClickListener() {
            @Override
            public void onSure() {
                activity.finish();
            }
        });
        if (activity instanceof Activity) {
            if (activity.isFinishing()) {
                return;
            } else {
                successDialog.show();
            }
        }

    }

    /**
     * Passes isStear through to SuccessDialog and sets no confirm listener, so this overload never
     * finishes the activity.
     */
    public static void showSuccess(Activity activity, Object message,boolean isStear) {
        if(context==null){
            return;
        }
        if(successDialog!=null&&successDialog.isShowing()){
            successDialog.dismiss();
        }
        successDialog = new SuccessDialog(activity, "" + message,isStear);
        if (activity instanceof Activity) {
            if (activity.isFinishing()) {
                return;
            } else {
                successDialog.show();
            }
        }

    }

    /**
     * 网络连接错误
     */
    public static void showConnectError() {
        // A toast created here keeps the platform's default position, because no gravity is set.
        if(context==null){
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(context, "网络连接错误，请检查网络后重试", Toast.LENGTH_SHORT);
        } else {
            toast.setText("网络连接错误，请检查网络后重试");
        }
        toast.show();
    }
}
