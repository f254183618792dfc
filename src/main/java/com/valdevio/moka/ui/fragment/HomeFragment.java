/*
 * Shows one tab of a home feed as a paged list: either a single-column list of "yuedan" posts or a
 * two-column staggered grid of works, chosen once by the type argument. The usual entry point is
 * setData, which reads the saved current city and calls getYuedanListData or getWorkListData.
 * Those build a filter map from the tab city, the saved filter selection and the current city
 * codes, then pass the server reply to setYuedanView or setWorkView. Both modes share the nextTime
 * cursor and the isSlidingUpward gate, so scrolling near the end asks for another page only after
 * a non-empty page has arrived. A location pass (permission, Tencent location fix, optional
 * city-switch dialog) can change the current city and reload, and collect or like taps update the
 * item locally before sending a request.
 */
package com.valdevio.moka.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.HomeWorkListAdapter;
import com.valdevio.moka.adapter.yuedan.HomeYuedanBaseAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.CurrentCityBean;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.HomeSelectIndex;
import com.valdevio.moka.entity.HomeWorkIndexInfo;
import com.valdevio.moka.entity.HomeYuedanList;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.WorkDetailActivity;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.ui.person.PersonHomeActivity;
import com.valdevio.moka.utils.DialogUtil;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.LayoutUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.PrivateNoticeWindow;
import com.valdevio.moka.view.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment is its own Tencent location listener, so requestLocation registers this instance
 * and onLocationChanged unregisters it again.
 */
