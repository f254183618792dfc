/*
 * Collects a user's real-name verification form: name, ID number, a chosen identity, four single
 * card photos and a grid of daily photos, and sends it with the device location. onCreate builds
 * the views, loads the identity choices and starts location updates, and the latest coordinates
 * are kept for the form. Picker results come back through onActivityResult: request CHOOSE_REQUEST
 * fills the card slot named by photoType, and request 189 appends to mediaBeanList. Tapping submit
 * runs check, shows the loading dialog and calls uploadImages, which gets an upload token, uploads
 * each new picture and calls submit once uploadCount equals totalCount. submit posts the fields,
 * reloads the status and opens the result screen; when the incoming status is TYPE_FAIL, earlier
 * answers are prefilled and a second adapter drives the grid.
 */
package com.valdevio.moka.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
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
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.PhotoAdapter;
import com.valdevio.moka.adapter.ReleasePhoto2Adapter;
import com.valdevio.moka.adapter.ReleasePhotoAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.IdentityOptions;
import com.valdevio.moka.entity.IdentityStatusInfo;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.GlideEngine;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.ConfirmDialog;
import com.valdevio.moka.view.ConfirmDialog2;
import com.valdevio.moka.view.LoadingDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实名认证
 */
public class VerifyIdentityActivity extends BaseActivity implements TencentLocationListener {

    /**
     * The views below are filled by ButterKnife.bind in onCreate, so they are null before that
     * call.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_kefu)
    ImageView ivKefu;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.iv_card1)
    ImageView ivCard1;
    @BindView(R.id.iv_card2)
    ImageView ivCard2;
    @BindView(R.id.iv_shouchi)
    ImageView ivShouchi;
    @BindView(R.id.iv_shouchi2)
    ImageView ivShouchi2;
    @BindView(R.id.iv_aq1)
    ImageView ivAq1;
    @BindView(R.id.iv_aq2)
    ImageView ivAq2;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    @BindView(R.id.tv_id)
    TextView tvId;
    /**
     * Four-column grid for rvPhoto; in the TYPE_FAIL case initView replaces it with a new
     * instance.
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * adapter drives the daily-photo grid normally, and adapter2 drives it when the incoming
     * status is TYPE_FAIL; onActivityResult uses the same status test to pick which one to
     * refresh.
     */
    private ReleasePhotoAdapter adapter;
    private ReleasePhoto2Adapter adapter2;
    /**
     * Daily photos shared by both adapters. Items of type 2 are earlier uploads whose title holds
     * the storage key; all other items are local files still to be uploaded. The multi picker caps
     * the total at 9 by asking for 9 minus the current size.
     */
    private List<MediaBean> mediaBeanList = new ArrayList<>();
    /**
     * Card slot codes stored in photoType by openGallery and matched in onActivityResult.
     */
    public static final int TYPE_CARD1 = 1;
    public static final int TYPE_CARD2 = 2;
    public static final int TYPE_SHOUCHI = 3;
    public static final int TYPE_SHOUCHI2 = 4;
    private int photoType;
    /**
     * Identity name from the picker or from the earlier application; check does not require it, so
     * it can be sent empty.
     */
    private String identity = "";
    /**
     * Each card bean stays null until the user picks a picture for that slot; a non-null bean
     * means that slot needs an upload.
     */
    private MediaBean card1MediaBean;
    private MediaBean card2MediaBean;
    private MediaBean shouchiMediaBean;
    private MediaBean shouchi2MediaBean;
    private ConfirmDialog2 aqDialog1;
    private ConfirmDialog2 aqDialog2;
    /**
     * Filled by initIdentityOptions; the picker's first index points into this list.
     */
    private List<IdentityOptions.IdentityBean> identityOptions = new ArrayList<>();
    private OptionsPickerView<IdentityOptions.IdentityBean> identityPickerView;

