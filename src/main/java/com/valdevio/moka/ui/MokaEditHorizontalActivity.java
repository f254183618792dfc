/*
 * Builds an editing screen for a moka whose template is drawn rotated by a quarter turn. It reads
 * a template, the picked pictures and the user's profile from the launching Intent, decodes the
 * pictures into bitmaps, and places the pictures and a profile info panel into rlMoka using
 * template coordinates scaled by one factor. The user can drag one picture onto another to swap
 * them, replace a picture through a gallery picker, scroll a wide layout with a seek bar, and use
 * a side panel to toggle measurements, birthday, the QR code and a light or dark scheme. On
 * confirm, the finished view is drawn to a bitmap on a worker thread and written to an app-private
 * file; mHandler then opens the result screen and posts a record to the server. initView must run
 * after ButterKnife.bind, and getUserInfo must run before createMoka, because createMoka reads
 * views that getUserInfo looks up.
 */
package com.valdevio.moka.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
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
import com.valdevio.moka.utils.WarpLinearLayout;
import com.valdevio.moka.utils.imagesutil.GlideEngine;
import com.valdevio.moka.view.ChildClickableReLayoutLayout;
import com.valdevio.moka.view.MyHorizontalScrollView;
import com.valdevio.moka.view.PinchImageView;
import com.valdevio.moka.view.SwitchButton;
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

public class MokaEditHorizontalActivity extends BaseActivity {

