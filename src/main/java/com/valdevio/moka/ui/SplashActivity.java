/*
 * Shows the splash image and checks connectivity. When a network is present it opens MainActivity
 * after SPLASH_MS and closes itself; with no network it shows a retry layout whose tap runs the
 * same check again.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdevio.moka.R;
import com.valdevio.moka.utils.NetworkUtils;

/**
 * 启动页：显示启动图，有网络时稍候进入首页；没有网络时显示重试布局，点击重试。
 */
public class SplashActivity extends BaseActivity {
    /** 启动图停留时间 */
    private static final long SPLASH_MS = 1500;

    @BindView(R.id.iv_splash)
    ImageView ivSplash;
    @BindView(R.id.retry_layout)
    RelativeLayout retryLayout;
    @BindView(R.id.iv_splash_center)
    ImageView ivSplashCenter;

    /**
     * Bound to the main looper so goMain runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        transparentStatusBar();
        retryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start();
            }
        });
        start();
    }

    private void start() {
        // A network type of 0 is treated as offline.
        if (NetworkUtils.getNetWorkType(this) == 0) {
            retryLayout.setVisibility(View.VISIBLE);
            ivSplashCenter.setVisibility(View.GONE);
            return;
        }
        retryLayout.setVisibility(View.GONE);
        ivSplashCenter.setVisibility(View.VISIBLE);
        // Clearing any pending post first keeps at most one launch queued.
        handler.removeCallbacks(goMain);
        handler.postDelayed(goMain, SPLASH_MS);
    }

    private final Runnable goMain = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        // Removes the pending launch so MainActivity does not open after this activity is gone,
        // for example when the user leaves during the delay.
        handler.removeCallbacks(goMain);
        super.onDestroy();
    }
}
