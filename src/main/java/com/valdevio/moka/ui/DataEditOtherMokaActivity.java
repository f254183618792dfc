/*
 * Collects a profile for a moka sub-user through a name field and six pickers: sex, birthday,
 * height, weight, three body measurements and shoe size. It saves the profile to the server and,
 * for some launch modes, then opens the card editor. initView reads the launch extras and builds
 * the pickers. When otherType is "2" and userId is non-empty, it loads the stored profile through
 * setData; otherwise it preselects default picker positions. Picker callbacks and setData write
 * the same fields that check validates and that submit or submitEdit send. The next-step button
 * gets its listener in onResume, is given a no-op during a save, and is restored by bindFabuClick.
 */
package com.valdevio.moka.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.AddOtherMokaResult;
import com.valdevio.moka.entity.BaseUserInfo;
import com.valdevio.moka.entity.EditUserInforMoka;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.MokaModelBean;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.http.SaveProcess;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.ToolUtils;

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

/**
 * 功能：编辑添加模卡——资料页面
 */
public class DataEditOtherMokaActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * check reads and trims this stage-name input, and setData fills it with the stored nickname
     * when that is non-empty.
     */
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    /**
     * This label only displays the choice; check reads the sex field, never this text.
     */
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.rl_birth)
    RelativeLayout rlBirth;
    /**
     * The birthday picker callback and setData write the date here as a yyyy-MM-dd string.
     */
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.rl_height)
    RelativeLayout rlHeight;
    @BindView(R.id.rl_weight)
    RelativeLayout rlWeight;
    /**
     * check compares this label's text with 请选择 to decide whether a height was ever chosen.
     */
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.rl_shape)
    RelativeLayout rlShape;
    /**
     * All three measurements share this one label, for example 胸围80 腰围60 臀围90.
     */
    @BindView(R.id.tv_shape)
    TextView tvShape;
    @BindView(R.id.rl_shoes)
    RelativeLayout rlShoes;
    @BindView(R.id.tv_shoes)
    TextView tvShoes;

    /**
     * This is the caller's screen tag, read from the launch extras. After a successful save with
     * type "1", only horizontalMokaModel and verticalMokaModel lead on to an editor; any other
     * value just shows the success message.
     */
    private String from = "";
    /**
     * 图片路径list
     */
    private List<MediaBean> picList;
    /**
     * 模卡模型
     */
    private MokaModelBean mokaModel;
    /**
     * This launch extra must equal "1" for a successful save to open an editor; any other value
     * only shows the success message.
     */
    private String type;
    /**
     * When this launch extra is "2" and userId is non-empty, the screen edits an existing
     * sub-user: it loads through setData and saves through submitEdit. Otherwise it adds a new one
     * through submit.
     */
    private String otherType;
    /*各种用户id*/
    private String userId = "";

    /**
     * This comes from the shared preference key moka_type. It is read only after a save aimed at
     * the vertical editor, where it chooses which list of model ids yields userInfoType 1002.
     */
    private String mokaType;
    private int userInfoType;

    /**
     * This picker offers the two sexOptions entries; its callback turns the picked text into sex 1
     * or 2.
     */
    private OptionsPickerView<String> sexPickerView;
    /**
     * The order of these entries matters: setData selects index 0 for a stored sex of 1 and index
     * 1 for a stored sex of 2.
     */
    private String[] sexOptions = {"男", "女"};
    /**
     * A value of 0 means unset, and check blocks saving while it is 0; the picker only ever writes
     * 1 or 2.
     */
    private int sex = 0;  //性别

    /**
     * This is a date-only picker whose range ends today. initView or setData positions it on the
     * stored birthday or on a fixed fallback.
     */
    private TimePickerView birthPickerView;
    /**
     * The same pattern both parses stored birthdays and formats picked ones, so what is sent and
     * what is read back share one year-month-day layout. An unparsable string only prints a stack
     * trace and leaves the picker where it was.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * initPickerView creates this with the current time. Later code only calls setTime on it, so
     * it must exist before setData or the default branch of initView runs.
     */
    private Calendar selectedDate;
    /**
     * This stays empty until a date is picked or loaded; check rejects both null and empty.
     */
    private String birthDay = "";     //生日

    /**
     * A selection index i means i + 40 cm, so the default index 130 is 170 cm.
     */
    private OptionsPickerView<Integer> heightPickerView;
    /**
     * This is zero until the picker callback or setData assigns it.
     */
    private int personHeight = 0;  //身高
    /**
     * initPickerView fills it with 40 to 220 inclusive, 181 entries, before handing it to the
     * picker.
     */
    private List<Integer> heightOptions = new ArrayList<>();   //身高选择项

    /**
     * A selection index i means i + 10 kg, so the default index 40 is 50 kg.
     */
    private OptionsPickerView<Integer> weightPickerView;
    private int personWeight = 0;
    /**
     * Holds 10 to 150 inclusive, so index i is i + 10.
     */
    private List<Integer> weightOptions = new ArrayList<>();

    /**
     * This is a three-column picker with shapeOptions in every column, so index i in any column
     * shows i + 40. Index 40 shows 80 and index 80 shows 120.
     */
    private OptionsPickerView<Integer> shapePickerView;
    /**
     * These three fields hold the measurements in column order. setData treats the set as present
     * when any one is non-zero, while check only tests bwh_b.
     */
    private int bwh_b = 0;
    private int bwh_w = 0;
    private int bwh_h = 0;
    /**
     * Holds 40 to 150 inclusive and backs all three columns.
     */
    private List<Integer> shapeOptions = new ArrayList<>();

    /**
     * A selection index i means size i + 20, so the default index 16 is 36.
     */
    private OptionsPickerView<Integer> shoesPickerView;
    private int shoes = 0;
    /**
     * Holds 20 to 48 inclusive.
     */
    private List<Integer> shoesOptions = new ArrayList<>();

    /**
     * setData first fills this from server data; check then overwrites it with the trimmed input
     * text just before saving.
     */
    private String nickName = "";
    /**
     * setData receives this as its isShow argument, so the first load passes false. The successful
     * load callback sets it to true.
     */
    private boolean isfirst = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_edit_other_moka);
        // Binding must follow setContentView and come before initView, which touches the bound
        // views and attaches pickers to the window content.
        ButterKnife.bind(this);
        // Every picker's dismiss listener restores this same white status bar color.
        setStatusBarColor(R.color.white);
        initView();
    }

    /**
     * Reads the launch state, builds the pickers, then either loads the sub-user or seeds default
     * picks. initPickerView must run before both branches, because they call setSelectOptions and
     * setDate on the pickers and on the selectedDate it creates.
     */
    private void initView() {
        tvFabu.setText("下一步");
        tvTitle.setText("模卡资料");
        // This is used only later, to choose the vertical editor's userInfoType.
        mokaType = SharedPreferenceUtil.getSharedStringData(this, "moka_type");
        // model and picList arrive as JSON strings; after saving they are serialized back to JSON
        // for the editor.
        mokaModel = new Gson().fromJson(getIntent().getStringExtra("model"), MokaModelBean.class);
        picList = new Gson().fromJson(getIntent().getStringExtra("picList"), new TypeToken<List<MediaBean>>() {
        }.getType());
        userInfoType = getIntent().getIntExtra("userInfoType", 0);
        from = getIntent().getStringExtra("from");
        type = getIntent().getStringExtra("type");
        otherType = getIntent().getStringExtra("otherType");
        userId = getIntent().getStringExtra("userId");
        // Whenever the name field loses focus, this hides the keyboard from the whole window.
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
                }
            }
        });
        initPickerView();
        // This is edit mode, where stored data drives both the labels and the picker positions. In
        // the other branch every field is still 0, so each guard below holds and the default
        // positions are applied.
        if (otherType.equals("2")&&!TextUtils.isEmpty(userId)) {
            setData(isfirst);
        } else {
            if (personHeight == 0) {
                // Index 130 of heightOptions is 170 cm.
                heightPickerView.setSelectOptions(130);
            }
            if (personWeight == 0) {
                // Index 40 of weightOptions is 50 kg.
                weightPickerView.setSelectOptions(40);
            }
            if (shoes == 0) {
                // Index 16 of shoesOptions is size 36.
                shoesPickerView.setSelectOptions(16);
            }
            if (bwh_b == 0 && bwh_w == 0 && bwh_h == 0) {
                // Index 40 in each column shows 80.
                shapePickerView.setSelectOptions(40, 40, 40);
            }
            // This only positions the birthday picker. birthDay stays empty until the user
            // confirms a date, so check still asks for one.
            try {
                //此处用作当前生日的默认值，根据具体情况自行选择
                Date date = sdf.parse("2000-01-01");
                selectedDate.setTime(date);
                birthPickerView.setDate(selectedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the stored profile for userId, then copies each value into its label and into the
     * matching picker index, so an opened picker starts at the stored value. Labels change only
     * for non-zero or non-empty values. The fields themselves take the server values even when
     * zero, which puts them back in the unset state that check rejects.
     */
    public void setData(boolean isShow) {
        Map<String, String> maps = new HashMap<>();
        maps.put("sub_user_id", userId);
        // httpsUtil is created lazily here and in both save methods. setCommonParams receives the
        // request map, and its result is what the API call is given.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> parms = httpsUtil.setCommonParams(maps);
        // The callback is defined first; the request is issued by processResult on the last line
        // of this method.
        ResponseProcess<EditUserInforMoka> processRe1 = new ResponseProcess<EditUserInforMoka>(this, isShow) {
            @Override
            public void onResult(EditUserInforMoka editUserInforBasic) {
                nickName = editUserInforBasic.getData().getNickname();
                if (nickName != null && !"".equals(nickName)) {
                    etName.setText(nickName);
                }

                // The sex label takes the normal text color even when the stored sex is neither 1
                // nor 2; in that case its text is left unchanged.
                tvSex.setTextColor(getResources().getColor(R.color.black_font));
                if (editUserInforBasic.getData().getSex() == 1) {
                    tvSex.setText("男");
                } else if (editUserInforBasic.getData().getSex() == 2) {
                    tvSex.setText("女");
                }
                if (editUserInforBasic.getData().getBirthday() != null && !"".equals(editUserInforBasic.getData().getBirthday())) {
                    tvBirthday.setTextColor(getResources().getColor(R.color.black_font));
                    tvBirthday.setText(editUserInforBasic.getData().getBirthday());
                }
                if (editUserInforBasic.getData().getHeight() != 0) {
                    tvHeight.setTextColor(getResources().getColor(R.color.black_font));
                    tvHeight.setText(editUserInforBasic.getData().getHeight() + "cm");
                }
                if (editUserInforBasic.getData().getWeight() != 0) {
                    tvWeight.setTextColor(getResources().getColor(R.color.black_font));
                    tvWeight.setText(editUserInforBasic.getData().getWeight() + "kg");
                }
                if (editUserInforBasic.getData().getBwh_b() != 0) {
                    tvShape.setTextColor(getResources().getColor(R.color.black_font));
                    tvShape.setText("胸围" + editUserInforBasic.getData().getBwh_b() + " 腰围" + editUserInforBasic.getData().getBwh_w() + " 臀围" + editUserInforBasic.getData().getBwh_h());
                }
                if (editUserInforBasic.getData().getShoe() != 0) {
                    tvShoes.setTextColor(getResources().getColor(R.color.black_font));
                    tvShoes.setText(editUserInforBasic.getData().getShoe() + "");
                }

                // A stored 1 selects index 0 and a stored 2 selects index 1. Any other value
                // leaves the picker untouched, and check blocks saving only when that value is 0.
                sex = editUserInforBasic.getData().getSex();
                if (sex == 1) {
                    sexPickerView.setSelectOptions(0);
                } else if (sex == 2) {
                    sexPickerView.setSelectOptions(1);
                }
                // This may become null when the server sends none; check treats null the same as
                // empty.
                birthDay = editUserInforBasic.getData().getBirthday();

                // A string in the sdf pattern moves the picker to that day; a missing one falls
                // back to the fixed default used in add mode.
                if (editUserInforBasic.getData().getBirthday() != null && !"".equals(editUserInforBasic.getData().getBirthday())) {
                    try {
                        Date date = sdf.parse(editUserInforBasic.getData().getBirthday());
                        selectedDate.setTime(date);
                        birthPickerView.setDate(selectedDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                } else {
                    try {
                        //此处用作当前生日的默认值，根据具体情况自行选择
                        Date date = sdf.parse("2000-01-01");
                        selectedDate.setTime(date);
                        birthPickerView.setDate(selectedDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                // Searches heightOptions linearly for the stored value; for example, 165 is found
                // at index 125. A value outside 40 to 220 matches nothing, so the picker keeps its
                // previous position.
                personHeight = editUserInforBasic.getData().getHeight();
                if (personHeight != 0) {
                    for (int i = 0; i < heightOptions.size(); i++) {
                        if (heightOptions.get(i) == personHeight) {
                            heightPickerView.setSelectOptions(i);
                            break;
                        }
                    }
                } else {
                    // An unset height falls back to index 130, that is 170 cm, as in add mode.
                    heightPickerView.setSelectOptions(130);
                }
                // The same search runs over weightOptions; for example, 55 kg is found at index
                // 45.
                personWeight = editUserInforBasic.getData().getWeight();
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

                bwh_b = editUserInforBasic.getData().getBwh_b();
                bwh_w = editUserInforBasic.getData().getBwh_w();
                bwh_h = editUserInforBasic.getData().getBwh_h();
                // Unlike the single-value pickers, each index starts at 0 and changes only on a
                // match, so an out-of-range value selects the first option, 40. For example, 86,
                // 62 and 90 give indices 46, 22 and 50.
                if (bwh_b != 0 || bwh_w != 0 || bwh_h != 0) {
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
                } else {
                    // All three columns go to index 80, which shows 120.
                    shapePickerView.setSelectOptions(80, 80, 80);
                }
                // For example, a stored size 38 is found at index 18; an unset size falls back to
                // index 16.
                shoes = editUserInforBasic.getData().getShoe();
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
                isfirst = true;
            }
        };
        processRe1.processResult(apiManager.getOtherMokaDetail(parms));
    }


    /**
     * Checks each field in screen order and shows the first failure as a centered toast without
     * saving. Only when every check passes does it disable the button and route to submitEdit or
     * submit, using the same mode test as initView.
     */
    public void check() {
        nickName = etName.getText().toString().trim();
        if (nickName == null || "".equals(nickName)) {
            ShowToast.shortCenterTime(DataEditOtherMokaActivity.this, "艺名不能为空");
            return;
        }
        // The expression reduces to the length plus the value ToolUtils.isChinese returns, so each
        // unit of that value counts twice. For example, a length of 5 with a result of 4 gives 9,
        // which exceeds 8 and is rejected.
        if (nickName.length() - ToolUtils.isChinese(nickName) + ToolUtils.isChinese(nickName) * 2 > 8) {
            ShowToast.shortCenterTime(DataEditOtherMokaActivity.this, "艺名不能超过4个字符");
            return;
        }
        // 0 means no sex was chosen or loaded.
        if (sex == 0) {
            ShowToast.shortCenterTime(DataEditOtherMokaActivity.this, "请选择性别");
            return;
        }
        if (birthDay == null || "".equals(birthDay)) {
            ShowToast.shortCenterTime(DataEditOtherMokaActivity.this, "请选择生日");
            return;
        }

        // Blocks only when the height is still 0 and the label still shows 请选择. Weight,
        // measurements (testing bwh_b only) and shoes follow the same pattern.
        if (personHeight == 0 && tvHeight.getText().toString().equals("请选择")) {
            ShowToast.shortCenterTime(DataEditOtherMokaActivity.this, "请选择身高");
            return;
        }
        if (personWeight == 0 && tvWeight.getText().toString().equals("请选择")) {
            ShowToast.shortCenterTime(DataEditOtherMokaActivity.this, "请选择体重");
            return;
        }
        if (bwh_b == 0 && tvShape.getText().toString().equals("请选择")) {
            ShowToast.shortCenterTime(DataEditOtherMokaActivity.this, "请选择三围");
            return;
        }
        if (shoes == 0 && tvShoes.getText().toString().equals("请选择")) {
            ShowToast.shortCenterTime(DataEditOtherMokaActivity.this, "请选择鞋码");
            return;
        }


        //提交期间屏蔽重复点击，onResume 时恢复
        tvFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // This must match the test in initView, so a screen that loaded an existing sub-user saves
        // through submitEdit.
        if (otherType.equals("2")&&!TextUtils.isEmpty(userId)) {
            //编辑对象信息
            submitEdit();
        } else {
            submit();
        }

    }

    /**
     * Installs the check listener on every resume, which also undoes the no-op set during a save
     * if the user leaves and returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        tvFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check();
            }
        });
    }

    /**
     * Uses the same listener as onResume. SaveProcess receives it as a method reference, and both
     * save callbacks also call it when the server status is not 1, so the user can retry.
     */
    private void bindFabuClick() {
        tvFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check();
            }
        });
    }

    /**
     * Add mode: sends every field as a string, with numbers converted by concatenation (height 170
     * becomes "170"). On status 1, with type "1" and a known from value, it shows a success
     * dialog, then after 1000 ms opens the matching editor with the response's sub_user_id and
     * finishes. Every other success case only shows the success message.
     */
    public void submit() {
        Map<String, String> maps = new HashMap<>();
        maps.put("sex",sex+"");
        maps.put("nickname",nickName);
        maps.put("birthday",birthDay);
        maps.put("height",personHeight+"");
        maps.put("weight",personWeight+"");
        maps.put("bwh_b",bwh_b+"");
        maps.put("bwh_w",bwh_w+"");
        maps.put("bwh_h",bwh_h+"");
        maps.put("shoe",shoes+"");

        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> parms = httpsUtil.setCommonParams(maps);
        // The second argument is true here and false in submitEdit; the loading text and
        // bindFabuClick are passed along to SaveProcess.
        ResponseProcess<AddOtherMokaResult> processRe = new SaveProcess<AddOtherMokaResult>(this, true, "保存中...", this::bindFabuClick) {
            @Override
            public void onResult(final AddOtherMokaResult result) {
                if (result.getStatus() == 1) {
                    if (type.equals("1")) {
                        if ("horizontalMokaModel".equals(from)) {
                            ShowToast.showSuccess(DataEditOtherMokaActivity.this, "保存成功", false);
                            // A one-shot Timer delays navigation by 1000 ms while the success
                            // dialog shows. The task dismisses that dialog if it is still showing
                            // and cancels its own timer after starting the editor.
                            final Timer timer = new Timer();
                            TimerTask tTask = new TimerTask() {
                                @Override
                                public void run() {
                                    BaseUserInfo baseUserInfo = new BaseUserInfo();
                                    // Snapshots the current fields with an empty avatar for the
                                    // editor.
                                    baseUserInfo = setBaseUserInfo("");
                                    Intent intent = new Intent(DataEditOtherMokaActivity.this, MokaEditHorizontalActivity.class);
                                    intent.putExtra("model", new Gson().toJson(mokaModel));
                                    intent.putExtra("picList", new Gson().toJson(picList));
                                    intent.putExtra("baseUserInfor", new Gson().toJson(baseUserInfo));
                                    intent.putExtra("sub_user_id", result.getData().getSub_user_id());
                                    // The horizontal editor gets userInfoType 1 for cebian or
                                    // charu, 3 for fuceng, 4 for huanrao and 2 for any other model
                                    // type.
                                    if ("cebian".equals(mokaModel.getType()) || "charu".equals(mokaModel.getType())) {
                                        intent.putExtra("userInfoType", 1);
                                    }else if ("fuceng".equals(mokaModel.getType())) {
                                        intent.putExtra("userInfoType", 3);
                                    }else if ("huanrao".equals(mokaModel.getType())) {
                                        intent.putExtra("userInfoType", 4);
                                    } else {
                                        intent.putExtra("userInfoType", 2);
                                    }
                                    intent.putExtra("xcxcode", "");
                                    if (ShowToast.successDialog != null && ShowToast.successDialog.isShowing()) {
                                        ShowToast.successDialog.dismiss();
                                    }
                                    startActivity(intent);
                                    finish();
                                    timer.cancel();
                                }
                            };
                            timer.schedule(tTask, 1000);
                        } else if ("verticalMokaModel".equals(from)) {
                            ShowToast.showSuccess(DataEditOtherMokaActivity.this, "保存成功", false);
                            final Timer timer = new Timer();
                            TimerTask tTask = new TimerTask() {
                                @Override
                                public void run() {
                                    BaseUserInfo baseUserInfo = new BaseUserInfo();
                                    baseUserInfo = setBaseUserInfo("");
                                    Intent intent = new Intent(DataEditOtherMokaActivity.this, MokaEditVerticalActivity.class);
                                    intent.putExtra("model", new Gson().toJson(mokaModel));
                                    intent.putExtra("picList", new Gson().toJson(picList));
                                    intent.putExtra("baseUserInfor", new Gson().toJson(baseUserInfo));
                                    intent.putExtra("sub_user_id", result.getData().getSub_user_id());
                                    Log.e("mokaModel", mokaModel.getId() + "====" + mokaType);
                                    // For the vertical editor, a model id in the list for mokaType
                                    // 1 to 4 gives 1002 and any other id gives 1001. A mokaType
                                    // outside 1 to 4 adds no userInfoType extra. Types 3 and 4
                                    // share the ids 3023 and 3024.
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
                                    intent.putExtra("xcxcode", "");
                                    if (ShowToast.successDialog != null && ShowToast.successDialog.isShowing()) {
                                        ShowToast.successDialog.dismiss();
                                    }
                                    startActivity(intent);
                                    finish();
                                    timer.cancel();
                                }
                            };
                            timer.schedule(tTask, 1000);
                        } else {
                            ShowToast.showSuccess(DataEditOtherMokaActivity.this, "保存成功");
                        }
                    } else {
                        ShowToast.showSuccess(DataEditOtherMokaActivity.this, "保存成功");
                    }
                } else {
                    // On failure it shows the server's message and puts the real button listener
                    // back.
                    ShowToast.shortCenterTime(DataEditOtherMokaActivity.this, result.getMessage());
                    bindFabuClick();
                }
            }

        };
        processRe.processResult(apiManager.getAddOtherMoka(parms));
    }

    /**
     * Edit mode: sends the same fields as submit plus sub_user_id, to the edit endpoint. Its
     * success path mirrors submit, with three differences: it passes userId onward, it schedules
     * the timer before showing the dialog, and it never calls finish, so this screen stays below
     * the editor.
     */
    public void submitEdit() {
        Map<String, String> maps = new HashMap<>();
        maps.put("sub_user_id", userId);
        maps.put("sex", sex + "");
        maps.put("nickname", nickName);
        maps.put("birthday", birthDay);
        maps.put("height", personHeight + "");
        maps.put("weight", personWeight + "");
        maps.put("bwh_b", bwh_b + "");
        maps.put("bwh_w", bwh_w + "");
        maps.put("bwh_h", bwh_h + "");
        maps.put("shoe", shoes + "");

        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> parms = httpsUtil.setCommonParams(maps);
        // Passes false where submit passes true.
        ResponseProcess<GeneralResult> processRe = new SaveProcess<GeneralResult>(this, false, "保存中...", this::bindFabuClick) {
            @Override
            public void onResult(final GeneralResult putListResult) {
                if (putListResult.getStatus() == 1) {
                    if (type.equals("1")) {
                        if ("horizontalMokaModel".equals(from)) {
                            final Timer timer = new Timer();
                            TimerTask tTask = new TimerTask() {
                                @Override
                                public void run() {
                                    BaseUserInfo baseUserInfo = new BaseUserInfo();
                                    baseUserInfo = setBaseUserInfo("");
                                    Intent intent = new Intent(DataEditOtherMokaActivity.this, MokaEditHorizontalActivity.class);
                                    intent.putExtra("model", new Gson().toJson(mokaModel));
                                    intent.putExtra("picList", new Gson().toJson(picList));
                                    intent.putExtra("baseUserInfor", new Gson().toJson(baseUserInfo));
                                    // Uses the id this screen was opened with rather than a field
                                    // from the response.
                                    intent.putExtra("sub_user_id", userId);
                                    if ("cebian".equals(mokaModel.getType()) || "charu".equals(mokaModel.getType())) {
                                        intent.putExtra("userInfoType", 1);
                                    } else if ("fuceng".equals(mokaModel.getType())) {
                                        intent.putExtra("userInfoType", 3);
                                    } else if ("huanrao".equals(mokaModel.getType())) {
                                        intent.putExtra("userInfoType", 4);
                                    } else {
                                        intent.putExtra("userInfoType", 2);
                                    }
                                    if (ShowToast.successDialog != null && ShowToast.successDialog.isShowing()) {
                                        ShowToast.successDialog.dismiss();
                                    }
                                    intent.putExtra("xcxcode", "");
                                    startActivity(intent);
                                    timer.cancel();
                                }
                            };
                            timer.schedule(tTask, 1000);
                            // This is shown right after scheduling, and the 1000 ms delay still
                            // leaves it on screen until the task dismisses it.
                            ShowToast.showSuccess(DataEditOtherMokaActivity.this, "保存成功", false);
                        } else if ("verticalMokaModel".equals(from)) {
                            final Timer timer = new Timer();
                            TimerTask tTask = new TimerTask() {
                                @Override
                                public void run() {
                                    BaseUserInfo baseUserInfo = new BaseUserInfo();
                                    baseUserInfo = setBaseUserInfo("");
                                    Intent intent = new Intent(DataEditOtherMokaActivity.this, MokaEditVerticalActivity.class);
                                    intent.putExtra("model", new Gson().toJson(mokaModel));
                                    intent.putExtra("picList", new Gson().toJson(picList));
                                    intent.putExtra("baseUserInfor", new Gson().toJson(baseUserInfo));
                                    intent.putExtra("sub_user_id", userId);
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
                                    if (ShowToast.successDialog != null && ShowToast.successDialog.isShowing()) {
                                        ShowToast.successDialog.dismiss();
                                    }
                                    intent.putExtra("xcxcode", "");
                                    startActivity(intent);
                                    timer.cancel();
                                }
                            };
                            timer.schedule(tTask, 1000);
                            ShowToast.showSuccess(DataEditOtherMokaActivity.this, "保存成功", false);
                        } else {
                            ShowToast.showSuccess(DataEditOtherMokaActivity.this, "保存成功");
                        }
                    } else {
                        ShowToast.showSuccess(DataEditOtherMokaActivity.this, "保存成功");
                    }
                } else {
                    // The failure path matches submit: the server's message, then the listener
                    // restored.
                    ShowToast.shortCenterTime(DataEditOtherMokaActivity.this, putListResult.getMessage());
                    bindFabuClick();
                }
            }

        };
        processRe.processResult(apiManager.getEditOtherMoka(parms));
    }


    /**
     * Copies the current form fields into a new BaseUserInfo for the editor, using fileUrl as the
     * avatar; every call in this class passes an empty string.
     */
    private BaseUserInfo setBaseUserInfo(String fileUrl) {
        BaseUserInfo setUserInfo = new BaseUserInfo();
        setUserInfo.setAvatar(fileUrl);
        setUserInfo.setNickname(nickName);
        setUserInfo.setHeight(personHeight);
        setUserInfo.setWeight(personWeight);
        setUserInfo.setBwh_b(bwh_b);
        setUserInfo.setBwh_h(bwh_h);
        setUserInfo.setBwh_w(bwh_w);
        setUserInfo.setBirthday(birthDay);
        setUserInfo.setShoe(shoes);
        return setUserInfo;
    }

    /**
     * 初始化性别、生日、身高、体重、三围、鞋码选择器
     */
    public void initPickerView() {
        // Every picker attaches to this window's content view and restores the white status bar on
        // dismiss. Each selection callback stores the picked value in its field and switches the
        // label to the normal text color.
        sexPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The mapping compares option text, not index, so 男 gives 1 and anything else
                // gives 2.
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
        sexPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        sexPickerView.setPicker(Arrays.asList(sexOptions));

        // This is kept as a field so initView and setData can later move the preset date with
        // setTime.
        selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The range ends on today's year, month and day, so no future birthday can be picked.
        int year = endDate.get(Calendar.YEAR);
        int mouth = endDate.get(Calendar.MONTH);
        int day = endDate.get(Calendar.DATE);
        // Calendar months are zero-based, so 0 here is January.
        startDate.set(1950, 0, 1);
        endDate.set(year, mouth, day);

        // The picker reports a Date, which the callback formats with sdf into birthDay; that
        // string is what check validates and the saves send.
        birthPickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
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

        // The list is filled before setPicker, so callback indices line up: index i is i + 40 cm.
        for (int i = 40; i <= 220; i++) {
            heightOptions.add(i);
        }
        heightPickerView = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 is an index into heightOptions.
                        personHeight = heightOptions.get(options1);
                        tvHeight.setTextColor(getResources().getColor(R.color.black_font));
                        tvHeight.setText(personHeight + "cm");
                    }
                })
                .setTitleText("选择身高")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        heightPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        heightPickerView.setPicker(heightOptions);

        // Filled in order, so index i is i + 10 kg.
        for (int i = 10; i <= 150; i++) {
            weightOptions.add(i);
        }
        weightPickerView = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 is an index into weightOptions.
                        personWeight = weightOptions.get(options1);
                        tvWeight.setTextColor(getResources().getColor(R.color.black_font));
                        tvWeight.setText(personWeight + "kg");
                    }
                })
                .setTitleText("选择体重")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        weightPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        weightPickerView.setPicker(weightOptions);

        // Filled in order, so index i in any column is i + 40.
        for (int i = 40; i <= 150; i++) {
            shapeOptions.add(i);
        }
        shapePickerView = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Each column's index maps through the same list; for example, indices 46,
                        // 22 and 50 give 86, 62 and 90.
                        bwh_b = shapeOptions.get(options1);
                        bwh_w = shapeOptions.get(options2);
                        bwh_h = shapeOptions.get(options3);
                        tvShape.setTextColor(getResources().getColor(R.color.black_font));
                        tvShape.setText("胸围" + bwh_b + " 腰围" + bwh_w + " 臀围" + bwh_h);
                    }
                })
                .setTitleText("选择三围")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        shapePickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        // The same list is supplied three times, once for each measurement column.
        shapePickerView.setNPicker(shapeOptions, shapeOptions, shapeOptions);


        // Filled in order, so index i is size i + 20.
        for (int i = 20; i <= 48; i++) {
            shoesOptions.add(i);
        }
        shoesPickerView = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 is an index into shoesOptions.
                        shoes = shoesOptions.get(options1);
                        tvShoes.setTextColor(getResources().getColor(R.color.black_font));
                        tvShoes.setText(shoes + "");
                    }
                })
                .setTitleText("选择鞋码")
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
     * Each row opens its picker at the position initView or setData last set, or at the last
     * choice the user confirmed.
     */
    @OnClick({R.id.iv_back,
            R.id.rl_sex, R.id.rl_birth,
            R.id.rl_height, R.id.rl_weight,
            R.id.rl_shape, R.id.rl_shoes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back just finishes, dropping any unsaved picks.
                finish();
                break;
            case R.id.rl_sex:
                sexPickerView.show();
                break;
            case R.id.rl_birth:
                birthPickerView.show();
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
            default:
                break;
        }
    }
}
