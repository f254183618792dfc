/*
 * Loads the user's home data each time the screen resumes and paints the header from it. The first
 * successful load also builds the tab pages; later loads only refresh the header. The response is
 * kept in userHomeResult, which the share, preview and verification clicks read, and they do
 * nothing while it is null. The base-data page is held in its own field as well as in
 * fragmentList, so the intro click can set its isFirst flag and results for its request codes can
 * be forwarded to it. Leaving the screen releases all video players, and back lets a player
 * consume the press first.
 */
package com.valdevio.moka.ui.person;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.HomeFragmentViewPagerAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.UserHomeResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.ReleaseInforActivity;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.fragment.person.PersonHomeEditBaseDateFragment;
import com.valdevio.moka.ui.fragment.person.PersonHomeMokaFragment;
import com.valdevio.moka.ui.fragment.person.PersonHomeTonggaoFragment;
import com.valdevio.moka.ui.fragment.person.PersonHomeZuopinFragment;
import com.valdevio.moka.ui.setting.EditSettingActivity;
import com.valdevio.moka.utils.DialogUtil;
import com.valdevio.moka.utils.FontUtils;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShareUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.VipTools;
import com.valdevio.moka.view.RoundImgView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 编辑我的主页：头部资料与 PersonHomeActivity 相同，页签换成可编辑的资料、模卡、作品、通告；
 * 资料与封面头像在 EditSettingActivity 修改，"预览主页"以访客视角打开 PersonHomeActivity。
 * 每次回到本页都重新读取头部资料。
 */
