/*
 * Lists the sign-ups one notice received, split by progress status across a SlidingTabLayout and a
 * ViewPager. onCreate inflates the layout and binds the views, then initView builds one page per
 * status, reusing any fragment the FragmentManager restored, and wires the adapter and the tab
 * titles. Selecting a tab restyles the tab fonts and reloads that page's data. Activity results
 * are passed on to whichever page is showing.
 */
package com.valdevio.moka.ui.tonggao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.HomeFragmentViewPagerAdapter;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.fragment.tonggao.TonggaoBaomingFragment;
import com.valdevio.moka.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 单条通告收到的报名：五个进度页（待定、合适、合作完成、不合适、未合作），每页一个 TonggaoBaomingFragment。
 * 启动参数 tonggao_title、tonggao_id（target_id 由调用方一并传入，此页不用）。
 */
public class TonggaoBaomingAllListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.tv_tonggao_title)
    TextView tvTonggaoTitle;

    /**
     * Index i is pager position i and status[i]; the page-change listener and onActivityResult
     * look pages up by position, so this order must match the tab titles.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tonggao_baoming_list);
        // Binding must follow setContentView, or the @BindView fields stay null and initView
        // throws.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    private void initView() {
        // A missing extra gives null, which every page receives unchanged.
        String tonggaoId = getIntent().getStringExtra("tonggao_id");
        tvTitle.setText("报名管理");
        // With the publish text hidden its click can't happen; onViewClicked would ignore it
        // anyway.
        tvFabu.setVisibility(View.GONE);
        tvTonggaoTitle.setVisibility(View.VISIBLE);
        tvTonggaoTitle.setText(getIntent().getStringExtra("tonggao_title"));
        // 与 TonggaoBaomingListActivity 相同的进度顺序 1、2、4、3、5；type 2 表示只看这一条通告
        String[] status = {"1", "2", "4", "3", "5"};
        // titles[i] labels the page built from status[i], so the two arrays must be reordered
        // together.
        String[] titles = {"待定", "合适", "合作完成", "不合适", "未合作"};
        for (String s : status) {
            // The list size before the add is the position the new page will take: 0 on the first
            // pass, 4 on the last. A fresh fragment is built on every pass, even when page()
            // returns a restored one instead.
            fragmentList.add(page(fragmentList.size(), new TonggaoBaomingFragment(s, tabLayout, vpMain, 2, tonggaoId)));
        }
        vpMain.setAdapter(new HomeFragmentViewPagerAdapter(getSupportFragmentManager(), this, fragmentList));
        tabLayout.setViewPager(vpMain, titles);
        // The pager opens on page 0, so tab 0 gets the selected font until the first page change.
        FontUtils.setTabFonts(tabLayout, fragmentList.size(), 0);
        vpMain.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each selection restyles the tabs and reloads the selected page with
                // getData(true); the cast holds because every entry comes from page().
                FontUtils.setTabFonts(tabLayout, fragmentList.size(), position);
                ((TonggaoBaomingFragment) fragmentList.get(position)).getData(true);
            }
        });
    }

    /**
     * After a recreation the pager keeps the pages the system restored (its adapter finds them by
     * this tag), so the screen must use those rather than the new fragment passed in.
     */
    private TonggaoBaomingFragment page(int position, TonggaoBaomingFragment fresh) {
        // For position 2 the tag is "android:switcher:" + the id of vp_main + ":2". Whatever is
        // found under it is cast without a check.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_main + ":" + position);
        return restored != null ? (TonggaoBaomingFragment) restored : fresh;
    }

    @OnClick({R.id.iv_back, R.id.tv_fabu})
    public void onViewClicked(View view) {
        // Only the back arrow acts; a click on tv_fabu falls through with no effect.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the page showing when the result arrives receives it, found by the pager's current
        // position in fragmentList.
        fragmentList.get(vpMain.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
    }
}
