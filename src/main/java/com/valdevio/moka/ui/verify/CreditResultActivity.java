/*
 * Shows the user's credit-guarantee deposit and lets them either apply for a refund of it or
 * withdraw a pending refund application. onCreate sets the layout, binds the annotated views and
 * calls initView, which decodes a DanbaoInfo from the "danbaoInfo" intent extra and picks the
 * button label from its ispledge flag. A click on that button reads the same flag again to choose
 * a confirmation dialog. Confirming sends the matching request through apiManager with the common
 * parameters and shows the server's message as a toast. The back icon just finishes the activity.
 */
package com.valdevio.moka.ui.verify;

import android.os.Bundle;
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
import com.valdevio.moka.entity.DanbaoInfo;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.StatusBarUtil;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.ConfirmDialog3;

import java.util.HashMap;
import java.util.Map;

/**
 * 信用担保结果界面
 */
public class CreditResultActivity extends BaseActivity {

    /**
     * Parsed once in initView and read again on each button click; nothing here reassigns it, so
     * the label and the click handler always see the same ispledge value.
     */
    private DanbaoInfo danbaoInfo;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_credit)
    TextView tvCredit;
    @BindView(R.id.tv_credit_pay)
    TextView tvCreditPay;
    @BindView(R.id.tv_invite_circle)
    TextView tvInviteCircle;
    @BindView(R.id.ll_undanbao)
    LinearLayout llUndanbao;
    @BindView(R.id.iv_title_line)
    ImageView ivTitleLine;
    /**
     * Created once in initView and reused on every click: ConfirmDialog3 for the refund
     * application, ConfirmDialog for cancelling it.
     */
    private ConfirmDialog3 confirmDialog3;
    /**
     * Terms shown in tvInviteCircle: the deposit can be withdrawn in full after three months, a
     * refund within three months costs a 15% service fee, and breaking any of the four listed
     * promises lets support deduct from the deposit.
     */
    private String info = "保证金3个月后可随时全额提现，3个月内退款扣15%服务费，3个月后0服务费。存入保证金后即同意以下内容：\n" +
            "1 在交流以及拍摄过程中，不会有恶意欺骗行为；\n" +
            "2 如果在联系确认已经达成拍摄约定后，不会随意毁约；\n" +
            "3 对于摄影师，拍摄完成后，会按照约定返片给对方；\n" +
            "4 在对方没有同意的情况下，不会公开对方隐私；如果违反了其中一条，经客服同双方调查确认后，可以扣除保证金。";
    private ConfirmDialog confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_result);
        // Binding must follow setContentView because lookups run under the window's decor view,
        // and initView then relies on every @BindView field being set.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("信用担保");
        tvFabu.setVisibility(View.GONE);
        if (StatusBarUtil.isAllScreenDevice(this)) {
            ivTitleLine.setVisibility(View.VISIBLE);
        } else {
            ivTitleLine.setVisibility(View.GONE);
        }
        // The starting Intent must carry a "danbaoInfo" JSON string whose data and payitem are
        // present, since they are dereferenced below and in onViewClicked without checks.
        danbaoInfo = new Gson().fromJson(getIntent().getStringExtra("danbaoInfo"), DanbaoInfo.class);

        tvInviteCircle.setText(info);
        // Appending "" turns the price into text, so setText receives a String.
        tvCredit.setText(danbaoInfo.getData().getPayitem().getPrice() + "");
        confirmDialog3 = new ConfirmDialog3(this);
        confirmDialog = new ConfirmDialog(this);
        // Only ispledge equal to 1 offers the refund application in blue; every other value, 0
        // included, is treated as a pending refund and offers cancelling it in black.
        if (danbaoInfo.getData().getIspledge() == 1) {
            tvCreditPay.setText("申请退保障金");
            tvCreditPay.setTextColor(getResources().getColor(R.color.blue_font));
        } else {
            tvCreditPay.setText("取消申请退款");
            tvCreditPay.setTextColor(getResources().getColor(R.color.black_font));
        }
    }


    /**
     * Handles the back icon and the pay/refund text; the binding routes both ids here through
     * debounced listeners.
     */
    @OnClick({R.id.iv_back, R.id.tv_credit_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_credit_pay:
                //退款
                if (danbaoInfo.getData().getIspledge() == 1) {
                    //提示框
                    confirmDialog3.show();
                    // The dialog is shown first and then given the server-supplied refund_title
                    // from the same DanbaoInfo.
                    confirmDialog3.setContext(danbaoInfo.getData().getRefund_title());
                    // A listener is attached on every click; only onSure is overridden, so the
                    // request is sent only when the user confirms.
                    confirmDialog3.setOnButtonClickListener(new ConfirmDialog3.OnButtonClickListener() {
                        @Override
                        public void onSure() {
                            // Dismissed before the request starts, so the dialog is gone while it
                            // runs.
                            confirmDialog3.dismiss();
                            Map<String, String> map = new HashMap<String, String>();
                            // httpsUtil is created the first time either confirmation needs it and
                            // is then kept for later requests.
                            if (httpsUtil == null) {
                                httpsUtil = new HttpsUtil();
                            }
                            // setCommonParams returns the map to send, which is assigned back; the
                            // request carries only these common parameters and no deposit-specific
                            // fields.
                            map = httpsUtil.setCommonParams(map);
                            new ResponseProcess<GeneralResult>(CreditResultActivity.this, false) {
                                @Override
                                public void onResult(GeneralResult result) {
                                    // Status 1 means the server accepted the application; any
                                    // other status shows the server's message through
                                    // shortCenterTime instead of the success toast.
                                    if (result.getStatus() == 1) {
                                        //设置成功
                                        ShowToast.showSuccess(CreditResultActivity.this, result.getMessage());
                                    } else {
                                        ShowToast.shortCenterTime(CreditResultActivity.this, result.getMessage());
                                    }
                                }
                            }.processResult(apiManager.getApplyRefund(map));
                        }
                    });
                } else {
                    //取消申请
                    confirmDialog.show();
                    // The cancel path uses fixed texts: a "温馨提示" title, a question asking whether
                    // to cancel the refund application, and the two button labels 取消 and 确定.
                    confirmDialog.setContext("温馨提示", "确定要取消申请退款？", "取消", "确定");
                    confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                        @Override
                        public void onSure() {
                            confirmDialog.dismiss();
                            Map<String, String> map = new HashMap<String, String>();
                            if (httpsUtil == null) {
                                httpsUtil = new HttpsUtil();
                            }
                            map = httpsUtil.setCommonParams(map);
                            // Same flow as the refund path, but the request goes to
                            // getCancelApplyRefund.
                            new ResponseProcess<GeneralResult>(CreditResultActivity.this, false) {
                                @Override
                                public void onResult(GeneralResult result) {
                                    if (result.getStatus() == 1) {
                                        //设置成功
                                        ShowToast.showSuccess(CreditResultActivity.this, result.getMessage());
                                    } else {
                                        ShowToast.shortCenterTime(CreditResultActivity.this, result.getMessage());
                                    }
                                }
                            }.processResult(apiManager.getCancelApplyRefund(map));
                        }
                    });
                }
                break;
        }
    }
}
