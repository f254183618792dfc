/*
 * Runs the form for publishing a task announcement in one of two forms, picked by the "item_id"
 * extra, and sends the result to the server. On each resume where the static
 * APPConstants.isGetMyTonggao flag is set, getBefore fetches the server config for that item_id.
 * That config either replaces the form with a status panel or shapes the form: which sections
 * show, the deadline picker's range, the selected platform and the saved description draft. Tag,
 * tap and focus listeners store the user's choices in string fields, and check reads and validates
 * them in a fixed order. check then calls submit directly, or first uploads the photos to Qiniu
 * and passes the joined keys back through mHandler to submit. Back navigation saves the
 * description as a draft, and a one-shot location fix fills pub_location when location is
 * requested.
 */
package com.valdevio.moka.ui.tonggao;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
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
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.entity.TonggaoBeforeInfor;
import com.valdevio.moka.entity.TonggaoCateIndex;
import com.valdevio.moka.entity.UserSetInfor;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.http.SaveProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.MadouRechargeActivity;
import com.valdevio.moka.ui.address.AddLocationActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.LayoutUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.ToolUtils;
import com.valdevio.moka.utils.imagesutil.GlideEngine;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.PrivateNoticeWindow;
import com.valdevio.moka.view.RoundRectLayout;
import com.valdevio.moka.view.SwitchButton;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.ConfirmDialog5;
import com.valdevio.moka.view.dialog.LoadingDialog;
import com.valdevio.moka.view.dialog.OneButtonDialog;
import com.valdevio.moka.view.tonggao.SelectTonggaoTypeChildPw;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布通告-红人
 */
