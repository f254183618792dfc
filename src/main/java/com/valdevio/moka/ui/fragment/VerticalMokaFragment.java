/*
 * Loads a list of template items from a JSON asset chosen by the "moka_type" preference and shows
 * them in a ViewPager, with one tab per page using views from the adapter. Clicking an item opens
 * a multi-image picker sized to that item. The picked images come back through onActivityResult,
 * are turned into MediaBean entries and are sent with the clicked item, both as JSON, to
 * DataEditMokaActivity. A page-change listener spots a drag on the first page that never moves
 * toward page 1, and reports it to the host activity through MyListener.
 */
package com.valdevio.moka.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.VerticalMokaModelViewPagerAdapter;
import com.valdevio.moka.entity.MokaModelBean;
import com.valdevio.moka.ui.DataEditMokaActivity;
import com.valdevio.moka.utils.GlideEngine;
import com.valdevio.moka.utils.SharedPreferenceUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class VerticalMokaFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    /**
     * Set in onAttach from the host activity; the page listener calls it without a null check.
     */
    private MyListener myListener;

    private float mCurPosX;
    private float mPosX;

    private int lastValue = -1;

    /**
     * The adapter holds this same list instance, so setData refills it in place rather than
     * replacing it.
     */
    private List<MokaModelBean> mokaModelList = new ArrayList<>();

    private VerticalMokaModelViewPagerAdapter adapter;

    /**
     * Expected to be "1", "2" or "3"; each value picks a different asset file in setData.
     */
    private String mokaType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vertical_moka, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void initView() {

        // Must be read before setData, which branches on it.
        mokaType = SharedPreferenceUtil.getSharedStringData(getActivity(), "moka_type");
        setData();

        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Starts true and is cleared by any scroll with a positive offset, so it stays true
            // only while the current gesture has not moved toward the next page.
            private boolean isChange = true;

            // Page index recorded when a drag begins, compared with the index when scrolling
            // settles.
            private int oldPositon;
            private int position;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                this.position = position;
                Log.e("horizontal", positionOffset + "");
                // On page 0, dragging right gives offsets of 0, while dragging left gives offsets
                // above 0 even if the page springs back.
                if (positionOffset > 0) {
                    isChange = false;
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 1 and 0 are ViewPager's SCROLL_STATE_DRAGGING and SCROLL_STATE_IDLE values.
                if (state == 1) {
                    oldPositon = position;
                }
                if (state == 0) {
                    if (position == oldPositon) {
                        if (position == 0) {
                            Log.e("horizontal", position + "");
                            // Example: on page 0, swipe right. Every offset is 0, so isChange
                            // stays true and the host is notified. If you instead nudge left and
                            // release, the offset goes above 0, so there is no callback, and the
                            // flag is reset for the next gesture.
                            if (isChange) {
                                myListener.changeHorizontalValue("horizontal");
                            } else {
                                isChange = true;
                            }
                        } else if (position == (vpMain.getAdapter().getCount() - 1)) {
                        }
                    } else if (position < oldPositon) {
                        // Going back to a lower page passes through positive offsets, so the flag
                        // is restored here.
                        isChange = true;
                    }
                }

            }
        });

    }

    public void setData() {
        try {
            InputStreamReader in = null;
            // Any other value leaves in null, so the BufferedReader constructor throws and the
            // catch skips the rest of the setup.
            if (mokaType.equals("1")) {
                in = new InputStreamReader(getActivity().getAssets().open("vertical_moka_model.json"), "UTF-8");
            } else if (mokaType.equals("2")) {
                in = new InputStreamReader(getActivity().getAssets().open("vertical_moka_anchor.json"), "UTF-8");
            } else if (mokaType.equals("3")) {
                in = new InputStreamReader(getActivity().getAssets().open("vertical_moka_actor.json"), "UTF-8");
            }
            BufferedReader br = new BufferedReader(in);
            String line;
            StringBuilder builder = new StringBuilder();
            // Lines are joined without separators, which is harmless for JSON.
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
            br.close();
            in.close();
            Log.e("builder", builder.toString());
            // Clearing first keeps repeated calls from adding duplicate items.
            mokaModelList.clear();
            // The TypeToken keeps the List<MokaModelBean> element type, which Gson cannot get from
            // an erased List class.
            mokaModelList.addAll((Collection<MokaModelBean>) new Gson().fromJson(builder.toString(), new TypeToken<List<MokaModelBean>>() {
            }.getType()));

            adapter = new VerticalMokaModelViewPagerAdapter(getActivity(), mokaModelList);
            adapter.setOnItemClickListener(new VerticalMokaModelViewPagerAdapter.OnItemClickListener() {
                @Override
                public void onClick(MokaModelBean item) {
                    // Kept in a field because the picker result comes back later in
                    // onActivityResult; only the most recent click is remembered.
                    mokaModelBean = item;
                    // Min and max are both the item's count, so the user must pick exactly that
                    // many images; for example, a count of 4 allows exactly 4. Request code 188
                    // must match the case in onActivityResult.
                    PictureSelector.create(VerticalMokaFragment.this)
                            .openGallery(PictureMimeType.ofImage())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .theme(R.style.picture_Sina_style)
                            .maxSelectNum(item.getMaxCount())
                            .minSelectNum(item.getMaxCount())
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .previewImage(true)
                            .isCamera(true)
                            .isZoomAnim(true)
                            .enableCrop(false)
                            .compress(true)
                            .synOrAsy(true)
                            .glideOverride(160, 160)
                            .openClickSound(false)
                            .minimumCompressSize(10)
                            .forResult(188);
                }
            });
            vpMain.setAdapter(adapter);

            // This creates the tabs from the adapter, so it must run before the loop below, which
            // fetches them with getTabAt.
            tabLayout.setupWithViewPager(vpMain);

            for (int i = 0; i < adapter.getCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                tab.setCustomView(adapter.getTabView(i));
            }

        } catch (Exception e) {
            // A failure while reading, parsing or building the adapter is only logged, and the
            // pager keeps its previous state.
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement MyListener.
        myListener = (MyListener) activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        unbinder.unbind();
    }

    public interface MyListener {
        void changeHorizontalValue(String type);
    }

    /**
     * Written by the adapter's click callback and read when the picker result arrives.
     */
    private MokaModelBean mokaModelBean;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a different result code, and nothing happens.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<MediaBean> result = new ArrayList<>();
                    // Each picked LocalMedia becomes one MediaBean, in the same order as the
                    // picker result.
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        MediaBean mediaBean = new MediaBean();
                        mediaBean.setBucketId("");
                        // On Android Q and later, the original path comes from getAndroidQToPath;
                        // otherwise it comes from getPath.
                        if (SdkVersionUtils.checkedAndroid_Q()) {
                            mediaBean.setOriginalPath(((LocalMedia) PictureSelector.obtainMultipleResult(data).get(i)).getAndroidQToPath());
                        } else {
                            mediaBean.setOriginalPath(((LocalMedia) PictureSelector.obtainMultipleResult(data).get(i)).getPath());
                        }
                        // The small thumbnail uses the compressed file, which exists because the
                        // picker was opened with compress(true).
                        mediaBean.setThumbnailSmallPath(((LocalMedia) PictureSelector.obtainMultipleResult(data).get(i)).getCompressPath());
                        mediaBean.setThumbnailBigPath(((LocalMedia) PictureSelector.obtainMultipleResult(data).get(i)).getPath());
                        result.add(mediaBean);
                    }
                    // The clicked item and the picture list both travel as JSON strings under
                    // "model" and "picList".
                    Intent intent = new Intent(getActivity(), DataEditMokaActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("model", new Gson().toJson(mokaModelBean));
                    intent.putExtra("picList", new Gson().toJson(result));
                    intent.putExtra("userInfoType", 1);
                    intent.putExtra("from", "verticalMokaModel");
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

}
