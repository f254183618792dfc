/*
 * Shows a finished moka image that another screen passes in by file path. The user can preview it
 * full screen, share it, save it, or leave. Saving runs as a chain: a storage-permission check, an
 * upload token fetched from the app's server, a Qiniu upload of the file, a server call that
 * records the returned key with the template data, and finally a local save of the bitmap through
 * MokaFileUtils. Any failure along that chain calls saveFailed to re-enable the button. Sharing
 * sends mokaPath through a background thread to mHandler, which reads shareType on the main
 * thread. hasSaveMoka, set only after the local save, turns the save button into a home button and
 * skips the discard prompt.
 */
package com.valdevio.moka.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.utils.PermissionCheckUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.IsInstallWeChatOrAliPay;
import com.valdevio.moka.utils.LayoutUtil;
import com.valdevio.moka.utils.MokaFileUtils;
import com.valdevio.moka.utils.ShareUtils;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.StatusBarUtil;
import com.valdevio.moka.view.PrivateNoticeWindow;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.LoadingDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MakeMokaResultActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_moka_first)
    LinearLayout llMokaFirst;
    @BindView(R.id.ll_share_wx)
    LinearLayout llShareWx;
    @BindView(R.id.ll_share_pyq)
    LinearLayout llSharePyq;
    @BindView(R.id.ll_share_qq)
    LinearLayout llShareQq;
    @BindView(R.id.ll_share_qqcircle)
    LinearLayout llShareQqcircle;
    @BindView(R.id.ll_share_weibo)
    LinearLayout llShareWeibo;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_save_moka)
    LinearLayout llSaveMoka;
    @BindView(R.id.ll_moka_second)
    LinearLayout llMokaSecond;
    @BindView(R.id.ll_moka_third)
    RelativeLayout llMokaThird;
    @BindView(R.id.iv_moka)
    ImageView ivMoka;
    @BindView(R.id.tv_save_moka)
    TextView tvSaveMoka;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.iv_save_moka)
    ImageView ivSaveMoka;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_fankui_moka)
    LinearLayout llFankuiMoka;
    @BindView(R.id.ll_micro_moka)
    LinearLayout llMicroMoka;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.iv_weixin_group)
    ImageView ivWeixinGroup;
    @BindView(R.id.iv_yuepai_group)
    ImageView ivYuepaiGroup;
    @BindView(R.id.iv_home_yuepai)
    ImageView ivHomeYuepai;

    /**
     * Bitmap field that nothing in this class assigns or reads; the saved bitmap comes straight
     * from Glide in saveMokaFile instead.
     */
    private Bitmap bm;
    /**
     * Local path of the generated image, read from the "mokaPath" extra. It is the source for the
     * preview, the upload, the share message and the local save.
     */
    private String mokaPath = "";
    private String type;//模卡方向
    /**
     * Set by each share click and read later in mHandler to pick the channel: "wx", "pyq", "qq",
     * "qqCircle" or "weibo".
     */
    private String shareType;//分享渠道
    /**
     * Becomes true only after saveMokaFile writes the image locally. From then on, save clicks and
     * the home link go straight to MainActivity.
     */
    private boolean hasSaveMoka = false;
    private int templateId; //模板id
    private String templateName; //模板name
    /**
     * Defaults to true when the extra is absent. It only matters when subUserId is empty; see the
     * has_qrcode choice in upLoadMoka.
     */
    private boolean isShowXcode = true; //是否显示二维码
    /**
     * Starts as "", but initView overwrites it with the "sub_user_id" extra, which may be null.
     * upLoadMoka tests it with TextUtils.isEmpty, so null and "" behave the same.
     */
    private String subUserId = ""; //如有二维码id,不显示二维码
    private LoadingDialog loadingDialog; //loading
    private ConfirmDialog confirmDialog; //是否选择弹框
    private IWXAPI api;
    /**
     * Storage-permission explanation popup. It is rebuilt on every save click and closed in
     * onRequestPermissionsResult.
     */
    private PrivateNoticeWindow privateNoticeWindow;


    /**
     * Binds the Butter Knife views before initView runs, because initView touches ivMoka and the
     * layout containers immediately.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_moka_result);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Reads the launch extras, builds the dialogs and the WeChat API handle, and sizes ivMoka
     * according to the moka orientation. It also wires ivMoka to open the full-screen preview.
     */
    public void initView() {
        // Math.random() * 10 gives an int from 0 to 9. Both branches hide the same two group
        // images, so they stay hidden whatever the value.
        int random = (int) (Math.random() * 10);
        if (random < 5) {
            ivWeixinGroup.setVisibility(View.GONE);
            ivYuepaiGroup.setVisibility(View.GONE);
        } else {
            ivWeixinGroup.setVisibility(View.GONE);
            ivYuepaiGroup.setVisibility(View.GONE);
        }
        loadingDialog = new LoadingDialog(this, "保存中...", false);
        type = getIntent().getStringExtra("type");
        mokaPath = getIntent().getStringExtra("mokaPath");
        Log.e("mokaPath",mokaPath);
        templateId = getIntent().getIntExtra("templateId", 0);
        templateName = getIntent().getStringExtra("templateName");
        isShowXcode = getIntent().getBooleanExtra("isShowXcode",true);
        subUserId = getIntent().getStringExtra("sub_user_id");

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        confirmDialog = new ConfirmDialog(MakeMokaResultActivity.this);
        // Requires a non-null "type" extra. "horizontal" gets wrap-content sizing with 15dp side
        // and 30dp vertical margins; any other value gets the height-fitted layout below.
        if (type.equals("horizontal")) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ivMoka.getLayoutParams());
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // CENTER_CROP together with adjustViewBounds lets the view keep the bitmap's aspect
            // ratio while wrapping its content.
            ivMoka.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ivMoka.setAdjustViewBounds(true);
            layoutParams.setMargins(DensityUtil.dip2px(MakeMokaResultActivity.this, 15), DensityUtil.dip2px(MakeMokaResultActivity.this, 30), DensityUtil.dip2px(MakeMokaResultActivity.this, 15), DensityUtil.dip2px(MakeMokaResultActivity.this, 30));
            ivMoka.setLayoutParams(layoutParams);
            Glide.with(this).asBitmap().
                    override(layoutParams.width,
                            layoutParams.height).load(mokaPath).into(ivMoka);
        } else {
            // The height is computed inside post() because the sibling containers report a height
            // of 0 until the first layout pass has run.
            llMokaFirst.post(new Runnable() {
                @Override
                public void run() {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ivMoka.getLayoutParams());
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    if (StatusBarUtil.isAllScreenDevice(MakeMokaResultActivity.this)) {
                        // Fills the vertical space left over after the title, the three content
                        // rows, the status bar and a reserve of 50dp on full-screen devices (90dp
                        // otherwise). Example: screen 2000, title 100, third 150, second 200,
                        // first 300, status 60, and 50dp = 150px at density 3 gives
                        // 2000-100-150-200-300-60-150 = 1040px.
                        layoutParams.height = DensityUtil.getScreenHeight(MakeMokaResultActivity.this) - rlTitle.getHeight() - llMokaThird.getHeight() - llMokaSecond.getHeight() - llMokaFirst.getHeight() - DensityUtil.getStatusBarHeight(MakeMokaResultActivity.this) - DensityUtil.dip2px(MakeMokaResultActivity.this, 50);
                    } else {
                        layoutParams.height = DensityUtil.getScreenHeight(MakeMokaResultActivity.this) - rlTitle.getHeight() - llMokaThird.getHeight() - llMokaSecond.getHeight() - llMokaFirst.getHeight() - DensityUtil.getStatusBarHeight(MakeMokaResultActivity.this) - DensityUtil.dip2px(MakeMokaResultActivity.this, 90);
                    }
                    // The 20dp top and bottom margins are added on top of the computed height, so
                    // the reserve above must cover them.
                    layoutParams.setMargins(0, DensityUtil.dip2px(MakeMokaResultActivity.this, 20), 0, DensityUtil.dip2px(MakeMokaResultActivity.this, 20));
                    ivMoka.setLayoutParams(layoutParams);
                    Glide.with(MakeMokaResultActivity.this).asBitmap().
                            override(layoutParams.width,
                                    layoutParams.height).load(mokaPath).into(ivMoka);
                }
            });
        }
        // Tapping the image opens ImagePreviewActivity with a one-item list. The MediaBean has
        // type 1 and mokaPath as its original path, is serialised to JSON with Gson, and is shown
        // at position 0.
        ivMoka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<MediaBean> mediaBeans = new ArrayList<>();
                MediaBean mediaBean = new MediaBean();
                mediaBean.setType(1);
                mediaBean.setOriginalPath(mokaPath);
                mediaBeans.add(mediaBean);
                Intent intent = new Intent(MakeMokaResultActivity.this, ImagePreviewActivity.class);
                intent.putExtra("currentPosition", 0);
                intent.putExtra("mediaList", new Gson().toJson(mediaBeans));
                startActivity(intent);
                // Zero enter and exit animations, so the preview appears with no transition.
                overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * Created on the main thread as a field initializer, so handleMessage runs on the main looper.
     * That means it can safely touch dialogs and start share intents.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // What value 3 is the only message shareMokaFile sends. obj carries the path captured
            // when the thread ran.
            if (msg.what == 3) {
                mokaPath = msg.obj.toString();
                // A loading dialog left over from a save in progress is closed before a share app
                // takes over.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // shareType must already be set. It is: the click handler assigns it right after
                // starting the thread, and this message can only be handled once that click
                // handler has returned to the looper.
                if (shareType.equals("wx")) {
                    if (IsInstallWeChatOrAliPay.isWeixinAvilible(MakeMokaResultActivity.this)) {
                        // The boolean picks the WeChat target: true for a chat share ("wx"), false
                        // for Moments ("pyq"). The app must be installed; otherwise a toast asks
                        // the user to install it.
                        ShareUtils.WXsharePic(MakeMokaResultActivity.this, true, mokaPath);
                    } else {
                        ShowToast.shortCenterTime(MakeMokaResultActivity.this, "请先安装微信,再进行分享");
                    }
                } else if (shareType.equals("pyq")) {
                    if (IsInstallWeChatOrAliPay.isWeixinAvilible(MakeMokaResultActivity.this)) {
                        ShareUtils.WXsharePic(MakeMokaResultActivity.this, false, mokaPath);
                    } else {
                        ShowToast.shortCenterTime(MakeMokaResultActivity.this, "请先安装微信,再进行分享");
                    }
                } else if (shareType.equals("weibo")) {
                    // For weibo, qq and qqCircle, only the not-installed case is handled here,
                    // with a toast per app.
                    if (!IsInstallWeChatOrAliPay.isSinaInstalled(MakeMokaResultActivity.this)) {
                        ShowToast.shortCenterTime(MakeMokaResultActivity.this, "请先安装新浪微博,再进行分享");
                    }
                } else if (shareType.equals("qq")) {
                    if (!IsInstallWeChatOrAliPay.isQQClientAvailable(MakeMokaResultActivity.this)) {
                        ShowToast.shortCenterTime(MakeMokaResultActivity.this, "请先安装QQ,再进行分享");
                    }
                } else if (shareType.equals("qqCircle")) {
                    if (!IsInstallWeChatOrAliPay.isQQClientAvailable(MakeMokaResultActivity.this)) {
                        ShowToast.shortCenterTime(MakeMokaResultActivity.this, "请先安装QQ,再进行分享");
                    }
                }
            }
        }
    };

    /**
     * The hardware back key goes through goBack, the same as the on-screen back arrow, and is
     * consumed by returning true.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * One Butter Knife click handler dispatches every button by view id. Ids listed here but with
     * no case, such as iv_yuepai_group's neighbour iv_home_yuepai, fall through and do nothing.
     */
    @OnClick({R.id.iv_back, R.id.ll_share_wx, R.id.tv_home, R.id.ll_share_pyq, R.id.ll_share_qq, R.id.ll_share_qqcircle, R.id.ll_share_weibo, R.id.ll_fankui_moka, R.id.ll_save_moka, R.id.ll_micro_moka, R.id.iv_weixin_group,R.id.iv_home_yuepai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                goBack();
                break;
            case R.id.ll_share_wx:
                // shareMokaFile only posts to mHandler, so assigning shareType on the next line
                // still happens before the handler reads it.
                shareMokaFile();
                shareType = "wx";
                break;
            case R.id.ll_share_pyq:
                shareMokaFile();
                shareType = "pyq";
                break;
            case R.id.ll_share_qq:
                shareMokaFile();
                shareType = "qq";
                break;
            case R.id.ll_share_qqcircle:
                shareMokaFile();
                shareType = "qqCircle";
                break;
            case R.id.ll_share_weibo:
                shareMokaFile();
                shareType = "weibo";
                break;
            case R.id.ll_save_moka:
                // First save attempt: the button is disabled so repeated taps can't start parallel
                // uploads. Every failure path turns it back on.
                if (!hasSaveMoka) {
                    llSaveMoka.setClickable(false);
                    // Request code 102 must match the code that onRequestPermissionsResult checks.
                    // Otherwise the upload would never resume after the user grants access.
                    boolean permission = PermissionCheckUtils.checkWriteExternalPermission(this,
                            "App请求获取读写文件权限", 102);
                    String tipContent = "存储权限使用说明";
                    String noticeText = "当您使用APP时,会在更换头像、添加微信名片二维码、意见反馈、应用好评、制作模卡、投诉时访问存储权限；不授权上述权限，不影响APP其他功能使用";
                    privateNoticeWindow = new PrivateNoticeWindow(this, tipContent, noticeText);
                    // The popup's dismissal restores full window alpha, undoing the 0.6 dim
                    // applied when it is shown.
                    privateNoticeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            LayoutUtil.backgroundAlpha(MakeMokaResultActivity.this, 1.0f);
                        }
                    });
                    // Without permission, the explanation popup is shown over the dimmed window
                    // while the system prompt is pending. With permission, the upload starts at
                    // once.
                    if (!permission) {
                        LayoutUtil.backgroundAlpha(this, 0.6f);
                        privateNoticeWindow.showAtLocation(decorView, Gravity.TOP, 0, 0);
                    }
                    if (permission) {
                        upLoadMoka();
                    }
                } else {
                    // After a save this button acts as "回到首页": it sets the global login flag and
                    // opens MainActivity with an empty "push" extra.
                    APPConstants.isLogin = true;
                    Intent intent = new Intent(MakeMokaResultActivity.this, MainActivity.class);
                    intent.putExtra("push", "");
                    startActivity(intent);
                }
                break;
            case R.id.tv_home:
                // If the moka is unsaved, going home needs confirmation. Only onSure navigates;
                // the cancel button just closes the dialog.
                if (!hasSaveMoka) {
                    confirmDialog.show();
                    confirmDialog.setContext("温馨提示", "当前模卡尚未保存，确定放弃，并回到首页吗？", "取消", "确认放弃");
                    confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                        @Override
                        public void onSure() {
                            APPConstants.isLogin = true;
                            Intent intent = new Intent(MakeMokaResultActivity.this, MainActivity.class);
                            intent.putExtra("push", "");
                            startActivity(intent);
                            confirmDialog.dismiss();
                        }
                    });
                } else {
                    APPConstants.isLogin = true;
                    Intent intent = new Intent(MakeMokaResultActivity.this, MainActivity.class);
                    intent.putExtra("push", "");
                    startActivity(intent);
                }
                break;
            case R.id.ll_fankui_moka:
                startActivity(new Intent(MakeMokaResultActivity.this, AdviceActivity.class));
                break;
            case R.id.ll_micro_moka:
                // Closes this screen and returns to whichever activity launched it, without
                // saving.
                finish();
                break;
            case R.id.iv_weixin_group:

                confirmDialog.show();
                confirmDialog.setContext("温馨提示", "即将打开\"模卡\"小程序\n");
                confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onSure() {
                        // Opens the release build of the WeChat mini program at the group-join
                        // page, through the api created in initView, once the user confirms.
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
                        req.path = "pages/index/addqun/addqun";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; //正式版
                        api.sendReq(req);
                        confirmDialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Dismisses any showing loading dialog first, so it isn't left attached to a finishing
     * activity.
     */
    private void goBack() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        finish();
    }

    /**
     * Resumes the save flow after the system permission prompt. On denial it shows a toast and
     * re-enables the save button, which was disabled by the click.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 102) {
            if (privateNoticeWindow != null && privateNoticeWindow.isShowing()) {
                privateNoticeWindow.dismiss();
            }
            // An empty grantResults array, which happens when the request is interrupted, counts
            // as denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                upLoadMoka();
            } else {
                ShowToast.shortCenterTime(MakeMokaResultActivity.this, "获取授权失败");
                llSaveMoka.setClickable(true);
            }
        }
    }

    /** Lets the save button work again and closes the loading dialog after a failed save. */
    private void saveFailed() {
        llSaveMoka.setClickable(true);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Starts the save chain. It shows the loading dialog, adds the common request fields to an
     * empty parameter map, and asks the server for a Qiniu upload token. Each error callback
     * routes to saveFailed.
     */
    public void upLoadMoka() {
        loadingDialog.show();
        Map<String, String> params = new HashMap<>();
        // httpsUtil is created lazily on first use and then reused for later requests.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> param = httpsUtil.setCommonParams(params);
        new ResponseProcess<QiniuTokenResult>(MakeMokaResultActivity.this, false) {
            @Override
            public void onResult(QiniuTokenResult qiniuTokenResult) {
                // The upload uses HTTPS and the fixed zone0 region, which sets the upload host
                // that the token is used against.
                Configuration config = new Configuration.Builder()
                        .useHttps(true)               // 是否选择https上传
                        .zone(FixedZone.zone0)        // 设置区域，指定不同区域的上传域名、备用域名、备用IP。
                        .build();
                UploadManager uploadManager = new UploadManager(config);
                // A null key lets the storage service assign the object key. The completion
                // handler reads that key back from the response JSON.
                uploadManager.put(new File(mokaPath), null, qiniuTokenResult.getData().getUptoken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        try {
                            // The upload counts as successful only when the info is present and OK
                            // and a JSON body came back. Anything else is a failure: the button is
                            // re-enabled and a retry toast is shown.
                            if (info != null && info.isOK() && response != null) {
                                String mokaKey = response.getString("key");

                                Map<String, String> params = new HashMap<>();
                                // templateId is sent as text. It is 0 when the launching screen
                                // gave no "templateId" extra.
                                params.put("template_id", "" + templateId);
                                params.put("template_name", templateName);
                                params.put("moka", mokaKey);
                                params.put("from", "androidapp");
                                // The QR-code flag is chosen here. A non-empty subUserId sends
                                // sub_user_id and forces has_qrcode=0, whatever isShowXcode says.
                                // With no id, has_qrcode is "1" when isShowXcode is true and "0"
                                // otherwise. Example: subUserId "42" and isShowXcode true give
                                // has_qrcode=0.
                                if(!TextUtils.isEmpty(subUserId)){
                                    //有二维码id，默认不显示二维码
                                    params.put("sub_user_id", subUserId);
                                    params.put("has_qrcode", "0");
                                }else{
                                    if (isShowXcode) {
                                        params.put("has_qrcode", "1");
                                    }else{
                                        params.put("has_qrcode", "0");
                                    }
                                }


                                if (httpsUtil == null) {
                                    httpsUtil = new HttpsUtil();
                                }
                                Map<String, String> param = httpsUtil.setCommonParams(params);
                                new ResponseProcess<GeneralResult>(MakeMokaResultActivity.this, false) {
                                    @Override
                                    public void onResult(GeneralResult generalResult) {
                                        // The local bitmap save runs only after the server has
                                        // recorded the moka.
                                        saveMokaFile();
                                    }

                                    @Override
                                    public void onResultError(Throwable e, int statusCode, Object errorObject) {
                                        super.onResultError(e, statusCode, errorObject);
                                        saveFailed();
                                    }
                                }.processResult(apiManager.saveMoka(param));
                            } else {
                                //如果失败，这里可以把info信息上报自己的服务器，便于后面分析上传错误原因
                                Log.i("qiniu", "Upload Fail" + info);
                                saveFailed();
                                ShowToast.shortCenterTime(MakeMokaResultActivity.this, "保存失败，请重试");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, null);
            }

            @Override
            public void onResultError(Throwable e, int statusCode, Object errorObject) {
                super.onResultError(e, statusCode, errorObject);
                saveFailed();
            }

            // A network failure on the token request re-enables the button the same way a server
            // error does.
            @Override
            public void onResultNetError(String what) {
                saveFailed();
            }
        }.processResult(apiManager.getQiniuToken(param));
    }

    /**
     * Sends mokaPath to mHandler from a new thread. The actual sharing happens in handleMessage on
     * the main thread.
     */
    public void shareMokaFile() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Message.obtain(mHandler) sets the target, so sendToTarget delivers to mHandler.
                Message message = Message.obtain(mHandler);
                message.what = 3;
                message.obj = mokaPath;
                message.sendToTarget();
            }
        }.start();
    }

    /**
     * Final step of the save chain. Glide decodes mokaPath into a Bitmap with a grey placeholder,
     * then MokaFileUtils writes it to storage.
     */
    public void saveMokaFile() {
        Glide.with(this).asBitmap().load(mokaPath).placeholder(R.color.gray_bg5).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                try {
                    // Any exception from dismissing is ignored. The finally block then drops the
                    // dialog reference whatever happens.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {

                } finally {
                    loadingDialog = null;
                }
                try {
                    // The button switches to its home state only if saveFile doesn't throw. After
                    // an IOException it stays unclickable and the label is unchanged.
                    MokaFileUtils.saveFile(MakeMokaResultActivity.this, resource);
                    llSaveMoka.setClickable(true);
                    tvSaveMoka.setText("回到首页");
                    ivSaveMoka.setImageResource(R.mipmap.icon_moke_result_backhome);
                    // From here on, save clicks take the home branch, so upLoadMoka, which shows
                    // loadingDialog, is no longer reached through the save button.
                    hasSaveMoka = true;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Dims any activity's window by setting its alpha and adding FLAG_DIM_BEHIND. An alpha of 1.0
     * means fully opaque.
     */
    public  void  backgroundAlpha(Activity activity, float bgAlpha){
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