public class HomeFragment extends BaseFragment implements TencentLocationListener {
    @BindView(R.id.rv_main)
    public RecyclerView rvMain;
    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.scroll_view_no_item)
    NestedScrollView scrollViewNoItem;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;

    /**
     * Kept as a field because the yuedan scroll listener reads the last visible position from it;
     * only the yuedan mode creates it.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Two-column grid used only in work mode; its scroll handler reports one last visible position
     * per column.
     */
    private StaggeredGridLayoutManager staggeredGridLayoutManager;

    // 适配器
    private HomeYuedanBaseAdapter adapter;
    private HomeWorkListAdapter homeWorkListAdapter;

    /**
     * Backing lists handed to the adapters. Refreshes clear them in place and new pages are
     * appended, so each adapter keeps the same list instance.
     */
    private List<HomeYuedanList.DataBeanX.DataBean> homeYuedanList = new ArrayList<>();
    private List<HomeWorkIndexInfo.DataBeanX.DataBean> workList = new ArrayList<>();
    /**
     * Filter choice parsed from shared preferences under "homeSelectIndex" plus positionFrag and
     * replaced by onSelecte. When it is null, no target, sex, fee mode or identity filter is sent.
     */
    private HomeSelectIndex homeSelectIndex;

    private TencentLocationManager locationManager;

    /**
     * Paging cursor taken from the last reply's nexttime. Null means the first page and is sent as
     * an empty "time" value; every refresh resets it to null before building the request.
     */
    private Long nextTime = null;
    /**
     * Highest adapter position seen by the yuedan list's onScrolled; it is compared with the item
     * count to decide whether to load more.
     */
    private int lastVisibleItem = 0;
    private int lastVisibleItemWork = 0;
    /**
     * Load-more gate shared by both modes. It is set true after a page with at least one item and
     * cleared as soon as a load-more request goes out, so further scroll events cannot send
     * duplicates before the reply arrives. An empty page leaves it closed and paging stops.
     */
    private boolean isSlidingUpward = false;
    /**
     * Passed to each list ResponseProcess as its second argument and cleared after the first
     * successful page, so only requests before then pass true.
     */
    private boolean firstLoad = true;
    private String type = "";
    private String status = "";
    private String positionFrag = "";
    /**
     * Current province and city codes, normally ending in "0000" and "00". They are filled by
     * setData from the saved city, by a saved filter city, or by a confirmed location switch.
     */
    private String cureentProviceCode = "";
    private String cureentCityCode = "";
    /**
     * City set for this tab through setCity; when non-empty it overrides both the filter selection
     * and the current city in every list request.
     */
    private String tabCityCode = "";
    /**
     * lazyLoad runs setData only when both flags are true and then clears isViewCreated, so each
     * created view triggers at most one load through this path.
     */
    private boolean isUIVisible, isViewCreated;
    private CurrentCityBean currentCityBean;
    /**
     * Inflated layout kept across view destruction and reused by onCreateView; onDestroyView
     * detaches it from its old parent so it can be attached again.
     */
    private View view;
    private ConfirmDialog confirmDialog;
    Unbinder unbinder;

    /**
     * Request code for opening a work's detail screen; onActivityResult reloads the work list when
     * that screen returns RESULT_OK with it.
     */
    public static final int REQUEST_CODE_ZAN = 1001;
    /**
     * Explanation popup shown while the location permission prompt is up; it is dismissed once the
     * permission result arrives.
     */
    private PrivateNoticeWindow privateNoticeWindow;

    /**
     * Packs the three arguments into the bundle that onCreateView reads. None of them may be null,
     * since each is later compared with equals; positionFrag also selects the saved filter key and
     * the tab positions handled by setCity.
     */
    public static HomeFragment newInstance(String type, String status, String positionFrag) {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("status", status);
        bundle.putString("positionFrag", positionFrag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_home, container, false);
        }
        unbinder = ButterKnife.bind(this, view);

        if (getArguments() != null) {
            type = getArguments().getString("type");
            status = getArguments().getString("status");
            positionFrag = getArguments().getString("positionFrag");
        }

        initView();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isUIVisible = true;
            lazyLoad();
        } else {
            isUIVisible = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        lazyLoad();
    }

    private void lazyLoad() {
        if (isViewCreated && isUIVisible) {
            setData();
            isViewCreated = false;
        }
    }


    private void initView() {
        APPConstants.isGetMyPerson = true;

        llNoItem.setVisibility(View.VISIBLE);
        confirmDialog = new ConfirmDialog(getActivity());
        Gson gson = new Gson();
        homeSelectIndex = gson.fromJson(SharedPreferenceUtil.getSharedStringData(getActivity(),"homeSelectIndex"+positionFrag), new TypeToken<HomeSelectIndex>() {
        }.getType());

        // Any value other than "yuedan", including the empty default used when no arguments were
        // given, sets up the work grid.
        if (type.equals("yuedan")) {
            setYuedan();
        } else {
            setWork();
        }
    }

    // 设置约单适配器
    private void setYuedan() {
        // The adapter holds homeYuedanList itself, so later notifyDataSetChanged calls draw
        // whatever that list currently contains.
        adapter = new HomeYuedanBaseAdapter(getActivity(), homeYuedanList, "home");
        adapter.setOnItemPerformClickListener(new HomeYuedanBaseAdapter.OnItemPerformClickListener() {
            @Override
            public void goPersonCenter(HomeYuedanList.DataBeanX.DataBean bean, int position) {
                // Item callbacks send a user without a session id in s_id to the login screen
                // instead of acting on the item.
                if (TextUtils.isEmpty(s_id)) {
                    Intent loginActivityIntent = new Intent(getContext(), LoginActivity.class);
                    startActivity(loginActivityIntent);
                } else {
                    Intent intent = new Intent(getContext(), PersonHomeActivity.class);
                    intent.putExtra("type", "");
                    // The numeric user id becomes a string by concatenation with an empty string.
                    intent.putExtra("userId", bean.getUser_id() + "");
                    startActivity(intent);
                }
            }

            @Override
            public void setCollect(HomeYuedanList.DataBeanX.DataBean bean, int position) {
                if (TextUtils.isEmpty(s_id)) {
                    Intent loginActivityIntent = new Intent(getContext(), LoginActivity.class);
                    startActivity(loginActivityIntent);
                } else {
                    collect(bean, position);
                }
            }

            @Override
            public void showVerifyDialog(HomeYuedanList.DataBeanX.DataBean bean, int position) {
                DialogUtil.showRealidentityDialog(getActivity(), bean.getRealidentity());
            }

            @Override
            public void showDanbaoDialog(HomeYuedanList.DataBeanX.DataBean bean, int position) {
                // Reuses the same real-identity dialog as showVerifyDialog, but passes an empty
                // string instead of the item's value.
                DialogUtil.showRealidentityDialog(getActivity(), "");
            }

            @Override
            public void showRealnameDialog(HomeYuedanList.DataBeanX.DataBean bean, int position) {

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
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isSlidingUpward) {
                    // Asks for the next page when the gate is open and the last visible position
                    // is within two of the end. With 20 items, position 18 gives 18 + 2 >= 20 and
                    // loads; position 17 does not. The gate closes at once and setFootView reopens
                    // it.
                    if (lastVisibleItem + 2 >= adapter.getItemCount()) {
                        getYuedanListData(false);
                        isSlidingUpward = false;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This only records the position; the load decision waits for the next scroll
                // state change.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });

        slMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // In this mode pull-to-refresh goes through setData, so it re-reads the saved city
                // first and requests nothing if none is saved.
                setData();
            }
        });
    }

    // 设置作品适配器
    private void setWork() {
        // GAP_HANDLING_NONE stops the grid from moving items between columns on its own;
        // invalidateSpanAssignments in the scroll listener rebalances them instead.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        rvMain.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvMain.setLayoutManager(staggeredGridLayoutManager);

        homeWorkListAdapter = new HomeWorkListAdapter(getActivity(),workList);
        rvMain.setAdapter(homeWorkListAdapter);

        homeWorkListAdapter.setOnItemPerformClickListener(new HomeWorkListAdapter.OnItemPerformClickListener() {
            @Override
            public void onClick(String itemId,int pos) {
                // The work's item id is sent under the "userId" extra. The screen is started for a
                // result so that a RESULT_OK return reloads the list.
                Intent intent = new Intent(getActivity(), WorkDetailActivity.class);
                intent.putExtra("userId", itemId);
                startActivityForResult(intent, REQUEST_CODE_ZAN);
            }

            @Override
            public void onZan(HomeWorkIndexInfo.DataBeanX.DataBean bean,int pos) {
                // Liked state and count change locally and are redrawn before the request is sent.
                // The reply handler is empty, so nothing in the reply changes them back.
                if(s_id != null && !"".equals(s_id)){
                    bean.setIslike(true);
                    bean.setLike_count(bean.getLike_count() + 1);
                    homeWorkListAdapter.notifyDataSetChanged();

                    Map<String, String> map = new HashMap<>();
                    map.put("item_id", bean.getItem_id());
                    map.put("type", "1");

                    // httpsUtil is created on first use, here and in every other request builder;
                    // setCommonParams turns the request fields into the final parameter map.
                    if (httpsUtil == null) {
                        httpsUtil = new HttpsUtil();
                    }
                    Map<String, String> params = httpsUtil.setCommonParams(map);

                    new ResponseProcess<GeneralResult>(getActivity(),false) {
                        @Override
                        public void onResult(GeneralResult generalResult) {

                        }
                    }.processResult(apiManager.zanHomeInfo(params));
                }else{
                    Intent loginActivityIntent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(loginActivityIntent);
                }

            }
            @Override
            public void onUnZan(HomeWorkIndexInfo.DataBeanX.DataBean bean,int pos) {
                // Mirror of onZan: it clears the like and lowers the count by one before the
                // request, again with "type" set to "1".
                if(s_id != null && !"".equals(s_id)){
                    bean.setIslike(false);
                    bean.setLike_count(bean.getLike_count() - 1);
                    homeWorkListAdapter.notifyDataSetChanged();
                    Map<String, String> map = new HashMap<>();
                    map.put("item_id", bean.getItem_id());
                    map.put("type", "1");
                    if (httpsUtil == null) {
                        httpsUtil = new HttpsUtil();
                    }
                    Map<String, String> params = httpsUtil.setCommonParams(map);

                    new ResponseProcess<GeneralResult>(getActivity(),false) {
                        @Override
                        public void onResult(GeneralResult generalResult) {

                        }
                    }.processResult(apiManager.unZanHomeInfo(params));

                }else{
                    Intent loginActivityIntent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(loginActivityIntent);
                }


            }
        });

        slMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // In work mode pull-to-refresh reloads directly, without re-reading the saved
                // city.
                getWorkListData(true);
            }
        });

        // 解决瀑布流recyclerView刷新抖动与闪烁
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator)rvMain.getItemAnimator();
        // The cast relies on the RecyclerView's default animator, which extends
        // SimpleItemAnimator.
        itemAnimator.setSupportsChangeAnimations(false);

        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Called on every scroll state change so the grid rebalances its columns, which
                // GAP_HANDLING_NONE will not do by itself.
                staggeredGridLayoutManager.invalidateSpanAssignments();

                // 接近最后一个可见的item且还有更多数据时，加载分页
                if (lastVisibleItemWork + 6 >= homeWorkListAdapter.getItemCount()) {
                    // The threshold is wider than in list mode. With 30 items, a last visible
                    // position of 24 gives 24 + 6 >= 30 and loads the next page, provided the gate
                    // is open.
                    if (isSlidingUpward) {
                        getWorkListData(false);
                        isSlidingUpward = false;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int[] positions = new int[2];
                // One position is returned per column. Sorting and taking the last keeps the
                // larger one, so columns at 13 and 14 give 14.
                int[] ints = staggeredGridLayoutManager.findLastVisibleItemPositions(positions);
                Arrays.sort(ints);
                lastVisibleItemWork = ints[ints.length - 1];
            }
        });
    }

    // 收藏约单和取消收藏
    public void collect(final HomeYuedanList.DataBeanX.DataBean bean, final int position) {
        // Flips iscollect between 1 and 0 and redraws before calling the collect or uncollect
        // endpoint; any value other than 1 counts as not collected. The server's status is
        // reported only as a toast.
        if (bean.getIscollect() == 1) {
            bean.setIscollect(0);
            adapter.notifyDataSetChanged();
            Map<String, String> map = new HashMap<>();
            map.put("item_id", bean.getItem_id());
            map.put("type", "5");
            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }
            Map<String, String> paramsMap = httpsUtil.setCommonParams(map);

            new ResponseProcess<GeneralResult>(getActivity(),false) {
                @Override
                public void onResult(GeneralResult result) {
                    // A status of 1 counts as success; any other status shows the server's
                    // message.
                    if (result.getStatus() == 1) {
                        ShowToast.showSuccess(getActivity(), "取消收藏", false);
                    } else {
                        ShowToast.shortCenterTime(getActivity(), result.getMessage());
                    }
                }
            }.processResult(apiManager.getTonggaoUnCollect(paramsMap));
        } else {
            bean.setIscollect(1);
            adapter.notifyDataSetChanged();
            Map<String, String> map = new HashMap<>();
            map.put("item_id", bean.getItem_id());
            map.put("type", "5");
            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }
            Map<String, String> paramsMap = httpsUtil.setCommonParams(map);

            new ResponseProcess<GeneralResult>(getActivity(),false) {
                @Override
                public void onResult(GeneralResult result) {
                    if (result.getStatus() == 1) {
                        ShowToast.showSuccess(getActivity(), "收藏成功", false);
                    } else {
                        ShowToast.shortCenterTime(getActivity(), result.getMessage());
                    }
                }
            }.processResult(apiManager.getTonggaoCollect(paramsMap));
        }
    }

    // 获取约单列表
    public void getYuedanListData(final boolean isRefresh) {
        // Returns when the yuedan adapter was never built, which is always the case in work mode,
        // so calling this loader there does nothing.
        if(adapter == null){
            return;
        }
        // A refresh restarts paging from the first page. setEndGone receives true for a refresh
        // and false for a load-more.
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

        // City filter order: a non-empty tabCityCode wins. Otherwise a saved filter city is sent
        // and also becomes the current codes, and status "1" then sends the current codes, even
        // when they are still empty strings.
        if (TextUtils.isEmpty(tabCityCode)) {
            if(homeSelectIndex != null && !TextUtils.isEmpty(homeSelectIndex.getCityId())){
                cureentProviceCode =  homeSelectIndex.getProvinceId();
                cureentCityCode = homeSelectIndex.getCityId();
                map.put("s_province", cureentProviceCode);
                map.put("s_city", cureentCityCode);
            }
            if(status.equals("1")){
                map.put("s_province", cureentProviceCode);
                map.put("s_city", cureentCityCode);
            }
        } else {
            // The province comes from the first two digits, so "123456" becomes "120000". A code
            // of two characters or fewer sends only s_city.
            if (tabCityCode.length() > 2) {
                map.put("s_province", tabCityCode.substring(0, 2) + "0000");
            }
            map.put("s_city", tabCityCode);
        }
        if(homeSelectIndex != null && !TextUtils.isEmpty(homeSelectIndex.getTarget_id())){
            map.put("s_target_id", homeSelectIndex.getTarget_id());
        }
        // Sex is sent whenever a filter selection exists, even when its value is empty.
        if(homeSelectIndex != null){
            map.put("s_sex", homeSelectIndex.getSex_id());
        }
        if(homeSelectIndex != null && !TextUtils.isEmpty(homeSelectIndex.getMode_id())){
            map.put("s_fee_mode", homeSelectIndex.getMode_id());
        }
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> paramsMap = httpsUtil.setCommonParams(map);

        // Status "recommend" picks the recommendation endpoint; every other status uses the plain
        // index endpoint with the same parameters and handlers.
        if (status.equals("recommend")) {
            new ResponseProcess<HomeYuedanList>(getActivity(),firstLoad,1) {
                @Override
                public void onResult(HomeYuedanList frindsIndexInfo) {
                    // Only status 1 is applied. Any other status shows the server message and
                    // leaves the list, cursor and gate as they were.
                    if (frindsIndexInfo.getStatus() == 1) {
                        setYuedanView(isRefresh, frindsIndexInfo);
                    } else {
                        ShowToast.shortCenterTime(getActivity(), frindsIndexInfo.getMessage());
                    }
                }

                @Override
                public void onResultNetError(String msg) {
                    super.onResultNetError(msg);
                    setErrorView(msg);
                }
            }.processResult(apiManager.getYuedanRecommendIndex(paramsMap));
        } else {
            new ResponseProcess<HomeYuedanList>(getActivity(),firstLoad,1) {
                @Override
                public void onResult(HomeYuedanList frindsIndexInfo) {
                    if (frindsIndexInfo.getStatus() == 1) {
                        setYuedanView(isRefresh, frindsIndexInfo);
                    } else {
                        ShowToast.shortCenterTime(getActivity(), frindsIndexInfo.getMessage());
                    }
                }

                @Override
                public void onResultNetError(String msg) {
                    super.onResultNetError(msg);
                    setErrorView(msg);
                }
            }.processResult(apiManager.getYuedanIndex(paramsMap));
        }
    }

    // 获取作品列表
    private void getWorkListData(final boolean isRefresh) {
        // Follows the same paging and city rules as getYuedanListData. It differs in the fixed
        // "has_video" value, in sending the identity filter instead of target and fee mode, and in
        // calling the work endpoints.
        if(homeWorkListAdapter == null){
            return;
        }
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
        if (TextUtils.isEmpty(tabCityCode)) {
            if(homeSelectIndex != null && !TextUtils.isEmpty(homeSelectIndex.getCityId())){
                cureentProviceCode =  homeSelectIndex.getProvinceId();
                cureentCityCode = homeSelectIndex.getCityId();
                map.put("s_province", cureentProviceCode);
                map.put("s_city", cureentCityCode);
            }
            if(status.equals("1")){
                map.put("s_province", cureentProviceCode);
                map.put("s_city", cureentCityCode);
            }
        } else {
            if (tabCityCode.length() > 2) {
                map.put("s_province", tabCityCode.substring(0, 2) + "0000");
            }
            map.put("s_city", tabCityCode);
        }

        if(homeSelectIndex != null && !TextUtils.isEmpty(homeSelectIndex.getIdentity_id())){
            map.put("s_identity", homeSelectIndex.getIdentity_id());
        }

        if(homeSelectIndex != null){
            map.put("s_sex", homeSelectIndex.getSex_id());
        }

        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> paramsMap = httpsUtil.setCommonParams(map);

        if (status.equals("recommend")) {
            new ResponseProcess<HomeWorkIndexInfo>(getActivity(),firstLoad,1) {
                @Override
                public void onResult(HomeWorkIndexInfo frindsIndexInfo) {
                    if (frindsIndexInfo.getStatus() == 1) {
                        setWorkView(isRefresh, frindsIndexInfo);
                    } else {
                        ShowToast.shortCenterTime(getActivity(), frindsIndexInfo.getMessage());
                    }
                }
                @Override
                public void onResultNetError(String msg) {
                    super.onResultNetError(msg);
                    setErrorView(msg);
                }
            }.processResult(apiManager.getZuopinRecommendIndex(paramsMap));
        } else {
            new ResponseProcess<HomeWorkIndexInfo>(getActivity(),firstLoad,1) {
                @Override
                public void onResult(HomeWorkIndexInfo frindsIndexInfo) {
                    if (frindsIndexInfo.getStatus() == 1) {
                        setWorkView(isRefresh, frindsIndexInfo);
                    } else {
                        ShowToast.shortCenterTime(getActivity(), frindsIndexInfo.getMessage());
                    }
                }

                @Override
                public void onResultNetError(String msg) {
                    super.onResultNetError(msg);
                    setErrorView(msg);
                }
            }.processResult(apiManager.getZuopinIndex(paramsMap));
        }
    }

    private void setErrorView(String message){
        // Stops the spinner, hides the list and turns the empty placeholder into a retry view with
        // the network-error icon; its button goes to onViewClicked, which calls setData.
        if (slMain.isRefreshing()) {
            slMain.setRefreshing(false);
        }
        rvMain.setVisibility(View.GONE);
        scrollViewNoItem.setVisibility(View.VISIBLE);
        tvPermissionContent.setText(message);
        tvPermissionButton.setText("刷新");
        tvPermissionButton.setVisibility(View.VISIBLE);
        ivPermissionIcon.setImageResource(R.mipmap.icon_net_error);
    }

    private void setYuedanView(boolean isRefresh, HomeYuedanList frindsIndexInfo) {
        // On refresh the old items are dropped before the new page is appended, while a load-more
        // keeps earlier pages. setFootView updates the cursor, the gate and the adapter's page
        // figures before the redraw.
        if (isRefresh) {
            homeYuedanList.clear();
        }
        homeYuedanList.addAll(frindsIndexInfo.getData().getData());
        // The placeholder appears only when the whole list is empty, not when a load-more page is
        // empty; its button stays hidden in this state.
        if (homeYuedanList.size() == 0) {
            scrollViewNoItem.setVisibility(View.VISIBLE);
            tvPermissionContent.setText("当前还没有约单哦～");
            tvPermissionButton.setVisibility(View.GONE);
            tvPermissionButton.setText("取消筛选");
            rvMain.setVisibility(View.GONE);
        } else {
            scrollViewNoItem.setVisibility(View.GONE);
            rvMain.setVisibility(View.VISIBLE);
        }
        setFootView(frindsIndexInfo);
        adapter.notifyDataSetChanged();
        firstLoad = false;
        if (slMain.isRefreshing()) {
            slMain.setRefreshing(false);
        }
        // The load time is stored only while this tab is visible; onTimeRefresh compares it with
        // the tab's saved time.
        if (isUIVisible) {
            Date date = new Date(System.currentTimeMillis()); //获得系统时间.
            SharedPreferenceUtil.setSharedlongData(getActivity(), "updata_time", date.getTime());
        }
    }


    private void setWorkView(boolean isRefresh, HomeWorkIndexInfo frindsIndexInfo) {
        // Work-mode counterpart of setYuedanView; setNoneDataView does the empty check and also
        // sets the empty icon.
        if (isRefresh) {
            workList.clear();
        }
        workList.addAll(frindsIndexInfo.getData().getData());
        setNoneDataView("当前还没有作品哦～");
        setWorkFootView(frindsIndexInfo);
        if (slMain.isRefreshing()) {
            slMain.setRefreshing(false);
        }
        homeWorkListAdapter.notifyDataSetChanged();

        firstLoad = false;

        if (isUIVisible) {
            Date date = new Date(System.currentTimeMillis()); //获得系统时间.
            SharedPreferenceUtil.setSharedlongData(getActivity(), "updata_time", date.getTime());
        }
    }

    private void setNoneDataView(String message){
        // Looks only at workList, so it applies to the work mode only.
        if (workList.size() == 0) {
            scrollViewNoItem.setVisibility(View.VISIBLE);
            rvMain.setVisibility(View.GONE);
            tvPermissionContent.setText(message);
            tvPermissionButton.setVisibility(View.GONE);
            ivPermissionIcon.setImageResource(R.mipmap.icon_no_item);
        } else {
            scrollViewNoItem.setVisibility(View.GONE);
            rvMain.setVisibility(View.VISIBLE);
        }
    }

    // 设置约单底部脚布局
    private void setFootView(HomeYuedanList frindsIndexInfo) {
        // nexttime becomes the cursor for the next load-more, and an empty page closes the gate so
        // reaching the end stops requesting. The reply's count and this page's size are passed to
        // the adapter.
        nextTime = frindsIndexInfo.getData().getNexttime();
        int dataCount = frindsIndexInfo.getData().getData().size();
        int pageCount = frindsIndexInfo.getData().getCount();
        if (dataCount == 0) {
            isSlidingUpward = false;
        } else {
            isSlidingUpward = true;
        }
        adapter.setPageCount(pageCount);
        adapter.setDataCount(dataCount);
    }


    private void setWorkFootView(HomeWorkIndexInfo info) {
        nextTime = info.getData().getNexttime();
        int dataCount = info.getData().getData().size();
        int pageCount = info.getData().getCount();
        if (dataCount == 0) {
            isSlidingUpward = false;
        } else {
            isSlidingUpward = true;
        }
        homeWorkListAdapter.setPageCount(pageCount);
        homeWorkListAdapter.setDataCount(dataCount);
    }

    // 刷新的入口
    public void setData() {
        // Reads the saved current city on each call; when none is saved, no request is made.
        Gson gson = new Gson();
        currentCityBean = gson.fromJson(SharedPreferenceUtil.getSharedStringData(getActivity(), "current_city"), new TypeToken<CurrentCityBean>() {
        }.getType());

        if (currentCityBean != null) {
            // Normalizes the saved code, so "123456" gives city "123400" and province "120000".
            // The code needs at least four characters.
            cureentCityCode = currentCityBean.getCode().substring(0, 4) + "00";
            cureentProviceCode = currentCityBean.getCode().substring(0, 2) + "0000";
            if (type.equals("yuedan")) {
                // Only the yuedan tab with status "1" and the "city_changge" flag set also starts
                // the location flow after sending the refresh request.
                if (status.equals("1")) {
                    if (SharedPreferenceUtil.getSharedBooleanData(getActivity(), "city_changge", false)) {
                        getYuedanListData(true);
                        requestPermission();
                    } else {
                        getYuedanListData(true);
                    }
                } else {
                    getYuedanListData(true);
                }
            } else {
                if (status.equals("1")) {
                    if (SharedPreferenceUtil.getSharedBooleanData(getActivity(), "city_changge", false)) {
                        getWorkListData(true);
                    } else {
                        getWorkListData(true);
                    }
                } else {
                    getWorkListData(true);
                }
            }


        }
    }


    @Override
    public void onDestroyView() {
        // Unbinds the views and detaches the cached root view, so the next onCreateView can return
        // it without it still having a parent.
        super.onDestroyView();
        unbinder.unbind();
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
    }

    @OnClick({R.id.tv_permission_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_permission_button:
                setData();
                break;
        }
    }

    // 获取位置权限成功和失败的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 is the one requestPermission uses.
        switch (requestCode) {
            case 0:
                // For each requested permission, this counts every matching name in the array
                // whose result is granted. With distinct names the count is the number of granted
                // permissions, so equality with the array length means all were granted.
                int grantedCount = 0;
                for (int i = 0; i < permissions.length; i++) {
                    for (int j = 0; j < permissions.length; j++) {
                        if (permissions[j].equals(permissions[i])) {
                            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                                grantedCount++;
                            }
                        }
                    }
                }
                // The explanation popup is dismissed whatever the answer, and its dismiss listener
                // restores the window dimming.
                if(privateNoticeWindow != null && privateNoticeWindow.isShowing()){
                    privateNoticeWindow.dismiss();
                }
                if (grantedCount == permissions.length) {
                    requestLocation();
                } else {
                    setErrorLocation();
                    DialogUtil.showLocationDialog(getActivity());
                }
                break;
        }
    }

    // 获取定位权限和获取位置
    public void requestPermission() {
        // Below Android M, permissions are granted at install, so the fix is requested directly.
        // From M on, only fine location is checked; if it is missing, all three permissions are
        // requested with code 0 and the popup is shown at the top of the cached root view, with
        // the window dimmed to 0.6 until it is dismissed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.CHANGE_WIFI_STATE
            };
            if (getActivity().checkSelfPermission(permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, 0);

                privateNoticeWindow = new PrivateNoticeWindow(getActivity(), "位置权限使用说明", "当您使用APP时，会在内容推荐时访问地理位置权限；不授权上述权限，不影响APP其他功能使用");

                privateNoticeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        LayoutUtil.backgroundAlpha(getActivity(), 1.0f);
                    }
                });
                // 窗口打开的时候容器变暗
                LayoutUtil.backgroundAlpha(getActivity(), 0.6f);
                privateNoticeWindow.showAtLocation(view, Gravity.TOP, 0, 0);
            } else {
                requestLocation();
            }
        } else {
            requestLocation();
        }
    }

    private void requestLocation() {
        // Registers this fragment for fixes every 1000 ms. A non-zero return from
        // requestLocationUpdates means registration failed and the user sees a failure toast.
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setInterval(1000);
        request.setRequestLevel(3);
        locationManager = TencentLocationManager.getInstance(getActivity());
        int error = locationManager.requestLocationUpdates(request, this);
        if (error != 0) {
            setErrorLocation();
            ShowToast.shortCenterTime(getActivity(), "获取定位失败");
        }
    }

    private void setErrorLocation(){
        if(getActivity() == null){
            return;
        }
    }

    // 定位成功回调
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // A fix that arrives after the fragment has left its activity only unregisters.
        if(getActivity() == null){
            locationManager.removeUpdates(this);
            return;
        }
        if (type.equals("yuedan")) {
            // An empty city code in the fix ends handling without sending any request.
            if (tencentLocation.getCityCode() == null || tencentLocation.getCityCode().equals("")) {
                setErrorLocation();
            } else {
                if (adapter != null) {
                    // The coordinates and address are sent to the server first (skipped when
                    // logged out); the city comparison follows only if a current city code is
                    // known.
                    getSaveUserLocation(tencentLocation.getLatitude() + "", tencentLocation.getLongitude() + "", tencentLocation.getAddress());
                    if(TextUtils.isEmpty(cureentCityCode)){
                        return;
                    }
                    // Compares the first four characters of each code, so "123456" and "123499"
                    // count as the same city and no dialog appears. Both codes need at least four
                    // characters.
                    if (!cureentCityCode.substring(0, 4).equals(tencentLocation.getCityCode().substring(0, 4))) {
                        ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
                        confirmDialog.show();
                        confirmDialog.setContext("定位到您在" + tencentLocation.getCity(), "是否切换到该城市", "取消", "切换");
                        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                            @Override
                            public void onSure() {
                                // On confirmation the fix's code is normalized the same way
                                // setData does it, saved as the "current_city" JSON that setData
                                // reads, reported to the server, and the list is reloaded.
                                cureentCityCode = tencentLocation.getCityCode();
                                cureentCityCode = cureentCityCode.substring(0, 4) + "00";
                                cureentProviceCode = cureentCityCode.substring(0, 2) + "0000";
                                CurrentCityBean cityBean = new CurrentCityBean();
                                cityBean.setName(tencentLocation.getCity());
                                cityBean.setCode(cureentCityCode);

                                Gson gson = new Gson();
                                String cityJson = gson.toJson(cityBean);

                                SharedPreferenceUtil.setSharedStringData(getActivity(), "current_city", cityJson);

                                changeCurrentCity(cureentCityCode);

                                getYuedanListData(true);

                                // Assumes this fragment sits two levels below a
                                // NewHomeMainFragment, whose city label is set to the located
                                // city.
                                NewHomeMainFragment parentFragment = (NewHomeMainFragment) getParentFragment().getParentFragment();
                                if (parentFragment != null && parentFragment.tvCity != null) {
                                    parentFragment.tvCity.setText(tencentLocation.getCity());
                                }
                                confirmDialog.dismiss();
                            }
                        });
                        // The flag is cleared as soon as the dialog is shown, before the user
                        // answers, so the next setData does not start another location pass.
                        SharedPreferenceUtil.setSharedBooleanData(getActivity(), "city_changge", false);
                    }

                }
            }
        } else {
            // Work-mode copy of the branch above; on confirmation it reloads the work list
            // instead.
            if (tencentLocation.getCityCode() == null || tencentLocation.getCityCode().equals("")) {
                setErrorLocation();
            } else {
                if (homeWorkListAdapter != null) {
                    getSaveUserLocation(tencentLocation.getLatitude() + "", tencentLocation.getLongitude() + "", tencentLocation.getAddress());
                    if(TextUtils.isEmpty(cureentCityCode)){
                        return;
                    }
                    if (!cureentCityCode.substring(0, 4).equals(tencentLocation.getCityCode().substring(0, 4))) {
                        ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
                        confirmDialog.show();
                        confirmDialog.setContext("定位到您在" + tencentLocation.getCity(), "是否切换到该城市", "取消", "切换");
                        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                            @Override
                            public void onSure() {
                                cureentCityCode = tencentLocation.getCityCode();
                                cureentCityCode = cureentCityCode.substring(0, 4) + "00";
                                cureentProviceCode = cureentCityCode.substring(0, 2) + "0000";
                                CurrentCityBean cityBean = new CurrentCityBean();
                                cityBean.setName(tencentLocation.getCity());
                                cityBean.setCode(cureentCityCode);

                                Gson gson = new Gson();
                                String cityJson = gson.toJson(cityBean);

                                SharedPreferenceUtil.setSharedStringData(getActivity(), "current_city", cityJson);

                                changeCurrentCity(cureentCityCode);

                                getWorkListData(true);

                                NewHomeMainFragment parentFragment = (NewHomeMainFragment) getParentFragment().getParentFragment();
                                if (parentFragment != null && parentFragment.tvCity != null) {
                                    parentFragment.tvCity.setText(tencentLocation.getCity());
                                }
                                confirmDialog.dismiss();
                            }
                        });
                        SharedPreferenceUtil.setSharedBooleanData(getActivity(), "city_changge", false);
                    }

                }
            }
        }
        // Updates are removed after the first callback, so each requestLocation yields at most one
        // location fix. The early return when there is no activity removes them itself. The early
        // returns when the current city code is empty skip this call.
        locationManager.removeUpdates(this);
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    public void onSelecte(int status,HomeSelectIndex selecte) {
        // Stores the new filter and reloads. Status 0, 1 or 2 goes to the yuedan loader and
        // anything else to the work loader; the loader for the other mode returns at once.
        homeSelectIndex = selecte;
        if (status == 2 || status == 1 || status == 0) {
            getYuedanListData(true);
        } else {
            getWorkListData(true);
        }
    }


    @Override
    public void onResume() {
        // Each resume checks whether one of the time-based refreshes below is due.
        super.onResume();
        onTimeRefresh();
    }

    private void onTimeRefresh() {
        if(getActivity() == null){
            return;
        }
        Date date = new Date(System.currentTimeMillis()); //获得系统时间.

        // Refresh after the app has been away: when "app_foreground_time" is set and at least 10
        // minutes (600000 ms) have passed while this tab is visible, the value is reset to 0 so
        // the refresh fires once. The spinner is shown, the list scrolls to the top and setData
        // reloads.
        Long foreground_time = SharedPreferenceUtil.getSharedlongData(getActivity(), "app_foreground_time", 0L);
        if (foreground_time != 0) {
            if ((date.getTime() - foreground_time) >= 10 * 60 * 1000 && isUIVisible) {
                SharedPreferenceUtil.setSharedlongData(getActivity(), "app_foreground_time", 0L);
                if(slMain == null){
                    return;
                }
                if (!slMain.isRefreshing()) {
                    slMain.setRefreshing(true);
                }
                if(rvMain != null){
                    rvMain.scrollToPosition(0);
                }
                setData();
            }
        }

        // Per-tab check keyed by "tab_time", "HomeTabFragment" and positionFrag. When the last
        // load time is at least 3 minutes (180000 ms) after the tab time, the tab time is reset
        // and the list reloads; for example tab 1000000 and load 1200000 give 200000. Both values
        // must be non-zero.
        Long tab_time = SharedPreferenceUtil.getSharedlongData(getActivity(), "tab_time" + "HomeTabFragment" + positionFrag, 0L);

        Long updataTime = SharedPreferenceUtil.getSharedlongData(getActivity(), "updata_time", 0L);
        Log.e("tabTime", tab_time + "===" + updataTime);
        Log.e("tabTime", updataTime - tab_time + "");
        if (tab_time != 0 && updataTime != 0) {
            if ((updataTime - tab_time) >= 3 * 60 * 1000) {
                SharedPreferenceUtil.setSharedlongData(getActivity(), "tab_time" + "HomeTabFragment" + positionFrag, 0L);
                if(slMain == null){
                    return;
                }
                if (!slMain.isRefreshing()) {
                    slMain.setRefreshing(true);
                }
                if(rvMain != null){
                    rvMain.scrollToPosition(0);
                }
                setData();
            }
        }
    }


    public void changeCurrentCity(String code) {
        // Reports the chosen city code to the server only for a logged-in user; the reply is
        // ignored.
        if (TextUtils.isEmpty(s_id)) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("city_code", code);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> paramsMap = httpsUtil.setCommonParams(map);

        new ResponseProcess<GeneralResult>(getActivity(),true) {
            @Override
            public void onResult(GeneralResult generalResult) {
            }
        }.processResult(apiManager.changeCurrentCity(paramsMap));

    }

    private void getSaveUserLocation(String lat, String log, String address) {
        // Sends the fix's latitude, longitude and address for a logged-in user, with log holding
        // the longitude; the reply is ignored.
        if (TextUtils.isEmpty(s_id)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("latitude", lat);
        map.put("longitude", log);
        map.put("address", address);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> paramsMap = httpsUtil.setCommonParams(map);

        new ResponseProcess<GeneralResult>(getActivity(),false) {
            @Override
            public void onResult(GeneralResult generalResult) {

            }
        }.processResult(apiManager.saveUserLocation(paramsMap));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the detail screen opened with REQUEST_CODE_ZAN reloads the
        // works.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ZAN) {
            getWorkListData(true);
        }
    }

    public void setCity(String mCurrentCityCode) {
        // Applies a city chosen elsewhere to specific tabs. Yuedan position "2" and work position
        // "5" store it as tabCityCode and reload; yuedan position "0" and work position "3" reload
        // with their existing filters; every other position ignores the call.
        if (type.equals("yuedan")) {
            if (positionFrag.equals("2")) {
                tabCityCode = mCurrentCityCode;
                getYuedanListData(true);
            }
            if (positionFrag.equals("0")) {
                getYuedanListData(true);
            }

        } else {
            if (positionFrag.equals("5")) {
                tabCityCode = mCurrentCityCode;
                getWorkListData(true);
            }
            if (positionFrag.equals("3")) {
                getWorkListData(true);
            }
        }
    }
}
