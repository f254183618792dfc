/*
 * Lets a user review and complete a profile (avatar, nickname, sex, birthday, region and identity)
 * and save it to the server. initView reads the session and user ids from the launching Intent.
 * getData then loads the saved profile and pre-fills the views, and only inside that response are
 * the birthday picker and, through initLocation, the region picker built. Taps and returned
 * activity results write the shared fields that hold the form state. The finish button runs check,
 * then upLoadAvatar, which uploads a newly chosen image to Qiniu before submit posts every field.
 * A successful save persists the ids, marks the app as logged in and sends two broadcasts one
 * second later.
 */
package com.valdevio.moka.ui.login;

import android.content.Intent;
import android.os.Bundle;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.BaseUserInfo2;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.LocationBean;
import com.valdevio.moka.entity.LocationOption;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.person.PersonIdentityActivity;
import com.valdevio.moka.utils.ApiTools;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.ToolUtils;
import com.valdevio.moka.utils.imagesutil.GlideEngine;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.dialog.LoadingDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseDataActivity extends BaseActivity {

    /**
     * Matched in onActivityResult next to PictureConfig.CHOOSE_REQUEST, so the two values must
     * differ: equal constants as case labels in one switch do not compile.
     */
    public static final int REQUEST_CODE_IDENTITY = 1001;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.iv_avatar)
    RoundImgView ivAvatar;
    @BindView(R.id.et_nick)
    EditText etNick;
    @BindView(R.id.iv_male)
    ImageView ivMale;
    @BindView(R.id.iv_female)
    ImageView ivFemale;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.rl_birth)
    RelativeLayout rlBirth;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.rl_identity)
    RelativeLayout rlIdentity;

    /**
     * Stays null until getData's response arrives, which is why the rl_birth tap checks for null
     * before calling show().
     */
    private TimePickerView birthPickerView;
    /**
     * Built in initLocation; it stays null before the profile response or if the city asset fails
     * to load or parse.
     */
    private OptionsPickerView<LocationOption> pvArea;
    /**
     * Taken from the "s_id" extra. It is copied into APPConstants.s_id before each request and
     * saved to preferences after a successful save.
     */
    private String sId = "";
    private String userId = "";
    /**
     * Filled only by a successful Qiniu upload. If no new image is picked, submit sends the empty
     * string as avatar.
     */
    private String avatarKey = "";
    private String nickName = "";
    /**
     * 0 means no choice yet, and check rejects it; 1 and 2 match the male and female icon states.
     */
    private int sex = 0;
    /**
     * Held as yyyy-MM-dd text, the same pattern sdf uses both to parse the saved value and to
     * format a picker choice.
     */
    private String birthDay = "";
    private String identity = "";
    /**
     * Kept as strings: server values are turned into text with + "", and the area picker writes
     * LocationOption codes.
     */
    private String provinceId;
    private String cityId;
    private String provinceName;
    private String cityName;
    /**
     * Set only when the gallery returns a picture; a non-null file makes upLoadAvatar upload
     * before it submits.
     */
    private File avatarFile;
    private LoadingDialog loadingDialog;
    /**
     * Up to two sub-identities joined by a comma, for example "b,c"; empty when there are none.
     */
    private String sub_identity="";

    /**
     * Sent to PersonIdentityActivity as JSON and replaced by the list it returns. Element 0 is the
     * main identity and the rest are sub-identities.
     */
    private List<String> selectedList = new ArrayList<>();
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_data);
        // Binding must follow setContentView so the ids resolve, and it must come before initView,
        // which uses the bound views.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    public void initView() {
        // Created once here, shown by upLoadAvatar and dismissed by the upload or save callbacks.
        loadingDialog = new LoadingDialog(this,"保存中...");
        // getStringExtra returns null when an extra is missing, which replaces the "" defaults of
        // sId and userId.
        sId = getIntent().getStringExtra("s_id");
        userId = getIntent().getStringExtra("userId");
        // Hides the soft keyboard when the nickname field loses focus, for example when the user
        // taps a picker row.
        etNick.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失去焦点并隐藏当前软件盘
                    InputMethodManager imm = (InputMethodManager) BaseDataActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(BaseDataActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
        // Everything that depends on the saved profile, both pickers included, is set up inside
        // getData's result handler.
        getData();
    }

    /**
     * Loads the saved profile. Its handler fills the views and fields, builds the birthday picker
     * and then calls initLocation, so rl_birth and rl_area taps do nothing before the response.
     */
    public void getData() {
        Map<String, String> params = new HashMap<>();
        // Each request method repeats this step: it sets the global session id and creates
        // HttpsUtil lazily before setCommonParams builds the parameters.
        APPConstants.s_id = sId;
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        params = httpsUtil.setCommonParams(params);

        new ResponseProcess<BaseUserInfo2>(BaseDataActivity.this, false) {
            @Override
            public void onResult(BaseUserInfo2 result) {
                Glide.with(BaseDataActivity.this).load(result.getData().getAvatar()).placeholder(R.mipmap.icon_avatar2).transition(DrawableTransitionOptions.withCrossFade()).into(ivAvatar);
                etNick.setText(result.getData().getNickname());
                // Sex 1 or 2 switches the two icons; any other value leaves the layout's default
                // images.
                if (result.getData().getSex() == 1) {
                    ivMale.setImageResource(R.mipmap.icon_nan_yes);
                    ivFemale.setImageResource(R.mipmap.icon_nv_no);

                } else if (result.getData().getSex() == 2) {
                    ivMale.setImageResource(R.mipmap.icon_nan_no);
                    ivFemale.setImageResource(R.mipmap.icon_nv_yes);

                }
                // An empty or null birthday leaves the placeholder text and its colour as they
                // are.
                if (result.getData().getBirthday() != null && !"".equals(result.getData().getBirthday())) {
                    tvBirth.setText(result.getData().getBirthday());
                    tvBirth.setTextColor(getResources().getColor(R.color.black_font));
                }
                if (result.getData().getProvince_name() != null && !"".equals(result.getData().getProvince_name())) {
                    // Shows province, city and area names separated by spaces, while the picker
                    // later writes only the city name.
                    tvArea.setText(result.getData().getProvince_name()+" "+result.getData().getCity_name()+" "+result.getData().getArea_name());
                    tvArea.setTextColor(getResources().getColor(R.color.black_font));
                }
                if (result.getData().getIdentity() != null && !"".equals(result.getData().getIdentity())) {
                    tvIdentity.setText(result.getData().getIdentity());
                    tvIdentity.setTextColor(getResources().getColor(R.color.black_font));
                }
                //出生日期设置
                nickName = result.getData().getNickname();
                // Copied into fields so check and submit have values even if the user never
                // touches these controls.
                sex = result.getData().getSex();
                birthDay = result.getData().getBirthday();
                //时间选择器
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                // The range runs from 1950-01-01 to today. Calendar months are zero-based, so the
                // 0 passed to startDate.set means January.
                int nowYeah = endDate.get(Calendar.YEAR);
                int nowMONTH = endDate.get(Calendar.MONTH);
                int nowDay = endDate.get(Calendar.DAY_OF_MONTH);
                startDate.set(1950, 0, 1);
                endDate.set(nowYeah, nowMONTH,nowDay);
                // The picker opens on the saved birthday, or on 2000-01-01 if none is saved; if
                // parsing fails, selectedDate keeps the current time.
                if (result.getData().getBirthday() != null && !"".equals(result.getData().getBirthday())) {
                    try {
                        selectedDate.setTime(sdf.parse(result.getData().getBirthday()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        selectedDate.setTime(sdf.parse("2000-01-01"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // Shows year, month and day only. A choice such as 7 March 1995 is stored as
                // "1995-03-07" in birthDay, which submit sends.
                birthPickerView = new TimePickerBuilder(BaseDataActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        birthDay = sdf.format(date);
                        tvBirth.setTextColor(getResources().getColor(R.color.black_font));
                        tvBirth.setText(birthDay);

                    }
                }).setTitleText("选择生日")
                        .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .build();

                //身份设置
                identity = result.getData().getIdentity();
                // The sub-identity count decides the output. For 0 the identity is shown alone.
                // For 1 or 2 they are joined with "/" for display and with "," in sub_identity, so
                // identity X with ["a","b"] shows "X/a/b" and stores "a,b". selectedList is not
                // filled from this data.
                if (result.getData().getIdentity()+""!= null && !"".equals(result.getData().getIdentity()+"")) {
                    tvIdentity.setTextColor(getResources().getColor(R.color.black_font));
                    if(result.getData().getSub_identity().size()==0){
                        tvIdentity.setText(result.getData().getIdentity());
                    }
                    if(result.getData().getSub_identity().size()==1){
                        sub_identity = result.getData().getSub_identity().get(0) + "";
                        tvIdentity.setText(result.getData().getIdentity()+"/"+result.getData().getSub_identity().get(0));
                    }
                    if(result.getData().getSub_identity().size()==2){
                        sub_identity = result.getData().getSub_identity().get(0) + "," + result.getData().getSub_identity().get(1);
                        tvIdentity.setText(result.getData().getIdentity()+"/"+result.getData().getSub_identity().get(0)+"/"+result.getData().getSub_identity().get(1));
                    }
                }
                //地区设置
                provinceId = result.getData().getProvince() + "";
                // Numeric province and city values become their decimal text, in the same String
                // form the area picker writes back.
                cityId = result.getData().getCity() + "";
                provinceName = result.getData().getProvince_name();
                cityName = result.getData().getCity_name();

                // Runs only after the profile arrives. The region picker it builds does not
                // preselect the saved region.
                initLocation();
            }
        }.processResult(apiManager.getBaseUserInfo2(params));
    }

    /**
     * Builds a two-level province and city picker from a bundled asset. A selection overwrites
     * provinceId, provinceName, cityId and cityName.
     */
    public void initLocation() {
        try {
            // The asset is read in full and parsed into parallel lists: provinceList[i] pairs with
            // cityList[i]. Any read or parse failure is only printed, which leaves pvArea null, so
            // tapping rl_area afterwards does nothing.
            InputStreamReader inputStreamReader = new InputStreamReader(getAssets().open("OlderBRCity.json"), "UTF-8");
            BufferedReader reader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) sb.append(line);
            reader.close();
            inputStreamReader.close();

            Gson gson = new Gson();
            // TypeToken gives Gson the generic List<LocationBean> type, which a plain class
            // literal cannot express.
            List<LocationBean> locations = gson.fromJson(sb.toString(), new TypeToken<List<LocationBean>>() {
            }.getType());
            List<LocationOption> provinceList = new ArrayList<>();
            List<List<LocationOption>> cityList = new ArrayList<>();
            // Each province adds one entry to provinceList and one matching list to cityList, so
            // index i in both lists refers to the same province.
            for (LocationBean province : locations) {
                LocationOption provinceItem = new LocationOption();
                LocationOption cityItem;
                List<LocationOption> cityItems;
                provinceItem.setCode(province.getCode());
                provinceItem.setName(province.getName());
                provinceList.add(provinceItem);
                cityItems = new ArrayList<>();
                for (LocationBean.CitylistBean city : province.getCitylist()) {
                    cityItem = new LocationOption();
                    cityItem.setCode(city.getCode());
                    cityItem.setName(city.getName());
                    cityItems.add(cityItem);
                }
                cityList.add(cityItems);
            }
            // options1 is the province index and options2 the city index; options3 is unused
            // because only two levels are set. Choosing (2, 0) shows cityList.get(2).get(0)'s name
            // and stores province 2's code and name.
            pvArea = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    tvArea.setTextColor(getResources().getColor(R.color.black_font));
                    tvArea.setText(cityList.get(options1).get(options2).getName());
                    provinceId = provinceList.get(options1).getCode();
                    provinceName = provinceList.get(options1).getName();

                    cityId = cityList.get(options1).get(options2).getCode();
                    cityName = cityList.get(options1).get(options2).getName();
                }
            })
                    .setTitleText("选择地区")
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();

            // The two lists must keep the parallel order built above, or the second column would
            // show another province's cities.
            pvArea.setPicker(provinceList, cityList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a single-image gallery with a 1:1 crop and compression. The result returns to
     * onActivityResult under CHOOSE_REQUEST, which reads getCompressPath, a value that depends on
     * compress(true) here.
     */
    public void openGalleryForAvatar() {
        // 进入相册
        PictureSelector.create(BaseDataActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_Sina_style)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)
                .previewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(false)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .openClickSound(false)// 是否开启点击声音
                .minimumCompressSize(2048)// 小于2048kb的图片不压缩
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Checks run in order and stop at the first failure with a toast; upLoadAvatar runs only when
     * all of them pass.
     */
    public void check() {
        // The nickname is read again from the field, so edits made after getData are the ones
        // saved.
        nickName = etNick.getText().toString().trim();
        if (nickName == null || "".equals(nickName)) {
            ShowToast.shortCenterTime(BaseDataActivity.this, "昵称不能为空");
            return;
        }
        // The expression reduces to length plus the value ToolUtils.isChinese returns. For a
        // 7-character name where that call returns 4, the total is 11, which is over 10, so the
        // name is rejected.
        if(nickName.length()-ToolUtils.isChinese(nickName)+ToolUtils.isChinese(nickName)*2>10){
            ShowToast.shortCenterTime(BaseDataActivity.this, "昵称不能超过5个字符");
            return;
        }
        if (sex == 0) {
            ShowToast.shortCenterTime(BaseDataActivity.this, "请选择性别");
            return;
        }
        if (birthDay == null || "".equals(birthDay)) {
            ShowToast.shortCenterTime(BaseDataActivity.this, "请选择生日");
            return;
        }
        if (provinceName == null || "".equals(provinceName)) {
            ShowToast.shortCenterTime(BaseDataActivity.this, "请选择地区");
            return;
        }
        if (identity == null || "".equals(identity)) {
            ShowToast.shortCenterTime(BaseDataActivity.this, "请选择身份");
            return;
        }
        upLoadAvatar();
    }

    /**
     * The loading dialog is shown here, and submit()'s result handler or a failed upload dismisses
     * it. When the token request fails, the dialog stays open.
     */
    public void upLoadAvatar() {
        loadingDialog.show();
        // With no new image, submit runs at once and avatarKey keeps whatever it already holds,
        // usually "".
        if (avatarFile != null) {
            Map<String, String> params = new HashMap<>();
            APPConstants.s_id = sId;
            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }
            params = httpsUtil.setCommonParams(params);

            new ResponseProcess<QiniuTokenResult>(BaseDataActivity.this, false) {
                @Override
                public void onResult(QiniuTokenResult result) {
                    // The uploader uses HTTPS and FixedZone.zone0 with the token from the server.
                    // The key argument is null, so the stored key is read back from the response.
                    Configuration config = new Configuration.Builder()
                            .useHttps(true)
                            .zone(FixedZone.zone0)
                            .build();
                    UploadManager uploadManager = new UploadManager(config);
                    uploadManager.put(avatarFile, null, result.getData().getUptoken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            try {
                                // Success needs an OK ResponseInfo and a response body. Any other
                                // result, or a missing "key" that raises JSONException, dismisses
                                // the dialog and shows the failure toast.
                                if (info != null && info.isOK() && response != null) {
                                    //图片上传成功   将key值上传到自己的服务器接口
                                    avatarKey = response.getString("key");
                                    // Called only after avatarKey is set, so the new key is the
                                    // one sent as avatar.
                                    submit();
                                } else {
                                    Log.i("qiniu", "Upload Fail" + info);
                                    loadingDialog.dismiss();
                                    ShowToast.shortCenterTime(BaseDataActivity.this, "头像上传失败");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                loadingDialog.dismiss();
                                ShowToast.shortCenterTime(BaseDataActivity.this, "头像上传失败");
                            }
                        }
                    }, null);
                }
            }.processResult(apiManager.getQiniuToken(params));
        } else {
            submit();
        }

    }

    /**
     * Posts every form field as a string. sex is sent as "1" or "2", and sub_identity is the
     * comma-joined text.
     */
    public void submit() {
        Map<String, String> params = new HashMap<>();
        params.put("avatar", avatarKey);
        params.put("sex", sex + "");
        params.put("nickname", nickName);
        params.put("birthday", birthDay);
        params.put("identity", identity);
        params.put("sub_identity", sub_identity);
        params.put("province", provinceId);
        params.put("city", cityId);
        params.put("province_name", provinceName);
        params.put("city_name", cityName);

        APPConstants.s_id = sId;
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        params = httpsUtil.setCommonParams(params);
        new ResponseProcess<GeneralResult>(BaseDataActivity.this, false) {
            @Override
            public void onResult(GeneralResult result) {
                // The dialog is dismissed on any server result, success or not, before the status
                // is examined.
                if(loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                // Status 1 marks a successful save; any other status shows the server's message,
                // and the screen stays open for another try.
                if (result.getStatus() == 1) {
                    ShowToast.showSuccess(BaseDataActivity.this, "保存成功");
                    // Stores the session id and user id under the keys "s_id" and "user_id" in
                    // shared preferences.
                    SharedPreferenceUtil.setSharedStringData(BaseDataActivity.this, "s_id", sId);
                    SharedPreferenceUtil.setSharedStringData(BaseDataActivity.this, "user_id", userId);
                    APPConstants.s_id = sId;
                    // The TimerTask runs once after 1000 ms on the timer's own thread, sends both
                    // broadcasts and then cancels the timer so its thread ends. This activity is
                    // not finished here.
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Intent exitWeixinLogin = new Intent();
                            exitWeixinLogin.setAction("action.exitweixinlogin");
                            BaseDataActivity.this.sendBroadcast(exitWeixinLogin);
                            Intent exitAccountLogin = new Intent();
                            exitAccountLogin.setAction("action.exitaccountlogin");
                            BaseDataActivity.this.sendBroadcast(exitAccountLogin);
                            timer.cancel();
                        }
                    }, 1000);
                    // The login flag is set, and user settings are requested with the same session
                    // id.
                    APPConstants.isLogin = true;
                    ApiTools.getUserSetInfor(BaseDataActivity.this, sId);
                } else {
                    ShowToast.shortCenterTime(BaseDataActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.saveBaseUserInfo2(params));
    }

    /**
     * tv_kefu is handled here even though no field is bound to it.
     */
    @OnClick({R.id.iv_back, R.id.tv_finish,R.id.tv_kefu, R.id.iv_avatar, R.id.iv_male, R.id.iv_female, R.id.rl_birth, R.id.rl_area, R.id.rl_identity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_kefu:
                GoAction.goKefu(this);
                break;
            case R.id.tv_finish:
                check();
                break;
            case R.id.iv_avatar:
                openGalleryForAvatar();
                break;
            // The sex choice lives only in the sex field and the icons; nothing is sent until
            // submit.
            case R.id.iv_male:
                ivMale.setImageResource(R.mipmap.icon_nan_yes);
                ivFemale.setImageResource(R.mipmap.icon_nv_no);
                sex = 1;
                break;
            case R.id.iv_female:
                ivMale.setImageResource(R.mipmap.icon_nan_no);
                ivFemale.setImageResource(R.mipmap.icon_nv_yes);
                sex = 2;
                break;
            case R.id.rl_birth:
                if (birthPickerView != null) {
                    birthPickerView.show();
                }
                break;
            case R.id.rl_area:
                if (pvArea != null) {
                    pvArea.show();
                }
                break;
            // Passes the current selection as JSON together with the session id; the result comes
            // back under REQUEST_CODE_IDENTITY.
            case R.id.rl_identity:
                Intent identityIntent = new Intent(BaseDataActivity.this, PersonIdentityActivity.class);
                identityIntent.putExtra("type", "base");
                identityIntent.putExtra("sId", sId);
                identityIntent.putExtra("PersonIndentityList", new Gson().toJson(selectedList));
                startActivityForResult(identityIntent, REQUEST_CODE_IDENTITY);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // CHOOSE_REQUEST is the request code passed to forResult in openGalleryForAvatar, so the
            // two must match.
            case PictureConfig.CHOOSE_REQUEST:
                // A cancelled gallery leaves the previous avatar and avatarFile unchanged. Index 0
                // is used because maxSelectNum is 1.
                if(resultCode == RESULT_OK){
                    avatarFile = new File(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                    Glide.with(this).load(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath()).placeholder(R.mipmap.icon_avatar).into(ivAvatar);
                }
                break;
            case REQUEST_CODE_IDENTITY:
                // Both identity fields are reset, then rebuilt from the returned list.
                // ["A","b","c"] gives identity "A", sub_identity "b,c" and the display "A/b/c"; a
                // single-element list leaves sub_identity empty.
                if(resultCode == RESULT_OK){
                    identity="";
                    sub_identity="";
                    String identityListString = data.getStringExtra("PersonIndentityList");
                    selectedList.clear();
                    selectedList = new Gson().fromJson(identityListString,new TypeToken<List<String>>() {}.getType());
                    identity = selectedList.get(0);
                    if(selectedList.size()==1){
                        tvIdentity.setText(identity);
                    }
                    if(selectedList.size()==2){
                        sub_identity=selectedList.get(1);
                        tvIdentity.setText(identity+"/"+selectedList.get(1));
                    }
                    if(selectedList.size()==3){
                        sub_identity=selectedList.get(1)+","+selectedList.get(2);
                        tvIdentity.setText(identity+"/"+selectedList.get(1)+"/"+selectedList.get(2));
                    }
                    tvIdentity.setTextColor(getResources().getColor(R.color.black_font));
                }
                break;
        }
    }
}
