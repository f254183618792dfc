/*
 * Shows three MokaModelFragment pages in a ViewPager linked to a TabLayout. Each fragment is
 * created with a different string argument, and each tab's view is built by the pager adapter.
 */
package com.valdevio.moka.ui;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.MokaModelViewPagerAdapter;
import com.valdevio.moka.ui.fragment.moka.MokaModelFragment;

import java.util.ArrayList;
import java.util.List;

public class HorizontalMokaModelActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.top_tab)
    TabLayout topTab;
    @BindView(R.id.vp_main)
    ViewPager vpMain;

    private MokaModelViewPagerAdapter adapter;
    private List<MokaModelFragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moka_model);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    public void initView() {
        // The order in which fragments are added sets the order of both the pages and the tabs.
        fragmentList.add(MokaModelFragment.newInstance("cebian"));
        fragmentList.add(MokaModelFragment.newInstance("charu"));
        fragmentList.add(MokaModelFragment.newInstance("dibu"));
        adapter = new MokaModelViewPagerAdapter(getSupportFragmentManager(), this, fragmentList);
        vpMain.setAdapter(adapter);
        //把TabLayout和ViewPager关联起来
        topTab.setupWithViewPager(vpMain);
        //给Tab设置自定义的view
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = topTab.getTabAt(i);
            tab.setCustomView(adapter.getTabView(i));
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
