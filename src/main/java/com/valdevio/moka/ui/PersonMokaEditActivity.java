/*
 * Loads one profile from getMokaEditIndex and renders it for editing: header, cover and avatar,
 * body measurements, intro, video, photos, moka cards, three tag groups, work experience and
 * works. The load runs on every onResume, so edits made in the child screens that onViewClicked
 * opens show up when the user returns. Avatar and cover picks go through PictureSelector and come
 * back to onActivityResult as PictureConfig.CHOOSE_REQUEST and 189; a video pick comes back as
 * 190. An image upload fetches a Qiniu token, uploads the file, saves the returned key on the
 * server and then reloads the page. The isFirst flag decides whether the page is hidden while a
 * reload runs.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.MyHomeWorksListAdapter;
import com.valdevio.moka.adapter.PersonIndexMyMokaAdapter;
import com.valdevio.moka.adapter.PhotoEditAdapter;
import com.valdevio.moka.adapter.ReleaseMyPhotoAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.MokaEditInfo;
import com.valdevio.moka.entity.MoreWorkListInfo;
import com.valdevio.moka.entity.PersonImgInfo;
import com.valdevio.moka.entity.PersonIndex;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.entity.TgTagInfo;
import com.valdevio.moka.entity.XxTagInfo;
import com.valdevio.moka.entity.ZyTagInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.setting.EditPhotoActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.GlideEngine;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.ConfirmDialog;
import com.valdevio.moka.view.LoadingDialog;
import com.valdevio.moka.view.MyJzvdStd;
import com.valdevio.moka.view.MySettingScrollView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人编辑页
 */
public class PersonMokaEditActivity extends BaseActivity {


    /**
     * Hidden with rlTitle and scrollView in initView, and shown together with them only when
     * getMokaEditIndex gets a status of 1.
     */
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    @BindView(R.id.img_video)
    ImageView imgVideo;
    @BindView(R.id.img_style)
    ImageView imgStyle;
    @BindView(R.id.img_order_report)
    ImageView imgOrderReport;
    @BindView(R.id.img_identity)
    ImageView imgIdentity;
    @BindView(R.id.img_information)
    ImageView imgInformation;
    @BindView(R.id.img_mymoka)
    ImageView imgMymoka;
    @BindView(R.id.tv_mymoka)
    TextView tvMymoka;
    @BindView(R.id.img_works)
    ImageView imgWorks;
    @BindView(R.id.tv_works)
    TextView tvWorks;

