/*
 * Feeds a ViewPager one page for each fragment in a list that the caller owns. Each page gets a
 * Chinese title derived from its "type" argument. getTabView inflates a custom tab layout and
 * fills it with that same title, so tab labels and getPageTitle always agree.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valdevio.moka.R;

import java.util.List;

/**
 * 横版模卡模板的分类页：一页一个模板分类（侧边、插入、底部、环绕、浮层），
 * 分类取自每页 Fragment 参数里的 "type"。
 */
public class MokaModelViewPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private List<? extends Fragment> fragmentList;

    public MokaModelViewPagerAdapter(FragmentManager fm, Context context, List<? extends Fragment> fragmentList) {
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
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every fragment must carry an arguments bundle. A type outside the five known keys is
        // returned unchanged as the title, and a missing key yields null.
        String type = fragmentList.get(position).getArguments().getString("type");
        if ("cebian".equals(type)) {
            return "侧边";
        } else if ("charu".equals(type)) {
            return "插入";
        } else if ("dibu".equals(type)) {
            return "底部";
        } else if ("huanrao".equals(type)) {
            return "环绕";
        } else if ("fuceng".equals(type)) {
            return "浮层";
        }
        return type;
    }

    //返回定制的tab布局
    public View getTabView(int position) {
        // Inflated without a parent, so the root's layout parameters from the XML are not applied
        // here.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_tab_vertical_moka, null);
        TextView tv = view.findViewById(R.id.tv_text);
        tv.setText(getPageTitle(position));
        return view;
    }
}
