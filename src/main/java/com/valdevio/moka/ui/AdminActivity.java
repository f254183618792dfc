/*
 * Shows the admin layout with a back button that closes the screen; no data is loaded here.
 */
package com.valdevio.moka.ui;

import android.os.Bundle;
import android.view.View;

import com.valdevio.moka.R;

/**
 * 管理员入口：只对 isadmin 为 1 的用户在“我的”页显示（PersonalFragment 的 rl_admin）。
 */
public class AdminActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
