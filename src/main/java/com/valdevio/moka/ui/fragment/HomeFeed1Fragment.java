/*
 * Shows a swipe-refreshable, paged feed of HomeFeedIndexInfo items and handles like, follow,
 * avatar and detail clicks on its rows. The first page loads once, through setParam, and only
 * after the view exists and the fragment is visible. Later reloads come from pull-to-refresh, the
 * retry button or becoming unhidden, all through getData(true). getData appends pages keyed by
 * nextTime, and requestSeq lets a refresh discard responses to requests sent before it. Like and
 * follow actions need a non-empty s_id and otherwise open LoginActivity.
 */
package com.valdevio.moka.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.HomeDynamicListAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.HomeFeedIndexInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.FeedDetailActivity;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.ui.PersonMokaHomeActivity;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.ConfirmDialog;
import com.valdevio.moka.view.GeneralPopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class HomeFeed1Fragment extends BaseFragment {

    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;
    Unbinder unbinder;

    private View rootView;
    private LinearLayoutManager layoutManager;
    private HomeDynamicListAdapter adapter;
    private GeneralPopupWindow generalPopupWindow;
    private ConfirmDialog confirmDialog;

    /**
     * Rows shown by the adapter. The same list instance is handed to HomeDynamicListAdapter, so it
     * is changed in place and followed by notifyDataSetChanged rather than replaced.
     */
    private List<HomeFeedIndexInfo.DataBean> feedList = new ArrayList<>();

    /**
     * Cursor for the next page, taken from the latest response's getNexttime. Null means start
     * from the first page, and it is sent as the time parameter as is.
     */
    private Long nextTime = null;

    /**
     * Adapter position of the last visible row. It is refreshed on every scroll event and compared
     * with the item count to detect reaching the end.
     */
    private int lastVisibleItem = 0;
    /**
     * True only when the last handled response brought at least one item. Load-more fires only
     * while it is true and clears it when it fires, so scrolling cannot request another page until
     * some response sets it again.
     */
    private boolean isSlidingUpward = false;
    private boolean isVisible = false;//用于判断页面是否可见
    /**
     * Set when onCreateView inflates the root view. Together with isVisible it gates the first
     * load in setParam.
     */
    private boolean isInit = false;
    /**
     * Set once the first load has started, so setParam triggers getData(true) at most once per
     * fragment instance; nothing shown resets it.
     */
    private boolean isLoadOver = false;
    /**
     * Passed as the second ResponseProcess argument in getData. It becomes true once feed data
     * exists at a visibility change, or after a successful response.
     */
    private boolean isFirst = false;
    /**
     * Generation counter bumped by each clearing getData. A response whose captured seq differs
     * belongs to an older generation and is ignored.
     */
    private int requestSeq = 0;

    /**
     * Becomes true on the first scroll event with positive dy, and nothing resets it. Until then,
     * scrolling does not pause Glide.
     */
    private boolean isDown = false;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across onDestroyView/onCreateView cycles, so only the first
        // inflation marks the fragment as initialised.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home_feed, container, false);
            isInit = true;
        }
        // Binding and initView run on every call, so a reused root view gets a fresh adapter and
        // fresh listeners each time.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        // Covers the case where setUserVisibleHint reported visibility before the view existed.
        setParam();
        return rootView;
    }


    /**
     * May run before onCreateView. setParam then does nothing because isInit is still false, and
     * the first load waits for onCreateView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        isVisible = isVisibleToUser;
        if (feedList.size() > 0) {
            isFirst = true;
        } else {
            isFirst = false;
        }
        setParam();
    }

    /**
     * Starts the first load only when the view exists, the fragment is visible and no first load
     * has begun. isLoadOver is set before the request so repeated calls cannot send it twice.
     */
    private void setParam() {
        if (isInit && !isLoadOver && isVisible) {
            isLoadOver = true;

            getData(true);
        }
    }

    public void initView() {

        layoutManager = new LinearLayoutManager(getActivity());

        rvMain.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        });

        adapter = new HomeDynamicListAdapter(getActivity(), feedList);

        confirmDialog = new ConfirmDialog(getActivity());

        // layoutManager is the manager whose findLastVisibleItemPosition drives load-more in
        // onScrolled.
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);

        adapter.setOnItemPerformClickListener(new HomeDynamicListAdapter.OnItemPerformClickListener() {
            @Override
            public void onClick(String item_id, int position) {
                Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
                intent.putExtra("userId", item_id);
                startActivity(intent);
            }

            @Override
            public void onAvatarClick(String userId) {
                Intent intent = new Intent(getActivity(), PersonMokaHomeActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }

            @Override
            public void onZan(HomeFeedIndexInfo.DataBean item, int position) {
                // The row's like state and count change before the request is sent. The empty
                // onResult leaves them as set here.
                if (s_id != null && !"".equals(s_id)) {
                    item.setIslike(true);
                    item.setLike_count(item.getLike_count() + 1);
                    adapter.notifyDataSetChanged();
                    new ResponseProcess<GeneralResult>(getActivity(), true) {

                        @Override
                        public void onResult(GeneralResult o) {

                        }
                    }.processResult(apiManager.zanHomeInfo(httpsUtil.setCommonParams(Map.of("item_id", item.getItem_id(), "type", "1"))));
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }

            }

            @Override
            public void onUnZan(HomeFeedIndexInfo.DataBean item, int position) {
                // Mirror of onZan: it decrements the count locally before sending the request.
                if (s_id != null && !"".equals(s_id)) {
                    item.setIslike(false);
                    item.setLike_count(item.getLike_count() - 1);
                    adapter.notifyDataSetChanged();
                    new ResponseProcess<GeneralResult>(getActivity(), true) {

                        @Override
                        public void onResult(GeneralResult o) {

                        }
                    }.processResult(apiManager.unZanHomeInfo(httpsUtil.setCommonParams(Map.of("item_id", item.getItem_id(), "type", "1"))));
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }

            }

            @Override
            public void onFollow(String userId, int position) {
                if (s_id != null && !"".equals(s_id)) {
                    new ResponseProcess<GeneralResult>(getActivity(), true) {

                        @Override
                        public void onResult(GeneralResult o) {
                            // Every row by the followed user is updated, since one author can have
                            // several posts in the feed.
                            for (HomeFeedIndexInfo.DataBean item : feedList) {
                                if (userId.equals(item.getUser_id())) {
                                    item.setIsfollow(true);
                                }

                            }
                            adapter.notifyDataSetChanged();
                            ShowToast.shortTime("关注成功");
                        }
                    }.processResult(apiManager.followOthers(httpsUtil.setCommonParams(Collections.singletonMap("to_user_id", userId))));
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }

            }

            @Override
            public void onUnFollow(String userId, int position) {
                if (s_id != null && !"".equals(s_id)) {
                    // The request is sent only after the user confirms, and the dialog closes only
                    // when that request succeeds.
                    confirmDialog.show();
                    confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                        @Override
                        public void onSure() {
                            new ResponseProcess<GeneralResult>(getActivity(), true) {

                                @Override
                                public void onResult(GeneralResult o) {
                                    for (HomeFeedIndexInfo.DataBean item : feedList) {
                                        if (userId.equals(item.getUser_id())) {
                                            item.setIsfollow(false);
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                    confirmDialog.dismiss();
                                }
                            }.processResult(apiManager.unFollowOthers(httpsUtil.setCommonParams(Collections.singletonMap("to_user_id", userId))));
                        }

                    });
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }

        });

        slMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging and reloads from the first page.
                getData(true);
            }
        });

        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Loads the next page when scrolling stops with the final row visible and the last
                // response was non-empty. Example: with 20 rows, lastVisibleItem 19 gives 19 + 1
                // == 20, which fires getData(false) with the stored nextTime.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && isSlidingUpward) {
                    Log.e("onScrollStateChanged", "======");
                    getData(false);

                    // Cleared so that further idle events at the bottom do not re-request the same
                    // page before its response arrives.
                    isSlidingUpward = false;

                }

                if (HomeFeed1Fragment.this != null && getActivity() != null) {
                    // Image loading resumes when scrolling stops, and pauses during scrolling only
                    // after a downward scroll has been seen.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (Glide.with(getActivity()).isPaused()) {
                            Glide.with(getActivity()).resumeRequests();
                        }

                    } else {
                        if (isDown) {
                            Glide.with(getActivity()).pauseRequests();
                        }
                    }
                }
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (dy > 0) {
                    //大于0表示，正在向下滚动
                    isDown = true;
                }
            }
        });
    }

    /**
     * With isClear, the list and cursor are reset and the generation bumped before the request, so
     * the empty list shows at once and late replies to earlier requests are dropped. Without it,
     * the request continues from nextTime and shares the current generation.
     */
    public void getData(boolean isClear) {
        if (isClear) {
            requestSeq++;
            feedList.clear();
            nextTime = null;
            adapter.notifyDataSetChanged();
        }
        // Captured per request; the callback compares it with the live counter.
        final int seq = requestSeq;
        new ResponseProcess<HomeFeedIndexInfo>(getActivity(), isFirst, 1) {

            @Override
            public void onResult(HomeFeedIndexInfo o) {
                if (seq != requestSeq) {
                    return;
                }
                Log.e("nextTime", "======" + o.getNexttime());

                // ButterKnife's unbind sets bound views to null, so a response arriving after
                // onDestroyView stops here before touching the UI.
                if (rvMain == null) {
                    return;
                }
                // A success hides the network-error panel that onResultNetError shows.
                llShiming.setVisibility(View.GONE);
                // Appends in response order. A response to a request sent before the latest
                // refresh has been dropped above.
                feedList.addAll(o.getData());
                nextTime = o.getNexttime();

                adapter.notifyDataSetChanged();

                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
                //数据刷完
                if (o.getData().size() == 0) {
                    // An empty page marks the end of the feed. Load-more stays off until a later
                    // response returns items.
                    isSlidingUpward = false;
                } else {
                    isSlidingUpward = true;
                }

                // The empty state checks the whole list, not the page. A refresh that returns no
                // items shows the no-item panel, while an empty later page keeps the existing rows
                // visible.
                if (feedList.size() == 0) {
                    llNoItem.setVisibility(View.VISIBLE);
                    rvMain.setVisibility(View.GONE);
                    tvNoItem.setText("还没有发布过动态哦～");
                } else {
                    llNoItem.setVisibility(View.GONE);
                    rvMain.setVisibility(View.VISIBLE);
                }
                isFirst = true;
                slMain.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResultNetError(String errorData) {
                super.onResultNetError(errorData);
                Log.e("errorData", errorData);
                // On network failure the list is hidden and the error panel shows the message,
                // with tvSave labelled for retry. tvSave's click handler runs getData(true).
                llShiming.setVisibility(View.VISIBLE);
                rvMain.setVisibility(View.GONE);
                llNoItem.setVisibility(View.GONE);
                tvTipTitle.setText(errorData);
                tvSave.setText("刷新");
                ivTipImg.setImageResource(R.mipmap.icon_net_error);
                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
            }
        }.processResult(apiManager.getFeedIndex(httpsUtil.setCommonParams(Collections.singletonMap("time", nextTime))));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again always reloads from the first page.
        if (!hidden) {
            getData(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the @BindView fields stay null until the next bind in onCreateView.
        unbinder.unbind();
        // Detaching lets the kept root view be attached to a new container by the next
        // onCreateView.
        if (rootView != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }

    }

    @BindView(R.id.tv_tip_title)
    TextView tvTipTitle;
    @BindView(R.id.iv_tip_img)
    ImageView ivTipImg;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_shiming)
    LinearLayout llShiming;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.tv_no_item)
    TextView tvNoItem;


    /**
     * Retry button on the error panel: a full reload from the first page.
     */
    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        getData(true);
    }
}
