/*
 * Shows the detail page of one item whose id arrives as the "item_id" intent extra, fetched from
 * the server and drawn into views bound with ButterKnife. onCreate binds the views and calls
 * initView, which hides the content and bottom bar, adds the clickable complaint link and calls
 * getData. A status-1 reply fills the publisher card, item text, tags, photos or video and the
 * registration count, then hands off to getRegListAvatar, which pages in avatar thumbnails into a
 * list shared with personAdapter; a status-2 reply shows a permission panel instead. yuedanDetail
 * stays null until the first successful load, and most click handlers check it before acting.
 * Actions that need a login send the user to LoginActivity when s_id is empty, and a successful
 * return from the apply screen reloads the page.
 */
package com.valdevio.moka.ui.yuedan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.DetailPhotoAdapter;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.RegAvatarList;
import com.valdevio.moka.entity.YuedanDetailIndex;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.ReportActivity;
import com.valdevio.moka.ui.WorkContactActivity;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.ui.person.PersonHomeActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.DialogUtil;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShareUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.VipTools;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.RoundRectLayout;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.LoadingDialog;
import com.valdevio.moka.view.dialog.OneButtonDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YuedanDetailActivity extends BaseActivity {

    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_jubao)
    ImageView ivJubao;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.iv_video_player)
    ImageView ivVideoPlayer;
    @BindView(R.id.rl_video)
    RoundRectLayout rlVideo;
    @BindView(R.id.rl_rect3)
    RoundRectLayout rlRect3;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tfl_yuedan_tags)
    TagFlowLayout tflYuedanTags;
    @BindView(R.id.tfl_yuedan_baoming_num)
    TagFlowLayout tflYuedanBaomingNum;
    @BindView(R.id.ll_yuedan_tags)
    LinearLayout llYuedanTags;
    @BindView(R.id.ll_yuedan_time)
    LinearLayout llYuedanTime;
    @BindView(R.id.ll_yuedan_location)
    LinearLayout llYuedanLocation;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_rect4)
    RoundRectLayout rlRect4;
    @BindView(R.id.rl_rect7)
    RoundRectLayout rlRect7;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    @BindView(R.id.ll_permission)
    LinearLayout llPermission;
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_title)
    TextView tvPermissionTitle;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;
    @BindView(R.id.iv_avatar_vip)
    ImageView ivAvatarVip;
    @BindView(R.id.rl_rect1)
    RoundRectLayout rlRect1;
    @BindView(R.id.rl_rect2)
    RoundRectLayout rlRect2;
    @BindView(R.id.iv_avatar_vip_bg)
    RoundImgView ivAvatarVipBg;
    @BindView(R.id.iv_avatar)
    RoundImgView ivAvatar;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.iv_person)
    ImageView ivPerson;
    @BindView(R.id.iv_verify)
    ImageView ivVerify;
    @BindView(R.id.tv_company)
    ImageView tvCompany;
    @BindView(R.id.iv_danbao)
    ImageView ivDanbao;
    @BindView(R.id.tv_online_time)
    TextView tvOnlineTime;
    @BindView(R.id.tv_status_num)
    TextView tvStatusNum;
    @BindView(R.id.tv_chart)
    TextView tvChart;


    @BindView(R.id.tv_info)
    TextView tvInfo;

    @BindView(R.id.tv_yuedan_seen_num)
    TextView tvYuedanSeenNum;
    @BindView(R.id.tv_yuedan_updata_time)
    TextView tvYuedanUpdataTime;
    @BindView(R.id.tv_yuedan_title)
    TextView tvYuedanTitle;
    @BindView(R.id.tv_yuedan_area)
    TextView tvYuedanArea;
    @BindView(R.id.tv_yuedan_money)
    TextView tvYuedanMoney;
    @BindView(R.id.tv_yuedan_time)
    TextView tvYuedanTime;
    @BindView(R.id.tv_yuedan_location)
    TextView tvYuedanLocation;
    @BindView(R.id.tv_yuedan_tags)
    TextView tvYuedanTags;
    @BindView(R.id.tv_tonggao_content)
    TextView tvTonggaoContent;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_yuedan_baoming_num)
    TextView tvYuedanBaomingNum;
    @BindView(R.id.tv_yuedan_baoming_num_more)
    TextView tvYuedanBaomingNumMore;
    @BindView(R.id.tv_baoming)
    TextView tvBaoming;
    @BindView(R.id.iv_bottom_share)
    ImageView ivBottomShare;
    @BindView(R.id.iv_bottom_jubao)
    ImageView ivBottomJubao;
    @BindView(R.id.iv_bottom_collect)
    ImageView ivBottomCollect;
    @BindView(R.id.lav_bottom_collect)
    LottieAnimationView lavBottomCollect;


    /**
     * Last successful detail reply. It is null until getData receives status 1 and is replaced on
     * each successful reload. The handlers read the user id, item id, share data, video and
     * realidentity from it.
     */
    private YuedanDetailIndex yuedanDetail;
    private LinearLayoutManager linearManager;
    private DetailPhotoAdapter adapter;
    /**
     * Reused across loads: it is cleared and refilled from the image URLs each time, then wrapped
     * in a new DetailPhotoAdapter.
     */
    private List<MediaBean> mediaBeanList = new ArrayList<>();

    /**
     * Read once in initView and sent as "item_id" by both the detail request and the avatar
     * request.
     */
    private String item_id;
    /**
     * Registration count from the last detail load. getRegListAvatar compares it with the number
     * of loaded avatars to decide whether the "more" link stays visible.
     */
    private int baomingNum = 0;
    private TagAdapter<String> bqAdapter;
    private boolean isFocus;
    private TagAdapter<String> personAdapter;
    /**
     * True only when the last avatar page held more entries than pageSize * 2. When neither this
     * nor the refresh flag is set, the next avatar request leaves out the "count" parameter.
     */
    private boolean isMore = false;
    /**
     * Paging cursor for the avatar list, taken from the previous reply's nexttime. Null means
     * start from the first page, and is sent as an empty "time" value.
     */
    private Long nextTime=null;
    /**
     * Avatar URLs shown in the registrant flow layout. personAdapter is built over this same list,
     * so adding to it and calling notifyDataChanged updates the row without building a new
     * adapter.
     */
    private List<String> avatar = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yuedan_detail);
        // setContentView must run before ButterKnife.bind, which looks up the annotated views in
        // the inflated layout. initView then uses those bound fields, so it has to come after the
        // bind.
        ButterKnife.bind(this);

        setStatusBarColor(R.color.white);
        initView();
    }

    private ConfirmDialog confirmDialog;
    private LoadingDialog loadingDialog;
    private OneButtonDialog resultDialog;
    /**
     * Passed to startActivityForResult when YuedanBaomingActivity is opened, and matched in
     * onActivityResult to trigger a reload.
     */
    public static final int REQUEST_CODE_BAOMING=1001;//约单报名界面的请求码
    /**
     * Favorite state copied from the server, where 1 means favorited and shows the yellow icon.
     * collect() changes it only after the server confirms.
     */
    private int isCollect;

    /**
     * Creates the dialogs, reads the item id and hides the scroll content and bottom bar. Nothing
     * shows until getData's reply decides between the detail view and the permission panel.
     */
    public void initView() {
        confirmDialog = new ConfirmDialog(this);
        loadingDialog = new LoadingDialog(this, "保存中...");
        resultDialog = new OneButtonDialog(this);

        tvTitle.setText("约单详情");

        item_id = getIntent().getStringExtra("item_id");

        myscrollView.setVisibility(View.GONE);
        rlBottom.setVisibility(View.GONE);
        rlBottom.setOnClickListener(null);
        setInfoView();

        // The flag goes to ResponseProcess and is later reused as getRegListAvatar's refresh flag,
        // so the first load starts the avatar list from its first page.
        getData(true);
    }

    /**
     * 投诉帖子
     * 在提示文字后拼接可点击的「投诉」
     */
    private void setInfoView() {
        // LinkMovementMethod is what lets the ClickableSpan below receive taps. Without it the
        // appended text would be drawn but clicks would be ignored.
        tvInfo.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableString sp1 = new SpannableString("「投诉」");
        sp1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Runs the same checks as the iv_jubao case in onViewClicked. Nothing happens
                // before the first load, the user's own item gets a toast, an empty s_id opens the
                // login screen, and otherwise ReportActivity opens.
                if (yuedanDetail != null) {
                    if (yuedanDetail.getData().isIsself()) {
                        ShowToast.shortCenterTime(YuedanDetailActivity.this, "自己不能投诉自己");
                    } else {
                        if (TextUtils.isEmpty(s_id)) {
                            Intent intent = new Intent(YuedanDetailActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(intent);
                        } else {
                            openReportActivity(yuedanDetail);
                        }

                    }
                }
                widget.setClickable(false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字颜色
                ds.setColor(YuedanDetailActivity.this.getResources().getColor(R.color.blue_font));
                // Turns off the underline that ClickableSpan draws by default, so only the color
                // marks the link.
                ds.setUnderlineText(false);
            }
        }, 0, sp1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // append keeps whatever text the layout already put in tvInfo and adds the link after it.
        tvInfo.append(sp1);
    }

    /**
     * Builds the request from item_id plus the common parameters added by HttpsUtil, then renders
     * the reply by status. Status 1 fills the page, status 2 shows the permission panel with the
     * server message, and any other status only shows a toast. On success isLoading is forwarded
     * to getRegListAvatar as its refresh flag.
     */
    public void getData(boolean isLoading) {
        Map<String, String> map = new HashMap<>();
        map.put("item_id", item_id);

        // httpsUtil is created lazily on first use. The same check comes before each request in
        // this class, so any of them may be the first.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> maps = httpsUtil.setCommonParams(map);

        new ResponseProcess<YuedanDetailIndex>(this, isLoading,1) {
            @Override
            public void onResult(YuedanDetailIndex bean) {

                if (bean.getStatus() == 1) {
                    yuedanDetail = bean;
                    if (myscrollView.getVisibility() == View.GONE) {
                        myscrollView.setVisibility(View.VISIBLE);
                    }
                    if (llPermission.getVisibility() == View.VISIBLE) {
                        llPermission.setVisibility(View.GONE);
                    }
                    // The share and report icons are shown here and hidden in the status-2 branch,
                    // so they follow whichever state the last reply set.
                    ivShare.setVisibility(View.VISIBLE);
                    ivJubao.setVisibility(View.VISIBLE);
                    rlBottom.setVisibility(View.VISIBLE);
                    tvChart.setBackgroundResource(R.drawable.shape_black_button_4);
                    tvChart.setTextColor(getResources().getColor(R.color.white));
                    tvChart.setText("极速联系");
                    // Default label. The sex check below changes it only for 2, so values other
                    // than 1 and 2 keep this label and leave the sex icon as it was.
                    tvBaoming.setText("约单他");
                    Glide.with(YuedanDetailActivity.this)
                            .load(bean.getData().getAvatar())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .override(DensityUtil.dip2px(YuedanDetailActivity.this, 55))
                            .placeholder(R.color.gray_bg5)
                            .into(ivAvatar);

                    VipTools.setVip(bean.getData().isIsvip(), ivAvatarVipBg, ivAvatarVip);

                    tvNickName.setText(bean.getData().getNickname());
                    if (bean.getData().getSex() == 1) {
                        ivSex.setImageResource(R.mipmap.icon_male);
                        tvBaoming.setText("约单他");
                    } else if (bean.getData().getSex() == 2) {
                        ivSex.setImageResource(R.mipmap.icon_female);
                        tvBaoming.setText("约单她");
                    }
                    tvIdentity.setText(bean.getData().getIdentity());

                    tvCity.setText(bean.getData().getCity_name());

                    if (bean.getData().getRealname() == 0) {
                        ivPerson.setVisibility(View.GONE);
                    } else {
                        ivPerson.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(bean.getData().getRealidentity())) {
                        ivVerify.setVisibility(View.VISIBLE);
                    } else {
                        ivVerify.setVisibility(View.GONE);
                    }
                    if (bean.getData().getIspledge() == 1) {
                        ivDanbao.setVisibility(View.VISIBLE);
                    } else {
                        ivDanbao.setVisibility(View.GONE);
                    }
                    if (bean.getData().getRealcompany() == 1) {
                        tvCompany.setVisibility(View.VISIBLE);
                    } else {
                        tvCompany.setVisibility(View.GONE);
                    }

                    tvOnlineTime.setText(bean.getData().getUonlinetime());

                    tvStatusNum.setVisibility(View.INVISIBLE);
                    isCollect = bean.getData().getIscollect();
                    ivBottomCollect.setVisibility(View.VISIBLE);
                    lavBottomCollect.setVisibility(View.INVISIBLE);
                    // The static icon reflects the server state. The Lottie view is hidden just
                    // above, so a reload after a favorite animation shows the plain icon again.
                    if (isCollect == 1) {
                        ivBottomCollect.setImageResource(R.mipmap.icon_collect_bottom_yellow);
                    } else {
                        ivBottomCollect.setImageResource(R.mipmap.icon_collect_bottom);
                    }

                    tvYuedanTitle.setText(bean.getData().getTitle());
                    // A money text containing the full-width yen sign has that sign replaced with
                    // the character decoded from the "&yen" HTML entity. Texts without the
                    // full-width sign are shown unchanged.
                    if (bean.getData().getMoney_text().contains("￥")) {
                        String tempStr = bean.getData().getMoney_text().replace("￥", "");
                        String tempStrMoney = Html.fromHtml("&yen") + tempStr;
                        tvYuedanMoney.setText(tempStrMoney);
                    } else {
                        tvYuedanMoney.setText(bean.getData().getMoney_text());
                    }

                    tvYuedanArea.setText("面向地区：" + bean.getData().getTarget_city());

                    // The time and location rows are hidden entirely when the server text is null
                    // or empty, since TextUtils.isEmpty covers both cases.
                    if (TextUtils.isEmpty(bean.getData().getCorp_time())) {
                        llYuedanTime.setVisibility(View.GONE);
                    } else {
                        llYuedanTime.setVisibility(View.VISIBLE);
                        tvYuedanTime.setText(bean.getData().getCorp_time());
                    }

                    if (TextUtils.isEmpty(bean.getData().getLocation_text())) {
                        llYuedanLocation.setVisibility(View.GONE);
                    } else {
                        llYuedanLocation.setVisibility(View.VISIBLE);
                        tvYuedanLocation.setText(bean.getData().getLocation_text());
                    }
                    // The tag row is hidden for an empty list. Otherwise a new TagAdapter is built
                    // on every load, and each tag is inflated from item_detail_fensi_tag in the
                    // unselected state.
                    if (bean.getData().getTags().size() > 0) {
                        llYuedanTags.setVisibility(View.VISIBLE);
                        bqAdapter = new TagAdapter<String>(bean.getData().getTags()) {
                            @Override
                            public View getView(FlowLayout parent, int position, String s) {

                                // Inflating with attachToRoot false returns the TextView itself,
                                // which the flow layout then adds on its own.
                                TextView tv = (TextView) LayoutInflater.from(YuedanDetailActivity.this).inflate(R.layout.item_detail_fensi_tag,
                                        tflYuedanTags, false);
                                tv.setText(s);
                                tv.setSelected(false);
                                return tv;
                            }
                        };
                        tflYuedanTags.setAdapter(bqAdapter);
                    } else {
                        llYuedanTags.setVisibility(View.GONE);
                    }

                    tvYuedanUpdataTime.setText(bean.getData().getTimetext() + "更新");
                    tvYuedanSeenNum.setText("阅读 " + bean.getData().getView_count_text());

                    tvTonggaoContent.setText(bean.getData().getContent());


                    // Photos take priority: when any image URL exists, the video block is hidden
                    // even if a cover is also present. The video shows only when there are no
                    // images and the cover is non-empty; otherwise both blocks are hidden.
                    if (bean.getData().getImg_url().size() > 0) {
                        rvPhoto.setVisibility(View.VISIBLE);
                        rlVideo.setVisibility(View.GONE);
                        mediaBeanList.clear();
                        for (int i = 0; i < bean.getData().getImg_url().size(); i++) {
                            MediaBean mediaBean = new MediaBean();
                            // Each image becomes a MediaBean of type 2 that holds the big URL as
                            // its original path.
                            mediaBean.setType(2);
                            mediaBean.setOriginalPath(bean.getData().getImg_url().get(i).getBigurl());
                            mediaBeanList.add(mediaBean);
                        }
                        adapter = new DetailPhotoAdapter(YuedanDetailActivity.this, mediaBeanList);
                        linearManager = new LinearLayoutManager(YuedanDetailActivity.this);
                        linearManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
                        rvPhoto.setAdapter(adapter);
                        rvPhoto.setLayoutManager(linearManager);
                        // With nested scrolling off, the list moves with the enclosing
                        // MyScrollView instead of scrolling on its own.
                        rvPhoto.setNestedScrollingEnabled(false);
                        rvPhoto.setHasFixedSize(true);
                        rvPhoto.setFocusable(false);
                    } else if (bean.getData().getVideo_cover() != null && !bean.getData().getVideo_cover().equals("")) {
                        rvPhoto.setVisibility(View.GONE);
                        rlVideo.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rlVideo.getLayoutParams());
                        // The available width is the screen width minus 50 dp, which leaves room
                        // for the 15 dp side margins set below.
                        int maxWidth = DensityUtil.getScreenWidth(YuedanDetailActivity.this) - DensityUtil.dip2px(YuedanDetailActivity.this, 50);
                        // A landscape video (width greater than height) takes the full available
                        // width, with its height scaled by the aspect ratio. For example, if
                        // maxWidth is 930 px, a 1920x1080 video gives 930 * 1080 / 1920 = 523 px.
                        // Multiplying before dividing keeps the integer result precise. Square and
                        // portrait videos get a fixed 200 x 270 dp box.
                        if (bean.getData().getVideo_width() > bean.getData().getVideo_height()) {
                            layoutParams.width = maxWidth;
                            layoutParams.height = layoutParams.width * bean.getData().getVideo_height() / bean.getData().getVideo_width();
                        } else {
                            layoutParams.width = DensityUtil.dip2px(YuedanDetailActivity.this, 200);
                            layoutParams.height = DensityUtil.dip2px(YuedanDetailActivity.this, 270);
                        }
                        layoutParams.setMargins(DensityUtil.dip2px(YuedanDetailActivity.this, 15), 0, DensityUtil.dip2px(YuedanDetailActivity.this, 15), DensityUtil.dip2px(YuedanDetailActivity.this, 15));
                        rlVideo.setLayoutParams(layoutParams);
                        // The cover is loaded as a bitmap sized to the box just computed, so the
                        // image matches the layout.
                        Glide.with(YuedanDetailActivity.this).asBitmap().load(bean.getData().getVideo_cover()).override(layoutParams.width, layoutParams.height).into(ivVideoPlayer);
                        rlVideo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the video of the bean from this particular reply, captured
                                // by the listener.
                                GoAction.gotoVideoActivity(YuedanDetailActivity.this, bean.getData().getVideo());
                            }
                        });
                    } else {
                        rvPhoto.setVisibility(View.GONE);
                        rlVideo.setVisibility(View.GONE);
                    }

                    // A new adapter over the shared avatar list is set on every successful load.
                    // getRegListAvatar calls notifyDataChanged on it when its reply arrives; that
                    // works because the request is started only after this line.
                    personAdapter = new TagAdapter<String>(avatar) {
                        @Override
                        public View getView(FlowLayout parent, int position, String avatar) {
                            LinearLayout tags = (LinearLayout) LayoutInflater.from(YuedanDetailActivity.this)
                                    .inflate(R.layout.item_person_photo, parent, false);
                            RoundImgView personIcon = tags.findViewById(R.id.iv_avatar);

                            Glide.with(YuedanDetailActivity.this).load(avatar)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .placeholder(R.color.gray_bg5)
                                    .error(R.color.gray_bg5)
                                    .into(personIcon);

                            return tags;
                        }
                    };
                    tflYuedanBaomingNum.setAdapter(personAdapter);

                    baomingNum = bean.getData().getMeet_count();
                    // Zero registrations hide the whole rlRect4 block; any other count shows the
                    // text. The avatar request below is made in both cases.
                    if (baomingNum == 0) {
                        rlRect4.setVisibility(View.GONE);
                    } else {
                        rlRect4.setVisibility(View.VISIBLE);
                        tvYuedanBaomingNum.setText("收到约单：" + baomingNum + "条");
                    }
                    // isLoading doubles as the refresh flag here, so getData(true) clears and
                    // restarts the avatar list.
                    getRegListAvatar(isLoading);
                } else if (bean.getStatus() == 2) {
                    if (myscrollView.getVisibility() == View.VISIBLE) {
                        myscrollView.setVisibility(View.GONE);
                    }
                    if (rlBottom.getVisibility() == View.VISIBLE) {
                        rlBottom.setVisibility(View.GONE);
                    }
                    if (llPermission.getVisibility() == View.GONE) {
                        llPermission.setVisibility(View.VISIBLE);
                    }
                    // Status 2 shows the permission panel: the no-permission icon, the server
                    // message as the title, the content hidden, and a "返回" button that finishes
                    // the activity through onViewClicked.
                    ivShare.setVisibility(View.GONE);
                    ivJubao.setVisibility(View.GONE);
                    ivPermissionIcon.setImageResource(R.mipmap.icon_no_permission);
                    tvPermissionTitle.setVisibility(View.VISIBLE);
                    tvPermissionContent.setVisibility(View.GONE);
                    tvPermissionTitle.setText(bean.getMessage());
                    tvPermissionButton.setText("返回");
                } else {
                    // Other statuses leave the views untouched, so a failed reload keeps showing
                    // the previous data.
                    ShowToast.shortCenterTime(YuedanDetailActivity.this, bean.getMessage());
                }
            }
        }.processResult(apiManager.getYuedanDetail(maps));
    }


    /**
     * 约单已报名头像列表
     */
    public void getRegListAvatar(boolean isRefresh) {
        // A refresh resets the cursor so the first page is requested. Later calls continue from
        // nextTime and append to the list.
        if (isRefresh) {
            nextTime = null;
        }
        Map<String, String> map = new HashMap<>();
        if (nextTime == null) {
            map.put("time", "");
        }else {
            map.put("time", nextTime + "");
        }
        map.put("item_id", item_id + "");
        // pageSize is how many 30 dp avatars fit in the screen width minus 72 dp, using integer
        // division. For example, on a 1080 px screen where 72 dp is 216 px and 30 dp is 90 px,
        // (1080 - 216) / 90 = 9, so count is 18, about two rows.
        int pageSize = (DensityUtil.getScreenWidth(this)-DensityUtil.dip2px(this,72)) / DensityUtil.dip2px(this,30);
        // The single | evaluates both booleans and gives the same result as ||. count is sent on a
        // refresh or when isMore is set, and left out otherwise.
        if (isMore|isRefresh) {//第一次还是更多
            map.put("count", pageSize*2+"");
        }

        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> maps = httpsUtil.setCommonParams(map);

        new ResponseProcess<RegAvatarList>(YuedanDetailActivity.this, false) {
            @Override
            public void onResult(RegAvatarList bean) {
                if (isRefresh) {
                    // The list is cleared in the reply, not before the request, so the old avatars
                    // stay visible until the new page arrives.
                    avatar.clear();
                }
                nextTime = bean.getData().getNexttime();
                for (int i = 0; i < bean.getData().getData().size(); i++) {
                    String strAvatar = bean.getData().getData().get(i).getAvatar();
                    avatar.add(strAvatar);
                }

                // The "more" link shows while fewer avatars are loaded than the registration
                // count. For example, 25 registrations with 18 loaded keeps it visible, while 25
                // loaded hides it. An empty page hides it even when the count is higher.
                if (baomingNum > avatar.size()) {
                    tvYuedanBaomingNumMore.setVisibility(View.VISIBLE);
                } else {
                    tvYuedanBaomingNumMore.setVisibility(View.GONE);
                }
                if (bean.getData().getData().size() == 0) {
                    if (tvYuedanBaomingNumMore.getVisibility() == View.VISIBLE) {
                        tvYuedanBaomingNumMore.setVisibility(View.GONE);
                    }
                }
                // isMore is set only when the page held more than pageSize * 2 entries. For
                // example, with pageSize 9, a page of 18 or fewer entries clears it.
                if (pageSize * 2 >= bean.getData().getData().size()) {
                    isMore = false;
                } else {
                    isMore = true;
                }
                // Redraws the flow layout from the shared avatar list, which now holds the new
                // entries.
                personAdapter.notifyDataChanged();

            }
        }.processResult(apiManager.getYuedanDetailRegAvatarList(maps));
    }

    /**
     * Opens ReportActivity about the item's publisher, with item type 5 and an empty contact id.
     * Both callers check login and ownership before calling this.
     */
    private void openReportActivity(YuedanDetailIndex yuedanDetail) {
        Intent intent = new Intent(YuedanDetailActivity.this, ReportActivity.class);
        intent.putExtra("toUserId", yuedanDetail.getData().getUser_id());
        intent.putExtra("contactId", "");
        intent.putExtra("itemType",5 );
        startActivity(intent);
    }
    /**
     * 收藏约单
     * 约单收藏 / 约单取消收藏
     */
    public void collect() {
        // Toggles the favorite state according to isCollect and reads yuedanDetail, so it needs a
        // completed load; the click handler checks that before calling. Without a session it opens
        // the login screen instead.
        if (s_id != null && !s_id.equals("")) {
            // Unfavoriting shows the static icon straight away. The icon switches to the empty
            // star and isCollect becomes 0 only on a status-1 reply; a failure shows the server
            // message and leaves the state as it was.
            if (isCollect == 1) {//已收藏
                ivBottomCollect.setVisibility(View.VISIBLE);
                lavBottomCollect.setVisibility(View.INVISIBLE);
                Map<String, String> map = new HashMap<>();
                map.put("item_id", yuedanDetail.getData().getItem_id());
                map.put("type","5" );
                if (httpsUtil == null) {
                    httpsUtil = new HttpsUtil();
                }
                Map<String, String> maps = httpsUtil.setCommonParams(map);

                new ResponseProcess<GeneralResult>(YuedanDetailActivity.this, false) {
                    @Override
                    public void onResult(GeneralResult bean) {
                        if (bean.getStatus() == 1) {
                            ivBottomCollect.setImageResource(R.mipmap.icon_collect_bottom);
                            isCollect = 0;
                            ShowToast.showSuccess(YuedanDetailActivity.this, "取消收藏", false);
                            confirmDialog.dismiss();
                        } else {
                            ShowToast.shortCenterTime(YuedanDetailActivity.this, bean.getMessage());
                        }
                    }
                }.processResult(apiManager.getTonggaoUnCollect(maps));
            } else {//未收藏
                // Favoriting swaps the static icon for the star animation and starts it right
                // away, before the reply arrives, with the last frame capped at 100. isCollect
                // becomes 1 only when the reply's status is 1. Both requests send type "5".
                ivBottomCollect.setVisibility(View.INVISIBLE);
                lavBottomCollect.setVisibility(View.VISIBLE);
                lavBottomCollect.setAnimation("star_collect_default.json");
                lavBottomCollect.playAnimation();
                lavBottomCollect.setMaxFrame(100);
                lavBottomCollect.setBackgroundResource(0);
                Map<String, String> map = new HashMap<>();
                map.put("item_id", yuedanDetail.getData().getItem_id());
                map.put("type", "5");
                if (httpsUtil == null) {
                    httpsUtil = new HttpsUtil();
                }
                Map<String, String> maps = httpsUtil.setCommonParams(map);

                new ResponseProcess<GeneralResult>(YuedanDetailActivity.this, false) {
                    @Override
                    public void onResult(GeneralResult bean) {
                        if (bean.getStatus() == 1) {
                            isCollect = 1;
                            ShowToast.showSuccess(YuedanDetailActivity.this, "收藏成功", false);
                            confirmDialog.dismiss();
                        } else {
                            ShowToast.shortCenterTime(YuedanDetailActivity.this, bean.getMessage());
                        }
                    }
                }.processResult(apiManager.getTonggaoCollect(maps));
            }
        } else {
            Intent intent = new Intent(YuedanDetailActivity.this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
    }




    /**
     * ButterKnife routes taps on the listed views to this method, and the switch dispatches on the
     * view id.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_bottom_share, R.id.iv_jubao, R.id.iv_bottom_collect,
            R.id.lav_bottom_collect, R.id.iv_danbao, R.id.tv_chart, R.id.tv_baoming, R.id.rl_video,
            R.id.rl_rect1, R.id.tv_yuedan_baoming_num_more, R.id.iv_verify, R.id.tv_permission_button,
            2131297055})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
            case R.id.iv_bottom_share:
                // Sharing needs a completed load, because the share payload comes from the detail
                // reply.
                if (yuedanDetail != null) {
                    new ShareUtil().shareInit(this, yuedanDetail.getData().getShare_data());
                }
                break;
            case R.id.iv_jubao:
                if (yuedanDetail != null) {
                    if (yuedanDetail.getData().isIsself()) {
                        ShowToast.shortCenterTime(YuedanDetailActivity.this, "自己不能投诉自己");
                    } else {
                        if (TextUtils.isEmpty(s_id)) {
                            Intent intent = new Intent(YuedanDetailActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(intent);
                        } else {
                            openReportActivity(yuedanDetail);
                        }

                    }
                }
                break;
            // Both collect views use one handler. Login is checked here, and again inside
            // collect().
            case R.id.iv_bottom_collect:
            case R.id.lav_bottom_collect:
                if (TextUtils.isEmpty(s_id)) {
                    Intent intent = new Intent(YuedanDetailActivity.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    if (yuedanDetail != null) {
                        collect();
                    }
                }
                break;
            case R.id.iv_danbao:
                if (yuedanDetail != null) {
                    // Opens the same dialog as iv_verify, but with an empty text instead of the
                    // publisher's realidentity.
                    DialogUtil.showRealidentityDialog(this, "");
                }
                break;
            case R.id.iv_verify:
                if (yuedanDetail != null) {
                    DialogUtil.showRealidentityDialog(this, yuedanDetail.getData().getRealidentity());
                }
                break;
            case R.id.tv_permission_button:
                finish();
                break;
            case R.id.rl_rect1:
                if (yuedanDetail != null) {
                    // Opens the publisher's home page, passing an empty "type" extra.
                    Intent intent = new Intent(YuedanDetailActivity.this, PersonHomeActivity.class);
                    intent.putExtra("type","");
                    intent.putExtra("userId", yuedanDetail.getData().getUser_id());
                    startActivity(intent);
                }
                break;
            case R.id.tv_yuedan_baoming_num_more:
                // Fetches the next page from nextTime and appends it without clearing the list.
                getRegListAvatar(false);
                break;
            case R.id.rl_video:
                if (yuedanDetail != null) {
                    GoAction.gotoVideoActivity(YuedanDetailActivity.this, yuedanDetail.getData().getVideo());
                }
                break;
            case R.id.tv_chart://聊天
                // Chat requires a session and someone else's item, and opens WorkContactActivity
                // with the publisher's id.
                if (s_id != null && !s_id.equals("")) {
                    if (yuedanDetail != null) {
                        if (yuedanDetail.getData().isIsself()) {
                            ShowToast.shortCenterTime(YuedanDetailActivity.this, "自己不能联系自己");
                        } else {
                            Intent intent = new Intent(YuedanDetailActivity.this, WorkContactActivity.class);
                            intent.putExtra("userId", yuedanDetail.getData().getUser_id());
                            startActivity(intent);
                        }
                    }
                } else {
                    Intent intent = new Intent(YuedanDetailActivity.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }

                break;
            case R.id.tv_baoming://约单
                if (s_id != null && !s_id.equals("")) {
                    if (yuedanDetail != null) {
                        if (yuedanDetail.getData().isIsself()) {
                            ShowToast.shortCenterTime(YuedanDetailActivity.this, "自己不能约单自己");
                        }else {
                            Intent intent = new Intent(this, YuedanBaomingActivity.class);
                            intent.putExtra("item_id",yuedanDetail.getData().getItem_id());
                            // Opened for a result so that onActivityResult can reload the page
                            // after a successful application.
                            startActivityForResult(intent,REQUEST_CODE_BAOMING);
                        }
                    }
                } else {
                    Intent intent = new Intent(YuedanDetailActivity.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the apply screen reloads the page. getData(true) also restarts the
        // avatar list from the first page, so new registrations appear.
        if(requestCode == REQUEST_CODE_BAOMING && resultCode == RESULT_OK){
            getData(true);
        }
    }
}
