/*
 * Lets the user pick a place on a map and returns the choice through shared preferences. Once the
 * location permission is held, one location fix centres the map, drops a marker and fills a list
 * with nearby places from a place search. Panning the map, typing a keyword or scrolling to the
 * end of the list runs further searches through showLocationList, which clears the list for new
 * queries and appends for paged ones. Tapping an item moves the camera and records its name,
 * address and coordinates; the share button saves them and finishes, while both back paths clear
 * the saved keys. The flags ischangge and isFirst and the counter searchSeq coordinate these
 * asynchronous callbacks.
 */
package com.valdevio.moka.ui;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.LocationListAdapter;
import com.valdevio.moka.entity.LocationInfo;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.ConfirmDialog2;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the location listener: requestLocation registers this activity, and
 * onLocationChanged unregisters it after the first callback.
 */
public class AddLocationActivity extends BaseActivity implements TencentLocationListener {

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_search_location)
    TextView tvSearchLocation;
    @BindView(R.id.ll_search_location)
    LinearLayout llSearchLocation;
    @BindView(R.id.img_cancle)
    ImageView imgCancle;
    @BindView(R.id.et_search_location)
    EditText etSearchLocation;
    @BindView(R.id.tv_delete_search)
    TextView tvDeleteSearch;
    @BindView(R.id.rl_search_location)
    RelativeLayout rlSearchLocation;
    @BindView(R.id.iv_share)
    TextView ivShare;
    @BindView(R.id.img_below)
    ImageView imgBelow;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_location)
    RecyclerView rvLocation;
    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.ll_search_location_2)
    LinearLayout llSearchLocation2;

    private TencentMap tencentMap;//初始化地图，可以进行一些设置
    private TencentLocationManager locationManager; //腾讯定位管理者对象
    private Marker marker1;//标记点（定位图标点）
    private TencentSearch tencentSearch;
    /**
     * Last location fix; null until onLocationChanged succeeds, and showLocationList measures
     * distances from it once set.
     */
    private LatLng latLng;
    private LinearLayoutManager layoutManager;
    private LocationListAdapter locationListAdapter;
    /**
     * Coordinates of the list item last tapped; written to preferences as strings when the share
     * button is pressed.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    /**
     * Centre for typed-keyword searches and paged loading; set to the fix in onLocationChanged and
     * nudged by 0.002 degrees on each page.
     */
    private LatLng moreLatLng = new LatLng();
    /**
     * Backing list handed to the adapter; every change here is followed by notifyDataSetChanged so
     * the RecyclerView stays in step.
     */
    private List<LocationInfo> locationInfos = new ArrayList<>();
    /**
     * Set from the sign of the last scroll delta; paging runs only when the list was last moved
     * towards its end.
     */
    private boolean isSlidingUpward = false;
    private int lastVisibleItem = 0;
    /**
     * True means the next finished camera move must not refresh the list; set after tapping an
     * item, so moving the camera to that item keeps the current results.
     */
    private boolean ischangge = true;
    /**
     * False until the first reverse-geocode after a camera move succeeds; that first result is
     * ignored.
     */
    private boolean isFirst = false;
    private ConfirmDialog2 permissionDialog;
    /**
     * Name of the chosen place; an empty value means nothing was picked and blocks saving.
     */
    private String address = "";
    private String xAddress = "";
    /**
     * Incremented by each fresh search; a response whose captured value no longer matches is
     * dropped, so a slow older reply cannot append to a newer list.
     */
    private int searchSeq = 0;

    /**
     * Binds the views before anything touches them, then checks the permission and sets up the
     * list, map and listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_location);
        ButterKnife.bind(this);
        requestPermission();
        initView();
    }

    public void initView(){
        permissionDialog = new ConfirmDialog2(this);
        layoutManager = new LinearLayoutManager(this);
        locationListAdapter  = new LocationListAdapter(this,locationInfos);
        rvLocation.setLayoutManager(layoutManager);
        rvLocation.setAdapter(locationListAdapter);
        // Tapping an item marks it as chosen in the adapter, copies its name, address and
        // coordinates into the fields the share button saves, and centres the map on it at zoom
        // 15.
        locationListAdapter.setOnItemSettingsClickListener(new LocationListAdapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(int position,List<LocationInfo> locationInfoss) {
                locationListAdapter.singleChoose(position);
                address = locationInfoss.get(position).getName();
                xAddress = locationInfoss.get(position).getContent();
                latitude = locationInfoss.get(position).getLatLng().getLatitude();
                longitude = locationInfoss.get(position).getLatLng().getLongitude();
                // Set before the camera moves so the resulting camera-finished callback skips the
                // reload.
                ischangge = true;
                if (locationInfoss != null) {
                    CameraUpdate msuUpdate = CameraUpdateFactory
                            .newCameraPosition(new CameraPosition(locationInfoss.get(position).getLatLng(), 15.0f, 0.0f, 0.0f));
                    tencentMap.moveCamera(msuUpdate);//改变地图状态
                }
            }
        });
        rvLocation.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling has stopped, the last adapter item is visible and
                // the previous scroll went down the list; with 10 items, lastVisibleItem 9 plus 1
                // equals the count.
                if(newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem+1 == locationListAdapter.getItemCount() && isSlidingUpward){
                    // 滑到底部时偏移中心点加载更多
                    moreLatLng.latitude +=0.002;
                    moreLatLng.longitude +=0.002;
                    // The search always asks for page 1, so new results come from shifting the
                    // centre: 0.002 degrees is about 220 m of latitude per page, and results are
                    // appended because isFresh is false.
                    showLocationList("",moreLatLng,false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                isSlidingUpward = dy > 0;
                // Scrolling towards the end shrinks the map to 200 dp and shows the button that
                // restores it; the camera listener and the img_below click bring it back to 300
                // dp.
                if(dy>0){
                    imgBelow.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(mapview.getLayoutParams());//取地图控件当前的布局参数
                    para.width  = DensityUtil.getScreenWidth(AddLocationActivity.this);
                    para.height = DensityUtil.dip2px(AddLocationActivity.this,200);
                    mapview.setLayoutParams(para);//使设置好的布局参数应用到地图控件
                }
            }
        });
        slMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only stops the spinner; a pull reloads nothing.
                slMain.setRefreshing(false);
            }
        });
        tencentMap = mapview.getMap(); // 获取 Map 对象，可以进行一些设置。
        tencentMap.setMapType(1000);// 设置 地图类型
        UiSettings mapUiSettings = tencentMap.getUiSettings();
        mapUiSettings.setRotateGesturesEnabled(false); // 禁止旋转手势。
        tencentMap.setMyLocationEnabled(true);
        tencentSearch = new TencentSearch(this);
        // Any camera movement dims the title buttons and restores the tall map; once it stops, the
        // centre is reverse-geocoded and may trigger a new nearby list.
        tencentMap.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {//移动地图时触发
                ivBack.setAlpha(0.5f);
                ivShare.setAlpha(0.5f);
                imgBelow.setVisibility(View.GONE);
                RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(mapview.getLayoutParams());//取地图控件当前的布局参数
                para.width  = DensityUtil.getScreenWidth(AddLocationActivity.this);
                para.height = DensityUtil.dip2px(AddLocationActivity.this,300);
                mapview.setLayoutParams(para);//使设置好的布局参数应用到地图控件
            }

            @Override
            public void onCameraChangeFinished(final CameraPosition cameraPosition) {//地图移动结束时触发
                ivBack.setAlpha(1f);
                ivShare.setAlpha(1f);
                tencentSearch.geo2address(new Geo2AddressParam(cameraPosition.target), new HttpResponseListener() {
                    @Override
                    public void onSuccess(int i, Object o) {
                        Geo2AddressResultObject obj = (Geo2AddressResultObject) o;
                        // The street number becomes the search keyword; when it is empty,
                        // showLocationList falls back to the nearby residential search.
                        String featureName = obj.result.address_component.street_number;
                        // The first successful result is skipped, and a move caused by tapping an
                        // item (ischangge true) only clears the flag; any other move replaces the
                        // list with places around the new centre.
                        if (isFirst) {
                            if(!ischangge){
                                showLocationList(featureName,cameraPosition.target,true);
                            }else{
                                ischangge = false;
                            }
                        }else{
                            isFirst = true;
                        }
                    }

                    @Override
                    public void onFailure(int i, String s, Throwable throwable) {
                        Log.e("cameraPosition",s);
                    }
                });
            }
        });
        // Initial state: collapsed search bar, a tall 300 dp map, and hidden restore and delete
        // controls.
        llSearchLocation.setVisibility(View.VISIBLE);
        imgBelow.setVisibility(View.GONE);
        llSearchLocation2.setVisibility(View.GONE);
        tvDeleteSearch.setVisibility(View.GONE);
        RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(mapview.getLayoutParams());//取地图控件当前的布局参数
        para.width  = DensityUtil.getScreenWidth(this);
        para.height = DensityUtil.dip2px(this,300);
        mapview.setLayoutParams(para);//使设置好的布局参数应用到地图控件
        etSearchLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit starts a fresh search around moreLatLng; clearing the text falls back
                // to the nearby default, and the clear icon shows only while there is text.
                if(editable.toString().isEmpty()){
                    imgCancle.setVisibility(View.GONE);
                }else{
                    imgCancle.setVisibility(View.VISIBLE);
                }
                showLocationList(editable.toString(),moreLatLng,true);
            }
        });
    }

    /**
     * On API 23 and above, coarse location is asked for if it has not been granted yet.
     * requestLocation is called once the permission is held.
     */
    public void requestPermission(){
        if (Build.VERSION.SDK_INT >= 23) {
            String[] mPermissionList = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION};
            if (checkSelfPermission(mPermissionList[0]) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(mPermissionList, 0);
            }else{
                requestLocation();
            }
        }else{
            // 打开定位
            requestLocation();
        }
    }

    /**
     * Registers this activity for updates every 1000 ms; onLocationChanged unregisters after the
     * first callback, so each call yields one fix, and the locate button calls this again to
     * re-centre.
     */
    public void requestLocation(){
        TencentLocationRequest request = TencentLocationRequest.create(); // 创建定位请求
        request.setInterval(1000); // 设置定位周期为一秒
        locationManager = TencentLocationManager.getInstance(this); // 获取定位服务对象
        int err = locationManager.requestLocationUpdates(request, this); // 注册定位监听器
        // A non-zero result is treated as failure and is only reported with a toast.
        if (err != 0) {
            ShowToast.shortTime("获取定位失败");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,           // 请求码
                                           @NonNull String[] permissions,  // 权限
                                           @NonNull int[] grantResults) {  // 结果
        super.onRequestPermissionsResult(requestCode, permissions, grantResults); // 结果回调
        // For each granted entry, the inner loop counts how many entries share its name, so
        // distinct names add one per grant. With the single coarse-location request, a grant gives
        // count 1 equal to length 1. An empty result array also gives 0 equal to 0 and starts
        // location.
        int count = 0;
        switch (requestCode){
            case 0://定位请求权限
                for(int i=0;i<permissions.length;i++){
                    for(int j=0;j<permissions.length;j++){
                        if(permissions[j].equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED){
                            count++;
                        }
                    }
                }
                if(count == permissions.length){
                    requestLocation();
                }else{
                    // On denial, the dialog's confirm button runs requestPermission again, which
                    // asks the system once more.
                    permissionDialog.show();
                    permissionDialog.setContent("温馨提示",
                            "发布作品需获取到您的位置信息，请授权微模卡。", "去授权");
                    permissionDialog.setOnConfirmListener(new ConfirmDialog2.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            requestPermission();
                        }
                    });
                }
                break;
            default:
                break;
        }
    }


    /**
     * Each lifecycle step is forwarded to the map view before the superclass call, as the map SDK
     * needs.
     */
    @Override
    protected void onDestroy() {
        // 活动销毁时一定要释放资源
        mapview.onDestroy();
        super.onDestroy();
    }
    @Override
    protected void onPause() {
        // 活动暂停时需要暂停地图的绘制
        mapview.onPause();
        super.onPause();
    }
    @Override
    protected void onResume() {
        // 活动重启时需要重启地图的绘制
        mapview.onResume();
        super.onResume();
    }
    @Override
    protected void onStop() {
        // 活动停止时需要停止地图的绘制
        mapview.onStop();
        super.onStop();
    }

    @Override
    public void onLocationChanged(TencentLocation mTencentLocation, int i, String s) {
        // On error, updates are stopped so the listener does not fire again.
        if (i != TencentLocation.ERROR_OK) {
            locationManager.removeUpdates(this);
            ShowToast.shortTime("获取定位失败");
            return;
        }
        double latitude = mTencentLocation.getLatitude();
        double longitude = mTencentLocation.getLongitude();
        latLng = new LatLng();
        latLng.setLatitude(latitude);
        latLng.setLongitude(longitude);
        CameraUpdate msuUpdate = CameraUpdateFactory
                .newCameraPosition(new CameraPosition(latLng,15.0f,0.0f,0.0f));
        tencentMap.moveCamera(msuUpdate);//改变地图状态
        // Only one marker is kept; the previous one is removed before the new fix is added.
        if (marker1 != null) {
            // 移除旧的标记点
            marker1.remove();
        }
        // 添加定位标记点
        marker1 = tencentMap.addMarker(new MarkerOptions()
                .position(latLng)//设置位置
                .title(mTencentLocation.getName())//设置标题
                .anchor(0.5f,0.5f)//设置icon 覆盖（x,y）
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_center))//设置icon（添加图片）
                .draggable(true));//设置是可否拖拽
        marker1.showInfoWindow();
        // Paging and typed searches start from the fix; the values are copied field by field so
        // later 0.002-degree nudges leave latLng unchanged.
        moreLatLng.latitude = latLng.latitude;
        moreLatLng.longitude = latLng.longitude;
        // Fresh nearby list around the fix.
        showLocationList("",latLng,true);
        locationManager.removeUpdates(this);//一次性定位
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    /**
     * Runs a place search and fills locationInfos. With isFresh true it starts a new result set:
     * it bumps searchSeq, empties the list and refreshes the view at once. With false it appends
     * to the current set for paging. Each call asks for page 1 with 10 results.
     */
    private void showLocationList(String keywork,LatLng newLatLng,boolean isFresh){
        Log.e("showLocationList","=====");
        if(isFresh){
            searchSeq++;
            locationInfos.clear();
            locationListAdapter.notifyDataSetChanged();
        }
        // Cleared here so the next camera-finished callback reloads the list; only an item tap
        // sets it again.
        ischangge = false;
        SearchParam param = new SearchParam();// 设置搜索检索参数
        param.pageSize(10);
        param.pageIndex(1);
        param.orderby(true);
        // An empty keyword searches residential places within 500 m of the centre; any other
        // keyword searches within 1,000,000 m (1000 km), so typed text matches far beyond the
        // visible area.
        if(keywork.equals("")){
            param.keyword("住宅");
            param.boundary(new SearchParam.Nearby(newLatLng,500));
        }else{
            param.keyword(keywork);
            param.boundary(new SearchParam.Nearby(newLatLng,1000000));
        }
        // Captured per call so the callback can tell whether a fresh search started meanwhile;
        // paged calls share the number of the fresh search they extend.
        final int seq = searchSeq;
        // Distances come from the fix when one exists; before the first fix the search centre is
        // used.
        final LatLng from = latLng != null ? latLng : newLatLng;
        tencentSearch.search(param, new HttpResponseListener() {
            @Override
            public void onSuccess(int statCode, Object object) {//请求成功
                if (seq != searchSeq) {
                    return;
                }
                SearchResultObject locationSearchObject = (SearchResultObject) object;
                for (int i = 0; i < locationSearchObject.data.size(); i++) {
                    // Distances are measured from latLng, the last location fix, not from the
                    // search centre (which is used only while there is no fix yet). After paging or
                    // panning the map, values are still relative to the user's own position.
                    double mDistance = TencentLocationUtils.distanceBetween(from.getLatitude(), from.getLongitude(),
                            locationSearchObject.data.get(i).latLng.latitude, locationSearchObject.data.get(i).latLng.longitude);
                    Log.e("search",""+mDistance);
                    LocationInfo locationInfo = new LocationInfo();
                    locationInfo.setDistance(mDistance);
                    locationInfo.setName(locationSearchObject.data.get(i).title);
                    locationInfo.setContent(locationSearchObject.data.get(i).address);
                    locationInfo.setLatLng(locationSearchObject.data.get(i).latLng);
                    locationInfos.add(locationInfo);
                }
                // One notification after the whole page is appended.
                locationListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int arg0, String arg1, Throwable arg2) {//请求失败
                // Failure only logs; after a fresh search the list stays empty, since it was
                // cleared before the request.
                Log.e("search",arg1);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_dingwei, R.id.ll_search_location,R.id.tv_delete_search,R.id.img_cancle,R.id.img_below,R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_below:
                imgBelow.setVisibility(View.GONE);
                imgCancle.setVisibility(View.GONE);
                RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(mapview.getLayoutParams());//取地图控件当前的布局参数
                para.width  = DensityUtil.getScreenWidth(this);
                para.height = DensityUtil.dip2px(this,300);
                mapview.setLayoutParams(para);//使设置好的布局参数应用到地图控件
                break;
            case R.id.img_cancle:
                imgCancle.setVisibility(View.GONE);
                // Clearing the text fires afterTextChanged, which starts a fresh default nearby
                // search.
                etSearchLocation.setText("");
                break;
            case R.id.iv_back:
                // Overwrites any saved choice with empty strings before closing, so leaving this
                // way discards the selection.
                SharedPreferenceUtil.setSharedStringData(this,"address","");
                SharedPreferenceUtil.setSharedStringData(this,"xAddress","");
                SharedPreferenceUtil.setSharedStringData(this,"latitude","");
                SharedPreferenceUtil.setSharedStringData(this,"longitude","");
                finish();
                break;
            case R.id.iv_dingwei:
                requestLocation();
                break;
            case R.id.iv_share:
                // Refuses to close until an item has been tapped, since only the item click sets
                // address.
                if(address.equals("")){
                    ShowToast.shortTime("请选择添加的位置");
                    return;
                }
                SharedPreferenceUtil.setSharedStringData(this,"address",address);
                SharedPreferenceUtil.setSharedStringData(this,"xAddress",xAddress);
                // Coordinates are saved as their decimal string; for example 39.9 becomes "39.9".
                SharedPreferenceUtil.setSharedStringData(this,"latitude",latitude+"");
                SharedPreferenceUtil.setSharedStringData(this,"longitude",longitude+"");
                finish();
                break;
            case R.id.ll_search_location:
                // Expands the search UI: it hides the collapsed bar, shows the restore and delete
                // controls, shrinks the map to 200 dp and opens the keyboard on the search field.
                llSearchLocation.setVisibility(View.GONE);
                imgBelow.setVisibility(View.VISIBLE);
                llSearchLocation2.setVisibility(View.VISIBLE);
                tvDeleteSearch.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams para2 = new RelativeLayout.LayoutParams(mapview.getLayoutParams());//取地图控件当前的布局参数
                para2.width  = DensityUtil.getScreenWidth(this);
                para2.height = DensityUtil.dip2px(this,200);
                mapview.setLayoutParams(para2);//使设置好的布局参数应用到地图控件
                showSoftInputFromWindow(this, etSearchLocation);
                break;
            case R.id.tv_delete_search:
                // Reverses the expanded search UI and returns the map to 300 dp; the search text
                // and current list are left as they are.
                llSearchLocation.setVisibility(View.VISIBLE);
                imgBelow.setVisibility(View.GONE);
                llSearchLocation2.setVisibility(View.GONE);
                tvDeleteSearch.setVisibility(View.GONE);
                imgCancle.setVisibility(View.GONE);
                RelativeLayout.LayoutParams para1 = new RelativeLayout.LayoutParams(mapview.getLayoutParams());//取地图控件当前的布局参数
                para1.width  = DensityUtil.getScreenWidth(this);
                para1.height = DensityUtil.dip2px(this,300);
                mapview.setLayoutParams(para1);//使设置好的布局参数应用到地图控件
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Hardware back clears the same four keys as the back button, so the choice is
                // discarded either way; false is returned after finish.
                SharedPreferenceUtil.setSharedStringData(this,"address","");
                SharedPreferenceUtil.setSharedStringData(this,"xAddress","");
                SharedPreferenceUtil.setSharedStringData(this,"latitude","");
                SharedPreferenceUtil.setSharedStringData(this,"longitude","");
                finish();
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Makes the field focusable, focuses it and sets the window's soft input mode to always
     * visible so the keyboard opens.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
