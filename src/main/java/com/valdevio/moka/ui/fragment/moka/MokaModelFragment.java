/*
 * Shows a vertical list of moka templates for one group, read from a bundled JSON asset chosen by
 * the "moka_type" value in shared preferences and filtered by the "type" fragment argument.
 * Tapping a template remembers it and opens a multi-image gallery that demands exactly that
 * template's max count of images. When the picker returns, each picked image becomes a MediaBean
 * with upright thumbnail and original paths. The MediaBean list and the remembered template are
 * then sent as JSON to MakeMokaTypeActivity.
 */
package com.valdevio.moka.ui.fragment.moka;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.HorizontalMokaAdapter;
import com.valdevio.moka.entity.MokaModelBean;
import com.valdevio.moka.entity.MokeModelGroup;
import com.valdevio.moka.ui.MakeMokaTypeActivity;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.utils.ImageUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.imagesutil.GlideEngine;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class MokaModelFragment extends BaseFragment{
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    /**
     * Handle from ButterKnife.bind in onCreateView; onDestroyView unbinds it, which sets rvMain
     * back to null.
     */
    Unbinder unbinder;

    /**
     * Read again on each initView call; getData only recognises "1" to "4", one asset file per
     * value.
     */
    private String mokaType; //1：样版  2：帅哥靓女  3：影视剧照 4：专题集锦
    /**
     * Group key from the arguments, compared with MokeModelGroup.getType() to pick the one group
     * shown.
     */
    private String type;
    private List<MokeModelGroup> mokeModelGroupList = new ArrayList<>();
    /**
     * The same list instance is handed to the adapter, so getData refills it in place instead of
     * replacing it.
     */
    private List<MokaModelBean> mokaModelList = new ArrayList<>();


    private MokeModelGroup mokaModelGroup;
    private LinearLayoutManager layoutManager;
    private HorizontalMokaAdapter adapter;
    /**
     * Set on each tap before the picker opens and read later in onActivityResult for the "model"
     * extra; only the latest tap counts.
     */
    private MokaModelBean mokaModelBean;



    /**
     * Puts the group key under "type", the key initView reads back from getArguments().
     */
    public static MokaModelFragment newInstance(String type) {
        MokaModelFragment fragment = new MokaModelFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_moka_model, container, false);
        // Binding must run before initView, which uses rvMain.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void initView() {
        type = getArguments().getString("type");
        mokaType = SharedPreferenceUtil.getSharedStringData(getActivity(), "moka_type");
        layoutManager = new LinearLayoutManager(getActivity());
        adapter = new HorizontalMokaAdapter(getActivity(), mokaModelList);
        adapter.setOnMokaModelSelectListener(new HorizontalMokaAdapter.OnMokaModelSelectListener() {
            @Override
            public void onSelect(MokaModelBean bean) {
                mokaModelBean = bean;
                // In either branch min and max selection are both the template's max count, so the
                // picker only accepts exactly that many; a template with max count 4 needs 4
                // images, and the result arrives in onActivityResult under CHOOSE_REQUEST.
                if(bean.getMaxCount() > 9) {
                    PictureSelector.create(MokaModelFragment.this)
                            .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .loadImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                            .theme(R.style.picture_Sina_style)// 主题样式
                            .maxSelectNum(bean.getMaxCount())// 最大图片选择数量
                            .minSelectNum(bean.getMaxCount())// 最小选择数量
                            .imageSpanCount(4)// 每行显示个数
                            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                            .previewImage(true)// 是否可预览图片
                            .isCamera(false)// 是否显示拍照按钮
                            .isZoomAnim(true)// 图片列表点击 缩放效果
                            .enableCrop(false)// 是否裁剪
                            .compress(true)// 是否压缩
                            .synOrAsy(false)//同步true或异步false 压缩
                            .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                            .openClickSound(false)// 是否开启点击声音
                            .minimumCompressSize(1024)// 小于1024kb的图片不压缩
                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                }else{
                    PictureSelector.create(MokaModelFragment.this)
                            .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .loadImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                            .theme(R.style.picture_Sina_style)// 主题样式
                            .maxSelectNum(bean.getMaxCount())// 最大图片选择数量
                            .minSelectNum(bean.getMaxCount())// 最小选择数量
                            .imageSpanCount(4)// 每行显示个数
                            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                            .previewImage(true)// 是否可预览图片
                            .isCamera(false)// 是否显示拍照按钮
                            .isZoomAnim(true)// 图片列表点击 缩放效果
                            .enableCrop(false)// 是否裁剪
                            .compress(true)// 是否压缩
                            .synOrAsy(false)//同步true或异步false 压缩
                            .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                            .openClickSound(false)// 是否开启点击声音
                            .minimumCompressSize(1024)// 小于1024kb的图片不压缩
                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                }
            }
        });
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);

        // Loading runs synchronously after the adapter is attached, so notifyDataSetChanged in
        // getData redraws the list.
        getData();
    }

    /**
     * Reads the whole asset into one string, parses it with Gson (the TypeToken keeps the List
     * element type lost to erasure), then copies the matching group's templates into the adapter's
     * list.
     */
    public void getData() {
        try {
            InputStreamReader isr = null;
            if (mokaType.equals("1")) {
                //样板
                isr = new InputStreamReader(getActivity().getAssets().open("horizontal_moka_model.json"), "UTF-8");
            } else if (mokaType.equals("2")) {
                //帅哥靓女
                isr = new InputStreamReader(getActivity().getAssets().open("horizontal_moka_anchor.json"), "UTF-8");
            } else if (mokaType.equals("3")) {
                //影视剧照
                isr = new InputStreamReader(getActivity().getAssets().open("horizontal_moka_actor.json"), "UTF-8");
            } else if (mokaType.equals("4")) {
                //专题集锦
                isr = new InputStreamReader(getActivity().getAssets().open("horizontal_moka_theme.json"), "UTF-8");
            }

            BufferedReader br = new BufferedReader(isr);
            StringBuilder sb = new StringBuilder();

            String str;
            // readLine drops line breaks, so lines are joined directly; JSON ignores whitespace
            // between tokens, so parsing is unaffected.
            while ((str = br.readLine()) != null) {
                sb.append(str);
            }
            br.close();
            isr.close();

            Gson gson = new Gson();
            mokeModelGroupList = gson.fromJson(sb.toString(), new TypeToken<List<MokeModelGroup>>() {
            }.getType());
            mokaModelGroup = getMokaModelGroupByType(type, mokeModelGroupList);
            // Clearing and refilling the shared list, rather than assigning a new one, keeps the
            // adapter pointing at the current data.
            mokaModelList.clear();
            mokaModelList.addAll(mokaModelGroup.getMokaModelList());
            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            // Any exception while reading, parsing or copying is only printed; the adapter is then
            // not notified.
            e.printStackTrace();
        }
    }

    /**
     * Linear scan where the first group whose type equals the key wins if keys repeat; returns
     * null when none matches, and the key must be non-null because equals is called on it.
     */
    public MokeModelGroup getMokaModelGroupByType(String type, List<MokeModelGroup> list){
        for (MokeModelGroup mokaModelItem :list) {
            if(type.equals(mokaModelItem.getType())){
                return mokaModelItem;
            }
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this rvMain is null, so no code may touch it once the view is destroyed.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored and nothing is opened.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Must match the request code passed to forResult by both picker calls.
                case PictureConfig.CHOOSE_REQUEST:
                    List<MediaBean> picsList = new ArrayList<>();
                    // obtainMultipleResult is called again for every field; each call reads the
                    // same intent, so index i refers to the same picked image throughout one pass.
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        MediaBean mediaBean = new MediaBean();
                        mediaBean.setBucketId("");
                        // The small thumbnail is only set when the picker produced a compressed
                        // file; otherwise it stays unset.
                        if (!TextUtils.isEmpty(PictureSelector.obtainMultipleResult(data).get(i)
                                .getCompressPath())) {
                            int degree = ImageUtil.readPictureDegree(PictureSelector.obtainMultipleResult(data)
                                    .get(i).getCompressPath());
                            Log.e("degree", degree + "");
                            // A non-zero degree, e.g. 90, means the file is decoded, rotated by
                            // that many degrees, written out through bitmap2uri, and the new
                            // file's path is used so the thumbnail shows upright.
                            if (degree != 0) {
                                Bitmap bitmap = ImageUtil
                                        .rotaingImageView(degree, BitmapFactory.decodeFile(PictureSelector
                                                .obtainMultipleResult(data).get(i).getCompressPath()));
                                Uri uri = ImageUtil.bitmap2uri(getActivity(), bitmap);
                                //扭转图片方向后取新图片路径
                                String mPath = PictureFileUtils.getPath(getActivity(), uri);
                                Log.e("getCompressPath", mPath + "");
                                mediaBean.setThumbnailSmallPath(mPath);
                            } else {
                                mediaBean.setThumbnailSmallPath(PictureSelector.obtainMultipleResult(data)
                                        .get(i).getCompressPath());
                            }
                        }

                        //原图路径
                        if (SdkVersionUtils.checkedAndroid_Q()) {
                            // The original path comes from getAndroidQToPath on Android Q and
                            // later and from getPath before that; an empty value leaves it unset.
                            if (!TextUtils.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getAndroidQToPath())) {
                                mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getAndroidQToPath());
                            }
                        } else {
                            if(!TextUtils.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getPath())) {
                                mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                            }
                        }

                        // The big thumbnail always uses the uncompressed picker path, not the
                        // rotated or compressed copy.
                        if(!TextUtils.isEmpty(PictureSelector.obtainMultipleResult(data)
                                .get(i).getPath())) {
                            mediaBean.setThumbnailBigPath(PictureSelector.obtainMultipleResult(data)
                                    .get(i).getPath());
                        }
                        picsList.add(mediaBean);
                    }
                    // Extras: the template and picked images as JSON, string type "1", int
                    // userInfoType 1 and a "from" tag telling the target screen which screen
                    // launched it.
                    Intent intent = new Intent(getActivity(), MakeMokaTypeActivity.class);
                    intent.putExtra("type", "1");
                    // Serialises the template remembered in onSelect, so it must match the tap
                    // that opened this picker.
                    intent.putExtra("model", new Gson().toJson(mokaModelBean));
                    intent.putExtra("picList", new Gson().toJson(picsList));
                    intent.putExtra("userInfoType", 1);
                    intent.putExtra("from", "horizontalMokaModel");
                    getActivity().startActivity(intent);
                    // Must follow startActivity to apply these slide animations to that
                    // transition.
                    getActivity().overridePendingTransition(R.anim.slide_in_left,
                            R.anim.slide_out_left);
                    break;
            }
        }
    }

}
