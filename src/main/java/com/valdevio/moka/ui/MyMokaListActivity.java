/*
 * Reuses the collections layout for a two-page pager of MyMokaFragment and OtherMokaFragment. Tab
 * labels come from TITLES, and the tab fonts are reset to the selected page on every change.
 */
package com.valdevio.moka.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.HomeFragmentViewPagerAdapter;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.fragment.moka.MyMokaFragment;
import com.valdevio.moka.ui.fragment.moka.OtherMokaFragment;
import com.valdevio.moka.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的模卡：自己的模卡与帮他人制作的模卡两页。
 */
public class MyMokaListActivity extends BaseActivity {
    private static final String[] TITLES = {"我的模卡", "他人模卡"};
    private List<BaseFragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares its layout with the collections screen, so that layout must keep the tv_title,
        // iv_back, vp_main and tab_layout ids looked up below.
        setContentView(R.layout.activity_my_collects);
        setStatusBarColor(R.color.white);
        ((TextView) findViewById(R.id.tv_title)).setText("我的模卡");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fragmentList.add(new MyMokaFragment());
        // Index 1 matches this fragment's page position; the first page is built with no
        // arguments.
        fragmentList.add(OtherMokaFragment.newInstance(1));
        ViewPager vpMain = findViewById(R.id.vp_main);
        SlidingTabLayout tabLayout = findViewById(R.id.tab_layout);
        vpMain.setAdapter(new HomeFragmentViewPagerAdapter(getSupportFragmentManager(), this, fragmentList));
        // TITLES is matched to pages by index, so its order must follow fragmentList.
        tabLayout.setViewPager(vpMain, TITLES);
        // No offscreen limit is set here, unlike the collections screen, so the pager's default
        // applies.
        FontUtils.setTabFonts(tabLayout, fragmentList.size(), 0);
        vpMain.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                FontUtils.setTabFonts(tabLayout, fragmentList.size(), position);
            }
        });
    }
}
