/*
 * Shows the wallet's balances and a paged list of wallet records, and reloads both from the server
 * each time the screen resumes. Records are fetched one page at a time, using the nexttime cursor
 * from the previous response. The next page is requested when the outer scroll view reaches its
 * bottom, and until then the inner RecyclerView is kept from scrolling so it moves with the page.
 * A title-bar action appears only when the server allows transfers and the recharge balance is at
 * least 1. It opens a dialog that converts that balance to coins.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.WalletRecordAdapter;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.WalletInfo;
import com.valdevio.moka.entity.WalletRecordResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.MySettingScrollView;
import com.valdevio.moka.view.dialog.ConfirmDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WalletActivity extends BaseActivity {

    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_recharge_balance)
    TextView tvRechargeBalance;
    @BindView(R.id.tv_go_recharge)
    TextView tvGoRecharge;
    @BindView(R.id.tv_balance)
    TextView tvBalance;

    @BindView(R.id.tv_un_charge)
    TextView tvUnCharge;
    @BindView(R.id.tv_go_charge)
    TextView tvGoCharge;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.scroll_view)
    MySettingScrollView scrollView;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;

    private WalletRecordAdapter adapter;
    private ConfirmDialog confirmDialog;
    private LinearLayoutManager layoutManager;
    /**
     * Holds every record loaded since the last reset. The adapter shares this list, so it must be
     * changed in place and never replaced.
     */
    private List<WalletRecordResult.DataBean.DataBeanX> recordList = new ArrayList<>();
    /**
     * Cursor for the next page. It is null before the first page is requested, and null again
     * whenever a response carries no cursor, which stops further paging.
     */
    private Long nexttime = null;
    /**
     * True while a records request is pending. It is set before the request and cleared by each of
     * the three callbacks, so a failed request does not block later pages.
     */
    private boolean isLoadingPage = false;
    private int lastVisibleItem = 0;
    private boolean isSlidingUpward = false;
    /**
     * The last wallet info response, which the transfer dialog needs. It stays null until the
     * first info request succeeds.
     */
    private WalletInfo walletInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        tvTitle.setText("我的钱包");
        tvFabu.setVisibility(View.GONE);
        tvFabu.setText("转金币");
        confirmDialog = new ConfirmDialog(this);
        layoutManager = new LinearLayoutManager(this);
        adapter = new WalletRecordAdapter(this, recordList);
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);
        // Replaces the manager set above with one that refuses vertical scrolling, so the list
        // scrolls with the outer scroll view. The adapter stays attached.
        rvMain.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        scrollView.setOnScrollChangeListener(new MySettingScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollToStart() {
                // Back at the top, the list is locked again, so scrolling moves the outer view.
                rvMain.setLayoutManager(new LinearLayoutManager(WalletActivity.this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
            }

            @Override
            public void onScrollToEnd() {
                // At the bottom, the list is allowed to scroll on its own.
                rvMain.setLayoutManager(new LinearLayoutManager(WalletActivity.this) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                });
                // Each arrival at the bottom appends one page using the current cursor, unless a
                // page is still pending or the last page has been reached.
                if (!isLoadingPage && nexttime != null) {
                    setData(false);
                }
            }

            @Override
            public void onScroll(int scrollY) {

            }
        });
    }

    public void setData(boolean isClear) {
        // A clearing call empties the list and the cursor first, so the request below asks for the
        // first page.
        if (isClear) {
            recordList.clear();
            nexttime = null;
            adapter.notifyDataSetChanged();
        }

        Map<String, String> params = new HashMap<>();
        // An empty time requests the first page. Otherwise the cursor is sent as text, so 12345
        // becomes "12345".
        if (nexttime == null) {
            params.put("time", "");
        } else {
            params.put("time", nexttime + "");
        }
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        params = httpsUtil.setCommonParams(params);
        isLoadingPage = true;
        new ResponseProcess<WalletRecordResult>(this, false) {

            @Override
            public void onResult(WalletRecordResult response) {
                isLoadingPage = false;
                // Appends rather than replaces, so pages build up in order. The cursor stored next
                // drives the following onScrollToEnd load.
                recordList.addAll(response.getData().getData());
                nexttime = response.getData().getNexttime();
                // The empty-state view shows only when nothing has been loaded at all, not when a
                // later page comes back empty.
                if (recordList.size() == 0) {
                    llNoItem.setVisibility(View.VISIBLE);
                } else {
                    llNoItem.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onResultError(Throwable e, int errorCode, Object errorData) {
                isLoadingPage = false;
            }

            @Override
            public void onResultNetError(String what) {
                isLoadingPage = false;
            }
        }.processResult(apiManager.getWalletRecord(params));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so balances and records are current after returning
        // from the recharge screen.
        getWalletInfo();
        setData(true);
    }

    public void getWalletInfo() {
        Map<String, String> params = new HashMap<>();
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        params = httpsUtil.setCommonParams(params);
        new ResponseProcess<WalletInfo>(this, false) {

            @Override
            public void onResult(WalletInfo response) {
                walletInfo=response;
                tvBalance.setText(response.getData().getMoney_total()+"");
                // The transfer action appears only when show_trans is "1" and the recharge balance
                // is at least 1. A balance of 0.5 compares as -1 and hides it, while exactly 1
                // compares as 0 and shows it.
                if (response.getData().getShow_trans().equals("1")){
                    BigDecimal minBalance=new BigDecimal(1);
                    BigDecimal rechargeBalance=new BigDecimal(response.getData().getMoney_recharge());
                    if (rechargeBalance.compareTo(minBalance)==-1){
                        tvFabu.setVisibility(View.GONE);
                    }else {
                        tvFabu.setVisibility(View.VISIBLE);
                    }
                }else {
                    tvFabu.setVisibility(View.GONE);
                }
                tvRechargeBalance.setText(response.getData().getMoney_recharge()+"");
                tvUnCharge.setText(response.getData().getMoney_income()+"");
                tvCharge.setText(response.getData().getMoney_withdraw()+"");
            }
        }.processResult(apiManager.getWalletInfo(params));
    }

    @OnClick({R.id.iv_back, R.id.tv_fabu, R.id.tv_go_charge,R.id.tv_go_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fabu:
                // Ignored until wallet info has loaded, because the dialog text is built from it.
                if (walletInfo!=null){
                    confirmDialog.show();
                    // Uses the recharge balance both as the amount and as the coin count, so a
                    // balance of 5 reads as 5 yuan convertible to 5 coins.
                    String description="当前余额 <font color=\"#007AF0\">"+walletInfo.getData().getMoney_recharge()+"</font>" +" 元可转 <font color=\"#007AF0\">"+walletInfo.getData().getMoney_recharge()+"</font>"+" 金币";
                    confirmDialog.setContext("钱包余额转金币", description);
                    // The listener is replaced on each click, so only the latest one reacts to the
                    // confirm button.
                    confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                        @Override
                        public void onSure() {
                            // Nothing is sent when s_id is empty. Otherwise the request carries
                            // only the common params.
                            if (TextUtils.isEmpty(s_id)) {
                                return;
                            }
                            Map<String, String> params = new HashMap<>();
                            if (httpsUtil == null) {
                                httpsUtil = new HttpsUtil();
                            }
                            params = httpsUtil.setCommonParams(params);
                            new ResponseProcess<GeneralResult>(WalletActivity.this, false) {

                                @Override
                                public void onResult(GeneralResult response) {
                                    // On status 1 the dialog closes and the balances are fetched
                                    // again. Otherwise the server message is shown and the dialog
                                    // stays open for another try.
                                    if (response.getStatus()==1){
                                        confirmDialog.dismiss();
                                        ShowToast.showSuccess(WalletActivity.this, "转换成功", false);
                                        getWalletInfo();
                                    }else {
                                        ShowToast.shortCenterTime(WalletActivity.this,response.getMessage());
                                    }
                                }
                            }.processResult(apiManager.getMoveToCoin(params));
                        }
                    });
                }
                break;
            case R.id.tv_go_charge:
                // This button only shows a toast saying there are no earnings yet.
                ShowToast.shortCenterTime(this,"您当前还没有收益");
                break;
            case R.id.tv_go_recharge:
                Intent intent=new Intent(this,WalletRechargeActivity.class);
                startActivity(intent);
                break;
        }
    }
}
