/*
 * Shows a full-screen, swipeable set of person images that the launching Intent passes in as JSON,
 * starting at a given index. onCreate inflates the layout, binds the views and calls initView.
 * initView decodes the list, hands it to MediaPersonLargeAdapter along with the screen size, and
 * keeps a position counter in step with the page shown.
 */
package com.valdevio.moka.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.ui.widget.FixViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.MediaPersonLargeAdapter;
import com.valdevio.moka.entity.PersonImgInfo;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 模卡图片详细展示
 */
public class ImagePersonPreviewActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    FixViewPager viewPager;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    // 预览
    private MediaPersonLargeAdapter mediaAdapter;
    private List<PersonImgInfo.DataBean.PersonimgBean> mediaBeanList=new ArrayList<>(); // 素材

    private int currentPosition=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);

        // Must follow setContentView, since binding looks the views up in the inflated layout.
        ButterKnife.bind(this);

        StatusBarUtil.setStatusTextColor(false,this);
        initView();
    }

    public void initView(){
        currentPosition=getIntent().getIntExtra("currentPosition",0);
        // The TypeToken keeps the element type, so Gson builds PersonimgBean objects instead of
        // generic maps. The result replaces the empty list set at declaration.
        mediaBeanList=new Gson().fromJson(getIntent().getStringExtra("mediaList"),new TypeToken<List<PersonImgInfo.DataBean.PersonimgBean>>(){}.getType());
        // Position is zero-based while the label is one-based, so index 2 of a 5-image list shows
        // 3/5.
        tvHint.setText((currentPosition+1)+"/"+mediaBeanList.size());
        mediaAdapter=new MediaPersonLargeAdapter(this, DensityUtil.getScreenWidth(this),DensityUtil.getScreenHeight(this),mediaBeanList);
        viewPager.setAdapter(mediaAdapter);
        viewPager.setCurrentItem(currentPosition);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition =position;
                tvHint.setText((position+1)+"/"+mediaBeanList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing zero for both animations removes the transition when the screen is left.
        overridePendingTransition(0, 0);
    }
}
