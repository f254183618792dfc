/*
 * Lists feed posts fetched from getMyFeedList in a RecyclerView, with pull-to-refresh and
 * scroll-to-end paging, and lets each post be deleted through a bottom popup. setData is the
 * single loader: a fresh load clears feedList and the nexttime cursor, and a paged load sends the
 * cursor saved from the previous response. The adapter is built once over feedList, so every
 * change is made to that shared list and then announced to the adapter. The list is reloaded from
 * the start on every onResume, and deletion dims the window while the popup is showing.
 */
package com.valdevio.moka.ui;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.MyFeedListAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.PersonIndexFeed;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.view.GeneralPopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 我的帖子
 */
public class MyFeedActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.bind in onCreate; these views are null until that call has run.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;


    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;

    private LinearLayoutManager layoutManager;

    private MyFeedListAdapter adapter;

    private List<PersonIndexFeed.DataBean> feedList = new ArrayList<>();

    /**
     * Paging cursor taken from the last response; null asks for the first page.
     */
    private Long nexttime = null;                          //分页时间
    /**
     * Adapter position of the last visible row, updated on every scroll and read when scrolling
     * stops.
     */
    private int lastVisibleItem = 0;                       //最后可见项
    /**
     * True when the latest scroll delta was positive, i.e. the list was moving toward its end.
     */
    private boolean isSlidingUpward = false;               //是否向上滑动

    /**
     * Kept so the popup can be anchored to the activity's root view in showAtLocation.
     */
    private View rootView;         //根布局
    private GeneralPopupWindow generalPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by hand rather than by resource id so that rootView can later
        // serve as the popup anchor.
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_my_feed, null);
        super.transparentStatusBar();
        setContentView(rootView);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    public void initView() {
        //底部弹出选择框
        generalPopupWindow = new GeneralPopupWindow(this, "删除动态");
        generalPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity however the popup is closed, undoing the 0.4 dim
                // applied when it opened.
                backgroundAlpha(1f);
            }
        });

        //帖子
        layoutManager = new LinearLayoutManager(this);

        // The adapter holds the same feedList instance that setData and the delete callback
        // change.
        adapter = new MyFeedListAdapter(this, feedList);

        adapter.setOnItemSettingsClickListener(new MyFeedListAdapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(String itemId, int position) {

                //底部选择框
                generalPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                backgroundAlpha(0.4f);

                // The item listener is replaced on every settings click, so confirming deletes the
                // post whose itemId and position were captured by the most recent click.
                generalPopupWindow.setOnItemClickListener(new GeneralPopupWindow.OnItemClickListener() {
                    @Override
                    public void onClick() {
                        new ResponseProcess<GeneralResult>(MyFeedActivity.this, true) {
                            @Override
                            public void onResult(GeneralResult o) {
                                // Removes by the position captured when the popup opened; the
                                // empty view is then toggled in case this was the last post.
                                feedList.remove(position);
                                adapter.notifyItemRemoved(position);

                                if (feedList.size() == 0) {
                                    llNoItem.setVisibility(View.VISIBLE);
                                    rvMain.setVisibility(View.GONE);
                                } else {
                                    llNoItem.setVisibility(View.GONE);
                                    rvMain.setVisibility(View.VISIBLE);
                                }
                            }
                        }.processResult(apiManager.deletePhotoOrVideo(httpsUtil.setCommonParams(Collections.singletonMap("item_id", itemId))));
                    }
                });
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
                // Loads the next page only when scrolling has stopped, the last row is visible and
                // the last move was toward the end; for example, with 20 items and last visible
                // index 19, 19 + 1 == 20 triggers setData(false).
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter.getItemCount()
                        && isSlidingUpward) {

                    setData(false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                isSlidingUpward = dy > 0;

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nothing in onCreate loads data, so this call performs both the first load and a full
        // reload each time the activity returns to the foreground.
        setData(true);
    }

    /**
     * 帖子数据更新
     */
    public void setData(boolean isFresh) {

        // A fresh load empties the list and resets the cursor so the request asks for the first
        // page; a paged load keeps both and appends.
        if (isFresh) {
            feedList.clear();
            adapter.notifyDataSetChanged();
            nexttime = null;
        }

        new ResponseProcess<PersonIndexFeed>(this, true) {
            @Override
            public void onResult(PersonIndexFeed o) {

                // The response is appended after whatever is already listed, then its nexttime
                // becomes the cursor for the next paged request.
                feedList.addAll(o.getData());
                nexttime = o.getNexttime();
                adapter.notifyDataSetChanged();

                if (feedList.size() == 0) {
                    llNoItem.setVisibility(View.VISIBLE);
                    rvMain.setVisibility(View.GONE);
                } else {
                    llNoItem.setVisibility(View.GONE);
                    rvMain.setVisibility(View.VISIBLE);
                }

                // Stops the pull-to-refresh spinner when the load was started by a swipe.
                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
            }
        }.processResult(apiManager.getMyFeedList(httpsUtil.setCommonParams(Collections.singletonMap("time", nexttime))));

    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 背景透明
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window; 0.4 dims everything behind the popup and 1
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
