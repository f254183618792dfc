/*
 * Shows and edits a model-card profile. It fetches the current profile and fills text views, tag
 * flows, photo slots and picker wheels from it. The user changes values through pickers and child
 * activities, and the collected fields go out in one save request. The fields are plain activity
 * members that pickers, result handlers and check() all write and read, so the save sends whatever
 * the last writer left. Avatar and home-background images take their own path: token request,
 * direct upload to Qiniu storage, then a save call of their own. initView must build the adapters
 * and pickers before setData runs, because the load callback replaces adapters and selects picker
 * positions.
 */
package com.valdevio.moka.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.BaseUserInfo;
import com.valdevio.moka.entity.EditUserInforMoka;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.LocationBean;
import com.valdevio.moka.entity.LocationOption;
import com.valdevio.moka.entity.MokaModelBean;
import com.valdevio.moka.entity.PersonImgInfo;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.entity.TgTagInfo;
import com.valdevio.moka.entity.XcxCodeBean;
import com.valdevio.moka.entity.XxTagInfo;
import com.valdevio.moka.entity.ZmtListInfo;
import com.valdevio.moka.entity.ZyTagInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.http.SaveProcess;
import com.valdevio.moka.ui.person.PersonIdentityActivity;
import com.valdevio.moka.ui.setting.EditPhotoActivity;
import com.valdevio.moka.ui.zmt.EditZmtActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.ToolUtils;
import com.valdevio.moka.utils.imagesutil.GlideEngine;
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.SwitchButton;
import com.valdevio.moka.view.dialog.LoadingDialog;
import com.valdevio.moka.view.dialog.SuccessDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the editable profile as separate fields rather than one model object. Each request code
 * below is passed to startActivityForResult and also used as a case label in onActivityResult,
 * alongside the gallery codes 189 and PictureConfig.CHOOSE_REQUEST.
 */
