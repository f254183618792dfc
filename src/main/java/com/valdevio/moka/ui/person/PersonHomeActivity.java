/*
 * Shows a user's profile page from one request sent with the user id taken from the launching
 * intent. The response fills the header, badges, counters, follow and like state, and the tab
 * pager, while a blocking loading dialog and a hidden root layout cover the wait. The response is
 * kept in userHomeResult, which the click handlers and the share, follow, like and contact paths
 * read, so most of those actions check for it first. Follow, unfollow and like requests update the
 * shared isFocus and isLike flags from their callbacks, and a collapse listener on the app bar
 * swaps the toolbar between a transparent and a white look. Video playback from the Jzvd player is
 * released on pause and gets the first claim on the back key.
 */
package com.valdevio.moka.ui.person;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.HomeFragmentViewPagerAdapter;
import com.valdevio.moka.company.CompanyDetailInfoActivity;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.UserHomeResult;
import com.valdevio.moka.http.HttpUtil;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.ReportActivity;
import com.valdevio.moka.ui.WorkContactActivity;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.fragment.person.PersonHomeBaseDateFragment;
import com.valdevio.moka.ui.fragment.person.PersonHomeMokaFragment;
import com.valdevio.moka.ui.fragment.person.PersonHomeTonggaoFragment;
import com.valdevio.moka.ui.fragment.person.PersonHomeZuopinFragment;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.DialogUtil;
import com.valdevio.moka.utils.FontUtils;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShareUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.StatusBarUtil;
import com.valdevio.moka.utils.VipTools;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.RoundRectLayout;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.ConfirmDialog5;
import com.valdevio.moka.view.dialog.LoadingFirstDialog;
import com.valdevio.moka.view.dialog.OneButtonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * httpsUtil, apiManager and s_id are used here but not declared in this class, so they come from
 * BaseActivity. A null or empty s_id is treated as logged out in every click handler that checks
 * it.
 */
