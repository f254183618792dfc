/*
 * Shows the user's invite code, invite count, coins earned and rule text from getInviteIndex,
 * reloading them each time the screen resumes. The successful response is kept in inviteInfo so
 * the copy button can reuse its code, and the record row opens InviteRecordActivity.
 */
package com.valdevio.moka.ui;

import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valdevio.moka.R;
import com.valdevio.moka.entity.InviteInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.ShowToast;

import java.util.HashMap;

/**
 * 邀请好友：我的邀请码、已邀请人数与获得的金币、邀请规则；复制邀请码，查看邀请记录（InviteRecordActivity）。
 */
public class InviteActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvInviteCode;
    private TextView tvInviteCount;
    private TextView tvInviteCoin;
    private TextView tvInviteRule;
    /**
     * Set only after a response with status 1; null until then, so copying does nothing before the
     * first successful load.
     */
    private InviteInfo inviteInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        setStatusBarColor(R.color.white);
        ((TextView) findViewById(R.id.tv_title)).setText("邀请好友");
        tvInviteCode = findViewById(R.id.tv_invite_code);
        tvInviteCount = findViewById(R.id.tv_invite_count);
        tvInviteCoin = findViewById(R.id.tv_invite_coin);
        tvInviteRule = findViewById(R.id.tv_invite_rule);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_copy).setOnClickListener(this);
        findViewById(R.id.rl_invite_record).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // Fetching here rather than in onCreate refreshes the values whenever the user returns,
        // for example from the invite record screen.
        super.onResume();
        new ResponseProcess<InviteInfo>(this, false) {
            @Override
            public void onResult(InviteInfo result) {
                if (result.getStatus() == 1) {
                    inviteInfo = result;
                    tvInviteCode.setText(result.getData().getInvite_code());
                    // Appending an empty string makes setText receive a CharSequence; an int
                    // passed alone would pick setText's resource-id overload.
                    tvInviteCount.setText(result.getData().getInvite_count() + "");
                    tvInviteCoin.setText(result.getData().getInvite_coin() + "");
                    tvInviteRule.setText(result.getData().getRule());
                } else {
                    // On failure the previous inviteInfo and displayed values are kept.
                    ShowToast.shortCenterTime(InviteActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getInviteIndex(httpsUtil.setCommonParams(new HashMap<String, String>())));
    }

    @Override
    public void onClick(View v) {
        // One listener serves the back arrow, copy button and record row, dispatched by view id.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_copy:
                if (inviteInfo != null) {
                    // The clip is labelled invite_code and carries the code from the last
                    // successful response.
                    cm.setPrimaryClip(ClipData.newPlainText("invite_code", inviteInfo.getData().getInvite_code()));
                    ShowToast.shortCenterTime(this, "邀请码已复制");
                }
                break;
            case R.id.rl_invite_record:
                startActivity(new Intent(this, InviteRecordActivity.class));
                break;
        }
    }
}
