/*
 * Loads the user's profile from the server into a form, lets the user change it, and sends the
 * whole profile back in one save request. Changes come from edit boxes, bottom pickers, an image
 * picker and two child screens. On create, the pickers are built first, then the identity list and
 * the profile are fetched. The profile callback fills both the widgets and the plain fields the
 * save request reads, and builds the region picker from a bundled JSON asset. Pickers and child
 * results write into those fields; check copies the text boxes in, validates, and hands over to
 * upLoadAvatar, which uploads any chosen avatar to Qiniu before submit posts everything. Any edit
 * sets isChange, which makes leaving ask for confirmation.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.vdurmont.emoji.EmojiParser;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.EditUserInfor;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.IdentityOptions;
import com.valdevio.moka.entity.LocationBean;
import com.valdevio.moka.entity.LocationOption;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.GlideEngine;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.ConfirmDialog;
import com.valdevio.moka.view.LoadingDialog;
import com.valdevio.moka.view.RoundImgView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the profile being edited in plain fields that the save request reads; the widgets only
 * display them, except the three text boxes, which check reads at save time.
 */
public class EditSettingActivity extends BaseActivity {

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_save)
    ImageView ivSave;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.rl_wx)
    RelativeLayout rlWx;
    @BindView(R.id.rl_identity)
    RelativeLayout rlIdentity;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.rl_birth)
    RelativeLayout rlBirth;
    @BindView(R.id.iv_avatar)
    RoundImgView ivAvatar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_wx)
    EditText etWx;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.et_jianjie)
    TextView etJianjie;

    /**
     * Storage key returned by the avatar upload; stays empty until an upload succeeds, and submit
     * sends it as it stands.
     */
    private String avatarImg = "";
    /**
     * Index 0 and 1 line up with sex codes 1 and 2: picking index 0 gives 1, anything else gives
     * 2, and setData selects index 0 only for code 1.
     */
    private String[] sexOptions = new String[]{"男", "女"};
    private int sex = 1;
    /**
     * Both formats a picked date into birthDay and parses the server birthday back, so the two
     * share this yyyy-MM-dd form; a birthday in another form cannot preselect the picker.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private String birthDay = "";
    private String identity = "";
    /**
     * Filled by initIdentityOptions and used as the identity picker's data, so a picked index maps
     * straight back into this list.
     */
    private List<IdentityOptions.IdentityBean> identityOptions = new ArrayList<>();
    private String nickName = "";
    private String wxId = "";
    private String intro = "";
    private String phone = "";
    /**
     * Region codes and names are set from the profile and replaced together by the region picker;
     * check treats a null, empty or "0" code as unset.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    private String provinceName;
    private String cityName;
    private String areaName;
    /**
     * Cropped image chosen in the gallery; while it is set, each call to upLoadAvatar uploads it
     * before submitting, including later full saves.
     */
    private File avatarFile;

    private TimePickerView birthPickerView;
    private OptionsPickerView<IdentityOptions.IdentityBean> identityPickerView;
    /**
     * Shared Calendar that setData moves to the loaded birthday so the birthday picker opens on
     * it.
     */
    private Calendar selectedDate;
    private OptionsPickerView<String> sexPickerView;
    private OptionsPickerView<LocationOption> pvArea;
    private LoadingDialog loadingDialog;
    private ConfirmDialog confirmDialog;
    /**
     * Set by isSave on an edit; the back icon and the back key read it to choose between the
     * confirm dialog and finishing at once.
     */
    private boolean isChange = false;
    /**
     * Request codes for the phone and intro child screens, matched in onActivityResult; the
     * gallery uses the literal 188 instead.
     */
    public static final int REQUEST_CODE_CHANGPHONE = 1004;
    public static final int REQUEST_CODE_INFOR = 1005;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_setting);
        // Binding must come before initView, which touches the bound views.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    /**
     * The order matters: the pickers must exist before setData's callback calls setSelectOptions
     * and setDate on them.
     */
    public void initView() {
        isChange = false;
        loadingDialog = new LoadingDialog(this);
        confirmDialog = new ConfirmDialog(this);
        ivSave.setVisibility(View.VISIBLE);
        // Hides the soft keyboard as soon as the name box loses focus.
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {

                    InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // The decor view's window token is used, so the keyboard hides whichever view
                    // in the window holds it.
                    im.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

                }
            }
        });
        initPickerView();
        setData(false);
    }

    /**
     * 弹出层初始化
     */
    public void initPickerView() {
        //性别
        sexPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Log.e("isSave","1111111111111111");
                // isSave runs before the fields change, so the form counts as edited even when the
                // same option is picked again.
                isSave();
                // Maps the picked label back to the sex code: 男 gives 1, the other option gives 2.
                if ("男".equals(sexOptions[options1])) {
                    sex = 1;
                } else {
                    sex = 2;
                }
                tvSex.setTextColor(getResources().getColor(R.color.black_font));
                tvSex.setText(sexOptions[options1]);
            }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        // Each picker sets the status bar to the overlay colour when shown from onViewClicked; its
        // dismiss listener restores white.
        sexPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        // The picker shows the two labels in the same order as the sex codes.
        sexPickerView.setPicker(Arrays.asList(sexOptions));
        //生日
        selectedDate = Calendar.getInstance();
        // The allowed range runs from 1 January 1960 to 31 December 2017; Calendar months are
        // zero-based, so 0 is January and 11 is December.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1960, 0, 1);
        endDate.set(2017, 11, 31);
        //修改昵称
        etName.addTextChangedListener(new TextWatcher() {
            // Typing back the loaded or last checked nickname clears isChange, so back then leaves
            // without asking; any other text marks the form edited.
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals(nickName)) {
                    Log.e("isSave",s.toString());
                    isSave();
                } else {
                    isChange = false;
                    ivSave.setVisibility(View.VISIBLE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }


            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
        });
        //修改微信号
        etWx.addTextChangedListener(new TextWatcher() {
            // Same rule for the wx id, compared with the loaded or last checked wxId.
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals(wxId)) {
                    Log.e("isSave",s.toString());
                    isSave();
                } else {
                    isChange = false;
                    ivSave.setVisibility(View.VISIBLE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }


            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
        });
        // Shows only year, month and day columns; setDate opens the picker on selectedDate, which
        // setData moves to the user's birthday.
        birthPickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.e("isSave","1111111111111111");
                isSave();
                // Stored as yyyy-MM-dd text, which submit sends and check requires to be
                // non-empty.
                birthDay = sdf.format(date);
                tvBirthday.setTextColor(getResources().getColor(R.color.black_font));
                tvBirthday.setText(birthDay);
            }
        })
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .build();
        birthPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });

        identityPickerView = new OptionsPickerBuilder(EditSettingActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Log.e("isSave","1111111111111111");
                isSave();
                // The picked index is read from identityOptions, the list the picker shows, and
                // the name is what gets sent as the identity.
                identity = identityOptions.get(options1).getName() + "";
                tvIdentity.setTextColor(getResources().getColor(R.color.black_font));
                tvIdentity.setText(identity);
            }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        identityPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        // Starts the identity list request only after the picker is built, since its callback
        // hands the list to identityPickerView.
        initIdentityOptions();
    }

    /**
     * 获取身份列表
     */
    public void initIdentityOptions() {
        // Appends the server list to identityOptions rather than replacing it, then gives the same
        // list to the picker.
        new ResponseProcess<IdentityOptions>(this, true) {
            @Override
            public void onResult(IdentityOptions identityResult) {
                identityOptions.addAll(identityResult.getIdentity());
                identityPickerView.setPicker(identityOptions);
            }
        }.processResult(apiManager.getIdentityOptions(s_id, APPConstants.versionName, "android"));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 设置数据
     */
    public void setData(final boolean hasRefresh) {
        // Fetches the profile and, in the callback, fills both the widgets and the fields submit
        // reads, so a save with no edits resends the loaded values.
        new ResponseProcess<EditUserInfor>(this, hasRefresh) {
            @Override
            public void onResult(EditUserInfor userInfo) {
                //头像
                nickName = userInfo.getNickname();
                // The avatar is loaded only when the server gives a non-empty URL; otherwise the
                // layout's image stays.
                if (userInfo.getAvatar() != null && !"".equals(userInfo.getAvatar())) {
                    Glide.with(EditSettingActivity.this)
                            .load(userInfo.getAvatar())
                            .placeholder(R.mipmap.icon_avatar)
                            .into(ivAvatar);
                }
                //昵称
                if (userInfo.getNickname() != null && !"".equals(userInfo.getNickname())) {
                    // nickName is assigned before this setText, so the name watcher sees equal
                    // text and leaves isChange false instead of treating the load as an edit.
                    etName.setText(userInfo.getNickname());
                }
                //性别
                tvSex.setTextColor(getResources().getColor(R.color.black_font));
                // Code 1 shows 男 and any other code shows 女, matching the sex picker's mapping.
                if (userInfo.getSex() == 1) {
                    tvSex.setText("男");
                } else {
                    tvSex.setText("女");
                }
                //生日
                if (userInfo.getBirthday() != null && !"".equals(userInfo.getBirthday())) {
                    tvBirthday.setTextColor(getResources().getColor(R.color.black_font));
                    tvBirthday.setText(userInfo.getBirthday());
                }
                //身份
                if (userInfo.getIdentity() + "" != null && !"".equals(userInfo.getIdentity() + "")) {
                    tvIdentity.setTextColor(getResources().getColor(R.color.black_font));
                    tvIdentity.setText(userInfo.getIdentity());
                }

                //地区
                tvArea.setTextColor(getResources().getColor(R.color.black_font));
                // This label is set again further down, once the three names have been checked for
                // emptiness.
                tvArea.setText(userInfo.getProvince_name() + " " + userInfo.getCity_name() + " " + userInfo.getArea_name());
                //性别
                sex = userInfo.getSex();
                if (sex == 1) {
                    sexPickerView.setSelectOptions(0);
                } else {
                    sexPickerView.setSelectOptions(1);
                }
                //生日
                birthDay = userInfo.getBirthday();
                if (userInfo.getBirthday() != null && !"".equals(userInfo.getBirthday())) {
                    Date birthDate;
                    try {
                        // A birthday that does not parse leaves the picker on today's date, while
                        // birthDay and the label keep the server text.
                        birthDate = sdf.parse(userInfo.getBirthday());
                        selectedDate.setTime(birthDate);
                        birthPickerView.setDate(selectedDate);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                //身份
                identity = userInfo.getIdentity();
                // Preselects the matching identity only if the identity list has already arrived;
                // both requests are in flight together, so the picker may open on its first row.
                for (int i = 0; i < identityOptions.size(); i++) {
                    if (identityOptions.get(i).getName().equals(identity)) {
                        identityPickerView.setSelectOptions(i);
                        break;
                    }
                }
                //地址
                provinceId = userInfo.getProvince() + "";
                cityId = userInfo.getCity() + "";
                areaId = userInfo.getArea() + "";
                provinceName = userInfo.getProvince_name() + "";
                cityName = userInfo.getCity_name() + "";
                areaName = userInfo.getArea_name() + "";

                // Shows the grey 请选择 prompt unless all three names are non-empty.
                if (provinceName.equals("") || cityName.equals("") || areaName.equals("")) {
                    tvArea.setTextColor(getResources().getColor(R.color.gray_font11));
                    tvArea.setText("请选择");
                } else {
                    tvArea.setTextColor(getResources().getColor(R.color.black_font));
                    tvArea.setText(provinceName + " " + cityName + " " + areaName);
                }

                // Builds the region picker after the ids are set; it is rebuilt on every profile
                // load.
                initLocation();

                //手机号
                phone = userInfo.getPhone();
                //微信号
                wxId = userInfo.getWxid();
                //个人简介
                intro = userInfo.getIntro();

                // An empty phone shows 未设置 rather than a blank label.
                if (phone.equals("")) {
                    tvPhone.setText("未设置");
                } else {
                    tvPhone.setText(phone);
                }
                // wxId is set just above, so the wx watcher sees equal text and clears isChange
                // rather than marking the form edited.
                etWx.setText(wxId);
                // With no intro the box gets a fixed 160dp height, 15dp padding, 15sp text and a
                // grey hint.
                if (userInfo.getIntro().equals("")) {
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(etJianjie.getLayoutParams()); //取控件textView当前的布局参数
                    linearParams.height = DensityUtil.dip2px(EditSettingActivity.this, 160);
                    linearParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    etJianjie.setPadding(DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15));
                    etJianjie.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
                    etJianjie.setTextSize(15f);
                    etJianjie.setHint("请做个自我简介吧~");
                    etJianjie.setHintTextColor(getResources().getColor(R.color.gray_font11));
                } else {
                    // Posted so getLineCount runs after the text has been laid out; it is queued
                    // before setText but runs later on the UI thread, so it measures the new text.
                    etJianjie.post(new Runnable() {
                        @Override
                        public void run() {
                            //获得内容的行数
                            int line = etJianjie.getLineCount();
                            Log.e("LineCount", line + "");
                            // Up to six lines fit the fixed 160dp box; longer intros switch to
                            // WRAP_CONTENT so every line shows.
                            if (line <= 6) {
                                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(etJianjie.getLayoutParams()); //取控件textView当前的布局参数
                                linearParams.height = DensityUtil.dip2px(EditSettingActivity.this, 160);
                                linearParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                etJianjie.setPadding(DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15));
                                etJianjie.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
                                etJianjie.setTextSize(15f);
                            } else {
                                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(etJianjie.getLayoutParams()); //取控件textView当前的布局参数
                                linearParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                                linearParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                etJianjie.setPadding(DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15));
                                etJianjie.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
                                etJianjie.setTextSize(15f);
                            }
                        }
                    });

                    etJianjie.setText(userInfo.getIntro());
                    etJianjie.setTextColor(getResources().getColor(R.color.black_font));
                }
            }
        }.processResult(apiManager.getEditUserInfor(s_id, APPConstants.versionName, "android"));

    }

    /**
     * Reads the bundled BRCity.json asset and turns it into three index-aligned lists,
     * provinceList[i], cityList[i][j] and areaList[i][j][k], the shape OptionsPickerView needs for
     * linked columns.
     */
    public void initLocation() {
        try {
            InputStreamReader in = new InputStreamReader(getAssets().open("BRCity.json"), "UTF-8");
            BufferedReader br = new BufferedReader(in);
            StringBuilder builder = new StringBuilder();
            String line;
            // Lines are joined without separators, which leaves the JSON meaning unchanged.
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
            br.close();
            in.close();

            Gson gson = new Gson();

            // The anonymous TypeToken keeps the generic List<LocationBean> type for Gson.
            List<LocationBean> locationBeanList = gson.fromJson(builder.toString(), new TypeToken<List<LocationBean>>() {
            }.getType());

            final List<LocationOption> provinceList = new ArrayList<>();
            final List<List<LocationOption>> cityList = new ArrayList<>();
            final List<List<List<LocationOption>>> areaList = new ArrayList<>();
            for (LocationBean locationBean : locationBeanList) {

                LocationOption provinceBean = new LocationOption();
                provinceBean.setCode(locationBean.getCode());
                provinceBean.setName(locationBean.getName());
                provinceList.add(provinceBean);

                List<LocationOption> cities = new ArrayList<>();
                List<List<LocationOption>> areas = new ArrayList<>();
                // For each province, one city list and one list of area lists are built in step,
                // so city j and area list j describe the same city.
                for (LocationBean.CitylistBean citylistBean : locationBean.getCitylist()) {

                    LocationOption cityBean = new LocationOption();
                    cityBean.setCode(citylistBean.getCode());
                    cityBean.setName(citylistBean.getName());
                    cities.add(cityBean);

                    List<LocationOption> options = new ArrayList<>();
                    for (LocationBean.CitylistBean.ArealistBean arealistBean : citylistBean.getArealist()) {
                        LocationOption areaBean = new LocationOption();
                        areaBean.setCode(arealistBean.getCode());
                        areaBean.setName(arealistBean.getName());
                        options.add(areaBean);
                    }
                    areas.add(options);
                }
                cityList.add(cities);
                areaList.add(areas);
            }
            pvArea = new OptionsPickerBuilder(EditSettingActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    isSave();
                    tvArea.setTextColor(getResources().getColor(R.color.black_font));
                    // The three indexes come from the linked columns, so they address the same
                    // province, city and area in all three lists.
                    tvArea.setText(provinceList.get(options1).getName() + " " + cityList.get(options1).get(options2).getName() + " " + areaList.get(options1).get(options2).get(options3).getName());
                    // Codes and names are stored for submit; the codes are what check tests for
                    // being set.
                    provinceId = provinceList.get(options1).getCode();
                    cityId = cityList.get(options1).get(options2).getCode();
                    areaId = areaList.get(options1).get(options2).get(options3).getCode();
                    provinceName = provinceList.get(options1).getName();
                    cityName = cityList.get(options1).get(options2).getName();
                    areaName = areaList.get(options1).get(options2).get(options3).getName();

                }
            }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
            pvArea.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    setStatusBarColor(R.color.white);
                }
            });
            // Passing three lists links the columns, so changing a province reloads its cities and
            // their areas.
            pvArea.setPicker(provinceList, cityList, areaList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a single-image gallery with camera, a 1:1 circular crop and compression; the result
     * comes back through onActivityResult with code 188 and is read through getCutPath.
     */
    public void openGalleryForAvatar() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_Sina_style)// 主题样式设置 具体参考 values/styles
                .maxSelectNum(1)// 开启几个就选择几个-是否必填
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 ture or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .openClickSound(false)// 是否开启点击声音 true or false
                .minimumCompressSize(10)// 小于10kb的图片不压缩
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .forResult(188);//结果回调onActivityResult code
    }


    /*
    输入校验
     */
    public void check() {
        // Copies the three text boxes into the fields submit sends, then validates in order and
        // stops at the first failure with a toast.
        nickName = etName.getText().toString().trim();
        wxId = etWx.getText().toString().trim();
        intro = etJianjie.getText().toString().trim();
        if (nickName == null || "".equals(nickName)) {
            ShowToast.shortTime("昵称不能为空");
            return;
        } else {
            // Counts each emoji as one character on the basis that it takes two chars: for 4
            // letters plus one emoji, length is 6, and 6 - 2 + 1 = 5 passes, while a fifth letter
            // gives 6 and fails.
            List<String> emojis = EmojiParser.extractEmojis(nickName);
            if (emojis.size() == 0) {
                // Without emoji the plain length is compared: five chars pass, six fail.
                if (nickName.length() > 5) {
                    ShowToast.shortTime("昵称不能超过5个字符");
                    return;
                }
            } else {
                if (nickName.length() - emojis.size() * 2 + emojis.size() > 5) {
                    ShowToast.shortTime("昵称不能超过5个字符");
                    return;
                }
            }
        }
        if (birthDay == null || "".equals(birthDay)) {
            ShowToast.shortTime("请选择生日");
            return;
        }
        if (identity == null || "".equals(identity)) {
            ShowToast.shortTime("请选择身份");
            return;
        }
        // A code of "0" counts as unset just like null or empty, and all three levels are checked.
        if (provinceId == null || "".equals(provinceId) || "0".equals(provinceId)) {
            ShowToast.shortTime("请选择地区");
            return;
        }
        if (cityId == null || "".equals(cityId) || "0".equals(cityId)) {
            ShowToast.shortTime("请选择地区");
            return;
        }
        if (areaId == null || "".equals(areaId) || "0".equals(areaId)) {
            ShowToast.shortTime("请选择地区");
            return;
        }
        // Type 2 is the full save: after any avatar upload, submit finishes the screen on success.
        upLoadAvatar(2);
    }

    /**
     * Type 1 is the immediate save after picking an avatar and type 2 the full save from check;
     * both send every field as it stands, so for type 1 the text fields hold whatever was last
     * loaded or checked.
     */
    public void submit(final int type) {
        // hasRefresh is true only for type 1 and goes straight to ResponseProcess.
        boolean hasRefresh = false;
        if (type == 1) {
            hasRefresh = true;
        }
        new ResponseProcess<GeneralResult>(EditSettingActivity.this, hasRefresh, "保存中") {
            @Override
            public void onResult(GeneralResult result) {
                // Closes the loading dialog opened by upLoadAvatar.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Status 1 is success; any other status shows the server message and keeps the
                // screen open.
                if (result.getStatus() == 1) {
                    if (type == 1) {
                        ShowToast.shortTime("修改头像成功");
                        // Shows the local cropped file rather than reloading the image from the
                        // server.
                        Glide.with(EditSettingActivity.this)
                                .load(avatarFile)
                                .placeholder(R.mipmap.icon_avatar)
                                .into(ivAvatar);
                    } else {
                        ShowToast.shortTime("编辑资料成功");
                        finish();
                    }
                }else {
                    ShowToast.shortTime(result.getMessage());
                }
            }
        }.processResult(apiManager.getSaveUserInfor(s_id, APPConstants.versionName, "android", avatarImg,
                sex + "", nickName, wxId, birthDay, identity, intro, provinceId, cityId, areaId, provinceName, cityName, areaName));
    }

    /**
     * 上传头像
     */
    public void upLoadAvatar(final int type) {
        // The loading dialog opens here and is closed by submit's callback or by
        // avatarUploadFailed.
        loadingDialog.show();
        // With no new avatar the save goes straight to submit, and avatarImg keeps its current
        // value.
        if (avatarFile != null) {
            // Fetches an upload token first; the upload starts only inside that callback.
            new ResponseProcess<QiniuTokenResult>(EditSettingActivity.this, true) {
                @Override
                public void onResult(QiniuTokenResult tokenResult) {
                    Configuration config = new Configuration.Builder()
                            .useHttps(true)
                            .zone(FixedZone.zone0)
                            .build();
                    UploadManager uploadManager = new UploadManager(config);
                    // No key is passed, so the stored name is read from the response's key field,
                    // and that is what submit sends.
                    uploadManager.put(avatarFile, null, tokenResult.getUptoken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            // A null response counts as failure and no submit follows.
                            if (response == null) {
                                avatarUploadFailed();
                                return;
                            }
                            try {
                                avatarImg = response.getString("key");
                                submit(type);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                avatarUploadFailed();
                            }
                        }
                    }, null);
                }
            }.processResult(apiManager.getQiniuToken(s_id, APPConstants.versionName, "android"));
        } else {
            submit(type);
        }
    }

    /**
     * Closes the loading dialog and tells the user; the fields stay as they were, so saving again
     * retries the upload.
     */
    private void avatarUploadFailed() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        ShowToast.shortTime("头像上传失败");
    }

    @OnClick({R.id.iv_back, R.id.iv_save, R.id.rl_avatar, R.id.rl_phone, R.id.rl_identity, R.id.rl_area, R.id.rl_sex, R.id.rl_birth,
            R.id.et_jianjie})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The intro is edited on a separate screen, whose text comes back under the key infor.
            case R.id.et_jianjie:
                Intent intent3 = new Intent(EditSettingActivity.this, ReleaseInforActivity.class);
                startActivityForResult(intent3, REQUEST_CODE_INFOR);
                break;
            case R.id.iv_back:
                // With unsaved edits, back asks first through the confirm dialog.
                if (isChange) {
                    back();
                } else {
                    finish();
                }
                break;
            case R.id.iv_save:
                check();
                break;
            case R.id.rl_avatar:
                openGalleryForAvatar();
                break;
            case R.id.rl_phone:
                // Passes the current phone; the new one comes back under phoneNo.
                Intent intent = new Intent(EditSettingActivity.this, ChangePhoneActivity.class);
                intent.putExtra("phone", phone);
                startActivityForResult(intent, REQUEST_CODE_CHANGPHONE);
                break;
            case R.id.rl_identity:
                identityPickerView.show();
                setStatusBarColor(R.color.transparent_pikc);
                break;
            case R.id.rl_area:
                // pvArea is null if the region data could not be built, so the row does nothing
                // then.
                if (pvArea == null) {
                    break;
                }
                pvArea.show();
                setStatusBarColor(R.color.transparent_pikc);
                break;
            case R.id.rl_sex:
                sexPickerView.show();
                setStatusBarColor(R.color.transparent_pikc);
                break;
            case R.id.rl_birth:
                birthPickerView.show();
                setStatusBarColor(R.color.transparent_pikc);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 188 is the code passed to forResult in openGalleryForAvatar.
            case 188:
                if (resultCode == RESULT_OK) {
                    Log.e("isSave","1111111111111111");
                    isSave();
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // With crop enabled the cropped copy's path is used; only the first item is
                    // read because selection is single.
                    avatarFile = new File(selectList.get(0).getCutPath());
                    // Uploads at once as type 1, saving the avatar without waiting for the save
                    // icon.
                    upLoadAvatar(1);
                }
                break;
            case REQUEST_CODE_CHANGPHONE:
                if (resultCode == RESULT_OK) {
                    // Only the label changes; the phone field keeps the loaded number, and phone
                    // is not part of the save request.
                    String phone = data.getStringExtra(("phoneNo"));
                    if (phone.equals("")) {
                        tvPhone.setText("未设置");
                    } else {
                        tvPhone.setText(phone);
                    }
                }
                break;

            case REQUEST_CODE_INFOR:
                if (resultCode == RESULT_OK) {

                    String content = data.getStringExtra(("infor"));
                    // An empty intro brings back the hint and the fixed 160dp box, as setData
                    // does.
                    if (content.equals("")) {
                        etJianjie.setText("");
                        etJianjie.setHint("请做个自我简介吧~");
                        etJianjie.setHintTextColor(getResources().getColor(R.color.gray_font11));
                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(etJianjie.getLayoutParams()); //取控件textView当前的布局参数
                        linearParams.height = DensityUtil.dip2px(this, 160);
                        linearParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        etJianjie.setPadding(DensityUtil.dip2px(this, 15), DensityUtil.dip2px(this, 15), DensityUtil.dip2px(this, 15), DensityUtil.dip2px(this, 15));
                        etJianjie.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
                        etJianjie.setTextSize(15f);
                    } else {
                        etJianjie.setText(content);
                        etJianjie.setTextColor(getResources().getColor(R.color.black_font));
                        // Same measure-after-layout rule as in setData: six lines or fewer keep
                        // 160dp, more switch to wrap content; intro is only updated when check
                        // reads the box.
                        etJianjie.post(new Runnable() {
                            @Override
                            public void run() {
                                //获得内容的行数
                                int line = etJianjie.getLineCount();
                                Log.e("LineCount", line + "");
                                if (line <= 6) {
                                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(etJianjie.getLayoutParams()); //取控件textView当前的布局参数
                                    linearParams.height = DensityUtil.dip2px(EditSettingActivity.this, 160);
                                    linearParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                    etJianjie.setPadding(DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15));
                                    etJianjie.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
                                    etJianjie.setTextSize(15f);
                                } else {
                                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(etJianjie.getLayoutParams()); //取控件textView当前的布局参数
                                    linearParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                                    linearParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                    etJianjie.setPadding(DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15), DensityUtil.dip2px(EditSettingActivity.this, 15));
                                    etJianjie.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
                                    etJianjie.setTextSize(15f);
                                }
                            }
                        });

                    }
                }

                break;
        }
    }

    /**
     * Marks the form edited; called before each picker or avatar change is applied.
     */
    public void isSave() {

        isChange = true;
        ivSave.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the confirm dialog; only its sure button is wired here, and it closes the dialog and
     * then the screen.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same rule as the back icon; super.onKeyDown is skipped for it,
        // so the activity's default back handling does not start from this key press.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (isChange) {
                    back();
                } else {
                    finish();
                }
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
