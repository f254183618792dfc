/*
 * Supplies one ViewPager page per MokaModelBean, each showing an image found by name from the
 * bean's id, plus a matching tab view with the bean's name. instantiateItem inflates a page, adds
 * it to the container and returns the page view itself as the key. isViewFromObject compares that
 * key by identity, and destroyItem removes it. Clicking a page's image passes its bean to the
 * listener set through setOnItemClickListener.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.valdevio.moka.R;
import com.valdevio.moka.entity.MokaModelBean;

import java.util.ArrayList;
import java.util.List;

public class VerticalMokaModelViewPagerAdapter extends PagerAdapter {
    private Context context;
    private List<MokaModelBean> mokaModelList = new ArrayList<>();

    public VerticalMokaModelViewPagerAdapter(Context context, List<MokaModelBean> mokaModelList) {
        this.context = context;
        this.mokaModelList = mokaModelList;


    }

    @Override
    public int getCount() {
        return mokaModelList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        // Inflated without a parent, so the page is attached to the container explicitly further
        // down.
        View item = LayoutInflater.from(context).inflate(R.layout.item_vertical_moka_model, null, false);
        ImageView ivModel = item.findViewById(R.id.iv_model);

        ApplicationInfo appInfo = context.getApplicationInfo();
        // Builds a mipmap name from the id and asks Resources for it in this app's package; for
        // example, id 3 gives moka_3. getIdentifier returns 0 when no such resource exists.
        int resID = context.getResources().getIdentifier("moka_"+mokaModelList.get(position).getId(), "mipmap", appInfo.packageName);

        ivModel.setImageResource(resID);
        ivModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(mokaModelList.get(position));
            }
        });
        // The pager expects instantiateItem to add the page itself, and returning the same view
        // lets it serve as its own key.
        view.addView(item);
        return item;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }


    private VerticalMokaModelViewPagerAdapter.OnItemClickListener listener;


    public void setOnItemClickListener(VerticalMokaModelViewPagerAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }


    public interface OnItemClickListener {
        void onClick(MokaModelBean model);
    }



    //返回定制的tab布局
    public View getTabView(int position) {
        // Reads from the same list as the pages, so tab and page positions line up; the tab shows
        // only the bean's name.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_tab_vertical_moka, null);//这个是自定义的布局文件
        TextView tv = view.findViewById(R.id.tv_text);
        MokaModelBean bean = mokaModelList.get(position);
        tv.setText(bean.getName());
        return view;
    }
}
