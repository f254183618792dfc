/*
 * Implements a profile editing screen: it loads the current user's profile, fills the views, lets
 * the user change sex, birthday and area through picker dialogs, and saves those values in one
 * request when the save button passes validation. The avatar and the background image take a
 * separate path: one cropped gallery image is chosen, an upload token is requested, the file goes
 * up through the Qiniu UploadManager, and the returned key is saved by its own request. Identity,
 * phone and intro are edited in other activities and come back through onActivityResult. Shared
 * fields hold the values to submit, and isChange records edits so that leaving asks for
 * confirmation.
 */
package com.valdevio.moka.ui.setting;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.EditUserInfor;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.LocationBean;
import com.valdevio.moka.entity.LocationOption;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.ChangePhoneActivity;
import com.valdevio.moka.ui.ReleaseInforActivity;
import com.valdevio.moka.ui.person.PersonIdentityActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.ToolUtils;
import com.valdevio.moka.utils.imagesutil.GlideEngine;
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.ConfirmDialog2;
import com.valdevio.moka.view.dialog.LoadingDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are injected by ButterKnife from activity_edit_setting, so every field below is null until
 * ButterKnife.bind runs in onCreate.
 */
public class EditSettingActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_avatar)
    RoundImgView ivAvatar;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.iv_sex_arrow)
    ImageView ivSexArrow;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.rl_birth)
    RelativeLayout rlBirth;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.rl_identity)
    RelativeLayout rlIdentity;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.et_wx)
    EditText etWx;
    @BindView(R.id.rl_wx)
    RelativeLayout rlWx;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_area0)
    TextView tvArea0;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_bg)
    TextView tvBg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_bg_photo)
    LinearLayout llBgPhoto;
    @BindView(R.id.iv_bg_photo)
    RoundCornerImageView ivBgPhoto;
    @BindView(R.id.ll_infor)
    LinearLayout llInfor;
    @BindView(R.id.et_jianjie)
    TextView etJianjie;

    /**
     * Key returned by the Qiniu upload for the avatar; it is filled only after a successful upload
     * and is sent on its own, not by submit.
     */
    private String avatarImg = "";
    /**
     * Picker labels; index 0 maps to sex code 1 and index 1 to sex code 2 in the picker callback,
     * and setData maps the codes back to indexes.
     */
    private String[] sexOptions = {"男", "女"};
    /**
     * Sex code sent by submit: 1 or 2 from the picker, or whatever the server returns in setData;
     * check treats 0 as not chosen.
     */
    private int sex = 1;
    private OptionsPickerView<String> sexPickerView;
    private TimePickerView birthPickerView;
    /**
     * One pattern serves both ways: the birthday picker formats its Date with it, and setData
     * parses the server birthday with it, so a server value in another shape fails to parse and
     * leaves the picker on its previous date.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Shared Calendar: created in initPickerView as the picker's start date and later moved to the
     * loaded birthday, so it must exist before setData's callback runs.
     */
    private Calendar selectedDate;
    /**
     * Birthday string in yyyy-MM-dd form; check rejects null or empty.
     */
    private String birthDay = "";
    /**
     * Main identity, always element 0 of selectedList; check rejects null or empty.
     */
    private String identity = "";
    /**
     * Sub identities joined with commas, e.g. "B,C" for a three-item selection; set only by the
     * identity screen result.
     */
    private String sub_identity = "";
    /**
     * Main identity first, then sub identities, in that order, as built by setData and by the
     * identity screen result.
     */
    private List<String> selectedList = new ArrayList<>();

    /**
     * Request codes kept apart from PictureConfig.CHOOSE_REQUEST and from 189, so onActivityResult
     * can tell each returning screen apart.
     */
    public static final int REQUEST_CODE_IDENTITY = 1001;
    public static final int REQUEST_CODE_CHANGPHONE = 1004;
    public static final int REQUEST_CODE_INFOR = 1005;

    /**
     * Nickname as loaded from the server; checkChange compares the edit box against it, and check
     * overwrites it with the trimmed box text before submit.
     */
    private String nickName = "";
    private String intro = "";
    private String phone = "";

    /**
     * Province and city ids and names are kept as strings for the request map; check treats "0"
     * and empty as unselected, and both setData and the area picker overwrite all four.
     */
    private String cityId; //城市id
    private String provinceId; //省份id
    private String cityName; //城市名字
    private String provinceName; //省份名字
    private LoadingDialog loadingDialog;
    /**
     * Area picker, built in initLocation after the profile loads; it stays null if the assets JSON
     * cannot be read.
     */
    private OptionsPickerView<LocationOption> pvArea;
    /**
     * Last loaded profile; rl_sex clicks read its realname flag and do nothing while it is null.
     */
    private EditUserInfor editUserInfo;
    /**
     * Set to true by the sex, birthday and area pickers and by checkChange; when true, leaving the
     * screen shows the confirm dialog instead of finishing.
     */
    private boolean isChange = false;
    private ConfirmDialog confirmDialog;
    /**
     * Files picked from the gallery, taken from the compressed path; upLoadAvatar proceeds only
     * when avatarFile is set.
     */
    private File avatarFile;
    private File homeImgFile;
    /**
     * Key returned by the Qiniu upload for the background image, sent by uploadHomeImg's save
     * request.
     */
    private String homeImg;

    /**
     * Setup order matters: the layout must be set before ButterKnife binds, and binding must
     * finish before initView touches any view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_setting);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    /**
     * Resets isChange, builds the dialogs and pickers, then starts the profile request; the
     * pickers must exist first because the request callback calls setSelectOptions and setDate on
     * them.
     */
    public void initView() {
        tvTitle.setText("编辑资料");
        tvFabu.setText("保存");
        isChange = false;
        loadingDialog = new LoadingDialog(this);
        confirmDialog = new ConfirmDialog(this);
        // Hides the soft keyboard when the nickname box loses focus; gaining focus does nothing.
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                } else {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
        initPickerView();
        setData(false);

    }


    /**
     * Builds the sex and birthday pickers once; both attach to the content view, and their
     * callbacks update the shared fields, set isChange and show the choice in black.
     */
    public void initPickerView() {
        //性别
        sexPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                isChange = true;
                // Any label other than the first maps to 2, so with two options index 0 gives sex
                // 1 and index 1 gives sex 2.
                if ("男".equals(sexOptions[options1])) {
                    sex = 1;
                } else {
                    sex = 2;
                }
                tvSex.setTextColor(getResources().getColor(R.color.black_font));
                tvSex.setText(sexOptions[options1]);
            }
        })
                .setTitleText("选择性别")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        // Sets the status bar back to white each time the sex picker is dismissed.
        sexPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        sexPickerView.setPicker(Arrays.asList(sexOptions));
        //生日
        selectedDate = Calendar.getInstance();
        // The end date is today, read from a fresh Calendar; startDate is then moved to 1 January
        // 1950 (month 0 is January in Calendar), so birthdays outside that range cannot be picked.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance(); //系统当前时间
        int year = endDate.get(Calendar.YEAR);
        int month = endDate.get(Calendar.MONTH);
        int day = endDate.get(Calendar.DAY_OF_MONTH);

        startDate.set(1950, 0, 1);
        endDate.set(year, month, day);
        // The six booleans in setType turn on only the first three columns (year, month, day), so
        // the picked Date has no meaningful time part before sdf formats it.
        birthPickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                isChange = true;
                // A picked date such as 5 March 1990 becomes "1990-03-05" and is kept in birthDay
                // for submit.
                birthDay = sdf.format(date);
                tvBirthday.setTextColor(getResources().getColor(R.color.black_font));
                tvBirthday.setText(birthDay);

            }
        })
                .setTitleText("选择生日")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Sends the common parameters to getEditUserInfor and, in onResult, copies the profile into
     * both the views and the fields that submit later reads; firstLoad is passed through to
     * ResponseProcess unchanged.
     */
    public void setData(boolean firstLoad) {//请求接口获取数据
        Map<String, String> params = new HashMap<>();

        // httpsUtil is created lazily here and in every other request method, so any of them can
        // run first.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        params = httpsUtil.setCommonParams(params);
        new ResponseProcess<EditUserInfor>(this, firstLoad) {
            @Override
            public void onResult(EditUserInfor result) {
                // The whole result is kept so rl_sex clicks can read the realname flag later.
                editUserInfo = result;
                //组装数据
                nickName = result.getData().getNickname();
                // With a background image, the image view replaces the llInfor block; without one,
                // the block shows and the image view is hidden.
                if(result.getData().getHomeimg()!=null&&!"".equals(result.getData().getHomeimg())){
                    ivBgPhoto.setVisibility(View.VISIBLE);
                    llInfor.setVisibility(View.GONE);
                    RequestBuilder<Drawable> transition = Glide.with(EditSettingActivity.this)
                            .load(result.getData().getHomeimg())
                            .placeholder(R.drawable.shape_gray_button)
                            .transition(DrawableTransitionOptions.withCrossFade());
                    transition.into(ivBgPhoto);
                }else{
                    llInfor.setVisibility(View.VISIBLE);
                    ivBgPhoto.setVisibility(View.GONE);
                }
                if(result.getData().getAvatar()!=null&&!"".equals(result.getData().getAvatar())) {
                    Glide.with(EditSettingActivity.this).load(result.getData().getAvatar()).placeholder(R.color.gray_bg5).into(ivAvatar);
                }
                if(result.getData().getNickname()!=null&&!"".equals(result.getData().getNickname())){
                    etName.setText(result.getData().getNickname());
                }
                // Codes other than 1 or 2 leave the sex text unchanged but still turn it black.
                tvSex.setTextColor(getResources().getColor(R.color.black_font));
                if(result.getData().getSex()==1){
                    tvSex.setText("男");
                }else if(result.getData().getSex()==2){
                    tvSex.setText("女");
                }
                if(result.getData().getBirthday()!=null&&!"".equals(result.getData().getBirthday())){
                    tvBirthday.setTextColor(getResources().getColor(R.color.black_font));
                    tvBirthday.setText(result.getData().getBirthday());
                }

                tvIdentity.setTextColor(getResources().getColor(R.color.black_font));
                tvIdentity.setText(result.getData().getIdentity());

                tvArea.setTextColor(getResources().getColor(R.color.black_font));
                tvArea.setText(result.getData().getCity_name() + " " + result.getData().getArea_name());

                // The server code is copied into sex and mirrored in the picker, index 0 for 1 and
                // index 1 for 2, so reopening the picker starts on the saved value.
                sex = result.getData().getSex();
                //性别
                if (sex == 1) {
                    sexPickerView.setSelectOptions(0);
                } else if (sex == 2) {
                    sexPickerView.setSelectOptions(1);
                }
                //生日
                birthDay = result.getData().getBirthday();
                // Only a non-empty birthday moves selectedDate and the picker; a parse failure is
                // printed and the picker keeps today's date.
                if(result.getData().getBirthday()!=null&&!"".equals(result.getData().getBirthday())) {
                    try {
                        Date date = sdf.parse(result.getData().getBirthday());
                        selectedDate.setTime(date);
                        birthPickerView.setDate(selectedDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                //身份
                identity = result.getData().getIdentity();
                // Rebuilds selectedList as main identity first, then every sub identity from the
                // server, matching the order the identity screen returns.
                selectedList.clear();
                selectedList.add(identity);
                selectedList.addAll(result.getData().getSub_identity());
                //城市
                provinceId = result.getData().getProvince() + "";
                cityId = result.getData().getCity() + "";
                provinceName = result.getData().getProvince_name() + "";
                cityName = result.getData().getCity_name() + "";
                if (!provinceName.equals("") && !cityName.equals("")) {
                    tvArea.setTextColor(getResources().getColor(R.color.black_font));
                    tvArea.setText(cityName);
                } else {
                    tvArea.setTextColor(getResources().getColor(R.color.gray_font11));
                    tvArea.setText("请选择");
                }
                //城市
                initLocation();

                // Phone and intro are read as returned; an empty phone shows a not-set label
                // instead of the number.
                phone = result.getData().getPhone();
                intro = result.getData().getIntro();
                if (phone.equals("")) {
                    tvPhone.setText("未设置");
                } else {
                    tvPhone.setText(phone);
                }
                // A realname flag of "0" keeps the arrow and the sex field editable; any other
                // value grays the sex text and shows a lock icon, matching the dialog in
                // onViewClicked.
                if(result.getData().getRealname().equals("0")){
                    ivSexArrow.setImageResource(R.mipmap.arrow_right);
                }else{
                    tvSex.setTextColor(getResources().getColor(R.color.gray_font11));
                    ivSexArrow.setImageResource(R.mipmap.icon_company_suo);
                }
                // The intro view is laid out in one of two ways: a fixed 160dp box with 15dp
                // padding and a hint when the intro is empty, or the text with a height chosen
                // after layout.
                if (result.getData().getIntro() == null || result.getData().getIntro().equals("")) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(etJianjie.getLayoutParams());
                    params.height = DensityUtil.dip2px(EditSettingActivity.this, 160);
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    etJianjie.setPadding(DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15));
                    etJianjie.setLayoutParams(params);
                    etJianjie.setTextSize(15);
                    etJianjie.setHint("请做个自我简介吧~");
                    etJianjie.setHintTextColor(getResources().getColor(R.color.gray_font11));
                } else {
                    // posted so the line count is read after the text is laid out; before layout
                    // getLineCount returns 0, which would always pick the fixed height.
                    etJianjie.post(new Runnable() {
                        @Override
                        public void run() {
                            int lineCount = etJianjie.getLineCount();
                            Log.e("LineCount", lineCount + "");
                            // Up to six lines fit the fixed 160dp box; from seven lines on, the
                            // height wraps the content so nothing is cut off.
                            if (lineCount <= 6) {
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(etJianjie.getLayoutParams());
                                params.height = DensityUtil.dip2px(EditSettingActivity.this, 160);
                                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                etJianjie.setPadding(DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15));
                                etJianjie.setLayoutParams(params);
                                etJianjie.setTextSize(15);
                            } else {
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(etJianjie.getLayoutParams());
                                params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                etJianjie.setPadding(DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15));
                                etJianjie.setLayoutParams(params);
                                etJianjie.setTextSize(15);
                            }
                        }
                    });
                    etJianjie.setText(result.getData().getIntro());
                    etJianjie.setTextColor(getResources().getColor(R.color.black_font));
                }
            }
        }.processResult(apiManager.getEditUserInfor(params));
    }

    /**
     * Reads BRCity.json from assets, builds a province list and a parallel list of city lists, and
     * creates pvArea from them; index i of cityList always holds the cities of province i, and any
     * exception is printed while pvArea keeps its old value.
     */
    public void initLocation() {
        String BRCity = "BRCity.json";
        try {
            // The whole file is read as UTF-8 into one string before Gson parses it as a list of
            // LocationBean.
            InputStreamReader isr = new InputStreamReader(getAssets().open(BRCity), "UTF-8");
            BufferedReader br = new BufferedReader(isr);
            String line;
            StringBuilder builder = new StringBuilder();
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
            br.close();
            isr.close();
            Gson gson = new Gson();
            List<LocationBean> jsonBean = gson.fromJson(builder.toString(), new TypeToken<List<LocationBean>>() {
            }.getType());
            //选项1：省份
            final List<LocationOption> provinceList = new ArrayList<>();
            //选项2：城市
            final List<List<LocationOption>> cityList = new ArrayList<>();

            // One LocationOption per province and one list per province are added in the same
            // pass, which keeps the two lists aligned by index.
            for (LocationBean provinceBean : jsonBean) {
                LocationOption province = new LocationOption();
                province.setCode(provinceBean.getCode());
                province.setName(provinceBean.getName());
                //添加省份数据
                provinceList.add(province);
                /**
                 * 添加城市数据
                 */
                List<LocationOption> cities = new ArrayList<>();
                for (LocationBean.CitylistBean city : provinceBean.getCitylist()) {
                    LocationOption cityPep = new LocationOption();
                    cityPep.setCode(city.getCode());
                    cityPep.setName(city.getName());
                    cities.add(cityPep);
                }
                //添加城市数据
                cityList.add(cities);
            }

            // The selection indexes pick from both lists, e.g. options1 = 2 and option2 = 0 give
            // the first city of the third province; its id and name, plus that province's id and
            // name, replace the four area fields.
            pvArea = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    isChange = true;
                    tvArea.setTextColor(getResources().getColor(R.color.black_font));
                    tvArea.setText(cityList.get(options1).get(option2).getName());
                    provinceId = provinceList.get(options1).getCode();
                    cityId = cityList.get(options1).get(option2).getCode();
                    provinceName = provinceList.get(options1).getName();
                    cityName = cityList.get(options1).get(option2).getName();
                }
            })
                    .setTitleText("选择地区")
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            pvArea.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    setStatusBarColor(R.color.white);
                }
            });
            // Two-level picker: the second column shows cityList.get(i) for the province selected
            // in the first.
            pvArea.setPicker(provinceList, cityList);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Opens the gallery for one image, with no camera, cropped to a square (1:1) and compressed;
     * the result comes back to onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    public void openGalleryForAvatar() {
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
                .minimumCompressSize(2048)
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
     * Validates the fields in order and shows only the first failure as a toast; submit runs only
     * when every check passes.
     */
    public void check() {
        // The nickname and intro are re-read from the views here, so edits made without any picker
        // still reach submit.
        nickName = etName.getText().toString().trim();
        intro = etJianjie.getText().toString().trim();
        // The length rule counts each character reported by ToolUtils.isChinese twice: with n
        // reported, the weighted length is length + n, so length 6 with n = 5 gives 11 and is
        // rejected, while length 7 with n = 3 gives 10 and passes; after that, a sex of 0, an
        // empty birthday or identity, and a province or city id that is empty or "0" are each
        // rejected.
        if (nickName == null || "".equals(nickName)) {
            ShowToast.shortCenterTime(this, "昵称不能为空");
        }else  if((nickName.length()-(ToolUtils.isChinese(nickName))+ToolUtils.isChinese(nickName)*2)>10){
            ShowToast.shortCenterTime(this, "昵称不能超过5个字符");
        }else if (sex == 0) {
            ShowToast.shortCenterTime(this, "请选择性别");
        } else if (birthDay == null || "".equals(birthDay)) {
            ShowToast.shortCenterTime(this, "请选择生日");
        } else if (identity == null || "".equals(identity)) {
            ShowToast.shortCenterTime(this, "请选择身份");
        } else if (provinceId == null || "".equals(provinceId) || "0".equals(provinceId)) {
            ShowToast.shortCenterTime(this, "请选择地区");
        } else if (cityId == null || "".equals(cityId) || "0".equals(cityId)) {
            ShowToast.shortCenterTime(this, "请选择地区");
        } else {
            submit();
        }

    }

    /**
     * Sends sex, nickname, birthday, intro and the four area values with the common parameters;
     * identity, phone and the images are not in this map.
     */
    public void submit() {
        Map<String, String> params = new HashMap<>();
        // sex + "" and birthDay + "" turn the values into strings for the map.
        params.put("sex", sex + "");
        params.put("nickname", nickName);
        params.put("birthday", birthDay + "");
        params.put("intro", intro);
        params.put("province", provinceId);
        params.put("city", cityId);
        params.put("province_name", provinceName);
        params.put("city_name", cityName);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        params = httpsUtil.setCommonParams(params);
        // "保存中..." is passed as the loading text for this request.
        new ResponseProcess<GeneralResult>(this, true, "保存中...") {
            @Override
            public void onResult(GeneralResult result) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // A status of 1 is shown as saved; any other status shows the server message.
                if (result.getStatus() == 1) {
                    ShowToast.showSuccess(EditSettingActivity.this, "保存成功");
                } else {
                    ShowToast.shortCenterTime(EditSettingActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getSaveUserInfor(params));
    }


    /**
     * Three steps run in sequence: fetch an upload token, upload the file to Qiniu, then send the
     * returned key to getSaveAvatarimg; each step starts only inside the callback of the one
     * before it, and the loading dialog shown here is dismissed at the end of either path.
     */
    public void upLoadAvatar(final File avatar_file) {
        loadingDialog.show();
        if (avatarFile != null) {
            Map<String, String> params = new HashMap<>();
            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }
            params = httpsUtil.setCommonParams(params);
            new ResponseProcess<QiniuTokenResult>(this,false) {
                @Override
                public void onResult(QiniuTokenResult result) {
                    // The upload goes over HTTPS to FixedZone.zone0; the file is put with a null
                    // key and the key used is read back from the response JSON.
                    Configuration config = new Configuration.Builder()
                            .useHttps(true)                 //是否使用https上传域名
                            .zone(FixedZone.zone0)          //设置区域
                            .build();
                    UploadManager uploadManager = new UploadManager(config);
                    uploadManager.put(avatar_file, null, result.getData().getUptoken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                            //res包含上传后的key等信息
                            try {
                                // Success needs all three: a non-null info, info.isOK() and a
                                // non-null response body; a JSONException while reading "key" is
                                // printed and the save request is skipped.
                                if (info != null && info.isOK() && res != null) {//上传成功
                                    avatarImg = res.getString("key");
                                    Map<String, String> params = new HashMap<>();
                                    params.put("avatar", avatarImg );
                                    if (httpsUtil == null) {
                                        httpsUtil = new HttpsUtil();
                                    }
                                    params = httpsUtil.setCommonParams(params);
                                    new ResponseProcess<GeneralResult>(EditSettingActivity.this, false) {
                                        @Override
                                        public void onResult(GeneralResult result) {
                                            if (loadingDialog.isShowing()) {
                                                loadingDialog.dismiss();
                                            }
                                            // The view loads the local file rather than a URL, so
                                            // the new avatar shows without fetching it back.
                                            Glide.with(EditSettingActivity.this).load(avatar_file).into(ivAvatar);
                                            ShowToast.showSuccess(EditSettingActivity.this, "保存成功",false);
                                        }
                                    }.processResult(apiManager.getSaveAvatarimg(params));
                                } else {
                                    // The loading dialog is dismissed on this path too, and a null
                                    // info is logged as the text "null".
                                    if (loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                    }
                                    Log.i("qiniu", "Upload Fail" + info);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, null);
                }
            }.processResult(apiManager.getQiniuToken(params));
        }
    }

    /**
     * Marks the screen changed when the nickname box, trimmed, differs from the loaded nickname;
     * it never clears isChange, so an earlier picker edit still counts.
     */
    public void checkChange() {
        // A null nickname is replaced by "" so the equals call below does not throw.
        if (TextUtils.isEmpty(nickName)) {
            nickName = "";
        }
        if (!nickName.equals(etName.getText().toString().trim())) {
            isChange = true;
        }
    }


    /**
     * One handler for every clickable row; identity, phone and intro open other activities and
     * come back through onActivityResult with their request codes.
     */
    @OnClick({R.id.iv_back, R.id.rl_avatar,R.id.rl_birth, R.id.rl_sex, R.id.rl_area, R.id.tv_fabu, R.id.rl_identity, R.id.rl_phone, R.id.et_jianjie, R.id.rl_bg})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // The back arrow shares this logic with the hardware back key in onKeyDown.
            case R.id.iv_back:
                checkChange();
                if (isChange) {
                    back();
                } else {
                    finish();
                }

                break;
            case R.id.rl_birth:
                birthPickerView.show();
                break;
            case R.id.rl_avatar:
                openGalleryForAvatar();
                break;
            case R.id.rl_sex:
                // Clicks are ignored until the profile has loaded; a realname flag of "0" opens
                // the picker, any other value shows a dialog saying the field can no longer be
                // changed.
                if(editUserInfo!=null) {
                    if(editUserInfo.getData().getRealname().equals("0")){
                        sexPickerView.show();
                    }else{
                        ConfirmDialog2 confirmDialog = new ConfirmDialog2(this);
                        confirmDialog.show();
                        confirmDialog.setContent("您的账号已实名认证，不再支持修改此信息，如需修改请联系客服");
                    }
                }

                break;
            // The identity screen is opened with type "changge" and an empty sId; its result
            // arrives as REQUEST_CODE_IDENTITY.
            case R.id.rl_identity:
                intent = new Intent(this, PersonIdentityActivity.class);
                intent.putExtra("type", "changge");
                intent.putExtra("sId", "");
                startActivityForResult(intent, REQUEST_CODE_IDENTITY);
                break;
            case R.id.rl_area:
                // Null until initLocation finishes, so a tap before the profile loads or after the
                // JSON failed to load does nothing.
                if (pvArea != null) {
                    pvArea.show();
                }
                break;
            // The current phone is passed so the next screen can show it; the new value comes back
            // as "phoneNo".
            case R.id.rl_phone:
                intent = new Intent(this, ChangePhoneActivity.class);
                intent.putExtra("phone", phone);
                startActivityForResult(intent, REQUEST_CODE_CHANGPHONE);
                break;
            // Saving starts with validation; check calls submit only on success.
            case R.id.tv_fabu:
                check();
                break;
            // The intro is edited in ReleaseInforActivity, and the text comes back as "infor".
            case R.id.et_jianjie:
                intent = new Intent(this, ReleaseInforActivity.class);
                startActivityForResult(intent, REQUEST_CODE_INFOR);
                break;
            case R.id.rl_bg:
                openGallery();
                break;
        }
    }



    /**
     * Same gallery setup as openGalleryForAvatar, but cropped to 20:16 for the background and
     * returned under request code 189.
     */
    public void openGallery(){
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
                .minimumCompressSize(2048)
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
     * Routes each returning screen by request code; every branch acts only on RESULT_OK, so a
     * cancelled screen changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The first selected item's compressed path becomes the file to upload; selection mode
            // is single, so index 0 is the chosen image.
            case PictureConfig.CHOOSE_REQUEST://头像图片选择
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    avatarFile = new File(selectList.get(0).getCompressPath());
                    upLoadAvatar(avatarFile);
                }
                break;
            // The identity screen returns a JSON array of strings: element 0 is the main identity
            // and up to two more are sub identities.
            case REQUEST_CODE_IDENTITY:
                if (resultCode == RESULT_OK) {
                    identity = "";
                    sub_identity = "";
                    selectedList.clear();
                    Gson gson = new Gson();
                    // The parsed list replaces selectedList, so the clear above only empties the
                    // old instance.
                    selectedList = gson.fromJson(data.getStringExtra("PersonIndentityList"), new TypeToken<List<String>>() {
                    }.getType());
                    identity = selectedList.get(0);
                    if (selectedList.size() == 1) {
                        tvIdentity.setText(identity);
                    }
                    // E.g. ["A","B"] gives sub_identity "B" and shows "A/B"; ["A","B","C"] gives
                    // "B,C" and shows "A/B/C"; larger lists leave the shown text unchanged.
                    if (selectedList.size() == 2) {
                        sub_identity = selectedList.get(1);
                        tvIdentity.setText(identity + "/"+selectedList.get(1));
                    }
                    if (selectedList.size() == 3) {
                        sub_identity = selectedList.get(1)+","+selectedList.get(2);
                        tvIdentity.setText(identity+"/"+selectedList.get(1)+"/"+selectedList.get(2));
                    }
                    tvIdentity.setTextColor(getResources().getColor(R.color.black_font));
                }
                break;
            // The new phone is shown only; the phone field is not updated here.
            case REQUEST_CODE_CHANGPHONE:
                if (resultCode == RESULT_OK) {
                    String phoneNo = data.getStringExtra("phoneNo");
                    if (phoneNo.equals("")) {
                        tvPhone.setText("未设置");
                    } else {
                        tvPhone.setText(phoneNo);
                    }
                }
                break;
            // The returned intro is shown in the view, and check reads it from there on save.
            case REQUEST_CODE_INFOR:
                if (resultCode == RESULT_OK) {
                    String infor = data.getStringExtra("infor");
                    // On the empty path the old text is cleared, so the hint shows and check()
                    // reads an empty intro.
                    if (infor.equals("")) {
                        etJianjie.setText("");
                        etJianjie.setHint("请做个自我简介吧~");
                        etJianjie.setHintTextColor(getResources().getColor(R.color.gray_font11));
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(etJianjie.getLayoutParams());
                        params.height = DensityUtil.dip2px(this, 160);
                        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        etJianjie.setPadding(DensityUtil.dip2px(this, 15), DensityUtil.dip2px(this, 15), DensityUtil.dip2px(this, 15), DensityUtil.dip2px(this, 15));
                        etJianjie.setLayoutParams(params);
                        etJianjie.setTextSize(15);
                    } else {
                        // Non-empty text gets the same after-layout sizing as in setData: up to
                        // six lines keep the fixed 160dp box, more lines wrap.
                        etJianjie.setText(infor);
                        etJianjie.setTextColor(getResources().getColor(R.color.black_font));
                        etJianjie.post(new Runnable() {
                            @Override
                            public void run() {
                                int lineCount = etJianjie.getLineCount();
                                Log.e("LineCount", lineCount + "");
                                if (lineCount <= 6) {
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(etJianjie.getLayoutParams());
                                    params.height = DensityUtil.dip2px(EditSettingActivity.this, 160);
                                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                    etJianjie.setPadding(DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15));
                                    etJianjie.setLayoutParams(params);
                                    etJianjie.setTextSize(15);
                                } else {
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(etJianjie.getLayoutParams());
                                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                    etJianjie.setPadding(DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15));
                                    etJianjie.setLayoutParams(params);
                                    etJianjie.setTextSize(15);
                                }
                            }
                        });
                    }
                }
                break;
            // Background result: the compressed file is uploaded right away, with no need to press
            // save.
            case 189://背景图片选择
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    homeImgFile = new File(selectList.get(0).getCompressPath());
                    uploadHomeImg(homeImgFile);
                }
                break;
        }
    }

    /**
     * Same token, upload and save sequence as upLoadAvatar, but the key is sent to getSaveHomeimg;
     * it runs without a file check, so the caller must pass a file.
     */
    public void uploadHomeImg(final File homeImgFile){
        loadingDialog.show();
        Map<String, String> params = new HashMap<>();
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        params = httpsUtil.setCommonParams(params);
        new ResponseProcess<QiniuTokenResult>(this,false) {
            @Override
            public void onResult(QiniuTokenResult result) {
                // Same HTTPS and zone settings as the avatar upload.
                Configuration config = new Configuration.Builder()
                        .useHttps(true)                 //是否使用https上传域名
                        .zone(FixedZone.zone0)          //设置区域
                        .build();
                UploadManager uploadManager = new UploadManager(config);
                uploadManager.put(homeImgFile, null, result.getData().getUptoken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        //res包含上传后的key等信息
                        try {
                            if (info != null && info.isOK() && res != null) {//上传成功
                                // The key from the Qiniu response is kept in homeImg and sent as
                                // "homeimg".
                                homeImg = res.getString("key");
                                Map<String, String> params = new HashMap<>();
                                params.put("homeimg", homeImg );
                                if (httpsUtil == null) {
                                    httpsUtil = new HttpsUtil();
                                }
                                params = httpsUtil.setCommonParams(params);
                                new ResponseProcess<GeneralResult>(EditSettingActivity.this,false) {
                                    @Override
                                    public void onResult(GeneralResult result) {
                                        if (loadingDialog.isShowing()) {
                                            loadingDialog.dismiss();
                                        }
                                        // After a first background image is saved, the image view
                                        // takes the place of the llInfor block, matching what
                                        // setData shows when a background exists.
                                        if(ivBgPhoto.getVisibility()==View.GONE){
                                            ivBgPhoto.setVisibility(View.VISIBLE);
                                            llInfor.setVisibility(View.GONE);
                                        }
                                        ShowToast.showSuccess(EditSettingActivity.this, "保存成功",false);
                                        // The local file is shown with a cross fade over a gray
                                        // placeholder, so the new background appears without a
                                        // second download.
                                        RequestBuilder<Drawable> transition = Glide.with(EditSettingActivity.this)
                                                .load(homeImgFile)
                                                .placeholder(R.drawable.shape_gray_button)
                                                .transition(DrawableTransitionOptions.withCrossFade());
                                        transition.into(ivBgPhoto);
                                    }
                                }.processResult(apiManager.getSaveHomeimg(params));
                            } else {
                                if (loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                Log.i("qiniu", "Upload Fail" + info);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, null);
            }
        }.processResult(apiManager.getQiniuToken(params));

    }

    /**
     * Asks before leaving with unsaved edits; only the confirm button closes the dialog and
     * finishes, and no other listener is set here.
     */
    public void back() {
        confirmDialog.show();
        confirmDialog.setContext("温馨提示", "确定要放弃保存吗", "取消", "确定");
        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                confirmDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Back key handling mirrors the back arrow: check the nickname, then confirm or finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                checkChange();
                if (isChange) {
                    back();
                } else {
                    finish();
                }
                // Returning false for back means the key is not passed to the superclass, so the
                // default back handling does not finish the activity before the dialog answers.
                return false;

        }
        // Every key other than back gets the default handling.
        return super.onKeyDown(keyCode, event);

    }


}
