/*
 * Lists the booking requests this user started, loaded in pages from getYuedanMineJoin using a
 * "time" cursor. The first request sends an empty value and each later one sends the nexttime from
 * the previous response. Pages are appended to tonggaoList, which the adapter shares. Scrolling
 * loads the next page only when scrolling goes idle near the end and the last page was non-empty.
 * Each row opens an item's detail or a bottom popup offering report or cancel. Cancel asks for
 * confirmation, calls getReceiveYuedanMeetDelete and removes that row, switching to the empty view
 * when none remain.
 */
package com.valdevio.moka.ui.yuedan;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.yuedan.RegYuedanListAdapter;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.RegYuedanList;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.ReportActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.LayoutUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.GeneralPopup2Window;
import com.valdevio.moka.view.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我发起的约单请求列表
 */

public class MyRegYuedanActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;  //无信息图标
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;   //无信息说明
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;   //无信息按钮
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;      //无信息显示

    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    /**
     * One dialog reused for every cancel confirmation; its listener is replaced each time.
     */
    private ConfirmDialog confirmDialog;
    private GeneralPopup2Window generalPopupWindow = null;    //投诉/取消window

    private RegYuedanListAdapter adapter;
    /**
     * Shared by reference with the adapter, so every change here must be followed by an adapter
     * notify call.
     */
    private List<RegYuedanList.DataBeanX.DataBean> tonggaoList = new ArrayList<>();
    private LinearLayoutManager layoutManager; //垂直的线性布局

    //分页功能
    private Long nextTime = null;   //下一页时间
    /**
     * Position of the last visible row, refreshed on every scroll so the idle check can tell how
     * close the list is to its end.
     */
    private int lastVisibleItem = 0;//标记位置
    /**
     * True only when the most recent page returned at least one item; it gates the next page
     * request and is cleared once that request is issued.
     */
    private boolean isSlidingUpward = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_reg_yuedan);

        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    private void initView() {

        tvFabu.setVisibility(View.GONE);
        tvTitle.setText("我发起的约单请求");
        confirmDialog = new ConfirmDialog(this);
        layoutManager = new LinearLayoutManager(this);
        rvMain.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        adapter = new RegYuedanListAdapter(this, tonggaoList, apiManager);
        adapter.setOnItemPerformClickListener(new RegYuedanListAdapter.OnItemPerformClickListener() {
            @Override
            public void onClick(RegYuedanList.DataBeanX.DataBean item, int index) {
                Intent intent = new Intent(MyRegYuedanActivity.this, YuedanDetailActivity.class);
                // The detail screen gets getYuedan_id, while cancelling uses getId, so the two
                // identifiers must not be swapped.
                intent.putExtra("item_id", item.getYuedan_id());

                startActivity(intent);
            }

            @Override
            public void onDelectClick(RegYuedanList.DataBeanX.DataBean item, int position) {
                //投诉/取消
                generalPopupWindow = new GeneralPopup2Window(MyRegYuedanActivity.this, "投诉", "取消约单请求");
                // 设置动画
                generalPopupWindow.setAnimationStyle(R.style.pop_animation);
                // 关闭时恢复背景
                generalPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restores full opacity to undo the 0.4 dimming applied when the popup was
                        // shown.
                        LayoutUtil.backgroundAlpha(MyRegYuedanActivity.this, 1f);
                    }
                });
                // 显示在底部
                generalPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                // 设置背景颜色半透明
                LayoutUtil.backgroundAlpha(MyRegYuedanActivity.this, 0.4f);

                generalPopupWindow.setOnItemClickListener(new GeneralPopup2Window.OnItemClickListener() {
                    @Override
                    public void on1Click() {
                        //投诉
                        Intent intent = new Intent(MyRegYuedanActivity.this, ReportActivity.class);
                        intent.putExtra("toUserId", item.getTo_user_id());
                        intent.putExtra("contactId", "");
                        // The report screen receives the other user's id, an empty contactId and
                        // item type 5.
                        intent.putExtra("itemType", 5);
                        startActivity(intent);
                    }

                    @Override
                    public void on2Click() {
                        confirmDialog.show();
                        confirmDialog.setContext("温馨提示", "确定要取消约单请求吗");
                        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                            @Override
                            public void onSure() {
                                confirmDialog.dismiss();

                                Map<String, String> params = new HashMap<>();
                                // The server is told which request to cancel by the row's getId
                                // value.
                                params.put("id", "" + item.getId());
                                if (httpsUtil == null) {
                                    httpsUtil = new HttpsUtil();
                                }
                                params = httpsUtil.setCommonParams(params);

                                new ResponseProcess<GeneralResult>(MyRegYuedanActivity.this, false) {
                                    @Override
                                    public void onResult(GeneralResult baseModel) {
                                        if (baseModel.getStatus() == 1) {
                                            // position is the one captured when the popup opened;
                                            // the range refresh rebinds the following rows so
                                            // their positions stay current, e.g. removing index 2
                                            // from five rows leaves four and refreshes from 2 with
                                            // count 4.
                                            tonggaoList.remove(position);
                                            adapter.notifyItemRemoved(position);
                                            adapter.notifyItemRangeChanged(position, tonggaoList.size());
                                            ShowToast.showSuccess(MyRegYuedanActivity.this, "取消成功", false);
                                            // Cancelling the last row switches to the same
                                            // empty-state message getData uses.
                                            if (tonggaoList.size() == 0) {
                                                llNoItem.setVisibility(View.VISIBLE);
                                                rvMain.setVisibility(View.GONE);
                                                tvPermissionContent.setVisibility(View.VISIBLE);
                                                tvPermissionContent.setText("您还没有约单请求哦～");
                                            } else {
                                                llNoItem.setVisibility(View.GONE);
                                                rvMain.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            ShowToast.shortCenterTime(MyRegYuedanActivity.this, baseModel.getMessage());
                                        }

                                    }
                                }.processResult(apiManager.getReceiveYuedanMeetDelete(params));


                            }
                        });

                    }
                });
            }
        });
        // This is the manager that the scroll listener's findLastVisibleItemPosition reads; it
        // takes the place of the one set earlier in initView.
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);

        //解决ScrollView嵌套recyclerview的滑动问题
        rvMain.setNestedScrollingEnabled(false);

        //添加滑动监听事件
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Loads more when scrolling stops within three rows of the end, e.g. with 20 items
                // a last visible position of 17 gives 20 >= 20 and triggers.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 3 >= adapter.getItemCount()) {
                    if (isSlidingUpward) {
                        getData(false);
                        // Cleared straight after the request so another idle event cannot start a
                        // duplicate load before the response arrives; setFootView sets it again.
                        isSlidingUpward = false;
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        // Initial load as a refresh, which starts from an empty cursor.
        getData(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * isRefresh true resets the cursor and replaces the list; false continues from nextTime and
     * appends the result.
     */
    public void getData(final boolean isRefresh) {

        if (isRefresh) {
            nextTime = null;
            adapter.setEndGone(true);

        } else {
            adapter.setEndGone(false);
        }
        Map<String, String> params = new HashMap<>();
        // No cursor yet means the first page, sent as an empty time value.
        if (nextTime == null) {
            params.put("time", "");
        } else {
            params.put("time", nextTime + "");
        }

        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        params = httpsUtil.setCommonParams(params);

        new ResponseProcess<RegYuedanList>(this, false) {
            @Override
            public void onResult(RegYuedanList model) {
                if (model.getStatus() == 1) {
                    // Only a refresh clears the list, so paging keeps earlier rows and adds the
                    // new page after them.
                    if (isRefresh) {
                        tonggaoList.clear();
                    }
                    tonggaoList.addAll(model.getData().getData());

                    setFootView(model);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();

                    }

                    // The empty view depends on the whole list, so an empty later page keeps
                    // earlier rows visible.
                    if (tonggaoList.size() == 0) {
                        llNoItem.setVisibility(View.VISIBLE);
                        rvMain.setVisibility(View.GONE);
                        tvPermissionContent.setVisibility(View.VISIBLE);
                        tvPermissionContent.setText("您还没有约单请求哦～");
                    } else {
                        llNoItem.setVisibility(View.GONE);
                        rvMain.setVisibility(View.VISIBLE);

                    }


                } else {
                    ShowToast.shortCenterTime(MyRegYuedanActivity.this, model.getMessage());
                }


            }
        }.processResult(apiManager.getYuedanMineJoin(params));
    }

    /**
     * 翻页，底部
     */
    private void setFootView(RegYuedanList model) {

        // An empty page turns paging off, so further scrolling sends no more requests until a
        // refresh.
        if (model.getData().getData().size() == 0) {

            isSlidingUpward = false;
        } else {

            isSlidingUpward = true;
        }

        // The cursor for the next page comes from this response, whether or not the page had
        // items.
        nextTime = model.getData().getNexttime();
        int dataCount = model.getData().getData().size();
        // The server count and this page's size are handed to the adapter for its footer handling.
        int page_count = model.getData().getCount();
        adapter.setPageCount(page_count);
        adapter.setDataCount(dataCount);
    }

    @OnClick({R.id.iv_back, R.id.tv_permission_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The empty-state button is bound to this handler but takes no action.
            case R.id.tv_permission_button:
                break;
        }
    }
}
