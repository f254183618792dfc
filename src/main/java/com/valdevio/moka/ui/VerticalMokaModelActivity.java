/*
 * Shows a pager of card templates read from a bundled JSON asset chosen by the "moka_type" shared
 * preference, with a title and three indicator dots following the current page. Tapping a template
 * opens a multi-image gallery picker capped at that template's image count. The picked images and
 * the template are then sent as JSON to DataEditMokaActivity. initView must read the type before
 * getData opens the asset. Loading and pager setup share one try block, so any exception is
 * printed and stops the setup at that step.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.VerticalMokaModelViewPagerAdapter;
import com.valdevio.moka.entity.MokaModelBean;
import com.valdevio.moka.utils.SharedPreferenceUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class VerticalMokaModelActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.vp_moka)
    ViewPager vpMoka;
    @BindView(R.id.tv_moka_title)
    TextView tvMokaTitle;
    @BindView(R.id.iv_indicator1)
    ImageView ivIndicator1;
    @BindView(R.id.iv_indicator2)
    ImageView ivIndicator2;
    @BindView(R.id.iv_indicator3)
    ImageView ivIndicator3;

    private VerticalMokaModelViewPagerAdapter adapter;
    /**
     * Starts empty but is replaced by the Gson result. The page listener reads this field, so it
     * indexes the same list that was given to the adapter.
     */
    private List<MokaModelBean> mokaModelList = new ArrayList<>();
    private String mokaType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vertical_moka_model);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    public void initView() {
        // getData compares this value with "1", "2" and "3", and each selects one of three asset
        // files.
        mokaType = SharedPreferenceUtil.getSharedStringData(this, "moka_type");
        getData();
    }

    public void getData() {
        try {
            InputStreamReader inputReader = null;
            if (mokaType.equals("1")) {
                inputReader = new InputStreamReader(getAssets().open("vertical_moka_model.json"), "UTF-8");
            } else if (mokaType.equals("2")) {
                inputReader = new InputStreamReader(getAssets().open("vertical_moka_anchor.json"), "UTF-8");
            } else if (mokaType.equals("3")) {
                inputReader = new InputStreamReader(getAssets().open("vertical_moka_actor.json"), "UTF-8");
            }
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line="";
            StringBuilder builder = new StringBuilder();
            // readLine strips line breaks, so the lines are joined with no separator. This is
            // harmless for JSON, where raw newlines can only appear as whitespace between tokens.
            while((line = bufReader.readLine()) != null){
                builder.append(line);
            }
            // Closing the BufferedReader also closes the InputStreamReader it wraps, so the second
            // close has no further effect.
            bufReader.close();
            inputReader.close();
            // The anonymous TypeToken subclass keeps the generic List<MokaModelBean> type at
            // runtime, so Gson builds MokaModelBean items instead of generic maps.
            mokaModelList = new Gson().fromJson(builder.toString(), new TypeToken<List<MokaModelBean>>() {}.getType());
            adapter = new VerticalMokaModelViewPagerAdapter(this, mokaModelList);
            adapter.setOnItemClickListener(new VerticalMokaModelViewPagerAdapter.OnItemClickListener() {
                @Override
                public void onClick(MokaModelBean item) {
                    // Camera and preview are hidden, and the selection limit comes from the tapped
                    // template. For example, a template whose getMaxCount returns 4 lets at most
                    // four images be picked.
                    RxGalleryFinal.with(VerticalMokaModelActivity.this)
                            .image()
                            .multiple()
                            .hideCamera()
                            .hidePreview()
                            .maxSize(item.getMaxCount())
                            .isMaxSizeNext()
                            .imageLoader(ImageLoaderType.GLIDE)
                            .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                                @Override
                                protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                                    List<MediaBean> list = imageMultipleResultEvent.getResult();
                                    Intent intent = new Intent(VerticalMokaModelActivity.this, DataEditMokaActivity.class);
                                    intent.putExtra("type", "1");
                                    intent.putExtra("model", new Gson().toJson(item));
                                    intent.putExtra("picList", new Gson().toJson(list));
                                    intent.putExtra("userInfoType", 1);
                                    intent.putExtra("from", "verticalMokaModel");
                                    startActivity(intent);
                                }
                            })
                            .openGallery();
                }
            });
            vpMoka.setAdapter(adapter);
            vpMoka.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The title joins the image count, the character 图 and the name in
                    // parentheses. For example, maxCount 6 and name "A" give "6图(A)".
                    tvMokaTitle.setText(mokaModelList.get(position).getMaxCount() + "图" + "(" + mokaModelList.get(position).getName() + ")");
                    // All dots are cleared and then one is selected, so at most one is on at a
                    // time. Positions above 2 match no case and leave all three cleared.
                    clearAllIndicatorSelected();
                    switch (position) {
                        case 0:
                            ivIndicator1.setSelected(true);
                            break;
                        case 1:
                            ivIndicator2.setSelected(true);
                            break;
                        case 2:
                            ivIndicator3.setSelected(true);
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // ViewPager does not call onPageSelected for the page shown first, so the first dot
            // and the title are set by hand for position 0. An empty list makes get(0) throw into
            // the catch block.
            ivIndicator1.setSelected(true);
            tvMokaTitle.setText(mokaModelList.get(0).getMaxCount() + "图" + "(" + mokaModelList.get(0).getName() + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by onPageSelected before it marks the dot for the new page.
     */
    public void clearAllIndicatorSelected() {
        ivIndicator1.setSelected(false);
        ivIndicator2.setSelected(false);
        ivIndicator3.setSelected(false);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
