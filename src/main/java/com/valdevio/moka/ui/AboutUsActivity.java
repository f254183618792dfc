/*
 * Shows the app name and version, and closes when back is tapped.
 */
package com.valdevio.moka.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;

/**
 * 关于我们: the app's name and version.
 */
public class AboutUsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        setStatusBarColor(R.color.white);
        ((TextView) findViewById(R.id.tv_version)).setText(getString(R.string.app_name) + " V" + APPConstants.versionName);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
