/*
 * Runs an Rx request that yields a BaseResponse and routes its outcome to hooks that subclasses
 * override. A constructor sets the context, whether a loading dialog is shown, and which dialog it
 * is. processResult then subscribes, shows that dialog on subscribe when firstLoad is set, and
 * checks the response code and a "status" field inside the result. It then calls onResult,
 * onResultError, onResultNetError or onResultComplete on the main thread. The isGetting flag,
 * errorData and the dialog fields are shared between processResult and its callbacks, so one
 * instance handles one request at a time.
 */
package com.valdevio.moka.http;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.valdevio.moka.ui.ErrorDataActivity;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.utils.CommonUtils;
import com.valdevio.moka.utils.LogUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.ToolUtils;
import com.valdevio.moka.view.dialog.LoadingDialog;
import com.valdevio.moka.view.dialog.LoadingFirstDialog;

import java.net.UnknownHostException;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.OnCompletedFailedException;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 网络请求结果处理类
 */
public abstract class ResponseProcess<T> {

    private boolean firstLoad = false;
    private Context context;
    public LoadingDialog loadingView = null;
    public LoadingFirstDialog loadingFirstDialog = null;

    /**
     * Set while a request is in flight, and processResult ignores calls until onCompleted or
     * onError clears it. onNext alone never lets the instance start another request.
     */
    private boolean isGetting = false;
    /**
     * Result body of the last response whose code was not 200, passed to onResultError together
     * with that code.
     */
    private Object errorData;
    /**
     * Chooses the dialog: 1 uses loadingFirstDialog, any other value uses loadingView.
     */
    private int style = 0;
    public ResponseProcess() {
    }

