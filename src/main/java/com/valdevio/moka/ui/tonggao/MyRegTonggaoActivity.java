/*
 * Screen showing the user's registrations as a single MyRegTonggaoFragment with an empty status.
 * It is hosted in a ViewPager inside a shared layout whose tab strip is hidden. The fragment is
 * kept in regFragment so that onActivityResult can pass results through to it.
 */
package com.valdevio.moka.ui.tonggao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.HomeFragmentViewPagerAdapter;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.fragment.tonggao.MyRegTonggaoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我报名的通告：一页报名记录（全部状态）。页面放在 ViewPager 里，列表在可见时才加载。
 */
public class MyRegTonggaoActivity extends BaseActivity {
    /**
     * Holds the same instance the pager displays. It is assigned in onCreate, before any result
     * can be delivered to this activity.
     */
    private MyRegTonggaoFragment regFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collects);
        setStatusBarColor(R.color.white);
        ((TextView) findViewById(R.id.tv_title)).setText("我的报名");
        // The layout is shared, and its tab strip is hidden because there is only one page.
        findViewById(R.id.tab_layout).setVisibility(View.GONE);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<BaseFragment> fragmentList = new ArrayList<>();
        regFragment = MyRegTonggaoFragment.newInstance("");
        fragmentList.add(regFragment);
        ViewPager vpMain = findViewById(R.id.vp_main);
        vpMain.setAdapter(new HomeFragmentViewPagerAdapter(getSupportFragmentManager(), this, fragmentList));
    }

    /** 列表页用 getActivity().startActivityForResult 打开提交结果/评价页，结果转给它刷新。 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the fragment after the activity's own handling, without filtering
        // by request code.
        regFragment.onActivityResult(requestCode, resultCode, data);
    }
}
