/*
 * Shows a paged article list fed by getArticleList: onCreate and pull-to-refresh load the first
 * page, and reaching the last row when scrolling stops loads the next. Paging state lives in three
 * fields: nexttime is the cursor sent as the time parameter, lastVisibleItem is updated while
 * scrolling, and isSlidingUpward gates loading more until a page comes back with rows. Tapping a
 * row fetches that article's url with getArticleItem and opens it in WebViewActivity.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.NewsListAdapter;
import com.valdevio.moka.entity.ArticleResult;
import com.valdevio.moka.entity.NewsListResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页发现：资讯列表（下拉刷新、上滑加载），点击打开文章
 */
public class HomeDiscoverActivity extends BaseActivity {

    private SwipeRefreshLayout slMain;
    private RecyclerView rvMain;
    private TextView tvNoItem;
    private NewsListAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Final and only changed in place by clear and addAll in setData's callback, each change
     * followed by notifyDataSetChanged.
     */
    private final List<NewsListResult.DataBean.DataBeanX> newsList = new ArrayList<>();
    /** 下一页的游标，null 为第一页 */
    private Long nexttime = null;
    /**
     * Adapter position of the last visible row, refreshed on every scroll callback and read when
     * scrolling goes idle.
     */
    private int lastVisibleItem = 0;
    /** 上一页有数据时才继续加载 */
    private boolean isSlidingUpward = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_discover);
        setStatusBarColor(R.color.white);
        initView();
        setData(true);
    }

    private void initView() {
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        slMain = findViewById(R.id.sl_main);
        rvMain = findViewById(R.id.rv_main);
        tvNoItem = findViewById(R.id.tv_no_item);
        tvTitle.setText("发现");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new NewsListAdapter(this, newsList);
        adapter.setOnItemClickListener(new NewsListAdapter.OnItemClickListener() {
            @Override
            public void onClick(String item_id, String category_name) {
                openArticle(item_id, category_name);
            }
        });
        layoutManager = new LinearLayoutManager(this);
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when three things hold at once: scrolling has stopped, the last
                // adapter position is on screen, and the previous page had rows; with 20 items,
                // position 19 visible gives 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && isSlidingUpward) {
                    // Cleared before the request so further idle events at the bottom cannot start
                    // a duplicate load; only a successful non-empty page sets it again.
                    isSlidingUpward = false;
                    setData(false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        slMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData(true);
            }
        });
    }

    /** isClear：从第一页重新加载；否则接着 nexttime 加载下一页 */
    public void setData(final boolean isClear) {
        if (isClear) {
            // Resetting the cursor makes the time parameter an empty string, which asks for the
            // first page.
            nexttime = null;
        }
        adapter.setEndGone(isClear);
        Map<String, String> map = new HashMap<>();
        map.put("time", nexttime == null ? "" : nexttime + "");
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> params = httpsUtil.setCommonParams(map);
        new ResponseProcess<NewsListResult>(this, false, 1) {
            @Override
            public void onResult(NewsListResult result) {
                // The refresh spinner is stopped before the status check, so it also stops when
                // the server reports failure.
                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
                if (result.getStatus() != 1) {
                    ShowToast.shortCenterTime(HomeDiscoverActivity.this, result.getMessage());
                    // On a non-success status the list, cursor and isSlidingUpward stay as they
                    // were, so a failed load-more is not retried by scrolling; pull-to-refresh
                    // starts over.
                    return;
                }
                // Only a refresh drops old rows; a load-more appends the new page after them.
                if (isClear) {
                    newsList.clear();
                }
                List<NewsListResult.DataBean.DataBeanX> page = result.getData().getData();
                newsList.addAll(page);
                nexttime = result.getData().getNexttime();
                // An empty page ends paging: no further load-more fires until a refresh returns
                // rows.
                isSlidingUpward = page.size() > 0;
                adapter.setPageCount(result.getData().getCount());
                adapter.setDataCount(page.size());
                adapter.notifyDataSetChanged();
                // The empty-state text and the list swap visibility based on the accumulated list,
                // not on the size of this page.
                tvNoItem.setVisibility(newsList.isEmpty() ? View.VISIBLE : View.GONE);
                rvMain.setVisibility(newsList.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onResultNetError(String what) {
                super.onResultNetError(what);
                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
                // A network error shows its message in the empty-state view and leaves newsList
                // and nexttime untouched.
                tvNoItem.setText(what);
                tvNoItem.setVisibility(View.VISIBLE);
            }
        }.processResult(apiManager.getArticleList(params));
    }

    /** 取文章详情，在网页中打开 */
    private void openArticle(String itemId, final String categoryName) {
        Map<String, String> map = new HashMap<>();
        map.put("item_id", itemId);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> params = httpsUtil.setCommonParams(map);
        new ResponseProcess<ArticleResult>(this, false) {
            @Override
            public void onResult(ArticleResult result) {
                // Only status 1 opens the page, titled with the tapped row's category name; any
                // other status shows the server message and stays here.
                if (result.getStatus() == 1) {
                    Intent intent = new Intent(HomeDiscoverActivity.this, WebViewActivity.class);
                    intent.putExtra("url", result.getData().getUrl());
                    intent.putExtra("title", categoryName);
                    startActivity(intent);
                } else {
                    ShowToast.shortCenterTime(HomeDiscoverActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getArticleItem(params));
    }
}
