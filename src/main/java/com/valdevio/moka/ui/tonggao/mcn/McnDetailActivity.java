/*
 * Shows the detail screen of one anchor-recruitment post, identified by the "item_id" intent
 * extra. onCreate binds the views and calls initView, which hides the content, adds a tappable
 * report link and calls setData. setData requests the detail. On status 1 it fills the banner,
 * company card, info rows, tags, content images, anchor strip and registration count, then fetches
 * registrant avatars through getRegListAvatar. Status 2 shows a no-permission panel instead, and
 * any other status shows a toast. Button clicks and a successful return from the registration
 * screen both reuse the stored mcnDetailResult, and the latter calls setData again.
 */
package com.valdevio.moka.ui.tonggao.mcn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;
import com.to.aboomy.pager2banner.ScaleInTransformer;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.DetailPhotoAdapter;
import com.valdevio.moka.adapter.tonggao.McnActorDetailAdapter;
import com.valdevio.moka.company.CompanyDetailInfoActivity;
import com.valdevio.moka.company.view.FolderTextView;
import com.valdevio.moka.entity.AnchorsBean;
import com.valdevio.moka.entity.McnDetailResult;
import com.valdevio.moka.entity.RegAvatarList;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.ImagePreviewActivity;
import com.valdevio.moka.ui.ReportActivity;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShareUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.RoundRectLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
* 招募主播详情
* */
public class McnDetailActivity extends BaseActivity {

