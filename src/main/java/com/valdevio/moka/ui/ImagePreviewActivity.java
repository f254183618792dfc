/*
 * Full-screen pager over a list of media items decoded from a JSON intent extra, opened at a given
 * index, with an n/total label kept in step with the selected page.
 */
package com.valdevio.moka.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.ui.widget.FixViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.MediaLargeAdapter;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片大图预览：分页查看 "mediaList"（MediaBean 列表的 JSON），从 "currentPosition" 开始
 */
public class ImagePreviewActivity extends BaseActivity {

    FixViewPager viewPager;
    TextView tvHint;

    private MediaLargeAdapter mediaAdapter;
    private List<MediaBean> mediaBeanList = new ArrayList<>();
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        // Views are looked up before initView, which reads both of them.
        viewPager = findViewById(R.id.view_pager);
        tvHint = findViewById(R.id.tv_hint);
        StatusBarUtil.setStatusTextColor(false, this);
        initView();
    }

    public void initView() {
        currentPosition = getIntent().getIntExtra("currentPosition", 0);
        // Gson decodes the mediaList extra into a List<MediaBean> through a TypeToken; a missing
        // extra yields null, so the empty default list is kept and the label reads 1/0.
        List<MediaBean> list = new Gson().fromJson(getIntent().getStringExtra("mediaList"), new TypeToken<List<MediaBean>>() {
        }.getType());
        if (list != null) {
            mediaBeanList = list;
        }
        // Labels are one-based: currentPosition 2 in a list of 5 shows 3/5.
        tvHint.setText((currentPosition + 1) + "/" + mediaBeanList.size());
        mediaAdapter = new MediaLargeAdapter(this, DensityUtil.getScreenWidth(this), DensityUtil.getScreenHeight(this), mediaBeanList);
        viewPager.setAdapter(mediaAdapter);
        viewPager.setCurrentItem(currentPosition);
        // The listener is added after setCurrentItem, so the initial jump does not go through it;
        // the starting label is set directly above instead.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                tvHint.setText((position + 1) + "/" + mediaBeanList.size());
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing 0 for both animations suppresses the transition animation when this screen is
        // left.
        overridePendingTransition(0, 0);
    }
}
