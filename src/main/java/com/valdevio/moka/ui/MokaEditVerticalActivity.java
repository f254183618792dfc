/*
 * Lets the user arrange a vertical card from a template and a set of picked photos, edit it,
 * render it to an image file and pass that file to a result screen. onCreate binds the views and
 * calls initView, which decodes the photos, fills the user-info block through getUserInfo and
 * posts a task that runs createMoka to place the info block and one PinchImageView per template
 * slot, each scaled by pecent. Switches and the settings panel toggle birthday, measurements, the
 * code block and the colour scheme, sharing the flags isBirthDay, isBwh, isShowXcode and bgColor.
 * Tapping Sure calls submit, which draws the card on a worker thread and saves it through
 * saveBitmap, then signals mHandler, which opens the result screen and records the card on the
 * server.
 */
package com.valdevio.moka.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.BaseUserInfo;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.MokaModelBean;
import com.valdevio.moka.entity.RemoveQrcodeInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.Density;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ImageUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.StatusBarUtil;
import com.valdevio.moka.utils.WarpLinearLayout;
import com.valdevio.moka.utils.imagesutil.GlideEngine;
import com.valdevio.moka.view.ChildClickableReLayoutLayout;
import com.valdevio.moka.view.MyVerticalScrollView;
import com.valdevio.moka.view.PinchImageView;
import com.valdevio.moka.view.SwitchButton;
import com.valdevio.moka.view.VerticalSeekBar;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.LoadingDialog;
import com.valdevio.moka.view.dialog.RemoveXcodeDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * httpsUtil, apiManager and setStatusBarColor are used here but not declared in this class, so
 * they come from the BaseActivity chain.
 */
