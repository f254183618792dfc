/*
 * Full-screen form dialog that collects a contact name, a phone value and a company name, then
 * posts them to a remote endpoint. A tap on the confirm view runs check(), which trims each field
 * in turn and stops at the first failure with a centered toast. Only when all three pass does
 * submit() run, so the three String fields hold the last validated values when the request is
 * built. submit() shows a LoadingDialog, adds common request parameters and hands the call to
 * ResponseProcess. Its onResult closes the loading dialog and then either closes this dialog with
 * a success toast or shows the server message.
 */
package com.valdevio.moka.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.http.ApiManager;
import com.valdevio.moka.http.HttpUtil;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;

import java.util.HashMap;
import java.util.Map;

// MCN 入驻申请提交弹窗，校验必填信息后提交给平台。
public class McnJoinDialog extends Dialog{

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_mcn_name)
    EditText etMcnName;
    @BindView(R.id.et_mcn_phone)
    EditText etMcnPhone;
    @BindView(R.id.et_mcn_company_name)
    EditText etMcnCompanyName;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private Context context;
    /**
     * These empty defaults are overwritten by check() before submit() reads them; submit() is
     * private and is reached only through check().
     */
    private String mcnName = "";
    private String mcnPhone = "";
    private String mcnCompanyName = "";

    public McnJoinDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mcn_join);
        // Binding must come before any click or field access, because McnJoinDialog_ViewBinding
        // fills the view fields and routes clicks to onClick.
        ButterKnife.bind(this);
        //适配状态栏
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @OnClick({R.id.iv_close, R.id.ll_main, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // Taps on the root layout do nothing; the dialog closes only through the close icon or
            // a successful submit.
            case R.id.ll_main:
                break;
            case R.id.tv_sure:
                check();
                break;
        }
    }

    //效验必填信息
    public void check(){
        mcnName = etMcnName.getText().toString().trim();
        if(TextUtils.isEmpty(mcnName)){
            ShowToast.shortCenterTime(context, "联系人不能为空");
            return;
        }

        mcnPhone = etMcnPhone.getText().toString().trim();
        if(TextUtils.isEmpty(mcnPhone)){
            ShowToast.shortCenterTime(context, "联系电话不能为空");
            return;
        }
        // Only the length is checked, not the characters: a 10-character value is rejected, while
        // any 11-character string, letters included, passes.
        if(mcnPhone.length()!=11){
            ShowToast.shortCenterTime(context, "请输入正确的手机号");
            return;
        }

        mcnCompanyName = etMcnCompanyName.getText().toString().trim();
        if(TextUtils.isEmpty(mcnCompanyName)){
            ShowToast.shortCenterTime(context, "公司名称不能为空");
            return;
        }

        submit();
    }

    //提交信息
    private void submit(){
        //LoadingDialog打开
        final LoadingDialog loadingDialog = new LoadingDialog(context, "提交中...");
        loadingDialog.show();

        Map<String, String> params = new HashMap<>();
        params.put("contact_name", mcnName);//联系人名称
        params.put("contact_phone", mcnPhone);//联系电话
        params.put("company_name", mcnCompanyName);//公司名称
        // HttpsUtil adds shared parameters to the three form values, and the returned map is what
        // gets sent to mcnRuzhuApply.
        Map<String, String> param = new HttpsUtil().setCommonParams(params);

        ApiManager apiManager = HttpUtil.getInstance("https://api.app-service.example/apim3/").getApiManager();
        // onResult receives the parsed GeneralResult. Status 1 means success; any other status
        // shows the server's message and leaves this dialog open so the user can correct the
        // fields and resubmit.
        new ResponseProcess<GeneralResult>(context,false) {
            @Override
            public void onResult(GeneralResult result) {
                if(result.getStatus()==1){
                    loadingDialog.dismiss();
                    McnJoinDialog.this.dismiss();

                    // The cast requires the dialog to have been built with an Activity context.
                    ShowToast.showSuccess((Activity) McnJoinDialog.this.context, "提交成功", false);
                }else{
                    loadingDialog.dismiss();
                    ShowToast.shortCenterTime(McnJoinDialog.this.context, result.getMessage());
                }
            }
        }.processResult(apiManager.mcnRuzhuApply(param));
    }

}
