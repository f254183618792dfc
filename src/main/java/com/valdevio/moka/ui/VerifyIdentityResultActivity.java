/*
 * Shows the result of a real-name identity review, decoded from the "statusInfo" JSON extra, and
 * sets the icon, title, message and the visibility of the edit and customer-service controls for
 * each status code. The back icon closes the screen. The edit text passes the same status,
 * serialized again as JSON, to VerifyIdentityActivity and then finishes. The service icon shows a
 * confirm dialog whose confirm button sends a WeChat mini program launch request through the
 * IWXAPI handle. onCreate builds that handle and the dialog before initView, so both exist before
 * any click can reach them.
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

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.IdentityStatusInfo;
import com.valdevio.moka.view.ConfirmDialog;

public class VerifyIdentityResultActivity extends BaseActivity {

    /**
     * Codes matched against the status field in initView: -1 means rejected, 1 means waiting for
     * review, 2 means approved.
     */
    public final static int TYPE_FAIL = -1;
    public final static int TYPE_WAIT = 1;
    public final static int TYPE_SUCC = 2;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_kefu)
    ImageView ivKefu;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_edit)
    TextView tvEdit;

    private IdentityStatusInfo identityStatusInfo;
    private IWXAPI api;
    private ConfirmDialog confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_identity_result);
        ButterKnife.bind(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        confirmDialog = new ConfirmDialog(this);
        initView();
    }

    public void initView() {
        // The decoded object is kept in a field so the edit action can serialize it again and
        // forward it unchanged.
        identityStatusInfo = new Gson().fromJson(getIntent().getStringExtra("statusInfo"), IdentityStatusInfo.class);
        // A status other than the three constants matches no case, so the layout's default icon,
        // texts and visibilities stay as they are.
        switch (identityStatusInfo.getData().getStatus()) {
            case TYPE_FAIL:
                ivStatus.setImageResource(R.mipmap.icon_fail2);
                tvTitle.setText("实名认证审核不通过");
                tvTitle.setTextSize(20);
                // The rejection reason comes straight from the audit_content field, after a fixed
                // prefix.
                tvContent.setText("原因: " + identityStatusInfo.getData().getAudit_content());
                tvContent.setTextColor(getResources().getColor(R.color.gray_font14));
                // Only the rejected state offers editing. The rejected and waiting states both
                // keep the service icon, and the approved state hides both controls.
                tvEdit.setVisibility(View.VISIBLE);
                ivKefu.setVisibility(View.VISIBLE);
                break;
            case TYPE_WAIT:
                ivStatus.setImageResource(R.mipmap.icon_wait2);
                tvTitle.setText("实名认证已提交，等待审核中");
                tvTitle.setTextSize(16);
                tvContent.setText("审核通过后麻豆自动到账\n （预计审核需要1-3个工作日）");
                tvContent.setTextColor(getResources().getColor(R.color.gray_font5));
                tvEdit.setVisibility(View.GONE);
                ivKefu.setVisibility(View.VISIBLE);
                break;
            case TYPE_SUCC:
                ivStatus.setImageResource(R.mipmap.icon_succ2);
                tvTitle.setText("实名认证审核通过");
                tvTitle.setTextSize(20);
                tvContent.setText("麻豆已到账，请注意查收");
                tvContent.setTextColor(getResources().getColor(R.color.gray_font14));
                tvEdit.setVisibility(View.GONE);
                ivKefu.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_kefu, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_kefu:
                goToKefu();
                break;
            case R.id.tv_edit:
                Intent intent = new Intent(this, VerifyIdentityActivity.class);
                // The same "statusInfo" key used on entry carries the status forward. Because
                // finish follows, pressing back from the form does not return to this result
                // screen.
                intent.putExtra("statusInfo", new Gson().toJson(identityStatusInfo));
                startActivity(intent);
                finish();
                break;
        }
    }

    public void goToKefu() {
        // The dialog is shown before its text and listener are set. The listener is replaced on
        // every call, so only the latest one handles the confirm button.
        confirmDialog.show();
        confirmDialog.setContext("温馨提示", "即将打开\"星禾客服\"小程序\n");
        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                req.path = "";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType =  WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版 体验版 和 正式版
                // The dialog is dismissed right after the request is handed to sendReq, and the
                // boolean that sendReq returns is not read.
                api.sendReq(req);
                confirmDialog.dismiss();
            }
        });
    }
}
