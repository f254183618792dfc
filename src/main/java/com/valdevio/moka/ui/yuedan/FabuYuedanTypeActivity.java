/*
 * Shows a two-column grid of booking target types fetched from the server and routes a tap by the
 * account's getIs_artist flag. A value of 1 opens FabuYuedanActivity with the chosen target as
 * JSON, and 0 opens a confirm dialog that leads to the announcement flow instead. Taps are ignored
 * until the first successful response is stored in yuedanAllTargetIndex. A receiver registered in
 * onCreate for the VPFINISH action closes the screen when that broadcast arrives. onDestroy
 * unregisters it only while mReceiverTag is set.
 */
package com.valdevio.moka.ui.yuedan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.yuedan.YuedanTypeAdapter;
import com.valdevio.moka.entity.YuedanAllTargetIndex;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FabuYuedanTypeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_tonggao_type)
    RecyclerView rvTonggaoType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;

    private GridLayoutManager layoutManager;
    private YuedanTypeAdapter adapter;
    private ConfirmDialog confirmDialog;
    /**
     * Latest successful server response; null until setData gets status 1, which is why item taps
     * before that point do nothing.
     */
    private YuedanAllTargetIndex yuedanAllTargetIndex;

    /**
     * Same list instance the adapter was built with, so setData refills it in place and only needs
     * notifyDataSetChanged.
     */
    private List<YuedanAllTargetIndex.DataBean.TargetBean> yuedanList = new ArrayList<>();

    /**
     * Action string the receiver is registered for; any broadcast with this action delivered here
     * finishes the activity.
     */
    public static final String VPFINISH = "finish";

    private YuedanTypePassReceiver yuedanTypePassReceiver = new YuedanTypePassReceiver();
    /**
     * True only between registerReceiver and unregisterReceiver, so onDestroy skips unregistering
     * a receiver that was never registered.
     */
    private boolean mReceiverTag = false;   //广播接受者标识

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabu_tonggao_type);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);

//注册广播接收者
        if (!mReceiverTag) {
            // The flag is set before registering so a repeated pass over this block cannot
            // register the same receiver twice.
            mReceiverTag = true;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(VPFINISH);
            registerReceiver(yuedanTypePassReceiver, intentFilter);
        }
        initView();
    }

    private void initView() {
        tvFabu.setVisibility(View.GONE);
        tvTitle.setText("选择约单对象");
        confirmDialog = new ConfirmDialog(this);
        // Building the grid also starts the first network load, so the list is empty until that
        // response arrives.
        setYuedanLayout();
    }

    private void setYuedanLayout() {

        layoutManager = new GridLayoutManager(this, 2);
        adapter = new YuedanTypeAdapter(this, yuedanList);
        adapter.setOnItemPerformClickListener(new YuedanTypeAdapter.OnItemPerformClickListener() {
            @Override
            public void onClick(YuedanAllTargetIndex.DataBean.TargetBean item, int index) {
                if (yuedanAllTargetIndex != null) {

                    // The two checks are separate ifs on distinct values, so at most one branch
                    // runs; any value other than 0 or 1 makes the tap do nothing.
                    if (yuedanAllTargetIndex.getData().getIs_artist() == 0) {
                        confirmDialog.show();
                        confirmDialog.setContext("温馨提示", "主身份是艺人才能发布约单。招募艺人等，请选择发布通告", "取消", "去发布通告");
                        // A new listener replaces the old one on each tap; only the confirm action
                        // is handled here, so cancel just leaves the dialog's own behaviour.
                        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                            @Override
                            public void onSure() {

                                confirmDialog.dismiss();
                                GoAction.goSeleteTonggaoType();

                            }
                        });
                    }
                    if (yuedanAllTargetIndex.getData().getIs_artist() == 1) {
                        Intent intent = new Intent(FabuYuedanTypeActivity.this, FabuYuedanActivity.class);
                        // Reads the target from the stored response at the tapped index rather
                        // than from item; they match because yuedanList was filled from that same
                        // list in order.
                        intent.putExtra("target", new Gson().toJson(yuedanAllTargetIndex.getData().getTarget().get(index)));

                        startActivity(intent);
                    }


                }

            }
        });

        rvTonggaoType.setLayoutManager(layoutManager);
        rvTonggaoType.setAdapter(adapter);
        setData();

    }


    /**
     * Adds the shared common parameters to an empty map and requests the target list; status 1
     * replaces the grid contents, any other status shows the server message as a toast.
     */
    public void setData() {

        Map<String, String> params = new HashMap<>();
        // httpsUtil is created lazily on first use and reused afterwards.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        params = httpsUtil.setCommonParams(params);
        new ResponseProcess<YuedanAllTargetIndex>(this, false) {
            @Override
            public void onResult(YuedanAllTargetIndex ti) {
                if (ti.getStatus() == 1) {
                    yuedanAllTargetIndex = ti;
                    yuedanList.clear();
                    yuedanList.addAll(ti.getData().getTarget());
                    adapter.notifyDataSetChanged();
                } else {
                    ShowToast.shortCenterTime(FabuYuedanTypeActivity.this, ti.getMessage());
                }


            }
        }.processResult(apiManager.getYuedanAllTarget(params));
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {

        finish();
    }

    class YuedanTypePassReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag before unregistering means a failed unregister is not retried on a
        // later call; only the "Receiver not registered" case is swallowed with a toast, other
        // IllegalArgumentExceptions propagate.
        if (mReceiverTag && yuedanTypePassReceiver != null) {
            try {
                mReceiverTag = false; // 先把广播接受者标识赋值为false;
                unregisterReceiver(yuedanTypePassReceiver);
            } catch (IllegalArgumentException e) {
                if (e.getMessage().contains("Receiver not registered")) {
                    ShowToast.shortCenterTime(FabuYuedanTypeActivity.this, "系统异常" + e.toString());
                } else {
                    // unexpected, re-throw
                    throw e;
                }
            }


        }
    }
}
