/*
 * Shows a notice whose title and body come from the launching intent, with one button whose label
 * and action depend on the status extra: for -997 or -996 it calls the application's exit(),
 * otherwise it only finishes this screen.
 */
package com.valdevio.moka.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.MokaApplication;
import com.valdevio.moka.R;

/**
 * 异常提示页：账号异常（-998）、系统维护（-997）、版本过低（-996）。
 * extras: status, title, content。系统维护和版本过低时无法继续使用，按钮退出应用；账号异常时只关闭本页。
 */
public class ErrorDataActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Replaced in onCreate by the status extra, which is null when the extra is absent; mustExit
     * compares with the constant first, so null simply counts as a code that does not exit.
     */
    private String status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_data);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        status = getIntent().getStringExtra("status");
        tvTitle.setText(getIntent().getStringExtra("title"));
        tvContent.setText(getIntent().getStringExtra("content"));
        tvSure.setText(mustExit() ? "退出应用" : "我知道了");
    }

    private boolean mustExit() {
        return "-997".equals(status) || "-996".equals(status);
    }

    @OnClick({R.id.tv_sure})
    public void onViewClicked(View view) {
        // The button label chosen in onCreate and this branch both go through mustExit, so the
        // text always matches what a tap does.
        if (mustExit()) {
            MokaApplication.getInstance().exit();
        } else {
            finish();
        }
    }
}
