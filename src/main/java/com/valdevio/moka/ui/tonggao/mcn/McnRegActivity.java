/*
 * Registration screen for one item whose id and owner user id arrive as intent extras. Each
 * onResume asks getMcnBeforeReg whether registration is possible. On status 1 it reveals the form
 * and fills in the title and contact rows; otherwise it only toasts the server message. check
 * validates the typed reason, then submit posts it through addMcnReg. On success submit sets
 * RESULT_OK and swaps the form for a success panel whose button closes the screen. A clickable
 * span appended to tvInfo opens ReportActivity against the item's user.
 */
package com.valdevio.moka.ui.tonggao.mcn;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.McnRegInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.ReportActivity;
import com.valdevio.moka.ui.tonggao.FabuTonggaoContactActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundRectLayout;
import com.valdevio.moka.view.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 招募  报名
 */
public class McnRegActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_mcn_title)
    TextView tvMcnTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_tonggao_contract_name)
    TextView tvTonggaoContractName;
    @BindView(R.id.tv_tonggao_contract_weixin)
    TextView tvTonggaoContractWeixin;
    @BindView(R.id.ll_tonggao_contract_weixin)
    LinearLayout llTonggaoContractWeixin;
    @BindView(R.id.tv_tonggao_contract_phone)
    TextView tvTonggaoContractPhone;
    @BindView(R.id.ll_tonggao_contract_phone)
    LinearLayout llTonggaoContractPhone;
    @BindView(R.id.rl_rect2)
    RoundRectLayout rlRect2;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.et_tonggao_baoming_reason)
    EditText etTonggaoBaomingReason;
    @BindView(R.id.rl_rect3)
    RoundRectLayout rlRect3;
    @BindView(R.id.tv_baoming_sure)
    TextView tvBaomingSure;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.rl_mine_contact)
    RelativeLayout rlMineContact;
    @BindView(R.id.ll_mine_contact)
    LinearLayout llMineContact;

    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_title)
    TextView tvPermissionTitle;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    @BindView(R.id.ll_permission)
    LinearLayout llPermission;


    /**
     * Holds the trimmed, formatted text between check and submit, where it is sent as content.
     */
    private String reason = "";
    /**
     * This field and user_id are overwritten from the intent extras in initView, so they become
     * null when the extras are absent.
     */
    private String item_id = "";
    private String user_id = "";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mcn_reg);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();

    }


    private void initView() {
        tvTitle.setText("我要报名");
        tvFabu.setVisibility(View.GONE);
        tvMcnTitle.setVisibility(View.GONE);
        // The form stays hidden until getMcnRegCheck gets a status 1 response.
        myscrollView.setVisibility(View.GONE);
        item_id = getIntent().getStringExtra("item_id");
        user_id = getIntent().getStringExtra("user_id");
        // Without LinkMovementMethod the ClickableSpan would draw but never receive taps.
        tvInfo.setMovementMethod(LinkMovementMethod.getInstance());
        String info = "「投诉」";
        SpannableString sp = new SpannableString(info);
        ClickableSpan clickableSpan = new ClickableSpan() {
            //设置字体效果
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置文本颜色
                ds.setColor(getResources().getColor(R.color.blue_font));
                //是否显示下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                openReportActivity();
            }
        };
        //设置部分文字颜色、点击事件
        sp.setSpan(clickableSpan, 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvInfo.append(sp);


    }


    /**
     * Passes the item's user id and an empty contact id to the report screen.
     */
    private void openReportActivity() {
        Intent intent = new Intent(this, ReportActivity.class);
        intent.putExtra("toUserId", user_id);
        //无聊天记录id
        intent.putExtra("contactId", "");
        intent.putExtra("itemType", 6);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //判断是否可以报名
        getMcnRegCheck();
    }

    private void getMcnRegCheck() {

        Map<String, String> map = new HashMap();
        map.put("mcn_id", item_id);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> newMap = httpsUtil.setCommonParams(map);
        new ResponseProcess<McnRegInfo>(this, false) {
            @Override
            public void onResult(@Nullable McnRegInfo model) {
                if (model.getStatus() == 1) {
                    myscrollView.setVisibility(View.VISIBLE);
                    rlBottom.setVisibility(View.VISIBLE);
                    tvMcnTitle.setVisibility(View.VISIBLE);
                    llPermission.setVisibility(View.GONE);
                    tvMcnTitle.setText("报名招募：" + model.getData().getTitle());

                    // A blank contact name is shown with placeholder text rather than left empty.
                    if (TextUtils.isEmpty(model.getData().getContact().getContact_name())) {
                        tvTonggaoContractName.setText("未设置");
                    } else {
                        tvTonggaoContractName.setText(model.getData().getContact().getContact_name());
                    }

                    // The WeChat and phone rows are each hidden when their value is empty.
                    tvTonggaoContractWeixin.setText(model.getData().getContact().getWxid());
                    if (TextUtils.isEmpty(model.getData().getContact().getWxid())) {
                        llTonggaoContractWeixin.setVisibility(View.GONE);
                    } else {
                        llTonggaoContractWeixin.setVisibility(View.VISIBLE);
                    }
                    tvTonggaoContractPhone.setText(model.getData().getContact().getPhone());
                    if (TextUtils.isEmpty(model.getData().getContact().getPhone())) {
                        llTonggaoContractPhone.setVisibility(View.GONE);
                    } else {
                        llTonggaoContractPhone.setVisibility(View.VISIBLE);
                    }

                    // When both are empty the whole contact entry is hidden, which also removes
                    // the tap target that opens the contact editor.
                    if (TextUtils.isEmpty(model.getData().getContact().getPhone()) &&
                            TextUtils.isEmpty(model.getData().getContact().getWxid())) {
                        rlMineContact.setVisibility(View.GONE);
                    } else {
                        rlMineContact.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A non-1 status leaves the views as they were and only shows the message.
                    ShowToast.shortCenterTime(McnRegActivity.this ,model.getMessage());

                }
            }
        }.processResult(apiManager.getMcnBeforeReg(newMap));

    }

    @OnClick({R.id.iv_back, R.id.tv_baoming_sure, R.id.rl_mine_contact, R.id.tv_permission_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_mine_contact:
                Intent intent = new Intent(this, FabuTonggaoContactActivity.class);
                intent.putExtra("type", "contact");
                startActivity(intent);
                break;
            case R.id.tv_baoming_sure:
                check();
                break;
            // This button is visible only in the permission panel, which submit shows after
            // success.
            case R.id.tv_permission_button:
                //提交成功 按钮返回 关闭界面
                finish();
                break;
            default:
                break;
        }
    }

    public void check() {
        // The input is trimmed and passed through the app's StringFormat, and emptiness is checked
        // on that result.
        reason = etTonggaoBaomingReason.getText().toString().trim();
        reason = com.valdevio.moka.utils.TextUtils.StringFormat(reason);
        if (TextUtils.isEmpty(reason)) {
            ShowToast.shortCenterTime(McnRegActivity.this ,"报名信息不能为空");

            return;
        }
        //变为不能点击
        tvBaomingSure.setClickable(false);
        submit();
    }


    private void submit() {

        // Shown for the life of the request and dismissed in onResult.
        LoadingDialog loadingDialog = new LoadingDialog(this, "提交中...");
        loadingDialog.show();
        Map<String, String> map = new HashMap();
        map.put("mcn_id", item_id);
        map.put("content", reason);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> newMap = httpsUtil.setCommonParams(map);
        new ResponseProcess<GeneralResult>(this, false) {
            @Override
            public void onResult(@Nullable GeneralResult model) {
                tvBaomingSure.setClickable(true);
                loadingDialog.dismiss();
                if (model.getStatus() == 1) {
                    // Tells the calling activity that registration went through, using an intent
                    // with no extras.
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    //报名成功
                    myscrollView.setVisibility(View.GONE);
                    tvFabu.setVisibility(View.GONE);
                    rlBottom.setVisibility(View.GONE);
                    tvMcnTitle.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    tvPermissionContent.setText("报名提交成功");
                    ivPermissionIcon.setImageResource(R.mipmap.icon_status_success);
                    tvPermissionButton.setText("返回");
                } else {
                    ShowToast.shortCenterTime(McnRegActivity.this ,model.getMessage());

                }


            }


        }.processResult(apiManager.addMcnReg(newMap));
    }


}
