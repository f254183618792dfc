/*
 * Sends a business cooperation request. check reads the four fields in order and stops at the
 * first that fails, and submit posts them. A status of 1 shows a success toast, and any other
 * status shows the server's message, while the screen stays open either way.
 */
package com.valdevio.moka.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;

import java.util.HashMap;
import java.util.Map;

public class BusinessCooperateActivity extends BaseActivity {
//商业合作页面
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_intro)
    EditText etIntro;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_weixin)
    EditText etWeixin;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;          //提交

    /**
     * Filled by check and read by submit, so submit sends whatever the last successful check
     * stored.
     */
    private String introContent;
    private String contactName;
    private String contactPhone;
    private String contactWxId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_cooperate);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
    }

    //检查提交的信息是否符合要求
    public boolean check(){
        // Each field is trimmed first, so input made only of spaces counts as empty.
        introContent = etIntro.getText().toString().trim();
        if (introContent == null || "".equals(introContent)){
            ShowToast.shortCenterTime(this,"请填写合作意向");
            return false;
        }
        contactName = etName.getText().toString().trim();
        if (contactName == null || "".equals(contactName)){
            ShowToast.shortCenterTime(this,"请填写联系人姓名");
            return false;
        }
        contactPhone = etPhone.getText().toString().trim();
        if (contactPhone == null || "".equals(contactPhone)){
            ShowToast.shortCenterTime(this,"请填写联系人手机号");
            return false;
        }
        // Only the length is compared with 11, and the characters themselves are not examined
        // here. For example, 10 characters are rejected and 11 pass.
        if (contactPhone.length()!=11){
            ShowToast.shortCenterTime(this,"请填写正确的联系人手机号");
            return false;
        }
        contactWxId = etWeixin.getText().toString().trim();
        if (contactWxId == null || "".equals(contactWxId)){
            ShowToast.shortCenterTime(this,"请填写联系人微信号");
            return false;
        }
        return true;
    }

    //提交信息接口
    public void submit(){
        // These keys, together with the common parameters, form the request body.
        Map<String, String> param = new HashMap<>();
        param.put("content",introContent);
        param.put("contact_name",contactName);
        param.put("contact_phone",contactPhone);
        param.put("contact_wxid",contactWxId);

        if(httpsUtil == null){
            httpsUtil = new HttpsUtil();
        }
        param = httpsUtil.setCommonParams(param);

        new ResponseProcess<GeneralResult>(this,false){
            @Override
            public void onResult(GeneralResult mResult) {
                // Status 1 means the request was accepted, and otherwise the server's message is
                // shown as is.
                if (mResult.getStatus() == 1) {
                    ShowToast.showSuccess(BusinessCooperateActivity.this,"提交成功");
                } else {
                    ShowToast.shortCenterTime(BusinessCooperateActivity.this, mResult.getMessage());
                }
            }
        }.processResult(apiManager.submitBusinessCooperate(param));
    }

    @OnClick({R.id.iv_back,R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_submit://提交
                // submit runs only after check has passed and filled the fields.
                if (check()) submit();
                break;
        }
    }
}
