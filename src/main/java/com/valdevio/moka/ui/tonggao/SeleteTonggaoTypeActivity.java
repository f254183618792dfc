/*
 * Screen for choosing a notice type to publish. On create it registers a receiver that closes the
 * screen, sets up a three-column hot grid and a two-column category grid over lists that start
 * empty, then requests the category data. A status-1 response is stored in tonggaoCateIndex and
 * fills both lists. Tapping a hot item, or a child in the popup that opens from a category, starts
 * one of three publish screens by item id when pub_visible is 1, and otherwise shows the dialog
 * leading to a mini program. Until the response has been stored, those taps do nothing.
 */
package com.valdevio.moka.ui.tonggao;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.tonggao.SelectTonggaoTypeHotAdapter;
import com.valdevio.moka.adapter.tonggao.SelectTonggaoTypeNormalAdapter;
import com.valdevio.moka.entity.TonggaoCateIndex;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.AdviceActivity;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.LayoutUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.dialog.OpenWxminDialog;
import com.valdevio.moka.view.tonggao.SelectTonggaoTypeChildPw;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择通告类型
 */
public class SeleteTonggaoTypeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_jubao)
    ImageView ivJubao;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_tonggao_hot_type)
    RecyclerView rvTonggaoHotType;
    @BindView(R.id.rv_tonggao_type)
    RecyclerView rvTonggaoType;
    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;


    /**
     * Shared with the adapters: setData appends to these same lists and notifies, and never
     * replaces them, so the adapters made in initHot and initNormal see the new items.
     */
    private List<TonggaoCateIndex.DataBean.HotBean> hotBeanList = new ArrayList<>();
    private List<TonggaoCateIndex.DataBean.CatesBean> catesBeanList = new ArrayList<>();

    /**
     * Null until a status-1 response arrives; every click handler checks it before acting.
     */
    private TonggaoCateIndex tonggaoCateIndex;

    private SelectTonggaoTypeHotAdapter adapter;
    private GridLayoutManager layoutManager;

    private SelectTonggaoTypeNormalAdapter selectTonggaoTypeNormalAdapter;
    private GridLayoutManager gridLayoutManager;

    /** 发布成功后点"返回首页"，发布页发出 action.seletetonggao：关闭本页 */
    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_tonggao_type);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        registerReceiver(finishReceiver, new IntentFilter("action.seletetonggao"));

        initView();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(finishReceiver);
        super.onDestroy();
    }

    private void initView() {
        tvTitle.setText("选择通告类型");
        ivShare.setVisibility(View.GONE);
        // The report icon is shown with another image and opens the advice screen, or login,
        // through onViewClicked.
        ivJubao.setVisibility(View.VISIBLE);
        ivJubao.setImageResource(R.mipmap.icon_select_tonggao_adive);


        // Both adapters must exist before setData, because the response handler notifies them.
        initHot();
        initNormal();

        setData();
    }

    private void initHot() {
        layoutManager = new GridLayoutManager(this, 3);
        adapter = new SelectTonggaoTypeHotAdapter(this, hotBeanList);
        adapter.setOnItemPerformClickListener(new SelectTonggaoTypeHotAdapter.OnItemPerformClickListener() {
            @Override
            public void onClick(int position) {

                if (tonggaoCateIndex != null) {
                    // When pub_visible is 1 the tapped item opens its publish screen; any other
                    // value shows the mini-program dialog instead.
                    if (tonggaoCateIndex.getData().getPub_visible() == 1) {
                        if (hotBeanList != null && hotBeanList.size() > 0) {
                            goAction(hotBeanList.get(position).getItem_id());
                        }
                    } else {
                        openWxmin(tonggaoCateIndex);
                    }
                }

            }
        });
        rvTonggaoHotType.setLayoutManager(layoutManager);
        rvTonggaoHotType.setAdapter(adapter);
    }

    //打开相应类型的通告
    private void goAction(int item_id) {

        // Item ids route to three screens: 10042 or 10043 open FabuTonggaoHongrenActivity, 10014,
        // 10044 or 10045 open FabuTonggaoTogetherActivity, and every other id opens
        // FabuTonggaoNormalActivity. In each case the id is passed as the string extra "item_id",
        // so 10044 arrives as "10044".
        if (item_id == 10042 || item_id == 10043) {
            Intent intent = new Intent(SeleteTonggaoTypeActivity.this, FabuTonggaoHongrenActivity.class);
            intent.putExtra("item_id", item_id + "");
            startActivity(intent);
        } else if (item_id == 10014 || item_id == 10044 || item_id == 10045) {
            Intent intent = new Intent(SeleteTonggaoTypeActivity.this, FabuTonggaoTogetherActivity.class);
            intent.putExtra("item_id", item_id + "");
            startActivity(intent);
        } else {
            Intent intent = new Intent(SeleteTonggaoTypeActivity.this, FabuTonggaoNormalActivity.class);
            intent.putExtra("item_id", item_id + "");
            startActivity(intent);
        }
    }

    private void initNormal() {
        gridLayoutManager = new GridLayoutManager(this, 2);
        selectTonggaoTypeNormalAdapter = new SelectTonggaoTypeNormalAdapter(this, catesBeanList);
        selectTonggaoTypeNormalAdapter.setOnItemPerformClickListener(new SelectTonggaoTypeNormalAdapter.OnItemPerformClickListener() {
            @Override
            public void onClick(int position) {
                if (catesBeanList != null && catesBeanList.size() > 0) {
                    // The popup receives the tapped category together with its child list.
                    SelectTonggaoTypeChildPw selectTonggaoTypeChildPw = new SelectTonggaoTypeChildPw(SeleteTonggaoTypeActivity.this, catesBeanList.get(position), catesBeanList.get(position).getChild());
                    //设置弹出窗体的动画效果
                    selectTonggaoTypeChildPw.setAnimationStyle(R.style.pop_animation);
                    selectTonggaoTypeChildPw.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            LayoutUtil.backgroundAlpha(SeleteTonggaoTypeActivity.this, 1f);
                        }
                    });
                    // The background is dimmed to 0.4 while the popup shows; the dismiss listener
                    // restores it to 1 on every way the popup closes.
                    selectTonggaoTypeChildPw.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    LayoutUtil.backgroundAlpha(SeleteTonggaoTypeActivity.this, 0.4f);
                    selectTonggaoTypeChildPw.setOnItemClickListener(new SelectTonggaoTypeChildPw.OnItemClickListener() {
                        @Override
                        public void onClick(TonggaoCateIndex.DataBean.CatesBean.ChildBean bean, int position) {
                            // Dismissing first also restores the background through the dismiss
                            // listener before anything else opens.
                            selectTonggaoTypeChildPw.dismiss();

                            if (tonggaoCateIndex != null) {
                                if (tonggaoCateIndex.getData().getPub_visible() == 1) {
                                    goAction(bean.getItem_id());
                                } else {
                                    openWxmin(tonggaoCateIndex);
                                }
                            }


                        }

                        @Override
                        public void onPingtaiClick(int position) {

                        }
                    });

                }
            }
        });
        rvTonggaoType.setLayoutManager(gridLayoutManager);
        rvTonggaoType.setAdapter(selectTonggaoTypeNormalAdapter);
    }

    public void setData() {

        Map<String, String> params = new HashMap();

        // Created on first use, so any earlier instance is reused.
        if (httpsUtil == null) httpsUtil = new HttpsUtil();
        params = httpsUtil.setCommonParams(params);

        ResponseProcess<TonggaoCateIndex> process = new ResponseProcess<TonggaoCateIndex>(this, false) {
            @Override
            public void onResult(TonggaoCateIndex data) {
                // Only status 1 is used; any other status shows the server's message as a toast.
                if (data.getStatus() == 1) {
                    tonggaoCateIndex = data;

                    if (data != null) {
                        //pub_visible不为1时呼起小程序
                        if (data.getData().getPub_visible() != 1) {
                            openWxmin(data);
                        }
                    }
                    // addAll appends, and setData runs once from initView, so each list holds a
                    // single copy of the data.
                    hotBeanList.addAll(data.getData().getHot());
                    adapter.notifyDataSetChanged();

                    catesBeanList.addAll(data.getData().getCates());
                    selectTonggaoTypeNormalAdapter.notifyDataSetChanged();


                } else {
                    ShowToast.shortCenterTime(SeleteTonggaoTypeActivity.this, data.getMessage());
                }

            }
        };
        process.processResult(apiManager.getTonggaoCate(params));

    }


    private void openWxmin(TonggaoCateIndex data) {


        String message = data.getData().getMessage();
        if (!TextUtils.isEmpty(message)){
            // Turns the two-character sequence backslash-n into a real line break, so "a\nb" as
            // sent shows on two lines; a null or empty message is passed on unchanged.
            message = message.replace("\\n", "\n");
        }

        OpenWxminDialog openWxminDialog = new OpenWxminDialog(this);
        openWxminDialog.show();
        openWxminDialog.setContext(message);
        openWxminDialog.setOnOpenListener(new OpenWxminDialog.OnOpenListener() {
            @Override
            public void onOpen() {
                //去跳转
                GoAction.gotoMiniApp(SeleteTonggaoTypeActivity.this, data.getData().getTarget_minapp().getApp_id(), data.getData().getTarget_minapp().getUrl(), data.getData().getTarget_minapp().getTitle());
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_jubao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_jubao:
                // When s_id is empty the login screen opens; otherwise the advice screen does.
                if (TextUtils.isEmpty(s_id)) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    startActivity(new Intent(this, AdviceActivity.class));
                }

                break;
        }
    }
}