public class PersonHomeActivity extends BaseActivity {
    /**
     * Profile owner id. initView replaces it with the "userId" intent extra and sends it as
     * user_id in the profile request.
     */
    private String userId = "";
    @BindView(R.id.cl_person_center)
    CoordinatorLayout clPersonCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.CollapsingToolbarLayout)
    CollapsingToolbarLayout CollapsingToolbarLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_avatar)
    RoundImgView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_intor)
    TextView tvIntor;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.tv_renqi)
    TextView tvRenqi;
    @BindView(R.id.iv_intor_more)
    ImageView ivIntorMore;
    @BindView(R.id.ll_intor)
    RelativeLayout llIntor;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_zan)
    TextView tvZan;

    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_title_line)
    ImageView ivTitleLine;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.iv_share)
    ImageView ivShare;


    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.iv_guanzhu_add)
    ImageView ivGuanzhuAdd;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.ll_guanzhu)
    LinearLayout llGuanzhu;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;

    @BindView(R.id.home_tab1)
    RelativeLayout homeTab1;

    @BindView(R.id.iv_top_title1)
    ImageView ivTopTitle1;

    @BindView(R.id.iv_bottom_zan)
    ImageView ivBottomZan;

    @BindView(R.id.tv_online_time)
    TextView tvOnlineTime;
    @BindView(R.id.ll_person_rect)
    LinearLayout llPersonRect;

    @BindView(R.id.iv_avatar_vip_bg)
    RoundImgView ivAvatarVipBg;
    @BindView(R.id.iv_avatar_vip)
    ImageView ivAvatarVip;

    @BindView(R.id.iv_jubao)
    ImageView ivJubao;

    @BindView(R.id.iv_bottom_share)
    ImageView ivBottomShare;
    @BindView(R.id.iv_bottom_jubao)
    ImageView ivBottomJubao;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_chart)
    TextView tvChart;
    @BindView(R.id.tv_jisu)
    TextView tvJisu;
    @BindView(R.id.ll_seen_bottom)
    LinearLayout llSeenBottom;
    @BindView(R.id.lav_bottom_zan)
    LottieAnimationView lavBottomZan;

    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.iv_danbao)
    ImageView ivDanbao;
    @BindView(R.id.iv_verify)
    ImageView ivVerify;
    @BindView(R.id.tv_company)
    ImageView tvCompany;

    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.tv_company_text)
    TextView tvCompanyText;

    /**
     * True while the toolbar is transparent with white icons. The offset listener flips it only
     * when the threshold is crossed, so icons and backgrounds are not reset on every scroll frame.
     */
    private boolean isTopWhite = false;
    /**
     * Tab fragments are created once and reused when fragmentList is rebuilt. Each one is built
     * with a tab index, the profile's user id and a source string.
     */
    private PersonHomeBaseDateFragment personHomeBaseDateFragment;
    private PersonHomeTonggaoFragment personHomeTonggaoFragment;
    private PersonHomeZuopinFragment personHomeZuopinFragment;
    private PersonHomeMokaFragment personHomeMokaFragment;

    private HomeFragmentViewPagerAdapter adapter;
    /**
     * Pages handed to the pager adapter. It is cleared and refilled in the same order as the tab
     * titles, so page i matches title i.
     */
    private List<BaseFragment> fragmentList = new ArrayList<BaseFragment>();

    /**
     * Null until a successful profile response arrives. Most click handlers check it before
     * reading profile data.
     */
    private UserHomeResult userHomeResult;
    /**
     * Follow state shown on the follow button. It is set from the profile and then by followOthers
     * and unFollowOthers, and the follow click reads it to choose which call to make.
     */
    private boolean isFocus;
    private ConfirmDialog confirmDialog;
    private LoadingFirstDialog loading1Dialog;
    private ConfirmDialog5 confirmDialog5;
    private OneButtonDialog resultDialog;

    /**
     * Second intent extra. Empty selects the full bottom action bar and non-empty selects the
     * other bottom row; it is also passed on to the home fragment.
     */
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_home);
        // Binding has to come after setContentView, which creates the views, and before initView,
        // which uses them.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Set once layout shows that the intro needs folding. It lets the intro click fold the text
     * again after it was expanded.
     */
    private boolean isMoreText = false;

    /**
     * Prepares the hidden page and the loading dialog, then requests the profile. Everything that
     * depends on the data happens in the response callback.
     */
    private void initView() {
        APPConstants.isGetMyPerson = true;
        // Both stay hidden until a successful response, so no half-filled page is shown.
        rlBottom.setVisibility(View.GONE);
        clPersonCenter.setVisibility(View.GONE);
        ivBack.setImageResource(R.mipmap.icon_back);
        // The thin line under the title shows only when StatusBarUtil reports an all-screen
        // device.
        if (StatusBarUtil.isAllScreenDevice(this)) {
            ivTitleLine.setVisibility(View.VISIBLE);
        } else {
            ivTitleLine.setVisibility(View.GONE);
        }
        // Either extra may be absent, which gives null. type is later tested with
        // TextUtils.isEmpty, which treats null as empty.
        userId = getIntent().getStringExtra("userId");
        type = getIntent().getStringExtra("type");
        confirmDialog = new ConfirmDialog(this);
        confirmDialog5 = new ConfirmDialog5(this);
        resultDialog = new OneButtonDialog(this);
        loading1Dialog = new LoadingFirstDialog(this);
        // The dialog ignores back and outside touches, so the user waits for the response; only
        // the callback dismisses it.
        loading1Dialog.setCancelable(false);
        loading1Dialog.setCanceledOnTouchOutside(false);
        loading1Dialog.show();

        //初始化顶部封面
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ivCover.getLayoutParams());
        // The cover gets the full screen width and a 16/20 height before any data arrives. For
        // example, width 1080 gives 1080*16/20 = 864 px. Integer division truncates, so width 1081
        // also gives 864.
        layoutParams.width = DensityUtil.getScreenWidth(this);
        layoutParams.height = layoutParams.width * 16 / 20;
        ivCover.setLayoutParams(layoutParams);

        // The request parameters start with user_id only; the map returned by setCommonParams is
        // what is actually sent.
        Map<String, String> signParams = new HashMap<>();
        signParams.put("user_id", userId);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> stringStringMap = httpsUtil.setCommonParams(signParams);
        // The whole page is built in this callback. The root layout and bottom bar stay hidden and
        // the non-cancelable loading dialog stays up until a response arrives; any other status
        // shows a toast and dismisses the dialog, leaving the page hidden.
        new ResponseProcess<UserHomeResult>(this, false) {
            @Override
            public void onResult(UserHomeResult result) {
                // Only status 1 counts as success. Any other value goes to the toast branch at the
                // end.
                if (result.getStatus() == 1) {
                    userHomeResult = result;

                    // The avatar is circle-cropped and requested at 80 dp, with a placeholder
                    // shown until it loads.
                    Glide.with(PersonHomeActivity.this)
                            .load(result.getData().getAvatar())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .override(DensityUtil.dip2px(PersonHomeActivity.this, 80))
                            .placeholder(R.mipmap.icon_avatar2)
                            .apply(RequestOptions.circleCropTransform())
                            .into(ivAvatar);

                    //初始化顶部封面
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ivCover.getLayoutParams());
                    layoutParams.width = DensityUtil.getScreenWidth(PersonHomeActivity.this);

                    // Non-artist profiles (isartist 0) get a cover 80 dp shorter. With width 1080
                    // and dip2px(80) returning 240, the height is 864 - 240 = 624 px.
                    if (result.getData().getIsartist() == 0) {
                        layoutParams.height = layoutParams.width * 16 / 20 - DensityUtil.dip2px(PersonHomeActivity.this, 80);
                    } else {
                        layoutParams.height = layoutParams.width * 16 / 20;
                    }

                    ivCover.setLayoutParams(layoutParams);

                    if (!TextUtils.isEmpty(result.getData().getHomeimg())) {
                        // The cover is loaded at the exact size just computed. A failed load and
                        // an empty URL both end with a plain white cover.
                        Glide.with(PersonHomeActivity.this)
                                .load(result.getData().getHomeimg())
                                .error(R.color.white)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .override(layoutParams.width, layoutParams.height)
                                .into(ivCover);
                    } else {
                        ivCover.setImageResource(R.color.white);
                    }

                    VipTools.setVip(result.getData().isIsvip(), ivAvatarVipBg, ivAvatarVip);

                    tvName.setText(result.getData().getNickname());
                    // Only sex values 1 and 2 change the icon; any other value leaves the image
                    // from the layout.
                    if (result.getData().getSex() == 1) {
                        ivSex.setImageResource(R.mipmap.icon_male);
                    } else if (result.getData().getSex() == 2) {
                        ivSex.setImageResource(R.mipmap.icon_female);
                    }
                    // The verify badge depends on realidentity being non-empty, the same text the
                    // verify click shows later.
                    if (!TextUtils.isEmpty(result.getData().getRealidentity())) {
                        ivVerify.setVisibility(View.VISIBLE);
                    } else {
                        ivVerify.setVisibility(View.GONE);
                    }
                    // The badge shows only when ispledge is 1; tvCompany is an ImageView shown
                    // only when realcompany is 1.
                    if (result.getData().getIspledge() == 1) {
                        ivDanbao.setVisibility(View.VISIBLE);
                    } else {
                        ivDanbao.setVisibility(View.GONE);
                    }
                    //判断是否入驻
                    if (result.getData().getRealcompany() == 1) {
                        tvCompany.setVisibility(View.VISIBLE);
                    } else {
                        tvCompany.setVisibility(View.GONE);
                    }

                    // On one's own profile the follow button is hidden completely, although the
                    // follow look below is still applied to it.
                    if (result.getData().isIsself()) {
                        llGuanzhu.setVisibility(View.GONE);

                    } else {
                        llGuanzhu.setVisibility(View.VISIBLE);

                    }
                    // isFocus and the button look are set together, so the next click picks the
                    // call that matches what is shown.
                    isFocus = result.getData().isIsfollow();
                    if (result.getData().isIsfollow()) {
                        llGuanzhu.setBackgroundResource(R.drawable.shape_gray_button5);
                        ivGuanzhuAdd.setVisibility(View.GONE);
                        tvGuanzhu.setText("已关注");
                    } else {
                        llGuanzhu.setBackgroundResource(R.drawable.shape_yellow_button3);
                        ivGuanzhuAdd.setVisibility(View.VISIBLE);
                        tvGuanzhu.setText("关注");
                    }

                    //设置在线时间
                    tvOnlineTime.setText(result.getData().getUonlinetime());
                    // isLike is copied here and from then on is owned by zan(), which flips it.
                    // The static icon is shown and the animation view hidden until a like
                    // animation is played.
                    isLike = result.getData().getIslike();

                    ivBottomZan.setVisibility(View.VISIBLE);
                    lavBottomZan.setVisibility(View.INVISIBLE);

                    if (result.getData().getIslike() == 1) {
                        ivBottomZan.setImageResource(R.mipmap.icon_bottom_zan_yes);
                    } else {
                        ivBottomZan.setImageResource(R.mipmap.icon_bottom_zan);
                    }

                    //个人没有介绍，隐藏
                    if (result.getData().getIsartist() == 0) {
                        if (TextUtils.isEmpty(result.getData().getIntro())) {
                            llIntor.setVisibility(View.GONE);
                        } else {
                            llIntor.setVisibility(View.VISIBLE);
                        }
                        tvIntor.setText(result.getData().getIntro());

                        //个人简介是否要折叠
                        ViewTreeObserver observer = tvIntor.getViewTreeObserver();

                        // Width and line count are known only after layout, so folding is decided
                        // in a one-shot global layout listener.
                        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                //当控件绘制完毕，可以获取控件的宽度值了
                                TextPaint paint = tvIntor.getPaint();
                                paint.setTextSize(tvIntor.getTextSize());
                                // The intro is measured as a single unbroken line. For example, a
                                // 900 px string in a 400 px wide view exceeds 800 px, so it is
                                // folded to two lines with the more arrow, even if it wrapped into
                                // only two lines.
                                int rawTextWidth = (int) paint.measureText(result.getData().getIntro());
                                if (rawTextWidth <= tvIntor.getWidth() * 2 && tvIntor.getLineCount() <= 2) {
                                    ivIntorMore.setVisibility(View.GONE);
                                    isMoreText = false;
                                } else {
                                    tvIntor.setMaxLines(2);
                                    ivIntorMore.setVisibility(View.VISIBLE);
                                    isMoreText = true;
                                }
                                // The listener is removed after its first pass, so later layouts,
                                // including the one caused by setMaxLines, do not run it again.
                                observer.removeOnGlobalLayoutListener(this);
                            }
                        });
                    } else {
                        llIntor.setVisibility(View.GONE);
                    }

                    tvIdentity.setText(result.getData().getIdentity());
                    // If province and city are the same, the name is shown once; otherwise they
                    // are joined with a bullet, so A and B give "A•B".
                    if (result.getData().getProvince_name().equals(result.getData().getCity_name())) {
                        tvCity.setText(result.getData().getProvince_name());
                    } else {
                        tvCity.setText(result.getData().getProvince_name() + "•" + result.getData().getCity_name());
                    }

                    // The company row shows only when there is a company id, and its click opens
                    // the company page with that id.
                    if (TextUtils.isEmpty(result.getData().getCompany_id())) {
                        llCompany.setVisibility(View.GONE);
                    } else {
                        llCompany.setVisibility(View.VISIBLE);
                        tvCompanyText.setText(result.getData().getCompany_name());
                    }

                    // Appending "" turns each count into text; passing an int to setText would be
                    // read as a string resource id.
                    tvRenqi.setText(result.getData().getView_count() + "");
                    tvFans.setText(result.getData().getFollowed_count() + "");
                    tvZan.setText(result.getData().getLike_count() + "");
                    // Cleared before the refill so a repeated callback does not stack pages. The
                    // cached fragment fields are reused instead of being recreated.
                    fragmentList.clear();

                    List<String> TABS = new ArrayList<>();
                    // With no tabs from the server, the pager gets only the home fragment, built
                    // with 100 in place of a tab index, and the tab row is hidden.
                    if (result.getData().getTabs().size() == 0) {
                        homeTab1.setVisibility(View.GONE);

                        if (personHomeBaseDateFragment == null) {
                            personHomeBaseDateFragment = PersonHomeBaseDateFragment.newInstance(100, result.getData().getUser_id(), type);
                        }
                        fragmentList.add(personHomeBaseDateFragment);
                    } else {
                        homeTab1.setVisibility(View.VISIBLE);

                        // Each known tab name adds one title and one fragment, which keeps titles
                        // and pages aligned; unknown names are skipped. The index argument is the
                        // position in the server list, so with tabs "x","moka" the moka fragment
                        // is page 0 but is built with index 1.
                        for (int i = 0; i < result.getData().getTabs().size(); i++) {
                            if (result.getData().getTabs().get(i).equals("home")) {
                                TABS.add("主页");
                                if (personHomeBaseDateFragment == null) {
                                    personHomeBaseDateFragment = PersonHomeBaseDateFragment.newInstance(i, result.getData().getUser_id(), type);
                                }
                                fragmentList.add(personHomeBaseDateFragment);
                            } else if (result.getData().getTabs().get(i).equals("moka")) {
                                TABS.add("模卡");
                                if (personHomeMokaFragment == null) {
                                    personHomeMokaFragment = PersonHomeMokaFragment.newInstance(i, result.getData().getUser_id(), "home");
                                }
                                fragmentList.add(personHomeMokaFragment);
                            } else if (result.getData().getTabs().get(i).equals("zuopin")) {
                                TABS.add("作品");
                                if (personHomeZuopinFragment == null) {
                                    personHomeZuopinFragment = PersonHomeZuopinFragment.newInstance(i, result.getData().getUser_id(), "home");
                                }
                                fragmentList.add(personHomeZuopinFragment);
                            } else if (result.getData().getTabs().get(i).equals("tonggao")) {
                                TABS.add("通告");
                                if (personHomeTonggaoFragment == null) {
                                    personHomeTonggaoFragment = PersonHomeTonggaoFragment.newInstance(i, result.getData().getUser_id(), "home");
                                }
                                fragmentList.add(personHomeTonggaoFragment);
                            }
                        }
                    }

                    // A new adapter is set over the current fragmentList on every successful
                    // response.
                    adapter = new HomeFragmentViewPagerAdapter(getSupportFragmentManager(), PersonHomeActivity.this, fragmentList);
                    vpMain.setAdapter(adapter);
                    //设置tablayout
                    if (result.getData().getTabs().size() >= 1) {
                        if (result.getData().getTabs().size() == 1) {
                            homeTab1.setVisibility(View.GONE);
                            tabLayout.setVisibility(View.GONE);
                        } else {
                            homeTab1.setVisibility(View.VISIBLE);
                            tabLayout.setVisibility(View.VISIBLE);
                        }

                        // The titles array has to be as long as the adapter's page count, which
                        // the loop above keeps true.
                        String[] strings = TABS.toArray(new String[TABS.size()]);
                        tabLayout.setViewPager(vpMain, strings);
                        // Tab fonts start with page 0 selected and are refreshed from
                        // onPageSelected on every page change.
                        FontUtils.setTabFonts(tabLayout, fragmentList.size(), 0);

                        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                                FontUtils.setTabFonts(tabLayout, fragmentList.size(), position);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });
                    } else if (result.getData().getTabs().size() == 1) {
                        homeTab1.setVisibility(View.GONE);
                        tabLayout.setVisibility(View.GONE);
                    } else {
                        homeTab1.setVisibility(View.GONE);
                    }

                    // switch the toolbar between transparent and white as the header collapses
                    appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                        @Override
                        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                            // The offset is zero or negative while collapsing, so its absolute
                            // value is compared with the scroll range minus a margin: 114.5 dp
                            // with at most one tab, 70 dp otherwise. For example, a range of 900
                            // px and a margin of 340 px put the switch at 560 px.
                            verticalOffset = Math.abs(verticalOffset);

                            if (result.getData().getTabs().size() <= 1) {
                                // Below the threshold and not yet transparent: hide the title and
                                // use white icons on a transparent toolbar.
                                if (verticalOffset < appBarLayout.getTotalScrollRange() - DensityUtil.dip2px(PersonHomeActivity.this, 114.5f) && !isTopWhite) {
                                    isTopWhite = true;
                                    tvTitle.setVisibility(View.GONE);
                                    ivBack.setImageResource(R.mipmap.back_white);
                                    ivShare.setImageResource(R.mipmap.icon_right_more_white);
                                    toolbar.setBackgroundResource(R.color.transparent);
                                } else if (verticalOffset > appBarLayout.getTotalScrollRange() - DensityUtil.dip2px(PersonHomeActivity.this, 114.5f) && isTopWhite) {
                                    isTopWhite = false;
                                    ivShare.setVisibility(View.VISIBLE);
                                    tvTitle.setText(result.getData().getNickname());
                                    tvTitle.setVisibility(View.VISIBLE);
                                    ivBack.setImageResource(R.mipmap.icon_back);
                                    ivShare.setImageResource(R.mipmap.icon_right_more);
                                    toolbar.setBackgroundResource(R.color.white);
                                }
                            } else {
                                if (verticalOffset < appBarLayout.getTotalScrollRange() - DensityUtil.dip2px(PersonHomeActivity.this, 70) && !isTopWhite) {
                                    isTopWhite = true;
                                    tvTitle.setVisibility(View.GONE);
                                    ivBack.setImageResource(R.mipmap.back_white);
                                    ivShare.setImageResource(R.mipmap.icon_right_more_white);
                                    toolbar.setBackgroundResource(R.color.transparent);
                                } else if (verticalOffset > appBarLayout.getTotalScrollRange() - DensityUtil.dip2px(PersonHomeActivity.this, 70) && isTopWhite) {
                                    isTopWhite = false;
                                    ivShare.setVisibility(View.VISIBLE);
                                    tvTitle.setText(result.getData().getNickname());
                                    tvTitle.setVisibility(View.VISIBLE);
                                    ivBack.setImageResource(R.mipmap.icon_back);
                                    ivShare.setImageResource(R.mipmap.icon_right_more);
                                    toolbar.setBackgroundResource(R.color.white);
                                }
                            }
                        }
                    });
                    // An empty or missing type shows the full action bar; any other value shows
                    // the other bottom row instead.
                    if (TextUtils.isEmpty(type)) {
                        rlBottom.setVisibility(View.VISIBLE);
                        llSeenBottom.setVisibility(View.GONE);
                    } else {
                        rlBottom.setVisibility(View.GONE);
                        llSeenBottom.setVisibility(View.VISIBLE);
                    }
                    // The page is revealed only now, after all views and the pager are set up. The
                    // back icon is set to white to match the uncollapsed header.
                    loading1Dialog.dismiss();
                    ivBack.setImageResource(R.mipmap.back_white);
                    clPersonCenter.setVisibility(View.VISIBLE);

                } else {
                    // On failure only the message toast is shown and the root layout stays hidden,
                    // so the page remains blank behind the toolbar.
                    ShowToast.shortCenterTime(PersonHomeActivity.this, result.getMessage());
                    loading1Dialog.dismiss();
                }

            }
        }.processResult(apiManager.getUserHome(stringStringMap));
    }

    /**
     * No extra work on resume; the profile is loaded only once, from onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds the visitor menu opened from the share icon, with a share entry and a report entry.
     * Each entry dismisses the popup after acting.
     */
    private void showPop() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_person_home_show_pop, null, false);
        // The popup is focusable, so a touch outside it or the back key closes it.
        PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

        int[] location = new int[2];
        ivShare.getLocationOnScreen(location);

        // The popup is anchored top-right, 6 dp in from the right edge. Vertically it sits at the
        // share icon's bottom edge, taken from the icon's on-screen y, lifted by 10 dp.
        popupWindow.showAtLocation(toolbar, Gravity.TOP | Gravity.RIGHT, DensityUtil.dip2px(this, 6), location[1] + ivShare.getHeight() - DensityUtil.dip2px(this, 10));

        RoundRectLayout rl_rect = view.findViewById(R.id.rl_rect);
        rl_rect.setBackground(0xFF5E5E5E);

        LinearLayout ll_person_share = view.findViewById(R.id.ll_person_share);
        LinearLayout ll_person_read = view.findViewById(R.id.ll_person_read);

        ll_person_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share follows the same completion rules as share(), except that the edit button
                // here only closes the dialog.
                if (userHomeResult != null) {
                    if (userHomeResult.getData().isIsself()) {
                        // A non-zero is_improve_info means the profile counts as complete, so
                        // sharing starts at once.
                        if (!(userHomeResult.getData().getShare_data().getIs_improve_info() == 0)) {
                            new ShareUtil().shareInit(PersonHomeActivity.this, userHomeResult.getData().getShare_data());
                        } else {
                            // When is_must_improve is 0, the dialog's other button still shares;
                            // otherwise that button does nothing here.
                            if (userHomeResult.getData().getShare_data().getIs_must_improve() == 0) {
                                confirmDialog5.show();
                                confirmDialog5.setContext("温馨提示", userHomeResult.getData().getShare_data().getNot_improve_msg(), "仍分享", "去完善");
                                confirmDialog5.setOnButtonClickListener(new ConfirmDialog5.OnButtonClickListener() {
                                    @Override
                                    public void onSure() {
                                        confirmDialog5.dismiss();
                                    }

                                    @Override
                                    public void onCancle() {
                                        new ShareUtil().shareInit(PersonHomeActivity.this, userHomeResult.getData().getShare_data());
                                    }
                                });
                            } else {
                                confirmDialog5.show();
                                confirmDialog5.setContext("温馨提示", userHomeResult.getData().getShare_data().getNot_improve_msg(), "取消", "去完善");
                                confirmDialog5.setOnButtonClickListener(new ConfirmDialog5.OnButtonClickListener() {
                                    @Override
                                    public void onSure() {
                                        confirmDialog5.dismiss();
                                    }

                                    @Override
                                    public void onCancle() {
                                    }
                                });
                            }
                        }
                    } else {
                        new ShareUtil().shareInit(PersonHomeActivity.this, userHomeResult.getData().getShare_data());
                    }
                }
                popupWindow.dismiss();
            }
        });

        ll_person_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reporting needs a login; without one, the login screen is brought to the front
                // instead.
                if (s_id == null || s_id.equals("")) {
                    Intent intent = new Intent(PersonHomeActivity.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    if (userHomeResult != null) {
                        // The report screen opens for this profile's user, with an empty contact
                        // id and item type 0.
                        Intent intent = new Intent(PersonHomeActivity.this, ReportActivity.class);
                        intent.putExtra("toUserId", userHomeResult.getData().getUser_id());
                        intent.putExtra("contactId", "");
                        intent.putExtra("itemType", 0);
                        startActivity(intent);
                    }
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * ButterKnife sends clicks on every listed id to this method, and the view id selects the
     * action.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_bottom_zan, R.id.tv_jisu, R.id.ll_company, R.id.ll_guanzhu, R.id.ll_intor, R.id.tv_chart, R.id.iv_verify, R.id.iv_danbao, R.id.iv_bottom_share, R.id.lav_bottom_zan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_verify:
                // Shows the stored realidentity text. Nothing happens before the profile has
                // arrived.
                if (userHomeResult != null) {
                    DialogUtil.showRealidentityDialog(PersonHomeActivity.this, userHomeResult.getData().getRealidentity());
                }
                break;
            case R.id.iv_danbao:
                if (userHomeResult != null) {
                    //跳担保人认证信息
                    DialogUtil.showRealidentityDialog(PersonHomeActivity.this, "");
                }
                break;
            case R.id.ll_intor:
                // Toggles the folded intro. A visible more arrow means the text is folded, so the
                // line limit is lifted to 1000; otherwise the text is folded again only if layout
                // found it long.
                if (ivIntorMore.getVisibility() == View.VISIBLE) {
                    tvIntor.setMaxLines(1000);
                    ivIntorMore.setVisibility(View.GONE);
                } else if (isMoreText) {
                    tvIntor.setMaxLines(2);
                    ivIntorMore.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // One's own profile goes straight to share(); visitors get the popup with share
                // and report.
                if (userHomeResult != null) {
                    if (userHomeResult.getData().isIsself()) {
                        //自己的主页
                        share();
                    } else {
                        showPop();
                    }
                }
                break;
            case R.id.ll_guanzhu:
                // Following needs a login. isFocus then picks unfollow, which asks for
                // confirmation first, or follow.
                if (s_id == null || s_id.equals("")) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    if (userHomeResult != null) {
                        if (isFocus) {
                            unFollowOthers();
                        } else {
                            followOthers();
                        }
                    }
                }
                break;

            // The animation view and the static icon both lead to zan(), since only one of them is
            // visible at a time. Liking one's own profile is refused with a toast.
            case R.id.lav_bottom_zan:
                if (s_id == null || s_id.equals("")) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    if (userHomeResult != null) {
                        if (userHomeResult.getData().isIsself()) {
                            //不能对自己进行点赞
                            ShowToast.shortCenterTime(this, "自己不能点赞自己");
                        } else {
                            zan();
                        }
                    }
                }
                break;
            case R.id.iv_bottom_zan:
                if (s_id == null || s_id.equals("")) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    if (userHomeResult != null) {
                        if (userHomeResult.getData().isIsself()) {
                            //不能对自己进行点赞
                            ShowToast.shortCenterTime(this, "自己不能点赞自己");
                        } else {
                            zan();
                        }
                    }
                }
                break;
            case R.id.tv_jisu:

                // Contacting one's own profile is refused; otherwise goJisu opens the work contact
                // screen.
                if (s_id == null || s_id.equals("")) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    if (userHomeResult != null) {
                        if (userHomeResult.getData().isIsself()) {
                            ShowToast.shortCenterTime(this, "自己不能联系自己");
                        } else {
                            goJisu();
                        }
                    }
                }
                break;
            // Bottom share repeats the top share choice, but requires a login first.
            case R.id.iv_bottom_share:
                if (s_id == null || s_id.equals("")) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    if (userHomeResult != null) {
                        if (userHomeResult.getData().isIsself()) {
                            share();
                        } else {
                            new ShareUtil().shareInit(PersonHomeActivity.this, userHomeResult.getData().getShare_data());
                        }
                    }
                }
                break;
            case R.id.ll_company:
                if (userHomeResult != null) {
                    // The company page opens with is_preview "2". The row only receives clicks
                    // while it is visible, which happens only when a company id exists.
                    Intent intent = new Intent(this, CompanyDetailInfoActivity.class);
                    intent.putExtra("company_id", userHomeResult.getData().getCompany_id());
                    intent.putExtra("is_preview", "2");
                    startActivity(intent);
                }
                break;
            case R.id.tv_chart:
                if (s_id == null || s_id.equals("")) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    if (userHomeResult != null) {
                        if (userHomeResult.getData().isIsself()) {
                            ShowToast.shortCenterTime(this, "自己不能和自己聊天");
                        } else {
                            // After the chat is started, apiManager is replaced with the one from
                            // a HttpUtil instance for a fixed base address, so later requests from
                            // this page go through it.
                            GoAction.goChart(tvChart, this, userHomeResult.getData().getUser_id(), userHomeResult.getData().getNickname());
                            HttpUtil httpUtil = HttpUtil.getInstance("https://api.app.example/apim3/");
                            apiManager = httpUtil.getApiManager();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Sharing for one's own profile. When share_data reports an incomplete profile
     * (is_improve_info 0), a dialog offers to edit it, and only is_must_improve 0 keeps a
     * share-anyway button. userHomeResult is read without a null check, so callers check it first.
     */
    private void share() {
        if (userHomeResult.getData().getShare_data().getIs_improve_info() == 0) {
            //需要完善
            if (userHomeResult.getData().getShare_data().getIs_must_improve() == 0) {
                confirmDialog5.show();
                confirmDialog5.setContext("温馨提示", userHomeResult.getData().getShare_data().getNot_improve_msg(), "仍分享", "去完善");
                confirmDialog5.setOnButtonClickListener(new ConfirmDialog5.OnButtonClickListener() {
                    @Override
                    public void onSure() {
                        //进入完善资料界面
                        Intent intent = new Intent(PersonHomeActivity.this, PersonEditHomeActivity.class);
                        // Opens the profile editor with an empty userId, then closes the dialog.
                        intent.putExtra("userId", "");
                        startActivity(intent);
                        confirmDialog5.dismiss();
                    }

                    @Override
                    public void onCancle() {
                        new ShareUtil().shareInit(PersonHomeActivity.this, userHomeResult.getData().getShare_data());
                    }
                });
            } else {
                confirmDialog5.show();
                confirmDialog5.setContext("温馨提示", userHomeResult.getData().getShare_data().getNot_improve_msg(), "取消", "去完善");
                confirmDialog5.setOnButtonClickListener(new ConfirmDialog5.OnButtonClickListener() {
                    @Override
                    public void onSure() {
                        //进入完善资料界面
                        Intent intent = new Intent(PersonHomeActivity.this, PersonEditHomeActivity.class);
                        intent.putExtra("userId", "");
                        startActivity(intent);
                        confirmDialog5.dismiss();
                    }

                    @Override
                    public void onCancle() {
                    }
                });
            }
        } else {
            new ShareUtil().shareInit(PersonHomeActivity.this, userHomeResult.getData().getShare_data());
        }
    }

    /**
     * Needs userHomeResult to be set; the profile's user id is passed on as userId.
     */
    private void goJisu() {
        Intent intent = new Intent(PersonHomeActivity.this, WorkContactActivity.class);
        intent.putExtra("userId", userHomeResult.getData().getUser_id());
        startActivity(intent);
    }

    /**
     * 1 means this viewer has liked the profile; zan() treats any other value as not liked.
     */
    private int isLike;

    /**
     * Toggles the like using isLike. The views change at once, then either the unlike or the like
     * request is sent with item_id set to the profile's user id and type 2.
     */
    private void zan() {
        if (isLike == 1) {
            ivBottomZan.setVisibility(View.VISIBLE);
            lavBottomZan.setVisibility(View.INVISIBLE);
            //取消点赞
            Map<String, String> signParams = new HashMap<>();
            signParams.put("item_id", userHomeResult.getData().getUser_id());
            signParams.put("type", "2");
            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }
            Map<String, String> stringStringMap = httpsUtil.setCommonParams(signParams);
            new ResponseProcess<GeneralResult>(this, false) {
                @Override
                public void onResult(GeneralResult result) {
                    // The unliked icon and isLike 0 are set only in the response callback, so
                    // until the response arrives isLike still reads 1.
                    ivBottomZan.setImageResource(R.mipmap.icon_bottom_zan);
                    isLike = 0;
                }
            }.processResult(apiManager.unZanHomeInfo(stringStringMap));
        } else {
            ivBottomZan.setVisibility(View.INVISIBLE);
            lavBottomZan.setVisibility(View.VISIBLE);
            // A like plays the bundled zan.json animation in place of the static icon, capped at
            // frame 100. isLike becomes 1 only when the response reaches onResult.
            lavBottomZan.setAnimation("zan.json");
            lavBottomZan.playAnimation();
            lavBottomZan.setMaxFrame(100);
            lavBottomZan.setBackgroundResource(0);
            Map<String, String> signParams = new HashMap<>();
            signParams.put("item_id", userHomeResult.getData().getUser_id());
            signParams.put("type", "2");
            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }
            Map<String, String> stringStringMap = httpsUtil.setCommonParams(signParams);
            new ResponseProcess<GeneralResult>(this, false) {
                @Override
                public void onResult(GeneralResult result) {
                    isLike = 1;
                }
            }.processResult(apiManager.zanHomeInfo(stringStringMap));
        }
    }


    /**
     * Sends the follow for to_user_id without asking first. The followed look and isFocus true are
     * applied only in the callback.
     */
    public void followOthers() {
        Map<String, String> signParams = new HashMap<>();
        signParams.put("to_user_id", userHomeResult.getData().getUser_id());
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> stringStringMap = httpsUtil.setCommonParams(signParams);
        new ResponseProcess<GeneralResult>(this, false) {
            @Override
            public void onResult(GeneralResult result) {
                llGuanzhu.setBackgroundResource(R.drawable.shape_gray_button5);
                ivGuanzhuAdd.setVisibility(View.GONE);
                tvGuanzhu.setText("已关注");
                isFocus = true;

                ShowToast.showSuccess(PersonHomeActivity.this, "关注成功", false);
            }
        }.processResult(apiManager.followOthers(stringStringMap));
    }

    /**
     * Unfollow asks first through confirmDialog. The request is sent only from onSure, and the
     * dialog closes after the response has updated the button and isFocus.
     */
    public void unFollowOthers() {
        confirmDialog.show();
        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                Map<String, String> signParams = new HashMap<>();
                signParams.put("to_user_id", userHomeResult.getData().getUser_id());
                if (httpsUtil == null) {
                    httpsUtil = new HttpsUtil();
                }
                Map<String, String> stringStringMap = httpsUtil.setCommonParams(signParams);
                new ResponseProcess<GeneralResult>(PersonHomeActivity.this, false) {
                    @Override
                    public void onResult(GeneralResult result) {
                        llGuanzhu.setBackgroundResource(R.drawable.shape_yellow_button3);
                        ivGuanzhuAdd.setVisibility(View.VISIBLE);
                        tvGuanzhu.setText("关注");
                        isFocus = false;
                        ShowToast.showSuccess(PersonHomeActivity.this, "取消成功", false);
                        confirmDialog.dismiss();
                    }
                }.processResult(apiManager.unFollowOthers(stringStringMap));
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases all Jzvd videos when the page loses the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Jzvd gets the back key first, for example to leave full screen; when it reports the
        // press as handled, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

}