    /**
     * The four userInfoType values come from the Intent's userInfoType extra. They choose which
     * info layout initView inflates and which branches the switch listeners, createMoka and
     * changeColor take. The default of 0 matches none of them, so with that value no info view is
     * inflated.
     */
    public static final int TYPE_CEBIAN = 1;    // 侧边
    public static final int TYPE_DIBU = 2;      // 底部
    public static final int TYPE_FUCENG = 3;    // 浮层
    public static final int TYPE_HUANRAO = 4;      // 环绕
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_change_color)
    LinearLayout llChangeColor;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.bar)
    ImageView bar;
    @BindView(R.id.ll_top)
    RelativeLayout llTop;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.line_sanwei)
    ImageView lineSanwei;
    @BindView(R.id.ll_moka_setting)
    LinearLayout llMokaSetting;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.rl_moka)
    RelativeLayout rlMoka;
    @BindView(R.id.ll_show_setting)
    LinearLayout llShowSetting;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.iv_show_xcode)
    ImageView ivShowXcode;
    @BindView(R.id.ll_show_xcode)
    LinearLayout llShowXcode;
    @BindView(R.id.sv_main)
    MyHorizontalScrollView svMain;
    @BindView(R.id.rl_yindao)
    RelativeLayout rlYindao;
    @BindView(R.id.tv_sure_yindao)
    TextView tvSureYindao;
    @BindView(R.id.rl_moka_horizontal)
    ChildClickableReLayoutLayout rlMokaHorizontal;
    @BindView(R.id.line_birthday)
    ImageView lineBirthday;
    @BindView(R.id.tv_yindao_sure)
    TextView tvYindaoSure;
    @BindView(R.id.rl_sanwei)
    RelativeLayout rlSanwei;
    @BindView(R.id.switch_sanwei)
    SwitchButton switchSanwei;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.switch_birthday)
    SwitchButton switchBirthday;
    @BindView(R.id.rl_erweima)
    RelativeLayout rlErweima;
    @BindView(R.id.switch_erweima)
    SwitchButton switchErweima;
    @BindView(R.id.rl_blackorwhite)
    RelativeLayout rlBlackorwhite;
    @BindView(R.id.switch_blackorwhite)
    SwitchButton switchBlackorwhite;
    @BindView(R.id.iv_yindao)
    ImageView ivYindao;
    private TextView tvHeight;
    private TextView tvNickName;
    private TextView tvWeight;
    private TextView tvBust;
    private TextView tvWaist;
    private TextView tvHips;
    private TextView tvShoes;
    private TextView tvBirthday;
    private String mokaKey;
    private View userInfoView;
    private MokaModelBean mokaModel;
    /**
     * Pixels per template unit. createMoka sets it to the available height divided by the template
     * width, or by the background width for mokaType "4", rounded to one decimal. Template sizes
     * and positions are multiplied by this value.
     */
    private double pecent;
    private List<MediaBean> picList;
    /**
     * Holds one decoded bitmap per picked picture, in picList order, and may contain null entries;
     * createMoka gives entry i to picture slot i.
     */
    private List<Bitmap> bitmapList = new ArrayList<>();
    private BaseUserInfo baseUserInfo;
    /**
     * The picture under the most recent ACTION_DOWN on any slot. The drag-to-swap code measures
     * against its on-screen rectangle, and the replace button takes it as the picture to replace.
     */
    private PinchImageView beginSwapView; //交换需要交换的pic
    private PinchImageView endSwapView; //交换需要交换的pic
    private String mokaType;
    private String xcxcode;
    private RoundedImageView ivAvatar;
    private ImageView ivWeixinCode;
    private String fileName;
    /**
     * The file written by the latest saveBitmap call. Message 1 in mHandler passes its absolute
     * path to the result screen, so it is set before that message is sent.
     */
    private File mokaFile;
    private LoadingDialog loadingDialog;
    private RelativeLayout rlQrcode;
    /**
     * 1 while the birthday row is shown and 0 once its switch turns it off; getUserInfo starts it
     * at 2 for TYPE_HUANRAO. saveMokaRecord sends it as isBirthDay.
     */
    private int isBirthDay;
    /**
     * Same scheme for the bust, waist and hips rows: 1 shown, 0 switched off, 2 as the
     * TYPE_HUANRAO start value. saveMokaRecord sends it as isBwh.
     */
    private int isBwh;
    /**
     * One of the TYPE_ constants, taken from the Intent. It decides which info layout is inflated
     * and which layout and colour branches apply.
     */
    private int userInfoType;
    private RemoveXcodeDialog removeXcodeDialog;
    /**
     * initView overwrites this with the Intent extra, which can be null. saveMokaRecord tests it
     * with TextUtils.isEmpty, which treats null and empty alike.
     */
    private String subUserId = "";
    private ConfirmDialog confirmDialog;
    /**
     * Picture views and their replace buttons, in layout order. createMoka fills both lists
     * together, so index i of each list belongs to the same slot.
     */
    private List<PinchImageView> imageViewList = new ArrayList<>();
    private List<ImageView> replaceButtonList = new ArrayList<>();
    /**
     * The scheme the next changeColor call applies: 1 gives white backgrounds with dark text and 0
     * gives the dark scheme. Each call flips the value after applying it.
     */
    private int bgColor = 1;
    /**
     * Whether the QR code is shown. showQrcode sets it and checkQrcode's result clears it.
     * saveMokaRecord reports it as has_qrcode, and the result screen receives it as an extra.
     */
    private boolean isShowXcode = true;
    private RelativeLayout reFeceng;
    private RelativeLayout reFeceng1;
    private LinearLayout llMianFuceng;
    private LinearLayout llMian;
    private WarpLinearLayout llMian1;
    private LinearLayout llBirthDay;
    private LinearLayout llShoes;
    private LinearLayout llHips;
    private LinearLayout llWaist;
    private LinearLayout llBust;
    private TextView tvWeightDes;
    private TextView tvHeightDes;
    private TextView tvBustDes;
    private TextView tvWaistDes;
    private TextView tvHipsDes;
    private TextView tvShoesDes;
    private TextView tvBirthdayDes;
    private TextView tvWeight1;
    private TextView tvHeight1;
    private TextView tvBust1;
    private TextView tvWaist1;
    private TextView tvHips1;
    private TextView tvShoes1;
    private TextView tvBirthday1;
    private ImageView ivTopName;
    private TextView tvLook;
    private IWXAPI api;
    ApplicationInfo appInfo;
    private RelativeLayout reHuanrao;
    private static final long ANIM_TIME = 200L;
    private RectF mThumbMaskRect;
    /**
     * The slot chosen when its replace button was tapped; onActivityResult puts the newly picked
     * picture into this view.
     */
    private PinchImageView replacePinchImageView;  //交换需要交换的pic

    /**
     * Created while the activity is constructed on the main thread, so its messages are handled
     * there. saveBitmap sends 1 after a successful write and 2 after a failed one, from the worker
     * thread started in submit.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The loading dialog shown by submit is closed on both outcomes.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // The result screen opens one second later, started from the Timer's own thread,
                // and the timer cancels itself after that single run. The toast and the record
                // upload below run right away in this handler call, before the screen opens.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    public void run() {
                        Intent intent = new Intent(MokaEditHorizontalActivity.this, MakeMokaResultActivity.class);
                        intent.putExtra("type", "horizontal");
                        intent.putExtra("mokaPath", mokaFile.getAbsolutePath());
                        intent.putExtra("templateId", mokaModel.getId());
                        intent.putExtra("templateName", mokaModel.getName());
                        intent.putExtra("isShowXcode", isShowXcode);
                        intent.putExtra("sub_user_id", subUserId);
                        startActivity(intent);
                        timer.cancel();
                    }
                }, 1000);
                ShowToast.showSuccess(MokaEditHorizontalActivity.this,"制作成功",false);
                saveMokaRecord();
            } else if (msg.what == 2) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // After a failed save the editor accepts taps again. The success branch leaves it
                // locked while the result screen opens.
                rlMokaHorizontal.setChildClickable(true);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Density.setOrientation is called here before the content view is set, and again in every
        // onResume.
        Density.setOrientation(this);
        setContentView(R.layout.activity_moka_edit_horizontal);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Reads the Intent and preferences, inflates the info layout chosen by userInfoType, decodes
     * the pictures and wires the seek bar; it then fills the info panel through getUserInfo, which
     * posts createMoka. Every mokaType.equals call in this class needs mokaType to be non-null.
     */
    public void initView() {
        appInfo = getApplicationInfo();
        confirmDialog = new ConfirmDialog(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mokaType = SharedPreferenceUtil.getSharedStringData(this, "moka_type");
        llMokaSetting.setVisibility(View.GONE);
        xcxcode = getIntent().getStringExtra("xcxcode");
        // Gson builds the template and the picture list from JSON strings passed by the caller.
        // Both are read without checks, so the model and picList extras must be present.
        mokaModel = new Gson().fromJson(getIntent().getStringExtra("model"), MokaModelBean.class);
        picList = new Gson().fromJson(getIntent().getStringExtra("picList"), new TypeToken<List<MediaBean>>() {
        }.getType());
        userInfoType = getIntent().getIntExtra("userInfoType", 0);
        subUserId = getIntent().getStringExtra("sub_user_id");
        loadingDialog = new LoadingDialog(this, "制作中...", false);

        // Posted to the main queue, so it runs after onCreate returns. The side bar gets 34dp
        // width on screens with a notch and 15dp otherwise, and fills the height above llTop at
        // the left edge.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (DensityUtil.hasNotchInScreen(MokaEditHorizontalActivity.this)) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(bar.getLayoutParams());
                    params.width = DensityUtil.dip2px(MokaEditHorizontalActivity.this, 34);
                    params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    params.addRule(RelativeLayout.ABOVE, llTop.getId());
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    bar.setLayoutParams(params);
                } else {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(bar.getLayoutParams());
                    params.width = DensityUtil.dip2px(MokaEditHorizontalActivity.this, 15);
                    params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    params.addRule(RelativeLayout.ABOVE, llTop.getId());
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    bar.setLayoutParams(params);
                }
            }
        });
        removeXcodeDialog = new RemoveXcodeDialog(this);
        // rlMoka is passed only so the inflated root gets RelativeLayout params; attach is false,
        // and createMoka adds the view later with its computed size and margins.
        if (userInfoType == TYPE_CEBIAN) {
            userInfoView = LayoutInflater.from(this).inflate(R.layout.layout_user_info_cebian, rlMoka, false);
        } else if (userInfoType == TYPE_DIBU) {
            // Template 4005 has its own bottom layout. For TYPE_HUANRAO, mokaType "1" picks the
            // first of the two layouts and any other value picks the second.
            if (mokaModel.getId() == 4005) {
                userInfoView = LayoutInflater.from(this).inflate(R.layout.layout_user_info_dibu_rixi, rlMoka, false);
            } else {
                userInfoView = LayoutInflater.from(this).inflate(R.layout.layout_user_info_dibu, rlMoka, false);
            }
        } else if (userInfoType == TYPE_FUCENG) {
            userInfoView = LayoutInflater.from(this).inflate(R.layout.layout_user_info_fuceng, rlMoka, false);
        } else if (userInfoType == TYPE_HUANRAO) {
            if (mokaType.equals("1")) {
                userInfoView = LayoutInflater.from(this).inflate(R.layout.layout_user_info_huanrao, rlMoka, false);
            } else {
                userInfoView = LayoutInflater.from(this).inflate(R.layout.layout_user_info_huanrao2, rlMoka, false);
            }
        }
        // Decodes one bitmap per picked picture, in picList order. createMoka later indexes
        // this list by layout position. A picture that fails to open leaves a null entry, so
        // the list stays as long as picList.
        for (MediaBean mediaBean : picList) {
            try {
                if (mediaBean.getThumbnailSmallPath() == null || mediaBean.getThumbnailSmallPath().equals("")) {
                    FileInputStream f = new FileInputStream(mediaBean.getOriginalPath());
                    Bitmap bitmap = BitmapFactory.decodeStream(f);
                    bitmapList.add(bitmap);
                    f.close();
                } else {
                    FileInputStream f = new FileInputStream(mediaBean.getThumbnailSmallPath());
                    Bitmap bitmap = BitmapFactory.decodeStream(f);
                    bitmapList.add(bitmap);
                    f.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                bitmapList.add(null);
            }
        }
        // Maps the seek bar's 0 to 100 progress onto the scroll view's range. Any replace button
        // that is showing is hidden first.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (isReplaceButtonShow()) {
                            hideAllReplaceButton();
                        }
                        svMain.post(new Runnable() {
                            public void run() {
                                // The scroll range is the child's width minus the viewport width.
                                // For example, progress 50 with a 2000 px child and a 1000 px
                                // viewport scrolls to 50 * 1000 / 100 = 500. Integer division
                                // keeps the result whole.
                                svMain.scrollTo(progress * (svMain.getChildAt(0).getWidth() - svMain.getWidth()) / 100, 0);
                            }
                        });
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
        // Tells the parent not to intercept this touch stream, so dragging the thumb stays with
        // the seek bar. Returning false lets the seek bar still handle the event itself.
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        // getUserInfo reads baseUserInfo for every field, so it runs only when the profile extra
        // parsed to an object.
        baseUserInfo = new Gson().fromJson(getIntent().getStringExtra("baseUserInfor"), BaseUserInfo.class);
        if (baseUserInfo != null) {
            getUserInfo();
        }
    }

    /**
     * On API 19 and later, sets immersive flags that hide the status and navigation bars and lay
     * the content out behind them, and makes the navigation bar translucent.
     */
    protected void hideBottomUIMenu() {
        if(Build.VERSION.SDK_INT >= 19){
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            |  View.SYSTEM_UI_FLAG_IMMERSIVE
                            |  View.SYSTEM_UI_FLAG_FULLSCREEN);

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    /**
     * Fills the info panel from baseUserInfo and puts each settings switch in its start state
     * before any listener is attached, so those setChecked calls do not run the listener bodies.
     * It then attaches the switch listeners and posts createMoka, which uses the views looked up
     * here.
     */
    public void getUserInfo() {
        tvNickName = userInfoView.findViewById(R.id.tv_nick_name);
        tvNickName.setText(baseUserInfo.getNickname());

        tvHeight = userInfoView.findViewById(R.id.tv_height);
        tvHeight.setText(baseUserInfo.getHeight() + "cm");

        tvWeight = userInfoView.findViewById(R.id.tv_weight);
        tvWeight.setText(baseUserInfo.getWeight() + "kg");

        ivWeixinCode = userInfoView.findViewById(R.id.iv_weixin_code);
        // The QR image is loaded from the xcxcode extra, with a cross-fade and a white placeholder
        // until it arrives.
        Glide
                .with(this)
                .load(xcxcode)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(com.valdevio.moka.R.color.white)
                .into(ivWeixinCode);

        ivAvatar = userInfoView.findViewById(R.id.iv_avatar);
        // The avatar is circle-cropped and shows a grey placeholder while loading. An empty avatar
        // also hides the QR area further down.
        Glide
                .with(this)
                .load(baseUserInfo.getAvatar())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.circleCropTransform())
                .placeholder(com.valdevio.moka.R.color.gray_bg5)
                .into(ivAvatar);
        rlQrcode = userInfoView.findViewById(R.id.rl_qrcode);
        Log.e("xcxcode",baseUserInfo.getAvatar()+"===="+xcxcode);
        tvBust = userInfoView.findViewById(R.id.tv_bust);
        tvWaist = userInfoView.findViewById(R.id.tv_waist);
        tvHips = userInfoView.findViewById(R.id.tv_hips);
        tvBirthday = userInfoView.findViewById(R.id.tv_birthday);
        tvShoes = userInfoView.findViewById(R.id.tv_shoes);
        llBust = userInfoView.findViewById(R.id.ll_bust);
        llWaist = userInfoView.findViewById(R.id.ll_waist);
        llHips = userInfoView.findViewById(R.id.ll_hips);

        // Only the TYPE_FUCENG layout has these containers. Its switch listeners add rows to
        // llMian1 and remove them from it.
        if (userInfoType == TYPE_FUCENG) {
            llMian1 = userInfoView.findViewById(R.id.ll_main);
            llMianFuceng = userInfoView.findViewById(R.id.ll_main_fuceng);
            reFeceng = userInfoView.findViewById(R.id.rl_fuceng);
            reFeceng1 = userInfoView.findViewById(R.id.rl_fuceng1);
            // mutate gives this view its own copy of the drawable state, so the alpha of 153 out
            // of 255 (about 60 percent opacity) does not change other views that use the same
            // background resource.
            reFeceng1.getBackground().mutate().setAlpha(153);
        }
        // TYPE_HUANRAO starts with the measurement and birthday switches and their divider lines
        // hidden; the other types show them.
        if (userInfoType == TYPE_HUANRAO) {
            reHuanrao = userInfoView.findViewById(R.id.rl_huanrao);
            llMian = userInfoView.findViewById(R.id.ll_main);
            tvWeight1 = userInfoView.findViewById(R.id.tv_weight1);
            tvHeight1 = userInfoView.findViewById(R.id.tv_height1);
            tvBust1 = userInfoView.findViewById(R.id.tv_bust1);
            tvWaist1 = userInfoView.findViewById(R.id.tv_waist1);
            tvHips1 = userInfoView.findViewById(R.id.tv_hips1);
            tvShoes1 = userInfoView.findViewById(R.id.tv_shoes1);
            tvBirthday1 = userInfoView.findViewById(R.id.tv_birthday1);
            ivTopName = userInfoView.findViewById(R.id.iv_top_name);
            tvLook = userInfoView.findViewById(R.id.tv_look);
            llShoes = userInfoView.findViewById(R.id.ll_shoes);
            rlSanwei.setVisibility(View.GONE);
            lineSanwei.setVisibility(View.GONE);
            rlBirthday.setVisibility(View.GONE);
            lineBirthday.setVisibility(View.GONE);
        } else {
            rlSanwei.setVisibility(View.VISIBLE);
            lineSanwei.setVisibility(View.VISIBLE);
            rlBirthday.setVisibility(View.VISIBLE);
            lineBirthday.setVisibility(View.VISIBLE);
        }

        // Measurements start shown (1) for every type except TYPE_HUANRAO, which starts at 2 with
        // the rows hidden and the switch off.
        isBwh = 1;
        if (userInfoType == TYPE_HUANRAO) {
            isBwh = 2;
        }
        if (isBwh == 1) {
            switchSanwei.setChecked(true);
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

        tvShoes.setText(baseUserInfo.getShoe() + "");

        llBirthDay = userInfoView.findViewById(R.id.ll_birthday);
        isBirthDay = 1;
        if (userInfoType == TYPE_HUANRAO) {
            isBirthDay = 2;
        }
        if (isBirthDay == 1) {
            switchBirthday.setChecked(true);
            llBirthDay.setVisibility(View.VISIBLE);
            tvBirthday.setText(baseUserInfo.getBirthday());
        } else {
            switchBirthday.setChecked(false);
            llBirthDay.setVisibility(View.GONE);
        }
        // An empty avatar hides the QR code area and its switch, and the floating and surround
        // layouts are re-centred without it. The same layout is applied when checkQrcode succeeds.
        // The non-empty branch lays the info out as the QR switch does when turned back on.
        if (TextUtils.isEmpty(baseUserInfo.getAvatar())) {
            rlQrcode.setVisibility(View.GONE);
            rlErweima.setVisibility(View.GONE);
            lineSanwei.setVisibility(View.GONE);
            /**
             * 浮层
             */
            if (userInfoType == TYPE_FUCENG) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(llMianFuceng.getLayoutParams());
                params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                params.addRule(RelativeLayout.CENTER_VERTICAL, reFeceng.getId());
                params.setMargins(0, 0, 0, 0);
                llMianFuceng.setLayoutParams(params);

                    /*
                     * 昵称
                     * */
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(tvNickName.getLayoutParams());
                params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params1.setMargins(0, 0, 0, 0);
                tvNickName.setGravity(Gravity.CENTER_HORIZONTAL);
                tvNickName.setLayoutParams(params1);
                /*
                 * main
                 * */
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(llMian1.getLayoutParams());
                params2.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params2.setMargins(0, 0, 0, 0);
                llMian1.setGrivate(2);
                llMian1.setLayoutParams(params2);

                userInfoView.requestLayout();
            }
            /**
             * 环绕
             */
            if (userInfoType == TYPE_HUANRAO) {
                switchBirthday.setChecked(false);
                switchSanwei.setChecked(false);
                tvLook.setVisibility(View.GONE);
                llShoes.setVisibility(View.VISIBLE);
                llBust.setVisibility(View.GONE);
                llWaist.setVisibility(View.GONE);
                llHips.setVisibility(View.GONE);
                llBirthDay.setVisibility(View.GONE);
                rlSanwei.setVisibility(View.VISIBLE);
                lineSanwei.setVisibility(View.VISIBLE);
                rlBirthday.setVisibility(View.VISIBLE);
                lineBirthday.setVisibility(View.VISIBLE);
                if (mokaType.equals("1")) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(llMian.getLayoutParams());
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, reHuanrao.getId());
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL, reHuanrao.getId());
                    llMian.setGravity(Gravity.CENTER_HORIZONTAL);
                    llMian.setLayoutParams(params);
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(tvNickName.getLayoutParams());
                    params1.addRule(RelativeLayout.ABOVE, llMian.getId());
                    params1.addRule(RelativeLayout.CENTER_HORIZONTAL, reHuanrao.getId());
                    params1.setMargins(0, DensityUtil.dip2px(this, 3), 0, 0);
                    tvNickName.setLayoutParams(params1);
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(reHuanrao.getLayoutParams());
                    params2.setMargins(0, 0, 0, DensityUtil.dip2px(this, 15));
                    reHuanrao.setLayoutParams(params2);
                } else {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(llMian.getLayoutParams());
                    params.addRule(RelativeLayout.ABOVE, R.id.iv_zanwei);
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL, reHuanrao.getId());
                    llMian.setGravity(Gravity.CENTER_HORIZONTAL);
                    llMian.setLayoutParams(params);
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(tvNickName.getLayoutParams());
                    params1.addRule(RelativeLayout.CENTER_HORIZONTAL, reHuanrao.getId());
                    params1.setMargins(0, DensityUtil.dip2px(this, 9), 0, 0);
                    tvNickName.setLayoutParams(params1);
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(reHuanrao.getLayoutParams());
                    params2.setMargins(0, 0, 0, DensityUtil.dip2px(this, 13));
                    reHuanrao.setLayoutParams(params2);
                }
                userInfoView.requestLayout();
            }
        } else {
            rlQrcode.setVisibility(View.VISIBLE);
            rlErweima.setVisibility(View.VISIBLE);
            lineSanwei.setVisibility(View.VISIBLE);
            layoutWithQrcode();
        }
        // Set before the listener below is attached, so it only shows the switch as on and does
        // not call showQrcode.
        switchErweima.setChecked(true);
        // Sets bgColor from the switch and lets changeColor apply it. Checked ends up white with
        // dark text, because changeColor applies 1 as the light scheme and then flips the field to
        // 0.
        switchBlackorwhite.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    bgColor = 1;
                } else {
                    bgColor = 0;
                }
                changeColor();
            }
        });
        // Shows or hides the birthday row. For TYPE_FUCENG the row is also added to or removed
        // from llMian1. For TYPE_HUANRAO the bottom margin of reHuanrao is recomputed from whether
        // the measurement rows are visible.
        switchBirthday.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    llBirthDay.setVisibility(View.VISIBLE);
                    tvBirthday.setText(baseUserInfo.getBirthday());
                    isBirthDay = 1;
                    if (userInfoType == TYPE_FUCENG) {
                        // addView appends, so after the birthday is turned off and on again it
                        // sits after any rows added in the meantime. Adding a view that already
                        // has a parent throws, which is why the start state is set before this
                        // listener exists.
                        llMian1.addView(llBirthDay);
                        llMian1.requestLayout();
                    }
                    if (userInfoType == TYPE_HUANRAO) {
                        // Bottom margins, in dp, when the birthday is turned on: mokaType "1"
                        // gives 9 with the measurements hidden and 3 with them shown; other types
                        // give 6 and 0. Turning it off below gives 12 and 6 for both.
                        if (mokaType.equals("1")) {
                            if (llBust.getVisibility() == View.GONE) {
                                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(reHuanrao.getLayoutParams());
                                params2.setMargins(0, 0, 0, DensityUtil.dip2px(MokaEditHorizontalActivity.this, 9));
                                reHuanrao.setLayoutParams(params2);
                            } else {
                                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(reHuanrao.getLayoutParams());
                                params2.setMargins(0, 0, 0, DensityUtil.dip2px(MokaEditHorizontalActivity.this, 3));
                                reHuanrao.setLayoutParams(params2);
                            }
                        } else {
                            if (llBust.getVisibility() == View.GONE) {
                                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(reHuanrao.getLayoutParams());
                                params2.setMargins(0, 0, 0, DensityUtil.dip2px(MokaEditHorizontalActivity.this, 6));
                                reHuanrao.setLayoutParams(params2);
                            } else {
                                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(reHuanrao.getLayoutParams());
                                params2.setMargins(0, 0, 0, DensityUtil.dip2px(MokaEditHorizontalActivity.this, 0));
                                reHuanrao.setLayoutParams(params2);
                            }
                        }
                        userInfoView.requestLayout();
                    }
                } else {
                    switchBirthday.setChecked(false);
                    llBirthDay.setVisibility(View.GONE);
                    isBirthDay = 0;
                    if (userInfoType == TYPE_FUCENG) {
                        llMian1.removeView(llBirthDay);
                        llMian1.requestLayout();
                    }
                    if (userInfoType == TYPE_HUANRAO) {
                        if (mokaType.equals("1")) {
                            if (llBust.getVisibility() == View.GONE) {
                                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(reHuanrao.getLayoutParams());
                                params2.setMargins(0, 0, 0, DensityUtil.dip2px(MokaEditHorizontalActivity.this, 12));
                                reHuanrao.setLayoutParams(params2);
                            } else {
                                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(reHuanrao.getLayoutParams());
                                params2.setMargins(0, 0, 0, DensityUtil.dip2px(MokaEditHorizontalActivity.this, 6));
                                reHuanrao.setLayoutParams(params2);
                            }
                        } else {
                            if (llBust.getVisibility() == View.GONE) {
                                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(reHuanrao.getLayoutParams());
                                params2.setMargins(0, 0, 0, DensityUtil.dip2px(MokaEditHorizontalActivity.this, 12));
                                reHuanrao.setLayoutParams(params2);
                            } else {
                                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(reHuanrao.getLayoutParams());
                                params2.setMargins(0, 0, 0, DensityUtil.dip2px(MokaEditHorizontalActivity.this, 6));
                                reHuanrao.setLayoutParams(params2);
                            }
                        }
                        userInfoView.requestLayout();
                    }
                }
            }
        });

        // Follows the birthday switch's pattern for the bust, waist and hips rows. For
        // TYPE_HUANRAO with mokaType "1", turning on gives 8dp or 1dp and turning off gives 14dp
        // or 8dp, depending on whether the birthday row is hidden or shown. Other types use 7 or 0
        // when turning on and 11 or 7 when turning off.
        switchSanwei.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    llBust.setVisibility(View.VISIBLE);
                    llWaist.setVisibility(View.VISIBLE);
                    llHips.setVisibility(View.VISIBLE);
                    tvBust.setText("" + baseUserInfo.getBwh_b());
                    tvWaist.setText("" + baseUserInfo.getBwh_w());
                    tvHips.setText("" + baseUserInfo.getBwh_h());
                    isBwh = 1;
                    if (userInfoType == TYPE_FUCENG) {
                        // The three rows are appended to llMian1 in bust, waist, hips order, after
                        // whatever rows are already there.
                        llMian1.addView(llBust);
                        llMian1.addView(llWaist);
                        llMian1.addView(llHips);
                        llMian1.requestLayout();
                    }
                    if (userInfoType == TYPE_HUANRAO) {
                        if (mokaType.equals("1")) {
                            if (llBirthDay.getVisibility() == View.GONE) {
                                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(reHuanrao.getLayoutParams());
                                params2.setMargins(0, 0, 0, DensityUtil.dip2px(MokaEditHorizontalActivity.this, 8));
                                reHuanrao.setLayoutParams(params2);
                            } else {
                                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(reHuanrao.getLayoutParams());
                                params2.setMargins(0, 0, 0, DensityUtil.dip2px(MokaEditHorizontalActivity.this, 1));
                                reHuanrao.setLayoutParams(params2);
                            }
                        } else {
                            if (llBirthDay.getVisibility() == View.GONE) {
                                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(reHuanrao.getLayoutParams());
                                params2.setMargins(0, 0, 0, DensityUtil.dip2px(MokaEditHorizontalActivity.this, 7));
                                reHuanrao.setLayoutParams(params2);
                            } else {
                                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(reHuanrao.getLayoutParams());
                                params2.setMargins(0, 0, 0, DensityUtil.dip2px(MokaEditHorizontalActivity.this, 0));
                                reHuanrao.setLayoutParams(params2);
                            }
                        }
                        userInfoView.requestLayout();
                    }
                } else {
                    llBust.setVisibility(View.GONE);
                    llWaist.setVisibility(View.GONE);
                    llHips.setVisibility(View.GONE);
                    isBwh = 0;
                    if (userInfoType == TYPE_FUCENG) {
                        llMian1.removeView(llBust);
                        llMian1.removeView(llWaist);
                        llMian1.removeView(llHips);
                        llMian1.requestLayout();
                    }
                    if (userInfoType == TYPE_HUANRAO) {
                        if (mokaType.equals("1")) {
                            if (llBirthDay.getVisibility() == View.GONE) {
                                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(reHuanrao.getLayoutParams());
                                params2.setMargins(0, 0, 0, DensityUtil.dip2px(MokaEditHorizontalActivity.this, 14));
                                reHuanrao.setLayoutParams(params2);
                            } else {
                                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(reHuanrao.getLayoutParams());
                                params2.setMargins(0, 0, 0, DensityUtil.dip2px(MokaEditHorizontalActivity.this, 8));
                                reHuanrao.setLayoutParams(params2);
                            }
                        } else {
                            if (llBirthDay.getVisibility() == View.GONE) {
                                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(reHuanrao.getLayoutParams());
                                params2.setMargins(0, 0, 0, DensityUtil.dip2px(MokaEditHorizontalActivity.this, 11));
                                reHuanrao.setLayoutParams(params2);
                            } else {
                                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(reHuanrao.getLayoutParams());
                                params2.setMargins(0, 0, 0, DensityUtil.dip2px(MokaEditHorizontalActivity.this, 7));
                                reHuanrao.setLayoutParams(params2);
                            }
                        }
                        userInfoView.requestLayout();
                    }
                }
            }
        });
        // Turning the switch off asks the server through checkQrcode before anything is hidden;
        // turning it on shows the code at once.
        switchErweima.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (!isChecked) {
                    checkQrcode();
                } else {
                    showQrcode();
                }
            }
        });
        // Posted, so createMoka runs after the current initView pass finishes. The seek bar is
        // shown only when the scaled moka is at least as wide as the screen minus 34dp; for
        // mokaType "4" the scaled background is measured instead.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                createMoka();
                int layoutWidth = DensityUtil.getScreenWidth(MokaEditHorizontalActivity.this) - DensityUtil.dip2px(MokaEditHorizontalActivity.this, 34);
                if(mokaType.equals("4")){
                    // Example: a height of 2400 units at pecent 0.8 gives 1920 px. On a 1920 px
                    // wide screen at density 3, the limit is 1920 - 102 = 1818, so the bar shows.
                    if (mokaModel.getBgInfo().getHeight() * pecent >= layoutWidth) {
                        seekBar.setVisibility(View.VISIBLE);
                    } else {
                        seekBar.setVisibility(View.GONE);
                    }
                }else{
                    if (mokaModel.getHeight() * pecent >= layoutWidth) {
                        seekBar.setVisibility(View.VISIBLE);
                    } else {
                        seekBar.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && Build.VERSION.SDK_INT >= 19) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Scales the info text, used for mokaType "4" TYPE_CEBIAN templates. Labels and values start
     * from 9dp and the name from 16dp; each is multiplied by the ratio or by its inverse,
     * whichever is below 1.
     */
    private void ratioTextSize(double ratio) {
        tvWeightDes = userInfoView.findViewById(R.id.tv_weight_des);
        tvHeightDes = userInfoView.findViewById(R.id.tv_height_des);
        tvBustDes = userInfoView.findViewById(R.id.tv_bust_des);
        tvWaistDes = userInfoView.findViewById(R.id.tv_waist_des);
        tvHipsDes = userInfoView.findViewById(R.id.tv_hips_des);
        tvShoesDes = userInfoView.findViewById(R.id.tv_shoes_des);
        tvBirthdayDes = userInfoView.findViewById(R.id.tv_birthday_des);
        float desSize;
        float size;
        // So a ratio of 0.8 and a ratio of 1.25 both give 7.2dp and 12.8dp, and the text never
        // grows. A ratio of exactly 1 keeps 9 and 16.
        if (ratio > 1) {
            desSize = (float) (9 / ratio);
            size = (float) (16 / ratio);
        } else {
            desSize = (float) (9 * ratio);
            size = (float) (16 * ratio);
        }

        tvWeightDes.setTextSize(TypedValue.COMPLEX_UNIT_DIP, desSize);
        tvHeightDes.setTextSize(TypedValue.COMPLEX_UNIT_DIP, desSize);
        tvBustDes.setTextSize(TypedValue.COMPLEX_UNIT_DIP, desSize);
        tvWaistDes.setTextSize(TypedValue.COMPLEX_UNIT_DIP, desSize);
        tvHipsDes.setTextSize(TypedValue.COMPLEX_UNIT_DIP, desSize);
        tvShoesDes.setTextSize(TypedValue.COMPLEX_UNIT_DIP, desSize);
        tvBirthdayDes.setTextSize(TypedValue.COMPLEX_UNIT_DIP, desSize);

        tvNickName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        tvHeight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, desSize);
        tvWeight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, desSize);
        tvBust.setTextSize(TypedValue.COMPLEX_UNIT_DIP, desSize);
        tvWaist.setTextSize(TypedValue.COMPLEX_UNIT_DIP, desSize);
        tvHips.setTextSize(TypedValue.COMPLEX_UNIT_DIP, desSize);
        tvShoes.setTextSize(TypedValue.COMPLEX_UNIT_DIP, desSize);
        tvBirthday.setTextSize(TypedValue.COMPLEX_UNIT_DIP, desSize);
    }

    /**
     * 创建moka
     */
    public void createMoka() {
        // The moka is laid out rotated. A template rectangle's height becomes the view width and
        // its width becomes the view height. Its y becomes the left margin, and its distance from
        // the template's right edge becomes the top margin. The available height is the screen
        // height minus 48dp.
        int layoutHeight = DensityUtil.getScreenHeight(this) - DensityUtil.dip2px(this, 48);
        if(mokaType.equals("4")){
            pecent = new Double(layoutHeight) / new Double(mokaModel.getBgInfo().getWidth());
        }else{
            pecent = new Double(layoutHeight) / new Double(mokaModel.getWidth());
        }
        // Locale.US keeps the decimal separator a dot, so parseDouble can read the text back. With
        // "#.0", 0.78 formats as ".8" and parses to 0.8, rounding half-even as DecimalFormat does
        // by default.
        pecent = Double.parseDouble(new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.US)).format(pecent));
        // Every type except TYPE_FUCENG attaches the info panel before the pictures, so the
        // pictures draw above it. TYPE_FUCENG attaches its panel after the loop, so it draws on
        // top.
        if (userInfoType != TYPE_FUCENG) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(userInfoView.getLayoutParams());
                // Example at pecent 0.8 with a 1200-wide template: user info at x=100, y=50, width
                // 400, height 600 gives a 480 by 320 px panel, with a left margin of 40 and a top
                // margin of (1200 - 400 - 100) * 0.8 = 560.
                params.width = new Double(mokaModel.getUserInfo().getHeight() * pecent).intValue();
                params.height = new Double(mokaModel.getUserInfo().getWidth() * pecent).intValue();
                params.setMargins(
                    new Double(mokaModel.getUserInfo().getY() * pecent).intValue(),
                    new Double((mokaModel.getWidth() - mokaModel.getUserInfo().getWidth() - mokaModel.getUserInfo().getX()) * pecent).intValue(),
                    0,
                    0
            );
            if (mokaType.equals("4")) {
                // For mokaType "4", only TYPE_CEBIAN text is resized, by the ratio of template
                // width to background width.
                double ratio = new Double(mokaModel.getWidth()) / new Double(mokaModel.getBgInfo().getWidth());
                if(userInfoType == TYPE_CEBIAN){
                    ratioTextSize(ratio);
                }
                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(rlMoka.getLayoutParams());
                params1.setMargins(0, 0, 0, 0);
                rlMoka.setLayoutParams(params1);
                rlMoka.setPadding(0, 0, 0, 0);
                // Templates 4005 and 4006 get a transparent moka with white text; other mokaType
                // "4" templates get a white moka with dark text.
                if (mokaModel.getId() == 4005 || mokaModel.getId() == 4006) {
                    rlMoka.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvNickName.setTextColor(getResources().getColor(R.color.white));
                    tvHeight.setTextColor(getResources().getColor(R.color.white));
                    tvWeight.setTextColor(getResources().getColor(R.color.white));
                    tvBust.setTextColor(getResources().getColor(R.color.white));
                    tvWaist.setTextColor(getResources().getColor(R.color.white));
                    tvHips.setTextColor(getResources().getColor(R.color.white));
                    tvShoes.setTextColor(getResources().getColor(R.color.white));
                    tvBirthday.setTextColor(getResources().getColor(R.color.white));
                } else {
                    rlMoka.setBackgroundColor(getResources().getColor(R.color.white));
                    tvNickName.setTextColor(getResources().getColor(R.color.black_font));
                    tvHeight.setTextColor(getResources().getColor(R.color.black_font));
                    tvWeight.setTextColor(getResources().getColor(R.color.black_font));
                    tvBust.setTextColor(getResources().getColor(R.color.black_font));
                    tvWaist.setTextColor(getResources().getColor(R.color.black_font));
                    tvHips.setTextColor(getResources().getColor(R.color.black_font));
                    tvShoes.setTextColor(getResources().getColor(R.color.black_font));
                    tvBirthday.setTextColor(getResources().getColor(R.color.black_font));
                }
                // When alwaysShowShadow is 1, the mipmap named moka_user_ plus the template id
                // goes behind the info panel and the colour switch is hidden. getIdentifier
                // returns 0 when no such resource exists, and setBackgroundResource(0) removes the
                // background.
                if (mokaModel.getUserInfo().getAlwaysShowShadow() == 1) {
                    int resId = getResources().getIdentifier("moka_user_" + mokaModel.getId(), "mipmap", appInfo.packageName);
                    userInfoView.setBackgroundResource(resId);
                    rlBlackorwhite.setVisibility(View.GONE);
                } else {
                    rlQrcode.setBackgroundColor(getResources().getColor(R.color.white));
                    rlBlackorwhite.setVisibility(View.VISIBLE);
                }
            }else{
                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(rlMoka.getLayoutParams());
                params1.setMargins(0, DensityUtil.dip2px(this, 5), 0, DensityUtil.dip2px(this, 6));
                rlMoka.setLayoutParams(params1);
                rlQrcode.setBackgroundColor(getResources().getColor(R.color.white));
            }
            rlMoka.addView(userInfoView, params);
        }
        // Creates one slot per template layout. Each slot inflates layout_moka_pic, gets its
        // bitmap, drag and click handlers, a scaled rectangle and padding, and is recorded in
        // imageViewList and replaceButtonList.
        for (int i = 0; i < mokaModel.getLayouts().size(); i++) {
            final MokaModelBean.LayoutsBean layout = mokaModel.getLayouts().get(i);
            RelativeLayout child = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_moka_pic, rlMoka, false);
            final PinchImageView imageView = (PinchImageView) child.findViewById(R.id.iv_pic);
            final ImageView ivReplace = (ImageView) child.findViewById(R.id.iv_replace);
            // Slot i shows bitmapList.get(i), so picList must hold at least one picture per
            // layout, in layout order; fewer makes this get throw. A picture that failed to
            // decode leaves its slot empty.
            imageView.setImageBitmap(bitmapList.get(i));
            // Drag-to-swap, measured in raw screen coordinates. Returning false for down and move
            // leaves the PinchImageView free to handle the gesture and fire its click; only a
            // finished swap returns true.
            imageView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    switch (event.getAction()) {
                        // Remembers the touched picture; the move and up cases measure against its
                        // on-screen rectangle.
                        case MotionEvent.ACTION_DOWN:
                            beginSwapView = (PinchImageView) v;
                            break;
                        case MotionEvent.ACTION_MOVE:
                            int[] location = new int[2];
                            beginSwapView.getLocationOnScreen(location);
                            int beginX = location[0];
                            int beginY = location[1];
                            int endX = beginX + beginSwapView.getWidth();
                            int endY = beginY + beginSwapView.getHeight();
                            // Once the finger leaves the start picture, the picture under it shows
                            // its stroke and all others hide theirs. Outside every picture nothing
                            // changes and the event is not consumed.
                            if (event.getRawX() < beginX
                                    || event.getRawX() > endX
                                    || event.getRawY() < beginY
                                    || event.getRawY() > endY) {   //引起交换的是第二个
                                PinchImageView swapView = getImageViewByPoint(imageViewList, event.getRawX(), event.getRawY());
                                if (swapView == null) {
                                    return false;
                                } else {
                                    for (PinchImageView pinchImageView : imageViewList) {
                                        View stroke = getImageViewStrokeView(pinchImageView);
                                        stroke.setVisibility(View.GONE);
                                    }
                                    View stroke = getImageViewStrokeView(swapView);
                                    stroke.setVisibility(View.VISIBLE);
                                }
                            }
                            break;
                        // All strokes are cleared first, so a release inside the start picture, or
                        // outside every picture, leaves none shown.
                        case MotionEvent.ACTION_UP:
                            int[] location1 = new int[2];
                            beginSwapView.getLocationOnScreen(location1);
                            int beginX1 = location1[0];
                            int beginY1 = location1[1];
                            int endX1 = beginX1 + beginSwapView.getWidth();
                            int endY1 = beginY1 + beginSwapView.getHeight();
                            for (PinchImageView imageView : imageViewList) {
                                View stroke = getImageViewStrokeView(imageView);
                                stroke.setVisibility(View.GONE);
                            }
                            if (event.getRawX() < beginX1
                                    || event.getRawX() > endX1
                                    || event.getRawY() < beginY1
                                    || event.getRawY() > endY1) {   //引起交换的是第二个
                                Drawable beginBitmap = beginSwapView.getDrawable();
                                PinchImageView swapView = getImageViewByPoint(imageViewList, event.getRawX(), event.getRawY());
                                if (swapView == null) {
                                    return false;
                                }
                                hideAllReplaceButton();
                                View stroke = getImageViewStrokeView(swapView);
                                stroke.setVisibility(View.GONE);
                                Drawable endBitmap = swapView.getDrawable();
                                // On release over another picture the two drawables trade places
                                // and scaleEnd runs on both. Returning true consumes the up event,
                                // so no click follows the swap.
                                beginSwapView.setImageDrawable(endBitmap);
                                beginSwapView.scaleEnd();
                                swapView.setImageDrawable(beginBitmap);
                                swapView.scaleEnd();
                                return true;
                            }
                            break;
                    }
                    return false;
                }
            });
            // Tapping a picture closes the settings panel if it is open. If any replace button is
            // showing, it hides them all; otherwise it shows this slot's button, so this path
            // shows at most one button at a time.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (llMokaSetting.getVisibility() == View.VISIBLE) {
                        AnimationSet set = (AnimationSet) AnimationUtils.loadAnimation(MokaEditHorizontalActivity.this, R.anim.moka_in_right);
                        llMokaSetting.setAnimation(set);
                        llMokaSetting.setVisibility(View.GONE);
                        set.setFillAfter(false);
                    }
                    if (isReplaceButtonShow()) {
                        hideAllReplaceButton();
                    } else {
                        ivReplace.setVisibility(View.VISIBLE);
                    }
                }
            });

            // Opens the gallery for a single compressed picture. The button becomes visible only
            // through a tap on its picture, and that tap's ACTION_DOWN has already stored the
            // picture in beginSwapView. reset is called on that picture, and it is kept in
            // replacePinchImageView for onActivityResult.
            ivReplace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PictureSelector.create(MokaEditHorizontalActivity.this)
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
                    beginSwapView.reset();
                    replacePinchImageView = beginSwapView;
                }
            });

            // Set on every pass of the loop, each call replacing the listener with an equal one. A
            // tap on the moka background, or on the top bar below, closes the settings panel and
            // hides any replace button.
            rlMoka.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (llMokaSetting.getVisibility() == View.VISIBLE) {
                        AnimationSet set = (AnimationSet) AnimationUtils.loadAnimation(MokaEditHorizontalActivity.this, R.anim.moka_in_right);
                        llMokaSetting.setAnimation(set);
                        llMokaSetting.setVisibility(View.GONE);
                        set.setFillAfter(false);
                    }
                    if (isReplaceButtonShow()) {
                        hideAllReplaceButton();
                    }
                }
            });
            llTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (llMokaSetting.getVisibility() == View.VISIBLE) {
                        AnimationSet set = (AnimationSet) AnimationUtils.loadAnimation(MokaEditHorizontalActivity.this, R.anim.moka_in_right);
                        llMokaSetting.setAnimation(set);
                        llMokaSetting.setVisibility(View.GONE);
                        set.setFillAfter(false);
                    }
                    if (isReplaceButtonShow()) {
                        hideAllReplaceButton();
                    }
                }
            });
            // Uses the same rotation and scaling as the info panel. Example with pecent 0.8 and a
            // 1200-wide template: a layout at x=0, y=0, w=600, h=1000 gives an 800 by 480 px slot
            // at left 0, top (1200 - 600 - 0) * 0.8 = 480.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(child.getLayoutParams());
            params.width = new Double(layout.getHeight() * pecent).intValue();
            params.height = new Double(layout.getWidth() * pecent).intValue();
            params.setMargins(new Double(layout.getY() * pecent).intValue(),
                    new Double((mokaModel.getWidth() - layout.getWidth() - layout.getX()) * pecent).intValue(),
                    0, 0);
            // For mokaType "4", padding is chosen by template id and slot index, leaving 2dp gaps
            // on chosen sides. Indexes a template does not list, and templates not listed at all,
            // keep the padding from layout_moka_pic.
            if (mokaType.equals("4")) {
                if (mokaModel.getId() == 4001) {
                    if (i == 0) {
                        child.setPadding(0, 0, 0, 0);
                    } else if(i == 1){
                        child.setPadding(DensityUtil.dip2px(this, 2), DensityUtil.dip2px(this, 2), 0, 0);
                    }else{
                        child.setPadding(DensityUtil.dip2px(this, 2), 0, 0, 0);
                    }
                }
                if (mokaModel.getId() == 4002 || mokaModel.getId() == 4003|| mokaModel.getId() == 4004 || mokaModel.getId() == 4006) {
                    if (i == 0 || i == 2) {
                        child.setPadding(0, 0, 0, 0);
                    } else if (i == 1) {
                        child.setPadding(0, DensityUtil.dip2px(this, 2), 0, 0);
                    }else if(i == 3 || i == 5){
                        child.setPadding(DensityUtil.dip2px(this, 2), 0, 0, 0);
                    }else if(i == 4){
                        child.setPadding(DensityUtil.dip2px(this, 2), DensityUtil.dip2px(this, 2), 0, 0);
                    }
                }
                if (mokaModel.getId() == 4005) {
                    child.setPadding(0, 0, 0, 0);
                }
            } else {
                // Other types get 1dp padding on every side, which leaves a 2dp gap between slots
                // that touch.
                child.setPadding(
                        DensityUtil.dip2px(this, 1),
                        DensityUtil.dip2px(this, 1),
                        DensityUtil.dip2px(this, 1),
                        DensityUtil.dip2px(this, 1)
                );
            }
            rlMoka.addView(child, params);
            imageViewList.add(imageView);
            replaceButtonList.add(ivReplace);
        }

        // The TYPE_FUCENG panel is added after the pictures so it lies over them. For mokaType "4"
        // its left margin is 0 instead of the scaled template y.
        if (userInfoType == TYPE_FUCENG) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(userInfoView.getLayoutParams());
            if (mokaType.equals("4")) {
                params.width = new Double(mokaModel.getUserInfo().getHeight() * pecent).intValue();
                params.height = new Double(mokaModel.getUserInfo().getWidth() * pecent).intValue();
                params.setMargins(
                        0,
                        new Double((mokaModel.getWidth() - mokaModel.getUserInfo().getWidth() - mokaModel.getUserInfo().getX()) * pecent).intValue(),
                        0,
                        0
                );
                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(rlMoka.getLayoutParams());
                params1.setMargins(0, 0, 0, 0);
                rlMoka.setLayoutParams(params1);
                rlMoka.setPadding(0, 0, 0, 0);
                rlMoka.setBackgroundColor(getResources().getColor(R.color.white));
                if (mokaModel.getUserInfo().getAlwaysShowShadow() == 1) {
                    int resId = getResources().getIdentifier("moka_user_" + mokaModel.getId(), "mipmap", appInfo.packageName);
                    userInfoView.setBackgroundResource(resId);
                }
                rlBlackorwhite.setVisibility(View.GONE);
            } else {
                // Otherwise the panel is 2dp narrower and sits 1dp further right than its scaled
                // template rectangle.
                params.width = new Double(mokaModel.getUserInfo().getHeight() * pecent).intValue() - DensityUtil.dip2px(this, 2);
                params.height = new Double(mokaModel.getUserInfo().getWidth() * pecent).intValue();
                params.setMargins(
                        new Double(mokaModel.getUserInfo().getY() * pecent).intValue() + DensityUtil.dip2px(this, 1),
                        new Double((mokaModel.getWidth() - mokaModel.getUserInfo().getWidth() - mokaModel.getUserInfo().getX()) * pecent).intValue(),
                        0,
                        0
                );
                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(rlMoka.getLayoutParams());
                params1.setMargins(0, DensityUtil.dip2px(this, 5), 0, DensityUtil.dip2px(this, 6));
                rlMoka.setLayoutParams(params1);
                rlQrcode.setBackgroundColor(getResources().getColor(R.color.white));
            }
            rlMoka.addView(userInfoView, params);
        }
        // For mokaType "4", rlMoka is sized to the rotated template and centred, and ivBg is sized
        // to the rotated background and shows the mipmap named moka_bg_ plus the template id.
        // rlMain takes the background size, and submit captures rlMain for this type.
        if (mokaType.equals("4")) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(rlMoka.getLayoutParams());
            params.width = new Double(mokaModel.getHeight() * pecent).intValue();
            params.height = new Double(mokaModel.getWidth() * pecent).intValue();
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            rlMoka.setLayoutParams(params);
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ivBg.getLayoutParams());
            params1.width = new Double(mokaModel.getBgInfo().getHeight() * pecent).intValue();
            params1.height = new Double(mokaModel.getBgInfo().getWidth() * pecent).intValue();
            params1.addRule(RelativeLayout.CENTER_IN_PARENT);
            ivBg.setLayoutParams(params1);
            int resId = getResources().getIdentifier("moka_bg_" + mokaModel.getId(), "mipmap", appInfo.packageName);
            ivBg.setImageResource(resId);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(rlMain.getLayoutParams());
            params2.width = new Double(mokaModel.getBgInfo().getHeight() * pecent).intValue();
            params2.height = new Double(mokaModel.getBgInfo().getWidth() * pecent).intValue();
            rlMain.setBackgroundColor(getResources().getColor(R.color.transparent));
            rlMain.setLayoutParams(params2);
            rlMoka.requestLayout();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The guide overlay shows until tv_yindao_sure stores false under yindao_isfirst_2; while
        // it is shown, the editor's children take no clicks.
        if (SharedPreferenceUtil.getSharedBooleanData(this, "yindao_isfirst_2", true)) {
            rlYindao.setVisibility(View.VISIBLE);
            rlMokaHorizontal.setChildClickable(false);
        } else {
            rlYindao.setVisibility(View.GONE);
            rlMokaHorizontal.setChildClickable(true);
        }
        Density.setOrientation(this);
    }

    /**
     * 保存记录
     */
    public void saveMokaRecord() {
        // Posts the template, the switch states and the QR flag of the finished moka; the response
        // is ignored. mHandler calls this after a successful save, so the values sent are the ones
        // in place at confirm time.
        Map<String, String> params = new HashMap<String, String>();
        params.put("template_id", "" + mokaModel.getId());
        params.put("template_name", "" + mokaModel.getName());
        params.put("from", "androidapp");

        params.put("isBwh", "" + isBwh);
        params.put("isBirthDay", "" + isBirthDay);
        // With a sub user id, has_qrcode is always "0"; otherwise it follows isShowXcode.
        if (!TextUtils.isEmpty(subUserId)) {
            params.put("sub_user_id", subUserId);
            params.put("has_qrcode", "0");
        } else {
            if (isShowXcode) {
                params.put("has_qrcode", "1");
            } else {
                params.put("has_qrcode", "0");
            }
        }
        // httpsUtil and apiManager are inherited fields. httpsUtil is created on first use, and
        // the map returned by setCommonParams is the one that is sent.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        params = httpsUtil.setCommonParams(params);
        new ResponseProcess<GeneralResult>(this, false) {
            @Override
            public void onResult(GeneralResult result) {

            }
        }.processResult(apiManager.saveMokaRecord(params));
    }

    /**
     * 根据imageView获取stroke
     *
     * @param imageView
     * @return stroke
     */
    public View getImageViewStrokeView(PinchImageView imageView) {
        // Looks up iv_stroke inside the picture's direct parent, which is the slot inflated from
        // layout_moka_pic.
        return ((View) imageView.getParent()).findViewById(R.id.iv_stroke);
    }

    /**
     * Returns the first view, in list order, whose on-screen rectangle contains the raw point,
     * edges included, or null if none does. Slots are listed in layout order, so where slots
     * overlap the earlier one wins.
     */
    public PinchImageView getImageViewByPoint(List<PinchImageView> imageViewList, float x, float y) {
        for (PinchImageView imageView : imageViewList) {
            int[] location = new int[2];
            imageView.getLocationOnScreen(location);
            int beginX = location[0];
            int beginY = location[1];
            int endX = beginX + imageView.getWidth();
            int endY = beginY + imageView.getHeight();
            if (x >= beginX && x <= endX && y >= beginY && y <= endY) {
                return imageView;
            }
        }
        return null;
    }

    /**
     * 隐藏所有替换按钮
     */
    public void hideAllReplaceButton() {
        // Hides every slot's replace button, whichever one was showing.
        for (ImageView imageView : replaceButtonList) {
            imageView.setVisibility(View.GONE);
        }
    }


    /**
     * 判断有没有显示替换按钮
     */
    public boolean isReplaceButtonShow() {
        // True as soon as one replace button is visible; an empty list gives false.
        for (ImageView imageView : replaceButtonList) {
            if (imageView.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * 将view转为bitmap
     */
    public Bitmap getViewBitmap(View view) {
        // Draws the view into a bitmap three times its pixel size, by scaling the canvas by 3
        // before draw and turning on bitmap filtering and anti-aliasing. A 960 by 600 view gives
        // 2880 by 1800 pixels, about 20.7 MB at 4 bytes each in ARGB_8888. The view must already
        // be laid out, since createBitmap throws for a zero width or height.
        PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth() * 3, view.getHeight() * 3, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(3, 3);
        canvas.setDrawFilter(drawFilter);
        view.draw(canvas);
        return bitmap;
    }

    public void saveBitmap(Bitmap bitmap) {
        // The file name is the current time in milliseconds. The directory is private to the app,
        // and Android names it app_tmp_moka_file. Any existing file with the same name is deleted
        // before writing.
        String name = System.currentTimeMillis() + ".png";
        File fileDir = getDir("tmp_moka_file", Context.MODE_PRIVATE);
        fileName = fileDir.getAbsolutePath() + "/" + name;
        mokaFile = new File(fileName);
        if (mokaFile.exists()) {
            mokaFile.delete();
        }
        FileOutputStream out;
        boolean saved = false;
        try {
            out = new FileOutputStream(mokaFile);
            // mokaType "4" is written as PNG, for which the quality value of 90 is ignored; other
            // types are written as JPEG at quality 95. saved becomes true only after compress
            // succeeds and the stream is flushed and closed.
            if(mokaType.equals("4")){
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)) {
                    out.flush();
                    out.close();
                    saved = true;
                }
            }else{
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                    out.flush();
                    out.close();
                    saved = true;
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The success message is sent only when the file was written and closed. Otherwise the
        // dialog is dismissed and editing is unblocked.
        if (!saved) {
            mHandler.sendEmptyMessage(2);
            return;
        }
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the loading dialog if it is showing and then finishes, consuming the key.
        // Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void submit() {
        // Shows the dialog and blocks taps on the editor on the main thread, then draws and writes
        // the moka on a new thread. saveBitmap reports back through mHandler, which unlocks the
        // editor only on failure.
        loadingDialog.show();
        rlMokaHorizontal.setChildClickable(false);
        new Thread(){
            @Override
            public void run() {
                super.run();
                if(mokaType.equals("4")){
                    // mokaType "4" captures rlMain, background included, and passes the bitmap to
                    // ImageUtil.getZoomImage with 4096 * 3 / 4 = 3072.0. Other types capture
                    // rlMoka alone.
                    saveBitmap(ImageUtil.getZoomImage(getViewBitmap(rlMain),4096d * 3/4));
                }else{
                    saveBitmap(getViewBitmap(rlMoka));
                }
            }
        }.start();
    }

    public void changeColor() {
        // Applies the scheme stored in bgColor, then flips the field, so repeated calls alternate.
        // From the start value 1, the first call gives a white background with black_font text and
        // the second gives a black_bg2 background with white text. TYPE_FUCENG changes only the
        // moka background; TYPE_HUANRAO also recolours its second set of values and swaps the
        // title image.
        if (bgColor == 1) {
            if (userInfoType == TYPE_FUCENG) {
                rlMoka.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                if (userInfoType == TYPE_HUANRAO) {
                    tvHeight1.setTextColor(getResources().getColor(R.color.black_font));
                    tvWeight1.setTextColor(getResources().getColor(R.color.black_font));
                    tvBust1.setTextColor(getResources().getColor(R.color.black_font));
                    tvWaist1.setTextColor(getResources().getColor(R.color.black_font));
                    tvHips1.setTextColor(getResources().getColor(R.color.black_font));
                    tvShoes1.setTextColor(getResources().getColor(R.color.black_font));
                    tvBirthday1.setTextColor(getResources().getColor(R.color.black_font));
                    ivTopName.setImageResource(R.mipmap.icon_moka_huanrao_black);
                }
                userInfoView.setBackgroundColor(getResources().getColor(R.color.white));
                // The light scheme leaves the QR area transparent over the white panel.
                rlQrcode.setBackgroundColor(getResources().getColor(R.color.transparent));
                rlMoka.setBackgroundColor(getResources().getColor(R.color.white));
                tvNickName.setTextColor(getResources().getColor(R.color.black_font));
                tvHeight.setTextColor(getResources().getColor(R.color.black_font));
                tvWeight.setTextColor(getResources().getColor(R.color.black_font));
                tvBust.setTextColor(getResources().getColor(R.color.black_font));
                tvWaist.setTextColor(getResources().getColor(R.color.black_font));
                tvHips.setTextColor(getResources().getColor(R.color.black_font));
                tvShoes.setTextColor(getResources().getColor(R.color.black_font));
                tvBirthday.setTextColor(getResources().getColor(R.color.black_font));
            }

            bgColor = 0;
        } else if (bgColor == 0) {
            if (userInfoType == TYPE_FUCENG) {
                rlMoka.setBackgroundColor(getResources().getColor(R.color.black_bg2));
            } else {
                if (userInfoType == TYPE_HUANRAO) {
                    tvHeight1.setTextColor(getResources().getColor(R.color.white));
                    tvWeight1.setTextColor(getResources().getColor(R.color.white));
                    tvBust1.setTextColor(getResources().getColor(R.color.white));
                    tvWaist1.setTextColor(getResources().getColor(R.color.white));
                    tvHips1.setTextColor(getResources().getColor(R.color.white));
                    tvShoes1.setTextColor(getResources().getColor(R.color.white));
                    tvBirthday1.setTextColor(getResources().getColor(R.color.white));
                    ivTopName.setImageResource(R.mipmap.icon_moka_huanrao);
                }
                // The dark scheme puts bg_user_info_left behind the panel and gives the QR area a
                // white backing.
                userInfoView.setBackgroundResource(R.drawable.bg_user_info_left);
                rlMoka.setBackgroundColor(getResources().getColor(R.color.black_bg2));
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
            bgColor = 1;
        }
    }

    /**
     * Shows the QR code and gives the info layout the margins it has with the code; the switch
     * and the show button both come here.
     */
    private void showQrcode() {
        isShowXcode = true;
        rlQrcode.setVisibility(View.VISIBLE);
        // ivShowXcode shows the checked icon while the code is visible.
        ivShowXcode.setImageResource(R.mipmap.icon_checked);
        layoutWithQrcode();
    }

    /**
     * The floating and surround layouts with the QR code shown: the start with an avatar and
     * showQrcode() both use it.
     */
    private void layoutWithQrcode() {
        /**
         * 浮层
         */
        if (userInfoType == TYPE_FUCENG) {
            // With the code shown, the TYPE_FUCENG column keeps 10dp on the left and 67dp on the
            // right, and the name is left-aligned. Without the code, margins are zero and the name
            // is centred.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(llMianFuceng.getLayoutParams());
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.addRule(RelativeLayout.CENTER_VERTICAL, reFeceng.getId());
            params.setMargins(DensityUtil.dip2px(this, 10), 0, DensityUtil.dip2px(this, 67), 0);
            llMianFuceng.setGravity(Gravity.CENTER_HORIZONTAL);
            llMianFuceng.setLayoutParams(params);

                /*
                 * 昵称
                 * */
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(tvNickName.getLayoutParams());
            params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
            params1.setMargins(0, 0, 0, 0);
            tvNickName.setGravity(Gravity.LEFT);
            tvNickName.setLayoutParams(params1);
            /*
             * main
             * */
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(llMian1.getLayoutParams());
            params2.width = LinearLayout.LayoutParams.MATCH_PARENT;
            params2.setMargins(0, 0, 0, 0);
            llMian1.setGrivate(1);
            llMian1.setLayoutParams(params2);
            userInfoView.requestLayout();
        }
        /**
         * 环绕
         */
        if (userInfoType == TYPE_HUANRAO) {
            // With the code shown, TYPE_HUANRAO shows tv_look and hides the shoe, measurement and
            // birthday rows along with their two switches. The info column sits 20dp from the
            // left, above tv_look.
            tvLook.setVisibility(View.VISIBLE);
            llShoes.setVisibility(View.GONE);
            llBust.setVisibility(View.GONE);
            llWaist.setVisibility(View.GONE);
            llHips.setVisibility(View.GONE);
            llBirthDay.setVisibility(View.GONE);
            rlSanwei.setVisibility(View.GONE);
            lineSanwei.setVisibility(View.GONE);
            rlBirthday.setVisibility(View.GONE);
            lineBirthday.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(llMian.getLayoutParams());
            params.addRule(RelativeLayout.ABOVE, tvLook.getId());
            params.setMargins(DensityUtil.dip2px(this, 20), 0, 0, 0);
            llMian.setLayoutParams(params);
            if (mokaType.equals("1")) {
                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(tvNickName.getLayoutParams());
                params1.setMargins(DensityUtil.dip2px(this, 20), DensityUtil.dip2px(this, 3), 0, 0);
                params1.addRule(RelativeLayout.ABOVE, llMian.getId());
                tvNickName.setLayoutParams(params1);
                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(reHuanrao.getLayoutParams());
                params2.setMargins(0, 0, 0, DensityUtil.dip2px(this, 6));
                reHuanrao.setLayoutParams(params2);
            } else {
                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(tvNickName.getLayoutParams());
                params1.addRule(RelativeLayout.CENTER_HORIZONTAL, reHuanrao.getId());
                params1.setMargins(0, DensityUtil.dip2px(this, 9), 0, 0);
                tvNickName.setLayoutParams(params1);
                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(reHuanrao.getLayoutParams());
                params2.setMargins(0, 0, 0, DensityUtil.dip2px(this, 3));
                reHuanrao.setLayoutParams(params2);
            }
            userInfoView.requestLayout();
        }
    }

    public void checkQrcode() {
        // Asks the server before hiding the QR code. All hiding and re-layout happens in onResult,
        // so the code stays visible until a result arrives.
        Map<String, String> params = new HashMap<>();
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        params = httpsUtil.setCommonParams(params);
        new ResponseProcess<RemoveQrcodeInfo>(this, false) {
            @Override
            public void onResult(RemoveQrcodeInfo removeQrcodeInfo) {
                // Applies the same no-code layout that getUserInfo uses for an empty avatar.
                isShowXcode = false;
                rlQrcode.setVisibility(View.GONE);
                if (userInfoType == TYPE_FUCENG) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(llMianFuceng.getLayoutParams());
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    params.addRule(RelativeLayout.CENTER_VERTICAL, reFeceng.getId());
                    params.setMargins(0, 0, 0, 0);
                    llMianFuceng.setLayoutParams(params);

                    /*
                     * 昵称
                     * */
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(tvNickName.getLayoutParams());
                    params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params1.setMargins(0, 0, 0, 0);
                    tvNickName.setGravity(Gravity.CENTER_HORIZONTAL);
                    tvNickName.setLayoutParams(params1);
                    /*
                     * main
                     * */
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(llMian1.getLayoutParams());
                    params2.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params2.setMargins(0, 0, 0, 0);
                    llMian1.setGrivate(2);
                    llMian1.setLayoutParams(params2);

                    userInfoView.requestLayout();
                }
                if (userInfoType == TYPE_HUANRAO) {
                    // The switch listeners are attached by now, unlike in getUserInfo. The margins
                    // set further down come after these calls, so they are the ones that remain.
                    switchBirthday.setChecked(false);
                    switchSanwei.setChecked(false);
                    tvLook.setVisibility(View.GONE);
                    llShoes.setVisibility(View.VISIBLE);
                    llBust.setVisibility(View.GONE);
                    llWaist.setVisibility(View.GONE);
                    llHips.setVisibility(View.GONE);
                    llBirthDay.setVisibility(View.GONE);
                    rlSanwei.setVisibility(View.VISIBLE);
                    lineSanwei.setVisibility(View.VISIBLE);
                    rlBirthday.setVisibility(View.VISIBLE);
                    lineBirthday.setVisibility(View.VISIBLE);
                    if (mokaType.equals("1")) {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(llMian.getLayoutParams());
                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, reHuanrao.getId());
                        params.addRule(RelativeLayout.CENTER_HORIZONTAL, reHuanrao.getId());
                        llMian.setGravity(Gravity.CENTER_HORIZONTAL);
                        llMian.setLayoutParams(params);
                        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(tvNickName.getLayoutParams());
                        params1.addRule(RelativeLayout.ABOVE, llMian.getId());
                        params1.addRule(RelativeLayout.CENTER_HORIZONTAL, reHuanrao.getId());
                        params1.setMargins(0, DensityUtil.dip2px(MokaEditHorizontalActivity.this, 3), 0, 0);
                        tvNickName.setLayoutParams(params1);
                        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(reHuanrao.getLayoutParams());
                        params2.setMargins(0, 0, 0, DensityUtil.dip2px(MokaEditHorizontalActivity.this, 15));
                        reHuanrao.setLayoutParams(params2);
                    } else {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(llMian.getLayoutParams());
                        params.addRule(RelativeLayout.ABOVE, R.id.iv_zanwei);
                        params.addRule(RelativeLayout.CENTER_HORIZONTAL, reHuanrao.getId());
                        llMian.setGravity(Gravity.CENTER_HORIZONTAL);
                        llMian.setLayoutParams(params);
                        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(tvNickName.getLayoutParams());
                        params1.addRule(RelativeLayout.CENTER_HORIZONTAL, reHuanrao.getId());
                        params1.setMargins(0, DensityUtil.dip2px(MokaEditHorizontalActivity.this, 9), 0, 0);
                        tvNickName.setLayoutParams(params1);
                        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(reHuanrao.getLayoutParams());
                        params2.setMargins(0, 0, 0, DensityUtil.dip2px(MokaEditHorizontalActivity.this, 13));
                        reHuanrao.setLayoutParams(params2);
                    }
                    userInfoView.requestLayout();
                }
            }
        }.processResult(apiManager.getMoveQrcode(params));
    }

    @OnClick({R.id.iv_back, R.id.ll_change_color, R.id.ll_show_setting, R.id.ll_show_xcode, R.id.tv_sure,
            R.id.tv_yindao_sure})
    public void onViewClicked(View view) {
        // ButterKnife routes taps on the six listed views here.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_change_color:
                changeColor();
                break;
            case R.id.ll_show_setting:
                // Slides the settings panel in with moka_in_left, keeping its end state, or out
                // with moka_in_right, not keeping it. Any replace button is hidden either way.
                if (llMokaSetting.getVisibility() == View.VISIBLE) {
                    AnimationSet set = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.moka_in_right);
                    llMokaSetting.setAnimation(set);
                    llMokaSetting.setVisibility(View.GONE);
                    set.setFillAfter(false);
                } else {
                    AnimationSet set = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.moka_in_left);
                    llMokaSetting.setAnimation(set);
                    llMokaSetting.setVisibility(View.VISIBLE);
                    set.setFillAfter(true);
                }
                if (isReplaceButtonShow()) {
                    hideAllReplaceButton();
                }

                break;
            // This button toggles through the same paths as the switch. Hiding goes through the
            // server check, while showing is local and restores the QR layout and the switch.
            case R.id.ll_show_xcode:
                if (isShowXcode) {
                    checkQrcode();
                } else {
                    showQrcode();
                    switchErweima.setChecked(true);
                }
                break;
            case R.id.tv_sure:
                // The replace buttons sit inside the captured slots, so they and an open settings
                // panel are hidden before the capture.
                hideAllReplaceButton();
                if (llMokaSetting.getVisibility() == View.VISIBLE) {
                    AnimationSet set = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.moka_in_right);
                    llMokaSetting.setAnimation(set);
                    llMokaSetting.setVisibility(View.GONE);
                    set.setFillAfter(false);
                }
                // With false, onWindowFocusChanged only calls the superclass, so the immersive
                // flags are not reapplied here.
                onWindowFocusChanged(false);
                submit();
                break;
            case R.id.tv_yindao_sure:
                // Stores that the guide was seen, so later onResume calls keep it hidden.
                SharedPreferenceUtil.setSharedBooleanData(this, "yindao_isfirst_2", false);
                rlYindao.setVisibility(View.GONE);
                rlMokaHorizontal.setChildClickable(true);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a successful gallery pick fills the slot held in replacePinchImageView. The first
        // selected item supplies the original path, the compressed path and the big thumbnail
        // path.
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                MediaBean media = new MediaBean();
                media.setBucketId("");
                // Android Q and later take the path from getAndroidQToPath; earlier versions use
                // getPath.
                if (SdkVersionUtils.checkedAndroid_Q()) {
                    media.setOriginalPath(PictureSelector.obtainMultipleResult(intent).get(0).getAndroidQToPath());
                } else {
                    media.setOriginalPath(PictureSelector.obtainMultipleResult(intent).get(0).getPath());
                }
                media.setThumbnailSmallPath(PictureSelector.obtainMultipleResult(intent).get(0).getCompressPath());
                media.setThumbnailBigPath(PictureSelector.obtainMultipleResult(intent).get(0).getPath());

                // prefer the compressed file, fall back to the original
                if (media.getThumbnailSmallPath() != null && !media.getThumbnailSmallPath().equals("")) {

                    try {
                        FileInputStream f = new FileInputStream(media.getThumbnailSmallPath());
                        Bitmap bitmap = BitmapFactory.decodeStream(f);
                        // Only IOException is caught, and it covers a file that does not exist.
                        // The replace button hides only after the file opened and was decoded.
                        replacePinchImageView.setImageBitmap(bitmap);
                        hideAllReplaceButton();
                        f.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        FileInputStream f = new FileInputStream(media.getOriginalPath());
                        Bitmap bitmap = BitmapFactory.decodeStream(f);
                        replacePinchImageView.setImageBitmap(bitmap);
                        hideAllReplaceButton();
                        f.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
