/*
 * Lets the user pick a place. It gets the device's position once, centers the map on it and fills
 * a list with nearby points of interest from reverse geocoding; it also offers a keyword search
 * limited to one city. Tapping a list entry copies its name, address, coordinates and
 * administrative fields into fields and moves the camera there. The confirm button writes these
 * fields to shared preferences and returns them as string extras with RESULT_OK. Camera moves
 * reload the list around the new center unless the move came from a tap, which the ischangge and
 * isFirst flags decide. Scrolling to the end of the list appends results around a center shifted
 * by 0.01 degrees.
 */
package com.valdevio.moka.ui.address;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.LocationListAdapter;
import com.valdevio.moka.entity.LocationInfo;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.LayoutUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.StatusBarUtil;
import com.valdevio.moka.view.PrivateNoticeWindow;
import com.valdevio.moka.view.dialog.ConfirmDialog2;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the location listener itself, so the activity is what gets passed to
 * requestLocationUpdates and removeUpdates.
 */
public class AddLocationActivity extends BaseActivity implements TencentLocationListener {

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.iv_share)
    TextView ivShare;
    @BindView(R.id.img_below)
    ImageView imgBelow;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.rv_location)
    RecyclerView rvLocation;
    @BindView(R.id.rl_main)
    LinearLayout rlMain;
    @BindView(R.id.iv_title_line)
    ImageView ivTitleLine;
    @BindView(R.id.ll_search_location)
    LinearLayout llSearchLocation;
    @BindView(R.id.ll_search_location_2)
    LinearLayout llSearchLocation2;
    @BindView(R.id.et_search_location)
    EditText etSearchLocation;
    @BindView(R.id.img_cancle)
    ImageView imgCancle;
    @BindView(R.id.tv_search_location)
    TextView tvSearchLocation;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_delete_search)
    TextView tvDeleteSearch;
    @BindView(R.id.iv_dingwei)
    ImageView ivDingwei;
    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;
    @BindView(R.id.rl_search_location)
    RelativeLayout rlSearchLocation;
    /**
     * Coordinates of the list entry last tapped; they stay 0 until a tap and are what the confirm
     * button returns.
     */
    private double latitude = 0;
    private double longitude = 0;
    private TencentMap tencentMap;
    private TencentLocationManager locationManager;
    /**
     * Device position from the last successful fix; every list entry's distance is measured from
     * this point, not from the map center.
     */
    private LatLng latLng;
    /**
     * Center for the load-more reverse geocode; each fix sets it and each load shifts it by 0.01
     * degrees.
     */
    private LatLng moreLatLng = new LatLng();
    private List<LocationInfo> locationInfos = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private Marker marker1;
    /**
     * True when the last list fetch returned at least one result; load-more runs only while it is
     * true and clears it before fetching.
     */
    private boolean isSlidingUpward = false;
    private int lastVisibleItem = 0;
    /**
     * True while the next finished camera move should not reload the list, as after a tapped entry
     * moves the camera; that camera callback and every list load set it back to false.
     */
    private boolean ischangge = true;
    /**
     * False until the first finished camera move has been seen; that first move reloads nothing.
     */
    private boolean isFirst = false;
    private LocationListAdapter locationListAdapter;
    /**
     * Name of the tapped entry; while it is empty the confirm button refuses to finish.
     */
    private String address = "";
    private String xAddress = "";
    private String provice = "";
    private String city = "";
    private String district = "";
    private String citycode = "";
    private String keyword = "";
    /**
     * City that keyword searches are limited to; each fix sets it, and so does each reverse
     * geocode that returns points of interest. Keyword search does nothing while it is empty.
     */
    private String curCity = "";
    /**
     * Incremented by every keyword search; a response is applied only if the number it captured
     * still equals this field, so only the newest search fills the list.
     */
    private int searchSeq = 0;
    private TencentSearch tencentSearch;
    private ConfirmDialog2 permissionDialog;
    private PrivateNoticeWindow privateNoticeWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_location);
        ButterKnife.bind(this);
        // Permission is checked before the views are set up; when permission is already granted,
        // location updates start here.
        requestPermission();
        initView();
    }


    public void initView() {
        if (StatusBarUtil.isAllScreenDevice(this)) {
            ivTitleLine.setVisibility(View.VISIBLE);
        } else {
            ivTitleLine.setVisibility(View.GONE);
        }
        keyword = getIntent().getStringExtra("keyword");
        // 申请位置权限弹出框
        permissionDialog = new ConfirmDialog2(this);
        layoutManager = new LinearLayoutManager(this);
        locationListAdapter = new LocationListAdapter(this, locationInfos);
        rvLocation.setLayoutManager(layoutManager);
        rvLocation.setAdapter(locationListAdapter);
        locationListAdapter.setOnItemSettingsClickListener(new LocationListAdapter.OnItemSettingsClickListener() {

            @Override
            public void onClick(int pos, List<LocationInfo> list) {
                // Marks the row as chosen in the adapter, then copies its fields into the
                // selection that the confirm button returns.
                locationListAdapter.singleChoose(pos);
                address = list.get(pos).getName();
                xAddress = list.get(pos).getContent();
                latitude = list.get(pos).getLatLng().getLatitude();
                longitude = list.get(pos).getLatLng().getLongitude();
                provice = list.get(pos).getProvice();
                city = list.get(pos).getCity();
                district = list.get(pos).getDistrict();
                citycode = list.get(pos).getCitycode();
                // Set before the camera moves, so the camera-finished callback this move causes
                // skips reloading and the chosen row stays in the list.
                ischangge = true;
                if (list != null) {
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(list.get(pos).getLatLng(), 15f, 0f, 0f));
                    tencentMap.moveCamera(cameraUpdate);
                }
            }
        });
        rvLocation.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling stops with the last item visible; with 10 items,
                // for example, the last visible position must be 9.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == locationListAdapter.getItemCount()) {
                    if (isSlidingUpward) {
                        // 滑到底部时偏移中心点，加载更多附近位置
                        moreLatLng.latitude = moreLatLng.latitude + 0.01;
                        moreLatLng.longitude = moreLatLng.longitude + 0.01;
                        // Appends results (isNew is false) around a center moved, for example,
                        // from 30.00,120.00 to 30.01,120.01; a second load moves it to
                        // 30.02,120.02.
                        showLocationList(moreLatLng, false);

                        // Cleared so the same stop at the end of the list cannot fetch twice; the
                        // fetch sets it back to true if it returns results.
                        isSlidingUpward = false;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded here for the idle check above, which reads this field instead of asking
                // the layout manager.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Any downward scroll hides the expand arrow.
                if (dy > 0) {
                    imgBelow.setVisibility(View.GONE);
                }
            }
        });

        slMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only stops the spinner at once; it loads nothing.
                slMain.setRefreshing(false);

            }
        });
        tencentMap = mapview.getMap();
        tencentMap.setMapType(TencentMap.MAP_TYPE_NORMAL);
        tencentMap.getUiSettings().setRotateGesturesEnabled(false);
        tencentMap.setMyLocationEnabled(true);
        tencentSearch = new TencentSearch(this);
        // While the camera moves, the title buttons are dimmed and the expand arrow is hidden;
        // when it stops, the buttons return to full opacity.
        tencentMap.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                ivBack.setAlpha(0.5f);
                ivShare.setAlpha(0.5f);
                imgBelow.setVisibility(View.GONE);
            }

            @Override
            public void onCameraChangeFinished(final CameraPosition cameraPosition) {
                ivBack.setAlpha(1f);
                ivShare.setAlpha(1f);
                final LatLng latLng1 = new LatLng();
                latLng1.latitude = (float) cameraPosition.target.latitude;
                latLng1.longitude = (float) cameraPosition.target.longitude;
                // A successful reverse geocode of the new center may reload the list around the
                // camera target, depending on the flags below; a failure only writes a log line.
                tencentSearch.geo2address(new Geo2AddressParam().location(latLng1), new HttpResponseListener() {
                    @Override
                    public void onSuccess(int statusCode, Object responseObject) {
                        Geo2AddressResultObject obj = (Geo2AddressResultObject) responseObject;
                        String street_number = obj.result.address_component.street_number;

                        // The first success only sets isFirst and loads nothing.
                        if (isFirst) {

                            // After that, a move caused by a tap (ischangge true) just clears the
                            // flag, and any other move replaces the list with points around the
                            // new center.
                            if (!ischangge) {
                                showLocationList(cameraPosition.target, true);


                            } else {
                                ischangge = false;
                            }
                        } else {
                            isFirst = true;
                        }
                    }

                    @Override
                    public void onFailure(int i, String s, Throwable throwable) {
                        Log.e("cameraPosition", s);
                    }

                });
            }
        });
        // The screen starts with the search input expanded and the collapsed search bar hidden.
        llSearchLocation.setVisibility(View.GONE);
        imgBelow.setVisibility(View.VISIBLE);
        llSearchLocation2.setVisibility(View.VISIBLE);
        tvDeleteSearch.setVisibility(View.VISIBLE);
        etSearchLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher detaches itself while it runs and reattaches at the end, so text
                // changes made inside this body would not call it again.
                etSearchLocation.removeTextChangedListener(this);
                // Clearing the text hides the clear icon but leaves the current list in place.
                if (s.toString().isEmpty()) {
                    imgCancle.setVisibility(View.GONE);
                } else {
                    imgCancle.setVisibility(View.VISIBLE);
                    // Every edit starts a fresh keyword search that replaces the list; a search
                    // that returns after a later one has started is ignored.
                    showLocationList(s.toString(), true);
                }
                etSearchLocation.addTextChangedListener(this);
            }
        });
    }

    /**
     * android 6.0 以上需要动态申请权限
     */
    public void requestPermission() {
        // Runtime permission checks apply from Android 6.0; below that version, location starts
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE};
            // Only fine location is checked, but all three permissions are requested together
            // under request code 0, which onRequestPermissionsResult matches.
            if (checkSelfPermission(permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(permissions, 0);
                // While the system prompt is up, an explanatory popup is shown at the top with the
                // window dimmed to 0.6 alpha; dismissing the popup restores full opacity.
                privateNoticeWindow = new PrivateNoticeWindow(this, "位置权限使用说明", "当您使用APP时，会在发布通告时访问地理位置权限；不授权上述权限，不影响APP其他功能使用");
                privateNoticeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        LayoutUtil.backgroundAlpha(AddLocationActivity.this, 1f);
                    }
                });
                LayoutUtil.backgroundAlpha(this, 0.6f);
                privateNoticeWindow.showAtLocation(decorView, Gravity.TOP, 0, 0);
            } else {
                requestLocation();
            }
        } else {
            requestLocation();
        }
    }

    // 开始定位，setInterval(1000)是1秒定位一次
    public void requestLocation() {
        TencentLocationRequest request = TencentLocationRequest.create();
        // With a 1000 ms interval the SDK could report every second, but onLocationChanged removes
        // updates after its first report, so each call yields one fix.
        request.setInterval(1000);
        request.setRequestLevel(3);
        locationManager = TencentLocationManager.getInstance(this);
        // A nonzero return means the request did not start; only a toast is shown and no list is
        // loaded.
        int error = locationManager.requestLocationUpdates(request, this);
        if (error != 0) {
            ShowToast.shortCenterTime(this, "获取定位失败");
        }
    }

    /**
     * 用户授权后
     * 判断权限是否已经授予
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request made in requestPermission, with code 0, is handled.
        if (requestCode == 0) {
            int size = 0;
            // For each result i, the inner loop adds one for each entry equal to permissions[i]
            // when grantResults[i] is granted. With the three distinct permissions, each granted
            // one adds 1, so all granted gives 3 and one denial gives 2.
            for (int i = 0; i < permissions.length; i++) {
                for (int j = 0; j < permissions.length; j++) {
                    if (permissions[j].equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        size += 1;
                    }
                }
            }
            // The notice popup is closed whatever the outcome.
            if (privateNoticeWindow != null) {
                if (privateNoticeWindow.isShowing()) {
                    privateNoticeWindow.dismiss();
                }
            }
            // Location starts only when the count equals the number of permissions; an empty
            // result array gives 0 == 0 and also starts it.
            if (size == permissions.length) {
                requestLocation();
            } else {
                //没有授权，提示授权
                permissionDialog.show();
                permissionDialog.setContent("温馨提示", "模卡需获取到您的位置信息，请授权模卡。", "去授权");
                // Confirming opens this app's system settings page and closes the activity; if the
                // page can't be opened, the exception is printed and the activity still closes.
                permissionDialog.setOnConfirmListener(new ConfirmDialog2.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        permissionDialog.dismiss();
                        finish();
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Each lifecycle callback is forwarded to the map view so that it follows the activity's
        // lifecycle.
        mapview.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        mapview.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapview.onResume();
        super.onResume();
    }

    @Override
    protected void onStop() {
        mapview.onStop();
        super.onStop();
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    /**
     * 定位SDK监听函数
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // On any error, updates stop, so the locate button is the way to try again.
        if (error != TencentLocation.ERROR_OK) {
            locationManager.removeUpdates(this);
            ShowToast.shortCenterTime(this, "获取定位失败");
            return;
        }
        // The city of the fix becomes the region for keyword searches.
        curCity = tencentLocation.getCity();
        latLng = new LatLng();
        latLng.setLatitude(tencentLocation.getLatitude());
        latLng.setLongitude(tencentLocation.getLongitude());
        // Moves the camera to the fix at zoom 15, with no tilt or rotation.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15f, 0f, 0f));
        tencentMap.moveCamera(cameraUpdate);
        // Removes the old marker, so repeated fixes from the locate button leave a single center
        // marker.
        if (marker1 != null) {
            marker1.remove();
        }
        marker1 = tencentMap.addMarker(new MarkerOptions().position(latLng)
                .title(tencentLocation.getName()).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_center)).draggable(true));
        marker1.showInfoWindow();
        // Load-more starts again from the fresh fix.
        moreLatLng.latitude = latLng.latitude;
        moreLatLng.longitude = latLng.longitude;
        // Replaces the list with points near the fix.
        showLocationList(latLng, true);

        // Stops updates after one successful fix.
        locationManager.removeUpdates(this);
    }

    /**
     * Clears the list first when isNew is true, then starts a reverse geocode whose results are
     * appended; it also clears ischangge so later camera moves reload again.
     */
    private void showLocationList(LatLng latLngl, boolean isNew) {
        if (isNew) {
            // The cleared list is shown at once, so it stays empty until the response arrives.
            locationInfos.clear();
            locationListAdapter.notifyDataSetChanged();
        }

        ischangge = false;
        setLocationList(latLngl);

    }

    /**
     * Runs a keyword search within curCity; it is skipped entirely while curCity is empty, for
     * example before the first fix.
     */
    private void showLocationList(String key, boolean isNew) {
        Log.e("keywork", key + "=====" + curCity);
        if (TextUtils.isEmpty(curCity)) {
            return;
        }
        if (isNew) {
            locationInfos.clear();
            locationListAdapter.notifyDataSetChanged();
        }
        ischangge = false;
        // Captured so the callback can tell whether a newer search has started since.
        final int seq = ++searchSeq;

        TencentSearch tencentSearch = new TencentSearch(this);
        // With autoExtend false, results stay inside curCity and the search area is not widened.
        SearchParam.Region region = new
                SearchParam.Region(curCity).autoExtend(false);

        SearchParam searchParam = new
                SearchParam(key, region);
        // Only the first page of 10 results is requested.
        searchParam.pageIndex(1);
        searchParam.pageSize(10);
        tencentSearch.search(searchParam, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                if (seq != searchSeq) {
                    return;
                }
                // A null body or null data leaves the list as it was cleared above.
                if (baseObject == null) {
                    return;
                }
                SearchResultObject seResult = (SearchResultObject) baseObject;
                if (seResult.data == null) {
                    return;
                }
                // An empty result turns load-more off; any result turns it on.
                if (seResult.data.size() == 0) {

                    isSlidingUpward = false;
                } else {
                    isSlidingUpward = true;
                }
                for (SearchResultObject.SearchResultData result : seResult.data) {
                    // Distance is measured from the device fix in latLng, not from the map center
                    // or the search city.
                    double distance =
                            TencentLocationUtils.distanceBetween(latLng.getLatitude(), latLng.getLongitude(),
                                    result.latLng.latitude, result.latLng.longitude);
                    LocationInfo locationInfo = new LocationInfo();
                    locationInfo.setDistance(distance);
                    locationInfo.setName(result.title);
                    locationInfo.setContent(result.address);
                    LatLng latLng1 = new LatLng();
                    latLng1.latitude = result.latLng.latitude;
                    latLng1.longitude = result.latLng.longitude;
                    locationInfo.setLatLng(latLng1);
                    // Province, city, district and adcode come from each result's own ad_info.
                    locationInfo.setProvice(result.ad_info.province);
                    locationInfo.setCity(result.ad_info.city);
                    locationInfo.setDistrict(result.ad_info.district);
                    locationInfo.setCitycode(result.ad_info.adcode);
                    locationInfos.add(locationInfo);
                }
                locationListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                // A failure shows the SDK message as a long toast, and the list stays cleared.
                Toast.makeText(getApplicationContext(), s, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Reverse geocodes ll with nearby points of interest, appends one LocationInfo per POI and
     * then refreshes the adapter; it does not clear the list itself.
     */
    private void setLocationList(LatLng ll) {
        TencentSearch search = new TencentSearch(this);
        //创建逆地址对象，get_poi为1表示返回地理位置时包含附近poi点信息
        Geo2AddressParam param =
                new Geo2AddressParam(ll).getPoi(true).
                        setPoiOptions(new Geo2AddressParam.PoiOptions().setRadius(10000).setPageIndex(1).setPageSize(10).setPolicy(1));
        // Points are requested within a radius of 10000 around ll, first page of 10, with policy
        // 1.
        search.geo2address(param, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                if (baseObject == null) {
                    return;
                }
                Geo2AddressResultObject iResult = (Geo2AddressResultObject) baseObject;
                // As with keyword search, an empty POI list turns load-more off.
                if (iResult.result.pois.size() == 0) {
                    isSlidingUpward = false;
                } else {
                    isSlidingUpward = true;
                }
                for (Poi poi : iResult.result.pois) {
                    double distance =
                            TencentLocationUtils.distanceBetween(latLng.getLatitude(), latLng.getLongitude(),
                                    poi.latLng.latitude, poi.latLng.longitude);
                    LocationInfo locationInfo = new LocationInfo();
                    locationInfo.setDistance(distance);
                    locationInfo.setName(poi.title);
                    locationInfo.setContent(poi.address);
                    LatLng latLng1 = new LatLng();
                    latLng1.latitude = poi.latLng.latitude;
                    latLng1.longitude = poi.latLng.longitude;
                    locationInfo.setLatLng(latLng1);
                    // The administrative fields come from the geocoded point, so every POI in one
                    // response gets the same province, city, district and adcode.
                    locationInfo.setProvice(iResult.result.ad_info.province);
                    locationInfo.setCity(iResult.result.ad_info.city);
                    locationInfo.setDistrict(iResult.result.ad_info.district);
                    locationInfo.setCitycode(iResult.result.ad_info.adcode);
                    // The search city follows the last geocoded area, but only when at least one
                    // POI came back.
                    curCity = iResult.result.ad_info.city;
                    locationInfos.add(locationInfo);
                }
                locationListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                // A failure is only logged; the list keeps what it had.
                Log.e("test", "error code:" + i + ", msg:" + s);
            }

        });
    }

    @OnClick({R.id.img_below, R.id.iv_dingwei, R.id.iv_back, R.id.iv_share, R.id.ll_search_location, R.id.tv_delete_search, R.id.img_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_cancle:
                // Setting empty text runs the watcher with an empty string, which hides the icon
                // and starts no search.
                imgCancle.setVisibility(View.GONE);
                etSearchLocation.setText("");
                break;
            case R.id.img_below:
                imgBelow.setVisibility(View.GONE);
                imgCancle.setVisibility(View.GONE);
                // Gives the map the full screen width and a fixed height of 300 dp.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mapview.getLayoutParams());
                params.width = DensityUtil.getScreenWidth(this);
                params.height = DensityUtil.dip2px(this, 300);
                mapview.setLayoutParams(params);
                break;
            case R.id.iv_dingwei:
                // Locates again; the new fix recenters the map, moves the marker and replaces the
                // list.
                requestLocation();
                break;
            case R.id.iv_back:
                // Back clears the four stored keys and finishes without setResult, so the caller
                // receives RESULT_CANCELED.
                SharedPreferenceUtil.setSharedStringData(AddLocationActivity.this, "address", "");
                SharedPreferenceUtil.setSharedStringData(AddLocationActivity.this, "xAddress", "");

                SharedPreferenceUtil.setSharedStringData(AddLocationActivity.this, "latitude", "");
                SharedPreferenceUtil.setSharedStringData(AddLocationActivity.this, "longitude", "");

                finish();
                break;
            case R.id.iv_share:
                // address is set only by tapping a list entry, so confirming without a tap shows a
                // prompt and keeps the screen open.
                if (address.equals("")) {
                    ShowToast.shortCenterTime(this, "请选择添加的位置");
                    return;
                }
                SharedPreferenceUtil.setSharedStringData(this, "address", address);
                SharedPreferenceUtil.setSharedStringData(this, "xAddress", xAddress);
                // Coordinates are stored and returned as strings; the values are those of the
                // tapped entry.
                SharedPreferenceUtil.setSharedStringData(AddLocationActivity.this, "latitude", latitude + "");
                SharedPreferenceUtil.setSharedStringData(AddLocationActivity.this, "longitude", longitude + "");
                Intent intent = new Intent();
                intent.putExtra("address", address);
                intent.putExtra("xAddress", xAddress);
                intent.putExtra("latitude", latitude + "");
                intent.putExtra("longitude", longitude + "");
                // Concatenating with "" turns a null field into the text "null".
                intent.putExtra("provice", provice + "");
                intent.putExtra("city", city + "");
                intent.putExtra("district", district + "");
                intent.putExtra("citycode", citycode + "");
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.ll_search_location:
                // Expands search: hides the bar and the arrow, shows the input and the cancel
                // text, focuses the field and raises the keyboard.
                llSearchLocation.setVisibility(View.GONE);
                imgBelow.setVisibility(View.GONE);
                llSearchLocation2.setVisibility(View.VISIBLE);
                tvDeleteSearch.setVisibility(View.VISIBLE);
                showSoftInputFromWindow(this, etSearchLocation);
                break;
            case R.id.tv_delete_search:
                // Collapses search back to the bar; the typed text and the list are left as they
                // are.
                llSearchLocation.setVisibility(View.VISIBLE);
                imgBelow.setVisibility(View.GONE);
                llSearchLocation2.setVisibility(View.GONE);
                tvDeleteSearch.setVisibility(View.GONE);
                imgCancle.setVisibility(View.GONE);
                break;
        }
    }

    //捕获返回按键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Hardware back does the same clearing as the back button, then returns false without
            // calling super.
            case KeyEvent.KEYCODE_BACK:
                SharedPreferenceUtil.setSharedStringData(AddLocationActivity.this, "address", "");
                SharedPreferenceUtil.setSharedStringData(AddLocationActivity.this, "xAddress", "");

                SharedPreferenceUtil.setSharedStringData(AddLocationActivity.this, "latitude", "");
                SharedPreferenceUtil.setSharedStringData(AddLocationActivity.this, "longitude", "");

                finish();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * EditText获取焦点并显示软键盘
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Makes the field focusable before requesting focus, then asks the window to keep the soft
        // keyboard visible.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Here super runs first and the map view follows, unlike the pause, stop and destroy
        // callbacks.
        mapview.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mapview.onRestart();
    }
}
