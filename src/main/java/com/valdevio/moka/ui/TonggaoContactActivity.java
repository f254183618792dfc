/*
 * Sign-up screen for the item whose id arrives as the "userId" extra and is sent to the server as
 * item_id. Each onResume asks the server whether the user may sign up. Status 1 with subable 1
 * shows the target user's profile, phone, WeChat id and the reason form. Other subable codes hide
 * the form and show a tip, and the label of the tip's button decides where that button leads.
 * Submitting first runs check, which stores the trimmed reason in content. submit then posts
 * item_id and content, and closes the screen on success.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.TonggaoContactInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.verify.CertificationActivity;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.RoundImgView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TonggaoContactActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_edit_contact)
    ImageView ivEditContact;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_avatar)
    RoundImgView ivAvatar;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_tip_title)
    TextView tvTipTitle;
    @BindView(R.id.ll_shiming)
    LinearLayout llShiming;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.iv_gender)
    ImageView ivGender;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.myscroll_view)
    ScrollView myscrollView;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_spend)
    TextView tvSpend;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    /**
     * Read once in initView and reused as item_id by both the lookup and the sign-up request.
     */
    private String userId;
    /**
     * Only check fills this, so submit must run after check has returned true or it sends a stale
     * or null reason.
     */
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tonggao_contact);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    public void initView() {
        userId = getIntent().getStringExtra("userId");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the screen when the user comes back from
        // certification, the bean screen or contact editing.
        setData();
    }

    private void setData() {
        // The lookup sends a single-entry map holding only item_id, after setCommonParams has
        // added the shared parameters.
        new ResponseProcess<TonggaoContactInfo>(TonggaoContactActivity.this, false, 1) {
            @Override
            public void onResult(TonggaoContactInfo o) {
                // When status is not 1, only the server message is toasted and the views keep
                // their previous visibility.
                if (o.getStatus() == 1) {
                    // subable picks the layout: 1 shows the form, -3 and -4 show tips whose
                    // buttons lead to a page, and anything else shows a tip whose button just
                    // closes the screen.
                    if (o.getSubable() == 1) {
                        myscrollView.setVisibility(View.VISIBLE);
                        llShiming.setVisibility(View.GONE);
                        Glide.with(TonggaoContactActivity.this).load(o.getTo_user().getAvatar()).into(ivAvatar);
                        tvNickName.setText(o.getTo_user().getNickname());
                        tvIdentity.setText(o.getTo_user().getIdentity());
                        // Only sex 1 gets the male icon; 0 or any other value gets the female
                        // icon.
                        if (o.getTo_user().getSex() == 1) {
                            ivGender.setImageResource(R.mipmap.icon_male);
                        } else {
                            ivGender.setImageResource(R.mipmap.icon_female);
                        }
                        tvCity.setText(o.getTo_user().getCity_name());
                        tvPhone.setText(o.getPhone());
                        tvWeixin.setText(o.getWxid());
                    } else if (o.getSubable() == -3) {
                        // 麻豆不足
                        myscrollView.setVisibility(View.GONE);
                        llShiming.setVisibility(View.VISIBLE);
                        tvTipTitle.setText(o.getSubable_tip());
                        // onViewClicked compares tvSave's text against this exact string, so the
                        // two literals must stay identical.
                        tvSave.setText("获取麻豆");
                    } else if (o.getSubable() == -4) {
                        // 未实名认证
                        myscrollView.setVisibility(View.GONE);
                        llShiming.setVisibility(View.VISIBLE);
                        tvTipTitle.setText(o.getSubable_tip());
                        // Same as above: this label is matched literally to open
                        // CertificationActivity.
                        tvSave.setText("去实名");
                    } else {
                        myscrollView.setVisibility(View.GONE);
                        llShiming.setVisibility(View.VISIBLE);
                        tvTipTitle.setText(o.getSubable_tip());
                        // "返回" matches neither label in onViewClicked, so the button falls through
                        // to finish().
                        tvSave.setText("返回");
                    }

                } else {
                    ShowToast.shortTime(o.getMessage());
                }
            }

        }.processResult(apiManager.getTonggaoRegIndex(httpsUtil.setCommonParams(Collections.singletonMap("item_id", userId))));
    }

    /**
     * The text is checked after trimming, and length counts UTF-16 chars. For example, "  ab "
     * becomes "ab" with length 2, so it fails the minimum of 3. 300 characters passes and 301
     * fails. Each failure shows a toast and returns false.
     */
    public boolean check() {
        boolean flag = false;
        content = etContent.getText().toString().trim();
        if ("".equals(content)) {
            ShowToast.shortTime("报名理由不能为空");
        } else if (content.length() < 3) {
            ShowToast.shortTime("报名理由不得少于3个字");
        } else if (content.length() > 300) {
            ShowToast.shortTime("报名理由不得多于300个字");
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Sends the content that check last stored, not the current text of etContent.
     */
    public void submit() {
        Log.e("tonggao", "userId===" + userId);
        Map<String, String> map = new HashMap<>();
        map.put("item_id", userId);
        map.put("content", content);
        new ResponseProcess<GeneralResult>(TonggaoContactActivity.this, false) {
            @Override
            public void onResult(GeneralResult o) {
                if (o.getStatus() == 1) {
                    // The screen closes only on status 1; otherwise it stays open so the user can
                    // edit the reason and try again.
                    finish();
                    ShowToast.shortTime("报名成功");

                } else {
                    ShowToast.shortTime(o.getMessage());
                }
            }

        }.processResult(apiManager.addTonggaoReg(httpsUtil.setCommonParams(map)));
    }

    @OnClick({R.id.iv_back, R.id.iv_edit_contact, R.id.tv_submit, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_edit_contact:
                Intent intent = new Intent(this, MyContractActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_submit:
                if (check()) {
                    submit();
                }
                break;
            case R.id.tv_save:
                // The tip button's action is chosen by the label that setData wrote, not by a
                // stored code.
                if (tvSave.getText().toString().equals("去实名")) {
                    Intent intent1 = new Intent(this, CertificationActivity.class);
                    startActivity(intent1);
                } else if (tvSave.getText().toString().equals("获取麻豆")) {
                    Intent intent1 = new Intent(this, MyMadouActivity.class);
                    startActivity(intent1);
                } else {
                    finish();
                }
                break;
        }
    }

}
