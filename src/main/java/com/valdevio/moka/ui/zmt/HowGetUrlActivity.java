/*
 * Displays one image under a title, both passed in through the launching intent's "zmt_name" and
 * "howget_img" extras. Glide loads the image at its original size into a scrollable view. The top
 * bar offers a back button and a customer-service entry through GoAction, and that entry is hidden
 * for one fixed title.
 */
package com.valdevio.moka.ui.zmt;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.Target;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valdevio.moka.R;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.view.MySettingScrollView;
import com.valdevio.moka.view.dialog.ConfirmDialog;

/**
 * 功能介绍
 */
public class HowGetUrlActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_kefu)
    ImageView ivKefu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.scroll_view)
    MySettingScrollView scrollView;
    private IWXAPI api;
    private ConfirmDialog confirmDialog;
    private String zmt_name, howget_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getuser_url);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    private void initView() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        confirmDialog = new ConfirmDialog(this);
        // Both extras are read without a default, and "zmt_name" is dereferenced just below, so it
        // must be present.
        zmt_name = getIntent().getStringExtra("zmt_name");
        howget_img = getIntent().getStringExtra("howget_img");
        // For the fixed "开具发票" title the customer-service icon is hidden; every other title shows
        // it. Both branches set the same title text.
        if (zmt_name.equals("开具发票")){
            ivKefu.setVisibility(View.GONE);
            tvTitle.setText(zmt_name);
        }else {
            ivKefu.setVisibility(View.VISIBLE);
            tvTitle.setText(zmt_name);
        }
        // SIZE_ORIGINAL keeps the image's own pixel size instead of fitting it to the view. A grey
        // placeholder shows until the image loads, then the image cross-fades in.
        Glide.with(this)
                .load(howget_img)
                .transition(DrawableTransitionOptions.withCrossFade())
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .placeholder(R.color.gray_bg5)
                .into(image);
    }

    @OnClick({R.id.iv_back, R.id.iv_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_kefu:
                // Opens customer service through GoAction, with this activity as the context.
                GoAction.goKefu(HowGetUrlActivity.this);
                break;
        }
    }
}