public class DataEditMokaActivity extends BaseActivity {
    /**
     * Each code must match on both sides, the call that starts the child screen and the case that
     * handles its result; changing only one side sends the result to no branch. selectTag picks
     * among the three tag codes using its type argument.
     */
    public static final int REQUEST_CODE_FGTAG = 1004;
    public static final int REQUEST_CODE_IDENTITY = 1007;
    public static final int REQUEST_CODE_INFOR = 1005;
    public static final int REQUEST_CODE_PERSONIMG = 1001;
    public static final int REQUEST_CODE_TGTAG = 1003;
    public static final int REQUEST_CODE_ZMT = 1006;
    public static final int REQUEST_CODE_ZYTAG = 1002;
    @BindView(R.id.iv_photo)
    RoundCornerImageView ivPhoto;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.iv_avatar)
    RoundImgView ivAvatar;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.flow_zy)
    TagFlowLayout flowZy;
    @BindView(R.id.flow_tg)
    TagFlowLayout flowTg;
    @BindView(R.id.flow_fg)
    TagFlowLayout flowFg;
    @BindView(R.id.rl_identity)
    RelativeLayout rlIdentity;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.rl_birth)
    RelativeLayout rlBirth;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.rl_height)
    RelativeLayout rlHeight;
    @BindView(R.id.rl_weight)
    RelativeLayout rlWeight;
    @BindView(R.id.rl_shape)
    RelativeLayout rlShape;
    @BindView(R.id.rl_shoes)
    RelativeLayout rlShoes;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_shape)
    TextView tvShape;
    @BindView(R.id.tv_shoes)
    TextView tvShoes;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.switch_birth)
    SwitchButton switchBirth;
    @BindView(R.id.switch_shape)
    SwitchButton switchShape;
    @BindView(R.id.tv_cover)
    TextView tvCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bg)
    TextView tvBg;
    @BindView(R.id.ll_zmt)
    LinearLayout llZmt;
    @BindView(R.id.tv_area0)
    TextView tvArea0;
    @BindView(R.id.ll_tg_tag)
    LinearLayout llTgTag;
    @BindView(R.id.ll_fg_tag)
    LinearLayout llFgTag;
    @BindView(R.id.ll_zy_tag)
    LinearLayout llZyTag;
    @BindView(R.id.tv_no_tg)
    TextView tvNoTg;
    @BindView(R.id.rv_zmt_fans)
    TagFlowLayout rvZmtFans;
    @BindView(R.id.tv_no_fg)
    TextView tvNoFg;
    @BindView(R.id.tv_no_zy)
    TextView tvNoZy;
    @BindView(R.id.iv_photo1)
    RoundCornerImageView ivPhoto1;
    @BindView(R.id.iv_photo2)
    RoundCornerImageView ivPhoto2;
    @BindView(R.id.iv_photo3)
    RoundCornerImageView ivPhoto3;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.iv_bg_photo)
    RoundCornerImageView ivBgPhoto;
    @BindView(R.id.ll_bg_photo)
    LinearLayout llBgPhoto;
    @BindView(R.id.ll_infor)
    LinearLayout llInfor;
    @BindView(R.id.tv_no_zmt)
    TextView tvNoZmt;
    @BindView(R.id.et_jianjie)
    TextView etJianjie;
    @BindView(R.id.ll_infor2)
    LinearLayout llInfor2;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    /**
     * Home-background URL from the loaded profile. check() accepts either this or homeImg as proof
     * that a background exists.
     */
    private String coverImg = "";
    private String avatarImg = "";
    /**
     * Storage key of a background uploaded in this session. It is set only after a successful
     * Qiniu upload.
     */
    private String homeImg = "";
    /**
     * Filled from the intro text view in check(), just before submit() puts it in the request.
     */
    private String intro = "";
    /**
     * Most pickers are built once in initPickerView. pvArea is the exception: initLocation
     * rebuilds it after each profile load and leaves it as it was if the city asset can't be read.
     */
    private OptionsPickerView<Integer> heightPickerView;
    private OptionsPickerView<LocationOption> pvArea;
    private OptionsPickerView<String> sexPickerView;
    private OptionsPickerView<Integer> weightPickerView;
    private OptionsPickerView<Integer> shapePickerView;
    private OptionsPickerView<Integer> shoesPickerView;
    private TimePickerView birthPickerView;
    /**
     * Each adapter wraps the matching list field below. setData replaces these adapters with new
     * ones over the same list objects, so a later notifyDataChanged on the field reaches whichever
     * adapter is current.
     */
    private TagAdapter<EditUserInforMoka.DataBean.ZytagNameBean> zyTagAdapter;
    private TagAdapter<EditUserInforMoka.DataBean.TgtagNameBean> tgTagAdapter;
    private TagAdapter<EditUserInforMoka.DataBean.XxtagNameBean> fgTagAdapter;
    private TagAdapter<EditUserInforMoka.DataBean.FansBean> editPersonZmtAdapter;
    /**
     * Each tag group keeps two lists: the beans shown in its flow, and their numeric ids.
     * selectTag passes the ids to the tag editor as the preselection. onActivityResult rebuilds
     * both lists in place rather than replacing the list objects, which the adapters depend on.
     */
    private List<EditUserInforMoka.DataBean.ZytagNameBean> zyTagList = new ArrayList<>();
    private List<Integer> zyTagIds = new ArrayList<>();
    private List<EditUserInforMoka.DataBean.TgtagNameBean> tgTagList = new ArrayList<>();
    private List<Integer> tgTagIds = new ArrayList<>();
    private List<EditUserInforMoka.DataBean.XxtagNameBean> fgTagList = new ArrayList<>();
    private List<Integer> fgTagIds = new ArrayList<>();
    /**
     * In both the picker callback and setData's restore step, index 0 maps to sex 1 and index 1 to
     * sex 2.
     */
    private String[] sexOptions = {"男", "女"};
    private String city;
    private String province;
    private File homeImgFile;
    private File avatarFile;
    /**
     * Holds 1 or 2, set by the picker or by the server. A value of 0 makes check() reject the
     * form.
     */
    private int sex = 1;
    /**
     * The same pattern formats picked birthdays and parses the server's birthday. A server value
     * in another format fails to parse, and the birth picker then keeps its initial date.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private String birthDay = "";
    /**
     * identity is the first entry of selectedList. sub_identity joins the second and third entries
     * with a comma. submit() sends only identity.
     */
    private String identity = "";
    private String sub_identity = "";
    private List<String> selectedList = new ArrayList<>();
    /**
     * These codes and names come from the server on load or from the area picker. check() rejects
     * a code that is empty or "0".
     */
    private String cityId;
    private String provinceId;
    /**
     * 0 means not chosen. Each options list holds every allowed value in ascending order, so the
     * index a wheel reports maps directly to a value.
     */
    private int personHeight = 0;
    private List<Integer> heightOptions = new ArrayList<>();
    private int personWeight = 0;
    private List<Integer> weightOptions = new ArrayList<>();
    /**
     * The three measurements are set together by the shape picker, or from the server when setData
     * is called with an empty type.
     */
    private int bwh_b = 0;
    private int bwh_w = 0;
    private int bwh_h = 0;
    private List<Integer> shapeOptions = new ArrayList<>();
    private int shoes = 0;
    private List<Integer> shoesOptions = new ArrayList<>();
    /**
     * 0 or 1 flags that mirror the two switches. submit() sends them as is_bwh and is_birthday.
     */
    private int isShowShape = 0;
    private int isShowBirth = 0;
    /**
     * Template and picture list, passed in as JSON extras. They are read again only after a
     * successful save, when they are re-serialised into the next editor's intent.
     */
    private MokaModelBean mokaModel;
    private List<MediaBean> picList;
    private SuccessDialog successDialog;
    private String nickName = "";
    private int userInfoType;
    /**
     * from decides which editor follows a successful save when type is "1". type also sets the
     * button and title text in initView.
     */
    private String from = "";
    private String type;
    /**
     * Read from shared preferences. It selects the set of template ids checked for vertical
     * templates after a save.
     */
    private String mokaType;
    /**
     * Becomes true once the first profile load has been applied.
     */
    private boolean isFirst = false;
    /**
     * Shown for the two image-upload paths and dismissed when their save call answers.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_edit_moka);
        // Views must be bound before initView, which uses the injected views straight away.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    public void initView() {
        loadingDialog = new LoadingDialog(this, "保存中...");
        mokaType = SharedPreferenceUtil.getSharedStringData(this, "moka_type");
        // Extras arrive as JSON strings. Gson returns null for a missing string, and mokaModel is
        // only used after a successful save leads on to a template editor.
        mokaModel = new Gson().fromJson(getIntent().getStringExtra("model"), MokaModelBean.class);
        picList = new Gson().fromJson(getIntent().getStringExtra("picList"), new TypeToken<List<MediaBean>>() {
        }.getType());
        userInfoType = getIntent().getIntExtra("userInfoType", 0);
        from = getIntent().getStringExtra("from");
        // type must be present, because equals is called on it directly here and again in
        // submit().
        type = getIntent().getStringExtra("type");
        // "1" means this screen leads on to a template editor, so the button reads as a next step.
        // Any other value treats the screen as a plain profile form with a save button.
        if (type.equals("1")) {
            tvFabu.setText("下一步");
            tvTitle.setText("模卡资料");
        } else {
            tvFabu.setText("保存");
            tvTitle.setText("完善资料");
        }
        // Hides the soft keyboard whenever the nickname field loses focus.
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });

        // Tags are drawn unchecked and disabled, so the flows only display the current selection.
        // Changes are made in TagEditActivity, which opens when the row is tapped.
        zyTagAdapter = new TagAdapter<EditUserInforMoka.DataBean.ZytagNameBean>(zyTagList) {

            @Override
            public View getView(FlowLayout parent, int position, EditUserInforMoka.DataBean.ZytagNameBean bean) {
                CheckedTextView tv = (CheckedTextView) LayoutInflater.from(DataEditMokaActivity.this).inflate(R.layout.item_tag_person, parent, false);
                tv.setChecked(false);
                tv.setText(bean.getName());
                tv.setEnabled(false);
                return tv;
            }
        };
        flowZy.setAdapter(zyTagAdapter);
        tgTagAdapter = new TagAdapter<EditUserInforMoka.DataBean.TgtagNameBean>(tgTagList) {

            @Override
            public View getView(FlowLayout parent, int position, EditUserInforMoka.DataBean.TgtagNameBean bean) {
                CheckedTextView tv = (CheckedTextView) LayoutInflater.from(DataEditMokaActivity.this).inflate(R.layout.item_tag_person, parent, false);
                tv.setChecked(false);
                tv.setText(bean.getName());
                tv.setEnabled(false);
                return tv;
            }
        };
        flowTg.setAdapter(tgTagAdapter);

        fgTagAdapter = new TagAdapter<EditUserInforMoka.DataBean.XxtagNameBean>(fgTagList) {

            @Override
            public View getView(FlowLayout parent, int position, EditUserInforMoka.DataBean.XxtagNameBean bean) {
                CheckedTextView tv = (CheckedTextView) LayoutInflater.from(DataEditMokaActivity.this).inflate(R.layout.item_tag_person, parent, false);
                tv.setChecked(false);
                tv.setText(bean.getName());
                tv.setEnabled(false);
                return tv;
            }
        };
        flowFg.setAdapter(fgTagAdapter);
        // Each fans chip shows the media logo, name and follower count, and shows the status label
        // only when status is 0. getView reads fansBeanList by position, which is the same element
        // as the bean argument because the adapter wraps that list.
        editPersonZmtAdapter = new TagAdapter<EditUserInforMoka.DataBean.FansBean>(fansBeanList) {

            @Override
            public View getView(FlowLayout parent, int position, EditUserInforMoka.DataBean.FansBean bean) {
                LinearLayout itemView = (LinearLayout) LayoutInflater.from(DataEditMokaActivity.this).inflate(R.layout.item_zmt_fans, parent, false);
                RoundedImageView avatar = itemView.findViewById(R.id.iv_avatar);
                TextView tv = itemView.findViewById(R.id.tv_zmt_fans_number);
                TextView status = itemView.findViewById(R.id.tv_status);
                Glide.with(DataEditMokaActivity.this)
                        .load(fansBeanList.get(position).getLogo_show())
                        .placeholder(R.color.gray_bg5)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.gray_bg5)
                        .into(avatar);
                tv.setText(fansBeanList.get(position).getName() + "粉丝：" + fansBeanList.get(position).getFollow_count());
                if (fansBeanList.get(position).getStatus() == 0) {
                    status.setVisibility(View.VISIBLE);
                } else {
                    status.setVisibility(View.GONE);
                }
                return itemView;
            }
        };
        rvZmtFans.setAdapter(editPersonZmtAdapter);

        // The pickers must exist before setData, because its callback sets their starting
        // positions.
        initPickerView();
        // Passing an empty type argument makes the load callback copy height, weight, measurements
        // and shoe size from the server into the fields.
        setData(isFirst, "");
    }

    /**
     * Builds the sex, birthday, height, weight, measurement and shoe pickers. Each selection
     * callback writes the chosen value into its field and into the row's text view in the dark
     * text colour. Every picker here except the birthday picker also sets a white status bar again
     * when dismissed.
     */
    public void initPickerView() {
        sexPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if ("男".equals(sexOptions[options1])) {
                    sex = 1;
                } else {
                    sex = 2;
                }
                tvSex.setTextColor(getResources().getColor(R.color.black_font));
                tvSex.setText(sexOptions[options1]);
            }
        }).setTitleText("选择性别")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        sexPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        // The single wheel lists the two option strings in array order.
        sexPickerView.setPicker(Arrays.asList(sexOptions));

        // Kept as a field because setData later moves it to the saved birthday and hands it back
        // to the picker.
        selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        int mYear = endDate.get(Calendar.YEAR);
        int mMonth = endDate.get(Calendar.MONTH);
        int day = endDate.get(Calendar.DATE);
        // The allowed range runs from 1 January 1950 to today. endDate is set back to the year,
        // month and day it was just read from, so the range ends on today's date.
        startDate.set(1950, 0, 1);
        endDate.set(mYear, mMonth, day);
        // The birth picker has year, month and day wheels only. Its callback formats the pick with
        // sdf, so 5 March 1998 becomes "1998-03-05", and that string is both shown and sent.
        birthPickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                birthDay = sdf.format(date);
                tvBirthday.setTextColor(getResources().getColor(R.color.black_font));
                tvBirthday.setText(birthDay);
            }
        }).setTitleText("选择生日")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();

        // 181 values from 40 to 220 inclusive. Index i is height 40 + i, so index 130, setData's
        // default, is 170 cm.
        for (int i = 40; i <= 220; i++) {
            heightOptions.add(i);
        }
        heightPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                personHeight = heightOptions.get(options1);
                tvHeight.setTextColor(getResources().getColor(R.color.black_font));
                tvHeight.setText(personHeight + "cm");
            }
        }).setTitleText("选择身高")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        heightPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        heightPickerView.setPicker(heightOptions);

        // 141 values from 10 to 150. Index i is 10 + i kg, so setData's default index 40 is 50 kg.
        for (int i = 10; i <= 150; i++) {
            weightOptions.add(i);
        }
        weightPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                personWeight = weightOptions.get(options1);
                tvWeight.setTextColor(getResources().getColor(R.color.black_font));
                tvWeight.setText(personWeight + "kg");
            }
        }).setTitleText("选择体重")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        weightPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        weightPickerView.setPicker(weightOptions);

        // 111 values from 40 to 150, shared by all three measurement wheels. Index i is 40 + i, so
        // the default index 40 gives 80 on each wheel.
        for (int i = 40; i <= 150; i++) {
            shapeOptions.add(i);
        }
        shapePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                bwh_b = shapeOptions.get(options1);
                bwh_w = shapeOptions.get(option2);
                bwh_h = shapeOptions.get(options3);
                tvShape.setTextColor(getResources().getColor(R.color.black_font));
                tvShape.setText("胸围" + bwh_b + " 腰围" + bwh_w + " 臀围" + bwh_h);
            }
        }).setTitleText("选择三围")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        shapePickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        // setNPicker makes the three wheels unlinked. pvArea is different: it uses setPicker,
        // where the second list depends on the first choice.
        shapePickerView.setNPicker(shapeOptions, shapeOptions, shapeOptions);

        // 29 sizes from 20 to 48. Index i is size 20 + i, so setData's default index 16 is size
        // 36.
        for (int i = 20; i <= 48; i++) {
            shoesOptions.add(i);
        }
        shoesPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                shoes = shoesOptions.get(options1);
                tvShoes.setTextColor(getResources().getColor(R.color.black_font));
                tvShoes.setText(shoes + "");
            }
        }).setTitleText("选择鞋码")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        shoesPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        shoesPickerView.setPicker(shoesOptions);
    }

    /**
     * Requests the profile and, in the callback, copies it into views, adapters, fields and picker
     * positions. The isInit argument isn't read. The type parameter hides the field of the same
     * name: when it is empty, the numeric fields take the server's values; otherwise the values
     * already in the fields are used only to position the wheels.
     */
    public void setData(boolean isInit, String type) {
        Map<String, String> params = new HashMap<>();
        // httpsUtil is created on first use. The same check appears before every request in this
        // class.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> commonParams = httpsUtil.setCommonParams(params);
        new ResponseProcess<EditUserInforMoka>(this, false) {
            @Override
            public void onResult(EditUserInforMoka result) {
                // Kept in the field so that check() can count the photos and the photo editor's
                // result can replace them.
                personimgBeans = result.getData().getPersonimg();
                coverImg = result.getData().getHomeimg();
                avatarImg = result.getData().getAvatar();
                nickName = result.getData().getNickname();
                // getIntro must not return null here. An empty intro shows the hint instead of
                // text.
                if (result.getData().getIntro().equals("")) {
                    etJianjie.setHint("请做个自我简介吧~");
                    etJianjie.setHintTextColor(getResources().getColor(R.color.gray_font11));
                } else {
                    etJianjie.setText(result.getData().getIntro());
                    etJianjie.setTextColor(getResources().getColor(R.color.black_font));
                }
                // A missing or empty home image hides the image view and shows the placeholder
                // block instead.
                if (result.getData().getHomeimg() == null || "".equals(result.getData().getHomeimg())) {
                    ivBgPhoto.setVisibility(View.GONE);
                    llInfor.setVisibility(View.VISIBLE);
                } else {
                    ivBgPhoto.setVisibility(View.VISIBLE);
                    llInfor.setVisibility(View.GONE);
                    Glide.with(DataEditMokaActivity.this).load(result.getData().getHomeimg())
                            .placeholder(R.drawable.shape_gray_button)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(ivBgPhoto);
                }
                // Up to four slots are filled in order. llInfor2, the add prompt, stays visible
                // until all four slots are used. With five or more images, only the first four
                // appear.
                if (personimgBeans.size() > 0) {
                    llPhoto.setVisibility(View.VISIBLE);
                    if (personimgBeans.size() == 1) {
                        Glide.with(DataEditMokaActivity.this).load(personimgBeans.get(0).getUrl())
                                .placeholder(R.drawable.shape_gray_button)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(ivPhoto);
                        ivPhoto.setVisibility(View.VISIBLE);
                        ivPhoto1.setVisibility(View.GONE);
                        ivPhoto2.setVisibility(View.GONE);
                        ivPhoto3.setVisibility(View.GONE);
                        llInfor2.setVisibility(View.VISIBLE);
                    } else if (personimgBeans.size() == 2) {
                        Glide.with(DataEditMokaActivity.this).load(personimgBeans.get(0).getUrl())
                                .placeholder(R.drawable.shape_gray_button)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(ivPhoto);
                        Glide.with(DataEditMokaActivity.this).load(personimgBeans.get(1).getUrl())
                                .placeholder(R.drawable.shape_gray_button)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(ivPhoto1);
                        ivPhoto.setVisibility(View.VISIBLE);
                        ivPhoto1.setVisibility(View.VISIBLE);
                        ivPhoto2.setVisibility(View.GONE);
                        ivPhoto3.setVisibility(View.GONE);
                        llInfor2.setVisibility(View.VISIBLE);
                    } else if (personimgBeans.size() == 3) {
                        Glide.with(DataEditMokaActivity.this).load(personimgBeans.get(0).getUrl())
                                .placeholder(R.drawable.shape_gray_button)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(ivPhoto);
                        Glide.with(DataEditMokaActivity.this).load(personimgBeans.get(1).getUrl())
                                .placeholder(R.drawable.shape_gray_button)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(ivPhoto1);
                        Glide.with(DataEditMokaActivity.this).load(personimgBeans.get(2).getUrl())
                                .placeholder(R.drawable.shape_gray_button)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(ivPhoto2);
                        ivPhoto.setVisibility(View.VISIBLE);
                        ivPhoto1.setVisibility(View.VISIBLE);
                        ivPhoto2.setVisibility(View.VISIBLE);
                        ivPhoto3.setVisibility(View.GONE);
                        llInfor2.setVisibility(View.VISIBLE);
                    } else if (personimgBeans.size() >= 4) {
                        Glide.with(DataEditMokaActivity.this).load(personimgBeans.get(0).getUrl())
                                .placeholder(R.drawable.shape_gray_button)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(ivPhoto);
                        Glide.with(DataEditMokaActivity.this).load(personimgBeans.get(1).getUrl())
                                .placeholder(R.drawable.shape_gray_button)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(ivPhoto1);
                        Glide.with(DataEditMokaActivity.this).load(personimgBeans.get(2).getUrl())
                                .placeholder(R.drawable.shape_gray_button)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(ivPhoto2);
                        Glide.with(DataEditMokaActivity.this).load(personimgBeans.get(3).getUrl())
                                .placeholder(R.drawable.shape_gray_button)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(ivPhoto3);
                        ivPhoto.setVisibility(View.VISIBLE);
                        ivPhoto1.setVisibility(View.VISIBLE);
                        ivPhoto2.setVisibility(View.VISIBLE);
                        ivPhoto3.setVisibility(View.VISIBLE);
                        llInfor2.setVisibility(View.GONE);
                    }
                } else {
                    llPhoto.setVisibility(View.VISIBLE);
                    ivPhoto.setVisibility(View.GONE);
                    ivPhoto1.setVisibility(View.GONE);
                    ivPhoto2.setVisibility(View.GONE);
                    ivPhoto3.setVisibility(View.GONE);
                    llInfor2.setVisibility(View.VISIBLE);
                }
                // The avatar loads only when a URL is present; otherwise the view keeps what the
                // layout gives it.
                if (avatarImg != null && !"".equals(avatarImg)) {
                    Glide.with(DataEditMokaActivity.this).load(avatarImg)
                            .placeholder(R.mipmap.icon_avatar)
                            .into(ivAvatar);
                }
                if (nickName != null && !"".equals(nickName)) {
                    etName.setText(nickName);
                }
                tvSex.setTextColor(getResources().getColor(R.color.black_font));
                // Only sex values 1 and 2 change the label text.
                if (result.getData().getSex() == 1) {
                    tvSex.setText("男");
                } else if (result.getData().getSex() == 2) {
                    tvSex.setText("女");
                }
                if (result.getData().getBirthday() != null && !"".equals(result.getData().getBirthday())) {
                    tvBirthday.setTextColor(getResources().getColor(R.color.black_font));
                    tvBirthday.setText(result.getData().getBirthday());
                }
                tvIdentity.setTextColor(getResources().getColor(R.color.black_font));
                tvIdentity.setText(result.getData().getIdentity());
                tvArea.setTextColor(getResources().getColor(R.color.black_font));
                // This province, city and district text is replaced further down, either by the
                // city name alone or by the placeholder.
                tvArea.setText(result.getData().getProvince_name() + " " + result.getData().getCity_name() + " " + result.getData().getArea_name());

                // For height, weight, measurements and shoe size, a server value of 0 leaves the
                // row showing its placeholder.
                if (result.getData().getHeight() != 0) {
                    tvHeight.setTextColor(getResources().getColor(R.color.black_font));
                    tvHeight.setText(result.getData().getHeight() + "cm");
                }
                if (result.getData().getWeight() != 0) {
                    tvWeight.setTextColor(getResources().getColor(R.color.black_font));
                    tvWeight.setText(result.getData().getWeight() + "kg");
                }
                if (result.getData().getBwh_b() != 0) {
                    tvShape.setTextColor(getResources().getColor(R.color.black_font));
                    tvShape.setText("胸围" + result.getData().getBwh_b() + " 腰围" + result.getData().getBwh_w() + " 臀围" + result.getData().getBwh_h());
                }
                if (result.getData().getShoe() != 0) {
                    tvShoes.setTextColor(getResources().getColor(R.color.black_font));
                    tvShoes.setText(result.getData().getShoe() + "");
                }
                // The switch states are set before the listeners below are attached, so these
                // setChecked calls don't run through the listeners. The flags are copied directly
                // from the server right after.
                if (result.getData().getIs_birthday() == 1) {
                    switchBirth.setChecked(true);
                } else {
                    switchBirth.setChecked(false);
                }
                if (result.getData().getIs_bwh() == 1) {
                    switchShape.setChecked(true);
                } else {
                    switchShape.setChecked(false);
                }
                isShowBirth = result.getData().getIs_birthday();
                isShowShape = result.getData().getIs_bwh();
                // From here on, each toggle writes 1 or 0 into the flag that submit() sends.
                switchBirth.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                        if (isChecked) {
                            isShowBirth = 1;
                        } else {
                            isShowBirth = 0;
                        }
                    }
                });
                switchShape.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                        if (isChecked) {
                            isShowShape = 1;
                        } else {
                            isShowShape = 0;
                        }
                    }
                });
                if (result.getData().getZytag_name().size() == 0) {
                    tvNoZy.setVisibility(View.VISIBLE);
                    flowZy.setVisibility(View.GONE);
                } else {
                    tvNoZy.setVisibility(View.GONE);
                    flowZy.setVisibility(View.VISIBLE);
                    // Each tag id is parsed as an integer, so a non-numeric id from the server
                    // throws NumberFormatException inside the callback.
                    for (EditUserInforMoka.DataBean.ZytagNameBean bean : result.getData().getZytag_name()) {
                        zyTagIds.add(Integer.parseInt(bean.getId()));
                    }
                }
                // clear and addAll keep the same list object that both the old and new adapters
                // wrap. A fresh adapter is then set so that the flow redraws.
                zyTagList.clear();
                zyTagList.addAll(result.getData().getZytag_name());
                zyTagAdapter = new TagAdapter<EditUserInforMoka.DataBean.ZytagNameBean>(zyTagList) {

                    @Override
                    public View getView(FlowLayout parent, int position, EditUserInforMoka.DataBean.ZytagNameBean bean) {
                        CheckedTextView tv = (CheckedTextView) LayoutInflater.from(DataEditMokaActivity.this).inflate(R.layout.item_tag_person, parent, false);
                        tv.setChecked(false);
                        tv.setText(bean.getName());
                        tv.setEnabled(false);
                        return tv;
                    }
                };
                flowZy.setAdapter(zyTagAdapter);

                if (result.getData().getXxtag_name().size() == 0) {
                    tvNoFg.setVisibility(View.VISIBLE);
                    flowFg.setVisibility(View.GONE);
                } else {
                    tvNoFg.setVisibility(View.GONE);
                    flowFg.setVisibility(View.VISIBLE);
                    for (EditUserInforMoka.DataBean.XxtagNameBean bean : result.getData().getXxtag_name()) {
                        fgTagIds.add(Integer.parseInt(bean.getId()));
                    }
                }
                fgTagList.clear();
                fgTagList.addAll(result.getData().getXxtag_name());
                fgTagAdapter = new TagAdapter<EditUserInforMoka.DataBean.XxtagNameBean>(fgTagList) {

                    @Override
                    public View getView(FlowLayout parent, int position, EditUserInforMoka.DataBean.XxtagNameBean bean) {
                        CheckedTextView tv = (CheckedTextView) LayoutInflater.from(DataEditMokaActivity.this).inflate(R.layout.item_tag_person, parent, false);
                        tv.setChecked(false);
                        tv.setText(bean.getName());
                        tv.setEnabled(false);
                        return tv;
                    }
                };
                flowFg.setAdapter(fgTagAdapter);

                if (result.getData().getTgtag_name().size() == 0) {
                    tvNoTg.setVisibility(View.VISIBLE);
                    flowTg.setVisibility(View.GONE);
                } else {
                    tvNoTg.setVisibility(View.GONE);
                    flowTg.setVisibility(View.VISIBLE);
                    for (EditUserInforMoka.DataBean.TgtagNameBean bean : result.getData().getTgtag_name()) {
                        tgTagIds.add(Integer.parseInt(bean.getId()));
                    }
                }
                tgTagList.clear();
                tgTagList.addAll(result.getData().getTgtag_name());
                tgTagAdapter = new TagAdapter<EditUserInforMoka.DataBean.TgtagNameBean>(tgTagList) {

                    @Override
                    public View getView(FlowLayout parent, int position, EditUserInforMoka.DataBean.TgtagNameBean bean) {
                        CheckedTextView tv = (CheckedTextView) LayoutInflater.from(DataEditMokaActivity.this).inflate(R.layout.item_tag_person, parent, false);
                        tv.setChecked(false);
                        tv.setText(bean.getName());
                        tv.setEnabled(false);
                        return tv;
                    }
                };
                flowTg.setAdapter(tgTagAdapter);

                // Unlike the tag flows, the fans list is refilled only when the server returns
                // entries. The existing adapter is notified rather than replaced.
                if (result.getData().getFans().size() == 0) {
                    tvNoZmt.setVisibility(View.VISIBLE);
                    rvZmtFans.setVisibility(View.GONE);
                } else {
                    tvNoZmt.setVisibility(View.GONE);
                    rvZmtFans.setVisibility(View.VISIBLE);
                    fansBeanList.clear();
                    fansBeanList.addAll(result.getData().getFans());
                    editPersonZmtAdapter.notifyDataChanged();
                }

                // Sex 1 selects wheel row 0 and sex 2 selects row 1. Any other value leaves the
                // wheel where it is.
                sex = result.getData().getSex();
                if (sex == 1) {
                    sexPickerView.setSelectOptions(0);
                } else if (sex == 2) {
                    sexPickerView.setSelectOptions(1);
                }

                // birthDay takes the server value even when it is null or empty. check() then
                // rejects the form until a date is picked.
                birthDay = result.getData().getBirthday();
                // Moves the shared selectedDate to the saved birthday so the wheel opens on it. A
                // parse failure only prints the stack trace.
                if (result.getData().getBirthday() != null && !"".equals(result.getData().getBirthday())) {
                    try {
                        Date dateTime = sdf.parse(result.getData().getBirthday());
                        selectedDate.setTime(dateTime);
                        birthPickerView.setDate(selectedDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }


                // selectedList holds the main identity followed by the server's sub-identities.
                identity = result.getData().getIdentity();
                selectedList.clear();
                selectedList.add(identity);
                selectedList.addAll(result.getData().getSub_identity());

                // Concatenation turns the values into strings. The codes are kept as strings
                // because submit() sends them as request parameters.
                province = result.getData().getProvince_name() + "";
                city = result.getData().getCity_name() + "";
                provinceId = result.getData().getProvince() + "";
                cityId = result.getData().getCity() + "";
                // An empty province or city name shows the grey placeholder. Otherwise only the
                // city name is shown, replacing the three-part text set above.
                if (province.equals("") || city.equals("")) {
                    tvArea.setTextColor(getResources().getColor(R.color.gray_font11));
                    tvArea.setText("请选择");
                } else {
                    tvArea.setTextColor(getResources().getColor(R.color.black_font));
                    tvArea.setText(city);
                }

                // Rebuilds the area picker from the bundled city file on each load.
                initLocation();
                if (TextUtils.isEmpty(type)) {
                    personHeight = result.getData().getHeight();
                }
                // Finds the wheel index by linear search. A height of 0 falls back to index 130
                // (170 cm). A height outside 40–220 matches no entry, so no selection is set.
                if (personHeight != 0) {
                    for (int i = 0; i < heightOptions.size(); i++) {
                        if (heightOptions.get(i) == personHeight) {
                            heightPickerView.setSelectOptions(i);
                            break;
                        }
                    }
                } else {
                    heightPickerView.setSelectOptions(130);
                }
                if (TextUtils.isEmpty(type)) {
                    personWeight = result.getData().getWeight();
                }
                if (personWeight != 0) {
                    for (int i = 0; i < weightOptions.size(); i++) {
                        if (weightOptions.get(i) == personWeight) {
                            weightPickerView.setSelectOptions(i);
                            break;
                        }
                    }
                } else {
                    weightPickerView.setSelectOptions(40);
                }
                if (TextUtils.isEmpty(type)) {
                    bwh_b = result.getData().getBwh_b();
                    bwh_w = result.getData().getBwh_w();
                    bwh_h = result.getData().getBwh_h();
                }
                // If all three measurements are 0, nothing was saved and each wheel defaults to
                // index 40 (80). Otherwise each value is looked up across the whole list without
                // stopping early, and a value outside 40–150 keeps index 0, which is 40.
                if (bwh_b == 0 && bwh_w == 0 && bwh_h == 0) {
                    shapePickerView.setSelectOptions(40, 40, 40);
                } else {
                    int b_index = 0;
                    int w_index = 0;
                    int h_index = 0;
                    for (int i = 0; i < shapeOptions.size(); i++) {
                        if (bwh_b == shapeOptions.get(i)) {
                            b_index = i;
                        }
                        if (bwh_w == shapeOptions.get(i)) {
                            w_index = i;
                        }
                        if (bwh_h == shapeOptions.get(i)) {
                            h_index = i;
                        }
                    }
                    shapePickerView.setSelectOptions(b_index, w_index, h_index);
                }
                if (TextUtils.isEmpty(type)) {
                    shoes = result.getData().getShoe();
                }
                // A shoe size of 0 defaults to index 16 (size 36). A size outside 20–48 matches
                // nothing, so no selection is set.
                if (shoes != 0) {
                    for (int i = 0; i < shoesOptions.size(); i++) {
                        if (shoesOptions.get(i) == shoes) {
                            shoesPickerView.setSelectOptions(i);
                            break;
                        }
                    }
                } else {
                    shoesPickerView.setSelectOptions(16);
                }
                isFirst = true;

            }
        }.processResult(apiManager.getMokaInforIndex(commonParams));
    }

    /**
     * Reads the BRCity.json asset as UTF-8 and parses it into province beans that each carry a
     * city list. From these it builds a two-level linked picker whose second wheel shows the
     * cities of the chosen province. Any exception, a missing asset included, is caught and
     * printed, and pvArea keeps its previous value. onViewClicked checks pvArea for null before
     * showing it.
     */
    public void initLocation() {
        try {
            InputStreamReader inputReader = new InputStreamReader(getAssets().open("BRCity.json"), "UTF-8");
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            StringBuilder Result = new StringBuilder();
            // Lines are joined without separators; the JSON parser doesn't need them.
            while ((line = bufReader.readLine()) != null)
                Result.append(line);
            bufReader.close();
            inputReader.close();
            Type type = new TypeToken<List<LocationBean>>() {
            }.getType();
            List<LocationBean> listLocation = new Gson().fromJson(Result.toString(), type);
            // provinceList and cityList are index-aligned: cityList.get(i) holds the cities of
            // provinceList.get(i), which setPicker requires for linked wheels.
            List<LocationOption> provinceList = new ArrayList<>();
            List<List<LocationOption>> cityList = new ArrayList<>();
            for (LocationBean item : listLocation) {
                LocationOption province = new LocationOption();
                province.setCode(item.getCode());
                province.setName(item.getName());
                provinceList.add(province);
                List<LocationOption> options = new ArrayList<>();
                List<LocationBean.CitylistBean> citylist = item.getCitylist();
                for (LocationBean.CitylistBean item2 : citylist) {
                    LocationOption city = new LocationOption();
                    city.setCode(item2.getCode());
                    city.setName(item2.getName());
                    options.add(city);
                }
                cityList.add(options);
            }
            // options1 selects the province and option2 the city within it. Both the code and the
            // name of each are stored for submit().
            pvArea = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    tvArea.setTextColor(getResources().getColor(R.color.black_font));
                    tvArea.setText(cityList.get(options1).get(option2).getName());
                    provinceId = provinceList.get(options1).getCode();
                    cityId = cityList.get(options1).get(option2).getCode();
                    province = provinceList.get(options1).getName();
                    city = cityList.get(options1).get(option2).getName();


                }
            }).setTitleText("选择地区")
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            pvArea.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    setStatusBarColor(R.color.white);
                }
            });
            pvArea.setPicker(provinceList, cityList);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the gallery for a single avatar image, cropped square and compressed. The result comes
     * back in onActivityResult under request code PictureConfig.CHOOSE_REQUEST, which must match
     * the case there.
     */
    public void openGalleryForAvatar() {
        // onActivityResult reads the compressed file path of the pick, so compress(true) has to
        // stay on for that path to exist.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_Sina_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(false)
                .glideOverride(160, 160)
                .openClickSound(false)
                .minimumCompressSize(2 * 1024)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Runs the checks in a fixed order and shows a toast for the first failure only; a later check
     * runs only when all earlier ones have passed. Only when every check passes does the button go
     * inert and submit() run.
     */
    public void check() {
        // nickName and intro are read from the views here, so submit() sends whatever was typed
        // after the profile loaded.
        nickName = etName.getText().toString().trim();
        intro = etJianjie.getText().toString().trim();
        // Passes if either a background uploaded in this session (homeImg) or one from the loaded
        // profile (coverImg) is present.
        if (homeImg.equals("") && coverImg.equals("")) {
            ShowToast.shortCenterTime(DataEditMokaActivity.this, "主页背景图不能为空");
        } else if (personimgBeans.size() == 0) {
            ShowToast.shortCenterTime(DataEditMokaActivity.this, "请设置形象照");
        } else if (personimgBeans.size() < 3) {
            ShowToast.shortCenterTime(DataEditMokaActivity.this, "形象照不能少于3张");
        } else if (nickName == null || "".equals(nickName)) {
            ShowToast.shortCenterTime(DataEditMokaActivity.this, "昵称不能为空");
        } else if (nickName.length() - ToolUtils.isChinese(nickName) + (ToolUtils.isChinese(nickName) * 2) > 8) {
            ShowToast.shortCenterTime(DataEditMokaActivity.this, "昵称不能超过4个字符");
        } else if (sex == 0) {
            ShowToast.shortCenterTime(DataEditMokaActivity.this, "请选择性别");
        } else if (birthDay == null || "".equals(birthDay)) {
            ShowToast.shortCenterTime(DataEditMokaActivity.this, "请选择生日");
        } else if (identity == null || "".equals(identity)) {
            ShowToast.shortCenterTime(DataEditMokaActivity.this, "请选择身份");
        } else if (provinceId == null || "".equals(provinceId) || "0".equals(provinceId)) {
            ShowToast.shortCenterTime(DataEditMokaActivity.this, "请选择地区");
        } else if (cityId == null || "".equals(cityId) || "0".equals(cityId)) {
            ShowToast.shortCenterTime(DataEditMokaActivity.this, "请选择地区");
        } else if (personHeight == 0 || tvHeight.getText().toString().equals("请选择")) {
            ShowToast.shortCenterTime(DataEditMokaActivity.this, "请选择身高");
        } else if (personWeight == 0 || tvWeight.getText().toString().equals("请选择")) {
            ShowToast.shortCenterTime(DataEditMokaActivity.this, "请选择体重");
        } else if (bwh_b == 0 || tvShape.getText().toString().equals("请选择")) {
            ShowToast.shortCenterTime(DataEditMokaActivity.this, "请选择三围");
        } else if (shoes == 0 || tvShoes.getText().toString().equals("请选择")) {
            ShowToast.shortCenterTime(DataEditMokaActivity.this, "请选择鞋码");
        } else if (zyTagList.size() == 0) {
            ShowToast.shortCenterTime(DataEditMokaActivity.this, "请选择身份标签");
        } else if (fgTagList.size() == 0) {
            ShowToast.shortCenterTime(DataEditMokaActivity.this, "请选择形象风格");
        } else if (tgTagList.size() == 0) {
            ShowToast.shortCenterTime(DataEditMokaActivity.this, "请选择接单通告");
        } else {
            // Swapping in an empty click listener keeps a second tap from sending a second save
            // while this one is in flight. A rejected or failed save puts check() back; after a
            // successful save the button stays inert until the activity resumes again. If
            // validation fails, the listener is never swapped and the user can tap again at once.
            tvFabu.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });
            submit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on the first resume, so the button is first wired here rather than in
        // initView.
        bindFabuClick();
    }

    /**
     * The only place that points tvFabu's click at check().
     */
    private void bindFabuClick() {
        tvFabu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                check();
            }
        });
    }

    /**
     * Posts the profile fields as string parameters, merged with the common parameters from
     * httpsUtil. On status 1 it shows a success message. When type is "1" and from names a
     * template layout, it also waits one second and opens the matching editor; every other outcome
     * stays on this screen. A status other than 1 shows the server message and re-arms the button.
     */
    public void submit() {
        Map<String, String> params = new HashMap<>();
        // Numbers become strings by concatenation. Zero values for the checked fields don't reach
        // this point, because check() has already ruled them out.
        params.put("sex", sex + "");
        params.put("nickname", nickName);
        params.put("province", provinceId);
        params.put("city", cityId);
        params.put("province_name", province);
        params.put("city_name", city);
        params.put("birthday", birthDay);
        params.put("identity", identity);
        params.put("is_birthday", isShowBirth + "");
        params.put("is_bwh", isShowShape + "");
        params.put("height", personHeight + "");
        params.put("weight", personWeight + "");
        params.put("bwh_b", bwh_b + "");
        params.put("bwh_w", bwh_w + "");
        params.put("bwh_h", bwh_h + "");
        params.put("shoe", shoes + "");
        params.put("intro", intro);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> commonParams = httpsUtil.setCommonParams(params);

        new SaveProcess<XcxCodeBean>(this, true, "保存中...", this::bindFabuClick) {
            @Override
            public void onResult(XcxCodeBean result) {
                if (result.getStatus() == 1) {
                    if (type.equals("1")) {
                        if ("horizontalMokaModel".equals(from)) {
                            ShowToast.showSuccess(DataEditMokaActivity.this, "保存成功", false);
                            // A one-shot java.util.Timer fires after 1000 ms. run() executes on
                            // the Timer's own thread: it dismisses the shared success dialog if it
                            // is still showing, starts the editor, and cancels the timer so that
                            // thread ends.
                            Timer timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    if (ShowToast.successDialog != null) {
                                        if (ShowToast.successDialog.isShowing()) {
                                            ShowToast.successDialog.dismiss();
                                        }
                                    }
                                    BaseUserInfo userInfo = new BaseUserInfo();
                                    // Combines the avatar returned by the save with the field
                                    // values that were just submitted.
                                    userInfo = setBaseUserInfo(result.getData().getAvatar());
                                    Intent intent = new Intent(DataEditMokaActivity.this, MokaEditHorizontalActivity.class);
                                    intent.putExtra("model", new Gson().toJson(mokaModel));
                                    intent.putExtra("picList", new Gson().toJson(picList));
                                    intent.putExtra("baseUserInfor", new Gson().toJson(userInfo));
                                    intent.putExtra("sub_user_id", "");
                                    // Template types map to userInfoType as follows: cebian and
                                    // charu to 1, fuceng to 3, huanrao to 4, and any other type to
                                    // 2.
                                    if ("cebian".equals(mokaModel.getType()) || "charu".equals(mokaModel.getType())) {
                                        intent.putExtra("userInfoType", 1);
                                    } else if ("fuceng".equals(mokaModel.getType())) {
                                        intent.putExtra("userInfoType", 3);
                                    } else if ("huanrao".equals(mokaModel.getType())) {
                                        intent.putExtra("userInfoType", 4);
                                    } else {
                                        intent.putExtra("userInfoType", 2);
                                    }
                                    // The mini-program code from the save response is passed along
                                    // to the editor.
                                    intent.putExtra("xcxcode", result.getData().getXcxcode().getMoka_code());
                                    startActivity(intent);
                                    timer.cancel();
                                }
                            }, 1000);
                        } else if ("verticalMokaModel".equals(from)) {
                            ShowToast.showSuccess(DataEditMokaActivity.this, "保存成功", false);
                            Timer timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    if (ShowToast.successDialog != null) {
                                        if (ShowToast.successDialog.isShowing()) {
                                            ShowToast.successDialog.dismiss();
                                        }
                                    }
                                    BaseUserInfo userInfo = new BaseUserInfo();
                                    userInfo = setBaseUserInfo(result.getData().getAvatar());
                                    Intent intent = new Intent(DataEditMokaActivity.this, MokaEditVerticalActivity.class);
                                    intent.putExtra("model", new Gson().toJson(mokaModel));
                                    intent.putExtra("picList", new Gson().toJson(picList));
                                    intent.putExtra("baseUserInfor", new Gson().toJson(userInfo));
                                    intent.putExtra("sub_user_id", "");
                                    // For vertical templates, each mokaType value has a small set
                                    // of template ids that get userInfoType 1002; all other ids
                                    // get 1001. A mokaType outside "1"–"4" adds no userInfoType
                                    // extra. For example, mokaType "2" with model id 2017 gives
                                    // 1002, and id 2018 gives 1001.
                                    if (mokaType.equals("1")) {
                                        if (mokaModel.getId() == 23 || mokaModel.getId() == 27 || mokaModel.getId() == 30 || mokaModel.getId() == 33) {
                                            intent.putExtra("userInfoType", 1002);
                                        } else {
                                            intent.putExtra("userInfoType", 1001);
                                        }
                                    } else if (mokaType.equals("2")) {
                                        if (mokaModel.getId() == 3028 || mokaModel.getId() == 3029 || mokaModel.getId() == 2017 || mokaModel.getId() == 2020) {
                                            intent.putExtra("userInfoType", 1002);
                                        } else {
                                            intent.putExtra("userInfoType", 1001);
                                        }
                                    } else if (mokaType.equals("3")) {
                                        if (mokaModel.getId() == 3023 || mokaModel.getId() == 3024 || mokaModel.getId() == 3077 || mokaModel.getId() == 3080) {
                                            intent.putExtra("userInfoType", 1002);
                                        } else {
                                            intent.putExtra("userInfoType", 1001);
                                        }
                                    } else if (mokaType.equals("4")) {
                                        if (mokaModel.getId() == 3023 || mokaModel.getId() == 3024) {
                                            intent.putExtra("userInfoType", 1002);
                                        } else {
                                            intent.putExtra("userInfoType", 1001);
                                        }
                                    }
                                    intent.putExtra("xcxcode", result.getData().getXcxcode().getMoka_code());
                                    startActivity(intent);
                                    timer.cancel();
                                }
                            }, 1000);
                        } else {
                            // For any other from value, the screen stays put after the plain
                            // success message.
                            ShowToast.showSuccess(DataEditMokaActivity.this, "保存成功");
                        }
                    } else {
                        ShowToast.showSuccess(DataEditMokaActivity.this, "保存成功");
                    }
                } else {
                    // A status other than 1 carries the server's message.
                    ShowToast.shortCenterTime(DataEditMokaActivity.this, result.getMessage());
                    bindFabuClick();
                }

            }
        }.processResult(apiManager.getSaveMokaInfor(commonParams));
    }

    /**
     * Chains three calls: fetch an upload token, upload avatarFile to Qiniu over HTTPS in zone0,
     * then save the returned key as the avatar. ivAvatar switches to the local file only when that
     * save returns status 1. The loading dialog is shown first and dismissed in the save callback.
     */
    public void upLoadAvatar() {
        loadingDialog.show();
        // avatarFile is set from the gallery result right before this method is called.
        if (avatarFile != null) {
            Map<String, String> params = new HashMap<>();
            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }
            Map<String, String> commonParams = httpsUtil.setCommonParams(params);
            new ResponseProcess<QiniuTokenResult>(this, false) {
                @Override
                public void onResult(QiniuTokenResult result) {
                    Configuration config = new Configuration.Builder()
                            .useHttps(true)
                            .zone(FixedZone.zone0)
                            .build();
                    UploadManager uploadManager = new UploadManager(config);
                    // No key is passed, so the key actually stored is read back from the
                    // response's "key" field.
                    uploadManager.put(avatarFile, null, result.getData().getUptoken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            try {
                                // Success requires a non-null ResponseInfo that reports OK and a
                                // non-null JSON body. Otherwise the failure is logged under the
                                // qiniu tag.
                                if (info != null && info.isOK() && response != null) {
                                    // getString throws JSONException when "key" is absent; the
                                    // catch below handles it.
                                    avatarImg = response.getString("key");
                                    Map<String, String> params = new HashMap<>();
                                    params.put("avatar", avatarImg);
                                    if (httpsUtil == null) {
                                        httpsUtil = new HttpsUtil();
                                    }
                                    Map<String, String> commonParams = httpsUtil.setCommonParams(params);
                                    new ResponseProcess<GeneralResult>(DataEditMokaActivity.this, false) {
                                        @Override
                                        public void onResult(GeneralResult result1) {
                                            if (loadingDialog.isShowing()) {
                                                loadingDialog.dismiss();
                                            }
                                            if (result1.getStatus() == 1) {
                                                Glide.with(DataEditMokaActivity.this).load(avatarFile)
                                                        .placeholder(R.mipmap.icon_avatar)
                                                        .transition(DrawableTransitionOptions.withCrossFade())
                                                        .into(ivAvatar);
                                                ShowToast.showSuccess(DataEditMokaActivity.this, "保存成功", false);
                                            } else {
                                                ShowToast.shortCenterTime(DataEditMokaActivity.this, result1.getMessage());
                                            }

                                        }
                                    }.processResult(apiManager.getSaveAvatarimg(commonParams));
                                } else {
                                    Log.i("qiniu", "Upload Fail" + info.toString());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }, null);
                }
            }.processResult(apiManager.getQiniuToken(commonParams));
        }
    }

    /**
     * Copies the just-saved fields into a BaseUserInfo for the next editor. The avatar comes from
     * the caller, which passes the value from the save response.
     */
    private BaseUserInfo setBaseUserInfo(String avatar) {
        BaseUserInfo userInfo = new BaseUserInfo();
        userInfo.setAvatar(avatar);
        userInfo.setNickname(nickName);
        userInfo.setHeight(personHeight);
        userInfo.setWeight(personWeight);
        userInfo.setBwh_b(bwh_b);
        userInfo.setBwh_h(bwh_h);
        userInfo.setBwh_w(bwh_w);
        userInfo.setBirthday(birthDay);
        userInfo.setShoe(shoes);
        return userInfo;
    }

    /**
     * A single handler for every listed id; ButterKnife routes those clicks here. Pickers open in
     * place, while images, identity, media, tags and intro open other screens whose results come
     * back through onActivityResult.
     */
    @OnClick({R.id.rl_cover, R.id.rl_avatar, R.id.ll_zmt, R.id.tv_no_zmt, R.id.ll_tg_tag, R.id.ll_fg_tag, R.id.tv_no_zy, R.id.ll_zy_tag, R.id.tv_no_tg, R.id.flow_tg, R.id.tv_no_fg, R.id.flow_fg, R.id.rl_bg, R.id.flow_zy, R.id.rl_identity, R.id.rl_sex, R.id.rl_birth, R.id.rl_area, R.id.rl_height, R.id.rl_weight, R.id.rl_shape, R.id.rl_shoes, R.id.tv_submit, R.id.iv_back, R.id.et_jianjie})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_cover:
                Intent intent = new Intent(DataEditMokaActivity.this, EditPhotoActivity.class);
                // Type "1" opens the photo editor for the profile photos. Its result replaces
                // personimgBeans.
                intent.putExtra("type", "1");
                startActivityForResult(intent, REQUEST_CODE_PERSONIMG);
                break;
            case R.id.rl_avatar:
                openGalleryForAvatar();
                break;
            case R.id.rl_bg:
                openGallery();
                break;
            case R.id.rl_identity:
                Intent intent3 = new Intent(this, PersonIdentityActivity.class);
                intent3.putExtra("type", "changge");
                intent3.putExtra("sId", "");
                startActivityForResult(intent3, REQUEST_CODE_IDENTITY);
                break;
            case R.id.rl_sex:
                sexPickerView.show();
                break;
            case R.id.rl_birth:
                birthPickerView.show();
                break;
            case R.id.rl_area:
                // pvArea stays null until initLocation succeeds after the profile load.
                if (pvArea != null) {
                    pvArea.show();
                }
                break;
            case R.id.rl_height:
                heightPickerView.show();
                break;
            case R.id.rl_weight:
                weightPickerView.show();
                break;
            case R.id.rl_shape:
                shapePickerView.show();
                break;
            case R.id.rl_shoes:
                shoesPickerView.show();
                break;
            case R.id.tv_submit:
                // tv_submit calls check() directly, while tvFabu is wired separately through
                // bindFabuClick.
                check();
                break;
            case R.id.ll_zmt:
            case R.id.tv_no_zmt:
                startActivityForResult(new Intent(this, EditZmtActivity.class), REQUEST_CODE_ZMT);
                break;
            case R.id.flow_zy:
            case R.id.tv_no_zy:
            case R.id.ll_zy_tag:
                // Each tag group passes its current ids so the editor opens with them selected.
                // Types 1, 2 and 3 map to the zy, tg and fg request codes.
                selectTag(1, zyTagIds);
                break;
            case R.id.flow_tg:
            case R.id.tv_no_tg:
            case R.id.ll_tg_tag:
                selectTag(2, tgTagIds);
                break;
            case R.id.flow_fg:
            case R.id.tv_no_fg:
            case R.id.ll_fg_tag:
                selectTag(3, fgTagIds);
                break;
            case R.id.et_jianjie:
                Intent intent1 = new Intent(this, ReleaseInforActivity.class);
                startActivityForResult(intent1, REQUEST_CODE_INFOR);
                break;
            default:
                break;
        }
    }

    /**
     * Background picker: the same single, compressed crop as the avatar picker but at a 20:16
     * ratio. It returns under code 189, which onActivityResult handles by uploading the compressed
     * file.
     */
    public void openGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_Sina_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(false)
                .glideOverride(160, 160)
                .openClickSound(false)
                .minimumCompressSize(2 * 1024)
                .withAspectRatio(20, 16)
                .hideBottomControls(true)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .forResult(189);
    }

    /**
     * Follows the same token, upload and save chain as upLoadAvatar, for the home background. The
     * key goes into homeImg and is saved through getSaveHomeimg; on status 1 the local file
     * replaces the placeholder block. homeImg is set as soon as the upload succeeds, before the
     * save answers, so check() treats the background as present from that point on.
     */
    public void uploadHomeImg(File file) {
        loadingDialog.show();
        Map<String, String> params = new HashMap<>();
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> commonParams = httpsUtil.setCommonParams(params);
        new ResponseProcess<QiniuTokenResult>(this, true) {
            @Override
            public void onResult(QiniuTokenResult result) {
                Configuration config = new Configuration.Builder()
                        .useHttps(true)
                        .zone(FixedZone.zone0)
                        .build();
                UploadManager uploadManager = new UploadManager(config);
                uploadManager.put(file, null, result.getData().getUptoken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        try {
                            if (info != null && info.isOK() && response != null) {
                                // Reading "key" throws JSONException when the field is absent; the
                                // catch below prints it.
                                homeImg = response.getString("key");
                                Map<String, String> params = new HashMap<>();
                                params.put("homeimg", homeImg);
                                if (httpsUtil == null) {
                                    httpsUtil = new HttpsUtil();
                                }
                                Map<String, String> commonParams = httpsUtil.setCommonParams(params);
                                new ResponseProcess<GeneralResult>(DataEditMokaActivity.this, true) {
                                    @Override
                                    public void onResult(GeneralResult result) {
                                        if (loadingDialog.isShowing()) {
                                            loadingDialog.dismiss();
                                        }
                                        if (result.getStatus() == 1) {
                                            ivBgPhoto.setVisibility(View.VISIBLE);
                                            llInfor.setVisibility(View.GONE);
                                            Glide.with(DataEditMokaActivity.this).load(file)
                                                    .placeholder(R.drawable.shape_gray_button)
                                                    .transition(DrawableTransitionOptions.withCrossFade())
                                                    .into(ivBgPhoto);
                                            ShowToast.showSuccess(DataEditMokaActivity.this, "保存成功", false);
                                        } else {
                                            ShowToast.shortCenterTime(DataEditMokaActivity.this, result.getMessage());
                                        }

                                    }
                                }.processResult(apiManager.getSaveHomeimg(commonParams));
                            } else {
                                Log.i("qiniu", "Upload Fail" + info.toString());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, null);
            }
        }.processResult(apiManager.getQiniuToken(commonParams));
    }

    /**
     * Starts TagEditActivity with the type and the current ids. The cast holds because each id
     * list in this class is created as an ArrayList. A type outside 1–3 builds the intent but
     * starts nothing.
     */
    public void selectTag(int type, List<Integer> list) {
        Intent intent = new Intent(DataEditMokaActivity.this, TagEditActivity.class);
        intent.putExtra("type", type);
        intent.putIntegerArrayListExtra("selectedIds", (ArrayList<Integer>) list);
        switch (type) {
            case 1:
                startActivityForResult(intent, REQUEST_CODE_ZYTAG);
                break;
            case 2:
                startActivityForResult(intent, REQUEST_CODE_TGTAG);
                break;
            case 3:
                startActivityForResult(intent, REQUEST_CODE_FGTAG);
                break;
            default:
                break;
        }
    }

    /**
     * Although declared down here, these fields are initialised when the instance is created,
     * before onCreate, so initView can already hand fansBeanList to its adapter.
     */
    private List<EditUserInforMoka.DataBean.PersonimgBean> personimgBeans = new ArrayList<>();
    /**
     * Created in initPickerView and moved to the saved birthday by setData.
     */
    private Calendar selectedDate;
    private List<EditUserInforMoka.DataBean.FansBean> fansBeanList = new ArrayList<>();

    /**
     * Dispatches each returning screen by request code, and every branch acts only on RESULT_OK.
     * Tag, photo, identity and media results arrive as JSON string extras; gallery picks are read
     * with PictureSelector.obtainMultipleResult.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PERSONIMG:
                if (resultCode == RESULT_OK) {
                    // Converts the photo editor's beans into the profile's bean type, so that
                    // check() and the slots read a single list. url, bigurl and key are copied.
                    List<PersonImgInfo.DataBean.PersonimgBean> personimgBeanList = new Gson().fromJson(data.getStringExtra("homeImgs"), new TypeToken<List<PersonImgInfo.DataBean.PersonimgBean>>() {
                    }.getType());
                    personimgBeans.clear();
                    for (PersonImgInfo.DataBean.PersonimgBean bean : personimgBeanList) {
                        EditUserInforMoka.DataBean.PersonimgBean personimgBean = new EditUserInforMoka.DataBean.PersonimgBean();
                        personimgBean.setUrl(bean.getUrl());
                        personimgBean.setBigurl(bean.getBigurl());
                        personimgBean.setKey(bean.getKey());
                        personimgBeans.add(personimgBean);

                    }
                    // Uses the same four-slot layout as setData.
                    if (personimgBeans.size() > 0) {
                        llPhoto.setVisibility(View.VISIBLE);
                        if (personimgBeans.size() == 1) {
                            Glide.with(DataEditMokaActivity.this).load(personimgBeans.get(0).getUrl())
                                    .placeholder(R.drawable.shape_gray_button)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .into(ivPhoto);
                            ivPhoto.setVisibility(View.VISIBLE);
                            ivPhoto1.setVisibility(View.GONE);
                            ivPhoto2.setVisibility(View.GONE);
                            ivPhoto3.setVisibility(View.GONE);
                            llInfor2.setVisibility(View.VISIBLE);
                        } else if (personimgBeans.size() == 2) {
                            Glide.with(DataEditMokaActivity.this).load(personimgBeans.get(0).getUrl())
                                    .placeholder(R.drawable.shape_gray_button)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .into(ivPhoto);
                            Glide.with(DataEditMokaActivity.this).load(personimgBeans.get(1).getUrl())
                                    .placeholder(R.drawable.shape_gray_button)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .into(ivPhoto1);
                            ivPhoto.setVisibility(View.VISIBLE);
                            ivPhoto1.setVisibility(View.VISIBLE);
                            ivPhoto2.setVisibility(View.GONE);
                            ivPhoto3.setVisibility(View.GONE);
                            llInfor2.setVisibility(View.VISIBLE);
                        } else if (personimgBeans.size() == 3) {
                            Glide.with(DataEditMokaActivity.this).load(personimgBeans.get(0).getUrl())
                                    .placeholder(R.drawable.shape_gray_button)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .into(ivPhoto);
                            Glide.with(DataEditMokaActivity.this).load(personimgBeans.get(1).getUrl())
                                    .placeholder(R.drawable.shape_gray_button)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .into(ivPhoto1);
                            Glide.with(DataEditMokaActivity.this).load(personimgBeans.get(2).getUrl())
                                    .placeholder(R.drawable.shape_gray_button)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .into(ivPhoto2);
                            ivPhoto.setVisibility(View.VISIBLE);
                            ivPhoto1.setVisibility(View.VISIBLE);
                            ivPhoto2.setVisibility(View.VISIBLE);
                            ivPhoto3.setVisibility(View.GONE);
                            llInfor2.setVisibility(View.VISIBLE);
                        } else if (personimgBeans.size() >= 4) {
                            Glide.with(DataEditMokaActivity.this).load(personimgBeans.get(0).getUrl())
                                    .placeholder(R.drawable.shape_gray_button)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .into(ivPhoto);
                            Glide.with(DataEditMokaActivity.this).load(personimgBeans.get(1).getUrl())
                                    .placeholder(R.drawable.shape_gray_button)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .into(ivPhoto1);
                            Glide.with(DataEditMokaActivity.this).load(personimgBeans.get(2).getUrl())
                                    .placeholder(R.drawable.shape_gray_button)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .into(ivPhoto2);
                            Glide.with(DataEditMokaActivity.this).load(personimgBeans.get(3).getUrl())
                                    .placeholder(R.drawable.shape_gray_button)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .into(ivPhoto3);
                            ivPhoto.setVisibility(View.VISIBLE);
                            ivPhoto1.setVisibility(View.VISIBLE);
                            ivPhoto2.setVisibility(View.VISIBLE);
                            ivPhoto3.setVisibility(View.VISIBLE);
                            llInfor2.setVisibility(View.GONE);
                        }
                    } else {
                        llPhoto.setVisibility(View.VISIBLE);
                        ivPhoto.setVisibility(View.GONE);
                        ivPhoto1.setVisibility(View.GONE);
                        ivPhoto2.setVisibility(View.GONE);
                        ivPhoto3.setVisibility(View.GONE);
                        llInfor2.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case REQUEST_CODE_ZYTAG:
                if (resultCode == RESULT_OK) {
                    List<ZyTagInfo.DataBean.TagsBeanX.TagsBean> tagsBeanList = new Gson().fromJson(data.getStringExtra("selectZyTagList"), new TypeToken<List<ZyTagInfo.DataBean.TagsBeanX.TagsBean>>() {
                    }.getType());
                    // Visibility follows the returned count; an empty result shows the
                    // none-selected label.
                    if (tagsBeanList.size() > 0) {
                        tvNoZy.setVisibility(View.GONE);
                        flowZy.setVisibility(View.VISIBLE);
                    } else {
                        tvNoZy.setVisibility(View.VISIBLE);
                        flowZy.setVisibility(View.GONE);
                    }
                    // The list is cleared and refilled in place, so zyTagAdapter, which wraps it,
                    // sees the change on notifyDataChanged. The ids are rebuilt from the same
                    // beans; for example, returned ids 3 and 7 become "3" and "7" in the beans and
                    // 3 and 7 in zyTagIds.
                    zyTagList.clear();
                    for (ZyTagInfo.DataBean.TagsBeanX.TagsBean item : tagsBeanList) {
                        EditUserInforMoka.DataBean.ZytagNameBean zytagNameBean = new EditUserInforMoka.DataBean.ZytagNameBean();
                        zytagNameBean.setId(String.valueOf(item.getId()));
                        zytagNameBean.setName(item.getName());
                        zyTagList.add(zytagNameBean);
                    }
                    zyTagIds.clear();
                    for (EditUserInforMoka.DataBean.ZytagNameBean item : zyTagList) {
                        zyTagIds.add(Integer.valueOf(item.getId()));
                    }
                    zyTagAdapter.notifyDataChanged();
                }
                break;
            case REQUEST_CODE_TGTAG:
                if (resultCode == RESULT_OK) {
                    List<TgTagInfo.DataBean.TagsBean> tagsBeanList = new Gson().fromJson(data.getStringExtra("selectTgTagList"), new TypeToken<List<TgTagInfo.DataBean.TagsBean>>() {
                    }.getType());
                    if (tagsBeanList.size() > 0) {
                        tvNoTg.setVisibility(View.GONE);
                        flowTg.setVisibility(View.VISIBLE);
                    } else {
                        tvNoTg.setVisibility(View.VISIBLE);
                        flowTg.setVisibility(View.GONE);
                    }
                    // Same in-place rebuild as the zy group, so tgTagAdapter and tgTagIds stay in
                    // step.
                    tgTagList.clear();
                    for (TgTagInfo.DataBean.TagsBean item : tagsBeanList) {
                        EditUserInforMoka.DataBean.TgtagNameBean tgtagNameBean = new EditUserInforMoka.DataBean.TgtagNameBean();
                        tgtagNameBean.setId(String.valueOf(item.getId()));
                        tgtagNameBean.setName(item.getName());
                        tgTagList.add(tgtagNameBean);
                    }
                    tgTagIds.clear();
                    for (EditUserInforMoka.DataBean.TgtagNameBean item : tgTagList) {
                        tgTagIds.add(Integer.valueOf(item.getId()));
                    }
                    tgTagAdapter.notifyDataChanged();
                }
                break;
            case REQUEST_CODE_FGTAG:
                if (resultCode == RESULT_OK) {
                    List<XxTagInfo.DataBean.TagsBean> tagsBeanList = new Gson().fromJson(data.getStringExtra("selectXxTagList"), new TypeToken<List<XxTagInfo.DataBean.TagsBean>>() {
                    }.getType());
                    if (tagsBeanList.size() > 0) {
                        tvNoFg.setVisibility(View.GONE);
                        flowFg.setVisibility(View.VISIBLE);
                    } else {
                        tvNoFg.setVisibility(View.VISIBLE);
                        flowFg.setVisibility(View.GONE);
                    }
                    // Same in-place rebuild again, for fgTagAdapter and fgTagIds.
                    fgTagList.clear();
                    for (XxTagInfo.DataBean.TagsBean item : tagsBeanList) {
                        EditUserInforMoka.DataBean.XxtagNameBean xxtagNameBean = new EditUserInforMoka.DataBean.XxtagNameBean();
                        xxtagNameBean.setId(String.valueOf(item.getId()));
                        xxtagNameBean.setName(item.getName());
                        fgTagList.add(xxtagNameBean);
                    }
                    fgTagIds.clear();
                    for (EditUserInforMoka.DataBean.XxtagNameBean item : fgTagList) {
                        fgTagIds.add(Integer.valueOf(item.getId()));
                    }
                    fgTagAdapter.notifyDataChanged();
                }
                break;
            case REQUEST_CODE_INFOR:
                if (resultCode == RESULT_OK) {
                    // This local intro hides the field of the same name. The field itself is
                    // filled from etJianjie in check().
                    String intro = data.getStringExtra("infor");
                    if (intro.equals("")) {
                        etJianjie.setHint("请做个自我简介吧~");
                        etJianjie.setHintTextColor(getResources().getColor(R.color.gray_font11));
                    } else {
                        etJianjie.setText(intro);
                        etJianjie.setTextColor(getResources().getColor(R.color.black_font));
                    }
                }
                break;
            case REQUEST_CODE_ZMT:
                if (resultCode == RESULT_OK) {
                    ZmtListInfo zmtListInfo = new Gson().fromJson(data.getStringExtra("zmtListInfo"), ZmtListInfo.class);
                    fansBeanList.clear();
                    // One bean is created for each fans_data item of each media entry, carrying
                    // the entry's logo and name. An entry with no fans_data adds nothing.
                    for (int i = 0; i < zmtListInfo.getData().getData().size(); i++) {
                        for (int j = 0; j < zmtListInfo.getData().getData().get(i).getFans_data().size(); j++) {
                            EditUserInforMoka.DataBean.FansBean fansBean = new EditUserInforMoka.DataBean.FansBean();
                            fansBean.setLogo_show(zmtListInfo.getData().getData().get(i).getLogo());
                            fansBean.setName(zmtListInfo.getData().getData().get(i).getName());
                            fansBean.setUpdatetime(zmtListInfo.getData().getData().get(i).getFans_data().get(j).getUpdatetime());
                            fansBean.setNickname(zmtListInfo.getData().getData().get(i).getFans_data().get(j).getNickname());
                            fansBean.setMedia_item_id(zmtListInfo.getData().getData().get(i).getFans_data().get(j).getMedia_item_id());
                            fansBean.setItem_id(zmtListInfo.getData().getData().get(i).getFans_data().get(j).getItem_id());
                            fansBean.setId(zmtListInfo.getData().getData().get(i).getFans_data().get(j).getId());
                            fansBean.setFollow_count(zmtListInfo.getData().getData().get(i).getFans_data().get(j).getFollow_count() + "");
                            fansBean.setStatus(zmtListInfo.getData().getData().get(i).getFans_data().get(j).getStatus());
                            fansBeanList.add(fansBean);
                        }
                    }
                    // With no fans, the flow is hidden and the empty label shown. Otherwise the
                    // existing adapter is notified about the refilled list.
                    if (fansBeanList.size() == 0) {
                        tvNoZmt.setVisibility(View.VISIBLE);
                        rvZmtFans.setVisibility(View.GONE);
                    } else {
                        tvNoZmt.setVisibility(View.GONE);
                        rvZmtFans.setVisibility(View.VISIBLE);
                        editPersonZmtAdapter.notifyDataChanged();
                    }
                }
                break;
            case 189:
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first pick is used, through its compressed path, which exists
                    // because compression is turned on in openGallery.
                    homeImgFile = new File(selectList.get(0).getCompressPath());
                    uploadHomeImg(homeImgFile);
                }
                break;
            case REQUEST_CODE_IDENTITY:
                if (resultCode == RESULT_OK) {
                    // The identity list is replaced wholesale. Entry 0 is the main identity, and
                    // up to two more entries become sub_identity, joined by a comma. For example,
                    // [A, B, C] gives identity A, sub_identity "B,C" and the label A/B/C; the
                    // label is rewritten only when two or three entries come back.
                    identity = "";
                    sub_identity = "";
                    selectedList.clear();
                    selectedList = new Gson().fromJson(data.getStringExtra("PersonIndentityList"), new TypeToken<List<String>>() {
                    }.getType());
                    identity = selectedList.get(0);
                    if (selectedList.size() == 2) {
                        sub_identity = selectedList.get(1);
                        tvIdentity.setText(identity + "/" + selectedList.get(1));
                    }
                    if (selectedList.size() == 3) {
                        sub_identity = selectedList.get(1) + "," + selectedList.get(2);
                        tvIdentity.setText(identity + "/" + selectedList.get(1) + "/" + selectedList.get(2));
                    }
                    tvIdentity.setTextColor(getResources().getColor(R.color.black_font));

                }
                break;
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The avatar upload starts at once on the compressed file.
                    avatarFile = new File(selectList.get(0).getCompressPath());
                    upLoadAvatar();
                }
                break;
        }
    }
}
