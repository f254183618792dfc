/*
 * Shows the detail page of one announcement item, whose id comes from the "item_id" intent extra,
 * and drives its register, collect, report and share actions. initView fires getData, and its
 * status code chooses the screen. Status 1 fills the content and bottom bar, status 2 shows a
 * no-permission panel, and anything else only shows a toast. A status-1 load then chains
 * getRegListAvatar, which pages registrant avatars into the shared avatar list behind the tag flow
 * adapter. Click handlers send users with an empty s_id to LoginActivity. A RESULT_OK from the
 * registration or open screens triggers a full reload.
 */
package com.valdevio.moka.ui.tonggao;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.utils.PermissionCheckUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.DetailPhotoAdapter;
import com.valdevio.moka.adapter.tonggao.TonggaoDetailContentAdapter;
import com.valdevio.moka.company.CompanyDetailInfoActivity;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.RegAvatarList;
import com.valdevio.moka.entity.TonggaoNormalDetailResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.ReportActivity;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.ui.person.PersonHomeActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.DialogUtil;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.MokaFileUtils;
import com.valdevio.moka.utils.ShareUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.VipTools;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.RoundRectLayout;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.LoadingDialog;
import com.valdevio.moka.view.dialog.OneButtonDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TonggaoHongrenDetailActivity extends BaseActivity {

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
    @BindView(R.id.iv_danbao)
    ImageView ivDanbao;
    @BindView(R.id.tv_company)
    ImageView tvCompany;
    @BindView(R.id.iv_tonggao_pingttai)
    ImageView ivTonggaoPingttai;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lav_bottom_collect)
    LottieAnimationView lavBottomCollect;
    @BindView(R.id.iv_jubao)
    ImageView ivJubao;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_online_time)
    TextView tvOnlineTime;
    @BindView(R.id.tv_tonggao_num)
    TextView tvTonggaoNum;
    @BindView(R.id.tv_tonggao_title)
    TextView tvTonggaoTitle;
    @BindView(R.id.tv_tonggao_sub_title)
    TextView tvTonggaoSubTitle;
    @BindView(R.id.tv_tonggao_money)
    TextView tvTonggaoMoney;
    @BindView(R.id.tv_tonggao_area)
    TextView tvTonggaoArea;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_tonggao_updata_time)
    TextView tvTonggaoUpdataTime;
    @BindView(R.id.tv_tonggao_seen_num)
    TextView tvTonggaoSeenNum;
    @BindView(R.id.rl_rect1)
    RoundRectLayout rlRect1;
    @BindView(R.id.tv_tonggao_content)
    TextView tvTonggaoContent;
    @BindView(R.id.tv_tonggao_time)
    TextView tvTonggaoTime;
    @BindView(R.id.ll_tonggao_time)
    LinearLayout llTonggaoTime;
    @BindView(R.id.tv_tonggao_location)
    TextView tvTonggaoLocation;
    @BindView(R.id.ll_tonggao_location)
    LinearLayout llTonggaoLocation;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.rl_rect2)
    RoundRectLayout rlRect2;
    @BindView(R.id.rl_rect3)
    RoundRectLayout rlRect3;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.iv_company)
    RoundCornerImageView ivCompany;
    @BindView(R.id.tv_company_intor)
    TextView tvCompanyIntor;
    @BindView(R.id.rl_rect4)
    RoundRectLayout rlRect4;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_tonggao_contract_name)
    TextView tvTonggaoContractName;
    @BindView(R.id.rl_tonggao_person)
    RelativeLayout rlTonggaoPerson;
    @BindView(R.id.iv_tonggao_fire)
    ImageView ivTonggaoFire;
    @BindView(R.id.tv_tonggao_contract_phone)
    TextView tvTonggaoContractPhone;
    @BindView(R.id.tv_tonggao_contract_phone_copy)
    TextView tvTonggaoContractPhoneCopy;
    @BindView(R.id.ll_tonggao_contract_phone)
    LinearLayout llTonggaoContractPhone;
    @BindView(R.id.rl_tonggao_contract_phone)
    RelativeLayout rlTonggaoContractPhone;
    @BindView(R.id.tv_tonggao_contract_weixin)
    TextView tvTonggaoContractWeixin;
    @BindView(R.id.tv_tonggao_contract_weixin_copy)
    TextView tvTonggaoContractWeixinCopy;
    @BindView(R.id.ll_tonggao_contract_weixin)
    LinearLayout llTonggaoContractWeixin;
    @BindView(R.id.rl_tonggao_contract_weixin)
    RelativeLayout rlTonggaoContractWeixin;
    @BindView(R.id.tv_tonggao_erweima)
    TextView tvTonggaoErweima;
    @BindView(R.id.ll_tonggao_erweima)
    LinearLayout llTonggaoErweima;
    @BindView(R.id.tv_qun_erweima)
    TextView tvQunErweima;
    @BindView(R.id.ll_tonggao_qun_erweima)
    LinearLayout llTonggaoQunErweima;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.rl_rect5)
    RoundRectLayout rlRect5;
    @BindView(R.id.tfl_tonggao_baoming_num)
    TagFlowLayout tflTonggaoBaomingNum;
    @BindView(R.id.ll_tonggao_baoming_num)
    LinearLayout llTonggaoBaomingNum;
    @BindView(R.id.rl_rect6)
    RoundRectLayout rlRect6;
    @BindView(R.id.rl_rect7)
    RoundRectLayout rlRect7;
    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;
    @BindView(R.id.tv_tonggao_baoming_num)
    TextView tvTonggaoBaomingNum;
    @BindView(R.id.tv_tonggao_baoming_num_more)
    TextView tvTonggaoBaomingNumMore;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_baoming)
    TextView tvBaoming;
    @BindView(R.id.iv_bottom_collect)
    ImageView ivBottomCollect;
    @BindView(R.id.iv_bottom_share)
    ImageView ivBottomShare;
    @BindView(R.id.iv_bottom_jubao)
    ImageView ivBottomJubao;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_bottom1)
    RelativeLayout rlBottom1;
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_title)
    TextView tvPermissionTitle;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    @BindView(R.id.ll_permission)
    LinearLayout llPermission;
    @BindView(R.id.rl_rect_wait_open)
    RoundRectLayout rlRectWaitOpen;

    /**
     * Photo adapter, rebuilt on each successful load from mediaBeanList.
     */
    private DetailPhotoAdapter adapter;
    /**
     * Gallery items built from the detail's image URLs. Cleared before each refill so a reload
     * does not duplicate photos.
     */
    private List<MediaBean> mediaBeanList = new ArrayList<>();
    /**
     * Reassigned on each load and used as the final layout manager for both rvContent and rvPhoto,
     * with a fresh instance created before each use.
     */
    private LinearLayoutManager linearManager;
    /**
     * Item id read from the launching intent. It is sent with the detail and avatar requests.
     */
    private String item_id;
    /**
     * Current collect state. It is set from the server on load and flipped only after a collect or
     * uncollect request succeeds; collect() reads it to pick which request to send.
     */
    private boolean isCollect;
    /**
     * Follow state copied from the detail response.
     */
    private boolean isFocus;
    /**
     * Last status-1 detail response. It stays null until the first successful load, and most click
     * handlers check it before reading contact, company or user data.
     */
    private TonggaoNormalDetailResult tonggaoDetail;
    /**
     * Spinner shown while the QR image is fetched for saving.
     */
    private LoadingDialog loadingDialog;
    private ConfirmDialog confirmDialog;
    private TonggaoDetailContentAdapter tonggaoDetailContentAdapter;
    private OneButtonDialog resultDialog;
    /**
     * Registrant total from the detail. getRegListAvatar compares it with the number of avatars
     * loaded to decide whether to show the "more" link.
     */
    private int baomingNum = 0;
    /**
     * When true, a page request also asks for a count. It starts false.
     */
    private boolean isMore = false;
    /**
     * Paging cursor for registrant avatars. Null means start from the first page, and each
     * response replaces it with the server's nexttime.
     */
    private Long nextTime = null;
    /**
     * Avatar URLs shown in the registrant flow layout. The adapter wraps this same list, so items
     * added here appear after notifyDataChanged.
     */
    private List<String> avatar = new ArrayList<>();
    /**
     * Tag adapter over the avatar list, recreated on each successful detail load.
     */
    private TagAdapter<String> personAdapter;
    /**
     * Request code shared by the registration screen and the open screen. onActivityResult reloads
     * for either when the result is RESULT_OK.
     */
    public static final int REQUEST_CODE_BAOMING = 1001;

    /**
     * The layout must be set before ButterKnife.bind so the annotated views exist, and binding
     * must happen before initView touches them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tonggao_hongren_detail);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    /**
     * Creates the dialogs, reads the item id, hides the page until data arrives, appends the
     * clickable complaint link to tvInfo, and starts the first load with the loading indicator.
     */
    public void initView() {
        confirmDialog = new ConfirmDialog(this);
        loadingDialog = new LoadingDialog(this, "保存中...");
        resultDialog = new OneButtonDialog(this);
        tvTitle.setText("通告详情");
        item_id = getIntent().getStringExtra("item_id");
        // The scroll content and bottom bar stay hidden until a status-1 response makes the
        // relevant parts visible.
        myscrollView.setVisibility(View.GONE);
        rlBottom.setVisibility(View.GONE);
        // In View, setting even a null listener marks the bar clickable. Taps on its empty area
        // are therefore consumed instead of reaching views behind it.
        rlBottom.setOnClickListener(null);
        // Without LinkMovementMethod the TextView would not route touches to the ClickableSpan
        // appended below.
        tvInfo.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableSting2 = new SpannableString("「投诉」");
        // The span covers the whole bracketed text. A tap does nothing before the detail loads,
        // blocks complaints about one's own item, and otherwise requires login before opening the
        // report screen.
        spannableSting2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (tonggaoDetail != null) {
                    if (tonggaoDetail.getData().isIsself()){
                        ShowToast.shortCenterTime(TonggaoHongrenDetailActivity.this,"自己不能投诉自己");
                    }else {
                        if (TextUtils.isEmpty(s_id)) {
                            Intent intent = new Intent(TonggaoHongrenDetailActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(intent);
                        } else {
                            openReportActivity(tonggaoDetail);
                        }
                    }
                }
                // Runs after every tap, whichever branch was taken, and marks the TextView
                // non-clickable.
                widget.setClickable(false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.blue_font));
                ds.setUnderlineText(false);
            }
        }, 0, spannableSting2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Appended after whatever text the layout already gives tvInfo.
        tvInfo.append(spannableSting2);
        getData(true);
    }

    /**
     * Sends item_id plus the common parameters to the detail endpoint. showLoading is passed to
     * ResponseProcess and later to getRegListAvatar; true there also restarts avatar paging.
     */
    public void getData(boolean showLoading) {
        Map<String, String> params = new HashMap<>();
        params.put("item_id", item_id);
        // The HTTP helper is created lazily here and in the other request methods, so whichever
        // request runs first creates it.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> paramsList = httpsUtil.setCommonParams(params);
        new ResponseProcess<TonggaoNormalDetailResult>(this, showLoading, 1) {

            @Override
            public void onResult(TonggaoNormalDetailResult result) {
                // Status 1 is the normal case. It re-shows the content, hides any permission panel
                // left from an earlier status-2 response, and rebuilds every section from the
                // result.
                if (result.getStatus() == 1) {
                    tonggaoDetail = result;
                    if (myscrollView.getVisibility() == View.GONE) {
                        myscrollView.setVisibility(View.VISIBLE);
                    }
                    if (llPermission.getVisibility() == View.VISIBLE) {
                        llPermission.setVisibility(View.GONE);
                    }
                    tvBaoming.setVisibility(View.VISIBLE);
                    // The action code picks the bottom bar. 0 and 1 show rlBottom with the
                    // register button, styled gray for 0 and with a yellow gradient for 1. 2 hides
                    // rlBottom, share, report and rlRect1 and shows rlBottom1 with tvSubmit and
                    // the wait-open card. Any other code leaves those views as they were.
                    if (result.getData().getAction().getAction() == 0) {
                        rlBottom.setVisibility(View.VISIBLE);
                        ivJubao.setVisibility(View.VISIBLE);
                        rlRect1.setVisibility(View.VISIBLE);
                        rlBottom1.setVisibility(View.GONE);
                        rlRectWaitOpen.setVisibility(View.GONE);
                        // Both share icons, top and bottom, follow share_action, and only the
                        // value 1 shows them.
                        if (result.getData().getAction().getShare_action() == 1) {
                            ivShare.setVisibility(View.VISIBLE);
                            ivBottomShare.setVisibility(View.VISIBLE);
                        } else {
                            ivShare.setVisibility(View.GONE);
                            ivBottomShare.setVisibility(View.GONE);
                        }
                        // For action 0 the button keeps its action name as text. Tapping it only
                        // toasts that name, as handled in onViewClicked.
                        tvBaoming.setText(result.getData().getAction().getAction_name());
                        tvBaoming.setBackgroundResource(R.drawable.shape_grayline_button_4);
                    } else if (result.getData().getAction().getAction() == 1) {
                        rlBottom.setVisibility(View.VISIBLE);
                        ivJubao.setVisibility(View.VISIBLE);
                        rlRect1.setVisibility(View.VISIBLE);
                        rlBottom1.setVisibility(View.GONE);
                        rlRectWaitOpen.setVisibility(View.GONE);
                        if (result.getData().getAction().getShare_action() == 1) {
                            ivShare.setVisibility(View.VISIBLE);
                            ivBottomShare.setVisibility(View.VISIBLE);
                        } else {
                            ivShare.setVisibility(View.GONE);
                            ivBottomShare.setVisibility(View.GONE);
                        }
                        tvBaoming.setText(result.getData().getAction().getAction_name());
                        tvBaoming.setBackgroundResource(R.drawable.shape_yellow_jianbian_4);
                    } else if (result.getData().getAction().getAction() == 2) {
                        rlBottom.setVisibility(View.GONE);
                        ivShare.setVisibility(View.GONE);
                        ivJubao.setVisibility(View.GONE);
                        rlRect1.setVisibility(View.GONE);
                        rlBottom1.setVisibility(View.VISIBLE);
                        rlRectWaitOpen.setVisibility(View.VISIBLE);
                        tvSubmit.setText(result.getData().getAction().getAction_name());
                    }
                    // The avatar is loaded at 55dp converted to pixels, with a gray placeholder
                    // while it loads.
                    Glide.with(TonggaoHongrenDetailActivity.this)
                            .load(result.getData().getAvatar())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .override(DensityUtil.dip2px(TonggaoHongrenDetailActivity.this, 55))
                            .placeholder(R.color.gray_bg5)
                            .into(ivAvatar);
                    VipTools.setVip(result.getData().isIsvip(), ivAvatarVipBg, ivAvatarVip);
                    tvNickName.setText(result.getData().getNickname());
                    // Sex 1 and 2 set the male and female icons. Any other value leaves the icon
                    // from the layout or from an earlier load.
                    if (result.getData().getSex() == 1) {
                        ivSex.setImageResource(R.mipmap.icon_male);
                    } else if (result.getData().getSex() == 2) {
                        ivSex.setImageResource(R.mipmap.icon_female);
                    }
                    tvIdentity.setText(result.getData().getIdentity());
                    tvCity.setText(result.getData().getU_city_name());
                    // ivPerson is shown when realname is 0 and hidden for every other value.
                    if (result.getData().getRealname() == 0) {
                        ivPerson.setVisibility(View.VISIBLE);
                    } else {
                        ivPerson.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(result.getData().getRealidentity())) {
                        ivVerify.setVisibility(View.VISIBLE);
                    } else {
                        ivVerify.setVisibility(View.GONE);
                    }
                    // The listener captures this result, so the dialog shows the realidentity text
                    // from the load that set it.
                    ivVerify.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtil.showRealidentityDialog(TonggaoHongrenDetailActivity.this,result.getData().getRealidentity());
                        }
                    });
                    if (result.getData().getIspledge() == 1) {
                        ivDanbao.setVisibility(View.VISIBLE);
                    } else {
                        ivDanbao.setVisibility(View.GONE);
                    }
                    // The guarantee badge opens the same dialog as the verify badge, passing an
                    // empty string instead of an identity text.
                    ivDanbao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtil.showRealidentityDialog(TonggaoHongrenDetailActivity.this,"");
                        }
                    });
                    if (result.getData().getRealcompany() == 1) {
                        tvCompany.setVisibility(View.VISIBLE);
                    } else {
                        tvCompany.setVisibility(View.GONE);
                    }
                    isFocus = result.getData().isIsfollow();
                    // The platform icon is loaded at 25dp only when a URL is present; otherwise
                    // the view is removed from the layout.
                    if (TextUtils.isEmpty(result.getData().getHongren_platform_icon())) {
                        ivTonggaoPingttai.setVisibility(View.GONE);
                    } else {
                        ivTonggaoPingttai.setVisibility(View.VISIBLE);
                        Glide.with(TonggaoHongrenDetailActivity.this)
                                .load(result.getData().getHongren_platform_icon())
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .override(DensityUtil.dip2px(TonggaoHongrenDetailActivity.this, 25))
                                .into(ivTonggaoPingttai);
                    }
                    // Resets the collect control to the static icon. This undoes a Lottie
                    // animation still visible from an earlier collect when the page reloads.
                    isCollect = result.getData().isIscollect();
                    ivBottomCollect.setVisibility(View.VISIBLE);
                    lavBottomCollect.setVisibility(View.INVISIBLE);
                    if (result.getData().isIscollect()) {
                        ivBottomCollect.setImageResource(R.mipmap.icon_collect_bottom_yellow);
                    } else {
                        ivBottomCollect.setImageResource(R.mipmap.icon_collect_bottom);
                    }
                    tvOnlineTime.setText(result.getData().getUonlinetime());
                    tvTonggaoNum.setText("已累计发布" + result.getData().getTonggao_count() + "条");
                    // The count text is set but the view is INVISIBLE. Unlike GONE, it still
                    // reserves its space in the layout.
                    tvTonggaoNum.setVisibility(View.INVISIBLE);
                    tvTonggaoTitle.setText(result.getData().getTitle_name());
                    if (TextUtils.isEmpty(result.getData().getTitle())) {
                        tvTonggaoSubTitle.setVisibility(View.GONE);
                    } else {
                        tvTonggaoSubTitle.setVisibility(View.VISIBLE);
                        tvTonggaoSubTitle.setText(result.getData().getTitle());
                    }
                    // A full-width yen sign in the fee text is removed and replaced by the
                    // character Html.fromHtml produces for "&yen", so the symbol renders as the
                    // standard yen sign in front of the amount.
                    if (result.getData().getFee_desc().contains("￥")) {
                        // For a fee_desc of "￥500/天", every full-width sign is removed, giving
                        // "500/天", and the converted symbol is put in front of that.
                        String result2 = result.getData().getFee_desc().replace("￥", "");
                        String rmbStr = "&yen";
                        Spanned spannedString = Html.fromHtml(rmbStr);
                        String str = spannedString + result2;
                        tvTonggaoMoney.setText(str);
                    } else {
                        tvTonggaoMoney.setText(result.getData().getFee_desc());
                    }
                    // An empty location_text removes the whole location row. Otherwise the row
                    // shows the text after a fixed Chinese label.
                    if (TextUtils.isEmpty(result.getData().getLocation_text())) {
                        rlLocation.setVisibility(View.GONE);
                    } else {
                        rlLocation.setVisibility(View.VISIBLE);
                        tvTonggaoArea.setText("面向地区：" + result.getData().getLocation_text());
                    }
                    // Detail blocks go into their own adapter, rebuilt on every load.
                    tonggaoDetailContentAdapter = new TonggaoDetailContentAdapter(TonggaoHongrenDetailActivity.this, result.getData().getDetail_info());
                    linearManager = new LinearLayoutManager(TonggaoHongrenDetailActivity.this);
                    // This non-scrolling manager is replaced when setLayoutManager is called again
                    // with linearManager after the adapter is set. That manager is the one the
                    // list keeps.
                    rvContent.setLayoutManager(new LinearLayoutManager(TonggaoHongrenDetailActivity.this) {
                        @Override
                        public boolean canScrollVertically() {
                            //禁止滑动
                            return false;
                        }

                    });
                    linearManager.setOrientation(RecyclerView.VERTICAL);
                    rvContent.setAdapter(tonggaoDetailContentAdapter);
                    rvContent.setLayoutManager(linearManager);
                    // Update time, read count and body text are shown directly. The time and
                    // address rows below appear only when their strings are non-empty.
                    tvTonggaoUpdataTime.setText(result.getData().getTimetext() + "更新");
                    tvTonggaoSeenNum.setText("阅读 " + result.getData().getView_count_text());
                    tvTonggaoContent.setText(result.getData().getContent());
                    if (TextUtils.isEmpty(result.getData().getContent_time())) {
                        llTonggaoTime.setVisibility(View.GONE);
                    } else {
                        llTonggaoTime.setVisibility(View.VISIBLE);
                        tvTonggaoTime.setText("时间：" + result.getData().getContent_time());
                    }
                    if (TextUtils.isEmpty(result.getData().getContent_address())) {
                        llTonggaoLocation.setVisibility(View.GONE);
                    } else {
                        llTonggaoLocation.setVisibility(View.VISIBLE);
                        tvTonggaoLocation.setText("地点：" + result.getData().getContent_address());
                    }
                    // Each image URL becomes a type-2 MediaBean whose original path is the big
                    // URL. For two URLs the list ends with two beans in server order. An empty
                    // list hides the photo block.
                    if (result.getData().getImgUrl().size() > 0) {
                        rlPhoto.setVisibility(View.VISIBLE);
                        mediaBeanList.clear();
                        for (int i = 0; i < result.getData().getImgUrl().size(); i++) {
                            MediaBean mediaBean = new MediaBean();
                            mediaBean.setType(2);
                            mediaBean.setOriginalPath(result.getData().getImgUrl().get(i).getBigurl());
                            mediaBeanList.add(mediaBean);
                        }
                        adapter = new DetailPhotoAdapter(TonggaoHongrenDetailActivity.this, mediaBeanList);
                        // As with rvContent, the anonymous non-scrolling manager is replaced by
                        // linearManager a few calls later.
                        linearManager = new LinearLayoutManager(TonggaoHongrenDetailActivity.this);
                        rvPhoto.setLayoutManager(new LinearLayoutManager(TonggaoHongrenDetailActivity.this) {
                            @Override
                            public boolean canScrollVertically() {
                                //禁止滑动
                                return false;
                            }

                        });
                        linearManager.setOrientation(RecyclerView.VERTICAL);
                        rvPhoto.setAdapter(adapter);
                        rvPhoto.setLayoutManager(linearManager);
                        // With nested scrolling off and focus disabled, the photo list does not
                        // take scroll or focus from the outer MyScrollView.
                        rvPhoto.setNestedScrollingEnabled(false);
                        rvPhoto.setHasFixedSize(true);
                        rvPhoto.setFocusable(false);
                    } else {
                        rlPhoto.setVisibility(View.GONE);
                    }
                    // The company card appears only when a company object exists and its item_id
                    // is non-empty. Its intro line is hidden when the intro is empty.
                    if (result.getData().getCompany() != null) {
                        if (TextUtils.isEmpty(result.getData().getCompany().getItem_id())) {
                            rlRect4.setVisibility(View.GONE);
                        } else {
                            rlRect4.setVisibility(View.VISIBLE);
                            Glide.with(TonggaoHongrenDetailActivity.this)
                                    .load(result.getData().getCompany().getLogo_url())
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .override(DensityUtil.dip2px(TonggaoHongrenDetailActivity.this, 50))
                                    .into(ivCompany);
                            tvCompanyName.setText(result.getData().getCompany().getShort_name());
                            if (TextUtils.isEmpty(result.getData().getCompany().getIntro())) {
                                tvCompanyIntor.setVisibility(View.GONE);
                            } else {
                                tvCompanyIntor.setVisibility(View.VISIBLE);
                                tvCompanyIntor.setText(result.getData().getCompany().getIntro());
                            }
                        }
                    } else {
                        rlRect4.setVisibility(View.GONE);
                    }
                    // Contact details are shown only when show_contact is the string "1";
                    // otherwise only the tvContact view is shown.
                    if (result.getData().getShow_contact().equals("1")) {
                        tvContact.setVisibility(View.GONE);
                        llContact.setVisibility(View.VISIBLE);
                        tvTonggaoContractName.setText(result.getData().getContact().getContact_name());
                        if (TextUtils.isEmpty(result.getData().getContact().getPhone())) {
                            rlTonggaoContractPhone.setVisibility(View.GONE);
                        } else {
                            rlTonggaoContractPhone.setVisibility(View.VISIBLE);
                            // The value "***" is masked data. It gets a fixed Chinese placeholder
                            // text and no copy button, so the copy handler only runs for an
                            // unmasked number. The WeChat id below follows the same rule.
                            if (result.getData().getContact().getPhone().equals("***")) {
                                tvTonggaoContractPhone.setText("报名后可查看");
                                tvTonggaoContractPhoneCopy.setVisibility(View.GONE);
                            } else {
                                tvTonggaoContractPhone.setText(result.getData().getContact().getPhone());
                                tvTonggaoContractPhoneCopy.setVisibility(View.VISIBLE);
                            }

                        }
                        if (TextUtils.isEmpty(result.getData().getContact().getWxid())) {
                            rlTonggaoContractWeixin.setVisibility(View.GONE);
                        } else {
                            rlTonggaoContractWeixin.setVisibility(View.VISIBLE);
                            if (result.getData().getContact().getWxid().equals("***")) {
                                tvTonggaoContractWeixin.setText("报名后可查看");
                                tvTonggaoContractWeixinCopy.setVisibility(View.GONE);
                            } else {
                                tvTonggaoContractWeixin.setText(result.getData().getContact().getWxid());
                                tvTonggaoContractWeixinCopy.setVisibility(View.VISIBLE);
                            }
                        }
                        if (TextUtils.isEmpty(result.getData().getContact().getWxid_qrcode_url())) {
                            llTonggaoErweima.setVisibility(View.GONE);
                        } else {
                            llTonggaoErweima.setVisibility(View.VISIBLE);
                            // An unmasked QR URL makes the row clickable, which opens the popup. A
                            // masked one leaves the layout's text and disables clicks.
                            if (!result.getData().getContact().getWxid_qrcode_url().equals("***")) {
                                tvTonggaoErweima.setText("点击查看二维码");
                                tvTonggaoErweima.setClickable(true);
                            } else {
                                tvTonggaoErweima.setClickable(false);
                            }
                        }
                        // The group QR row is hidden in every status-1 load.
                        llTonggaoQunErweima.setVisibility(View.GONE);
                    } else {
                        tvContact.setVisibility(View.VISIBLE);
                        llContact.setVisibility(View.GONE);
                    }
                    // Wraps the shared avatar list. Each tag inflates item_person_photo and loads
                    // the URL into its round image, with a gray placeholder and error colour.
                    personAdapter = new TagAdapter<String>(avatar) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            LinearLayout ll = (LinearLayout) LayoutInflater.from(TonggaoHongrenDetailActivity.this).inflate(R.layout.item_person_photo, parent, false);
                            RoundImgView iv = ll.findViewById(R.id.iv_avatar);
                            Glide.with(TonggaoHongrenDetailActivity.this)
                                    .load(s)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .placeholder(R.color.gray_bg5)
                                    .error(R.color.gray_bg5)
                                    .into(iv);
                            return ll;
                        }
                    };
                    tflTonggaoBaomingNum.setAdapter(personAdapter);
                    // The registrant block is hidden when reg_count is 0. Otherwise it shows the
                    // count, for example 25 in a label like "已报名25人".
                    baomingNum = result.getData().getReg_count();
                    if (result.getData().getReg_count() == 0) {
                        rlRect6.setVisibility(View.GONE);
                    } else {
                        rlRect6.setVisibility(View.VISIBLE);
                        tvTonggaoBaomingNum.setText("已报名" + result.getData().getReg_count() + "人");
                    }
                    // Avatars are requested only after a status-1 detail. The same showLoading
                    // flag decides whether the avatar paging restarts.
                    getRegListAvatar(showLoading);
                } else if (result.getStatus() == 2) {
                    if (myscrollView.getVisibility() == View.VISIBLE) {
                        myscrollView.setVisibility(View.GONE);
                    }
                    if (rlBottom.getVisibility() == View.VISIBLE) {
                        rlBottom.setVisibility(View.GONE);
                    }
                    if (rlBottom1.getVisibility() == View.VISIBLE) {
                        rlBottom1.setVisibility(View.GONE);
                    }
                    if (llPermission.getVisibility() == View.GONE) {
                        llPermission.setVisibility(View.VISIBLE);
                    }
                    ivShare.setVisibility(View.GONE);
                    ivJubao.setVisibility(View.GONE);
                    ivPermissionIcon.setImageResource(R.mipmap.icon_no_permission);
                    tvPermissionTitle.setVisibility(View.VISIBLE);
                    tvPermissionContent.setVisibility(View.GONE);
                    tvPermissionTitle.setText(result.getMessage());
                    tvPermissionButton.setText("返回");
                } else {
                    ShowToast.shortCenterTime(TonggaoHongrenDetailActivity.this, result.getMessage());
                }
            }

        }.processResult(apiManager.getTonggaoDetail(paramsList));
    }

    /**
     * Fetches one page of registrant avatars using nextTime as a cursor. showLoading true restarts
     * from the first page and replaces the list; false appends the next page.
     */
    public void getRegListAvatar(boolean showLoading) {
        if (showLoading) {
            nextTime = null;
        }
        Map<String, String> params = new HashMap<>();
        // An empty time value is sent for the first page. Later pages send the cursor from the
        // previous response.
        if (nextTime == null) {
            params.put("time", "");
        } else {
            params.put("time", nextTime + "");
        }
        params.put("item_id", item_id + "");
        // Counts how many 30dp avatars fit across the screen less 72dp of margin. On a 1080px
        // screen at density 3: (1080 − 216) / 90 = 9.6, which integer division truncates to 9, so
        // the count sent below is 18, two rows.
        int width = (DensityUtil.getScreenWidth(TonggaoHongrenDetailActivity.this) - DensityUtil.dip2px(this, 72)) / DensityUtil.dip2px(this, 30);
        // The count is sent only when isMore or showLoading is true. The "more" link calls this
        // with showLoading false, so its request carries only time and item_id.
        if (isMore | showLoading) {
            params.put("count", width * 2 + "");
        }
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> paramsList = httpsUtil.setCommonParams(params);
        new ResponseProcess<RegAvatarList>(this, false) {

            @Override
            public void onResult(RegAvatarList result) {
                // On a restart the old avatars are dropped before the new page is added, so a
                // reload does not show duplicates.
                if (showLoading) {
                    avatar.clear();
                }
                nextTime = result.getData().getNexttime();
                for (int i = 0; i < result.getData().getData().size(); i++) {
                    String url = result.getData().getData().get(i).getAvatar();
                    avatar.add(url);
                }
                // The "more" link stays visible while fewer avatars are loaded than baomingNum.
                // For example, 25 registrants with 18 avatars loaded shows it.
                if (baomingNum > avatar.size()) {
                    tvTonggaoBaomingNumMore.setVisibility(View.VISIBLE);
                } else {
                    tvTonggaoBaomingNumMore.setVisibility(View.GONE);
                }
                // An empty page hides the link even when the loaded count is still below
                // baomingNum.
                if (result.getData().getData().size() == 0) {
                    if (tvTonggaoBaomingNumMore.getVisibility() == View.VISIBLE) {
                        tvTonggaoBaomingNumMore.setVisibility(View.GONE);
                    }
                }
                // The flow layout keeps its own view for each tag, so it only picks up the new
                // list contents after notifyDataChanged.
                personAdapter.notifyDataChanged();
            }

        }.processResult(apiManager.getRegListAvatar(paramsList));
    }

    /**
     * Opens the report screen with the item owner's user id, an empty contact id and item type 1.
     */
    private void openReportActivity(TonggaoNormalDetailResult tonggaoDetail) {
        Intent intent = new Intent(TonggaoHongrenDetailActivity.this, ReportActivity.class);
        intent.putExtra("toUserId", tonggaoDetail.getData().getUser_id());
        intent.putExtra("contactId", "");
        intent.putExtra("itemType", 1);
        startActivity(intent);
    }

    /**
     * ButterKnife routes clicks on all the listed view ids here. Most branches send users with an
     * empty s_id to LoginActivity, reordering it to the front if it already exists.
     */
    @OnClick({R.id.tv_tonggao_contract_phone_copy, R.id.tv_tonggao_contract_weixin_copy, R.id.tv_tonggao_erweima, R.id.iv_jubao, R.id.iv_share, R.id.tv_tonggao_baoming_num_more, R.id.rl_rect4, R.id.iv_bottom_collect, R.id.lav_bottom_collect, R.id.iv_bottom_share, R.id.iv_bottom_jubao, R.id.tv_baoming, R.id.iv_back, R.id.tv_permission_button, R.id.ll_person, R.id.iv_avatar, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Copies the raw phone number to the clipboard. The copy button is visible only when
            // the number is not masked.
            case R.id.tv_tonggao_contract_phone_copy:
                if (tonggaoDetail != null) {
                    ClipData clipData = ClipData.newPlainText("Label", tonggaoDetail.getData().getContact().getPhone());
                    cm.setPrimaryClip(clipData);
                    ShowToast.shortCenterTime(this, "已复制手机号到剪切版");
                }
                break;
            // Same as the phone copy, using the WeChat id.
            case R.id.tv_tonggao_contract_weixin_copy:
                if (tonggaoDetail != null) {
                    ClipData clipData = ClipData.newPlainText("Label", tonggaoDetail.getData().getContact().getWxid());
                    cm.setPrimaryClip(clipData);
                    ShowToast.shortCenterTime(this, "已复制微信号到剪切版");
                }
                break;
            // Logged-in users get the QR popup for the contact's WeChat QR URL once the detail is
            // loaded.
            case R.id.tv_tonggao_erweima:
                if (s_id.equals("") || s_id == null) {
                    Intent intent = new Intent(TonggaoHongrenDetailActivity.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    if (tonggaoDetail != null) {
                        showErweima("个人微信二维码", tonggaoDetail.getData().getContact().getWxid_qrcode_url());
                    }
                }
                break;
            // The person row and the avatar both open the owner's home page, with an empty type
            // extra.
            case R.id.ll_person:
                if (tonggaoDetail != null) {
                    Intent intent = new Intent(TonggaoHongrenDetailActivity.this, PersonHomeActivity.class);
                    intent.putExtra("type", "");
                    intent.putExtra("userId", tonggaoDetail.getData().getUser_id());
                    startActivity(intent);
                }
                break;
            case R.id.iv_avatar:
                if (tonggaoDetail != null) {
                    Intent intent = new Intent(TonggaoHongrenDetailActivity.this, PersonHomeActivity.class);
                    intent.putExtra("type", "");
                    intent.putExtra("userId", tonggaoDetail.getData().getUser_id());
                    startActivity(intent);
                }
                break;
            // The back button, the permission button and the hardware back key all set
            // APPConstants.isGetMyTonggao before finishing.
            case R.id.iv_back:
                APPConstants.isGetMyTonggao = true;
                finish();
                break;
            case R.id.tv_permission_button:
                APPConstants.isGetMyTonggao = true;
                finish();
                break;
            // The company card is visible only when the company item_id is non-empty, so the id
            // passed here comes from a shown card. The "2" extra is passed as is_preview.
            case R.id.rl_rect4:
                if (tonggaoDetail != null) {
                    Intent intent = new Intent(TonggaoHongrenDetailActivity.this, CompanyDetailInfoActivity.class);
                    intent.putExtra("company_id", tonggaoDetail.getData().getCompany().getItem_id());
                    intent.putExtra("is_preview", "2");
                    startActivity(intent);
                }
                break;
            // Loads the next avatar page without resetting the cursor, so new avatars are appended
            // after the current ones.
            case R.id.tv_tonggao_baoming_num_more:
                if (s_id.equals("") || s_id == null) {
                    Intent intent = new Intent(TonggaoHongrenDetailActivity.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    getRegListAvatar(false);
                }
                break;
            // The static icon and the Lottie view toggle visibility, so both ids are routed to
            // collect, which only runs once the detail is loaded.
            case R.id.iv_bottom_collect:
            case R.id.lav_bottom_collect:
                if (s_id.equals("") || s_id == null) {
                    Intent intent = new Intent(TonggaoHongrenDetailActivity.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    if (tonggaoDetail != null) {
                        collect();
                    }
                }
                break;
            // Bottom report button: after the login check it opens the report screen directly,
            // without the self check that the top report button applies.
            case R.id.iv_bottom_jubao:
                if (s_id.equals("") || s_id == null) {
                    Intent intent = new Intent(TonggaoHongrenDetailActivity.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    openReportActivity(tonggaoDetail);
                }
                break;
            // Top report button: after the login check it blocks complaints about one's own item
            // and shows a toast instead.
            case R.id.iv_jubao:
                if (s_id.equals("") || s_id == null) {
                    Intent intent = new Intent(TonggaoHongrenDetailActivity.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    if (tonggaoDetail.getData().isIsself()){
                        ShowToast.shortCenterTime(TonggaoHongrenDetailActivity.this,"自己不能投诉自己");
                    }else {
                        openReportActivity(tonggaoDetail);
                    }
                }
                break;
            // Both share buttons pass the detail's share data to ShareUtil, and only after a load.
            case R.id.iv_bottom_share:
            case R.id.iv_share:
                if (tonggaoDetail != null) {
                    ShareUtil shareUtils = new ShareUtil();
                    shareUtils.shareInit(TonggaoHongrenDetailActivity.this, tonggaoDetail.getData().getShare_data());
                }
                break;
            // For action 0 the button only toasts its name. Otherwise the owner is refused with a
            // toast, and others open the registration form for a result so a successful
            // registration reloads this page.
            case R.id.tv_baoming:
                if (s_id.equals("") || s_id == null) {
                    Intent intent = new Intent(TonggaoHongrenDetailActivity.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    if (tonggaoDetail != null) {
                        if (tonggaoDetail.getData().getAction().getAction() == 0) {
                            ShowToast.shortCenterTime(this, tonggaoDetail.getData().getAction().getAction_name());
                        } else {
                            if (tonggaoDetail.getData().isIsself()) {
                                ShowToast.shortCenterTime(this, "自己不能报名自己的通告");
                            } else {
                                Intent intent = new Intent(TonggaoHongrenDetailActivity.this, TonggaoBaomingActivity.class);
                                intent.putExtra("tonggao_title", tonggaoDetail.getData().getTitle_name());
                                intent.putExtra("item_id", tonggaoDetail.getData().getItem_id());
                                startActivityForResult(intent, REQUEST_CODE_BAOMING);
                            }
                        }
                    }
                }
                break;
            // Shown only for action 2. It opens OpenTonggaoActivity with the same request code, so
            // RESULT_OK from it also reloads the page.
            case R.id.tv_submit:
                if (s_id.equals("") || s_id == null) {
                    Intent intent = new Intent(TonggaoHongrenDetailActivity.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    if (tonggaoDetail != null) {
                        Intent intent = new Intent(TonggaoHongrenDetailActivity.this, OpenTonggaoActivity.class);
                        intent.putExtra("item_id", tonggaoDetail.getData().getItem_id());
                        startActivityForResult(intent, REQUEST_CODE_BAOMING);
                    }
                }
                break;
        }
    }

    /**
     * Toggles the collect state through the server. Callers check tonggaoDetail first, because the
     * item id is read from it. isCollect changes only after the request succeeds; on failure only
     * the server message is toasted.
     */
    public void collect() {
        if (s_id.equals("") || s_id == null) {
            Intent intent = new Intent(TonggaoHongrenDetailActivity.this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } else {
            // Uncollect path: the static icon is shown at once, and the uncollected image is set
            // only after a success response.
            if (isCollect) {
                ivBottomCollect.setVisibility(View.VISIBLE);
                lavBottomCollect.setVisibility(View.INVISIBLE);
                Map<String, String> params = new HashMap<>();
                params.put("item_id", tonggaoDetail.getData().getItem_id());
                // Both the collect and the uncollect request send type "2" with the item id.
                params.put("type", "2");
                if (httpsUtil == null) {
                    httpsUtil = new HttpsUtil();
                }
                Map<String, String> paramsList = httpsUtil.setCommonParams(params);
                new ResponseProcess<GeneralResult>(this, false) {

                    @Override
                    public void onResult(GeneralResult result) {
                        if (result.getStatus() == 1) {
                            ivBottomCollect.setImageResource(R.mipmap.icon_collect_bottom);
                            isCollect = false;
                            ShowToast.showSuccess(TonggaoHongrenDetailActivity.this, "取消收藏", false);
                            confirmDialog.dismiss();
                        } else {
                            ShowToast.shortCenterTime(TonggaoHongrenDetailActivity.this, result.getMessage());
                        }
                    }

                }.processResult(apiManager.getTonggaoUnCollect(paramsList));
            } else {
                // Collect path: the Lottie star replaces the static icon and starts playing before
                // the request is sent, so the feedback does not wait for the network.
                ivBottomCollect.setVisibility(View.INVISIBLE);
                lavBottomCollect.setVisibility(View.VISIBLE);
                lavBottomCollect.setAnimation("star_collect_default.json");
                lavBottomCollect.playAnimation();
                // Called after playAnimation, this caps playback at frame 100 of the
                // star_collect_default.json asset.
                lavBottomCollect.setMaxFrame(100);
                lavBottomCollect.setBackgroundResource(0);
                Map<String, String> params = new HashMap<>();
                params.put("item_id", tonggaoDetail.getData().getItem_id());
                params.put("type", "2");
                if (httpsUtil == null) {
                    httpsUtil = new HttpsUtil();
                }
                Map<String, String> paramsList = httpsUtil.setCommonParams(params);
                new ResponseProcess<GeneralResult>(this, false) {

                    @Override
                    public void onResult(GeneralResult result) {
                        if (result.getStatus() == 1) {
                            isCollect = true;
                            ShowToast.showSuccess(TonggaoHongrenDetailActivity.this, "收藏成功", false);
                            confirmDialog.dismiss();
                        } else {
                            ShowToast.shortCenterTime(TonggaoHongrenDetailActivity.this, result.getMessage());
                        }
                    }

                }.processResult(apiManager.getTonggaoCollect(paramsList));
            }
        }
    }

    /**
     * Dims the activity window, then shows a centred popup that is 117dp narrower than the screen
     * with the QR image. The dismiss listener restores full opacity however the popup closes.
     */
    private void showErweima(String title, String url) {
        backgroundAlpha(this, 0.8f);
        View contentView = ((LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popupwindow_show_erweima, null, false);
        int width = DensityUtil.getScreenWidth(TonggaoHongrenDetailActivity.this) - DensityUtil.dip2px(TonggaoHongrenDetailActivity.this, 117);
        // The final true makes the popup focusable, so it takes input while it is shown.
        PopupWindow popupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 在dismss中恢复透明度
                backgroundAlpha(TonggaoHongrenDetailActivity.this, 1f);
            }
        });
        RoundRectLayout rl = contentView.findViewById(R.id.rl_rect);
        rl.setCornerRadius(20);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        ImageView ivCancle = contentView.findViewById(R.id.iv_cancle);
        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        ImageView iv = contentView.findViewById(R.id.iv_erweima);
        // The QR image is requested at 166dp converted to pixels.
        Glide.with(TonggaoHongrenDetailActivity.this)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .override(DensityUtil.dip2px(TonggaoHongrenDetailActivity.this, 166))
                .into(iv);
        // Despite its variable name, this is the save button. It starts the download only when
        // PermissionCheckUtils reports the write permission, using request code 102. The popup
        // closes either way.
        TextView tvCancel = contentView.findViewById(R.id.tv_save);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionCheckUtils.checkWriteExternalPermission(TonggaoHongrenDetailActivity.this, "App请求获取读写文件权限", 102)) {
                    downloadImg(url);
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Loads the image as a bitmap and writes it with MokaFileUtils.saveFile; the loading dialog is
     * dismissed before the write, or when the load fails, and an IOException is only logged.
     */
    public void downloadImg(String path) {
        loadingDialog.show();
        // SimpleTarget receives the decoded bitmap for the full image instead of drawing it into a
        // view, which is what saveFile needs.
        Glide.with(this).asBitmap().load(path).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                try {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    MokaFileUtils.saveFile(TonggaoHongrenDetailActivity.this, resource);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Sets the alpha of the given activity's window and turns on FLAG_DIM_BEHIND. The popup calls
     * it with 0.8 when it opens and with 1 when it is dismissed.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * The back key sets the same flag as the back button and finishes. It returns false without
     * calling super, so the default back handling does not run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                APPConstants.isGetMyTonggao = true;
                finish();
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Only REQUEST_CODE_BAOMING with RESULT_OK reloads. getData(true) refreshes the whole page and
     * restarts avatar paging from the first page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_BAOMING:
                if (resultCode == Activity.RESULT_OK) {
                    getData(true);
                }
                break;
            default:
                break;
        }
    }

}
