/*
 * Runs the settings screen. Each time the screen resumes, it shows the local cache size and the
 * installed version name, then fetches account and update data from apiManager.getSettingInfo into
 * versionInfo and phone. Taps go through one onViewClicked switch that opens another screen,
 * clears the cache on a worker thread, offers an update, or asks to confirm logout. versionInfo
 * stays null until the first response arrives, and the update, phone and password actions do
 * nothing while it is null. An update download starts only when write-storage permission is held,
 * either at once or after the request with code 1001 is granted.
 */
package com.valdevio.moka.ui.setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.VersionInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.AboutUsActivity;
import com.valdevio.moka.ui.AdviceActivity;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.ChangePassActivity;
import com.valdevio.moka.ui.ChangePhoneActivity;
import com.valdevio.moka.ui.address.AddAddressActivity;
import com.valdevio.moka.ui.tonggao.FabuTonggaoContactActivity;
import com.valdevio.moka.ui.zmt.EditZmtActivity;
import com.valdevio.moka.utils.CacheUtil;
import com.valdevio.moka.utils.CommonUtils;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.DownLoadDialog2;
import com.valdevio.moka.view.dialog.VersionDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置
 */

public class SettingsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rl_login_pass)
    RelativeLayout rlLoginPass;
    @BindView(R.id.tv_no_pass)
    TextView tvNoPass;
    @BindView(R.id.rl_phone_num)
    RelativeLayout rlPhoneNum;
    /**
     * Both dialogs are built once in initView and reused for every tap: confirmDialog for logout
     * and versionDialog for the update offer.
     */
    private ConfirmDialog confirmDialog;
    private VersionDialog versionDialog;

    @BindView(R.id.rl_clean_cache)
    RelativeLayout rlCleanCache;
    @BindView(R.id.rl_check_update)
    RelativeLayout rlCheckUpdate;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_advice)
    RelativeLayout rlAdvice;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.rl_data_setting)
    RelativeLayout rlDataSetting;
    @BindView(R.id.iv_find_new)
    ImageView ivFindNew;
    /**
     * Null until the settings request's onResult runs, then replaced on each refresh triggered by
     * onResume.
     */
    private VersionInfo.DataBean versionInfo;
    private String version;
    private DownLoadDialog2 downLoadDialog;
    private String phone;

    /**
     * This field is created during activity construction on the main thread, so the no-arg Handler
     * posts to the main looper and can touch views even when the message is sent from the
     * cache-clearing thread. Only message 1 is handled, by showing a success toast and re-reading
     * the cache size; other codes are ignored.
     */
    private android.os.Handler mHandler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                ShowToast.showSuccess(SettingsActivity.this, "清理成功", false);
                try {
                    // Any exception from reading the size is only printed, and the old size text
                    // stays.
                    tvCacheSize.setText(CacheUtil.getTotalCacheSize(SettingsActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Binding must follow setContentView because the views are looked up in the content just
        // set. initView then creates the dialogs, while data loading waits for onResume.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    public void initView() {
        confirmDialog = new ConfirmDialog(this);
        versionDialog = new VersionDialog(this);

    }

    /**
     * Runs on every onResume, so coming back from a sub-screen such as the phone or password
     * editor shows fresh data.
     */
    public void getSettingsInfo() {
        try {
            tvCacheSize.setText(CacheUtil.getTotalCacheSize(SettingsActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        PackageManager pm = getPackageManager();
        try {
            // Flag 0 requests no extra package data, since only versionName is read. If the lookup
            // fails, version keeps its old value and the label is not updated.
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            version = packageInfo.versionName;
            tvVersion.setText("当前版本： v" + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        HashMap<String, String> paramsMap = new HashMap<>();

        // httpsUtil is created on first use and reused on later refreshes. The request sends only
        // the common params it adds to an empty map.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> params = httpsUtil.setCommonParams(paramsMap);

        new ResponseProcess<VersionInfo>(SettingsActivity.this, false) {
            @Override
            public void onResult(VersionInfo versionInfo) {
                // phone is assigned in the same callback as versionInfo, so whenever versionInfo
                // is non-null, phone holds the server's value too.
                SettingsActivity.this.versionInfo = versionInfo.getData();
                phone = versionInfo.getData().getPhone();
                if (versionInfo.getData().isIssetpwd()) {
                    tvNoPass.setVisibility(View.GONE);
                } else {
                    tvNoPass.setVisibility(View.VISIBLE);
                }
                tvPhone.setText(versionInfo.getData().getPhone());
                // isnew 0 shows the new-version badge and any other value hides it, while
                // onViewClicked treats only 1 as up to date.
                if (versionInfo.getData().getVersion().getIsnew() == 0) {
                    ivFindNew.setVisibility(View.VISIBLE);
                } else {
                    ivFindNew.setVisibility(View.GONE);
                }
            }
        }.processResult(apiManager.getSettingInfo(params));

    }

    /**
     * The same three steps (dismiss the offer, show a progress dialog built from versionInfo,
     * begin the download) run in both branches here and again in onRequestPermissionsResult.
     */
    public void beginDownload() {
        // From Android 6.0, writing to storage needs a runtime grant. If it is not granted, the
        // download waits for the result of request 1001 instead of starting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断写存储是否授权
            int permission = ContextCompat.checkSelfPermission(SettingsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission == PackageManager.PERMISSION_GRANTED) {
                versionDialog.dismiss();
                downLoadDialog = new DownLoadDialog2(SettingsActivity.this, versionInfo);
                downLoadDialog.show();
                downLoadDialog.beginDownload();
            } else {
                ActivityCompat.requestPermissions(SettingsActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001);
            }
        } else {
            //6.0以下无需运行时授权
            versionDialog.dismiss();
            downLoadDialog = new DownLoadDialog2(SettingsActivity.this, versionInfo);
            downLoadDialog.show();
            downLoadDialog.beginDownload();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array means the request was interrupted, so it is treated as a
        // denial. Only a grant of the first (and only) permission starts the download.
        if (requestCode == 1001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                versionDialog.dismiss();
                downLoadDialog = new DownLoadDialog2(SettingsActivity.this, versionInfo);
                downLoadDialog.show();
                downLoadDialog.beginDownload();
            } else {
                ShowToast.shortCenterTime(SettingsActivity.this, "获取授权失败");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A download dialog still showing when the screen comes back is closed before the data is
        // reloaded.
        if (downLoadDialog != null) {
            if (downLoadDialog.isShowing()) {
                downLoadDialog.dismiss();
            }
        }
        getSettingsInfo();
    }

    @OnClick({R.id.iv_back, R.id.rl_clean_cache, R.id.rl_check_update, R.id.rl_advice, R.id.rl_zmt, R.id.rl_about_us,
            R.id.tv_logout, R.id.rl_login_pass, R.id.rl_phone_num, R.id.rl_address, R.id.rl_person_manage, R.id.rl_data_setting,
            R.id.rl_change_contact, R.id.rl_yinsi_setting, 2131298039, 2131297994})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_clean_cache:
                // Cache deletion runs off the main thread, and the handler passed in is how the
                // outcome reaches the UI.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        CacheUtil.clearAllCache(SettingsActivity.this, mHandler);
                    }
                }.start();
                break;
            case R.id.rl_check_update:
                // Before the first response arrives, this tap is ignored. isnew 1 only shows a
                // toast. Any other value shows the dialog with the new version's intro and number,
                // and choosing update calls beginDownload.
                if (versionInfo != null) {
                    if (versionInfo.getVersion().getIsnew() == 1) {
                        ShowToast.shortCenterTime(this, "当前已经是最新版本");
                    } else {
                        // The listener is set again on each tap, replacing the previous one;
                        // cancel does nothing here.
                        versionDialog.setOnUpdateListener(new VersionDialog.OnUpdateListener() {
                            @Override
                            public void onUpdate() {
                                beginDownload();
                            }

                            @Override
                            public void onCancle() {

                            }
                        });
                        versionDialog.show();
                        versionDialog.setVersionInfo(versionInfo.getVersion().getNewversion().getIntro(),
                                versionInfo.getVersion().getNewversion().getVersion());
                    }
                }

                break;
            case R.id.rl_advice:
                Intent intent0 = new Intent(this, AdviceActivity.class);
                startActivity(intent0);
                break;
            case R.id.rl_about_us:
                Intent intent1 = new Intent(this, AboutUsActivity.class);
                intent1.putExtra("phone", phone);
                startActivity(intent1);
                break;
            case R.id.rl_data_setting:
                Intent intent2 = new Intent(this, EditSettingActivity.class);
                startActivity(intent2);
                break;
            case R.id.tv_logout:
                confirmDialog.show();
                confirmDialog.setContext("温馨提示", "是否确认退出登录?");
                confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onSure() {
                        // On confirm, the dialog closes, APPConstants.isGetChatMessage is set, and
                        // logout is handed to CommonUtils.quitLogin with "gomain".
                        confirmDialog.dismiss();
                        APPConstants.isGetChatMessage = true;
                        new CommonUtils().quitLogin(SettingsActivity.this, "gomain");
                    }
                });
                break;
            case R.id.rl_phone_num:
                // Gated on versionInfo so that the phone passed along comes from the server
                // response.
                if (versionInfo != null) {
                    Intent intent4 = new Intent(this, ChangePhoneActivity.class);
                    intent4.putExtra("phone", phone);
                    startActivity(intent4);
                }
                break;
            case R.id.rl_change_contact:
                Intent intent5 = new Intent(this, FabuTonggaoContactActivity.class);
                intent5.putExtra("type", "setting");
                startActivity(intent5);
                break;
            case R.id.rl_login_pass:
                if (versionInfo != null) {
                    Intent intent6 = new Intent(this, ChangePassActivity.class);
                    intent6.putExtra("phone", phone);
                    startActivity(intent6);
                }
                break;
            case R.id.rl_address:
                Intent intent7 = new Intent(this, AddAddressActivity.class);
                intent7.putExtra("type", "setting");
                startActivity(intent7);
                break;
            case R.id.rl_person_manage:
                Intent intent8 = new Intent(this, ChangeWxActivity.class);
                // REORDER_TO_FRONT brings an existing ChangeWxActivity in this task to the front
                // instead of starting a second one.
                intent8.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent8);
                break;
            case R.id.rl_zmt:
                Intent intent9 = new Intent(this, EditZmtActivity.class);
                startActivity(intent9);
                break;
            case R.id.rl_yinsi_setting:
                Intent intent10 = new Intent(this, SettingsYinsiActivity.class);
                startActivity(intent10);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("requestCode", requestCode + resultCode + "");
        // Settings closes itself when a result arrives with both the request code and the result
        // code equal to 1000.
        if (requestCode == 1000 && resultCode == 1000) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
