/*
 * Shows one tab's paged list of entries with pull-to-refresh, loading each page from a list API
 * that takes a time cursor, region codes and filter fields. Loading starts lazily once the view
 * exists and the tab is visible. Swipe refresh, the retry button, filter changes and elapsed-time
 * checks in onResume reload the first page through getListData(true); scrolling near the end
 * fetches the next page through getListData(false). For tabs that need a location, it asks for
 * location permissions, takes one fix from the Tencent location SDK, saves the coordinates and
 * offers to switch city when the fix falls in another city. Follow and unfollow taps call their
 * APIs and then set the follow flag on the shared list, which the adapter renders.
 */
package com.valdevio.moka.ui.fragment.personku;

import android.Manifest;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.valdevio.moka.adapter.ModelBaseAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.CurrentCityBean;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.KuListInfo;
import com.valdevio.moka.entity.TabListBean;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.utils.DialogUtil;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.LayoutUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.PrivateNoticeWindow;
import com.valdevio.moka.view.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements TencentLocationListener so that, after requestLocation registers this fragment, fixes
 * arrive in onLocationChanged.
 */
public class ModelBaseFragment extends BaseFragment implements TencentLocationListener {

    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;

    //数据相关
    private List<KuListInfo.DataBeanX.DataBean> modelBaseList = new ArrayList<>();
    /**
     * Paging cursor: null means the first page and is sent as an empty "time"; setFootView
     * replaces it with the response's nexttime after each successful load.
     */
    private Long nextTime = null;

    // tab签信息
    private TabListBean.DataBean.TabListInfo tabList;

    //适配器
    private ModelBaseAdapter adapter;

    /**
     * Refreshed on every scroll from layoutManager; getMoreData compares it with the adapter's
     * item count.
     */
    private int lastVisibleItem = 0;
    /**
     * This is the manager left installed on rvMain, so findLastVisibleItemPosition reports real
     * positions.
     */
    private LinearLayoutManager layoutManager;
    //判断是否是上拉
    private boolean isSlidingUpward = false;

    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    /**
     * Shared by every unfollow tap; onLocationChanged builds its own local dialog instead.
     */
    private ConfirmDialog confirmDialog;

    /**
     * Obtained in requestLocation; onLocationChanged removes this fragment's updates after
     * handling a single callback.
     */
    private TencentLocationManager locationManager;
    private PrivateNoticeWindow privateNoticeWindow;

    //列表的Postion
    private int list_index;
    //是否是第一次加载
    private boolean firstLoad = false;
    /**
     * Derived from the stored city code: for code 440305 the city becomes 440300 and the province
     * 440000.
     */
    private String cureentProviceCode = "";
    private String cureentCityCode = "";

    /**
     * Cached across view recreation, so onCreateView inflates only once and onDestroyView detaches
     * it from its old parent.
     */
    private View view;
    Unbinder unbinder;


    //筛选条件的集合
    private List<TabListBean.DataBean.TabListInfo.FilterConfigBean> selectTagList = new ArrayList<>();
    /**
     * Re-read from the "current_city" preference on each lazy load and each swipe refresh.
     */
    private CurrentCityBean currentCityBean;


    /**
     * The keys "postion" and "tabList" must match what onCreateView reads; tab is the JSON form of
     * a TabListInfo.
     */
    public static ModelBaseFragment newInstance(int position, String tab) {
        ModelBaseFragment fragment = new ModelBaseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("postion", position);
        bundle.putString("tabList", tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the cached view, so list state and the adapter's data survive view recreation.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_model_base, container, false);
        }
        // Binding runs on every call and is undone in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            list_index = getArguments().getInt("postion");
            // lazyLoad, getListData and onResume all read tabList, so the arguments set by
            // newInstance are required.
            tabList = new Gson().fromJson(getArguments().getString("tabList"), TabListBean.DataBean.TabListInfo.class);
        }

