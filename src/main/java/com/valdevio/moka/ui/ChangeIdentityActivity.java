/*
 * Shows which of two app identities the user currently has and lets them switch to the other. On
 * creation it fetches the current type, writes labels for it and stores the opposite type in
 * appType. A tap on the switch button sends that stored value to the server, then returns result
 * code 1000 and closes.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.AppTypeInfo;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.setting.SettingsActivity;
import com.valdevio.moka.utils.ShowToast;

import java.util.Collections;
import java.util.HashMap;

public class ChangeIdentityActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_change_identity)
    TextView tvChangeIdentity;
    /**
     * Holds the type the switch button will request, not the current one. It is 1 until the fetch
     * returns, then 2 when the current type is 1 and 1 when it is 2.
     */
    private int appType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_identity);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        new ResponseProcess<AppTypeInfo>(this, true) {
            @Override
            public void onResult(AppTypeInfo appTypeInfo) {
                // Only types 1 and 2 are handled. Any other value leaves the labels as laid out
                // and appType at 1, so a switch would request type 1.
                switch (appTypeInfo.getApptype()) {
                    case 1:
                        tvInfo.setText("您当前的身份是“ 艺人身份 ”");
                        tvChangeIdentity.setText("切换为“招聘身份”");
                        appType=2;
                        break;
                    case 2:
                        tvInfo.setText("您当前的身份是“ 招聘身份 ”");
                        tvChangeIdentity.setText("切换为“艺人身份”");
                        appType=1;
                        break;
                    default:
                        break;
                }
            }
        }.processResult(apiManager.getAppTypeInfo(httpsUtil.setCommonParams(new HashMap<String, String>())));
    }

    @OnClick({R.id.tv_back, R.id.iv_back, R.id.tv_change_identity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_change_identity:
                // Sends the stored appType with the common parameters; if the type fetch has not
                // returned yet, that value is still 1.
                new ResponseProcess<GeneralResult>(this, true) {
                    @Override
                    public void onResult(GeneralResult generalResult) {
                        ShowToast.shortTime("切换成功");
                        // Result code 1000, with an intent naming SettingsActivity, is returned to
                        // the calling screen before this one closes.
                        setResult(1000,new Intent(ChangeIdentityActivity.this,SettingsActivity.class));
                        finish();
                    }
                }.processResult(apiManager.saveAppTypeInfo(httpsUtil.setCommonParams(Collections.singletonMap("apptype", appType))));
                break;
        }
    }
}
