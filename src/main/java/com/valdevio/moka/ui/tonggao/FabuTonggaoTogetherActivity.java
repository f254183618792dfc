/*
 * Runs the screen where a user fills in and publishes one notice for the category whose id arrives
 * as the "item_id" extra. onResume calls getBefore, which loads that category's publishing rules
 * and either shows the form or replaces it with a status panel, and also restores a saved content
 * draft. The user picks an area, a sex requirement, a fee mode with amount and unit, writes a
 * description and adds up to nine images; check validates these fields. If images were added,
 * uploadImages uploads them and posts their comma-joined keys through mHandler to submit;
 * otherwise submit runs at once. Leaving with back or the back arrow saves the text as a draft,
 * and pub_location is sent with the request once a location callback has filled it.
 */
package com.valdevio.moka.ui.tonggao;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.tonggao.FabuTonggaoPhotoAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.FabuTonggaoTogetherInfo;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.LocationBean;
import com.valdevio.moka.entity.LocationOption;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.entity.TonggaoBeforeInfor;
import com.valdevio.moka.entity.UserSetInfor;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.MadouRechargeActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.LayoutUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.TextUtils;
import com.valdevio.moka.utils.imagesutil.GlideEngine;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.PrivateNoticeWindow;
import com.valdevio.moka.view.RoundRectLayout;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.ConfirmDialog5;
import com.valdevio.moka.view.dialog.LoadingDialog;
import com.valdevio.moka.view.dialog.OneButtonDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements TencentLocationListener so that this activity receives the fixes requested in
 * requestLocation through onLocationChanged and onStatusUpdate.
 */