    //认证信息
    private String realName = "";
    /**
     * realName and idnumber are set by check and read by submit, so check must run first.
     */
    private String idnumber = "";
    /**
     * The four card fields start empty, hold earlier image URLs in the TYPE_FAIL case, and are
     * overwritten with storage keys as uploads finish; submit blanks any value still starting with
     * "http".
     */
    private String img_sfzzm = "";
    private String img_sfzfm = "";
    private String img_scsfz = "";
    private String img_sczt = "";
    /**
     * Comma-separated key list rebuilt by each submit call.
     */
    private String imgs = "";
    private IdentityStatusInfo identityStatusInfo;
    private ConfirmDialog confirmDialog;
    private ConfirmDialog2 permissionDialog;
    private IWXAPI api;
    /**
     * Both stay 0.0 until the first location callback, and are sent as text such as "0.0".
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    /**
     * The two counters are shared by every upload callback of one attempt and reset to 0 at the
     * start of uploadImages.
     */
    private int totalCount = 0; //应上传的图片数
    private int uploadCount = 0; //已上传的图片数
    /**
     * One slot per new daily photo, in uploadList order, so the key order matches the picture
     * order whatever order the uploads finish in.
     */
    private List<String> keys = new ArrayList<>(); //七牛图片地址
    private LoadingDialog loadingDialog;
    /**
     * Formats today's date for the handwritten-note hint, e.g. "2024-01-31" style text.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Order matters: views are bound before initView uses them, and initView builds
     * identityPickerView and sets identity before initIdentityOptions feeds and preselects the
     * picker.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_identity);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        // WeChat API handle used later by goToKefu to launch the mini program.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        confirmDialog = new ConfirmDialog(this);

        initView();
        initIdentityOptions();
        // Starts the permission check, which leads to location updates handled by
        // onLocationChanged.
        requestPermission();
    }

    /**
     * 初始化View
     */
    public void initView() {
        // Dialogs are created once here and reused by later taps.
        loadingDialog = new LoadingDialog(this);
        aqDialog1 = new ConfirmDialog2(this);
        aqDialog2 = new ConfirmDialog2(this);
        // The permission dialog can't be closed by Back or an outside tap, so the user has to
        // press its button, which asks again.
        permissionDialog = new ConfirmDialog2(this);
        permissionDialog.setCanceledOnTouchOutside(false);
        permissionDialog.setCancelable(false);
        // Leaving either text field hides the soft keyboard.
        etRealName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
        etCardNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });

        // The caller must pass the "statusInfo" extra as JSON; its fields are read below without
        // null checks.
        identityStatusInfo = new Gson().fromJson(getIntent().getStringExtra("statusInfo"), IdentityStatusInfo.class);

        gridLayoutManager = new GridLayoutManager(this, 4);
        adapter = new ReleasePhotoAdapter(this, mediaBeanList, 1);

        // options1 indexes identityOptions; the chosen name is stored in identity and shown in the
        // normal text color.
        identityPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                identity = identityOptions.get(options1).getName();
                tvIdentity.setText(identity);
                tvIdentity.setTextColor(getResources().getColor(R.color.black_font));
            }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // Showing the picker sets a transparent status bar in onViewClicked; dismissing it
        // restores white.
        identityPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });

        rvPhoto.setLayoutManager(gridLayoutManager);
        rvPhoto.setAdapter(adapter);
        // Tapping the add tile opens a multi picker limited to the free space, e.g. with 3 photos
        // up to 6 more; results return as request 189.
        adapter.setOnItemSettingsClickListener(new ReleasePhotoAdapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(int position) {
                PictureSelector.create(VerifyIdentityActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_Sina_style)
                        .maxSelectNum(9 - mediaBeanList.size()) // 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .glideOverride(160, 160)// 显示大小
                        .openClickSound(false)// 是否开启点击声音
                        .minimumCompressSize(10)
                        .forResult(189);
            }

            @Override
            public void onDeleteClick(int position) {
                // Removes the photo at the tapped position and redraws the whole grid.
                mediaBeanList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });

        // Shows the user's ID, which is also written into the note hint.
        tvId.setText("ID：" + identityStatusInfo.getWrite_id());
        // A zero reward hides the tip; otherwise the same number fills both places, e.g. 5 gives a
        // 5-coin reward worth 5 yuan.
        if (identityStatusInfo.getCoin_realname() == 0) {
            tvTips.setVisibility(View.GONE);
        } else {
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText("温馨提示：认证成功可获得" + identityStatusInfo.getCoin_realname() + "麻豆（价值" + identityStatusInfo.getCoin_realname() + "元）");
        }
        // Status TYPE_FAIL is treated as a rejected application: the earlier text and images are
        // shown again so the user can edit and resubmit. The URLs are also copied into the img_
        // fields, which lets check accept cards that were not picked again.
        if (identityStatusInfo.getData().getStatus() == VerifyIdentityResultActivity.TYPE_FAIL) {
            // Earlier text and images are loaded back into the same views a new pick would use.
            etRealName.setText(identityStatusInfo.getData().getRealname());
            etCardNum.setText(identityStatusInfo.getData().getIdnumber());
            tvIdentity.setText(identityStatusInfo.getData().getIdentity_name());
            tvIdentity.setTextColor(getResources().getColor(R.color.black_font));
            Glide.with(this).load(identityStatusInfo.getData().getImg_sfzzm()).into(ivCard1);
            Glide.with(this).load(identityStatusInfo.getData().getImg_sfzfm()).into(ivCard2);
            Glide.with(this).load(identityStatusInfo.getData().getImg_scsfz()).into(ivShouchi);
            Glide.with(this).load(identityStatusInfo.getData().getImg_sczt()).into(ivShouchi2);
            // Setting identity here, before the options arrive, lets initIdentityOptions preselect
            // it in the picker.
            identity = identityStatusInfo.getData().getIdentity_name();
            img_sfzzm = identityStatusInfo.getData().getImg_sfzzm();
            img_sfzfm = identityStatusInfo.getData().getImg_sfzfm();
            img_scsfz = identityStatusInfo.getData().getImg_scsfz();
            img_sczt = identityStatusInfo.getData().getImg_sczt();
            // The grid is rebuilt from the earlier daily photos: type 2 marks each one as already
            // stored, and the title holds its key, which submit sends back and uploadImages skips.
            mediaBeanList.clear();
            for (int i = 0; i < identityStatusInfo.getData().getImgs().size(); i++) {
                MediaBean mediaBean = new MediaBean();
                mediaBean.setBucketId("");
                mediaBean.setType(2);
                mediaBean.setOriginalPath(identityStatusInfo.getData().getImgs().get(i).getUrl());
                mediaBean.setTitle(identityStatusInfo.getData().getImgs().get(i).getKey());
                // Debug log of each rebuilt photo path.
                Log.e("ivCard1", mediaBean.getOriginalPath() + "====" + identityStatusInfo.getData().getImg_sfzfm());
                mediaBeanList.add(mediaBean);
            }
            // A new layout manager and adapter2 replace the ones set above, so only adapter2's
            // listener is active in this case.
            gridLayoutManager = new GridLayoutManager(this, 4);
            adapter2 = new ReleasePhoto2Adapter(this, mediaBeanList, 1);

            rvPhoto.setLayoutManager(gridLayoutManager);
            rvPhoto.setAdapter(adapter2);
            adapter2.setOnItemSettingsClickListener(new ReleasePhoto2Adapter.OnItemSettingsClickListener() {
                @Override
                public void onClick(int position) {
                    PictureSelector.create(VerifyIdentityActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .theme(R.style.picture_Sina_style)
                            .maxSelectNum(9 - mediaBeanList.size()) // 最大图片选择数量
                            .minSelectNum(1)// 最小选择数量
                            .imageSpanCount(4)// 每行显示个数
                            .selectionMode(PictureConfig.MULTIPLE)
                            .previewImage(true)// 是否可预览图片
                            .isCamera(true)// 是否显示拍照按钮
                            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                            .enableCrop(false)// 是否裁剪
                            .compress(true)// 是否压缩
                            .synOrAsy(true)//同步true或异步false 压缩 默认同步
                            .glideOverride(160, 160)// 显示大小
                            .openClickSound(false)// 是否开启点击声音
                            .minimumCompressSize(10)
                            .forResult(189);
                }

                @Override
                public void onDeleteClick(int position) {
                    // Deletes from the shared list, so an earlier photo removed here is left out
                    // of imgs on submit.
                    mediaBeanList.remove(position);
                    adapter2.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * No extra work on resume; location updates keep running from onCreate until onDestroy.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Stops location callbacks to this activity before it is destroyed.
     */
    @Override
    protected void onDestroy() {
        TencentLocationManager.getInstance(this).removeUpdates(this);
        super.onDestroy();
    }

    /**
     * 查询身份
     */
    public void initIdentityOptions() {
        new ResponseProcess<IdentityOptions>(this, true) {
            @Override
            public void onResult(IdentityOptions identityOptions) {
                // Options are appended to the field list and handed to the picker; the loop
                // preselects the first option whose name equals identity, and with no match the
                // picker keeps its default.
                VerifyIdentityActivity.this.identityOptions.addAll(identityOptions.getIdentity());
                identityPickerView.setPicker(VerifyIdentityActivity.this.identityOptions);
                for (int i = 0; i < VerifyIdentityActivity.this.identityOptions.size(); i++) {
                    if (VerifyIdentityActivity.this.identityOptions.get(i).getName().equals(identity)) {
                        identityPickerView.setSelectOptions(i);
                        break;
                    }
                }
            }
        }.processResult(apiManager.getIdentityOptions(httpsUtil.setCommonParams(new HashMap<String, String>())));
    }

    /**
     * 打开相册
     */
    public void openGallery(int type) {
        // photoType tells onActivityResult which card slot the single picked image
        // (PictureConfig.CHOOSE_REQUEST) belongs to.
        photoType = type;
        // Single mode with one item, so onActivityResult reads only index 0 for card slots.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_Sina_style)
                .maxSelectNum(1) // 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// 显示大小
                .openClickSound(false)// 是否开启点击声音
                .minimumCompressSize(10)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 请求权限
     */
    public void requestPermission() {
        // Below API 23 no runtime request is made. On API 23+ only coarse location is checked; if
        // it is missing, all three permissions are requested with code 0 and the answer arrives in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (checkSelfPermission(permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, 0);
            } else {
                requestLocation();
            }
        }
        // Runs on every path, including while a permission request is still pending; on API 23+
        // with the permission held it follows the call in the else branch.
        requestLocation();
    }

    /**
     * 获取位置
     */
    public void requestLocation() {
        // Asks for updates every 1000 ms; a nonzero return from requestLocationUpdates means
        // registration failed and only a toast is shown.
        TencentLocationRequest locationRequest = TencentLocationRequest.create();
        locationRequest.setInterval(1000);
        TencentLocationManager locationManager = TencentLocationManager.getInstance(this);
        int result = locationManager.requestLocationUpdates(locationRequest, this);
        if (result != 0) {
            ShowToast.shortTime("获取定位失败");
        }
    }

    /**
     * For code 0 each granted entry is counted: the inner loop matches the entry with itself, so
     * with three distinct permissions num equals the number granted. Location starts only when all
     * are granted, e.g. 2 of 3 shows the dialog, whose button asks again. A cancelled request
     * gives empty arrays, so num 0 equals length 0 and location is started.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                int num = 0;
                for (int i = 0; i < permissions.length; i++) {
                    for (int j = 0; j < permissions.length; j++) {
                        if (permissions[j].equals(permissions[i])) {
                            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                                num++;
                            }
                        }
                    }
                }
                if (num == permissions.length) {
                    requestLocation();
                } else {
                    permissionDialog.show();
                    permissionDialog.setContent("温馨提示", "实名认证需获取到您的位置信息，请授权微模卡。", "去授权");
                    permissionDialog.setOnConfirmListener(new ConfirmDialog2.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            requestPermission();
                        }
                    });
                }
                break;
        }
    }

    /**
     * 校验
     *
     * @return
     */
    public boolean check() {
        // Fields are trimmed before testing, so a name of only spaces fails as empty.
        realName = etRealName.getText().toString().trim();
        if (realName == null || realName.equals("")) {
            ShowToast.shortTime("真实姓名不能为空");
            return false;
        }
        idnumber = etCardNum.getText().toString().trim();
        if (idnumber == null || idnumber.equals("")) {
            ShowToast.shortTime("身份证号不能为空");
            return false;
        }
        // Only length is checked: up to 20 characters of any kind pass.
        if (idnumber.length() > 20) {
            ShowToast.shortTime("身份证号不能大于20位");
            return false;
        }
        // Each card passes with either a new pick or a value kept from the earlier application.
        if (card1MediaBean == null && "".equals(img_sfzzm)) {
            ShowToast.shortTime("请上传身份证正面照");
            return false;
        }
        if (card2MediaBean == null && "".equals(img_sfzfm)) {
            ShowToast.shortTime("请上传身份证反面照");
            return false;
        }
        if (shouchiMediaBean == null && "".equals(img_scsfz)) {
            ShowToast.shortTime("请上传手持身份证照");
            return false;
        }
        if (shouchi2MediaBean == null && "".equals(img_sczt)) {
            ShowToast.shortTime("请上传手持字条照");
            return false;
        }
        // Any daily photo counts, whether new or kept from before.
        if (mediaBeanList.size() == 0) {
            ShowToast.shortTime("至少上传一张生活日常照");
            return false;
        }
        return true;
    }

    /**
     * 上传图片
     */
    public void uploadImages() {
        // Only local pictures, not type 2, need uploading.
        List<MediaBean> uploadList = new ArrayList<>();
        for (MediaBean item : mediaBeanList) {
            if (item.getType() != 2) {
                uploadList.add(item);
            }
        }
        // With nothing new to upload the form goes out straight away; the loading dialog shown by
        // onViewClicked is closed in submit's final callback.
        if (card1MediaBean == null && card2MediaBean == null && shouchiMediaBean == null && shouchi2MediaBean == null && uploadList.size() == 0) {
            submit();
        } else {
            totalCount = 0;
            uploadCount = 0;
            new ResponseProcess<QiniuTokenResult>(VerifyIdentityActivity.this, true) {
                @Override
                public void onResult(QiniuTokenResult qiniuTokenResult) {
                    // Uploads use HTTPS and zone0; each put passes a null key, so the storage
                    // service names the file and returns it as "key" in the response.
                    Configuration config = new Configuration.Builder()
                            .useHttps(true)
                            .zone(FixedZone.zone0)
                            .build();
                    UploadManager uploadManager = new UploadManager(config);
                    if (card1MediaBean != null) {
                        // totalCount is raised before each put. Example: new front card plus two
                        // new daily photos gives totalCount 3, and submit runs after the third
                        // successful callback.
                        totalCount++;
                        uploadManager.put(new File(card1MediaBean.getOriginalPath()), null, qiniuTokenResult.getUptoken(), new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                try {
                                    // A null response means the upload failed, so the count is not
                                    // raised and submit is not reached for this attempt.
                                    if (response == null) { uploadFailed(); return; }
                                    img_sfzzm = response.getString("key");
                                    uploadCount++;
                                    // submit runs only when the last expected upload has
                                    // completed. An upload whose response lacks "key" throws
                                    // JSONException, so uploadCount never reaches totalCount and
                                    // submit is never called for that attempt; the loading
                                    // dialog is closed instead.
                                    if (uploadCount == totalCount) {
                                        submit();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    uploadFailed();
                                }
                            }
                        }, null);
                    }
                    if (card2MediaBean != null) {
                        totalCount++;
                        uploadManager.put(new File(card2MediaBean.getOriginalPath()), null, qiniuTokenResult.getUptoken(), new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                try {
                                    if (response == null) { uploadFailed(); return; }
                                    img_sfzfm = response.getString("key");
                                    uploadCount++;
                                    if (uploadCount == totalCount) {
                                        submit();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    uploadFailed();
                                }
                            }
                        }, null);
                    }
                    if (shouchiMediaBean != null) {
                        totalCount++;
                        uploadManager.put(new File(shouchiMediaBean.getOriginalPath()), null, qiniuTokenResult.getUptoken(), new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                try {
                                    if (response == null) { uploadFailed(); return; }
                                    img_scsfz = response.getString("key");
                                    uploadCount++;
                                    if (uploadCount == totalCount) {
                                        submit();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    uploadFailed();
                                }
                            }
                        }, null);
                    }
                    if (shouchi2MediaBean != null) {
                        totalCount++;
                        uploadManager.put(new File(shouchi2MediaBean.getOriginalPath()), null, qiniuTokenResult.getUptoken(), new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                try {
                                    if (response == null) { uploadFailed(); return; }
                                    img_sczt = response.getString("key");
                                    uploadCount++;
                                    if (uploadCount == totalCount) {
                                        submit();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    uploadFailed();
                                }
                            }
                        }, null);
                    }
                    // Daily photos are added to the expected count after the card slots are
                    // counted.
                    totalCount = totalCount + uploadList.size();
                    if (uploadList.size() > 0) {
                        // Prefilled with empty strings so set at finalI works whatever order the
                        // callbacks finish in.
                        keys.clear();
                        for (int i = 0; i < uploadList.size(); i++) {
                            keys.add("");
                        }
                        for (int i = 0; i < uploadList.size(); i++) {
                            final int finalI = i;
                            uploadManager.put(new File(uploadList.get(i).getOriginalPath()), null, qiniuTokenResult.getUptoken(), new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject response) {
                                    try {
                                        if (response == null) { uploadFailed(); return; }
                                        keys.set(finalI, response.getString("key"));
                                        uploadCount++;
                                        if (uploadCount == totalCount) {
                                            submit();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        uploadFailed();
                                    }
                                }
                            }, null);
                        }
                    }
                }
            }.processResult(apiManager.getQiniuToken(httpsUtil.setCommonParams(new HashMap<String, String>())));
        }
    }

    /**
     * Closes the loading dialog and shows a toast; the counters are left as they are and the next
     * submit attempt resets them in uploadImages.
     */
    private void uploadFailed() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        ShowToast.shortTime("图片上传失败");
    }

    /**
     * 提交实名认证
     */
    public void submit() {
        // Kept keys come first, in grid order, followed by new keys in upload order, each ending
        // with a comma, e.g. "k1,k2,k3,".
        imgs = "";
        for (MediaBean item : mediaBeanList) {
            if (item.getType() == 2) {
                // imgs is cleared at the start of submit, so a retry does not repeat keys.
                imgs = imgs + item.getTitle() + ",";
            }
        }
        for (int i = 0; i < keys.size(); i++) {
            if (keys.get(i) != null) {
                imgs = imgs + keys.get(i) + ",";
            }
        }
        // A card value still starting with "http" is an unchanged earlier image URL and is sent as
        // empty.
        if (img_sfzzm.startsWith("http")) img_sfzzm = "";
        if (img_sfzfm.startsWith("http")) img_sfzfm = "";
        if (img_scsfz.startsWith("http")) img_scsfz = "";
        if (img_sczt.startsWith("http")) img_sczt = "";
        Map<String, String> params = new HashMap<>();
        params.put("realname", realName);
        params.put("idnumber", idnumber);
        params.put("identity", identity);
        params.put("img_sfzzm", img_sfzzm);
        params.put("img_sfzfm", img_sfzfm);
        params.put("img_scsfz", img_scsfz);
        params.put("img_sczt", img_sczt);
        params.put("imgs", imgs);
        // Coordinates from the latest location callback, or 0.0 if none has arrived.
        params.put("latitude", latitude + "");
        params.put("longitude", longitude + "");
        // After a successful save the status is fetched again, and only then does the result
        // screen open.
        new ResponseProcess<GeneralResult>(VerifyIdentityActivity.this, true) {
            @Override
            public void onResult(GeneralResult result) {
                new ResponseProcess<IdentityStatusInfo>(VerifyIdentityActivity.this, true) {
                    @Override
                    public void onResult(IdentityStatusInfo identityStatusInfo) {
                        // The loading dialog shown on submit is dismissed here on success (or by
                        // uploadFailed), before moving to the result screen with the latest status.
                        if (loadingDialog.isShowing()) {
                            // Dismissed only if still showing.
                            loadingDialog.dismiss();
                        }
                        // The new status goes to the result screen as JSON, and this screen
                        // finishes so Back does not return to the form.
                        Intent intent = new Intent(VerifyIdentityActivity.this, VerifyIdentityResultActivity.class);
                        intent.putExtra("statusInfo", new Gson().toJson(identityStatusInfo));
                        startActivity(intent);
                        VerifyIdentityActivity.this.finish();
                    }
                }.processResult(apiManager.getIdentityStatusInfo(httpsUtil.setCommonParams(new HashMap<String, String>())));
            }
        }.processResult(apiManager.saveNotAliRealname(httpsUtil.setCommonParams(params)));
    }

    /**
     * The submit dialog is closed later by submit's final callback or by uploadFailed. The
     * identity tap turns the status bar transparent while the picker is open. The first hint shows
     * the user's ID and today's date as the text for the handwritten note.
     */
    @OnClick({R.id.iv_back, R.id.iv_kefu, R.id.iv_card1, R.id.iv_card2, R.id.iv_shouchi, R.id.iv_shouchi2, R.id.tv_identity, R.id.tv_submit, R.id.iv_aq1, R.id.iv_aq2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                if (check()) {
                    loadingDialog.show();
                    uploadImages();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_kefu:
                goToKefu();
                break;
            case R.id.iv_card1:
                openGallery(TYPE_CARD1);
                break;
            case R.id.iv_card2:
                openGallery(TYPE_CARD2);
                break;
            case R.id.iv_shouchi:
                openGallery(TYPE_SHOUCHI);
                break;
            case R.id.iv_shouchi2:
                openGallery(TYPE_SHOUCHI2);
                break;
            case R.id.tv_identity:
                identityPickerView.show();
                setStatusBarColor(R.color.transparent_pikc);
                break;
            case R.id.iv_aq1:
                aqDialog1.show();
                aqDialog1.setContent("手持纸条拍照", "纸条上写 “ 微模卡ID：" + identityStatusInfo.getWrite_id() + " \n" + sdf.format(new Date()) + " ”", "我知道了");
                break;
            case R.id.iv_aq2:
                aqDialog2.show();
                aqDialog2.setContent("照片说明", "上传能体现身份的日常工作照片，摄影师请上传手持摄影器材照片", "我知道了");
                break;
        }
    }

    /**
     * 打开客服小程序
     */
    public void goToKefu() {
        // The listener is set again on each call; pressing sure launches the release build of the
        // mini program through the WeChat API and closes the dialog.
        confirmDialog.show();
        confirmDialog.setContext("温馨提示", "即将打开\"美影客服\"小程序\n");
        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序的原始id
                req.path = "";// 拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
                confirmDialog.dismiss();
            }
        });
    }

    /**
     * Each callback overwrites the coordinates kept for submit; the error code and reason
     * arguments are not read.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        latitude = tencentLocation.getLatitude();
        longitude = tencentLocation.getLongitude();
    }

    /**
     * Status changes need no action here.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    /**
     * Only RESULT_OK results are handled. On Android Q and later the picker's Q-specific path
     * becomes the original path, otherwise the plain path is used; that path is later opened as a
     * File for upload, and the compressed path is stored as the small thumbnail.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    MediaBean mediaBean = new MediaBean();
                    mediaBean.setBucketId("");
                    if (SdkVersionUtils.checkedAndroid_Q()) {
                        mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(0).getAndroidQToPath());
                    } else {
                        mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(0).getPath());
                    }
                    mediaBean.setThumbnailSmallPath(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                    mediaBean.setThumbnailBigPath(PictureSelector.obtainMultipleResult(data).get(0).getPath());
                    // A photoType that matches no slot leaves every card unchanged.
                    switch (photoType) {
                        case TYPE_CARD1:
                            card1MediaBean = mediaBean;
                            Glide.with(this).load(card1MediaBean.getOriginalPath()).into(ivCard1);
                            break;
                        case TYPE_CARD2:
                            card2MediaBean = mediaBean;
                            Glide.with(this).load(card2MediaBean.getOriginalPath()).into(ivCard2);
                            break;
                        case TYPE_SHOUCHI:
                            shouchiMediaBean = mediaBean;
                            Glide.with(this).load(shouchiMediaBean.getOriginalPath()).into(ivShouchi);
                            break;
                        case TYPE_SHOUCHI2:
                            shouchi2MediaBean = mediaBean;
                            Glide.with(this).load(shouchi2MediaBean.getOriginalPath()).into(ivShouchi2);
                            break;
                    }
                    break;
                case 189:
                    // Each picked photo is added to the end of the list and the grid is refreshed.
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        // Each result becomes a local item (type not set to 2), so uploadImages
                        // will upload it.
                        MediaBean mediaBean1 = new MediaBean();
                        mediaBean1.setBucketId("");
                        if (SdkVersionUtils.checkedAndroid_Q()) {
                            mediaBean1.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getAndroidQToPath());
                        } else {
                            mediaBean1.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        }
                        mediaBean1.setThumbnailSmallPath(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                        mediaBean1.setThumbnailBigPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        mediaBeanList.add(mediaBean1);
                        // The grid refresh runs once per added photo, on whichever adapter is
                        // attached for the current status.
                        if (identityStatusInfo.getData().getStatus() == VerifyIdentityResultActivity.TYPE_FAIL) {
                            adapter2.notifyDataSetChanged();
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }
    }
}
