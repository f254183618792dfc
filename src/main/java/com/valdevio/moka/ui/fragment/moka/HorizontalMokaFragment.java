/*
 * Builds a tabbed pager of MokaModelFragment pages whose set depends on the "moka_type" value in
 * shared preferences, and reports to the host activity when the user tries to swipe past the end.
 * Type "4" gets a single "charu" page with the tab strip hidden; any other value gets five pages
 * with visible tabs. A page-change listener combines scroll offsets and scroll-state changes to
 * decide when to call changeVerticalValue("vertical") on the activity. The host activity must
 * implement MyListener because onAttach casts it, and initView relies on ButterKnife having bound
 * tabLayout and vpMain in onCreateView.
 */
package com.valdevio.moka.ui.fragment.moka;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.MokaModelViewPagerAdapter;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class HorizontalMokaFragment extends BaseFragment {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    private MokaModelViewPagerAdapter adapter;
    /**
     * Pages handed to the adapter; the list outlives the view, so initView clears it before
     * refilling.
     */
    private List<MokaModelFragment> fragmentList = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Host activity cast in onAttach; the page listener calls it, so it must be set before any
     * paging happens.
     */
    private MyListener myListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_horizontal_moka, container, false);
        // Binding has to come before initView, which reads tabLayout and vpMain straight away.
        unbinder = ButterKnife.bind(this, inflate);
        initView();
        return inflate;
    }

    public void initView() {
        // Without this clear, a recreated view would append another set of pages to the previous
        // ones.
        fragmentList.clear();
        String mokaType = SharedPreferenceUtil.getSharedStringData(getActivity(), "moka_type");
        // Mode "4" shows only the "charu" page, so the tab strip is hidden rather than showing a
        // single tab.
        if (mokaType.equals("4")) {
            MokaModelFragment mokaModelFragment3 = MokaModelFragment.newInstance("charu");
            fragmentList.add(mokaModelFragment3);
            tabLayout.setVisibility(View.GONE);
        } else {
            MokaModelFragment mokaModelFragment1 = MokaModelFragment.newInstance("cebian");
            fragmentList.add(mokaModelFragment1);
            MokaModelFragment mokaModelFragment2 = MokaModelFragment.newInstance("charu");
            fragmentList.add(mokaModelFragment2);
            MokaModelFragment mokaModelFragment3 = MokaModelFragment.newInstance("dibu");
            fragmentList.add(mokaModelFragment3);
            MokaModelFragment mokaModelFragment4 = MokaModelFragment.newInstance("huanrao");
            fragmentList.add(mokaModelFragment4);
            MokaModelFragment mokaModelFragment5 = MokaModelFragment.newInstance("fuceng");
            fragmentList.add(mokaModelFragment5);
            tabLayout.setVisibility(View.VISIBLE);
        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        adapter = new MokaModelViewPagerAdapter(getChildFragmentManager(), getActivity(), fragmentList);
        vpMain.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so getTabAt below returns a tab for
        // every index up to getCount() - 1.
        tabLayout.setupWithViewPager(vpMain);

        // Each generated tab's default view is replaced by the view the adapter builds for that
        // index.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(adapter.getTabView(i));
        }
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // position is the page last reported by onPageScrolled, oldPositon is that value
            // snapshotted when a drag starts, and isChange is true when the next end-of-pager
            // swipe should fire the listener.
            private int position, oldPositon;
            private boolean isChange = true;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                this.position = position;
                Log.e("vertical", positionOffset + "");
                // With a single page, the first scroll callback after isChange is true only clears
                // the flag; every later callback calls the listener, so a drag on that page can
                // fire it repeatedly.
                if (mokaType.equals("4")) {
                    if (!isChange) {
                        myListener.changeVerticalValue("vertical");
                    } else {
                        isChange = false;
                    }
                } else {
                    // A positive offset means the pager really moved between pages, so an idle
                    // stop at this drag's end should not count as an overscroll.
                    if (positionOffset > 0) {
                        isChange = false;
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Records which page the drag started from, for the comparison made when scrolling
                // stops.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    oldPositon = position;
                }
                if (state == ViewPager.SCROLL_STATE_IDLE) {// 事件处理完毕
                    // 判断是否相等
                    if (position == oldPositon) {
                        // This check stops a pager with one page (position 0) from reaching the
                        // listener here, so mode "4" fires only through onPageScrolled.
                        if (position == 0 || position != vpMain.getAdapter().getCount() - 1) {
                            // 只有停在最后一项（且不是第0项）时才继续处理
                            return;
                        }
                        Log.e("vertical", position + "");
                        // 改变为垂直翻页
                        if (isChange) {
                            myListener.changeVerticalValue("vertical");
                        } else {
                            isChange = true;
                        }
                    } else if (position >= oldPositon) {// 向后翻页后重置标记
                        isChange = true;
                    }
                }
            }


        });

    }

    private float mPosX;
    private float mCurPosX;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement MyListener.
        myListener = (MyListener) activity;
    }

    /**
     * Implemented by the host activity; the only value passed in this file is "vertical".
     */
    public interface MyListener {
        void changeVerticalValue(String type);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets tabLayout and vpMain back to null; the binding object throws if this runs a second
        // time.
        unbinder.unbind();
    }
}