        initView();
        return view;
    }

    private void initView() {
        // onResume reloads only when isLogin and isGetMyPerson are both true, so clearing isLogin
        // here stops that reload from running right after creation.
        APPConstants.isLogin = false;
        APPConstants.isGetMyPerson = true;
        confirmDialog = new ConfirmDialog(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvMain.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new ModelBaseAdapter(getActivity(), modelBaseList);
        // Installed after the anonymous manager, so layoutManager is the one that scrolls and that
        // onScrolled queries.
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);
        adapter.setOnItemPerformClickListener(new ModelBaseAdapter.OnItemPerformClickListener() {
            @Override
            public void onFollow(String userId, int item) {
                // With no s_id the user is sent to LoginActivity and no request is made.
                if (s_id == null || "".equals(s_id)) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    //调用关注方法
                    final Map<String, String> paramMap = new HashMap<>();
                    paramMap.put("to_user_id", userId);
                    // httpsUtil is created lazily; setCommonParams turns paramMap into the map
                    // that is actually sent.
                    if (httpsUtil == null) {
                        httpsUtil = new HttpsUtil();
                    }
                    Map<String, String> parameter = httpsUtil.setCommonParams(paramMap);

                    new ResponseProcess<GeneralResult>(getActivity(), false) {

                        @Override
                        public void onResult(GeneralResult result) {
                            // Every row by that user is updated, because the same user can appear
                            // on several rows; the item position is not used.
                            for (KuListInfo.DataBeanX.DataBean dataBean1 : modelBaseList) {
                                if (userId.equals(dataBean1.getUser_info().getUser_id())) {
                                    dataBean1.getUser_info().setIs_follow(1);
                                }
                            }
                            adapter.notifyDataSetChanged();
                            ShowToast.showSuccess(getActivity(), "关注成功", false);
                        }
                    }.processResult(apiManager.followOthers(parameter));
                }
            }

            @Override
            public void onUnFollow(String follow, int item) {
                if (s_id == null || "".equals(s_id)) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    //取消关注
                    confirmDialog.show();
                    confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                        @Override
                        public void onSure() {
                            //调用取关方法
                            final Map<String, String> paramMap = new HashMap<>();
                            paramMap.put("to_user_id", follow);
                            if (httpsUtil == null) {
                                httpsUtil = new HttpsUtil();
                            }
                            Map<String, String> parameter = httpsUtil.setCommonParams(paramMap);

                            new ResponseProcess<GeneralResult>(getActivity(), false) {

                                @Override
                                public void onResult(GeneralResult result) {
                                    for (KuListInfo.DataBeanX.DataBean dataBean1 : modelBaseList) {
                                        if (follow.equals(dataBean1.getUser_info().getUser_id())) {
                                            dataBean1.getUser_info().setIs_follow(0);
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                    // The dialog closes only after a successful response, so it
                                    // stays open if the call fails.
                                    confirmDialog.dismiss();
                                }
                            }.processResult(apiManager.unFollowOthers(parameter));
                        }
                    });
                }
            }
        });
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // isSlidingUpward is true only after a non-empty page, so any scroll-state change
                // then asks getMoreData, which loads only near the end.
                if (isSlidingUpward) {
                    getMoreData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });

        // A swipe refresh re-reads the stored city first, so a city switched elsewhere takes
        // effect on pull-down.
        slMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Gson gson1 = new Gson();
                String cityString = SharedPreferenceUtil.getSharedStringData(getActivity(), "current_city");
                currentCityBean = gson1.fromJson(cityString, new TypeToken<CurrentCityBean>() {
                }.getType());
                if (currentCityBean != null) {
                    // Assumes the code has at least four digits; it keeps the city prefix and pads
                    // it, for example 440305 becomes 440300.
                    cureentCityCode = currentCityBean.getCode().substring(0, 4) + "00";
                    cureentProviceCode = currentCityBean.getCode().substring(0, 2) + "0000";
                }
                getListData(true);
            }
        });
    }


    private boolean isViewCreated;  //是否创建了View
    private boolean isUIVisible;    //用户是否可见

    /**
     * Called when the tab's visibility changes; loading only proceeds once onViewCreated has also
     * set isViewCreated.
     */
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers the case where the tab became visible before its view existed.
        isViewCreated = true;
        lazyLoad();
    }

    //懒加载
    private void lazyLoad() {
        // isViewCreated is cleared at the end of this block, so data loads once per view creation
        // even if the tab is shown again later.
        if (isViewCreated && isUIVisible) {
            //数据懒加载

            Gson gson = new Gson();
            String string = SharedPreferenceUtil.getSharedStringData(getActivity(), "current_city");
            currentCityBean = gson.fromJson(string, new TypeToken<CurrentCityBean>() {
            }.getType());
            // Without a stored city nothing loads, because the region codes would be empty.
            if (currentCityBean != null) {
                cureentCityCode = currentCityBean.getCode().substring(0, 4) + "00";
                cureentProviceCode = currentCityBean.getCode().substring(0, 2) + "0000";
                if (tabList.getIs_need_location() == 1) {
                    // When the "city_changge" flag is set, the list loads with the stored city and
                    // the device location is then checked so a switch can be offered.
                    if (SharedPreferenceUtil.getSharedBooleanData(getActivity(), "city_changge", false)) {
                        getListData(true);
                        requestPermission();
                    } else {
                        getListData(true);
                    }
                } else {
                    //进入页面获取数据
                    getListData(true);
                }
            }
            //后续的重置,放在最后
            isViewCreated = false;
        }
    }


    /**
     * state true reloads from the first page; false appends the page after nextTime.
     */
    public void getListData(final boolean state) {
        if (adapter == null) return;
        if (state) {
            //下拉刷新 将视图重置为第一页
            nextTime = null;
            // setEndGone is true on refresh and false on next-page loads.
            adapter.setEndGone(true);
        } else {
            adapter.setEndGone(false);
        }
        // firstLoad is set only for a refresh of an empty list and is passed to ResponseProcess
        // for that request.
        if (modelBaseList.size() == 0 && state) {
            firstLoad = true;
        }

        final Map<String, String> paramMap = new HashMap<>();
        if (nextTime == null) {
            paramMap.put("time", "");
        } else {
            paramMap.put("time", nextTime + "");
        }
        paramMap.put("tab_id", tabList.getItem_id() + "");
        // Location tabs send the codes derived from the stored city; other tabs send this tab's
        // own saved picks, keyed by list_index, defaulting to empty.
        if (tabList.getIs_need_location() == 1) {
            paramMap.put("s_province", cureentProviceCode);
        } else {
            paramMap.put("s_province", SharedPreferenceUtil.getSharedStringData(getContext(), "select_province" + list_index, ""));
        }

        if (tabList.getIs_need_location() == 1) {
            paramMap.put("s_city", cureentCityCode);
        } else {
            paramMap.put("s_city", SharedPreferenceUtil.getSharedStringData(getContext(), "select_city" + list_index, ""));
        }


        // Each filter sends its first source value under its field name; a first value equal to
        // the literal label checked here is sent as an empty string.
        if (selectTagList != null && selectTagList.size() > 0) {
            for (int i = 0; i < selectTagList.size(); i++) {
                if (selectTagList.get(i).getSource().get(0).getValue().equals("不限")) {
                    paramMap.put(selectTagList.get(i).getField(), "");
                } else {
                    paramMap.put(selectTagList.get(i).getField(), selectTagList.get(i).getSource().get(0).getValue());
                }
            }
        }
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> parameterData = httpsUtil.setCommonParams(paramMap);

        new ResponseProcess<KuListInfo>(getActivity(), firstLoad,1) {

            @Override
            public void onResult(KuListInfo result) {
                if (result.getStatus() == 1) {
                    // The list is cleared only on refresh, so a next-page load keeps the earlier
                    // rows.
                    if (state) {
                        modelBaseList.clear();
                    }
                    modelBaseList.addAll(result.getData().getData());
                    //需要登录但未登录时提示用户
                    if (tabList.getIs_need_login() == 1 && TextUtils.isEmpty(s_id)) {
                        llNoItem.setVisibility(View.VISIBLE);
                        rvMain.setVisibility(View.GONE);
                        tvPermissionContent.setText("当前页面需要登录～");
                        tvPermissionButton.setVisibility(View.VISIBLE);
                        tvPermissionButton.setText("请先登录");
                        adapter.notifyDataSetChanged();
                        slMain.setRefreshing(false);
                        return;
                    }
                    // The empty state hides the button, so the retry-or-login branch in
                    // onViewClicked cannot be reached from it.
                    if (modelBaseList.size() == 0) {
                        llNoItem.setVisibility(View.VISIBLE);
                        tvPermissionContent.setText("当前暂无信息哦～");
                        tvPermissionButton.setVisibility(View.GONE);
                        tvPermissionButton.setText("取消筛选");
                        rvMain.setVisibility(View.GONE);

                    } else {
                        llNoItem.setVisibility(View.GONE);
                        rvMain.setVisibility(View.VISIBLE);
                    }
                    setFootView(result);
                    adapter.notifyDataSetChanged();
                    if (slMain.isRefreshing()) {
                        slMain.setRefreshing(false);
                    }
                    firstLoad = false;
                    // updata_time is stored only for the visible tab; onTimeRefresh compares it
                    // with this tab's own recorded time.
                    if (isUIVisible) {
                        Date date = new Date(System.currentTimeMillis());
                        SharedPreferenceUtil.setSharedlongData(getActivity(), "updata_time", date.getTime());
                    }
                } else {
                    // A non-success status leaves the list and views unchanged and only shows the
                    // server message.
                    ShowToast.shortCenterTime(getActivity(), result.getMessage());
                }
            }

            // Replaces the list with the error text and a retry button; because that label is not
            // the login label, onViewClicked reloads the first page.
            @Override
            public void onResultNetError(String errorData) {
                super.onResultNetError(errorData);
                Log.e("errorData", errorData);
                rvMain.setVisibility(View.GONE);
                llNoItem.setVisibility(View.VISIBLE);
                tvPermissionContent.setText(errorData);
                tvPermissionButton.setText("刷新");
                tvPermissionButton.setVisibility(View.VISIBLE);
                ivPermissionIcon.setImageResource(R.mipmap.icon_net_error);

                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
            }
        }.processResult(apiManager.getKuList(parameterData));
    }

    /**
     * Loads when the last visible row is within two of the end: with 20 items, reaching position
     * 18 gives 18 + 2 >= 20. Clearing isSlidingUpward blocks repeat loads until the next page
     * responds.
     */
    private void getMoreData() {

        if (lastVisibleItem + 2 >= adapter.getItemCount()) {
            getListData(false);
            isSlidingUpward = false;
        }
    }

    /**
     * 根据返回结果更新分页状态
     *
     * @param homeListInfo
     */
    private void setFootView(KuListInfo homeListInfo) {
        // An empty page turns paging off; any non-empty page turns it on again.
        nextTime = homeListInfo.getData().getNexttime();
        int index = homeListInfo.getData().getData().size();
        int pageCount = homeListInfo.getData().getCount();
        if (index == 0) {
            isSlidingUpward = false;
        } else {
            isSlidingUpward = true;
        }
        // The adapter receives the total count and this page's size.
        adapter.setPageCount(pageCount);
        adapter.setDataCount(index);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when both global flags are set; location tabs go through the permission and
        // fix path instead of loading directly.
        if (APPConstants.isLogin && APPConstants.isGetMyPerson) {
            if (tabList.getIs_need_location() == 1) {
                requestPermission();
            } else {
                getListData(true);
            }
        }
        onTimeRefresh();
    }

    /**
     * Runs two independent staleness checks, each of which can refresh the list from the top.
     */
    private void onTimeRefresh() {
        if (getActivity() == null) return;
        Date date = new Date(System.currentTimeMillis());
        Long appForegroundTime = SharedPreferenceUtil.getSharedlongData(getActivity(), "app_foreground_time", 0L);
        // A stored value of 0 means no foreground time has been recorded, so that check is
        // skipped.
        if (appForegroundTime != 0L) {
            //对时间进行判断，时间过长就触发刷新
            long timeCount = date.getTime() - appForegroundTime;
            //10分钟刷新
            if (timeCount >= 600000) {
                // Only a visible tab acts on it, and it resets the stored time to 0, so one resume
                // triggers one refresh. 600000 ms is ten minutes, for example a value 11 minutes
                // old qualifies.
                if (isUIVisible) {
                    SharedPreferenceUtil.setSharedlongData(getActivity(), "app_foreground_time", 0L);
                    if (slMain == null) return;
                    if (!slMain.isRefreshing()) {
                        slMain.setRefreshing(true);
                    }
                    if (rvMain != null) {
                        rvMain.scrollToPosition(0);
                    }
                    getListData(true);
                }
            }
        }
        // Per-tab key built from list_index; a refresh happens when the last load is at least
        // 180000 ms (three minutes) later than this tab's time, for example 200000 ms apart.
        Long tabTime = SharedPreferenceUtil.getSharedlongData(getActivity(), "tab_timePersonKuFragment" + list_index, 0L);
        Long updata_time = SharedPreferenceUtil.getSharedlongData(getActivity(), "updata_time", 0L);
        Log.e("tabTime", tabTime + "===" + updata_time);
        Log.e("tabTime", updata_time - tabTime + "");
        // Either time still at 0 means it was never recorded, so no comparison is made.
        if (tabTime != 0 && updata_time != 0) {
            //tab记录的时间与最后一次访问的时间比较
            if (updata_time - tabTime >= 180000) {
                //对时间进行判断，时间过长就触发刷新
                SharedPreferenceUtil.setSharedlongData(getActivity(), "tab_timePersonKuFragment" + list_index, 0L);
                // Views may already be unbound, so the refresh stops here when slMain is gone.
                if (slMain == null) return;
                if (!slMain.isRefreshing()) {
                    slMain.setRefreshing(true);
                }
                if (rvMain != null) {
                    rvMain.scrollToPosition(0);
                }
                getListData(true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Detaching the cached view lets the next onCreateView attach it to a new container.
        if (view != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * The button's current label decides the action: the login label opens the login check, any
     * other label reloads the first page.
     */
    @OnClick({R.id.tv_permission_button})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_permission_button) {
            if (tvPermissionButton.getText().toString().equals("请先登录")) {
                GoAction.checkLogin(getActivity());
            } else {
                getListData(true);
            }
        }
    }

    /**
     * 申请定位权限(定位权限区分为粗略定位和精确定)
     */

    public void requestPermission() {
        // 在android 6.0之前会默认返回PackageManager.PERMISSION_GRANTED，之后才会有第一次的权限请求弹窗
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // All three permissions are requested, but only the first is checked to decide whether
            // to ask.
            String[] permissions = {
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.CHANGE_WIFI_STATE};

            if (getActivity().checkSelfPermission(permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                // 没有授权，编写申请权限代码
                requestPermissions(permissions, 0);
                //申请权限的提示
                privateNoticeWindow = new PrivateNoticeWindow(getActivity(), "位置权限使用说明", "当您使用APP时，会在内容推荐时访问地理位置权限；不授权上述权限，不影响APP其他功能使用");
                privateNoticeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //弹窗消失时的监听 设置透明度的变化
                        LayoutUtil.backgroundAlpha(getActivity(), 1.0f);
                    }
                });
                //提示窗显示在页面顶部
                LayoutUtil.backgroundAlpha(getActivity(), 0.6f);
                // Anchored to the cached root view and shown at the top of the screen.
                privateNoticeWindow.showAtLocation(view, Gravity.TOP, 0, 0);
            } else {
                requestLocation();
            }
        } else {
            requestLocation();
        }
    }

    /**
     * 调用腾讯SDK，更新定位
     */
    private void requestLocation() {
        // Requests updates every 1000 ms at admin-area level, which gives city codes;
        // onLocationChanged unregisters after the first fix.
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setInterval(1000L);
        request.setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA);
        locationManager = TencentLocationManager.getInstance(getActivity());
        //注册定位
        int error = locationManager.requestLocationUpdates(request, this);
        // A non-zero return from requestLocationUpdates means registration failed, so the user
        // sees a failure toast.
        if (error != 0) {
            ShowToast.shortCenterTime(getActivity(), "获取定位失败");
            setErrorLocation();
        }
    }

    private void setErrorLocation() {
        if (getActivity() == null) return;
        if (adapter == null) return;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // With distinct permission names, as requested here, the inner match hits only j == i, so
        // the count equals the granted entries; for example 3 requested and 2 granted gives 2, and
        // the fallback dialog runs.
        int mPermissionGranteds = 0;
        if (requestCode == 0) {
            for (int i = 0; i < permissions.length; i++) {
                for (int j = 0; j < permissions.length; j++) {
                    if (permissions[j].equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        mPermissionGranteds++;
                    }
                }
            }

            // The notice window closes once the system dialog has answered, whatever the result.
            if (privateNoticeWindow != null && privateNoticeWindow.isShowing()) {
                privateNoticeWindow.dismiss();
            }
            if (mPermissionGranteds == permissions.length) {
                //所有权限都被授予
                requestLocation();
            } else {
                setErrorLocation();
                DialogUtil.showLocationDialog(getActivity());
            }
        }
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // A fix that arrives after the fragment has detached only stops updates.
        if (getActivity() == null) {
            locationManager.removeUpdates(this);
            return;
        }
        if (tencentLocation.getCityCode() == null || tencentLocation.getCityCode().equals("")) {
            setErrorLocation();
        } else {
            if (adapter != null) {
                //保存到服务器
                getSaveUserLocation("" + tencentLocation.getLatitude(), "" + tencentLocation.getLongitude(), tencentLocation.getAddress());
                // With no current city code there is nothing to compare against.
                if (TextUtils.isEmpty(cureentCityCode)) return;
                // Compares the first four digits: stored 440300 and a fix of 440106 give 4403
                // against 4401, so a switch is offered.
                if (!cureentCityCode.substring(0, 4).equals(tencentLocation.getCityCode().substring(0, 4))) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
                    confirmDialog.show();
                    confirmDialog.setContext("定位到您在" + tencentLocation.getCity(), "是否切换到该城市", "取消", "切换");
                    confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                        @Override
                        public void onSure() {
                            cureentCityCode = tencentLocation.getCityCode();
                            // Normalizes the fix's code, for example 440106 becomes city 440100
                            // and province 440000.
                            cureentCityCode = cureentCityCode.substring(0, 4) + "00";
                            cureentProviceCode = cureentCityCode.substring(0, 2) + "0000";
                            CurrentCityBean cityBean = new CurrentCityBean();
                            cityBean.setName(tencentLocation.getCity());
                            cityBean.setCode(cureentCityCode);
                            String currentJason = new Gson().toJson(cityBean);
                            // Persisting the city lets later lazy loads and swipe refreshes read
                            // it.
                            SharedPreferenceUtil.setSharedStringData(getActivity(), "current_city", currentJason);
                            //整个页面都切换成新的城市，
                            changeCurrentCity(cureentCityCode);
                            getListData(true);
                            confirmDialog.dismiss();
                        }
                    });
                    // The flag is cleared whenever the cities differ, whether or not the user
                    // accepts the switch.
                    SharedPreferenceUtil.setSharedBooleanData(getActivity(), "city_changge", false);
                }
            }
        }
        // A single fix is enough, so updates stop after each callback.
        locationManager.removeUpdates(this);
    }

    //切换城市
    public void changeCurrentCity(String cityCode) {
        // Skipped without s_id; the response is ignored.
        if (TextUtils.isEmpty(s_id)) return;
        final Map<String, String> paramMap = new HashMap<>();
        paramMap.put("city_code", cityCode);

        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> parameterData = httpsUtil.setCommonParams(paramMap);

        new ResponseProcess<GeneralResult>(getActivity(), true) {

            @Override
            public void onResult(GeneralResult result) {

            }
        }.processResult(apiManager.changeCurrentCity(parameterData));
    }

    //保存用户的定位
    private void getSaveUserLocation(String latitude, String longitude, String login) {
        // Skipped without s_id; the response is ignored, so a failed save is not retried.
        if (TextUtils.isEmpty(s_id)) return;
        final Map<String, String> paramMap = new HashMap<>();
        paramMap.put("latitude", latitude);
        paramMap.put("longitude", longitude);
        paramMap.put("address", login);

        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }

        Map<String, String> parameterData = httpsUtil.setCommonParams(paramMap);

        new ResponseProcess<GeneralResult>(getActivity(), false) {

            @Override
            public void onResult(GeneralResult result) {

            }
        }.processResult(apiManager.saveUserLocation(parameterData));
    }

    /**
     * Replaces the whole filter set, reloads the first page, and posts the scroll so it runs after
     * the pending layout.
     */
    public void onSelecte(String tagJson) {
        selectTagList = new Gson().fromJson(tagJson, new TypeToken<List<TabListBean.DataBean.TabListInfo.FilterConfigBean>>() {
        }.getType());
        getListData(true);
        if (rvMain == null) return;
        rvMain.post(new Runnable() {
            @Override
            public void run() {
                if (rvMain != null) {
                    rvMain.scrollToPosition(0);
                }
            }
        });
    }

    /**
     * Required by TencentLocationListener; status changes are ignored.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }
}
