/*
 * Settings screen for a signed-out user. onCreate registers this activity as the click listener
 * for four views, and onClick switches on the view id to close the screen, open the about or
 * feedback screens, or open login.
 */
package com.valdevio.moka.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.AboutUsActivity;
import com.valdevio.moka.ui.AdviceActivity;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.login.LoginActivity;

/**
 * 未登录时的设置页：关于我们、意见反馈和登录入口。
 */
public class SettingsUnloginActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_unlogin);
        setStatusBarColor(R.color.white);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.rl_about_us).setOnClickListener(this);
        findViewById(R.id.rl_advice).setOnClickListener(this);
        findViewById(R.id.tv_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_about_us:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.rl_advice:
                startActivity(new Intent(this, AdviceActivity.class));
                break;
            // Opening login also finishes this screen, so after signing in the user does not come
            // back to the signed-out settings. The about and feedback screens leave it on the back
            // stack underneath.
            case R.id.tv_login:
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
        }
    }
}
