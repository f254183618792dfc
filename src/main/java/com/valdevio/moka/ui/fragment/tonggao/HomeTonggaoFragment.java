/*
 * Builds the home announcement screen: a tab strip over a view pager whose pages come from app
 * settings. The settings are read from shared preferences, or fetched from the server and cached
 * there when absent. showMainView puts a locally built "推荐" tab first, then server tabs named "最新"
 * and then "同城", and an MCN page when show_mcn is 1, keeping tgtabBeanList and framentList aligned
 * by index. positionFrag tracks the selected page and keys the per-page filter stored under
 * "tonggaoSelectIndex"+index, which sets the filter button's look and is reloaded on page change
 * and after the selection activity returns. The public setters forward city, refresh and scroll
 * requests to the page at positionFrag.
 */
package com.valdevio.moka.ui.fragment.tonggao;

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
import com.valdevio.moka.entity.TonggaoSelectIndex;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.yuedan.SeletePopupHomeActivity;
import com.valdevio.moka.utils.FontUtils;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.NoScrollVp;
import com.valdevio.moka.view.dialog.McnJoinDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeTonggaoFragment extends BaseFragment {


    /**
     * Index of the selected pager page; it starts at 0 and is changed only in onPageSelected, and
     * it indexes framentList, tgtabBeanList and the per-page preference keys alike.
     */
    private int positionFrag = 0;
    /**
     * Request code for the filter selection activity; onActivityResult reacts only to this code
     * together with RESULT_OK.
     */
    public static final int REQUEST_CODE_SELECTE = 1002;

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
    @BindView(R.id.iv_mcn_join)
    ImageView ivMcnJoin;
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_title)
    TextView tvPermissionTitle;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    @BindView(R.id.ll_permission)
    LinearLayout llPermission;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;

    /**
     * The static field keeps the last inflated view for the class until this view is destroyed.
     */
    private static View view;

    private HomeMainViewPagerAdapter adapter;
    /**
     * Pages in tab order; it stays null until showMainView runs, which is why setTop checks it
     * before indexing.
     */
    private List<Fragment> framentList;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private AppSetInfor appSetInfor;
    private TonggaoSelectIndex tonggaoSelectIndex;
    /**
     * Tab descriptors in the same order as framentList; their names give the tab titles and decide
     * in setCity and setTabData whether the current page takes the call.
     */
    private List<AppSetInfor.DataBean.TgtabBean> tgtabBeanList = new ArrayList<>();

    public static HomeTonggaoFragment newInstance() {
        HomeTonggaoFragment homeTonggaoFragment = new HomeTonggaoFragment();
        return homeTonggaoFragment;
    }

    /**
     * Binding must happen before initView, because a cached settings hit builds the tabs at once
     * and touches vpMain and tabLayout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home_tonggao, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        view = null;
    }

    public void initView() {
        getAppSetInfor();
    }

    /**
     * Scrolls the current page's list back to its first item; only the two page types checked here
     * expose rvMain, and a page whose rvMain is still null is skipped.
     */
    public void setTop(){
        if (framentList==null||framentList.size()==0){
            return;
        }
        if (framentList.get(positionFrag)==null){
            return;
        }
        if (framentList.get(positionFrag) instanceof HomeNewTonggaoFragment){
            HomeNewTonggaoFragment tonggaoFragment=(HomeNewTonggaoFragment)framentList.get(positionFrag);
            if (tonggaoFragment.rvMain!=null){
                tonggaoFragment.rvMain.scrollToPosition(0);
            }
        }
        if (framentList.get(positionFrag) instanceof HomeNewMcnFragment){
            HomeNewMcnFragment tonggaoFragment=(HomeNewMcnFragment)framentList.get(positionFrag);
            if (tonggaoFragment.rvMain!=null){
                tonggaoFragment.rvMain.scrollToPosition(0);
            }
        }
    }


    /**
     * A cache hit under "AppSetInfor" builds the tabs at once and skips the network; only when the
     * cache yields no object is the request sent.
     */
    private void getAppSetInfor() {
        Gson gson = new Gson();
        String listJson = SharedPreferenceUtil.getSharedStringData(getActivity(), "AppSetInfor");
        appSetInfor = gson.fromJson(listJson, AppSetInfor.class);
        if (appSetInfor != null) {
            setAppSetInforData(appSetInfor);
            return;
        }
        HashMap<String, String> params = new HashMap<>();

        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> paramsMap = httpsUtil.setCommonParams(params);
        // On status 1 the settings are cached before the tabs are built, so later creations of
        // this fragment take the cached path; any other status builds no tabs. Net errors go only
        // to the superclass, while other errors also show a toast.
        new ResponseProcess<AppSetInfor>(getActivity(), false, 1) {
            @Override
            public void onResult(AppSetInfor appSetInfor) {
                if (appSetInfor.getStatus() == 1) {
                    Gson gson = new Gson();

                    String listJson = gson.toJson(appSetInfor);
                    SharedPreferenceUtil.setSharedStringData(HomeTonggaoFragment.this.getActivity(), "AppSetInfor", listJson);
                    setAppSetInforData(appSetInfor);
                }

            }

            @Override
            public void onResultNetError(String errorMsg) {
                super.onResultNetError(errorMsg);
            }

            @Override
            public void onResultError(Throwable e, int errorCode, Object object) {
                super.onResultError(e, errorCode, object);
                ShowToast.shortCenterTime(HomeTonggaoFragment.this.getActivity(), "网络异常");
            }
        }.processResult(apiManager.getAppSetInfor(paramsMap));

    }

    private void setAppSetInforData(AppSetInfor appSetInfor) {
        showMainView(appSetInfor);
    }

    /**
     * Collects tab names in list order, so three beans give a three-title array whose indexes
     * match the pages.
     */
    private String[] getTabListTitle(List<AppSetInfor.DataBean.TgtabBean> appSetInfor) {
        List<String> tabList = new ArrayList<>();
        for (int i = 0; i < appSetInfor.size(); i++) {
            tabList.add(appSetInfor.get(i).getTab_name());
        }
        String[] titles = tabList.toArray(new String[tabList.size()]);
        return titles;
    }

    private void showMainView(AppSetInfor appSetInfor) {
        framentList = new ArrayList<>();
        tgtabBeanList.clear();
        // The first tab is made locally with id 1 and item id "10001", so it exists whatever the
        // server returns.
        AppSetInfor.DataBean.TgtabBean tgtab=new AppSetInfor.DataBean.TgtabBean();
        tgtab.setId(1);
        tgtab.setItem_id("10001");
        tgtab.setTab_name("推荐");
        tgtab.setIs_need_location(2);
        tgtab.setIs_need_login(2);
        tgtab.setSort(99);
        tgtab.setStatus(1);
        tgtabBeanList.add(tgtab);
        framentList.add(HomeNewTonggaoFragment.newInstance(0,new Gson().toJson(tgtab)));
        // Page index handed to each new page; it starts at 1 because the local tab is page 0. The
        // separate loops fix the order by name: a server list holding "同城" then "最新" still gives
        // pages 0 "推荐", 1 "最新", 2 "同城". Server tabs with other names are left out.
        int position = 1;
        for (int i = 0; i < appSetInfor.getData().getTgtab().size(); i++) {
            if (appSetInfor.getData().getTgtab().get(i).getTab_name().equals("最新")) {
                tgtabBeanList.add(appSetInfor.getData().getTgtab().get(i));
                framentList.add(HomeNewTonggaoFragment.newInstance(position,new Gson().toJson(appSetInfor.getData().getTgtab().get(i))));
                position++;
            }
        }
        for (int i = 0; i < appSetInfor.getData().getTgtab().size(); i++) {
            if (appSetInfor.getData().getTgtab().get(i).getTab_name().equals("同城")) {
                tgtabBeanList.add(appSetInfor.getData().getTgtab().get(i));
                framentList.add(HomeNewTonggaoFragment.newInstance(position,new Gson().toJson(appSetInfor.getData().getTgtab().get(i))));
                position++;
            }
        }

        // The MCN page is appended last and gets an empty item id and its own page type rather
        // than an announcement page.
        if (appSetInfor.getData().getShow_mcn() == 1) {
            AppSetInfor.DataBean.TgtabBean bean = new AppSetInfor.DataBean.TgtabBean();
            bean.setItem_id("");
            bean.setTab_name("MCN招主播");
            bean.setIs_need_location(2);
            bean.setIs_need_login(2);
            bean.setSort(99);
            bean.setStatus(1);
            tgtabBeanList.add(bean);
            framentList.add(HomeNewMcnFragment.newInstance());
        }


        // The child fragment manager is used because the pages are nested inside this fragment.
        adapter = new HomeMainViewPagerAdapter(getChildFragmentManager(), framentList);
        vpMain.setAdapter(adapter);
        // Titles come from tgtabBeanList, so each title lines up with the page at the same index.
        tabLayout.setViewPager(vpMain, getTabListTitle(tgtabBeanList));

        FontUtils.setTabFonts(tabLayout, tgtabBeanList.size(), 0);


        // Restores the filter saved for page 0 so the button reflects it before any page change;
        // passing true only restyles the button without pushing the filter into the page.
        Gson gson1 = new Gson();
        tonggaoSelectIndex = gson1.fromJson(SharedPreferenceUtil.getSharedStringData(getActivity(), "tonggaoSelectIndex" + 0), new TypeToken<TonggaoSelectIndex>() {
        }.getType());
        if (tonggaoSelectIndex != null) {
            change(tonggaoSelectIndex, true);
        }


        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each selection updates the tab fonts and positionFrag, then reloads that page's
                // saved filter from its own key.
                FontUtils.setTabFonts(tabLayout, tgtabBeanList.size(), position);
                positionFrag = position;
                Gson gson1 = new Gson();
                tonggaoSelectIndex = gson1.fromJson(SharedPreferenceUtil.getSharedStringData(getActivity(), "tonggaoSelectIndex" + positionFrag), new TypeToken<TonggaoSelectIndex>() {
                }.getType());
                if (tonggaoSelectIndex != null) {
                    change(tonggaoSelectIndex, true);
                } else {
                    // With no saved filter for this page, the button falls back to its plain gray
                    // state.
                    llChange.setBackgroundResource(R.drawable.shape_gray_button4);
                    tvChange.setText("筛选");
                    ivChange.setImageResource(R.mipmap.icon_gray_select);
                }

                // The MCN page shows the join button instead of the filter.
                if (framentList.get(position) instanceof HomeNewMcnFragment) {
                    ivMcnJoin.setVisibility(View.VISIBLE);
                    llChange.setVisibility(View.GONE);
                } else {
                    ivMcnJoin.setVisibility(View.GONE);
                    llChange.setVisibility(View.VISIBLE);
                }

                //记录Fragment的更新时间
                Date currentTime = new Date(System.currentTimeMillis());
                // The key joins the class simple name and the page index, e.g. "tab_time" +
                // "HomeTonggaoFragment" + "2" for the third page.
                SharedPreferenceUtil.setSharedlongData(getActivity(), "tab_time" + HomeTonggaoFragment.class.getSimpleName() + positionFrag, currentTime.getTime());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Each time the fragment is shown again, the status bar is set back to white.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setStatusBarColor(R.color.white);
        }
    }

    /**
     * The filter button passes "tonggao" and the current page index so the selection activity can
     * save under the matching "tonggaoSelectIndex" key, which onActivityResult reads back. The MCN
     * button only shows the join dialog.
     */
    @OnClick({R.id.ll_change, R.id.iv_mcn_join})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_change:
                Intent intentSealete = new Intent(getActivity(), SeletePopupHomeActivity.class);
                intentSealete.putExtra("type", "tonggao");
                intentSealete.putExtra("positionFrag", positionFrag);
                startActivityForResult(intentSealete, REQUEST_CODE_SELECTE);
                // Called right after starting the activity so its custom enter and exit animations
                // replace the default transition.
                getActivity().overridePendingTransition(R.anim.tonggao_up,
                        R.anim.tonggao_down);
                break;
            case R.id.iv_mcn_join:
                McnJoinDialog mcnJoinDialog = new McnJoinDialog(getActivity());
                mcnJoinDialog.show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selection activity is expected to have saved the filter under
        // "tonggaoSelectIndex"+positionFrag before returning.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SELECTE) {//筛选
            Gson gson1 = new Gson();
            // Passing false to change makes the current page receive the new filter as well as
            // updating the button.
            tonggaoSelectIndex = gson1.fromJson(SharedPreferenceUtil.getSharedStringData(getActivity(), "tonggaoSelectIndex" + positionFrag), new TypeToken<TonggaoSelectIndex>() {
            }.getType());
            if (tonggaoSelectIndex != null) {
                change(tonggaoSelectIndex, false);
            }
        }
    }


    /**
     * Counts the criteria that are set, one each for a non-empty city id and a non-empty item id.
     * For example, a city id with an empty item id gives i = 1, a yellow button and the label
     * "筛选·1". When isSelect is false, the filter is also handed to the current page's onSelecte;
     * true only restyles the button.
     */
    private void change(TonggaoSelectIndex tonggaoSelectIndex, boolean isSelect) {
        int i = 0;
        if (!TextUtils.isEmpty(tonggaoSelectIndex.getCityId())) {//城市
            i++;
        }
        if (!TextUtils.isEmpty(tonggaoSelectIndex.getItem_id())) {//分类
            i++;
        }
        Log.e("tonggaoSelectIndex","cityId:"+tonggaoSelectIndex.getCityId()+"item_id:"+tonggaoSelectIndex.getItem_id());

        if (i > 0) {
            llChange.setBackgroundResource(R.drawable.shape_yellow_button8);
            tvChange.setText("筛选·" + i);
            ivChange.setImageResource(R.mipmap.icon_black_select);

        } else {
            llChange.setBackgroundResource(R.drawable.shape_gray_button4);
            tvChange.setText("筛选");
            ivChange.setImageResource(R.mipmap.icon_gray_select);
        }
        if (!isSelect) {
            if (framentList.get(positionFrag) != null) {
                ((HomeNewTonggaoFragment) framentList.get(positionFrag)).onSelecte(tonggaoSelectIndex);
            }
        }

    }

    /**
     * Forwards the city only when the current tab is named "推荐" or "同城", and does nothing before
     * the tabs are built.
     */
    public void setCity(String city) {
        if (tgtabBeanList==null){
            return;
        }
        if (tgtabBeanList.size()==0){
            return;
        }
        if (tgtabBeanList.get(positionFrag).getTab_name().equals("推荐")||tgtabBeanList.get(positionFrag).getTab_name().equals("同城")){
            if (framentList.get(positionFrag) != null) {
                ((HomeNewTonggaoFragment) framentList.get(positionFrag)).setCity(city);
            }
        }

    }
    /**
     * Renames only the first tab's title, to "推荐" for type 1 and "精选" for any other value.
     * tgtabBeanList keeps the name "推荐", so setCity and setTabData still match that tab.
     */
    public void setTab(int type) {
        if (tabLayout==null){
            return;
        }
        if (type==1){
            tabLayout.getTitleView(0).setText("推荐");
        }else {
            tabLayout.getTitleView(0).setText("精选");
        }


    }

    /**
     * Asks the current page to reload through getData(true), under the same tab-name condition as
     * setCity.
     */
    public void setTabData() {
        if (tgtabBeanList==null){
            return;
        }
        if (tgtabBeanList.size()==0){
            return;
        }
        if (tgtabBeanList.get(positionFrag).getTab_name().equals("推荐")||tgtabBeanList.get(positionFrag).getTab_name().equals("同城")){
            if (framentList.get(positionFrag) != null) {
                ((HomeNewTonggaoFragment) framentList.get(positionFrag)).getData(true);
            }
        }

    }
}
