/*
 * A fragment that shows one tab's paged list of items fetched from the server, filtered by a
 * province code, a city code and an optional extra filter field. The tab index and a JSON tab
 * description arrive as arguments. Once the view exists and the tab is visible, lazyLoad reads the
 * cached current city and calls getData, whose callback fills tonggaoList, switches between the
 * list and the empty or error panel, and lets setFootView store the next-page cursor. Scrolling
 * near the end, pull-to-refresh, the onResume timers and the parent's onSelecte and setCity calls
 * all go back through getData. When the tab needs location, requestPermission leads to
 * requestLocation, and onLocationChanged reports the fix and may offer to switch the cached city.
 */
package com.valdevio.moka.ui.fragment.tonggao;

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
import com.valdevio.moka.adapter.tonggao.HomeTonggaoListAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.AppSetInfor;
import com.valdevio.moka.entity.CurrentCityBean;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.HomeTonggaoHomeIndex;
import com.valdevio.moka.entity.TonggaoSelectIndex;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.fragment.NewHomeMainFragment;
import com.valdevio.moka.ui.tonggao.TonggaoHongrenDetailActivity;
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

public class HomeNewTonggaoFragment extends BaseFragment implements TencentLocationListener {

    /**
     * Kept across view recreation: onCreateView reuses it, and onDestroyView detaches it from its
     * old parent so it can be attached again.
     */
    public                                           View                                            rootView;
    Unbinder unbinder;
    /**
     * Six-digit province code: the first two characters of a city code followed by "0000", e.g.
     * "440305" becomes "440000".
     */
    private String cureentProviceCode = "";

    /**
     * Six-digit city code: the first four characters followed by "00", e.g. "440305" becomes
     * "440300".
     */
    private String cureentCityCode = "";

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
     * Shared with the adapter by reference. getData clears it only on a successful refresh,
     * appends each page to it, and then calls notifyDataSetChanged.
     */
    private List<HomeTonggaoHomeIndex.DataBeanX.DataBean> tonggaoList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Paging cursor taken from the last response; null means the first page and is sent as an
     * empty "time" value.
     */
    private Long nextTime = null;
    private int lastVisibleItem = 0;
    private HomeTonggaoListAdapter adapter;
    /**
     * Set by setFootView when the last page had items, and cleared after one extra load starts, so
     * scrolling asks for at most one more page per response.
     */
    private boolean isSlidingUpward = false;

    //tab选项
    private int tabIndex;

    //tab数据
    private AppSetInfor.DataBean.TgtabBean tgtab;

    //其他筛选条件
    private TonggaoSelectIndex tonggaoSelectIndex;

    //要跳转到的初始城市
    private String tabCityCode = "";

    private CurrentCityBean currentCityBean;

    //第一次加载
    private boolean firstLoad = false;
    /**
     * Together with isVisible, this lets only the first getData call made while visible pass
     * firstLoad = true to ResponseProcess; every later call passes false.
     */
    private boolean firstInit = true;
    private boolean isVisible = true;
    private PrivateNoticeWindow privateNoticeWindow;

    /**
     * The tab JSON is parsed with Gson in onCreateView, not here.
     */
    public static HomeNewTonggaoFragment newInstance(int i, String tgtab) {
        HomeNewTonggaoFragment fragment = new HomeNewTonggaoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("i", i);
        bundle.putString("tgtab", tgtab);
        fragment.setArguments(bundle);
        return fragment;
    }

