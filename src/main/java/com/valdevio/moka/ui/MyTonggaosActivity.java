/*
 * Shows a paged list of entries fetched through apiManager.getMyTonggao and lets each one be
 * refreshed, closed, reopened or opened in TonggaoDetailActivity. An open entry shows
 * MyTonggaoWindow with refresh and close options, while a closed one goes straight to a reopen
 * prompt. Each of these actions must first be confirmed in the shared ConfirmDialog before its
 * request is sent. A status of 1 reloads the list from the first page, and any other status shows
 * the server message as a toast. When a load fails with a network error, a tip panel takes the
 * list's place and its tv_save button retries, and Glide requests are paused while the list
 * scrolls.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.MyHomeTonggaoListAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.MyTonggaoInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.ConfirmDialog;
import com.valdevio.moka.view.MyTonggaoWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyTonggaosActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.ll_shiming)
    LinearLayout llShiming;
    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;
    @BindView(R.id.iv_tip_img)
    ImageView ivTipImg;
    @BindView(R.id.tv_tip_title)
    TextView tvTipTitle;

    /**
     * Shared with the adapter and filled only by setData; every change is followed by an adapter
     * notify call.
     */
    private List<MyTonggaoInfo.DataBean> tonggaoList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private MyHomeTonggaoListAdapter adapter;
    private MyTonggaoWindow myTonggaoWindow;
    private View rootView;
    private ConfirmDialog confirmDialog;
    /**
     * Paging cursor: null means the next load fetches the first page, otherwise it holds the value
     * from the last response.
     */
    private Long nexttime = null;

    private String userId;
    /**
     * Updated in onScrolled and read in onScrollStateChanged to decide when to fetch the next
     * page.
     */
    private int lastVisibleItem = 0;
    private boolean isSlidingUpward = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated by hand so the root view can anchor the bottom popup.
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_my_tonggaos, null);
        transparentStatusBar();
        setContentView(rootView);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);

        initView();
    }

    public void initView() {
        userId = getIntent().getStringExtra("user_id");


        // Popup with two actions whose handlers are set each time a row opens it.
        myTonggaoWindow = new MyTonggaoWindow(this, "刷新通告", "关闭通告");
        confirmDialog = new ConfirmDialog(this);

        // Dismissing the popup undoes the 0.4 dimming applied when it was shown.
        myTonggaoWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        layoutManager = new LinearLayoutManager(this);
        adapter = new MyHomeTonggaoListAdapter(this, tonggaoList, 1);
        adapter.setOnItemPerformClickListener(new MyHomeTonggaoListAdapter.OnItemPerformClickListener() {
            @Override
            public void onOpenTonggao(final String userId, int position) {
                myTonggaoWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                backgroundAlpha(0.4f);
                // Replacing the listener on every opening makes both actions close over the id of
                // the row just tapped.
                myTonggaoWindow.setOnItemClickListener(new MyTonggaoWindow.OnItemClickListener() {
                    @Override
                    public void onRefreshClick() {
                        confirmDialog.show();
                        confirmDialog.setContext("温馨提示", "刷新通告等同重新发布！需消耗2个麻豆，确定刷新吗？", "取消", "确定");
                        // ConfirmDialog is shared by refresh, close and reopen, so its listener is
                        // set again each time to run only the action chosen last.
                        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                            @Override
                            public void onSure() {
                                Log.e("userId", userId);
                                // The dialog is dismissed before the request starts, so a failed
                                // request leaves no prompt open.
                                confirmDialog.dismiss();
                                new ResponseProcess<GeneralResult>(MyTonggaosActivity.this, true) {
                                    @Override
                                    public void onResult(GeneralResult result) {
                                        // Success reloads from the first page instead of editing
                                        // the row locally, so the list shows the server's new
                                        // state.
                                        if (result.getStatus() == 1) {
                                            setData(true);
                                        } else {
                                            ShowToast.shortTime(result.getMessage());
                                        }
                                    }
                                }.processResult(apiManager.getMineTonggaoRefreshItem(httpsUtil.setCommonParams(Collections.singletonMap("item_id", userId))));

                            }
                        });
                    }

                    @Override
                    public void onCloseClick() {
                        // Same confirm-then-request flow as refresh, but the confirmed call is the
                        // close request.
                        confirmDialog.show();
                        confirmDialog.setContext("温馨提示", "关闭通告,等同删除通告，不再接收报名请求！确定关闭吗？", "取消", "确定");
                        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                            @Override
                            public void onSure() {
                                confirmDialog.dismiss();
                                new ResponseProcess<GeneralResult>(MyTonggaosActivity.this, true) {
                                    @Override
                                    public void onResult(GeneralResult result) {
                                        if (result.getStatus() == 1) {
                                            setData(true);
                                        } else {
                                            ShowToast.shortTime(result.getMessage());
                                        }
                                    }
                                }.processResult(apiManager.getMineTonggaoCloseItem(httpsUtil.setCommonParams(Collections.singletonMap("item_id", userId))));
                            }
                        });
                    }
                });
            }

            @Override
            public void onCloseTonggao(final String userId, int position) {
                confirmDialog.show();
                confirmDialog.setContext("温馨提示", "当前通告已关闭，不再接收报名请求！是否重新打开？", "取消", "重新打开");
                confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onSure() {
                        confirmDialog.dismiss();
                        new ResponseProcess<GeneralResult>(MyTonggaosActivity.this, true) {
                            @Override
                            public void onResult(GeneralResult result) {
                                if (result.getStatus() == 1) {
                                    setData(true);


                                } else {
                                    ShowToast.shortTime(result.getMessage());
                                }
                            }
                        }.processResult(apiManager.getMineTonggaoReopenItem(httpsUtil.setCommonParams(Collections.singletonMap("item_id", userId))));
                    }
                });
            }

            @Override
            public void onClick(String userId, int position) {
                Intent intent = new Intent(MyTonggaosActivity.this, TonggaoDetailActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        });
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);
        slMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData(true);
            }
        });
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging trigger: scrolling has stopped on the final row, e.g. 15 items and
                // lastVisibleItem 14 gives 14 + 1 == 15.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == adapter.getItemCount()) {
                    // Only a downward scroll through the content (dy > 0) loads more, so a stop at
                    // the bottom after scrolling up does not fetch.
                    if (isSlidingUpward) {

                        setData(false);
                    }
                }


                // Glide refuses to start loads for a destroyed activity, so the pause and resume
                // calls are skipped once it is gone.
                if (!isDestroyed()) {
                    // Images load only while the list is idle and are held back during dragging or
                    // settling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        Glide.with(MyTonggaosActivity.this).resumeRequests();
                    } else {
                        Glide.with(MyTonggaosActivity.this).pauseRequests();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                isSlidingUpward = dy > 0 ? true : false;
            }
        });
        // The only automatic load; onResume does nothing, so the list is not refetched when the
        // user returns from another screen.
        setData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * isFresh true empties the list and cursor before fetching the first page, while false appends
     * the page after the current cursor.
     */
    public void setData(boolean isFresh) {
        if (isFresh) {
            tonggaoList.clear();
            nexttime = null;
            adapter.notifyDataSetChanged();
        }
        Log.e("nexttime", String.valueOf(nexttime));

        // The time parameter is an empty string for the first page and the cursor's decimal text
        // otherwise, e.g. a cursor of 12345 is sent as "12345".
        new ResponseProcess<MyTonggaoInfo>(this, true) {
            @Override
            public void onResult(MyTonggaoInfo result) {

                // A successful load hides the error panel that an earlier network failure may have
                // shown.
                llShiming.setVisibility(View.GONE);
                tonggaoList.addAll(result.getData());
                nexttime = result.getNexttime();
                adapter.notifyDataSetChanged();

                // Chooses between the empty-state layout and the list from the combined size after
                // appending.
                if (tonggaoList.size() == 0) {
                    llNoItem.setVisibility(View.VISIBLE);
                    rvMain.setVisibility(View.GONE);
                } else {
                    llNoItem.setVisibility(View.GONE);
                    rvMain.setVisibility(View.VISIBLE);
                }

                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
            }

            @Override
            public void onResultNetError(String errorData) {
                super.onResultNetError(errorData);
                Log.e("errorData", errorData);
                llShiming.setVisibility(View.VISIBLE);
                rvMain.setVisibility(View.GONE);
                llNoItem.setVisibility(View.GONE);
                tvTipTitle.setText(errorData);
                tvSave.setText("刷新");
                ivTipImg.setImageResource(R.mipmap.icon_net_error);

                // Stops the swipe spinner here as well, otherwise a failed pull-to-refresh would
                // keep spinning.
                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
            }
        }.processResult(apiManager.getMyTonggao(httpsUtil.setCommonParams(Collections.singletonMap("time", nexttime == null ? "" : nexttime + ""))));
    }


    /**
     * Sets the alpha of the whole activity window, from 0.0 (transparent) to 1.0 (opaque), to dim
     * it behind the popup.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;//0.0-1.0
        getWindow().setAttributes(lp);
    }


    @OnClick({R.id.iv_back, R.id.tv_save, R.id.tv_make})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // Retry from the error panel: reloads from the first page, and the result callback
                // hides the panel on success.
                setData(true);
                break;
            case R.id.tv_make:
                Intent intent = new Intent(this, ReleaseTonggaoActivity.class);
                startActivity(intent);
                break;
        }
    }
}
