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
 * 说明：个人主页（模卡、资料、动态）的ViewPager适配器；页面顺序与标题一致
 */
public class PersonIndexPageAdapter extends FragmentPagerAdapter {
    private Context context;
    private String[] titles = {"模卡", "资料", "动态"};
    private List<BaseFragment> fragmentList;

    public PersonIndexPageAdapter(FragmentManager fm, Context context, List<BaseFragment> fragmentList) {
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
        return titles.length;
    }

    public View getTabView(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_tab2, null);
        TextView tv = view.findViewById(R.id.tv_tab);
        // The first tab starts larger and dark as the selected one.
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
