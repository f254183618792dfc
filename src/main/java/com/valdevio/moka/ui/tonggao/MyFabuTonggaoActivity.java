/*
 * Screen listing the user's published notices in four tabs, each a MyFabuTonggaoFragment created
 * with a status filter. initView builds the titles and fragments in step so that tab i shows
 * fragment i. It hands the fragments to a ViewPager and the titles to the SlidingTabLayout, and
 * restyles the tab fonts whenever the selected page changes. The submit button starts the
 * notice-type selection flow.
 */
package com.valdevio.moka.ui.tonggao;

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
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.fragment.tonggao.MyFabuTonggaoFragment;
import com.valdevio.moka.utils.FontUtils;
import com.valdevio.moka.utils.GoAction;

import java.util.ArrayList;
import java.util.List;

/**
 * 我发布的通告：按状态分页，每页一个 MyFabuTonggaoFragment
 */
public class MyFabuTonggaoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * The order here fixes the page order and must stay aligned with the titles list built in
     * initView.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fabu_tonggao);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    private void initView() {
        tvTitle.setText("我发布的通告");
        tvSubmit.setText("发布新通告");
        // titles and fragmentList are appended in pairs, so a new tab must be added to both at the
        // same point.
        List<String> titles = new ArrayList<>();
        // 状态值即 MyFabuTonggaoFragment 请求的 status：""全部 open招募中 waiting待开放 close已结束
        titles.add("全部");
        fragmentList.add(MyFabuTonggaoFragment.newInstance(""));
        titles.add("招募中");
        fragmentList.add(MyFabuTonggaoFragment.newInstance("open"));
        titles.add("待开放");
        fragmentList.add(MyFabuTonggaoFragment.newInstance("waiting"));
        titles.add("已结束");
        fragmentList.add(MyFabuTonggaoFragment.newInstance("close"));
        vpMain.setAdapter(new HomeFragmentViewPagerAdapter(getSupportFragmentManager(), this, fragmentList));
        // The title array supplies the tab labels and must hold exactly one title per page.
        tabLayout.setViewPager(vpMain, titles.toArray(new String[0]));
        // Styles the fonts for the starting page 0 explicitly, because onPageSelected does not
        // fire for the initial page.
        FontUtils.setTabFonts(tabLayout, fragmentList.size(), 0);
        vpMain.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                FontUtils.setTabFonts(tabLayout, fragmentList.size(), position);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // Leaves this screen open underneath the type selection.
                GoAction.goSeleteTonggaoType();
                break;
            default:
                break;
        }
    }
}
