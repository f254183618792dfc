/*
 * Shows the outcome of real-name verification. onCreate finds the views and routes back, tvFabu
 * and the status button to one onClick. Each onResume requests the status and, if the request
 * succeeds, stores it in statusInfo and redraws through show. The stored value then decides what
 * the status button does: after a failed review it reopens VerifyIdentityAliActivity with that
 * status as JSON, and otherwise it just closes the page.
 */
package com.valdevio.moka.ui.verify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.IdentityAliStatusInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.ShowToast;

import java.util.HashMap;

/**
 * 实名认证结果：审核中（1）、已完成（2）或失败（其它，可重新认证）。
 * Callers pass their last status as "statusInfo"; the page shows the current status, read again on
 * every resume, since the review may have finished meanwhile.
 */
public class VerifyIdentityAliResultActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivStateIcon;
    private TextView tvStatusTitle;
    private TextView tvStatusContent;
    private TextView tvStatusBtn;
    /**
     * Stays null until a status request succeeds. A failed request leaves the previous value, so
     * the button acts on the last status shown.
     */
    private IdentityAliStatusInfo statusInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_ali_result);
        setStatusBarColor(R.color.white);
        ((TextView) findViewById(R.id.tv_title)).setText("实名认证");
        ivStateIcon = findViewById(R.id.iv_state_icon);
        tvStatusTitle = findViewById(R.id.tv_status_title);
        tvStatusContent = findViewById(R.id.tv_status_content);
        tvStatusBtn = findViewById(R.id.tv_status_btn);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_fabu).setOnClickListener(this);
        tvStatusBtn.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The outer getStatus() == 1 tests the request itself, not the review status inside
        // getData(). On any other value only the server message is toasted, and the screen keeps
        // what it already showed.
        new ResponseProcess<IdentityAliStatusInfo>(this, false) {
            @Override
            public void onResult(IdentityAliStatusInfo result) {
                if (result.getStatus() == 1) {
                    statusInfo = result;
                    show(result.getData());
                } else {
                    ShowToast.shortCenterTime(VerifyIdentityAliResultActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getRealnameIndex(httpsUtil.setCommonParams(new HashMap<String, String>())));
    }

    /**
     * Each branch sets the icon, both texts and the button's visibility. A later resume can change
     * the state, for example from 1, which hides the button, to 2, which must show it again.
     */
    private void show(IdentityAliStatusInfo.DataBean data) {
        switch (data.getStatus()) {
            case 1:
                ivStateIcon.setImageResource(R.mipmap.renzheng_wait);
                tvStatusTitle.setText("实名审核中");
                tvStatusContent.setText("您的实名信息已提交，审核结果将通过系统消息通知您");
                tvStatusBtn.setVisibility(View.GONE);
                break;
            case 2:
                ivStateIcon.setImageResource(R.mipmap.icon_status_success);
                tvStatusTitle.setText("实名已完成");
                tvStatusContent.setText("真实姓名：" + data.getRealname());
                tvStatusBtn.setVisibility(View.VISIBLE);
                tvStatusBtn.setText("返回");
                break;
            // Any value other than 1 or 2, such as 0 or 3, is shown as failed and offers a retry.
            default:
                ivStateIcon.setImageResource(R.mipmap.icon_fail2);
                tvStatusTitle.setText("实名审核失败");
                tvStatusContent.setText("您提交的实名信息未通过审核，请核对后重新认证");
                tvStatusBtn.setVisibility(View.VISIBLE);
                tvStatusBtn.setText("重新认证");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fabu:
                GoAction.goKefu(this);
                break;
            case R.id.tv_status_btn:
                // With data status 3 both inequality checks pass, and the form opens with the
                // status as JSON under "statusInfo". With 2, or when no status has been fetched,
                // the page only closes.
                if (statusInfo != null && statusInfo.getData().getStatus() != 1 && statusInfo.getData().getStatus() != 2) {
                    Intent intent = new Intent(this, VerifyIdentityAliActivity.class);
                    intent.putExtra("statusInfo", new Gson().toJson(statusInfo));
                    startActivity(intent);
                }
                // Runs on every path, so the result page does not stay in the back stack under the
                // reopened form.
                finish();
                break;
        }
    }
}
