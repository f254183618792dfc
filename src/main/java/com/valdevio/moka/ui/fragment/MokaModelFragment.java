/*
 * Lists the templates of one group, read from a bundled JSON asset, and turns a chosen template
 * plus picked photos into a launch of DataEditMokaActivity. initView reads the group key from the
 * arguments and the asset choice from a stored preference, builds the adapter, then calls getData
 * to fill the list. Tapping an item stores it in mokaModelBean and opens a multi-image picker.
 * onActivityResult converts the picked images to MediaBean records and sends them, with the stored
 * item as JSON, to the editor. mokaModelBean is saved and restored across recreation, so the
 * result can still be paired with its item.
 */
package com.valdevio.moka.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.valdevio.moka.adapter.HorizontalMokaAdapter;
import com.valdevio.moka.entity.MokaModelBean;
import com.valdevio.moka.entity.MokeModelGroup;
import com.valdevio.moka.ui.DataEditMokaActivity;
import com.valdevio.moka.utils.GlideEngine;
import com.valdevio.moka.utils.SharedPreferenceUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MokaModelFragment extends BaseFragment {


    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are only usable
     * between those two calls.
     */
    Unbinder unbinder;

    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    /**
     * Group key from the arguments, compared with MokeModelGroup.getType() to pick which group's
     * items are shown.
     */
    private String type;

    private HorizontalMokaAdapter adapter;

    private List<MokeModelGroup> mokeModelGroupList = new ArrayList<>();

    private MokeModelGroup mokaModelGroup;

    /**
     * The adapter holds this same list instance, so getData refills it in place with clear and
     * addAll rather than assigning a new list.
     */
    private List<MokaModelBean> mokaModelList = new ArrayList<>();

    private LinearLayoutManager layoutManager;

    /**
     * Template the user last tapped. It is kept in a field because the picker answers later
     * through onActivityResult, and it is saved in the instance state in case the fragment is
     * recreated meanwhile.
     */
    private MokaModelBean mokaModelBean;

    /**
     * Preference value whose values "1", "2" and "3" select which asset getData reads.
     */
    private String mokaType;

    /**
     * Puts the group key in the arguments under "type", which initView reads back; the arguments
     * survive fragment recreation.
     */
    public static MokaModelFragment newInstance(String type) {
        MokaModelFragment newFragment = new MokaModelFragment();

        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        newFragment.setArguments(bundle);

        return newFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_moka_model, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void initView(){

        // Requires arguments holding "type", as set by newInstance.
        type = getArguments().getString("type");

        mokaType = SharedPreferenceUtil.getSharedStringData(getActivity(),"moka_type");

        layoutManager = new LinearLayoutManager(getActivity());

        // Given the shared mokaModelList, so later changes to that list show up after
        // notifyDataSetChanged.
        adapter = new HorizontalMokaAdapter(getActivity(),mokaModelList);

        adapter.setOnMokaModelSelectListener(new HorizontalMokaAdapter.OnMokaModelSelectListener() {
            @Override
            public void onSelect(MokaModelBean item) {

                mokaModelBean = item;

                // The picker is created on this fragment, so its result comes back to this
                // fragment's onActivityResult with CHOOSE_REQUEST. Maximum and minimum are both
                // item.getMaxCount(), so the user must pick exactly that many images; for a count
                // of 3, selection can only be confirmed with 3 images.
                PictureSelector.create(MokaModelFragment.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_Sina_style)// 自定义UI样式
                        .maxSelectNum(item.getMaxCount())// 最大图片选择数量
                        .minSelectNum(item.getMaxCount())// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false

                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .enableCrop(false)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .openClickSound(false)// 是否开启点击声音 true or false
                        .minimumCompressSize(10)// 小于10kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);

            }
        });

        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);

        // Runs after the adapter is attached, so the notifyDataSetChanged at the end of getData
        // reaches the RecyclerView.
        getData();

    }

    /**
     * Picks the asset by mokaType, reads it into one string, parses it as a list of groups, takes
     * the group whose type matches, and copies its items into the shared list. Any exception is
     * caught and printed, leaving the list as it was.
     */
    public void getData(){

        try{
            /* 获得资源 给inputStramReader提供流 */
            InputStreamReader in = null;
            // "1" reads the model asset, "2" the anchor asset and "3" the actor asset.
            if(mokaType.equals("1")){
                in = new InputStreamReader(getActivity().getAssets().open("horizontal_moka_model.json" ),"UTF-8");
            }else if(mokaType.equals("2")){
                in = new InputStreamReader(getActivity().getAssets().open("horizontal_moka_anchor.json" ),"UTF-8");
            }else if(mokaType.equals("3")){
                in = new InputStreamReader(getActivity().getAssets().open("horizontal_moka_actor.json" ),"UTF-8");
            }
            BufferedReader br = new BufferedReader(in);
            StringBuilder builder = new StringBuilder();
            String line;
            // Lines are joined without line breaks; JSON treats those breaks as whitespace, so
            // parsing is unaffected.
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
            br.close();
            in.close();
            // The anonymous TypeToken subclass keeps the generic type List<MokeModelGroup>, so
            // Gson builds MokeModelGroup elements rather than untyped maps.
            mokeModelGroupList = new Gson().fromJson(builder.toString(), new TypeToken<List<MokeModelGroup>>() {}.getType());

            mokaModelGroup = getMokaModelGroupByType(type,mokeModelGroupList);

            mokaModelList.clear();
            mokaModelList.addAll(mokaModelGroup.getMokaModelList());
            adapter.notifyDataSetChanged();
        }catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Linear scan that returns the first group whose getType() equals type, or null if none does;
     * for groups typed "a" and "b" and type "b", it returns the second. type must be non-null
     * because equals is called on it.
     */
    public MokeModelGroup getMokaModelGroupByType(String type, List<MokeModelGroup> mokaModelGroupList){
        for(MokeModelGroup mokaModelGroup:mokaModelGroupList){
            if(type.equals(mokaModelGroup.getType())){
                return mokaModelGroup;
            }
        }
        return null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the tapped template from the JSON that onSaveInstanceState wrote under the same
        // key.
        if (savedInstanceState != null) {
            mokaModelBean = new Gson().fromJson(savedInstanceState.getString("mokaModelBean"), MokaModelBean.class);
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only written once an item has been tapped; before that the key is absent.
        if (mokaModelBean != null) {
            outState.putString("mokaModelBean", new Gson().toJson(mokaModelBean));
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks return a result other than RESULT_OK and are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调

                    List<MediaBean> selectMediaList = new ArrayList<>();

                    // Each picked LocalMedia becomes one MediaBean. The list is read again from
                    // the intent with obtainMultipleResult on each use.
                    for (int i=0;i<PictureSelector.obtainMultipleResult(data).size();i++) {
                        MediaBean mediaBean = new MediaBean();
                        mediaBean.setBucketId("");
                        // On Android Q and later the path from getAndroidQToPath becomes the
                        // original path; earlier versions use getPath.
                        if(SdkVersionUtils.checkedAndroid_Q()){
                            mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getAndroidQToPath());
                        }else{
                            mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        }
                        // The small thumbnail takes the compressed file, since compress(true) was
                        // set, and the large thumbnail takes the plain path.
                        mediaBean.setThumbnailSmallPath(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                        mediaBean.setThumbnailBigPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        selectMediaList.add(mediaBean);
                    }

                    Intent intent = new Intent(getActivity(),DataEditMokaActivity.class);

                    intent.putExtra("type","1");//默认
                    // Sends the template from onSelect, or the one restored in onCreate, as JSON
                    // next to the JSON image list.
                    intent.putExtra("model", new Gson().toJson(mokaModelBean));
                    intent.putExtra("picList", new Gson().toJson(selectMediaList));
                    intent.putExtra("userInfoType", 1);
                    intent.putExtra("from", "horizontalMokaModel");

                    getActivity().startActivity(intent);

                    break;
            }
        }
    }


}
