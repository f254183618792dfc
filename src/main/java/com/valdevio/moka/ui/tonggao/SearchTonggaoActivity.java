/*
 * Search screen that opens with the keyboard raised and the results area hidden. Pressing the
 * keyboard's search action checks the trimmed text and, when it is non-empty, builds two
 * SearchFragment pages ("tonggao" and "yuedan") carrying the query, binds them to the ViewPager
 * and tab strip, and reveals both. A text watcher only toggles the clear icon, and the clear and
 * cancel buttons go through onViewClicked. The query is kept in the search field: check() writes
 * it and the page listener reads it, so check() must run before the pages are built.
 */
package com.valdevio.moka.ui.tonggao;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.HomeFragmentViewPagerAdapter;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.fragment.SearchFragment;
import com.valdevio.moka.utils.FontUtils;
import com.valdevio.moka.utils.ShowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果
 */
public class SearchTonggaoActivity extends BaseActivity {


    /**
     * Filled by ButterKnife.bind in onCreate; these views are null until then.
     */
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.home_tab1)
    RelativeLayout homeTab1;
    @BindView(R.id.vp_main)
    ViewPager vpMain;

    /**
     * viewpager中会用到的变量
     */
    private HomeFragmentViewPagerAdapter adapter;
    /**
     * Rebuilt on every accepted search: cleared, then given one page per tab in the same order as
     * the tab titles, so a tab index is also an index into this list.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();
    /**
     * Written only by the page listener; picks the tab whose font is highlighted and the fragment
     * that is handed the query.
     */
    private int positionFrag = 0;            // 当前选中的tab索引

    /**
     * Trimmed query written by check(); this is what the fragments receive, so surrounding spaces
     * never reach them.
     */
    private String search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binding has to come before initView, which uses the bound views straight away.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);

        initView();
    }

    private void initView() {
        ivDelete.setVisibility(View.GONE);

       // Focuses the field and asks the window to keep the keyboard visible, so the user can type
       // at once.
       showSoftInputFromWindow(SearchTonggaoActivity.this,etSearch);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false for any other action leaves
                // it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The raw text is tested here. A field of only spaces passes this test and is
                    // then rejected by check() after trimming, so "   " ends in the same toast
                    // from check().
                    if(etSearch.getText().toString().isEmpty()){
                        ShowToast.shortCenterTime(SearchTonggaoActivity.this,"搜索内容不能为空");
                    }else{
                        // check() also stores the trimmed text in search, which the fragments
                        // below are built with.
                        if (check()){
                            homeTab1.setVisibility(View.VISIBLE);
                            vpMain.setVisibility(View.VISIBLE);
                            // Clearing first makes a repeated search replace the two pages instead
                            // of appending two more.
                            fragmentList.clear();
                            List<String> titleList = new ArrayList<>();
                            titleList.add("通告");
                            fragmentList.add(SearchFragment.newInstance("tonggao",search));
                            titleList.add("约单");
                            fragmentList.add(SearchFragment.newInstance("yuedan",search));
                            adapter = new HomeFragmentViewPagerAdapter(getSupportFragmentManager(), SearchTonggaoActivity.this, fragmentList);
                            vpMain.setAdapter(adapter);
                            vpMain.setOffscreenPageLimit(0);

                            // A correctly sized array is passed to toArray, so the titles are
                            // copied into it in list order: ["通告", "约单"].
                            String[] tabTitles = new String[titleList.size()];
                            tabTitles = titleList.toArray(tabTitles);
                            tabLayout.setViewPager(vpMain, tabTitles);
                            // Highlights tab 0, the page the ViewPager shows first after
                            // setAdapter.
                            FontUtils.setTabFonts(tabLayout,fragmentList.size(),0);
                            vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int position) {
                                    // Keeps the highlight and the query in step with the page the
                                    // user switches to.
                                    positionFrag = position;
                                    FontUtils.setTabFonts(tabLayout,fragmentList.size(),positionFrag);
                                    SearchFragment searchFragment = (SearchFragment) fragmentList.get(positionFrag);
                                    if(searchFragment != null){
                                        // Hands the current query again to the fragment just
                                        // selected.
                                        searchFragment.setSearch(search);
                                    }
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });
                        }
                    }

                    // Returning true consumes the search action whether or not the search went
                    // ahead.
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher is detached while the icon is updated and attached again at the end.
                etSearch.removeTextChangedListener(this);
                if (s.toString().isEmpty()) {
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
                etSearch.addTextChangedListener(this);
            }
        });

        // Results stay hidden until the first successful search makes them visible.
        homeTab1.setVisibility(View.GONE);
        vpMain.setVisibility(View.GONE);

    }

    /**
     * 弹出键盘
     */
    public static void showSoftInputFromWindow(Activity activity, EditText view) {
        // Focus is made possible in both touch and non-touch modes before it is requested; the
        // soft input mode then applies to the whole window of the given activity.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public boolean check() {
        // Trims before testing, e.g. "  cat " becomes "cat", and "   " becomes "" and is rejected.
        search = etSearch.getText().toString().trim();
        if (search.length() == 0) {
            ShowToast.shortCenterTime(this, "搜索内容不能为空");
            return false;
        }

        return true;

    }

    @OnClick({R.id.iv_delete, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Emptying the text fires afterTextChanged, which hides this delete icon again.
                etSearch.setText("");
                break;
            case R.id.tv_cancle:
                finish();
                break;
        }
    }
}
