/*
 * Hosts the like and visitor lists in a SlidingTabLayout over a ViewPager. onCreate reads the two
 * counts from the intent and creates one ZanFangkeFragment per tab, giving each the tab layout and
 * both counts. It then binds the titles and fragments to the pager and selects the tab named by
 * the index extra.
 */
package com.valdevio.moka.tencentyun.conversation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valdevio.moka.R;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.fragment.ZanFangkeFragment;

import java.util.ArrayList;

/**
 * 消息页"赞""访客"两行打开的列表：收到的赞、访客两个标签（ZanFangkeFragment），角标为新的数量。
 * extras: index 打开的标签（0 赞，1 访客），zanNumber、visitNumber 新的数量。
 */
public class ZanFangkeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zan_fangke);
        setStatusBarColor(R.color.white);

        ((TextView) findViewById(R.id.tv_title)).setText("赞和访客");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        SlidingTabLayout tabLayout = findViewById(R.id.tl_zan_fangke);
        ViewPager viewPager = findViewById(R.id.vp_zan_fangke);
        // Missing extras default to 0, and a missing index opens the like tab.
        int zanNumber = getIntent().getIntExtra("zanNumber", 0);
        int visitNumber = getIntent().getIntExtra("visitNumber", 0);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The fragment order must match the title array below: position 0 is "zan" under 收到的赞 and
        // position 1 is "fangke" under 访客, which is what the index extra refers to.
        fragments.add(ZanFangkeFragment.newInstance(tabLayout, "zan", zanNumber, visitNumber));
        fragments.add(ZanFangkeFragment.newInstance(tabLayout, "fangke", zanNumber, visitNumber));
        tabLayout.setViewPager(viewPager, new String[]{"收到的赞", "访客"}, this, fragments);
        tabLayout.setCurrentTab(getIntent().getIntExtra("index", 0));
    }
}
