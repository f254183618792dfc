/*
 * Loads a paged list of recruitment entries from getHomeMcnList into one shared list that backs a
 * HomeMcnListAdapter. The list is replaced on first load or pull-to-refresh, and appended to when
 * scrolling nears its end. Paging runs on a server-supplied nexttime cursor: getData sends it as
 * the time parameter, and setFootView stores the next one and sets isSlidingUpward to say whether
 * another page may be requested. Tapping an item opens McnDetailActivity with the item's id, and
 * the join icon shows a McnJoinDialog.
 */
package com.valdevio.moka.ui.tonggao.mcn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.tonggao.HomeMcnListAdapter;
import com.valdevio.moka.entity.HomeMcnList;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.dialog.McnJoinDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class McnListActivity extends BaseActivity {


    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.rv_sys_message)
    RecyclerView rvMain;
    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_mcn_join)
    ImageView ivMcnJoin;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;


    private HomeMcnListAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * The adapter holds this same list instance, so it is cleared and filled in place and the
     * adapter only has to be notified afterwards.
     */
    private List<HomeMcnList.DataBeanX.DataBean> tonggaoList = new ArrayList<>();
    /**
     * Paging cursor taken from the last response; null means the first page is wanted and is sent
     * as an empty time parameter.
     */
    private Long nextTime = null;
    /**
     * Refreshed on every onScrolled call and read by getMoreData to judge how close the end is.
     */
    private int lastVisibleItem = 0;
    /**
     * Gate for loading more: setFootView sets it when the last page came back full, and
     * getMoreData clears it as soon as it issues a request.
     */
    private boolean isSlidingUpward = false;
    /**
     * Passed to ResponseProcess for each request and stays true until the first response with
     * status 1.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mcn_list);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    private void initView() {
        isFirst = true;
        tvTitle.setText("主播招募");
        layoutManager = new LinearLayoutManager(this);
        rvMain.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter is built around tonggaoList itself, so every later change to the list shows
        // up after notifyDataSetChanged.
        adapter = new HomeMcnListAdapter(this, tonggaoList);
        // The manager installed here is the one stored in layoutManager, which onScrolled queries
        // for the last visible position, so the two must remain the same instance.
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);
        adapter.setOnItemPerformClickListener(new HomeMcnListAdapter.OnItemPerformClickListener() {
            @Override
            public void onClick(String mcn_id, int position) {
                Intent intent = new Intent(McnListActivity.this, McnDetailActivity.class);
                intent.putExtra("item_id", mcn_id);
                startActivity(intent);
            }
        });

        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change can trigger a load, but only while the previous page was
                // full.
                if (isSlidingUpward) {
                    getMoreData();
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //可见列表中的最后一项的位置
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }

        });
        slMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });
        //第一次加载
        getData(true);
    }


    private void getMoreData() {
        // Loads when the last visible position is within three of the adapter's item count; e.g.
        // with 20 items, position 17 gives 17+3=20≥20 and loads, while position 16 gives 19 and
        // does not.
        if (lastVisibleItem + 3 >= adapter.getItemCount()) {
            //获取更多数据
            getData(false);
            // Cleared right away so further scroll events cannot start duplicate requests;
            // setFootView decides again when the response arrives.
            isSlidingUpward = false;
        }
    }

    //true，加载第一页的数据   false,加新的数据  加在后面
    private void getData(boolean isRefresh) {
        if (adapter == null) {
            return;
        }
        // A refresh drops the cursor so the server returns the first page again.
        if (isRefresh) {
            nextTime = null;
            adapter.setEndGone(true);
        } else {
            adapter.setEndGone(false);
        }
        Map<String, String> map = new HashMap<>();
        if (nextTime == null) {
            map.put("time", "");
        } else {
            map.put("time", nextTime + "");
        }
        if (httpsUtil == null)
            httpsUtil = new HttpsUtil();
        Map<String, String> newMap = httpsUtil.setCommonParams(map);
        new ResponseProcess<HomeMcnList>(this, isFirst, 1) {
            @Override
            public void onResult(@Nullable HomeMcnList model) {
                if (model.getStatus() == 1) {
                    // Old items are discarded only once a refresh succeeds, so a failed refresh
                    // leaves the current list on screen.
                    if (isRefresh) {
                        tonggaoList.clear();
                    }
                    tonggaoList.addAll(model.getData().getData());
                    // An empty result switches to the empty panel and hides its button.
                    if (tonggaoList.size() == 0) {
                        llNoItem.setVisibility(View.VISIBLE);
                        rvMain.setVisibility(View.GONE);
                        tvPermissionContent.setText("当前暂无信息哦～");
                        tvPermissionButton.setVisibility(View.GONE);
                    } else {
                        llNoItem.setVisibility(View.GONE);
                        rvMain.setVisibility(View.VISIBLE);
                    }
                    // Must run after the new items are added, since it moves the cursor and
                    // re-arms paging for the next scroll.
                    setFootView(model);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // The refresh spinner is stopped on the success, failure and network-error
                    // paths alike.
                    if (slMain.isRefreshing()) {
                        slMain.setRefreshing(false);
                    }
                    isFirst = false;
                } else {
                    if (slMain.isRefreshing()) {
                        slMain.setRefreshing(false);
                    }
                    ShowToast.shortCenterTime(McnListActivity.this ,model.getMessage());

                }
            }

            @Override
            public void onResultNetError(String msg) {
                super.onResultNetError(msg);
                // A network error replaces the list with the error panel, showing the message and
                // a refresh-labelled button.
                llNoItem.setVisibility(View.VISIBLE);
                rvMain.setVisibility(View.GONE);
                tvPermissionContent.setText(msg);
                tvPermissionButton.setVisibility(View.VISIBLE);
                tvPermissionButton.setText("刷新");
                ivPermissionIcon.setImageResource(R.mipmap.icon_net_error);
                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
            }
        }.processResult(apiManager.getHomeMcnList(newMap));
    }

    //设置脚布局信息  每次数据加载完都可以调用
    private void setFootView(HomeMcnList model) {
        // Stores the cursor the next getData(false) call will send.
        nextTime = model.getData().getNexttime();
        int dataCount = model.getData().getData().size();
        int pageCount = model.getData().getCount();
        // A page shorter than the reported count means no further pages; e.g. count 10 with 7
        // items stops paging, while 10 items allows another request.
        if (dataCount < pageCount) {
            isSlidingUpward = false;
        } else {
            isSlidingUpward = true;
        }
        adapter.setPageCount(pageCount);
        adapter.setDataCount(dataCount);
    }

    /**
     * Both icons share this handler and are told apart by view id.
     */
    @OnClick({R.id.iv_back, R.id.iv_mcn_join})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_mcn_join:

                new McnJoinDialog(McnListActivity.this).show();

                break;
            default:
                break;
        }
    }



}
