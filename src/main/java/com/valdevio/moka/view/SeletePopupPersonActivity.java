/*
 * Shows a filter screen for one tab with two parts: an area chooser and a list of tag-style filter
 * rows. The area chooser is a province and city picker plus a current-location shortcut. onCreate
 * parses the tab data passed in the intent, and initView splits filter index 0 (the area) from the
 * rest; TagListAdapter then binds each remaining filter into a TagFlowLayout of chips. The area
 * choice lives in province, city, provinceId and cityId, and the tag choices live in
 * selectTagList; check() turns both into the badge count after each change. Confirm saves the area
 * to SharedPreferences under per-tab keys, and close() returns type, count and selectTagList as
 * JSON to the caller.
 */
package com.valdevio.moka.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.LocationBean;
import com.valdevio.moka.entity.LocationOption;
import com.valdevio.moka.entity.TabListBean;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.DialogUtil;
import com.valdevio.moka.utils.LayoutUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 筛选界面
 */
public class SeletePopupPersonActivity extends BaseActivity implements TencentLocationListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.rv_selected)
    RecyclerView rvSelected;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_restart)
    TextView tvRestart;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_city_select)
    TextView tvCitySelect;
    @BindView(R.id.rl_city_select)
    RelativeLayout rlCitySelect;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    private Context context;

    /**
     * 省级选中
     */
    private String province = "";
    /**
     * 市级选中
     */
    private String city = "";

    /**
     * Manager installed on rvSelected; initView replaces it with a fresh vertical
     * LinearLayoutManager on every pass over the filters.
     */
    private LinearLayoutManager layoutManager;
    private TagListAdapter adapter;
    /**
     * Tab data parsed in onCreate from the tabListBean intent extra. tab_list supplies this tab's
     * filters, name and identity_id, and tag_list supplies the tag sets keyed by identity.
     */
    private TabListBean.DataBean tabListBean;
    /**
     * Two-level province/city picker built by initLocation; it stays unassigned if reading or
     * parsing the asset throws, or if the area section is never set up.
     */
    private OptionsPickerView<LocationOption> pvArea;
    /**
     * Index into tab_list taken from the current_tab extra, and the suffix of every per-tab
     * preference key. initView needs it to be a valid index, and the value 1 suppresses the "全部"
     * (all) options in initLocation.
     */
    private int current_tab;
    private String provinceId = "";//当前选中的省code
    private String cityId = "";//当前选中的市code
    /**
     * Derived in onLocationChanged from the located city code, and copied into provinceId when the
     * user taps the located city.
     */
    private String cureentProviceCode = "";//当前省code
    private String cureentCityCode = "";//当前市code
    /**
     * Filter configs from index 1 onward of this tab, so adapter position p is filter_config index
     * p + 1. The adapter is given this same list object.
     */
    private List<TabListBean.DataBean.TabListInfo.FilterConfigBean> tagList = new ArrayList<>();
    /**
     * Chip data for a flow layout: "不限" (any) at index 0 followed by the options. It is a single
     * activity field that each bind and several click paths clear and refill in place before
     * notifying the chip adapter.
     */
    private List<TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean> sourceBeanList = new ArrayList<>();
    /**
     * Tag set for the tag row: "不限" followed by the trimmed values of the tag_list entry picked by
     * identity. Multi-select chip indexes are read against this list.
     */
    private List<TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean> sourceBeanListBq = new ArrayList<>();
    /**
     * Current tag choices, one entry per field after the replace loops in onTagClick. Each entry
     * carries one SourceBean whose value is the chosen text or several values joined with commas;
     * check() counts the entries and close() returns them as JSON.
     */
    private List<TabListBean.DataBean.TabListInfo.FilterConfigBean> selectTagList = new ArrayList<>();
    /**
     * Chip adapter created by the latest onBindViewHolder; its preselection is set there from the
     * restored choices.
     */
    private TagAdapter<TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean> sourceAdapter;
    private TencentLocationManager locationManager;
    /**
     * Number of active filters computed by check() and sent back by close().
     */
    private int count;
    /**
     * Explanation popup shown while the location permission request is pending;
     * onRequestPermissionsResult dismisses it.
     */
    private PrivateNoticeWindow privateNoticeWindow;
    /**
     * False for each new activity instance, so every opening of the screen restores the saved tag
     * selection exactly once.
     */
    private boolean tagListRestored;

    /**
     * Order matters: the layout must be set and bound before initView touches llCity, tvArea and
     * rvSelected, and tabListBean must be parsed before initView reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popupwindow_select);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        context = this;
        // Falls back to -1 when the extra is missing; initView indexes tab_list with this value.
        current_tab = getIntent().getIntExtra("current_tab", -1);
        String tabListBeanStr = getIntent().getStringExtra("tabListBean");
        Gson gson = new Gson();

        // The extra must hold the JSON of a TabListBean.DataBean, since initView reads it right
        // away.
        tabListBean = gson.fromJson(tabListBeanStr, new TypeToken<TabListBean.DataBean>() {
        }.getType());

        initView();
    }

    /**
     * Walks this tab's filter configs once. Index 0 configures the area section: hidden when not
     * visible or on the tab named "同城" (same city), otherwise the saved area for this tab is
     * restored, location is requested and the picker is built. Each later index is appended to
     * tagList and the list is rebound.
     */
    private void initView() {
        // Cleared so a repeat call does not duplicate rows.
        tagList.clear();
        for (int i = 0; i < tabListBean.getTab_list().get(current_tab).getFilter_config().size(); i++) {
            //城市
            if (i == 0) {
                if (tabListBean.getTab_list().get(current_tab).getFilter_config().get(i).getVisible() == 1) {
                    if (tabListBean.getTab_list().get(current_tab).getTab_name().equals("同城")) {
                        llCity.setVisibility(View.GONE);
                    } else {
                        llCity.setVisibility(View.VISIBLE);
                        // Restores the area saved by the confirm button under keys suffixed with
                        // the tab index. All three values are "" when nothing was saved or after a
                        // reset.
                        city = SharedPreferenceUtil.getSharedStringData(context, "select_city_name" + current_tab, "");
                        provinceId = SharedPreferenceUtil.getSharedStringData(context, "select_province" + current_tab, "");
                        cityId = SharedPreferenceUtil.getSharedStringData(context, "select_city" + current_tab, "");
                        // Concatenating the two codes tests whether either is set. Only then are
                        // the badge and the area label updated, so an unsaved area keeps tvArea's
                        // existing text.
                        if (!TextUtils.isEmpty(provinceId + cityId)) {
                            if (TextUtils.isEmpty(city)) {
                                tvArea.setText("全部");
                            } else {
                                // Strips the "当前定位：" (current location) prefix in case the stored
                                // name carries it.
                                city = city.replace("当前定位：", "");
                                tvArea.setText(city);
                            }
                            check();
                        }
                        // Location is started before the picker is built, so onLocationChanged may
                        // overwrite province while the picker is still loading.
                        requestLocation();
                        initLocation();
                    }
                } else {
                    llCity.setVisibility(View.GONE);
                }
                // Index 0 never reaches tagList.
                continue;
            }
            // A new adapter is created on every pass over the same tagList, so the adapter set
            // last covers all rows. With n filters, n - 1 adapters are built.
            layoutManager = new LinearLayoutManager(context);
            tagList.add(tabListBean.getTab_list().get(current_tab).getFilter_config().get(i));
            adapter = new TagListAdapter(context, tagList);
            rvSelected.setLayoutManager(new LinearLayoutManager(context) {
                //禁止recyclerview滑动
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rvSelected.setLayoutManager(layoutManager);
            rvSelected.setAdapter(adapter);
            rvSelected.setFocusable(false);
        }
    }

    /**
     * Called from the location row when no located city is available. On Android 6.0 and later, if
     * fine location is not granted, it asks for the three permissions with request code 0 and
     * shows an explanation popup over a dimmed window. Only the first permission is checked before
     * deciding; otherwise location is requested directly.
     */
    public void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.CHANGE_WIFI_STATE,
            };
            if (checkSelfPermission(permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, 0);
                privateNoticeWindow = new PrivateNoticeWindow(this,
                        "位置权限使用说明",
                        "当您使用APP时，会在内容推荐时访问地理位置权限；不授权上述权限，不影响APP其他功能使用");
                // Restores full opacity when the popup closes, undoing the dim applied below.
                privateNoticeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        LayoutUtil.backgroundAlpha(SeletePopupPersonActivity.this, 1f);
                    }
                });
                // Dims the window behind the popup to 60% opacity.
                LayoutUtil.backgroundAlpha(this, 0.6f);
                privateNoticeWindow.showAtLocation(decorView, Gravity.TOP, 0, 0);
            } else {
                requestLocation();
            }
        } else {
            requestLocation();
        }
    }

    /**
     * Registers this activity for updates every 1000 ms at administrative-area level.
     * onLocationChanged removes the registration after its first callback, so one fix is taken per
     * call. A nonzero return code means registration failed: the label shows the failure, and the
     * button text becomes "获取定位" (get location), so the next tap on the row goes through
     * requestPermission again.
     */
    private void requestLocation() {
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setInterval(1000);
        request.setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA);
        locationManager = TencentLocationManager.getInstance(this);
        int error = locationManager.requestLocationUpdates(request, this);
        if (error != 0) {
            ShowToast.shortCenterTime(this, "获取定位失败");
            tvLocation.setText("当前定位：获取定位失败");
            tvCitySelect.setText("获取定位");
        }
    }

    /**
     * Handles request code 0 from requestPermission. When the permission names are distinct, each
     * i matches only j == i, so counts ends as the number of granted entries. For example, three
     * asked and two granted gives 2, which differs from 3 and shows the dialog. The popup is
     * dismissed on either outcome, and only full success starts location.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            int counts = 0;
            for (int i = 0; i < permissions.length; i++) {
                for (int j = 0; j < permissions.length; j++) {
                    if (permissions[j].equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        counts++;
                    }
                }
            }
            if (privateNoticeWindow != null && privateNoticeWindow.isShowing()) {
                privateNoticeWindow.dismiss();
            }
            if (counts == permissions.length) {
                requestLocation();
            } else {
                // Any refusal shows the location dialog from DialogUtil instead of locating.
                DialogUtil.showLocationDialog(SeletePopupPersonActivity.this);
            }
        }
    }

    /**
     * 解析省市
     */
    public void initLocation() {
        // Builds the picker data from the BRCity.json asset. provinceList and cityList are
        // parallel, so cityList.get(p) holds the cities of provinceList.get(p), as the two-level
        // picker needs. Any exception while reading, parsing or building is printed, and pvArea is
        // then left unassigned.
        try {
            // The asset is decoded as UTF-8.
            InputStreamReader inputReader = new InputStreamReader(context.getAssets().open("BRCity.json"), "UTF-8");
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            // Holds the whole asset joined line by line. Line breaks are dropped, which JSON
            // parsing does not need.
            StringBuilder Result = new StringBuilder();
            while ((line = bufReader.readLine()) != null)
                Result.append(line);
            bufReader.close();
            inputReader.close();
            Gson gson = new Gson();
            // Each LocationBean is a province with a code, a name and a citylist.
            List<LocationBean> list = gson.fromJson(Result.toString(), new TypeToken<List<LocationBean>>() {
            }.getType());//所有省市
            List<LocationOption> provinceList = new ArrayList<>();//省
            List<List<LocationOption>> cityList = new ArrayList<>();//市
            //部分类型不显示全部筛选
            if (current_tab != 1) {
                // On every tab but 1, a leading "全部" (all) province with an empty code is added.
                // It is paired with a one-entry city list so the two lists stay aligned, and
                // choosing it yields empty provinceId and cityId, which the picker callback shows
                // as "全部".
                LocationOption locationOptionAll = new LocationOption();
                locationOptionAll.setCode("");
                locationOptionAll.setName("全部");
                provinceList.add(locationOptionAll);

                List<LocationOption> cityAllList = new ArrayList<>();
                LocationOption locationAll = new LocationOption();
                locationAll.setName("全部");
                locationAll.setCode("");
                cityAllList.add(locationAll);
                cityList.add(cityAllList);
            }

            for (LocationBean bean : list) {
                LocationOption locationOption = new LocationOption();
                locationOption.setCode(bean.getCode());
                locationOption.setName(bean.getName());
                provinceList.add(locationOption);
                List<LocationOption> cityChildList = new ArrayList<>();
                //部分类型不显示全部筛选
                if (current_tab != 1) {
                    // A "全部" city is offered only when a province has more than one city. A
                    // province with a single city lists just that city, so picking it always
                    // yields a city code.
                    if (bean.getCitylist().size() > 1) {
                        LocationOption locationAllCity = new LocationOption();
                        locationAllCity.setName("全部");
                        locationAllCity.setCode("");
                        cityChildList.add(locationAllCity);
                    }
                }
                for (LocationBean.CitylistBean bean1 : bean.getCitylist()) {
                    LocationOption locationOptionCity = new LocationOption();
                    locationOptionCity.setCode(bean1.getCode());
                    locationOptionCity.setName(bean1.getName());
                    cityChildList.add(locationOptionCity);
                }
                cityList.add(cityChildList);
            }
            //条件选择器
            Activity mActivity = (Activity) context;
            // Turns the picker indexes into the area state, reading codes from the parallel lists.
            // Both codes empty shows "全部" and clears city. An empty city code under a real
            // province (its "全部" entry) shows and stores the province name; otherwise the city
            // name is used. province always gets the province name, and check() refreshes the
            // badge. For example, option2 = 0 on a multi-city province on any tab but 1 is its
            // "全部" entry, so the province name is shown.
            pvArea = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvArea.setTextColor(context.getResources().getColor(R.color.black_font));

                    provinceId = provinceList.get(options1).getCode();
                    cityId = cityList.get(options1).get(option2).getCode();
                    if ("".equals(cityId) && "".equals(provinceId)) {
                        tvArea.setText("全部");
                        city = "";
                    } else if ("".equals(cityId) && !"".equals(provinceId)) {
                        tvArea.setText(provinceList.get(options1).getName());
                        city = provinceList.get(options1).getName();
                    } else {
                        tvArea.setText(cityList.get(options1).get(option2).getName());
                        city = cityList.get(options1).get(option2).getName();
                    }
                    province = provinceList.get(options1).getName();
                    check();
                }
            }).isDialog(true).setDecorView((ViewGroup) mActivity.getWindow().getDecorView().findViewById(android.R.id.content)).setTitleText("选择地区").build();
            // options3 is unused, so the picker has two levels.
            pvArea.setPicker(provinceList, cityList, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the first fix. The city code must have at least four characters. It is normalised to
     * city level by keeping four characters and appending "00", and the province code keeps two
     * and appends "0000"; e.g. "123456" gives city "123400" and province "120000". On success,
     * tvLocation shows the city name and the button text switches to "选择定位城市", which onViewClicked
     * checks before applying the location. Updates are removed after every callback, success or
     * not.
     */
    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        if (!TextUtils.isEmpty(location.getCityCode())) {
            cureentCityCode = location.getCityCode();
            province = location.getProvince();
            String locatedCity = location.getCity();
            if (!TextUtils.isEmpty(cureentCityCode)) {
                cureentCityCode = cureentCityCode.substring(0, 4) + "00";
                cureentProviceCode = cureentCityCode.substring(0, 2) + "0000";
                tvLocation.setText(locatedCity);
                tvCitySelect.setText("选择定位城市");
            }
        } else {
            // A fix without a city code counts as a failure. The button text "获取定位" sends the next
            // tap to requestPermission.
            tvLocation.setText("当前定位：获取定位失败");
            tvCitySelect.setText("获取定位");
        }
        //清除定位服务
        locationManager.removeUpdates(this);

    }

    /**
     * Status changes are ignored; only onLocationChanged is acted on.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    /**
     * 检测筛选条件个数
     */
    private void check() {
        // Computes the badge: 1 for a set area (either code non-empty) plus 1 for each choice
        // whose first value is not "不限". The four branches are the four combinations of those two
        // conditions. For example, an area set with choices [identity X, tag "不限"] gives 1 + 1 =
        // 2, so the title reads "筛选 · " and the badge shows "2"; a count of 0 hides the badge.
        // Each choice must have at least one source entry.
        count = 0;
        // selectTagList can be null here because onBindViewHolder assigns it straight from the
        // parsed preference JSON.
        if (selectTagList == null) {
            selectTagList = new ArrayList<>();
        }
        if (TextUtils.isEmpty(provinceId + cityId) && selectTagList.size() == 0) {
            count = 0;
        } else if (!TextUtils.isEmpty(provinceId + cityId) && selectTagList.size() == 0) {
            count = 1;
        } else if (TextUtils.isEmpty(provinceId + cityId) && selectTagList.size() > 0) {
            for (int i = 0; i < selectTagList.size(); i++) {
                if (!selectTagList.get(i).getSource().get(0).getValue().equals("不限")) {
                    count++;
                }
            }
        } else if (!TextUtils.isEmpty(provinceId + cityId) && selectTagList.size() > 0) {
            for (int i = 0; i < selectTagList.size(); i++) {
                if (!selectTagList.get(i).getSource().get(0).getValue().equals("不限")) {
                    count++;
                }
            }
            count++;
        }


        if (count > 0) {
            tvTitle1.setText("筛选 · ");
            tvTitle2.setVisibility(View.VISIBLE);
            tvTitle2.setText(count + "");
        } else {
            tvTitle1.setText("筛选");
            tvTitle2.setVisibility(View.GONE);
        }
    }


    /**
     * True when any current choice has the exact field "identity". The tag row uses this to decide
     * whether the tab's own identity_id picks the tag set.
     */
    private boolean hasSelectedIdentity() {
        for (TabListBean.DataBean.TabListInfo.FilterConfigBean bean : selectTagList) {
            if (bean.getField().equals("identity")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Back closes without setting a result. Reset clears this tab's saved area, zeroes the count,
     * empties the choices and returns "restart"; confirm saves the area under the tab's keys and
     * returns "sure". The location row applies the located city once onLocationChanged has set its
     * text to "选择定位城市", and otherwise starts the permission and location flow. The area row opens
     * the picker.
     */
    @OnClick({R.id.iv_back, R.id.tv_restart, R.id.tv_sure, R.id.rl_city_select, R.id.rl_area})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                // Every close path uses the same exit animation.
                overridePendingTransition(R.anim.picture_anim_down_in, R.anim.picture_anim_down_in_exit);
                break;
            case R.id.tv_restart:
                SharedPreferenceUtil.setSharedStringData(context, "select_city_name" + current_tab, "");
                SharedPreferenceUtil.setSharedStringData(context, "select_province" + current_tab, "");
                SharedPreferenceUtil.setSharedStringData(context, "select_city" + current_tab, "");

                // Reading the just-cleared keys back sets city, provinceId and cityId to "". Count
                // and selectTagList are cleared too, so close() returns an empty result.
                city = SharedPreferenceUtil.getSharedStringData(context, "select_city_name" + current_tab, "");
                provinceId = SharedPreferenceUtil.getSharedStringData(context, "select_province" + current_tab, "");
                cityId = SharedPreferenceUtil.getSharedStringData(context, "select_city" + current_tab, "");
                count = 0;
                selectTagList.clear();
                close("restart");

                break;
            case R.id.tv_sure:
                // Only the area is persisted here; the tag choices go back to the caller through
                // close().
                SharedPreferenceUtil.setSharedStringData(context, "select_city_name" + current_tab, city);
                SharedPreferenceUtil.setSharedStringData(context, "select_province" + current_tab, provinceId);
                SharedPreferenceUtil.setSharedStringData(context, "select_city" + current_tab, cityId);
                close("sure");

                break;
            case R.id.rl_city_select:
                if (tvCitySelect.getText().equals("选择定位城市")) {
                    // The located city name becomes city with the failure prefix stripped, and an
                    // empty label is shown as "全部". The codes derived in onLocationChanged then
                    // replace provinceId and cityId.
                    city = tvLocation.getText().toString();
                    if (TextUtils.isEmpty(city)) {
                        tvArea.setText("全部");
                    } else {
                        city = city.replace("当前定位：", "");
                        tvArea.setText(city);
                    }
                    provinceId = cureentProviceCode;
                    cityId = cureentCityCode;
                    check();
                } else {
                    requestPermission();
                }
                break;
            case R.id.rl_area:
                // pvArea is built in initLocation, so it exists only when the area section was set
                // up and the asset loaded.
                pvArea.show(0);
                break;
        }
    }

    /**
     * Returns the result to the caller. type is "restart" or "sure", count is the last value from
     * check() (0 after reset), and selectTagList is serialised with Gson, which gives "[]" after a
     * reset.
     */
    private void close(String type) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("count", count);
        intent.putExtra("selectTagList", new Gson().toJson(selectTagList));
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(R.anim.picture_anim_down_in, R.anim.picture_anim_down_in_exit);

    }

    /**
     * recycleview适配器
     */
    public class TagListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The adapter shows one row per entry of tagList, each a title over a TagFlowLayout of
         * chips. Binding rebuilds the row's chips and restores selections; chip clicks update the
         * activity's selectTagList and, for identity rows, rebuild the tag row right below. It
         * reads and writes the enclosing activity's fields (sourceBeanList, sourceBeanListBq,
         * selectTagList, tabListBean, tagListRestored) rather than keeping that state itself.
         */
        private Context context;
        /**
         * Same list object as the activity's tagList.
         */
        private List<TabListBean.DataBean.TabListInfo.FilterConfigBean> tagList;
        private List<TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean> selectSourceBeanList = new ArrayList<>();

        public TagListAdapter(Context context, List<TabListBean.DataBean.TabListInfo.FilterConfigBean> tagList) {
            this.context = context;
            this.tagList = tagList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_selected, viewGroup, false);
            return new TagViewHolder(view);
        }

        /**
         * Binds one filter row in stages: visibility and title, selection mode from max_checked,
         * chip data of "不限" plus the options, a one-time restore of selectTagList from
         * preferences, and preselection from the restored choices. For the tag row, the chip data
         * is replaced by the tag set of the selected identity, or of the tab's identity_id when
         * none is selected. The chip adapter and the click listener are installed last.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

            TagViewHolder tagViewHolder = (TagViewHolder) viewHolder;
            TabListBean.DataBean.TabListInfo.FilterConfigBean finalItem = tagList.get(position);
            // Hidden rows are collapsed to 1 dp by goneView rather than removed. A tag row starts
            // hidden and is shown only when a tag set is found for it below.
            if (finalItem.getVisible() == 0 || finalItem.getSource().size() == 0) {//是否显示 0否 1是
                goneView(tagViewHolder.llSelect);
            } else {
                visibleView(tagViewHolder.llSelect);
                if (finalItem.getField().equals("tag")) {
                    goneView(tagViewHolder.llSelect);
                }
            }
            tagViewHolder.tvTitle.setText(finalItem.getTitle());

            // -1 lets TagFlowLayout select any number of chips, and the max_checked cap is then
            // enforced in the click listener. Otherwise only one chip at a time can be selected.
            if (finalItem.getMax_checked() > 1) {
                tagViewHolder.flowLayout.setMaxSelectCount(-1);
            } else {
                tagViewHolder.flowLayout.setMaxSelectCount(1);
            }
            // Chip index 0 is always "不限", so option j of the filter shows at chip j + 1.
            sourceBeanList.clear();
            selectSourceBeanList.clear();
            TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean sourceBean = new TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean();
            sourceBean.setKey("");
            sourceBean.setValue("不限");
            sourceBeanList.add(sourceBean);
            sourceBeanList.addAll(finalItem.getSource());
            // Each chip view is a CheckedTextView sized by setTagData.
            sourceAdapter = new TagAdapter<TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean>(sourceBeanList) {

                @Override
                public View getView(FlowLayout parent, int position1, TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean o) {

                    return setTagData(tagViewHolder.flowLayout, o.getValue(), position1);
                }
            };


            Gson gson = new Gson();
            // The saved selection is read from prefs on the first bind only, so later rebinds
            // keep the edits made on screen.
            if (!tagListRestored) {
                // The key is suffixed with the tab index. An empty or missing value parses to
                // null, which the null branch below handles.
                selectTagList = gson.fromJson(SharedPreferenceUtil.getSharedStringData(context, "selectTagList" + current_tab, ""), new TypeToken<List<TabListBean.DataBean.TabListInfo.FilterConfigBean>>() {
                }.getType());
                tagListRestored = true;
            }
            if (selectTagList != null) {

                if (selectTagList.size() > 0) {
                    // Chip indexes to preselect, collected over all stored choices.
                    HashSet<Integer> selectSet = new HashSet<>();

                    for (int i = 0; i < selectTagList.size(); i++) {
                        for (int j = 0; j < finalItem.getSource().size(); j++) {

                            // A stored choice whose first value equals option j selects chip j +
                            // 1, skipping "不限" at 0. For example, a value equal to option 2
                            // selects chip 3.
                            if (selectTagList.get(i).getSource().get(0).getValue().equals(finalItem.getSource().get(j).getValue())) {
                                selectSet.add(j + 1);
                            }

                        }
                        // A stored identity choice picks the tag row's tag set. Its key, with an
                        // empty key read as "0", must parse as an integer and is matched against
                        // the tag_list keys. On a match, the row is titled "标签" (tags) and made
                        // visible, and its chips become "不限" plus that entry's trimmed values,
                        // copied into both sourceBeanListBq and sourceBeanList.
                        if (selectTagList.get(i).getField().equals("identity") && finalItem.getField().equals("tag")) {
                            String key = selectTagList.get(i).getSource().get(0).getKey();
                            if (TextUtils.isEmpty(key)) {
                                key = "0";
                            }
                            for (int s = 0; s < tabListBean.getTag_list().size(); s++) {
                                if (tabListBean.getTag_list().get(s).getKey() == Integer.parseInt(key)) {
                                    if (!TextUtils.isEmpty(key)) {
                                        for (int b = 0; b < tabListBean.getTag_list().size(); b++) {
                                            if (key.equals(tabListBean.getTag_list().get(b).getKey() + "")) {
                                                tagViewHolder.tvTitle.setText("标签");
                                                visibleView(tagViewHolder.llSelect);

                                                sourceBeanListBq.clear();
                                                TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean sourceBeanBq = new TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean();
                                                sourceBeanBq.setKey("");
                                                sourceBeanBq.setValue("不限");
                                                sourceBeanListBq.add(sourceBeanBq);
                                                for (int z = 0; z < tabListBean.getTag_list().get(s).getValue().size(); z++) {
                                                    TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean sourceBeanBq1 = new TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean();
                                                    sourceBeanBq1.setKey("");
                                                    sourceBeanBq1.setValue(tabListBean.getTag_list().get(s).getValue().get(z).trim());
                                                    sourceBeanListBq.add(sourceBeanBq1);
                                                }
                                                sourceBeanList.clear();
                                                sourceBeanList.addAll(sourceBeanListBq);
                                                sourceAdapter.notifyDataChanged();
                                            }
                                        }
                                    } else {
                                        if (finalItem.getField().equals("tag")) {
                                            goneView(tagViewHolder.llSelect);
                                        } else {
                                            visibleView(tagViewHolder.llSelect);
                                        }
                                    }
                                }

                            }

                        }
                        if (finalItem.getField().equals("tag") && !hasSelectedIdentity()) {
                            // With no identity chosen, the tab's own identity_id decides the
                            // tag set shown in the tag row.
                            String identityId = tabListBean.getTab_list().get(current_tab).getIdentity_id();
                            // identity_id must parse as an integer once an empty value is read as
                            // "0". The rebuild matches the identity branch above.
                            for (int s = 0; s < tabListBean.getTag_list().size(); s++) {
                                if (TextUtils.isEmpty(identityId)) {
                                    identityId = "0";
                                }
                                if (tabListBean.getTag_list().get(s).getKey() == Integer.parseInt(identityId)) {
                                    if (!TextUtils.isEmpty(identityId)) {
                                        for (int b = 0; b < tabListBean.getTag_list().size(); b++) {
                                            if (identityId.equals(tabListBean.getTag_list().get(b).getKey() + "")) {
                                                tagViewHolder.tvTitle.setText("标签");
                                                visibleView(tagViewHolder.llSelect);
                                                sourceBeanListBq.clear();
                                                TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean sourceBeanBq = new TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean();
                                                sourceBeanBq.setKey("");
                                                sourceBeanBq.setValue("不限");
                                                sourceBeanListBq.add(sourceBeanBq);
                                                for (int z = 0; z < tabListBean.getTag_list().get(s).getValue().size(); z++) {
                                                    TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean sourceBeanBq1 = new TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean();
                                                    sourceBeanBq1.setKey("");
                                                    sourceBeanBq1.setValue(tabListBean.getTag_list().get(s).getValue().get(z).trim());
                                                    sourceBeanListBq.add(sourceBeanBq1);

                                                }
                                                sourceBeanList.clear();
                                                sourceBeanList.addAll(sourceBeanListBq);
                                                sourceAdapter.notifyDataChanged();
                                            }
                                        }
                                    } else {
                                        if (finalItem.getField().equals("tag")) {
                                            goneView(tagViewHolder.llSelect);
                                        } else {
                                            visibleView(tagViewHolder.llSelect);
                                        }
                                    }
                                }

                            }

                        }

                        // A stored tag choice holds comma-joined values, and each part that equals
                        // a chip in sourceBeanListBq selects that chip. No + 1 is applied because
                        // sourceBeanListBq already has "不限" at 0. For example, "a,b" against
                        // ["不限","a","c","b"] selects {1, 3}.
                        if (selectTagList.get(i).getField().equals("tag") && finalItem.getField().equals("tag")) {

                            for (int j = 0; j < sourceBeanListBq.size(); j++) {
                                List<String> stringList = Arrays.asList(selectTagList.get(i).getSource().get(0).getValue().split(","));
                                Log.e("selectSet", new Gson().toJson(stringList));
                                for (int k = 0; k < stringList.size(); k++) {
                                    if (stringList.get(k).equals(sourceBeanListBq.get(j).getValue())) {
                                        selectSet.add(j);
                                    }
                                }


                            }
                        }

                    }
                    Log.e("selectSet", new Gson().toJson(selectSet));
                    // With nothing matched, chip 0 ("不限") is shown as selected.
                    if (selectSet.size() > 0) {
                        sourceAdapter.setSelectedList(selectSet);
                    } else {
                        sourceAdapter.setSelectedList(0);
                    }

                    // Refreshes the badge from the restored choices.
                    check();

                } else {
                    // No stored choices: the tag row still gets its tag set from the tab's
                    // identity_id, and selectTagList is replaced by a fresh list with chip 0
                    // selected.
                    if (finalItem.getField().equals("tag")) {
                        String identityId = tabListBean.getTab_list().get(current_tab).getIdentity_id();
                        for (int s = 0; s < tabListBean.getTag_list().size(); s++) {
                            if (TextUtils.isEmpty(identityId)) {
                                identityId = "0";
                            }
                            if (tabListBean.getTag_list().get(s).getKey() == Integer.parseInt(identityId)) {
                                if (!TextUtils.isEmpty(identityId)) {
                                    for (int b = 0; b < tabListBean.getTag_list().size(); b++) {
                                        if (identityId.equals(tabListBean.getTag_list().get(b).getKey() + "")) {
                                            tagViewHolder.tvTitle.setText("标签");
                                            visibleView(tagViewHolder.llSelect);
                                            sourceBeanListBq.clear();
                                            TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean sourceBeanBq = new TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean();
                                            sourceBeanBq.setKey("");
                                            sourceBeanBq.setValue("不限");
                                            sourceBeanListBq.add(sourceBeanBq);
                                            for (int z = 0; z < tabListBean.getTag_list().get(s).getValue().size(); z++) {
                                                TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean sourceBeanBq1 = new TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean();
                                                sourceBeanBq1.setKey("");
                                                sourceBeanBq1.setValue(tabListBean.getTag_list().get(s).getValue().get(z).trim());
                                                sourceBeanListBq.add(sourceBeanBq1);

                                            }
                                            sourceBeanList.clear();
                                            sourceBeanList.addAll(sourceBeanListBq);
                                            sourceAdapter.notifyDataChanged();
                                        }
                                    }
                                } else {
                                    if (finalItem.getField().equals("tag")) {
                                        goneView(tagViewHolder.llSelect);
                                    } else {
                                        visibleView(tagViewHolder.llSelect);
                                    }
                                }
                            }

                        }
                        selectTagList = new ArrayList<>();
                        sourceAdapter.setSelectedList(0);

                    } else {
                        selectTagList = new ArrayList<>();
                        sourceAdapter.setSelectedList(0);
                    }

                }
            } else {
                // No saved JSON: handled like an empty list, so selectTagList becomes an empty
                // list that check() and the click handlers can use.
                if (finalItem.getField().equals("tag")) {
                    String identityId = tabListBean.getTab_list().get(current_tab).getIdentity_id();
                    for (int s = 0; s < tabListBean.getTag_list().size(); s++) {
                        if (TextUtils.isEmpty(identityId)) {
                            identityId = "0";
                        }
                        if (tabListBean.getTag_list().get(s).getKey() == Integer.parseInt(identityId)) {
                            if (!TextUtils.isEmpty(identityId)) {
                                for (int b = 0; b < tabListBean.getTag_list().size(); b++) {
                                    if (identityId.equals(tabListBean.getTag_list().get(b).getKey() + "")) {
                                        tagViewHolder.tvTitle.setText("标签");
                                        visibleView(tagViewHolder.llSelect);
                                        sourceBeanListBq.clear();
                                        TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean sourceBeanBq = new TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean();
                                        sourceBeanBq.setKey("");
                                        sourceBeanBq.setValue("不限");
                                        sourceBeanListBq.add(sourceBeanBq);
                                        for (int z = 0; z < tabListBean.getTag_list().get(s).getValue().size(); z++) {
                                            TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean sourceBeanBq1 = new TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean();
                                            sourceBeanBq1.setKey("");
                                            sourceBeanBq1.setValue(tabListBean.getTag_list().get(s).getValue().get(z).trim());
                                            sourceBeanListBq.add(sourceBeanBq1);

                                        }
                                        sourceBeanList.clear();
                                        sourceBeanList.addAll(sourceBeanListBq);
                                        sourceAdapter.notifyDataChanged();
                                    }
                                }
                            } else {
                                if (finalItem.getField().equals("tag")) {
                                    goneView(tagViewHolder.llSelect);
                                } else {
                                    visibleView(tagViewHolder.llSelect);
                                }
                            }
                        }

                    }
                    selectTagList = new ArrayList<>();
                    sourceAdapter.setSelectedList(0);

                } else {
                    selectTagList = new ArrayList<>();
                    sourceAdapter.setSelectedList(0);
                }

            }

            // The chip adapter is attached only after its data and preselection are prepared.
            tagViewHolder.flowLayout.setAdapter(sourceAdapter);


            /**
             * 选中状态改变时回调
             */
            tagViewHolder.flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                // Reads getSelectedList, which already reflects the tapped chip, since the flow
                // layout toggles a chip before calling this listener. Rows with max_checked above
                // 1 take the multi-select path and return false. Other rows take the single-select
                // path, which also rebuilds the tag row when an identity changes, and return true.
                // Both paths turn the row's chips into one selectTagList entry for the field and
                // refresh the badge.
                @Override
                public boolean onTagClick(View view, int poisiont, FlowLayout parent) {
                    // Multi-select path: the row's views are looked up through the layout manager
                    // at the adapter position captured at bind time, and chip indexes are read
                    // against sourceBeanListBq. Tapping "不限" resets the row to chip 0 and stores
                    // "不限".
                    if (finalItem.getMax_checked() > 1) {
                        String selectedValues = "不限";
                        LinearLayout linearLayout = (LinearLayout) rvSelected.getLayoutManager().findViewByPosition(position);
                        LinearLayout linearLayout2 = linearLayout.findViewById(R.id.ll_select);
                        TagFlowLayout flowLayout = (TagFlowLayout) linearLayout2.findViewById(R.id.flow_layout);
                        if (sourceBeanListBq.get(poisiont).getValue().equals("不限")) {
                            sourceBeanList.clear();
                            sourceBeanList.addAll(sourceBeanListBq);
                            flowLayout.getAdapter().setSelectedList(0);
                        } else {
                            Set<Integer> integers = flowLayout.getSelectedList();
                            // "不限" is deselected as soon as a real chip is chosen.
                            if (integers.contains(0)) {
                                integers.remove(0);

                                flowLayout.getAdapter().setSelectedList(integers);
                            }

                            Set<Integer> selectSet = flowLayout.getSelectedList();
                            // Enforces max_checked by undoing the tap. For example, with max 2 and
                            // {1, 2} selected, tapping chip 3 gives {1, 2, 3}; chip 3 is removed,
                            // the chips are redrawn with {1, 2}, and a toast names the limit.
                            if (selectSet.size() > finalItem.getMax_checked()) {
                                selectSet.remove(poisiont);
                                sourceBeanList.clear();
                                sourceBeanList.addAll(sourceBeanListBq);
                                flowLayout.getAdapter().notifyDataChanged();
                                flowLayout.getAdapter().setSelectedList(selectSet);
                                ShowToast.shortCenterTime(context, "最多选择" + finalItem.getMax_checked() + "个" + finalItem.getTitle());
                            }
                            selectedValues = "";
                            for (Integer position1 : selectSet) {
                                selectedValues = selectedValues + sourceBeanListBq.get(position1).getValue() + ",";
                            }

                            if (selectedValues.contains(",")) {
                                // Drops the trailing comma, e.g. "a,b," becomes "a,b". An empty
                                // selection leaves selectedValues as "".
                                selectedValues = selectedValues.substring(0, selectedValues.length() - 1);
                            }

                        }

                        // The row's state is stored as a copy of the filter config with a single
                        // source that holds the joined text.
                        TabListBean.DataBean.TabListInfo.FilterConfigBean tabListBeanNew = new TabListBean.DataBean.TabListInfo.FilterConfigBean();
                        tabListBeanNew.setTitle(finalItem.getTitle());
                        tabListBeanNew.setField(finalItem.getField());
                        tabListBeanNew.setMax_checked(finalItem.getMax_checked());
                        tabListBeanNew.setVisible(finalItem.getVisible());
                        TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean sourceBean = new TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean();
                        sourceBean.setKey("");
                        sourceBean.setValue(selectedValues);
                        List<TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean> sourceBeans = new ArrayList<>();
                        sourceBeans.add(sourceBean);
                        tabListBeanNew.setSource(sourceBeans);
                        boolean isChange = false;
                        // Replaces any entry whose field contains this field as a substring by
                        // removing it and appending the new one. The list size stays the same, so
                        // the loop ends after one pass with the new entry last; if nothing
                        // matched, the new entry is appended.
                        for (int i = 0; i < selectTagList.size(); i++) {
                            if (selectTagList.get(i).getField().contains(finalItem.getField())) {
                                selectTagList.remove(selectTagList.get(i));
                                selectTagList.add(tabListBeanNew);
                                isChange = true;
                            }
                        }
                        if (!isChange) {
                            selectTagList.add(tabListBeanNew);
                        }
                        Log.e("selectTagList", new Gson().toJson(selectTagList));
                        check();
                        return false;
                    } else {
                        Log.e("finalItem", new Gson().toJson(finalItem) + poisiont);
                        // Single-select path: the tapped chip becomes the stored value. Chip 0
                        // gives "不限" with an empty key, and chip n gives option n - 1 with its
                        // key, so chip 2 stores option 1. Tag rows store an empty key and value
                        // here and are recomputed below from their chips.
                        TabListBean.DataBean.TabListInfo.FilterConfigBean tabListBeanNew = new TabListBean.DataBean.TabListInfo.FilterConfigBean();
                        tabListBeanNew.setTitle(finalItem.getTitle());
                        tabListBeanNew.setField(finalItem.getField());
                        tabListBeanNew.setMax_checked(finalItem.getMax_checked());
                        tabListBeanNew.setVisible(finalItem.getVisible());
                        TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean sourceBean = new TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean();
                        if (finalItem.getSource().size() > 0) {
                            if (finalItem.getField().equals("tag")) {
                                sourceBean.setKey("");
                                sourceBean.setValue("");
                            } else {
                                int j = poisiont - 1;
                                if (j < 0) {
                                    sourceBean.setKey("");
                                    sourceBean.setValue("不限");
                                } else {
                                    sourceBean.setKey(finalItem.getSource().get(j).getKey());
                                    sourceBean.setValue(finalItem.getSource().get(j).getValue());
                                }
                            }
                        }
                        List<TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean> sourceBeans = new ArrayList<>();
                        sourceBeans.add(sourceBean);
                        tabListBeanNew.setSource(sourceBeans);
                        // Only when selectTagList is null is the entry seeded here; the replace
                        // loop below then keeps a single copy of it.
                        if (selectTagList == null) {
                            selectTagList = new ArrayList<>();
                            selectTagList.add(tabListBeanNew);
                        }
                        boolean isChange = false;
                        for (int i = 0; i < selectTagList.size(); i++) {//标签
                            if (selectTagList.get(i).getField().contains(finalItem.getField())) {
                                selectTagList.remove(selectTagList.get(i));
                                selectTagList.add(tabListBeanNew);
                                isChange = true;
                            }
                        }
                        if (!isChange) {
                            selectTagList.add(tabListBeanNew);
                        }

                        // An identity choice drives the tag row, which must sit at the next
                        // adapter position. The chosen key is matched against the tag_list keys.
                        // On a match, the next row is titled "标签", shown, refilled with "不限" plus
                        // that entry's trimmed values and reset to chip 0; otherwise it is hidden.
                        // A next row that is off screen has no view and is skipped.
                        boolean isChangeIdentity = false;
                        int isPosition = 0;
                        for (int i = 0; i < selectTagList.size(); i++) {
                            if (selectTagList.get(i).getField().equals("identity") && finalItem.getField().equals("identity")) {
                                for (int k = 0; k < tabListBean.getTag_list().size(); k++) {
                                    if (selectTagList.get(i).getSource().get(0).getKey().equals(tabListBean.getTag_list().get(k).getKey() + "")) {
                                        isPosition = k;
                                        isChangeIdentity = true;
                                    }
                                }
                                LinearLayout linearLayout = (LinearLayout) rvSelected.getLayoutManager().findViewByPosition(position + 1);
                                if (linearLayout != null) {
                                    LinearLayout linearLayout2 = linearLayout.findViewById(R.id.ll_select);
                                    TagFlowLayout flowLayout = (TagFlowLayout) linearLayout2.findViewById(R.id.flow_layout);
                                    TextView textView = linearLayout2.findViewById(R.id.tv_title);
                                    if (isChangeIdentity) {
                                        textView.setText("标签");
                                        visibleView(linearLayout2);
                                        sourceBeanListBq.clear();
                                        TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean sourceBeanBq = new TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean();
                                        sourceBeanBq.setKey("");
                                        sourceBeanBq.setValue("不限");
                                        sourceBeanListBq.add(sourceBeanBq);
                                        for (int z = 0; z < tabListBean.getTag_list().get(isPosition).getValue().size(); z++) {
                                            TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean sourceBeanBq1 = new TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean();
                                            sourceBeanBq1.setKey("");
                                            sourceBeanBq1.setValue(tabListBean.getTag_list().get(isPosition).getValue().get(z).trim());
                                            sourceBeanListBq.add(sourceBeanBq1);

                                        }
                                        sourceBeanList.clear();
                                        sourceBeanList.addAll(sourceBeanListBq);
                                        flowLayout.getAdapter().notifyDataChanged();
                                        flowLayout.getAdapter().setSelectedList(0);
                                    } else {
                                        goneView(linearLayout2);
                                    }
                                }
                            } else if (selectTagList.get(i).getField().equals("tag") && finalItem.getField().equals("identity")) {
                                selectTagList.remove(i);
                                for (int k = 0; k < tabListBean.getTag_list().size(); k++) {
                                    if (selectTagList.get(i).getSource().get(0).getKey().equals(tabListBean.getTag_list().get(k).getKey() + "")) {
                                        isPosition = k;
                                        isChangeIdentity = true;
                                    }
                                }
                                LinearLayout linearLayout = (LinearLayout) rvSelected.getLayoutManager().findViewByPosition(position + 1);
                                if (linearLayout != null) {
                                    LinearLayout linearLayout2 = linearLayout.findViewById(R.id.ll_select);
                                    TagFlowLayout flowLayout = (TagFlowLayout) linearLayout2.findViewById(R.id.flow_layout);
                                    TextView textView = linearLayout2.findViewById(R.id.tv_title);
                                    if (isChangeIdentity) {
                                        textView.setText("标签");
                                        visibleView(linearLayout2);
                                        sourceBeanListBq.clear();
                                        TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean sourceBeanBq = new TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean();
                                        sourceBeanBq.setKey("");
                                        sourceBeanBq.setValue("不限");
                                        sourceBeanListBq.add(sourceBeanBq);
                                        for (int z = 0; z < tabListBean.getTag_list().get(isPosition).getValue().size(); z++) {
                                            TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean sourceBeanBq1 = new TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean();
                                            sourceBeanBq1.setKey("");
                                            sourceBeanBq1.setValue(tabListBean.getTag_list().get(isPosition).getValue().get(z).trim());
                                            sourceBeanListBq.add(sourceBeanBq1);

                                        }
                                        sourceBeanList.clear();
                                        sourceBeanList.addAll(sourceBeanListBq);
                                        flowLayout.getAdapter().notifyDataChanged();
                                        flowLayout.getAdapter().setSelectedList(0);
                                    } else {
                                        goneView(linearLayout2);
                                    }
                                }
                            }
                            // Tag row on the single-select path: the stored value is recomputed
                            // from all selected chips and comma-joined, and "不限" resets the row to
                            // chip 0. Chip 0 is dropped when a real chip is chosen, and a
                            // non-empty result replaces the row's entry.
                            if (selectTagList.get(i).getField().equals("tag") && finalItem.getField().equals("tag")) {
                                LinearLayout linearLayout = (LinearLayout) rvSelected.getLayoutManager().findViewByPosition(position);
                                if (linearLayout != null) {

                                    LinearLayout linearLayout2 = linearLayout.findViewById(R.id.ll_select);
                                    TagFlowLayout flowLayout = (TagFlowLayout) linearLayout2.findViewById(R.id.flow_layout);
                                    TextView textView = linearLayout2.findViewById(R.id.tv_title);
                                    String selectedValues = "";
                                    if (sourceBeanListBq.get(poisiont).getValue().equals("不限")) {
                                        flowLayout.getAdapter().setSelectedList(0);
                                        selectedValues = "不限";
                                    } else {
                                        Set<Integer> integers = flowLayout.getSelectedList();
                                        if (integers.contains(0)) {
                                            integers.remove(0);
                                            flowLayout.getAdapter().setSelectedList(integers);
                                        }

                                        Set<Integer> selectSet = flowLayout.getSelectedList();
                                        sourceBeanList.clear();
                                        sourceBeanList.addAll(sourceBeanListBq);
                                        flowLayout.getAdapter().notifyDataChanged();
                                        flowLayout.getAdapter().setSelectedList(selectSet);

                                        selectedValues = "";
                                        for (Integer position1 : selectSet) {
                                            selectedValues = selectedValues + sourceBeanListBq.get(position1).getValue() + ",";
                                        }

                                        if (selectedValues.contains(",")) {
                                            selectedValues = selectedValues.substring(0, selectedValues.length() - 1);
                                        }

                                    }
                                    if (!TextUtils.isEmpty(selectedValues)) {
                                        TabListBean.DataBean.TabListInfo.FilterConfigBean tabListBeanNew1 = new TabListBean.DataBean.TabListInfo.FilterConfigBean();
                                        tabListBeanNew1.setTitle(finalItem.getTitle());
                                        tabListBeanNew1.setField(finalItem.getField());
                                        tabListBeanNew1.setMax_checked(finalItem.getMax_checked());
                                        tabListBeanNew1.setVisible(finalItem.getVisible());
                                        TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean sourceBeanNew = new TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean();
                                        sourceBeanNew.setKey("");
                                        sourceBeanNew.setValue(selectedValues);
                                        List<TabListBean.DataBean.TabListInfo.FilterConfigBean.SourceBean> sourceBeans1 = new ArrayList<>();
                                        sourceBeans1.add(sourceBeanNew);
                                        tabListBeanNew1.setSource(sourceBeans1);
                                        if (selectTagList == null) {
                                            selectTagList = new ArrayList<>();
                                            selectTagList.add(tabListBeanNew1);
                                        }
                                        boolean isChange1 = false;
                                        for (int s = 0; s < selectTagList.size(); s++) {//标签
                                            if (selectTagList.get(s).getField().contains(finalItem.getField())) {
                                                selectTagList.remove(selectTagList.get(s));
                                                selectTagList.add(tabListBeanNew1);
                                                isChange1 = true;
                                            }
                                        }
                                        if (!isChange1) {
                                            selectTagList.add(tabListBeanNew1);
                                        }

                                    }

                                }


                            }
                        }
                        // If the tap left the row with no chip selected, the entry just added is
                        // removed. For an identity row, the tag row below is also collapsed, since
                        // no tag set applies.
                        Set<Integer> selectedList = tagViewHolder.flowLayout.getSelectedList();
                        if (selectedList.size() == 0 && finalItem.getField().equals("identity")) {
                            selectTagList.remove(tabListBeanNew);
                            LinearLayout linearLayout = (LinearLayout) rvSelected.getLayoutManager().findViewByPosition(position + 1);
                            if (linearLayout != null) {
                                LinearLayout linearLayout2 = linearLayout.findViewById(R.id.ll_select);
                                TagFlowLayout flowLayout = (TagFlowLayout) linearLayout2.findViewById(R.id.flow_layout);
                                TextView textView = linearLayout2.findViewById(R.id.tv_title);
                                goneView(linearLayout2);
                            }
                        }
                        if (selectedList.size() == 0) {
                            selectTagList.remove(tabListBeanNew);
                        }
                        Log.e("selectTagList", new Gson().toJson(selectTagList));
                    }
                    // The badge is recomputed after every single-select tap.
                    check();
                    return true;
                }
            });


        }

        /**
         * Shows a row by restoring full width, wrapping height and a 5 dp left margin. It is the
         * counterpart of goneView, which keeps the view but collapses it.
         */
        private void visibleView(LinearLayout linearLayout2) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(linearLayout2.getLayoutParams());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.setMargins(DensityUtil.dip2px(context, 5), 0, 0, 0);
            linearLayout2.setLayoutParams(layoutParams);
            linearLayout2.requestLayout();
        }

        /**
         * Hides a row by shrinking it to 1 dp high with no margins instead of changing its
         * visibility, so visibleView can restore it through layout params alone.
         */
        private void goneView(LinearLayout linearLayout2) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(linearLayout2.getLayoutParams());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtil.dip2px(context, 1);
            layoutParams.setMargins(0, 0, 0, 0);
            linearLayout2.setLayoutParams(layoutParams);
        }

        /**
         * The count follows tagList, which holds the filters after index 0.
         */
        @Override
        public int getItemCount() {
            return tagList.size();
        }

        /**
         * Holds the row's title, chip layout and row container. ButterKnife fills them through the
         * generated binding in the constructor.
         */
        public class TagViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.flow_layout)
            TagFlowLayout flowLayout;
            @BindView(R.id.ll_select)
            LinearLayout llSelect;

            public TagViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Builds one chip with a width of a third of (screen width minus 50 dp), a height of 40
         * dp, and 10 dp top and left margins. For example, at 1080 px wide and 3 px per dp, the
         * width is (1080 - 150) / 3 = 310 px.
         */
        private CheckedTextView setTagData(TagFlowLayout flowLayout, String text, int positions) {
            CheckedTextView tv = (CheckedTextView) LayoutInflater.from(context).inflate(R.layout.item_select_tag1, flowLayout, false);
            tv.setText(text);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(tv.getLayoutParams());
            layoutParams.width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50)) / 3;
            layoutParams.height = DensityUtil.dip2px(context, 40);
            layoutParams.setMargins(DensityUtil.dip2px(context, 10), DensityUtil.dip2px(context, 10), 0, 0);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            tv.setLayoutParams(layoutParams);

            return tv;
        }


    }

    /**
     * The back key finishes the screen like iv_back, without setting a result, and returns false
     * instead of passing the key on; other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                overridePendingTransition(R.anim.picture_anim_down_in, R.anim.picture_anim_down_in_exit);

                return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
