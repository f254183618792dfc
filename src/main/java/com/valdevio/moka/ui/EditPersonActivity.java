/*
 * Lets the user edit a profile and save it to the server: avatar, nickname, sex, birthday,
 * identity, region, height, weight, three body measurements and shoe size. On creation it builds
 * one bottom picker per field, then requests the identity options and the saved profile. The
 * profile callback fills the labels, preselects each picker and builds the region picker from a
 * bundled asset. Picker callbacks and nickname edits write the chosen values into fields that
 * validation and submission share, and set isChange so that leaving asks for confirmation. Saving
 * runs check, then upLoadAvatar, which first uploads a newly cropped avatar to Qiniu when there is
 * one; submit then posts every field.
 */
package com.valdevio.moka.ui;

import android.content.Context;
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
import com.valdevio.moka.entity.BaseDataInfo;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.IdentityOptions;
import com.valdevio.moka.entity.LocationBean;
import com.valdevio.moka.entity.LocationOption;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.http.ResponseProcess;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are bound by ButterKnife in onCreate, so no bound field may be read before
 * ButterKnife.bind has run.
 */
public class EditPersonActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.iv_avatar)
    RoundImgView ivAvatar;
    @BindView(R.id.et_name)
    EditText etName;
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
    /**
     * Storage key of an uploaded avatar; it stays empty unless an upload in upLoadAvatar succeeds,
     * and submit sends it as the avatar parameter.
     */
    private String avatarImg = "";
    /**
     * Order matters: the sex picker callback maps index 0 to code 1 and index 1 to code 2.
     */
    private String[] sexOptions = new String[]{"男", "女"};
    private OptionsPickerView<String> sexPickerView;
    /**
     * Sex code sent to the server: 1 for the first option and 2 for any other; setData overwrites
     * it with the stored value.
     */
    private int sex = 1;
    private TimePickerView birthPickerView;
    /**
     * Shared by the birthday picker and setData. It starts at the current time, and setData moves
     * it to the parsed stored birthday and pushes it back into the picker.
     */
    private Calendar selectedDate;
    /**
     * Formats picked dates and parses the stored birthday, so both sides use the yyyy-MM-dd form;
     * a stored birthday in any other form fails to parse and leaves the picker where it was.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Empty until a date is picked or loaded; check refuses to save while it is null or empty.
     */
    private String birthDay = "";
    /**
     * Built only by initLocation once the profile has loaded; until then, or when the asset fails
     * to load, it stays null and the region row ignores taps.
     */
    private OptionsPickerView<LocationOption> pvArea;
    /**
     * Region codes kept as strings; check rejects null, empty or "0" at each of the three levels.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * Region names sent alongside the codes; the region picker callback and setData both set them.
     */
    private String provinceName;
    private String cityName;
    private String areaName;
    /**
     * Holds the chosen option's name, not its index; setData compares names to preselect the
     * identity picker.
     */
    private String identity = "";
    /**
     * Filled asynchronously by initIdentityOptions; the identity picker has no items until that
     * request returns.
     */
    private List<IdentityOptions.IdentityBean> identityOptions = new ArrayList<>();
    private OptionsPickerView<IdentityOptions.IdentityBean> identityPickerView;
    /**
     * Candidate values for the numeric pickers, filled in initPickerView. A picker callback
     * returns an index into the matching list, e.g. height index 130 gives 40 + 130 = 170.
     */
    private List<Integer> heightOptions = new ArrayList<>();
    private List<Integer> weightOptions = new ArrayList<>();
    private List<Integer> shapeOptions = new ArrayList<>();
    private List<Integer> shoesOptions = new ArrayList<>();
    private OptionsPickerView<Integer> heightPickerView;
    private OptionsPickerView<Integer> weightPickerView;
    private OptionsPickerView<Integer> shapePickerView;
    private OptionsPickerView<Integer> shoesPickerView;
    /**
     * Chosen values, where 0 means unset; check refuses to save while height, weight, bwh_b or
     * shoes is 0.
     */
    private int personHeight;
    private int personWeight;
    /**
     * Three measurements picked from one three-column picker, each column drawing on shapeOptions.
     */
    private int bwh_b;
    private int bwh_w;
    private int bwh_h;
    private int shoes;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.rl_birth)
    RelativeLayout rlBirth;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.rl_identity)
    RelativeLayout rlIdentity;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.rl_height)
    RelativeLayout rlHeight;
    @BindView(R.id.rl_weight)
    RelativeLayout rlWeight;
    @BindView(R.id.rl_shape)
    RelativeLayout rlShape;
    @BindView(R.id.rl_shoes)
    RelativeLayout rlShoes;
    private LoadingDialog loadingDialog;
    /**
     * Holds the loaded nickname, and after check the trimmed field text that submit sends; the
     * name watcher compares the field against it.
     */
    private String nickName = "";
    /**
     * Set by isSave and by a nickname that differs from nickName; typing the name back to nickName
     * clears it. Back asks for confirmation only while it is true, and tv_submit saves only while
     * it is true.
     */
    private boolean isChange = false;
    private ConfirmDialog confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_person);
        // Binding must come before initView, which reads the bound views.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    public void initView() {
        loadingDialog = new LoadingDialog(this);
        confirmDialog = new ConfirmDialog(this);
        // The text submit button starts hidden, and isSave and the name watcher also set it to
        // GONE; the iv_save button calls check whatever isChange holds.
        tvSubmit.setVisibility(View.GONE);
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Hides the soft keyboard when the name field loses focus, using the decor view's
                // window token.
                if (!hasFocus) {
                    //失去焦点隐藏输入法
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
        // The pickers must exist before setData runs, because its response callback preselects
        // them.
        initPickerView();
        setData();
    }

    public void initPickerView() {
        //性别选择器
        sexPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Log.e("isSave", "1111111111111111");
                isSave();
                if ("男".equals(sexOptions[options1])) {
                    sex = 1;
                } else {
                    sex = 2;
                }
                tvSex.setTextColor(getResources().getColor(R.color.black_font));
                tvSex.setText(sexOptions[options1]);
            }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        // Each picker restores the white status bar on dismiss, undoing the translucent color
        // onViewClicked sets when it shows the picker.
        sexPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        sexPickerView.setPicker(Arrays.asList(sexOptions));

        //时间选择器
        selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the range runs from 1 January 1960 to 31 December
        // 2017.
        startDate.set(1960, 0, 1);
        endDate.set(2017, 11, 31);
        // Only afterTextChanged acts. setData assigns nickName before filling the field, so
        // loading the stored name leaves isChange false. Any other text sets isChange, and text
        // equal to nickName clears it and hides the submit button.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().equals(nickName)) {
                    Log.e("isSave", editable.toString());
                    isSave();
                } else {
                    isChange = false;
                    tvSubmit.setVisibility(View.GONE);
                }
            }
        });
        // The type flags turn on the first three of six columns (year, month, day), and the picked
        // date is stored as a yyyy-MM-dd string in birthDay.
        birthPickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                Log.e("isSave", "1111111111111111");
                isSave();
                birthDay = sdf.format(date);
                tvBirthday.setTextColor(getResources().getColor(R.color.black_font));
                tvBirthday.setText(birthDay);
            }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate, endDate).build();
        birthPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        //身份选择器
        identityPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Log.e("isSave", "1111111111111111");
                isSave();
                identity = identityOptions.get(options1).getName() + "";
                tvIdentity.setTextColor(getResources().getColor(R.color.black_font));
                tvIdentity.setText(identityOptions.get(options1).getName());
            }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        identityPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        //开始存放身高数据
        for (int i = 40; i <= 220; i++) {
            heightOptions.add(i);
        }
        //身高选择器
        heightPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Log.e("isSave", "1111111111111111");
                isSave();
                personHeight = heightOptions.get(options1);
                tvHeight.setTextColor(getResources().getColor(R.color.black_font));
                tvHeight.setText(personHeight + "cm");
            }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        heightPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        heightPickerView.setPicker(heightOptions);
        // 141 weights from 10 to 150 kg; index i means 10 + i.
        for (int i = 10; i <= 150; i++) {
            weightOptions.add(i);
        }
        //体重选择器
        weightPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Log.e("isSave", "1111111111111111");
                isSave();
                personWeight = weightOptions.get(options1);
                tvWeight.setTextColor(getResources().getColor(R.color.black_font));
                tvWeight.setText(personWeight + "kg");
            }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        weightPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        weightPickerView.setPicker(weightOptions);
        // 81 values from 40 to 120, one list shared by all three measurement columns.
        for (int i = 40; i <= 120; i++) {
            shapeOptions.add(i);
        }
        shapePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Log.e("isSave", "1111111111111111");
                isSave();
                bwh_b = shapeOptions.get(options1);
                bwh_w = shapeOptions.get(option2);
                bwh_h = shapeOptions.get(options3);
                tvShape.setTextColor(getResources().getColor(R.color.black_font));
                tvShape.setText("胸围" + bwh_b + " 腰围" + bwh_w + " 臀围" + bwh_h);
            }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        shapePickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        // setNPicker makes the three columns independent, unlike the linked region picker, so each
        // index maps straight into shapeOptions; e.g. indexes 40, 20 and 50 give 80, 60 and 90.
        shapePickerView.setNPicker(shapeOptions, shapeOptions, shapeOptions);
        // 29 shoe sizes from 20 to 48; index i means 20 + i.
        for (int i = 20; i <= 48; i++) {
            shoesOptions.add(i);
        }
        shoesPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Log.e("isSave", "1111111111111111");
                isSave();
                shoes = shoesOptions.get(options1);
                tvShoes.setTextColor(getResources().getColor(R.color.black_font));
                tvShoes.setText(shoes + "");
            }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        shoesPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        shoesPickerView.setPicker(shoesOptions);
        // The identity request starts last, once identityPickerView exists for its callback to
        // fill.
        initIdentityOptions();
    }

    /**
     * Requests the identity options with the common parameters, appends them to identityOptions on
     * success and hands that list to the picker. Its response can arrive before or after
     * setData's, and setData can preselect an identity only if this list is already filled.
     */
    public void initIdentityOptions() {
        new ResponseProcess<IdentityOptions>(this, true) {

            @Override
            public void onResult(IdentityOptions result) {
                identityOptions.addAll(result.getIdentity());
                identityPickerView.setPicker(identityOptions);
            }
        }.processResult(apiManager.getIdentityOptions(httpsUtil.setCommonParams(new HashMap<String, String>())));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Loads the saved profile and copies it into the labels, the shared field values and the
     * picker selections. The callback calls into the pickers, so it relies on initPickerView
     * having run first.
     */
    public void setData() {
        new ResponseProcess<BaseDataInfo>(this, false) {

            @Override
            public void onResult(BaseDataInfo result) {
                // Assigned before the name field is filled so the text watcher sees no change from
                // the loaded name.
                nickName = result.getData().getNickname();
                if (result.getData().getAvatar() != null && !"".equals(result.getData().getAvatar())) {
                    Glide.with(EditPersonActivity.this).load(result.getData().getAvatar()).placeholder(R.mipmap.icon_avatar).into(ivAvatar);
                }
                if (result.getData().getNickname() != null && !"".equals(result.getData().getNickname())) {
                    etName.setText(result.getData().getNickname());
                }
                tvSex.setTextColor(getResources().getColor(R.color.black_font));
                // Any sex code other than 1 is shown as the second option.
                if (result.getData().getSex() == 1) {
                    tvSex.setText("男");
                } else {
                    tvSex.setText("女");
                }
                if (result.getData().getBirthday() != null && !"".equals(result.getData().getBirthday())) {
                    tvBirthday.setTextColor(getResources().getColor(R.color.black_font));
                    tvBirthday.setText(result.getData().getBirthday());
                }
                tvArea.setTextColor(getResources().getColor(R.color.black_font));
                tvArea.setText(result.getData().getProvince_name() + " " + result.getData().getCity_name() + " " + result.getData().getArea_name());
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
                for (int i = 10; i <= 150; i++) {
                    weightOptions.add(i);
                }
                //体重选择器
                weightPickerView = new OptionsPickerBuilder(EditPersonActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        personWeight = weightOptions.get(options1);
                        tvWeight.setTextColor(getResources().getColor(R.color.black_font));
                        tvWeight.setText(personWeight + "kg");
                    }
                }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
                weightPickerView.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        setStatusBarColor(R.color.white);
                    }
                });
                weightPickerView.setPicker(weightOptions);
                // Code 1 selects index 0 and any other code selects index 1, matching the sex
                // picker callback.
                sex = result.getData().getSex();
                if (sex == 1) {
                    sexPickerView.setSelectOptions(0);
                } else {
                    sexPickerView.setSelectOptions(1);
                }
                //存储生日
                birthDay = result.getData().getBirthday();
                if (result.getData().getBirthday() != null && !"".equals(result.getData().getBirthday())) {
                    try {
                        // A parse failure is printed and leaves the picker at its earlier date.
                        Date date = sdf.parse(result.getData().getBirthday());
                        selectedDate.setTime(date);
                        birthPickerView.setDate(selectedDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // Matching is by name, so the picker moves only if identityOptions has already
                // loaded; otherwise it stays on its default row.
                identity = result.getData().getIdentity() + "";
                Log.e("identity", identity);
                // Stops at the first option whose name equals the stored identity.
                for (int i = 0; i < identityOptions.size(); i++) {
                    if (identityOptions.get(i).getName().equals(identity)) {
                        identityPickerView.setSelectOptions(i);
                        break;
                    }
                }
                if (result.getData().getIdentity() + "" != null && !"".equals(result.getData().getIdentity() + "")) {
                    tvIdentity.setTextColor(getResources().getColor(R.color.black_font));
                    tvIdentity.setText(result.getData().getIdentity());
                } else {
                    tvIdentity.setTextColor(getResources().getColor(R.color.gray_font11));
                    tvIdentity.setText("请选择");
                }
                // Codes and names become strings through + "", so a code of 0 becomes "0", which
                // check treats as unset.
                provinceId = result.getData().getProvince() + "";
                cityId = result.getData().getCity() + "";
                areaId = result.getData().getArea() + "";
                provinceName = result.getData().getProvince_name() + "";
                cityName = result.getData().getCity_name() + "";
                areaName = result.getData().getArea_name() + "";
                if (provinceName != null && !provinceName.equals("") &&
                        cityName != null && !cityName.equals("") &&
                        areaName != null && !areaName.equals("")) {
                    tvArea.setTextColor(getResources().getColor(R.color.black_font));
                    tvArea.setText(provinceName + " " + cityName + " " + areaName);
                } else {
                    tvArea.setTextColor(getResources().getColor(R.color.gray_font11));
                    tvArea.setText("请选择");
                }
                // The region picker is built only now, so the region row stays inert until the
                // profile has loaded.
                initLocation();
                // A stored 0 means unset, and that case preselects index 130, which is 170 cm. A
                // stored value not in 40..220 leaves the picker where it was.
                personHeight = result.getData().getHeight();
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
                personWeight = result.getData().getWeight();
                if (personWeight != 0) {
                    for (int i = 0; i < weightOptions.size(); i++) {
                        if (weightOptions.get(i) == personWeight) {
                            weightPickerView.setSelectOptions(i);
                            break;
                        }
                    }
                } else {
                    // Index 40 is 50 kg, counting from the first value of 10.
                    weightPickerView.setSelectOptions(40);
                }
                bwh_b = result.getData().getBwh_b();
                bwh_w = result.getData().getBwh_w();
                bwh_h = result.getData().getBwh_h();
                // Indexes default to 0, so any value outside 40..120, including an unset 0,
                // preselects 40 in that column. The list holds no duplicates, so each column
                // matches at most one entry.
                int selectOption = 0;
                int selectOption1 = 0;
                int selectOption2 = 0;
                for (int i = 0; i < shapeOptions.size(); i++) {
                    if (bwh_b == shapeOptions.get(i)) {
                        selectOption = i;
                    }
                    if (bwh_w == shapeOptions.get(i)) {
                        selectOption1 = i;
                    }
                    if (bwh_h == shapeOptions.get(i)) {
                        selectOption2 = i;
                    }
                }
                shapePickerView.setSelectOptions(selectOption, selectOption1, selectOption2);
                shoes = result.getData().getShoe();
                if (shoes != 0) {
                    for (int i = 0; i < shoesOptions.size(); i++) {
                        if (shoesOptions.get(i) == shoes) {
                            shoesPickerView.setSelectOptions(i);
                            break;
                        }
                    }
                } else {
                    // With no stored size, index 16 preselects size 36.
                    shoesPickerView.setSelectOptions(16);
                }
            }
        }.processResult(apiManager.getBaseData(httpsUtil.setCommonParams(new HashMap<String, String>())));
    }

    /**
     * Reads the bundled BRCity.json asset into one string, parses it with Gson into province, city
     * and area beans, and builds the linked three-level region picker. Any exception, such as a
     * missing or malformed asset, is printed and leaves pvArea unchanged.
     */
    public void initLocation() {
        try {
            InputStreamReader reader = new InputStreamReader(getAssets().open("BRCity.json"), "UTF-8");
            BufferedReader br = new BufferedReader(reader);
            StringBuilder builder = new StringBuilder();
            String str;
            // Lines are joined without separators, which is harmless for JSON because its line
            // breaks are only whitespace.
            while ((str = br.readLine()) != null) {
                builder.append(str);
            }
            br.close();
            reader.close();
            // 解析数据
            List<LocationBean> locationBeanList = new Gson().fromJson(builder.toString(), new TypeToken<List<LocationBean>>() {
            }.getType());
            // 数据
            final List<LocationOption> provinceList = new ArrayList<>();
            final List<List<LocationOption>> cityList = new ArrayList<>();
            final List<List<List<LocationOption>>> areaList = new ArrayList<>();
            for (LocationBean listBeans : locationBeanList) {
                LocationOption provinceBean = new LocationOption();
                provinceBean.setCode(listBeans.getCode());
                provinceBean.setName(listBeans.getName());
                provinceList.add(provinceBean);
                List<LocationOption> tempCityList = new ArrayList<>();
                List<List<LocationOption>> tempAreaList = new ArrayList<>();
                List<LocationBean.CitylistBean> tempCityBeanList = listBeans.getCitylist();
                // A null city list or area list throws here; the catch below handles it, and no
                // region picker is built.
                for (LocationBean.CitylistBean citylistBean : tempCityBeanList) {
                    LocationOption cityBean = new LocationOption();
                    cityBean.setCode(citylistBean.getCode());
                    cityBean.setName(citylistBean.getName());
                    tempCityList.add(cityBean);
                    List<LocationOption> tempList = new ArrayList<>();
                    List<LocationBean.CitylistBean.ArealistBean> tempAreaBeanList = citylistBean.getArealist();
                    for (LocationBean.CitylistBean.ArealistBean arealistBean : tempAreaBeanList) {
                        LocationOption areaBean = new LocationOption();
                        areaBean.setCode(arealistBean.getCode());
                        areaBean.setName(arealistBean.getName());
                        tempList.add(areaBean);
                    }
                    tempAreaList.add(tempList);
                }
                cityList.add(tempCityList);
                areaList.add(tempAreaList);
            }
            // The three indexes address the nested lists, e.g. options 2, 1, 0 read
            // provinceList[2], cityList[2][1] and areaList[2][1][0] for both the label and the
            // stored codes and names.
            pvArea = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    tvArea.setTextColor(getResources().getColor(R.color.black_font));
                    tvArea.setText(provinceList.get(options1).getName() + " " + cityList.get(options1).get(option2).getName() + " "
                            + areaList.get(options1).get(option2).get(options3).getName());
                    provinceId = provinceList.get(options1).getCode();
                    cityId = cityList.get(options1).get(option2).getCode();
                    areaId = areaList.get(options1).get(option2).get(options3).getCode();
                    provinceName = provinceList.get(options1).getName();
                    cityName = cityList.get(options1).get(option2).getName();
                    areaName = areaList.get(options1).get(option2).get(options3).getName();
                }
            }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
            pvArea.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    setStatusBarColor(R.color.white);
                }
            });
            // Passing the three nested lists links the columns, so the city and area columns
            // follow the chosen province.
            pvArea.setPicker(provinceList, cityList, areaList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the single-image gallery with the camera and a square 1:1 crop. The request code
     * PictureConfig.CHOOSE_REQUEST must match the case in onActivityResult.
     */
    public void openGalleryForAvatar() {
        // Cropping is on with a fixed 1:1 frame and no free-style crop, so onActivityResult reads
        // the cut path of the result.
        PictureSelector.create(EditPersonActivity.this).openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_Sina_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .openClickSound(false)
                .minimumCompressSize(10)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Set only after a successful crop; while it is null, upLoadAvatar skips the upload and
     * submits directly.
     */
    private File avatarFile;

    /**
     * Checks the fields in a fixed order and shows a toast for the first one missing, then stops;
     * only when every check passes does it start upLoadAvatar. It also replaces nickName with the
     * trimmed field text that submit sends.
     */
    public void check() {
        nickName = etName.getText().toString().trim();
        if (nickName == null || "".equals(nickName)) {
            ShowToast.shortTime("昵称不能为空");
        } else {
            // The limit is 4 units. Without emoji it is the plain UTF-16 length. With emoji, each
            // extracted emoji is taken as two chars and counted as one, e.g. "ab" plus one
            // two-char emoji has length 4, and 4 - 2 + 1 = 3 passes.
            List<String> emojis = EmojiParser.extractEmojis(nickName);
            if (emojis.size() == 0) {
                if (nickName.length() > 4) {
                    ShowToast.shortTime("昵称不能超过4个字符");
                    return;
                }
            } else {
                if (nickName.length() - emojis.size() * 2 + emojis.size() > 4) {
                    ShowToast.shortTime("昵称不能超过4个字符");
                    return;
                }
            }
            if (birthDay == null || "".equals(birthDay)) {
                ShowToast.shortTime("请选择生日");
            } else {
                if (identity == null || "".equals(identity)) {
                    ShowToast.shortTime("请选择身份");
                } else {
                    // A code of "0" counts as unset, which matches how setData stores a server
                    // code of 0.
                    if (provinceId == null || "".equals(provinceId) || "0".equals(provinceId)) {
                        ShowToast.shortTime("请选择地区");
                    } else {
                        if (cityId == null || "".equals(cityId) || "0".equals(cityId)) {
                            ShowToast.shortTime("请选择地区");
                        } else {
                            if (areaId == null || "".equals(areaId) || "0".equals(areaId)) {
                                ShowToast.shortTime("请选择地区");
                            } else {
                                if (personHeight == 0) {
                                    ShowToast.shortTime("请选择身高");
                                } else {
                                    if (personWeight == 0) {
                                        ShowToast.shortTime("请选择体重");
                                    } else {
                                        if (bwh_b == 0) {
                                            ShowToast.shortTime("请选择三围");
                                        } else {
                                            if (shoes == 0) {
                                                ShowToast.shortTime("请选择鞋码");
                                            } else {
                                                upLoadAvatar();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts the current value of every field with the common parameters; codes and names go as
     * strings, and sex and the measurements as ints. On status 1 it shows a success toast and
     * closes the screen; otherwise it shows the server's message. In both cases it first closes
     * the loading dialog that upLoadAvatar opened.
     */
    public void submit() {
        Map<String, Object> params = new HashMap<>();
        // Empty unless an avatar was uploaded by upLoadAvatar on this screen.
        params.put("avatar", avatarImg);
        params.put("sex", sex);
        params.put("nickname", nickName);
        params.put("province", provinceId);
        params.put("city", cityId);
        params.put("area", areaId);
        params.put("province_name", provinceName);
        params.put("city_name", cityName);
        params.put("area_name", areaName);
        params.put("birthday", birthDay);
        params.put("identity", identity);
        params.put("height", personHeight);
        params.put("weight", personWeight);
        params.put("bwh_b", bwh_b);
        params.put("bwh_w", bwh_w);
        params.put("bwh_h", bwh_h);
        params.put("shoe", shoes);
        new ResponseProcess<GeneralResult>(this, true) {

            @Override
            public void onResult(GeneralResult result) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (result.getStatus() == 1) {
                    ShowToast.shortTime("保存个人信息成功");
                    finish();
                } else {
                    ShowToast.shortTime(result.getMessage());
                }
            }
        }.processResult(apiManager.getSaveBaseData(httpsUtil.setCommonParams(params)));
    }

    /**
     * Shows the loading dialog, then either submits at once when there is no new avatar, or first
     * fetches an upload token and sends the cropped file. It stores the returned key in avatarImg
     * before calling submit, so submit sends the new key.
     */
    public void upLoadAvatar() {
        loadingDialog.show();
        if (avatarFile != null) {
            new ResponseProcess<QiniuTokenResult>(this, true) {

                @Override
                public void onResult(QiniuTokenResult result) {
                    // Uploads over HTTPS to a fixed zone.
                    Configuration config = new Configuration.Builder()
                            .useHttps(true)               // 是否使用https上传域名
                            .zone(FixedZone.zone0)
                            .build();
                    UploadManager uploadManager = new UploadManager(config);
                    // No key is passed, so the stored key is read back from the response. A null
                    // response means the upload failed; the dialog closes and nothing is
                    // submitted.
                    uploadManager.put(avatarFile, null, result.getUptoken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            try {
                                if (response == null) {
                                    if (loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                    }
                                    ShowToast.shortTime("图片上传失败");
                                    return;
                                }
                                avatarImg = response.getString("key");
                                submit();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, null);
                }
            }.processResult(apiManager.getQiniuToken(httpsUtil.setCommonParams(new HashMap<String, String>())));

        } else {
            submit();
        }
    }

    /**
     * Each row shows its picker and switches the status bar to the translucent color, and the
     * picker's dismiss listener switches it back. Back and tv_submit depend on isChange, while
     * iv_save always runs check.
     */
    @OnClick({R.id.iv_back, R.id.rl_sex, R.id.rl_birth, R.id.rl_avatar
            , R.id.rl_area, R.id.rl_identity, R.id.rl_height
            , R.id.rl_weight, R.id.rl_shape, R.id.rl_shoes
            , R.id.tv_submit, R.id.iv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (isChange) {
                    back();
                } else {
                    finish();
                }
                break;
            case R.id.rl_avatar:
                openGalleryForAvatar();
                break;
            case R.id.rl_sex:
                sexPickerView.show();
                setStatusBarColor(R.color.transparent_pikc);
                break;
            case R.id.rl_birth:
                birthPickerView.show();
                setStatusBarColor(R.color.transparent_pikc);
                break;
            case R.id.rl_area:
                // Taps are ignored until initLocation has built the region picker.
                if (pvArea == null) {
                    break;
                }
                pvArea.show();
                setStatusBarColor(R.color.transparent_pikc);
                break;
            case R.id.rl_identity:
                identityPickerView.show();
                setStatusBarColor(R.color.transparent_pikc);
                break;
            case R.id.rl_height:
                heightPickerView.show();
                setStatusBarColor(R.color.transparent_pikc);
                break;
            case R.id.rl_weight:
                weightPickerView.show();
                setStatusBarColor(R.color.transparent_pikc);
                break;
            case R.id.rl_shape:
                shapePickerView.show();
                setStatusBarColor(R.color.transparent_pikc);
                break;
            case R.id.rl_shoes:
                shoesPickerView.show();
                setStatusBarColor(R.color.transparent_pikc);
                break;
            case R.id.tv_submit:
                if (isChange) {
                    check();
                }
                break;
            case R.id.iv_save:
                check();
                break;
            default:
                break;
        }
    }

    /**
     * Marks the form as edited; called by every picker callback built in initPickerView, by the
     * name watcher and after an avatar crop. It also keeps tvSubmit hidden.
     */
    public void isSave() {
        isChange = true;
        tvSubmit.setVisibility(View.GONE);
    }

    /**
     * Asks whether to discard the edits; confirming closes the dialog and finishes the screen.
     */
    public void back() {
        confirmDialog.show();
        confirmDialog.setContext("温馨提示", "确定要放弃保存吗"
                , "取消", "确定");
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
        boolean flag;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (isChange) {
                    back();
                    flag = false;
                } else {
                    finish();
                    flag = false;
                }
                break;

            default:
                flag = super.onKeyDown(keyCode, event);
                break;
        }
        return flag;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful CHOOSE_REQUEST is handled. Single selection makes the first entry the
        // pick, and because cropping is on, its cut path feeds both the preview and the file that
        // upLoadAvatar sends.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK) {
                    Log.e("isSave", "1111111111111111");
                    isSave();
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    Glide.with(this).load(selectList.get(0).getCutPath()).placeholder(R.mipmap.icon_avatar).into(ivAvatar);
                    avatarFile = new File(selectList.get(0).getCutPath());
                }
                break;
            default:
                break;
        }

    }
}
