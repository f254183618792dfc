/*
 * Shows a paged, three-column staggered list of model entries from the server, filtered by sex,
 * province, city and two tag codes held in fields. onCreateView and setUserVisibleHint both go
 * through setParam, which starts the first full load once, and only after the view exists and the
 * fragment is visible. Later full reloads come from pull-to-refresh, the three pickers, onSelecte,
 * onHiddenChanged and the retry button, while stopping a scroll at the last item appends the next
 * page. Every request goes through setData, which reads the filter fields and the paging cursor
 * `time` at call time, so a picker only has to set a field and then reload.
 */
package com.valdevio.moka.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.ModelBaseAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.LocationBean;
import com.valdevio.moka.entity.LocationOption;
import com.valdevio.moka.entity.ModelBaseResult;
import com.valdevio.moka.entity.TgTagBean;
import com.valdevio.moka.entity.ZyTagBean;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.SharedPreferenceUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ModelBaseFragment extends BaseFragment {

    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;
    Unbinder unbinder;
    @BindView(R.id.tv_tip_title)
    TextView tvTipTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_tip_img)
    ImageView ivTipImg;
    @BindView(R.id.ll_shiming)
    LinearLayout llShiming;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_tg)
    TextView tvTg;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.ll_profession)
    LinearLayout llProfession;

    /**
     * Holds the same list object as modelBaseList, so setData changes that list in place and then
     * calls notifyDataSetChanged.
     */
    private ModelBaseAdapter adapter;

    private List<ModelBaseResult.DataBean> modelBaseList = new ArrayList<>();

    private String cityCode = "";
    private String provinceCode = "";
    private String tgTagCode = "";
    private String zyTagCode = "";
    /**
     * Paging cursor: null asks for the first page, and each successful response stores its
     * nexttime here for the next appended request.
     */
    private Long time = null;

    private OptionsPickerView<LocationOption> pvArea;
    private OptionsPickerView<TgTagBean> pvTg;
    private OptionsPickerView<ZyTagBean> pvZy;

    private StaggeredGridLayoutManager layoutManager;
    /**
     * True only while the last response returned at least one item, so an empty page stops
     * load-more until a later response has items again.
     */
    private boolean isSlidingUpward = false;//是否上拉
    /**
     * Largest adapter position visible in any of the three columns, updated in onScrolled and
     * compared with the item count when scrolling stops.
     */
    private int lastVisibleItem = 0;
    private List<ZyTagBean> zyTagList = new ArrayList<>();
    private List<TgTagBean> tgTagList = new ArrayList<>();
    /**
     * Root view kept across view recreation, so inflation and setting isInit happen only on the
     * first onCreateView.
     */
    private View view;
    private boolean isVisible = false;
    private boolean isInit = false;
    private boolean isLoadOver = false;
    /**
     * Passed to ResponseProcess as its second argument; set true after a successful load or when
     * the hint arrives with rows already loaded, and false in onSelecte.
     */
    private boolean isFirst = false;//加载过之后要刷新

    public ModelBaseFragment() {
        Log.e("ModelBaseFragment", "=====");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view is reused, onDestroyView has already detached it from its old parent, so
        // it can be returned to the new container.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_model_base, container, false);
            isInit = true;
        }
        // Binding runs on every call because onDestroyView unbinds each time.
        unbinder = ButterKnife.bind(this, view);
        initView();
        // Covers the case where the visibility hint arrived before the view existed.
        setParam();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can be called before onCreateView; isInit is still false then, so setParam does
        // nothing until the view is built.
        isVisible = isVisibleToUser;
        if (modelBaseList.size() > 0) {
            isFirst = true;
        } else {
            isFirst = false;
        }
        setParam();
    }
    private void setParam() {
        // isLoadOver makes this a one-shot trigger: once the first load has started, later
        // visibility changes do not reload.
        if (isInit && !isLoadOver && isVisible) {
            isLoadOver = true;
            setData(true);
        }
    }
    public void initView() {
        Log.e("ModelBaseFragment", "======");
        adapter = new ModelBaseAdapter(getActivity(), modelBaseList);
        // Three spans; onScrolled sizes its position array to match this count.
        layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rvMain.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling stops with the final row visible. Example: 30
                // items and lastVisibleItem 29 gives 29 + 1 == 30, so setData(false) runs. The
                // flag is cleared at once so a second stop does not send a duplicate request
                // before onResult sets it again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (isSlidingUpward) {
                        setData(false);
                        isSlidingUpward = false;
                    }
                }
                if (ModelBaseFragment.this == null || getActivity() == null) {
                    return;
                }
                // Image loading is paused while the list moves and resumed when it settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(getActivity()).resumeRequests();
                } else {
                    Glide.with(getActivity()).pauseRequests();
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findLastVisibleItemPositions returns one position per column; after sorting,
                // index 2 is the largest. Example: {28, 29, 27} sorts to {27, 28, 29}, giving 29.
                int[] lastVisibleItems = new int[3];
                lastVisibleItems = layoutManager.findLastVisibleItemPositions(lastVisibleItems);
                Arrays.sort(lastVisibleItems);
                lastVisibleItem = lastVisibleItems[2];
            }
        });
        slMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData(true);
            }
        });
        initLocation();
        //专业
        pvZy = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Index 0 is the "全部" entry with id 0 inserted below; choosing it clears the
                // filter to an empty code and restores the placeholder label.
                if (options1 == 0) {
                    zyTagCode = "";
                    tvProfession.setText("专业");
                } else {
                    zyTagCode = zyTagList.get(options1).getId() + "";
                    tvProfession.setText(zyTagList.get(options1).getName());
                }
                setData(true);
            }
        }).setDecorView((ViewGroup)getActivity().getWindow().getDecorView().findViewById(android.R.id.content)).build();
        // Picker index 0 maps to this entry, so server tags start at index 1 and the select
        // listener can treat 0 as no filter.
        ZyTagBean _zzz = new ZyTagBean();
        _zzz.setId(0);
        _zzz.setName("全部");
        zyTagList.clear();
        zyTagList.add(0,_zzz);
        initZyTag();
        //通告
        pvTg = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (options1 == 0) {
                    tgTagCode = "";
                    tvTg.setText("通告");
                } else {
                    tgTagCode = tgTagList.get(options1).getId() + "";
                    tvTg.setText(tgTagList.get(options1).getName());
                }
                setData(true);
            }
        }).setDecorView((ViewGroup)getActivity().getWindow().getDecorView().findViewById(android.R.id.content)).build();
        TgTagBean _ttt = new TgTagBean();
        _ttt.setId(0);
        _ttt.setName("全部");
        tgTagList.clear();
        tgTagList.add(0,_ttt);
        initTgTag();
    }

    /**
     * Read from shared preferences in onSelecte; until then it holds the int default 0.
     */
    private int sex;

    public void setData(boolean isFresh) {
        Log.e("sex", sex + "");
        // A fresh load resets the cursor and empties the list right away, so old rows disappear
        // while the request is running.
        if (isFresh) {
            time = null;
            modelBaseList.clear();
            adapter.notifyDataSetChanged();
        }
        new ResponseProcess<ModelBaseResult>(getActivity(), isFirst, 1) {
            @Override
            public void onResult(ModelBaseResult o) {
                llShiming.setVisibility(View.GONE);
                slMain.setVisibility(View.VISIBLE);
                time = o.getNexttime();
                modelBaseList.addAll(o.getData());
                adapter.notifyDataSetChanged();
                // An empty page disables load-more; any items re-enable it.
                if (o.getData().size() == 0) {
                    isSlidingUpward = false;
                } else {
                    isSlidingUpward = true;
                }
                // The empty placeholder depends on the whole accumulated list, not on this page,
                // so an empty later page keeps the rows already shown.
                if (modelBaseList.size() == 0) {
                    llNoItem.setVisibility(View.VISIBLE);
                    rvMain.setVisibility(View.GONE);
                } else {
                    llNoItem.setVisibility(View.GONE);
                    rvMain.setVisibility(View.VISIBLE);
                }
                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
                isFirst = true;
            }

            @Override
            public void onResultNetError(String errorData) {
                super.onResultNetError(errorData);
                Log.e("errorData", errorData);
                llShiming.setVisibility(View.VISIBLE);
                rvMain.setVisibility(View.GONE);
                llNoItem.setVisibility(View.GONE);
                tvTipTitle.setText(errorData);
                tvSave.setText("刷新");
                ivTipImg.setImageResource(R.mipmap.icon_net_error);
                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
            }
        }.processResult(apiManager.getModelBaseList(s_id, APPConstants.versionName, "android", time, sex, provinceCode, cityCode, zyTagCode, tgTagCode));

    }

    //专业标签列表
    public void initZyTag() {
        new ResponseProcess<List<ZyTagBean>>(getActivity(),true) {
            @Override
            public void onResult(List<ZyTagBean> o) {
                // Server tags are appended after the "全部" sentinel. Each call of initView empties
                // the list before inserting the sentinel again.
                zyTagList.addAll(o);
                // The picker is given the list after the server tags are appended, so a picker
                // index is the same as the list index that the listener reads.
                pvZy.setPicker(zyTagList, null, null);
            }
        }.processResult(apiManager.getZyTagList(s_id, APPConstants.versionName, "android"));
    }

    //通告标签列表
    public void initTgTag() {
        new ResponseProcess<List<TgTagBean>>(getActivity(),true) {
            @Override
            public void onResult(List<TgTagBean> o) {
                tgTagList.addAll(o);
                pvTg.setPicker(tgTagList, null, null);
            }
        }.processResult(apiManager.getTgTagList(s_id, APPConstants.versionName, "android"));
    }

    //获取本地json
    public void initLocation() {
        InputStreamReader isr;
        try {
            // Reads the asset as UTF-8 into one string, which Gson parses into provinces that each
            // carry a city list.
            isr = new InputStreamReader(getActivity().getAssets().open("BRCity.json"), "utf-8");
            BufferedReader br = new BufferedReader(isr);
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
            br.close();
            isr.close();
            Gson gson = new Gson();
            List<LocationBean> locationBeanList = gson.fromJson(builder.toString(), new TypeToken<List<LocationBean>>() {
            }.getType());
            // provinceList and cityList are parallel: entry i of cityList holds the cities of
            // province i, so the two picker indices can be used directly.
            List<LocationOption> provinceList = new ArrayList<>();
            //省和市的数组
            List<List<LocationOption>> cityList = new ArrayList<>();
            // Index 0 is the "全部" province with an empty code, paired with a one-entry city list
            // that also has an empty code.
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
                // Provinces with more than one city get a leading "全部" city with an empty code, so
                // the whole province can be chosen; a single-city province lists only that city.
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
                    provinceCode = provinceList.get(options1).getCode();
                    cityCode = cityList.get(options1).get(options2).getCode();
                    // Both codes empty shows the placeholder, a city code shows the city name, and
                    // a province alone shows the province name. Example: province index 2 with
                    // city index 0 ("全部") gives an empty cityCode, so the province name is shown.
                    if ("".equals(cityCode) && "".equals(provinceCode)) {
                        tvArea.setText("地区");
                    } else if (!"".equals(cityCode)) {
                        tvArea.setText(cityList.get(options1).get(options2).getName());
                    } else {//整个省份
                        tvArea.setText(provinceList.get(options1).getName());
                    }
                    setData(true);
                }
            }).setDecorView((ViewGroup)getActivity().getWindow().getDecorView().findViewById(android.R.id.content)).build();
            pvArea.setPicker(provinceList, cityList, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("ModelBaseFragment", "====");
    }

    @Override
    public void onSelecte() {//选中状态
        sex = SharedPreferenceUtil.getSharedIntData(getActivity(), "modou_sex");
        provinceCode = SharedPreferenceUtil.getSharedStringData(getActivity(), "modou_provinceId");
        cityCode = SharedPreferenceUtil.getSharedStringData(getActivity(), "modou_cityId");
        tgTagCode = SharedPreferenceUtil.getSharedStringData(getActivity(), "modou_tonggao");
        zyTagCode = SharedPreferenceUtil.getSharedStringData(getActivity(), "modou_identity");
        isFirst = false;
        setData(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {//从隐藏页面显示刷新
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment is shown again after being hidden.
        if (!hidden) {
            setData(true);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Detaches the kept root view so the next onCreateView can add it to a new container.
        if (view != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }


    @OnClick({R.id.ll_sex, R.id.ll_city, R.id.ll_profession, R.id.tv_save})
    public void onViewClicked(View view) {
        // tv_save is the retry button of the error panel and triggers a full reload.
        switch (view.getId()) {
            case R.id.ll_sex:
                pvTg.show();
                break;
            case R.id.ll_city:
                pvArea.show();
                break;
            case R.id.ll_profession:
                pvZy.show();
                break;
            case R.id.tv_save:
                setData(true);
                break;
        }
    }
}
