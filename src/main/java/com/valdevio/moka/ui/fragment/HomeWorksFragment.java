/*
 * Shows a paged list of works in a RecyclerView with pull-to-refresh, load-more at the bottom, and
 * inline like, unlike, follow and unfollow actions. getData either resets the list and cursor or
 * appends the next page. It sends nextTime from the previous response as the cursor and uses a
 * sequence number to drop responses from superseded reset requests. Loads start from initView,
 * pull-to-refresh, reaching the list end, the retry button, being unhidden, and the first visible
 * hint after the view exists. A network error replaces the list with a tip panel and retry button;
 * an empty result shows a no-items panel.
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
import com.valdevio.moka.adapter.HomeWorkListAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.HomeWorkIndexInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.ui.PersonMokaHomeActivity;
import com.valdevio.moka.ui.WorkDetailActivity;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.ConfirmDialog;
import com.valdevio.moka.view.GeneralPopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class HomeWorksFragment extends BaseFragment {


    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.iv_tip_img)
    ImageView ivTipImg;
    @BindView(R.id.tv_tip_title)
    TextView tvTipTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_shiming)
    LinearLayout llShiming;
    @BindView(R.id.tv_no_item)
    TextView tvNoItem;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    Unbinder unbinder;
    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;
    private View rootView;
    /**
     * Shared with the adapter and changed in place, so every change is followed by
     * notifyDataSetChanged.
     */
    private List<HomeWorkIndexInfo.DataBeanX.DataBean> workList = new ArrayList<>();
    private HomeWorkListAdapter adapter;
    /**
     * Paging cursor taken from the last response. It is null before the first page and is reset to
     * null on every clearing load, so the first page is requested with a null time.
     */
    private Long nextTime = null;
    private GeneralPopupWindow generalPopupWindow;
    /**
     * Updated on every scroll; load-more fires when it equals the last adapter position.
     */
    private int lastVisibleItem = 0;
    /**
     * Set true after a response that has items and false after an empty page or once a load-more
     * starts; it gates the load-more check.
     */
    private boolean isSlidingUpward = false;
    private LinearLayoutManager layoutManager;
    private ConfirmDialog confirmDialog;
    private boolean isVisible = false;  //标志位---fragment是否对用户可见
    private boolean isInit = false;    //标志位----判断view已经初始化完成；
    /**
     * Set only in setParam, so the load started by the visibility hint happens at most once per
     * instance.
     */
    private boolean isLoadOver = false; //标志位--判断数据已经加载完成

    /**
     * Passed as the second argument to ResponseProcess in getData. It is true once any page has
     * loaded or, in setUserVisibleHint, when the list already has items.
     */
    private boolean isFirst = false;
    /**
     * Incremented by each clearing load. A response whose captured seq differs is ignored: two
     * quick refreshes give seq 1 then 2, so if the response for 1 arrives late, 1 ≠ 2 and it is
     * dropped instead of being appended to the new list.
     */
    private int requestSeq = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached across view recreation and reused; isInit records that the
        // views exist, for setParam.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home_feed, container, false);
            isInit = true;
        }
        unbinder = ButterKnife.bind(this, rootView);
        // Runs on every onCreateView, including reuse of the cached view, and ends by starting a
        // fresh load.
        initView();
        return rootView;
    }
    //这个方法会在onCreateView()之前需要启动fragment会回调，做数据加载，
    // 如果界面没有初始化完成就开始传数据过去，会出现空指针
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only loads through setParam, which waits until the view exists.
        isVisible = isVisibleToUser;
        if (workList.size() > 0) {
            isFirst = true;
        } else {
            isFirst = false;
        }
        setParam();
    }

    private void setParam() {
        // All three conditions are required: the views exist, this path has not loaded yet, and
        // the page is visible.
        if (isInit&&!isLoadOver&&isVisible){
            isLoadOver = true;
            getData(true);
        }
    }

    public void initView() {
        layoutManager = new LinearLayoutManager(getActivity());
        rvMain.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new HomeWorkListAdapter(getActivity(), workList);
        // One dialog is reused for every unfollow; its button listener is replaced on each use.
        confirmDialog = new ConfirmDialog(getActivity());
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);
        adapter.setOnItemPerformClickListener(new HomeWorkListAdapter.OnItemPerformClickListener() {
            @Override
            public void onClick(String userId, int position) {
                Intent intent = new Intent(getActivity(), WorkDetailActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }

            public void onAvatarClick(String userId) {
                Intent intent = new Intent(getActivity(), PersonMokaHomeActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }

            @Override
            public void onZan(HomeWorkIndexInfo.DataBeanX.DataBean item, int position) {
                // A logged-out user is sent to login. Otherwise the like and count change locally
                // before the request, and the response is not used. Map.of throws if item_id is
                // null.
                if (s_id == null || "".equals(s_id)) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    item.setIslike(true);
                    item.setLike_count(item.getLike_count() + 1);
                    adapter.notifyDataSetChanged();
                    new ResponseProcess<GeneralResult>(getActivity(), true) {
                        @Override
                        public void onResult(GeneralResult data) {

                        }
                    }.processResult(apiManager.zanHomeInfo(httpsUtil.setCommonParams(Map.of("item_id", item.getItem_id(), "type", "1"))));
                }
            }

            @Override
            public void onUnZan(HomeWorkIndexInfo.DataBeanX.DataBean item, int position) {
                if (s_id == null || "".equals(s_id)) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    // Mirrors onZan: unliked and decremented locally, and the response is not
                    // used.
                    item.setIslike(false);
                    item.setLike_count(item.getLike_count() - 1);
                    adapter.notifyDataSetChanged();
                    new ResponseProcess<GeneralResult>(getActivity(), true) {
                        @Override
                        public void onResult(GeneralResult data) {

                        }
                    }.processResult(apiManager.unZanHomeInfo(httpsUtil.setCommonParams(Map.of("item_id", item.getItem_id(), "type", "1"))));
                }
            }

            public void onFollow(String userId, int position) {
                if (s_id == null || "".equals(s_id)) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    new ResponseProcess<GeneralResult>(getActivity(), true) {
                        @Override
                        public void onResult(GeneralResult data) {
                            // Every entry by that user is marked, since one user can have several
                            // works in the list.
                            for (HomeWorkIndexInfo.DataBeanX.DataBean item : workList) {
                                if (userId.equals(item.getUser_id())) {
                                    item.setIsfollow(true);
                                }
                            }
                            adapter.notifyDataSetChanged();
                            ShowToast.shortTime("关注成功");
                        }
                    }.processResult(apiManager.followOthers(httpsUtil.setCommonParams(Collections.singletonMap("to_user_id", userId))));
                }
            }

            public void onUnFollow(String userId, int position) {
                if (s_id == null || "".equals(s_id)) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    // Unfollowing needs confirmation; the dialog closes only in the success
                    // callback, after every entry by that user is updated.
                    confirmDialog.show();
                    confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                        @Override
                        public void onSure() {
                            new ResponseProcess<GeneralResult>(getActivity(), true) {
                                @Override
                                public void onResult(GeneralResult data) {
                                    for (HomeWorkIndexInfo.DataBeanX.DataBean item : workList) {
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
            }
        });

        //下拉刷新回调
        slMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });
        //手滑动向上检测
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more needs scrolling to have stopped, the last row to be visible, and the
                // flag set. With 10 items and lastVisibleItem 9, 9 + 1 == 10, so the next page is
                // requested. Clearing the flag stops another idle event from asking again before
                // the response.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == adapter.getItemCount() && isSlidingUpward) {
                    getData(false);
                    isSlidingUpward = false;
                }
                if (HomeWorksFragment.this != null && getActivity() != null) {
                    // Glide image requests are paused while the list moves and resumed when it
                    // stops.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {            //停止滑动
                        Glide.with(getActivity()).resumeRequests();                        //加载之前同步停止，滑动结束再加载数据
                    } else {
                        Glide.with(getActivity()).pauseRequests();                    //滑动时停止加载图片
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        // Starts the first load when the view is built.
        getData(true);
    }

    public void getData(boolean isClear) {
        if (isClear) {
            // A clearing load empties the list, resets the cursor and bumps the sequence, and
            // notifies the adapter so old rows vanish at once.
            requestSeq++;
            workList.clear();
            nextTime = null;
            adapter.notifyDataSetChanged();
        }
        // Appending loads keep the current seq, so a reset started later also invalidates them.
        final int seq = requestSeq;


        new ResponseProcess<HomeWorkIndexInfo>(getActivity(), isFirst, 1) {
            @Override
            public void onResult(HomeWorkIndexInfo data) {
                if (seq != requestSeq) {
                    return;
                }
                // A null view means it was unbound before the response came back, so the UI update
                // is skipped.
                if (llShiming == null) {
                    return;
                }
                llShiming.setVisibility(View.GONE);
                // Appends this page and moves the cursor; the page size, not the total, decides
                // the flag below.
                workList.addAll(data.getData().getData());
                nextTime = data.getData().getNexttime();
                adapter.notifyDataSetChanged();
                if (data.getData().getData().size() == 0) {
                    isSlidingUpward = false;
                } else {
                    isSlidingUpward = true;
                }
                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
                // The empty panel depends on the whole list, so an empty later page still keeps
                // the existing rows on screen.
                if (workList.size() == 0) {
                    llNoItem.setVisibility(View.VISIBLE);
                    rvMain.setVisibility(View.GONE);
                    tvNoItem.setText("还没有发布过作品哦～");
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
                if (llShiming == null) {
                    return;
                }
                // The error text becomes the tip title, and the save button turns into a retry
                // that runs a clearing load through onViewClicked.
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
        }.processResult(apiManager.getZuopinIndex(httpsUtil.setCommonParams(Collections.singletonMap("time", nextTime))));
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //页面显示，做数据刷新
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
        unbinder.unbind();
        // Detaches the cached view from its old parent so the next onCreateView can attach it
        // again.
        if (rootView != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        getData(true);
    }
}
