/*
 * Supplies ViewPager pages, one per tab in a TabListBean. Each page comes from
 * PersonKuFragment.FragmentFactory, given its position and the whole bean.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valdevio.moka.entity.TabListBean;
import com.valdevio.moka.ui.fragment.personku.PersonKuFragment;

public class PersonkuViewPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private TabListBean kuTabListInfo;

    public PersonkuViewPagerAdapter(FragmentManager fm, Context context, TabListBean kuTabListInfo) {
        super(fm);
        this.context = context;
        this.kuTabListInfo = kuTabListInfo;
    }

    @Override
    public Fragment getItem(int position) {

        // FragmentPagerAdapter calls getItem only when no fragment exists yet for that position,
        // so this logs each page creation.
        Log.e("getItem",position+"");
        return PersonKuFragment.FragmentFactory.getFragment(position, kuTabListInfo);
    }

    @Override
    public int getCount() {
        // The tab list size sets the page count; a missing data or tab list throws here.
        return kuTabListInfo.getData().getTab_list().size();
    }

}
