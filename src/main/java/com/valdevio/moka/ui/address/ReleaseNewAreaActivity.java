package com.valdevio.moka.ui.address;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.BaseActivity;

/**
 * 发布场景（金币任务 "pubplace"，type "zhaojing"）。The app has no API for publishing a scene (it
 * is done in the WeChat mini program), so this page only says where to do it.
 */
public class ReleaseNewAreaActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_new_area);
        setStatusBarColor(R.color.white);
        ((TextView) findViewById(R.id.tv_title)).setText("发布场景");
        ((TextView) findViewById(R.id.tv_content)).setText("请在微信中打开“模卡”小程序发布场景");
        // The back icon only closes this page. No result is set, so a caller started for a result
        // gets RESULT_CANCELED.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
