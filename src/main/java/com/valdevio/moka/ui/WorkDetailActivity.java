/*
 * Shows the detail page of one published work, fetched from the server with the id passed in the
 * "userId" intent extra. onCreate binds the views and calls initView, which sets fixed labels and
 * clears isFirst; onResume then hides the content and calls setData. Its callback fills the author
 * header, text, tags, counters and either an image list or a video cover, or shows a no-permission
 * panel, depending on the response status. onViewClicked routes taps to profile, chat, contact,
 * share, report, like and collect actions, several of which first require a non-empty s_id and a
 * loaded workDetailInfo. zan() and collect() switch their icon or animation at once and flip
 * isLike or isCollect only in the request callback.
 */
package com.valdevio.moka.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.DetailPhotoAdapter;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.WorkDetailInfo;
import com.valdevio.moka.http.HttpUtil;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.ui.person.PersonHomeActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.DialogUtil;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.LayoutUtil;
import com.valdevio.moka.utils.ShareUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.VipTools;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.RoundRectLayout;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.OneButtonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends BaseActivity and uses s_id, httpsUtil, apiManager and setStatusBarColor, which are not
 * declared in this class and so are inherited.
 */
public class WorkDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.rl_tonggao_person)
    RelativeLayout rlTonggaoPerson;
    @BindView(R.id.iv_avatar)
    RoundImgView ivAvatar;
    @BindView(R.id.iv_verify)
    ImageView ivVerify;
    @BindView(R.id.iv_danbao)
    ImageView ivDanbao;
    /**
     * Bound as an ImageView despite the text-style name; it is made visible only when realcompany
     * equals 1.
     */
    @BindView(R.id.tv_company)
    ImageView tvCompany;
    @BindView(R.id.tv_tonggao_num)
    TextView tvTonggaoNum;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    /**
     * Both the adapter and its layout manager are rebuilt on every successful load rather than
     * reused.
     */
    private DetailPhotoAdapter adapter;
    private LinearLayoutManager linearManager;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    /**
     * Stays null until the first status-1 response; click handlers check it before reaching
     * goJisu, zan, collect or openReportActivity, which dereference it without a check.
     */
    private WorkDetailInfo workDetailInfo;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_baoming)
    TextView tvBaoming;
    @BindView(R.id.iv_person)
    ImageView ivPerson;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.ll_status2)
    LinearLayout llStatus2;
    @BindView(R.id.tv_online_time)
    TextView tvOnlineTime;
    @BindView(R.id.iv_jubao)
    ImageView ivJubao;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;

    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.iv_avatar_vip_bg)
    RoundImgView ivAvatarVipBg;
    @BindView(R.id.iv_avatar_vip)
    ImageView ivAvatarVip;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_work_title)
    TextView tvWorkTitle;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_tag1)
    TextView tvTag1;
    @BindView(R.id.tv_tag2)
    TextView tvTag2;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.tv_tonggao_updata_time)
    TextView tvTonggaoUpdataTime;
    @BindView(R.id.tv_tonggao_seen_num)
    TextView tvTonggaoSeenNum;
    @BindView(R.id.iv_bottom_collect)
    ImageView ivBottomCollect;
    @BindView(R.id.iv_bottom_zan)
    ImageView ivBottomZan;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    @BindView(R.id.rl_rect1)
    RoundRectLayout rlRect1;
    @BindView(R.id.rl_rect2)
    RoundRectLayout rlRect2;
    private boolean isFocus = false;
    @BindView(R.id.rl_video)
    RoundRectLayout rlVideo;
    @BindView(R.id.iv_video_player)
    ImageView ivVideoPlayer;
    /**
     * Reused across reloads; setData clears it before refilling, so a second load does not append
     * duplicate images.
     */
    private List<MediaBean> mediaBeanList = new ArrayList<>();
    @BindView(R.id.lav_bottom_collect)
    LottieAnimationView lavBottomCollect;
    /**
     * Collect state as last confirmed by the server; the icon is switched before the request, but
     * this flag changes only in a success callback.
     */
    private boolean isCollect;
    @BindView(R.id.lav_bottom_zan)
    LottieAnimationView lavBottomZan;
    /**
     * Like state, set from the loaded data and flipped only inside the zan() request callbacks.
     */
    private boolean isLike;
    @BindView(R.id.ll_mian)
    LinearLayout llMian;
    @BindView(R.id.iv_state2_icon)
    ImageView ivState2Icon;
    @BindView(R.id.tv_status2_title)
    TextView tvStatus2Title;
    @BindView(R.id.tv_status2_content)
    TextView tvStatus2Content;
    @BindView(R.id.tv_status2_btn)
    TextView tvStatus2Btn;
    @BindView(R.id.tv_chart)
    TextView tvChart;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Author's user id from the last successful load; the item id itself arrives in userId.
     */
    private String toUserId;
    /**
     * Despite its name, this holds the intent extra that setData sends as item_id; it is null when
     * the extra is absent.
     */
    private String userId;
    private OneButtonDialog resultDialog;
    private ConfirmDialog confirmDialog2;
    /**
     * Starts true, is cleared by initView and set back to true after a status-1 load; onResume
     * reloads only while it is false, so the page keeps retrying on each resume until one load
     * succeeds.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, and bind before initView, because
        // initView writes to the bound views.
        setContentView(R.layout.activity_work_detail);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        // No data is requested here; the first load happens in onResume, which always follows
        // onCreate.
        initView();
    }

    public void initView() {
        // Clearing the flag here is what lets the first onResume call setData.
        isFirst = false;
        userId = getIntent().getStringExtra("userId");
        confirmDialog2 = new ConfirmDialog(this);
        resultDialog = new OneButtonDialog(this);
        tvChart.setText("极速联系");
        tvBaoming.setText("发起沟通");
        // Both buttons use the sans-serif-light family in its bold style, but with different text
        // colours and backgrounds.
        tvChart.setTypeface(Typeface.create("sans-serif-light", Typeface.BOLD));
        tvChart.setTextColor(getResources().getColor(R.color.white));
        tvChart.setBackgroundResource(R.drawable.shape_black_button_4);
        tvBaoming.setTypeface(Typeface.create("sans-serif-light", Typeface.BOLD));
        tvBaoming.setTextColor(getResources().getColor(R.color.black_font));
        tvBaoming.setBackgroundResource(R.drawable.shape_yellow_jianbian_4);
        tvTitle.setText("作品详情");
        LayoutUtil.setLayout(this, ivState2Icon, 2, R.mipmap.icon_status_wait);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The scroll content and bottom bar are hidden before the request, so the previous page is
        // not shown while the new response is pending.
        if (!isFirst) {
            rlTitle.setVisibility(View.VISIBLE);
            myscrollView.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);
            setData();
        }
    }

    /**
     * Builds the request from the item id, sends getZuopinShow, and updates the UI in the callback
     * according to info.getStatus().
     */
    public void setData() {
        Map<String, String> params = new HashMap<>();
        params.put("item_id", userId);
        // httpsUtil is created lazily, because the same null check guards every request in this
        // class.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        // The map sent to the server is the one setCommonParams returns, not params itself.
        Map<String, String> map = httpsUtil.setCommonParams(params);
        // On the first load isFirst is still false here, because initView cleared it and only a
        // successful response sets it again.
        ResponseProcess<WorkDetailInfo> responseProcess = new ResponseProcess<WorkDetailInfo>(WorkDetailActivity.this, isFirst, 1) {
            @Override
            public void onResult(WorkDetailInfo info) {
                // Status 1 fills the page, status 2 shows the no-permission panel, and status 0 or
                // below only toasts the message; any other value changes nothing, so the content
                // stays hidden from onResume.
                if (info.getStatus() == 1) {
                    llStatus2.setVisibility(View.GONE);
                    llMian.setVisibility(View.VISIBLE);
                    workDetailInfo = info;
                    // The avatar is requested at 55dp converted to pixels, with a gray placeholder
                    // and a cross-fade once it loads.
                    Glide.with(WorkDetailActivity.this)
                            .load(info.getData().getAvatar())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .override(DensityUtil.dip2px(WorkDetailActivity.this, 55f))
                            .placeholder(R.color.gray_bg5)
                            .into(ivAvatar);
                    tvNickName.setText(info.getData().getNickname());
                    tvIdentity.setText(info.getData().getIdentity());
                    tvCity.setText(info.getData().getU_city_name());
                    // Sex 1 picks the male icon and 2 the female icon; any other value leaves
                    // whatever image the view already had.
                    if (info.getData().getSex() == 1) {
                        ivSex.setImageResource(R.mipmap.icon_male);
                    } else if (info.getData().getSex() == 2) {
                        ivSex.setImageResource(R.mipmap.icon_female);
                    }
                    if (info.getData().getRealname() == 0) {
                        ivPerson.setVisibility(View.GONE);
                    } else {
                        ivPerson.setVisibility(View.GONE);
                    }
                    // The verify badge appears whenever realidentity is non-empty, and the same
                    // string is shown in the dialog when the badge is tapped.
                    if (!TextUtils.isEmpty(info.getData().getRealidentity())) {
                        ivVerify.setVisibility(View.VISIBLE);
                    } else {
                        ivVerify.setVisibility(View.GONE);
                    }
                    if (info.getData().getIspledge() == 1) {
                        ivDanbao.setVisibility(View.VISIBLE);
                    } else {
                        ivDanbao.setVisibility(View.GONE);
                    }
                    if (info.getData().getRealcompany() == 1) {
                        tvCompany.setVisibility(View.VISIBLE);
                    } else {
                        tvCompany.setVisibility(View.GONE);
                    }
                    tvOnlineTime.setText(info.getData().getUonlinetime());
                    // The count text is set and then made INVISIBLE, which keeps its layout space,
                    // unlike GONE.
                    tvTonggaoNum.setText("已累计发布" + info.getData().getPublished_count() + "条");
                    tvTonggaoNum.setVisibility(View.INVISIBLE);
                    isFocus = info.getData().isIsfollow();

                    tvWorkTitle.setText(info.getData().getTitle());
                    tvContent.setText(info.getData().getContent());

                    // An empty title or content collapses its view with GONE, so no blank gap
                    // remains in the layout.
                    if (info.getData().getTitle().equals("")) {
                        tvWorkTitle.setVisibility(View.GONE);
                    } else {
                        tvWorkTitle.setVisibility(View.VISIBLE);
                    }

                    if (info.getData().getContent().equals("")) {
                        tvContent.setVisibility(View.GONE);
                    } else {
                        tvContent.setVisibility(View.VISIBLE);
                    }

                    toUserId = info.getData().getUser_id();


                    // Only 1, 2 or 3 tags are handled; with zero or more than three, no branch
                    // runs and the three tag views keep their earlier text and visibility.
                    if (info.getData().getTags().size() == 1) {
                        tvTag.setText(info.getData().getTags().get(0).getName() + "");
                        tvTag.setVisibility(View.VISIBLE);
                        tvTag1.setVisibility(View.GONE);
                        tvTag2.setVisibility(View.GONE);
                    } else if (info.getData().getTags().size() == 2) {
                        tvTag.setText(info.getData().getTags().get(0).getName() + "");
                        tvTag1.setText(info.getData().getTags().get(1).getName() + "");
                        tvTag.setVisibility(View.VISIBLE);
                        tvTag1.setVisibility(View.VISIBLE);
                        tvTag2.setVisibility(View.GONE);
                    } else if (info.getData().getTags().size() == 3) {
                        tvTag.setText(info.getData().getTags().get(0).getName() + "");
                        tvTag1.setText(info.getData().getTags().get(1).getName() + "");
                        tvTag2.setText(info.getData().getTags().get(2).getName() + "");
                        tvTag.setVisibility(View.VISIBLE);
                        tvTag1.setVisibility(View.VISIBLE);
                        tvTag2.setVisibility(View.VISIBLE);
                    }
                    tvTonggaoUpdataTime.setText(info.getData().getTimetext() + "更新");
                    tvTonggaoSeenNum.setText("阅读 " + info.getData().getView_count_text());
                    // The static collect and like icons are made visible and the Lottie views
                    // hidden on each load, so after a reload the icons show the server state and
                    // not a finished animation.
                    isCollect = info.getData().isIscollect();
                    ivBottomCollect.setVisibility(View.VISIBLE);
                    lavBottomCollect.setVisibility(View.INVISIBLE);
                    if (info.getData().isIscollect()) {
                        ivBottomCollect.setImageResource(R.mipmap.icon_collect_bottom_yellow);
                    } else {
                        ivBottomCollect.setImageResource(R.mipmap.icon_collect_bottom);
                    }
                    isLike = info.getData().isIslike();
                    ivBottomZan.setVisibility(View.VISIBLE);
                    lavBottomZan.setVisibility(View.INVISIBLE);
                    if (info.getData().isIslike()) {
                        ivBottomZan.setImageResource(R.mipmap.icon_bottom_zan_yes);
                    } else {
                        ivBottomZan.setImageResource(R.mipmap.icon_bottom_zan);

                    }
                    // A non-empty image list takes priority over a video cover; each image's big
                    // URL becomes a MediaBean's original path, in list order.
                    if (info.getData().getImgUrl().size() > 0) {
                        rvPhoto.setVisibility(View.VISIBLE);
                        rlVideo.setVisibility(View.GONE);
                        mediaBeanList.clear();
                        for (int i = 0; i < info.getData().getImgUrl().size(); i++) {
                            MediaBean mediaBean = new MediaBean();
                            mediaBean.setType(2);
                            mediaBean.setOriginalPath(info.getData().getImgUrl().get(i).getBigurl());
                            mediaBeanList.add(mediaBean);
                        }
                        adapter = new DetailPhotoAdapter(WorkDetailActivity.this, mediaBeanList);
                        linearManager = new LinearLayoutManager(WorkDetailActivity.this);
                        linearManager.setOrientation(LinearLayoutManager.VERTICAL);
                        rvPhoto.setAdapter(adapter);
                        rvPhoto.setLayoutManager(linearManager);
                        //关闭嵌套滑动，由外层 ScrollView 负责滚动
                        rvPhoto.setNestedScrollingEnabled(false);
                        // Tells RecyclerView that adapter content changes will not change the
                        // view's own size.
                        rvPhoto.setHasFixedSize(true);
                        // 列表不抢焦点，页面停留在顶部
                        rvPhoto.setFocusable(false);
                    } else {
                        // With no images and a null or empty cover, both the photo list and the
                        // video card are hidden.
                        if (info.getData().getCover() == null || info.getData().getCover().equals("")) {
                            rvPhoto.setVisibility(View.GONE);
                            rlVideo.setVisibility(View.GONE);
                        } else {
                            rvPhoto.setVisibility(View.GONE);
                            rlVideo.setVisibility(View.VISIBLE);
                            // The new params copy the card's current layout params, so only width,
                            // height and margins are overridden.
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rlVideo.getLayoutParams());
                            // Example: on a 1080px-wide screen where dip2px(50) returns 150,
                            // landscapeWidth is 930, and a 1920x1080 video gets height
                            // 930*1080/1920 = 523 after integer division.
                            int landscapeWidth = DensityUtil.getScreenWidth(WorkDetailActivity.this) - DensityUtil.dip2px(WorkDetailActivity.this, 50);
                            // Only a strictly wider video uses the aspect-scaled width; square and
                            // portrait videos both get the fixed 200x270dp card.
                            if (info.getData().getVideo_width() > info.getData().getVideo_height()) {
                                layoutParams.width = landscapeWidth;
                                layoutParams.height = layoutParams.width * info.getData().getVideo_height() / info.getData().getVideo_width();
                            } else {
                                layoutParams.width = DensityUtil.dip2px(WorkDetailActivity.this, 200);
                                layoutParams.height = DensityUtil.dip2px(WorkDetailActivity.this, 270);
                            }
                            // Margins of 15dp left and right and 10dp on top, converted to pixels;
                            // no bottom margin.
                            layoutParams.setMargins(DensityUtil.dip2px(WorkDetailActivity.this, 15), DensityUtil.dip2px(WorkDetailActivity.this, 10), DensityUtil.dip2px(WorkDetailActivity.this, 15), 0);
                            rlVideo.setLayoutParams(layoutParams);
                            // The cover is decoded as a bitmap sized to the card's computed pixel
                            // width and height.
                            Glide.with(WorkDetailActivity.this)
                                    .asBitmap()
                                    .load(info.getData().getCover())
                                    .override(layoutParams.width, layoutParams.height)
                                    .into(ivVideoPlayer);
                            // The listener captures this response's info, so a tap opens the video
                            // URL from the most recent load that reached this branch.
                            rlVideo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    GoAction.gotoVideoActivity(WorkDetailActivity.this, info.getData().getVideo());
                                }
                            });
                        }

                    }
                    VipTools.setVip(info.getData().isIsvip(), ivAvatarVipBg, ivAvatarVip);
                    rlTitle.setVisibility(View.VISIBLE);
                    myscrollView.setVisibility(View.VISIBLE);
                    rlBottom.setVisibility(View.VISIBLE);
                    ivShare.setVisibility(View.VISIBLE);
                    ivBottom.setVisibility(View.VISIBLE);
                    ivJubao.setVisibility(View.VISIBLE);
                    // After this point onResume no longer reloads; a RESULT_OK for
                    // REQUEST_CODE_HOME in onActivityResult still calls setData directly.
                    isFirst = true;
                } else if (info.getStatus() == 2) {
                    myscrollView.setVisibility(View.VISIBLE);
                    llMian.setVisibility(View.GONE);
                    llStatus2.setVisibility(View.VISIBLE);
                    ivShare.setVisibility(View.GONE);
                    ivJubao.setVisibility(View.GONE);
                    ivBottom.setVisibility(View.GONE);
                    tvStatus2Content.setText(info.getMessage());
                    tvStatus2Btn.setText("返回");
                    ivState2Icon.setImageResource(R.mipmap.icon_no_permission);
                } else if (info.getStatus() <= 0) {
                    ShowToast.shortCenterTime(WorkDetailActivity.this, info.getMessage());
                }
            }
        };
        responseProcess.processResult(apiManager.getZuopinShow(map));
    }

    /**
     * Opens the report screen for the work's author, with an empty contactId and itemType 3.
     */
    private void openReportActivity(WorkDetailInfo info) {
        Intent intent = new Intent(this, ReportActivity.class);
        intent.putExtra("toUserId", info.getData().getUser_id());
        intent.putExtra("contactId", "");
        intent.putExtra("itemType", 3);
        startActivity(intent);
    }

    /**
     * One handler for all bound clicks, dispatched by view id; the avatar and ll_person cases do
     * the same thing.
     */
    @OnClick({R.id.iv_back, R.id.iv_avatar, R.id.ll_person, R.id.tv_baoming, R.id.iv_verify, R.id.iv_danbao, R.id.iv_share, R.id.iv_jubao, R.id.tv_chart, R.id.iv_bottom_collect, R.id.iv_bottom_zan, R.id.lav_bottom_collect, R.id.lav_bottom_zan, R.id.tv_status2_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_status2_btn:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            // Opens the author's profile with an empty "type" extra, and only after data has
            // loaded.
            case R.id.iv_avatar:
                if (workDetailInfo != null) {
                    Intent intent = new Intent(this, PersonHomeActivity.class);
                    intent.putExtra("type", "");
                    intent.putExtra("userId", workDetailInfo.getData().getUser_id());
                    startActivity(intent);
                }
                break;
            case R.id.ll_person:
                if (workDetailInfo != null) {
                    Intent intent = new Intent(this, PersonHomeActivity.class);
                    intent.putExtra("type", "");
                    intent.putExtra("userId", workDetailInfo.getData().getUser_id());
                    startActivity(intent);
                }

                break;
            // Order of checks: not logged in opens login, viewing one's own work shows a toast,
            // otherwise chat opens with the author's id and nickname.
            case R.id.tv_baoming:
                // s_id is the inherited session id; equals is called on it before the null test in
                // this condition.
                if (s_id.equals("") || s_id == null) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing LoginActivity in the task
                    // to the front instead of stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    if (workDetailInfo != null) {
                        if (workDetailInfo.getData().isIsself()) {
                            ShowToast.shortCenterTime(this, "自己不能和自己聊天");
                        } else {
                            GoAction.goChart(tvBaoming, this, workDetailInfo.getData().getUser_id(), workDetailInfo.getData().getNickname());
                            // After chat opens, apiManager is replaced with the manager
                            // HttpUtil.getInstance returns for a fixed base address, so this
                            // screen's later requests (reload, like, collect) go through it.
                            apiManager = HttpUtil.getInstance("https://api.service-host.example/apim3/").getApiManager();

                        }
                    }
                }
                break;
            // Same login and self checks as tv_baoming, but this path opens WorkContactActivity
            // through goJisu.
            case R.id.tv_chart:
                if (s_id.equals("") || s_id == null) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    if (workDetailInfo != null) {
                        if (workDetailInfo.getData().isIsself()) {
                            ShowToast.shortCenterTime(this, "自己不能联系自己");
                        } else {
                            goJisu();
                        }
                    }
                }
                break;
            case R.id.iv_verify:
                if (workDetailInfo != null) {
                    DialogUtil.showRealidentityDialog(WorkDetailActivity.this, workDetailInfo.getData().getRealidentity());
                }
                break;
            // Opens the same dialog as the verify badge, with an empty string in place of
            // realidentity.
            case R.id.iv_danbao:
                if (workDetailInfo != null) {
                    DialogUtil.showRealidentityDialog(WorkDetailActivity.this, "");
                }
                break;
            // Sharing needs loaded data but no login; the share content comes from the server's
            // share_data.
            case R.id.iv_share:
                if (workDetailInfo != null) {
                    ShareUtil shareUtil = new ShareUtil();
                    shareUtil.shareInit(this, workDetailInfo.getData().getShare_data());
                }

                break;
            // Both collect views reach collect(), which repeats the login check itself.
            case R.id.iv_bottom_collect:
                if (s_id.equals("") || s_id == null) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    if (workDetailInfo != null) {
                        collect();
                    }

                }
                break;
            case R.id.lav_bottom_collect:
                if (s_id.equals("") || s_id == null) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    if (workDetailInfo != null) {
                        collect();
                    }
                }
                break;
            // The animation view goes straight to zan() once the user is logged in and data has
            // loaded; the self check is done only on the static icon.
            case R.id.lav_bottom_zan:
                if (s_id.equals("") || s_id == null) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    if (workDetailInfo != null) {
                        zan();
                    }
                }
                break;
            // A user cannot like their own work; the toast shows and no request is sent.
            case R.id.iv_bottom_zan:
                if (s_id.equals("") || s_id == null) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    if (workDetailInfo != null) {
                        if (workDetailInfo.getData().isIsself()) {
                            ShowToast.shortCenterTime(this, "自己不能点赞自己");
                        } else {
                            zan();
                        }

                    }
                }

                break;
            // Reporting needs login, loaded data and a different author; openReportActivity then
            // starts ReportActivity.
            case R.id.iv_jubao:
                if (s_id.equals("") || s_id == null) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    if (workDetailInfo != null) {
                        if (workDetailInfo.getData().isIsself()) {
                            ShowToast.shortCenterTime(this, "自己不能投诉自己");
                        } else {
                            openReportActivity(workDetailInfo);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads workDetailInfo without a null check; its only caller in onViewClicked has already
     * checked it.
     */
    private void goJisu() {
        Intent intent = new Intent(this, WorkContactActivity.class);
        intent.putExtra("userId",workDetailInfo.getData().getUser_id());
        startActivity(intent);
    }

    /**
     * Toggles the like based on isLike: true sends unZanHomeInfo, false plays the animation and
     * sends zanHomeInfo, both with type "1".
     */
    private void zan() {
        if (isLike) {
            // Unliking switches back to the static icon at once; its image is set to the unliked
            // one only when the response arrives.
            ivBottomZan.setVisibility(View.VISIBLE);
            lavBottomZan.setVisibility(View.INVISIBLE);

            Map<String, String> params = new HashMap<>();
            // The request uses the item_id from the loaded data, not the intent extra that setData
            // sent.
            params.put("item_id", workDetailInfo.getData().getItem_id());
            params.put("type", "1");
            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }
            Map<String, String> map = httpsUtil.setCommonParams(params);
            ResponseProcess<GeneralResult> responseProcess = new ResponseProcess<GeneralResult>(this, false) {
                @Override
                public void onResult(GeneralResult info) {
                    // The callback does not check info's status; it marks the result RESULT_OK so
                    // the calling screen can tell something changed.
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    ivBottomZan.setImageResource(R.mipmap.icon_bottom_zan);
                    isLike = false;
                }
            };
            responseProcess.processResult(apiManager.unZanHomeInfo(map));

        } else {
            // Liking hides the static icon and plays the zan.json animation, which stays visible
            // as the liked state; the static icon's image is left unchanged.
            ivBottomZan.setVisibility(View.INVISIBLE);
            lavBottomZan.setVisibility(View.VISIBLE);
            lavBottomZan.setAnimation("zan.json");
            lavBottomZan.playAnimation();
            // Called after playAnimation, this stops playback at frame 100 instead of the
            // animation's own end.
            lavBottomZan.setMaxFrame(100);
            // Clears any background set on the animation view so only the animation frames show.
            lavBottomZan.setBackgroundResource(0);
            Map<String, String> params = new HashMap<>();
            params.put("item_id", workDetailInfo.getData().getItem_id());
            params.put("type", "1");
            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }
            Map<String, String> map = httpsUtil.setCommonParams(params);
            ResponseProcess<GeneralResult> responseProcess = new ResponseProcess<GeneralResult>(this, false) {
                @Override
                public void onResult(GeneralResult info) {
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    // Only the flag changes on success; the animation view keeps showing the liked
                    // state.
                    isLike = true;
                }
            };
            responseProcess.processResult(apiManager.zanHomeInfo(map));

        }
    }

    /**
     * Toggles collect with type "4" and, unlike zan(), checks the response status before changing
     * isCollect.
     */
    public void collect() {
        if (s_id.equals("") || s_id == null) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } else {
            // The icon or animation switches before the request; on a failed response the message
            // is toasted but the view switch is not reverted.
            if (isCollect) {
                //取消收藏
                ivBottomCollect.setVisibility(View.VISIBLE);
                lavBottomCollect.setVisibility(View.INVISIBLE);
                Map<String, String> params = new HashMap<>();
                params.put("item_id", workDetailInfo.getData().getItem_id());
                params.put("type", "4");
                if (httpsUtil == null) {
                    httpsUtil = new HttpsUtil();
                }
                Map<String, String> map = httpsUtil.setCommonParams(params);
                ResponseProcess<GeneralResult> responseProcess = new ResponseProcess<GeneralResult>(WorkDetailActivity.this, false) {
                    @Override
                    public void onResult(GeneralResult info) {
                        if (info.getStatus() == 1) {
                            // The static icon is already visible from the start of this branch;
                            // success sets its image to the uncollected star.
                            ivBottomCollect.setImageResource(R.mipmap.icon_collect_bottom);
                            isCollect = false;
                            ShowToast.showSuccess(WorkDetailActivity.this, "取消收藏", false);
                        } else {
                            ShowToast.shortCenterTime(WorkDetailActivity.this, info.getMessage());
                        }
                    }
                };
                responseProcess.processResult(apiManager.getTonggaoUnCollect(map));

            } else {
                //点击收藏
                ivBottomCollect.setVisibility(View.INVISIBLE);
                lavBottomCollect.setVisibility(View.VISIBLE);
                // The animation view stays visible after success as the collected state, and the
                // hidden static icon keeps its old image.
                lavBottomCollect.setAnimation("star_collect_default.json"); // 设置动画
                lavBottomCollect.playAnimation();
                lavBottomCollect.setMaxFrame(100);
                lavBottomCollect.setBackgroundResource(0);
                Map<String, String> params = new HashMap<>();
                params.put("item_id", workDetailInfo.getData().getItem_id());
                params.put("type", "4");
                if (httpsUtil == null) {
                    httpsUtil = new HttpsUtil();
                }
                Map<String, String> map = httpsUtil.setCommonParams(params);
                ResponseProcess<GeneralResult> responseProcess = new ResponseProcess<GeneralResult>(WorkDetailActivity.this, false) {
                    @Override
                    public void onResult(GeneralResult info) {
                        if (info.getStatus() == 1) {
                            // Only a status-1 response flips isCollect, so a failed request leaves
                            // the next tap trying to collect again.
                            isCollect = true;
                            ShowToast.showSuccess(WorkDetailActivity.this, "收藏成功", false);
                        } else {
                            ShowToast.shortCenterTime(WorkDetailActivity.this, info.getMessage());
                        }
                    }
                };
                responseProcess.processResult(apiManager.getTonggaoCollect(map));
            }
        }
    }

    /**
     * A RESULT_OK for REQUEST_CODE_HOME reloads the page; other request codes and results do
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_HOME:
                if (resultCode == RESULT_OK) {
                    setData();
                }
            default:
                break;
        }
    }

    /**
     * Sets the window's alpha (0 is fully transparent, 1 fully opaque) and adds FLAG_DIM_BEHIND;
     * setAttributes must be called for the changed attributes to take effect.
     */
    public void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);

    }

    /**
     * The request code onActivityResult compares against to decide whether to reload.
     */
    public static final int REQUEST_CODE_HOME = 1001;
}
