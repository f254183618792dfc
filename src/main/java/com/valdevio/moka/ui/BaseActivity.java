package com.valdevio.moka.ui;

import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.http.ApiManager;
import com.valdevio.moka.http.HttpUtil;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;

/**
 * Base for activities that share one ApiManager and the stored session values s_id and user_id
 * (the activity counterpart of ui.fragment.BaseFragment), plus the decor view and clipboard.
 */
public class BaseActivity extends AppCompatActivity {
    public ApiManager apiManager;
    public HttpsUtil httpsUtil;
    public String s_id = "";
    public String user_id = "";
    /** The window's root view, the anchor popups are shown at. */
    public View decorView;
    /** The system clipboard, for the copy buttons. */
    public ClipboardManager cm;
    /** Closes this screen on the "action.exit" broadcast (logout, forced update, CommonUtils.goMain). */
    private final BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    /**
     * Subclasses must call super.onCreate before they use apiManager, httpsUtil, s_id, user_id,
     * decorView or cm, because all are set here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty stored base_url means none was saved, so the built-in default endpoint is used.
        String base_url = SharedPreferenceUtil.getSharedStringData(this, "base_url", "");
        if ("".equals(base_url)) {
            apiManager = HttpUtil.getInstance("https://api.sample-app.example/apim3/").getApiManager();
        } else {
            apiManager = HttpUtil.getInstance(base_url).getApiManager();
        }
        readSession();
        httpsUtil = new HttpsUtil();
        decorView = getWindow().getDecorView();
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Registered once per onCreate and removed in onDestroy. The two calls must stay paired,
        // since unregistering a receiver that is not registered throws.
        registerReceiver(exitReceiver, new IntentFilter("action.exit"));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(exitReceiver);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored session may have changed while this activity was in the background.
        readSession();
    }

    /**
     * Both values are empty strings when nothing is stored. The global APPConstants.s_id is
     * overwritten each time so it matches this activity's copy.
     */
    private void readSession() {
        s_id = SharedPreferenceUtil.getSharedStringData(this, "s_id", "");
        user_id = SharedPreferenceUtil.getSharedStringData(this, "user_id", "");
        APPConstants.s_id = s_id;
    }

    /**
     * Paints the status bar with a colour resource (an id such as R.color.white, not an ARGB value).
     */
    public void setStatusBarColor(int colorRes) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(colorRes));
    }

    /** Lets the content run under a transparent status bar. */
    public void transparentStatusBar() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN places content under the status bar, and LAYOUT_STABLE keeps insets
        // fixed as bars show or hide. This replaces any system UI flags set earlier.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
