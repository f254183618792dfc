/*
 * Edits six body measurements. onCreate looks up the fields and immediately fetches the current
 * values, filling each field with its number or leaving it blank for 0. Tapping tv_fabu sends the
 * six trimmed field texts to the save endpoint. A successful save returns RESULT_OK and closes the
 * screen, while a failure keeps it open and shows the server message. The back icon closes without
 * saving or setting a result.
 */
package com.valdevio.moka.ui.person;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valdevio.moka.R;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.PersonBaseDataResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 形象数据：身高、体重、三围、鞋码。打开时读取主页资料里的当前值，保存后关闭。
 * 空着的一项按"未填"保存。
 */
public class PersonEditXingxiangActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Looked up in onCreate before getData runs, because the fetch callback writes into them.
     */
    private EditText etHeight;
    private EditText etWeight;
    private EditText etBwhB;
    private EditText etBwhW;
    private EditText etBwhH;
    private EditText etShoe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_edit_xingxiang);
        setStatusBarColor(R.color.white);
        ((TextView) findViewById(R.id.tv_title)).setText("形象数据");
        etHeight = findViewById(R.id.et_height);
        etWeight = findViewById(R.id.et_weight);
        etBwhB = findViewById(R.id.et_bwh_b);
        etBwhW = findViewById(R.id.et_bwh_w);
        etBwhH = findViewById(R.id.et_bwh_h);
        etShoe = findViewById(R.id.et_shoe);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_fabu).setOnClickListener(this);
        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("show_user_id", "");
        Map<String, String> paramsMap = httpsUtil.setCommonParams(params);
        new ResponseProcess<PersonBaseDataResult>(this, false) {
            @Override
            public void onResult(PersonBaseDataResult result) {
                // On failure the fields stay empty and only the message is shown.
                if (result.getStatus() == 1) {
                    show(etHeight, result.getData().getHeight());
                    show(etWeight, result.getData().getWeight());
                    show(etBwhB, result.getData().getBwh_b());
                    show(etBwhW, result.getData().getBwh_w());
                    show(etBwhH, result.getData().getBwh_h());
                    show(etShoe, result.getData().getShoe());
                } else {
                    ShowToast.shortCenterTime(PersonEditXingxiangActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getUserHomeBaseData(paramsMap));
    }

    /** 0 means not filled in and leaves the field empty. */
    private void show(EditText editText, int value) {
        // Example: 165 becomes "165", and 0 becomes "", which save later sends as an empty string
        // for that key.
        editText.setText(value == 0 ? "" : String.valueOf(value));
    }

    private void save() {
        Map<String, String> params = new HashMap<>();
        // Each value is sent as trimmed text, so an empty field goes out as "".
        params.put("height", etHeight.getText().toString().trim());
        params.put("weight", etWeight.getText().toString().trim());
        params.put("bwh_b", etBwhB.getText().toString().trim());
        params.put("bwh_w", etBwhW.getText().toString().trim());
        params.put("bwh_h", etBwhH.getText().toString().trim());
        params.put("shoe", etShoe.getText().toString().trim());
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> paramsMap = httpsUtil.setCommonParams(params);
        new ResponseProcess<GeneralResult>(this, false, "保存中...") {
            @Override
            public void onResult(GeneralResult result) {
                if (result.getStatus() == 1) {
                    ShowToast.showSuccess(PersonEditXingxiangActivity.this, "保存成功");
                    // RESULT_OK reaches a caller that started this screen for a result only after
                    // a successful save; the back icon never sets it.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ShowToast.shortCenterTime(PersonEditXingxiangActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getSaveBWH(paramsMap));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fabu:
                save();
                break;
        }
    }
}
