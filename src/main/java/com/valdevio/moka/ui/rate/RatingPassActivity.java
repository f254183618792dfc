/*
 * Screen that calls GoToScoreUtils.goToMarket with this app's package and then moves on to
 * RatingActivity. initView clears the stored isMarket flag, and tv_rate triggers the market call.
 * Whenever the activity resumes with isMarket true, it starts RatingActivity in a new task and
 * finishes. tv_submit goes to RatingActivity directly.
 */
package com.valdevio.moka.ui.rate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.GoToScoreUtils;
import com.valdevio.moka.utils.SharedPreferenceUtil;

public class RatingPassActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating_pass);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    private void initView() {
        // Reset in onCreate so a flag left over from an earlier visit cannot redirect on the first
        // onResume.
        SharedPreferenceUtil.setSharedBooleanData(RatingPassActivity.this, "isMarket", false);//是否从应用市场回来
    }

    @OnClick({R.id.iv_back, R.id.tv_rate, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rate:
                GoToScoreUtils.goToMarket(RatingPassActivity.this, "com.valdevio.moka");
                break;
            case R.id.tv_submit:
                startActivity(new Intent(RatingPassActivity.this, RatingActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, including the first after onCreate, when the reset above keeps
        // it false.
        if (SharedPreferenceUtil.getSharedBooleanData(RatingPassActivity.this, "isMarket", false)) {
            Intent intent = new Intent(RatingPassActivity.this, RatingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }
}
