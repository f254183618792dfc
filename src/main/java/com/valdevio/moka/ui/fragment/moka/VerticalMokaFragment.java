/*
 * Shows a set of vertical moka templates in a swipeable pager and turns the user's photo choice
 * for one template into a launch of MakeMokaTypeActivity. onCreateView reads the stored moka_type,
 * inflates the matching layout, binds the views and calls initView, which first fills the pager
 * through setData and then adds the edge-swipe listener. Clicking a template stores it in
 * mokaModelBean and opens the image picker; onActivityResult later reads that same field, builds
 * MediaBean entries from the picked images and sends both as JSON extras. The host activity must
 * implement MyListener, because onAttach casts it and the pager listener calls it when the user
 * swipes right on the first page.
 */
package com.valdevio.moka.ui.fragment.moka;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.VerticalMokaModelViewPagerAdapter;
import com.valdevio.moka.entity.MokaModelBean;
import com.valdevio.moka.ui.MakeMokaTypeActivity;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.utils.ImageUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.imagesutil.GlideEngine;
import com.valdevio.moka.view.CustomViewpager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class VerticalMokaFragment extends BaseFragment{

    private View view;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls vpMain
     * and tabLayout again.
     */
    Unbinder unbinder;
    @BindView(R.id.vp_main)
    CustomViewpager vpMain;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    private MyListener myListener;
    private String mokaType;
    private VerticalMokaModelViewPagerAdapter adapter;
    /**
     * Filled by setData from the JSON asset and handed to the adapter; setData only appends to it
     * and never clears it.
     */
    private List<MokaModelBean> mokaModelList = new ArrayList<>();
    /**
     * Template chosen in the adapter's click callback; onActivityResult serializes it into the
     * intent, so it must be set before the picker returns.
     */
    private MokaModelBean mokaModelBean;
    private float mCurPosX;
    private float mPosX;
    private int lastValue = -1;
    /**
     * Callback into the host activity; the pager listener passes the string "horizontal" when the
     * user pulls past the left edge of the first page.
     */
    public interface MyListener{
        void changeHorizontalValue(String flag);
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same value later chooses which JSON asset setData reads, so layout and data come
        // from the same type.
        mokaType = SharedPreferenceUtil.getSharedStringData(getActivity(),"moka_type");//1:模特 2：主播 3：演员 4：主题
        // Type 4 gets its own layout and every other value uses the default one; both must contain
        // vp_main and tab_layout, since the binding requires them.
        if(mokaType.equals("4")){
            view = inflater.inflate(R.layout.fragment_vertical_moka_theme, container,false);
        }else{
            view = inflater.inflate(R.layout.fragment_vertical_moka, container,false);
        }
        // Binding must happen before initView, because setData and the listener use vpMain and
        // tabLayout.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void initView(){
        // Data is loaded before the listener is added, so the adapter exists when the listener
        // later reads its count.
        setData();
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // position holds the page index last reported by onPageScrolled, isChange stays true
            // only while no forward offset was seen, and oldPositon is the page where a drag
            // started.
            int position;
            private boolean isChange = true;
            private int oldPositon;
            //手指在屏幕上滑动实时该方法被调用
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                this.position = i;
                Log.e("horizontal",""+v);
                // A positive offset means the gesture revealed part of the next page; dragging
                // rightward on page 0 has nothing to reveal, so the offset stays 0 and isChange
                // stays true.
                if (v > 0) {
                    isChange = false;
                }
            }

            @Override
            public void onPageSelected(int i) {

            }
            //滑动状态改变时该方法被调用
            @Override
            public void onPageScrollStateChanged(int state) {
                // State 1 is SCROLL_STATE_DRAGGING: remember the page where the finger went down.
                if (state == 1) {
                    oldPositon = position;
                }
                // State 0 is SCROLL_STATE_IDLE. Example: resting on page 0, the user drags right;
                // position and oldPositon are both 0 and isChange is true, so the host is told to
                // switch to horizontal. If instead the user peeked at page 1 and let it snap back,
                // isChange was cleared, so no callback fires and the flag is only reset for the
                // next drag.
                if (state == 0) {
                    if (position == oldPositon) {
                        if (position == 0) {
                            Log.e("horizontal",""+position);
                            if (isChange){
                                myListener.changeHorizontalValue("horizontal");
                            }else {
                                isChange = true;
                            }

                        } else if (position == (vpMain.getAdapter().getCount() - 1)) {
                        }
                    } else if (position < oldPositon) {
                        // Coming back from a later page, e.g. from 1 to 0, onPageScrolled reported
                        // offsets above 0 on the way and cleared isChange; resetting it here lets
                        // the next rightward drag on page 0 fire the callback.
                        isChange = true;
                    }
                }
            }
        });
    }

    public void setData(){
        // Any failure here is only logged: a missing asset, malformed JSON, or a mokaType outside
        // 1 to 4 (which leaves isr null, so the BufferedReader constructor throws) leaves the
        // pager without an adapter or tabs.
        try {
            InputStream is = null;
            InputStreamReader isr = null;
            if (mokaType.equals("1")){
                is = getActivity().getAssets().open("vertical_moka_model.json");
                isr = new InputStreamReader(is, "UTF-8");
            }else if (mokaType.equals("2")){
                is = getActivity().getAssets().open("vertical_moka_anchor.json");
                isr = new InputStreamReader(is, "UTF-8");
            }else if (mokaType.equals("3")){
                is = getActivity().getAssets().open("vertical_moka_actor.json");
                isr = new InputStreamReader(is, "UTF-8");
            }else if (mokaType.equals("4")){
                is = getActivity().getAssets().open("vertical_moka_theme.json");
                isr = new InputStreamReader(is, "UTF-8");
            }
            BufferedReader br = new BufferedReader(isr);
            StringBuilder builder = new StringBuilder();
            String line = "";
            // readLine drops line breaks, which does not change the JSON because they are only
            // whitespace between tokens.
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
            br.close();
            isr.close();
            Log.e("builder",builder.toString());
            // The TypeToken keeps the element type so Gson builds MokaModelBean objects rather
            // than maps; an empty asset makes fromJson return null and addAll throw, which the
            // catch below absorbs.
            mokaModelList.addAll(new Gson().fromJson(builder.toString(),new TypeToken<List<MokaModelBean>>(){}.getType()));
            adapter = new VerticalMokaModelViewPagerAdapter(getActivity(), mokaModelList);
            // Each click stores the chosen bean first, since onActivityResult reads it after the
            // picker activity returns.
            adapter.setOnItemClickListener(new VerticalMokaModelViewPagerAdapter.OnItemClickListener(){
                @Override
                public void onClick(MokaModelBean bean) {
                    mokaModelBean = bean;
                    // Both branches configure the picker with minSelectNum and maxSelectNum equal
                    // to the template's maxCount, so the user must pick exactly that many images;
                    // with maxCount 4 the picker accepts a selection only once 4 are chosen.
                    if(bean.getMaxCount()>9){
                        // Creating the picker from the fragment routes the result to this
                        // fragment's onActivityResult under CHOOSE_REQUEST.
                        PictureSelector.create(VerticalMokaFragment.this)
                                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .loadImageEngine(GlideEngine.createGlideEngine())//调用自定义glide引擎
                                .theme(R.style.picture_Sina_style)
                                .maxSelectNum(bean.getMaxCount())
                                .minSelectNum(bean.getMaxCount())// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(PictureConfig.MULTIPLE)// PictureConfig.MULTIPLE 或 PictureConfig.SINGLE
                                .previewImage(true)// 是否可预览图片
                                .isCamera(false)// 是否显示拍照按钮
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .enableCrop(false)// 是否裁剪
                                .compress(true)// 是否压缩
                                .synOrAsy(false)//同步true或异步false 压缩
                                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                .openClickSound(false)//是否打开点击声音 boolean
                                .minimumCompressSize(1024)// 小于 1024kb 的图片不压缩
                                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

                    }else{
                        PictureSelector.create(VerticalMokaFragment.this)
                                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .loadImageEngine(GlideEngine.createGlideEngine())//调用自定义glide引擎
                                .theme(R.style.picture_Sina_style)
                                .maxSelectNum(bean.getMaxCount())
                                .minSelectNum(bean.getMaxCount())// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(PictureConfig.MULTIPLE)// PictureConfig.MULTIPLE 或 PictureConfig.SINGLE
                                .previewImage(true)// 是否可预览图片
                                .isCamera(false)// 是否显示拍照按钮
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .enableCrop(false)// 是否裁剪
                                .compress(true)// 是否压缩
                                .synOrAsy(false)//同步true或异步false 压缩
                                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                .openClickSound(false)//是否打开点击声音 boolean
                                .minimumCompressSize(1024)// 小于 1024kb 的图片不压缩
                                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

                    }
                }
            });
            vpMain.setAdapter(adapter);
            // setupWithViewPager creates one tab per adapter page, so the loop below can fetch
            // each tab by the same index and swap in the adapter's custom tab view.
            tabLayout.setupWithViewPager(vpMain);
            for (int i = 0; i < adapter.getCount(); i++) {
                tabLayout.getTabAt(i).setCustomView(adapter.getTabView(i));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onAttach( Activity context) {
        super.onAttach(context);
        // A host that does not implement MyListener makes this cast throw ClassCastException when
        // the fragment attaches.
        this.myListener = (MyListener) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears vpMain and tabLayout; a second unbind on the same binder throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker does not get past this check, so nothing is launched and
        // mokaModelBean keeps its last value.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case PictureConfig.CHOOSE_REQUEST:
                    List<MediaBean> mSelectMedias = new ArrayList<>();
                    // Each selected LocalMedia becomes one MediaBean, in selection order.
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        MediaBean mediaBean = new MediaBean();
                        mediaBean.setBucketId("");
                        // 例如 LocalMedia 里面返回三种path
                        // 1.media.getPath(); 为原图path
                        // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                        // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                        // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                        int degree = ImageUtil.readPictureDegree(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                        Log.e("degree",""+degree);
                        // For a non-zero angle, e.g. 90, the compressed file is decoded, rotated
                        // by that angle, written out through a new Uri, and that Uri's file path
                        // becomes the small thumbnail; the big thumbnail below still points at the
                        // unrotated original.
                        if(degree!=0){
                            Bitmap bm = BitmapFactory.decodeFile(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                            Bitmap newBitmap = ImageUtil.rotaingImageView(degree,bm);
                            Uri uri = ImageUtil.bitmap2uri(getActivity(),newBitmap);//bitmap转换为uri
                            String path = PictureFileUtils.getPath(getActivity(),uri);//uri转化为path
                            Log.e("getCompressPath",""+path);
                            mediaBean.setThumbnailSmallPath(path);
                        }else{
                            mediaBean.setThumbnailSmallPath(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                        }
                        // On Android Q and later the original path comes from getAndroidQToPath,
                        // otherwise from getPath.
                        if (SdkVersionUtils.checkedAndroid_Q()) {
                            mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getAndroidQToPath());
                        } else {
                            mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        }
                        mediaBean.setThumbnailBigPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        mSelectMedias.add(mediaBean);
                    }
                    // The template and the picture list are passed as JSON strings produced by
                    // Gson, while type, userInfoType and from are fixed values for this entry
                    // point.
                    Intent intent = new Intent(getActivity(),MakeMokaTypeActivity.class);
                    intent.putExtra("type","1");
                    intent.putExtra("model",new Gson().toJson(mokaModelBean));
                    intent.putExtra("picList",new Gson().toJson(mSelectMedias));
                    intent.putExtra("userInfoType",1);
                    intent.putExtra("from","verticalMokaModel");
                    startActivity(intent);
                    // Called right after startActivity so the slide animations apply to this
                    // transition.
                    getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    break;
            }

        }

    }
}
