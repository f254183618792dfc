/*
 * Shows one user's profile page for the user id in the launching intent, and lets the viewer
 * follow, unfollow, report, contact, edit or share it. onCreate binds the views, and initView
 * attaches each list to an adapter built over a field list. Later responses clear and refill those
 * lists in place. onResume reads the id and calls getMokaEditIndex. That method fetches the
 * profile and, by its hometype, fills either a long scroll of photos, cards, tags, work history
 * and works, or a compact header above a two-tab pager holding HomeMyFeedFragment and
 * HomeMyTonggaoFragment. isFirst limits the pager setup to loads before the first successful one,
 * isFocus picks follow or unfollow on a tap, and getData pages in more works using the nextTime
 * cursor.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.HomeFragment3ViewPagerAdapter;
import com.valdevio.moka.adapter.HomeWorksListAdapter;
import com.valdevio.moka.adapter.PersonIndexMyMokaAdapter;
import com.valdevio.moka.adapter.PhotoEditAdapter;
import com.valdevio.moka.adapter.ReleaseHomePhotoAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.MakaEditHomeInfo;
import com.valdevio.moka.entity.MoreWorkListInfo;
import com.valdevio.moka.entity.PersonImgInfo;
import com.valdevio.moka.entity.PersonIndex;
import com.valdevio.moka.entity.TgTagInfo;
import com.valdevio.moka.entity.XxTagInfo;
import com.valdevio.moka.entity.ZyTagInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.fragment.HomeMyFeedFragment;
import com.valdevio.moka.ui.fragment.HomeMyTonggaoFragment;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.ui.setting.EditSettingActivity;
import com.valdevio.moka.ui.verify.CertificationActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.StatusBarUtil;
import com.valdevio.moka.view.ConfirmDialog;
import com.valdevio.moka.view.MyJzvdStd;
import com.valdevio.moka.view.MySettingScrollView;
import com.valdevio.moka.view.RoundImgView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * apiManager, httpsUtil, s_id and setStatusBarColor are not declared in this class; they come from
 * the BaseActivity chain and are used for every request, the login checks and the status bar
 * colour.
 */
