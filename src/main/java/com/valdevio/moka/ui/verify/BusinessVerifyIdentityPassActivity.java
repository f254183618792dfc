/*
 * Shows a QR code fetched from the face-verification endpoint and lets the user save it to
 * storage. After the user confirms, it asks the server for the verification result, then either
 * stays on the page with a message or opens the result screen. onCreate binds the views and calls
 * initView, whose response fills verifyUrlIndex; the save button does nothing until that field is
 * set. Saving works across three pieces: a permission check with request code 102, a notice popup
 * that dims the window, and onRequestPermissionsResult, which closes that popup when request 102
 * returns.
 */
package com.valdevio.moka.ui.verify;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.Logger;
import cn.finalteam.rxgalleryfinal.utils.PermissionCheckUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.CompanyResult;
import com.valdevio.moka.entity.VerifyUrlIndex;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.LayoutUtil;
import com.valdevio.moka.utils.MokaFileUtils;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.PrivateNoticeWindow;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.LoadingDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class BusinessVerifyIdentityPassActivity extends BaseActivity {

    /**
     * This stays null until the first status-1 response in initView. It holds the QR code URL that
     * the save button downloads.
     */
    private VerifyUrlIndex verifyUrlIndex;
    /**
     * This is replaced on each save tap, so onRequestPermissionsResult dismisses only the window
     * created last.
     */
    private PrivateNoticeWindow privateNoticeWindow;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_fabu)
    TextView tvFabu;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.iv_ewm)
    ImageView ivEwm;

    @BindView(R.id.ll_save)
    LinearLayout llSave;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_ali_pass);
        // Binding must follow setContentView, because the views are searched in the layout just
        // set. initView then writes to tvTitle, ivEwm and tvContent.
        ButterKnife.bind(this);

        initView();
    }

    public void initView() {
        tvTitle.setText("\u6cd5\u4eba\u626b\u7801\u5b9e\u540d\u8ba4\u8bc1");

        Map<String, String> apiParams = new HashMap<>();
        // httpsUtil is created on first use and reused afterwards. setCommonParams returns the map
        // that is sent with the request.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        apiParams = httpsUtil.setCommonParams(apiParams);

        new ResponseProcess<VerifyUrlIndex>(this, false) {

            @Override
            public void onResult(VerifyUrlIndex result) {
                // Only status 1 fills the page. Any other status shows the server message and
                // leaves verifyUrlIndex null, so tapping save has no effect.
                if (result.getStatus() == 1) {
                    // Show the QR code the legal person scans for face verification
                    verifyUrlIndex = result;
                    // The single-argument override requests the same width and height: 225 dp,
                    // converted to pixels by DensityUtil. The gray placeholder shows until the
                    // image arrives.
                    Glide.with(BusinessVerifyIdentityPassActivity.this)
                            .load(result.getData().getQrcode_url())
                            .override(DensityUtil.dip2px(BusinessVerifyIdentityPassActivity.this, 225))
                            .placeholder(R.color.gray_bg5)
                            .into(ivEwm);
                    // The legal person's name from the response is spliced into the instruction
                    // text.
                    tvContent.setText("\u8bf7\u6cd5\u4eba:" + result.getData().getLegal_person_name() + "\u4f7f\u7528\u6cd5\u4eba\u652f\u4ed8\u5b9d\n\u626b\u63cf\u4e0a\u65b9\u4e8c\u7ef4\u7801\uff0c\u5b8c\u6210\u4eba\u8138\u8ba4\u8bc1\u3002");
                } else {
                    ShowToast.shortCenterTime(BusinessVerifyIdentityPassActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getFaceVerifyUrl(apiParams));
    }

    @OnClick({R.id.iv_back, R.id.ll_save, R.id.tv_fabu, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_save:
                // This guards against a tap before initView's request has succeeded.
                if (verifyUrlIndex != null) {
                    String readWriteStr = "App\u8bf7\u6c42\u83b7\u53d6\u8bfb\u5199\u6587\u4ef6\u6743\u9650";
                    // The result says whether write access is held at tap time. Request code 102
                    // matches the check in onRequestPermissionsResult that closes the notice
                    // window.
                    boolean hasRWStoragePermission = PermissionCheckUtils.checkWriteExternalPermission(this, readWriteStr, 102);
                    // Explain the storage permission use at the top of the screen
                    privateNoticeWindow = new PrivateNoticeWindow(this,
                            "\u5b58\u50a8\u6743\u9650\u4f7f\u7528\u8bf4\u660e",
                            "\u5f53\u60a8\u4f7f\u7528APP\u65f6,\u4f1a\u5728\u66f4\u6362\u5934\u50cf\u3001\u6dfb\u52a0\u5fae\u4fe1\u540d\u7247\u4e8c\u7ef4\u7801\u3001\u610f\u89c1\u53cd\u9988\u3001\u5e94\u7528\u597d\u8bc4\u3001\u5236\u4f5c\u6a21\u5361\u3001\u6295\u8bc9\u65f6\u8bbf\u95ee\u5b58\u50a8\u6743\u9650\uff1b\u4e0d\u6388\u6743\u4e0a\u8ff0\u6743\u9650\uff0c\u4e0d\u5f71\u54cdAPP\u5176\u4ed6\u529f\u80fd\u4f7f\u7528");
                    // Dismissing the popup restores full window opacity, after it was dimmed to
                    // 0.6 below. This happens whether the user closes it or
                    // onRequestPermissionsResult does.
                    privateNoticeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            LayoutUtil.backgroundAlpha(BusinessVerifyIdentityPassActivity.this, 1f);
                        }
                    });
                    LayoutUtil.backgroundAlpha(BusinessVerifyIdentityPassActivity.this, 0.6f);
                    privateNoticeWindow.showAtLocation(decorView, Gravity.TOP, 0, 0);

                    // Without permission at tap time, this tap starts no download; only the notice
                    // window is shown.
                    if (hasRWStoragePermission) {
                        downloadImg(verifyUrlIndex.getData().getQrcode_url());
                    }
                }
                break;
            case R.id.tv_fabu:
                GoAction.goKefu(this);
                break;
            case R.id.tv_submit:
                ConfirmDialog confirmDialog = new ConfirmDialog(this);
                confirmDialog.show();
                // The dialog is shown first and its title, message and button texts are set
                // afterwards.
                confirmDialog.setContext("\u6e29\u99a8\u63d0\u793a", "\u8bf7\u786e\u8ba4\u6cd5\u4eba\u5df2\u5b8c\u6210\u4eba\u8138\u8ba4\u8bc1", "\u53d6\u6d88", "\u786e\u8ba4\u5df2\u5b8c\u6210");
                confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onSure() {
                        Map<String, String> apiParams = new HashMap<>();
                        if (httpsUtil == null) {
                            httpsUtil = new HttpsUtil();
                        }
                        apiParams = httpsUtil.setCommonParams(apiParams);

                        new ResponseProcess<CompanyResult>(BusinessVerifyIdentityPassActivity.this, true, "\u8ba4\u8bc1\u4e2d...") {
                            @Override
                            public void onResult(CompanyResult companyResult) {
                                if (companyResult.getStatus() == 1) {
                                    // A data status of -3 or -4 keeps the user on this page and
                                    // shows data's message. For example, -4 only shows getMsg(),
                                    // while any other value such as 0 opens the result screen. An
                                    // outer status other than 1 shows the top-level message
                                    // instead.
                                    if (companyResult.getData().getStatus() == -3 || companyResult.getData().getStatus() == -4) {
                                        ShowToast.shortCenterTime(BusinessVerifyIdentityPassActivity.this, companyResult.getData().getMsg());
                                    } else {
                                        Intent intent = new Intent(BusinessVerifyIdentityPassActivity.this,
                                                BusinessVerifyIdentityAliResultActivity.class);
                                        // The result activity receives the whole CompanyResult as
                                        // Gson JSON under the key statusInfo.
                                        intent.putExtra("statusInfo", new Gson().toJson(companyResult));
                                        startActivity(intent);
                                        // Finishing removes this screen, so going back from the
                                        // result screen does not return to the QR code.
                                        finish();
                                    }
                                } else {
                                    ShowToast.shortCenterTime(BusinessVerifyIdentityPassActivity.this, companyResult.getMessage());
                                }
                            }
                        }.processResult(apiManager.getFaceVerifyResult(apiParams));
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Logs the first permission when present; a cancelled request may deliver an empty array.
        Logger.i("onRequestPermissionsResult:requestCode=" + requestCode + " permissions=" + (permissions.length > 0 ? permissions[0] : ""));
        // Only request 102 from the save flow closes the notice window. Its dismiss listener then
        // resets the window opacity to 1.
        if (requestCode == 102) {
            if (privateNoticeWindow != null && privateNoticeWindow.isShowing()) {
                privateNoticeWindow.dismiss();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void downloadImg(String urlStr) {
        // The dialog is a local captured by the Glide target, so each call shows and dismisses its
        // own dialog.
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // asBitmap delivers a decoded Bitmap, which MokaFileUtils.saveFile writes. If saving
        // throws IOException, the stack trace is only printed and the user sees no message.
        Glide.with(this).asBitmap().load(urlStr).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                try {
                    // The dialog is closed when the bitmap arrives, or in onLoadFailed when the
                    // load fails.
                    if(loadingDialog.isShowing()){
                        loadingDialog.dismiss();
                    }
                    MokaFileUtils.saveFile(BusinessVerifyIdentityPassActivity.this, resource);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }
}
