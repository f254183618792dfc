/*
 * Shows search results for one content kind, picked by the "type" argument ("yuedan", "tonggao" or
 * "work"), in a single RecyclerView with pull-to-refresh and a shared empty/error panel. initView
 * runs one setup method for that kind, which builds the adapter, layout manager, click handlers
 * and scroll listener and then loads the first page. Each loader sends keyWord and the nextTime
 * cursor, appends or replaces the matching list and decides whether the scroll listener may ask
 * for another page. nextTime, lastVisibleItem and isSlidingUpward are shared by the three loaders.
 * setSearch and the panel's button reload page one of the current kind.
 */
package com.valdevio.moka.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.HomeWorkListAdapter;
import com.valdevio.moka.adapter.tonggao.HomeTonggaoListAdapter;
import com.valdevio.moka.adapter.yuedan.HomeYuedanBaseAdapter;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.HomeTonggaoHomeIndex;
import com.valdevio.moka.entity.HomeWorkIndexInfo;
import com.valdevio.moka.entity.HomeYuedanList;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.WorkDetailActivity;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.ui.person.PersonHomeActivity;
import com.valdevio.moka.ui.tonggao.TonggaoHongrenDetailActivity;
import com.valdevio.moka.utils.DialogUtil;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchFragment extends BaseFragment {
    /**
     * Request code passed to startActivityForResult when a work item opens WorkDetailActivity.
     */
    public static final int REQUEST_CODE_ZAN = 0X3E9;
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;
    /**
     * ButterKnife binding made in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    /**
     * Inflated layout, kept across view recreation so it is inflated at most once per fragment
     * instance.
     */
    private View view;
    /**
     * Set from setUserVisibleHint and read by lazyLoad together with isViewCreated.
     */
    private boolean isUIVisible;
    private boolean isViewCreated;
    private HomeTonggaoListAdapter homeTonggaoListAdapter;
    private List<HomeTonggaoHomeIndex.DataBeanX.DataBean> tonggaoList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private List<HomeYuedanList.DataBeanX.DataBean> homeYuedanList = new ArrayList<>();
    private HomeYuedanBaseAdapter adapter;
    private List<HomeWorkIndexInfo.DataBeanX.DataBean> workList = new ArrayList<>();
    private HomeWorkListAdapter homeWorkListAdapter;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * Paging cursor. Null means start from page one and is sent as an empty "time"; after each
     * successful page it holds the server's nexttime, which the next load-more request sends back.
     */
    private Long nextTime = null;
    /**
     * Adapter position of the last visible row, refreshed on every onScrolled and compared with
     * the item count when the scroll state changes.
     */
    private int lastVisibleItem = 0;
    /**
     * Gate for load-more requests. A page with items sets it true and an empty page sets it false.
     * Firing a load-more also sets it false, so further scroll events send nothing until the next
     * response arrives.
     */
    private boolean isSlidingUpward = false;
    private ConfirmDialog confirmDialog;
    /**
     * Passed to ResponseProcess by the yuedan and work loaders; cleared after their first response
     * is handled, so later requests pass false.
     */
    private boolean firstLoad = true;
    /**
     * Read from the arguments. initView only sets up the list when the value is exactly "yuedan",
     * "tonggao" or "work".
     */
    private String type = "";
    private String keyWord = "";

    /**
     * Stores the type and keyword in the arguments bundle, which onCreateView reads back, so the
     * values survive the fragment being recreated by the system.
     */
    public static SearchFragment newInstance(String type, String keyWord) {
        SearchFragment resultFragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("keyWord", keyWord);
        resultFragment.setArguments(bundle);
        return resultFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cached view is inflated only on the first call; later calls bind and set up the same
        // view again.
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_search, container, false);
        }
        unbinder = ButterKnife.bind(this, view);
        // The arguments must be read before initView, because initView branches on type and the
        // loaders send keyWord.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            keyWord = getArguments().getString("keyWord");
        }
        initView();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {//相当于Fragment的onResume
            isUIVisible = true;
            lazyLoad();
        } else {//相当于Fragment的onPause
            isUIVisible = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the view as ready for lazyLoad, which also needs isUIVisible.
        isViewCreated = true;
        lazyLoad();
    }

    /**
     * Acts only when the view exists and the fragment is visible; it then clears both flags, so
     * both must be raised again before it acts a second time.
     */
    private void lazyLoad() {
        if (isViewCreated && isUIVisible) {
            isViewCreated = false;
            isUIVisible = false;
        }
    }

    /**
     * Sets the default empty-state text for the current kind and runs its setup. The three checks
     * are independent, but type can match only one of them.
     */
    private void initView() {
        confirmDialog = new ConfirmDialog(getActivity());
        if (type.equals("yuedan")) {
            tvPermissionContent.setText("暂无相关约单");
            setYuedan();
        }
        if (type.equals("tonggao")) {
            tvPermissionContent.setText("暂无相关通告");
            setTonggao();
        }
        if (type.equals("work")) {
            tvPermissionContent.setText("暂无相关作品");
            setWork();
        }
    }

    /**
     * Sets up the notice list: a vertical linear list, item clicks open the detail screen,
     * pull-to-refresh reloads page one, and scrolling near the end fetches the next page.
     */
    private void setTonggao() {
        homeTonggaoListAdapter = new HomeTonggaoListAdapter(getActivity(), tonggaoList,false);
        layoutManager = new LinearLayoutManager(getActivity());
        rvMain.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // This is the manager in effect. The same instance is kept in layoutManager so that
        // onScrolled can ask it for the last visible position.
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(homeTonggaoListAdapter);
        rvMain.setNestedScrollingEnabled(false);
        // A tap passes the item id to TonggaoHongrenDetailActivity as "item_id".
        homeTonggaoListAdapter.setOnItemPerformClickListener(new HomeTonggaoListAdapter.OnItemPerformClickListener() {
            @Override
            public void onClick(String itemId, int position) {
                Intent intent = new Intent(getActivity(), TonggaoHongrenDetailActivity.class);
                intent.putExtra("item_id", itemId);
                startActivity(intent);
            }
        });
        slMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh resets the cursor and replaces the list.
                getTonggaoData(true);
            }
        });
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more when the last visible row is within 3 of the item count. For example,
                // with 20 items and the last visible row at 17, 17 + 3 = 20 >= 20 triggers a
                // request. isSlidingUpward must also be true, that is, the previous page was not
                // empty.
                if (lastVisibleItem + 3 >= homeTonggaoListAdapter.getItemCount() && isSlidingUpward) {
                    getTonggaoData(false);
                    //设置正在滑动为false
                    isSlidingUpward = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        // Loads page one as soon as the list is set up.
        getTonggaoData(true);
    }

    /**
     * Sets up the order list the same way as the notice list, adding handlers for opening a
     * profile, toggling the collect state and showing identity dialogs.
     */
    private void setYuedan() {
        adapter = new HomeYuedanBaseAdapter(getActivity(), homeYuedanList, "collect");
        adapter.setOnItemPerformClickListener(new HomeYuedanBaseAdapter.OnItemPerformClickListener() {
            @Override
            public void goPersonCenter(HomeYuedanList.DataBeanX.DataBean dataBean, int position) {
                // A user with an empty s_id is sent to the login screen instead of the profile.
                if (TextUtils.isEmpty(s_id)) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), PersonHomeActivity.class);
                    intent.putExtra("type", "");
                    // The numeric user id is passed as a string by concatenating it with an empty
                    // string.
                    intent.putExtra("userId", "" + dataBean.getUser_id());
                    startActivity(intent);
                }
            }

            @Override
            public void setCollect(HomeYuedanList.DataBeanX.DataBean dataBean, int position) {
                // Collecting also requires a non-empty s_id; otherwise the login screen opens.
                if (TextUtils.isEmpty(s_id)) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    collect(dataBean, position);
                }
            }

            @Override
            public void showVerifyDialog(HomeYuedanList.DataBeanX.DataBean dataBean, int position) {
                // Shows the identity dialog with the item's realidentity value.
                DialogUtil.showRealidentityDialog(getActivity(), dataBean.getRealidentity());
            }

            @Override
            public void showDanbaoDialog(HomeYuedanList.DataBeanX.DataBean dataBean, int position) {
                DialogUtil.showRealidentityDialog(getActivity(), "");
            }

            @Override
            public void showRealnameDialog(HomeYuedanList.DataBeanX.DataBean dataBean, int position) {

            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        rvMain.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same last-visible tracking as the notice list, through the layoutManager field
                // set just below.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Uses a margin of 2. For example, with 10 items and the last visible row at 8, 8
                // + 2 = 10 >= 10 fetches the next page.
                if (isSlidingUpward && lastVisibleItem + 2 >= adapter.getItemCount()) {
                    getYuedanListData(false);
                    //设置正在滑动为false
                    isSlidingUpward = false;
                }
            }
        });
        slMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getYuedanListData(true);
            }
        });
        getYuedanListData(true);
    }

    /**
     * Sets up the works list as a two-column staggered grid. Likes and unlikes are applied to the
     * item before the request is sent, and item change animations are switched off for this list.
     */
    private void setWork() {
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvMain.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The staggered grid is the manager in effect. It is kept in a field so onScrolled can
        // read the last visible position of each column.
        rvMain.setLayoutManager(staggeredGridLayoutManager);
        homeWorkListAdapter = new HomeWorkListAdapter(getActivity(), workList);
        rvMain.setAdapter(homeWorkListAdapter);
        homeWorkListAdapter.setOnItemPerformClickListener(new HomeWorkListAdapter.OnItemPerformClickListener() {
            @Override
            public void onClick(String userId, int position) {
                Intent intent = new Intent(getActivity(), WorkDetailActivity.class);
                intent.putExtra("userId", userId);
                // Opens the work detail screen for a result, using REQUEST_CODE_ZAN.
                startActivityForResult(intent, REQUEST_CODE_ZAN);
            }

            @Override
            public void onZan(HomeWorkIndexInfo.DataBeanX.DataBean bean, int position) {
                // Liking requires a non-null, non-empty s_id; otherwise the login screen opens.
                if (s_id == null || "".equals(s_id)) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    // The like flag and count change locally, and the list is redrawn, before the
                    // request is sent. onResult is empty, so the server's answer does not alter
                    // the list.
                    bean.setIslike(true);
                    bean.setLike_count(bean.getLike_count() + 1);
                    homeWorkListAdapter.notifyDataSetChanged();
                    Map<String, String> map = new HashMap<>();
                    map.put("item_id", bean.getItem_id());
                    map.put("type", "1");
                    // HttpsUtil is created lazily on first use and then reused; the same check
                    // appears before every request in this class.
                    if (null == httpsUtil) {
                        httpsUtil = new HttpsUtil();
                    }
                    Map<String, String> headMap = httpsUtil.setCommonParams(map);
                    new ResponseProcess<GeneralResult>(getActivity(), false) {
                        @Override
                        public void onResult(GeneralResult info) {
                        }
                    }.processResult(apiManager.zanHomeInfo(headMap));
                }
            }

            @Override
            public void onUnZan(HomeWorkIndexInfo.DataBeanX.DataBean bean, int position) {
                if (s_id == null || "".equals(s_id)) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    // Mirror of onZan: clears the flag and lowers the count by one locally, then
                    // sends the unlike request, whose result is ignored.
                    bean.setIslike(false);
                    bean.setLike_count(bean.getLike_count() - 1);
                    homeWorkListAdapter.notifyDataSetChanged();
                    Map<String, String> map = new HashMap<>();
                    map.put("item_id", bean.getItem_id());
                    map.put("type", "1");
                    if (null == httpsUtil) {
                        httpsUtil = new HttpsUtil();
                    }
                    Map<String, String> headMap = httpsUtil.setCommonParams(map);
                    new ResponseProcess<GeneralResult>(getActivity(), false) {
                        @Override
                        public void onResult(GeneralResult info) {
                        }
                    }.processResult(apiManager.unZanHomeInfo(headMap));
                }
            }
        });
        // A refresh reloads page one of the works list.
        slMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getWorkListData(true);
            }
        });
        ((SimpleItemAnimator) rvMain.getItemAnimator()).setSupportsChangeAnimations(false);
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The grid uses a margin of 6, since two columns show more items per screen. For
                // example, with 30 items and the last visible position at 24, 24 + 6 = 30 >= 30
                // triggers a load.
                if (lastVisibleItem + 6 >= homeWorkListAdapter.getItemCount() && isSlidingUpward) {
                    getWorkListData(false);
                    //设置正在滑动为false
                    isSlidingUpward = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The array holds one last-visible position per column. After sorting, index 1 is
                // the larger one; for example {13, 12} becomes {12, 13}, giving 13.
                int[] lastVisibleItems = new int[2];
                lastVisibleItems = staggeredGridLayoutManager.findLastVisibleItemPositions(lastVisibleItems);
                Arrays.sort(lastVisibleItems);
                lastVisibleItem = lastVisibleItems[1];
            }
        });
        // Loads page one as soon as the grid is set up.
        getWorkListData(true);
    }

    /**
     * Toggles an order's collect state. The flag flips locally and the list is redrawn first, then
     * the uncollect or collect request is sent with type "5". A status of 1 shows a success toast;
     * any other status shows the server's message.
     */
    public void collect(HomeYuedanList.DataBeanX.DataBean dataBean, int position) {
        // Only a value of 1 counts as collected; any other value takes the collect branch and sets
        // it to 1.
        if (dataBean.getIscollect() == 1) {
            dataBean.setIscollect(0);
            adapter.notifyDataSetChanged();
            Map<String, String> map = new HashMap<>();
            map.put("item_id", dataBean.getItem_id());
            map.put("type", "5");
            if (null == httpsUtil) {
                httpsUtil = new HttpsUtil();
            }
            Map<String, String> headMap = httpsUtil.setCommonParams(map);
            new ResponseProcess<GeneralResult>(getActivity(), false) {
                @Override
                public void onResult(GeneralResult info) {
                    if (info.getStatus() == 1) {
                        ShowToast.showSuccess(getActivity(), "取消收藏", false);
                    } else {
                        ShowToast.shortCenterTime(getActivity(), info.getMessage());
                    }
                }
            }.processResult(apiManager.getTonggaoUnCollect(headMap));
        } else {
            // Collect branch: mirrors the one above, but sets the flag to 1 and calls the collect
            // endpoint.
            dataBean.setIscollect(1);
            adapter.notifyDataSetChanged();
            Map<String, String> map = new HashMap<>();
            map.put("item_id", dataBean.getItem_id());
            map.put("type", "5");
            if (null == httpsUtil) {
                httpsUtil = new HttpsUtil();
            }
            Map<String, String> headMap = httpsUtil.setCommonParams(map);
            new ResponseProcess<GeneralResult>(getActivity(), false) {
                @Override
                public void onResult(GeneralResult info) {
                    if (info.getStatus() == 1) {
                        ShowToast.showSuccess(getActivity(), "收藏成功", false);
                    } else {
                        ShowToast.shortCenterTime(getActivity(), info.getMessage());
                    }
                }
            }.processResult(apiManager.getTonggaoCollect(headMap));
        }
    }

    /**
     * Loads one page of notices. With isClear true it restarts from page one and replaces the list
     * once the response arrives; with false it appends the page after the current cursor.
     */
    public void getTonggaoData(final boolean isClear) {
        // setEndGone receives true on a refresh and false on a load-more, before the request is
        // sent.
        if (isClear) {
            nextTime = null;
            homeTonggaoListAdapter.setEndGone(true);
        } else {
            homeTonggaoListAdapter.setEndGone(false);
        }
        Map<String, String> map = new HashMap<>();
        // A null cursor is sent as an empty "time"; otherwise the Long is sent as decimal text, so
        // 12345 becomes "12345".
        if (nextTime == null) {
            map.put("time", "");
        } else {
            map.put("time", nextTime + "");
        }
        map.put("tab_id", "");
        map.put("searchKey", keyWord);
        if (null == httpsUtil) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> headMap = httpsUtil.setCommonParams(map);
        new ResponseProcess<HomeTonggaoHomeIndex>(getActivity()) {
            @Override
            public void onResult(HomeTonggaoHomeIndex info) {
                if (info.getStatus() == 1) {
                    // The old rows are cleared only when a successful response arrives, so the
                    // previous results stay on screen while a refresh is in flight.
                    if (isClear) {
                        tonggaoList.clear();
                    }
                    tonggaoList.addAll(info.getData().getData());
                    // An empty page closes the load-more gate; a page with items opens it again.
                    if (info.getData().getData().size() == 0) {
                        isSlidingUpward = false;
                    } else {
                        isSlidingUpward = true;
                    }
                    nextTime = info.getData().getNexttime();
                    int showCount = info.getData().getData().size();
                    int totalCount = info.getData().getCount();
                    // The adapter receives the server's total count and the size of the page just
                    // received.
                    homeTonggaoListAdapter.setPageCount(totalCount);
                    homeTonggaoListAdapter.setDataCount(showCount);
                    // With no rows at all, the list is hidden and the panel shows the search icon
                    // and a message quoting the keyword.
                    if (tonggaoList.size() == 0) {
                        llNoItem.setVisibility(View.VISIBLE);
                        rvMain.setVisibility(View.GONE);
                        ivPermissionIcon.setImageResource(R.mipmap.icon_no_search);
                        tvPermissionContent.setText("没有找到“" + keyWord + "”的相关通告");
                    } else {
                        llNoItem.setVisibility(View.GONE);
                        rvMain.setVisibility(View.VISIBLE);
                    }
                    if (null != homeTonggaoListAdapter) {
                        homeTonggaoListAdapter.notifyDataSetChanged();
                    }
                    if (slMain.isRefreshing()) {
                        slMain.setRefreshing(false);
                    }
                } else {
                    // On a non-success status the spinner is stopped and the server message is
                    // shown; the list and the cursor are left unchanged.
                    if (slMain.isRefreshing()) {
                        slMain.setRefreshing(false);
                    }
                    ShowToast.shortCenterTime(getActivity(), info.getMessage());
                }
            }
        }.processResult(apiManager.getHomeTonggaoList(headMap));
    }

    /**
     * Loads one page of orders, using the same cursor and refresh rules as getTonggaoData. Paging
     * state is updated by setFootView.
     */
    public void getYuedanListData(final boolean isRefresh) {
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
        map.put("searchKey", keyWord);
        if (null == httpsUtil) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> headMap = httpsUtil.setCommonParams(map);
        // firstLoad is true only until the first successful response, so that value is passed just
        // for the initial request.
        new ResponseProcess<HomeYuedanList>(getActivity(), firstLoad, 1) {
            @Override
            public void onResult(HomeYuedanList info) {
                if (info.getStatus() == 1) {
                    if (isRefresh) {
                        homeYuedanList.clear();
                    }
                    homeYuedanList.addAll(info.getData().getData());
                    // With no results, the panel's button is hidden, since it is only used as a
                    // "刷新" button after a network error.
                    if (homeYuedanList.size() == 0) {
                        llNoItem.setVisibility(View.VISIBLE);
                        rvMain.setVisibility(View.GONE);
                        tvPermissionButton.setVisibility(View.GONE);
                        ivPermissionIcon.setImageResource(R.mipmap.icon_no_search);
                        tvPermissionContent.setText("没有找到“" + keyWord + "”的相关约单");
                    } else {
                        llNoItem.setVisibility(View.GONE);
                        rvMain.setVisibility(View.VISIBLE);
                    }
                    // Updates nextTime, the load-more gate and the adapter's counts from this
                    // page.
                    setFootView(info);
                    adapter.notifyDataSetChanged();
                    firstLoad = false;
                    if (slMain.isRefreshing()) {
                        slMain.setRefreshing(false);
                    }
                } else {
                    if (slMain.isRefreshing()) {
                        slMain.setRefreshing(false);
                    }
                    ShowToast.shortCenterTime(getActivity(), info.getMessage());
                }
            }

            // On a network error the list is hidden and the empty view's button is turned into a
            // "刷新" button that calls setData. llNoItem is made visible so the button shows.
            @Override
            public void onResultNetError(String error) {
                super.onResultNetError(error);
                // Logs the error text under the "errorData" tag before updating the UI.
                Log.e("errorData", error);
                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
                rvMain.setVisibility(View.GONE);
                llNoItem.setVisibility(View.VISIBLE);
                tvPermissionContent.setText(error);
                tvPermissionButton.setText("刷新");
                tvPermissionButton.setVisibility(View.VISIBLE);
                ivPermissionIcon.setImageResource(R.mipmap.icon_net_error);
            }
        }.processResult(apiManager.getYuedanIndex(headMap));
    }

    /**
     * Loads one page of works that have video ("has_video" = "has"). Every response handled by
     * onResult is appended, and the empty panel, paging state and adapter are then updated from
     * workList.
     */
    private void getWorkListData(final boolean isRefresh) {
        if (isRefresh) {
            nextTime = null;
            homeWorkListAdapter.setEndGone(true);
        } else {
            homeWorkListAdapter.setEndGone(false);
        }
        Map<String, String> map = new HashMap<>();
        if (nextTime == null) {
            map.put("time", "");
        } else {
            map.put("time", nextTime + "");
        }
        map.put("has_video", "has");
        map.put("searchKey", keyWord);
        if (null == httpsUtil) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> headMap = httpsUtil.setCommonParams(map);
        new ResponseProcess<HomeWorkIndexInfo>(getActivity(), firstLoad, 1) {
            @Override
            public void onResult(HomeWorkIndexInfo info) {
                // Cleared before the list is touched, so only the first request passes true to
                // ResponseProcess.
                firstLoad = false;
                if (isRefresh) {
                    workList.clear();
                }
                workList.addAll(info.getData().getData());
                // Switches between the grid and the empty panel based on the whole workList, not
                // just this page.
                setNoneDataView("没有找到“" + keyWord + "”的相关通告");
                setWorkFootView(info);
                homeWorkListAdapter.notifyDataSetChanged();
                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
            }

            // Same handling as the order loader's network error, without logging: it hides the
            // grid and shows the error text with a "刷新" button that calls setData.
            @Override
            public void onResultNetError(String error) {
                super.onResultNetError(error);
                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
                rvMain.setVisibility(View.GONE);
                tvPermissionContent.setText(error);
                tvPermissionButton.setText("刷新");
                tvPermissionButton.setVisibility(View.VISIBLE);
                ivPermissionIcon.setImageResource(R.mipmap.icon_net_error);
                llNoItem.setVisibility(View.VISIBLE);
            }
        }.processResult(apiManager.getZuopinIndex(headMap));
    }

    /**
     * Shows the empty panel with contentStr when workList is empty; otherwise shows the grid and
     * hides the panel.
     */
    private void setNoneDataView(String contentStr) {
        if (workList.size() == 0) {
            llNoItem.setVisibility(View.VISIBLE);
            rvMain.setVisibility(View.GONE);
            tvPermissionButton.setVisibility(View.GONE);
            ivPermissionIcon.setImageResource(R.mipmap.icon_no_search);
            tvPermissionContent.setText(contentStr);
        } else {
            llNoItem.setVisibility(View.GONE);
            rvMain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies an order page to the shared paging state. For example, a page of 10 rows sets
     * isSlidingUpward to true and stores the new nexttime; a page of 0 rows sets it to false,
     * which stops load-more until a refresh.
     */
    private void setFootView(HomeYuedanList info) {
        nextTime = info.getData().getNexttime();
        int showCount = info.getData().getData().size();
        int totalCount = info.getData().getCount();
        if (showCount == 0) {
            isSlidingUpward = false;
        } else {
            isSlidingUpward = true;
        }
        adapter.setPageCount(totalCount);
        adapter.setDataCount(showCount);
    }

    /**
     * Same as setFootView, but reads a works page and updates homeWorkListAdapter.
     */
    private void setWorkFootView(HomeWorkIndexInfo info) {
        nextTime = info.getData().getNexttime();
        int showCount = info.getData().getData().size();
        int totalCount = info.getData().getCount();
        if (showCount == 0) {
            isSlidingUpward = false;
        } else {
            isSlidingUpward = true;
        }
        homeWorkListAdapter.setPageCount(totalCount);
        homeWorkListAdapter.setDataCount(showCount);
    }

    /**
     * Reloads page one for the current type. It relies on that type's adapter having been created
     * by initView.
     */
    public void setData() {
        if (type.equals("tonggao")) {
            getTonggaoData(true);
        }
        if (type.equals("yuedan")) {
            getYuedanListData(true);
        }
        if (type.equals("work")) {
            getWorkListData(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (null != view) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Handles the empty panel's button by reloading page one of the current type.
     */
    @OnClick(R.id.tv_permission_button)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_permission_button:
                setData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    /**
     * Replaces the search keyword and reloads page one of the current type using the new keyword.
     */
    public void setSearch(String keyword) {
        this.keyWord = keyword;
        setData();
    }
}
