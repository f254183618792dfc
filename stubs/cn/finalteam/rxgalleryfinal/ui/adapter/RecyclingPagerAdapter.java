// Stand-in for RxGalleryFinal's cn.finalteam.rxgalleryfinal.ui.adapter.RecyclingPagerAdapter:
// a PagerAdapter whose pages are plain views from getView, pages that leave the pager being offered
// back as the convertView of the next page.
package cn.finalteam.rxgalleryfinal.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclingPagerAdapter extends PagerAdapter {

    /**
     * One pool serves every page here, while the library keeps one pool per item view type.
     */
    private final List<View> recycled = new ArrayList<>();

    public abstract View getView(int position, View convertView, ViewGroup container);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View convertView = recycled.isEmpty() ? null : recycled.remove(recycled.size() - 1);
        View view = getView(position, convertView, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        recycled.add(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
