/*
 * Lets the user edit a list filter for one of two list kinds, then saves it and closes. The intent
 * extras "type" ("home" or "tonggao") and "positionFrag" pick which filter object is loaded from
 * preferences, which tag groups are shown, and the preference key that sure() and reStart() write
 * back to. Tag clicks, the province/city picker and the located-city button all write into
 * homeSelectIndex or tonggaoSelectIndex, and each write is followed by check() or checkTonggao()
 * to refresh the count in the title. A location request fills province, city and their ids, and
 * those are applied only when the user taps the located-city button.
 */
package com.valdevio.moka.ui.yuedan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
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
import com.valdevio.moka.entity.AppSetInfor;
import com.valdevio.moka.entity.HomeSelectIndex;
import com.valdevio.moka.entity.LocationBean;
import com.valdevio.moka.entity.LocationOption;
import com.valdevio.moka.entity.PersonIdentityResult;
import com.valdevio.moka.entity.SelecteCommonBean;
import com.valdevio.moka.entity.TonggaoSelectIndex;
import com.valdevio.moka.entity.YuedanAllTargetIndex;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.DialogUtil;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.LayoutUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.PrivateNoticeWindow;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>Description:筛选页面 活动</p>
 */
public class SeletePopupHomeActivity extends BaseActivity implements TencentLocationListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.ll_indenty_select)
    LinearLayout llIndentySelect;
    @BindView(R.id.ll_sex_select)
    LinearLayout llSexSelect;
    @BindView(R.id.ll_mode_select)
    LinearLayout llModeSelect;
    @BindView(R.id.tv_restart)
    TextView tvRestart;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.flow_layou_sex)
    TagFlowLayout flowLayouSex;
    @BindView(R.id.tv_indenty_title)
    TextView tvIndentyTitle;
    @BindView(R.id.tv_sex_title)
    TextView tvSexTitle;
    @BindView(R.id.flow_layout_indenty)
    TagFlowLayout flowLayoutIndenty;
    @BindView(R.id.tv_mode_title)
    TextView tvModeTitle;
    @BindView(R.id.flow_layout_mode)
    TagFlowLayout flowLayoutMode;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_city_select)
    TextView tvCitySelect;
    @BindView(R.id.rl_city_select)
    RelativeLayout rlCitySelect;

    /**
     * Two-column province/city picker, built in initLocation from the BRCity.json asset and shown
     * when the area row is tapped; it stays null if initLocation threw.
     */
    private OptionsPickerView<LocationOption> pvArea;
    //省市区数据 选中的省
    private String province = "";
    //省市区数据 选中的市
    private String city = "";
    //省市区数据 选中的省id
    private String provinceId = "";
    //省市区数据 选中的市id
    private String cityId = "";

    /**
     * Obtained in requestLocation; onLocationChanged unregisters this listener after the first
     * callback, so each request yields one fix.
     */
    private TencentLocationManager locationManager;

    /**
     * Read from the "type" extra, which the caller must pass because initView calls equals on it;
     * any value other than "home" or "tonggao" leaves both filter objects null and no groups
     * filled.
     */
    private String type = "";
    private PrivateNoticeWindow privateNoticeWindow;
    /**
     * From the "positionFrag" extra, defaulting to -1; it is the suffix of the preference key,
     * chooses yuedan groups (0 to 2) or work groups (any other value), and hides the city row for
     * 2 and, in work mode, 5.
     */
    private int positionFrag;

    //约单对象标签类
    private List<YuedanAllTargetIndex.DataBean.TargetBean> yuedanIdentityTagList = new ArrayList<>();
    /**
     * Rebuilt on each successful target response; index 0 is always the local "全部" entry with an
     * empty target id.
     */
    private TagAdapter<YuedanAllTargetIndex.DataBean.TargetBean> yuedanIdentityAdapter;

    //发起人性别标签列表类
    private List<String> yuedanSexTagList = new ArrayList<>();
    /**
     * Shared by both home modes; the tag order 不限, 男, 女 lines up with sex ids "0", "1", "2".
     */
    private TagAdapter<String> yuedanSexAdapter;

    //收费模式标签列表类
    private List<String> yuedanModeTagList = new ArrayList<>();
    private TagAdapter<String> yuedanModeAdapter;
    //发布人身份标签列表类
    private List<PersonIdentityResult.DataBean.IdentityDataBean> yuedanWorkIdentityTagList = new ArrayList<>();
    /**
     * Index 0 is a local "全部" entry with id 0, which the click handler stores as an empty identity
     * id.
     */
    private TagAdapter<PersonIdentityResult.DataBean.IdentityDataBean> yuedanWorkIdentityAdapter;

    //通告身份标签列表类
    private List<SelecteCommonBean.SourceBean> tonggaoIdentityTagList = new ArrayList<>();
    /**
     * Built from the app-settings preference only when exactly one tonggao filter entry is
     * configured.
     */
    private TagAdapter<SelecteCommonBean.SourceBean> tonggaoIdentityAdapter;

    /**
     * Scratch counter shared by check and checkTonggao, reset to zero at the start of each call.
     */
    private int count;
    /**
     * Non-null whenever type is "home", because initView replaces a null restore with a fresh
     * instance; the click handlers rely on that and do not null-check it.
     */
    private HomeSelectIndex homeSelectIndex;
    private TonggaoSelectIndex tonggaoSelectIndex;

    /**
     * Set true once location permission is known to be granted; onLocationChanged only offers the
     * location-settings dialog when this is true.
     */
    private boolean isGetLocation = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popupwindow_select_home);
        // Binding must come before initView, which reads and writes the bound views straight away.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }



    public void initView() {
        type = getIntent().getStringExtra("type");
        // -1 when the extra is absent, which falls into the work branch below and the key suffix
        // "-1".
        positionFrag = getIntent().getIntExtra("positionFrag", -1);
        //首页筛选
        if (type.equals("home")) {
            llIndentySelect.setVisibility(View.VISIBLE);
            llSexSelect.setVisibility(View.VISIBLE);
            llModeSelect.setVisibility(View.VISIBLE);

            homeSelectIndex = new HomeSelectIndex();
            // The saved filter for this list is restored from preferences, and the new instance
            // made on the line before is replaced. If nothing was saved, Gson yields null, and a
            // fresh instance with sex "0" is used instead.
            homeSelectIndex = new Gson().fromJson(SharedPreferenceUtil.getSharedStringData(SeletePopupHomeActivity.this, "homeSelectIndex"
                    + positionFrag), new TypeToken<HomeSelectIndex>() {
            }.getType());
            if (homeSelectIndex == null) {
                homeSelectIndex = new HomeSelectIndex();
                // A fresh filter gets sex id "0", the "unrestricted" value that check does not
                // count; without it check would read a null sex id.
                homeSelectIndex.setSex_id("0");
            }

            // The picker is built for every home tab, even 2 and 5, where the city row that opens
            // it is hidden.
            initLocation();
            //根据不同的选项类型加载不同的筛选条件
            if ( 0== positionFrag || 1 == positionFrag || 2 == positionFrag){
                setYuedanData();
            }else {
                setWorkData();
            }
        }
        //通告筛选
        if (type.equals("tonggao")) {
            llIndentySelect.setVisibility(View.VISIBLE);
            llSexSelect.setVisibility(View.GONE);
            llModeSelect.setVisibility(View.GONE);

            tonggaoSelectIndex = new TonggaoSelectIndex();
            // Same restore as for home. A null result is replaced with a fresh instance.
            tonggaoSelectIndex = new Gson().fromJson(SharedPreferenceUtil.getSharedStringData(SeletePopupHomeActivity.this,
                    "tonggaoSelectIndex" + positionFrag), new TypeToken<TonggaoSelectIndex>() {
            }.getType());
            if (tonggaoSelectIndex == null) {
                tonggaoSelectIndex = new TonggaoSelectIndex();
            }
            // Tab 2 has no city row, but setTonggaoData still restores the city label and requests
            // a location.
            if (positionFrag == 2) {
                llCity.setVisibility(View.GONE);
            } else {
                llCity.setVisibility(View.VISIBLE);
            }

            initLocation();
            setTonggaoData();
        }
    }
    //设置约单筛选条件
    private void setYuedanData() {
        if (positionFrag == 2) {
            llCity.setVisibility(View.GONE);
        } else {
            llCity.setVisibility(View.VISIBLE);
            // The three setters store back the values just read, so the visible effect is the area
            // label and the refreshed count in the title.
            if (homeSelectIndex != null && !TextUtils.isEmpty(homeSelectIndex.getCityId())) {
                tvArea.setText(homeSelectIndex.getCity());
                homeSelectIndex.setCity(homeSelectIndex.getCity());
                homeSelectIndex.setCityId(homeSelectIndex.getCityId());
                homeSelectIndex.setProvinceId(homeSelectIndex.getProvinceId());
                check();
            }
            //获取位置
            requestLocation();
        }

        //请求约单对象标签
        Map<String, String> params = new HashMap<>();
        // The helper is created on first use and then reused by later requests from this screen.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        params = httpsUtil.setCommonParams(params);
        new ResponseProcess<YuedanAllTargetIndex>((BaseActivity) SeletePopupHomeActivity.this, false) {
            @Override
            public void onResult(YuedanAllTargetIndex yuedanAllTargetIndex) {
                // Status 1 is the success case; any other status shows the server message and
                // leaves the identity group empty.
                if (yuedanAllTargetIndex.getStatus() == 1) {
                    tvIndentyTitle.setText("约单对象");
                    yuedanIdentityTagList.clear();
                    // The local "全部" tag at index 0 has an empty target id, so choosing it clears
                    // the target filter and check does not count it.
                    YuedanAllTargetIndex.DataBean.TargetBean targetBean = new YuedanAllTargetIndex.DataBean.TargetBean();
                    targetBean.setTitle("全部");
                    targetBean.setTarget_id("");
                    yuedanIdentityTagList.add(targetBean);
                    yuedanIdentityTagList.addAll(yuedanAllTargetIndex.getData().getTarget());
                    yuedanIdentityAdapter = new TagAdapter<YuedanAllTargetIndex.DataBean.TargetBean>(yuedanIdentityTagList) {
                        @Override
                        public View getView(FlowLayout parent, int position, YuedanAllTargetIndex.DataBean.TargetBean targetBean) {
                            return setTagData(flowLayoutIndenty, targetBean.getTitle(), position);
                        }
                    };
                    // The saved target id is matched against the fresh list; if no tag matches,
                    // the selected set stays empty, so no tag is highlighted while check still
                    // counts the saved id.
                    if (homeSelectIndex != null) {
                        if (!TextUtils.isEmpty(homeSelectIndex.getTarget_id())) {
                            Set<Integer> selectPosSet = new HashSet<>();
                            for (int index = 0; index < yuedanIdentityTagList.size(); index++) {
                                if (homeSelectIndex.getTarget_id().equals(yuedanIdentityTagList.get(index).getTarget_id())) {
                                    selectPosSet.add(index);
                                    homeSelectIndex.setTarget_name(yuedanIdentityTagList.get(index).getTitle());
                                    homeSelectIndex.setTarget_id(yuedanIdentityTagList.get(index).getTarget_id());
                                    check();
                                }
                            }
                            yuedanIdentityAdapter.setSelectedList(selectPosSet);
                        } else {
                            // Index 0 is the "全部" tag, selected when no target is saved.
                            yuedanIdentityAdapter.setSelectedList(0);
                        }
                    } else {
                        yuedanIdentityAdapter.setSelectedList(0);
                    }
                    //设置默认选中
                    flowLayoutIndenty.setAdapter(yuedanIdentityAdapter);
                    flowLayoutIndenty.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            // getSelectedList is read after this click has toggled the tag, so an
                            // empty list means the user deselected it and the target fields are
                            // cleared.
                            if (flowLayoutIndenty.getSelectedList().size() > 0) {
                                homeSelectIndex.setTarget_name(yuedanIdentityTagList.get(position).getTitle());
                                homeSelectIndex.setTarget_id(yuedanIdentityTagList.get(position).getTarget_id());
                            } else {
                                homeSelectIndex.setTarget_name("");
                                homeSelectIndex.setTarget_id("");
                            }
                            check();
                            return true;
                        }
                    });
                } else {
                    ShowToast.shortCenterTime(SeletePopupHomeActivity.this, yuedanAllTargetIndex.getMessage());
                }
            }
        }.processResult(apiManager.getYuedanAllTarget(params));

        //设置发起人性别标签
        tvSexTitle.setText("发起人性别");
        yuedanSexTagList.clear();
        yuedanSexTagList.add("不限");
        yuedanSexTagList.add("男");
        yuedanSexTagList.add("女");
        yuedanSexAdapter = new TagAdapter<String>(yuedanSexTagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                return setTagData(flowLayouSex, s, position);
            }
        };
        if (homeSelectIndex != null) {
            // Sex "0" means unrestricted and selects index 0; otherwise the tag is found by saved
            // name, e.g. a saved name "女" selects index 2 and resets the id to "2".
            if (!"0".equals(homeSelectIndex.getSex_id())) {
                Set<Integer> selectPosSet = new HashSet<>();
                for (int index = 0; index < yuedanSexTagList.size(); index++) {
                    if (homeSelectIndex.getSex_name().equals(yuedanSexTagList.get(index))) {
                        selectPosSet.add(index);
                        if ("不限".equals(yuedanSexTagList.get(index))) {
                            homeSelectIndex.setSex_id("0");
                        }
                        if ("男".equals(yuedanSexTagList.get(index))) {
                            homeSelectIndex.setSex_id("1");
                        }
                        if ("女".equals(yuedanSexTagList.get(index))) {
                            homeSelectIndex.setSex_id("2");
                        }
                        homeSelectIndex.setSex_name(yuedanSexTagList.get(index));
                        check();
                    }
                }
                yuedanSexAdapter.setSelectedList(selectPosSet);
            } else {
                yuedanSexAdapter.setSelectedList(0);
            }
        } else {
            yuedanSexAdapter.setSelectedList(0);
        }
        //设置默认选中
        flowLayouSex.setAdapter(yuedanSexAdapter);
        flowLayouSex.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The id is derived from the tag text rather than the position, so the id mapping
                // survives reordering of the three strings.
                if (flowLayouSex.getSelectedList().size() > 0) {
                    if ("不限".equals(yuedanSexTagList.get(position))) {
                        homeSelectIndex.setSex_id("0");
                    }
                    if ("男".equals(yuedanSexTagList.get(position))) {
                        homeSelectIndex.setSex_id("1");
                    }
                    if ("女".equals(yuedanSexTagList.get(position))) {
                        homeSelectIndex.setSex_id("2");
                    }
                    homeSelectIndex.setSex_name(yuedanSexTagList.get(position));
                } else {
                    // Deselecting every sex tag returns to the "0" unrestricted value, not an
                    // empty string, because check counts any sex id other than "0".
                    homeSelectIndex.setSex_id("0");
                    homeSelectIndex.setSex_name("");
                }
                check();
                return true;
            }
        });

        // Shown again here because setWorkData hides the mode row for other tabs.
        llModeSelect.setVisibility(View.VISIBLE);
        //设置约单收费模式
        tvModeTitle.setText("收费模式");
        yuedanModeTagList.clear();
        // Mode ids are derived from these texts: "全部" maps to an empty id, the other four to "1"
        // through "4" in list order.
        yuedanModeTagList.add("全部");
        yuedanModeTagList.add("接受互勉");
        yuedanModeTagList.add("无费置换");
        yuedanModeTagList.add("费用协商");
        yuedanModeTagList.add("需要收费");
        yuedanModeAdapter = new TagAdapter<String>(yuedanModeTagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                return setTagData(flowLayoutMode, s, position);
            }
        };
        flowLayoutMode.setAdapter(yuedanModeAdapter);
        //设置默认选中
        if (homeSelectIndex != null) {
            // The tag is found by saved mode name; e.g. a saved "费用协商" selects index 3 and
            // re-stores id "3".
            if (!TextUtils.isEmpty(homeSelectIndex.getMode_id())) {
                Set<Integer> selectPosSet = new HashSet<>();
                for (int index = 0; index < yuedanModeTagList.size(); index++) {
                    if (homeSelectIndex.getMode_name().equals(yuedanModeTagList.get(index))) {
                        selectPosSet.add(index);
                        if ("全部".equals(yuedanModeTagList.get(index))) {
                            homeSelectIndex.setMode_id("");
                        }
                        if ("接受互勉".equals(yuedanModeTagList.get(index))) {
                            homeSelectIndex.setMode_id("1");
                        }
                        if ("无费置换".equals(yuedanModeTagList.get(index))) {
                            homeSelectIndex.setMode_id("2");
                        }
                        if ("费用协商".equals(yuedanModeTagList.get(index))) {
                            homeSelectIndex.setMode_id("3");
                        }
                        if ("需要收费".equals(yuedanModeTagList.get(index))) {
                            homeSelectIndex.setMode_id("4");
                        }
                        homeSelectIndex.setMode_name(yuedanModeTagList.get(index));
                        check();
                    }
                }
                yuedanModeAdapter.setSelectedList(selectPosSet);
            } else {
                yuedanModeAdapter.setSelectedList(0);
            }
        } else {
            yuedanModeAdapter.setSelectedList(0);
        }

        flowLayoutMode.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Same mapping as the restore loop; deselecting clears both mode id and name so
                // check stops counting the mode.
                if (flowLayoutMode.getSelectedList().size() > 0) {
                    if ("全部".equals(yuedanModeTagList.get(position))) {
                        homeSelectIndex.setMode_id("");
                    }
                    if ("接受互勉".equals(yuedanModeTagList.get(position))) {
                        homeSelectIndex.setMode_id("1");
                    }
                    if ("无费置换".equals(yuedanModeTagList.get(position))) {
                        homeSelectIndex.setMode_id("2");
                    }
                    if ("费用协商".equals(yuedanModeTagList.get(position))) {
                        homeSelectIndex.setMode_id("3");
                    }
                    if ("需要收费".equals(yuedanModeTagList.get(position))) {
                        homeSelectIndex.setMode_id("4");
                    }
                    homeSelectIndex.setMode_name(yuedanModeTagList.get(position));
                } else {
                    homeSelectIndex.setMode_id("");
                    homeSelectIndex.setMode_name("");
                }
                check();
                return true;
            }
        });
    }

    /**
     * Work-tab counterpart of setYuedanData: the identity group comes from the person-identity
     * request and the mode row is hidden; tab 5 hides the city row and skips the location request.
     */
    private void setWorkData() {
        if (positionFrag == 5) {
            llCity.setVisibility(View.GONE);
        } else {
            llCity.setVisibility(View.VISIBLE);
            if (homeSelectIndex != null && !TextUtils.isEmpty(homeSelectIndex.getCityId())) {
                tvArea.setText(homeSelectIndex.getCity());
                homeSelectIndex.setCity(homeSelectIndex.getCity());
                homeSelectIndex.setCityId(homeSelectIndex.getCityId());
                homeSelectIndex.setProvinceId(homeSelectIndex.getProvinceId());
                check();
            }
            requestLocation();
        }

        //请求发布人身份标签
        Map<String, String> params = new HashMap<>();
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        params = httpsUtil.setCommonParams(params);
        new ResponseProcess<PersonIdentityResult>((BaseActivity) SeletePopupHomeActivity.this, false) {
            @Override
            public void onResult(PersonIdentityResult yuedanAllTargetIndex) {
                if (yuedanAllTargetIndex.getStatus() == 1) {
                    tvIndentyTitle.setText("发布人身份");
                    yuedanWorkIdentityTagList.clear();
                    PersonIdentityResult.DataBean.IdentityDataBean targetBean = new PersonIdentityResult.DataBean.IdentityDataBean();
                    targetBean.setName("全部");
                    targetBean.setId(0);
                    yuedanWorkIdentityTagList.add(targetBean);
                    // Appends the server identities after the local "全部" entry, so server entries
                    // start at index 1.
                    yuedanWorkIdentityTagList.addAll(yuedanAllTargetIndex.getData().getIdentity_data());
                    yuedanWorkIdentityAdapter = new TagAdapter<PersonIdentityResult.DataBean.IdentityDataBean>(yuedanWorkIdentityTagList) {
                        @Override
                        public View getView(FlowLayout parent, int position, PersonIdentityResult.DataBean.IdentityDataBean targetBean) {
                            return setTagData(flowLayoutIndenty, targetBean.getName(), position);
                        }
                    };
                    if (homeSelectIndex != null) {
                        // The saved id is compared with getId()+"", so a saved "7" matches an
                        // entry with id 7; an empty saved id falls to the else branch and selects
                        // "全部".
                        if (!TextUtils.isEmpty(homeSelectIndex.getIdentity_id())) {
                            Set<Integer> selectPosSet = new HashSet<>();
                            for (int index = 0; index < yuedanWorkIdentityTagList.size(); index++) {
                                if (homeSelectIndex.getIdentity_id().equals(yuedanWorkIdentityTagList.get(index).getId() + "")) {
                                    selectPosSet.add(index);
                                    homeSelectIndex.setIdentity_name(yuedanWorkIdentityTagList.get(index).getName());
                                    homeSelectIndex.setIdentity_id(yuedanWorkIdentityTagList.get(index).getId() + "");
                                    check();
                                }
                            }
                            yuedanWorkIdentityAdapter.setSelectedList(selectPosSet);
                        } else {
                            yuedanWorkIdentityAdapter.setSelectedList(0);
                        }
                    } else {
                        yuedanWorkIdentityAdapter.setSelectedList(0);
                    }
                    //设置默认选中
                    flowLayoutIndenty.setAdapter(yuedanWorkIdentityAdapter);
                    flowLayoutIndenty.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            if (flowLayoutIndenty.getSelectedList().size() > 0) {
                                // Id 0 is the local "全部" entry; it is stored as an empty id so
                                // check treats it as no filter.
                                if (yuedanWorkIdentityTagList.get(position).getId() == 0) {
                                    homeSelectIndex.setIdentity_id("");
                                } else {
                                    homeSelectIndex.setIdentity_id(yuedanWorkIdentityTagList.get(position).getId() + "");
                                }
                                homeSelectIndex.setIdentity_name(yuedanWorkIdentityTagList.get(position).getName());
                            } else {
                                homeSelectIndex.setIdentity_id("");
                                homeSelectIndex.setIdentity_name("");
                            }
                            check();
                            return true;
                        }
                    });
                } else {
                    ShowToast.shortCenterTime(SeletePopupHomeActivity.this, yuedanAllTargetIndex.getMessage());
                }
            }
        }.processResult(apiManager.getPersonIdentity(params));

        //设置发布人性别标签
        tvSexTitle.setText("发布人性别");
        yuedanSexTagList.clear();
        yuedanSexTagList.add("不限");
        yuedanSexTagList.add("男");
        yuedanSexTagList.add("女");
        yuedanSexAdapter = new TagAdapter<String>(yuedanSexTagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                return setTagData(flowLayouSex, s, position);
            }
        };
        if (homeSelectIndex != null) {
            if (!"0".equals(homeSelectIndex.getSex_id())) {
                Set<Integer> selectPosSet = new HashSet<>();
                for (int index = 0; index < yuedanSexTagList.size(); index++) {
                    if (homeSelectIndex.getSex_name().equals(yuedanSexTagList.get(index))) {
                        selectPosSet.add(index);
                        if ("不限".equals(yuedanSexTagList.get(index))) {
                            homeSelectIndex.setSex_id("0");
                        }
                        if ("男".equals(yuedanSexTagList.get(index))) {
                            homeSelectIndex.setSex_id("1");
                        }
                        if ("女".equals(yuedanSexTagList.get(index))) {
                            homeSelectIndex.setSex_id("2");
                        }
                        homeSelectIndex.setSex_name(yuedanSexTagList.get(index));
                        check();
                    }
                }
                yuedanSexAdapter.setSelectedList(selectPosSet);
            } else {
                yuedanSexAdapter.setSelectedList(0);
            }
        } else {
            yuedanSexAdapter.setSelectedList(0);
        }
        //设置默认选中
        flowLayouSex.setAdapter(yuedanSexAdapter);
        flowLayouSex.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (flowLayouSex.getSelectedList().size() > 0) {
                    if ("不限".equals(yuedanSexTagList.get(position))) {
                        homeSelectIndex.setSex_id("0");
                    }
                    if ("男".equals(yuedanSexTagList.get(position))) {
                        homeSelectIndex.setSex_id("1");
                    }
                    if ("女".equals(yuedanSexTagList.get(position))) {
                        homeSelectIndex.setSex_id("2");
                    }
                    homeSelectIndex.setSex_name(yuedanSexTagList.get(position));
                } else {
                    homeSelectIndex.setSex_id("0");
                    homeSelectIndex.setSex_name("");
                }
                check();
                return true;
            }
        });

        // The mode row is hidden for work tabs, so no mode is chosen here.
        llModeSelect.setVisibility(View.GONE);
    }

    /**
     * Restores the city row, starts a location request, then builds the identity group from the
     * "AppSetInfor" preference JSON. A missing preference or an empty tonggao list hides the row.
     * Only a list of exactly one entry builds tags; a null list or more than one entry leaves the
     * row as initView set it.
     */
    private void setTonggaoData() {
        if (tonggaoSelectIndex != null && !TextUtils.isEmpty(tonggaoSelectIndex.getCityId())) {
            tvArea.setText(tonggaoSelectIndex.getCity());
            tonggaoSelectIndex.setCity(tonggaoSelectIndex.getCity());
            tonggaoSelectIndex.setCityId(tonggaoSelectIndex.getCityId());
            tonggaoSelectIndex.setProvinceId(tonggaoSelectIndex.getProvinceId());
            checkTonggao();
        }
        requestLocation();
        AppSetInfor appSetInfor = new Gson().fromJson(SharedPreferenceUtil.getSharedStringData(SeletePopupHomeActivity.this, "AppSetInfor"),
                AppSetInfor.class);
        if (appSetInfor == null) {
            llIndentySelect.setVisibility(View.GONE);
        } else {
            if (appSetInfor.getData().getFilter().getTonggao() != null) {
                if (appSetInfor.getData().getFilter().getTonggao().size() == 0) {
                    llIndentySelect.setVisibility(View.GONE);
                }
                if (appSetInfor.getData().getFilter().getTonggao().size() == 1) {
                    llIndentySelect.setVisibility(View.VISIBLE);
                    tvIndentyTitle.setText(appSetInfor.getData().getFilter().getTonggao().get(0).getTitle());
                    // The entry's field name is stored in the filter, so sure() saves it alongside
                    // the chosen item id.
                    tonggaoSelectIndex.setField(appSetInfor.getData().getFilter().getTonggao().get(0).getField());

                    tonggaoIdentityTagList.clear();
                    // Local "全部" tag with an empty key, placed at index 0 so clearing the filter
                    // maps to position 0.
                    SelecteCommonBean.SourceBean sourceBean = new SelecteCommonBean.SourceBean();
                    sourceBean.setKey("");
                    sourceBean.setValue("全部");
                    tonggaoIdentityTagList.add(sourceBean);
                    tonggaoIdentityTagList.addAll(appSetInfor.getData().getFilter().getTonggao().get(0).getSource());
                    tonggaoIdentityAdapter = new TagAdapter<SelecteCommonBean.SourceBean>(tonggaoIdentityTagList) {
                        @Override
                        public View getView(FlowLayout parent, int position, SelecteCommonBean.SourceBean s) {
                            return setTagData(flowLayoutIndenty, s.getValue(), position);
                        }
                    };
                    if (tonggaoSelectIndex != null) {
                        if (!TextUtils.isEmpty(tonggaoSelectIndex.getItem_id())) {
                            Set<Integer> selectPosSet = new HashSet<>();
                            for (int index = 0; index < tonggaoIdentityTagList.size(); index++) {
                                // Keys are compared as strings, and the matching key is stored
                                // back; the item name is not kept in the tonggao filter.
                                if (tonggaoSelectIndex.getItem_id().equals(tonggaoIdentityTagList.get(index).getKey() + "")) {
                                    selectPosSet.add(index);
                                    tonggaoSelectIndex.setItem_id(tonggaoIdentityTagList.get(index).getKey() + "");
                                    checkTonggao();
                                }
                            }
                            tonggaoIdentityAdapter.setSelectedList(selectPosSet);
                        } else {
                            tonggaoIdentityAdapter.setSelectedList(0);
                        }
                    } else {
                        tonggaoIdentityAdapter.setSelectedList(0);
                    }
                    //设置默认选中
                    flowLayoutIndenty.setAdapter(tonggaoIdentityAdapter);
                    flowLayoutIndenty.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            // As in the home groups, an empty selection after the click means the
                            // user deselected the tag, so the item id is cleared.
                            if (flowLayoutIndenty.getSelectedList().size() > 0) {
                                tonggaoSelectIndex.setItem_id(tonggaoIdentityTagList.get(position).getKey() + "");
                            } else {
                                tonggaoSelectIndex.setItem_id("");
                            }
                            checkTonggao();
                            return true;
                        }
                    });
                }
            }
        }
    }

    /**
     * Inflates one tag sized so three fit per row: e.g. a 1080 px screen where 50 dp is 150 px
     * gives width (1080 - 150) / 3 = 310 px. Inflating with the parent but not attaching gives the
     * view non-null layout params, which the RelativeLayout.LayoutParams copy needs. Height is 40
     * dp, and the top and left margins are 10 dp.
     */
    private CheckedTextView setTagData(TagFlowLayout parent, String title, int position) {
        CheckedTextView view = (CheckedTextView) LayoutInflater.from(this).inflate(R.layout.item_select_tag1, parent, false);
        view.setText(title);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(view.getLayoutParams());
        layoutParams.width = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 50)) / 3;
        layoutParams.height = DensityUtil.dip2px(this, 40);
        layoutParams.setMargins(DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 10), 0, 0);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        view.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * Counts the home filter fields that differ from their defaults: a non-empty city id, target
     * id, mode id or identity id, and a sex id other than "0". For example, a city plus sex "1"
     * gives 2, shown as "筛选 · " with "2"; a count of 0 hides the number.
     */
    private void check() {
        count = 0;
        if (!TextUtils.isEmpty(homeSelectIndex.getCityId())) {
            count++;
        }
        if (!TextUtils.isEmpty(homeSelectIndex.getTarget_id())) {
            count++;
        }
        if (!homeSelectIndex.getSex_id().equals("0")) {
            count++;
        }
        if (!TextUtils.isEmpty(homeSelectIndex.getMode_id())) {
            count++;
        }
        if (!TextUtils.isEmpty(homeSelectIndex.getIdentity_id())) {
            count++;
        }
        // Logged on every call, including every tag click.
        Log.e("homeSelectIndex", "cityId:" + homeSelectIndex.getCityId() +
                "target_id:" + homeSelectIndex.getTarget_id() +
                "sex_id:" + homeSelectIndex.getSex_id() +
                "mode_id:" + homeSelectIndex.getMode_id() +
                "identity_id:" + homeSelectIndex.getIdentity_id());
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
     * Tonggao version of check, counting only a non-empty city id and item id.
     */
    private void checkTonggao() {
        count = 0;
        if (!TextUtils.isEmpty(tonggaoSelectIndex.getCityId())) {
            count++;
        }
        if (!TextUtils.isEmpty(tonggaoSelectIndex.getItem_id())) {
            count++;
        }
        Log.e("tonggaoSelectIndex", "cityId:" + tonggaoSelectIndex.getCityId() +
                "item_id:" + tonggaoSelectIndex.getItem_id());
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
     * Handles the back arrow, the area row, the located-city button, reset and confirm; reset and
     * confirm both close the screen after saving.
     */
    @OnClick({R.id.iv_back, R.id.rl_area, R.id.tv_city_select, R.id.tv_restart, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                closeActivity();
                break;

            case R.id.rl_area:
                // Opens the picker built in initLocation, so it relies on the asset having been
                // read without error.
                pvArea.show(0);
                break;

            case R.id.tv_city_select:
                //已定位则选用定位城市，否则请求权限获取位置
                if (tvCitySelect.getText().equals("选择定位城市")) {
                    // city, cityId and provinceId are shared with the picker, so this applies
                    // whichever of a fix or a picker choice wrote them last; an empty city only
                    // sets the label and leaves the filter unchanged.
                    if (TextUtils.isEmpty(city)) {
                        tvArea.setText("全部");
                    } else {
                        // Strips the "当前定位：" prefix if present and keeps the stripped value in
                        // city.
                        city = city.replace("当前定位：", "");
                        tvArea.setText(city);
                        if (type.equals("home")) {
                            homeSelectIndex.setCity(city);
                            homeSelectIndex.setCityId(cityId);
                            homeSelectIndex.setProvinceId(provinceId);
                            check();
                        }
                        if (type.equals("tonggao")) {
                            tonggaoSelectIndex.setCity(city);
                            tonggaoSelectIndex.setCityId(cityId);
                            tonggaoSelectIndex.setProvinceId(provinceId);
                            checkTonggao();
                        }
                    }
                } else {
                    tvLocation.setText("当前定位：定位中...");
                    requestPermission();
                }
                break;

            case R.id.tv_restart:
                reStart();
                break;

            case R.id.tv_sure:
                sure();
                break;
        }
    }

    /**
     * Confirming saves the edited filter under the same per-list key it was loaded from, then
     * reports RESULT_OK so the caller reloads.
     */
    private void sure() {
        if (type.equals("home")) {
            SharedPreferenceUtil.setSharedStringData(SeletePopupHomeActivity.this, "homeSelectIndex" +
                    positionFrag, new Gson().toJson(homeSelectIndex));
            setResult(RESULT_OK, new Intent());
        }

        if (type.equals("tonggao")) {
            SharedPreferenceUtil.setSharedStringData(SeletePopupHomeActivity.this, "tonggaoSelectIndex" +
                    positionFrag, new Gson().toJson(tonggaoSelectIndex));
            setResult(RESULT_OK, new Intent());
        }
        closeActivity();
    }

    /**
     * Resets every filter field to its default, saves it under the same key and returns RESULT_OK
     * at once, so the caller reloads without a separate confirm. Sex returns to "0", the
     * unrestricted value check ignores. The tonggao field name set from app settings is left as it
     * is.
     */
    private void reStart() {
        if (type.equals("home")) {
            if(homeSelectIndex == null){
                homeSelectIndex = new HomeSelectIndex();
            }
            homeSelectIndex.setProvinceId("");
            homeSelectIndex.setCityId("");
            homeSelectIndex.setCity("");
            homeSelectIndex.setTarget_id("");
            homeSelectIndex.setTarget_name("");
            homeSelectIndex.setSex_id("0");
            homeSelectIndex.setSex_name("");
            homeSelectIndex.setMode_id("");
            homeSelectIndex.setMode_name("");
            homeSelectIndex.setIdentity_id("");
            homeSelectIndex.setIdentity_name("");
            SharedPreferenceUtil.setSharedStringData(SeletePopupHomeActivity.this, "homeSelectIndex" +
                    positionFrag, new Gson().toJson(homeSelectIndex));
            setResult(RESULT_OK, new Intent());
        }

        if (type.equals("tonggao")) {
            if(tonggaoSelectIndex == null){
                tonggaoSelectIndex = new TonggaoSelectIndex();
            }
            tonggaoSelectIndex.setProvinceId("");
            tonggaoSelectIndex.setCityId("");
            tonggaoSelectIndex.setCity("");
            tonggaoSelectIndex.setItem_id("");
            SharedPreferenceUtil.setSharedStringData(SeletePopupHomeActivity.this, "tonggaoSelectIndex" +
                    positionFrag, new Gson().toJson(tonggaoSelectIndex));
            setResult(RESULT_OK, new Intent());
        }
        closeActivity();
    }

    /**
     * Back is routed through closeActivity so the slide animation runs; returning false skips the
     * default handling, and other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                closeActivity();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The transition must be set right after finish() to replace the default exit animation.
     */
    private void closeActivity() {
        finish();
        overridePendingTransition(R.anim.picture_anim_down_in, R.anim.picture_anim_down_in_exit);
    }

    /**
     * 解析Json文件，设置选择数据的名字和Id
     */
    public void initLocation() {
        try {
            //从assets目录下读取json文件
            InputStreamReader isr = new InputStreamReader(getAssets().open("BRCity.json"), "UTF-8");
            BufferedReader br = new BufferedReader(isr);
            String line;
            StringBuilder builder = new StringBuilder();
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
            br.close();
            isr.close();

            //解析BRCity.json文件
            List<LocationBean> locations = new Gson().fromJson(builder.toString(),
                    new TypeToken<List<LocationBean>>() {
                    }.getType());
            //省份
            final List<LocationOption> provinceList = new ArrayList<>();
            //城市
            final List<List<LocationOption>> cityList = new ArrayList<>();
            // Each province is added together with its own city list, keeping the two lists
            // aligned by index as the picker requires.
            for (int index = 0; index < locations.size(); index++) {
                LocationOption locationBean = new LocationOption();
                locationBean.setCode(locations.get(index).getCode());
                locationBean.setName(locations.get(index).getName());
                provinceList.add(locationBean);
                List<LocationOption> city = new ArrayList<>();
                for (int i = 0; i < locations.get(index).getCitylist().size(); i++) {
                    LocationOption cityBean = new LocationOption();
                    cityBean.setCode(locations.get(index).getCitylist().get(i).getCode());
                    cityBean.setName(locations.get(index).getCitylist().get(i).getName());
                    city.add(cityBean);
                }
                cityList.add(city);
            }

            pvArea = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvArea.setTextColor(getResources().getColor(R.color.black_font));
                    provinceId = provinceList.get(options1).getCode();
                    cityId = cityList.get(options1).get(option2).getCode();
                    if ("".equals(cityId) && "".equals(provinceId)){
                        tvArea.setText("全部");
                        city = "";
                    } else if ("".equals(cityId) && !"".equals(provinceId)){
                        tvArea.setText(provinceList.get(options1).getName());
                        city = provinceList.get(options1).getName();
                    } else {
                        tvArea.setText(cityList.get(options1).get(option2).getName());
                        city = cityList.get(options1).get(option2).getName();
                    }
                    // Province name is stored on every branch, including the "全部" case.
                    province = provinceList.get(options1).getName();

                    // Only the filter matching type is updated, and its count is refreshed at
                    // once.
                    if (type.equals("home")) {
                        homeSelectIndex.setCity(city);
                        homeSelectIndex.setCityId(cityId);
                        homeSelectIndex.setProvinceId(provinceId);
                        check();
                    }

                    if (type.equals("tonggao")) {
                        tonggaoSelectIndex.setCity(city);
                        tonggaoSelectIndex.setCityId(cityId);
                        tonggaoSelectIndex.setProvinceId(provinceId);
                        checkTonggao();
                    }
                }
            })
                    .isDialog(true)
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .setTitleText("选择地区")
                    .build();

            // Passing null as the third list gives a picker with two columns.
            pvArea.setPicker(provinceList, cityList, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks only fine location before asking for all three permissions with request code 0, and
     * shows a notice popup over a background dimmed to 0.6 while the system dialog is up. The
     * final requestLocation runs on every path, including before the answer arrives and on
     * versions below M; with permission already granted it runs twice in a row.
     */
    public void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final String[] permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.CHANGE_WIFI_STATE
            };
            //判断是否允许了权限
            int checkAccessFineLocation =
                    checkSelfPermission(permissions[0]);
            //如果没有权限
            if (checkAccessFineLocation != PackageManager.PERMISSION_GRANTED) {
                //请求权限
                requestPermissions(permissions, 0);
                privateNoticeWindow = new PrivateNoticeWindow(this,"位置权限使用说明",
                        "当您使用APP时，会在内容推荐时访问地理位置权限；不授权上述权限，不影响APP其他功能使用");
                privateNoticeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Dismissing the notice, which onRequestPermissionsResult does, restores
                        // full background opacity.
                        LayoutUtil.backgroundAlpha(SeletePopupHomeActivity.this, 1.0f);
                    }
                });
                LayoutUtil.backgroundAlpha(this, 0.6f);
                privateNoticeWindow.showAtLocation(decorView, Gravity.TOP, 0, 0);
            } else {
                isGetLocation = true;
                requestLocation();
            }
        }
        requestLocation();
    }

    /**
     * Registers this activity for location updates every 1000 ms; since onLocationChanged removes
     * the listener, only the first fix is used. A non-zero return from requestLocationUpdates is
     * the failure case and switches both labels to the failed state, which lets the city button
     * retry.
     */
    private void requestLocation() {
        //创建定位请求
        TencentLocationRequest request = TencentLocationRequest.create();
        //设置定位周期（位置监听器回调周期）为1s
        request.setInterval(1000);
        //设置请求级别
        request.setRequestLevel(3);
        locationManager = TencentLocationManager.getInstance(this);
        //注册位置监听器
        int error = locationManager.requestLocationUpdates(request, this);
        switch (error) {
            case 0: //注册成功
                break;

            default:
                ShowToast.shortCenterTime(SeletePopupHomeActivity.this, "获取定位失败");
                tvLocation.setText("当前定位：获取定位失败");
                tvCitySelect.setText("获取定位");
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            // For each result, the inner loop finds at least its own entry, so with distinct names
            // every granted permission adds 1; e.g. all three granted gives 3, equal to the
            // length, while two granted gives 2 and leads to the location dialog.
            int sucessNum = 0;
            for (int i = 0; i < permissions.length; i++) {
                for (int j = 0; j < permissions.length; j++) {
                    if (permissions[j].equals(permissions[i])
                            && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        sucessNum = sucessNum + 1;
                    }
                }
            }
            // The notice popup is closed once the system answer arrives, whatever it is.
            if (privateNoticeWindow != null && privateNoticeWindow.isShowing()) {
                privateNoticeWindow.dismiss();
            }
            if (sucessNum == permissions.length) {
                isGetLocation = true;
                requestLocation();
            } else {
                isGetLocation = false;
                DialogUtil.showLocationDialog((BaseActivity) SeletePopupHomeActivity.this);
            }
        }
    }

    /**
     * An empty city code means no usable fix: both labels switch to the failed state, and when
     * permission was granted and the screen is still open a dialog offers the system location
     * settings. Otherwise the fix's names and ids are kept for the located-city button but not
     * written into any filter yet.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        if (tencentLocation.getCityCode() == null || tencentLocation.getCityCode().equals("")) {
            tvLocation.setText("当前定位：获取定位失败");
            tvCitySelect.setText("获取定位");
            //已授权但未获取到定位时提示开启定位服务
            if (isGetLocation && !isFinishing()) {
                final ConfirmDialog confirmDialog = new ConfirmDialog(SeletePopupHomeActivity.this);
                confirmDialog.show();
                confirmDialog.setContext("温馨提示",
                        "手机定位服务未开启，定位功能无法使用。请开启“访问我的位置信息”", "暂不", "去开启");
                confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onSure() {
                        confirmDialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        try {
                            startActivity(intent);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });
            }
        } else {
            cityId = tencentLocation.getCityCode();
            province = tencentLocation.getProvince();
            city = tencentLocation.getCity();
            if (!TextUtils.isEmpty(cityId)) {
                // Keeps the first four characters plus "00" for the city id and the first two plus
                // "0000" for the province id; e.g. "123456" gives city id "123400" and province id
                // "120000".
                cityId = cityId.substring(0, 4) + "00";
                provinceId = cityId.substring(0, 2) + "0000";

                tvLocation.setText(city);
                tvCitySelect.setText("选择定位城市");
            }
        }
        // Runs on both branches, so each registration delivers at most one callback to this
        // screen.
        locationManager.removeUpdates(this);
    }

    /**
     * Required by TencentLocationListener; status changes are not used here.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }
}
