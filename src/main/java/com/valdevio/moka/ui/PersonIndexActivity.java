/*
 * Shows one user's profile page: header fields from a single profile request, three tabbed
 * fragments in a pager inside a scroll view, and actions for follow, unfollow, WeChat mini-program
 * sharing, contact and editing one's own data. initView builds the fragments in the order moka,
 * data, feed, binds them to the pager and tabs, then calls setData with the user id from the
 * intent. The profile response fills the header, hands data to the data and moka fragments, and
 * sets type and isFocus, which the click handler reads to choose between following, unfollowing
 * and opening the edit screen. The feed fragment gets the user id when created and loads more
 * items when the outer scroll view reaches its end while the feed tab is showing. The bottom bar
 * shown depends on whether the profile belongs to the viewer.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.PersonIndexPageAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.PersonIndex;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.fragment.PersonIndexDataFragment;
import com.valdevio.moka.ui.fragment.PersonIndexFeedFragment;
import com.valdevio.moka.ui.fragment.PersonIndexMokaFragment;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.ConfirmDialog;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.ScrollViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 个人主页
 */
public class PersonIndexActivity extends BaseActivity {

    @BindView(R.id.vp_main)
    ScrollViewPager vpMain;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.iv_avatar)
    RoundImgView ivAvatar;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_renqi)
    TextView tvRenqi;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_shape)
    TextView tvShape;
    @BindView(R.id.tv_shoes)
    TextView tvShoes;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;
    @BindView(R.id.tv_to_focus)
    TextView tvToFocus;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.ll_other_bottom)
    LinearLayout llOtherBottom;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.ll_my_bottom)
    LinearLayout llMyBottom;
    @BindView(R.id.iv_focus_icon)
    ImageView ivFocusIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_focus)
    LinearLayout llFocus;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_has_focus)
    TextView tvHasFocus;

    private PersonIndexPageAdapter adapter;
    private PersonIndexFeedFragment feedFragment;
    private PersonIndexDataFragment dataFragment;
    private PersonIndexMokaFragment mokaFragment;
    private ConfirmDialog confirmDialog;
    private ConfirmDialog confirmDialog2;
    /**
     * type decides which bottom bar is shown and what tv_to_focus does; it stays TYPE_OTHERS until
     * the profile response says otherwise.
     */
    public static final int TYPE_OTHERS = 1;
    public static final int TYPE_MY = 2;
    private int type = TYPE_OTHERS;
    /**
     * Read from the "userId" extra and used for the profile request, the feed fragment, follow,
     * unfollow and the contact screen.
     */
    private String userId = "";
    /**
     * Stays null until the profile request succeeds; sharing checks it before use.
     */
    private PersonIndex personIndexInfo;
    /**
     * Mirrors the follow state: seeded from the response for other users and flipped by successful
     * follow and unfollow calls; ll_focus toggles based on it.
     */
    private boolean isFocus = false;
    private IWXAPI api;
    private List<BaseFragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_index);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化
     */
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID");
        confirmDialog = new ConfirmDialog(this);
        confirmDialog2 = new ConfirmDialog(this);
        // Only the feed fragment receives the user id at creation; the data and moka fragments are
        // filled later from the profile response.
        feedFragment = PersonIndexFeedFragment.newInstance(userId);
        dataFragment = new PersonIndexDataFragment();
        mokaFragment = new PersonIndexMokaFragment();
        // The order added fixes the tab positions: 0 moka, 1 data, 2 feed; onScrollToEnd depends
        // on the feed being at index 2.
        fragmentList.add(mokaFragment);
        fragmentList.add(dataFragment);
        fragmentList.add(feedFragment);
        adapter = new PersonIndexPageAdapter(getSupportFragmentManager(),
                this, fragmentList);
        vpMain.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every page attached whichever tab is selected.
        vpMain.setOffscreenPageLimit(2);
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Requests a new layout pass after each page change so the pager is measured again
                // for the newly selected page.
                vpMain.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // setupWithViewPager creates one tab per adapter page, so the loop below must run after
        // it; getTabAt is assumed to return a tab for every adapter index.
        tabLayout.setupWithViewPager(vpMain);
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            // Replaces each default tab with the view the adapter builds for that position.
            tab.setCustomView(adapter.getTabView(i));

        }

        scrollView.setOnScrollChangeListener(new MyScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollToStart() {

            }

            @Override
            public void onScrollToEnd() {
                // Loads more feed items at the bottom of the scroll view only while index 2 is
                // selected, which in this list's order is the feed fragment.
                if (vpMain.getCurrentItem() == 2) {
                    feedFragment.setData();
                }
            }

            @Override
            public void onScroll(int scrollY) {

            }
        });
        // Loads the header once during setup; nothing here reloads it on resume.
        setData(userId);
    }

    /**
     * 设置数据
     *
     * @param userId 用户id
     */
    public void setData(String userId) {
        new ResponseProcess<PersonIndex>(this, true) {

            @Override
            public void onResult(PersonIndex result) {
                personIndexInfo = result;
                // The isIsself flag alone picks the type, and the switch below shows exactly one
                // of the two bottom bars.
                if (result.isIsself()) {
                    type = TYPE_MY;
                } else {
                    type = TYPE_OTHERS;
                }
                switch (type) {
                    case TYPE_OTHERS:
                        llOtherBottom.setVisibility(View.VISIBLE);
                        llMyBottom.setVisibility(View.GONE);
                        // Follow state is read only when viewing someone else; for one's own page
                        // isFocus keeps its current value.
                        isFocus = result.isIsfollow();
                        if (result.isIsfollow()) {
                            tvHasFocus.setVisibility(View.VISIBLE);
                            tvToFocus.setVisibility(View.GONE);
                            ivFocusIcon.setImageResource(R.mipmap.icon_focused);
                        } else {
                            tvHasFocus.setVisibility(View.GONE);
                            tvToFocus.setVisibility(View.VISIBLE);
                            ivFocusIcon.setImageResource(R.mipmap.icon_focus);
                        }

                        break;
                    case TYPE_MY:
                        llMyBottom.setVisibility(View.VISIBLE);
                        llOtherBottom.setVisibility(View.GONE);
                        // On one's own page this button is relabelled edit, and its click opens
                        // the data screen instead of following.
                        tvToFocus.setText("编辑");
                        tvHasFocus.setVisibility(View.GONE);
                        break;
                }

                tvTitle.setText(result.getNickname() + "的微模卡");
                Glide.with(PersonIndexActivity.this).load(result.getHomeimg()).centerCrop().into(ivCover);
                Glide.with(PersonIndexActivity.this).load(result.getAvatar()).centerCrop().into(ivAvatar);
                ivAvatar.setStroke(false);
                tvName.setText(result.getNickname());
                // A sex value of 1 shows the male icon; any other value shows the female icon.
                if (result.getSex() == 1) {
                    ivSex.setImageResource(R.mipmap.icon_male);
                } else {
                    ivSex.setImageResource(R.mipmap.icon_female);
                }
                tvIdentity.setText(result.getIdentity());
                tvCity.setText(result.getCity_name());
                tvFans.setText(result.getFollowed_count() + "");
                tvRenqi.setText(result.getView_count() + "");
                tvHeight.setText(result.getHeight() + "cm");
                tvWeight.setText(result.getWeight() + "kg");
                // Builds the measurements as bust-waist-hip joined by hyphens, e.g. 84, 60 and 88
                // give "84-60-88".
                tvShape.setText(result.getBwh_b() + "-" + result.getBwh_w() + "-" + result.getBwh_h());
                tvShoes.setText(result.getShoe() + "");
                // Both fragments were created in initView, so they exist whenever this response
                // arrives.
                dataFragment.setData(result.getWorkexp(), result.getTgtag_name(), result.getZytag_name());
                mokaFragment.setData(result.getMoka());
            }
        }.processResult(apiManager.getPersonIndex(httpsUtil.setCommonParams(Collections.singletonMap("user_id", userId))));
    }

    /**
     * 去我的数据
     */
    public void goToMyData() {
        Intent intent = new Intent(this, MyDataActivity.class);
        startActivity(intent);
    }

    /**
     * 微信分享
     */
    public void shareWeixin() {
        // personIndexInfo is set only when the profile request succeeds; sharing before that does
        // nothing.
        if (personIndexInfo == null) {
            return;
        }
        // Shares as a WeChat mini program card whose thumbnail is the cover image; the title
        // differs between one's own page and someone else's.
        UMMin umMin = new UMMin("https://www.sample.example/");
        umMin.setThumb(new UMImage(PersonIndexActivity.this, personIndexInfo.getHomeimg()));
        if (personIndexInfo.isIsself()) {
            umMin.setTitle("这是我的微模卡，请查收！");
        } else {
            umMin.setTitle("这是'" + personIndexInfo.getNickname() + "'的微模卡");
        }
        umMin.setDescription("");
        // The mini program path carries the profile's user id, e.g. user id 42 gives
        // "pages/home/show/show?user_id=42".
        umMin.setPath("pages/home/show/show?user_id=" + personIndexInfo.getUser_id());
        umMin.setUserName("MINI_PROGRAM_ID");
        new ShareAction(PersonIndexActivity.this).withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN).setCallback(new UMShareListener() {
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
                // Only a cancelled share gives the user feedback; start, result and error do
                // nothing.
                ShowToast.shortTime("分享取消");
            }
        }).share();
    }

    /**
     * 关注他人
     */
    public void followOthers() {
        // Nothing changes on screen until the server confirms; success switches the bar to the
        // followed state and sets isFocus.
        new ResponseProcess<GeneralResult>(this, true) {

            @Override
            public void onResult(GeneralResult result) {
                tvHasFocus.setVisibility(View.VISIBLE);
                tvToFocus.setVisibility(View.GONE);
                ivFocusIcon.setImageResource(R.mipmap.icon_focused);
                isFocus = true;
                ShowToast.shortTime("关注成功");
            }
        }.processResult(apiManager.followOthers(httpsUtil.setCommonParams(Collections.singletonMap("to_user_id", userId))));
    }

    /**
     * 取消关注
     */
    public void unFollowOthers() {
        // The dialog is shown before its listener is set; the unfollow request runs only when the
        // user confirms, and the dialog is closed only after it succeeds.
        confirmDialog2.show();
        confirmDialog2.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                new ResponseProcess<GeneralResult>(PersonIndexActivity.this, true) {

                    @Override
                    public void onResult(GeneralResult result) {
                        tvHasFocus.setVisibility(View.GONE);
                        tvToFocus.setVisibility(View.VISIBLE);
                        ivFocusIcon.setImageResource(R.mipmap.icon_focus);
                        isFocus = false;
                        confirmDialog2.dismiss();
                    }
                }.processResult(apiManager.unFollowOthers(httpsUtil.setCommonParams(Collections.singletonMap("to_user_id", userId))));
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_index, R.id.tv_share, R.id.tv_to_focus, R.id.ll_focus, R.id.tv_contact, R.id.ll_back, R.id.tv_has_focus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_share:
            case R.id.tv_share:
                shareWeixin();
                break;
            case R.id.ll_focus:
                // The focus area toggles: it unfollows when already following and follows
                // otherwise.
                if (isFocus) {
                    unFollowOthers();
                } else {
                    followOthers();
                }
                break;
            case R.id.tv_to_focus:
                // The same button follows other users but opens the data screen on one's own page.
                switch (type) {
                    case TYPE_OTHERS:
                        followOthers();
                        break;
                    case TYPE_MY:
                        goToMyData();
                        break;
                }
                break;
            case R.id.tv_index:
                goToMyData();
                break;
            case R.id.tv_contact:
                // The contact screen receives the profile's user id under "userId".
                Intent intent = new Intent(this, WorkContactActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
                break;
            case R.id.tv_has_focus:
                // Tapping the followed label goes through the same confirmation as unfollowing
                // from the focus area.
                unFollowOthers();
                break;
        }
    }
}
