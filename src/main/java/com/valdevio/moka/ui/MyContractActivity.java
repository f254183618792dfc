/*
 * Sets up a four-page pager of contact lists under the title bar, and sends the title-bar action
 * to a contact-settings screen. onCreate binds the views through ButterKnife before initView runs,
 * because initView reads the bound fields. The first two pages are one fragment class run in "all"
 * and "unsee" mode, and both receive the tab layout itself.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.valdevio.moka.ui.fragment.SendWorkContactFragment;
import com.valdevio.moka.ui.fragment.yuedan.MyReicieveMessageFragment;
import com.valdevio.moka.ui.tonggao.FabuTonggaoContactActivity;
import com.valdevio.moka.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的联系：收到的约单请求（全部 / 未查看）、收到的和发起的极速联系，标题右侧进入联系方式设置。
 * Tab 1 must stay the "unsee" list: MyReicieveMessageFragment puts its unread badge on tab 1.
 */
public class MyContractActivity extends BaseActivity {

    /**
     * These fields stay null until ButterKnife.bind in onCreate fills them.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_main)
    ViewPager vpMain;

    /**
     * Filled once by initView; its size is the tab count passed to every font call.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_contact_message);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    private void initView() {
        tvTitle.setText("我的联系");
        tvFabu.setVisibility(View.VISIBLE);
        tvFabu.setText("联系方式");
        // Titles are matched to pages by index, so this array and fragmentList must keep the same
        // order and length.
        String[] titles = {"收到的约单", "未查看", "收到的联系", "发起的联系"};
        fragmentList.add(MyReicieveMessageFragment.newInstance("all", tabLayout));
        fragmentList.add(MyReicieveMessageFragment.newInstance("unsee", tabLayout));
        fragmentList.add(ReceiveWorkContactFragment.newInstance("all"));
        fragmentList.add(SendWorkContactFragment.newInstance("all"));
        vpMain.setAdapter(new HomeFragmentViewPagerAdapter(getSupportFragmentManager(), this, fragmentList));
        tabLayout.setViewPager(vpMain, titles);
        // Position 0 styles the first tab as selected before any page change fires.
        FontUtils.setTabFonts(tabLayout, fragmentList.size(), 0);
        vpMain.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                FontUtils.setTabFonts(tabLayout, fragmentList.size(), position);
            }
        });
    }

    /**
     * Both ids share this handler; any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fabu:
                Intent intent = new Intent(this, FabuTonggaoContactActivity.class);
                intent.putExtra("type", "contact");
                startActivity(intent);
                break;
        }
    }
}
