/*
 * Shows a status screen whose state icon is set from the `type` passed in the starting intent;
 * both the back button and the status button simply close the screen.
 */
package com.valdevio.moka.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.utils.LayoutUtil;

public class StatusActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_state_icon)
    ImageView ivStateIcon;
    @BindView(R.id.tv_status_btn)
    TextView tvStatusBtn;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;

    private int type;
    @BindView(R.id.tv_status_content)
    TextView tvStatusContent;
    @BindView(R.id.tv_status_title)
    TextView tvStatusTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the layout is bound; when the intent has no `type` extra, -1 is passed to
        // `LayoutUtil`.
        type = getIntent().getIntExtra("type",-1);
        setContentView(R.layout.activity_status1);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    private void initView() {
        // The view must already be bound here, which is why `initView` runs after
        // `ButterKnife.bind`.
        LayoutUtil.setLayout(this,ivStateIcon,type,R.mipmap.icon_status_success);
    }

    @OnClick({R.id.iv_back, R.id.tv_status_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The status button does the same thing as back: it finishes this activity.
            case R.id.tv_status_btn:
                finish();
                break;
        }
    }
}
