/*
 * Runs the settings screen, which is refreshed on each resume by getSettingsInfo: this shows the
 * local cache size and installed version name, then asks the server for account and update data
 * and stores the reply in versionInfo and phone. Clicks that need that data (phone change,
 * password change, update check) do nothing until versionInfo has been set. Cache clearing runs on
 * a background thread and reports back through mHandler with message 1. Logout asks for
 * confirmation, revokes the WeChat authorization, and only when that completes clears stored
 * preferences, broadcasts "action.exit" and opens MainActivity.
 */
package com.valdevio.moka.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.VersionInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.CacheUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.ConfirmDialog;
import com.valdevio.moka.view.DownLoadDialog;
import com.valdevio.moka.view.VersionDialog;

import java.util.Map;

/**
 * 设置页面
 */

public class SettingsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_find_new)
    ImageView ivFindNew;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.tv_no_pass)
    TextView tvNoPass;
    @BindView(R.id.rl_advice)
    RelativeLayout rlAdvice;
    /**
     * Installed version name, read from PackageManager in getSettingsInfo and sent with the
     * settings request, so it has to be set before that request is built.
     */
    private String version;
    private VersionDialog versionDialog;
    /**
     * Last server reply; null until the first response arrives, which is why several click
     * branches check it first.
     */
    private VersionInfo versionInfo;
    private String phone;
    private ConfirmDialog confirmDialog;
    @BindView(R.id.rl_data_setting)
    RelativeLayout rlDataSetting;
    @BindView(R.id.rl_phone_num)
    RelativeLayout rlPhoneNum;
    @BindView(R.id.rl_login_pass)
    RelativeLayout rlLoginPass;
    @BindView(R.id.rl_clean_cache)
    RelativeLayout rlCleanCache;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.rl_check_update)
    RelativeLayout rlCheckUpdate;
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    /**
     * Created during construction of the activity on the main thread, so its messages are handled
     * there and may touch views; it is handed to CacheUtil.clearAllCache, and message 1 is treated
     * as the signal that clearing has finished.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ShowToast.shortTime("清理缓存成功");
                    try {
                        // The size is computed again after clearing so the label reflects what is
                        // left; if computing it throws, the trace is printed and the label keeps
                        // its old text.
                        tvCacheSize.setText(CacheUtil.getTotalCacheSize(SettingsActivity.this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    public void initView() {
        confirmDialog = new ConfirmDialog(this);
        versionDialog = new VersionDialog(this);
    }

    public void getSettingsInfo(){
        // A failure here only leaves the cache label unchanged; the version lookup and server
        // request below still run.
        try {
            tvCacheSize.setText(CacheUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        PackageManager manager = this.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            version = info.versionName;
            tvVersion.setText("当前版本： v"+info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // version is passed into the request below and has already been filled in above, together
        // with the session id and the platform string "android".
        new ResponseProcess<VersionInfo>(this,true) {
            @Override
            public void onResult(VersionInfo info) {
                versionInfo = info;
                phone = info.getPhone();
                // The "no password" hint is shown only when the server reports that no password
                // has been set.
                if (info.isIssetpwd()){
                    tvNoPass.setVisibility(View.GONE);
                }else {
                    tvNoPass.setVisibility(View.VISIBLE);
                }
                tvPhone.setText(info.getPhone());
                // isnew 0 shows the new-version marker and any other value hides it; the update
                // click treats only 1 as "already latest", so a value such as 2 hides the marker
                // and still opens the update dialog.
                if (info.getIsnew()==0){
                    ivFindNew.setVisibility(View.VISIBLE);
                }else {
                    ivFindNew.setVisibility(View.GONE);
                }
            }
        }.processResult(apiManager.getSettingInfo(s_id, version,"android"));
    }


    /**
     * 开始下载
     */
    public void beginDownload() {
        // From Android 6.0 on, write storage is a runtime permission; 0 equals
        // PackageManager.PERMISSION_GRANTED, so the download starts only when access is already
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            int writePermision = ContextCompat.checkSelfPermission(SettingsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (writePermision == 0){
                DownLoadDialog downLoadDialog = new DownLoadDialog(SettingsActivity.this,versionInfo);
                downLoadDialog.show();
                downLoadDialog.beginDownload();
            }else {
                // This branch only asks for the permission with request code 1001 and does not
                // start the download, so nothing is downloaded until beginDownload runs again with
                // the permission granted.
                ActivityCompat.requestPermissions(SettingsActivity.this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1001);
            }
        }else {
            // Below Android 6.0 the permission is granted at install time, so the download dialog
            // opens directly.
            DownLoadDialog downLoadDialog = new DownLoadDialog(SettingsActivity.this,versionInfo);
            downLoadDialog.show();
            downLoadDialog.beginDownload();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume lets changes made on screens opened from here, such as a new
        // phone number or password, show when the user returns.
        getSettingsInfo();
    }

    @OnClick({R.id.iv_back, R.id.rl_advice,R.id.rl_data_setting, R.id.rl_phone_num, R.id.rl_login_pass,R.id.rl_clean_cache, R.id.rl_about_us, R.id.rl_check_update,R.id.tv_logout,R.id.tv_changge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_changge:
                Intent changeIdentityIntent = new Intent(this,ChangeIdentityActivity.class);
                // Request code 1000 is paired with onActivityResult, which closes this screen when
                // the identity screen returns result code 1000.
                startActivityForResult(changeIdentityIntent,1000);
                break;
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.rl_data_setting:
                Intent editSettingIntent = new Intent(this,EditSettingActivity.class);
                startActivity(editSettingIntent);
                break;
            case R.id.rl_phone_num:
                // The phone number passed along comes from the server reply, so the screen is not
                // opened before that reply has arrived.
                if (versionInfo != null) {
                    Intent changePhoneIntent = new Intent(this,ChangePhoneActivity.class);
                    changePhoneIntent.putExtra("phone", this.phone);
                    startActivity(changePhoneIntent);
                }
                break;
            case R.id.rl_login_pass:
                if (versionInfo != null) {
                    Intent changePassIntent = new Intent(this, ChangePassActivity.class);
                    changePassIntent.putExtra("phone", this.phone);
                    startActivity(changePassIntent);
                }
                break;
            case R.id.rl_advice:
                Intent adviceIntent = new Intent(this,AdviceActivity.class);
                startActivity(adviceIntent);
                break;
            case R.id.rl_clean_cache:
                // Clearing runs off the main thread; the toast and the new size label are shown
                // later by mHandler.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        CacheUtil.clearAllCache(SettingsActivity.this,mHandler);
                    }
                }.start();

                break;
            case R.id.rl_about_us:
                Intent aboutUsIntent = new Intent(this,AboutUsActivity.class);
               startActivity(aboutUsIntent);
                break;
            case R.id.rl_check_update:
                if (versionInfo != null) {
                    // Only isnew 1 counts as up to date; any other value offers the update dialog.
                    if (versionInfo.getIsnew()==1){
                        ShowToast.shortTime("当前已经是最新版本");
                    }else {
                        // The listener is set again on every click and replaces the previous one;
                        // accepting the update goes through beginDownload, which checks the
                        // storage permission.
                        versionDialog.setOnUpdateListener(new VersionDialog.OnUpdateListener() {
                            @Override
                            public void onUpdate() {
                                beginDownload();
                            }
                        });
                        versionDialog.show();
                        versionDialog.setVersionInfo(versionInfo.getNewversion().getIntro());
                    }
                }
                break;
            case R.id.tv_logout:
                confirmDialog.show();
                // The title and text are set after show(), on the same dialog instance that
                // initView created once.
                confirmDialog.setContext("温馨提示", "是否确认退出登录?");
                confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onSure() {
                        confirmDialog.dismiss();
                        // Only onComplete continues the logout; onError and onCancel do nothing,
                        // so if revoking the WeChat authorization fails or is cancelled the user
                        // stays logged in and preferences are kept.
                        UMShareAPI.get(SettingsActivity.this).deleteOauth(SettingsActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                            @Override
                            public void onStart(SHARE_MEDIA platform) {

                            }

                            @Override
                            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                                SharedPreferenceUtil.clearAll(SettingsActivity.this);
                                Intent exitIntent = new Intent();
                                // The "action.exit" broadcast goes to any receivers registered for
                                // that action before MainActivity is started.
                                exitIntent.setAction("action.exit");
                                sendBroadcast(exitIntent);
                                Intent mainIntent = new Intent(SettingsActivity.this, MainActivity.class);
                                startActivity(mainIntent);
                            }

                            @Override
                            public void onError(SHARE_MEDIA platform, int action, Throwable t) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA platform, int action) {

                            }
                        });
                    }
                });

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Logs the sum of the two codes, so for example 1000 and 1000 appear as 2000.
        Log.e("requestCode", "" + (requestCode + resultCode));
        // Both the request code and the result code must be 1000; other results from the identity
        // screen leave this screen open.
        if (requestCode == 1000 && resultCode == 1000) {
            finish();
        }
    }
}
