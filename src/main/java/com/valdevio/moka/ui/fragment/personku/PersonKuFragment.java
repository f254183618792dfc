/*
 * Shows a tab strip and ViewPager of ModelBaseFragment pages built from a tab list fetched over
 * the network, plus a filter button that opens a selection activity and hands the chosen tags back
 * to the current page. getTabList requests the list; a status of 1 leads to setTablistData, which
 * caches the list as JSON, builds the adapter, binds the tabs and restores tab 0's saved filter
 * badge. Any other outcome shows the empty panel, whose button retries the request. The nested
 * FragmentFactory records each page it creates in the static framentList map keyed by position,
 * and setChange and the activity's actor button reach pages through that map by current_tab. Each
 * tab's filter state is kept in shared preferences under "selectTagList" and "selectTagListCount"
 * followed by the tab position.
 */
package com.valdevio.moka.ui.fragment.personku;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.PersonkuViewPagerAdapter;
import com.valdevio.moka.entity.TabListBean;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.MainActivity;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.setting.SettingsYinsiActivity;
import com.valdevio.moka.utils.FontUtils;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.SeletePopupPersonActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonKuFragment extends BaseFragment {

    Unbinder unbinder;

    private PersonkuViewPagerAdapter adapter;
    /**
     * Static and shared with FragmentFactory, so it is null until the first page is built and it
     * outlives this fragment instance.
     */
    private static HashMap<Integer, ModelBaseFragment> framentList;
    private View view;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.iv_change)
    ImageView ivChange;
    @BindView(R.id.ll_change)
    LinearLayout llChange;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.iv_tab_tran)
    ImageView ivTabTran;
    @BindView(R.id.home_tab)
    RelativeLayout homeTab;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    private TabListBean tabListBean;


    /**
     * Index of the selected page, used both as the key into framentList and as the suffix of the
     * per-tab preference keys.
     */
    private int current_tab = 0;
    /**
     * Matched in onActivityResult to recognise the result of the filter selection activity.
     */
    public static final int REQUEST_CODE_SELECTE = 1002;
    private String tablist_key = "person_ku_tablist";
    /**
     * Mirrors the last onHiddenChanged value, so the actor button skips scrolling to the top while
     * this fragment is hidden.
     */
    private boolean isHidden=false;


    public PersonKuFragment() {
        // Required empty public constructor
    }

    public static PersonKuFragment newInstance() {
        PersonKuFragment fragment = new PersonKuFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_person_ku, container, false);
        // Binding has to come before initView, because the tab-list callbacks write to the bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void initView() {

        getTabList();

        // The cast needs the host to be a MainActivity whose layout contains ll_actor, or this
        // line fails.
        MainActivity activity = (MainActivity) getActivity();
        LinearLayout ll_actor = activity.findViewById(R.id.ll_actor);
        // Tapping the activity's actor button switches to tab 1, then scrolls the current page's
        // list to the top, but only once a page has been created for current_tab and this fragment
        // is not hidden.
        ll_actor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.switchTab(1);
                if (framentList==null){
                    return;
                }
                if (framentList.size()==0){
                    return;
                }
                if (framentList.get(current_tab)!=null) {
                    ModelBaseFragment fragment = framentList.get(current_tab);
                    if (!isHidden) {
                        if (fragment.rvMain!=null)
                            fragment.rvMain.scrollToPosition(0);
                    }
                }
            }
        });

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.isHidden=hidden;
        // The status bar is reset on every hidden-state change, whether the fragment is being
        // shown or hidden.
        setStatusBarColor(R.color.white);
        if (!hidden){
            // The static flag is cleared before reloading, so one change in SettingsYinsiActivity
            // triggers one reload when the fragment is next shown.
            if (SettingsYinsiActivity.kuChange){
                SettingsYinsiActivity.kuChange=false;
                getTabList();
            }
        }
    }

    public void getTabList() {

        HashMap<String, String> params = new HashMap<>();
        // Creates the helper lazily, since headers cannot be built without it.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> headers = httpsUtil.setCommonParams(params);
        // Status 1 shows the tabs; any other status shows the server's message in the empty panel,
        // and network failures or errors show a fixed network-error message.
        new ResponseProcess<TabListBean>(getActivity(), false,1) {
            @Override
            public void onResult(TabListBean tabListBean) {
                if (tabListBean.getStatus() == 1) {
                    llMain.setVisibility(View.VISIBLE);
                    llNoItem.setVisibility(View.GONE);
                    setTablistData(tabListBean);
                }else {
                    setErrorView(tabListBean.getMessage());
                }
            }

            @Override
            public void onResultNetError(String message) {
                super.onResultNetError(message);
                setErrorView("网络异常");
            }

            @Override
            public void onResultError(Throwable throwable, int code, Object errorResponse) {
                super.onResultError(throwable, code, errorResponse);
                setErrorView("网络异常");
            }
        }.processResult(apiManager.getKuTabList(headers));
    }

    /**
     * Switches to the empty panel and shows the refresh button, which onViewClicked sends back to
     * getTabList.
     */
    private void setErrorView(String message) {
        llMain.setVisibility(View.GONE);
        llNoItem.setVisibility(View.VISIBLE);
        tvPermissionContent.setText(message);
        tvPermissionButton.setVisibility(View.VISIBLE);
        tvPermissionButton.setText("刷新");
    }

    private void setTablistData(TabListBean tabListBean) {
        if (tabListBean.getStatus() == 1) {
            this.tabListBean = tabListBean;
            Gson gson = new Gson();
            // The list is cached as JSON under tablist_key on every successful load.
            SharedPreferenceUtil.setSharedStringData(getActivity(), tablist_key, gson.toJson(tabListBean));
            // A new adapter is built on each successful load, so a refresh rebuilds all pages from
            // the new list.
            adapter = new PersonkuViewPagerAdapter(getChildFragmentManager(), getActivity(), tabListBean);
            vpMain.setAdapter(adapter);
            // Keeps one page on each side of the current page alive.
            vpMain.setOffscreenPageLimit(1);
            //绑定
            tabLayout.setViewPager(vpMain, getTabListTitle(tabListBean));
            // Passes the tab count and index 0, matching the reset of current_tab to the first
            // page below.
            FontUtils.setTabFonts(tabLayout, tabListBean.getData().getTab_list().size(), 0);

            vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled( int position, float v, int i1) {
                    Log.e("onPageScrolled", "onPageScrolled");
                }

                @Override
                public void onPageSelected(int position) {
                    // On a page change, the tab fonts move to the new index, current_tab is
                    // updated, and the tab's saved badge is restored without notifying the page.
                    FontUtils.setTabFonts(tabLayout, tabLayout.getTabCount(), position);
                    current_tab = position;
                    setDefaultSelectData(position, true);

                    // The stored value is the current time in epoch milliseconds, kept per tab
                    // under a key ending in the tab index.
                    Date date = new Date(System.currentTimeMillis());
                    SharedPreferenceUtil.setSharedlongData(getActivity(), "tab_timePersonKuFragment"+current_tab, date.getTime());

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    Log.e("onPageScrollState", "onPageScrollStateChanged");
                }
            });

            // The tab strip and its divider are hidden when the list has zero or one tab, since
            // there is nothing to switch between.
            if (tabListBean.getData().getTab_list().size() <= 1) {
                homeTab.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            } else {
                homeTab.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            }
            // Each load starts on the first page and restores that page's saved filter badge.
            current_tab = 0;
            setDefaultSelectData(0,true);

        }else {
            ShowToast.showSuccess(getActivity(), tabListBean.getMessage());
        }
    }

    private void setDefaultSelectData(int position,boolean isTest) {
        // When nothing is saved, the empty string and a count of 0 are used, which gives the plain
        // grey badge.
        String selectTagList = SharedPreferenceUtil.getSharedStringData(getActivity(), "selectTagList" + position, "");
        int selectTagListCount = SharedPreferenceUtil.getSharedIntData(getActivity(), "selectTagListCount" + position, 0);
        setChange(selectTagList, selectTagListCount,isTest);

    }

    /**
     * Titles follow tab_list order, so tab index i in the strip matches page position i from
     * FragmentFactory.
     */
    private String[] getTabListTitle(TabListBean tabListBean) {
        List<String> title = new ArrayList();
        for (int i = 0; i < tabListBean.getData().getTab_list().size(); i++) {
            title.add(tabListBean.getData().getTab_list().get(i).getTab_name());
        }
        return title.toArray(new String[title.size()]);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field; current_tab, tabListBean and the static page map are left
        // as they are.
        unbinder.unbind();
    }

    /**
     * Sends the current tab and the tab data as JSON; the choice comes back through
     * onActivityResult under REQUEST_CODE_SELECTE.
     */
    private void showSelectWindow() {
        Intent intent = new Intent(getActivity(), SeletePopupPersonActivity.class);
        intent.putExtra("current_tab", current_tab);
        Gson gson=new Gson();
        intent.putExtra("tabListBean",gson.toJson(tabListBean.getData()));
        startActivityForResult(intent, REQUEST_CODE_SELECTE);
        getActivity().overridePendingTransition(R.anim.tonggao_up,R.anim.tonggao_down);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // "restart" saves the tag list but stores a count of 0 and a saved tab of 0, while "sure"
        // saves both the tag list and the count. For example, on tab 2 a "sure" result with count
        // 3 writes selectTagList2, selectTagListCount2 = 3 and current_tab = 2, and the badge
        // becomes "筛选·3".
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECTE) {
                String type = data.getStringExtra("type");
                String tagList = data.getStringExtra("selectTagList");
                // Defaults to -1 when the extra is missing, and setChange treats that like 0.
                int count = data.getIntExtra("count",-1);
                if (type.equals("restart")){
                    SharedPreferenceUtil.setSharedStringData(getActivity(),"selectTagList"+current_tab,tagList);
                    SharedPreferenceUtil.setSharedIntData(getActivity(),"current_tab",0);
                    SharedPreferenceUtil.setSharedIntData(getActivity(),"selectTagListCount"+current_tab,0);
                    setChange(tagList, count, false);
                }
                if (type.equals("sure")){
                    SharedPreferenceUtil.setSharedStringData(getActivity(),"selectTagList"+current_tab,tagList);
                    SharedPreferenceUtil.setSharedIntData(getActivity(),"current_tab",current_tab);
                    SharedPreferenceUtil.setSharedIntData(getActivity(),"selectTagListCount"+current_tab,count);
                    setChange(tagList, count, false);
                }
            }

        }
    }

    private void setChange(String tagList, int count,boolean isTest) {
        // A positive count shows the yellow badge with the number; 0 or a negative count shows the
        // plain grey one.
        if (count > 0) {
            llChange.setBackgroundResource(R.drawable.shape_yellow_button8);
            tvChange.setText("筛选·" + count);
            ivChange.setImageResource(R.mipmap.icon_black_select);
        } else {
            llChange.setBackgroundResource(R.drawable.shape_gray_button4);
            tvChange.setText("筛选");
            ivChange.setImageResource(R.mipmap.icon_gray_select);
        }
        // With isTest false the tag list is also forwarded to the current page, which needs
        // framentList to have been filled by FragmentFactory first.
        if (!isTest) {
            if (framentList.get(current_tab)!=null)
                framentList.get(current_tab).onSelecte(tagList);

        }
    }


    /**
     * The filter window opens only after a tab list has loaded; the permission button re-requests
     * the list.
     */
    @OnClick({R.id.ll_change, R.id.tv_permission_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_change:
                if (tabListBean!=null)
                    showSelectWindow();
                break;
            case R.id.tv_permission_button:
                getTabList();
                break;
        }
    }

    /**
     * Builds the page for a position from that tab's JSON entry and records it in a static map, so
     * the host fragment can reach live pages by index.
     */
    public static class FragmentFactory {

        private static HashMap<Integer, ModelBaseFragment> haveFragmentList = new HashMap<>();


        public static Fragment getFragment(int position, TabListBean tabListBean) {
            Gson gson = new Gson();
            ModelBaseFragment fragment = ModelBaseFragment.newInstance(position, gson.toJson(tabListBean.getData().getTab_list().get(position)));
            // Building a page for a position that is already in the map replaces the earlier
            // entry.
            haveFragmentList.put(position, fragment);
            // framentList points at the same map object, so pages added later are visible through
            // it without assigning it again.
            framentList = haveFragmentList;
            return fragment;
        }

    }

}
