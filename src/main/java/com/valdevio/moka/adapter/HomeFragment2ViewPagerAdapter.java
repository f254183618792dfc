/*
 * A FragmentPagerAdapter for a five-tab pager, where each page is taken from a fragment list the
 * caller supplies. The page count comes from the fixed titles array, not from that list, so the
 * list must hold at least five fragments in tab order. getTabView builds a custom view for one
 * tab, and the caller places it in the tab strip.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import android.graphics.Typeface;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.fragment.BaseFragment;

import java.util.List;

public class HomeFragment2ViewPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private String[] titles = {"模特", "通告", "动态", "作品", "专访"};
    private List<BaseFragment> fragmentList;

    public HomeFragment2ViewPagerAdapter(FragmentManager fm, Context context, List<BaseFragment> fragmentList) {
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
        // The count follows titles. If fragmentList is shorter than titles, getItem throws
        // IndexOutOfBoundsException on the first missing page.
        return titles.length;
    }

    public View getTabView(int position) {
        // The view is inflated with a null parent, so the layout_* attributes on the layout's root
        // are ignored until a tab container attaches the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_tab2, null);
        TextView tv = view.findViewById(R.id.tv_tab);
        // Only position 1 gets the larger bold style; every other tab gets 16 with normal weight.
        if (position == 1) {
            tv.setTextSize(16.5f);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tv.setTextSize(16f);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        tv.setText(titles[position]);
        return view;
    }
}
