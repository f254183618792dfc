package com.valdevio.moka.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 页面内标签页（个人主页、搜索、报名列表等）的 ViewPager 适配器：一页一个 Fragment。
 * It is HomeMainViewPagerAdapter; the Context is the screen that holds the pager.
 */
public class HomeFragmentViewPagerAdapter extends HomeMainViewPagerAdapter {

    public HomeFragmentViewPagerAdapter(FragmentManager fm, Context context, List<? extends Fragment> fragmentList) {
        // The Context is not passed on. Only the manager and the pages reach the parent.
        super(fm, fragmentList);
    }
}