public class FabuTonggaoHongrenActivity extends BaseActivity implements TencentLocationListener {
    //--------注册UI
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * setView rewrites this title for the "10042" and "10043" item ids, so the layout's own text
     * shows only for other ids.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Publish button. initView hides it, and getBefore shows it only for status 1 with
     * publish_visible 1. While a publish is in flight its click listener is swapped for an empty
     * one, and submit's result or publishFailed puts back a listener that calls check.
     */
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_title)
    TextView tvPermissionTitle;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    /**
     * Panel shown instead of the form for refusal statuses, for publish_visible other than 1, and
     * after a successful publish. onResume returns early while it is visible, so such a page is
     * not reloaded.
     */
    @BindView(R.id.ll_permission)
    LinearLayout llPermission;
    @BindView(R.id.tv_tonggao_title)
    TextView tvTonggaoTitle;
    @BindView(R.id.et_tonggao_title)
    EditText etTonggaoTitle;
    @BindView(R.id.rl_rect0)
    RoundRectLayout rlRect0;
    /**
     * Brand section. setView shows it for "10042" and hides it for "10043". check and submit read
     * the brand field and its switch only for "10042".
     */
    @BindView(R.id.ll_zhongcao)
    LinearLayout llZhongcao;
    @BindView(R.id.et_tonggao_mode)
    EditText etTonggaoMode;
    @BindView(R.id.sb_tonggao_mode_visible)
    SwitchButton sbTonggaoModeVisible;
    @BindView(R.id.rl_tonggao_mode_visible)
    RelativeLayout rlTonggaoModeVisible;
    @BindView(R.id.rl_rect1)
    RoundRectLayout rlRect1;
    /**
     * Shop section with name, map-picked address and detail. setView shows it for "10043" and
     * hides it for "10042".
     */
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.et_tonggao_shop_name)
    EditText etTonggaoShopName;
    @BindView(R.id.tv_tonggao_shop_address)
    TextView tvTonggaoShopAddress;
    @BindView(R.id.tv_tonggao_shop_address_arrow)
    ImageView tvTonggaoShopAddressArrow;
    @BindView(R.id.ll_tonggao_shop_address)
    RelativeLayout llTonggaoShopAddress;
    @BindView(R.id.et_tonggao_shop_number)
    EditText etTonggaoShopNumber;
    @BindView(R.id.rl_rect2)
    RoundRectLayout rlRect2;
    @BindView(R.id.tv_tonggao_pingtai)
    TextView tvTonggaoPingtai;
    @BindView(R.id.iv_tonggao_pingtai)
    ImageView ivTonggaoPingtai;
    @BindView(R.id.ll_tonggao_pingtai)
    LinearLayout llTonggaoPingtai;
    @BindView(R.id.rl_tonggao_pingtai)
    RelativeLayout rlTonggaoPingtai;
    @BindView(R.id.rl_tonggao_mode)
    RelativeLayout rlTonggaoMode;
    @BindView(R.id.rl_tonggao_shop_address)
    RelativeLayout rlTonggaoShopAddress;
    @BindView(R.id.rl_tonggao_shop_name)
    RelativeLayout rlTonggaoShopName;
    @BindView(R.id.rl_tonggao_shop_number)
    RelativeLayout rlTonggaoShopNumber;
    @BindView(R.id.ll_tonggao_reward)
    LinearLayout llTonggaoReward;
    /**
     * Holds the three reward tags from rewordTagList. Its click listener in initView sets fee_type
     * and decides which reward rows are visible.
     */
    @BindView(R.id.fl_tonggao_reward_type)
    TagFlowLayout flTonggaoRewardType;
    @BindView(R.id.et_get_money_single)
    EditText etGetMoneySingle;
    @BindView(R.id.ll_get_money_danwei)
    LinearLayout llGetMoneyDanwei;
    @BindView(R.id.ll_get_money_single)
    LinearLayout llGetMoneySingle;
    @BindView(R.id.et_get_money_mult_start)
    EditText etGetMoneyMultStart;
    @BindView(R.id.ll_get_money_mult_start)
    LinearLayout llGetMoneyMultStart;
    @BindView(R.id.et_get_money_mult_end)
    EditText etGetMoneyMultEnd;
    @BindView(R.id.ll_get_money_mult_end)
    LinearLayout llGetMoneyMultEnd;
    @BindView(R.id.ll_get_money_mult)
    LinearLayout llGetMoneyMult;
    /**
     * Icon of the fixed-amount toggle. The selected icon goes with moneyType "1" (single fee
     * field); the unselected one goes with "2" (min/max fields).
     */
    @BindView(R.id.iv_get_money_eding)
    ImageView ivGetMoneyEding;
    @BindView(R.id.tv_get_money_eding)
    TextView tvGetMoneyEding;
    @BindView(R.id.ll_get_money_eding)
    LinearLayout llGetMoneyEding;
    /**
     * Money row. The tag listener shows it for fee_type "1" and "3" and hides it otherwise.
     */
    @BindView(R.id.rl_get_money)
    RelativeLayout rlGetMoney;
    @BindView(R.id.et_tonggao_reward_product)
    EditText etTonggaoRewardProduct;
    @BindView(R.id.rl_tonggao_reward_product)
    RelativeLayout rlTonggaoRewardProduct;
    @BindView(R.id.et_tonggao_reward_product_value)
    EditText etTonggaoRewardProductValue;
    @BindView(R.id.tv_tonggao_reward_product_value_danwei)
    TextView tvTonggaoRewardProductValueDanwei;
    @BindView(R.id.rl_tonggao_reward_product_value)
    RelativeLayout rlTonggaoRewardProductValue;
    @BindView(R.id.rl_rect3)
    RoundRectLayout rlRect3;
    @BindView(R.id.et_tonggao_person_number)
    EditText etTonggaoPersonNumber;
    @BindView(R.id.rl_tonggao_person_number)
    RelativeLayout rlTonggaoPersonNumber;

    /**
     * Quote yes/no choice. getBefore shows its row only when price_config is 1, and submit sends
     * need_price only in that case.
     */
    @BindView(R.id.tv_tonggao_offer_yes)
    TextView tvTonggaoOfferYes;
    @BindView(R.id.iv_tonggao_offer_yes)
    ImageView ivTonggaoOfferYes;
    @BindView(R.id.ll_tonggao_offer_yes)
    LinearLayout llTonggaoOfferYes;
    @BindView(R.id.tv_tonggao_offer_no)
    TextView tvTonggaoOfferNo;
    @BindView(R.id.iv_tonggao_offer_no)
    ImageView ivTonggaoOfferNo;
    @BindView(R.id.ll_tonggao_offer_no)
    LinearLayout llTonggaoOfferNo;
    @BindView(R.id.rl_tonggao_offer)
    RelativeLayout rlTonggaoOffer;

    /**
     * "Unlimited" fan-count choice. Its selected state goes with fans_num_need == "-1"; gaining
     * focus in either fan-count field clears it.
     */
    @BindView(R.id.iv_tonggao_fans_number_all)
    ImageView ivTonggaoFansNumberAll;
    @BindView(R.id.tv_tonggao_fans_number_all)
    TextView tvTonggaoFansNumberAll;
    @BindView(R.id.ll_tonggao_fans_number_all)
    LinearLayout llTonggaoFansNumberAll;
    @BindView(R.id.et_tonggao_fans_number_start)
    EditText etTonggaoFansNumberStart;
    @BindView(R.id.ll_tonggao_fans_number_start)
    LinearLayout llTonggaoFansNumberStart;
    @BindView(R.id.et_tonggao_fans_number_end)
    EditText etTonggaoFansNumberEnd;
    @BindView(R.id.ll_tonggao_fans_number_end)
    LinearLayout llTonggaoFansNumberEnd;
    @BindView(R.id.ll_tonggao_fans_number_danwei)
    LinearLayout llTonggaoFansNumberDanwei;
    @BindView(R.id.ll_tonggao_fans_number)
    LinearLayout llTonggaoFansNumber;
    @BindView(R.id.rl_tonggao_fans_number)
    RelativeLayout rlTonggaoFansNumber;
    @BindView(R.id.rl_rect4)
    RoundRectLayout rlRect4;

    /**
     * Shows the picked deadline and opens timePickerView when tapped. The long-term toggle clears
     * its text.
     */
    @BindView(R.id.tv_tonggao_close_data)
    TextView tvTonggaoCloseData;
    @BindView(R.id.iv_tonggao_time)
    ImageView ivTonggaoTime;
    /**
     * Label of the long-term option. getBefore shows the llTonggaoTime row only when
     * end_date_config is 1.
     */
    @BindView(R.id.tv_tonggao_long_time)
    TextView tvTonggaoLongTime;
    @BindView(R.id.ll_tonggao_time)
    LinearLayout llTonggaoTime;
    @BindView(R.id.iv_tonggao_time_arrow)
    ImageView ivTonggaoTimeArrow;
    @BindView(R.id.rl_tonggao_close_data)
    RelativeLayout rlTonggaoCloseData;


    /**
     * Shipping-address yes/no choice. Shown when address_config is 1; the taps set need_addres to
     * "1" or "2".
     */
    @BindView(R.id.iv_tonggao_address_yes)
    ImageView ivTonggaoAddressYes;
    @BindView(R.id.tv_tonggao_address_yes)
    TextView tvTonggaoAddressYes;
    @BindView(R.id.ll_tonggao_address_yes)
    LinearLayout llTonggaoAddressYes;
    @BindView(R.id.iv_tonggao_address_no)
    ImageView ivTonggaoAddressNo;
    @BindView(R.id.tv_tonggao_address_no)
    TextView tvTonggaoAddressNo;
    @BindView(R.id.ll_tonggao_address_no)
    LinearLayout llTonggaoAddressNo;
    @BindView(R.id.rl_tonggao_address)
    RelativeLayout rlTonggaoAddress;
    @BindView(R.id.rl_rect5)
    RoundRectLayout rlRect5;

    @BindView(R.id.tv_tonggao_content)
    TextView tvTonggaoContent;
    @BindView(R.id.et_tonggao_content)
    EditText etTonggaoContent;
    @BindView(R.id.tv_image_title)
    TextView tvImageTitle;
    @BindView(R.id.tv_image_tips)
    TextView tvImageTips;
    /**
     * Photo grid. It shows mediaBeanList through FabuTonggaoPhotoAdapter in 3 columns.
     */
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_tonggao_contract_yes)
    TextView tvTonggaoContractYes;
    @BindView(R.id.iv_tonggao_contract_yes)
    ImageView ivTonggaoContractYes;
    @BindView(R.id.ll_tonggao_contract)
    LinearLayout llTonggaoContract;
    /**
     * Row shown after a successful publish when userBean's data reports isIssub false. Tapping it
     * opens a mini program page.
     */
    @BindView(R.id.rl_weixin_gzh)
    RelativeLayout rlWeixinGzh;


    /**
     * Scrollable form. Hidden whenever llPermission is shown, and shown again by getBefore on
     * status 1 with publish_visible 1.
     */
    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;
    /**
     * Request code for AddLocationActivity. onActivityResult reads the shop address from the
     * returned intent under this code.
     */
    public static final int REQUEST_CODE_SHOP_ADRESS = 1001;
    /**
     * 滑动的扩展类
     */
    private GridLayoutManager gridLayoutManager;
    /*发布通知*/
    private FabuTonggaoPhotoAdapter adapter;
    /**
     * Shared by reference with the photo adapter, so changes here must be followed by
     * adapter.notifyDataSetChanged. Its order is kept in the uploaded key list, so the "img" value
     * lists photos in grid order.
     */
    private List<MediaBean> mediaBeanList = new ArrayList<>();
    //标签--------
    private TagAdapter<String> rewordAdapter;
    /**
     * Tag labels. The tag listener compares the clicked label by text, so a label changed here
     * must also change in that listener.
     */
    private List<String> rewordTagList = new ArrayList<>();
    /**
     * User profile parsed from the "moka_user_bean" preference. After a successful publish it is
     * read only to toggle rlWeixinGzh, and only when it is not null.
     */
    private UserSetInfor userBean;
    private String title = "";
    /**
     * Set from the platform at proPosition in getBefore and in the platform popup. check rejects
     * an empty value.
     */
    private String hongren_platform_id = "";//红人广告平台
    //红人平台
    private String product_mode = "";//产品品牌
    /**
     * Sent as show_product_brand for "10042". The brand switch sets "2" when checked and "1" when
     * unchecked.
     */
    private String show_product_mode = "1";//1.公开 2.不公开
    //线下店铺
    private String store_name = "";
    /**
     * "longitude,latitude" string from the shop-address result. It stays empty until that result
     * arrives.
     */
    private String store_address_location = "";
    private String store_address_detail = "";
    private String store_address_text = "";
    //奖励金额
    private String fee_type = "";//1 金钱 2 产品 3金钱+产品
    private String fee = "";
    private String moneyType = "2";//1金额 2范围 默认单选是范围
    private String money_min = "";//
    private String money_max = "";//
    //奖励产品
    private String fee_product = "";//
    private String fee_product_value = "";//
    //招募人数  红人将招募多少人合作完成此任务
    private String max_need_person = "";
    private String need_price = "2";// 1要报价 2不报价
    /**
     * "-1" means no fan limit and is the start state. "" means the user has opted into a range
     * that still has to be entered. check then overwrites it with the entered minimum.
     */
    private String fans_num_need = "-1";//粉丝数（-1不限）
    private String fans_num_need_max = "";//最高粉丝数
    /**
     * "" means nothing picked. "-1" is set by the long-term toggle. Any other value is a
     * yyyy-MM-dd date from the picker, and it is sent as end_time.
     */
    private String timeDay = "";//截止报名日期
    private String need_addres = "2";//1需要 2不需要
    //任务描述
    private String content = "";
    //地址
    private String provinceId = "";
    /**
     * provinceName, cityId, cityName and provinceId above are filled only from the shop-address
     * result, and submit sends them only for "10043".
     */
    private String provinceName = "";
    private String cityId = "";
    private String cityName = "";
    //是否展示联系方式 1展示 2不展示
    private String show_contact = "2";
    //发布地点
    private String pub_location = "";

    //提示框
    private ConfirmDialog confirmDialog;
    //结果提示
    private OneButtonDialog resultDialog;
    //选择的通告id
    private String item_id = "";
    //选择的网红广告平台下标
    private int proPosition = 0;
    //发布---初始化数据
    private TonggaoBeforeInfor tonggaoBeforeInfor;
    /**
     * "发布中..." dialog. uploadImages shows it; submit's result and publishFailed dismiss it.
     */
    private LoadingDialog loadingDialog1;//发布---对话框
    //结束日期
    private Calendar selectedDate;
    /**
     * Built in getBefore only when status is 1. tv_tonggao_close_data opens it only after
     * tonggaoBeforeInfor is set.
     */
    private TimePickerView timePickerView;
    /**
     * Formats the picked day as year-month-day with dashes, which becomes timeDay.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * 0 when a date or nothing is chosen, 1 when the long-term option is chosen. Toggled by
     * ll_tonggao_time and reset to 0 when a date is picked.
     */
    private int time_status = 0;//日期控制----

    /**
     * Draft holder saved under "fabuTonggaoTogetherInfo" + item_id + user_id. It carries only the
     * description content. getBefore replaces it with the parsed draft, or with a new object when
     * none parses.
     */
    private FabuTonggaoTogetherInfo fabuTonggaoTogetherInfo = new FabuTonggaoTogetherInfo();

    /**
     * Carries the joined upload keys from the Qiniu completion callback to submit. Being created
     * with the activity, it runs submit on the main thread, where the views and dialogs it touches
     * live.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 1 is acted on; msg.obj is the comma-joined key string built in
            // uploadImages.
            if (msg.what == 1) {
                String imgs = msg.obj.toString();
                submit(imgs);
            }
        }
    };

    /**
     * Location-permission notice shown at the top while the system permission prompt is up.
     * onRequestPermissionsResult dismisses it.
     */
    private PrivateNoticeWindow privateNoticeWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {//重写onCreate方法
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabu_tonggao_hongren);
        // Binding has to come before initView, since initView and setView read the @BindView
        // fields.
        ButterKnife.bind(this);//绑定
        setStatusBarColor(R.color.white);
        initView();
    }

    private void initView() {

        // Setting the flag here makes the first onResume call getBefore. The gallery click clears
        // it so that coming back from the picker does not reload.
        APPConstants.isGetMyTonggao = true;
        // The publish button stays hidden until getBefore confirms the user may publish.
        tvFabu.setVisibility(View.GONE);
        //获取用户信息实体类
        userBean = new Gson().fromJson(SharedPreferenceUtil.getSharedStringData(FabuTonggaoHongrenActivity.this, "moka_user_bean"), new TypeToken<UserSetInfor>() {
        }.getType());
        // setView and check call equals on this value, so the activity needs the "item_id" extra
        // to be present.
        item_id = getIntent().getStringExtra("item_id");

        loadingDialog1 = new LoadingDialog(this, "发布中...");
        //提示框
        confirmDialog = new ConfirmDialog(this);
        //结果提示
        resultDialog = new OneButtonDialog(this);

        // setView must run after item_id is read, because it picks labels and sections from that
        // value.
        setView();
        //清除键盘焦点
        clearKeyWords();

        /**
         * //奖励金额 - 标签
         */
        rewordTagList.clear();
        // These exact strings are matched in the tag click listener below.
        rewordTagList.add("有稿费");
        rewordTagList.add("赠送产品");
        rewordTagList.add("稿费+赠送产品");
        rewordAdapter = new TagAdapter<String>(rewordTagList) {
            @Override
            public View getView(FlowLayout parent, int position, String fabuDataTonggao) {
                TextView tv = (TextView) LayoutInflater.from(FabuTonggaoHongrenActivity.this).inflate(R.layout.item_tag,
                        flTonggaoRewardType, false);
                tv.setText(fabuDataTonggao);
                return tv;
            }
        };
        // 标签选择点击
        flTonggaoRewardType.setAdapter(rewordAdapter);
        flTonggaoRewardType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // The selection list is read after the tap. A non-empty list applies the clicked
                // tag's reward layout; an empty list hides all reward rows and clears fee_type.
                if (flTonggaoRewardType.getSelectedList().size() > 0) {
                    if (rewordTagList.get(position).equals("有稿费")) {
                        rlGetMoney.setVisibility(View.VISIBLE);
                        rlTonggaoRewardProduct.setVisibility(View.GONE);
                        rlTonggaoRewardProductValue.setVisibility(View.GONE);
                        // Choosing money resets the amount input to the min/max range (moneyType
                        // "2") and unticks the fixed-amount toggle, so check reads the range
                        // fields until the user taps that toggle.
                        fee_type = "1";
                        //有所有过费用单价  改成范围输入的方式
                        llGetMoneySingle.setVisibility(View.GONE);
                        llGetMoneyMult.setVisibility(View.VISIBLE);
                        tvGetMoneyEding.setTextColor(getResources().getColor(R.color.gray_hint));
                        ivGetMoneyEding.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                        moneyType = "2";
                    }

                    if (rewordTagList.get(position).equals("赠送产品")) {
                        rlGetMoney.setVisibility(View.GONE);
                        rlTonggaoRewardProduct.setVisibility(View.VISIBLE);
                        rlTonggaoRewardProductValue.setVisibility(View.VISIBLE);
                        // The money row is hidden here, but typed amounts stay in their fields.
                        // check and submit skip them because fee_type "2" takes neither money
                        // branch.
                        fee_type = "2";
                    }
                    if (rewordTagList.get(position).equals("稿费+赠送产品")) {
                        rlGetMoney.setVisibility(View.VISIBLE);
                        rlTonggaoRewardProduct.setVisibility(View.VISIBLE);
                        rlTonggaoRewardProductValue.setVisibility(View.VISIBLE);
                        fee_type = "3";
                        //有所有过费用单价  改成范围输入的方式
                        llGetMoneySingle.setVisibility(View.GONE);
                        llGetMoneyMult.setVisibility(View.VISIBLE);
                        tvGetMoneyEding.setTextColor(getResources().getColor(R.color.gray_hint));
                        ivGetMoneyEding.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                        moneyType = "2";
                    }

                } else {
                    // No tag selected: all reward rows are hidden and fee_type is cleared, so
                    // check stops with "请选择任务奖励".
                    rlGetMoney.setVisibility(View.GONE);
                    rlTonggaoRewardProduct.setVisibility(View.GONE);
                    rlTonggaoRewardProductValue.setVisibility(View.GONE);
                    fee_type = "";
                }
                // Returning false leaves the tap to TagFlowLayout's own handling.
                return false;
            }
        });

        /**
         * 照片
         */
        mediaBeanList.clear();
        // The adapter gets the same list instance, which is why later add and remove calls on
        // mediaBeanList show up after a notify.
        adapter = new FabuTonggaoPhotoAdapter(this, mediaBeanList);
        gridLayoutManager = new GridLayoutManager(this, 3);
        rvPhoto.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //2.解决滑动问题
                return false;
            }
        });
        rvPhoto.setAdapter(adapter);
        rvPhoto.setLayoutManager(gridLayoutManager);
        //操作点击
        adapter.setOnItemSettingsClickListener(new FabuTonggaoPhotoAdapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(int position) {
                // Clearing the flag keeps onResume from calling getBefore when the picker closes;
                // getBefore would reset the description to the stored draft.
                APPConstants.isGetMyTonggao = false;
                // The limit keeps the total at 9 or fewer. For example, with 4 photos already in
                // the grid, the picker allows 5 more. Results arrive in onActivityResult under
                // CHOOSE_REQUEST.
                PictureSelector.create(FabuTonggaoHongrenActivity.this).openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_Sina_style)
                        .maxSelectNum(9 - mediaBeanList.size())// 设置照片最大选择数量
                        .minSelectNum(1)// 设置照片最小选择数量
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)//单选多选-----
                        .previewImage(true)// 是否可预览图片
                        .isCamera(false)//是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .enableCrop(false)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(false)//同步true或异步false 压缩 默认同步
                        .glideOverride(160, 160)// 查看越大显示的越清晰
                        .openClickSound(false)// 是否开启点击声音 true or false
                        .minimumCompressSize(2048)
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }

            @Override
            public void onDeleteClick(int position) {
                // Removes by adapter position, which matches the list index because the adapter is
                // backed by this list.
                mediaBeanList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void setView() {

        // For "10042" the page is labelled as a 种草 task, the brand section is shown and the shop
        // section hidden.
        if (item_id.equals("10042")) {
            tvTitle.setText("发布种草任务通告");
            tvTonggaoTitle.setText("任务标题");
            etTonggaoTitle.setHint("请输入标题（须包含产品）");
            llZhongcao.setVisibility(View.VISIBLE);
            llShop.setVisibility(View.GONE);
            tvTonggaoContent.setText("任务描述");
            tvImageTitle.setText("产品图片");

            //产品品牌开关监听
            //是否公开
            sbTonggaoModeVisible.setChecked(false);//默认关闭
            // The switch starts unchecked, which matches show_product_mode "1". The listener sets
            // the field from the new state.
            sbTonggaoModeVisible.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                    if (isChecked) {
                        sbTonggaoModeVisible.setChecked(true);
                        show_product_mode = "2";
                    } else {
                        sbTonggaoModeVisible.setChecked(false);
                        show_product_mode = "1";
                    }
                }
            });
        }

        // For "10043" the page is labelled as a 探店 task, the shop section is shown and the brand
        // section hidden.
        if (item_id.equals("10043")) {
            tvTitle.setText("发布探店任务通告");
            tvTonggaoTitle.setText("探店任务标题");
            etTonggaoTitle.setHint("请输入标题（须包含店铺名称）");
            llZhongcao.setVisibility(View.GONE);
            llShop.setVisibility(View.VISIBLE);
            tvTonggaoContent.setText("探店任务描述");
            tvImageTitle.setText("店铺图片");


        }

    }


    /**
     * 消除焦点监听
     */
    private void clearKeyWords() {
        // Each text field hides the soft keyboard when it loses focus, so moving to a tap-only
        // control closes the keyboard.
        etTonggaoTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);     // HideSoftInputFromWindow方法隐藏键盘
                }
            }
        });

        etTonggaoMode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);     // HideSoftInputFromWindow方法隐藏键盘
                }
            }
        });
        etTonggaoShopName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);     // HideSoftInputFromWindow方法隐藏键盘
                }
            }
        });

        etTonggaoShopNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);     // HideSoftInputFromWindow方法隐藏键盘
                }
            }
        });
        etTonggaoMode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);     // HideSoftInputFromWindow方法隐藏键盘
                }
            }
        });

        etGetMoneySingle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);     // HideSoftInputFromWindow方法隐藏键盘
                }
            }
        });


        etGetMoneyMultStart.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);     // HideSoftInputFromWindow方法隐藏键盘
                }
            }
        });


        etGetMoneyMultEnd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);     // HideSoftInputFromWindow方法隐藏键盘
                }
            }
        });


        etTonggaoRewardProduct.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);     // HideSoftInputFromWindow方法隐藏键盘
                }
            }
        });


        etTonggaoRewardProductValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);     // HideSoftInputFromWindow方法隐藏键盘
                }
            }
        });


        etTonggaoPersonNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);     // HideSoftInputFromWindow方法隐藏键盘
                }
            }
        });


        // Gaining focus here, or in the end field below, also turns off "unlimited" by clearing
        // fans_num_need and fans_num_need_max. check then requires both fan counts.
        etTonggaoFansNumberStart.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);     // HideSoftInputFromWindow方法隐藏键盘
                } else {
                    //不限----关闭
                    ivTonggaoFansNumberAll.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                    tvTonggaoFansNumberAll.setTextColor(getResources().getColor(R.color.gray_hint));
                    fans_num_need = "";//粉丝数（-1不限）
                    fans_num_need_max = "";//最高粉丝数
                }
            }
        });


        etTonggaoFansNumberEnd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);     // HideSoftInputFromWindow方法隐藏键盘
                } else {
                    //不限----关闭
                    ivTonggaoFansNumberAll.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                    tvTonggaoFansNumberAll.setTextColor(getResources().getColor(R.color.gray_hint));
                    fans_num_need = "";//粉丝数（-1不限）
                    fans_num_need_max = "";//最高粉丝数
                }
            }
        });


        etTonggaoContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);     // HideSoftInputFromWindow方法隐藏键盘
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // A visible llPermission means a refusal or success panel is up, and reloading would
        // replace it.
        if (llPermission.getVisibility() == View.VISIBLE) {
            return;
        }
        // The flag is true after initView and after a submit result, and false after opening the
        // gallery.
        if (APPConstants.isGetMyTonggao) {
            // 获取发布通告前
            getBefore();
        }
    }

    /**
     * 获取发布通告前 的信息
     */
    private void getBefore() {
        // The server config is requested per category; "cate_id" is the item_id extra.
        Map<String, String> maps = new HashMap<>();
        maps.put("cate_id", item_id);//选择的id
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> params = httpsUtil.setCommonParams(maps);
        new ResponseProcess<TonggaoBeforeInfor>(FabuTonggaoHongrenActivity.this, false) {
            @Override
            public void onResult(TonggaoBeforeInfor tonggaoBeforeInfor) {

                // Stored before the status is checked. The publish button, picker and choice taps
                // test this field for null, and check and submit read its config.
                FabuTonggaoHongrenActivity.this.tonggaoBeforeInfor = tonggaoBeforeInfor;
                // Status 1 builds the form from the config unless publish_visible is not 1.
                // Statuses 2, 4, 5 and 6 show the panel with a button whose text onViewClicked
                // later matches. Any other status shows "返回".
                if (tonggaoBeforeInfor.getStatus() == 1) {
                    //发布通告权限显示状态。1显示。2不显示
                    if (tonggaoBeforeInfor.getData().getConfig().getPublish_visible() != 1) {
                        line.setVisibility(View.GONE);
                        tvFabu.setVisibility(View.GONE);
                        myscrollView.setVisibility(View.GONE);
                        llPermission.setVisibility(View.VISIBLE);
                        tvPermissionTitle.setVisibility(View.VISIBLE);
                        tvPermissionTitle.setText("功能正在开发中 暂不支持此类通告");
                        tvPermissionContent.setVisibility(View.GONE);
                        tvPermissionContent.setText(tonggaoBeforeInfor.getMessage());
                        tvPermissionButton.setText("联系客服");
                        return;
                    }

                    // Reached only with status 1 and publish_visible 1. It undoes any earlier
                    // panel state.
                    line.setVisibility(View.VISIBLE);
                    tvFabu.setVisibility(View.VISIBLE);
                    myscrollView.setVisibility(View.VISIBLE);
                    llPermission.setVisibility(View.GONE);
                    //网红广告平台
                    tvTonggaoPingtai.setText(tonggaoBeforeInfor.getData().getHongren_platform().get(proPosition).getName());
                    // The logo is loaded at 25dp converted to pixels. proPosition survives
                    // reloads, so the user's platform choice is restored.
                    Glide.with(FabuTonggaoHongrenActivity.this)
                            .load(tonggaoBeforeInfor.getData().getHongren_platform().get(proPosition).getLogo())
                            .override(DensityUtil.dip2px(FabuTonggaoHongrenActivity.this, 25))// 查看越大显示的越清晰
                            .transition(DrawableTransitionOptions.withCrossFade())// transition() 淡入淡出
                            .into(ivTonggaoPingtai);
                    //更新 网红广告 id
                    hongren_platform_id = tonggaoBeforeInfor.getData().getHongren_platform().get(proPosition).getItem_id();

                    // Only price_config 1 shows the quote choice. need_price keeps its default "2"
                    // until a tap changes it.
                    if (tonggaoBeforeInfor.getData().getConfig().getPrice_config() == 1) {
                        //红人通告，显示价格
                        rlTonggaoOffer.setVisibility(View.VISIBLE);
                    } else {
                        rlTonggaoOffer.setVisibility(View.GONE);
                    }

                    //截止日期
                    if (tonggaoBeforeInfor.getData().getConfig().getEnd_date_config() == 1) {
                        //红人通告，显示当日期
                        rlTonggaoCloseData.setVisibility(View.VISIBLE);
                        // Config 1 offers the date picker plus the long-term toggle, so timeDay
                        // can be a date or "-1".
                        llTonggaoTime.setVisibility(View.VISIBLE);
                        ivTonggaoTimeArrow.setVisibility(View.GONE);
                        tvTonggaoCloseData.setHint("请选择报名截止日期");
                    } else if (tonggaoBeforeInfor.getData().getConfig().getEnd_date_config() == 2) {
                        // Config 2 offers only the date picker, shown by its arrow.
                        rlTonggaoCloseData.setVisibility(View.VISIBLE);
                        llTonggaoTime.setVisibility(View.GONE);
                        ivTonggaoTimeArrow.setVisibility(View.VISIBLE);
                        tvTonggaoCloseData.setHint("请选择报名截止日期");
                    } else {
                        // Any other config hides the deadline row. check and submit still require
                        // and send timeDay unless the config equals 3.
                        rlTonggaoCloseData.setVisibility(View.GONE);
                    }
                    //初始化 time
                    selectedDate = Calendar.getInstance();
                    // Both range ends start as today and are then overwritten with the helper's
                    // dates.
                    Calendar startDate = Calendar.getInstance();
                    Calendar endDate = Calendar.getInstance();
                    //日期的可选范围  结束日期由最长天数决定
                    String[] tomoData = ToolUtils.getTomoData(0).split(",");
                    // The helper's text is split on commas, and its first three parts go into
                    // Calendar.set as year, month and day of month. Calendar reads the month
                    // argument as zero-based.
                    startDate.set(Integer.parseInt(tomoData[0]), Integer.parseInt(tomoData[1]), Integer.parseInt(tomoData[2]));
                    // The latest selectable day comes from the helper with max_day, and the picker
                    // title shows the same max_day.
                    String[] tomoData1 = ToolUtils.getTomoData(tonggaoBeforeInfor.getData().getMax_day()).split(",");
                    endDate.set(Integer.parseInt(tomoData1[0]), Integer.parseInt(tomoData1[1]), Integer.parseInt(tomoData1[2]));
                    //时间选择器
                    timePickerView = new TimePickerBuilder(FabuTonggaoHongrenActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // Picking a date replaces any long-term choice. timeDay becomes the
                            // formatted date, the toggle is unticked and time_status goes back to
                            // 0.
                            timeDay = sdf.format(date);
                            tvTonggaoCloseData.setText(timeDay);
                            ivTonggaoTime.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                            tvTonggaoLongTime.setTextColor(getResources().getColor(R.color.gray_hint));
                            time_status = 0;
                        }
                    })
                            .setTitleText("截止日期（最长" + tonggaoBeforeInfor.getData().getMax_day() + "天）")
                            .setDecorView((ViewGroup) FabuTonggaoHongrenActivity.this.getWindow().getDecorView().findViewById(android.R.id.content))
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .setDate(selectedDate)
                            .setRangDate(startDate, endDate)
                            .build();


                    /**
                     * 地址
                     */
                    if (tonggaoBeforeInfor.getData().getConfig().getAddress_config() == 1) {
                        //显示
                        rlTonggaoAddress.setVisibility(View.VISIBLE);
                    } else {
                        // need_addres is sent only when address_config is 1, matching this row's
                        // visibility.
                        rlTonggaoAddress.setVisibility(View.GONE);
                    }

                    // The description hint comes from the server config for this category.
                    etTonggaoContent.setHint(tonggaoBeforeInfor.getData().getConfig().getContent_placeholder());

                    // An empty img_tip hides the photo tip line; otherwise the line shows that
                    // text.
                    if (TextUtils.isEmpty(tonggaoBeforeInfor.getData().getConfig().getImg_tip())) {
                        tvImageTips.setVisibility(View.GONE);
                    } else {
                        tvImageTips.setVisibility(View.VISIBLE);
                        tvImageTips.setText(tonggaoBeforeInfor.getData().getConfig().getImg_tip());
                    }

                    //--内容设置
                    //设置数据
                    fabuTonggaoTogetherInfo = new Gson().fromJson(SharedPreferenceUtil.getSharedStringData(FabuTonggaoHongrenActivity.this, "fabuTonggaoTogetherInfo" + item_id + user_id), new TypeToken<FabuTonggaoTogetherInfo>() {
                    }.getType());

                    // A parsed draft refills both the content field and the text box. With no
                    // draft, a new holder is created so that setdrafts has an object to write
                    // into.
                    if (fabuTonggaoTogetherInfo != null) {
                        content = fabuTonggaoTogetherInfo.getContent();
                        etTonggaoContent.setText(fabuTonggaoTogetherInfo.getContent());
                    } else {
                        fabuTonggaoTogetherInfo = new FabuTonggaoTogetherInfo();
                    }

                } else if (tonggaoBeforeInfor.getStatus() == 2) {
                    // Status 2 hides the form and offers "返回", which finishes the activity.
                    line.setVisibility(View.GONE);
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    tvPermissionContent.setText(tonggaoBeforeInfor.getMessage());
                    tvPermissionButton.setText("返回");
                } else if (tonggaoBeforeInfor.getStatus() == 4) {
                    // Status 4 offers "去实名", which opens the realname page through GoAction.
                    line.setVisibility(View.GONE);
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    tvPermissionContent.setText(tonggaoBeforeInfor.getMessage());
                    tvPermissionButton.setText("去实名");

                } else if (tonggaoBeforeInfor.getStatus() == 5) {
                    // Status 5 shows the server message with a "充值会员" button.
                    line.setVisibility(View.GONE);
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    tvPermissionContent.setText(tonggaoBeforeInfor.getMessage());
                    tvPermissionButton.setText("充值会员");
                } else if (tonggaoBeforeInfor.getStatus() == 6) {
                    // Status 6 offers "去担保", handled by GoAction.goDanbao.
                    line.setVisibility(View.GONE);
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    tvPermissionContent.setText(tonggaoBeforeInfor.getMessage());
                    tvPermissionButton.setText("去担保");
                } else {
                    // Any other status falls back to "返回" with the server message.
                    line.setVisibility(View.GONE);
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    tvPermissionContent.setText(tonggaoBeforeInfor.getMessage());
                    tvPermissionButton.setText("返回");

                }
            }
        }.processResult(apiManager.getTonggaoBefore(params));
    }


    public void check() {

        // Checks run in a fixed order and the first failure shows a toast and returns. Field
        // values are copied into the string fields as each check passes, so submit sends what was
        // validated here.
        title = etTonggaoTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ShowToast.shortCenterTime(FabuTonggaoHongrenActivity.this, "任务标题不能为空");
            return;
        } else if (title.length() < 7) {
            ShowToast.shortCenterTime(FabuTonggaoHongrenActivity.this, "至少输入7个字的任务标题");
            return;
        }
        // Filled by getBefore from the current platform, so this check fails only when that
        // item_id is empty.
        if (TextUtils.isEmpty(hongren_platform_id)) {
            ShowToast.shortCenterTime(FabuTonggaoHongrenActivity.this, "请选择推广平台");
            return;
        }

        //红人平台
        if (item_id.equals("10042")) {
            // The brand is required only for "10042".
            product_mode = etTonggaoMode.getText().toString().trim();
            if (TextUtils.isEmpty(product_mode)) {
                ShowToast.shortCenterTime(FabuTonggaoHongrenActivity.this, "产品品牌不能为空");
                return;
            }
        }

        //线下店铺
        if (item_id.equals("10043")) {
            // For "10043" the shop name and the picked address text are required.
            store_name = etTonggaoShopName.getText().toString().trim();
            if (TextUtils.isEmpty(store_name)) {
                ShowToast.shortCenterTime(FabuTonggaoHongrenActivity.this, "店铺名称不能为空");
                return;
            }
            store_address_text = tvTonggaoShopAddress.getText().toString().trim();
            if (TextUtils.isEmpty(store_address_text)) {
                ShowToast.shortCenterTime(FabuTonggaoHongrenActivity.this, "请选择店铺地址");
                return;
            }
            // The house-number detail is optional and may be sent empty.
            store_address_detail = etTonggaoShopNumber.getText().toString().trim();
        }
        // fee_type is empty until a reward tag is selected.
        if (TextUtils.isEmpty(fee_type)) {
            ShowToast.shortCenterTime(FabuTonggaoHongrenActivity.this, "请选择任务奖励");
            return;
        }

        if (fee_type.equals("1") || fee_type.equals("3")) {
            // moneyType "1" reads the single fee field and rejects 0. The value is parsed with
            // Integer.parseInt, so the field must hold an integer.
            if (moneyType.equals("1")) {
                fee = etGetMoneySingle.getText().toString().trim();
                if (TextUtils.isEmpty(fee)) {
                    ShowToast.shortCenterTime(FabuTonggaoHongrenActivity.this, "请输入人均稿费");
                    return;
                } else {
                    // Any integer other than 0 passes this check.
                    if (Integer.parseInt(fee) == 0) {
                        ShowToast.shortCenterTime(FabuTonggaoHongrenActivity.this, "人均稿费须大于0");
                        return;
                    }
                }

            } else {
                // Range mode needs both ends filled and the minimum strictly below the maximum.
                money_min = etGetMoneyMultStart.getText().toString().trim();
                money_max = etGetMoneyMultEnd.getText().toString().trim();
                if (TextUtils.isEmpty(money_min)) {
                    ShowToast.shortCenterTime(FabuTonggaoHongrenActivity.this, "请输入最小人均稿费");
                    return;
                }
                if (TextUtils.isEmpty(money_max)) {
                    ShowToast.shortCenterTime(FabuTonggaoHongrenActivity.this, "请输入最大人均稿费");
                    return;
                }

                // For example, min 100 and max 100 is rejected, while 100 and 200 passes.
                if (Integer.parseInt(money_min) >= Integer.parseInt(money_max)) {
                    ShowToast.shortCenterTime(FabuTonggaoHongrenActivity.this, "最大金额必须大于最小金额");
                    return;
                }
            }
        }

        if (fee_type.equals("2") || fee_type.equals("3")) {
            // Product rewards ("2" or "3") need both the product name and its value; the value is
            // kept as typed.
            fee_product = etTonggaoRewardProduct.getText().toString().trim();
            if (TextUtils.isEmpty(fee_product)) {
                ShowToast.shortCenterTime(FabuTonggaoHongrenActivity.this, "请输入赠送的产品");
                return;
            }

            fee_product_value = etTonggaoRewardProductValue.getText().toString().trim();
            if (TextUtils.isEmpty(fee_product_value)) {
                ShowToast.shortCenterTime(FabuTonggaoHongrenActivity.this, "请输入赠送产品的价值");
                return;
            }
        }

        // Recruit count must be a non-zero integer.
        max_need_person = etTonggaoPersonNumber.getText().toString().trim();
        if (TextUtils.isEmpty(max_need_person)) {
            ShowToast.shortCenterTime(FabuTonggaoHongrenActivity.this, "请输入招募人数");
            return;
        } else {
            if (Integer.parseInt(max_need_person) == 0) {
                ShowToast.shortCenterTime(FabuTonggaoHongrenActivity.this, "招募人数须大于0");
                return;
            }
        }

        // When "unlimited" is off (fans_num_need not "-1"), both fan counts are read from the
        // fields and the minimum must be strictly below the maximum.
        if (!fans_num_need.equals("-1")) {
            fans_num_need = etTonggaoFansNumberStart.getText().toString().trim();
            if (TextUtils.isEmpty(fans_num_need)) {
                ShowToast.shortCenterTime(FabuTonggaoHongrenActivity.this, "请输入最低粉丝数");
                return;
            }

            fans_num_need_max = etTonggaoFansNumberEnd.getText().toString().trim();
            if (TextUtils.isEmpty(fans_num_need_max)) {
                ShowToast.shortCenterTime(FabuTonggaoHongrenActivity.this, "请输入最高粉丝数");
                return;
            }

            // For example, 500 to 1000 passes, while 1000 to 1000 or 2000 to 1000 is refused.
            if (Integer.parseInt(fans_num_need) >= Integer.parseInt(fans_num_need_max)) {
                ShowToast.shortCenterTime(FabuTonggaoHongrenActivity.this, "最高粉丝数必须大于最低粉丝数");
                return;
            }
        }


        // Every end_date_config except 3 requires a deadline. Either a picked date or the
        // long-term "-1" satisfies this.
        if (!(tonggaoBeforeInfor.getData().getConfig().getEnd_date_config() == 3)) {
            if (TextUtils.isEmpty(timeDay)) {
                ShowToast.shortCenterTime(FabuTonggaoHongrenActivity.this, "请选择报名截止日期");
                return;
            }
        }

        // Length limits are checked on the text after the app's StringFormat helper: at least 15
        // and at most 1000 characters.
        content = etTonggaoContent.getText().toString().trim();
        content = com.valdevio.moka.utils.TextUtils.StringFormat(content);
        if (TextUtils.isEmpty(content)) {
            ShowToast.shortCenterTime(FabuTonggaoHongrenActivity.this, "任务描述不能为空");
            return;
        } else if (content.length() < 15) {
            ShowToast.shortCenterTime(FabuTonggaoHongrenActivity.this, "至少输入15个字的任务描述");
            return;
        } else if (content.length() > 1000) {
            ShowToast.shortCenterTime(FabuTonggaoHongrenActivity.this, "至多不超过1000字的任务描述");
            return;
        }

        //提示弹窗
        if (tonggaoBeforeInfor.getData().getNeed_coin() != 0) {
            // A non-zero coin cost asks for confirmation first. Dismissing the dialog without
            // onSure publishes nothing and leaves the button active.
            confirmDialog.show();
            confirmDialog.setContext("温馨提示", "发布通告需要消耗" + tonggaoBeforeInfor.getData().getNeed_coin() + "个金币，确定发布吗？");
            confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                @Override
                public void onSure() {
                    // After confirming, the button is neutralised and the upload or submit starts.
                    // Leaving the button active would let a second tap start a duplicate publish.
                    confirmDialog.dismiss();
                    //上传照片 再提交
                    tvFabu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    // With no photos, submit runs at once with an empty img; otherwise the photos
                    // are uploaded first and submit runs from mHandler.
                    if (mediaBeanList.size() < 1) {
                        submit("");
                    } else {
                        uploadImages();
                    }

                }
            });

        } else {
            // Same path as the confirmed branch, for categories with no coin cost.
            tvFabu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            if (mediaBeanList.size() < 1) {
                submit("");
            } else {
                uploadImages();
            }
        }
    }

    /**
     * 上传照片
     *
     */
    public void uploadImages() {
        // The loading dialog stays up until submit's result or publishFailed dismisses it.
        loadingDialog1.show();

        // The empty-list branch submits without contacting Qiniu.
        if (mediaBeanList.size() > 0) {

            HashMap<String, String> hashMap = new HashMap<>();
            //创建请求体
            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }
            Map<String, String> params = httpsUtil.setCommonParams(hashMap);

            // First fetches an upload token from the app server. publishFailed is passed to
            // SaveProcess along with the activity.
            new SaveProcess<QiniuTokenResult>(FabuTonggaoHongrenActivity.this, FabuTonggaoHongrenActivity.this::publishFailed) {

                @Override
                public void onResult(QiniuTokenResult qiniuTokenResult) {

                    /**
                     * 七牛上传图片
                     */
                    List<String> keys = new ArrayList<>();
                    // One empty slot per photo is reserved, so each key lands at its photo's index
                    // whatever order the uploads finish in.
                    for (int j = 0; j < mediaBeanList.size(); j++) {
                        keys.add("");
                    }
                    // Uploads go over HTTPS to the fixed zone0 region.
                    Configuration config = new Configuration.Builder()
                            .useHttps(true)//使用Https，上传速度会变慢，建议取消。否则可以使用Http
                            // 设置非对称机房（华南/华北/美国/新加坡/华东）
                            .zone(FixedZone.zone0)
                            .build();
                    // 重用uploadManager。一般地，只需要创建一个uploadManager对象
                    UploadManager uploadManager = new UploadManager(config);
                    // All uploads start at once with the same token; each completion fills its own
                    // slot.
                    for (int j = 0; j < mediaBeanList.size(); j++) {
                        String key = null;//默认不指定key的情况下，以文件内容的hash值作为文件名
                        MediaBean data = mediaBeanList.get(j);

                        // The compressed file path set in onActivityResult is uploaded, not the
                        // original.
                        File file = new File(data.getThumbnailSmallPath());

                        // Each callback needs its own final copy of the index to know which slot
                        // to fill.
                        int finalJ = j;
                        // A null key lets the upload response supply the stored key name, which is
                        // read back from response.
                        uploadManager.put(file, key, qiniuTokenResult.getData().getUptoken(),
                                new UpCompletionHandler() {
                                    @Override

                                    public void complete(String key, ResponseInfo info, JSONObject response) {
                                        //res包含hash、key等信息，具体字段取决于上传策略的设置
                                        String imgs = "";
                                        try {
                                            if (info != null && info.isOK() && response != null) {
                                                // Completions may arrive out of order. For example,
                                                // with 2 photos where the second finishes first,
                                                // keys go ["","k2"], then ["k1","k2"], which sends
                                                // "k1,k2".
                                                keys.set(finalJ, response.getString("key"));
                                                // The message is sent only once every slot holds a
                                                // key; a failed upload calls publishFailed() instead
                                                // of reaching submit. Example: with 3 photos,
                                                // keys start as ["","",""] and imgs becomes "a,b,c"
                                                // only after the third success.
                                                if (!keys.contains("")) {
                                                    for (int k = 0; k < keys.size(); k++) {
                                                        if (k == keys.size() - 1) {
                                                            imgs = imgs + keys.get(k);
                                                        } else {
                                                            imgs = imgs + keys.get(k) + ",";
                                                        }
                                                    }
                                                    // Posting to mHandler runs submit on the main thread
                                                    // with the joined keys.
                                                    mHandler.obtainMessage(1, imgs).sendToTarget();
                                                }
                                            } else {
                                                // A failed or empty response closes the dialog and
                                                // gives the button back through publishFailed.
                                                // Uploads still running continue.
                                                Log.i("qiniu", "Upload Fail" + info.toString());
                                                publishFailed();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            // A response without a "key" string fails the publish
                                            // the same way.
                                            publishFailed();
                                        }
                                    }
                                }, null);
                    }
                }
            }.processResult(apiManager.getQiniuToken(params));//请求七牛token
        } else {
            submit("");
        }
    }

    private void submit(String imgs) {

        // Keys sent depend on the category and on the reward, price, fans, deadline and address
        // choices.
        Map<String, String> maps = new HashMap<>();
        maps.put("cate_id", item_id);//选择的id
        maps.put("title", title);//任务标题
        maps.put("hongren_platform_id", hongren_platform_id);//网红平台
        // Brand fields are sent only for "10042".
        if (item_id.equals("10042")) {

            maps.put("product_brand", product_mode);//种草产品 品牌
            maps.put("show_product_brand", show_product_mode);
        }
        // Shop fields, including province and city from the map result, are sent only for "10043".
        if (item_id.equals("10043")) {
            maps.put("store_name", store_name);//店铺名称
            maps.put("store_address_location", store_address_location);//店铺地址 坐标
            maps.put("store_address_detail", store_address_detail);//探店任务 详细地址
            maps.put("store_address_text", store_address_text);
            maps.put("province_name", provinceName);//省名称
            maps.put("city_name", cityName);//市名称
            maps.put("province", provinceId);//province
            maps.put("city", cityId);//市
        }
        maps.put("fee_type", fee_type);//费用方式 1非产品--稿费
        //金钱
        if (fee_type.equals("1") || fee_type.equals("3")) {
            // For example, fee_type "3" with range mode sends money_type "2", fee_min and fee_max,
            // plus fee_product and fee_product_value from the product branch.
            maps.put("money_type", moneyType);//费用类型 2区间 1单价
            if (moneyType.equals("1")) {
                maps.put("fee", fee);//稿费 固定值
            } else {
                maps.put("fee_min", money_min);//稿费
                maps.put("fee_max", money_max);//稿费
            }
        }
        //产品
        if (fee_type.equals("2") || fee_type.equals("3")) {
            maps.put("fee_product", fee_product);//赠送样品或礼品
            maps.put("fee_product_value", fee_product_value);///商品金额
        }

        // max_need_person was checked non-zero in check.
        maps.put("max_need_person", max_need_person);//接稿人数
        //输入报价-
        if (tonggaoBeforeInfor.getData().getConfig().getPrice_config() == 1) {
            // need_price is sent only when the quote row was shown (price_config 1).
            maps.put("need_price", need_price);//是否需要报价： 1要报价。2不报价
        }

        // fans_num_need is always sent. fans_num_need_max is added only for a real range, not for
        // "-1".
        maps.put("fans_num_need", fans_num_need);//粉丝数（-1不限）
        if (!fans_num_need.equals("-1")) {
            maps.put("fans_num_need_max", fans_num_need_max);//最高粉丝数
        }


        if (!(tonggaoBeforeInfor.getData().getConfig().getEnd_date_config() == 3)) {
            // end_time is sent under the same rule check used: any end_date_config except 3.
            maps.put("end_time", timeDay);//截止
        }
        //地址显示隐藏---
        if (tonggaoBeforeInfor.getData().getConfig().getAddress_config() == 1) {
            // need_address is sent only when address_config is 1.
            maps.put("need_address", need_addres);//是否需要快递地址
        }

        maps.put("content", content);//
        // Comma-joined upload keys, or an empty string when there were no photos.
        maps.put("img", imgs);//图片逗号分割拼接 1,2,3,4

        maps.put("show_contact", show_contact);//是否展示联系方式 1展示 2不展示
        // Empty unless a location fix arrived through onLocationChanged.
        maps.put("pub_location", pub_location);//发布地点
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> params = httpsUtil.setCommonParams(maps);
        // publishFailed also handles a failure of this request, closing the dialog and re-enabling
        // the button.
        new SaveProcess<GeneralResult>(FabuTonggaoHongrenActivity.this, FabuTonggaoHongrenActivity.this::publishFailed) {
            @Override
            public void onResult(GeneralResult generalResult) {
                // Every server answer closes the dialog, sets the reload flag and restores the
                // publish button, whatever its status.
                if (loadingDialog1.isShowing()) {
                    loadingDialog1.dismiss();
                }
                // Lets the next onResume call getBefore again.
                APPConstants.isGetMyTonggao = true;
                tvFabu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (tonggaoBeforeInfor != null) {
                            check();
                        }
                    }
                });

                // Status 1 clears the stored draft and switches to the success panel, whose "返回首页"
                // button broadcasts and finishes.
                if (generalResult.getStatus() == 1) {
                    if (userBean != null) {
                        if (userBean.getData().isIssub()) {
                            //已绑定微信公众号
                            rlWeixinGzh.setVisibility(View.GONE);
                        } else {
                            rlWeixinGzh.setVisibility(View.VISIBLE);
                        }
                    }
                    //清空草稿数据
                    SharedPreferenceUtil.setSharedStringData(FabuTonggaoHongrenActivity.this, "fabuTonggaoTogetherInfo" + item_id + user_id, "");
                    // The form is hidden because onResume skips reloading while llPermission is
                    // visible.
                    line.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    tvFabu.setVisibility(View.GONE);
                    tvFabu.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    tvPermissionTitle.setVisibility(View.VISIBLE);
                    tvPermissionTitle.setText("发布成功");
                    tvPermissionContent.setText("正在审核中，请耐心等待...");
                    ivPermissionIcon.setImageResource(R.mipmap.icon_status_success);
                    tvPermissionButton.setText("返回首页");
                } else if (generalResult.getStatus() == 3) {
                    // Status 3 shows the server message with the coin cost and offers the recharge
                    // screen.
                    resultDialog.show();
                    resultDialog.setContent(1, generalResult.getMessage(), "需要消耗" + tonggaoBeforeInfor.getData().getNeed_coin() + "个金币", "去充值");
                    resultDialog.setOnButtonClickListener(new OneButtonDialog.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            resultDialog.dismiss();
                            Intent intent = new Intent(FabuTonggaoHongrenActivity.this, MadouRechargeActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    // Other statuses only show the server message; the form stays filled for
                    // another try.
                    ShowToast.shortCenterTime(FabuTonggaoHongrenActivity.this, generalResult.getMessage());
                }
            }
        }.processResult(apiManager.getAddTonggao(params));//发布
    }

    /**
     * A failed token request, upload or publish request closes the "发布中..." dialog and gives the
     * publish button back, as an answered publish does.
     */
    private void publishFailed() {
        // The dialog is dismissed only when it is showing, so a repeated call does nothing
        // harmful.
        if (loadingDialog1.isShowing()) {
            loadingDialog1.dismiss();
        }
        tvFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tonggaoBeforeInfor != null) {
                    check();
                }
            }
        });
    }

    /**
     * 草稿--- 本地保存数据
     */
    private void setdrafts() {
        // Only the description is kept as a draft, after the same StringFormat used by check.
        content = etTonggaoContent.getText().toString().trim();
        content = com.valdevio.moka.utils.TextUtils.StringFormat(content);
        fabuTonggaoTogetherInfo.setContent(content);
        String json = new Gson().toJson(fabuTonggaoTogetherInfo);
        // The key includes item_id and user_id, so each category and user keeps its own draft.
        SharedPreferenceUtil.setSharedStringData(FabuTonggaoHongrenActivity.this, "fabuTonggaoTogetherInfo" + item_id + user_id, json);
        // Saving the draft also closes the page, so back and iv_back both end here.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key saves the draft and finishes through setdrafts. Other keys keep their
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监控/拦截/屏蔽返回键
            // 不要提交数据设置草稿--就用本地数据---
            setdrafts();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    @OnClick({R.id.iv_back, R.id.tv_fabu, R.id.ll_tonggao_pingtai, R.id.rl_weixin_gzh, R.id.tv_permission_button, R.id.ll_tonggao_offer_yes, R.id.ll_tonggao_offer_no,
            R.id.ll_get_money_eding, R.id.ll_tonggao_fans_number_all, R.id.tv_tonggao_close_data, R.id.ll_tonggao_time,
            R.id.ll_tonggao_address_yes,R.id.ll_tonggao_address_no,R.id.ll_tonggao_contract,R.id.ll_tonggao_shop_address})
    public void onViewClicked(View view) {
        // One handler for all @OnClick views. Several cases do nothing until getBefore has stored
        // tonggaoBeforeInfor.
        switch (view.getId()) {
            case R.id.iv_back:
                // The toolbar back arrow saves the draft the same way as the back key.
                setdrafts();
                break;
            case R.id.ll_get_money_eding://选择单价
                // Toggles between the single fee field (moneyType "1") and the min/max range
                // (moneyType "2"). The tag listener also resets it to range.
                if (llGetMoneySingle.getVisibility() == View.VISIBLE) {
                    llGetMoneySingle.setVisibility(View.GONE);
                    llGetMoneyMult.setVisibility(View.VISIBLE);
                    tvGetMoneyEding.setTextColor(getResources().getColor(R.color.gray_hint));
                    ivGetMoneyEding.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                    moneyType = "2";
                } else {
                    llGetMoneySingle.setVisibility(View.VISIBLE);
                    llGetMoneyMult.setVisibility(View.GONE);
                    tvGetMoneyEding.setTextColor(getResources().getColor(R.color.black_font));
                    ivGetMoneyEding.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                    moneyType = "1";
                }
                break;
            case R.id.ll_tonggao_address_yes://地址显示需要
                // Sets need_addres "1" and marks yes; it is sent only when address_config is 1.
                if(tonggaoBeforeInfor!=null){
                    ivTonggaoAddressYes.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                    ivTonggaoAddressNo.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                    tvTonggaoAddressYes.setTextColor(getResources().getColor(R.color.black_font));
                    tvTonggaoAddressNo.setTextColor(getResources().getColor(R.color.gray_hint));
                    need_addres = "1";
                }
                break;
            case R.id.ll_tonggao_address_no://地址显示不需要
                if(tonggaoBeforeInfor!=null){
                    ivTonggaoAddressYes.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                    ivTonggaoAddressNo.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                    tvTonggaoAddressYes.setTextColor(getResources().getColor(R.color.gray_hint));
                    tvTonggaoAddressNo.setTextColor(getResources().getColor(R.color.black_font));
                    need_addres = "2";
                }
                break;
            case R.id.ll_tonggao_contract://是否展示联系方式
                // Each tap flips show_contact between "2" (hidden, the start value) and "1".
                if (show_contact.equals("2")) {
                    ivTonggaoContractYes.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                    show_contact = "1";
                } else {
                    ivTonggaoContractYes.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                    show_contact = "2";
                }

                break;
            case R.id.ll_tonggao_shop_address://店铺地址
                // Opens the map screen with keyword "tandian". The result under
                // REQUEST_CODE_SHOP_ADRESS fills the address fields.
                if (tonggaoBeforeInfor != null) {

                    //跳转地图
                    Intent intent = new Intent(this, AddLocationActivity.class);
                    intent.putExtra("keyword", "tandian");
                    startActivityForResult(intent,REQUEST_CODE_SHOP_ADRESS);
                }

                break;
            case R.id.ll_tonggao_time:
                // Toggles the long-term deadline. On, timeDay is "-1" and the date text is
                // cleared; off, timeDay is "" until a date is picked.
                if (time_status == 0) {
                    ivTonggaoTime.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                    tvTonggaoLongTime.setTextColor(getResources().getColor(R.color.black_font));
                    time_status = 1;
                    tvTonggaoCloseData.setText("");
                    timeDay = "-1";
                } else {
                    ivTonggaoTime.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                    tvTonggaoLongTime.setTextColor(getResources().getColor(R.color.gray_hint));
                    time_status = 0;
                    timeDay = "";
                }

                break;
            case R.id.tv_tonggao_close_data://结束日期
                if (tonggaoBeforeInfor != null) {
                    // timePickerView exists only once getBefore got status 1, which is when
                    // tonggaoBeforeInfor is first set.
                    timePickerView.show();
                }
                break;
            case R.id.ll_tonggao_fans_number_all://不限
                if (tonggaoBeforeInfor != null) {
                    // Unticking "unlimited" clears both values so check demands the fields.
                    // Ticking it empties the fields and sets "-1".
                    if (fans_num_need.equals("-1")) {
                        ivTonggaoFansNumberAll.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                        tvTonggaoFansNumberAll.setTextColor(getResources().getColor(R.color.gray_hint));
                        fans_num_need = "";//粉丝数（-1不限）
                        fans_num_need_max = "";//最高粉丝数
                    } else {
                        ivTonggaoFansNumberAll.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                        tvTonggaoFansNumberAll.setTextColor(getResources().getColor(R.color.black_font));
                        //输入框- 改成空
                        etTonggaoFansNumberStart.setText("");
                        etTonggaoFansNumberEnd.setText("");
                        // Clearing focus fires the fields' focus-lost listeners, which hide the
                        // keyboard.
                        etTonggaoFansNumberStart.clearFocus();
                        etTonggaoFansNumberEnd.clearFocus();
                        fans_num_need = "-1";
                        fans_num_need_max = "";
                    }

                }
                break;

            case R.id.ll_tonggao_offer_yes://报价是
                if (tonggaoBeforeInfor != null) {
                    // Sets need_price "1"; the "no" case below sets "2", which is also the start
                    // value.
                    ivTonggaoOfferYes.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                    ivTonggaoOfferNo.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                    tvTonggaoOfferYes.setTextColor(getResources().getColor(R.color.black_font));
                    tvTonggaoOfferNo.setTextColor(getResources().getColor(R.color.gray_hint));
                    need_price = "1";
                }


                break;
            case R.id.ll_tonggao_offer_no://报价否
                if (tonggaoBeforeInfor != null) {
                    ivTonggaoOfferYes.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                    ivTonggaoOfferNo.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                    tvTonggaoOfferYes.setTextColor(getResources().getColor(R.color.gray_hint));
                    tvTonggaoOfferNo.setTextColor(getResources().getColor(R.color.black_font));
                    need_price = "2";
                }


                break;
            case R.id.ll_tonggao_pingtai:
                if (tonggaoBeforeInfor != null) {

                    // The keyboard is hidden before the bottom popup opens so it does not cover
                    // the list.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);     // HideSoftInputFromWindow方法隐藏键盘
                    showPingtaiPopwindow();
                }

                break;
            case R.id.rl_weixin_gzh://微信公众号
                // Opens a mini program page through GoAction.
                GoAction.gotoMiniApp(this, "YOUR_MINI_PROGRAM_ID", "pages/index/tipsub/tipsub", "模卡");
                break;
            case R.id.tv_permission_button://无权限页面按钮
                // The button's action is chosen by its text, set earlier by getBefore or by
                // submit's success branch.
                if (tvPermissionButton.getText().toString().equals("返回")) {
                    finish();
                }
                // After success the page broadcasts "action.seletetonggao" and closes.
                if (tvPermissionButton.getText().toString().equals("返回首页")) {
                    Intent intent1 = new Intent();
                    intent1.setAction("action.seletetonggao");
                    sendBroadcast(intent1);
                    finish();
                }
                if (tvPermissionButton.getText().toString().equals("去实名")) {
                    GoAction.gotoActivity("", "page_realname", this, "");
                }
                if (tvPermissionButton.getText().toString().equals("去担保")) {
                    GoAction.goDanbao(this);
                }
                if (tvPermissionButton.getText().toString().equals("联系客服")) {
                    GoAction.goKefu(this);
                }
                break;
            case R.id.tv_fabu://发布通告
                // Publishing is possible only after the config has loaded, because check reads its
                // end-date config and coin cost.
                if (tonggaoBeforeInfor != null) {

                    check();
                }
                break;
            default:
                break;
        }
    }


    /**
     * 显示平台选择
     */
    private void showPingtaiPopwindow() {
        // Lists getHongren_platform from the loaded config in a bottom popup titled "选择推广平台".
        final SelectTonggaoTypeChildPw selectTonggaoTypeChildPw = new SelectTonggaoTypeChildPw(FabuTonggaoHongrenActivity.this, "选择推广平台", tonggaoBeforeInfor.getData().getHongren_platform());
        // 设置PopupWindow进入和退出动画
        selectTonggaoTypeChildPw.setAnimationStyle(R.style.pop_animation);
        selectTonggaoTypeChildPw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                LayoutUtil.backgroundAlpha(FabuTonggaoHongrenActivity.this, 1f);
            }
        });

        // 设置PopupWindow显示在底部，参数是PopupWindow的parent View
        selectTonggaoTypeChildPw.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // The window is dimmed to 0.4 while the popup shows; the dismiss listener sets it back to
        // 1.
        LayoutUtil.backgroundAlpha(FabuTonggaoHongrenActivity.this, 0.4f);
        selectTonggaoTypeChildPw.setOnItemClickListener(new SelectTonggaoTypeChildPw.OnItemClickListener() {
            @Override
            public void onClick(TonggaoCateIndex.DataBean.CatesBean.ChildBean childBean, int position) {
            }

            @Override
            public void onPingtaiClick(int position) {
                selectTonggaoTypeChildPw.dismiss();
                // The chosen index is kept in proPosition, so getBefore restores this platform on
                // a later reload.
                proPosition = position;
                tvTonggaoPingtai.setText(tonggaoBeforeInfor.getData().getHongren_platform().get(proPosition).getName());
                Glide.with(FabuTonggaoHongrenActivity.this)
                        .load(tonggaoBeforeInfor.getData().getHongren_platform().get(proPosition).getLogo())
                        .override(DensityUtil.dip2px(FabuTonggaoHongrenActivity.this, 25))// 查看越大显示的越清晰
                        .transition(DrawableTransitionOptions.withCrossFade())// transition() 淡入淡出
                        .into(ivTonggaoPingtai);
                // Updating the id here is what check and submit use.
                hongren_platform_id = tonggaoBeforeInfor.getData().getHongren_platform().get(proPosition).getItem_id();

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers leave the list and address unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // obtainMultipleResult is parsed again on every access. The whole grid is
                    // refreshed after each append.
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        // 图片选择结果回调
                        MediaBean mediaBean = new MediaBean();
                        mediaBean.setBucketId("");
                        //是否开启Android Q版本
                        if (SdkVersionUtils.checkedAndroid_Q()) {// 大于等于android Q 使用兼容的Path
                            // From Android Q on, the picker's Android Q path is stored as the
                            // original path; earlier versions store the plain path.
                            mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getAndroidQToPath());
                        } else {
                            mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        }
                        // The compressed path is the one uploadImages sends to Qiniu.
                        mediaBean.setThumbnailSmallPath(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                        mediaBean.setThumbnailBigPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        mediaBeanList.add(mediaBean);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case REQUEST_CODE_SHOP_ADRESS://店铺地址
                    //城市地址
                    store_address_text = data.getStringExtra("xAddress");
                    // The location is stored as "longitude,latitude" from the map result's extras.
                    store_address_location = data.getStringExtra("longitude")+","+data.getStringExtra("latitude");
                    // The city id keeps the first four characters of citycode and appends "00",
                    // and the province id keeps two and appends "0000". For example, "440305"
                    // gives city "440300" and province "440000". citycode needs at least four
                    // characters.
                    cityId = data.getStringExtra("citycode").substring(0,4) + "00";
                    provinceId = cityId.substring(0, 2) + "0000";
                    provinceName = data.getStringExtra("provice");
                    cityName = data.getStringExtra("city");
                    tvTonggaoShopAddress.setText(store_address_text);
                    break;
            }
        }
    }


    //动态权限检查
    public void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Three location permissions are requested together.
            final String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE};
            // Only ACCESS_FINE_LOCATION decides whether to ask; when it is granted, location
            // starts at once.
            if (this.checkSelfPermission(permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                final ConfirmDialog5 confirmDialog5 = new ConfirmDialog5(FabuTonggaoHongrenActivity.this);
                confirmDialog5.show();
                confirmDialog5.setContext("温馨提示", "‘模卡’请求访问您的位置，用于发布和展示通告、作品等", "取消", "去请求");
                confirmDialog5.setOnButtonClickListener(new ConfirmDialog5.OnButtonClickListener() {
                    @Override
                    public void onSure() {
                        // The system prompt and the top notice are shown together; the result
                        // callback closes the notice.
                        FabuTonggaoHongrenActivity.this.requestPermissions(permissions, 0);
                        privateNoticeWindow = new PrivateNoticeWindow(FabuTonggaoHongrenActivity.this, "位置权限使用说明", "当您使用APP时，会在发布通告内容时访问地理位置权限；不授权上述权限，不影响APP其他功能使用");
                        privateNoticeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                LayoutUtil.backgroundAlpha(FabuTonggaoHongrenActivity.this, 1f);
                            }
                        });
                        // The page is dimmed to 0.6 behind the notice and restored when it is
                        // dismissed.
                        LayoutUtil.backgroundAlpha(FabuTonggaoHongrenActivity.this, 0.6f);
                        privateNoticeWindow.showAtLocation(FabuTonggaoHongrenActivity.this.getWindow().getDecorView(), Gravity.TOP, 0, 0);
                        confirmDialog5.dismiss();

                    }

                    @Override
                    public void onCancle() {
                        // Declining the explanation closes the publish page.
                        finish();
                    }
                });
            } else {
                // Before Android M, or with the permission already granted, location is requested
                // directly.
                requestLocation();
            }
        } else {
            requestLocation();
        }
    }

    //请求定位
    public void requestLocation() {
        // Updates are requested every 1000 ms, but onLocationChanged removes them after the first
        // callback.
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setInterval(1000);//定位时间间隔 可选
        request.setRequestLevel(3);//定位类型
        // A non-zero code from requestLocationUpdates counts as failure: the page closes and shows
        // "获取定位失败".
        locationManager = TencentLocationManager.getInstance(this);
        //注册失败时关闭页面
        if (locationManager.requestLocationUpdates(request, this) != 0) {
            finish();
            ShowToast.shortCenterTime(FabuTonggaoHongrenActivity.this, "获取定位失败");
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            // index counts granted results. For three distinct permissions each matches only
            // itself, so all three granted gives 3 and starts location, while one denial gives 2
            // and shows the settings dialog.
            int index = 0;
            for (int i = 0; i < permissions.length; i++) {
                for (int j = 0; j < permissions.length; j++) {
                    if (permissions[j].equals(permissions[i])) {//如果请求成功
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            index++;
                        }
                    }
                }
            }
            if (privateNoticeWindow != null && privateNoticeWindow.isShowing()) {
                privateNoticeWindow.dismiss();
            }
            // Location starts only when the count equals the number of requested permissions.
            if (index == permissions.length) {
                requestLocation();
            } else {
                //请到设置开启权限
                final ConfirmDialog5 confirmDialog = new ConfirmDialog5(FabuTonggaoHongrenActivity.this);
                confirmDialog.show();
                confirmDialog.setContext("请在“权限”或“权限管理”选项中允许'模卡'访问你的位置权限", "用于保障通告主的身份和招募信息真实有效，确保报名者的安全", "取消", "去授权");
                confirmDialog.setOnButtonClickListener(new ConfirmDialog5.OnButtonClickListener() {
                    @Override
                    public void onSure() {
                        // Opens this app's system settings page; a failure to start it is only
                        // logged.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", FabuTonggaoHongrenActivity.this.getPackageName(), null);
                        intent.setData(uri);
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        confirmDialog.dismiss();
                        // The page closes whether or not the settings screen opened.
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

    /**
     * Set by requestLocation and used by onLocationChanged to stop updates.
     */
    private TencentLocationManager locationManager;

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        Log.e("tencentLocation", new Gson().toJson(tencentLocation).toString() + error + "====" + reason);
        // Only a successful fix sets pub_location, in longitude-then-latitude order.
        if (error == TencentLocation.ERROR_OK) {//定位成功 ------
            pub_location = tencentLocation.getLongitude() + "," + tencentLocation.getLatitude();
        }
        // Updates stop after the first callback, whether it succeeded or not, so at most one fix
        // is taken per request.
        locationManager.removeUpdates(this);

    }

    /**
     * Provider status changes are ignored; only onLocationChanged changes state.
     */
    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }


}