public class FabuTonggaoTogetherActivity extends BaseActivity implements TencentLocationListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.ll_tonggao_area)
    LinearLayout llTonggaoArea;
    @BindView(R.id.tv_tonggao_area)
    TextView tvTonggaoArea;
    @BindView(R.id.iv_tonggao_area_arrow)
    ImageView ivTonggaoAreaArrow;
    @BindView(R.id.iv_tonggao_area)
    ImageView ivTonggaoArea;
    /**
     * Despite its name, this flow layout shows the three sex-requirement tags built in
     * initPickerView, and its selection sets need_sex.
     */
    @BindView(R.id.fl_tonggao_reward_type)
    TagFlowLayout flTonggaoRewardType;
    @BindView(R.id.tv_get_money_qujian)
    TextView tvGetMoneyQujian;
    @BindView(R.id.iv_get_money_qujian)
    ImageView ivGetMoneyQujian;
    /**
     * Fixed-price input, read into fee by check only when moneyType is "1".
     */
    @BindView(R.id.et_get_money_single)
    EditText etGetMoneySingle;
    @BindView(R.id.ll_get_money_single)
    LinearLayout llGetMoneySingle;
    /**
     * Start and end of the price range, read into money_min and money_max by check when moneyType
     * is "2".
     */
    @BindView(R.id.et_get_money_mult_start)
    EditText etGetMoneyMultStart;
    @BindView(R.id.et_get_money_mult_end)
    EditText etGetMoneyMultEnd;
    @BindView(R.id.ll_get_money_mult_end)
    LinearLayout llGetMoneyMultEnd;
    @BindView(R.id.ll_get_money_mult_start)
    LinearLayout llGetMoneyMultStart;
    @BindView(R.id.ll_get_money_mult)
    LinearLayout llGetMoneyMult;
    @BindView(R.id.iv_get_money_danwei)
    ImageView ivGetMoneyDanwei;
    @BindView(R.id.tv_get_money_danwei)
    TextView tvGetMoneyDanwei;
    @BindView(R.id.ll_get_money_danwei)
    LinearLayout llGetMoneyDanwei;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Tapping this row toggles between fixed price and range; the visibility of llGetMoneySingle
     * records which mode is active.
     */
    @BindView(R.id.ll_get_money_qujian)
    LinearLayout llGetMoneyQujian;
    /**
     * Holds all amount inputs; it is hidden when the negotiated-fee option is picked, because then
     * no amount is checked or sent.
     */
    @BindView(R.id.rl_get_money)
    RelativeLayout rlGetMoney;
    @BindView(R.id.rl_rect0)
    RoundRectLayout rlRect0;
    @BindView(R.id.tv_image_title)
    TextView tvImageTitle;
    /**
     * Grid of picked images backed by mediaBeanList through adapter.
     */
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.iv_tonggao_gift_yes)
    ImageView ivTonggaoGiftYes;
    @BindView(R.id.tv_tonggao_gift_yes)
    TextView tvTonggaoGiftYes;
    @BindView(R.id.ll_tonggao_gift_yes)
    LinearLayout llTonggaoGiftYes;
    @BindView(R.id.iv_tonggao_gift_no)
    ImageView ivTonggaoGiftNo;
    @BindView(R.id.tv_tonggao_gift_no)
    TextView tvTonggaoGiftNo;
    @BindView(R.id.ll_tonggao_gift_no)
    LinearLayout llTonggaoGiftNo;
    @BindView(R.id.rl_tonggao_gift)
    RelativeLayout rlTonggaoGift;
    @BindView(R.id.rl_rect4)
    RoundRectLayout rlRect4;
    @BindView(R.id.et_tonggao_content)
    EditText etTonggaoContent;
    @BindView(R.id.tv_tonggao_content)
    TextView tvTonggaoContent;
    @BindView(R.id.rl_rect5)
    RoundRectLayout rlRect5;
    @BindView(R.id.tv_tonggao_long_area)
    TextView tvTonggaoLongArea;
    @BindView(R.id.rl_tonggao_area)
    RelativeLayout rlTonggaoArea;
    @BindView(R.id.tv_money_type)
    TextView tvMoneyType;
    @BindView(R.id.rl_money_type)
    RelativeLayout rlMoneyType;
    @BindView(R.id.rl_weixin_gzh)
    RelativeLayout rlWeixinGzh;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_title)
    TextView tvPermissionTitle;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    /**
     * The text this button carries is the only thing onViewClicked uses to decide what a tap on it
     * does, so every text set in getBefore or submit must match a branch there to do anything.
     */
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    /**
     * Status panel that replaces the form for blocked states and for the success message; while it
     * is visible, onResume skips getBefore.
     */
    @BindView(R.id.ll_permission)
    LinearLayout llPermission;
    /**
     * Scrolling form; it is hidden whenever llPermission is shown.
     */
    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;
    @BindView(R.id.et_tonggao_reward_product)
    EditText etTonggaoRewardProduct;
    @BindView(R.id.et_tonggao_reward_product_value)
    EditText etTonggaoRewardProductValue;
    @BindView(R.id.tv_tonggao_reward_product_value_danwei)
    TextView tvTonggaoRewardProductValueDanwei;
    @BindView(R.id.rl_tonggao_reward_product)
    RelativeLayout rlTonggaoRewardProduct;
    @BindView(R.id.rl_tonggao_reward_product_value)
    RelativeLayout rlTonggaoRewardProductValue;
    @BindView(R.id.ll_tonggao_sex)
    LinearLayout llTonggaoSex;
    @BindView(R.id.rl_tonggao_sex)
    RelativeLayout rlTonggaoSex;
    /**
     * Image hint from the server config; it is hidden when that hint is empty.
     */
    @BindView(R.id.tv_image_tips)
    TextView tvImageTips;

    /**
     * Adapter over mediaBeanList; it reports add taps and delete taps back through the listener
     * set in initView.
     */
    private FabuTonggaoPhotoAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    private ConfirmDialog confirmDialog;
    private OneButtonDialog resultDialog;
    /**
     * User data parsed from shared preferences in initView; after a successful publish it decides
     * whether the subscribe row rlWeixinGzh is shown.
     */
    private UserSetInfor userBean;
    private LoadingDialog loadingDialog1;
    private OptionsPickerView<String> moneyTypePickerView;
    /**
     * Stays null until the first getBefore response arrives; the area, fee-type and publish clicks
     * do nothing before then, and check and submit read the config and need_coin from it.
     */
    private TonggaoBeforeInfor tonggaoBeforeInfor;
    private TencentLocationManager locationManager;
    private PrivateNoticeWindow privateNoticeWindow;
    /**
     * Category id from the launching intent; it is sent as cate_id and is also part of the draft
     * key in shared preferences.
     */
    private String item_id = "";

    //支付金额方式
    private String[] moneyTypeOptions = new String[]{"支付费用-费用协商","支付费用-手动输入"};
    /**
     * Two-level province and city picker built in initLocation; it stays null if reading or
     * parsing the asset fails.
     */
    private OptionsPickerView<LocationOption> pvArea;
    private String provinceName="";
    private String cityName="";
    private List<String> sexTagList = new ArrayList<>();
    private TagAdapter<String> sexAdapter;
    //支付单位
    private String[] moneyDanweiOptions = new String[]{"/月","/周","/单"};
    private OptionsPickerView<String> moneyDanweiPickerView;
    /**
     * Images picked so far; the picker's maxSelectNum of 9 minus this size keeps the total at nine
     * or fewer.
     */
    private List<MediaBean> mediaBeanList = new ArrayList<>();
    /**
     * Empty until a fee mode is picked, which check rejects; both picker options set it to "1".
     */
    private String fee_type="";   //支付费用类型 1支付费用
    /**
     * "-1" marks the negotiated-fee option and makes check and submit skip all amount fields;
     * otherwise check overwrites it with the fixed-price input.
     */
    private String fee="";   //-1是费用面谈
    /**
     * Starts as "2" to match the range layout that initView shows first.
     */
    private String moneyType="2";  //费用方式  1 一口价 2 区间价格
    private String money_min="";  //费用区间时最小价格
    private String money_max="";  //费用区间时最大价格
    /**
     * Stays empty until a unit is picked; check then refuses to publish and opens the unit picker.
     */
    private String money_unit="";//支付单位  3单    7周    8月
    /**
     * Both ids hold "" when nothing is chosen, "-1" after the area toggle row is selected, or the
     * codes from the area picker; check only requires cityId to be non-empty.
     */
    private String provinceId = "";
    private String cityId = "";
    /**
     * Set only by the sex tags: "1" for 男, "2" for 女 and "-1" for 不限; it stays empty until one is
     * selected.
     */
    private String need_sex = "";
    private String content = "";
    /**
     * Filled as "longitude,latitude" by onLocationChanged; it is sent empty if no fix has arrived.
     */
    private String pub_location = "";

    /**
     * Draft object whose content is saved in setdrafts and restored in getBefore; getBefore may
     * replace it with the parsed stored copy.
     */
    private FabuTonggaoTogetherInfo fabuTonggaoTogetherInfo = new FabuTonggaoTogetherInfo();


    /**
     * Created on the thread that builds the activity, so upload callbacks that post through it
     * have submit run on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // What 1 carries the comma-joined upload keys built in uploadImages as its obj.
                case 1:
                    String img = (String) msg.obj;
                    submit(img);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabu_tonggao_together);
        // Binding must come before initView, which uses the bound views straight away.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    private void initView() {
        // Shared flag that onResume checks: true lets it call getBefore, and it is set false while
        // the image picker is open so that coming back does not reload the form and draft.
        APPConstants.isGetMyTonggao = true;
        tvFabu.setVisibility(View.GONE);
        // Parses the stored user JSON; userBean is only read after a successful publish, and only
        // when it is non-null.
        String useBeanJson = SharedPreferenceUtil.getSharedStringData(this, "moka_user_bean");
        userBean = new Gson().fromJson(useBeanJson,
                new TypeToken<UserSetInfor>() {
                }.getType());

        // The same id is used as cate_id in both requests and in the draft key
        // "fabuTonggaoTogetherInfo" + item_id + user_id.
        item_id = getIntent().getStringExtra("item_id");
        loadingDialog1 = new LoadingDialog(this, "发布中...");
        confirmDialog = new ConfirmDialog(this);
        resultDialog = new OneButtonDialog(this);
        // Start in range-price mode so that the visible inputs match moneyType "2".
        llGetMoneySingle.setVisibility(View.GONE);
        llGetMoneyMult.setVisibility(View.VISIBLE);
        tvGetMoneyQujian.setTextColor(getResources().getColor(R.color.black_font));
        ivGetMoneyQujian.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
        moneyType = "2";
        mediaBeanList.clear();
        adapter = new FabuTonggaoPhotoAdapter(this, mediaBeanList);
        gridLayoutManager = new GridLayoutManager(this,3);
        // The next setLayoutManager call replaces this non-scrolling manager, so the three-column
        // grid is the one that lays out the photos.
        rvPhoto.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvPhoto.setAdapter(adapter);
        rvPhoto.setLayoutManager(gridLayoutManager);
        adapter.setOnItemSettingsClickListener(new FabuTonggaoPhotoAdapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(int position) {
                //从相册选择图片
                APPConstants.isGetMyTonggao = false;
                PictureSelector.create(FabuTonggaoTogetherActivity.this)
                        //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_Sina_style)//主题样式设置 具体参考 values/styles
                        .maxSelectNum(9-mediaBeanList.size())// 最大图片选择数量 int
                        .minSelectNum(1)//最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .isCamera(false)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .enableCrop(false)//是否裁剪
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(false)//同步true或异步false 压缩 默认同步
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .openClickSound(false)// 是否开启点击声音 true or false
                        .minimumCompressSize(2048)// int,小于2048kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onDeleteClick(int position) {
                // Removes the image at the tapped position; indexes shift, so a full rebind
                // follows.
                mediaBeanList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        clearKeyWords();
        initPickerView();
    }

    /**
     * Gives six inputs the same focus listener: when one of them loses focus, the soft keyboard is
     * hidden using the decor view's window token.
     */
    private void clearKeyWords() {
        etGetMoneySingle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // 此处为失去焦点时的处理内容
                if (hasFocus == false) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
                            0);
                }
            }
        });
        etGetMoneyMultStart.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // 此处为失去焦点时的处理内容
                if (hasFocus == false) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
                            0);
                }
            }
        });
        etGetMoneyMultEnd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // 此处为失去焦点时的处理内容
                if (hasFocus == false) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
                            0);
                }
            }
        });
        etTonggaoRewardProduct.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // 此处为失去焦点时的处理内容
                if (hasFocus == false) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
                            0);
                }
            }
        });
        etTonggaoRewardProductValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // 此处为失去焦点时的处理内容
                if (hasFocus == false) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
                            0);
                }
            }
        });
        etTonggaoContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // 此处为失去焦点时的处理内容
                if (hasFocus == false) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
                            0);
                }
            }
        });
    }

    /**
     * Builds the sex tags, the fee-mode picker and the unit picker, then calls initLocation, which
     * builds the area picker last.
     */
    private void initPickerView() {
        sexTagList.clear();
        sexTagList.add("男");
        sexTagList.add("女");
        sexTagList.add("不限");
        // Each tag is inflated from item_tag and sized to 50 by 25 dp with a 15 dp right margin,
        // converted to pixels by DensityUtil.
        sexAdapter = new TagAdapter<String>(sexTagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                CheckedTextView tv = (CheckedTextView) LayoutInflater.from(FabuTonggaoTogetherActivity.this)
                        .inflate(R.layout.item_tag, flTonggaoRewardType, false);
                tv.setText(s);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(tv.getLayoutParams());
                layoutParams.width = DensityUtil.dip2px(FabuTonggaoTogetherActivity.this, 50);
                layoutParams.height = DensityUtil.dip2px(FabuTonggaoTogetherActivity.this, 25);
                layoutParams.setMargins(0, 0, DensityUtil.dip2px(FabuTonggaoTogetherActivity.this, 15), 0);
                tv.setPadding(0, 0, 0, 0);
                tv.setTextSize(12.0f);
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                tv.setLayoutParams(layoutParams);
                return tv;
            }
        };

        flTonggaoRewardType.setAdapter(sexAdapter);
        flTonggaoRewardType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // need_sex is only updated when the layout still has a selection after the tap, so
                // tapping a selected tag to clear it leaves the previous value in need_sex.
                if (flTonggaoRewardType.getSelectedList().size() > 0) {
                    if(sexTagList.get(position).equals("男")) {
                        need_sex = "1";
                    }
                    if(sexTagList.get(position).equals("女")) {
                        need_sex = "2";
                    }
                    if(sexTagList.get(position).equals("不限")) {
                        need_sex = "-1";
                    }
                }
                // Returning false leaves tag selection handling to TagFlowLayout.
                return false;
            }
        });
        //支付金额的方式
        moneyTypePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Negotiated fee: fee becomes "-1" and the amount area is hidden, so check skips
                // the amount and unit checks and submit sends only fee "-1".
                if ("支付费用-费用协商".equals(moneyTypeOptions[options1])) {
                    fee_type = "1";
                    fee = "-1";
                    rlGetMoney.setVisibility(View.GONE);
                }
                // Manual entry: fee is cleared and the amount area is shown, so check reads the
                // amount from the inputs for the current moneyType.
                if ("支付费用-手动输入".equals(moneyTypeOptions[options1])) {
                    fee_type = "1";
                    fee = "";
                    rlGetMoney.setVisibility(View.VISIBLE);
                }
                tvMoneyType.setText(moneyTypeOptions[options1]);
            }
        }).setTitleText("选择通告费用")                                    //设置标题
                .setDecorView(((ViewGroup)getWindow().getDecorView().findViewById(android.R.id.content)))
                .build();
        // Sets the status bar back to white whenever the picker is dismissed.
        moneyTypePickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        moneyTypePickerView.setPicker(Arrays.asList(moneyTypeOptions));
        //支付单位
        moneyDanweiPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if ("/月".equals(moneyDanweiOptions[options1])) {
                    money_unit = "8";
                }
                if ("/周".equals(moneyDanweiOptions[options1])) {
                    money_unit = "7";
                }
                if ("/单".equals(moneyDanweiOptions[options1])) {
                    money_unit = "3";
                }
                tvGetMoneyDanwei.setText(moneyDanweiOptions[options1]);
                // Updates the unit arrow icon, and requestLayout lets the row resize to the new
                // label.
                ivGetMoneyDanwei.setImageResource(R.mipmap.icon_down_sanjiao);
                llGetMoneyDanwei.requestLayout();
            }
        }).setTitleText("选择费用单位")                                    //设置标题
                .setDecorView(((ViewGroup)getWindow().getDecorView().findViewById(android.R.id.content)))
                .build();
        moneyDanweiPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        moneyDanweiPickerView.setPicker(Arrays.asList(moneyDanweiOptions));
        initLocation();
    }

    /**
     * Reads the BRCity.json asset and builds two parallel lists in which cityList.get(i) holds the
     * cities of provinceList.get(i), then builds pvArea from them; any exception while reading or
     * parsing is only printed, and pvArea is then not built.
     */
    public void initLocation() {
        InputStreamReader inputStreamReader = null;
            try {
            inputStreamReader = new InputStreamReader(getAssets().open("BRCity.json"),"UTF-8");
            BufferedReader reader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            String line;
            // Lines are joined without newlines, which the JSON parser accepts because line breaks
            // are only whitespace between tokens.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
            inputStreamReader.close();
            List<LocationBean> optionsDate = new Gson().fromJson(sb.toString(),
                    new TypeToken<List<LocationBean>>(){}.getType());

            List<LocationOption> provinceList = new ArrayList<>();
            List<List<LocationOption>> cityList = new ArrayList<>();


            // Each province is copied to a LocationOption, and its city list is copied the same
            // way at the same index.
            for (LocationBean bean : optionsDate) {
                //添加省份
                LocationOption locationOption = new LocationOption();
                locationOption.setCode(bean.getCode());
                locationOption.setName(bean.getName());
                provinceList.add(locationOption);
                //遍历省份得到城市
                List<LocationOption> optionCities = new ArrayList<>();
                for (LocationBean.CitylistBean data : bean.getCitylist()) {
                    LocationOption option = new LocationOption();
                    option.setCode(data.getCode());
                    option.setName(data.getName());
                    optionCities.add(option);
                }
                cityList.add(optionCities);
            }

            pvArea = new OptionsPickerBuilder(FabuTonggaoTogetherActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 indexes the province and options2 indexes a city within that
                    // province, because both lists were filled in the same loop order.
                    provinceId = provinceList.get(options1).getCode();
                    cityId = cityList.get(options1).get(options2).getCode();
                    provinceName = provinceList.get(options1).getName();
                    cityName = cityList.get(options1).get(options2).getName();
                    // Label rule: both codes empty shows "全部", an empty city code with a province
                    // code shows the province name, and otherwise the city name is shown.
                    if ("".equals(cityId) && "".equals(provinceId)) {
                        tvTonggaoArea.setText("全部");
                    } else if ("".equals(cityId) && !"".equals(provinceId)){
                        tvTonggaoArea.setText(provinceName);
                    } else {
                        tvTonggaoArea.setText(cityName);
                    }
                    // Picking a concrete area overwrites the "-1" ids set by the toggle row, so
                    // the toggle's text and icon are shown as unselected.
                    tvTonggaoLongArea.setTextColor(getResources().getColor(R.color.gray_hint));
                    ivTonggaoArea.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                }
            }).setTitleText("选择面向地区")                                    //设置标题
                    .setDecorView(((ViewGroup)getWindow().getDecorView().findViewById(android.R.id.content)))
                    .build();
            pvArea.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    setStatusBarColor(R.color.white);
                }
            });
            // Two levels only; passing null leaves out the third column.
            pvArea.setPicker(provinceList, cityList,null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Saves the current description, formatted by the app's own TextUtils, into the draft as JSON
     * under the key made of item_id and user_id, then closes the screen; only content is written
     * to the draft, so other field values are not kept.
     */
    private void setdrafts() {
        content = etTonggaoContent.getText().toString().trim();
        content = TextUtils.StringFormat(content);
        fabuTonggaoTogetherInfo.setContent(content);
        String tonggaoStr = new Gson().toJson(fabuTonggaoTogetherInfo);
        SharedPreferenceUtil.setSharedStringData(this,
                "fabuTonggaoTogetherInfo" + item_id + user_id, tonggaoStr);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While the status panel is showing, the panel is kept as it is and the form is not
        // reloaded.
        if(llPermission.getVisibility() == View.VISIBLE) {
            return;
        }
        if (APPConstants.isGetMyTonggao) {
            getBefore();
        }
    }

    /**
     * Sends cate_id with the common parameters and shapes the screen from the response status: 1
     * shows the form, or an "in development" panel when publish_visible is not 1; 4, 5 and 6 show
     * the message with a button for real-name check, membership or guarantee; 2 and any other
     * status show a "返回" button.
     */
    private void getBefore() {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("cate_id", item_id);

        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> params = httpsUtil.setCommonParams(dataMap);

        new ResponseProcess<TonggaoBeforeInfor>(FabuTonggaoTogetherActivity.this, false) {
            @Override
            public void onResult(TonggaoBeforeInfor result) {
                // Stored before the status is checked, so the null guards in onViewClicked pass
                // after any response.
                tonggaoBeforeInfor = result;
                if (result.getStatus() == 1) {
                    tvTitle.setText("发布" + result.getData().getCate().getTag_name() + "通告");
                    if (result.getData().getConfig().getPublish_visible() != 1) {
                        line.setVisibility(View.GONE);
                        tvFabu.setVisibility(View.GONE);
                        myscrollView.setVisibility(View.GONE);
                        llPermission.setVisibility(View.VISIBLE);
                        tvPermissionTitle.setVisibility(View.VISIBLE);
                        tvPermissionTitle.setText("功能正在开发中 暂不支持此类通告");
                        tvPermissionContent.setVisibility(View.GONE);
                        tvPermissionContent.setText(result.getMessage());
                        tvPermissionButton.setText("联系客服");
                        return;
                    }

                    line.setVisibility(View.VISIBLE);
                    tvFabu.setVisibility(View.VISIBLE);
                    myscrollView.setVisibility(View.VISIBLE);
                    llPermission.setVisibility(View.GONE);
                    // place_config 1 shows the area row with its toggle and no arrow, 2 shows the
                    // row with the arrow and no toggle, and any other value hides the row; check
                    // and submit treat only 3 as needing no area.
                    if (result.getData().getConfig().getPlace_config() == 1) {
                        rlTonggaoArea.setVisibility(View.VISIBLE);
                        llTonggaoArea.setVisibility(View.VISIBLE);
                        ivTonggaoAreaArrow.setVisibility(View.GONE);
                    } else  if (result.getData().getConfig().getPlace_config() == 2) {
                        rlTonggaoArea.setVisibility(View.VISIBLE);
                        llTonggaoArea.setVisibility(View.GONE);
                        ivTonggaoAreaArrow.setVisibility(View.VISIBLE);
                    } else {
                        rlTonggaoArea.setVisibility(View.GONE);
                    }
                    etTonggaoContent.setHint(result.getData().getConfig().getContent_placeholder());
                    if (android.text.TextUtils.isEmpty(result.getData().getConfig().getImg_tip())) {
                        tvImageTips.setVisibility(View.GONE);
                    } else {
                        tvImageTips.setVisibility(View.VISIBLE);
                        tvImageTips.setText(result.getData().getConfig().getImg_tip());
                    }

                    // Restores the saved draft for this category and user; when fromJson yields
                    // null, for example after a successful publish blanked the key, a fresh draft
                    // object is made so that setdrafts can still write to it.
                    fabuTonggaoTogetherInfo = new Gson().fromJson(SharedPreferenceUtil.getSharedStringData(FabuTonggaoTogetherActivity.this,
                            "fabuTonggaoTogetherInfo" + item_id + user_id), new TypeToken<FabuTonggaoTogetherInfo>() {
                    }.getType());
                    if (fabuTonggaoTogetherInfo != null) {
                        content = fabuTonggaoTogetherInfo.getContent();
                        etTonggaoContent.setText(fabuTonggaoTogetherInfo.getContent());
                    } else {
                        fabuTonggaoTogetherInfo = new FabuTonggaoTogetherInfo();
                    }
                } else if(result.getStatus() == 2 ) {
                    line.setVisibility(View.GONE);
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);

                    tvPermissionContent.setText(result.getMessage());
                    tvPermissionButton.setText("返回");
                } else if(result.getStatus() == 4 ) {
                    line.setVisibility(View.GONE);
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    tvPermissionContent.setText(result.getMessage());
                    tvPermissionButton.setText("去实名");
                } else if(result.getStatus() == 5 ) {
                    line.setVisibility(View.GONE);
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    tvPermissionContent.setText(result.getMessage());
                    tvPermissionButton.setText("充值会员");
                } else if(result.getStatus() == 6 ) {
                    line.setVisibility(View.GONE);
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    tvPermissionContent.setText(result.getMessage());
                    tvPermissionButton.setText("去担保");
                }  else {
                    line.setVisibility(View.GONE);
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    tvPermissionContent.setText(result.getMessage());
                    tvPermissionButton.setText("返回");
                }
            }
        }.processResult(apiManager.getTonggaoBefore(params));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                setdrafts();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_back, R.id.tv_tonggao_area, R.id.tv_fabu,
            R.id.ll_tonggao_area, R.id.rl_money_type, R.id.ll_get_money_qujian,
            R.id.ll_get_money_danwei, R.id.rl_weixin_gzh, R.id.tv_permission_button,
            R.id.ll_tonggao_gift_yes, R.id.ll_tonggao_gift_no
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                setdrafts();
                break;
            case R.id.tv_tonggao_area:   //地区选择
                // pvArea and the fee-mode picker only open once getBefore has returned.
                if (tonggaoBeforeInfor != null) {
                    pvArea.show();
                }
                break;
            case R.id.rl_money_type:   //通告费用类型
                if (tonggaoBeforeInfor != null) {
                    moneyTypePickerView.show();
                }
                break;
            case R.id.ll_get_money_qujian:
                // Switches between fixed price (moneyType "1") and range (moneyType "2") and shows
                // the matching inputs; the values already typed stay in both sets of fields.
                if (llGetMoneySingle.getVisibility() == View.VISIBLE) {
                    llGetMoneySingle.setVisibility(View.GONE);
                    llGetMoneyMult.setVisibility(View.VISIBLE);
                    tvGetMoneyQujian.setTextColor(getResources().getColor(R.color.black_font));
                    ivGetMoneyQujian.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                    moneyType = "2";
                } else {
                    llGetMoneySingle.setVisibility(View.VISIBLE);
                    llGetMoneyMult.setVisibility(View.GONE);
                    tvGetMoneyQujian.setTextColor(getResources().getColor(R.color.gray_hint));
                    ivGetMoneyQujian.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                    moneyType = "1";
                }
                break;
            case R.id.ll_get_money_danwei:
                moneyDanweiPickerView.show();
                break;
            case R.id.ll_tonggao_area:
                // Toggle: the first tap sets both ids to "-1" and clears the picked area label,
                // and a second tap resets them to "", after which check asks for an area again.
                if ("-1".equals(cityId)) {
                    provinceId = "";
                    cityId = "";
                    tvTonggaoLongArea.setTextColor(getResources().getColor(R.color.gray_hint));
                    ivTonggaoArea.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                } else {
                    provinceId = "-1";
                    cityId = "-1";
                    tvTonggaoArea.setText("");
                    tvTonggaoLongArea.setTextColor(getResources().getColor(R.color.black_font));
                    ivTonggaoArea.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                }
                break;
            case R.id.tv_fabu:
                // Publishing is only possible after getBefore has returned, because check reads
                // the config and need_coin.
                if (tonggaoBeforeInfor != null) {
                    check();
                }
                break;
            case R.id.rl_weixin_gzh:
                GoAction.gotoMiniApp(FabuTonggaoTogetherActivity.this, "YOUR_MINI_APP_ID", "pages/index/tipsub/tipsub", "模卡");
                break;
            case R.id.tv_permission_button:
                // Separate ifs compare the current button text; each text set in getBefore or
                // submit matches at most one of them.
                if (tvPermissionButton.getText().toString().equals("返回")) {
                    finish();
                }
                // Shown after a successful publish; the "action.seletetonggao" broadcast goes out
                // before the screen closes.
                if (tvPermissionButton.getText().toString().equals("返回首页")) {
                    Intent intent = new Intent();
                    intent.setAction("action.seletetonggao");
                    sendBroadcast(intent);
                    finish();
                }
                if (tvPermissionButton.getText().toString().equals("去实名")) {
                    GoAction.gotoActivity("", "page_realname", FabuTonggaoTogetherActivity.this, "");
                }
                if (tvPermissionButton.getText().toString().equals("去担保")) {
                    GoAction.goDanbao(FabuTonggaoTogetherActivity.this);
                }
                if (tvPermissionButton.getText().toString().equals("联系客服")) {
                    GoAction.goKefu(FabuTonggaoTogetherActivity.this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 检查发布通告的内容
     */
    private void check() {
        //地区选择
        if (tonggaoBeforeInfor.getData().getConfig().getPlace_config() != 3) {
            // Unless place_config is 3, an area is required; the toggle's "-1" counts as chosen.
            if (android.text.TextUtils.isEmpty(cityId)) {
                ShowToast.shortCenterTime(FabuTonggaoTogetherActivity.this, "请选择面向地区");
                return;
            }
        }

        // need_sex stays empty until a sex tag is selected.
        if (android.text.TextUtils.isEmpty(need_sex)) {
            ShowToast.shortCenterTime(FabuTonggaoTogetherActivity.this, "请选择性别要求");
            return;
        }


        //金额选择
        if (android.text.TextUtils.isEmpty(fee_type)) {
            ShowToast.shortCenterTime(FabuTonggaoTogetherActivity.this, "请选择通告费用");
            return;
        }

        // Amount checks run only when the fee is not negotiated.
        if (!"-1".equals(fee)) {
            if (moneyType.equals("1")) {   //一口价
                fee = etGetMoneySingle.getText().toString().trim();
                if (android.text.TextUtils.isEmpty(fee)) {
                    ShowToast.shortCenterTime(FabuTonggaoTogetherActivity.this, "请输入支付金额");
                    return;
                }
                // Integer.parseInt treats "0" and "000" the same, so both are rejected.
                if (Integer.parseInt(fee) == 0) {
                    ShowToast.shortCenterTime(FabuTonggaoTogetherActivity.this, "支付金额须大于0");
                    return;
                }
            } else {  //区间价格
                money_min = etGetMoneyMultStart.getText().toString().trim();
                money_max = etGetMoneyMultEnd.getText().toString().trim();
                if (android.text.TextUtils.isEmpty(money_min)) {
                    ShowToast.shortCenterTime(FabuTonggaoTogetherActivity.this, "请输入最小支付金额");
                    return;
                }
                if (android.text.TextUtils.isEmpty(money_max)) {
                    ShowToast.shortCenterTime(FabuTonggaoTogetherActivity.this, "请输入最大支付金额");
                    return;
                }
                // The range must be strictly increasing: 100 to 100 is rejected, while 100 to 200
                // passes.
                if (Integer.parseInt(money_min) >= Integer.parseInt(money_max)) {
                    ShowToast.shortCenterTime(FabuTonggaoTogetherActivity.this, "最大金额必须大于最小金额");
                    return;
                }
            }
            // The unit is checked after the amounts, and its picker opens at once so that it can
            // be chosen.
            if (android.text.TextUtils.isEmpty(money_unit)) {
                ShowToast.shortCenterTime(FabuTonggaoTogetherActivity.this, "请选择单位");
                moneyDanweiPickerView.show();
                return;
            }
        }

        // Reads the text again and formats it the same way as setdrafts, so the lengths checked
        // below are those of the formatted text.
        content = etTonggaoContent.getText().toString().trim();
        content = TextUtils.StringFormat(content);
        if (android.text.TextUtils.isEmpty(content)) {
            ShowToast.shortCenterTime(FabuTonggaoTogetherActivity.this, "通告描述不能为空");
            return;
        }
        // Allowed lengths are 15 to 1000 characters inclusive, for example 14 fails and 15 passes.
        if (content.length() < 15) {
            ShowToast.shortCenterTime(FabuTonggaoTogetherActivity.this, "至少输入15个字的通告描述");
            return;
        }

        if (content.length() > 1000) {
            ShowToast.shortCenterTime(FabuTonggaoTogetherActivity.this, "至多不超过1000字的通告描述");
            return;
        }

        // With a need_coin of 0 the publish goes ahead at once; otherwise the confirm dialog shows
        // the coin cost first and continues only from onSure.
        if (tonggaoBeforeInfor.getData().getNeed_coin() == 0) {
            // Replaces the ButterKnife click handling of the publish button with a no-op, so
            // further taps do nothing until submit's response installs a listener that calls check
            // again.
            tvFabu.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                }
            });

            // Without images submit is called straight away with an empty image string; otherwise
            // the keys from the upload are passed to submit through mHandler.
            if (mediaBeanList.size() < 1) {
                submit("");
            } else {
                uploadImages();
            }
        } else {
            // The same no-op listener swap and submit-or-upload choice follows inside onSure, so
            // both paths publish in the same way.
            confirmDialog.show();
            confirmDialog.setContext("温馨提示",
                    "发布通告需要消耗" + tonggaoBeforeInfor.getData().getNeed_coin() + "个金币，确定发布吗？");
            confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                @Override
                public void onSure() {
                    confirmDialog.dismiss();
                    tvFabu.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {

                        }
                    });

                    if (mediaBeanList.size() < 1) {
                        submit("");
                    } else {
                        uploadImages();
                    }
                }
            });
        }
    }

    /**
     * Shows the loading dialog, requests an upload token, then uploads every image's compressed
     * file with a null key. Each success writes its returned key into keys at that image's index,
     * and only when no "" placeholder remains are the keys joined in picking order and passed to
     * mHandler. A failed upload is logged, its slot stays "", and no submit follows.
     */
    public void uploadImages() {
        loadingDialog1.show();

        if (mediaBeanList.size() > 0) {
            HashMap<String, String> dataMap = new HashMap<>();
            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }
            Map<String, String> params = httpsUtil.setCommonParams(dataMap);

            new ResponseProcess<QiniuTokenResult>(FabuTonggaoTogetherActivity.this, false) {
                @Override
                public void onResult(QiniuTokenResult result) {
                    // Prefilling one "" per image lets uploads finish in any order; for example,
                    // if image 2 completes first, then 0 and then 1, the string is only built
                    // after the third callback and reads "key0,key1,key2".
                    List<String> keys = new ArrayList();
                    for (int i=0; i< mediaBeanList.size(); i++) {
                        keys.add("");
                    }
                    // HTTPS upload to a fixed zone; a new UploadManager is built for each batch.
                    Configuration config = new Configuration.Builder().useHttps(true).zone(FixedZone.zone0).build();
                    //构建UploadManager对象
                    UploadManager uploadManager = new UploadManager(config);
                    for (int i=0; i< mediaBeanList.size(); i++){
                        final int fileIndex = i;
                        // The file uploaded is the compressed path that onActivityResult stored as
                        // the small thumbnail.
                        uploadManager.put(new File(mediaBeanList.get(i).getThumbnailSmallPath()),null, result.getData().getUptoken(),
                                new UpCompletionHandler() {
                                    @Override
                                    public void complete(String key, ResponseInfo info, JSONObject res) {
                                        StringBuilder sb = new StringBuilder();//接口参数
                                        try {
                                            //多张图上传，全部完成后拼接key
                                            if (info!=null && info.isOK() && res != null){
                                                // A response without "key" throws JSONException,
                                                // which is caught and printed, leaving that slot "".
                                                keys.set(fileIndex, res.getString("key"));
                                                if (!keys.contains("")) {
                                                    for (int i = 0; i < keys.size(); i++) {
                                                        // Commas go between keys only, so two keys give
                                                        // "a,b" with no trailing comma.
                                                        if (i == keys.size() - 1) {
                                                            sb.append(keys.get(i));
                                                        } else {
                                                            sb.append(keys.get(i));
                                                            sb.append(",");
                                                        }
                                                    }
                                                    mHandler.obtainMessage(1,sb.toString()).sendToTarget();//采用handler发送到主线程
                                                }
                                            } else {
                                                Log.i("qiniu", "Upload Fail" + info.toString());
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                },null);
                    }
                }

            }.processResult(apiManager.getQiniuToken(params));
        } else {
            // Without images, submit is called at once with an empty image string.
            submit("");
        }
    }

    /**
     * Builds the publish request from the fields that check filled. Area fields are sent only when
     * place_config is not 3; a negotiated fee sends only fee "-1", and otherwise money_type is
     * sent with fee or fee_min and fee_max, plus money_unit. For example, a range of 100 to 200
     * per week sends money_type "2", fee_min "100", fee_max "200" and money_unit "7".
     */
    private void submit(String imgs) {
        //请求网络，返回发布结果
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("cate_id", item_id);
        if (tonggaoBeforeInfor.getData().getConfig().getPlace_config() != 3) {
            dataMap.put("province_name", provinceName);
            dataMap.put("city_name", cityName);
            dataMap.put("province", provinceId);
            dataMap.put("city", cityId);
        }
        dataMap.put("need_sex", need_sex);
        dataMap.put("fee_type", fee_type);

        if (!"-1".equals(fee)) {
            dataMap.put("money_type", moneyType);
            if (moneyType.equals("1"))  {
                dataMap.put("fee", fee);
            } else {
                dataMap.put("fee_min", money_min);
                dataMap.put("fee_max", money_max);
            }
            dataMap.put("money_unit", money_unit);
        } else {
            dataMap.put("fee", fee);
        }

        dataMap.put("content", content);
        // Comma-joined upload keys, or "" when no image was picked.
        dataMap.put("img", imgs);
        dataMap.put("pub_location", pub_location);

        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> params = httpsUtil.setCommonParams(dataMap);

        new ResponseProcess<GeneralResult>(FabuTonggaoTogetherActivity.this, false) {
            @Override
            public void onResult(GeneralResult result) {
                // The loading dialog is only shown on the upload path, so it is closed here only
                // if it is showing.
                if (loadingDialog1.isShowing()) {
                    loadingDialog1.dismiss();
                }
                // Lets the next onResume reload the form again after the picker path had set the
                // flag false.
                APPConstants.isGetMyTonggao = true;
                // Restores the publish button's handling after the no-op swap made in check.
                tvFabu.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (tonggaoBeforeInfor != null) {
                            check();
                        }
                    }
                });
                if (result.getStatus() == 1) {
                    if (userBean != null) {
                        // The subscribe row is shown only to users whose data says they are not
                        // subscribed.
                        if (userBean.getData().isIssub()) {
                            rlWeixinGzh.setVisibility(View.GONE);
                        } else {
                            rlWeixinGzh.setVisibility(View.VISIBLE);
                        }
                    }

                    // Blanks the draft so that the next getBefore starts with an empty form.
                    SharedPreferenceUtil.setSharedStringData(FabuTonggaoTogetherActivity.this,
                            "fabuTonggaoTogetherInfo" + item_id + user_id, "");
                    line.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);

                    tvFabu.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    tvPermissionTitle.setVisibility(View.VISIBLE);
                    tvPermissionTitle.setText("发布成功");
                    tvPermissionContent.setText("正在审核中，请耐心等待...");
                    ivPermissionIcon.setImageResource(R.mipmap.icon_status_success);
                    // This button text makes onViewClicked send the broadcast and close the
                    // screen.
                    tvPermissionButton.setText("返回首页");
                } else if(result.getStatus() == 3) {
                    resultDialog.show();
                    // Status 3 offers a recharge screen, showing the coin cost from the getBefore
                    // data.
                    resultDialog.setContent(1, result.getMessage(), "需要消耗" + tonggaoBeforeInfor.getData().getNeed_coin() + "个金币", "去充值");
                    resultDialog.setOnButtonClickListener(new OneButtonDialog.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            resultDialog.dismiss();
                            //跳转到充值与明细
                            Intent intent = new Intent(FabuTonggaoTogetherActivity.this, MadouRechargeActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    // Any other status only shows the server message, and the form stays open for
                    // another try.
                    ShowToast.shortCenterTime(FabuTonggaoTogetherActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getAddTonggao(params));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK  && requestCode == PictureConfig.CHOOSE_REQUEST) {
            for (int i=0; i< PictureSelector.obtainMultipleResult(data).size(); i++) {
                MediaBean bean = new MediaBean();
                bean.setBucketId("");
                if (SdkVersionUtils.checkedAndroid_Q()){
                    bean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getAndroidQToPath());
                } else {
                    bean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                }
                bean.setThumbnailSmallPath(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                bean.setThumbnailBigPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                mediaBeanList.add(bean);
                // The adapter is refreshed after every added image, not once per batch.
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void requestPermission() {
        // On API 23 and above only the first permission, fine location, decides whether to ask;
        // below 23, permissions are granted at install time, so location is requested directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {   //判断Android版本是否不低于23
            String[] permissions = {
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.CHANGE_WIFI_STATE
            };
            int checkPermission = checkSelfPermission(permissions[0]);//检查是否有某个权限
            if (checkPermission != PackageManager.PERMISSION_GRANTED){//没有权限
                final ConfirmDialog5 confirmDialog4;
                confirmDialog4 = new ConfirmDialog5(this);
                confirmDialog4.show();
                // The rationale dialog comes first; cancelling it closes the screen, and
                // confirming requests all three permissions with request code 0.
                confirmDialog4.setContext("温馨提示", "‘模卡’请求访问您的位置，用于发布和展示通告、作品等", "取消", "去请求");
                confirmDialog4.setOnButtonClickListener(new ConfirmDialog5.OnButtonClickListener() {
                    @Override
                    public void onSure() {
                        requestPermissions(permissions, 0);
                        // While the system prompt is open, a notice popup explains the use of
                        // location and dims the background to 0.6; its dismiss listener sets the
                        // background back to 1.0.
                        privateNoticeWindow = new PrivateNoticeWindow(FabuTonggaoTogetherActivity.this, "位置权限使用说明", "当您使用APP时，会在发布通告内容时访问地理位置权限；不授权上述权限，不影响APP其他功能使用");
                        privateNoticeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                LayoutUtil.backgroundAlpha(FabuTonggaoTogetherActivity.this, 1.0f);
                            }
                        });
                        LayoutUtil.backgroundAlpha(FabuTonggaoTogetherActivity.this, 0.6f);
                        privateNoticeWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, 0);
                        confirmDialog4.dismiss();
                    }

                    @Override
                    public void onCancle() {
                        finish();
                    }
                });
            } else {
                //有权限，直接获取
                requestLocation();
            }
        } else {
            requestLocation();
        }
    }

    /**
     * Starts updates with a 1000 ms interval and request level 3; a non-zero return code closes
     * the screen and shows a toast.
     */
    public void requestLocation() {
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setInterval(1000);  //1s回调一次
        request.setRequestLevel(3);
        locationManager =
                TencentLocationManager.getInstance(this);
        int error = locationManager.requestLocationUpdates(
                request, this);
        if (error != 0) {
            finish();
            ShowToast.shortCenterTime(this, "获取定位失败");
        }
    }

    /**
     * 运行时权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) { //选择的是所有权限的组
            int index = 0;
            for (int i = 0; i < permissions.length; i++) {   //遍历存在的权限
                for (int j = 0; j < permissions.length; j++) {   //遍历你申请的权限
                    if (permissions[j].equals(permissions[i])) {   //权限一一对应
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {   //被允许
                            index += 1;
                        }
                    }
                }
            }
            // The notice popup is closed here, which also sets the background back to full
            // opacity.
            if (privateNoticeWindow != null && privateNoticeWindow.isShowing()) {
                privateNoticeWindow.dismiss();
            }
            //全部允许后执行逻辑
            if (index == permissions.length) {
                /**如果所有权限允许则直接执行方法*/
                requestLocation();
            } else {
                /**如果不允许则执行指定方法*/
                final ConfirmDialog5 confirmDialog3;
                confirmDialog3 = new ConfirmDialog5(FabuTonggaoTogetherActivity.this);
                confirmDialog3.show();
                confirmDialog3.setContext("请在“权限”或“权限管理”选项中允许\'模卡\'访问你的位置权限", "用于保障通告主的身份和招募信息真实有效，确保报名者的安全", "取消", "去授权");
                confirmDialog3.setOnButtonClickListener(new ConfirmDialog5.OnButtonClickListener() {
                    @Override
                    public void onSure() {
                        // Opens this app's details page in system settings; both choices then
                        // close the screen.
                        Intent localIntent = new Intent();
                        localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        localIntent.setData(Uri.fromParts("package", FabuTonggaoTogetherActivity.this.getPackageName(), null));
                        // The exception from startActivity is caught and printed, and the dialog
                        // is closed and the screen finished anyway.
                        try {
                            startActivity(localIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        confirmDialog3.dismiss();
                        finish();
                    }

                    @Override
                    public void onCancle() {
                        finish();
                    }
                });
            }
        }
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        Log.e("tencentLocation", new Gson().toJson(location).toString() + error + "====" + reason);
        if (error == TencentLocation.ERROR_OK) {
            pub_location = location.getLongitude() + "," + location.getLatitude();
        }
        locationManager.removeUpdates(this);

    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
        // GPS、Wi-Fi、基站等状态的变化会触发该回调，开发者可以在这里执行相关操作
    }

}
