/*
 * Passes the two tab titles, 动态 then 通告, to HomeFragment4ViewPagerAdapter; the caller's fragment
 * list supplies the pages themselves.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import androidx.fragment.app.FragmentManager;

import com.valdevio.moka.ui.fragment.BaseFragment;

import java.util.List;

/**
 * 说明：个人主页（动态、通告）的ViewPager适配器；页面顺序与标题一致，标签样式同 HomeFragment4ViewPagerAdapter
 */
public class HomeFragment3ViewPagerAdapter extends HomeFragment4ViewPagerAdapter {

    public HomeFragment3ViewPagerAdapter(FragmentManager fm, Context context, List<BaseFragment> fragmentList) {
        super(fm, context, fragmentList, new String[]{"动态", "通告"});
    }
}
