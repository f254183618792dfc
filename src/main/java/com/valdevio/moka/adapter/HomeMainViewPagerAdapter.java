/*
 * Serves pages straight from a list the caller owns: getItem returns the fragment at that
 * position, and getCount returns the list size.
 */
package com.valdevio.moka.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 首页各标签页的 ViewPager 适配器：一页一个 Fragment（标题由标签栏自己设置）
 */
public class HomeMainViewPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragmentList;

    public HomeMainViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragmentList) {
        // The pages read setUserVisibleHint (the default behaviour of this constructor).
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a page only when it has no fragment for that position yet,
        // so later changes to the list do not replace pages already created.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
