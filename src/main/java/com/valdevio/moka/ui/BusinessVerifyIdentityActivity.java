/*
 * Collects enterprise verification data: company name, licence number, bank account, bank name,
 * contact, an optional invite code, a business-licence photo and the device location. onCreate
 * builds the dialogs, pre-fills the form from the "statusInfo" JSON when its status is -1, then
 * asks for permissions and starts Tencent location updates, which keep latitude and longitude
 * current. Picking a photo stores it in card2MediaBean. Submitting validates the form, uploads any
 * newly picked photo to Qiniu with a fetched token, and then posts the form. On success it fetches
 * the new status and opens the result screen with it.
 */
package com.valdevio.moka.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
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
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.CompanyResult;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.GlideEngine;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.ConfirmDialog;
import com.valdevio.moka.view.ConfirmDialog2;
import com.valdevio.moka.view.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 企业认证
 */
public class BusinessVerifyIdentityActivity extends BaseActivity implements TencentLocationListener {

    /**
     * Type tag for the licence image. uploadImages leaves items of this type out of
     * mediaBeanList's extra uploads.
     */
    public static final int TYPE_CARD2 = 0x0002;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_kefu)
    ImageView ivKefu;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.et_business)
    EditText etBusiness;
    @BindView(R.id.et_business_card_num)
    EditText etBusinessCardNum;
    @BindView(R.id.et_business_bank_num)
    EditText etBusinessBankNum;
    @BindView(R.id.et_business_bank_adr)
    EditText etBusinessBankAdr;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.iv_card2)
    ImageView ivCard2;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Images other than the licence. Each one is uploaded in uploadImages and its key is stored at
     * the same index in keys.
     */
    private List<MediaBean> mediaBeanList = new ArrayList<>();

    /**
     * Licence photo picked in this session. It is null until onActivityResult sets it, and while
     * it is null the pre-filled imgYyzz is used instead.
     */
    private MediaBean card2MediaBean;
    private String companyName;//	企业名称	N
    private String companyCode;//	企业营业执照号码
    private String bankNumber;//	企业开户行账号	N
    private String bankName;//	企业结算开户行	N
    private String contact;//	联系方式	N
    private String inviteCode;//	邀请码
    /**
     * Holds either the URL from the pre-filled data or the Qiniu key returned by an upload. submit
     * blanks values that start with "http", so an unchanged pre-filled image is sent as an empty
     * string.
     */
    private String imgYyzz;//	营业执照	N
    /**
     * Stays 0 until the first location callback. Each later callback overwrites it, so submit
     * sends the most recent fix.
     */
    private double latitude;//	纬度	N
    private double longitude;//	经度	N
    private ConfirmDialog confirmDialog;
    private LoadingDialog loadingDialog;
    private CompanyResult companyResult;
    private ConfirmDialog2 permissionDialog;

    /**
     * totalCount and uploadCount are reset before each upload round. Every completed upload raises
     * uploadCount, and the one that makes the two equal triggers submit.
     */
    private int totalCount = 0;//总上传的图片数量
    private int uploadCount = 0;//成功上传的数量
    /**
     * Pre-filled with one empty slot per extra upload, so completions arriving in any order write
     * to their own index.
     */
    private List<String> keys = new ArrayList<>();
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_verify_identity);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
        requestPermission();
    }

    /**
     * Only the coarse-location permission decides whether the system prompt is shown; when it is
     * shown, all three permissions are requested under request code 0. The answer arrives in
     * onRequestPermissionsResult.
     */
    public void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//如果 API level 是大于等于 23(Android 6.0) 时
            String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (checkSelfPermission(permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, 0);
            } else {
                requestLocation();
            }
        }
        requestLocation();
    }

    public void requestLocation() {
        // Asks for updates every 1000 ms with this activity as the listener, so fixes arrive in
        // onLocationChanged. A non-zero return means registration failed, and only a toast is
        // shown.
        TencentLocationRequest request = TencentLocationRequest.create().setInterval(1000);//可指定监听精度和间隔
        TencentLocationManager locationManager = TencentLocationManager.getInstance(this);
        int error = locationManager.requestLocationUpdates(request, this);
        if (error != 0) {
            ShowToast.shortTime("获取定位失败");
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                int grantSize = 0;
                // For each request i, the inner loop counts every entry whose name equals
                // permissions[i] while grantResults[i] is granted. With distinct names only j == i
                // matches, so grantSize is the number granted. For example, 3 requested and 2
                // granted gives 2 ≠ 3, so the dialog is shown. An empty result array gives 0 == 0,
                // so location is requested.
                for (int i = 0; i < permissions.length; i++) {//小循环，遍历分析请求的每一个权限
                    for (int j = 0; j < permissions.length; j++) {
                        if (permissions[j].equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            grantSize++;
                        }
                    }
                }
                if (grantSize == permissions.length) {//多个权限请求成功
                    requestLocation();

                } else {//只要有一个权限被拒绝
                    // The dialog cannot be cancelled by touch or back, so the only way out is
                    // confirming, which asks for the permissions again.
                    permissionDialog.show();
                    permissionDialog.setContent("温馨提示", "实名认证需获取到您的位置信息，请授权青柠。", "去授权");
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

    public void initView() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        confirmDialog = new ConfirmDialog(this);
        loadingDialog = new LoadingDialog(this);
        permissionDialog = new ConfirmDialog2(this);
        permissionDialog.setCanceledOnTouchOutside(false);
        permissionDialog.setCancelable(false);
        // The caller must pass "statusInfo" as CompanyResult JSON, because getData() is used
        // directly. A status of -1 fills every field and the licence preview from the earlier
        // submission, and keeps its image URL in imgYyzz.
        companyResult = new Gson().fromJson(getIntent().getStringExtra("statusInfo"), CompanyResult.class);
        if (companyResult.getData().getStatus() == -1) {
            etBusiness.setText(companyResult.getData().getCompany_name());
            etBusinessCardNum.setText(companyResult.getData().getCompany_code());
            etBusinessBankNum.setText(companyResult.getData().getBank_number());
            etBusinessBankAdr.setText(companyResult.getData().getBank_name());
            etPhone.setText(companyResult.getData().getContact());
            etCode.setText(companyResult.getData().getInvite_code());
            Glide.with(this).load(companyResult.getData().getImg_yyzz()).into(ivCard2);
            imgYyzz = companyResult.getData().getImg_yyzz();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_kefu, R.id.iv_card2, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_kefu:
                goToKefu();
                break;
            case R.id.iv_card2:
                openGallery(TYPE_CARD2);
                break;
            case R.id.tv_submit:
                if (check()) {
                    uploadImages();
                }
                break;
        }
    }

    public void goToKefu() {
        // Shows the confirm dialog. Only on confirm is the WeChat mini program launched, in its
        // release build, through the IWXAPI created in initView. The dialog is then dismissed.
        confirmDialog.show();
        confirmDialog.setContext("温馨提示", "即将打开\"星河客服\"小程序\n");
        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                req.path = "";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
                confirmDialog.dismiss();
            }
        });


    }

    /**
     * Opens the picker for exactly one compressed image, with the camera allowed. The selection
     * comes back to onActivityResult with request code 188. The type argument is not read here.
     */
    public void openGallery(int type) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(R.style.picture_Sina_style)// 主题样式设置 具体参考 values/styles
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)// 同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .openClickSound(false)// 是否开启点击声音 true or false
                .minimumCompressSize(10)// 小于10kb的图片不压缩
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * Trims and checks each required field in order, toasting the first empty one and storing the
     * values for submit. The invite code is read but may be empty. The licence passes if a new
     * photo was picked or a non-empty imgYyzz was pre-filled.
     */
    public boolean check() {
        boolean isOk = false;
        companyName = etBusiness.getText().toString().trim();
        if (null == companyName || "".equals(companyName)) {
            ShowToast.shortTime("企业名称不能为空");
        } else {
            companyCode = etBusinessCardNum.getText().toString().trim();
            if (null == companyCode || "".equals(companyCode)) {
                ShowToast.shortTime("企业营业执照编号不能为空");
            } else {
                bankNumber = etBusinessBankNum.getText().toString().trim();
                if (null == bankNumber || "".equals(bankNumber)) {
                    ShowToast.shortTime("企业开户行账号不能为空");
                } else {
                    bankName = etBusinessBankAdr.getText().toString().trim();
                    if (null == bankName || "".equals(bankName)) {
                        ShowToast.shortTime("企业开户行不能为空");
                    } else {
                        contact = etPhone.getText().toString().trim();
                        if (null == contact || "".equals(contact)) {
                            ShowToast.shortTime("联系方式不能为空");
                        } else {
                            inviteCode = etCode.getText().toString().trim();
                            if (null == card2MediaBean && (null == imgYyzz || "".equals(imgYyzz))) {
                                ShowToast.shortTime("请上传营业执照");
                            } else {
                                isOk = true;
                            }
                        }
                    }
                }
            }
        }
        return isOk;
    }

    public void uploadImages() {
        List<MediaBean> uploadList = new ArrayList<>();
        for (MediaBean item : mediaBeanList) {
            if (item.getType() != TYPE_CARD2) {
                uploadList.add(item);
            }
        }
        // With no new licence photo and no extra images there is nothing to upload, so the form is
        // sent with the current imgYyzz.
        if (null == card2MediaBean && uploadList.size() == 0) {
            submit();
        } else {
            totalCount = 0;
            uploadCount = 0;
            new ResponseProcess<QiniuTokenResult>(this, true) {
                @Override
                public void onResult(QiniuTokenResult result) {
                    // Uploads go over HTTPS to FixedZone.zone0, and every file uses the same
                    // token. Passing null as the key lets the server pick one, which is then read
                    // from the response's "key" field.
                    com.qiniu.android.storage.Configuration config = new com.qiniu.android.storage.Configuration.Builder()
                            .useHttps(true).zone(FixedZone.zone0).build();
                    UploadManager uploadManager = new UploadManager(config);
                    if (null != card2MediaBean) {
                        // totalCount is raised before each put. For a licence photo with no
                        // extras, totalCount is 1, the first completion makes uploadCount 1, and
                        // submit runs.
                        totalCount++;
                        uploadManager.put(new File(card2MediaBean.getOriginalPath()), null, result.getUptoken(), new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, org.json.JSONObject response) {
                                try {
                                    // If the response has no "key", the JSONException is only
                                    // printed. uploadCount then never reaches totalCount, and
                                    // submit is not called for this round.
                                    imgYyzz = response.getString("key");
                                    uploadCount++;
                                    if (uploadCount == totalCount) {
                                        //所有图片上传完成给二次提交接口
                                        submit();
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, null);
                    }
                    // Extras are added to totalCount after the licence upload has been started.
                    // With the licence plus 2 extras, totalCount becomes 3 and submit waits for
                    // three completions.
                    totalCount = totalCount + uploadList.size();
                    if (uploadList.size() > 0) {
                        keys.clear();
                        for (int i = 0; i < uploadList.size(); i++) {
                            keys.add("");
                        }
                        for (int i = 0; i < uploadList.size(); i++) {
                            final int finalI = i;
                            uploadManager.put(new File(uploadList.get(i).getOriginalPath()), null, result.getUptoken(), new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, org.json.JSONObject response) {
                                    try {
                                        keys.set(finalI, response.getString("key"));
                                        uploadCount++;
                                        if (uploadCount == totalCount) {
                                            //所有图片上传完成给二次提交接口
                                            submit();
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, null);
                        }
                    }
                }
            }.processResult(apiManager.getQiniuToken(s_id, APPConstants.versionName, "android"));
        }
    }

    public void submit() {
        // A value starting with "http" is the pre-filled URL rather than a new key, so it is sent
        // as an empty string.
        if (imgYyzz.startsWith("http")) {
            imgYyzz = "";
        }

        new ResponseProcess<CompanyResult>(this, true) {
            @Override
            public void onResult(CompanyResult result) {
                // Only status 1 leads to a second request for the current verification status.
                // That result is passed to BusinessVerifyIdentityResultActivity as JSON in the
                // same "statusInfo" extra this screen reads, and this screen is closed.
                if (result.getStatus() == 1) {
                    new ResponseProcess<CompanyResult>(BusinessVerifyIdentityActivity.this, false, "提交中") {
                        @Override
                        public void onResult(CompanyResult result) {
                            Intent intent = new Intent(BusinessVerifyIdentityActivity.this, BusinessVerifyIdentityResultActivity.class);
                            intent.putExtra("statusInfo", new Gson().toJson(result));
                            startActivity(intent);
                            finish();
                        }
                    }.processResult(apiManager.getRealcompanyIndex(s_id, APPConstants.versionName, "android"));
                } else {
                    ShowToast.shortTime(result.getMessage());
                }
            }
        }.processResult(apiManager.getEditRealcompany(s_id, APPConstants.versionName, "android", companyName, companyCode,
                    bankNumber, bankName, contact, inviteCode, imgYyzz, latitude, longitude));
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // The error code and reason parameters are not checked. Each callback simply overwrites
        // the stored coordinates.
        latitude = tencentLocation.getLatitude();
        longitude = tencentLocation.getLongitude();
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            MediaBean mediaBean;
            switch (requestCode) {
                case 188://相册
                    // Only the first selected item is used. On Android Q and later its
                    // getAndroidQToPath() is stored as the original path, otherwise getPath(). The
                    // compressed path becomes the small thumbnail. The stored path is what
                    // uploadImages sends and what the preview shows.
                    mediaBean = new MediaBean();
                    mediaBean.setBucketId("");
                    if (SdkVersionUtils.checkedAndroid_Q()) {
                        mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(0).getAndroidQToPath());
                    } else {
                        mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(0).getPath());
                    }
                    mediaBean.setThumbnailSmallPath(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                    mediaBean.setThumbnailBigPath(PictureSelector.obtainMultipleResult(data).get(0).getPath());
                    card2MediaBean = mediaBean;
                    Glide.with(this).load(card2MediaBean.getOriginalPath()).into(ivCard2);
                    break;
            }
        }
    }
}
