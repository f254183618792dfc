/*
 * Feeds a RecyclerView with a list of user entries plus one trailing footer row, choosing for each
 * entry between a text card layout and a profile layout with a follow button, fan tags and up to
 * three photo thumbnails. getItemViewType picks the layout from each entry's show_type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it and attaches
 * click handlers that open the profile screen, an image preview or a dialog. Follow and unfollow
 * taps are passed out through OnItemPerformClickListener, while photo taps first send a
 * view-record request through addViewRecord. Footer binding and the footer settings live in static
 * state on BaseListAdapter, which the setters at the end write.
 */
package com.valdevio.moka.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.KuListInfo;
import com.valdevio.moka.http.ApiManager;
import com.valdevio.moka.http.HttpUtil;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.ImagePreviewActivity;
import com.valdevio.moka.ui.person.PersonHomeActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.DialogUtil;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.VipTools;
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.RoundImgView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType; onCreateViewHolder treats any value other than
     * TYPE_FOOTER and TYPE_MODELS as TYPE_NO_MODELS.
     */
    public static final int TYPE_NO_MODELS = 0x01;//1：没有模特的背景卡片样式
    public static final int TYPE_MODELS = 0x02;//2：有模特的列表样式
    public static final int TYPE_FOOTER = 0x03; //3底部footView

    private Context context;
    /**
     * The caller's list is held by reference, so entries the caller adds or removes show up only
     * after the caller notifies the RecyclerView.
     */
    private List<KuListInfo.DataBeanX.DataBean> modelBaseList;
    /**
     * One tag adapter and one fans list are reused by every profile row: each bind clears and
     * refills fansList from that row's entry and replaces fansAdapter.
     */
    private TagAdapter<KuListInfo.DataBeanX.DataBean.FansDataBean> fansAdapter;
    private List<KuListInfo.DataBeanX.DataBean.FansDataBean> fansList = new ArrayList<>();

    /**
     * Receives follow and unfollow taps; while it is null, those taps and the ivVerify and
     * ivDanbao taps do nothing.
     */
    private OnItemPerformClickListener listener;

    public ModelBaseAdapter(Context context, List<KuListInfo.DataBeanX.DataBean> modelBaseList) {
        this.context = context;
        this.modelBaseList = modelBaseList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer uses a holder type from BaseListAdapter so that
        // BaseListAdapter.setFootViewHolder can bind it.
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            return new BaseListAdapter.FootViewHolder(view);
        } else if (viewType == TYPE_MODELS) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_person_ku_normal, parent, false);
            return new ModelBaseViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_person_ku_manager, parent, false);
            return new NoModelBaseViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer: 5 entries give a count of 6 with the footer at position
        // 5, and an empty list still shows the footer alone.
        return modelBaseList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A position equal to the list size is the trailing footer slot; every lower position maps
        // to an entry, whose show_type must not be null because equals is called on it.
        if (position == modelBaseList.size())
            return TYPE_FOOTER;
        else {
            // Only the exact string "common" picks the card layout; any other value, including
            // text with different casing, gets the profile layout.
            if (modelBaseList.get(position).getShow_type().equals("common")) {
                return TYPE_NO_MODELS;
            } else {
                return TYPE_MODELS;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The view type is worked out again for each branch, so binding always matches the layout
        // that getItemViewType chose.
        if (getItemViewType(position) == TYPE_FOOTER) {
            BaseListAdapter.setFootViewHolder(holder, getItemViewType(position), context, TYPE_FOOTER);
        } else if (getItemViewType(position) == TYPE_MODELS) {
            final KuListInfo.DataBeanX.DataBean item = modelBaseList.get(position);
            final ModelBaseViewHolder modelBaseViewHolder = (ModelBaseViewHolder) holder;

            // The avatar is decoded at a 40dp square and cross-faded in over a gray placeholder.
            Glide.with(context).load(item.getUser_info().getAvatar()).transition(DrawableTransitionOptions.withCrossFade())
                    .override(DensityUtil.dip2px(context, 40))
                    .placeholder(R.color.gray_bg5).into(modelBaseViewHolder.ivAvatar);

            // No background view is passed to setVip here; the card layout passes ivAvatarVipBg
            // instead.
            VipTools.setVip(item.getUser_info().isIsvip(), null, modelBaseViewHolder.ivAvatarVip);

            modelBaseViewHolder.tvNickName.setText(item.getUser_info().getNickname());
            if (item.getUser_info().getSex() == 1) {
                modelBaseViewHolder.ivSex.setImageResource(R.mipmap.icon_male);
            } else if (item.getUser_info().getSex() == 2) {
                modelBaseViewHolder.ivSex.setImageResource(R.mipmap.icon_female);
            }
            modelBaseViewHolder.tvIdentity.setText(item.getUser_info().getIdentity());
            modelBaseViewHolder.tvCity.setText(item.getUser_info().getCity_name());

            // Each indicator is set to VISIBLE or GONE on both sides of its condition, because
            // holders are recycled and would otherwise keep the state of an earlier entry.
            if (TextUtils.isEmpty(item.getUser_info().getRealidentity())) {
                modelBaseViewHolder.ivVerify.setVisibility(View.GONE);
            } else {
                modelBaseViewHolder.ivVerify.setVisibility(View.VISIBLE);
            }
            if (item.getUser_info().getIspledge() == 1) {
                modelBaseViewHolder.ivDanbao.setVisibility(View.VISIBLE);
            } else {
                modelBaseViewHolder.ivDanbao.setVisibility(View.GONE);
            }
            if (item.getUser_info().getRealcompany() == 1) {
                modelBaseViewHolder.tvCompany.setVisibility(View.VISIBLE);
            } else {
                modelBaseViewHolder.tvCompany.setVisibility(View.GONE);
            }

            // An is_follow of 1 shows the text button that reports onUnFollow; any other value
            // shows the icon that reports onFollow. Both pass the user id and the position
            // captured when this row was bound, and setOnClickListener replaces whatever listener
            // a recycled view had.
            if (item.getUser_info().getIs_follow() == 1) {
                modelBaseViewHolder.ivFocus.setVisibility(View.GONE);
                modelBaseViewHolder.tvFocus.setVisibility(View.VISIBLE);

                modelBaseViewHolder.tvFocus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onUnFollow(item.getUser_info().getUser_id(), position);
                        }
                    }
                });
            } else {
                modelBaseViewHolder.ivFocus.setVisibility(View.VISIBLE);
                modelBaseViewHolder.tvFocus.setVisibility(View.GONE);

                modelBaseViewHolder.ivFocus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onFollow(item.getUser_info().getUser_id(), position);
                        }
                    }
                });
            }
            modelBaseViewHolder.tvTime.setText("" + item.getUser_info().getTimetext());

            fansList.clear();
            fansList.addAll(item.getFans_data());

            // Tags show only when the entry has at least one fan; otherwise the whole
            // TagFlowLayout is hidden.
            if (fansList.size() > 0) {
                modelBaseViewHolder.tflPersonNormalKu.setVisibility(View.VISIBLE);
                fansAdapter = new TagAdapter<KuListInfo.DataBeanX.DataBean.FansDataBean>(fansList) {
                    @Override
                    public View getView(FlowLayout parent, int position, KuListInfo.DataBeanX.DataBean.FansDataBean fansDataBean) {
                        // Inflated with attachToRoot false, so the returned view is left for the
                        // flow layout to add; each tag gets a 20dp avatar and the fan follow
                        // count.
                        LinearLayout fansView = (LinearLayout) LayoutInflater.from(context).inflate(
                                R.layout.item_person_zmt_fans, modelBaseViewHolder.tflPersonNormalKu, false);

                        RoundedImageView ivAvatar = (RoundedImageView) fansView.findViewById(R.id.iv_avatar);

                        Glide.with(context).load(item.getFans_data().get(position).getLogo_show()).transition(DrawableTransitionOptions.withCrossFade())
                                .override(DensityUtil.dip2px(context, 20))
                                .into(ivAvatar);

                        ((TextView) fansView.findViewById(R.id.tv_zmt_fans_number)).setText("粉丝：" + fansDataBean.getFollow_count());

                        return fansView;
                    }
                };

                modelBaseViewHolder.tflPersonNormalKu.setAdapter(fansAdapter);
            } else {
                modelBaseViewHolder.tflPersonNormalKu.setVisibility(View.GONE);
            }

            // The photo strip height comes from a third of the usable width: with a 1080px screen
            // and dip2px(60) returning 180, itemWidth is (1080-180)/3 = 300 and the height is
            // 300*10/7 = 428 after integer division, while the width fills the parent inside 15dp
            // side margins.
            LinearLayout.LayoutParams photoParams = new LinearLayout.LayoutParams(modelBaseViewHolder.llPhoto.getLayoutParams());
            int itemWidth = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 60)) / 3;
            photoParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            photoParams.height = itemWidth * 10 / 7;
            photoParams.setMargins(DensityUtil.dip2px(context, 15), 0, DensityUtil.dip2px(context, 15), 0);
            modelBaseViewHolder.llPhoto.setLayoutParams(photoParams);

            // The number of thumbnail slots shown equals the image count, up to three; with more
            // than three, the first three load and llFmNumber shows the total, so 7 images show
            // three thumbnails and "7". With no images the whole strip is hidden.
            if (item.getPersonal_img().size() == 1) {
                modelBaseViewHolder.llPhoto.setVisibility(View.VISIBLE);
                modelBaseViewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                modelBaseViewHolder.ivPhoto2.setVisibility(View.GONE);
                modelBaseViewHolder.rlPhoto3.setVisibility(View.GONE);
                modelBaseViewHolder.llFmNumber.setVisibility(View.GONE);

                // The disk cache keeps the decoded resource rather than the source data, and a
                // gray placeholder shows while the image loads.
                Glide.with(context).load(item.getPersonal_img().get(0).getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray).into(modelBaseViewHolder.ivPhoto1);
            } else if (item.getPersonal_img().size() == 2) {
                modelBaseViewHolder.llPhoto.setVisibility(View.VISIBLE);
                modelBaseViewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                modelBaseViewHolder.ivPhoto2.setVisibility(View.VISIBLE);
                modelBaseViewHolder.rlPhoto3.setVisibility(View.GONE);
                modelBaseViewHolder.llFmNumber.setVisibility(View.GONE);

                Glide.with(context).load(item.getPersonal_img().get(0).getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray).into(modelBaseViewHolder.ivPhoto1);
                Glide.with(context).load(item.getPersonal_img().get(1).getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray).into(modelBaseViewHolder.ivPhoto2);
            } else if (item.getPersonal_img().size() == 3) {
                modelBaseViewHolder.llPhoto.setVisibility(View.VISIBLE);
                modelBaseViewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                modelBaseViewHolder.ivPhoto2.setVisibility(View.VISIBLE);
                modelBaseViewHolder.rlPhoto3.setVisibility(View.VISIBLE);
                modelBaseViewHolder.llFmNumber.setVisibility(View.GONE);

                Glide.with(context).load(item.getPersonal_img().get(0).getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray).into(modelBaseViewHolder.ivPhoto1);
                Glide.with(context).load(item.getPersonal_img().get(1).getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray).into(modelBaseViewHolder.ivPhoto2);
                Glide.with(context).load(item.getPersonal_img().get(2).getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray).into(modelBaseViewHolder.ivPhoto3);
            } else if (item.getPersonal_img().size() > 3) {
                modelBaseViewHolder.llPhoto.setVisibility(View.VISIBLE);
                modelBaseViewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                modelBaseViewHolder.ivPhoto2.setVisibility(View.VISIBLE);
                modelBaseViewHolder.rlPhoto3.setVisibility(View.VISIBLE);
                modelBaseViewHolder.llFmNumber.setVisibility(View.VISIBLE);
                modelBaseViewHolder.tvFmNumber.setText("" + item.getPersonal_img().size());

                Glide.with(context).load(item.getPersonal_img().get(0).getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray).into(modelBaseViewHolder.ivPhoto1);
                Glide.with(context).load(item.getPersonal_img().get(1).getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray).into(modelBaseViewHolder.ivPhoto2);
                Glide.with(context).load(item.getPersonal_img().get(2).getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray).into(modelBaseViewHolder.ivPhoto3);
            } else {
                modelBaseViewHolder.llPhoto.setVisibility(View.GONE);
            }

            // The preview list covers every image, not only the visible thumbnails, and uses
            // bigurl as each original path with type 2; it is built once per bind and shared by
            // both thumbnail listeners.
            final List<MediaBean> mediaBeanList = new ArrayList<>();
            for (KuListInfo.DataBeanX.DataBean.PersonalImgBean personalImgBean : item.getPersonal_img()) {
                MediaBean mediaBean = new MediaBean();
                mediaBean.setType(2);
                mediaBean.setOriginalPath(personalImgBean.getBigurl());
                mediaBeanList.add(mediaBean);
            }

            // Tapping the first thumbnail records a view for this user, then opens
            // ImagePreviewActivity at index 0 with the media list serialized by Gson; context must
            // be an Activity for the cast that turns off the transition animation.
            modelBaseViewHolder.ivPhoto1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addViewRecord(item.getUser_info().getUser_id());

                    Intent intent = new Intent(context, ImagePreviewActivity.class);
                    intent.putExtra("currentPosition", 0);
                    intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(0, 0);
                }
            });
            // Works like the first thumbnail but starts the preview at index 1.
            modelBaseViewHolder.ivPhoto2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addViewRecord(item.getUser_info().getUser_id());

                    Intent intent = new Intent(context, ImagePreviewActivity.class);
                    intent.putExtra("currentPosition", 1);
                    intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(0, 0);
                }
            });

            // A tap anywhere else on the row opens PersonHomeActivity for this user, with an empty
            // type extra.
            modelBaseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PersonHomeActivity.class);
                    intent.putExtra("type", "");
                    intent.putExtra("userId", item.getUser_info().getUser_id());
                    context.startActivity(intent);
                }
            });

            // Shows the real identity dialog with this user's realidentity text, but only while a
            // listener is registered.
            modelBaseViewHolder.ivVerify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        DialogUtil.showRealidentityDialog(context, item.getUser_info().getRealidentity());
                    }
                }
            });
            // Opens the same dialog as ivVerify but without the user's text, and it is likewise
            // gated on the listener.
            modelBaseViewHolder.ivDanbao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        DialogUtil.showRealidentityDialog(context, "");
                    }
                }
            });
        } else {
            // Card layout: the same user header as the profile layout but with a 55dp avatar, a
            // VIP background view and the entry's pub_text, and without the follow, fans or photo
            // parts.
            final KuListInfo.DataBeanX.DataBean item = modelBaseList.get(position);
            final NoModelBaseViewHolder noModelHolder = (NoModelBaseViewHolder) holder;

            Glide.with(context).load(item.getUser_info().getAvatar()).transition(DrawableTransitionOptions.withCrossFade())
                    .override(DensityUtil.dip2px(context, 55))
                    .placeholder(R.color.gray_bg5).into(noModelHolder.ivAvatar);

            VipTools.setVip(item.getUser_info().isIsvip(), noModelHolder.ivAvatarVipBg, noModelHolder.ivAvatarVip);

            noModelHolder.tvNickName.setText(item.getUser_info().getNickname());
            if (item.getUser_info().getSex() == 1) {
                noModelHolder.ivSex.setImageResource(R.mipmap.icon_male);
            } else if (item.getUser_info().getSex() == 2) {
                noModelHolder.ivSex.setImageResource(R.mipmap.icon_female);
            }
            noModelHolder.tvIdentity.setText(item.getUser_info().getIdentity());
            noModelHolder.tvCity.setText(item.getUser_info().getCity_name());

            if (TextUtils.isEmpty(item.getUser_info().getRealidentity())) {
                noModelHolder.ivVerify.setVisibility(View.GONE);
            } else {
                noModelHolder.ivVerify.setVisibility(View.VISIBLE);
            }
            if (item.getUser_info().getIspledge() == 1) {
                noModelHolder.ivDanbao.setVisibility(View.VISIBLE);
            } else {
                noModelHolder.ivDanbao.setVisibility(View.GONE);
            }
            // Any nonzero realcompany shows the company icon in this layout.
            if (item.getUser_info().getRealcompany() == 0) {
                noModelHolder.tvCompany.setVisibility(View.GONE);
            } else {
                noModelHolder.tvCompany.setVisibility(View.VISIBLE);
            }

            noModelHolder.tvShowText.setText(item.getPub_text());
            noModelHolder.tvTime.setText(item.getUser_info().getTimetext());

            // Here only llPersonNoModel opens the profile, not the whole itemView.
            noModelHolder.llPersonNoModel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PersonHomeActivity.class);
                    intent.putExtra("type", "");
                    intent.putExtra("userId", item.getUser_info().getUser_id());
                    context.startActivity(intent);
                }
            });

            noModelHolder.ivVerify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        DialogUtil.showRealidentityDialog(context, item.getUser_info().getRealidentity());
                    }
                }
            });
            noModelHolder.ivDanbao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        DialogUtil.showRealidentityDialog(context, "");
                    }
                }
            });
        }
    }

    /**
     * Sends a view record for toUserId whose reply is ignored. Nothing is sent while
     * APPConstants.s_id is empty; otherwise the map gets to_user_id and passes through
     * HttpsUtil.setCommonParams, whose returned map is the one sent, and the empty onResult
     * discards the GeneralResult.
     */
    private void addViewRecord(String toUserId) {
        if (TextUtils.isEmpty(APPConstants.s_id)) {
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("to_user_id", toUserId);
        param = new HttpsUtil().setCommonParams(param);

        // An ApiManager for a fixed base URL is obtained from HttpUtil on each call.
        ApiManager apiManager = HttpUtil.getInstance("https://api.service.example/apim3/").getApiManager();

        new ResponseProcess<GeneralResult>(context, false) {
            @Override
            public void onResult(GeneralResult result) {
            }
        }.processResult(apiManager.getAddViewRecord(param));
    }


    public class NoModelBaseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_tonggao_person)
        RelativeLayout rlTonggaoPerson;
        @BindView(R.id.iv_avatar)
        RoundImgView ivAvatar;
        @BindView(R.id.iv_avatar_vip_bg)
        RoundImgView ivAvatarVipBg;
        @BindView(R.id.iv_avatar_vip)
        ImageView ivAvatarVip;
        @BindView(R.id.rl_avatar)
        RelativeLayout rlAvatar;
        @BindView(R.id.tv_nick_name)
        TextView tvNickName;
        @BindView(R.id.iv_verify)
        ImageView ivVerify;
        @BindView(R.id.iv_danbao)
        ImageView ivDanbao;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_company)
        ImageView tvCompany;
        @BindView(R.id.tv_identity)
        TextView tvIdentity;
        @BindView(R.id.tv_show_text)
        TextView tvShowText;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_person)
        LinearLayout llPerson;
        @BindView(R.id.ll_person_no_model)
        LinearLayout llPersonNoModel;

        public NoModelBaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the profile layout inflated from item_person_ku_normal, bound the same way; it
     * adds the follow, fan tag and photo strip views.
     */
    public class ModelBaseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_tonggao_person)
        RelativeLayout rlTonggaoPerson;
        @BindView(R.id.iv_avatar)
        RoundImgView ivAvatar;
        @BindView(R.id.iv_avatar_vip)
        ImageView ivAvatarVip;
        @BindView(R.id.rl_avatar)
        RelativeLayout rlAvatar;
        @BindView(R.id.tv_nick_name)
        TextView tvNickName;
        @BindView(R.id.iv_verify)
        ImageView ivVerify;
        @BindView(R.id.iv_danbao)
        ImageView ivDanbao;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.iv_focus)
        ImageView ivFocus;
        @BindView(R.id.tv_focus)
        TextView tvFocus;
        @BindView(R.id.tv_company)
        ImageView tvCompany;
        @BindView(R.id.tv_identity)
        TextView tvIdentity;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tfl_person_normal_ku)
        TagFlowLayout tflPersonNormalKu;
        @BindView(R.id.ll_person)
        LinearLayout llPerson;
        @BindView(R.id.ll_person_normal)
        LinearLayout llPersonNormal;
        @BindView(R.id.iv_photo1)
        RoundCornerImageView ivPhoto1;
        @BindView(R.id.iv_photo2)
        RoundCornerImageView ivPhoto2;
        @BindView(R.id.iv_photo3)
        RoundCornerImageView ivPhoto3;
        @BindView(R.id.rl_photo3)
        RelativeLayout rlPhoto3;
        @BindView(R.id.ll_photo)
        LinearLayout llPhoto;
        @BindView(R.id.tv_fm_number)
        TextView tvFmNumber;
        @BindView(R.id.ll_fm_number)
        LinearLayout llFmNumber;

        public ModelBaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * These setters write static fields of BaseListAdapter, so each value is shared by all code
     * that reads those fields rather than kept for this adapter instance.
     */
    public void setEndGone(boolean endGone) {
        BaseListAdapter.isEndGone = endGone;
    }

    public void setPageCount(int page_count) {
        BaseListAdapter.page_count = page_count;
    }

    public void setDataCount(int data_count) {
        BaseListAdapter.data_count = data_count;
    }

    /**
     * The listener is read only when a tap happens, so it may be set or replaced after rows are
     * bound.
     */
    public void setOnItemPerformClickListener(OnItemPerformClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback carries the target user id from user_info and the row's adapter position as it
     * was when the row was bound.
     */
    public interface OnItemPerformClickListener {
        void onFollow(String itemId, int position);

        void onUnFollow(String itemId, int position);
    }
}
