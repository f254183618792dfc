/*
 * Builds a four-page tabbed screen of received work contacts and links its tab strip to a
 * ViewPager. Each page is a ReceiveWorkContactFragment created with a different filter key. Tab
 * titles and fragments are added in matching order, so tab i labels page i. The selected tab index
 * is passed to FontUtils at start and on every page change, so tab styling follows the selection.
 * The title-bar text button opens MyContractActivity, and the back icon closes the screen.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.HomeFragmentViewPagerAdapter;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.fragment.ReceiveWorkContactFragment;
import com.valdevio.moka.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkContactMessageActivity extends BaseActivity {

    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.home_tab1)
    RelativeLayout homeTab1;
    private List<BaseFragment> fragmentList = new ArrayList<>();
    private HomeFragmentViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_contact_message);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    /**
     * Must run after ButterKnife.bind because it writes to the bound views, and onCreate keeps
     * that order.
     */
    public void initView(){
        tvTitle.setText("收到的联系");
        tvFabu.setVisibility(View.VISIBLE);
        tvFabu.setText("联系管理");
        // Clearing first keeps a repeated call from adding a second set of four fragments to the
        // shared list.
        fragmentList.clear();
        List<String> strings = new ArrayList<>();

        // Each title is added just before its fragment, and the filter keys are "all", "wait",
        // "agree" and "disagree".
        strings.add("全部");
        ReceiveWorkContactFragment fragment = ReceiveWorkContactFragment.newInstance("all");
        fragmentList.add(fragment);
        strings.add("待处理");
        ReceiveWorkContactFragment fragment2 = ReceiveWorkContactFragment.newInstance("wait");
        fragmentList.add(fragment2);
        strings.add("同意");
        ReceiveWorkContactFragment fragment3 = ReceiveWorkContactFragment.newInstance("agree");
        fragmentList.add(fragment3);
        strings.add("拒绝");
        ReceiveWorkContactFragment fragment4 = ReceiveWorkContactFragment.newInstance("disagree");
        fragmentList.add(fragment4);
        adapter = new HomeFragmentViewPagerAdapter(getSupportFragmentManager(), this, fragmentList);
        vpMain.setAdapter(adapter);
        vpMain.setOffscreenPageLimit(0);
        // SlidingTabLayout takes its titles as an array, whose length must equal the adapter's
        // page count, four here.
        String[] stringList = new String[strings.size()];
        stringList = strings.toArray(stringList);
        tabLayout.setViewPager(vpMain, stringList);
        // Styles the tabs for the initial page, index 0, before any page-change event has fired.
        FontUtils.setTabFonts(tabLayout,fragmentList.size(),0);
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Re-styles the tabs with the new index; for example, swiping to the third page
                // passes position 2 with a count of 4.
                FontUtils.setTabFonts(tabLayout,fragmentList.size(),position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fabu:
                startActivity(new Intent(this,MyContractActivity.class));
                break;
        }
    }
}
