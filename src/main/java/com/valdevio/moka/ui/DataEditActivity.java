/*
 * Lets the user review and edit a profile, then save it and either close or move on to a
 * horizontal or vertical card editor. initView reads the intent extras and a stored preference.
 * initPickerView builds the option pickers and starts loading identity choices. setData then
 * fetches the stored profile and fills the labels, switches, tag lists and each picker's starting
 * position. Picker callbacks, the two switches and results from the cover and tag screens all
 * write into the activity's fields, which check validates and submit sends. Pressing submit runs
 * check, then upLoadAvatar, then submit, and the save response decides which screen comes next.
 */
package com.valdevio.moka.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.BaseUserInfo;
import com.valdevio.moka.entity.IdentityOptions;
import com.valdevio.moka.entity.LocationBean;
import com.valdevio.moka.entity.LocationOption;
import com.valdevio.moka.entity.MokaModelBean;
import com.valdevio.moka.entity.PersonImageBean;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.entity.TgTagBean;
import com.valdevio.moka.entity.XcxCodeBean;
import com.valdevio.moka.entity.ZyTagBean;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.LoadingDialog;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.SwitchButton;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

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
 * apiManager, httpsUtil and setStatusBarColor are used here without being declared, so they come
 * from the superclass. Every network call is wrapped in a ResponseProcess whose onResult receives
 * the parsed body.
 */
public class DataEditActivity extends BaseActivity {

