/*
 * Lets the user buy a wallet recharge package and pay for it through Alipay or WeChat. The package
 * list is fetched on every resume and shown in a three-column grid. The first package is
 * preselected only on the first load, and tapping another one updates the selection and its
 * labels. On submit, the selected package's item_id is sent to the server for a payment order,
 * which is handed to the chosen payment SDK. The Alipay call blocks, so it runs on a worker thread
 * and reports back through mHandler on the main thread.
 */
package com.valdevio.moka.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.WalletRechargeAdapter;
import com.valdevio.moka.entity.AliInfo;
import com.valdevio.moka.entity.WalletRechargeInfo;
import com.valdevio.moka.entity.WxPayResponse;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WalletRechargeActivity extends BaseActivity {

    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_madou_sum)
    TextView tvMadouSum;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.iv_zhifubao)
    ImageView ivZhifubao;
    @BindView(R.id.rl_zhifubao)
    RelativeLayout rlZhifubao;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.rl_weixin)
    RelativeLayout rlWeixin;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_item_info)
    TextView tvItemInfo;

    private WalletRechargeAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Shared with the adapter, so reloads clear and refill it in place.
     */
    private List<WalletRechargeInfo.DataBean.PayitemBean> payitemBeanList = new ArrayList<>();
    /**
     * The package charged on submit. It stays null until the first load or a tap sets it, and
     * submit does nothing while it is null.
     */
    private WalletRechargeInfo.DataBean.PayitemBean selectItem;
    /**
     * Stays false until the first successful load, so later reloads keep the user's choice instead
     * of resetting it to the first package.
     */
    private boolean isFirst = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_recharge);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        tvTitle.setText("余额充值");
        tvFabu.setVisibility(View.GONE);
        // Alipay is selected by default, so submit has a payment method before the user picks one.
        rlZhifubao.setSelected(true);
        gridLayoutManager = new GridLayoutManager(this, 3);
        adapter = new WalletRechargeAdapter(this, payitemBeanList);
        rvMain.setLayoutManager(gridLayoutManager);
        rvMain.setAdapter(adapter);
        adapter.setOnItemClickListener(new WalletRechargeAdapter.OnItemClickListener() {
            @Override
            public void onClick(WalletRechargeInfo.DataBean.PayitemBean item) {
                selectItem = item;
                tvItemInfo.setText("钱包到账" + selectItem.getCount() + "元，额外获得");
                tvMadouSum.setText(selectItem.getAward() + "");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setData();
    }

    public void setData() {
        Map<String, String> params = new HashMap<>();
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        params = httpsUtil.setCommonParams(params);
        new ResponseProcess<WalletRechargeInfo>(this, true) {

            @Override
            public void onResult(WalletRechargeInfo response) {
                // The recharge balance is refreshed on every load, whatever is selected.
                tvTotal.setText(response.getData().getMoney_recharge() + "");
                // Only the first load preselects index 0 and fills the labels from it.
                if (!isFirst) {
                    tvItemInfo.setText("钱包到账" + response.getData().getPayitem().get(0).getCount() + "元，额外获得");
                    tvMadouSum.setText(response.getData().getPayitem().get(0).getAward() + "");
                    selectItem = response.getData().getPayitem().get(0);
                }
                // Clearing and then calling addAll replaces the packages while keeping the
                // adapter's list reference.
                payitemBeanList.clear();
                payitemBeanList.addAll(response.getData().getPayitem());
                adapter.notifyDataSetChanged();
                isFirst = true;
            }
        }.processResult(apiManager.getWalletRechargeInfo(params));
    }

    public void callWxPay(WalletRechargeInfo.DataBean.PayitemBean mPaymentItem) {
        Map<String, String> params = new HashMap<>();
        // Only the package id and the common params are sent, and the server builds the order.
        params.put("item_id", mPaymentItem.getItem_id() + "");
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        params = httpsUtil.setCommonParams(params);
        new ResponseProcess<WxPayResponse>(this, false) {

            @Override
            public void onResult(WxPayResponse response) {
                // On status 1, every PayReq field is copied from the server's order and sent
                // through the WeChat API. This method does not wait for the payment result.
                if (response.getStatus() == 1) {
                    IWXAPI api = WXAPIFactory.createWXAPI(WalletRechargeActivity.this, null);
                    api.registerApp("YOUR_WX_APP_ID");
                    PayReq req = new PayReq();
                    req.appId = response.getData().getOrder().getAppid();
                    req.partnerId = response.getData().getOrder().getPartnerid();
                    req.prepayId = response.getData().getOrder().getPrepayid();
                    req.packageValue = response.getData().getOrder().getPackageX();
                    req.nonceStr = response.getData().getOrder().getNoncestr();
                    // PayReq takes the timestamp as a string, so the number is converted by
                    // appending "".
                    req.timeStamp = response.getData().getOrder().getTimestamp() + "";
                    req.sign = response.getData().getOrder().getSign();
                    api.sendReq(req);
                } else {
                    ShowToast.shortCenterTime(WalletRechargeActivity.this, response.getMessage());
                }
            }
        }.processResult(apiManager.getWxPayInfo(params));
    }

    public void callAliPay(WalletRechargeInfo.DataBean.PayitemBean mPaymentItem) {
        Map<String, String> params = new HashMap<>();
        params.put("item_id", mPaymentItem.getItem_id() + "");
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        params = httpsUtil.setCommonParams(params);
        new ResponseProcess<AliInfo>(this, false) {

            @Override
            public void onResult(AliInfo response) {
                if (response.getStatus() == 1) {
                    Log.e("callAliPay", response.getData().getOrder());
                    String orderInfo = response.getData().getOrder();
                    // payV2 blocks until the Alipay flow ends, so it must not run on the main
                    // thread. The true argument asks the SDK to show its loading view.
                    Thread alipayThread = new Thread() {
                        public void run() {
                            super.run();
                            PayTask alipay = new PayTask(WalletRechargeActivity.this);
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            // what = 1 is the only tag mHandler acts on, and obj carries the SDK's
                            // result map.
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    alipayThread.start();
                } else {
                    ShowToast.shortCenterTime(WalletRechargeActivity.this, response.getMessage());
                }
            }
        }.processResult(apiManager.getAliPayInfo(params));
    }

    /**
     * Built with the no-argument constructor while the activity is being constructed, so it
     * handles messages on the main thread, where toasts can be shown.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Map<String, String> map = (Map<String, String>) msg.obj;
                // Any other resultStatus, failures included, shows the cancel message.
                String resultStatus = map.get("resultStatus");
                if ("9000".equals(resultStatus)) {//支付成功
                    ShowToast.showSuccess(WalletRechargeActivity.this, "支付成功", false);
                } else {
                    ShowToast.shortCenterTime(WalletRechargeActivity.this, "支付取消");
                }
            }
        }
    };


    @OnClick({R.id.iv_back, R.id.rl_zhifubao, R.id.rl_weixin, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_zhifubao:
                // The two options stay mutually exclusive, because selecting one clears the other.
                rlZhifubao.setSelected(true);
                rlWeixin.setSelected(false);
                break;
            case R.id.rl_weixin:
                rlWeixin.setSelected(true);
                rlZhifubao.setSelected(false);
                break;
            case R.id.tv_submit:
                if (selectItem == null) {
                    break;
                }
                // Both checks run, but the selection clicks keep only one option selected, so only
                // one payment call is made.
                if (rlWeixin.isSelected()) {
                    callWxPay(selectItem);
                }
                if (rlZhifubao.isSelected()) {
                    callAliPay(selectItem);
                }
                break;
        }
    }
}
