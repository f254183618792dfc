/*
 * Hosts a pager of three HomeFragment pages (recommend, latest, same city) for the section named
 * by the "type" argument, "yuedan" or "work", and keeps a filter button in step with the filter
 * saved for the selected page. The pager is built only after app settings are available: cached
 * JSON under "AppSetInfor" is used at once, otherwise the settings are fetched, cached on status
 * 1, and then the pager is built. homePositon gives each page a global index, 0–2 for yuedan and
 * 3–5 for work, which keys the saved filter ("homeSelectIndex" + index) and the page-switch time.
 * The filter screen is opened for a result; on return the saved filter is read again, the button
 * is updated and the current page is told to reload.
 */
package com.valdevio.moka.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.HomeMainViewPagerAdapter;
import com.valdevio.moka.entity.AppSetInfor;
import com.valdevio.moka.entity.HomeSelectIndex;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.yuedan.SeletePopupHomeActivity;
import com.valdevio.moka.utils.FontUtils;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.NoScrollVp;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页二级导读
 */
public class HomeTabFragment extends BaseFragment {
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.iv_change)
    ImageView ivChange;
    @BindView(R.id.ll_change)
    LinearLayout llChange;
    @BindView(R.id.tab_layout)
    SlidingScaleTabLayout tabLayout;
    @BindView(R.id.iv_tab_tran)
    ImageView ivTabTran;
    @BindView(R.id.home_tab)
    RelativeLayout homeTab;
    @BindView(R.id.vp_main)
    NoScrollVp vpMain;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    private static View view;
    Unbinder unbinder;
    private String type = "";
    private HomeMainViewPagerAdapter adapter;
    private List<Fragment> framentList;
    /**
     * Index of the selected page within framentList, 0–2, updated by the page change listener.
     */
    private int positionFrag = 0;
    private boolean isHidden = false;
    public static final int REQUEST_CODE_SELECTE = 1002;
    private AppSetInfor appSetInfor;
    private HomeSelectIndex homeSelectIndex;
    private int homePositon=0;//  0-2 yuedan标签，3-5 work标签

    /**
     * The type is kept in the arguments so it survives recreation; onCreateView reads it back, and
     * a type other than "yuedan" or "work" yields no pages.
     */
    public static HomeTabFragment newInstance(String type) {
        HomeTabFragment fragment = new HomeTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home_tab, container, false);
        // Binding must happen before initView, because building the pager uses vpMain, tabLayout
        // and the filter button views.
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        initView();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the Unbinder throws if it is called a second time.
        unbinder.unbind();
    }


    public void initView() {

        getAppSetInfor();


    }

    /**
     * Scrolls the selected page's list to the top, skipped while that page's rvMain is not yet
     * bound.
     */
    public void setTop() {
        if (framentList.get(positionFrag) != null) {
            HomeFragment homeFragment = (HomeFragment) framentList.get(positionFrag);
            if (homeFragment.rvMain != null) {
                homeFragment.rvMain.scrollToPosition(0);

            }

        }
    }

    private void getAppSetInfor() {
        String data = SharedPreferenceUtil.getSharedStringData(getActivity(), "AppSetInfor");
        Gson gson = new Gson();
        // Gson returns null when nothing is stored, which sends control to the network request
        // below.
        appSetInfor = gson.fromJson(data, AppSetInfor.class);
        if (appSetInfor != null) {
            setAppSetInforData(appSetInfor);
        } else {

            HashMap<String, String> params = new HashMap<>();
            // httpsUtil is normally created in BaseFragment.onCreate; it is created here only if
            // it is still null.
            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }
            Map<String, String> headmap = httpsUtil.setCommonParams(params);


            new ResponseProcess<AppSetInfor>(getActivity(), false, 1) {
                @Override
                public void onResult(AppSetInfor data) {
                    // Only status 1 caches the settings and builds the pager; any other status, or
                    // a failure, leaves the pager without pages.
                    if (data.getStatus() == 1) {

                        Gson gson = new Gson();
                        String str = gson.toJson(data);
                        // Once cached, later creations of this fragment skip the request and build
                        // the pager straight from preferences.
                        SharedPreferenceUtil.setSharedStringData(getActivity(), "AppSetInfor", str);

                        setAppSetInforData(data);


                    }
                }

                @Override
                public void onResultNetError(String str) {
                    super.onResultNetError(str);

                }

                @Override
                public void onResultError(Throwable throwable, int stateCode, Object data) {
                    super.onResultError(throwable, stateCode, data);
                    // A request error shows a short centred toast in addition to the base class
                    // handling.
                    ShowToast.shortCenterTime(getActivity(), "网络异常");

                }


            }.processResult(apiManager.getAppSetInfor(headmap));


        }
    }

    private void setAppSetInforData(AppSetInfor appSetInfor) {

        showMainView(appSetInfor);

    }


    /**
     * Builds the pages for the current type. The second argument to HomeFragment.newInstance is
     * "recommend", "" or "1", and the third is the page's global index as a string; for example,
     * type "work" gives indices "3", "4" and "5".
     */
    private void showMainView(AppSetInfor appSetInfor) {

        framentList = new ArrayList<>();
        List<String> tabTitleList = new ArrayList<>();
        if (type.equals("yuedan")) {
            homePositon = 0;
            tabTitleList.add("推荐");
            framentList.add(HomeFragment.newInstance("yuedan", "recommend", homePositon + ""));
            tabTitleList.add("最新");
            framentList.add(HomeFragment.newInstance("yuedan", "", (homePositon + 1) + ""));
            tabTitleList.add("同城");
            framentList.add(HomeFragment.newInstance("yuedan", "1", (homePositon + 2) + ""));
        }


        if (type.equals("work")) {
            homePositon = 3;
            tabTitleList.add("推荐");
            framentList.add(HomeFragment.newInstance("work", "recommend", homePositon + ""));
            tabTitleList.add("最新");
            framentList.add(HomeFragment.newInstance("work", "", (homePositon + 1) + ""));
            tabTitleList.add("同城");
            framentList.add(HomeFragment.newInstance("work", "1", (homePositon + 2) + ""));
        }



        // The child fragment manager ties the pages to this fragment's lifecycle rather than to
        // the activity's.
        adapter = new HomeMainViewPagerAdapter(getChildFragmentManager(), framentList);
        vpMain.setAdapter(adapter);
        String[] tabTitlesStrings = tabTitleList.toArray(new String[tabTitleList.size()]);
        tabLayout.setViewPager(vpMain, tabTitlesStrings);
        FontUtils.setTabFonts(tabLayout, tabTitleList.size(), 0);
        Gson gsonConfig = new Gson();
        // homePositon is still the first page's index (0 or 3) here, so the button shows that
        // page's saved filter; isInit true updates only the button and does not reload the page.
        homeSelectIndex = gsonConfig.fromJson(SharedPreferenceUtil.getSharedStringData(getActivity(), "homeSelectIndex" + homePositon), new TypeToken<HomeSelectIndex>() {
        }.getType());
        if (homeSelectIndex != null)
            change(homeSelectIndex, true);

        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Maps the page to its global index; for example, page 2 of "work" gives 3+2=5, so
                // the filter is read from "homeSelectIndex5".
                positionFrag = i;
                FontUtils.setTabFonts(tabLayout, tabTitleList.size(), i);
                if (type.equals("yuedan")) {
                    homePositon = positionFrag;
                }

                if (type.equals("work")) {
                    homePositon = 3+positionFrag;
                }

                Gson gsonConfig = new Gson();
                homeSelectIndex = gsonConfig.fromJson(SharedPreferenceUtil.getSharedStringData(getActivity(), "homeSelectIndex" + homePositon), new TypeToken<HomeSelectIndex>() {
                }.getType());
                if (homeSelectIndex != null)
                    change(homeSelectIndex, true);
                //获取当前时间
                Date date = new Date(System.currentTimeMillis());
                // Records the time of switching to this page in milliseconds, under
                // "tab_timeHomeTabFragment" plus the global index.
                SharedPreferenceUtil.setSharedlongData(getActivity(), "tab_timeHomeTabFragment" + homePositon, date.getTime());

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The base class call also refreshes the session values when the fragment is shown; each
        // time it becomes visible the status bar is set to white.
        this.isHidden = hidden;
        if (!hidden) {
            setStatusBarColor(R.color.white);
        }

    }

    @OnClick({R.id.ll_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_change:
                Intent intent = new Intent(getActivity(), SeletePopupHomeActivity.class);
                intent.putExtra("type", "home");
                // The global index tells the filter screen which page's filter it is editing; the
                // result comes back to onActivityResult under REQUEST_CODE_SELECTE.
                intent.putExtra("positionFrag", homePositon);
                startActivityForResult(intent, REQUEST_CODE_SELECTE);
                getActivity().overridePendingTransition(R.anim.tonggao_up, R.anim.tonggao_down);
                break;
            default:
                break;

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result does nothing. The filter is read from preferences under the current
        // page's key, not from the returned Intent, so the filter screen must save it there before
        // returning.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case REQUEST_CODE_SELECTE:
                    Gson gsonConfig = new Gson();
                    homeSelectIndex = gsonConfig.fromJson(SharedPreferenceUtil.getSharedStringData(getActivity(), "homeSelectIndex" + homePositon), new TypeToken<HomeSelectIndex>() {
                    }.getType());
                    if (homeSelectIndex != null)
                        change(homeSelectIndex, false);
                    break;

            }

        }
    }


    /**
     * Counts the active filters: a non-empty city, target, mode or identity, and a sex other than
     * "0". For example, a city set, sex "2" and the rest empty gives sum 2 and the label "筛选·2" on
     * the highlighted background; a sum of 0 shows the plain grey button.
     */
    private void change(HomeSelectIndex homeSelectIndex, boolean isInit) {

        int sum = 0;

        if (!TextUtils.isEmpty(homeSelectIndex.getCityId())) {
            sum = sum + 1;
        }
        if (!TextUtils.isEmpty(homeSelectIndex.getTarget_id())) {
            sum = sum + 1;
        }
        if (!homeSelectIndex.getSex_id().equals("0")) {
            sum = sum + 1;
        }
        if (!TextUtils.isEmpty(homeSelectIndex.getMode_id())) {
            sum = sum + 1;
        }

        if (!TextUtils.isEmpty(homeSelectIndex.getIdentity_id())) {
            sum = sum + 1;
        }

        Log.e("homeSelectIndex", "cityId:" + homeSelectIndex.getCityId() + "target_id:" + homeSelectIndex.getTarget_id() + "sex_id:" + homeSelectIndex.getSex_id() + "mode_id:" + homeSelectIndex.getMode_id() + "identity_id:" + homeSelectIndex.getIdentity_id());

        if (sum > 0) {
            llChange.setBackgroundResource(R.drawable.shape_yellow_button8);
            tvChange.setText("筛选·" + sum);
            ivChange.setImageResource(R.mipmap.icon_black_select);
        } else {
            llChange.setBackgroundResource(R.drawable.shape_gray_button4);
            tvChange.setText("筛选");
            ivChange.setImageResource(R.mipmap.icon_gray_select);
        }

        // After a real filter change, not on restore, the selected page is sent its global index
        // and the new filter so it can reload.
        if (!isInit) {
            if (framentList.get(positionFrag) != null) {
                HomeFragment homeFragment = (HomeFragment) framentList.get(positionFrag);
                homeFragment.onSelecte(homePositon, homeSelectIndex);

            }
        }

    }

    /**
     * Passes the city on to the selected page only.
     */
    public void setCity(String city) {
        if (framentList.get(positionFrag) != null) {
            HomeFragment homeFragment = (HomeFragment) framentList.get(positionFrag);
            homeFragment.setCity(city);
        }
    }

    /**
     * Renames the first page's title only when homePositon is 0 or 3, that is, when the first page
     * of either section is selected: num 1 gives "推荐" and any other value gives "精选".
     */
    public void setTab(int num) {

        if (homePositon == 0) {
            if (num == 1) {
                tabLayout.getTitleView(0).setText("推荐");
            } else {
                tabLayout.getTitleView(0).setText("精选");
            }
        }

        if (homePositon == 3) {
            if (num == 1) {
                tabLayout.getTitleView(0).setText("推荐");
            } else {
                tabLayout.getTitleView(0).setText("精选");
            }
        }

    }

    /**
     * Under the same first-page condition as setTab, asks the first page to reload its data; on
     * any other page it does nothing.
     */
    public void setTabData() {
        if (homePositon == 0) {
            if (framentList.get(0) != null) {
                HomeFragment homeFragment = (HomeFragment) framentList.get(0);
                homeFragment.setData();
            }
        }

        if (homePositon == 3) {
            if (framentList.get(0) != null) {
                HomeFragment homeFragment = (HomeFragment) framentList.get(0);
                homeFragment.setData();
            }
        }
    }
}
