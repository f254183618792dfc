/*
 * A FragmentPagerAdapter for a two-tab pager. Its pages come from a caller-supplied fragment list,
 * and its count and tab labels come from a titles array. The protected constructor lets a subclass
 * keep the same pages and styling but swap in its own labels. getTabView builds the custom view
 * for one tab, and position 0 gets the emphasised style.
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
 * 说明：首页ViewPager适配器
 */
public class HomeFragment4ViewPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    /**
     * The default labels. A subclass may replace them, and then the tab count is the length of the
     * array it passes.
     */
    private String[] titles = {"收到的联系", "发起的联系"};
    private List<BaseFragment> fragmentList;

    public HomeFragment4ViewPagerAdapter(FragmentManager fm, Context context, List<BaseFragment> fragmentList) {
        super(fm);
        this.context = context;
        this.fragmentList = fragmentList;
    }

    /** The same tabs with other titles, one page for each, in the order of fragmentList. */
    protected HomeFragment4ViewPagerAdapter(FragmentManager fm, Context context, List<BaseFragment> fragmentList, String[] titles) {
        this(fm, context, fragmentList);
        // This assignment runs after the delegated constructor, so it overrides the default array.
        // A null array makes getCount throw NullPointerException.
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // fragmentList must hold at least as many fragments as titles has entries, or getItem
        // fails for the missing positions.
        return titles.length;
    }

    public View getTabView(int position) {
        // Inflating with a null parent drops the layout_* attributes on the root until the tab
        // container attaches the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_tab2, null);
        TextView tv = view.findViewById(R.id.tv_tab);
        // Tab 0 is drawn at 16.5 in the black_font colour, and every other tab at 16 in
        // black_font9. The style is fixed when the view is built, not when the selected tab
        // changes.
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
