/*
 * Shows one anchor's detail screen. onCreate sets the layout, binds views and calls initView,
 * which reads item_id from the launching intent and requests the detail from the API. On a
 * successful response the banner is sized from the screen width and filled with the anchor's
 * images, and the intro, update time and view count are shown. Tapping a banner image opens
 * ImagePreviewActivity with the full image list and the tapped position.
 */
package com.valdevio.moka.ui.tonggao.mcn;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;
import com.to.aboomy.pager2banner.ScaleInTransformer;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.AnchorDetailInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.ImagePreviewActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.RoundRectLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActorDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_jubao)
    ImageView ivJubao;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_intor)
    TextView tvIntor;
    @BindView(R.id.tv_updatetime)
    TextView tvUpdatetime;
    @BindView(R.id.tv_actor_seen_number)
    TextView tvActorSeenNumber;
    @BindView(R.id.rl_rect1)
    RoundRectLayout rlRect1;
    @BindView(R.id.myscroll_view)
    ScrollView myscrollView;
    /**
     * Overwritten in initView by getStringExtra, which returns null when the intent has no such
     * extra.
     */
    private String item_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actor_detail);
        // Must follow setContentView so the lookups find the layout's views; initView then relies
        // on the bound fields.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    private void initView() {
        tvTitle.setText("主播详情");
        ivJubao.setVisibility(View.GONE);
        ivShare.setVisibility(View.GONE);
        item_id = getIntent().getStringExtra("item_id");
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("item_id", item_id);
        // httpsUtil is created lazily on first use and reused for later requests.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> reqbody = httpsUtil.setCommonParams(map);
        // onResult runs with the parsed AnchorDetailInfo for the request sent on the last line of
        // this method.
        ResponseProcess<AnchorDetailInfo> caseResponseProcess = new ResponseProcess<AnchorDetailInfo>(this,
                true,
                1) {
            @Override
            public void onResult(AnchorDetailInfo anchorDetailInfo) {
                // Status 1 is handled as success; any other status only shows the server's
                // message.
                if (anchorDetailInfo.getStatus() == 1) {
                    // Copies the banner's current params into LinearLayout params so that the
                    // margins set below take effect.
                    LinearLayout.LayoutParams layoutParams =
                            new LinearLayout.LayoutParams(banner.getLayoutParams());
                    // Width is the screen width minus 40dp. On a 1080px screen at density 3 that
                    // is 1080 - 120 = 960px.
                    layoutParams.width = DensityUtil.getScreenWidth(ActorDetailActivity.this) -
                            DensityUtil.dip2px(ActorDetailActivity.this, 40);
                    // Keeps a 335:445 width-to-height ratio. Multiplying before dividing keeps
                    // integer precision, so 960 * 445 / 335 = 1275px.
                    layoutParams.height = layoutParams.width * 445 / 335;
                    // Sets a 10dp margin on every side.
                    layoutParams.setMargins(DensityUtil.dip2px(ActorDetailActivity.this, 1 * 10), DensityUtil.dip2px(ActorDetailActivity.this, 1 * 10), DensityUtil.dip2px(ActorDetailActivity.this, 1 * 10), DensityUtil.dip2px(ActorDetailActivity.this, 1 * 10));
                    banner.setLayoutParams(layoutParams);

                    IndicatorView indicatorView = new IndicatorView(ActorDetailActivity.this)
                            .setIndicatorColor(
                                    getResources().getColor(R.color.gray_line)

                            )
                            .setIndicatorSelectorColor(getResources().getColor(R.color.yellow_bg)
                            )
                            .setIndicatorRadius(2)
                            .setIndicatorSpacing(10);
                    // The adapter is built from the image list, so the pages follow its order.
                    banner
                            .setAutoTurningTime(10000)
                            .setIndicator(indicatorView)
                            .setPageMargin(0, 0)
                            .addPageTransformer(new ScaleInTransformer())
                            .setAdapter(new ImageAdapter(anchorDetailInfo.getData().getInfo().getImg_urls()));
                    tvIntor.setText(anchorDetailInfo.getData().getInfo().getContent());
                    tvUpdatetime.setText(anchorDetailInfo.getData().getInfo().getTime_text());
                    tvActorSeenNumber.setText(anchorDetailInfo.getData().getInfo().getView_count());
                } else {
                    ShowToast.shortCenterTime(ActorDetailActivity.this, anchorDetailInfo.getMessage());
                }

            }
        };
        caseResponseProcess.processResult(apiManager.getMcnAnchorDetail(reqbody));
    }

    /**
     * The back icon closes this screen.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    /**
     * banner图Adapter
     */
    private class ImageAdapter
            extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Built once in the constructor with one entry per item, so its indexes match the adapter
         * positions passed to the preview.
         */
        private List<MediaBean> mediaBeanList = new ArrayList<>();
        /**
         * Must not be null: the constructor and getItemCount both call size on it.
         */
        private List<AnchorDetailInfo.DataBean.InfoBean.ImgUrlsBean> items;

        /**
         * 构造函数
         */
        ImageAdapter(List<AnchorDetailInfo.DataBean.InfoBean.ImgUrlsBean> items) {
            this.items = items;

            for (int i = 0; i < items.size(); i++) {
                MediaBean mediaBean = new MediaBean();
                // Each MediaBean gets type 2 and the large image URL as its original path.
                mediaBean.setType(2);
                mediaBean.setOriginalPath(items.get(i).getBigurl());
                mediaBeanList.add(mediaBean);
            }
        }

        //创建ViewHolder
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_image, parent, false);
            return new ImageViewHolder(view);
        }

        //绑定 View
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            imageHolder.image.setCornerRadius(4);
            // Glide ties the load to the image view and loads the large URL for this position.
            Glide.with(imageHolder.image)
                    .load(items.get(position).getBigurl())
                    .into(imageHolder.image);

            // The listener is set again on each bind and captures the position at bind time.
            imageHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ActorDetailActivity.this, ImagePreviewActivity.class);
                    intent.putExtra("currentPosition", position);
                    // The whole list is sent as JSON together with the tapped index, so the
                    // preview can start on that image and page through the rest.
                    intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                    startActivity(intent);
                    // Passing 0 for both animations turns off the transition between the two
                    // screens.
                    overridePendingTransition(0, 0);
                }
            });

        }

        @Override
        public int getItemCount() {
            // One page per image; an empty list gives an empty banner.
            return items.size();
        }
    }

    /**
     * 图片视图holder
     */
    private class ImageViewHolder extends RecyclerView.ViewHolder {
        private final RoundCornerImageView image;

        ImageViewHolder(View view) {
            super(view);
            // Each page's image view comes from item_banner_image by R.id.img.
            image = view.findViewById(R.id.img);
        }
    }
}