public class PersonMokaHomeActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.line2)
    ImageView line2;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_shape)
    TextView tvShape;
    @BindView(R.id.tv_shoes)
    TextView tvShoes;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.line_infor)
    ImageView lineInfor;
    @BindView(R.id.line_video)
    ImageView lineVideo;
    @BindView(R.id.line_photo)
    ImageView linePhoto;
    @BindView(R.id.line_mymoka)
    ImageView lineMymoka;
    @BindView(R.id.line_identity)
    ImageView lineIdentity;
    @BindView(R.id.line_style)
    ImageView lineStyle;
    @BindView(R.id.line_order_report)
    ImageView lineOrderReport;
    @BindView(R.id.line_infomation)
    ImageView lineInfomation;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ll_other_bottom)
    LinearLayout llOtherBottom;
    @BindView(R.id.ll_my_bottom)
    LinearLayout llMyBottom;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.ll_focus)
    LinearLayout llFocus;
    @BindView(R.id.ll_jieshao)
    LinearLayout llJieshao;
    @BindView(R.id.ll_ziliao)
    LinearLayout llZiliao;
    @BindView(R.id.ll_gongsi)
    LinearLayout llGongsi;
    @BindView(R.id.rv_person_photo)
    RecyclerView rvPersonPhoto;
    @BindView(R.id.rv_mymoka_list)
    RecyclerView rvMymokaList;
    @BindView(R.id.rv_style_list)
    TagFlowLayout rvStyleList;
    @BindView(R.id.rv_identity_photo)
    TagFlowLayout rvIdentityPhoto;
    @BindView(R.id.rv_order_report_list)
    TagFlowLayout rvOrderReportList;
    @BindView(R.id.rv_tv_information)
    RecyclerView rvTvInformation;
    @BindView(R.id.tv_infor)
    TextView tvInfor;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.tab_layout1)
    TabLayout tabLayout1;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.rl_identity)
    RelativeLayout rlIdentity;
    @BindView(R.id.rl_style)
    RelativeLayout rlStyle;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.rl_mymoka)
    RelativeLayout rlMymoka;
    @BindView(R.id.rl_order_report)
    RelativeLayout rlOrderReport;
    @BindView(R.id.rl_infor)
    RelativeLayout rlInfor;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.rl_information)
    RelativeLayout rlInformation;
    @BindView(R.id.tv_fans2)
    TextView tvFans2;
    @BindView(R.id.tv_follow2)
    TextView tvFollow2;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.iv_avatar2)
    RoundImgView ivAvatar2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.video_player)
    MyJzvdStd videoPlayer;
    @BindView(R.id.myscroll_view)
    MySettingScrollView myscrollView;
    @BindView(R.id.tv_work_phone)
    TextView tvWorkPhone;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.rl_works)
    RelativeLayout rlWorks;
    @BindView(R.id.rv_works_list)
    RecyclerView rvWorksList;
    @BindView(R.id.ll_other_moka)
    LinearLayout llOtherMoka;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_moka_title)
    TextView tvMokaTitle;
    @BindView(R.id.tv_works)
    TextView tvWorks;
    @BindView(R.id.tv_has_focus)
    TextView tvHasFocus;
    @BindView(R.id.tv_to_focus)
    TextView tvToFocus;
    @BindView(R.id.ll_tousu)
    LinearLayout llTousu;
    @BindView(R.id.ll_tousu2)
    LinearLayout llTousu2;
    @BindView(R.id.iv_focus_icon)
    ImageView ivFocusIcon;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.rl_title_white)
    RelativeLayout rlTitleWhite;
    @BindView(R.id.tv_title_white)
    TextView tvTitleWhite;
    @BindView(R.id.iv_back_white)
    ImageView ivBackWhite;
    @BindView(R.id.iv_share_white)
    ImageView ivShareWhite;
    @BindView(R.id.tv_renqi)
    TextView tvRenqi;
    @BindView(R.id.tv_renqi2)
    TextView tvRenqi2;
    @BindView(R.id.tv_shiming)
    TextView tvShiming;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_renzheng)
    LinearLayout llRenzheng;
    @BindView(R.id.tv_renzheng)
    TextView tvRenzheng;
    @BindView(R.id.ll_jianjie)
    LinearLayout llJianjie;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;
    @BindView(R.id.tv_sex2)
    TextView tvSex2;

    /**
     * Index 0 holds the feed fragment and index 1 the HomeMyTonggaoFragment; the myscrollView
     * callbacks cast by these exact indexes, so the order of the two add calls must not change.
     * The list stays null until the compact layout builds its pager.
     */
    private List<BaseFragment> fragmentList;
    /**
     * Both fragments are created with userId when the pager is built; the scroll callbacks reach
     * them through fragmentList rather than through these fields.
     */
    HomeMyFeedFragment homeMyFeedFragment;
    HomeMyTonggaoFragment homeMyTonggaoFragment;
    /**
     * Its getCount bounds both tab-label loops, and its getTabView supplies each tab's custom
     * view, which must contain an R.id.tv_tab text view.
     */
    private HomeFragment3ViewPagerAdapter homeFragment3ViewPagerAdapter;
    /**
     * Loaded once when the pager is built and shared by both tab strips; the page listener starts
     * it on the selected tab's text when paging settles.
     */
    private Animation anim;
    /**
     * Bound to personImgList in initView; the response calls notifyDataSetChanged on it, which
     * works because onCreate runs initView before onResume starts any load.
     */
    private PhotoEditAdapter adapter;

    /**
     * Integer ids parsed from each tag group of the response, kept beside the matching tag lists
     * and cleared and refilled together with them.
     */
    private List<Integer> zyTagIds = new ArrayList<>();
    private List<Integer> tgTagIds = new ArrayList<>();
    private List<Integer> fgTagIds = new ArrayList<>();
    private TagAdapter<ZyTagInfo.DataBean.TagsBean> zyTagAdapter;
    private TagAdapter<TgTagInfo.DataBean.TagsBean> tgTagAdapter;
    private TagAdapter<XxTagInfo.DataBean.TagsBean> fgTagAdapter;

    /**
     * Backing lists for the three TagAdapter instances built over them in initView; responses
     * clear and refill these same objects and then call notifyDataChanged, so they must never be
     * reassigned.
     */
    private List<ZyTagInfo.DataBean.TagsBean> zyTagList = new ArrayList<>();
    private List<TgTagInfo.DataBean.TagsBean> tgTagList = new ArrayList<>();
    private List<XxTagInfo.DataBean.TagsBean> fgTagList = new ArrayList<>();

    /**
     * Photos and cards are copied field by field from the response into these lists so the
     * adapters created in initView see the new rows after a notify.
     */
    private List<PersonImgInfo.DataBean.PersonimgBean> personImgList = new ArrayList<>();
    private List<PersonIndex.MokaBeanX> mokaList = new ArrayList<>();

    /**
     * workexpBeans feeds releaseMyPhotoAdapter and zuopinBeans feeds myHomeWorksListAdapter;
     * getData appends further pages of works to zuopinBeans after the first page the profile
     * response brings.
     */
    private List<MakaEditHomeInfo.DataBean.WorkexpBean> workexpBeans = new ArrayList<>();
    private List<MakaEditHomeInfo.DataBean.ZuopinBean> zuopinBeans = new ArrayList<>();
    /**
     * layoutManager ends up as the horizontal manager of rvPersonPhoto, layoutMokaManager as the
     * vertical one of rvMymokaList, and releaseLayoutManager passes from rvTvInformation to
     * rvWorksList during initView.
     */
    private LinearLayoutManager layoutManager;
    private LinearLayoutManager layoutMokaManager;
    private LinearLayoutManager releaseLayoutManager;
    private PersonIndexMyMokaAdapter mokaAdapter;
    private ReleaseHomePhotoAdapter releaseMyPhotoAdapter;
    private HomeWorksListAdapter myHomeWorksListAdapter;

    /**
     * Whether the viewer follows this profile. The profile response sets it, and the follow and
     * unfollow results update it. The focus click handlers read it to choose between followOthers
     * and unFollowOthers.
     */
    private boolean isFocus = false;
    /**
     * Read again from the intent extra userId in every onResume, then sent as user_id or
     * to_user_id in each request and passed to the fragments and contact screens.
     */
    private String userId;
    /**
     * Last profile response, null until the first one arrives; shareWeixin returns early on null,
     * while the report click reads its user id directly.
     */
    private MakaEditHomeInfo mokaEditInfo;
    /**
     * The single confirmation dialog created in initView and reused by each unFollowOthers call.
     */
    private ConfirmDialog confirmDialog2;
    /**
     * Cover image url from the last response; a null value shows a white fill instead of loading
     * an image.
     */
    private String homeImg;
    /**
     * Paging cursor for getData. null requests the first page of works. Each works response stores
     * its next time here for the request after it.
     */
    private Long nextTime = null;
    /**
     * Adapter position of the last visible works row, refreshed by onScrolled; together with
     * isSlidingUpward it decides when the works list requests the next page.
     */
    private int lastVisibleItem = 0;
    private List<String> titles;
    /**
     * True when the last works scroll had a positive dy, meaning the content moved toward the end
     * of the list.
     */
    private boolean isSlidingUpward = false;
    /**
     * initView sets it false and each status-1 profile response sets it true. While it is false,
     * onResume hides every container before loading and the compact layout builds its pager and
     * listeners. The current value is also passed to ResponseProcess on each profile request.
     */
    private boolean isFirst = true;

    /**
     * Marked for API 23 because it calls initView, which uses View.setOnScrollChangeListener.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_moka_home);
        // Binding must come before initView, since initView reads and configures the bound views.
        ButterKnife.bind(this);
        // Only the setup happens here; the first load is left to onResume, so every adapter exists
        // before a response can notify it.
        initView();
    }

    //获取信息
    private void getMokaEditIndex() {
        // Fetches the profile for userId and renders it in one of two layouts. Only status 1
        // renders anything. Any other status shows the server message and leaves isFirst as it
        // was, so the next onResume hides the page again and repeats the first-time setup.
        Log.e("userId", userId);
        // The second argument is the current isFirst and the third a fixed 1, both handed to
        // ResponseProcess unchanged.
        new ResponseProcess<MakaEditHomeInfo>(this, isFirst, 1) {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onResult(MakaEditHomeInfo o) {

                // Stored before the status check, so a failed response also replaces the data that
                // sharing and reporting read later.
                mokaEditInfo = o;
                if (o.getStatus() == 1) {
                    // hometype 1 selects the long scrollView layout; any other value selects the
                    // compact myscrollView layout with feed and tonggao tabs.
                    if (o.getData().getHometype() == 1) {
                        line.setVisibility(View.GONE);
                        line2.setVisibility(View.VISIBLE);
                        // For the viewer's own profile the edit controls and own bottom bar show
                        // and the follow and report controls hide; for someone else the follow
                        // state decides which focus view stays visible.
                        if (o.getData().isIsself()) {
                            tvMokaTitle.setText("我的模卡");
                            tvWorks.setText("我的作品");
                            llOtherBottom.setVisibility(View.GONE);
                            llMyBottom.setVisibility(View.VISIBLE);
                            rlEdit.setVisibility(View.VISIBLE);
                            tvHasFocus.setVisibility(View.GONE);
                            tvToFocus.setVisibility(View.GONE);
                            llTousu.setVisibility(View.GONE);
                            if (o.getData().getUser_id() != null && !o.getData().getUser_id().equals("")) {
                                tv.setVisibility(View.GONE);
                            } else {
                                tv.setVisibility(View.GONE);
                            }
                        } else {
                            // sex 1 selects the first pair of titles; every other value, including
                            // any unexpected code, selects the second pair. The sex icon below
                            // follows the same rule.
                            if (o.getData().getSex() == 1) {
                                tvMokaTitle.setText("他的模卡");
                                tvWorks.setText("他的作品");
                            } else {
                                tvMokaTitle.setText("她的模卡");
                                tvWorks.setText("她的作品");
                            }
                            llOtherBottom.setVisibility(View.VISIBLE);
                            llMyBottom.setVisibility(View.GONE);
                            rlEdit.setVisibility(View.GONE);
                            tv.setVisibility(View.GONE);
                            tvHasFocus.setVisibility(View.VISIBLE);
                            tvToFocus.setVisibility(View.VISIBLE);
                            llTousu.setVisibility(View.VISIBLE);

                            // Copied so later taps on the focus controls choose follow or unfollow
                            // to match what the server reported.
                            isFocus = o.getData().isIsfollow();
                            // The follow state drives four views at once, tvHasFocus, tvToFocus,
                            // tvGuanzhu and the bottom icon, the same set that followOthers and
                            // unFollowOthers switch.
                            if (o.getData().isIsfollow()) {
                                tvHasFocus.setVisibility(View.VISIBLE);
                                tvToFocus.setVisibility(View.GONE);
                                tvGuanzhu.setText("已关注");
                                tvGuanzhu.setBackgroundResource(R.drawable.shape_gray_button4);
                                ivFocusIcon.setImageResource(R.mipmap.icon_focused);
                                tvFocus.setText("关注");
                            } else {
                                tvHasFocus.setVisibility(View.GONE);
                                tvToFocus.setVisibility(View.VISIBLE);
                                tvGuanzhu.setText("+ 关注");
                                tvGuanzhu.setBackgroundResource(R.drawable.shape_yellow_button8);
                                ivFocusIcon.setImageResource(R.mipmap.icon_focus);
                                tvFocus.setText("关注");
                            }
                        }
                        tvTitle.setText(o.getData().getNickname());
                        tvName.setText(o.getData().getNickname());
                        if (o.getData().getSex() == 1) {
                            ivSex.setImageResource(R.mipmap.icon_male);
                        } else {
                            ivSex.setImageResource(R.mipmap.icon_female);
                        }
                        // circleCropTransform makes the avatar round, and the cross fade eases the
                        // change when the page reloads on resume.
                        Glide.with(PersonMokaHomeActivity.this)
                                .load(o.getData().getAvatar())
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .apply(RequestOptions.circleCropTransform())
                                .into(ivAvatar);
                        homeImg = o.getData().getHomeimg();
                        if (homeImg != null) {
                            Glide.with(PersonMokaHomeActivity.this)
                                    .load(o.getData().getHomeimg())
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .into(ivCover);
                        } else {
                            ivCover.setImageResource(R.color.white);
                        }
                        tvIdentity.setText(o.getData().getIdentity());
                        tvCity.setText(o.getData().getCity_name());
                        // Counts are concatenated with an empty string to make text, because
                        // passing a bare int to setText would be taken as a string resource id.
                        tvFans.setText(o.getData().getFollowed_count() + "");
                        tvFollow.setText(o.getData().getView_count() + "");
                        // Height and weight get cm and kg suffixes, and the shape line joins three
                        // values with dashes; for example 84, 60 and 88 give 84-60-88.
                        tvHeight.setText(o.getData().getHeight() + "cm");
                        tvShape.setText(o.getData().getBwh_b() + "-" + o.getData().getBwh_w() + "-" + o.getData().getBwh_h());
                        tvShoes.setText(o.getData().getShoe() + "");
                        tvWeight.setText(o.getData().getWeight() + "kg");
                        // equals is called on the intro, so it has to be non-null. An empty intro
                        // hides the header, the text and the divider together.
                        if (o.getData().getIntro().equals("")) {
                            rlInfor.setVisibility(View.GONE);
                            tvInfor.setVisibility(View.GONE);
                            lineInfor.setVisibility(View.GONE);
                        } else {
                            rlInfor.setVisibility(View.VISIBLE);
                            tvInfor.setVisibility(View.VISIBLE);
                            tvInfor.setText(o.getData().getIntro());
                            lineInfor.setVisibility(View.VISIBLE);
                        }

                        //设置视频
                        if (o.getData().getVideo().getVideo_count() == 0) {
                            rlVideo.setVisibility(View.GONE);
                            lineVideo.setVisibility(View.GONE);
                            videoPlayer.setVisibility(View.GONE);
                        } else {
                            rlVideo.setVisibility(View.VISIBLE);
                            videoPlayer.setVisibility(View.VISIBLE);
                            lineVideo.setVisibility(View.VISIBLE);
                            // The empty title and SCREEN_NORMAL are passed straight to the Jzvd
                            // player.
                            videoPlayer.setUp(o.getData().getVideo().getVideo_url(), "", Jzvd.SCREEN_NORMAL);
                            Glide.with(PersonMokaHomeActivity.this)
                                    .load(o.getData().getVideo().getCover_url())
                                    .into(videoPlayer.thumbImageView);
                        }

                        //设置照片
                        if (o.getData().getPersonimg().size() == 0) {
                            rlPhoto.setVisibility(View.GONE);
                            rvPersonPhoto.setVisibility(View.GONE);
                            linePhoto.setVisibility(View.GONE);
                        } else {
                            rlPhoto.setVisibility(View.VISIBLE);
                            rvPersonPhoto.setVisibility(View.VISIBLE);
                            linePhoto.setVisibility(View.VISIBLE);
                            personImgList.clear();
                            for (int i = 0; i < o.getData().getPersonimg().size(); i++) {
                                PersonImgInfo.DataBean.PersonimgBean bean = new PersonImgInfo.DataBean.PersonimgBean();
                                bean.setUrl(o.getData().getPersonimg().get(i).getUrl());
                                bean.setBigurl(o.getData().getPersonimg().get(i).getBigurl());
                                bean.setKey(o.getData().getPersonimg().get(i).getKey());
                                personImgList.add(bean);
                            }
                            adapter.notifyDataSetChanged();
                        }

                        //设置模卡
                        if (o.getData().getMoka().size() == 0) {
                            rlMymoka.setVisibility(View.GONE);
                            lineMymoka.setVisibility(View.GONE);
                        } else {
                            rlMymoka.setVisibility(View.VISIBLE);
                            lineMymoka.setVisibility(View.VISIBLE);
                            mokaList.clear();
                            for (int p = 0; p < o.getData().getMoka().size(); p++) {
                                PersonIndex.MokaBeanX mokaBeanX = new PersonIndex.MokaBeanX();
                                PersonIndex.MokaBeanX.MokaBean mokaBean = new PersonIndex.MokaBeanX.MokaBean();
                                mokaBean.setBigimg(o.getData().getMoka().get(p).getMoka().getBigimg());
                                mokaBean.setSmallimg(o.getData().getMoka().get(p).getMoka().getSmallimg());
                                mokaBeanX.setMoka(mokaBean);
                                mokaBeanX.setItem_id(o.getData().getMoka().get(p).getItem_id());
                                mokaList.add(mokaBeanX);
                            }
                            mokaAdapter.notifyDataSetChanged();
                        }

                        //设置我的身份  lineIdentity
                        if (o.getData().getZytag_name().size() > 0) {
                            rlIdentity.setVisibility(View.VISIBLE);
                            lineIdentity.setVisibility(View.VISIBLE);
                            zyTagIds.clear();
                            zyTagList.clear();
                            for (int p = 0; p < o.getData().getZytag_name().size(); p++) {
                                ZyTagInfo.DataBean.TagsBean bean = new ZyTagInfo.DataBean.TagsBean();
                                bean.setName(o.getData().getZytag_name().get(p).getName());
                                bean.setId(Integer.parseInt(o.getData().getZytag_name().get(p).getId()));
                                zyTagIds.add(Integer.parseInt(o.getData().getZytag_name().get(p).getId()));
                                zyTagList.add(bean);
                            }
                            zyTagAdapter.notifyDataChanged();

                            // With tags present, the list is moved up 20dp by a negative top
                            // margin and indented 20dp on the left, with 15dp below. The new
                            // params are built from rvStyleList's current params.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rvStyleList.getLayoutParams());
                            layoutParams.setMargins(DensityUtil.dip2px(PersonMokaHomeActivity.this, 20), DensityUtil.dip2px(PersonMokaHomeActivity.this, (float) -20.0), 0, DensityUtil.dip2px(PersonMokaHomeActivity.this, 15));
                            rvIdentityPhoto.setLayoutParams(layoutParams);
                        } else {
                            zyTagIds.clear();
                            zyTagList.clear();
                            zyTagAdapter.notifyDataChanged();
                            rlIdentity.setVisibility(View.GONE);
                            lineIdentity.setVisibility(View.GONE);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rvStyleList.getLayoutParams());
                            layoutParams.setMargins(0, 0, 0, 0);
                            rvIdentityPhoto.setLayoutParams(layoutParams);
                        }

                        //设置当群的适合订制 lineOrderReport
                        if (o.getData().getTgtag_name().size() > 0) {
                            rlOrderReport.setVisibility(View.VISIBLE);
                            lineOrderReport.setVisibility(View.VISIBLE);
                            tgTagIds.clear();
                            tgTagList.clear();
                            for (int p = 0; p < o.getData().getTgtag_name().size(); p++) {
                                TgTagInfo.DataBean.TagsBean bean = new TgTagInfo.DataBean.TagsBean();
                                bean.setName(o.getData().getTgtag_name().get(p).getName());
                                bean.setId(Integer.parseInt(o.getData().getTgtag_name().get(p).getId()));
                                tgTagIds.add(Integer.parseInt(o.getData().getTgtag_name().get(p).getId()));
                                tgTagList.add(bean);
                            }
                            tgTagAdapter.notifyDataChanged();

                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rvStyleList.getLayoutParams());
                            layoutParams.setMargins(DensityUtil.dip2px(PersonMokaHomeActivity.this, 20), DensityUtil.dip2px(PersonMokaHomeActivity.this, (float) -20.0), 0, DensityUtil.dip2px(PersonMokaHomeActivity.this, 15));
                            rvOrderReportList.setLayoutParams(layoutParams);
                        } else {
                            tgTagIds.clear();
                            tgTagList.clear();
                            tgTagAdapter.notifyDataChanged();
                            rlOrderReport.setVisibility(View.GONE);
                            lineOrderReport.setVisibility(View.GONE);

                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rvStyleList.getLayoutParams());
                            layoutParams.setMargins(0, 0, 0, 0);
                            rvOrderReportList.setLayoutParams(layoutParams);
                        }

                        //设置风格偏好 lineStyle
                        if (o.getData().getXxtag_name().size() > 0) {
                            rlStyle.setVisibility(View.VISIBLE);
                            lineStyle.setVisibility(View.VISIBLE);
                            fgTagList.clear();
                            fgTagIds.clear();
                            for (int p = 0; p < o.getData().getXxtag_name().size(); p++) {
                                XxTagInfo.DataBean.TagsBean bean = new XxTagInfo.DataBean.TagsBean();
                                bean.setName(o.getData().getXxtag_name().get(p).getName());
                                bean.setId(Integer.parseInt(o.getData().getXxtag_name().get(p).getId()));
                                fgTagIds.add(Integer.parseInt(o.getData().getXxtag_name().get(p).getId()));
                                fgTagList.add(bean);
                            }
                            fgTagAdapter.notifyDataChanged();

                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rvStyleList.getLayoutParams());
                            layoutParams.setMargins(DensityUtil.dip2px(PersonMokaHomeActivity.this, 20), DensityUtil.dip2px(PersonMokaHomeActivity.this, (float) -20.0), 0, DensityUtil.dip2px(PersonMokaHomeActivity.this, 15));
                            rvStyleList.setLayoutParams(layoutParams);
                        } else {
                            fgTagList.clear();
                            fgTagIds.clear();
                            fgTagAdapter.notifyDataChanged();
                            rlStyle.setVisibility(View.GONE);
                            lineStyle.setVisibility(View.GONE);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rvStyleList.getLayoutParams());
                            layoutParams.setMargins(0, 0, 0, 0);
                            rvStyleList.setLayoutParams(layoutParams);
                        }

                        //展示工作经历 lineInfomation
                        if (o.getData().getWorkexp().size() > 0) {
                            rlInformation.setVisibility(View.VISIBLE);
                            lineInfomation.setVisibility(View.VISIBLE);
                            workexpBeans.clear();
                            workexpBeans.addAll(o.getData().getWorkexp());
                            releaseMyPhotoAdapter.notifyDataSetChanged();
                        } else {
                            rlInformation.setVisibility(View.GONE);
                            lineInfomation.setVisibility(View.GONE);
                        }


                        /**
                         * 显示作品
                         */
                        if (o.getData().getZuopin().size() > 0) {
                            rlWorks.setVisibility(View.VISIBLE);
                            zuopinBeans.clear();

                            zuopinBeans.addAll(o.getData().getZuopin());
                            myHomeWorksListAdapter.notifyDataSetChanged();
                        } else {
                            rlWorks.setVisibility(View.GONE);
                        }


                        // Pages in more works when scrolling stops at the end, and pauses Glide
                        // image loading while the list is moving.
                        rvWorksList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);

                                // Loads the next page only when three things hold: scrolling has
                                // stopped, the last row is visible, and the last movement was
                                // toward the end. Example: with 10 works, a last visible position
                                // of 9 gives 9 + 1 == 10, so getData(false) asks for the page
                                // after nextTime.
                                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == myHomeWorksListAdapter.getItemCount() && isSlidingUpward) {
                                    getData(false);
                                }

                                // Glide.with refuses an activity that has been destroyed, so the
                                // pause and resume calls are skipped once the page is gone.
                                if (!isDestroyed()) {
                                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                        Glide.with(PersonMokaHomeActivity.this).resumeRequests();
                                    } else {
                                        Glide.with(PersonMokaHomeActivity.this).pauseRequests();
                                    }
                                }
                            }

                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                // The cast holds because every manager set on rvWorksList in
                                // initView is a LinearLayoutManager.
                                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                                isSlidingUpward = dy > 0;
                            }
                        });

                        // Starting title state of the long layout: no title text and white icons
                        // on a transparent bar. The scrollView listener in initView switches this
                        // as the cover scrolls away.
                        tvTitle.setVisibility(View.GONE);

                        ivBack.setImageResource(R.mipmap.back_white);
                        ivShare.setImageResource(R.mipmap.icon_share_white);
                        rlTitle.setBackgroundResource(R.color.transparent);
                        rlBottom.setVisibility(View.VISIBLE);

                        // Shows the long layout and hides the compact one. rlTitle is hidden here
                        // and becomes visible on the first scroll event of scrollView.
                        scrollView.setVisibility(View.VISIBLE);
                        myscrollView.setVisibility(View.GONE);
                        rlTitle.setVisibility(View.GONE);
                    } else {
                        // Compact layout: the title bar gets a top margin equal to the status bar
                        // height so it sits below the status bar.
                        RelativeLayout.LayoutParams layout0Params = new RelativeLayout.LayoutParams(rlTitle.getLayoutParams());
                        layout0Params.setMargins(0, StatusBarUtil.getStatusBarHeight(PersonMokaHomeActivity.this), 0, 0);
                        rlTitle.setLayoutParams(layout0Params);

                        Glide.with(PersonMokaHomeActivity.this)
                                .load(o.getData().getAvatar())
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .apply(RequestOptions.circleCropTransform())
                                .into(ivAvatar2);
                        tvTitle.setText(o.getData().getNickname());
                        tvFans2.setText(o.getData().getFollowed_count() + "");
                        tvRenqi2.setText(o.getData().getView_count() + "");

                        tvFollow2.setText(o.getData().getFollow_count() + "");
                        // On the own profile, tvGuanzhu and tvWorkPhone get labels that
                        // onViewClicked compares as text to choose certification or settings.
                        // These strings act as mode switches, so change them here and there
                        // together.
                        if (o.getData().isIsself()) {
                            llTousu2.setVisibility(View.GONE);
                            tvGuanzhu.setText("申请认证");
                            tvWorkPhone.setText("编辑资料");
                        } else {
                            llTousu2.setVisibility(View.VISIBLE);
                            tvWorkPhone.setText("工作联系");

                            //判断是否关注他人
                            isFocus = o.getData().isIsfollow();
                            if (o.getData().isIsfollow()) {
                                tvGuanzhu.setText("已关注");
                                tvGuanzhu.setBackgroundResource(R.drawable.shape_gray_button4);
                            } else {
                                tvGuanzhu.setText("+ 关注");
                                tvGuanzhu.setBackgroundResource(R.drawable.shape_yellow_button8);

                            }
                        }
                        if (o.getData().getSex() == 1) {
                            tvSex2.setText("男");
                        } else {
                            tvSex2.setText("女");
                        }
                        tvIdentity.setText(o.getData().getIdentity());

                        // realname 0 hides tvShiming; any other value shows it.
                        if (o.getData().getRealname() == 0) {
                            tvShiming.setVisibility(View.GONE);
                        } else {
                            tvShiming.setVisibility(View.VISIBLE);
                        }
                        // Location text is the city name and the area name joined with a dash.
                        tvLocation.setText(o.getData().getCity_name() + "-" + o.getData().getArea_name());

                        // realcompany has to be non-null for equals. An empty value hides
                        // llRenzheng; otherwise it shows with the company text.
                        if(o.getData().getRealcompany().equals("")) {
                            llRenzheng.setVisibility(View.GONE);
                        } else {
                            llRenzheng.setVisibility(View.VISIBLE);
                            tvRenzheng.setText(o.getData().getRealcompany());
                        }

                        if (o.getData().getIntro().equals("")) {
                            llJianjie.setVisibility(View.GONE);
                        } else {
                            llJianjie.setVisibility(View.VISIBLE);
                            tvJianjie.setText(o.getData().getIntro());
                        }

                        // The pager, tabs and scroll listeners are built only while isFirst is
                        // false. A reload after a successful one therefore adds no more fragments
                        // or listeners, and the tab counts keep the values from the first load.
                        if (!isFirst) {
                            fragmentList = new ArrayList<>();
                            //初始化fragment
                            homeMyFeedFragment = new HomeMyFeedFragment(userId);
                            homeMyTonggaoFragment = new HomeMyTonggaoFragment(userId);

                            fragmentList.add(homeMyFeedFragment);
                            fragmentList.add(homeMyTonggaoFragment);
                            //创建viewpager adapter
                            homeFragment3ViewPagerAdapter = new HomeFragment3ViewPagerAdapter(getSupportFragmentManager(), PersonMokaHomeActivity.this, fragmentList);
                            vpMain.setAdapter(homeFragment3ViewPagerAdapter);

                            // Both strips follow the same ViewPager. tabLayout1 is the copy that
                            // onScroll shows once the header has scrolled far enough.
                            tabLayout.setupWithViewPager(vpMain);
                            tabLayout1.setupWithViewPager(vpMain);

                            if (tabLayout1.getVisibility() == View.VISIBLE){
                                tabLayout1.setVisibility(View.VISIBLE);
                            }else {
                                tabLayout1.setVisibility(View.GONE);
                            }

                            //为两个tablelayout设置一样的内容并监听
                            for (int i = 0; i < homeFragment3ViewPagerAdapter.getCount(); i++) {
                                TabLayout.Tab customTab = tabLayout.getTabAt(i);
                                customTab.setCustomView(homeFragment3ViewPagerAdapter.getTabView(i));
                                TextView tv = customTab.getCustomView().findViewById(R.id.tv_tab);
                                if (i == 0) {
                                    tv.setText("动态(" + o.getData().getFeed_count() + "条)");
                                } else {
                                    tv.setText("通告(" + o.getData().getTonggao_count() + "条)");
                                }
                            }

                            // Same labels for tabLayout1; each strip gets its own view from
                            // getTabView, because one view cannot sit in two tabs.
                            for (int i = 0; i < homeFragment3ViewPagerAdapter.getCount(); i++) {
                                TabLayout.Tab customTab = tabLayout1.getTabAt(i);
                                customTab.setCustomView(homeFragment3ViewPagerAdapter.getTabView(i));
                                TextView tv = customTab.getCustomView().findViewById(R.id.tv_tab);
                                if (i == 0) {
                                    tv.setText("动态(" + o.getData().getFeed_count() + "条)");
                                } else {
                                    tv.setText("通告(" + o.getData().getTonggao_count() + "条)");
                                }
                            }

                            anim = AnimationUtils.loadAnimation(PersonMokaHomeActivity.this, R.anim.set_index_tab);

                            // Tracks the page being scrolled and the page selected. While
                            // dragging, the scrolled tab's text is kept at size 15. When paging
                            // settles, the selected tab in both strips is set to 15 and the shared
                            // anim is started on its text.
                            vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                private int position;
                                private int curPage;

                                @Override
                                public void onPageScrolled(int i, float v, int i1) {
                                    // position is the page left of the current scroll offset,
                                    // which can differ from the page the swipe ends on.
                                    position = i;
                                }

                                @Override
                                public void onPageSelected(int i) {
                                    this.curPage = i;
                                }

                                @Override
                                public void onPageScrollStateChanged(int i) {
                                    // Any state other than idle means the pager is being dragged
                                    // or is settling.
                                    if (i != ViewPager.SCROLL_STATE_IDLE) {
                                        View curView = tabLayout.getTabAt(position).getCustomView();
                                        if (curView != null) {
                                            TextView tv = curView.findViewById(R.id.tv_tab);
                                            tv.setTextSize(15);
                                        }

                                        View curView1 = tabLayout1.getTabAt(position).getCustomView();
                                        if (curView1 != null) {
                                            TextView tv = curView1.findViewById(R.id.tv_tab);
                                            tv.setTextSize(15);
                                        }
                                    } else {
                                        View curView = tabLayout.getTabAt(curPage).getCustomView();
                                        TextView tv = null;
                                        if (curView != null) {
                                            tv = curView.findViewById(R.id.tv_tab);
                                            tv.setTextSize(15);
                                        }
                                        // This listener does nothing, and setting it replaces any
                                        // earlier listener on the shared anim.
                                        anim.setAnimationListener(new Animation.AnimationListener() {
                                            @Override
                                            public void onAnimationStart(Animation animation) {

                                            }

                                            @Override
                                            public void onAnimationEnd(Animation animation) {

                                            }

                                            @Override
                                            public void onAnimationRepeat(Animation animation) {

                                            }
                                        });
                                        if (tv != null) {
                                            tv.startAnimation(anim);
                                        }

                                        View curView1 = tabLayout1.getTabAt(curPage).getCustomView();
                                        TextView tv1 = null;
                                        if (curView1 != null) {
                                            tv1 = curView1.findViewById(R.id.tv_tab);
                                            tv1.setTextSize(15);
                                        }
                                        anim.setAnimationListener(new Animation.AnimationListener() {
                                            @Override
                                            public void onAnimationStart(Animation animation) {

                                            }

                                            @Override
                                            public void onAnimationEnd(Animation animation) {

                                            }

                                            @Override
                                            public void onAnimationRepeat(Animation animation) {

                                            }
                                        });
                                        if (tv1 != null) {
                                            tv1.startAnimation(anim);
                                        }
                                    }
                                }
                            });

                            // MySettingScrollView reports reaching the top, reaching the bottom
                            // and each scroll offset. At the top, both fragment lists get managers
                            // that refuse vertical scrolling, so the outer view takes the gesture.
                            // At the bottom they get scrolling managers so the inner lists take
                            // over.
                            myscrollView.setOnScrollChangeListener(new MySettingScrollView.OnScrollChangeListener() {
                                @Override
                                public void onScrollToStart() {
                                    // rvMain stays null until each fragment has created its view,
                                    // so neither list is changed before both exist.
                                    if (((HomeMyFeedFragment) fragmentList.get(0)).rvMain != null && ((HomeMyTonggaoFragment) fragmentList.get(1)).rvMain != null) {
                                        ((HomeMyFeedFragment) fragmentList.get(0)).rvMain.setLayoutManager(new LinearLayoutManager(PersonMokaHomeActivity.this) {
                                            @Override
                                            public boolean canScrollVertically() {
                                                //重写不让上下滑动
                                                return false;
                                            }
                                        });
                                        ((HomeMyTonggaoFragment) fragmentList.get(1)).rvMain.setLayoutManager(new LinearLayoutManager(PersonMokaHomeActivity.this) {
                                            @Override
                                            public boolean canScrollVertically() {
                                                //重写不让上下滑动
                                                return false;
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onScrollToEnd() {
                                    if (((HomeMyFeedFragment) fragmentList.get(0)).rvMain != null && ((HomeMyTonggaoFragment) fragmentList.get(1)).rvMain != null) {
                                        ((HomeMyFeedFragment) fragmentList.get(0)).rvMain.setLayoutManager(new LinearLayoutManager(PersonMokaHomeActivity.this) {
                                            @Override
                                            public boolean canScrollVertically() {
                                                return true;
                                            }
                                        });
                                        ((HomeMyTonggaoFragment) fragmentList.get(1)).rvMain.setLayoutManager(new LinearLayoutManager(PersonMokaHomeActivity.this) {
                                            @Override
                                            public boolean canScrollVertically() {
                                                return true;
                                            }
                                        });
                                        // If either strip has the first tab selected, the feed
                                        // list is the one extended. More is loaded only when the
                                        // total is above 10; for example, a feed_count of 10 loads
                                        // nothing and 11 calls getData(false) on the feed
                                        // fragment.
                                        if (tabLayout.getSelectedTabPosition() == 0 || tabLayout1.getSelectedTabPosition() == 0) {
                                            if (o.getData().getFeed_count() > 10) {
                                                //此处添加刷新动态
                                                ((HomeMyFeedFragment) fragmentList.get(0)).getData(false);
                                            }
                                        } else {
                                            if (o.getData().getTonggao_count() > 10) {
                                                //此处添加刷新通告
                                                ((HomeMyTonggaoFragment) fragmentList.get(1)).getData(false);
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onScroll(final int scrollY) {
                                    // Posted so tvJianjie's height is read after layout.
                                    // tabLayout1 appears once scrollY passes that height plus
                                    // 480px; for example, with a 200px intro it shows beyond 680
                                    // and hides at 680 or less.
                                    tvJianjie.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (scrollY > tvJianjie.getHeight() + 480) {
                                                tabLayout1.setVisibility(View.VISIBLE);
                                            } else {
                                                tabLayout1.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                                }
                            });
                        }
                        // Final state of the compact layout: white status bar, title bar visible,
                        // long layout hidden and the divider pair swapped.
                        setStatusBarColor(R.color.white);
                        rlTitle.setVisibility(View.VISIBLE);
                        rlBottom.setVisibility(View.GONE);
                        scrollView.setVisibility(View.GONE);
                        myscrollView.setVisibility(View.VISIBLE);
                        line.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.GONE);
                    }
                    // Marks the first successful load as done. From now on, onResume keeps the
                    // page visible while it reloads, and the pager is not built again.
                    isFirst = true;
                } else {
                    ShowToast.shortTime(o.getMessage());
                }

            }
        }.processResult(apiManager.getMokaHomeShow(httpsUtil.setCommonParams(Collections.singletonMap("user_id", userId))));
    }

    /**
     * One-time view setup called from onCreate. It sizes the video player, attaches each list to
     * its adapter and field list, and installs the listener that swaps title looks as the cover
     * scrolls. Needs API 23 for View.setOnScrollChangeListener.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initView() {
        // Reset so the first profile response runs the first-time setup, and onResume keeps
        // containers hidden until that response arrives.
        isFirst = false;

        // rlTitleWhite gets a top margin equal to the status bar height, so it sits below the
        // status bar.
        RelativeLayout.LayoutParams reLayoutParams = new RelativeLayout.LayoutParams(rlTitleWhite.getLayoutParams());
        reLayoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        rlTitleWhite.setLayoutParams(reLayoutParams);

        // The player is screen width minus 40dp wide and 16:9 tall, with 20dp side margins and
        // 15dp below. Example: on a 1080px screen where dip2px turns 40 into 120, the width is 960
        // and the height is 960 * 9 / 16 = 540; integer division drops any fraction.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(videoPlayer.getLayoutParams());
        layoutParams.width = DensityUtil.getScreenWidth(PersonMokaHomeActivity.this) - DensityUtil.dip2px(PersonMokaHomeActivity.this, (float) 40.0);
        layoutParams.height = layoutParams.width * 9 / 16;
        layoutParams.setMargins(DensityUtil.dip2px(PersonMokaHomeActivity.this, (float) 20), 0, DensityUtil.dip2px(PersonMokaHomeActivity.this, (float) 20), DensityUtil.dip2px(PersonMokaHomeActivity.this, 15));
        videoPlayer.setLayoutParams(layoutParams);

        // Created once here and reused by every unFollowOthers call.
        confirmDialog2 = new ConfirmDialog(PersonMokaHomeActivity.this);
        //展示个人风采
        adapter = new PhotoEditAdapter(PersonMokaHomeActivity.this, personImgList, 1);
        rvPersonPhoto.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //重写不让上下滑动
                return false;
            }
        });

        layoutManager = new LinearLayoutManager(PersonMokaHomeActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The last manager set is the one the list uses, so the photos lay out horizontally.
        rvPersonPhoto.setLayoutManager(layoutManager);
        rvPersonPhoto.setAdapter(adapter);

        //展示我的模卡
        layoutMokaManager = new LinearLayoutManager(PersonMokaHomeActivity.this);
        mokaAdapter = new PersonIndexMyMokaAdapter(PersonMokaHomeActivity.this, mokaList);
        rvMymokaList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //重写不让上下滑动
                return false;
            }
        });
        // rvMymokaList ends with layoutMokaManager, a default vertical LinearLayoutManager.
        rvMymokaList.setLayoutManager(layoutMokaManager);
        rvMymokaList.setAdapter(mokaAdapter);


        //展示我的身份
        zyTagAdapter = new TagAdapter<ZyTagInfo.DataBean.TagsBean>(zyTagList) {

            @Override
            public View getView(FlowLayout parent, int position, ZyTagInfo.DataBean.TagsBean o) {
                CheckedTextView tv = (CheckedTextView) LayoutInflater.from(PersonMokaHomeActivity.this).inflate(R.layout.item_tag1,
                        parent, false);
                tv.setChecked(true);
                tv.setText(o.getName());
                tv.setEnabled(false);
                return tv;
            }
        };
        rvIdentityPhoto.setAdapter(zyTagAdapter);

        //展示适合订制
        tgTagAdapter = new TagAdapter<TgTagInfo.DataBean.TagsBean>(tgTagList) {
            @Override
            public View getView(FlowLayout parent, int position, TgTagInfo.DataBean.TagsBean o) {
                CheckedTextView tv = (CheckedTextView) LayoutInflater.from(PersonMokaHomeActivity.this).inflate(R.layout.item_tag1,
                        parent, false);
                tv.setChecked(true);
                tv.setText(o.getName());
                tv.setEnabled(false);
                return tv;
            }
        };
        rvOrderReportList.setAdapter(tgTagAdapter);

        //展示风格偏好
        fgTagAdapter = new TagAdapter<XxTagInfo.DataBean.TagsBean>(fgTagList) {
            @Override
            public View getView(FlowLayout parent, int position, XxTagInfo.DataBean.TagsBean o) {
                CheckedTextView tv = (CheckedTextView) LayoutInflater.from(PersonMokaHomeActivity.this).inflate(R.layout.item_tag1,
                        parent, false);
                tv.setChecked(true);
                tv.setText(o.getName());
                tv.setEnabled(false);
                return tv;
            }
        };
        rvStyleList.setAdapter(fgTagAdapter);

        //展示工作经历
        releaseLayoutManager = new LinearLayoutManager(PersonMokaHomeActivity.this);
        releaseLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTvInformation.setLayoutManager(releaseLayoutManager);
        releaseMyPhotoAdapter = new ReleaseHomePhotoAdapter(PersonMokaHomeActivity.this, workexpBeans, false);
        rvTvInformation.setAdapter(releaseMyPhotoAdapter);
        // Swapping in this non-scrolling manager also detaches releaseLayoutManager, which
        // rvWorksList takes next. RecyclerView rejects a manager that is still attached to another
        // list, so this order must stay.
        rvTvInformation.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });


        //展示我的作品
        rvWorksList.setLayoutManager(releaseLayoutManager);
        myHomeWorksListAdapter = new HomeWorksListAdapter(PersonMokaHomeActivity.this, zuopinBeans);
        rvWorksList.setAdapter(myHomeWorksListAdapter);
        // With vertical scrolling refused, the works list grows inside the outer scrollView
        // instead of scrolling on its own.
        rvWorksList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Tapping a work opens WorkDetailActivity and passes the work's item id under the extra
        // key userId.
        myHomeWorksListAdapter.setOnItemSettingsClickListener(new HomeWorksListAdapter.OnItemSettingsClickListener() {
            @Override
            public void click(String itemId, int position) {
                Intent intent = new Intent(PersonMokaHomeActivity.this, WorkDetailActivity.class);
                intent.putExtra("userId", itemId);
                startActivity(intent);
            }
        });

        // Switches the title bar between two looks as the long layout scrolls. Past the cover's
        // height it turns white, with dark icons and the title shown; above that it is transparent
        // with white icons. The check is posted to ivCover so its measured height is used; with a
        // 600px cover, a scrollY of 601 gives the white bar.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                ivCover.post(new Runnable() {
                    @Override
                    public void run() {
                        if (scrollY > ivCover.getHeight()) {
                            rlTitle.setVisibility(View.VISIBLE);
                            rlTitleWhite.setVisibility(View.GONE);

                            setStatusBarColor(R.color.white);
                            RelativeLayout.LayoutParams layout0Params = new RelativeLayout.LayoutParams(rlTitle.getLayoutParams());
                            layout0Params.setMargins(0, StatusBarUtil.getStatusBarHeight(PersonMokaHomeActivity.this), 0, 0);
                            rlTitle.setLayoutParams(layout0Params);

                            tvTitle.setVisibility(View.VISIBLE);
                            ivBack.setImageResource(R.mipmap.icon_back);
                            ivShare.setImageResource(R.mipmap.icon_share);
                            rlTitle.setBackgroundResource(R.color.white);
                            line.setVisibility(View.VISIBLE);
                            line2.setVisibility(View.VISIBLE);
                        } else {
                            rlTitle.setVisibility(View.VISIBLE);
                            rlTitleWhite.setVisibility(View.GONE);

                            setStatusBarColor(R.color.transparent);
                            RelativeLayout.LayoutParams layout0Params = new RelativeLayout.LayoutParams(rlTitle.getLayoutParams());
                            layout0Params.setMargins(0, StatusBarUtil.getStatusBarHeight(PersonMokaHomeActivity.this), 0, 0);
                            rlTitle.setLayoutParams(layout0Params);

                            // The transparent state also resets scrollView to sit above line2 with
                            // no margins.
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(scrollView.getLayoutParams());
                            layoutParams.setMargins(0, 0, 0, 0);
                            layoutParams.addRule(RelativeLayout.ABOVE, line2.getId());
                            scrollView.setLayoutParams(layoutParams);

                            tvTitle.setVisibility(View.GONE);
                            ivBack.setImageResource(R.mipmap.back_white);
                            ivShare.setImageResource(R.mipmap.icon_share_white);
                            rlTitle.setBackgroundResource(R.color.transparent);
                            line.setVisibility(View.GONE);
                            line2.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fullscreen and normal playback both stay portrait. These are static Jzvd settings, so
        // they affect every Jzvd player in the process.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // userId is read again on each resume, so the page always loads the user named in the
        // current intent.
        userId = getIntent().getStringExtra("userId");
        // Before the first successful load, every container stays hidden so no half-filled layout
        // shows.
        if (!isFirst) {
            rlTitle.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            myscrollView.setVisibility(View.GONE);
        }
        // Reloads on every resume, so changes made in screens opened from here, such as edits or
        // certification, show on return.
        getMokaEditIndex();
    }

    /**
     * 视频
     */
    @Override
    public void onBackPressed() {
        // backPress returns true when the player handled the press, for example by leaving
        // fullscreen; in that case the page stays open.
        if (Jzvd.backPress()) {
            return;
        } else {
            Intent intent = new Intent();
            // RESULT_OK lets the caller refresh when this page closes.
            setResult(RESULT_OK, intent);
            finish();
            super.onBackPressed();
        }
    }

    /**
     * Every action except the back icons and the share group first checks for a login, meaning a
     * non-empty inherited s_id. Without one it starts LoginActivity with REORDER_TO_FRONT, which
     * brings an existing login screen forward instead of stacking a new one.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_work_phone, R.id.tv_index, R.id.iv_share_white, R.id.tv_has_focus, R.id.ll_focus, R.id.ll_back,
            R.id.tv_guanzhu, R.id.tv_to_focus, R.id.tv_share, R.id.ll_tousu, R.id.ll_tousu2, R.id.iv_back_white, R.id.rl_edit, R.id.tv_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both back icons finish with RESULT_OK, the same result onBackPressed sets.
            case R.id.iv_back:
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_back_white:
                Intent intentW = new Intent();
                setResult(RESULT_OK, intentW);
                finish();
                break;
            case R.id.tv_index:
                //判断是否登录
                if (!s_id.equals("") && s_id != null) {
                    Intent intent4 = new Intent(PersonMokaHomeActivity.this, DataEditMokaActivity.class);
                    // type 2 is passed to DataEditMokaActivity as given.
                    intent4.putExtra("type", "2");
                    startActivity(intent4);
                } else {
                    Intent intent7 = new Intent(PersonMokaHomeActivity.this, LoginActivity.class);
                    intent7.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent7);
                }
                break;
            case R.id.tv_work_phone:
                //判断是否登录
                if (!s_id.equals("") && s_id != null) {
                    // Compares against the label getMokaEditIndex set. The own-profile label opens
                    // EditSettingActivity, and any other label opens WorkContactActivity for
                    // userId.
                    if (tvWorkPhone.getText().toString().equals("编辑资料")) {
                        Intent intent2 = new Intent(PersonMokaHomeActivity.this, EditSettingActivity.class);
                        startActivity(intent2);
                    } else {
                        Intent intent3 = new Intent(PersonMokaHomeActivity.this, WorkContactActivity.class);
                        intent3.putExtra("userId", userId);
                        startActivity(intent3);
                    }
                } else {
                    Intent intent7 = new Intent(PersonMokaHomeActivity.this, LoginActivity.class);
                    intent7.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent7);
                }
                break;
            case R.id.ll_focus:
                //判断是否登录
                if (!s_id.equals("") && s_id != null) {
                    // isFocus picks the action. Unfollowing asks for confirmation first, while
                    // following is sent at once.
                    if (isFocus) {
                        unFollowOthers();
                    } else {
                        followOthers();
                    }
                } else {
                    Intent intent7 = new Intent(PersonMokaHomeActivity.this, LoginActivity.class);
                    intent7.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent7);
                }
                break;
            case R.id.tv_guanzhu:
                //判断是否登录
                if (!s_id.equals("") && s_id != null) {
                    // The own-profile label set on tvGuanzhu opens CertificationActivity; any
                    // other label makes the button a follow toggle driven by isFocus.
                    if (tvGuanzhu.getText().toString().equals("申请认证")) {
                        Intent intent2 = new Intent(PersonMokaHomeActivity.this, CertificationActivity.class);
                        startActivity(intent2);
                    } else {
                        if (isFocus) {
                            unFollowOthers();
                        } else {
                            followOthers();
                        }
                    }
                } else {
                    Intent intent7 = new Intent(PersonMokaHomeActivity.this, LoginActivity.class);
                    intent7.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent7);
                }
                break;
            case R.id.tv_to_focus:
                //判断是否登录
                if (!s_id.equals("") && s_id != null) {
                    followOthers();
                } else {
                    Intent intent7 = new Intent(PersonMokaHomeActivity.this, LoginActivity.class);
                    intent7.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent7);
                }
                break;
            case R.id.tv_has_focus:
                //判断是否登录
                if (!s_id.equals("") && s_id != null) {
                    unFollowOthers();
                } else {
                    Intent intent7 = new Intent(PersonMokaHomeActivity.this, LoginActivity.class);
                    intent7.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent7);
                }
                break;

            case R.id.rl_edit:
                if (!s_id.equals("") && s_id != null) {
                    Intent intent2 = new Intent(PersonMokaHomeActivity.this, PersonMokaEditActivity.class);
                    intent2.putExtra("type", "1");
                    startActivity(intent2);
                } else {
                    Intent intent7 = new Intent(PersonMokaHomeActivity.this, LoginActivity.class);
                    intent7.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent7);
                }
                break;
            case R.id.tv_contact:
                if (!s_id.equals("") && s_id != null) {
                    Intent intent3 = new Intent(PersonMokaHomeActivity.this, WorkContactActivity.class);
                    intent3.putExtra("userId", userId);
                    startActivity(intent3);
                } else {
                    Intent intent7 = new Intent(PersonMokaHomeActivity.this, LoginActivity.class);
                    intent7.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent7);
                }
                break;
            // All four ids, ll_back included, lead to the same share, which does nothing until the
            // profile has loaded.
            case R.id.iv_share:
            case R.id.iv_share_white:
            case R.id.tv_share:
            case R.id.ll_back:
                shareWeixin();
                break;

            case R.id.ll_tousu:
            case R.id.ll_tousu2:
                if (!s_id.equals("") && s_id != null) {
                    Intent intent1 = new Intent(PersonMokaHomeActivity.this, ReportActivity.class);
                    // The reported user id comes from the loaded response, so mokaEditInfo must
                    // already be set when this is tapped.
                    intent1.putExtra("toUserId", mokaEditInfo.getData().getUser_id());
                    intent1.putExtra("contactId", "");
                    intent1.putExtra("itemType", 2);
                    startActivity(intent1);
                } else {
                    Intent intent7 = new Intent(PersonMokaHomeActivity.this, LoginActivity.class);
                    intent7.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent7);
                }
                break;
        }
    }

    /**
     * Shares this profile as a WeChat mini program card. The thumbnail, title and page path all
     * come from mokaEditInfo, so nothing is shared until it is loaded.
     */
    public void shareWeixin() {
        if (mokaEditInfo == null) {
            return;
        }
        //小程序分享
        UMMin umMin = new UMMin("https://www.share-site.example/");
        //兼容低版本的网页链接

        //http获取图片方式
        UMImage umImage = new UMImage(this, mokaEditInfo.getData().getHomeimg());
        // The thumbnail is the profile's cover image, loaded from its url by the sharing library.
        umMin.setThumb(umImage);
//标题
        if (mokaEditInfo.getData().isIsself()) {
            // The own profile gets a fixed title; any other profile gets its nickname in quotes
            // inside the title.
            umMin.setTitle("这是我的微模卡，请查收！");
        } else {
            umMin.setTitle("这是'"+mokaEditInfo.getData().getNickname()+"'的微模卡");
        }
//描述
        umMin.setDescription("");
//小程序页面路径
        umMin.setPath("pages/home/show/show?user_id="+mokaEditInfo.getData().getUser_id());
//小程序原始id,在微信平台查询
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");

        // Shares to WeChat. Only a cancel gives feedback, as a toast; the start, result and error
        // callbacks are empty.
        new ShareAction(PersonMokaHomeActivity.this)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .setCallback(new UMShareListener() {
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
                })//回调监听器
                .share();
    }

    /**
     * Loads one page of works for userId after the nextTime cursor and appends it to zuopinBeans.
     * isRefresh true first empties the list and clears the cursor, so the request starts from the
     * first page. The works scroll listener passes false to continue from the stored cursor.
     */
    public void getData(boolean isRefresh) {
        if (isRefresh) {
            zuopinBeans.clear();
            nextTime = null;
            myHomeWorksListAdapter.notifyDataSetChanged();
        }

        Map<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        // A null time is sent on the first page and after a refresh.
        params.put("time", nextTime);
        new ResponseProcess<MoreWorkListInfo>(PersonMokaHomeActivity.this, true) {
            @Override
            public void onResult(MoreWorkListInfo o) {
                // Each work is rebuilt as a ZuopinBean, copying its images and tags item by item,
                // so the list holds the same element type that the profile response put there.
                for (int i = 0; i < o.getData().size(); i++) {
                    MakaEditHomeInfo.DataBean.ZuopinBean zuopinBean = new MakaEditHomeInfo.DataBean.ZuopinBean();
                    zuopinBean.setContent(o.getData().get(i).getContent());
                    zuopinBean.setCover(o.getData().get(i).getCover());

                    List<MakaEditHomeInfo.DataBean.ZuopinBean.ImgurlBeanX> imgurlBeanXList = new ArrayList<>();
                    for (int j = 0; j < o.getData().get(i).getImgurl().size(); j++) {
                        MakaEditHomeInfo.DataBean.ZuopinBean.ImgurlBeanX imgurlBeanX = new MakaEditHomeInfo.DataBean.ZuopinBean.ImgurlBeanX();
                        imgurlBeanX.setBigurl(o.getData().get(i).getImgurl().get(j).getBigurl());
                        imgurlBeanX.setKey(o.getData().get(i).getImgurl().get(j).getKey());
                        imgurlBeanX.setUrl(o.getData().get(i).getImgurl().get(j).getUrl());

                        imgurlBeanXList.add(imgurlBeanX);
                    }
                    zuopinBean.setImgurl(imgurlBeanXList);
                    zuopinBean.setTimetext(o.getData().get(i).getTimetext());

                    List<MakaEditHomeInfo.DataBean.ZuopinBean.TagBean> tagBeans = new ArrayList<>();
                    for (int j = 0; j < o.getData().get(i).getTag().size(); j++) {
                        MakaEditHomeInfo.DataBean.ZuopinBean.TagBean tagBean = new MakaEditHomeInfo.DataBean.ZuopinBean.TagBean();
                        tagBean.setId(o.getData().get(i).getTag().get(j).getId());
                        tagBean.setName(o.getData().get(i).getTag().get(j).getName());
                        tagBean.setStatus(o.getData().get(i).getTag().get(j).getStatus());

                        tagBeans.add(tagBean);
                    }
                    zuopinBean.setTag(tagBeans);
                    zuopinBean.setTitle(o.getData().get(i).getTitle());
                    zuopinBean.setType(o.getData().get(i).getType());
                    zuopinBean.setVideo(o.getData().get(i).getVideo());
                    zuopinBean.setUpdatetime(o.getData().get(i).getUpdatetime());
                    zuopinBean.setView_count(o.getData().get(i).getView_count());
                    zuopinBean.setItem_id(o.getData().get(i).getItem_id());

                    zuopinBeans.add(zuopinBean);
                }
                // The stored cursor drives the next call; the new rows appear after the notify.
                nextTime = o.getNexttime();
                myHomeWorksListAdapter.notifyDataSetChanged();
            }
        }.processResult(apiManager.getUserMoreZuopin(httpsUtil.setCommonParams(params)));
    }

    /**
     * 关注他人
     */
    public void followOthers() {
        // On result, the four follow views switch to the followed look and isFocus becomes true,
        // the same state getMokaEditIndex shows for a followed profile.
        new ResponseProcess<GeneralResult>(PersonMokaHomeActivity.this, true) {
            @Override
            public void onResult(GeneralResult o) {
                tvHasFocus.setVisibility(View.VISIBLE);
                tvToFocus.setVisibility(View.GONE);
                tvGuanzhu.setText("已关注");
                tvGuanzhu.setBackgroundResource(R.drawable.shape_gray_button4);
                ivFocusIcon.setImageResource(R.mipmap.icon_focused);
                tvFocus.setText("关注");
                isFocus = true;
                ShowToast.shortTime("关注成功");
            }
        }.processResult(apiManager.followOthers(httpsUtil.setCommonParams(Collections.singletonMap("to_user_id", userId))));
    }

    /**
     * 取消关注
     */
    public void unFollowOthers() {
        // Shows the confirmation first. Only onSure sends the request, and the dialog closes in
        // onResult, so it stays open while the request runs.
        confirmDialog2.show();
        confirmDialog2.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                //调用取消关注方法
                new ResponseProcess<GeneralResult>(PersonMokaHomeActivity.this, true) {
                    @Override
                    public void onResult(GeneralResult o) {
                        // Restores the not-followed look on all four follow views and clears
                        // isFocus, so the next tap follows again.
                        tvHasFocus.setVisibility(View.GONE);
                        tvToFocus.setVisibility(View.VISIBLE);
                        tvGuanzhu.setText("+ 关注");
                        tvGuanzhu.setBackgroundResource(R.drawable.shape_yellow_button8);
                        ivFocusIcon.setImageResource(R.mipmap.icon_focus);
                        tvFocus.setText("关注");
                        isFocus = false;
                        confirmDialog2.dismiss();
                    }
                }.processResult(apiManager.unFollowOthers(httpsUtil.setCommonParams(Collections.singletonMap("to_user_id", userId))));
            }
        });
    }
}