public class PersonEditHomeActivity extends BaseActivity {
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_cover_click)
    ImageView ivCoverClick;
    @BindView(R.id.iv_top_title1)
    ImageView ivTopTitle1;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    /**
     * This is an ImageView. Its visibility, not any text, shows the realcompany flag.
     */
    @BindView(R.id.tv_company)
    ImageView tvCompany;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.iv_intor_more)
    ImageView ivIntorMore;
    @BindView(R.id.tv_intor)
    TextView tvIntor;
    @BindView(R.id.ll_intor)
    RelativeLayout llIntor;
    @BindView(R.id.tv_renqi)
    TextView tvRenqi;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.ll_person_rect)
    LinearLayout llPersonRect;
    @BindView(R.id.iv_avatar)
    RoundImgView ivAvatar;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_jubao)
    ImageView ivJubao;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.CollapsingToolbarLayout)
    CollapsingToolbarLayout CollapsingToolbarLayout;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.home_tab1)
    RelativeLayout homeTab1;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.cl_person_center)
    CoordinatorLayout clPersonCenter;
    @BindView(R.id.tv_edit_home)
    TextView tvEditHome;
    @BindView(R.id.tv_seen_home)
    TextView tvSeenHome;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ll_user_home)
    RelativeLayout llUserHome;
    @BindView(R.id.iv_title_line)
    ImageView ivTitleLine;
    @BindView(R.id.iv_verify)
    ImageView ivVerify;
    @BindView(R.id.iv_danbao)
    ImageView ivDanbao;
    @BindView(R.id.iv_avatar_vip_bg)
    RoundImgView ivAvatarVipBg;
    @BindView(R.id.iv_avatar_vip)
    ImageView ivAvatarVip;

    /** "" = the logged-in user, as every caller passes. */
    private String userId = "";
    /**
     * Last successful response. It stays null until a load succeeds, and every click that reads it
     * checks for that.
     */
    private UserHomeResult userHomeResult;
    /**
     * Same instance as the home page inside fragmentList, or null while no tabs have been built.
     */
    private PersonHomeEditBaseDateFragment personHomeEditBaseDateFragment;
    /**
     * Empty until the first successful load. setTabs fills it once, and later loads find it
     * non-empty and leave the pager alone.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_edit_home);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        // Sets the shared static flag each time this screen is created; nothing in this class
        // clears it.
        APPConstants.isGetMyPerson = true;
        // Without a "userId" extra, the empty default stays in place.
        if (getIntent().getStringExtra("userId") != null) {
            userId = getIntent().getStringExtra("userId");
        }
        ivJubao.setVisibility(View.GONE);
        tvTitle.setText("我的主页");
        // Stays hidden until a load succeeds. A failing load leaves it hidden and only shows a
        // toast.
        clPersonCenter.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made in EditSettingActivity or other pages opened
        // from here appear on return.
        getUserHome();
    }

    private void getUserHome() {
        Map<String, String> params = new HashMap<>();
        // userId is "" unless the intent supplied one.
        params.put("user_id", userId);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> paramsMap = httpsUtil.setCommonParams(params);
        new ResponseProcess<UserHomeResult>(this, false) {
            @Override
            public void onResult(UserHomeResult result) {
                if (result.getStatus() == 1) {
                    userHomeResult = result;
                    setHead(result);
                    // Building tabs again on a later resume would append a second set of fragments
                    // to fragmentList and replace the pager adapter.
                    if (fragmentList.isEmpty()) {
                        setTabs(result);
                    }
                    clPersonCenter.setVisibility(View.VISIBLE);
                } else {
                    ShowToast.shortCenterTime(PersonEditHomeActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getUserHome(paramsMap));
    }

    private void setHead(UserHomeResult result) {
        // The avatar is circle-cropped and shows a placeholder until loaded.
        Glide.with(this).load(result.getData().getAvatar()).placeholder(R.mipmap.icon_avatar2)
                .apply(RequestOptions.circleCropTransform()).into(ivAvatar);
        // An empty cover URL sets plain white directly, and a failed load also falls back to
        // white, so both cases end in the same look.
        if (!TextUtils.isEmpty(result.getData().getHomeimg())) {
            Glide.with(this).load(result.getData().getHomeimg()).error(R.color.white).into(ivCover);
        } else {
            ivCover.setImageResource(R.color.white);
        }
        VipTools.setVip(result.getData().isIsvip(), ivAvatarVipBg, ivAvatarVip);
        tvName.setText(result.getData().getNickname());
        // Only 1 and 2 change the sex icon; any other value leaves whatever image the view already
        // had.
        if (result.getData().getSex() == 1) {
            ivSex.setImageResource(R.mipmap.icon_male);
        } else if (result.getData().getSex() == 2) {
            ivSex.setImageResource(R.mipmap.icon_female);
        }
        // Any non-empty realidentity shows the verify badge, and the same string later fills its
        // dialog.
        ivVerify.setVisibility(TextUtils.isEmpty(result.getData().getRealidentity()) ? View.GONE : View.VISIBLE);
        ivDanbao.setVisibility(result.getData().getIspledge() == 1 ? View.VISIBLE : View.GONE);
        tvCompany.setVisibility(result.getData().getRealcompany() == 1 ? View.VISIBLE : View.GONE);
        tvIdentity.setText(result.getData().getIdentity());
        // The province is dropped when it is empty or equals the city. Example: province "A" and
        // city "A" show "A", while province "A" and city "B" show "A•B".
        if (TextUtils.isEmpty(result.getData().getProvince_name()) || result.getData().getProvince_name().equals(result.getData().getCity_name())) {
            tvCity.setText(result.getData().getCity_name());
        } else {
            tvCity.setText(result.getData().getProvince_name() + "•" + result.getData().getCity_name());
        }
        // An empty intro shows an invitation to add one instead of a blank row.
        if (TextUtils.isEmpty(result.getData().getIntro())) {
            tvIntor.setText("添加个人简介，让大家更了解你");
        } else {
            tvIntor.setText(result.getData().getIntro());
        }
        tvRenqi.setText(result.getData().getView_count() + "");
        tvFans.setText(result.getData().getFollowed_count() + "");
        tvZan.setText(result.getData().getLike_count() + "");
    }

    /** Pages in the server's tab order, each in its editing form; unknown tab keys are skipped. */
    private void setTabs(UserHomeResult result) {
        // Each page gets its tab's index i in the server list, not its position in fragmentList.
        // Example: tabs ["moka","x","home"] give the moka page index 0 and the home page index 2,
        // while they sit at pager positions 0 and 1 because "x" is skipped.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < result.getData().getTabs().size(); i++) {
            String tab = result.getData().getTabs().get(i);
            if (tab.equals("home")) {
                titles.add("主页");
                // The home page takes userId from the intent, while the other pages take user_id
                // from the response.
                personHomeEditBaseDateFragment = PersonHomeEditBaseDateFragment.newInstance(i, userId);
                fragmentList.add(personHomeEditBaseDateFragment);
            } else if (tab.equals("moka")) {
                titles.add("模卡");
                fragmentList.add(PersonHomeMokaFragment.newInstance(i, result.getData().getUser_id(), "edit"));
            } else if (tab.equals("zuopin")) {
                titles.add("作品");
                fragmentList.add(PersonHomeZuopinFragment.newInstance(i, result.getData().getUser_id(), "edit"));
            } else if (tab.equals("tonggao")) {
                titles.add("通告");
                fragmentList.add(PersonHomeTonggaoFragment.newInstance(i, result.getData().getUser_id(), "edit"));
            }
        }
        // If the server list held no known key, a lone home page with index 0 is added, so the
        // pager always has at least one page.
        if (fragmentList.isEmpty()) {
            personHomeEditBaseDateFragment = PersonHomeEditBaseDateFragment.newInstance(0, userId);
            fragmentList.add(personHomeEditBaseDateFragment);
            titles.add("主页");
        }
        vpMain.setAdapter(new HomeFragmentViewPagerAdapter(getSupportFragmentManager(), this, fragmentList));
        // The limit equals the page count, so every page stays alive off-screen and swiping does
        // not recreate one.
        vpMain.setOffscreenPageLimit(fragmentList.size());
        // With a single page the tab strip is hidden and no page listener is added.
        if (titles.size() > 1) {
            homeTab1.setVisibility(View.VISIBLE);
            tabLayout.setViewPager(vpMain, titles.toArray(new String[0]));
            // Tab fonts are styled for position 0 when the tabs are built, then again on each page
            // change with the selected position.
            FontUtils.setTabFonts(tabLayout, fragmentList.size(), 0);
            vpMain.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    FontUtils.setTabFonts(tabLayout, fragmentList.size(), position);
                }
            });
        } else {
            homeTab1.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_cover_click, R.id.rl_edit, R.id.ll_intor, R.id.rl_avatar, R.id.iv_back, R.id.iv_share,
            R.id.tv_edit_home, R.id.tv_seen_home, R.id.iv_verify, R.id.iv_danbao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Cover, avatar, the edit row and the edit-home button all open the same settings
            // screen, and the header refreshes through onResume when it closes.
            case R.id.iv_cover_click:
            case R.id.rl_avatar:
            case R.id.rl_edit:
            case R.id.tv_edit_home:
                startActivity(new Intent(this, EditSettingActivity.class));
                break;
            case R.id.ll_intor:
                // Sets the base-data page's public isFirst flag before ReleaseInforActivity opens.
                // If tabs were never built, the flag is not set.
                if (personHomeEditBaseDateFragment != null) {
                    personHomeEditBaseDateFragment.isFirst = true;
                }
                startActivity(new Intent(this, ReleaseInforActivity.class));
                break;
            case R.id.iv_share:
                // Share, preview and the verify dialog do nothing until the first load has
                // succeeded.
                if (userHomeResult != null) {
                    new ShareUtil().shareInit(this, userHomeResult.getData().getShare_data());
                }
                break;
            case R.id.tv_seen_home:
                if (userHomeResult != null) {
                    // 以访客视角预览自己的主页
                    Intent intent = new Intent(this, PersonHomeActivity.class);
                    // Uses user_id from the response rather than the intent's userId, which may be
                    // empty.
                    intent.putExtra("userId", userHomeResult.getData().getUser_id());
                    intent.putExtra("type", "seen");
                    startActivity(intent);
                }
                break;
            case R.id.iv_verify:
                if (userHomeResult != null) {
                    DialogUtil.showRealidentityDialog(this, userHomeResult.getData().getRealidentity());
                }
                break;
            case R.id.iv_danbao:
                // Passes an empty string and does not depend on userHomeResult, unlike the verify
                // badge.
                DialogUtil.showRealidentityDialog(this, "");
                break;
        }
    }

    /** The base-data page starts the video picker and the zmt editor on this activity; their results go back to it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for requests started through this activity arrive here first. Only code 190 and
        // REQUEST_CODE_ZMT are passed on, and only once the base-data page exists.
        if (personHomeEditBaseDateFragment != null
                && (requestCode == 190 || requestCode == PersonHomeEditBaseDateFragment.REQUEST_CODE_ZMT)) {
            personHomeEditBaseDateFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every player whenever the screen leaves the foreground, including
        // when another page opens over it.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first and returns true when it has consumed it; only
        // otherwise does the activity handle back.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
