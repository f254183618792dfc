/*
 * Shows the result of a company verification from a status passed in as JSON, and lets the user
 * retry, continue or leave. onCreate inflates the layout, binds the views and calls initView.
 * initView parses the intent's statusInfo extra into companyResult, appends a tappable link to the
 * failure text and fills the status icon, title, message and button by status code. The retry
 * button and the link both end in goBusinessVerify. That method asks the server for the current
 * company status and opens BusinessVerifyIdentityActivity only when the server reports one of the
 * three failure codes.
 */
package com.valdevio.moka.ui.verify;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.company.EditCompanyDetailActivity;
import com.valdevio.moka.entity.CompanyResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;

import java.util.HashMap;
import java.util.Map;

public class BusinessVerifyIdentityAliResultActivity extends BaseActivity {
  /**
   * Status codes compared with the status inside the CompanyResult data. TYPE_FAIL, TYPE_FACE_FAIL
   * and TYPE_SIX_FAIL are treated as failures that allow a retry.
   */
  public static final int TYPE_WAIT = -5;
  public static final int TYPE_FAIL = -1;
  public static final int TYPE_SUCC = 4;
  /*
   * 刷脸认证失败
   */
  public static final int TYPE_FACE_FAIL = -7;
  public static final int TYPE_SIX_FAIL = -10;
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_fabu)
  TextView tvFabu;
  @BindView(R.id.rl_title)
  RelativeLayout rlTitle;
  @BindView(R.id.iv_state_icon)
  ImageView ivStateIcon;
  @BindView(R.id.tv_status_title)
  TextView tvStatusTitle;
  @BindView(R.id.tv_failed_content)
  TextView tvFailedContent;
  @BindView(R.id.tv_status_content)
  TextView tvStatusContent;
  @BindView(R.id.ll_failed_content)
  LinearLayout llFailedContent;
  @BindView(R.id.tv_status_btn)
  TextView tvStatusBtn;
  @BindView(R.id.ll_status)
  LinearLayout llStatus;
  /**
   * Parsed from the statusInfo extra in initView. The link and the retry button call
   * goBusinessVerify only while this is non-null.
   */
  private CompanyResult companyResult;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_business_ali_result);
    // Binding must come after setContentView so the annotated views can be found, and before
    // initView, which uses them.
    ButterKnife.bind(this);
    initView();
  }

  public void initView() {
    tvTitle.setText("企业认证");
    // The statusInfo extra is expected to hold a CompanyResult serialized with Gson, the same way
    // goBusinessVerify writes it for the next screen.
    companyResult =
            new Gson().fromJson(getIntent().getStringExtra("statusInfo"), CompanyResult.class);

    // A ClickableSpan inside a TextView receives no taps without LinkMovementMethod, so this must
    // be set for the appended link to work.
    tvFailedContent.setMovementMethod(LinkMovementMethod.getInstance());
    // The span runs from 0 to the link text's length and is appended after whatever text the
    // layout already gives tvFailedContent. Only the link part is clickable and coloured.
    SpannableString span = new SpannableString("其他方式认证 >>");
    span.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View view) {
        if (companyResult != null) {
          goBusinessVerify();
        }
        // After the first tap, the tapped view is marked not clickable.
        view.setClickable(false);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(getResources().getColor(R.color.blue_font));
        // 去掉下划线
        ds.setUnderlineText(false);
      }
    }, 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvFailedContent.append(span);

    // Every case sets the same status views. They differ in the icon, in whether a button shows
    // and with which label, and in whether the failure area with the link shows. A status that
    // matches no case leaves all these views as the layout defines them. Text size 20 is in sp
    // units.
    switch (companyResult.getData().getStatus()) {
      case TYPE_WAIT:
        llStatus.setVisibility(View.VISIBLE);
        ivStateIcon.setImageResource(R.mipmap.renzheng_wait);
        tvStatusTitle.setText(companyResult.getData().getMsg_title());
        tvStatusTitle.setTextSize(20);
        tvStatusContent.setText(companyResult.getData().getMsg());
        tvStatusContent.setTextColor(getResources().getColor(R.color.gray_font14));
        tvStatusBtn.setVisibility(View.GONE);

        tvFabu.setVisibility(View.GONE);
        llFailedContent.setVisibility(View.GONE);
        break;
      // TYPE_FAIL, TYPE_FACE_FAIL and TYPE_SIX_FAIL all produce the same screen: the fail icon, a
      // 重新认证 button and the visible failure link.
      case TYPE_FAIL:
        llStatus.setVisibility(View.VISIBLE);
        ivStateIcon.setImageResource(R.mipmap.icon_fail2);
        tvStatusTitle.setText(companyResult.getData().getMsg_title());
        tvStatusTitle.setTextSize(20);
        tvStatusContent.setText(companyResult.getData().getMsg());
        tvStatusContent.setTextColor(getResources().getColor(R.color.gray_font14));
        tvStatusBtn.setVisibility(View.VISIBLE);
        tvStatusBtn.setText("重新认证");

        tvFabu.setVisibility(View.GONE);
        llFailedContent.setVisibility(View.VISIBLE);
        break;
      case TYPE_SUCC:
        llStatus.setVisibility(View.VISIBLE);
        ivStateIcon.setImageResource(R.mipmap.icon_status_success);
        tvStatusTitle.setText(companyResult.getData().getMsg_title());
        tvStatusTitle.setTextSize(20);
        tvStatusContent.setText(companyResult.getData().getMsg());
        tvStatusContent.setTextColor(getResources().getColor(R.color.gray_font14));
        tvStatusBtn.setVisibility(View.VISIBLE);
        tvStatusBtn.setText("完善企业主页");

        tvFabu.setVisibility(View.GONE);

        llFailedContent.setVisibility(View.GONE);
        break;

      case TYPE_FACE_FAIL:
        llStatus.setVisibility(View.VISIBLE);
        ivStateIcon.setImageResource(R.mipmap.icon_fail2);
        tvStatusTitle.setText(companyResult.getData().getMsg_title());
        tvStatusTitle.setTextSize(20);
        tvStatusContent.setText(companyResult.getData().getMsg());
        tvStatusContent.setTextColor(getResources().getColor(R.color.gray_font14));
        tvStatusBtn.setVisibility(View.VISIBLE);
        tvStatusBtn.setText("重新认证");

        tvFabu.setVisibility(View.GONE);
        llFailedContent.setVisibility(View.VISIBLE);
        break;

      case TYPE_SIX_FAIL:
        llStatus.setVisibility(View.VISIBLE);
        ivStateIcon.setImageResource(R.mipmap.icon_fail2);
        tvStatusTitle.setText(companyResult.getData().getMsg_title());
        tvStatusTitle.setTextSize(20);
        tvStatusContent.setText(companyResult.getData().getMsg());
        tvStatusContent.setTextColor(getResources().getColor(R.color.gray_font14));
        tvStatusBtn.setVisibility(View.VISIBLE);
        tvStatusBtn.setText("重新认证");

        tvFabu.setVisibility(View.GONE);
        llFailedContent.setVisibility(View.VISIBLE);
        break;
    }
  }

  @OnClick({R.id.iv_back, R.id.tv_fabu, R.id.tv_status_btn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_fabu:
        GoAction.goKefu(this);
        break;
      case R.id.tv_status_btn:
        // The button's label acts as its state. initView sets the label per status, and this
        // method picks the action by comparing against the same literals, so any label change in
        // initView must be matched here. The labels are distinct, so at most one branch acts.
        if (tvStatusBtn.getText().toString().equals("返回首页")) {
          finish();
        }
        if (tvStatusBtn.getText().toString().equals("重新认证")) {
          if (companyResult != null) {
            goBusinessVerify();
          }
        } else if (tvStatusBtn.getText().toString().equals("完善企业主页")) {
          // Opens the company page editor on top of this screen without finishing it.
          startActivity(new Intent(this, EditCompanyDetailActivity.class));
        }
        break;
    }
  }

  /*
  * 选择企业认证方式
  * */
  private void goBusinessVerify() {
    // The request sends only the common parameters that setCommonParams adds to this empty map.
    HashMap<String, String> params = new HashMap<>();
    // httpsUtil is an inherited field, created lazily on first use.
    if (httpsUtil == null) {
      httpsUtil = new HttpsUtil();
    }
    Map<String, String> commonParams = httpsUtil.setCommonParams(params);
    new ResponseProcess<CompanyResult>(this, false) {
      @Override
      public void onResult(CompanyResult result) {
        // For example, a server status of -7 (TYPE_FACE_FAIL) opens the verification form with the
        // fresh result as statusInfo and closes this screen. A status of 4 or -5 does nothing and
        // leaves the user here.
        if (result.getData().getStatus() == BusinessVerifyIdentityAliResultActivity.TYPE_FAIL
                || result.getData().getStatus() == BusinessVerifyIdentityAliResultActivity.TYPE_FACE_FAIL
                || result.getData().getStatus() == BusinessVerifyIdentityAliResultActivity.TYPE_SIX_FAIL) {
          Intent intent = new Intent(BusinessVerifyIdentityAliResultActivity.this,
                  BusinessVerifyIdentityActivity.class);
          intent.putExtra("statusInfo", new Gson().toJson(result));
          BusinessVerifyIdentityAliResultActivity.this.startActivity(intent);

          BusinessVerifyIdentityAliResultActivity.this.finish();
        }
      }
    }.processResult(apiManager.getRealcompanyIndex(commonParams));
  }
}