public class MokaEditVerticalActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_show_xcode)
    LinearLayout llShowXcode;
    @BindView(R.id.ll_show_setting)
    LinearLayout llShowSetting;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_blackorwhite)
    RelativeLayout rlBlackorwhite;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.rl_sanwei)
    RelativeLayout rlSanwei;
    @BindView(R.id.rl_erweima)
    RelativeLayout rlErweima;
    @BindView(R.id.ll_change_color)
    LinearLayout llChangeColor;
    @BindView(R.id.switch_blackorwhite)
    SwitchButton switchBlackorwhite;
    @BindView(R.id.switch_birthday)
    SwitchButton switchBirthday;
    @BindView(R.id.switch_sanwei)
    SwitchButton switchSanwei;
    @BindView(R.id.switch_erweima)
    SwitchButton switchErweima;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ll_moka_setting)
    LinearLayout llMokaSetting;
    @BindView(R.id.rl_moka_vertical)
    RelativeLayout rlMokaVertical;
    @BindView(R.id.iv_back1)
    ImageView ivBack1;
    @BindView(R.id.iv_cancle)
    ImageView ivCancle;
    @BindView(R.id.seek_bar)
    VerticalSeekBar seekBar;
    @BindView(R.id.sv_main)
    MyVerticalScrollView svMain;
    @BindView(R.id.rl_moka_home_vertical)
    ChildClickableReLayoutLayout rlMokaHomeVertical;
    @BindView(R.id.iv_yindao)
    ImageView ivYindao;
    @BindView(R.id.tv_yindao)
    TextView tvYindao;
    @BindView(R.id.tv_yindao_sure)
    TextView tvYindaoSure;
    @BindView(R.id.rl_yindao)
    RelativeLayout rlYindao;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.rl_moka)
    RelativeLayout rlMoka;
    @BindView(R.id.iv_show_xcode)
    ImageView ivShowXcode;
    @BindView(R.id.line_sanwei)
    ImageView lineSanwei;

    /**
     * Stays empty unless the intent carries sub_user_id; when it is non-empty, saveMokaRecord
     * sends it and reports has_qrcode as 0 whatever isShowXcode says, and it is forwarded to the
     * result screen.
     */
    private String subUserId = "";

    ApplicationInfo appInfo;
    private WarpLinearLayout llMainVertical1;/*第1,2排整体内布局*/

    private LoadingDialog loadingDialog;//加载框
    private View userInfoView;/*1,2排用户信息*/
    /**
     * Read from the intent; TYPE_1 and TYPE_2 choose which info layout is inflated, and only
     * TYPE_1 gets the llMain and llMainVertical1 rearrangements done by the switch listeners,
     * checkQrcode and reflashLayout.
     */
    private int userInfoType;
    public static final int TYPE_1 = 1001;
    public static final int TYPE_2 = 1002;

    private TextView tvNickName;/*昵称*/
    private TextView tvHeight;/*身高*/
    private TextView tvWeight;/*体重*/
    private RelativeLayout rlQrcode;/*二维码布局*/
    private ImageView ivWeixinCode;/*微信二维码*/
    private RoundedImageView ivAvatar;/*头像*/
    private TextView tvBust;/*胸围*/
    private TextView tvWaist;/*腰围*/
    private TextView tvHips;/*臀围*/
    private TextView tvShoes;/*鞋码*/
    private TextView tvBirthday;/*生日*/

    /**
     * isBirthDay and isBwh are 1/0 flags that mirror the birthday and measurement switches;
     * reflashLayout and the code switch read them to decide whether llMain is placed left of the
     * code block, and saveMokaRecord sends them to the server.
     */
    private int isBirthDay;
    private int isBwh;
    private BaseUserInfo baseUserInfo;/*用户信息*/
    private MokaModelBean mokaModel;/*模板信息*/
    private List<MediaBean> picList;/*照片列表*/
    private String xcxcode;/*小程序码*/
    private String mokaType;/*模板类型*/
    private LinearLayout llMain;
    /**
     * Filled in picList order by initView; createMoka pairs entry i with template slot i, so it
     * needs at least as many bitmaps as the template has layouts.
     */
    private List<Bitmap> bitmapList = new ArrayList<>();/*存放图片列表*/
    private File mokaFile;/*moka文件*/
    private RemoveXcodeDialog removeXcodeDialog;/*去掉二维码弹框*/
    /**
     * Set on each ACTION_DOWN on a slot image, so besides being the drag source it is also the
     * slot the replace button later acts on, because that button only appears after a tap on its
     * image.
     */
    private PinchImageView beginSwapView;/*交换--开始view*/
    private PinchImageView endSwapView;/*交换--结束view*/
    /**
     * imageViewList and replaceButtonList are appended together in createMoka, so index i in both
     * refers to the same slot.
     */
    private List<PinchImageView> imageViewList = new ArrayList<>();/*模板图片view列表*/
    private List<ImageView> replaceButtonList = new ArrayList<>();/*替换按钮列表*/
    /**
     * Captured when the picker opens so onActivityResult knows which slot receives the chosen
     * picture.
     */
    private PinchImageView replacePinchImageView;/*替换图片swipe*/
    private String mokaKey;
    private String fileName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Density.setOrientation(this);
        setContentView(R.layout.activity_moka_edit_vertical);
        // bind has to follow setContentView, and initView has to follow bind because it uses the
        // bound views straight away.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusTextColor(false, this);
        initView();
    }

    public void initView() {
        appInfo = this.getApplicationInfo();
        confirmDialog = new ConfirmDialog(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        loadingDialog = new LoadingDialog(this, "制作中...", false);

        removeXcodeDialog = new RemoveXcodeDialog(this);
        xcxcode = getIntent().getStringExtra("xcxcode");
        // The template, the photo list and the user info arrive as JSON strings in the intent and
        // are rebuilt with Gson; the TypeToken keeps the list's element type, which a plain class
        // literal would lose.
        mokaModel = new Gson().fromJson(getIntent().getStringExtra("model"), MokaModelBean.class);
        // Comes from shared preferences rather than the intent; the value "4" switches layout
        // sizing, colours, slot padding, the background image and the output format throughout the
        // class.
        mokaType = SharedPreferenceUtil.getSharedStringData(this, "moka_type");
        picList = new Gson().fromJson(getIntent().getStringExtra("picList"), new TypeToken<List<MediaBean>>() {
        }.getType());
        userInfoType = getIntent().getIntExtra("userInfoType", 0);
        subUserId = getIntent().getStringExtra("sub_user_id");
        baseUserInfo = new Gson().fromJson(getIntent().getStringExtra("baseUserInfor"), BaseUserInfo.class);
        // The info layout is inflated with rlMoka only to build its layout params (attach is
        // false); createMoka attaches it later with scaled params. Any other userInfoType leaves
        // userInfoView null.
        switch (userInfoType) {
            case TYPE_1:
                userInfoView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_user_info_vertical1, rlMoka, false);
                break;
            case TYPE_2:
                userInfoView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_user_info_vertical2, rlMoka, false);
                break;
        }
        try {
            for (MediaBean mediaBean : picList) {
                // A picture with no small thumbnail path is decoded from its original file,
                // otherwise the thumbnail is used. The try surrounds the whole loop, so an
                // exception on one file stops the remaining pictures from loading.
                if (mediaBean.getThumbnailSmallPath() == null || mediaBean.getThumbnailSmallPath().equals("")) {
                    FileInputStream fin = new FileInputStream(mediaBean.getOriginalPath());
                    Bitmap bitmap = BitmapFactory.decodeStream(fin);
                    bitmapList.add(bitmap);
                    fin.close();
                } else {
                    FileInputStream fin = new FileInputStream(mediaBean.getThumbnailSmallPath());
                    Bitmap bitmap = BitmapFactory.decodeStream(fin);
                    bitmapList.add(bitmap);
                    fin.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Any drag on the bar first hides a visible replace button so it does not float
                // over a scrolled slot.
                if (isReplaceButtonShow()) {
                    hideAllReplaceButton();
                }
                svMain.post(new Runnable() {
                    @Override
                    public void run() {
                        // Maps the bar to a scroll offset, inverted so the top of the bar shows
                        // the top of the card: offset = (max − progress) × (content height −
                        // viewport height) / 100. With max 100, content 3000 px and viewport 1000
                        // px, progress 25 gives 75 × 2000 / 100 = 1500 px; progress 100 gives 0.
                        // Posting to svMain runs the scroll on the UI thread.
                        svMain.scrollTo(0, ((seekBar.getMax() - progress) * (svMain.getChildAt(0).getHeight() - svMain.getHeight())) / 100);
                    }
                });
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the parent from intercepting the drag so the vertical bar keeps receiving
                // moves; returning false lets the bar handle the event itself.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // The switch listeners and the posted createMoka task are all set up inside getUserInfo,
        // so when baseUserInfo does not parse none of them exist.
        if (baseUserInfo != null) {
            getUserInfo();
        }
    }

    /**
     * Binds the info views from userInfoView, fills them from baseUserInfo, sets the initial code
     * and switch states, attaches the four switch listeners and posts the task that builds the
     * card. It needs userInfoView and baseUserInfo to be non-null.
     */
    public void getUserInfo() {
        tvNickName = userInfoView.findViewById(R.id.tv_nick_name);
        tvNickName.setText(baseUserInfo.getNickname());/*昵称*/

        tvHeight = userInfoView.findViewById(R.id.tv_height);
        tvHeight.setText(baseUserInfo.getHeight() + "cm");/*身高*/

        tvWeight = userInfoView.findViewById(R.id.tv_weight);
        tvWeight.setText(baseUserInfo.getWeight() + "kg");/*体重*/


        ivWeixinCode = userInfoView.findViewById(R.id.iv_weixin_code);/*小程序码*/
        ivAvatar = userInfoView.findViewById(R.id.iv_avatar);/*微信头像*/
        rlQrcode = userInfoView.findViewById(R.id.rl_qrcode);/*二维码布局*/

        tvBust = userInfoView.findViewById(R.id.tv_bust);/*胸围*/
        tvWaist = userInfoView.findViewById(R.id.tv_waist);/*腰围*/
        tvHips = userInfoView.findViewById(R.id.tv_hips);/*臀围*/
        tvBirthday = userInfoView.findViewById(R.id.tv_birthday);/*生日*/
        tvShoes = userInfoView.findViewById(R.id.tv_shoes);/*鞋码*/
        LinearLayout llBust = userInfoView.findViewById(R.id.ll_bust);/*胸围*/
        LinearLayout llWaist = userInfoView.findViewById(R.id.ll_waist);/*腰围*/
        LinearLayout llHips = userInfoView.findViewById(R.id.ll_hips);/*臀围*/

        if (userInfoType == TYPE_1) {
            llMain = userInfoView.findViewById(R.id.ll_main);
            llMainVertical1 = userInfoView.findViewById(R.id.ll_main_vertical1);
        }

        // The code block is hidden only when both the mini-program code URL and the avatar are
        // empty; then its switch row and divider are hidden too, and for TYPE_1 the info is
        // stacked as a centred column.
        if (TextUtils.isEmpty(xcxcode) && TextUtils.isEmpty(baseUserInfo.getAvatar())) {
            rlQrcode.setVisibility(View.GONE);
            rlErweima.setVisibility(View.GONE);
            lineSanwei.setVisibility(View.GONE);
            if (userInfoType == TYPE_1) {
                // getLayoutParams() is typed as ViewGroup.LayoutParams, so this constructor copies
                // only width and height; margins and rules are rebuilt by hand below, and the same
                // holds for every such copy in this class.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(llMain.getLayoutParams());
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                lp.setMargins(0, 0, 0, 0);
                llMain.setGravity(Gravity.CENTER);
                llMain.setOrientation(LinearLayout.VERTICAL);
                llMain.setLayoutParams(lp);

                // The LinearLayout.LayoutParams copy likewise keeps only width and height, so the
                // 170 dp width and 10 dp top margin replace whatever the layout file gave
                // llMainVertical1.
                LinearLayout.LayoutParams lpLlMainVertical1 = new LinearLayout.LayoutParams(llMainVertical1.getLayoutParams());
                lpLlMainVertical1.width = DensityUtil.dip2px(this, 170);
                lpLlMainVertical1.setMargins(0, DensityUtil.dip2px(this, 10), 0, 0);
                llMainVertical1.setGrivate(2);
                llMainVertical1.setHorizontal_Space(DensityUtil.dip2px(this, 6));
                llMainVertical1.setLayoutParams(lpLlMainVertical1);
            }
        } else {
            isShowXcode = true;
            rlQrcode.setVisibility(View.VISIBLE);
            rlErweima.setVisibility(View.VISIBLE);
            lineSanwei.setVisibility(View.VISIBLE);
            // This branch runs when either the code URL or the avatar is present, so one of these
            // two loads may be given an empty source; the avatar is circle-cropped and both show a
            // colour placeholder until loaded.
            Glide.with(this).load(xcxcode).transition(DrawableTransitionOptions.withCrossFade()).placeholder(R.color.white).into(ivWeixinCode);
            Glide.with(this).load(baseUserInfo.getAvatar()).transition(DrawableTransitionOptions.withCrossFade()).apply(RequestOptions.circleCropTransform()).placeholder(R.color.gray_bg5).into(ivAvatar);
            if (userInfoType == TYPE_1) {
                // With the code shown, TYPE_1 lays llMain out as a horizontal row placed to the
                // left of rlQrcode, with 16 dp left and 4 dp right margins.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(llMain.getLayoutParams());
                lp.addRule(RelativeLayout.LEFT_OF, rlQrcode.getId());
                lp.addRule(RelativeLayout.CENTER_VERTICAL);
                lp.setMargins(DensityUtil.dip2px(this, 16), 0, DensityUtil.dip2px(this, 4), 0);
                llMain.setGravity(Gravity.CENTER_VERTICAL);
                llMain.setOrientation(LinearLayout.HORIZONTAL);
                llMain.setLayoutParams(lp);

                LinearLayout.LayoutParams lpLlMainVertical1 = new LinearLayout.LayoutParams(llMainVertical1.getLayoutParams());
                lpLlMainVertical1.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                lpLlMainVertical1.setMargins(DensityUtil.dip2px(this, 8), 0, 0, 0);
                llMainVertical1.setGrivate(1);
                llMainVertical1.setHorizontal_Space(DensityUtil.dip2px(this, 6));
                llMainVertical1.setLayoutParams(lpLlMainVertical1);
            }
        }
        // Checked in both branches, including the one that hid the code block; this happens before
        // the listener below is attached, so it does not call checkQrcode.
        switchErweima.setChecked(true);

        // Both flags start at 1, so the measurement and birthday rows begin visible with their
        // switches checked.
        isBwh = 1;
        isBirthDay = 1;
        if (isBwh == 1) {
            switchSanwei.setChecked(true);//胸围
            llBust.setVisibility(View.VISIBLE);
            llWaist.setVisibility(View.VISIBLE);
            llHips.setVisibility(View.VISIBLE);
            tvBust.setText(baseUserInfo.getBwh_b() + "");
            tvWaist.setText(baseUserInfo.getBwh_w() + "");
            tvHips.setText(baseUserInfo.getBwh_h() + "");
        } else {
            switchSanwei.setChecked(false);
            llBust.setVisibility(View.GONE);
            llWaist.setVisibility(View.GONE);
            llHips.setVisibility(View.GONE);
        }
        // The shoe size is filled regardless of the measurement flag.
        tvShoes.setText(baseUserInfo.getShoe() + "");


        LinearLayout llBirthDay = userInfoView.findViewById(R.id.ll_birthday);/*生日*/
        if (isBirthDay == 1) {
            switchBirthday.setChecked(true);
            llBirthDay.setVisibility(View.VISIBLE);
            tvBirthday.setText(baseUserInfo.getBirthday());/*生日*/
        } else {
            switchBirthday.setChecked(false);
            llBirthDay.setVisibility(View.GONE);
        }

        // Set before the colour listener is attached, so this does not call changeColor; type "4"
        // cards start with the switch on.
        if (mokaType.equals("4")) {
            switchBlackorwhite.setChecked(true);
        }

        // bgColor is set from the switch and then changeColor paints according to it and flips it,
        // so checked paints the white scheme and unchecked the dark one. For TYPE_1 the llMain
        // placement is rebuilt first.
        switchBlackorwhite.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    bgColor = 1;
                } else {
                    bgColor = 0;
                }
                if (userInfoType == TYPE_1) {
                    reflashLayout();
                }
                changeColor();
            }
        });
        switchBirthday.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {//生日
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {//显示生日
                    llBirthDay.setVisibility(View.VISIBLE);
                    tvBirthday.setText(baseUserInfo.getBirthday());/*生日*/
                    isBirthDay = 1;
                    if (userInfoType == TYPE_1) {
                        // For TYPE_1 the birthday row is taken out of llMainVertical1 when hidden
                        // and appended again when shown, so after a toggle it sits after the other
                        // rows.
                        llMainVertical1.addView(llBirthDay);
                        llMainVertical1.requestLayout();
                        reflashLayout();
                    }
                    userInfoView.requestLayout();
                } else {
                    switchBirthday.setChecked(false);
                    llBirthDay.setVisibility(View.GONE);
                    isBirthDay = 0;
                    if (userInfoType == TYPE_1) {
                        llMainVertical1.removeView(llBirthDay);
                        llMainVertical1.requestLayout();
                        reflashLayout();
                    }
                    userInfoView.requestLayout();
                }
            }
        });

        switchSanwei.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {//胸围
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {//显示三围
                    llBust.setVisibility(View.VISIBLE);
                    llWaist.setVisibility(View.VISIBLE);
                    llHips.setVisibility(View.VISIBLE);

                    tvBust.setText(baseUserInfo.getBwh_b() + "");
                    tvWaist.setText(baseUserInfo.getBwh_w() + "");
                    tvHips.setText(baseUserInfo.getBwh_h() + "");

                    isBwh = 1;
                    if (userInfoType == TYPE_1) {
                        // Re-added in bust, waist, hips order at the end of llMainVertical1, so
                        // after this toggle they follow any birthday row that is present.
                        llMainVertical1.addView(llBust);
                        llMainVertical1.addView(llWaist);
                        llMainVertical1.addView(llHips);
                        llMainVertical1.requestLayout();
                        reflashLayout();
                    }
                    userInfoView.requestLayout();
                } else {
                    llBust.setVisibility(View.GONE);
                    llWaist.setVisibility(View.GONE);
                    llHips.setVisibility(View.GONE);
                    isBwh = 0;
                    if (userInfoType == TYPE_1) {
                        llMainVertical1.removeView(llBust);
                        llMainVertical1.removeView(llWaist);
                        llMainVertical1.removeView(llHips);
                        llMainVertical1.requestLayout();
                        reflashLayout();
                    }
                    userInfoView.requestLayout();
                }
            }
        });
        switchErweima.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {//二维码
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {//二维码
                    isShowXcode = true;
                    rlQrcode.setVisibility(View.VISIBLE);
                    ivShowXcode.setImageResource(R.mipmap.icon_checked);
                    if (userInfoType == TYPE_1) {
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(llMain.getLayoutParams());
                        // llMain is placed left of the code block only when at least one of
                        // birthday or measurements is shown; with both hidden it is only
                        // vertically centred.
                        if (isBirthDay != 0 || isBwh != 0) {
                            lp.addRule(RelativeLayout.LEFT_OF, rlQrcode.getId());
                        }
                        lp.addRule(RelativeLayout.CENTER_VERTICAL);
                        lp.setMargins(DensityUtil.dip2px(MokaEditVerticalActivity.this, 16), 0, DensityUtil.dip2px(MokaEditVerticalActivity.this, 4), 0);
                        llMain.setGravity(Gravity.CENTER_VERTICAL);
                        llMain.setOrientation(LinearLayout.HORIZONTAL);
                        llMain.setLayoutParams(lp);

                        LinearLayout.LayoutParams lpLlMainVertical1 = new LinearLayout.LayoutParams(llMainVertical1.getLayoutParams());
                        lpLlMainVertical1.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                        lpLlMainVertical1.setMargins(DensityUtil.dip2px(MokaEditVerticalActivity.this, 8), 0, 0, 0);
                        llMainVertical1.setGrivate(1);
                        llMainVertical1.setHorizontal_Space(DensityUtil.dip2px(MokaEditVerticalActivity.this, 6));
                        llMainVertical1.setLayoutParams(lpLlMainVertical1);
                    }
                    userInfoView.requestLayout();
                } else {
                    // Hiding goes through checkQrcode, which hides the block only once the server
                    // call returns a result.
                    checkQrcode();
                }
            }
        });

        //创建moka图片
        Handler handler = new Handler();
        // Posted so that card construction runs on the main thread after onCreate has returned; it
        // uses screen metrics, not measured view sizes.
        handler.post(new Runnable() {
            @Override
            public void run() {
                int statusBarHeight = DensityUtil.getStatusBarHeight(MokaEditVerticalActivity.this);
                int screenHeight = DensityUtil.getScreenHeight(MokaEditVerticalActivity.this);
                // Vertical room left for the card. For example a 2340 px screen with an 80 px
                // status bar and 210 px for the 70 dp gives 2050 px; a 1334-unit template at
                // pecent 1.2 needs 1600.8 px, which fits, so the seek bar is hidden.
                int height1 = screenHeight - statusBarHeight - DensityUtil.dip2px(MokaEditVerticalActivity.this, 70);
                // Type "4" needs pecent before the fit test, so it gets it from getScalePecent and
                // tests the background height; other types run createMoka first, which sets
                // pecent, and then test the template height.
                if (mokaType.equals("4")) {
                    pecent = getScalePecent();
                    if (mokaModel.getBgInfo().getHeight() * pecent < height1) {
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(svMain.getLayoutParams());
                        lp.setMargins(DensityUtil.dip2px(MokaEditVerticalActivity.this, 35), DensityUtil.dip2px(MokaEditVerticalActivity.this, 10), DensityUtil.dip2px(MokaEditVerticalActivity.this, 35), DensityUtil.dip2px(MokaEditVerticalActivity.this, 10));
                        // A fitting card keeps 35 dp on both sides and hides the seek bar; a
                        // taller one drops the right margin and shows the bar for scrolling.
                        lp.addRule(RelativeLayout.LEFT_OF, seekBar.getId());
                        svMain.setLayoutParams(lp);
                        svMain.setOverScrollMode(View.OVER_SCROLL_NEVER);
                        seekBar.setVisibility(View.GONE);
                    } else {
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(svMain.getLayoutParams());
                        lp.setMargins(DensityUtil.dip2px(MokaEditVerticalActivity.this, 35), DensityUtil.dip2px(MokaEditVerticalActivity.this, 10), 0, DensityUtil.dip2px(MokaEditVerticalActivity.this, 10));
                        lp.addRule(RelativeLayout.LEFT_OF, seekBar.getId());
                        svMain.setLayoutParams(lp);
                        svMain.setOverScrollMode(View.OVER_SCROLL_NEVER);
                        seekBar.setVisibility(View.VISIBLE);
                    }
                    // For type "4" createMoka later replaces svMain's params again with a centred
                    // box of the scaled template size, copied as width and height only, so the
                    // margins and LEFT_OF rule set above do not survive.
                    createMoka();
                } else {
                    createMoka();
                    if (mokaModel.getHeight() * pecent < height1) {
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(svMain.getLayoutParams());
                        lp.setMargins(DensityUtil.dip2px(MokaEditVerticalActivity.this, 35), DensityUtil.dip2px(MokaEditVerticalActivity.this, 10), DensityUtil.dip2px(MokaEditVerticalActivity.this, 35), DensityUtil.dip2px(MokaEditVerticalActivity.this, 10));
                        lp.addRule(RelativeLayout.LEFT_OF, seekBar.getId());
                        svMain.setLayoutParams(lp);
                        svMain.setOverScrollMode(View.OVER_SCROLL_NEVER);
                        seekBar.setVisibility(View.GONE);
                    } else {
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(svMain.getLayoutParams());
                        lp.setMargins(DensityUtil.dip2px(MokaEditVerticalActivity.this, 35), DensityUtil.dip2px(MokaEditVerticalActivity.this, 10), 0, DensityUtil.dip2px(MokaEditVerticalActivity.this, 10));
                        lp.addRule(RelativeLayout.LEFT_OF, seekBar.getId());
                        svMain.setLayoutParams(lp);
                        svMain.setOverScrollMode(View.OVER_SCROLL_NEVER);
                        seekBar.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }

    //生成moka
    private double pecent;

    /**
     * Width available for the card divided by the template width, rounded to one decimal with the
     * US locale so the dot parses back. For example 1080 px minus 210 px for the 70 dp gives 870;
     * 870 / 750 = 1.16, formatted as "1.2", returns 1.2.
     */
    private double getScalePecent() {
        int width1 = DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 70);
        DecimalFormat df = new DecimalFormat("#.0", new DecimalFormatSymbols(Locale.US));
        return Double.parseDouble(df.format(new Double(width1) / new Double(mokaModel.getWidth())));
    }

    public void createMoka() {
        int screenWidth = DensityUtil.getScreenWidth(this);
        int width1 = screenWidth - DensityUtil.dip2px(this, 70);

        // Computed the same way as getScalePecent, so for type "4" the value used for the fit test
        // and the value used for placement agree.
        pecent = new Double(width1) / new Double(mokaModel.getWidth());
        DecimalFormat df = new DecimalFormat("#.0", new DecimalFormatSymbols(Locale.US));
        pecent = Double.parseDouble(df.format(pecent));
        //个人信息布局
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(userInfoView.getLayoutParams());
        // Each template box is scaled and truncated to whole pixels: a user-info box 625 wide at x
        // = 40 with pecent 1.2 becomes 750 px wide with a 48 px left margin.
        lp.width = new Double(mokaModel.getUserInfo().getWidth() * pecent).intValue();
        lp.height = new Double(mokaModel.getUserInfo().getHeight() * pecent).intValue();
        lp.setMargins(new Double(mokaModel.getUserInfo().getX() * pecent).intValue(), new Double(mokaModel.getUserInfo().getY() * pecent).intValue(), 0, 0);
        if (mokaType.equals("4")) {
            rlMoka.setPadding(0, 0, 0, 0);
            rlMoka.setBackgroundColor(getResources().getColor(R.color.white));

            tvNickName.setTextColor(getResources().getColor(R.color.black_font));
            tvHeight.setTextColor(getResources().getColor(R.color.black_font));
            tvWeight.setTextColor(getResources().getColor(R.color.black_font));
            tvBust.setTextColor(getResources().getColor(R.color.black_font));
            tvWaist.setTextColor(getResources().getColor(R.color.black_font));
            tvHips.setTextColor(getResources().getColor(R.color.black_font));
            tvShoes.setTextColor(getResources().getColor(R.color.black_font));
            tvBirthday.setTextColor(getResources().getColor(R.color.black_font));
            if (mokaModel.getUserInfo().getAlwaysShowShadow() == 1) {
                // The shadow background is looked up by name from the template id; getIdentifier
                // returns 0 when no such resource exists.
                int resId = getResources().getIdentifier("moka_user_" + mokaModel.getId(), "mipmap", appInfo.packageName);
                userInfoView.setBackgroundResource(resId);
            } else {
                userInfoView.setBackgroundColor(getResources().getColor(R.color.white));
            }
        } else {
            rlQrcode.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // Added before the slot views, so a slot whose box overlaps the info block is drawn over
        // it.
        rlMoka.addView(userInfoView, lp);
        for (int i = 0; i < mokaModel.getLayouts().size(); i++) {
            MokaModelBean.LayoutsBean layoutBean = mokaModel.getLayouts().get(i);
            RelativeLayout rl = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_moka_pic, rlMoka, false);
            PinchImageView pinchImageView = rl.findViewById(R.id.iv_pic);
            ImageView iv_replace = rl.findViewById(R.id.iv_replace);

            pinchImageView.setImageBitmap(bitmapList.get(i));
            // Drives drag-to-swap: DOWN records the source, MOVE highlights the slot under the
            // finger, UP swaps pictures with that slot. Returning false otherwise lets
            // PinchImageView's own touch handling and the click listener still run.
            pinchImageView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            beginSwapView = (PinchImageView) v;//按下的Swap
                            break;
                        case MotionEvent.ACTION_MOVE:
                            int[] location = new int[2];
                            beginSwapView.getLocationOnScreen(location);
                            int beginLeft = location[0];
                            int beginTop = location[1];
                            int beginRight = beginLeft + beginSwapView.getWidth();
                            int beginBottom = beginTop + beginSwapView.getHeight();
                            // Highlighting starts only once the finger has left the source slot's
                            // screen bounds; all strokes are hidden and only the one under the
                            // finger shown, and when the finger is over no slot the last highlight
                            // stays.
                            if (!(event.getRawX() >= beginLeft
                                    && event.getRawX() <= beginRight
                                    && event.getRawY() >= beginTop
                                    && event.getRawY() <= beginBottom)) {
                                PinchImageView imageViewByPoint = getImageViewByPoint(imageViewList, event.getRawX(), event.getRawY());
                                if (imageViewByPoint != null) {
                                    for (PinchImageView pinchImageView : imageViewList) {
                                        View strokeView = getImageViewStrokeView(pinchImageView);
                                        strokeView.setVisibility(View.GONE);
                                    }
                                    View strokeView = getImageViewStrokeView(imageViewByPoint);
                                    strokeView.setVisibility(View.VISIBLE);
                                }
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            int[] locationA = new int[2];
                            beginSwapView.getLocationOnScreen(locationA);
                            int beginLeftA = locationA[0];
                            int beginTopA = locationA[1];
                            int beginRightA = beginLeftA + beginSwapView.getWidth();
                            int beginBottomA = beginTopA + beginSwapView.getHeight();
                            for (PinchImageView pinchImageView : imageViewList) {
                                View strokeView = getImageViewStrokeView(pinchImageView);
                                strokeView.setVisibility(View.GONE);
                            }
                            // Strokes are cleared on every release; a swap happens only when the
                            // release point lies outside the source and inside another slot.
                            if (!(event.getRawX() >= beginLeftA
                                    && event.getRawX() <= beginRightA
                                    && event.getRawY() >= beginTopA
                                    && event.getRawY() <= beginBottomA)) {
                                Drawable begin = beginSwapView.getDrawable();
                                PinchImageView imageViewByPoint = getImageViewByPoint(imageViewList, event.getRawX(), event.getRawY());
                                if (imageViewByPoint != null) {
                                    View strokeView = getImageViewStrokeView(imageViewByPoint);
                                    strokeView.setVisibility(View.GONE);

                                    // The drawables are exchanged and scaleEnd is called on both
                                    // views after they receive their new pictures.
                                    beginSwapView.setImageDrawable(imageViewByPoint.getDrawable());
                                    beginSwapView.scaleEnd();
                                    imageViewByPoint.setImageDrawable(begin);
                                    imageViewByPoint.scaleEnd();
                                    // Consuming the UP keeps the view's own handling from seeing
                                    // it, so a completed swap does not also count as a click.
                                    return true;
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    return false;
                }
            });
            // A tap closes the settings panel if it is open, then toggles replace buttons: if any
            // is visible they are all hidden, otherwise this slot's button is shown.
            pinchImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (llMokaSetting.getVisibility() == View.VISIBLE) {
                        AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(MokaEditVerticalActivity.this, R.anim.moka_in_right);
                        llMokaSetting.setAnimation(animationSet);
                        llMokaSetting.setVisibility(View.GONE);
                        ivCancle.setVisibility(View.GONE);
                        animationSet.setFillAfter(false);
                    }
                    if (isReplaceButtonShow()) {
                        hideAllReplaceButton();
                    } else {
                        iv_replace.setVisibility(View.VISIBLE);
                    }
                }
            });
            iv_replace.setOnClickListener(new View.OnClickListener() {//替换图片
                @Override
                public void onClick(View v) {
                    PictureSelector.create(MokaEditVerticalActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .theme(R.style.picture_Sina_style)
                            .maxSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.SINGLE)
                            .previewImage(true)
                            .isCamera(false)
                            .isZoomAnim(true)
                            .enableCrop(false)
                            .compress(true)
                            .synOrAsy(false)
                            .glideOverride(160, 160)
                            .openClickSound(false)
                            .minimumCompressSize(1128)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    // beginSwapView is the slot last pressed, which is the slot whose tap showed
                    // this button; its zoom is reset and it becomes the target for
                    // onActivityResult.
                    beginSwapView.reset();
                    replacePinchImageView = beginSwapView;
                }
            });
            // These two listeners are set again on every pass of the loop, each time with the same
            // behaviour as the last.
            rlMoka.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (llMokaSetting.getVisibility() == View.VISIBLE) {
                        AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(MokaEditVerticalActivity.this, R.anim.moka_in_right);
                        llMokaSetting.setAnimation(animationSet);
                        llMokaSetting.setVisibility(View.GONE);
                        ivCancle.setVisibility(View.GONE);
                        animationSet.setFillAfter(false);
                    }
                    if (isReplaceButtonShow()) {
                        hideAllReplaceButton();
                    }
                }
            });
            rlTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (llMokaSetting.getVisibility() == View.VISIBLE) {
                        AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(MokaEditVerticalActivity.this, R.anim.moka_in_right);
                        llMokaSetting.setAnimation(animationSet);
                        llMokaSetting.setVisibility(View.GONE);
                        ivCancle.setVisibility(View.GONE);
                        animationSet.setFillAfter(false);
                    }
                    if (isReplaceButtonShow()) {
                        hideAllReplaceButton();
                    }
                }
            });
            RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(rl.getLayoutParams());
            // Slot size and position come from the template box times pecent, truncated to whole
            // pixels the same way as the info block.
            lp1.width = new Double(layoutBean.getWidth() * pecent).intValue();
            lp1.height = new Double(layoutBean.getHeight() * pecent).intValue();
            lp1.setMargins(new Double(layoutBean.getX() * pecent).intValue(), new Double(layoutBean.getY() * pecent).intValue(), 0, 0);
            // For type "4" the padding depends on the template id and slot index, adding 2 dp on
            // the left and/or top of some slots; template ids not listed keep the padding from the
            // layout file.
            if (mokaType.equals("4")) {//moka4加白边
                if (mokaModel.getId() == 4102 || mokaModel.getId() == 4103) {
                    if (i == 0 || i == 1) {
                        rl.setPadding(0, 0, 0, 0);
                    } else if (i == 2) {
                        rl.setPadding(DensityUtil.dip2px(this, 2), 0, 0, 0);
                    }
                }
                if (mokaModel.getId() == 4104) {
                    if (i == 0) {
                        rl.setPadding(0, 0, 0, 0);
                    } else if (i == 1) {
                        rl.setPadding(DensityUtil.dip2px(this, 2), 0, 0, 0);
                    } else if (i == 2) {
                        rl.setPadding(0, DensityUtil.dip2px(this, 2), 0, 0);
                    } else if (i == 3) {
                        rl.setPadding(DensityUtil.dip2px(this, 2), DensityUtil.dip2px(this, 2), 0, 0);
                    }
                }
                if (mokaModel.getId() == 4101 || mokaModel.getId() == 4105) {
                    rl.setPadding(0, 0, 0, 0);
                }
            } else {//其余加边框
                rl.setPadding(DensityUtil.dip2px(this, 1), DensityUtil.dip2px(this, 1), DensityUtil.dip2px(this, 1), DensityUtil.dip2px(this, 1));
            }

            rlMoka.addView(rl, lp1);
            // Both lists are appended in slot order right after the view is attached, keeping
            // their indices aligned with bitmapList and the template layouts.
            imageViewList.add(pinchImageView);
            replaceButtonList.add(iv_replace);
        }

        //moka背景
        if (mokaType.equals("4")) {
            // svMain gets the scaled template size and ivBg and rlMain the scaled background size,
            // all centred, so the card sits inside its background image.
            RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(svMain.getLayoutParams());
            lp2.width = new Double(mokaModel.getWidth() * pecent).intValue();
            lp2.height = new Double(mokaModel.getHeight() * pecent).intValue();
            lp2.addRule(RelativeLayout.CENTER_IN_PARENT);
            svMain.setLayoutParams(lp2);

            RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(ivBg.getLayoutParams());
            lp3.width = new Double(mokaModel.getBgInfo().getWidth() * pecent).intValue();
            lp3.height = new Double(mokaModel.getBgInfo().getHeight() * pecent).intValue();
            lp3.addRule(RelativeLayout.CENTER_IN_PARENT);
            ivBg.setLayoutParams(lp3);
            // The background image is looked up by name from the template id, as with the shadow
            // resource.
            int resId = getResources().getIdentifier("moka_bg_" + mokaModel.getId(), "mipmap", appInfo.packageName);
            ivBg.setImageResource(resId);

            RelativeLayout.LayoutParams lp4 = new RelativeLayout.LayoutParams(rlMain.getLayoutParams());
            lp4.width = new Double(mokaModel.getBgInfo().getWidth() * pecent).intValue();
            lp4.height = new Double(mokaModel.getBgInfo().getHeight() * pecent).intValue();
            lp4.addRule(RelativeLayout.CENTER_IN_PARENT);
            // rlMain is made transparent so the background image shows around the card in the type
            // "4" render, which submit captures from rlMain.
            rlMain.setBackgroundColor(getResources().getColor(R.color.transparent));
            rlMain.setLayoutParams(lp4);
        }

    }

    /**
     * Rebuilds only llMain's params from isShowXcode, isBirthDay and isBwh; unlike getUserInfo and
     * checkQrcode it leaves llMainVertical1 alone. Used by the TYPE_1 branches of the switch
     * listeners.
     */
    public void reflashLayout() {
        if (isShowXcode) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(llMain.getLayoutParams());
            if (isBirthDay != 0 || isBwh != 0) {
                lp.addRule(RelativeLayout.LEFT_OF, rlQrcode.getId());
            }
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            lp.setMargins(DensityUtil.dip2px(MokaEditVerticalActivity.this, 16), 0, DensityUtil.dip2px(MokaEditVerticalActivity.this, 4), 0);
            llMain.setGravity(Gravity.CENTER_VERTICAL);
            llMain.setOrientation(LinearLayout.HORIZONTAL);
            llMain.setLayoutParams(lp);
        } else {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(llMain.getLayoutParams());
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            lp.setMargins(0, 0, 0, 0);
            llMain.setGravity(Gravity.CENTER);
            llMain.setOrientation(LinearLayout.VERTICAL);
            llMain.setLayoutParams(lp);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The guide overlay shows until the user confirms it, which stores false under this key;
        // while it shows, setChildClickable(false) keeps taps from reaching the editor.
        if (SharedPreferenceUtil.getSharedBooleanData(this, "yindao_isfirst_3", true)) {//引导 教程
            setStatusBarColor(R.color.transparent_yindao1);
            rlYindao.setVisibility(View.VISIBLE);
            rlMokaHomeVertical.setChildClickable(false);
        } else {
            setStatusBarColor(R.color.black_bg4);
            rlYindao.setVisibility(View.GONE);
            rlMokaHomeVertical.setChildClickable(true);
        }
    }

    /*
     * 得到swipe下面的图片view
     * */
    public View getImageViewStrokeView(PinchImageView imageView) {
        // The highlight view is looked up in the slot image's direct parent, the inflated slot
        // layout, not in the whole card.
        ViewGroup parent = (ViewGroup) imageView.getParent();
        return parent.findViewById(R.id.iv_stroke);
    }

    /*
     * 点击的viewPose
     * */
    public PinchImageView getImageViewByPoint(List<PinchImageView> imageViewList, float rawX, float rawY) {
        // Hit test in screen coordinates with inclusive edges, returning the first match in list
        // order or null. A view at (100, 200) sized 300 × 400 spans to (400, 600), so a point
        // exactly at (400, 600) still counts.
        for (PinchImageView pinchImageView : imageViewList) {
            int[] location = new int[2];
            pinchImageView.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int right = left + pinchImageView.getWidth();
            int bottom = top + pinchImageView.getHeight();
            if (rawX >= left && rawX <= right && rawY >= top && rawY <= bottom) {
                return pinchImageView;
            }
        }
        return null;
    }

    /**
     * 隐藏所有替换按钮
     */
    public void hideAllReplaceButton() {
        for (ImageView iv_repalce : replaceButtonList) {
            iv_repalce.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏所有替换按钮--是否有一个按钮显示
     */
    public boolean isReplaceButtonShow() {
        // True as soon as any replace button is visible; an empty list gives false.
        for (ImageView iv_repalce : replaceButtonList) {
            if (iv_repalce.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }


    /**
     * 截图
     */
    public Bitmap getViewBitmap(View view) {
        PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // Renders at three times the view's size for a sharper image; a 360 × 640 view gives a
        // 1080 × 1920 ARGB_8888 bitmap of about 8.3 MB. The view must be laid out, because a zero
        // width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth() * 3, view.getHeight() * 3, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(3.0f, 3.0f);
        // The draw filter turns on anti-aliasing and bitmap filtering for everything drawn through
        // this canvas while it is scaled up.
        canvas.setDrawFilter(pfd);
        view.draw(canvas);
        return bitmap;
    }

    private IWXAPI api;
    private ConfirmDialog confirmDialog;
    /**
     * Holds the scheme the next changeColor call will paint, because changeColor flips it after
     * painting; starting at 1 means the first colour button tap paints the white scheme.
     */
    private int bgColor = 1;//背景颜色 0--黑色  1--白色
    /**
     * Set whenever the code block is shown and cleared only in checkQrcode's result; it decides
     * the llMain placement and is sent to the server and the result screen.
     */
    private boolean isShowXcode = false;


    /**
     * Shows the loading dialog and blocks taps on the editor, then renders and saves on a worker
     * thread; both are undone in mHandler when saveBitmap signals message 1.
     */
    public void submit() {
        loadingDialog.show();
        rlMokaHomeVertical.setChildClickable(false);
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                if (mokaType.equals("4")) {
                    // Type "4" captures rlMain, background included, and passes the 3× render
                    // through ImageUtil.getZoomImage with 3072; other types capture rlMoka as is.
                    saveBitmap(ImageUtil.getZoomImage(getViewBitmap(rlMain), 3072));
                } else {
                    saveBitmap(getViewBitmap(rlMoka));
                }

            }
        };
        thread.start();
    }

    /**
     * Created with no looper argument during activity construction, so it is bound to the main
     * thread and its handleMessage runs there even though saveBitmap calls it from the worker
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {//moka文件制作完成
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                rlMokaHomeVertical.setChildClickable(true);
                // The result screen opens one second later from the timer's thread, and cancelling
                // inside the task ends that thread after its single run.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(MokaEditVerticalActivity.this, MakeMokaResultActivity.class);
                        intent.putExtra("type", "vertical");
                        intent.putExtra("mokaPath", mokaFile.getAbsolutePath());
                        intent.putExtra("templateId", mokaModel.getId());
                        intent.putExtra("templateName", mokaModel.getName());
                        intent.putExtra("isShowXcode", isShowXcode);
                        intent.putExtra("sub_user_id", subUserId);
                        startActivity(intent);
                        timer.cancel();
                    }
                }, 1000);
                ShowToast.showSuccess(MokaEditVerticalActivity.this, "制作成功", false);
                // Records the card on the server after the toast; the navigation above is already
                // scheduled and does not wait for it.
                saveMokaRecord();//保存用户记录

            }

        }
    };

    //保存Bitmap 到本地
    public void saveBitmap(Bitmap bitmap) {
        // Files go to the app-private directory "tmp_moka_file", named from the current time in
        // milliseconds with a ".png" extension whichever format is written.
        String mokaFileName = System.currentTimeMillis() + ".png";

        String filePath = getDir("tmp_moka_file", Context.MODE_PRIVATE).getAbsolutePath();
        fileName = filePath + "/" + mokaFileName;
        mokaFile = new File(fileName);

        // Deletes a file of the same name before writing, so a name clash within the same
        // millisecond overwrites the older file.
        if (mokaFile.exists()) {
            mokaFile.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(mokaFile);
            // Type "4" is written as PNG, for which the quality value is ignored, and other types
            // as JPEG at quality 95; the stream is flushed and closed only when compress succeeds.
            if (mokaType.equals("4")) {
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)) {
                    out.flush();
                    out.close();
                }
            } else {
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                    out.flush();
                    out.close();
                }
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Message 1 is sent whether or not the write succeeded, so the loading dialog always
        // closes and the result screen opens with mokaFile's path.
        mHandler.sendEmptyMessage(1);
    }

    //保存用户历史记录接口
    public void saveMokaRecord() {
        Map<String, String> param = new HashMap<>();
        param.put("template_id", mokaModel.getId() + "");
        param.put("template_name", mokaModel.getName() + "");
        param.put("from", "androidapp");
        param.put("isBwh", isBwh + "");
        param.put("isBirthDay", isBirthDay + "");
        // With a sub-user the code flag is sent as "0"; otherwise it follows isShowXcode.
        if (!TextUtils.isEmpty(subUserId)) {
            param.put("sub_user_id", subUserId);
            param.put("has_qrcode", "0");
        } else {
            if (isShowXcode) {
                param.put("has_qrcode", "1");
            } else {
                param.put("has_qrcode", "0");
            }
        }
        // httpsUtil is created on first use here or in checkQrcode and then reused;
        // setCommonParams returns the map that is actually sent.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        param = httpsUtil.setCommonParams(param);
        // The server's answer is ignored; nothing on screen depends on this record being saved.
        new ResponseProcess<GeneralResult>(this, false) {

            @Override
            public void onResult(GeneralResult result) {

            }
        }.processResult(apiManager.saveMokaRecord(param));
    }


    /*
     * 根据背景色改变moka中间内容颜色
     * */
    public void changeColor() {
        // Paints the scheme named by bgColor and then flips it. White: white card background,
        // black text, transparent code background. Dark: card colour black_bg2, white text on the
        // bg_user_info_vertical drawable, white code background.
        if (bgColor == 1) {//白色
            if (mokaType.equals("4")) {
                // For type "4" templates with a shadow resource both schemes keep that resource as
                // the info background, and the dark scheme then leaves the text colours unchanged.
                if (mokaModel.getUserInfo().getAlwaysShowShadow() == 1) {
                    int resId = getResources().getIdentifier("moka_user_" + mokaModel.getId(), "mipmap", appInfo.packageName);
                    userInfoView.setBackgroundResource(resId);
                } else {
                    userInfoView.setBackgroundColor(getResources().getColor(R.color.white));
                    rlQrcode.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
            } else {
                userInfoView.setBackgroundColor(getResources().getColor(R.color.white));
                rlQrcode.setBackgroundColor(getResources().getColor(R.color.transparent));
            }

            rlMoka.setBackgroundColor(getResources().getColor(R.color.white));

            tvNickName.setTextColor(getResources().getColor(R.color.black_font));
            tvHeight.setTextColor(getResources().getColor(R.color.black_font));
            tvWeight.setTextColor(getResources().getColor(R.color.black_font));
            tvBust.setTextColor(getResources().getColor(R.color.black_font));
            tvWaist.setTextColor(getResources().getColor(R.color.black_font));
            tvHips.setTextColor(getResources().getColor(R.color.black_font));
            tvShoes.setTextColor(getResources().getColor(R.color.black_font));
            tvBirthday.setTextColor(getResources().getColor(R.color.black_font));

            bgColor = 0;
        } else if (bgColor == 0) {//黑色
            if (mokaType.equals("4")) {
                if (mokaModel.getUserInfo().getAlwaysShowShadow() == 1) {
                    int resId = getResources().getIdentifier("moka_user_" + mokaModel.getId(), "mipmap", appInfo.packageName);
                    userInfoView.setBackgroundResource(resId);
                } else {
                    userInfoView.setBackgroundResource(R.drawable.bg_user_info_vertical);

                    tvNickName.setTextColor(getResources().getColor(R.color.white));
                    tvHeight.setTextColor(getResources().getColor(R.color.white));
                    tvWeight.setTextColor(getResources().getColor(R.color.white));
                    tvBust.setTextColor(getResources().getColor(R.color.white));
                    tvWaist.setTextColor(getResources().getColor(R.color.white));
                    tvHips.setTextColor(getResources().getColor(R.color.white));
                    tvShoes.setTextColor(getResources().getColor(R.color.white));
                    tvBirthday.setTextColor(getResources().getColor(R.color.white));
                    rlQrcode.setBackgroundColor(getResources().getColor(R.color.white));
                }
            } else {
                userInfoView.setBackgroundResource(R.drawable.bg_user_info_vertical);

                tvNickName.setTextColor(getResources().getColor(R.color.white));
                tvHeight.setTextColor(getResources().getColor(R.color.white));
                tvWeight.setTextColor(getResources().getColor(R.color.white));
                tvBust.setTextColor(getResources().getColor(R.color.white));
                tvWaist.setTextColor(getResources().getColor(R.color.white));
                tvHips.setTextColor(getResources().getColor(R.color.white));
                tvShoes.setTextColor(getResources().getColor(R.color.white));
                tvBirthday.setTextColor(getResources().getColor(R.color.white));
                rlQrcode.setBackgroundColor(getResources().getColor(R.color.white));
            }

            rlMoka.setBackgroundColor(getResources().getColor(R.color.black_bg2));
            bgColor = 1;
        }
    }

    public void checkQrcode() {
        // Asks the server through getMoveQrcode with only the common params; all hiding happens
        // inside onResult, so the block stays visible unless that call produces a result.
        Map<String, String> map = new HashMap<>();
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        map = httpsUtil.setCommonParams(map);
        new ResponseProcess<RemoveQrcodeInfo>(this, false) {

            @Override
            public void onResult(RemoveQrcodeInfo removeQrcodeInfo) {
                // Clears the flag, hides the block, updates both the icon and the switch, and for
                // TYPE_1 turns llMain into a centred column with a 170 dp wide llMainVertical1,
                // matching the no-code layout built in getUserInfo.
                isShowXcode = false;
                rlQrcode.setVisibility(View.GONE);
                ivShowXcode.setImageResource(R.mipmap.icon_unchecked);
                switchErweima.setChecked(false);
                if (userInfoType == TYPE_1) {
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(llMain.getLayoutParams());
                    lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    lp.setMargins(0, 0, 0, 0);
                    llMain.setGravity(Gravity.CENTER);
                    llMain.setOrientation(LinearLayout.VERTICAL);
                    llMain.setLayoutParams(lp);

                    LinearLayout.LayoutParams lpLlMainVertical1 = new LinearLayout.LayoutParams(llMainVertical1.getLayoutParams());
                    lpLlMainVertical1.width = DensityUtil.dip2px(MokaEditVerticalActivity.this, 170);
                    lpLlMainVertical1.setMargins(0, DensityUtil.dip2px(MokaEditVerticalActivity.this, 10), 0, 0);
                    llMainVertical1.setGrivate(2);
                    llMainVertical1.setHorizontal_Space(DensityUtil.dip2px(MokaEditVerticalActivity.this, 6));
                    llMainVertical1.setLayoutParams(lpLlMainVertical1);
                }
                userInfoView.requestLayout();
            }
        }.processResult(apiManager.getMoveQrcode(map));
    }

    @OnClick({R.id.iv_back, R.id.iv_cancle, R.id.ll_change_color, R.id.ll_show_setting, R.id.ll_show_xcode, R.id.tv_sure
            , R.id.tv_yindao_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_yindao_sure://教程确定   隐藏教程层
                setStatusBarColor(R.color.black_bg4);
                rlYindao.setVisibility(View.GONE);
                rlMokaHomeVertical.setChildClickable(true);
                SharedPreferenceUtil.setSharedBooleanData(this, "yindao_isfirst_3", false);
                break;
            // Replace buttons sit inside the slot layouts on rlMoka, so they are hidden before
            // submit captures the card to keep them out of the image; the settings panel is also
            // closed.
            case R.id.tv_sure:
                hideAllReplaceButton();
                if (llMokaSetting.getVisibility() == View.VISIBLE) {
                    AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.moka_in_right);
                    llMokaSetting.setAnimation(animationSet);
                    llMokaSetting.setVisibility(View.GONE);
                    ivCancle.setVisibility(View.GONE);
                }
                submit();
                break;
            case R.id.ll_change_color:
                changeColor();
                break;
            case R.id.ll_show_xcode:
                // Showing the code is local and immediate, while hiding asks the server first
                // through checkQrcode.
                if (isShowXcode) {
                    checkQrcode();
                } else {
                    isShowXcode = true;
                    rlQrcode.setVisibility(View.VISIBLE);
                    ivShowXcode.setImageResource(R.mipmap.icon_checked);
                }
                break;
            case R.id.iv_cancle:
                if (llMokaSetting.getVisibility() == View.VISIBLE) {
                    AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(MokaEditVerticalActivity.this, R.anim.moka_in_right);
                    llMokaSetting.setAnimation(animationSet);
                    llMokaSetting.setVisibility(View.GONE);
                    ivCancle.setVisibility(View.GONE);
                    animationSet.setFillAfter(false);
                }
                break;
            // Toggles the settings panel: closing plays moka_in_right, opening plays moka_in_left
            // with fillAfter so it stays at its end state; any visible replace button is hidden
            // first.
            case R.id.ll_show_setting:
                if (isReplaceButtonShow()) {
                    hideAllReplaceButton();
                }
                if (llMokaSetting.getVisibility() == View.VISIBLE) {
                    AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(MokaEditVerticalActivity.this, R.anim.moka_in_right);
                    llMokaSetting.setAnimation(animationSet);
                    llMokaSetting.setVisibility(View.GONE);
                    ivCancle.setVisibility(View.GONE);
                    animationSet.setFillAfter(false);
                } else {
                    AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(MokaEditVerticalActivity.this, R.anim.moka_in_left);
                    llMokaSetting.setAnimation(animationSet);
                    llMokaSetting.setVisibility(View.VISIBLE);
                    ivCancle.setVisibility(View.GONE);
                    animationSet.setFillAfter(true);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled; a cancelled pick leaves the slot as it was,
        // though its zoom was already reset when the picker opened.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    MediaBean mediaBean = new MediaBean();
                    mediaBean.setBucketId("");
                    // On Android Q and later the picker's copied path is used as the original,
                    // since the plain path may not be readable as a file there.
                    if (SdkVersionUtils.checkedAndroid_Q()) {
                        mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(0).getAndroidQToPath());
                    } else {
                        mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(0).getPath());
                    }
                    // As in initView, the compressed path is preferred and the original is decoded
                    // only when no compressed path exists; the new bitmap goes into
                    // replacePinchImageView and all replace buttons are hidden.
                    mediaBean.setThumbnailSmallPath(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                    mediaBean.setThumbnailBigPath(PictureSelector.obtainMultipleResult(data).get(0).getPath());
                    if (mediaBean.getThumbnailSmallPath() == null || mediaBean.getThumbnailSmallPath().equals("")) {
                        try {
                            FileInputStream fin = new FileInputStream(mediaBean.getOriginalPath());
                            Bitmap bitmap = BitmapFactory.decodeStream(fin);
                            replacePinchImageView.setImageBitmap(bitmap);
                            hideAllReplaceButton();
                            fin.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            FileInputStream fin = new FileInputStream(mediaBean.getThumbnailSmallPath());
                            Bitmap bitmap = BitmapFactory.decodeStream(fin);
                            replacePinchImageView.setImageBitmap(bitmap);
                            hideAllReplaceButton();
                            fin.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    }
}
