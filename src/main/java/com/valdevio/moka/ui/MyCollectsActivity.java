/*
 * Builds a three-page pager whose pages are personal-home list fragments created in "collect" mode
 * for the user id passed in. Tab labels come from TITLES, and the tab fonts are reset to the
 * selected page whenever the page changes.
 */
package com.valdevio.moka.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.HomeFragmentViewPagerAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.fragment.person.PersonHomeTonggaoFragment;
import com.valdevio.moka.ui.fragment.person.PersonHomeYuedanFragment;
import com.valdevio.moka.ui.fragment.person.PersonHomeZuopinFragment;
import com.valdevio.moka.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏：作品、通告、约单三页，每页是主页列表的 "collect" 形式。
 */
public class MyCollectsActivity extends BaseActivity {
    private static final String[] TITLES = {"作品", "通告", "约单"};
    private List<BaseFragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collects);
        setStatusBarColor(R.color.white);
        // The collect lists load on resume only while this flag is set.
        APPConstants.isGetMyPerson = true;
        // getStringExtra returns null when the extra is missing, and that null is passed on to all
        // three fragments.
        String userId = getIntent().getStringExtra("user_id");
        ((TextView) findViewById(R.id.tv_title)).setText("我的收藏");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The first argument matches each fragment's page index, and the order must match TITLES
        // so that labels line up with pages.
        fragmentList.add(PersonHomeZuopinFragment.newInstance(0, userId, "collect"));
        fragmentList.add(PersonHomeTonggaoFragment.newInstance(1, userId, "collect"));
        fragmentList.add(PersonHomeYuedanFragment.newInstance(2, userId, "collect"));
        ViewPager vpMain = findViewById(R.id.vp_main);
        SlidingTabLayout tabLayout = findViewById(R.id.tab_layout);
        vpMain.setAdapter(new HomeFragmentViewPagerAdapter(getSupportFragmentManager(), this, fragmentList));
        // A limit equal to the page count (3) keeps all three fragments alive, so switching tabs
        // does not rebuild their lists.
        vpMain.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setViewPager(vpMain, TITLES);
        // Runs after setViewPager has created the tabs. Position 0 is the page the pager opens on,
        // and the listener below repeats the call for every newly selected page.
        FontUtils.setTabFonts(tabLayout, fragmentList.size(), 0);
        vpMain.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                FontUtils.setTabFonts(tabLayout, fragmentList.size(), position);
            }
        });
    }
}
