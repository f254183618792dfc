/*
 * Shows an index screen with an auto-advancing image banner and two entry cards. On view creation
 * the banner is set up with no indicator, a Glide-backed loader and a 3000 ms delay, and then the
 * index info is fetched. The response's banner list becomes the banner's image list, and the
 * loader casts each entry back to a banner bean to read its image URL. Tapping the model card
 * opens HorizontalMokaModelActivity.
 */
package com.valdevio.moka.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.IndexInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.HorizontalMokaModelActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.HashMap;
import java.util.List;

public class IndexFragment extends BaseFragment {


    @BindView(R.id.banner)
    Banner banner;
    Unbinder unbinder;
    @BindView(R.id.rl_model_card)
    RelativeLayout rlModelCard;
    @BindView(R.id.rl_micro_card)
    RelativeLayout rlMicroCard;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void initView() {
        // Setup runs before the fetch, so the loader and timing are in place when images arrive.
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setDelayTime(3000);
        getIndexInfo();
    }

    public void getIndexInfo() {
        new ResponseProcess<IndexInfo>(getActivity(), true) {
            @Override
            public void onResult(IndexInfo data) {
                List<IndexInfo.BannerBean> banners = data.getBanner();
                // Entries must be BannerBean objects, because GlideImageLoader casts each one to
                // that type and any other type would throw a ClassCastException.
                banner.setImages(banners);
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The position indexes the same list given to setImages.
                        IndexInfo.BannerBean item = banners.get(position);
                        switch (item.getType()) {
                            default:
                                break;
                        }
                    }
                });
                // Called after the images and click listener are set, so the banner starts with
                // both in place.
                banner.start();
            }
        }.processResult(apiManager.getIndexInfo(httpsUtil.setCommonParams(new HashMap<String, String>())));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.rl_model_card, R.id.rl_micro_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_model_card:
                // Opens the model activity from the host activity.
                Intent intent = new Intent(getActivity(), HorizontalMokaModelActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.rl_micro_card:
                break;
        }

    }

    /**
     * Receives each banner entry as the path argument and loads its image URL into the given view.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            IndexInfo.BannerBean bannerBean = (IndexInfo.BannerBean) path;
            Glide.with(context).load(bannerBean.getImgUrl()).into(imageView);
        }
    }

}
