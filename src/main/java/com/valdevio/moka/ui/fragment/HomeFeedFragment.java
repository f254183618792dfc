/*
 * Shows a paged, swipe-refreshable feed of HomeFeedResult items with like, follow, avatar and
 * report actions, and inflates a new view on each onCreateView. getData appends pages keyed by the
 * nextTime cursor. Pull-to-refresh and becoming unhidden call getData(true), which clears the list
 * first. onResume and reaching the end of the list call getData(false) to fetch the next page.
 * Report opens a bottom popup that dims the window through backgroundAlpha until it is dismissed.
 */
package com.valdevio.moka.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.HomeFeedAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.HomeFeedResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.PersonIndexActivity;
import com.valdevio.moka.ui.ReportActivity;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.ConfirmDialog;
import com.valdevio.moka.view.GeneralPopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class HomeFeedFragment extends BaseFragment {
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;
    Unbinder unbinder;
    private View rootView;
    private LinearLayoutManager layoutManager;
    private HomeFeedAdapter adapter;
    private GeneralPopupWindow generalPopupWindow;
    private ConfirmDialog confirmDialog;

    /**
     * Backing list handed to HomeFeedAdapter. It is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<HomeFeedResult.DataBean> feedList = new ArrayList<>();

    /**
     * Next-page cursor from the latest response; null requests the first page.
     */
    private Long nextTime = null;

    private int lastVisibleItem = 0;
    /**
     * Reflects only the direction of the most recent scroll event: true when its dy was positive.
     */
    private boolean isSlidingUpward = false;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_feed, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    public void initView() {
        // Single-entry popup used by onMore for reporting. Its dismiss listener restores the full
        // window opacity that onMore dims.
        generalPopupWindow = new GeneralPopupWindow(getActivity(), "举报");
        generalPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        layoutManager = new LinearLayoutManager(getActivity());
        adapter = new HomeFeedAdapter(getActivity(), feedList);

        confirmDialog = new ConfirmDialog(getActivity());

        adapter.setOnItemPerformClickListener(new HomeFeedAdapter.OnItemPerformClickListener() {

            @Override
            public void onAvatarClick(String userId) {
                Intent intent = new Intent(getActivity(), PersonIndexActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }

            @Override
            public void onZan(HomeFeedResult.DataBean item, int position) {
                // The count changes locally before the request is sent, and the empty onResult
                // leaves it as set.
                item.setIslike(true);
                item.setLike_count(item.getLike_count() + 1);
                adapter.notifyDataSetChanged();
                new ResponseProcess<GeneralResult>(getActivity(), true) {

                    @Override
                    public void onResult(GeneralResult o) {

                    }
                }.processResult(apiManager.zanHomeInfo(httpsUtil.setCommonParams(Map.of("item_id", item.getItem_id(), "type", "1"))));
            }

            @Override
            public void onUnZan(HomeFeedResult.DataBean item, int position) {
                item.setIslike(false);
                item.setLike_count(item.getLike_count() - 1);
                adapter.notifyDataSetChanged();
                new ResponseProcess<GeneralResult>(getActivity(), true) {

                    @Override
                    public void onResult(GeneralResult o) {

                    }
                }.processResult(apiManager.unZanHomeInfo(httpsUtil.setCommonParams(Map.of("item_id", item.getItem_id(), "type", "1"))));
            }

            @Override
            public void onFollow(String userId, int position) {
                new ResponseProcess<GeneralResult>(getActivity(), true) {

                    @Override
                    public void onResult(GeneralResult o) {
                        // All rows by this author are marked, since one author may have several
                        // posts.
                        for (HomeFeedResult.DataBean item : feedList) {
                            if (userId.equals(item.getUser_id())) {
                                item.setIsfollow(true);
                            }

                        }
                        adapter.notifyDataSetChanged();
                        ShowToast.shortTime("关注成功");
                    }
                }.processResult(apiManager.followOthers(httpsUtil.setCommonParams(Collections.singletonMap("to_user_id", userId))));
            }

            @Override
            public void onUnFollow(String userId, int position) {
                // Unfollowing needs confirmation. The dialog is dismissed only after the request
                // succeeds.
                confirmDialog.show();
                confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onSure() {
                        new ResponseProcess<GeneralResult>(getActivity(), true) {

                            @Override
                            public void onResult(GeneralResult o) {
                                for (HomeFeedResult.DataBean item : feedList) {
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
            }

            @Override
            public void onMore(String itemId, String userId, int position) {
                // Shows the popup at the bottom of the fragment's root view and dims the window to
                // 0.4 alpha until it is dismissed.
                generalPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                backgroundAlpha(0.4f);

                generalPopupWindow.setOnItemClickListener(new GeneralPopupWindow.OnItemClickListener() {
                    @Override
                    public void onClick() {
                        // The report screen receives the author as toUserId, the post id as
                        // contactId and itemType 2.
                        Intent intent = new Intent(getActivity(), ReportActivity.class);
                        intent.putExtra("toUserId", userId);
                        intent.putExtra("contactId", itemId);
                        intent.putExtra("itemType", 2);
                        getActivity().startActivity(intent);
                    }
                });
            }
        });

        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);

        slMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });

        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The next page loads when scrolling stops with the last row visible and the final
                // scroll movement was downward. For example, with 10 rows, lastVisibleItem 9 gives
                // 9 + 1 == 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && isSlidingUpward) {

                    getData(false);
                }
                // Glide requests pause during any scrolling and resume once the list is idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(getActivity()).resumeRequests();
                } else {
                    Glide.with(getActivity()).pauseRequests();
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

    /**
     * isClear empties the list and cursor so the request fetches the first page. Otherwise it
     * continues from nextTime and appends.
     */
    public void getData(boolean isClear) {
        if (isClear) {
            // The adapter is notified here, so old rows are removed before the response arrives.
            feedList.clear();
            adapter.notifyDataSetChanged();
            nextTime = null;
        }
        new ResponseProcess<HomeFeedResult>(getActivity(), true) {

            @Override
            public void onResult(HomeFeedResult o) {

                // Rows are appended and the cursor advanced before the view check, so the data is
                // kept even when the view is gone.
                feedList.addAll(o.getData());
                nextTime = o.getNexttime();
                adapter.notifyDataSetChanged();
                // slMain is null after unbind in onDestroyView, so the refresh indicator is
                // touched only while the view exists.
                if (slMain == null) {
                    return;
                }

                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
            }
        }.processResult(apiManager.getHomeFeedList(httpsUtil.setCommonParams(Collections.singletonMap("time", nextTime))));
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not only this fragment's view. onMore
        // passes 0.4 and the popup's dismiss listener passes 1.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume fetches the page after nextTime and appends it. On the first resume nextTime
        // is still null, so this loads the first page into the empty list.
        getData(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Becoming visible clears the list and reloads from the first page.
            getData(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every Jzvd video player so that playback in feed rows stops while the fragment
        // is paused.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the @BindView fields, so responses handled afterwards see slMain as null.
        unbinder.unbind();
    }
}
