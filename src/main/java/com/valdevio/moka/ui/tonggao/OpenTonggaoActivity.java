/*
 * Shows the recruitment-duration price options for one notice, lets the user pick one, and pays
 * for it with coins. onCreate reads item_id from the launching Intent, builds the adapter over
 * priceList and calls getPrice, whose response refills that list and shows the remaining coins.
 * The submit button hands the adapter's current selection to pay. On status 1, pay returns
 * RESULT_OK and closes; on status 3 it offers a dialog leading to the recharge screen; otherwise
 * it shows the server message. Both requests send item_id through HttpsUtil's common parameters.
 */
package com.valdevio.moka.ui.tonggao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.tonggao.OpenMessageRechargeItemAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.OpenRechargeItem;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.MadouRechargeActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.dialog.OneButtonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 开放招募：待开放的通告选一个招募时长，用金币开放。启动参数 item_id，开放成功后 RESULT_OK。
 */
public class OpenTonggaoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private String item_id;
    /**
     * Handed to the adapter once and afterwards updated only in place, followed by
     * notifyDataSetChanged, never by reassigning the field.
     */
    private List<OpenRechargeItem.DataBean.PriceListBean> priceList = new ArrayList<>();
    private OpenMessageRechargeItemAdapter adapter;
    private OneButtonDialog resultDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_tonggao);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        tvTitle.setText("开放招募");
        // Null if the extra is missing; it is then sent as given in both requests.
        item_id = getIntent().getStringExtra("item_id");
        resultDialog = new OneButtonDialog(this);
        adapter = new OpenMessageRechargeItemAdapter(this, priceList);
        adapter.setOnItemPerformClickListener(new OpenMessageRechargeItemAdapter.OnItemPerformClickListener() {
            @Override
            public void onClick(OpenRechargeItem.DataBean.PriceListBean item, int position) {
            }
        });
        rvMain.setLayoutManager(new LinearLayoutManager(this));
        rvMain.setAdapter(adapter);
        getPrice();
    }

    private void getPrice() {
        Map<String, String> params = new HashMap<>();
        params.put("item_id", item_id);
        // The inherited httpsUtil is created lazily on first use and reused by later requests.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        new ResponseProcess<OpenRechargeItem>(this, true) {
            @Override
            public void onResult(OpenRechargeItem result) {
                // Status 1 means success; for any other status only the server message is shown
                // and the list stays as it was.
                if (result.getStatus() == 1) {
                    priceList.clear();
                    priceList.addAll(result.getData().getPrice_list());
                    adapter.notifyDataSetChanged();
                    // For example, a coin value of 120 gives the label 剩余：120金币.
                    tvCoin.setText("剩余：" + result.getData().getCoin() + "金币");
                } else {
                    ShowToast.shortCenterTime(OpenTonggaoActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getOpenTonggaoGetPrice(httpsUtil.setCommonParams(params)));
    }

    private void pay(OpenRechargeItem.DataBean.PriceListBean item) {
        Map<String, String> params = new HashMap<>();
        params.put("item_id", item_id);
        // price_id carries the chosen option's own item_id, which is distinct from the notice's
        // item_id above.
        params.put("price_id", item.getItem_id());
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        new ResponseProcess<GeneralResult>(this, true) {
            @Override
            public void onResult(GeneralResult result) {
                if (result.getStatus() == 1) {
                    APPConstants.isGetMyTonggao = true;
                    ShowToast.showSuccess(OpenTonggaoActivity.this, "开放成功", false);
                    // The caller receives RESULT_OK with an empty Intent, so it learns only that
                    // opening succeeded.
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                } else if (result.getStatus() == 3) {
                    // 金币不足：去充值
                    resultDialog.show();
                    // With need_coin 50, the second line reads 需要消耗50个金币, above a button labelled
                    // for recharging.
                    resultDialog.setContent(1, result.getMessage(), "需要消耗" + item.getNeed_coin() + "个金币", "去充值");
                    // The listener is set again on every status-3 reply, replacing the earlier one
                    // on the same dialog instance.
                    resultDialog.setOnButtonClickListener(new OneButtonDialog.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            resultDialog.dismiss();
                            // This screen is not finished, so the user comes back to it after
                            // recharging.
                            startActivity(new Intent(OpenTonggaoActivity.this, MadouRechargeActivity.class));
                        }
                    });
                } else {
                    ShowToast.shortCenterTime(OpenTonggaoActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getOpenTonggaoPay(httpsUtil.setCommonParams(params)));
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // getSelected returns null until an option is chosen; in that case a toast asks
                // for a duration and no request is sent.
                if (adapter.getSelected() == null) {
                    ShowToast.shortCenterTime(this, "请选择招募时长");
                } else {
                    pay(adapter.getSelected());
                }
                break;
            default:
                break;
        }
    }
}