    private ConfirmDialog confirmDialog;
    private TencentLocationManager locationManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate only once, so a recreated view keeps the same hierarchy and the same bound
        // state.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home_new_tonggao, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        if (getArguments() != null) {
            tabIndex = getArguments().getInt("i");
            tgtab = new Gson().fromJson(getArguments().getString("tgtab"), AppSetInfor.DataBean.TgtabBean.class);
        }
        initView();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // APPConstants.isLogin works as a one-shot flag: when it is set, the list reloads (through
        // the permission path if the tab needs location) and the flag is cleared so the next
        // resume does not reload again.
        if (tgtab != null) {
            if (APPConstants.isLogin) {
                if (tgtab.getIs_need_location() == 1) {
                    requestPermission();
                } else {
                    getData(true);
                }
                APPConstants.isLogin = false;
            }
        }
        onTimeRefresh();
    }

    private boolean isUIVisible;

    /**
     * Two independent triggers can force a refresh. The first fires when the app has been in the
     * foreground for 10 minutes or more, and only if this tab is visible. The second fires when
     * the global "updata_time" is at least 3 minutes newer than this tab's stored time.
     */
    private void onTimeRefresh() {
        if (getActivity() == null) {
            return;
        }

        Date date = new Date(System.currentTimeMillis());
        Long tabTime;
        Long updateTime;
        Long curr;
        //进入前台超过10分钟
        curr = SharedPreferenceUtil.getSharedlongData(getActivity(), "app_foreground_time", 0L);
        if (curr != 0) {
            if (date.getTime() - curr >= 10 * 60 * 1000) {
                Log.e("HomeNewTonggaoFragment", "onResume");
                if (isUIVisible) {
                    SharedPreferenceUtil.setSharedlongData(getActivity(), "app_foreground_time", 0L);
                    // After onDestroyView, ButterKnife has nulled the bound views. Returning here
                    // also skips the 3-minute check below.
                    if (slMain == null) {
                        return;
                    }
                    if (!slMain.isRefreshing()) {
                        slMain.setRefreshing(true);
                    }
                    if (rvMain != null)
                        rvMain.scrollToPosition(0);
                    getData(true);
                }
            }
        }

        //上次刷新超过3分钟
        tabTime = SharedPreferenceUtil.getSharedlongData(getActivity(), "tab_time" + "HomeTonggaoFragment"+tabIndex, 0L);
        updateTime = SharedPreferenceUtil.getSharedlongData(getActivity(), "updata_time", 0L);
        Log.e("tabTime", tabTime+"===" + updateTime);
        Log.e("tabTime", ""+(updateTime - tabTime));
        if (tabTime != 0 && updateTime != 0) {
            if (updateTime - tabTime >= 3 * 60 * 1000) {
                SharedPreferenceUtil.setSharedlongData(getActivity(), "tab_time" + "HomeTonggaoFragment"+tabIndex, 0L);
                if (slMain == null) {
                    return;
                }
                if (!slMain.isRefreshing()) {
                    slMain.setRefreshing(true);
                }
                if (rvMain != null)
                    rvMain.scrollToPosition(0);
                getData(true);
            }
        }

    }

    public void initView() {
        APPConstants.isLogin = false;
        // The tab at index 0 gets an adapter built with the true flag; every other tab gets one
        // built with false.
        confirmDialog = new ConfirmDialog(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());

        rvMain.setLayoutManager(new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        if (tabIndex == 0) {
            adapter = new HomeTonggaoListAdapter(getActivity(), tonggaoList, true);
        } else {
            adapter = new HomeTonggaoListAdapter(getActivity(), tonggaoList, false);
        }
        // This field instance is the manager that stays in use. onScrolled reads
        // findLastVisibleItemPosition from it.
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);
        // A tapped item opens the detail screen, passing the item's id as the "item_id" extra.
        adapter.setOnItemPerformClickListener(new HomeTonggaoListAdapter.OnItemPerformClickListener() {
            @Override
            public void onClick(String item_id, int position) {
                Intent intent = new Intent(getActivity(), TonggaoHongrenDetailActivity.class);
                intent.putExtra("item_id", item_id);
                startActivity(intent);
            }
        });

        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every scroll-state change checks whether a new page is due, but only while the
                // last response indicated more data.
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
        // Pull-to-refresh reloads the first page. It does nothing while tgtab is null, so the
        // spinner is then left showing.
        slMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (tgtab != null) {
                    getData(true);
                }
            }
        });
    }

    /**
     * The visibility hint can arrive before or after the view is created. Both this method and
     * onViewCreated call lazyLoad, and whichever runs second performs the load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            isUIVisible = true;
            lazyLoad();
        } else {
            isUIVisible = false;
        }
    }

    private boolean isViewCreated;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        lazyLoad();
    }

    /**
     * Runs its body once per view creation, because isViewCreated is cleared at the end, even when
     * no city is cached and therefore nothing is requested. The cached code must be at least four
     * characters long. Example: "440305" gives city "440300" and province "440000". If
     * "city_changge" is set, the list first loads with the cached city and then location is
     * requested, which may prompt a switch.
     */
    private void lazyLoad() {
        if (isViewCreated && isUIVisible) {
            currentCityBean = new Gson().fromJson(SharedPreferenceUtil.getSharedStringData(getActivity(), "current_city"), new TypeToken<CurrentCityBean>() {}.getType());
            if (currentCityBean != null) {
                cureentCityCode = currentCityBean.getCode().substring(0, 4) + "00";
                cureentProviceCode = currentCityBean.getCode().substring(0, 2) + "0000";
                if (tgtab != null) {
                    if (tgtab.getIs_need_location() == 1) {
                        boolean city_changge = SharedPreferenceUtil.getSharedBooleanData(getActivity(), "city_changge", false);
                        if (city_changge) {
                            getData(true);
                            requestPermission();
                        } else {
                            getData(true);
                        }
                    } else {
                        getData(true);
                    }
                }
            }

            isViewCreated = false;
        }
    }

    /**
     * On API 23 and later, only fine location is checked. If it is missing, the system prompt
     * (request code 0) opens together with an explanation popup at the top over a background
     * dimmed to 0.6. Dismissing the popup restores full opacity, and onRequestPermissionsResult
     * closes it. Below API 23 the permissions are granted at install, so location is requested
     * directly.
     */
    public void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE};
            if (getActivity().checkSelfPermission(permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, 0);
                privateNoticeWindow = new PrivateNoticeWindow(getActivity(), "位置权限使用说明", "当您使用APP时，会在内容推荐时访问地理位置权限；不授权上述权限，不影响APP其他功能使用");
                privateNoticeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        LayoutUtil.backgroundAlpha(getActivity(), 1f);
                    }
                });
                LayoutUtil.backgroundAlpha(getActivity(), 0.6f);
                privateNoticeWindow.showAtLocation(rootView, Gravity.TOP, 0, 0);
            } else {
                requestLocation();
            }
        } else {
            requestLocation();
        }
    }

    /**
     * Asks for updates every 1000 ms at request level 3. A non-zero return means registration
     * failed and a toast is shown. onLocationChanged unregisters after the first fix it handles.
     */
    public void requestLocation() {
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

    private void setErrorLocation() {
        if (getActivity() == null) {
            return;
        }
        if (adapter == null) {
        }
    }

    /**
     * For each result i, the code counts the entries j with the same name, but only when result i
     * was granted. With three distinct permission names, each granted one adds 1. Example: all
     * three granted gives 3 == 3 and location is requested. One denied gives 2, so the location
     * dialog is shown instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            int grantResultCount = 0;
            for (int i = 0; i < permissions.length; i++) {
                for (int j = 0; j < permissions.length; j++) {
                    if (permissions[j].equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        grantResultCount++;
                    }
                }
            }

            if(privateNoticeWindow!=null&&privateNoticeWindow.isShowing()){
                privateNoticeWindow.dismiss();
            }
            if (grantResultCount == permissions.length) {
                requestLocation();
            } else {
                setErrorLocation();
                DialogUtil.showLocationDialog(getActivity());
            }
        }

    }


    /**
     * Example: with 20 adapter items and the last visible position at 17, 17 + 3 >= 20 triggers
     * the next page. The flag then stays off until setFootView sees a non-empty page.
     */
    private void getMoreData() {
        if (lastVisibleItem + 3 >= (adapter.getItemCount())) {
            getData(false);
            isSlidingUpward = false;
        }
    }

    /**
     * A refresh drops the cursor and passes true to setEndGone; paging keeps the cursor and passes
     * false.
     */
    public void getData(boolean isRefresh) {
        if (adapter == null) {
            return;
        }
        if (isRefresh) {
            nextTime = null;
            adapter.setEndGone(true);
        } else {
            adapter.setEndGone(false);
        }
        if (firstInit && isVisible) {
            firstLoad = true;
        } else {
            firstLoad = false;
        }
        firstInit = false;
        Map<String, String> values = new HashMap<>();
        if (nextTime == null) values.put("time", "");
        else values.put("time", "" + nextTime);

        // City parameters are chosen in this order: a tabCityCode set by setCity, then the
        // filter's city, then the cached city (only when the tab needs location). Otherwise no
        // city is sent. Taking the filter city also overwrites the current codes, so later
        // requests keep it.
        if (TextUtils.isEmpty(tabCityCode)) {
            if (tonggaoSelectIndex != null && !TextUtils.isEmpty(tonggaoSelectIndex.getCityId())) {
                if (!TextUtils.isEmpty(tonggaoSelectIndex.getCityId())) {
                    cureentProviceCode = tonggaoSelectIndex.getProvinceId();
                    cureentCityCode = tonggaoSelectIndex.getCityId();
                    values.put("s_province", cureentProviceCode);
                    values.put("s_city", cureentCityCode);
                }
            } else {
                if (tgtab.getIs_need_location() == 1) {
                    values.put("s_province", cureentProviceCode);
                    values.put("s_city", cureentCityCode);
                }
            }
        } else {
            // Example: "440300" also sends province "440000". A code of two characters or fewer
            // sends only s_city.
            if (tabCityCode.length() > 2) values.put("s_province", tabCityCode.substring(0, 2) + "0000");
            values.put("s_city", tabCityCode);
        }

        values.put("tab_id", tgtab.getItem_id() + "");

        // The filter adds one extra parameter whose key is taken from getField and whose value is
        // the filter's item id.
        if (tonggaoSelectIndex != null && !TextUtils.isEmpty(tonggaoSelectIndex.getItem_id())) {
            values.put(tonggaoSelectIndex.getField(), tonggaoSelectIndex.getItem_id() + "");
        }


        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        // The map returned here, not values, is what goes to the request.
        Map<String, String> map = httpsUtil.setCommonParams(values);

        // firstLoad is read when this object is constructed, so resetting it inside the callback
        // affects only later calls.
        new ResponseProcess<HomeTonggaoHomeIndex>(getActivity(), firstLoad, 1) {
            @Override
            public void onResult(HomeTonggaoHomeIndex data) {
                // Status 1 means success. Clearing happens only here, so a failed refresh leaves
                // the old items on screen.
                if (data.getStatus() == 1) {
                    if (isRefresh) {
                        tonggaoList.clear();
                    }
                    tonggaoList.addAll(data.getData().getData());
                    // The empty panel appears only when the merged list has no items. Otherwise, a
                    // tab that needs login with an empty s_id shows a login prompt, whose button
                    // text onViewClicked matches exactly.
                    if (tonggaoList.size() == 0) {
                        llNoItem.setVisibility(View.VISIBLE);
                        rvMain.setVisibility(View.GONE);
                        tvPermissionContent.setText("当前暂无信息哦～");
                        tvPermissionButton.setVisibility(View.GONE);
                        tvPermissionButton.setText("取消筛选");
                    }else {
                        if(tgtab.getIs_need_login()==1&&TextUtils.isEmpty(s_id)){
                            llNoItem.setVisibility(View.VISIBLE);
                            rvMain.setVisibility(View.GONE);
                            tvPermissionContent.setText("当前页面需要登录～");
                            tvPermissionButton.setVisibility(View.VISIBLE);
                            tvPermissionButton.setText("请先登录");
                        }else {
                            llNoItem.setVisibility(View.GONE);
                            rvMain.setVisibility(View.VISIBLE);
                        }

                    }
                    // Paging counts are updated before the adapter is notified, so the redraw uses
                    // this page's numbers.
                    setFootView(data);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    if (slMain.isRefreshing()) {
                        slMain.setRefreshing(false);
                    }
                    // Written only while this tab is visible; onTimeRefresh compares it with the
                    // tab's stored time.
                    if (isUIVisible){
                        Date date = new Date(System.currentTimeMillis());
                        SharedPreferenceUtil.setSharedlongData(getActivity(), "updata_time", date.getTime());
                    }
                    firstLoad = false;
                } else {
                    if (slMain.isRefreshing()) {
                        slMain.setRefreshing(false);
                    }
                    ShowToast.shortCenterTime(getActivity(), data.getMessage());
                }
            }

            // Shows the message with a "刷新" button. Clicking it reruns the permission path or
            // getData, depending on the tab.
            @Override
            public void onResultNetError(String msg) {
                super.onResultNetError(msg);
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

        }.processResult(apiManager.getHomeTonggaoList(map));
    }

    /**
     * Stores the next cursor and gives the adapter the total count and this page's size. Example:
     * a page of 0 items clears isSlidingUpward, so scrolling requests nothing more until a
     * refresh.
     */
    private void setFootView(HomeTonggaoHomeIndex data) {
        nextTime = data.getData().getNexttime();
        int currentPage = data.getData().getData().size();
        int pageCount = data.getData().getCount();
        if (currentPage == 0) {
            isSlidingUpward = false;
        } else {
            isSlidingUpward = true;
        }
        adapter.setPageCount(pageCount);
        adapter.setDataCount(currentPage);
    }

    /**
     * The cached rootView is removed from its parent so that a later onCreateView can return it
     * into a new container without the "child already has a parent" error.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (rootView != null && rootView.getParent() != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            parent.removeView(rootView);
        }
    }


    /**
     * The button's current text decides the action: the login prompt opens the login check, and
     * any other text retries loading.
     */
    @OnClick(R.id.tv_permission_button)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_permission_button:
                if (tvPermissionButton.getText().toString().equals("请先登录")){
                    GoAction.checkLogin(getActivity());
                }else{
                    if (tgtab.getIs_need_location() == 1) {
                        requestPermission();
                    } else {
                        getData(true);
                    }
                }
                break;
        }
    }

    /**
     * The filter is kept for every later request, including paging, until it is replaced.
     */
    public void onSelecte(TonggaoSelectIndex tonggaoSelectIndex) {
        this.tonggaoSelectIndex = tonggaoSelectIndex;
        getData(true);
    }

    /**
     * Handles a single fix. When the fragment is detached it only unregisters. An empty city code
     * goes to setErrorLocation. Otherwise the coordinates are reported, and the first four
     * characters of the cached and located codes are compared.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        if (getActivity() == null) {
            locationManager.removeUpdates(this);
            return;
        }
        if (tencentLocation.getCityCode() == null || tencentLocation.getCityCode().equals("")) {
            setErrorLocation();
        } else {
            if (adapter != null) {
                //上报用户位置
                getSaveUserLocation(tencentLocation.getLatitude() + "", tencentLocation.getLongitude() + "", tencentLocation.getAddress());
                String cityCode = tencentLocation.getCityCode();
                if (TextUtils.isEmpty(cureentCityCode)) {
                    return;
                }
                // Example: cached "440300" and located "440305" share "4403", so no dialog
                // appears. The located code needs at least four characters.
                if (!cureentCityCode.substring(0, 4).equals(cityCode.substring(0, 4))) {

                    ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
                    confirmDialog.show();
                    confirmDialog.setContext("定位到您在" + tencentLocation.getCity(), "是否切换到该城市", "取消","切换");
                    confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                        @Override
                        public void onSure() {
                            // Normalizes the located code to city and province form, e.g. "440305"
                            // becomes "440300" and "440000". It caches the city JSON under
                            // "current_city" (the key lazyLoad reads), tells the server, reloads
                            // the list and updates the header text in the grandparent fragment.
                            cureentCityCode = tencentLocation.getCityCode();
                            cureentCityCode = cureentCityCode.substring(0, 4) + "00";
                            cureentProviceCode = cureentCityCode.substring(0, 2) + "0000";

                            CurrentCityBean currentCityBean = new CurrentCityBean();
                            currentCityBean.setName(tencentLocation.getCity());
                            currentCityBean.setCode(cureentCityCode);
                            //缓存当前成功定位城市
                            Gson gson = new Gson();
                            String s = gson.toJson(currentCityBean);
                            SharedPreferenceUtil.setSharedStringData(getActivity(), "current_city", s);

                            //同步服务器
                            changeCurrentCity(cureentCityCode);

                            //列表刷新数据
                            getData(true);
                            //更改头部定位
                            NewHomeMainFragment parentFragment = (NewHomeMainFragment) getParentFragment().getParentFragment();
                            if (parentFragment != null && parentFragment.tvCity != null) {
                                parentFragment.tvCity.setText(tencentLocation.getCity());
                            }
                            confirmDialog.dismiss();
                        }
                    });
                    // The "city_changge" flag is cleared only when the switch dialog is offered,
                    // whatever the user then chooses.
                    SharedPreferenceUtil.setSharedBooleanData(getActivity(), "city_changge", false);
                }
            }
        }
        // Unregistering after the first handled fix turns the 1000 ms interval into a single
        // reading.
        locationManager.removeUpdates(this);
    }

    /**
     * Skipped when s_id is empty; the server's reply is not used.
     */
    public void changeCurrentCity(String city_code) {
        if (TextUtils.isEmpty(s_id)) {
            return;
        }
        Map<String, String>values=new HashMap<>();
        values.put("city_code",city_code);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String>map=httpsUtil.setCommonParams(values);
        new ResponseProcess<GeneralResult>(getActivity(),true) {
            @Override
            public void onResult(GeneralResult data) {

            }
        }.processResult(apiManager.changeCurrentCity(map));
    }

    /**
     * Required by the listener interface; status changes are ignored.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    /**
     * Sends the coordinates as strings with the address. It is skipped when s_id is empty, and the
     * reply is ignored.
     */
    private void getSaveUserLocation(String latitude, String longitude, String address) {
        if (TextUtils.isEmpty(s_id)) {
            return;
        }
        Map<String, String>values=new HashMap<>();
        values.put("latitude",latitude);
        values.put("longitude",longitude);
        values.put("address",address);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String>map=httpsUtil.setCommonParams(values);
        new ResponseProcess<GeneralResult>(getActivity(),false) {
            @Override
            public void onResult(GeneralResult data) {

            }
        }.processResult(apiManager.saveUserLocation(map));
    }

    /**
     * The override is stored only for tabs that need location, but the refresh runs for any tab
     * with tgtab set. Passing an empty string clears the override so getData falls back to the
     * filter or the cached city.
     */
    public void setCity(String tabCityCode) {
        if (tgtab != null) {
            if (tgtab.getIs_need_location() == 1) {
                this.tabCityCode = tabCityCode;
            }
            getData(true);
        }
    }
}
