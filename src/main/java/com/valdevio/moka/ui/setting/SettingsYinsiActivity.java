/*
 * Privacy settings screen with one checkbox for showing the user in the talent pool. onCreate
 * fetches the current setting, sets the checkbox from it, and only then attaches the click
 * listener, so the box cannot trigger a save before the server value is loaded. Each click sends
 * the new value through saveShowKu. The static kuChange flag is only ever set to true in this
 * class, after a successful save.
 */
package com.valdevio.moka.ui.setting;

import android.os.Bundle;
import android.widget.CheckBox;

import com.valdevio.moka.R;
import com.valdevio.moka.entity.CheckYinsiInfo;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.ShowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 隐私设置: whether I am shown in the talent pool (人才库). A change sets kuChange, which
 * PersonKuFragment reads to reload its list.
 */
public class SettingsYinsiActivity extends BaseActivity {
    public static boolean kuChange = false;
    private CheckBox cbShowKu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_yinsi);
        setStatusBarColor(R.color.white);
        cbShowKu = (CheckBox) findViewById(R.id.cb_show_ku);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        new ResponseProcess<CheckYinsiInfo>(this) {
            @Override
            public void onResult(CheckYinsiInfo info) {
                // The box is checked only for the exact string "1"; any other value, including
                // null, leaves it unchecked.
                cbShowKu.setChecked("1".equals(info.getData().getIs_show_ku()));
                cbShowKu.setOnClickListener(v -> saveShowKu());
            }
        }.processResult(apiManager.getUserPrivateSet(httpsUtil.setCommonParams(new HashMap<String, String>())));
    }

    /**
     * Runs after the CheckBox has already toggled itself on click, so isChecked() is the value
     * being requested.
     */
    private void saveShowKu() {
        Map<String, String> param = new HashMap<>();
        param.put("is_show_ku", cbShowKu.isChecked() ? "1" : "0");
        new ResponseProcess<GeneralResult>(this) {
            @Override
            public void onResult(GeneralResult mResult) {
                if (mResult.getStatus() == 1) {
                    kuChange = true;
                } else {
                    // On a failed save the box is flipped back to the value the server still
                    // holds. The toast shows the server message in both cases.
                    cbShowKu.setChecked(!cbShowKu.isChecked());
                }
                ShowToast.shortCenterTime(SettingsYinsiActivity.this, mResult.getMessage());
            }
        }.processResult(apiManager.getSaveShowKu(httpsUtil.setCommonParams(param)));
    }
}
