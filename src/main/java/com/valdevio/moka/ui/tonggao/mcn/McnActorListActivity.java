/*
 * Shows a paged two-column grid of the anchors that belong to one guild, whose id arrives as the
 * item_id intent extra. getListData is the only loader: a pull-to-refresh or the first load resets
 * the time cursor and replaces the list, and scrolling near the end fetches the next page from the
 * cursor returned by the last response. The loader and the scroll listener share the list, the
 * cursor, the last visible position and the isSlidingUpward flag, which decides whether another
 * page may be requested.
 */
package com.valdevio.moka.ui.tonggao.mcn;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.tonggao.McnActorAdapter;
import com.valdevio.moka.entity.AnchorsBean;
import com.valdevio.moka.entity.AnchorsList;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class McnActorListActivity extends BaseActivity {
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
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;

    /**
     * Kept as a field because the scroll listener asks it for the last visible positions.
     */
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * Allows a load-more request. It opens when a page arrives with items, closes as soon as a
     * request fires and reopens only after a failed load-more.
     */
    private boolean isSlidingUpward = false;
    /**
     * The larger of the two columns' last visible positions, updated on every scroll.
     */
    private int lastVisibleItem = 0;
    private McnActorAdapter mcnActorAdapter;
    /**
     * The adapter holds this same list instance, so it is changed in place and then the adapter is
     * notified.
     */
    private List<AnchorsBean> anchorsBeanList = new ArrayList<>();
    /**
     * Paging cursor from the last response; null means the next request starts from the first
     * page.
     */
    private Long time = null;
    private String item_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mcn_actor_list);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    private void initView() {
        tvTitle.setText("公会代表主播");
        ivJubao.setVisibility(View.GONE);
        ivShare.setVisibility(View.GONE);
        // Sent to the API as mcn_id.
        item_id = getIntent().getStringExtra("item_id");
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rvMain.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Two vertical columns without gap handling.
        rvMain.setLayoutManager(staggeredGridLayoutManager);
        mcnActorAdapter = new McnActorAdapter(this, anchorsBeanList);
        rvMain.setAdapter(mcnActorAdapter);

        slMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getListData(true);
            }
        });

        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Re-runs span assignment whenever the scroll state changes.
                staggeredGridLayoutManager.invalidateSpanAssignments();
                // Loads the next page once the last visible item is within 6 of the item count,
                // for example position 14 with 20 items, since 14 + 6 >= 20.
                if (lastVisibleItem + 6 >= mcnActorAdapter.getItemCount() && isSlidingUpward) {
                    getListData(false);
                    // Closed right away so more scroll events cannot send duplicate requests
                    // before the response arrives.
                    isSlidingUpward = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Two slots, one per column. After sorting ascending, index 1 holds the larger
                // position.
                int[] lastPositions = new int[2];
                staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                //得到最后显示的View的下标
                Arrays.sort(lastPositions);
                lastVisibleItem = lastPositions[1];
            }
        });

        getListData(true);

    }

    private void getListData(boolean isRefresh) {
        // Guards calls made before initView has created the adapter.
        if (mcnActorAdapter == null) {
            return;
        }
        if (isRefresh) {
            // A refresh drops the cursor so that the first page is requested.
            time = null;
            mcnActorAdapter.setEndGone(true);
        } else {
            mcnActorAdapter.setEndGone(false);
        }

        Map<String, String> map = new HashMap<>();
        map.put("mcn_id", item_id);
        if (time == null) {
            // The first page is requested with an empty time value; later pages send the cursor as
            // a decimal string.
            map.put("time", "");
        } else {
            map.put("time", time + "");
        }
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> reqbody = httpsUtil.setCommonParams(map);
        ResponseProcess<AnchorsList> caseResponseProcess = new ResponseProcess<AnchorsList>
                (this, false) {
            @Override
            public void onResult(AnchorsList anchorsList) {
                if (anchorsList.getStatus() == 1) {
                    // Only a refresh replaces the list; a load-more appends to it.
                    if (isRefresh) {
                        anchorsBeanList.clear();
                    }
                    anchorsBeanList.addAll(anchorsList.getData().getData());
                    // Runs after the merge, so the empty state reflects the full list and not only
                    // this page.
                    setNoneDataView("当前还没有入住主播哦～");
                    // Updates the cursor and the paging flag before the adapter redraws.
                    setWorkFootView(anchorsList);
                    if (slMain.isRefreshing()) {
                        slMain.setRefreshing(false);
                    }
                    mcnActorAdapter.notifyDataSetChanged();
                } else {
                    if (slMain.isRefreshing()) {
                        slMain.setRefreshing(false);
                    }
                    // A failed load-more reopens the flag so a later scroll can retry; a failed
                    // refresh leaves it as it was.
                    if (!isRefresh) {
                        isSlidingUpward = true;
                    }
                    ShowToast.shortCenterTime(McnActorListActivity.this, anchorsList.getMessage());
                }
            }
        };
        caseResponseProcess.processResult(apiManager.getAnchorIndex(reqbody));

    }

    private void setNoneDataView(String message) {
        // The list is hidden only when there are no items at all; otherwise it is made visible
        // again.
        if (anchorsBeanList.size() == 0) {
            rvMain.setVisibility(View.GONE);
            tvPermissionContent.setText(message);
            tvPermissionButton.setVisibility(View.GONE);
            ivPermissionIcon.setImageResource(R.mipmap.icon_no_item);
        } else {
            rvMain.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 更新分页状态及列表尾视图
     */
    private void setWorkFootView(AnchorsList anchorsList) {
        // The cursor for the next request comes from the response.
        time = anchorsList.getData().getNexttime();
        int dataCount = anchorsList.getData().getData().size();
        int pageCount = anchorsList.getData().getCount();

        // An empty page ends paging until the next refresh; a page with items allows another
        // request.
        if (dataCount == 0) {
            isSlidingUpward = false;
        } else {
            isSlidingUpward = true;
        }

        // Passes the total count and the size of this page to the adapter.
        mcnActorAdapter.setPageCount(pageCount);
        mcnActorAdapter.setDataCount(dataCount);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