    @BindView(R.id.tv_identity_add)
    TextView tvIdentityAdd;
    @BindView(R.id.tv_infor_add)
    TextView tvInforAdd;
    @BindView(R.id.tv_order_report)
    TextView tvOrderReport;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.img_infor)
    ImageView imgInfor;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.tv_infor)
    TextView tvInfor;


    @BindView(R.id.rv_tv_information)
    RecyclerView rvTvInformation;
    @BindView(R.id.rv_person_photo)
    RecyclerView rvPersonPhoto;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_shoes)
    TextView tvShoes;
    @BindView(R.id.tv_shape)
    TextView tvShape;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.rv_mymoka_list)
    RecyclerView rvMymokaList;
    @BindView(R.id.ll_back)
    LinearLayout llBack;


    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.rv_identity_photo)
    TagFlowLayout rvIdentityPhoto;
    @BindView(R.id.rv_order_report_list)
    TagFlowLayout rvOrderReportList;
    @BindView(R.id.rv_style_list)
    TagFlowLayout rvStyleList;
    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.ll_focus)
    LinearLayout llFocus;
    @BindView(R.id.ll_video_player)
    LinearLayout llVideoPlayer;
    @BindView(R.id.video_player)
    MyJzvdStd videoPlayer;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.tv_renqi)
    TextView tvRenqi;
    @BindView(R.id.tv_follow)
    TextView tvFollow;

    @BindView(R.id.ll_other_bottom)
    LinearLayout llOtherBottom;
    @BindView(R.id.tv_to_focus)
    TextView tvToFocus;
    @BindView(R.id.tv_has_focus)
    TextView tvHasFocus;
    @BindView(R.id.tv_contact)
    TextView tvContact;

    @BindView(R.id.tv_share)
    TextView tvShare;


    @BindView(R.id.iv_cover)
    ImageView ivCover;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.scroll_view)
    MySettingScrollView scrollView;
    @BindView(R.id.line_mymoka)
    ImageView lineMymoka;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.ll_my_bottom)
    LinearLayout llMyBottom;
    @BindView(R.id.iv_focus_icon)
    ImageView ivFocusIcon;
    @BindView(R.id.ll_infor)
    LinearLayout llInfor;
    @BindView(R.id.ll_other_moka)
    LinearLayout llOtherMoka;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    @BindView(R.id.rl_identity)
    RelativeLayout rlIdentity;
    @BindView(R.id.rl_infor)
    RelativeLayout rlInfor;
    @BindView(R.id.rl_information)
    RelativeLayout rlInformation;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.rl_mymoka)
    RelativeLayout rlMymoka;
    @BindView(R.id.rl_order_report)
    RelativeLayout rlOrderReport;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.rl_style)
    RelativeLayout rlStyle;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.rl_works)
    RelativeLayout rlWorks;
    @BindView(R.id.rv_works_list)
    RecyclerView rvWorksList;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_information)
    TextView tvInformation;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The last response from getMokaEditIndex. It is stored before the status check, so it is set
     * even when the server reports an error. It stays null until the first response arrives, which
     * is why shareWeixin checks it first.
     */
    private MokaEditInfo mokaEditInfo;
    /**
     * The ids of the tags shown now in each group. They are rebuilt on each load and sent to
     * TagEditActivity as "selectedIds". Because each one is created as an ArrayList, the cast in
     * selectTag holds.
     */
    private List<Integer> zyTagIds = new ArrayList<>();
    private List<Integer> tgTagIds = new ArrayList<>();
    private List<Integer> fgTagIds = new ArrayList<>();

    /**
     * These lists are the backing lists of the tag and photo adapters. The load clears and refills
     * them in place, so each adapter keeps the same reference. If a list were replaced with a new
     * instance, its adapter would keep showing the old one.
     */
    private List<ZyTagInfo.DataBean.TagsBean> zyTagList = new ArrayList<>();
    private List<TgTagInfo.DataBean.TagsBean> tgTagList = new ArrayList<>();
    private List<XxTagInfo.DataBean.TagsBean> fgTagList = new ArrayList<>();
    private List<PersonImgInfo.DataBean.PersonimgBean> personImgList = new ArrayList<>();
    private List<PersonIndex.MokaBeanX> mokaList = new ArrayList<>();

    private TagAdapter<ZyTagInfo.DataBean.TagsBean> zyTagAdapter;
    private TagAdapter<TgTagInfo.DataBean.TagsBean> tgTagAdapter;
    private TagAdapter<XxTagInfo.DataBean.TagsBean> fgTagAdapter;
    private LinearLayoutManager layoutManager;
    private PhotoEditAdapter adapter;
    private LinearLayoutManager releaseLayoutManager;
    private List<MokaEditInfo.DataBean.WorkexpBean> workexpBeans = new ArrayList<>();

    private ReleaseMyPhotoAdapter releaseMyPhotoAdapter;

    /**
     * The tag group codes that selectTag passes to TagEditActivity. The style group uses the
     * literal 3.
     */
    public static final int TYPE_PERSON = 1;
    public static final int TYPE_HOME = 2;

    private LoadingDialog loadingDialog;
    private LinearLayoutManager layoutMokaManager;
    private PersonIndexMyMokaAdapter mokaAdapter;
    /**
     * Holds the server image URL after a load, and holds the Qiniu key from uploadHomeImg after an
     * upload.
     */
    private String homeImg;
    /**
     * Holds the Qiniu key of the last uploaded avatar, which is sent as "avatar".
     */
    private String personImg;
    private File personImgFile;
    private File homeImgFile;
    /**
     * Set from the loaded profile. getData sends it as "user_id", so paging works only after a
     * successful load.
     */
    private String userId;
    private ConfirmDialog confirmDialog;
    /**
     * Comes from the launch intent's "type" extra. The ll_other_moka and tv_index clicks call
     * equals on it, so the intent must carry this extra before those clicks.
     */
    private String type;

    private LinearLayoutManager releaseWorksLayoutManager;
    private MyHomeWorksListAdapter myEditWorksListAdapter;
    /**
     * The paging cursor for getData. Null asks for the first page. After each page it takes the
     * value of getNexttime from that response.
     */
    private Long nextTime = null;
    /**
     * Both fields are updated by the works scroll listener's onScrolled. onScrollStateChanged
     * reads them to decide whether to load more.
     */
    private int lastVisibleItem = 0;
    private boolean isSlidingUpward = false;
    private List<MokaEditInfo.DataBean.ZuopinBean> zuopinBeans = new ArrayList<>();
    /**
     * Starts false in initView and becomes true after the first successful load. After that,
     * onResume reloads without hiding the page.
     */
    private boolean isFirst = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_moka_edit);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        // initView reads the views bound by ButterKnife, so it must run after bind. The data
        // itself is loaded in onResume, which runs after onCreate.
        initView();
    }

    /**
     * Requests the profile and, when the status is 1, copies every part of it into views, lists
     * and adapters. Each list is cleared before it is refilled, so repeated calls from onResume
     * and from the upload callbacks do not add duplicates.
     */
    private void getMokaEditIndex() {
        new ResponseProcess<MokaEditInfo>(this,isFirst,1) {
            @Override
            public void onResult(MokaEditInfo info) {
                mokaEditInfo = info;
                if (info.getStatus() == 1) {
                    tvTitle.setText(info.getData().getNickname());
                    tvName.setText(info.getData().getNickname());
                    // A sex value of 1 shows the male icon. Every other value, including 0, shows
                    // the female icon.
                    if (info.getData().getSex() == 1) {
                        ivSex.setImageResource(R.mipmap.icon_male);
                    } else {
                        ivSex.setImageResource(R.mipmap.icon_female);
                    }


                    Glide.with(PersonMokaEditActivity.this).load(info.getData().getAvatar()).transition(DrawableTransitionOptions.withCrossFade()).apply(RequestOptions.circleCropTransform()).into(ivAvatar);
                    homeImg = info.getData().getHomeimg();
                    Log.e("homeImg", String.valueOf(homeImg));
                    // A null or empty cover value falls back to the built-in title image.
                    // Otherwise the cover URL is loaded with a cross-fade.
                    if (homeImg == null || homeImg.equals("")) {
                        ivCover.setImageResource(R.mipmap.img_title);
                    } else {
                        Glide.with(PersonMokaEditActivity.this).load(info.getData().getHomeimg()).transition(DrawableTransitionOptions.withCrossFade()).into(ivCover);
                    }
                    // The tv view is shown only when the profile has a non-empty example user id.
                    // The ll_other_moka click opens that example user's page.
                    if (info.getData().getExample_user_id() == null || info.getData().getExample_user_id().equals("")) {
                        tv.setVisibility(View.GONE);
                    } else {
                        tv.setVisibility(View.VISIBLE);
                    }

                    tvIdentity.setText(info.getData().getIdentity());
                    tvCity.setText(info.getData().getCity_name());

                    tvFans.setText(info.getData().getFollowed_count() + "");
                    // tvFollow shows the view count, not a follow count.
                    tvFollow.setText(info.getData().getView_count() + "");
                    tvHeight.setText(info.getData().getHeight() + "cm");
                    // Joins the three measurements with dashes. For example, 84, 60 and 88 give
                    // "84-60-88".
                    tvShape.setText(info.getData().getBwh_b() + "-" + info.getData().getBwh_w() + "-" + info.getData().getBwh_h());
                    tvShoes.setText(info.getData().getShoe() + "");
                    tvWeight.setText(info.getData().getWeight() + "kg");
                    // An empty intro shows the add prompt in llInfor and hides the text. Any other
                    // value switches the header to "编辑" and shows the intro. The header text is
                    // set to "添加" or "编辑" so the user sees add or edit.
                    if (info.getData().getIntro().equals("")) {
                        tvInforAdd.setText("添加");
                        imgInfor.setImageResource(R.mipmap.img_add);
                        llInfor.setVisibility(View.VISIBLE);
                        tvInfor.setVisibility(View.GONE);
                    } else {
                        tvInforAdd.setText("编辑");
                        imgInfor.setImageResource(R.mipmap.img_edit);
                        tvInfor.setVisibility(View.VISIBLE);
                        llInfor.setVisibility(View.GONE);
                        tvInfor.setText(info.getData().getIntro());

                    }
                    // With no video, the tappable placeholder llVideoPlayer is shown. Otherwise
                    // the player is set up with the video URL and an empty title, and the cover
                    // image is used as its thumbnail.
                    if (info.getData().getVideo().getVideo_count() == 0) {
                        tvVideo.setText("添加");
                        imgVideo.setImageResource(R.mipmap.img_add);
                        llVideoPlayer.setVisibility(View.VISIBLE);
                        videoPlayer.setVisibility(View.GONE);
                    } else {
                        tvVideo.setText("编辑");
                        imgVideo.setImageResource(R.mipmap.img_edit);
                        llVideoPlayer.setVisibility(View.GONE);
                        videoPlayer.setVisibility(View.VISIBLE);
                        videoPlayer.setUp(info.getData().getVideo().getVideo_url(), "", Jzvd.SCREEN_NORMAL);
                        Glide.with(PersonMokaEditActivity.this).load(info.getData().getVideo().getCover_url()).into(videoPlayer.thumbImageView);
                    }

                    // Only url, bigurl and key are copied into new PersonimgBean objects, because
                    // PhotoEditAdapter works on PersonImgInfo beans, not on MokaEditInfo beans.
                    if (info.getData().getPersonimg().size() == 0) {
                        tvPhoto.setText("添加");
                        imgPhoto.setImageResource(R.mipmap.img_add);
                        rvPersonPhoto.setVisibility(View.GONE);
                    } else {
                        tvPhoto.setText("编辑");
                        imgPhoto.setImageResource(R.mipmap.img_edit);
                        rvPersonPhoto.setVisibility(View.VISIBLE);
                        personImgList.clear();
                        for (int i = 0; i < info.getData().getPersonimg().size(); i++) {
                            PersonImgInfo.DataBean.PersonimgBean personimgBean = new PersonImgInfo.DataBean.PersonimgBean();
                            personimgBean.setUrl(info.getData().getPersonimg().get(i).getUrl());
                            personimgBean.setBigurl(info.getData().getPersonimg().get(i).getBigurl());
                            personimgBean.setKey(info.getData().getPersonimg().get(i).getKey());
                            personImgList.add(personimgBean);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    // With no moka cards, the whole section is hidden: header, list and divider.
                    // Each card that is shown keeps only its big and small images and its item_id.
                    if (info.getData().getMoka().size() == 0) {
                        rlMymoka.setVisibility(View.GONE);
                        rvMymokaList.setVisibility(View.GONE);
                        lineMymoka.setVisibility(View.GONE);
                        tvMymoka.setText("添加");
                        imgMymoka.setImageResource(R.mipmap.img_add);
                    } else {
                        rlMymoka.setVisibility(View.VISIBLE);
                        rvMymokaList.setVisibility(View.VISIBLE);
                        lineMymoka.setVisibility(View.VISIBLE);
                        tvMymoka.setText("编辑");
                        imgMymoka.setImageResource(R.mipmap.img_edit);
                        mokaList.clear();
                        for (int i = 0; i < info.getData().getMoka().size(); i++) {
                            PersonIndex.MokaBeanX mokaBeanX = new PersonIndex.MokaBeanX();
                            PersonIndex.MokaBeanX.MokaBean mokaBean = new PersonIndex.MokaBeanX.MokaBean();
                            mokaBean.setBigimg(info.getData().getMoka().get(i).getMoka().getBigimg());
                            mokaBean.setSmallimg(info.getData().getMoka().get(i).getMoka().getSmallimg());
                            mokaBeanX.setMoka(mokaBean);
                            mokaBeanX.setItem_id(info.getData().getMoka().get(i).getItem_id());
                            mokaList.add(mokaBeanX);
                        }
                        mokaAdapter.notifyDataSetChanged();
                    }

                    // Tag ids come as strings and are turned into ints with Integer.parseInt. An
                    // id that is not a number throws NumberFormatException inside this callback.
                    if (info.getData().getZytag_name().size() > 0) {
                        tvIdentityAdd.setText("编辑");
                        imgIdentity.setImageResource(R.mipmap.img_edit);
                        zyTagIds.clear();
                        zyTagList.clear();
                        for (int i = 0; i < info.getData().getZytag_name().size(); i++) {
                            ZyTagInfo.DataBean.TagsBean tagsBean = new ZyTagInfo.DataBean.TagsBean();
                            tagsBean.setName(info.getData().getZytag_name().get(i).getName());
                            tagsBean.setId(Integer.parseInt(info.getData().getZytag_name().get(i).getId()));
                            zyTagIds.add(Integer.parseInt(info.getData().getZytag_name().get(i).getId()));
                            zyTagList.add(tagsBean);
                        }
                        zyTagAdapter.notifyDataChanged();
                        // The new params copy rvStyleList's current params. The margins are then
                        // 20dp left, -20dp top and 15dp bottom, so the negative top margin pulls
                        // the tags up under the header.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rvStyleList.getLayoutParams());
                        layoutParams.setMargins(DensityUtil.dip2px(PersonMokaEditActivity.this, 20), DensityUtil.dip2px(PersonMokaEditActivity.this, -20), 0, DensityUtil.dip2px(PersonMokaEditActivity.this, 15));
                        rvIdentityPhoto.setLayoutParams(layoutParams);

                    } else {
                        zyTagIds.clear();
                        zyTagList.clear();
                        zyTagAdapter.notifyDataChanged();
                        tvIdentityAdd.setText("添加");
                        imgIdentity.setImageResource(R.mipmap.img_add);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rvStyleList.getLayoutParams());
                        layoutParams.setMargins(0, 0, 0, 0);
                        rvIdentityPhoto.setLayoutParams(layoutParams);
                    }

                    if (info.getData().getTgtag_name().size() > 0) {
                        tvOrderReport.setText("编辑");
                        imgOrderReport.setImageResource(R.mipmap.img_edit);
                        tgTagIds.clear();
                        tgTagList.clear();
                        for (int i = 0; i < info.getData().getTgtag_name().size(); i++) {
                            TgTagInfo.DataBean.TagsBean tagsBean = new TgTagInfo.DataBean.TagsBean();
                            tagsBean.setName(info.getData().getTgtag_name().get(i).getName());
                            tagsBean.setId(Integer.parseInt(info.getData().getTgtag_name().get(i).getId()));
                            tgTagIds.add(Integer.parseInt(info.getData().getTgtag_name().get(i).getId()));
                            tgTagList.add(tagsBean);
                        }
                        tgTagAdapter.notifyDataChanged();
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rvStyleList.getLayoutParams());
                        layoutParams.setMargins(DensityUtil.dip2px(PersonMokaEditActivity.this, 20), DensityUtil.dip2px(PersonMokaEditActivity.this, -20), 0, DensityUtil.dip2px(PersonMokaEditActivity.this, 15));
                        rvOrderReportList.setLayoutParams(layoutParams);

                    } else {
                        tgTagIds.clear();
                        tgTagList.clear();
                        tgTagAdapter.notifyDataChanged();
                        tvOrderReport.setText("添加");
                        imgOrderReport.setImageResource(R.mipmap.img_add);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rvStyleList.getLayoutParams());
                        layoutParams.setMargins(0, 0, 0, 0);
                        rvOrderReportList.setLayoutParams(layoutParams);
                    }

                    if (info.getData().getXxtag_name().size() > 0) {
                        tvStyle.setText("编辑");
                        imgStyle.setImageResource(R.mipmap.img_edit);
                        fgTagList.clear();
                        fgTagIds.clear();
                        for (int i = 0; i < info.getData().getXxtag_name().size(); i++) {
                            XxTagInfo.DataBean.TagsBean tagsBean = new XxTagInfo.DataBean.TagsBean();
                            tagsBean.setName(info.getData().getXxtag_name().get(i).getName());
                            tagsBean.setId(Integer.parseInt(info.getData().getXxtag_name().get(i).getId()));
                            fgTagIds.add(Integer.parseInt(info.getData().getXxtag_name().get(i).getId()));
                            fgTagList.add(tagsBean);
                        }
                        fgTagAdapter.notifyDataChanged();

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rvStyleList.getLayoutParams());
                        layoutParams.setMargins(DensityUtil.dip2px(PersonMokaEditActivity.this, 20), DensityUtil.dip2px(PersonMokaEditActivity.this, -20), 0, DensityUtil.dip2px(PersonMokaEditActivity.this, 15));
                        rvStyleList.setLayoutParams(layoutParams);
                    } else {
                        fgTagList.clear();
                        fgTagIds.clear();
                        fgTagAdapter.notifyDataChanged();
                        tvStyle.setText("添加");
                        imgStyle.setImageResource(R.mipmap.img_add);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rvStyleList.getLayoutParams());
                        layoutParams.setMargins(0, 0, 0, 0);
                        rvStyleList.setLayoutParams(layoutParams);
                    }

                    // The work experience list is always cleared and re-notified, so an empty
                    // result also empties the list on screen.
                    workexpBeans.clear();
                    if (info.getData().getWorkexp().size() > 0) {
                        workexpBeans.addAll(info.getData().getWorkexp());
                    }
                    releaseMyPhotoAdapter.notifyDataSetChanged();

                    // A null works list leaves the section and zuopinBeans as they are. An empty
                    // list only hides rlWorks. A non-empty list replaces the items of the first
                    // page.
                    if (info.getData().getZuopin() != null) {
                        if (info.getData().getZuopin().size() > 0) {
                            rlWorks.setVisibility(View.VISIBLE);
                            tvWorks.setText("编辑");
                            imgWorks.setImageResource(R.mipmap.img_edit);
                            zuopinBeans.clear();
                            zuopinBeans.addAll(info.getData().getZuopin());
                            myEditWorksListAdapter.notifyDataSetChanged();
                        } else {
                            rlWorks.setVisibility(View.GONE);
                        }
                    }

                    // Set here so that getData can page through this user's works.
                    userId = info.getData().getUser_id();
                    // Loads more works through getData(false) when scrolling stops at the last
                    // item after a downward drag. It also pauses Glide requests while a scroll is
                    // in progress and resumes them when it stops.
                    rvWorksList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // The check needs both an idle state and lastVisibleItem + 1 equal to
                            // adapter.getItemCount(). For example, with 10 items the last visible
                            // position must be 9.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == adapter.getItemCount()) {
                                if (isSlidingUpward) {
                                    getData(false);
                                }
                            }
                            // Glide.with throws on an activity that is already destroyed, so late
                            // scroll events are ignored after onDestroy.
                            if (!isDestroyed()) {
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    Glide.with(PersonMokaEditActivity.this).resumeRequests();
                                } else {
                                    Glide.with(PersonMokaEditActivity.this).pauseRequests();
                                }
                            }
                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                            // A positive dy means the content moved up, which happens when the
                            // user drags toward the end of the list.
                            isSlidingUpward = dy > 0;
                        }
                    });
                    rlTitle.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.VISIBLE);
                    rlBottom.setVisibility(View.VISIBLE);
                    // Marks that a load has succeeded, so later onResume calls keep the current
                    // content visible while they reload.
                    isFirst = true;
                } else {
                    // When the status is anything but 1, the page stays hidden and only the server
                    // message is shown.
                    ShowToast.shortTime(info.getMessage());
                }
            }
        }.processResult(apiManager.getMokaEditIndex(httpsUtil.setCommonParams(new HashMap<String, String>())));
    }

    /**
     * Builds the adapters and layout managers once, all backed by the field lists that
     * getMokaEditIndex refills. It also hides the page and sizes the video area. It does not load
     * any data itself.
     */
    public void initView() {
        isFirst = false;
        type = getIntent().getStringExtra("type");
        // The page stays hidden until the first successful getMokaEditIndex shows it, so the empty
        // layout is never seen.
        rlTitle.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        rlBottom.setVisibility(View.GONE);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(videoPlayer.getLayoutParams());
        // Sets the player to the screen width minus 40dp, with a 16:9 height. For example, a
        // 1080px screen at density 3 gives 1080 - 120 = 960px wide and 960 * 9 / 16 = 540px high.
        layoutParams.width = DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 40);             //设置宽度
        layoutParams.height = layoutParams.width * 9 / 16;             //设置高度
        layoutParams.setMargins(DensityUtil.dip2px(this, 20), 0, DensityUtil.dip2px(this, 20), DensityUtil.dip2px(this, 15));
        videoPlayer.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams llLayoutParams = new LinearLayout.LayoutParams(llVideoPlayer.getLayoutParams());
        llLayoutParams.width = DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 40);             //设置宽度
        // The height uses the player's width, which equals this width, so the placeholder has the
        // same 960 by 540 box as the player.
        llLayoutParams.height = layoutParams.width * 9 / 16;             //设置高度
        llLayoutParams.setMargins(DensityUtil.dip2px(this, 20), 0, DensityUtil.dip2px(this, 20), DensityUtil.dip2px(this, 15));
        llVideoPlayer.setLayoutParams(llLayoutParams);


        confirmDialog = new ConfirmDialog(this);
        loadingDialog = new LoadingDialog(this);
        adapter = new PhotoEditAdapter(this, personImgList, 1);
        // setLayoutManager is called again below, so the horizontal layoutManager is the one in
        // effect here. The scroll listener in getMokaEditIndex also reads that manager.
        rvPersonPhoto.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvPersonPhoto.setLayoutManager(layoutManager);
        rvPersonPhoto.setAdapter(adapter);
        layoutMokaManager = new LinearLayoutManager(this);
        mokaAdapter = new PersonIndexMyMokaAdapter(this, mokaList);
        rvMymokaList.setLayoutManager(layoutMokaManager);
        rvMymokaList.setAdapter(mokaAdapter);
        // This manager replaces layoutMokaManager, so the list in effect cannot scroll vertically
        // and scrolls with the outer page.
        rvMymokaList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });


        // Each tag is inflated from item_tag1, checked and disabled, so it shows as selected but
        // cannot be tapped. Changes to tags go through TagEditActivity.
        zyTagAdapter = new TagAdapter<ZyTagInfo.DataBean.TagsBean>(zyTagList) {
            @Override
            public View getView(FlowLayout parent, int position, ZyTagInfo.DataBean.TagsBean zyTagInfo) {
                CheckedTextView tv = (CheckedTextView) LayoutInflater.from(PersonMokaEditActivity.this).inflate(R.layout.item_tag1, parent, false);
                tv.setChecked(true);
                tv.setText(zyTagInfo.getName());
                tv.setEnabled(false);
                return tv;
            }

        };
        rvIdentityPhoto.setAdapter(zyTagAdapter);

        tgTagAdapter = new TagAdapter<TgTagInfo.DataBean.TagsBean>(tgTagList) {
            @Override
            public View getView(FlowLayout parent, int position, TgTagInfo.DataBean.TagsBean zyTagInfo) {
                CheckedTextView tv = (CheckedTextView) LayoutInflater.from(PersonMokaEditActivity.this).inflate(R.layout.item_tag1, parent, false);
                tv.setChecked(true);
                tv.setText(zyTagInfo.getName());
                tv.setEnabled(false);
                return tv;
            }

        };

        rvOrderReportList.setAdapter(tgTagAdapter);

        fgTagAdapter = new TagAdapter<XxTagInfo.DataBean.TagsBean>(fgTagList) {
            @Override
            public View getView(FlowLayout parent, int position, XxTagInfo.DataBean.TagsBean zyTagInfo) {
                CheckedTextView tv = (CheckedTextView) LayoutInflater.from(PersonMokaEditActivity.this).inflate(R.layout.item_tag1, parent, false);
                tv.setChecked(true);
                tv.setText(zyTagInfo.getName());
                tv.setEnabled(false);
                return tv;
            }

        };
        rvStyleList.setAdapter(fgTagAdapter);
        releaseLayoutManager = new LinearLayoutManager(this);
        releaseLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvTvInformation.setLayoutManager(releaseLayoutManager);
        // The work experience adapter shares workexpBeans, which getMokaEditIndex refills in
        // place. Its last setLayoutManager also turns off vertical scrolling.
        releaseMyPhotoAdapter = new ReleaseMyPhotoAdapter(this, workexpBeans, true);
        rvTvInformation.setAdapter(releaseMyPhotoAdapter);
        rvTvInformation.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });


        releaseWorksLayoutManager = new LinearLayoutManager(this);
        releaseWorksLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvWorksList.setLayoutManager(releaseWorksLayoutManager);
        myEditWorksListAdapter = new MyHomeWorksListAdapter(this, zuopinBeans);
        rvWorksList.setAdapter(myEditWorksListAdapter);
        // Like the other lists inside the scroll view, the works list gets a manager that cannot
        // scroll vertically.
        rvWorksList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Tapping a work opens WorkDetailActivity with the work's itemId, passed under the
        // "userId" key.
        myEditWorksListAdapter.setOnItemSettingsClickListener(new MyHomeWorksListAdapter.OnItemSettingsClickListener() {
            @Override
            public void click(String itemId, int position) {
                Intent intent = new Intent(PersonMokaEditActivity.this, WorkDetailActivity.class);
                intent.putExtra("userId", itemId);
                startActivity(intent);
            }
        });
    }

    /**
     * Sends each bound click to the matching editor screen, picker or share action. Most targets
     * reload their effect through onResume when the user comes back.
     */
    @OnClick({R.id.iv_back, R.id.iv_cover, R.id.tv_index, R.id.rl_infor, R.id.rl_edit, R.id.rl_information, R.id.ll_video_player,R.id.rl_order_report, R.id.tv_share, R.id.ll_infor, R.id.rl_identity, R.id.rl_photo, R.id.iv_share, R.id.iv_avatar,R.id.rl_video, R.id.rl_style, R.id.rl_mymoka, R.id.ll_other_moka, R.id.rl_works})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_cover:
                // 2 sends openGallery to the cover branch, so the result comes back as request
                // 189.
                openGallery(2);
                break;
            case R.id.iv_share:
                shareWeixin();
                break;
            case R.id.ll_other_moka:
                // When the intent type is "1", this page closes. Otherwise it opens the example
                // user's home page, which needs mokaEditInfo to be loaded already.
                if (type.equals("1")) {
                    finish();
                } else {
                    Intent intent = new Intent(this, PersonMokaHomeActivity.class);
                    intent.putExtra("userId", mokaEditInfo.getData().getExample_user_id());
                    startActivity(intent);
                }

                break;

            case R.id.tv_share:
                shareWeixin();
                break;
            case R.id.iv_avatar:
                openGallery(1);
                break;
            case R.id.rl_edit:
                Intent intent = new Intent(this, EditPersonActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_video_player:

                // Picks exactly one video of 5 to 120 seconds, with recording capped at 60
                // seconds. The result comes back as request 190, and onActivityResult hands its
                // path to UpVideoActivity.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofVideo())
                        .loadImageEngine(GlideEngine.createGlideEngine()) // 加载图片列表样式
                        .theme(R.style.picture_Sina_style)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .previewVideo(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .compress(true)
                        .synOrAsy(true)
                        .openClickSound(false)
                        .videoMaxSecond(120)
                        .videoMinSecond(5)
                        .videoQuality(1)
                        .recordVideoSecond(60)
                        .forResult(190);

                break;
            case R.id.rl_video:
                // Branches on the label that getMokaEditIndex set. "添加" means there is no video
                // yet, so the picker opens without preview; otherwise UpVideoActivity is opened to
                // edit the existing video.
                if (tvVideo.getText().equals("添加")) {
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofVideo())
                            .loadImageEngine(GlideEngine.createGlideEngine()) // 加载图片列表样式
                            .theme(R.style.picture_Sina_style)
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .previewVideo(false)
                            .selectionMode(PictureConfig.SINGLE)
                            .compress(true)
                            .synOrAsy(true)
                            .openClickSound(false)
                            .videoMaxSecond(120)
                            .videoMinSecond(5)
                            .videoQuality(1)
                            .recordVideoSecond(60)
                            .forResult(190);
                } else {
                    Intent introduce = new Intent(this, UpVideoActivity.class);
                    startActivity(introduce);
                }
                break;
            case R.id.ll_infor:
            case R.id.rl_infor:
                Intent introduce = new Intent(this, ReleaseInforActivity.class);
                startActivity(introduce);
                break;

            case R.id.rl_identity:
                // The identity group sends code 1 with the current zyTagIds. The order report
                // group on the next case sends code 2 with tgTagIds.
                selectTag(TYPE_PERSON, zyTagIds);
                break;
            case R.id.rl_order_report:
                selectTag(TYPE_HOME, tgTagIds);
                break;

            case R.id.tv_index:
                // Both branches open DataEditMokaActivity with the type "2", whatever value type
                // has.
                if (type.equals("1")) {
                    Intent intent1 = new Intent(this, DataEditMokaActivity.class);
                    intent1.putExtra("type", "2");
                    startActivity(intent1);
                } else {
                    Intent intent1 = new Intent(this, DataEditMokaActivity.class);
                    intent1.putExtra("type", "2");
                    startActivity(intent1);
                }
                break;
            case R.id.rl_style:
                // 3 is the style group code in selectTag. It has no named constant.
                selectTag(3, fgTagIds);
                break;

            case R.id.rl_mymoka:
                Intent intent11 = new Intent(this, MyMokaMyListActivity.class);
                startActivity(intent11);
                break;

            case R.id.rl_information:
                Intent intent1 = new Intent(this, ReleaseActivity.class);
                // Here "type" is sent as the int 1 together with an empty "statusInfo", unlike the
                // string types used for the other screens.
                intent1.putExtra("type", 1);
                intent1.putExtra("statusInfo", "");
                startActivity(intent1);
                break;

            case R.id.rl_photo:
                Intent photo = new Intent(this, EditPhotoActivity.class);
                photo.putExtra("type", "1");
                startActivity(photo);
                break;

            case R.id.rl_works:
                // When there are no works yet, the four stored location entries are reset to empty
                // strings before ReleaseWorkActivity opens. When works exist, MyWorksActivity
                // opens to manage them.
                if (tvWorks.getText().equals("添加")) {
                    SharedPreferenceUtil.setSharedStringData(this, "address", "");
                    SharedPreferenceUtil.setSharedStringData(this, "xAddress", "");
                    SharedPreferenceUtil.setSharedStringData(this, "latitude", "");
                    SharedPreferenceUtil.setSharedStringData(this, "longitude", "");
                    Intent intent12 = new Intent(this, ReleaseWorkActivity.class);
                    startActivity(intent12);
                } else {
                    Intent intent12 = new Intent(this, MyWorksActivity.class);
                    startActivity(intent12);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fetches one page of this user's works and adds it to zuopinBeans. Passing true first empties
     * the list and resets nextTime, so the request starts from the first page.
     */
    public void getData(boolean isClear) {
        if (isClear) {
            zuopinBeans.clear();
            nextTime = null;
            myEditWorksListAdapter.notifyDataSetChanged();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        // A null nextTime is put into the map as null, and that asks for the first page. After a
        // page arrives it holds the cursor returned with that page.
        params.put("time", nextTime);
        new ResponseProcess<MoreWorkListInfo>(this,true) {
            @Override
            public void onResult(MoreWorkListInfo review) {
                // Turns each MoreWorkListInfo item into a MokaEditInfo ZuopinBean, field by field.
                // The image and tag lists are rebuilt too, because the works adapter only takes
                // ZuopinBean.
                for (int i = 0; i<review.getData().size();i++){
                    MokaEditInfo.DataBean.ZuopinBean zuopinBean = new MokaEditInfo.DataBean.ZuopinBean();
                    zuopinBean.setContent(review.getData().get(i).getContent());
                    zuopinBean.setCover(review.getData().get(i).getCover());
                    List<MokaEditInfo.DataBean.ZuopinBean.ImgurlBeanX> imgurlBeanXES = new ArrayList<>();
                    for (int j = 0;j<review.getData().get(i).getImgurl().size();j++){
                        MokaEditInfo.DataBean.ZuopinBean.ImgurlBeanX imgurlBeanX = new MokaEditInfo.DataBean.ZuopinBean.ImgurlBeanX();
                        imgurlBeanX.setBigurl(review.getData().get(i).getImgurl().get(j).getBigurl());
                        imgurlBeanX.setKey(review.getData().get(i).getImgurl().get(j).getKey());
                        imgurlBeanX.setUrl(review.getData().get(i).getImgurl().get(j).getUrl());
                        imgurlBeanXES.add(imgurlBeanX);
                    }
                    zuopinBean.setImgurl(imgurlBeanXES);
                    zuopinBean.setTimetext(review.getData().get(i).getTimetext());
                    List<MokaEditInfo.DataBean.ZuopinBean.TagBean> tagBeans = new ArrayList<>();
                    for (int j = 0;j<review.getData().get(i).getTag().size();j++){
                        MokaEditInfo.DataBean.ZuopinBean.TagBean tagBean = new MokaEditInfo.DataBean.ZuopinBean.TagBean();
                        tagBean.setId(review.getData().get(i).getTag().get(j).getId());
                        tagBean.setName(review.getData().get(i).getTag().get(j).getName());
                        tagBean.setStatus(review.getData().get(i).getTag().get(j).getStatus());
                        tagBeans.add(tagBean);
                    }
                    zuopinBean.setTag(tagBeans);
                    zuopinBean.setTitle(review.getData().get(i).getTitle());
                    zuopinBean.setType(review.getData().get(i).getType());
                    zuopinBean.setVideo(review.getData().get(i).getVideo());
                    zuopinBean.setUpdatetime(review.getData().get(i).getUpdatetime());
                    zuopinBean.setView_count(review.getData().get(i).getView_count());
                    zuopinBean.setItem_id(review.getData().get(i).getItem_id());
                    zuopinBeans.add(zuopinBean);
                }
                // Stores the cursor that the next getData(false) call will send as "time".
                nextTime = review.getNexttime();
                myEditWorksListAdapter.notifyDataSetChanged();
            }
        }.processResult(apiManager.getUserMoreZuopin(httpsUtil.setCommonParams(params)));
    }

    /**
     * Shares a WeChat mini program card for this user. It reads mokaEditInfo, so before a page load
     * it does nothing. Only a cancel gives user feedback.
     */
    public void shareWeixin() {
        if (mokaEditInfo == null) {
            return;
        }
        UMMin umMin = new UMMin("https://www.sample-site.example/");
        // The card thumbnail is the cover image, and the title carries the user's nickname.
        umMin.setThumb(new UMImage(this, mokaEditInfo.getData().getHomeimg()));  //缩略图
        umMin.setTitle("这是'" + mokaEditInfo.getData().getNickname() + "'的名片");         //标题
        umMin.setDescription("");//描述
        // The mini program path carries this user's id as the "user_id" query parameter.
        umMin.setPath("pages/home/show/show?user_id=" + mokaEditInfo.getData().getUser_id());
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        // The card is shared only to the WeChat session platform. Start, success and error
        // callbacks do nothing.
        new ShareAction(this).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                ShowToast.shortTime("分享取消");
            }
        }).share();

    }
    /**
     * Type 1 picks an avatar: a square crop with a circular overlay, compressed, returned as
     * PictureConfig.CHOOSE_REQUEST.
     * Any other type picks the cover: a 20:16 crop, not compressed, returned as 189.
     */
    public void openGallery(int type) {
        if (type == 1) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine()) // 加载图片列表样式
                    .theme(R.style.picture_Sina_style)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .enableCrop(true)
                    .compress(true)
                    .synOrAsy(true)
                    .glideOverride(160, 160)
                    .openClickSound(false)
                    .minimumCompressSize(10)
                    .withAspectRatio(1, 1)
                    .hideBottomControls(true)
                    .freeStyleCropEnabled(false)
                    .circleDimmedLayer(true)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .rotateEnabled(true)
                    .scaleEnabled(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine()) // 加载图片列表样式
                    .theme(R.style.picture_Sina_style)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .enableCrop(true)
                    .compress(false)
                    .synOrAsy(true)
                    .glideOverride(160, 160)
                    .openClickSound(false)
                    .minimumCompressSize(10)
                    .withAspectRatio(20, 16)
                    .hideBottomControls(true)
                    .freeStyleCropEnabled(false)
                    .circleDimmedLayer(false)
                    .showCropFrame(true)
                    .showCropGrid(true)
                    .rotateEnabled(true)
                    .scaleEnabled(true)
                    .forResult(189);
        }

    }

    /**
     * Runs the cover upload in order: show the loading dialog, fetch a Qiniu token, upload the
     * file, send the returned key to getSaveHomeimg, then reload the page. Each step starts from
     * the callback of the step before it.
     */
    public void uploadHomeImg(File file) {
        loadingDialog.show();
        new ResponseProcess<QiniuTokenResult>(this, true) {
            @Override
            public void onResult(QiniuTokenResult tokenResult) {
                // Uploads over HTTPS to the fixed zone0 region.
                Configuration config = new Configuration.Builder().useHttps(true).zone(FixedZone.zone0).build();
                UploadManager uploadManager = new UploadManager(config);
                // The key passed is null, so the stored name comes from the upload response and
                // not from this code.
                uploadManager.put(file, null, tokenResult.getUptoken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        try {
                            // The dialog is dismissed before the result is checked, so it closes
                            // whether the upload succeeded or failed.
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            // A null response means the upload failed. A toast is shown and
                            // nothing is saved.
                            if (response == null) {
                                ShowToast.shortTime("图片上传失败");
                                return;
                            }
                            // getString throws JSONException when the response has no "key". That
                            // exception is caught below and only printed, so nothing is saved.
                            homeImg = response.getString("key");
                            new ResponseProcess<GeneralResult>(PersonMokaEditActivity.this, true) {
                                @Override
                                public void onResult(GeneralResult generalResult) {
                                    // Reloads the page, so the saved cover replaces the old one.
                                    getMokaEditIndex();
                                }
                            }.processResult(apiManager.getSaveHomeimg(httpsUtil.setCommonParams(Collections.singletonMap("homeimg", homeImg))));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, null);

            }
        }.processResult(apiManager.getQiniuToken(httpsUtil.setCommonParams(new HashMap<String, String>())));
    }

    /**
     * Runs the same token, upload, save and reload steps as uploadHomeImg. Here the key is saved
     * through getSaveAvatarimg under "avatar".
     */
    public void uploadPersonImg(File file) {
        loadingDialog.show();
        new ResponseProcess<QiniuTokenResult>(this, true) {
            @Override
            public void onResult(QiniuTokenResult tokenResult) {
                Configuration config = new Configuration.Builder().useHttps(true).zone(FixedZone.zone0).build();
                UploadManager uploadManager = new UploadManager(config);
                // Shows the local file in the avatar right away, before the upload ends. The
                // reload after saving loads the server avatar again with a circle crop.
                Glide.with(PersonMokaEditActivity.this).load(file).into(ivAvatar);
                uploadManager.put(file, null, tokenResult.getUptoken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        try {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            if (response == null) {
                                ShowToast.shortTime("图片上传失败");
                                return;
                            }
                            personImg = response.getString("key");
                            new ResponseProcess<GeneralResult>(PersonMokaEditActivity.this, true) {
                                @Override
                                public void onResult(GeneralResult generalResult) {
                                    getMokaEditIndex();
                                }
                            }.processResult(apiManager.getSaveAvatarimg(httpsUtil.setCommonParams(Collections.singletonMap("avatar", personImg))));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, null);

            }
        }.processResult(apiManager.getQiniuToken(httpsUtil.setCommonParams(new HashMap<String, String>())));
    }


    /**
     * Opens TagEditActivity with the group code and the ids that are selected now. Codes 1 to 3
     * start it the same way, and any other code builds the intent but never starts it.
     */
    public void selectTag(int type, List<Integer> idsList) {
        Intent intent = new Intent(this, TagEditActivity.class);
        intent.putExtra("type", type);
        // The cast holds only for ArrayList instances. All three id fields are created as
        // ArrayList.
        intent.putIntegerArrayListExtra("selectedIds", (ArrayList<Integer>) idsList);
        switch (type) {
            case 1:
                startActivity(intent);
                break;
            case 2:
                startActivity(intent);
                break;
            case 3:
                startActivity(intent);
                break;
            default:
                break;

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Locks both normal and fullscreen playback to portrait while this page is shown.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // Before the first successful load, the page is hidden again. After it, the reload runs
        // with the current content still visible.
        if (!isFirst){
            rlTitle.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);
        }

        // Reloads the profile on every resume, so changes made in any child screen appear when the
        // user comes back.
        getMokaEditIndex();

    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when it handled the back press itself, for example by
        // leaving fullscreen. In that case the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picks are handled. A cancelled picker leaves everything as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    if (resultCode == RESULT_OK) {
                        // Crop is turned on for both image picks, so the cropped file from
                        // getCutPath is uploaded. Only the first item is read, since the picker
                        // allows exactly one.
                        personImgFile = new File(PictureSelector.obtainMultipleResult(data).get(0).getCutPath());
                        uploadPersonImg(personImgFile);
                    }
                    break;
                case 189:
                    if (resultCode == RESULT_OK) {
                        homeImgFile = new File(PictureSelector.obtainMultipleResult(data).get(0).getCutPath());
                        uploadHomeImg(homeImgFile);
                    }
                    break;
                case 190:
                    if (resultCode == RESULT_OK) {
                        Intent videoIntent1 = new Intent(this, UpVideoActivity.class);
                        // On Android Q and later, the path from getAndroidQToPath is sent to
                        // UpVideoActivity instead of getPath.
                        if (SdkVersionUtils.checkedAndroid_Q()) {
                            videoIntent1.putExtra("videoPath", PictureSelector.obtainMultipleResult(data).get(0).getAndroidQToPath());
                        } else {
                            videoIntent1.putExtra("videoPath", PictureSelector.obtainMultipleResult(data).get(0).getPath());
                        }
                        startActivity(videoIntent1);

                    }
                    break;
            }
        }

    }

}