    /**
     * 显示加载的等待框
     *
     * @param context
     * @param firstLoad
     */
    public ResponseProcess(Context context, boolean firstLoad) {
        this.context = context;
        this.firstLoad = firstLoad;
        if (loadingView != null && loadingView.isShowing())
            loadingView.dismiss();
        // Dialogs are built only for an Activity that is not finishing. For any other Context, or
        // a finishing Activity, the dialog field stays null and nothing is shown later.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing())
                return;
            if (context != null) {
                loadingView = new LoadingDialog(this.context);
                loadingView.setCanceledOnTouchOutside(false);
            }
        }
    }

    /**
     * 显示加载的等待框
     * @param context
     * @param firstLoad
     * @param style
     */
    public ResponseProcess(Context context, boolean  firstLoad,int style){
        this.context = context;
        // Only style 1 makes the dialog built here visible; with another style, loadingView stays
        // null and no dialog appears.
        this.style = style;
        this.firstLoad = firstLoad;
        if (loadingFirstDialog != null && loadingFirstDialog.isShowing())
            loadingFirstDialog.dismiss();
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing())
                return;
            if (context != null) {
                loadingFirstDialog = new LoadingFirstDialog(this.context);
                // Unlike loadingView, this dialog can be dismissed with back or by touching
                // outside it.
                loadingFirstDialog.setCancelable(true);
                loadingFirstDialog.setCanceledOnTouchOutside(true);
            }
        }
    }

    /**
     * 显示加载的等待框
     *
     * @param context
     * @param firstLoad
     * @param loadTitle 加载框的加载提示
     */
    public ResponseProcess(Context context, boolean firstLoad, String loadTitle) {
        this.context = context;
        this.firstLoad = firstLoad;
        if (loadingView != null && loadingView.isShowing())
            loadingView.dismiss();
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing())
                return;
            if (context != null) {
                // loadTitle becomes the prompt text shown in the dialog.
                loadingView = new LoadingDialog(this.context, loadTitle);
                loadingView.setCanceledOnTouchOutside(false);
            }
        }
    }

    /**
     * 不显示等待
     */
    public ResponseProcess(Context context) {
        // Passes firstLoad false, so doOnSubscribe never shows the dialog that the delegated
        // constructor creates.
        this(context, false);
        firstLoad = false;
    }

    /**
     * 处理接口返回的结果
     */
    public void processResult(Observable<BaseResponse<T>> observable) {
        if (isGetting) {
            return;
        }
        isGetting = true;
        // The upstream is subscribed on the io scheduler, so the flatMap below runs off the main
        // thread. The later subscribeOn only moves doOnSubscribe to the main thread, and observeOn
        // delivers every Observer callback there.
        observable.subscribeOn(Schedulers.io())
                .flatMap(new Func1<BaseResponse, Observable<?>>() {
                    @Override
                    public Observable<?> call(BaseResponse response) {
                        LogUtil.e(response.getMsg());
                        // Any code other than 200 becomes a ServerException carrying that code and
                        // message, which reaches onError instead of onNext.
                        if (response.getCode() != 200) {
                            errorData = response.getResult();
                            return Observable.error(new ServerException(response.getCode(), response.getMsg()));
                        }
                        // The result is turned back into JSON so its "status" and "message" fields
                        // can be read whatever its declared type.
                        String value = new Gson().toJson(response.getResult());
                        String status = ToolUtils.getValueFromJson(value, "status");
                        String message = ToolUtils.getValueFromJson(value, "message");
                        // -999 only calls quitLogin; -998 also opens LoginActivity and shows the
                        // message; -997 only shows the message; -996 opens ErrorDataActivity with
                        // an outdated-version title and text. None of these stops the chain: the
                        // result is still emitted to onNext.
                        if (status.equals("-999")) {
                            CommonUtils commonUtils = new CommonUtils();
                            commonUtils.quitLogin(context, "");
                        } else if (status.equals("-998")) {
                            CommonUtils commonUtils = new CommonUtils();
                            commonUtils.quitLogin(context, "");
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                            ToolUtils.show(context, message);
                        } else if (status.equals("-997")) {
                            ToolUtils.show(context, message);
                        } else if (status.equals("-996")) {
                            CommonUtils commonUtils = new CommonUtils();
                            commonUtils.quitLogin(context, "");
                            Intent intent = new Intent(context, ErrorDataActivity.class);
                            intent.putExtra("status", "-996");
                            intent.putExtra("title", "当前版本过低");
                            intent.putExtra("content", "当前版本已过低，请先升级最新版本");
                            context.startActivity(intent);
                        }
                        return Observable.just(response.getResult());
                    }
                }).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                // The dialog shows only when firstLoad is true and the Activity is still alive.
                // With style 1 it is loadingFirstDialog, otherwise loadingView.
                if (context != null && firstLoad) {
                    if (context instanceof Activity) {
                        if (((Activity) context).isFinishing())
                            return;
                        if (style == 1){
                            if (loadingFirstDialog != null){
                                loadingFirstDialog.show();
                            }
                        }else {
                            if (loadingView != null)
                                loadingView.show();
                        }
                    }
                }
                // Called on every subscription, whether or not a dialog was shown.
                preDoOnSunscibe();// 子类实现 请求接口之前（回调在UI线程）
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {
                // Clearing isGetting here and in onError is what lets the same instance start
                // another request.
                isGetting = false;
                cancleDialog();
                onResultComplete();// 调用接口完成
            }

            @Override
            public void onError(Throwable e) {
                isGetting = false;
                cancleDialog();
                e.printStackTrace();
                // Each branch shows a toast when a context exists and logs otherwise. Gson parse
                // failures, unknown hosts and the final fallback also call onResultNetError, and
                // only ServerException calls onResultError.
                if (e instanceof JsonSyntaxException) {
                    if (context != null) {
                        ShowToast.shortCenterTime(context, "请求失败");
                        onResultNetError("请求失败");
                    } else {
                        LogUtil.e(e.getMessage());
                    }
                } else if (e instanceof IllegalStateException) {
                    if (context != null) {
                        ShowToast.shortCenterTime(context, e.getMessage());
                    } else {
                        LogUtil.e(e.getMessage());
                    }
                } else if (e instanceof OnCompletedFailedException) {
                    if (context != null) {
                        ShowToast.shortCenterTime(context, e.getMessage());
                    } else {
                        LogUtil.e(e.getMessage());
                    }
                } else if (e instanceof ServerException) {
                    ServerException serverException = (ServerException) e;
                    // Code -999 only clears the stored "s_id" preference and returns, skipping the
                    // toast and onResultError.
                    if (serverException.getCode() == -999) {
                        if (context != null) {
                            SharedPreferenceUtil.setSharedStringData(context, "s_id", "");
                        }
                        return;
                    }
                    if (context != null) {
                        ShowToast.shortCenterTime(context, e.getMessage());
                    } else {
                        LogUtil.e(e.getMessage());
                    }
                    // errorData holds the result body that flatMap saved for this failing
                    // response.
                    onResultError(e, serverException.getCode(), errorData);
                } else if (e instanceof UnknownHostException) {
                    if (context != null) {
                        ShowToast.shortCenterTime(context, "网络链接失败，请检查网络后重试");
                        onResultNetError("网络链接失败，请检查网络后重试");
                    } else {
                        LogUtil.e("请求失败");
                    }
                } else if (context == null) {
                    LogUtil.e("请求失败");
                } else {
                    ShowToast.shortCenterTime(context, "请求失败");
                    onResultNetError("请求失败");
                }
            }

            @Override
            public void onNext(Object value) {
                // The dialog is dismissed before the hook runs. onCompleted dismisses again, which
                // has no effect because cancleDialog checks isShowing.
                cancleDialog();
                // Unchecked cast: the value is the raw result taken from BaseResponse in flatMap.
                onResult((T) value);
            }
        });
    }

    /**
     * Dismisses whichever dialog the style selects, and only if it is showing. With a null context
     * it does nothing.
     */
    public void cancleDialog() {
        if (context != null) {
            if (style == 1){
                if (null != loadingFirstDialog && loadingFirstDialog.isShowing())
                    loadingFirstDialog.dismiss();
            }else {
                if (null != loadingView && loadingView.isShowing())
                    loadingView.dismiss();
            }
        }
    }

    /**
     * 请求接口之前
     */
    public void preDoOnSunscibe() {
    }

    /**
     * 接口调用成功后执行
     *
     * @param results
     */
    public abstract void onResult(T results);

    /**
     * 接口调用失败
     */
    public void onResultError(Throwable e, int errorCode, Object errorData) {
    }

    /**
     * 结束请求
     */
    public void onResultComplete() {
    }

    /**
     * 网络错误
     */
    public void onResultNetError(String what) {

    }

}
