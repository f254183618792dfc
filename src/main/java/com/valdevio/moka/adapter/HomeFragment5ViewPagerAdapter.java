/*
 * A FragmentPagerAdapter for a two-tab pager with fixed labels. Each page comes from the caller's
 * fragment list by position, and the number of pages is the number of labels. getTabView builds
 * the custom view for one tab, and the first tab gets the emphasised style.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.fragment.BaseFragment;

import java.util.List;

/**
 * 说明：我的报名
 */
public class HomeFragment5ViewPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    /**
     * There are two labels, so fragmentList needs at least two fragments, in tab order.
     */
    private String[] titles = {"收到的报名", "发起的报名"};
    private List<BaseFragment> fragmentList;

    public HomeFragment5ViewPagerAdapter(FragmentManager fm, Context context, List<BaseFragment> fragmentList) {
        super(fm);
        this.context = context;
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The count ignores fragmentList's size, so a shorter list fails in getItem.
        return titles.length;
    }

    public View getTabView(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_tab2, null);
        TextView tv = view.findViewById(R.id.tv_tab);
        // Position 0 is drawn larger in black_font, and the other tab smaller in black_font9. This
        // style is set once, when the view is made.
        if (position == 0) {
            tv.setTextSize(16.5f);
            tv.setTextColor(context.getResources().getColor(R.color.black_font));
        } else {
            tv.setTextSize(16f);
            tv.setTextColor(context.getResources().getColor(R.color.black_font9));
        }
        tv.setText(titles[position]);
        return view;
    }
}
