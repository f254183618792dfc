/*
 * Lets the user view and edit a basic profile (avatar, nickname, sex, birthday, region, identity)
 * and save it to the server. initView reads the session and user ids from the Intent, builds the
 * identity picker, and starts two requests: one for identity options and one for the current
 * profile. The profile callback fills the views and shared fields, then builds the birthday picker
 * and the three-level region picker from a bundled JSON asset. Tapping finish runs check, then
 * upLoadAvatar, then submit, which sends the shared fields. Each picker turns the status bar
 * transparent when shown, and its dismiss listener sets it back to white.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.valdevio.moka.entity.IdentityOptions;
import com.valdevio.moka.entity.LocationBean;
import com.valdevio.moka.entity.LocationOption;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.GlideEngine;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.LoadingDialog;
import com.valdevio.moka.view.RoundImgView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseDataActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_male)
    TextView tvMale;
    @BindView(R.id.tv_female)
    TextView tvFemale;
    @BindView(R.id.iv_avatar)
    RoundImgView ivAvatar;
    @BindView(R.id.et_nick)
    EditText etNick;
    @BindView(R.id.rl_birth)
    RelativeLayout rlBirth;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.rl_identity)
    RelativeLayout rlIdentity;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;

    /**
     * Session id taken from the "s_id" Intent extra; it is sent with the profile, token and save
     * requests and is stored in preferences after a successful save.
     */
    private String sId = "";
    private String userId = "";
    /**
     * Set only when a cropped image comes back from the gallery; while it is null, upLoadAvatar
     * skips the upload.
     */
    private File avatarFile;
    /**
     * Upload key returned by the storage service; it stays empty when no new avatar was chosen,
     * and submit sends it as is.
     */
    private String avatarKey = "";
    private String nickName = "";
    /**
     * 1 is male and 2 is female, as set by the sex taps; the profile callback copies the server
     * value here.
     */
    private int sex = 0;
    private String birthDay = "";
    /**
     * The region ids are held as Strings because both the server values and the picker's codes are
     * sent as text.
     */
    private String areaId;
    private String areaName;
    private String cityId;
    private String cityName;
    private String provinceId;
    private String provinceName;
    private String identity = "";

    private TimePickerView birthPickerView;
    private OptionsPickerView<LocationOption> pvArea;
    private OptionsPickerView<IdentityOptions.IdentityBean> identityPickerView;

    /**
     * Filled asynchronously by initIdentityOptions; the profile callback and the identity picker
     * both index into it.
     */
    private List<IdentityOptions.IdentityBean> identityOptions = new ArrayList<>();
    private LoadingDialog loadingDialog;
    /**
     * Used both to parse the server birthday and to format a picked date, so both must follow the
     * yyyy-MM-dd pattern.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_data);
        // Binding must run before initView, which uses the bound views straight away.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    public void initView(){
        // The male option starts selected; getData changes it once the profile arrives.
        tvMale.setSelected(true);
        loadingDialog = new LoadingDialog(this);
        // Both extras may be null if the caller did not supply them; they are passed on unchanged.
        sId = getIntent().getStringExtra("s_id");
        userId =getIntent().getStringExtra("userId");

        identityPickerView=new OptionsPickerBuilder(BaseDataActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only the first picker column is used, so options1 indexes straight into
                // identityOptions.
                identity = identityOptions.get(options1).getName();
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
        // Both requests run at the same time, so the profile may arrive before or after the
        // identity options.
        initIdentityOptions();
        getData();
    }

    /**
     * 初始化身份选项
     */
    public void initIdentityOptions(){
        // The list is appended to, so each call adds the server's options after any already
        // loaded.
        new ResponseProcess<IdentityOptions>(this, true) {
            @Override
            public void onResult(IdentityOptions o) {
                identityOptions.addAll(o.getIdentity());
                identityPickerView.setPicker(identityOptions);
            }
        }.processResult(apiManager.getIdentityOptions(s_id, APPConstants.versionName, "android"));
    }

    /**
     * 获取用户信息
     */
    public void getData(){
        // The profile callback fills the views and the shared fields, and builds the birthday and
        // region pickers.
        new ResponseProcess<BaseUserInfo2>(this, false) {
            @Override
            public void onResult(final BaseUserInfo2 o) {
                Glide.with(BaseDataActivity.this)
                        .load(o.getAvatar())
                        .placeholder(R.mipmap.icon_avatar2)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(ivAvatar);
                etNick.setText(o.getNickname());
                // Any sex value other than 1 selects the female view, while the sex field keeps
                // whatever value the server sent.
                if(o.getSex()==1){
                    tvMale.setSelected(true);
                    tvFemale.setSelected(false);
                } else {
                    tvMale.setSelected(false);
                    tvFemale.setSelected(true);
                }
                if(o.getBirthday()!=null&&!"".equals(o.getBirthday())){
                    tvBirth.setText(o.getBirthday());
                    tvBirth.setTextColor(getResources().getColor(R.color.black_font));
                }
                // The region text is shown only when a province name exists; the city and area
                // names are then joined with single spaces.
                if(o.getProvince_name()!=null&&!"".equals(o.getProvince_name())){
                    tvArea.setText(o.getProvince_name()+" "+
                            o.getCity_name()+" "+
                            o.getArea_name());
                    tvArea.setTextColor(getResources().getColor(R.color.black_font));
                }
                if(o.getIdentity()!=null&&!"".equals(o.getIdentity())){
                    tvIdentity.setText(o.getIdentity());
                    tvIdentity.setTextColor(getResources().getColor(R.color.black_font));
                }
                nickName = o.getNickname();
                sex = o.getSex();
                // This may be null or empty; check treats both as an unset birthday.
                birthDay = o.getBirthday();

                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                // Calendar months start at zero, so this range runs from 1 January 1960 to 31
                // December 2017.
                startDate.set(1960, 0, 1);
                endDate.set(2017, 11, 31);

                if(o.getBirthday()!=null&&!"".equals(o.getBirthday())){
                    try {
                        // If the server date does not match yyyy-MM-dd, the exception is printed
                        // and selectedDate stays at the current time.
                        Date date = sdf.parse(o.getBirthday());
                        selectedDate.setTime(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // With no stored birthday, the picker opens on 1990-01-01 instead of
                        // today.
                        Date date = sdf.parse("1990-01-01");
                        selectedDate.setTime(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                birthPickerView=new TimePickerBuilder(BaseDataActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        birthDay = sdf.format(date);
                        tvBirth.setTextColor(getResources().getColor(R.color.black_font));
                        tvBirth.setText(birthDay);
                    }
                }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                        .setType(new boolean[]{true, true, true, false, false, false}).setDate(selectedDate).setRangDate(startDate, endDate).build();
                birthPickerView.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        setStatusBarColor(R.color.white);
                    }
                });

                identity = o.getIdentity();
                // A matching identity is preselected only if the options request has already
                // finished; otherwise the list is empty and the loop does nothing.
                for (int i=0; i<identityOptions.size(); i++){
                    if(identityOptions.get(i).getName().equals(identity)){
                        identityPickerView.setSelectOptions(i);
                        break;
                    }
                }

                // Concatenating with an empty string turns each value into its String form for the
                // save request.
                provinceId = "" + o.getProvince();
                cityId = "" + o.getCity();
                areaId = "" + o.getArea();
                provinceName = o.getProvince_name();
                cityName = o.getCity_name();
                areaName = o.getArea_name();
                // The area picker is only built after the profile arrives, so rl_area and rl_birth
                // clicks before then do nothing.
                initLocation();
            }
        }.processResult(apiManager.getBaseUserInfo2(sId, APPConstants.versionName, "android"));
    }

    /**
     * 初始化地区信息
     */
    public void initLocation(){

        // Reads the whole region asset into memory, converts it into the nested lists the picker
        // needs, and builds pvArea.
        InputStreamReader inputStreamReader;
        BufferedReader stringBuffer;
        try {
            inputStreamReader = new InputStreamReader(getAssets().open("BRCity.json"), "UTF-8");
            stringBuffer = new BufferedReader(inputStreamReader);

            String s;
            StringBuilder sb = new StringBuilder();
            // Lines are joined without separators; JSON does not need them.
            while ((s = stringBuffer.readLine()) != null) {
                sb.append(s);
            }

            stringBuffer.close();
            inputStreamReader.close();

            List<LocationBean> locationBeanList = new Gson().fromJson(sb.toString(), new TypeToken<List<LocationBean>>(){}.getType());
            final List<LocationOption> provinceList = new ArrayList<>();
            final List<List<LocationOption>> cityList = new ArrayList<>();
            // The three lists are kept in step: provinceList[i], cityList[i][j] and
            // areaList[i][j][k] describe the same province, so picker indexes work on all three.
            final List<List<List<LocationOption>>> areaList = new ArrayList<>();

            for (LocationBean item : locationBeanList){
                LocationOption provinceBean = new LocationOption();
                provinceBean.setCode(item.getCode());
                provinceBean.setName(item.getName());
                provinceList.add(provinceBean);

                List<LocationOption> tmpList = new ArrayList<>();
                List<List<LocationOption>> tmp2List = new ArrayList<>();
                for (LocationBean.CitylistBean item2 : item.getCitylist()){
                    LocationOption cityBean = new LocationOption();
                    cityBean.setCode(item2.getCode());
                    cityBean.setName(item2.getName());
                    tmpList.add(cityBean);

                    List<LocationOption> tmp3List = new ArrayList<>();
                    for (LocationBean.CitylistBean.ArealistBean item3 : item2.getArealist()){
                        LocationOption areaBean = new LocationOption();
                        areaBean.setCode(item3.getCode());
                        areaBean.setName(item3.getName());
                        tmp3List.add(areaBean);
                    }
                    // One area list is added for every city, even when a city has no areas, so the
                    // indexes stay aligned.
                    tmp2List.add(tmp3List);
                }
                cityList.add(tmpList);
                areaList.add(tmp2List);
            }

            // The listener keeps references to the final lists, which hold the data for as long as
            // the picker exists.
            pvArea=new OptionsPickerBuilder(BaseDataActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvArea.setTextColor(getResources().getColor(R.color.black_font));
                    tvArea.setText(provinceList.get(options1).getName()+" "+
                            cityList.get(options1).get(option2).getName()+" "+
                            areaList.get(options1).get(option2).get(options3).getName());
                    // The picked codes and names replace the values loaded from the profile, and
                    // these are sent by submit.
                    provinceId = provinceList.get(options1).getCode();
                    provinceName = provinceList.get(options1).getName();
                    cityId = cityList.get(options1).get(option2).getCode();
                    cityName = cityList.get(options1).get(option2).getName();
                    areaId = areaList.get(options1).get(option2).get(options3).getCode();
                    areaName = areaList.get(options1).get(option2).get(options3).getName();
                }
            }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();

            pvArea.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    setStatusBarColor(R.color.white);
                }
            });
            pvArea.setPicker(provinceList, cityList, areaList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开头像编辑界面
     */
    public void openGalleryForAvatar(){
        // Opens a single-image gallery with the camera enabled, crops to a 1:1 square with a
        // circular mask, and compresses the result; request code 188 must match the case in
        // onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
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
                .forResult(188);
    }

    /**
     * 检查信息是否完整
     */
    public void check(){
        // The nickname is read from the field only here, so edits count only when finish is
        // tapped.
        nickName = etNick.getText().toString().trim();
        // Checks run in this order and stop at the first failure with a toast; sex and avatar are
        // not checked.
        if(nickName==null||"".equals(nickName)){
            ShowToast.shortTime("昵称不能为空");
            return;
        }
        if(birthDay==null||"".equals(birthDay)){
            ShowToast.shortTime("请选择生日");
            return;
        }
        if(identity==null||"".equals(identity)){
            ShowToast.shortTime("请选择身份");
            return;
        }
        // The region counts as set once a province name exists, either from the profile or from
        // the picker.
        if(provinceName==null||"".equals(provinceName)){
            ShowToast.shortTime("请选择地区");
            return;
        }

        // Reached only when all four fields are present.
        upLoadAvatar();
    }

    /**
     * 有新头像时先上传到七牛，再提交资料
     */
    public void upLoadAvatar(){
        // The dialog is shown before either branch and dismissed in submit()'s success callback
        // or on a failed upload; a token failure leaves it showing.
        loadingDialog.show();
        if(avatarFile!=null){
            new ResponseProcess<QiniuTokenResult>(this, true) {
                @Override
                public void onResult(QiniuTokenResult o) {
                    // HTTPS upload to the fixed zone0 region; the token from the server authorises
                    // the put.
                    Configuration config = new Configuration.Builder().useHttps(true).zone(FixedZone.zone0).build();
                    UploadManager uploadManager = new UploadManager(config);
                    // A null key leaves naming of the stored object to the token and the service.
                    uploadManager.put(avatarFile, null, o.getUptoken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            // A null response is treated as a failed upload: the dialog is closed
                            // and the user sees a toast.
                            if (response == null) {
                                loadingDialog.dismiss();
                                ShowToast.shortTime("头像上传失败");
                                return;
                            }
                            try {
                                // If the response has no "key", the JSONException is printed and
                                // submit is never called.
                                avatarKey = response.getString("key");
                                submit();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, null);
                }
            }.processResult(apiManager.getQiniuToken(sId, APPConstants.versionName, "android"));
        } else {
            // With no new avatar, the profile is saved at once with the current avatarKey.
            submit();
        }
    }


    public void submit(){
        // Sends every shared field in a single save request; the server-side effect depends on the
        // API.
        new ResponseProcess<GeneralResult>(this, true) {
            @Override
            public void onResult(GeneralResult o) {
                // Checked because the dialog may already be closed.
                if(loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                // The ids are written only after a successful save, then the screen closes.
                SharedPreferenceUtil.setSharedStringData(BaseDataActivity.this, "s_id", sId);
                SharedPreferenceUtil.setSharedStringData(BaseDataActivity.this, "user_id", userId);
                finish();
            }
        }.processResult(apiManager.saveBaseUserInfo2(sId,APPConstants.versionName,"android", avatarKey,
                sex, nickName, birthDay, identity, provinceId, cityId, areaId,
                provinceName, cityName, areaName));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // Matches the request code used in openGalleryForAvatar.
            case 188:
                // A cancelled pick leaves the previous avatarFile and image unchanged.
                if(resultCode==RESULT_OK){
                    // Single selection mode means index 0 is the only result; the cropped path is
                    // used so the uploaded file is the square crop.
                    avatarFile = new File(PictureSelector.obtainMultipleResult(data).get(0).getCutPath());
                    Glide.with(this)
                            .load(PictureSelector.obtainMultipleResult(data).get(0).getCutPath())
                            .placeholder(R.mipmap.icon_avatar)
                            .into(ivAvatar);
                }
                break;
        }
    }

    @OnClick({R.id.tv_male, R.id.tv_female, R.id.tv_finish, R.id.iv_back, R.id.rl_birth,
            R.id.rl_area, R.id.rl_identity, R.id.iv_avatar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_male:
                tvMale.setSelected(true);
                tvFemale.setSelected(false);
                // Tapping a sex option sets the field directly, so the choice no longer depends on
                // the server value.
                sex = 1;
                break;
            case R.id.tv_female:
                tvFemale.setSelected(true);
                tvMale.setSelected(false);
                sex = 2;
                break;
            case R.id.iv_avatar:
                openGalleryForAvatar();
                break;
            case R.id.tv_finish:
                check();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_birth:
                // The birthday picker exists only after the profile callback, so a tap before then
                // is ignored.
                if (birthPickerView == null) {
                    break;
                }
                birthPickerView.show();
                setStatusBarColor(R.color.transparent_pikc);
                break;
            case R.id.rl_area:
                // pvArea stays null until initLocation finishes successfully.
                if (pvArea == null) {
                    break;
                }
                pvArea.show();
                setStatusBarColor(R.color.transparent_pikc);
                break;
            case R.id.rl_identity:
                // This picker is built in initView, so it always exists, but it may have no
                // options if that request has not returned.
                identityPickerView.show();
                setStatusBarColor(R.color.transparent_pikc);
                break;
        }
    }
}