    /**
     * Request code for the registration screen; onActivityResult reloads the page only when this
     * code comes back with RESULT_OK.
     */
    public static final int REQUEST_CODE_REG = 1001;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_company)
    RoundCornerImageView ivCompany;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_intor)
    TextView tvCompanyIntor;
    @BindView(R.id.rl_rect2)
    RoundRectLayout rlRect2;
    @BindView(R.id.tv_mcn_title)
    TextView tvMcnTitle;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.tv_cooperation_mode)
    TextView tvCooperationMode;
    @BindView(R.id.ll_cooperation_mode)
    LinearLayout llCooperationMode;
    @BindView(R.id.tv_guild_name)
    TextView tvGuildName;
    @BindView(R.id.ll_guild_name)
    LinearLayout llGuildName;
    @BindView(R.id.tv_guild_plaform)
    TextView tvGuildPlaform;
    @BindView(R.id.ll_guild_plaform)
    LinearLayout llGuildPlaform;
    @BindView(R.id.tv_guild_scale)
    TextView tvGuildScale;
    @BindView(R.id.ll_guild_scale)
    LinearLayout llGuildScale;
    @BindView(R.id.tfl_tags)
    TagFlowLayout tflTags;
    @BindView(R.id.rl_rect1)
    RoundRectLayout rlRect1;
    @BindView(R.id.tv_updatetime)
    TextView tvUpdatetime;
    @BindView(R.id.tv_mcn_rign_number)
    TextView tvMcnRignNumber;
    @BindView(R.id.ll_mcn_rign_number)
    LinearLayout llMcnRignNumber;
    @BindView(R.id.tv_mcn_seen_number)
    TextView tvMcnSeenNumber;
    @BindView(R.id.rl_rect3)
    RoundRectLayout rlRect3;
    @BindView(R.id.tv_mcn_intor)
    FolderTextView tvMcnIntor;
    @BindView(R.id.rl_rect4)
    RoundRectLayout rlRect4;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.rv_mcn_actor)
    RecyclerView rvMcnActor;
    @BindView(R.id.ll_seen_all)
    LinearLayout llSeenAll;
    @BindView(R.id.rl_rect5)
    RoundRectLayout rlRect5;
    @BindView(R.id.tv_mcn_reg_num)
    TextView tvMcnRegNum;
    @BindView(R.id.tv_mcn_reg_num_more)
    TextView tvMcnRegNumMore;
    @BindView(R.id.tfl_mcn_reg_num)
    TagFlowLayout tflMcnRegNum;
    @BindView(R.id.ll_mcn_reg_num)
    LinearLayout llMcnRegNum;
    @BindView(R.id.rl_rect6)
    RoundRectLayout rlRect6;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.rl_rect7)
    RoundRectLayout rlRect7;
    @BindView(R.id.tv_reg)
    TextView tvReg;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_jubao)
    ImageView ivJubao;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.myscroll_view)
    ScrollView myscrollView;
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
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private DetailPhotoAdapter adapter;

    /**
     * Post id read from the intent in initView and sent with both the detail request and every
     * avatar request; it becomes null if the extra is absent.
     */
    private String item_id = "";
    /**
     * Tag strings from the detail response; the reference is replaced by the response list, not
     * copied into.
     */
    private List<String> bgTagList = new ArrayList<>();
    private TagAdapter<String> bqTagAdapter;
    /**
     * Content images turned into MediaBean entries for DetailPhotoAdapter; it is cleared before
     * each fill, so a reload does not duplicate entries.
     */
    private List<MediaBean> mediaBeanList = new ArrayList<>();
    private McnActorDetailAdapter mcnActorAdapter;
    /**
     * Backing list for McnActorDetailAdapter, cleared and refilled from the response anchors on
     * each successful load.
     */
    private List<AnchorsBean> anchorsBeanList = new ArrayList<>();
    /**
     * Copied from the response reg_count; getRegListAvatar compares it with the number of loaded
     * avatars to decide whether the "more" link is shown.
     */
    private int baomingNum = 0;//报名人数
    /**
     * Stays null until a status-1 response arrives, so the click handlers that test it do nothing
     * before the page has loaded.
     */
    private McnDetailResult mcnDetailResult;
    /**
     * Set after each avatar response: true when the page returned more than count * 2 avatars,
     * otherwise false. setData passes it back into getRegListAvatar.
     */
    private boolean isMore = false;
    /**
     * Paging cursor taken from the avatar response's nexttime; null makes the next request send an
     * empty "time", which requests the first page.
     */
    private Long nextTime = null;
    /**
     * Avatar URLs shown in tflMcnRegNum; the list is shared with personAdapter, so it is changed
     * in place and then personAdapter is notified.
     */
    private List<String> avatar = new ArrayList<>();
    /**
     * Created in setData before the first avatar request, because the avatar callback calls
     * notifyDataChanged on it.
     */
    private TagAdapter<String> personAdapter;

    /**
     * ButterKnife.bind must run after setContentView and before initView, because initView and
     * setData use the bound fields at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mcn_detail);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    /**
     * Prepares the empty screen and then starts the first load; the content stays hidden until
     * setData gets a status-1 reply.
     */
    private void initView() {
        tvTitle.setText("招募主播详情");

        // Read once here; a reload after registration reuses this value rather than reading the
        // intent again.
        item_id = getIntent().getStringExtra("item_id");

        // The scroll content and bottom bar stay hidden until the detail response decides which
        // panel to show.
        myscrollView.setVisibility(View.GONE);//整体界面
        rlBottom.setVisibility(View.GONE);

        // Without LinkMovementMethod, the ClickableSpan appended below would be drawn but would
        // not receive taps.
        tvInfo.setMovementMethod(LinkMovementMethod.getInstance());

        // The span covers the whole bracketed word, from 0 to its length, and EXCLUSIVE_EXCLUSIVE
        // keeps it from growing over text inserted at either edge.
        SpannableString spannableString = new SpannableString("「投诉」");
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {

                // Before the detail has loaded there is no publisher id to report, so the tap is
                // ignored. An empty s_id opens LoginActivity, otherwise the report screen is
                // opened.
                if (mcnDetailResult != null) {
                    if (TextUtils.isEmpty(s_id)) {
                        startActivity(new Intent(McnDetailActivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    } else {

                        openReportActivity(mcnDetailResult);
                    }
                }

                // Runs after either branch, and also when nothing was loaded yet.
                widget.setClickable(false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.blue_font));
                ds.setUnderlineText(false);
            }
        }, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Appended after the text already in tvInfo from the layout, so the link appears at its
        // end.
        tvInfo.append(spannableString);

        setData();
    }

    /**
     * Loads the post detail and renders every section. It is also called from onActivityResult, so
     * each step clears or overwrites what an earlier load set.
     */
    private void setData() {
        Map<String, String> params = new HashMap<>();
        params.put("item_id", item_id);

        // The helper is created on first use and then reused by later requests.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        params = httpsUtil.setCommonParams(params);

        new ResponseProcess<McnDetailResult>(McnDetailActivity.this, true, 1) {
            @Override
            public void onResult(McnDetailResult mcnDetailResult) {
                // Status 1 shows the content. Status 2 shows the permission panel, and any other
                // status only shows the server message in a toast.
                if (mcnDetailResult.getStatus() == 1) {

                    // Stored for the click handlers, the report link and onActivityResult, which
                    // all read the field rather than this parameter.
                    McnDetailActivity.this.mcnDetailResult = mcnDetailResult;

                    myscrollView.setVisibility(View.VISIBLE);
                    llPermission.setVisibility(View.GONE);
                    rlBottom.setVisibility(View.VISIBLE);
                    ivShare.setVisibility(View.VISIBLE);
                    ivJubao.setVisibility(View.VISIBLE);

                    // 根据屏幕宽度设置banner的尺寸比例
                    ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
                    RelativeLayout.LayoutParams linearParams =
                            new RelativeLayout.LayoutParams(layoutParams);
                    // The banner spans the screen minus 20dp and keeps a 355:200 ratio. For
                    // example, on a 1080px screen at density 3, 20dp is 60px, so the width is 1020
                    // and the height is 1020 * 200 / 355, which integer division makes 574.
                    linearParams.width = DensityUtil.getScreenWidth(McnDetailActivity.this) - DensityUtil.dip2px(McnDetailActivity.this, 20);
                    linearParams.height = linearParams.width * 200 / 355;
                    banner.setLayoutParams(linearParams);

                    IndicatorView indicatorView = new IndicatorView(McnDetailActivity.this)
                            .setIndicatorColor(getResources().getColor(R.color.gray_line))//指示器默认颜色
                            .setIndicatorSelectorColor(getResources().getColor(R.color.yellow_bg))//指示器选中颜色
                            .setIndicatorRadius(2)//指示器大小
                            .setIndicatorSpacing(10);//指示器间距

                    // The banner turns pages every 10000 ms, has no page margin, scales pages in
                    // as they move, and is filled by ImageAdapter with the banner image list.
                    banner
                            .setAutoTurningTime(10000)//轮播间隔
                            .setIndicator(indicatorView)//指示器
                            .setPageMargin(0, 0)
                            .addPageTransformer(new ScaleInTransformer())
                            .setAdapter(new ImageAdapter(mcnDetailResult.getData().getInfo().getBanner_img_urls()));

                    //企业信息
                    if (mcnDetailResult.getData().getCompany() != null) {
                        // The company card is shown only when a company object is present and has
                        // a non-empty item_id, so the rl_rect2 click branch runs only when there
                        // is a company id to pass on.
                        if (TextUtils.isEmpty(mcnDetailResult.getData().getCompany().getItem_id())) {
                            rlRect2.setVisibility(View.GONE);
                        } else {
                            rlRect2.setVisibility(View.VISIBLE);
                            // The logo is cross-faded in and decoded at a size of 42dp.
                            Glide.with(McnDetailActivity.this).load(mcnDetailResult.getData().getCompany().getLogo_url()).transition(DrawableTransitionOptions.withCrossFade()).override(DensityUtil.dip2px(McnDetailActivity.this, 42)).into(ivCompany);
                            tvCompanyName.setText(mcnDetailResult.getData().getCompany().getShort_name());
                            if (TextUtils.isEmpty(mcnDetailResult.getData().getCompany().getIntro())) {
                                tvCompanyIntor.setVisibility(View.GONE);
                            } else {
                                tvCompanyIntor.setVisibility(View.VISIBLE);
                                tvCompanyIntor.setText(mcnDetailResult.getData().getCompany().getIntro());
                            }
                        }
                    } else {
                        rlRect2.setVisibility(View.GONE);
                    }

                    //标题信息
                    tvMcnTitle.setText(mcnDetailResult.getData().getInfo().getTitle());
                    tvLocation.setText(mcnDetailResult.getData().getInfo().getTarget_location());
                    tvCooperationMode.setText(mcnDetailResult.getData().getInfo().getCooperate_type());
                    tvGuildName.setText(mcnDetailResult.getData().getInfo().getMcn_name());
                    tvGuildPlaform.setText(mcnDetailResult.getData().getInfo().getMedia_platform());
                    tvGuildScale.setText(mcnDetailResult.getData().getInfo().getAnchor_count());

                    //标签
                    bgTagList = mcnDetailResult.getData().getInfo().getTags();
                    // A new adapter is built on each load over the response tag list.
                    bqTagAdapter = new TagAdapter<String>(bgTagList) {
                        @Override
                        public View getView(FlowLayout parent, int position, String tag) {
                            CheckedTextView checkedTextView = (CheckedTextView) LayoutInflater.from(McnDetailActivity.this).inflate(R.layout.item_tag_mcn, parent, false);
                            checkedTextView.setChecked(true);
                            checkedTextView.setText(tag);
                            // Each tag is drawn checked and disabled, so it shows the selected
                            // style as a label without acting as a selectable choice.
                            checkedTextView.setEnabled(false);
                            return checkedTextView;
                        }
                    };

                    tflTags.setAdapter(bqTagAdapter);

                    tvUpdatetime.setText(mcnDetailResult.getData().getInfo().getTime_text());

                    //报名数量
                    tvMcnRignNumber.setText(mcnDetailResult.getData().getInfo().getReg_count() + "");
                    // A reg_count of 0 hides the registration-count row; the registrant section
                    // rlRect6 is hidden by the same test further down.
                    if (mcnDetailResult.getData().getInfo().getReg_count() == 0) {
                        llMcnRignNumber.setVisibility(View.GONE);
                    } else {
                        llMcnRignNumber.setVisibility(View.VISIBLE);
                    }
                    tvMcnSeenNumber.setText(mcnDetailResult.getData().getInfo().getView_count() + "");
                    tvMcnIntor.setText(mcnDetailResult.getData().getInfo().getContent());

                    //图片
                    if (mcnDetailResult.getData().getInfo().getContent_img_urls().size() > 0) {
                        rvPhoto.setVisibility(View.VISIBLE);
                        // Cleared first so that a reload after registration rebuilds the list
                        // instead of appending to it.
                        mediaBeanList.clear();
                        for (int i = 0; i < mcnDetailResult.getData().getInfo().getContent_img_urls().size(); i++) {
                            MediaBean mediaBean = new MediaBean();
                            mediaBean.setType(2);
                            mediaBean.setOriginalPath(mcnDetailResult.getData().getInfo().getContent_img_urls().get(i).getBigurl());
                            mediaBeanList.add(mediaBean);
                        }

                        adapter = new DetailPhotoAdapter(McnDetailActivity.this, mediaBeanList);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(McnDetailActivity.this);
                        rvPhoto.setLayoutManager(new LinearLayoutManager(McnDetailActivity.this) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }//禁止后面的RecycleView滑动
                        });
                        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                        rvPhoto.setAdapter(adapter);
                        rvPhoto.setLayoutManager(linearLayoutManager);
                        // Turning off nested scrolling lets the outer ScrollView scroll the page
                        // while the list is laid out inside it.
                        rvPhoto.setNestedScrollingEnabled(false);
                        rvPhoto.setHasFixedSize(true);
                        rvPhoto.setFocusable(false);
                    } else {
                        rvPhoto.setVisibility(View.GONE);
                    }

                    // The anchor strip is shown only when the response has at least one anchor.
                    if (mcnDetailResult.getData().getAnchors().size() > 0) {
                        rlRect5.setVisibility(View.VISIBLE);
                        anchorsBeanList.clear();
                        anchorsBeanList.addAll(mcnDetailResult.getData().getAnchors());
                        mcnActorAdapter = new McnActorDetailAdapter(McnDetailActivity.this, anchorsBeanList);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(McnDetailActivity.this);
                        rvMcnActor.setLayoutManager(new LinearLayoutManager(McnDetailActivity.this) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }//禁止后面的RecycleView滑动
                        });
                        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                        rvMcnActor.setAdapter(mcnActorAdapter);
                        rvMcnActor.setLayoutManager(linearLayoutManager);
                        rvMcnActor.setNestedScrollingEnabled(false);
                        rvMcnActor.setHasFixedSize(true);
                        rvMcnActor.setFocusable(false);

                        // The "see all" link appears only with three or more anchors: two hide it,
                        // three show it. It opens McnActorListActivity for this post.
                        if (mcnDetailResult.getData().getAnchors().size() >= 3) {
                            llSeenAll.setVisibility(View.VISIBLE);
                        } else {
                            llSeenAll.setVisibility(View.GONE);
                        }


                    } else {
                        rlRect5.setVisibility(View.GONE);
                    }

                    //报名信息

                    personAdapter = new TagAdapter<String>(avatar) {
                        @Override
                        public View getView(FlowLayout parent, int position, String tag) {
                            // Each avatar cell is inflated from item_person_photo, and its
                            // RoundImgView gets the URL passed in as tag.
                            LinearLayout mFlowLayout = (LinearLayout) LayoutInflater.from(McnDetailActivity.this).inflate(R.layout.item_person_photo, parent, false);

                            RoundImgView imageView = (RoundImgView) mFlowLayout.findViewById(R.id.iv_avatar);

                            // gray_bg5 fills the circle while loading and after a failed load, so
                            // the cells keep their place.
                            Glide.with(McnDetailActivity.this).load(tag).transition(DrawableTransitionOptions.withCrossFade()).placeholder(R.color.gray_bg5).error(R.color.gray_bg5).into(imageView);
                            return mFlowLayout;
                        }
                    };
                    tflMcnRegNum.setAdapter(personAdapter);

                    // Shared with getRegListAvatar, which compares it with the number of loaded
                    // avatars.
                    baomingNum = mcnDetailResult.getData().getInfo().getReg_count();
                    if (baomingNum == 0) {
                        rlRect6.setVisibility(View.GONE);
                    } else {
                        rlRect6.setVisibility(View.VISIBLE);
                        tvMcnRegNum.setText(baomingNum + "人");
                    }
                    // This uses the stored isMore field, which starts false. The list and cursor
                    // are reset first, so a reload from onActivityResult starts from the first
                    // page; isMore reflects the previous response.
                    avatar.clear();
                    nextTime = null;
                    getRegListAvatar(isMore);

                    // is_reg 0 shows the yellow "我要报名" button and 1 shows the grey "已报名" state;
                    // any other value leaves the button as the layout or the previous load set it.
                    if (mcnDetailResult.getData().getIs_reg() == 0) {
                        tvReg.setBackgroundResource(R.drawable.shape_yellow_button9);
                        tvReg.setText("我要报名");
                    }

                    if (mcnDetailResult.getData().getIs_reg() == 1) {
                        tvReg.setBackgroundResource(R.drawable.shape_gray_button5);
                        tvReg.setText("已报名");
                    }

                } else if (mcnDetailResult.getStatus() == 2) {

                    // Hides the content, bottom bar, share and report icons, and shows the
                    // permission panel whose button ("返回") finishes the activity.
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    rlBottom.setVisibility(View.GONE);
                    ivShare.setVisibility(View.GONE);
                    ivJubao.setVisibility(View.GONE);


                    ivPermissionIcon.setImageResource(R.mipmap.icon_no_permission);
                    tvPermissionTitle.setVisibility(View.VISIBLE);
                    tvPermissionContent.setVisibility(View.GONE);
                    // The server message becomes the panel title, and the secondary content line
                    // stays hidden.
                    tvPermissionTitle.setText(mcnDetailResult.getMessage());
                    tvPermissionButton.setText("返回");

                } else {
                    // Other statuses leave the views as they were, so on a first load the screen
                    // stays blank apart from the title bar.
                    ShowToast.shortCenterTime(McnDetailActivity.this, mcnDetailResult.getMessage());
                }
            }
        }.processResult(apiManager.getMcnDetail(params));
    }


    /**
     * Fetches one page of registrant avatars. A true argument restarts from the first page and
     * replaces the list; false continues from nextTime and appends.
     */
    public void getRegListAvatar(boolean isMore) {
        // The reset happens before the request is built, so the "time" parameter below is empty.
        if (isMore) {
            nextTime = null;
        }
        Map<String, String> params = new HashMap<>();
        // An empty "time" asks for the first page; otherwise the stored nexttime value from the
        // last response is sent as text.
        if (nextTime == null) {
            params.put("time", "");
        } else {
            params.put("time", nextTime + "");
        }

        params.put("item_id", item_id + "");

        // count is the number of 30dp cells that fit in one row after 72dp is taken off. On a
        // 1080px screen at density 3, this is (1080 - 216) / 90 = 9, so the request asks for 18
        // avatars, or two rows.
        int count = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 66 + 6)) / DensityUtil.dip2px(this, 30);
        // The single bar is a non-short-circuit OR: "count" is sent when either the stored isMore
        // or the argument is true, and it is left out otherwise.
        if (this.isMore | isMore) {
            params.put("count", count * 2 + "");
        }
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        params = httpsUtil.setCommonParams(params);

        new ResponseProcess<RegAvatarList>(this, false) {
            @Override
            public void onResult(RegAvatarList regAvatarList) {

                // A fresh first page replaces the list; a continuation keeps the earlier avatars
                // and adds to them.
                if (isMore) {
                    avatar.clear();
                }
                // Saved before the loop so that the next "more" tap continues after this page.
                nextTime = regAvatarList.getData().getNexttime();
                //设置头像
                for (int i = 0; i < regAvatarList.getData().getData().size(); i++) {
                    String avatar1 = regAvatarList.getData().getData().get(i).getAvatar();
                    avatar.add(avatar1);
                }

                // The "more" link stays visible while fewer avatars are loaded than reg_count. For
                // example, with 25 registrants and 18 loaded, it shows; once 25 are loaded, it
                // hides.
                if (baomingNum > avatar.size()) {
                    tvMcnRegNumMore.setVisibility(View.VISIBLE);
                } else {
                    tvMcnRegNumMore.setVisibility(View.GONE);
                }

                // An empty page hides the link even when the count says more remain, so tapping it
                // cannot keep returning nothing.
                if (regAvatarList.getData().getData().size() == 0 && tvMcnRegNumMore.getVisibility() == View.VISIBLE) {
                    tvMcnRegNumMore.setVisibility(View.GONE);
                }

                // With count 9, a page of 18 or fewer sets isMore false, and a page of 19 or more
                // sets it true.
                if ((count * 2) >= regAvatarList.getData().getData().size()) {
                    McnDetailActivity.this.isMore = false;
                } else {
                    McnDetailActivity.this.isMore = true;
                }
                // The list was changed in place, so the flow layout has to be told to rebuild its
                // cells.
                personAdapter.notifyDataChanged();
            }
        }.processResult(apiManager.getRegMcnListAvatar(params));
    }

    /**
     * Opens the report screen against the post's publisher, with an empty contactId and item type
     * 6.
     */
    private void openReportActivity(McnDetailResult mcnDetailResult) {
        Intent intent = new Intent(this, ReportActivity.class);
        intent.putExtra("toUserId", mcnDetailResult.getData().getInfo().getUser_id());
        intent.putExtra("contactId", "");
        intent.putExtra("itemType", 6);
        startActivity(intent);
    }


    /**
     * One handler serves all the bound clicks. The login-guarded cases send the user to
     * LoginActivity, with REORDER_TO_FRONT, when s_id is empty.
     */
    @OnClick({R.id.iv_back, R.id.tv_reg, R.id.iv_share, R.id.tv_permission_button, R.id.iv_jubao, R.id.ll_seen_all, R.id.rl_rect2,R.id.tv_mcn_reg_num_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_mcn_reg_num_more://预览头像
                // When logged in, this loads the next page and appends it, using the nextTime
                // cursor kept from the previous response.
                if (s_id.equals("") || s_id == null) {
                    startActivity(new Intent(McnDetailActivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                } else {
                    // false keeps the current avatars; "count" is still sent if the last page set
                    // isMore true.
                    getRegListAvatar(false);
                }
                break;
            case R.id.tv_reg:
                if (s_id.equals("") || s_id == null) {
                    startActivity(new Intent(McnDetailActivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                } else {
                    //跳转到我要报名
                    if (mcnDetailResult != null) {
                        // A user who is already registered gets a toast and is not sent to the
                        // form.
                        if (mcnDetailResult.getData().getIs_reg() == 1) {
                            ShowToast.shortCenterTime(this, "您已经报名了主播招募");
                            return;
                        }
                        Intent intent = new Intent(this, McnRegActivity.class);
                        intent.putExtra("item_id", mcnDetailResult.getData().getInfo().getItem_id());
                        intent.putExtra("user_id", mcnDetailResult.getData().getInfo().getUser_id());
                        // Started for a result, so a RESULT_OK return reloads the page and the
                        // button switches to the registered state.
                        startActivityForResult(intent, REQUEST_CODE_REG);
                    }
                }
                break;
            case R.id.iv_share:
                //分享
                if (mcnDetailResult != null) {
                    // Shares the share_data block from the loaded detail; nothing happens before a
                    // load.
                    new ShareUtil().shareInit(this, mcnDetailResult.getData().getShare_data());
                }
                break;
            case R.id.iv_jubao:
                //举报
                if (s_id.equals("") || s_id == null) {
                    startActivity(new Intent(McnDetailActivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                } else {
                    // Reports the publisher of the loaded post.
                    openReportActivity(mcnDetailResult);
                }
                break;
            case R.id.tv_permission_button:
                finish();
                break;
            case R.id.ll_seen_all:
                //查看所有
                if (mcnDetailResult != null) {
                    // Opens the full anchor list for the post id taken from the response.
                    Intent intent = new Intent(this, McnActorListActivity.class);
                    intent.putExtra("item_id", mcnDetailResult.getData().getInfo().getItem_id());
                    startActivity(intent);
                }
                break;
            case R.id.rl_rect2:

                if (mcnDetailResult != null) {
                    Intent intent = new Intent(this, CompanyDetailInfoActivity.class);
                    // Passes the company id shown on the card, together with the is_preview value
                    // "2".
                    intent.putExtra("company_id", mcnDetailResult.getData().getCompany().getItem_id());
                    intent.putExtra("is_preview", "2");
                    startActivity(intent);
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and a cancelled registration, leave the page as it is.
        if (requestCode == REQUEST_CODE_REG && resultCode == Activity.RESULT_OK) {
            setData();
        }
    }


    /**
     * Holder for one banner page; it keeps the RoundCornerImageView found under R.id.img.
     */
    private class ImageViewHolder extends RecyclerView.ViewHolder {
        private final RoundCornerImageView image;

        ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img);
        }
    }

    /**
     * Banner adapter over the response's banner image list, with a MediaBean list built alongside
     * it for the full-screen preview.
     */
    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<McnDetailResult.DataBean.InfoBean.BannerImgUrlsBean> items;
        private List<MediaBean> mediaBean1List = new ArrayList<>();

        /**
         * Builds one type-2 MediaBean per banner item, in the same order, so an adapter position
         * is also the index into the preview list.
         */
        ImageAdapter(List<McnDetailResult.DataBean.InfoBean.BannerImgUrlsBean> items) {
            this.items = items;

            //媒体文件列表
            for (int i = 0; i < items.size(); i++) {
                MediaBean mediaBean = new MediaBean();
                mediaBean.setType(2);
                mediaBean.setOriginalPath(items.get(i).getBigurl());
                mediaBean1List.add(mediaBean);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_image, parent, false);
            return new ImageViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            // The corner radius is set on every bind, so recycled holders look the same.
            imageHolder.image.setCornerRadius(4);
            Glide.with(imageHolder.image)
                    .load(items.get(position).getBigurl())
                    .into(imageHolder.image);

            imageHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent imageDetails = new Intent(McnDetailActivity.this, ImagePreviewActivity.class);
                    // The preview receives the tapped position and the whole banner list as JSON,
                    // so it opens on the tapped image; overridePendingTransition(0, 0) turns off
                    // the transition animation.
                    imageDetails.putExtra("currentPosition", position);
                    imageDetails.putExtra("mediaList", new Gson().toJson(mediaBean1List));
                    startActivity(imageDetails);
                    overridePendingTransition(0, 0);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count follows the list passed to the constructor, so an empty banner list shows
            // no pages.
            return items.size();
        }
    }
}