    /**
     * ButterKnife fills these view fields in onCreate. They are package-visible because
     * ButterKnife cannot bind private fields, and none of them may be used before bind has run.
     */
    @BindView(R.id.tv_cover)
    TextView tvCover;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.iv_avatar)
    RoundImgView ivAvatar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.switch_birth)
    SwitchButton switchBirth;
    @BindView(R.id.switch_shape)
    SwitchButton switchShape;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_shape)
    TextView tvShape;
    @BindView(R.id.tv_shoes)
    TextView tvShoes;
    @BindView(R.id.flow_zy)
    TagFlowLayout flowZy;
    @BindView(R.id.flow_tg)
    TagFlowLayout flowTg;
    @BindView(R.id.tv_no_zy)
    TextView tvNoZy;
    @BindView(R.id.tv_no_tg)
    TextView tvNoTg;
    @BindView(R.id.ll_zy_tag)
    LinearLayout llZyTag;
    @BindView(R.id.ll_tg_tag)
    LinearLayout llTgTag;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.iv_person)
    ImageView ivPerson;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;

    /**
     * These request codes are matched in onActivityResult. 1001 comes from the cover row, and 1002
     * and 1003 are chosen by selectTag from the tag type it is given.
     */
    public static final int REQUEST_CODE_PERSONIMG = 1001;
    public static final int REQUEST_CODE_ZYTAG = 1002;
    public static final int REQUEST_CODE_TGTAG = 1003;

    /**
     * Each picker is shown from onViewClicked after the status bar is switched to a translucent
     * color. Every dismiss listener sets it back to white, so show and dismiss must stay paired.
     */
    private OptionsPickerView<String> sexPickerView;
    private OptionsPickerView<IdentityOptions.IdentityBean> identityPickerView;
    private OptionsPickerView<Integer> heightPickerView;
    private OptionsPickerView<Integer> weightPickerView;
    private OptionsPickerView<Integer> shapePickerView;
    private OptionsPickerView<Integer> shoesPickerView;
    private TimePickerView birthPickerView;
    private OptionsPickerView<LocationOption> pvArea;//地区选择器

    /**
     * The adapters are created only inside setData's callback, and onActivityResult calls
     * notifyDataChanged on them. Tag results are therefore expected to arrive only after the
     * profile has loaded.
     */
    private TagAdapter<ZyTagBean> zyTagAdapter;
    private TagAdapter<TgTagBean> tgTagAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Both are decoded from intent JSON in initView and encoded again, unchanged, into the next
     * editor's intent in submit.
     */
    private MokaModelBean mokaModel;
    private String mokaType;
    private List<MediaBean> picList;

    /**
     * These hold image names, and an empty string means none. check requires personImg, and
     * avatarImg stays empty unless an avatar upload stores the returned key.
     */
    private String personImg = "", coverImg = "", avatarImg = "";
    /**
     * Region codes are kept as text. setData builds them from integers, so a profile with no
     * region yields "0", which check treats as not chosen.
     */
    private String areaId, cityId, provinceId;
    /**
     * Zero means not chosen. check refuses zero for height, weight, bust (bwh_b) and shoe size
     * before anything is uploaded.
     */
    private int personHeight, personWeight;
    private int bwh_b, bwh_w, bwh_h;
    private int shoes;

    /**
     * The id lists are passed to TagActivity as the preselected ids and are rebuilt from the
     * matching tag lists whenever a tag result returns. They are ArrayList instances, which the
     * cast in selectTag relies on.
     */
    private List<Integer> zyTagIds = new ArrayList<>();
    private List<Integer> tgTagIds = new ArrayList<>();
    private List<ZyTagBean> zyTagList = new ArrayList<>();
    private List<TgTagBean> tgTagList = new ArrayList<>();
    private File avatarFile;

    /**
     * The option order carries meaning: index 0 maps to sex 1 and index 1 to sex 2, both in the
     * picker callback and in setData's preselection.
     */
    private String[] sexOptions = new String[]{"男", "女"};
    private int sex = 1;
    /**
     * One pattern serves both formatting the picked date and parsing the stored birthday. A stored
     * birthday in any other form fails to parse, and the picker then keeps the current date.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private String birthDay = "";
    private String identity = "";
    private List<IdentityOptions.IdentityBean> identityOptions = new ArrayList<>();
    private List<Integer> heightOptions = new ArrayList<>();
    private List<Integer> weightOptions = new ArrayList<>();
    private List<Integer> shapeOptions = new ArrayList<>();
    private List<Integer> shoesOptions = new ArrayList<>();
    /**
     * This calendar is shared. initPickerView sets it to the current time as the picker's start,
     * and setData overwrites it with the stored birthday when that parses.
     */
    private Calendar selectedDate;

    private int userInfoType;
    /**
     * 1 means show and 0 means hide. Only the two switch listeners and setData change these, and
     * submit sends them as is_birthday and is_bwh.
     */
    private int isShowShape = 0, isShowBirth = 0;
    private String nickName = "";
    /**
     * This comes from the intent extra and selects the route in submit. A null or unknown value
     * only closes the screen after saving.
     */
    private String from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bind must run before initView, which touches the bound views. The white status bar
        // matches the color that every picker restores on dismiss.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_edit);
        ButterKnife.bind(this);

        setStatusBarColor(R.color.white);

        initView();
    }

    public void initView() {
        loadingDialog = new LoadingDialog(this);
        // The value is compared with "1", "2" and "3" in submit to pick the userInfoType for the
        // vertical editor.
        mokaType = SharedPreferenceUtil.getSharedStringData(this, "moka_type");
        // When an extra is absent, getStringExtra returns null and Gson's fromJson returns null
        // for a null string, so these fields can be null.
        mokaModel = new Gson().fromJson(getIntent().getStringExtra("model"), MokaModelBean.class);
        picList = new Gson().fromJson(getIntent().getStringExtra("picList"),
                new TypeToken<List<MediaBean>>() {
                }.getType());
        userInfoType = getIntent().getIntExtra("userInfoType", 0);
        from = getIntent().getStringExtra("from");

        // When the name field loses focus, the keyboard is hidden through the decor view's window
        // token, which stays valid whichever view now holds focus.
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    //失去焦点，隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(DataEditActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });

        // The pickers must exist before setData, because its callback calls setSelectOptions and
        // setDate on them.
        initPickerView();
        setData();
    }

    public void initPickerView() {

        //性别
        sexPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The sex value is derived from the chosen text, not the index. Changing the
                // option labels without updating this comparison would map every choice to 2.
                if ("男".equals(sexOptions[options1])) {
                    sex = 1;
                } else {
                    sex = 2;
                }
                // Switching to the black font is how the layout marks a field as filled, as
                // opposed to showing its placeholder.
                tvSex.setTextColor(getResources().getColor(R.color.black_font));
                tvSex.setText(sexOptions[options1]);
            }
        })
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        sexPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        sexPickerView.setPicker(Arrays.asList(sexOptions));


        //生日
        selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //注意要减1   Calendar 月份范围是0-11
        startDate.set(1960, 0, 1);
        endDate.set(2017, 11, 31);
        // Only year, month and day wheels are shown. The chosen date is formatted with sdf, for
        // example into "1995-03-08", and stored in birthDay.
        birthPickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                birthDay = sdf.format(date);
                tvBirthday.setTextColor(getResources().getColor(R.color.black_font));
                tvBirthday.setText(birthDay);
            }
        })
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();
        birthPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });


        //职业身份
        identityPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The index lines up with identityOptions because initIdentityOptions feeds this
                // same list to the picker. Only the option's name is kept and later sent.
                identity = identityOptions.get(options1).getName();
                tvIdentity.setTextColor(getResources().getColor(R.color.black_font));
                tvIdentity.setText(identity);
            }
        })
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        identityPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });

        //身高
        for (int i = 40; i <= 220; i++) {
            heightOptions.add(i);
        }
        // heightOptions holds 40 to 220, which is 181 entries, so an index equals the height in cm
        // minus 40. Index 130 is 170 cm.
        heightPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                personHeight = heightOptions.get(options1);
                tvHeight.setTextColor(getResources().getColor(R.color.black_font));
                tvHeight.setText(personHeight + "cm");
            }
        })
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        heightPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        heightPickerView.setPicker(heightOptions);

        //体重
        for (int i = 10; i <= 150; i++) {
            weightOptions.add(i);
        }
        // weightOptions holds 10 to 150, which is 141 entries, so an index equals the weight in kg
        // minus 10. Index 40 is 50 kg.
        weightPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                personWeight = weightOptions.get(options1);
                tvWeight.setTextColor(getResources().getColor(R.color.black_font));
                tvWeight.setText(personWeight + "kg");
            }
        })
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        weightPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        weightPickerView.setPicker(weightOptions);

        //三围
        for (int i = 40; i <= 120; i++) {
            shapeOptions.add(i);
        }
        // All three wheels use the same 40 to 120 list of 81 values, so each of options1, options2
        // and options3 indexes shapeOptions directly.
        shapePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                bwh_b = shapeOptions.get(options1);
                bwh_w = shapeOptions.get(options2);
                bwh_h = shapeOptions.get(options3);
                tvShape.setTextColor(getResources().getColor(R.color.black_font));
                tvShape.setText("胸围" + bwh_b + " 腰围" + bwh_w + " 臀围" + bwh_h);
            }
        })
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        shapePickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        // setNPicker gives three independent wheels, unlike the linked wheels of setPicker. Bust,
        // waist and hip can therefore be chosen in any combination.
        shapePickerView.setNPicker(shapeOptions, shapeOptions, shapeOptions);

        //鞋码
        for (int i = 20; i <= 48; i++) {
            shoesOptions.add(i);
        }
        // shoesOptions holds 20 to 48, which is 29 entries, so an index equals the size minus 20.
        // Index 16 is size 36.
        shoesPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                shoes = shoesOptions.get(options1);
                tvShoes.setTextColor(getResources().getColor(R.color.black_font));
                tvShoes.setText(shoes + "");
            }
        })
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        shoesPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        shoesPickerView.setPicker(shoesOptions);

        // The identity picker has no data until this request returns, and setData's identity
        // preselection only finds a match if the options are already in the list.
        initIdentityOptions();
    }

    public void initIdentityOptions() {
        new ResponseProcess<IdentityOptions>(this, true) {
            @Override
            public void onResult(IdentityOptions result) {
                // Results are appended to the shared list that the picker's listener indexes into.
                // Because the picker is given that same list, indices match the names.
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
     * Fetches the stored profile. The callback fills the views, copies each value into the field
     * that check and submit read, and moves every picker to the stored value.
     */
    public void setData() {
        new ResponseProcess<BaseUserInfo>(this, false) {
            @Override
            public void onResult(BaseUserInfo userInfo) {

                // These names are copied without an empty test, so they may be null. check treats
                // null the same as an empty personImg.
                personImg = userInfo.getPersonimg();
                coverImg = userInfo.getHomeimg();
                nickName = userInfo.getNickname();

                // Each image is loaded independently, and either one being present hides the cover
                // placeholder and shows the photo row.
                if (userInfo.getHomeimg() != null && !"".equals(userInfo.getHomeimg())) {
                    tvCover.setVisibility(View.GONE);
                    llPhoto.setVisibility(View.VISIBLE);
                    Glide.with(DataEditActivity.this)
                            .load(userInfo.getHomeimg())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(ivHome);
                }
                if (userInfo.getPersonimg() != null && !"".equals(userInfo.getPersonimg())) {
                    tvCover.setVisibility(View.GONE);
                    llPhoto.setVisibility(View.VISIBLE);
                    Glide.with(DataEditActivity.this)
                            .load(userInfo.getPersonimg())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(ivPerson);
                }
                if (userInfo.getAvatar() != null && !"".equals(userInfo.getAvatar())) {
                    Glide.with(DataEditActivity.this)
                            .load(userInfo.getAvatar())
                            .placeholder(R.mipmap.icon_avatar)
                            .into(ivAvatar);
                }
                if (userInfo.getNickname() != null && !"".equals(userInfo.getNickname())) {
                    etName.setText(userInfo.getNickname());
                }
                tvSex.setTextColor(getResources().getColor(R.color.black_font));
                // Any sex value other than 1 is displayed as the second option, which matches the
                // preselection further down.
                if (userInfo.getSex() == 1) {
                    tvSex.setText("男");
                } else {
                    tvSex.setText("女");
                }
                if (userInfo.getBirthday() != null && !"".equals(userInfo.getBirthday())) {
                    tvBirthday.setTextColor(getResources().getColor(R.color.black_font));
                    tvBirthday.setText(userInfo.getBirthday());
                }
                if (userInfo.getIdentity() != null && !"".equals(userInfo.getIdentity())) {
                    tvIdentity.setTextColor(getResources().getColor(R.color.black_font));
                    tvIdentity.setText(userInfo.getIdentity());
                }

                // The area label is always written, whatever the three region names contain.
                tvArea.setTextColor(getResources().getColor(R.color.black_font));
                tvArea.setText(userInfo.getProvince_name() + " " + userInfo.getCity_name() + " " + userInfo.getArea_name());
                if (userInfo.getHeight() != 0) {
                    tvHeight.setTextColor(getResources().getColor(R.color.black_font));
                    tvHeight.setText(userInfo.getHeight() + "cm");
                }
                if (userInfo.getWeight() != 0) {
                    tvWeight.setTextColor(getResources().getColor(R.color.black_font));
                    tvWeight.setText(userInfo.getWeight() + "kg");
                }
                if (userInfo.getBwh_b() != 0) {
                    tvShape.setTextColor(getResources().getColor(R.color.black_font));
                    tvShape.setText("胸围" + userInfo.getBwh_b() + " 腰围" + userInfo.getBwh_w() + " 臀围" + userInfo.getBwh_h());
                }
                if (userInfo.getShoe() != 0) {
                    tvShoes.setTextColor(getResources().getColor(R.color.black_font));
                    tvShoes.setText(userInfo.getShoe() + "");
                }


                // The switches are set before their listeners are attached, so these calls do not
                // reach the listeners. The show flags are copied directly from the same values
                // just below.
                if (userInfo.getIs_birthday() == 1) {
                    switchBirth.setChecked(true);
                } else {
                    switchBirth.setChecked(false);
                }
                if (userInfo.getIs_bwh() == 1) {
                    switchShape.setChecked(true);
                } else {
                    switchShape.setChecked(false);
                }
                isShowBirth = userInfo.getIs_birthday();
                isShowShape = userInfo.getIs_bwh();

                switchBirth.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                        if (isChecked) {
                            isShowBirth = 1;
                        } else {
                            isShowBirth = 0;
                        }
                    }
                });
                switchShape.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                        if (isChecked) {
                            isShowShape = 1;
                        } else {
                            isShowShape = 0;
                        }
                    }
                });


                //初始化专业标签
                if (userInfo.getZytag_name().size() == 0) {
                    // When the list is empty, the placeholder text is shown instead of the flow
                    // layout. That placeholder is itself clickable and opens the tag selector.
                    tvNoZy.setVisibility(View.VISIBLE);
                    flowZy.setVisibility(View.GONE);
                } else {
                    tvNoZy.setVisibility(View.GONE);
                    //重新初始化体重的PickerView
                    weightOptions.clear();
                    for (int i = 10; i <= 150; i++) {
                        weightOptions.add(i);
                    }
                    weightPickerView = new OptionsPickerBuilder(DataEditActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            personWeight = weightOptions.get(options1);
                            tvWeight.setTextColor(getResources().getColor(R.color.black_font));
                            tvWeight.setText(personWeight + "kg");
                        }
                    })
                            .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                            .build();
                    weightPickerView.setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(Object o) {
                            setStatusBarColor(R.color.white);
                        }
                    });
                    weightPickerView.setPicker(weightOptions);

                    flowZy.setVisibility(View.VISIBLE);
                    // The ids collected here become the preselected ids that selectTag passes to
                    // TagActivity.
                    for (ZyTagBean item : userInfo.getZytag_name()) {
                        zyTagIds.add(item.getId());
                    }
                }
                // The list is refilled in place, not replaced, because the adapter keeps this same
                // instance. onActivityResult later changes it and calls notifyDataChanged to
                // redraw.
                zyTagList.clear();
                zyTagList.addAll(userInfo.getZytag_name());
                zyTagAdapter = new TagAdapter<ZyTagBean>(zyTagList) {
                    @Override
                    public View getView(FlowLayout parent, int position, ZyTagBean zytagNameBean) {
                        // Every tag is shown checked and disabled, so the flow layout only
                        // displays tags. Changes go through the row or placeholder clicks.
                        CheckedTextView textView = (CheckedTextView) LayoutInflater.from(
                                DataEditActivity.this).inflate(R.layout.item_tag, parent, false);
                        textView.setChecked(true);

                        //重新初始化体重的PickerView
                        weightOptions.clear();
                        for (int i = 10; i <= 150; i++) {
                            weightOptions.add(i);
                        }
                        weightPickerView = new OptionsPickerBuilder(DataEditActivity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                personWeight = weightOptions.get(options1);
                                tvWeight.setTextColor(getResources().getColor(R.color.black_font));
                                tvWeight.setText(personWeight + "kg");
                            }
                        })
                                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                                .build();
                        weightPickerView.setOnDismissListener(new OnDismissListener() {
                            @Override
                            public void onDismiss(Object o) {
                                setStatusBarColor(R.color.white);
                            }
                        });
                        weightPickerView.setPicker(weightOptions);

                        textView.setText(zytagNameBean.getName());
                        textView.setEnabled(false);
                        return textView;
                    }
                };
                flowZy.setAdapter(zyTagAdapter);

                //初始化通告标签
                if (userInfo.getTgtag_name().size() == 0) {
                    tvNoTg.setVisibility(View.VISIBLE);
                    flowTg.setVisibility(View.GONE);
                } else {
                    // As with the first tag group, a non-empty list shows the flow layout and
                    // fills tgTagIds for later preselection.
                    tvNoTg.setVisibility(View.GONE);
                    flowTg.setVisibility(View.VISIBLE);
                    for (TgTagBean item : userInfo.getTgtag_name()) {
                        tgTagIds.add(item.getId());
                    }
                }
                // The list is refilled in place for the same reason as zyTagList: tgTagAdapter and
                // onActivityResult share this instance.
                tgTagList.clear();
                tgTagList.addAll(userInfo.getTgtag_name());
                tgTagAdapter = new TagAdapter<TgTagBean>(tgTagList) {
                    @Override
                    public View getView(FlowLayout parent, int position, TgTagBean tgtagNameBean) {
                        // Tags are rendered checked and disabled, so they are display only.
                        CheckedTextView textView = (CheckedTextView) LayoutInflater.from(
                                DataEditActivity.this).inflate(R.layout.item_tag, parent, false);
                        textView.setChecked(true);

                        textView.setText(tgtagNameBean.getName());
                        textView.setEnabled(false);
                        return textView;
                    }
                };
                flowTg.setAdapter(tgTagAdapter);


                //初始化性别
                sex = userInfo.getSex();
                if (sex == 1) {
                    sexPickerView.setSelectOptions(0);
                } else {
                    sexPickerView.setSelectOptions(1);
                }
                //初始化生日
                birthDay = userInfo.getBirthday();
                if (userInfo.getBirthday() != null && !"".equals(userInfo.getBirthday())) {
                    try {
                        Date birthDate = sdf.parse(userInfo.getBirthday());
                        selectedDate.setTime(birthDate);
                        birthPickerView.setDate(selectedDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                //初始化身份
                identity = userInfo.getIdentity();
                for (int i = 0; i < identityOptions.size(); i++) {
                    if (identityOptions.get(i).getName().equals(identity)) {
                        identityPickerView.setSelectOptions(i);
                        break;
                    }
                }
                //初始化地区
                provinceId = userInfo.getProvince() + "";
                cityId = userInfo.getCity() + "";
                areaId = userInfo.getArea() + "";
                initLocation();

                //初始化身高
                personHeight = userInfo.getHeight();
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
                //初始化体重
                personWeight = userInfo.getWeight();
                // For a stored weight, the loop finds its index. Zero selects index 40, which is
                // 50 kg.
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
                //初始化三围
                bwh_b = userInfo.getBwh_b();
                bwh_w = userInfo.getBwh_w();
                bwh_h = userInfo.getBwh_h();
                // The loop has no break, but the list values are distinct, so each measurement
                // matches at most once. An unmatched value keeps index 0, which is 40. For
                // example, a bust of 86 gives index 46.
                int options1 = 0, options2 = 0, options3 = 0;
                for (int i = 0; i < shapeOptions.size(); i++) {
                    if (bwh_b == shapeOptions.get(i)) {
                        options1 = i;
                    }
                    if (bwh_w == shapeOptions.get(i)) {
                        options2 = i;
                    }
                    if (bwh_h == shapeOptions.get(i)) {
                        options3 = i;
                    }
                }
                shapePickerView.setSelectOptions(options1, options2, options3);
                //初始化鞋码
                shoes = userInfo.getShoe();
                // A stored shoe size is searched in 20 to 48. Zero selects index 16, which is size
                // 36.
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

            }
        }.processResult(apiManager.getBaseUserInfo(httpsUtil.setCommonParams(new HashMap<String, String>())));
    }

    /**
     * Builds the three-level province/city/area picker from the bundled BRCity.json. On any
     * failure the exception is only printed and pvArea stays null, so tapping the area row does
     * nothing.
     */
    public void initLocation() {
        try {
            // The whole asset is read into one string. Line breaks are dropped, which does not
            // change the JSON that Gson then parses.
            InputStreamReader in = new InputStreamReader(getAssets().open("BRCity.json"), "UTF-8");
            BufferedReader br = new BufferedReader(in);
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
            br.close();
            in.close();
            List<LocationBean> locationBeanList =
                    new Gson().fromJson(builder.toString(), new TypeToken<List<LocationBean>>() {
                    }.getType());

            // The three lists run in parallel. cityList.get(p) holds the cities of province p, and
            // areaList.get(p).get(c) holds the areas of city c. The picker's indices address them
            // that way.
            List<LocationOption> provinceList = new ArrayList<>();
            List<List<LocationOption>> cityList = new ArrayList<>();
            List<List<List<LocationOption>>> areaList = new ArrayList<>();

            for (LocationBean provinceItem : locationBeanList) {
                LocationOption provinceBean = new LocationOption();
                provinceBean.setCode(provinceItem.getCode());
                provinceBean.setName(provinceItem.getName());
                provinceList.add(provinceBean);

                List<LocationOption> provinceCityList = new ArrayList<>();
                List<List<LocationOption>> provinceAreaList = new ArrayList<>();
                for (LocationBean.CitylistBean cityItem : provinceItem.getCitylist()) {
                    LocationOption cityBean = new LocationOption();
                    cityBean.setCode(cityItem.getCode());
                    cityBean.setName(cityItem.getName());
                    provinceCityList.add(cityBean);
                    List<LocationOption> cityAreaList = new ArrayList<>();
                    for (LocationBean.CitylistBean.ArealistBean areaItem : cityItem.getArealist()) {
                        LocationOption areaBean = new LocationOption();
                        areaBean.setCode(areaItem.getCode());
                        areaBean.setName(areaItem.getName());
                        cityAreaList.add(areaBean);
                    }
                    provinceAreaList.add(cityAreaList);
                }
                cityList.add(provinceCityList);
                areaList.add(provinceAreaList);
            }
            // The selection rewrites both the label and the three codes, replacing the
            // text-converted integers that setData stored.
            pvArea = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    tvArea.setTextColor(getResources().getColor(R.color.black_font));
                    tvArea.setText(provinceList.get(options1).getName() + " "
                            + cityList.get(options1).get(options2).getName() + " "
                            + areaList.get(options1).get(options2).get(options3).getName());
                    provinceId = provinceList.get(options1).getCode();
                    cityId = cityList.get(options1).get(options2).getCode();
                    areaId = areaList.get(options1).get(options2).get(options3).getCode();
                }
            })
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            pvArea.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    setStatusBarColor(R.color.white);
                }
            });
            // Passing nested lists to setPicker makes the wheels linked, so the city and area
            // choices follow the selected province and city.
            pvArea.setPicker(provinceList, cityList, areaList);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void openGalleryForAvatar() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each case acts only on RESULT_OK, and the data passed back is read as a JSON string
        // extra.
        switch (requestCode) {
            case REQUEST_CODE_PERSONIMG:
                if (resultCode == RESULT_OK) {
                    // Both names are replaced by the returned values even when empty, but an image
                    // view is only reloaded when its new name is non-empty.
                    PersonImageBean personImageBean = new Gson().fromJson(data.getStringExtra("personImage"), PersonImageBean.class);
                    personImg = personImageBean.getPersonimg();
                    coverImg = personImageBean.getHomeimg();
                    if (personImageBean.getHomeimg() != null && !"".equals(personImageBean.getHomeimg())) {
                        tvCover.setVisibility(View.GONE);
                        llPhoto.setVisibility(View.VISIBLE);
                        Glide.with(this)
                                .load(personImageBean.getHomeimg())
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(ivHome);
                    }
                    if (personImageBean.getPersonimg() != null && !"".equals(personImageBean.getPersonimg())) {
                        tvCover.setVisibility(View.GONE);
                        llPhoto.setVisibility(View.VISIBLE);
                        Glide.with(this)
                                .load(personImageBean.getPersonimg())
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(ivPerson);
                    }
                }
                break;
            case REQUEST_CODE_ZYTAG:
                if (resultCode == RESULT_OK) {
                    // The returned selection replaces both the tag list and its ids. An empty
                    // selection brings back the placeholder, and notifyDataChanged redraws from
                    // the shared list.
                    List<ZyTagBean> selectedList = new Gson().fromJson(data.getStringExtra("selectZyTagList"),
                            new TypeToken<List<ZyTagBean>>() {
                            }.getType());
                    if (selectedList.size() > 0) {
                        tvNoZy.setVisibility(View.GONE);
                        flowZy.setVisibility(View.VISIBLE);
                    } else {
                        tvNoZy.setVisibility(View.VISIBLE);
                        flowZy.setVisibility(View.GONE);
                    }
                    zyTagList.clear();
                    zyTagList.addAll(selectedList);
                    zyTagIds.clear();
                    for (ZyTagBean item : zyTagList) {
                        zyTagIds.add(item.getId());
                    }
                    zyTagAdapter.notifyDataChanged();
                }
                break;
            case REQUEST_CODE_TGTAG:
                if (resultCode == RESULT_OK) {
                    // The same replacement as for the first tag group, applied to tgTagList and
                    // tgTagIds.
                    List<TgTagBean> selectedList = new Gson().fromJson(data.getStringExtra("selectTgTagList"),
                            new TypeToken<List<TgTagBean>>() {
                            }.getType());
                    if (selectedList.size() > 0) {
                        tvNoTg.setVisibility(View.GONE);
                        flowTg.setVisibility(View.VISIBLE);
                    } else {
                        tvNoTg.setVisibility(View.VISIBLE);
                        flowTg.setVisibility(View.GONE);
                    }
                    tgTagList.clear();
                    tgTagList.addAll(selectedList);
                    tgTagIds.clear();
                    for (TgTagBean item : tgTagList) {
                        tgTagIds.add(item.getId());
                    }
                    tgTagAdapter.notifyDataChanged();
                }
                break;
        }
    }

    /**
     * The rules run in order, and the first one that fails shows its toast and stops. Only when
     * all pass does the flow continue to upLoadAvatar, and from there to submit.
     */
    public void check() {
        if (personImg == null || "".equals(personImg)) {
            ShowToast.shortTime("请上传个人形象照");
            return;
        }
        // The name is trimmed before its length is tested, so "  abcd " passes with 4 characters
        // and "abcde" is rejected with 5. The length counts UTF-16 units.
        nickName = etName.getText().toString().trim();
        if (nickName == null || "".equals(nickName)) {
            ShowToast.shortTime("昵称不能为空");
            return;
        }
        if (nickName.length() > 4) {
            ShowToast.shortTime("昵称不能超过4个字符");
            return;
        }
        if (birthDay == null || "".equals(birthDay)) {
            ShowToast.shortTime("请选择生日");
            return;
        }
        if (identity == null || "".equals(identity)) {
            ShowToast.shortTime("请选择身份");
            return;
        }
        // "0" counts as not chosen because setData turns a missing integer region into "0".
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
        if (personHeight == 0) {
            ShowToast.shortTime("请选择身高");
            return;
        }
        if (personWeight == 0) {
            ShowToast.shortTime("请选择体重");
            return;
        }
        if (bwh_b == 0) {
            ShowToast.shortTime("请选择三围");
            return;
        }
        if (shoes == 0) {
            ShowToast.shortTime("请选择鞋码");
            return;
        }
        // Both tag lists must be non-empty. They are the lists refilled by setData and
        // onActivityResult.
        if (zyTagList.size() == 0) {
            ShowToast.shortTime("请选择专业标签");
            return;
        }
        if (tgTagList.size() == 0) {
            ShowToast.shortTime("请选择通告范围");
            return;
        }
        upLoadAvatar();
    }

    /**
     * Every value is sent as currently held in the fields: sex as 1 or 2, the flags as 0 or 1, and
     * the region codes as text. avatar is empty when no upload took place.
     */
    public void submit() {
        Map<String, Object> params = new HashMap<>();
        params.put("avatar", avatarImg);
        params.put("sex", sex);
        params.put("nickname", nickName);
        params.put("province", provinceId);
        params.put("city", cityId);
        params.put("area", areaId);
        params.put("birthday", birthDay);
        params.put("identity", identity);
        params.put("height", personHeight);
        params.put("weight", personWeight);
        params.put("bwh_b", bwh_b);
        params.put("bwh_w", bwh_w);
        params.put("bwh_h", bwh_h);
        params.put("shoe", shoes);
        params.put("is_bwh", isShowShape);
        params.put("is_birthday", isShowBirth);
        new ResponseProcess<XcxCodeBean>(DataEditActivity.this, true) {
            @Override
            public void onResult(XcxCodeBean result) {
                // This closes the loading dialog that upLoadAvatar opened before the save began.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // The "from" extra picks the next screen, and a null value only closes this one.
                // Both editor routes carry the model, the picture list and the code from the
                // response.
                if ("horizontalMokaModel".equals(from)) {
                    Intent intent = new Intent(DataEditActivity.this, MokaEditHorizontalActivity.class);
                    intent.putExtra("model", new Gson().toJson(mokaModel));
                    intent.putExtra("picList", new Gson().toJson(picList));
                    // In the horizontal editor, model types "cebian" and "charu" are given
                    // userInfoType 1, and every other type is given 2.
                    if ("cebian".equals(mokaModel.getType()) || "charu".equals(mokaModel.getType())) {
                        intent.putExtra("userInfoType", 1);
                    } else {
                        intent.putExtra("userInfoType", 2);
                    }
                    intent.putExtra("xcxcode", result.getData().getXcxcode().getMoka_code());
                    startActivity(intent);
                } else if ("verticalMokaModel".equals(from)) {
                    Intent intent = new Intent(DataEditActivity.this, MokaEditVerticalActivity.class);
                    intent.putExtra("model", new Gson().toJson(mokaModel));
                    intent.putExtra("picList", new Gson().toJson(picList));
                    // In the vertical editor, each mokaType value has two model ids that receive
                    // 1002, while other ids receive 1001. For example, mokaType "2" with id 3028
                    // gives 1002. A mokaType other than "1", "2" or "3" adds no userInfoType
                    // extra.
                    if (mokaType.equals("1")) {
                        if (mokaModel.getId() == 23 || mokaModel.getId() == 27) {
                            intent.putExtra("userInfoType", 1002);
                        } else {
                            intent.putExtra("userInfoType", 1001);
                        }
                    } else if (mokaType.equals("2")) {
                        if (mokaModel.getId() == 3028 || mokaModel.getId() == 3029) {
                            intent.putExtra("userInfoType", 1002);
                        } else {
                            intent.putExtra("userInfoType", 1001);
                        }
                    } else if (mokaType.equals("3")) {
                        if (mokaModel.getId() == 3023 || mokaModel.getId() == 3024) {
                            intent.putExtra("userInfoType", 1002);
                        } else {
                            intent.putExtra("userInfoType", 1001);
                        }
                    }
                    intent.putExtra("xcxcode", result.getData().getXcxcode().getMoka_code());
                    startActivity(intent);
                } else {
                    finish();
                }
            }
        }.processResult(apiManager.getSaveMokaInfor(httpsUtil.setCommonParams(params)));
    }

    /**
     * The loading dialog is shown first. Both branches end in submit, whose success callback
     * dismisses the dialog.
     */
    public void upLoadAvatar() {
        loadingDialog.show();
        if (avatarFile != null) {
            new ResponseProcess<QiniuTokenResult>(DataEditActivity.this, true) {
                @Override
                public void onResult(QiniuTokenResult tokenResult) {
                    // The upload token is fetched from the app's own API, then the file is sent
                    // over HTTPS to the fixed zone with a null key. The stored key is read back
                    // from the response.
                    Configuration config = new Configuration.Builder().useHttps(true).zone(FixedZone.zone0).build();
                    UploadManager uploadManager = new UploadManager(config);
                    uploadManager.put(avatarFile, null, tokenResult.getUptoken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            try {
                                // A failed upload gives a null response, which closes the loading
                                // dialog. A missing "key" throws before submit() and leaves the
                                // loading dialog open.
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
            // Without a new avatar file, the upload is skipped, and submit sends whatever
            // avatarImg holds.
            submit();
        }
    }

    /**
     * All clickable rows share this one handler. Each picker row shows its picker and tints the
     * status bar, and the picker's dismiss listener restores the tint.
     */
    @OnClick({R.id.iv_back, R.id.tv_no_tg, R.id.tv_no_zy, R.id.rl_area,
            R.id.ll_tg_tag, R.id.rl_identity, R.id.rl_sex, R.id.rl_birth, R.id.ll_zy_tag, R.id.rl_avatar, R.id.rl_shoes,
            R.id.rl_height, R.id.rl_weight, R.id.rl_shape, R.id.rl_cover, R.id.tv_submit})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_area:   //地区
                // pvArea stays null until initLocation has built it after the profile loads, or
                // when building it fails, so the row is ignored in those cases.
                if (pvArea == null) {
                    break;
                }
                pvArea.show();
                setStatusBarColor(R.color.transparent_pikc);
                break;
            case R.id.rl_avatar:    //头像
                openGalleryForAvatar();
                break;
            case R.id.ll_zy_tag:  //点击选择专业标签
                selectTag(1, zyTagIds);
                break;
            case R.id.ll_tg_tag:   //点击选择通告范围
                selectTag(2, tgTagIds);
                break;
            // The cover screen receives the current image names and reports new ones back under
            // REQUEST_CODE_PERSONIMG.
            case R.id.rl_cover:
                intent = new Intent(DataEditActivity.this, UploadCoverActivity.class);
                intent.putExtra("personImg", personImg);
                intent.putExtra("coverImg", coverImg);
                startActivityForResult(intent, REQUEST_CODE_PERSONIMG);
                break;
            case R.id.rl_sex:
                sexPickerView.show();
                setStatusBarColor(R.color.transparent_pikc);
                break;
            case R.id.rl_birth:
                birthPickerView.show();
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
            // The empty-state placeholders open the same selectors as their rows, with the current
            // ids.
            case R.id.tv_no_zy:
                selectTag(1, zyTagIds);
                break;
            case R.id.tv_no_tg:
                selectTag(2, tgTagIds);
                break;
            case R.id.iv_back:
                finish();
                break;
            // Pressing submit only starts validation. Nothing is uploaded or saved unless check
            // passes.
            case R.id.tv_submit:  //提交并生成小程序码
                check();
                break;
        }
    }


    /**
     * Type 1 opens the selector with REQUEST_CODE_ZYTAG and type 2 with REQUEST_CODE_TGTAG, and
     * any other type starts nothing. The cast holds because both id fields are ArrayList
     * instances.
     */
    public void selectTag(int type, List<Integer> idsList) {
        Intent intent = new Intent(DataEditActivity.this, TagActivity.class);
        intent.putExtra("type", type);
        intent.putIntegerArrayListExtra("selectedIds", (ArrayList<Integer>) idsList);
        switch (type) {
            case 1: //选择专业标签
                startActivityForResult(intent, REQUEST_CODE_ZYTAG);
                break;
            case 2: //选择通告范围
                startActivityForResult(intent, REQUEST_CODE_TGTAG);
                break;
        }
    }
}
