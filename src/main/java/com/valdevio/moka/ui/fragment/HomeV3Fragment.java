/*
 * Hosts the home screen: a tab bar over a ViewPager of five child fragments, two filter panels
 * (one for the model list on page 0, one for the announcement list on page 1), a publish popup and
 * a share button. Filter choices come from three option pickers filled from one server response
 * and one area picker filled from a bundled city JSON. Each picker writes into fields of this
 * fragment, and the confirm and clear buttons copy those fields into SharedPreferences under
 * "modou_*" or "tonggao_*" keys before notifying page 0 or page 1. The type field, set from the
 * selected tab's title, decides which panel ll_change toggles and which set of fields the shared
 * area picker fills. initView needs the ButterKnife views bound first, and sharing needs the user
 * info loaded by getUserIndexInfo.
 */
package com.valdevio.moka.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.HomeFragment2ViewPagerAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.LocationBean;
import com.valdevio.moka.entity.LocationOption;
import com.valdevio.moka.entity.SelectTypeInfo;
import com.valdevio.moka.entity.UserIndexInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.ui.MadouCardActivity;
import com.valdevio.moka.ui.MainActivity;
import com.valdevio.moka.ui.ReleaseDynamicActivity;
import com.valdevio.moka.ui.ReleaseTonggaoActivity;
import com.valdevio.moka.ui.ReleaseWorkActivity;
import com.valdevio.moka.ui.SignUpActivity;
import com.valdevio.moka.ui.fragment.personku.ModelBaseFragment;
import com.valdevio.moka.ui.fragment.tonggao.HomeTonggaoFragment;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeV3Fragment extends BaseFragment {

    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_send_moka)
    ImageView ivSendMoka;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.home_title)
    RelativeLayout homeTitle;
    @BindView(R.id.tv_tonggao_area)
    TextView tvTonggaoArea;
    @BindView(R.id.rl_tonggao_area)
    RelativeLayout rlTonggaoArea;
    @BindView(R.id.tv_tonggao_style)
    TextView tvTonggaoStyle;
    @BindView(R.id.rl_tonggao_style)
    RelativeLayout rlTonggaoStyle;
    @BindView(R.id.tv_tonggao_delete)
    TextView tvTonggaoDelete;
    @BindView(R.id.tv_tonggao_sure)
    TextView tvTonggaoSure;
    @BindView(R.id.ll_tonggao_select)
    LinearLayout llTonggaoSelect;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.tv_full)
    TextView tvFull;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.tv_nan)
    TextView tvNan;
    @BindView(R.id.tv_nv)
    TextView tvNv;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.tv_tonggao)
    TextView tvTonggao;
    @BindView(R.id.rl_tonggao)
    RelativeLayout rlTonggao;
    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.tv_shenfen)
    TextView tvShenfen;
    @BindView(R.id.rl_shenfen)
    RelativeLayout rlShenfen;
    @BindView(R.id.home_tab)
    RelativeLayout homeTab;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tv_tonggao_full)
    TextView tvTonggaoFull;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    /**
     * Holds the ButterKnife binding made in onCreateView; it is released in onDestroyView, after
     * which the bound view fields must not be used.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_zhuanfang)
    LinearLayout llZhuanfang;
    @BindView(R.id.ll_change)
    LinearLayout llChange;

    private View view;
    private HomeFragment2ViewPagerAdapter adapter;
    /**
     * Page order matters: index 0 is cast to ModelBaseFragment and index 1 to HomeTonggaoFragment
     * when filters are confirmed or cleared.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();
    /**
     * 0 means no sex filter; from that state tv_nan sets 1 and tv_nv sets 2. The value is saved
     * under "modou_sex" only on confirm, clear or initView.
     */
    private int sex;
    /**
     * Selects the active filter set: 0 for the tab titled "模特", 1 for "通告". It starts at 1 because
     * page 1 is selected first, and ll_change plus the shared area picker branch on it.
     */
    private int type;
    private OptionsPickerView<LocationOption> pvArea;
    /**
     * Area codes pending for the model filter; an empty string stands for "全部", meaning no
     * restriction at that level.
     */
    private String provinceId = "";
    private String cityId = "";
    /**
     * Area codes pending for the announcement filter, with the same empty-means-all rule as
     * provinceId and cityId.
     */
    private String tonggaoProvinceId = "";
    private String tonggaoCityId = "";
    /**
     * First column chosen in tonggaoPv, either "线下" or "线上"; choosing "全部" resets it to empty.
     */
    private String line = "";
    /**
     * Id of the chosen category as a string, empty when "全部" is chosen in either column.
     */
    private String tonggaoStyle = "";
    private TextView tvTabLayout;
    /**
     * Parallel columns for tonggaoPv: lineList.get(i) is a first-column entry and
     * tonggaoList.get(i) the names shown beneath it, each starting with "全部".
     */
    private List<String> lineList = new ArrayList<>();
    private List<List<String>> tonggaoList = new ArrayList<>();
    /**
     * Category beans indexed like the names in the matching tonggaoList column, with a "全部" bean
     * at index 0, so the picker's second index maps straight to an id.
     */
    private List<SelectTypeInfo.DataBean.TgcategoryBean.OfflineBean> offlineBeans = new ArrayList<>();
    private List<SelectTypeInfo.DataBean.TgcategoryBean.OnlineBean> onlineBeans = new ArrayList<>();

    /**
     * Chosen announcement tag id for the model filter, empty for "全部".
     */
    private String tonggao = "";
    /**
     * Entries of tonggaoPickerView; index 0 is the "全部" item added in initView and server tags
     * follow it.
     */
    private List<SelectTypeInfo.DataBean.TagsBean.TgtagBean> tonggaoOptions = new ArrayList<>();
    private OptionsPickerView<SelectTypeInfo.DataBean.TagsBean.TgtagBean> tonggaoPickerView;
    private OptionsPickerView<String> tonggaoPv;
    /**
     * Chosen identity tag id for the model filter, empty for "全部"; identityOptions is laid out
     * like tonggaoOptions.
     */
    private String identity = "";
    private List<SelectTypeInfo.DataBean.TagsBean.ZytagBean> identityOptions = new ArrayList<>();
    private OptionsPickerView<SelectTypeInfo.DataBean.TagsBean.ZytagBean> identityPickerView;

    /**
     * Null until the first user-info response arrives; the iv_send_moka click checks it before
     * sharing.
     */
    private UserIndexInfo userIndexInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding happens before initView because initView reads the bound views; the user-info
        // request then decides whether the share button shows.
        view = inflater.inflate(R.layout.fragment_home_v3, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        getUserIndexInfo();

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each time the fragment becomes visible again the user info is refetched, so the share
        // button follows the latest sendmoka flag and session.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Log.e("onResume:", "1111");
            getUserIndexInfo();
        }
    }

    public void initView() {
        // Starts with no sex filter, which initView saves along with the other empty filters.
        sex = 0;
        // tv_tab_layout belongs to the hosting activity's layout, so it is looked up through
        // getActivity(). It is shown as a cover while a filter panel is open, and tapping it
        // closes the model panel and re-enables the pager.
        tvTabLayout = (TextView) getActivity().findViewById(R.id.tv_tab_layout);
        tvTabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llSelect.setVisibility(View.GONE);
                tvTabLayout.setVisibility(View.GONE);
                vpMain.setClickable(true);
            }
        });
        //type为0表示是模特，type为1表示通告
        type = 1;
        // Starting state for page 1: model panel hidden, filter button shown, interview entry
        // hidden.
        llSelect.setVisibility(View.GONE);
        llChange.setVisibility(View.VISIBLE);
        llZhuanfang.setVisibility(View.GONE);

        // pvArea is built here, before any click can open it; if the asset cannot be read, pvArea
        // is left unset.
        initLocation();
        // Writes the empty defaults to SharedPreferences, replacing values saved earlier, before
        // the child fragments are created.
        SharedPreferenceUtil.setSharedIntData(getActivity(), "modou_sex", sex);
        SharedPreferenceUtil.setSharedStringData(getActivity(), "modou_provinceId", provinceId);
        SharedPreferenceUtil.setSharedStringData(getActivity(), "modou_cityId", cityId);
        SharedPreferenceUtil.setSharedStringData(getActivity(), "modou_tonggao", tonggao);
        SharedPreferenceUtil.setSharedStringData(getActivity(), "modou_identity", identity);
        SharedPreferenceUtil.setSharedStringData(getActivity(), "tonggao_provinceId", tonggaoProvinceId);
        SharedPreferenceUtil.setSharedStringData(getActivity(), "tonggao_cityId", tonggaoCityId);
        SharedPreferenceUtil.setSharedStringData(getActivity(), "tonggao_line", line);
        SharedPreferenceUtil.setSharedStringData(getActivity(), "tonggao_style", tonggaoStyle);


        fragmentList.add(new ModelBaseFragment());
        fragmentList.add(new HomeTonggaoFragment());
        fragmentList.add(new HomeFeed1Fragment());
        fragmentList.add(new HomeWorksFragment());
        fragmentList.add(new DiscoverFragment());
        adapter = new HomeFragment2ViewPagerAdapter(getChildFragmentManager(), getActivity(), fragmentList);
        vpMain.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom tab views are set
        // only afterwards. Selecting tab 1 makes the announcement page the first one shown,
        // matching type = 1.
        tabLayout.setupWithViewPager(vpMain);
        tabLayout.getTabAt(1).select();
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(adapter.getTabView(i));
        }

        // position keeps the page index last passed to onPageScrolled and curPage the last
        // selected page; together they pick which tab's custom view gets restyled.
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            private int position;
            private int curPage;

            @Override
            public void onPageScrolled(int i, float v, int i1) {

                // i is the index of the page at the left edge during a scroll. Moving off page 1
                // closes the announcement panel and moving off page 0 closes the model panel, each
                // re-enabling pager clicks; ll_change stays visible only over pages 0 and 1.
                position = i;
                if (i != 1) {
                    if (llTonggaoSelect.getVisibility() == View.VISIBLE) {
                        llTonggaoSelect.setVisibility(View.GONE);
                        tvTabLayout.setVisibility(View.GONE);
                        vpMain.setClickable(true);
                    }
                }


                if (i != 0) {
                    if (llSelect.getVisibility() == View.VISIBLE) {
                        llSelect.setVisibility(View.GONE);
                        tvTabLayout.setVisibility(View.GONE);
                        vpMain.setClickable(true);
                    }
                }

                if (i == 0 || i == 1) {
                    llChange.setVisibility(View.VISIBLE);
                } else {
                    llChange.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int i) {
                // If the selected page differs from the last scrolled position, the tab at that
                // position goes back to normal 16sp text and both buttons are hidden. Otherwise
                // the selected tab is bolded at 16.5sp and type and the interview entry follow its
                // title. For example, while dragging from page 1 toward page 2, position is 1, so
                // selecting page 2 resets tab 1.
                curPage = i;
                if (curPage != position) {//当前Tab

                    View view = tabLayout.getTabAt(position).getCustomView();
                    TextView tabView = (TextView) view.findViewById(R.id.tv_tab);
                    tabView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tabView.setTextSize(16);
                    llChange.setVisibility(View.GONE);
                    llZhuanfang.setVisibility(View.GONE);

                } else {//被选中的Tab
                    View view = tabLayout.getTabAt(curPage).getCustomView();
                    TextView tabView = (TextView) view.findViewById(R.id.tv_tab);
                    tabView.setTextSize(16.5f);
                    tabView.setTypeface(Typeface.DEFAULT_BOLD);

                    // Titles are compared as text, so these literals must match what the adapter's
                    // tab views display.
                    if (tabView.getText().toString().equals("模特")) {
                        type = 0;
                    }
                    if (tabView.getText().toString().equals("通告")) {
                        type = 1;
                    }
                    if (tabView.getText().toString().equals("专访")) {
                        llZhuanfang.setVisibility(View.VISIBLE);
                    } else {
                        llZhuanfang.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 is the idle state: the scroll has settled on curPage, so the final bold
                // style, ll_change visibility, type and interview entry are applied from that
                // tab's title.
                if (state == 0) {//拖拽完毕 （视图真正改变在这一步）
                    View view = tabLayout.getTabAt(curPage).getCustomView();
                    TextView tabView = (TextView) view.findViewById(R.id.tv_tab);
                    tabView.setTextSize(16.5f);
                    tabView.setTypeface(Typeface.DEFAULT_BOLD);
                    if (tabView.getText().toString().equals("模特") || tabView.getText().toString().equals("通告")) {
                        llChange.setVisibility(View.VISIBLE);
                    } else {
                        llChange.setVisibility(View.GONE);
                    }
                    if (tabView.getText().toString().equals("模特")) {
                        type = 0;
                    }
                    if (tabView.getText().toString().equals("通告")) {
                        type = 1;
                    }
                    if (tabView.getText().toString().equals("专访")) {
                        llZhuanfang.setVisibility(View.VISIBLE);
                    } else {
                        llZhuanfang.setVisibility(View.GONE);
                    }

                } else {
                    // While dragging or settling, the tab at position is shown unselected and both
                    // buttons stay hidden until the idle state restores them.
                    View view = tabLayout.getTabAt(position).getCustomView();
                    TextView tabView = (TextView) view.findViewById(R.id.tv_tab);
                    tabView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tabView.setTextSize(16);
                    llChange.setVisibility(View.GONE);
                    llZhuanfang.setVisibility(View.GONE);

                }
            }
        });

        // The share button stays hidden until getUserIndexInfo reports sendmoka == 1.
        ivSendMoka.setVisibility(View.GONE);
        // The request starts before the pickers it fills are built below; its callback relies on
        // them, and on the "全部" entries added below, being in place when it runs.
        initTypeOptions();
        // A "全部" tag with id 0 is placed first so picker index 0 means no tag filter; add(0, …)
        // keeps it at the front whatever the list already holds.
        SelectTypeInfo.DataBean.TagsBean.TgtagBean allTg=new SelectTypeInfo.DataBean.TagsBean.TgtagBean();
        allTg.setId(0);
        allTg.setName("全部");
        tonggaoOptions.add(0,allTg);

        tonggaoPickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Index 0 stores an empty id; any other index stores that tag's id as a string,
                // e.g. a tag with id 15 gives "15".
                if (options1 == 0) {
                    tonggao = "";
                } else {
                    tonggao = tonggaoOptions.get(options1).getId() + "";
                }
                tvTonggao.setTextColor(getResources().getColor(R.color.black_font));
                tvTonggao.setText(tonggaoOptions.get(options1).getName());
            }
        })
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        // Opening a picker from onViewClicked switches the status bar to a picker colour, and
        // dismissing restores yellow_bg; getActivity() must be a MainActivity for the cast.
        tonggaoPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                ((MainActivity) getActivity()).setStatusBarColor(R.color.yellow_bg);
            }
        });

        // Same "全部"-first layout as tonggaoOptions, so the identity picker's index 0 clears the
        // identity filter.
        SelectTypeInfo.DataBean.TagsBean.ZytagBean allZy=new SelectTypeInfo.DataBean.TagsBean.ZytagBean();
        allZy.setId(0);
        allZy.setName("全部");
        identityOptions.add(0,allZy);
        identityPickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (options1 == 0) {
                    identity = "";
                } else {
                    identity = identityOptions.get(options1).getId() + "";
                }
                tvShenfen.setTextColor(getResources().getColor(R.color.black_font));
                tvShenfen.setText(identityOptions.get(options1).getName());
            }
        })
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        identityPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                ((MainActivity) getActivity()).setStatusBarColor(R.color.yellow_bg);
            }
        });


        // Seeds column 0 of tonggaoPv with "全部" over ["全部"], so the columns built in
        // initTypeOptions follow it at indexes 1 and 2.
        lineList.add("全部");
        // This local list shadows the tonggao field only inside initView; the field is untouched
        // here.
        List<String> tonggao = new ArrayList<>();
        tonggao.add("全部");
        tonggaoList.add(tonggao);
        tonggaoPv = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 picks the line and options2 a name inside tonggaoList.get(options1).
                // For "线下" the id comes from offlineBeans at the same options2, which lines up
                // because both lists start with "全部". For example, options1 1 with options2 2
                // gives the second offline category from the server. The "全部" line clears both
                // line and tonggaoStyle.
                line = lineList.get(options1);
                if (line.equals("线下")) {
                    if (tonggaoList.get(options1).get(options2).equals("全部")) {
                        tonggaoStyle = "";
                    } else {
                        tonggaoStyle = offlineBeans.get(options2).getId() + "";
                    }
                    tvTonggaoStyle.setTextColor(getResources().getColor(R.color.black_font));
                    // The label joins line and category with a hyphen, e.g. "线下-" followed by the
                    // category name.
                    tvTonggaoStyle.setText(line + "-" + tonggaoList.get(options1).get(options2));
                } else if (line.equals("线上")) {
                    if (tonggaoList.get(options1).get(options2).equals("全部")) {
                        tonggaoStyle = "";
                    } else {
                        tonggaoStyle = onlineBeans.get(options2).getId() + "";
                    }
                    tvTonggaoStyle.setTextColor(getResources().getColor(R.color.black_font));
                    tvTonggaoStyle.setText(line + "-" + tonggaoList.get(options1).get(options2));
                } else {
                    tonggaoStyle = "";
                    line = "";
                    tvTonggaoStyle.setTextColor(getResources().getColor(R.color.black_font));
                    tvTonggaoStyle.setText("全部");
                }

            }
        })
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        tonggaoPv.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                ((MainActivity) getActivity()).setStatusBarColor(R.color.yellow_bg);
            }
        });


    }

    public void initTypeOptions() {
        // Requests the filter options once and fills all three pickers from the single
        // SelectTypeInfo response.
        new ResponseProcess<SelectTypeInfo>(getActivity(), true) {
            @Override
            public void onResult(SelectTypeInfo o) {
                // Server tags are appended after the "全部" entry before the list goes to the
                // picker; identities follow the same pattern.
                tonggaoOptions.addAll(o.getData().getTags().getTgtag());
                tonggaoPickerView.setPicker(tonggaoOptions);

                identityOptions.addAll(o.getData().getTags().getZytag());
                identityPickerView.setPicker(identityOptions);

                // lineList becomes ["全部", "线下", "线上"], so the loop below runs three times.
                lineList.add("线下");
                lineList.add("线上");
                for (int i = 0; i < lineList.size(); i++) {
                    List<String> tmpList = new ArrayList<>();
                    // tonggaoList already holds the ["全部"] column from initView, so the offline
                    // names built at i == 0 land at index 1 beside "线下" and the online names built
                    // at i == 1 land at index 2 beside "线上". At i == 2 the online branch runs
                    // again, appending one more column and one more "全部"-plus-online set to
                    // onlineBeans; lookups by options2 read only the first set.
                    if (i == 0) {
                        tmpList.clear();
                        tmpList.add("全部");
                        for (int ii = 0; ii < o.getData().getTgcategory().getOffline().size(); ii++) {
                            tmpList.add(o.getData().getTgcategory().getOffline().get(ii).getName());
                        }
                        // A "全部" bean with id 0 goes first so offlineBeans lines up
                        // index-for-index with tmpList.
                        SelectTypeInfo.DataBean.TgcategoryBean.OfflineBean offlineBean = new SelectTypeInfo.DataBean.TgcategoryBean.OfflineBean();
                        offlineBean.setId(0);
                        offlineBean.setName("全部");
                        offlineBeans.add(offlineBean);
                        offlineBeans.addAll(o.getData().getTgcategory().getOffline());

                    } else {
                        tmpList.clear();
                        tmpList.add("全部");
                        for (int ii = 0; ii < o.getData().getTgcategory().getOnline().size(); ii++) {
                            tmpList.add(o.getData().getTgcategory().getOnline().get(ii).getName());
                        }
                        SelectTypeInfo.DataBean.TgcategoryBean.OnlineBean onlineBean = new SelectTypeInfo.DataBean.TgcategoryBean.OnlineBean();
                        onlineBean.setId(0);
                        onlineBean.setName("全部");
                        onlineBeans.add(onlineBean);
                        onlineBeans.addAll(o.getData().getTgcategory().getOnline());

                    }
                    tonggaoList.add(tmpList);
                }


                // Two-level picker: the second column shown is tonggaoList.get(first index).
                tonggaoPv.setPicker(lineList, tonggaoList);


            }
        }.processResult(apiManager.getSelectType(httpsUtil.setCommonParams(new HashMap<String, String>())));
    }

    public void getUserIndexInfo() {
        // s_id comes from BaseFragment; when it is null or empty, no request is made and the share
        // button is hidden.
        if (s_id != null && !"".equals(s_id)) {
            new ResponseProcess<UserIndexInfo>(getActivity(), true) {
                @Override
                public void onResult(UserIndexInfo o) {
                    // sendmoka == 1 enables the share button, and the whole response is kept for
                    // shareWeixin.
                    if (o.getSendmoka() == 1) {
                        ivSendMoka.setVisibility(View.VISIBLE);
                    } else {
                        ivSendMoka.setVisibility(View.GONE);
                    }
                    userIndexInfo = o;

                }
            }.processResult(apiManager.getIndexUserInfo(httpsUtil.setCommonParams(new HashMap<String, String>())));
        } else {
            ivSendMoka.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a WeChat mini program card from userIndexInfo, so that field must be non-null; the
     * iv_send_moka click checks this before calling.
     */
    public void shareWeixin() {
        UMMin umMin = new UMMin("https://www.sample-cards.example/");
        // The thumbnail is the user's home image. The page path carries the user id, e.g. user_id
        // 42 gives pages/home/show/show?user_id=42.
        umMin.setThumb(new UMImage(getActivity(), userIndexInfo.getUser().getHomeimg()));
        //标题
        umMin.setTitle("这是我的微模卡，请查收！");
        //描述
        umMin.setDescription("");
        //小程序页面路径
        umMin.setPath("pages/home/show/show?user_id=" + userIndexInfo.getUser().getUser_id());
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");

        // Only a cancel gives feedback, through a toast; the start, result and error callbacks do
        // nothing.
        new ShareAction(getActivity())
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                        ShowToast.shortTime("分享取消");

                    }
                })
                .share();//执行分享
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.ll_change, R.id.rl_area, R.id.rl_sex, R.id.rl_tonggao, R.id.rl_shenfen, R.id.ll_zhuanfang, R.id.ll_tonggao_select, R.id.tv_tonggao_delete, R.id.rl_tonggao_style, R.id.rl_tonggao_area, R.id.tv_tonggao_sure, R.id.tv_sure, R.id.tv_delete, R.id.tv_full, R.id.tv_tonggao_full, R.id.iv_add, R.id.tv_nan, R.id.tv_nv, R.id.iv_send_moka})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                // Opens the publish popup just below the add button.
                showNoneEffect();
                break;
            case R.id.tv_full:
                llSelect.setVisibility(View.GONE);
                tvTabLayout.setVisibility(View.GONE);
                vpMain.setClickable(true);
                break;
            case R.id.tv_tonggao_full:
                llTonggaoSelect.setVisibility(View.GONE);
                tvTabLayout.setVisibility(View.GONE);
                vpMain.setClickable(true);
                break;
            // From no choice, tv_nan sets 1. Once a value is set, a tap on either button flips it,
            // e.g. sex 1 then tv_nv gives 2, and tv_nan then gives 1.
            case R.id.tv_nan:
                if (sex == 1) {
                    tvNan.setBackgroundResource(R.drawable.shape_sex_unselect);
                    tvNv.setBackgroundResource(R.drawable.shape_sex_select);
                    sex = 2;
                } else if (sex == 2) {
                    tvNan.setBackgroundResource(R.drawable.shape_sex_select);
                    tvNv.setBackgroundResource(R.drawable.shape_sex_unselect);
                    sex = 1;
                } else {
                    tvNan.setBackgroundResource(R.drawable.shape_sex_select);
                    tvNv.setBackgroundResource(R.drawable.shape_sex_unselect);
                    sex = 1;
                }
                break;
            // Mirror of tv_nan: from no choice this sets 2, otherwise it flips between 1 and 2
            // exactly as tv_nan does.
            case R.id.tv_nv:
                if (sex == 1) {
                    tvNan.setBackgroundResource(R.drawable.shape_sex_unselect);
                    tvNv.setBackgroundResource(R.drawable.shape_sex_select);
                    sex = 2;
                } else if (sex == 2) {
                    tvNan.setBackgroundResource(R.drawable.shape_sex_select);
                    tvNv.setBackgroundResource(R.drawable.shape_sex_unselect);
                    sex = 1;
                } else {
                    tvNan.setBackgroundResource(R.drawable.shape_sex_unselect);
                    tvNv.setBackgroundResource(R.drawable.shape_sex_select);
                    sex = 2;
                }
                break;
            // Closes the model panel, then clearSelect resets, saves and notifies.
            case R.id.tv_delete:
                llSelect.setVisibility(View.GONE);
                tvTabLayout.setVisibility(View.GONE);
                vpMain.setClickable(true);
                clearSelect();
                break;
            // The pending model filters are written under the modou_* keys before page 0 is
            // notified, so the new values are stored by the time onSelecte runs.
            case R.id.tv_sure:
                llSelect.setVisibility(View.GONE);
                tvTabLayout.setVisibility(View.GONE);
                vpMain.setClickable(true);

                SharedPreferenceUtil.setSharedIntData(getActivity(), "modou_sex", sex);
                SharedPreferenceUtil.setSharedStringData(getActivity(), "modou_provinceId", provinceId);
                SharedPreferenceUtil.setSharedStringData(getActivity(), "modou_cityId", cityId);
                SharedPreferenceUtil.setSharedStringData(getActivity(), "modou_tonggao", tonggao);
                SharedPreferenceUtil.setSharedStringData(getActivity(), "modou_identity", identity);
                ((ModelBaseFragment) fragmentList.get(0)).onSelecte("[]");

                break;
            // rl_area and rl_tonggao_area open the same pvArea; its callback uses type to decide
            // which fields and label it sets.
            case R.id.rl_area:
                pvArea.show();
                ((MainActivity) getActivity()).setStatusBarColor(R.color.transparent_pick_yellow);
                break;
            case R.id.rl_shenfen:
                identityPickerView.show();
                ((MainActivity) getActivity()).setStatusBarColor(R.color.transparent_pick_yellow);
                break;
            case R.id.rl_tonggao:

                tonggaoPickerView.show();
                ((MainActivity) getActivity()).setStatusBarColor(R.color.transparent_pick_yellow);
                break;

            case R.id.rl_tonggao_area:
                pvArea.show();
                ((MainActivity) getActivity()).setStatusBarColor(R.color.transparent_pick_yellow);

                break;

            case R.id.rl_tonggao_style:
                tonggaoPv.show();
                ((MainActivity) getActivity()).setStatusBarColor(R.color.transparent_pick_yellow);
                break;

            case R.id.tv_tonggao_delete:
                llTonggaoSelect.setVisibility(View.GONE);
                tvTabLayout.setVisibility(View.GONE);
                vpMain.setClickable(true);

                clearTonggaoSelect();
                break;
            // Saves the pending announcement filters under the tonggao_* keys, then calls
            // setTabData on page 1, in the same order as tv_sure.
            case R.id.tv_tonggao_sure:
                llTonggaoSelect.setVisibility(View.GONE);
                tvTabLayout.setVisibility(View.GONE);
                vpMain.setClickable(true);

                SharedPreferenceUtil.setSharedStringData(getActivity(), "tonggao_provinceId", tonggaoProvinceId);
                SharedPreferenceUtil.setSharedStringData(getActivity(), "tonggao_cityId", tonggaoCityId);
                SharedPreferenceUtil.setSharedStringData(getActivity(), "tonggao_line", line);
                SharedPreferenceUtil.setSharedStringData(getActivity(), "tonggao_style", tonggaoStyle);
                ((HomeTonggaoFragment) fragmentList.get(1)).setTabData();
                break;
            // Given an empty case so the panel takes its own taps without doing anything.
            case R.id.ll_tonggao_select:
                break;
            // The interview entry opens SignUpActivity for a session with s_id set, and
            // LoginActivity otherwise.
            case R.id.ll_zhuanfang:
                if (s_id != null && !"".equals(s_id)) {
                    Intent intent = new Intent(getActivity(), SignUpActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }

                break;
            // Toggles the panel for the active type: type 0 toggles the model panel, any other
            // value toggles the announcement panel.
            case R.id.ll_change:
                if (type == 0) {
                    if (llSelect.getVisibility() == View.VISIBLE) {
                        llSelect.setVisibility(View.GONE);
                        tvTabLayout.setVisibility(View.GONE);
                        vpMain.setClickable(true);
                    } else {
                        llSelect.setVisibility(View.VISIBLE);
                        tvTabLayout.setVisibility(View.VISIBLE);
                        vpMain.setClickable(false);
                    }
                } else {

                    if (llTonggaoSelect.getVisibility() == View.VISIBLE) {
                        llTonggaoSelect.setVisibility(View.GONE);
                        tvTabLayout.setVisibility(View.GONE);
                        vpMain.setClickable(true);
                    } else {
                        llTonggaoSelect.setVisibility(View.VISIBLE);
                        tvTabLayout.setVisibility(View.VISIBLE);
                        vpMain.setClickable(false);
                    }
                }
                break;
            // Sharing waits for userIndexInfo; before the first response arrives, a toast asks the
            // user to wait.
            case R.id.iv_send_moka:
                if (userIndexInfo == null) {
                    ShowToast.shortTime("请等待数据加载完成");
                } else {
                    shareWeixin();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Resets the model labels, sex buttons and fields to "全部" or none, saves the empty values
     * under the modou_* keys and notifies page 0, in the same order as tv_sure.
     */
    private void clearSelect() {
        tvArea.setText("全部");
        tvTonggao.setText("全部");
        tvShenfen.setText("全部");
        tvNan.setBackgroundResource(R.drawable.shape_sex_unselect);
        tvNv.setBackgroundResource(R.drawable.shape_sex_unselect);
        sex = 0;
        provinceId = "";
        cityId = "";
        tonggao = "";
        identity = "";

        SharedPreferenceUtil.setSharedIntData(getActivity(), "modou_sex", sex);
        SharedPreferenceUtil.setSharedStringData(getActivity(), "modou_provinceId", provinceId);
        SharedPreferenceUtil.setSharedStringData(getActivity(), "modou_cityId", cityId);
        SharedPreferenceUtil.setSharedStringData(getActivity(), "modou_tonggao", tonggao);
        SharedPreferenceUtil.setSharedStringData(getActivity(), "modou_identity", identity);
        ((ModelBaseFragment) fragmentList.get(0)).onSelecte("[]");
    }


    /**
     * Resets the announcement labels and fields, saves the empty values under the tonggao_* keys
     * and calls setTabData on page 1.
     */
    private void clearTonggaoSelect() {
        tvTonggaoArea.setText("全部");
        tvTonggaoStyle.setText("全部");
        tonggaoProvinceId = "";
        tonggaoCityId = "";
        line = "";
        tonggaoStyle = "";

        SharedPreferenceUtil.setSharedStringData(getActivity(), "tonggao_provinceId", tonggaoProvinceId);
        SharedPreferenceUtil.setSharedStringData(getActivity(), "tonggao_cityId", tonggaoCityId);
        SharedPreferenceUtil.setSharedStringData(getActivity(), "tonggao_line", line);
        SharedPreferenceUtil.setSharedStringData(getActivity(), "tonggao_style", tonggaoStyle);

        ((HomeTonggaoFragment) fragmentList.get(1)).setTabData();
    }

    /**
     * Shows the publish menu as a focusable popup with the window dimmed to 0.8 alpha; its dismiss
     * listener restores full alpha. Each entry starts a screen and then dismisses the popup.
     */
    @SuppressLint("Range")
    private void showNoneEffect() {

        backgroundAlpha(getActivity(), 0.8f);

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View vPopupWindow = inflater.inflate(R.layout.layout_pop_home, null, false);

        final PopupWindow popupWindow = new PopupWindow(vPopupWindow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        int[] position = new int[2];
        ivAdd.getLocationOnScreen(position);

        // x is two thirds of the button's screen x and y is its bottom edge. For example, a button
        // at (900, 120) with height 60 puts the popup at (600, 180).
        popupWindow.showAtLocation(ivAdd, Gravity.NO_GRAVITY, position[0] * 2 / 3, position[1] + ivAdd.getHeight());

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(getActivity(), 1f);
            }
        });

        LinearLayout llFabuZuopin = (LinearLayout) vPopupWindow.findViewById(R.id.ll_fabu_zuopin);
        llFabuZuopin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a multi-select gallery of up to 9 images with camera and preview hidden,
                // loading through Glide; the popup is dismissed only once images come back.
                RxGalleryFinal.with(getActivity())
                        .image()
                        .multiple()
                        .hideCamera()
                        .hidePreview()
                        .maxSize(9)
                        .imageLoader(ImageLoaderType.GLIDE)
                        .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                            @Override
                            protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {

                                // The stored address and coordinate keys are emptied before a new
                                // work is started, as they are for a new post.
                                SharedPreferenceUtil.setSharedStringData(getActivity(), "address", "");
                                SharedPreferenceUtil.setSharedStringData(getActivity(), "xAddress", "");
                                SharedPreferenceUtil.setSharedStringData(getActivity(), "latitude", "");
                                SharedPreferenceUtil.setSharedStringData(getActivity(), "longitude", "");
                                Intent intent = new Intent(getActivity(), ReleaseWorkActivity.class);
                                // The selected images travel to ReleaseWorkActivity as a Gson JSON
                                // string in the "photos" extra.
                                intent.putExtra("photos", new Gson().toJson(imageMultipleResultEvent.getResult()));
                                startActivity(intent);
                                popupWindow.dismiss();
                            }
                        }).openGallery();

            }
        });

        LinearLayout llFabuDongtai = (LinearLayout) vPopupWindow.findViewById(R.id.ll_fabu_dongtai);
        llFabuDongtai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferenceUtil.setSharedStringData(getActivity(), "address", "");
                SharedPreferenceUtil.setSharedStringData(getActivity(), "xAddress", "");
                SharedPreferenceUtil.setSharedStringData(getActivity(), "latitude", "");
                SharedPreferenceUtil.setSharedStringData(getActivity(), "longitude", "");
                Intent intent = new Intent(getActivity(), ReleaseDynamicActivity.class);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });

        LinearLayout llFabuTonggao = (LinearLayout) vPopupWindow.findViewById(R.id.ll_fabu_tonggao);
        llFabuTonggao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Publishing an announcement starts without the session check that the moka card
                // entry makes.
                Intent intent2 = new Intent(getActivity(), ReleaseTonggaoActivity.class);
                startActivity(intent2);
                popupWindow.dismiss();


            }
        });

        LinearLayout llMokaMake = (LinearLayout) vPopupWindow.findViewById(R.id.ll_moka_make);
        llMokaMake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The moka card screen needs a session; without s_id the login screen opens
                // instead.
                if (s_id != null && !"".equals(s_id)) {
                    Intent intent1 = new Intent(getActivity(), MadouCardActivity.class);
                    startActivity(intent1);
                } else {
                    Intent intent1 = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent1);
                }
                popupWindow.dismiss();

            }
        });

    }

    /**
     * Builds the two-level area picker from the BRCity.json asset. Both levels carry a "全部" entry
     * with an empty code, so an empty province or city code means no restriction at that level.
     */
    public void initLocation() {
        try {
            // The asset is read line by line into one string and parsed by Gson as a list of
            // LocationBean; any exception is printed, and pvArea is then not built.
            InputStreamReader in = new InputStreamReader(getActivity().getAssets().open("BRCity.json"), "UTF-8");

            BufferedReader br = new BufferedReader(in);
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
            br.close();
            in.close();

            List<LocationBean> locationBeanList = new Gson().fromJson(builder.toString(), new TypeToken<List<LocationBean>>() {
            }.getType());
            final List<LocationOption> provinceList = new ArrayList<>();
            final List<List<LocationOption>> cityList = new ArrayList<>();


            // Province index 0 is "全部" and its city column holds a single "全部", so choosing it
            // yields empty province and city codes.
            LocationOption allProvice = new LocationOption();
            allProvice.setCode("");
            allProvice.setName("全部");
            provinceList.add(allProvice);
            List<LocationOption> allCityList = new ArrayList<>();
            LocationOption all = new LocationOption();
            all.setName("全部");
            all.setCode("");
            allCityList.add(all);
            cityList.add(allCityList);


            for (LocationBean item : locationBeanList) {
                LocationOption provinceBean = new LocationOption();
                provinceBean.setCode(item.getCode());
                provinceBean.setName(item.getName());
                provinceList.add(provinceBean);
                List<LocationOption> tmpList = new ArrayList<>();
                // A "全部" city is added only for provinces with more than one city; a one-city
                // province offers just that city.
                if (item.getCitylist().size() > 1) {
                    LocationOption allCity = new LocationOption();
                    allCity.setName("全部");
                    allCity.setCode("");
                    tmpList.add(allCity);
                }
                for (LocationBean.CitylistBean item2 : item.getCitylist()) {
                    LocationOption cityBean = new LocationOption();
                    cityBean.setCode(item2.getCode());
                    cityBean.setName(item2.getName());
                    tmpList.add(cityBean);

                }
                cityList.add(tmpList);
            }

            pvArea = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {

                    // type picks the target: 0 fills the model fields and tvArea, any other value
                    // the announcement fields and tvTonggaoArea. Both codes empty shows "全部", an
                    // empty city shows the province name, otherwise "province city". For example,
                    // in a two-city province, options2 0 shows only the province and options2 1
                    // shows the province and its first city.
                    if (type == 0) {
                        provinceId = provinceList.get(options1).getCode();
                        cityId = cityList.get(options1).get(options2).getCode();

                        if ("".equals(cityId) && "".equals(provinceId)) {
                            tvArea.setText("全部");
                        } else if ("".equals(cityId) && !"".equals(provinceId)) {
                            tvArea.setText(provinceList.get(options1).getName());
                        } else {
                            tvArea.setText(provinceList.get(options1).getName() + " " + cityList.get(options1).get(options2).getName());
                        }

                    } else {

                        tonggaoProvinceId = provinceList.get(options1).getCode();
                        tonggaoCityId = cityList.get(options1).get(options2).getCode();
                        if ("".equals(tonggaoCityId) && "".equals(tonggaoProvinceId)) {
                            tvTonggaoArea.setText("全部");
                        } else if ("".equals(tonggaoCityId) && !"".equals(tonggaoProvinceId)) {
                            tvTonggaoArea.setText(provinceList.get(options1).getName());
                        } else {
                            tvTonggaoArea.setText(provinceList.get(options1).getName() + " " + cityList.get(options1).get(options2).getName());
                        }
                    }

                }
            })
                    .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();

            pvArea.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    ((MainActivity) getActivity()).setStatusBarColor(R.color.yellow_bg);
                }
            });

            // The third column is null, so the picker shows two levels.
            pvArea.setPicker(provinceList, cityList, null);


        } catch (Exception e) {
            e.printStackTrace();

        }


    }

    /**
     * Sets the alpha of the activity window and adds FLAG_DIM_BEHIND; showNoneEffect passes 0.8
     * while its popup is open and 1 when it is dismissed.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }
}
