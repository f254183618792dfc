/*
 * Lets the user compose a post of text, up to nine photos and an optional location, then publish
 * it. On creation it asks the server whether the user may post and shows either the editor or a
 * tip. Picked photos go into mediaBeanList, which the grid adapter shows; on send, each photo is
 * uploaded to Qiniu with its own token, the returned keys are kept in photo order, and submit
 * sends them with the text and location once every upload has succeeded. The location comes from
 * shared preferences on resume, or from a single Tencent location fix.
 */
package com.valdevio.moka.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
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
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.PhotoAdapter;
import com.valdevio.moka.adapter.ReleasePhotoAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.GzTagInfo;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.address.AddLocationActivity;
import com.valdevio.moka.utils.GlideEngine;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.ConfirmDialog2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReleaseDynamicActivity extends BaseActivity implements TencentLocationListener {


    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_sure)
    ImageView ivSure;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;

    /**
     * The adapter holds mediaBeanList itself, so adding or removing photos only needs a notify
     * call.
     */
    private ReleasePhotoAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Reused for the location-permission prompt shown after a refusal.
     */
    private ConfirmDialog2 permissionDialog;
    private TencentLocationManager locationManager;
    /**
     * The four location fields start empty and are overwritten from shared preferences in onResume
     * and by a location fix; all four are sent as they are in submit.
     */
    private String latitude = "";//纬度
    private String longitude = "";//经度
    private String address = "";//地址
    private String xAddress = "";//详细地址：xxx路xxx号
    private String content = "";
    /**
     * Stays null until the eligibility request returns status 1; the send click reads it.
     */
    private GzTagInfo gzTagInfo;
    private List<MediaBean> mediaBeanList = new ArrayList<>();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tip_content)
    TextView tvTipContent;
    @BindView(R.id.tv_tip_title)
    TextView tvTipTitle;
    @BindView(R.id.ll_shiming)
    LinearLayout llShiming;
    /**
     * One slot per photo, filled by position as each upload finishes, so the joined key list keeps
     * the photo order whatever the finishing order.
     */
    private List<String> keys = new ArrayList<>();
    /**
     * Comma-separated upload keys, built by submit.
     */
    private String imgs = "";
    /**
     * totalCount is the number of photos in this send and uploadCount the number of successful
     * uploads; submit runs when they become equal.
     */
    private int totalCount = 0;
    private int uploadCount = 0;
    @BindView(R.id.myscroll_view)
    ScrollView myscrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_dynamic);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    public void initView() {
        permissionDialog = new ConfirmDialog2(this);
        adapter = new ReleasePhotoAdapter(this, mediaBeanList);
        // Four photo columns.
        gridLayoutManager = new GridLayoutManager(this, 4);
        rvPhoto.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvPhoto.setAdapter(adapter);
        // This call replaces the non-scrolling linear manager set above, so the photos are laid
        // out by the four-column grid.
        rvPhoto.setLayoutManager(gridLayoutManager);

        adapter.setOnItemSettingsClickListener(new ReleasePhotoAdapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(int position) {
                // The picker is limited to the remaining slots: with 3 photos already chosen,
                // maxSelectNum is 9 - 3 = 6, so the post never holds more than nine.
                PictureSelector.create(ReleaseDynamicActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_Sina_style)
                        .maxSelectNum(9 - mediaBeanList.size())
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .enableCrop(false)
                        .compress(true)
                        .synOrAsy(true)
                        .glideOverride(160, 160)
                        .openClickSound(false)
                        .minimumCompressSize(10)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onDeleteClick(int position) {
                // Removes by adapter position, which matches the list index because the adapter
                // shows mediaBeanList directly.
                mediaBeanList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });

        // Asks the server whether this user may post; subable 1 shows the editor and send button,
        // any other value hides them and shows the server's tip instead.
        new ResponseProcess<GzTagInfo>(this) {
            @Override
            public void onResult(GzTagInfo info) {
                if (info.getStatus() == 1) {
                    gzTagInfo = info;
                    if (info.getData().getSubable() == 1) {
                        myscrollView.setVisibility(View.VISIBLE);
                        ivSure.setVisibility(View.VISIBLE);
                        llShiming.setVisibility(View.GONE);
                    } else {
                        myscrollView.setVisibility(View.GONE);
                        ivSure.setVisibility(View.GONE);
                        llShiming.setVisibility(View.VISIBLE);
                        tvTipTitle.setText(info.getData().getSubable_tip());
                    }
                } else {
                    // On a non-1 status gzTagInfo is not set, so only the message is shown.
                    ShowToast.shortTime(info.getMessage());
                }
            }
        }.processResult(apiManager.getAddindex(httpsUtil.setCommonParams(new HashMap<String, String>())));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Location values are reloaded from shared preferences each time the screen resumes, so a
        // place chosen on the location screen shows up here on return.
        address = SharedPreferenceUtil.getSharedStringData(this, "address");
        xAddress = SharedPreferenceUtil.getSharedStringData(this, "xAddress");
        latitude = SharedPreferenceUtil.getSharedStringData(this, "latitude");
        longitude = SharedPreferenceUtil.getSharedStringData(this, "longitude");
        // An empty address shows the prompt text in place of a location.
        if (!address.equals("")) {
            tvLocation.setText(address);
        } else {
            tvLocation.setText("添加位置，获得更多曝光");
        }
    }

    @OnClick({R.id.tv_save, R.id.iv_sure, R.id.ll_location, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_save://点击后直接退出
                finish();
                break;
            case R.id.iv_sure:
                // check disables the send button when it passes, which keeps a second tap from
                // starting a second upload run.
                if (check()) {
                    // Posting is checked again against the eligibility result before any upload
                    // starts.
                    if (gzTagInfo.getData().getSubable() == 1) {
                        uploadImages();
                    } else {
                        ShowToast.shortTime(gzTagInfo.getData().getSubable_tip());
                    }
                }
                break;
            case R.id.ll_location://定位
                // Opens the location picker; its choice is read back in onResume.
                Intent intent = new Intent(this, AddLocationActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public void uploadImages() {
        // Copies the current photos so that this run's indexes do not change if the user edits the
        // grid during uploads.
        List<MediaBean> uploadList = new ArrayList<>();
        uploadList.clear();
        // keys and the success count are reset for this run, and each photo gets an empty
        // placeholder key.
        keys.clear();
        uploadCount = 0;
        for (MediaBean mediaBean : mediaBeanList) {
            uploadList.add(mediaBean);
            keys.add("");
        }
        totalCount = uploadList.size();
        // A text-only post skips uploading and is submitted at once.
        if (uploadList.size() == 0) {
            submit();
        } else if (uploadList.size() > 0) {
            for (int i = 0; i < uploadList.size(); i++) {
                final int finalI = i;
                // One upload token is requested per photo, and that photo's upload starts only
                // once its token arrives.
                new ResponseProcess<QiniuTokenResult>(this, true) {
                    @Override
                    public void onResult(QiniuTokenResult qiniuTokenResult) {
                        // 设置https请求
                        Configuration config = new Configuration.Builder()
                                .useHttps(true)
                                .zone(FixedZone.zone0)
                                .build();
                        // The upload uses HTTPS and a fixed storage zone.
                        UploadManager uploadManager = new UploadManager(config);
                        Log.e("uploadList", uploadList.get(finalI).getOriginalPath());
                        // put is started from a separate thread, but the SDK delivers complete on the
                        // main thread, where keys and the shared counter are updated.
                        new Thread() {
                            @Override
                            public void run() {
                                // A null key is passed, and the key assigned by the service is
                                // read from the response's "key" field.
                                uploadManager.put(new File(uploadList.get(finalI).getOriginalPath()), null,
                                        qiniuTokenResult.getUptoken(), new UpCompletionHandler() {
                                            @Override
                                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                                try {
                                                    // A failed upload never increments uploadCount, so
                                                    // that post is not submitted; the send button is
                                                    // given back so the user can send again.
                                                    if (info.isOK()) {
                                                        Log.e("response===", response.getString("key"));
                                                        // Stores the key at this photo's own index, then
                                                        // counts the success; with 3 photos, submit runs on
                                                        // the third successful completion, whatever order
                                                        // they arrive in.
                                                        keys.set(finalI, response.getString("key"));
                                                        uploadCount++;
                                                        if (totalCount == uploadCount) {
                                                            submit();
                                                        }
                                                    } else {
                                                        // A failed upload re-enables the send button and
                                                        // shows an upload-failed toast.
                                                        ivSure.setClickable(true);
                                                        ShowToast.shortTime("图片上传失败");
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                    ivSure.setClickable(true);
                                                    ShowToast.shortTime("图片上传失败");
                                                }
                                            }
                                        }, null);
                            }
                        }.start();

                    }
                }.processResult(apiManager.getQiniuToken(httpsUtil.setCommonParams(new HashMap<String, String>())));
            }
        }
    }

    public void submit() {
        // The text is read at submit time, so edits made while uploads ran are included.
        content = etContent.getText().toString();
        // Joins the keys with commas and then drops the trailing one: keys "a" and "b" give "a,b,"
        // and then "a,b".
        for (int i = 0; i < keys.size(); i++) {
            imgs = imgs + keys.get(i) + ",";
        }
        if (!imgs.isEmpty() && !imgs.equals("")) {
            imgs = imgs.substring(0, imgs.length() - 1);
        }
        Log.e("imgs", imgs);
        new ResponseProcess<GeneralResult>(this, false, "发布中") {
            @Override
            public void onResult(GeneralResult generalResult) {
                // On success the button is re-enabled and the screen closes; otherwise the
                // server's message is shown.
                if (generalResult.getStatus() == 1) {
                    ivSure.setClickable(true);
                    ShowToast.shortTime("发布动态成功");
                    finish();
                } else {
                    ShowToast.shortTime(generalResult.getMessage());
                }
            }
        }.processResult(apiManager.getAddZuopin(httpsUtil.setCommonParams(Map.of("content", content, "img", imgs, "tag", "",
                "location_name", address, "address", xAddress, "longitude", longitude, "latitude", latitude))));
    }

    public void requestPermission() {
        // 6.0才用动态权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only coarse location is requested.
            String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
            // 检查是否有了权限
            if (this.checkSelfPermission(permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                // 没有授权，编写申请权限代码
                this.requestPermissions(permissions, 0);
            } else {
                // With the permission already held, the location is requested at once.
                requestLocation();
            }
        } else {
            // 6.0以下不需要动态注册权限
            requestLocation();
        }
    }

    public void requestLocation() {
        // Asks for updates every 1000 ms; onLocationChanged removes them after the first callback,
        // so only one fix is used.
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setInterval(1000);
        locationManager = TencentLocationManager.getInstance(this);
        // A non-zero return code means the request was not accepted, and the user sees a
        // location-failed toast.
        int error = locationManager.requestLocationUpdates(request, this);
        switch (error) {
            case 0:
                break;
            default:
                ShowToast.shortTime("获取定位失败");
                break;
        }
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // A failed fix also stops updates, so no further callbacks retry it.
        if (i != TencentLocation.ERROR_OK) {
            locationManager.removeUpdates(this);
            ShowToast.shortTime("获取定位失败");
            return;
        }
        // Coordinates are stored as strings because submit sends every field as a string.
        latitude = tencentLocation.getLatitude() + "";
        longitude = tencentLocation.getLongitude() + "";
        // The place name is shown on screen, and the full address is sent as the address field.
        address = tencentLocation.getName();
        xAddress = tencentLocation.getAddress();
        tvLocation.setText(address);
        //停止定位
        locationManager.removeUpdates(this);
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                // Counts granted results: with one permission that is granted the count is 1,
                // equal to the array length, so the location is requested; a refusal leaves it at
                // 0 and shows the dialog.
                int permissionCount = 0;
                for (int i = 0; i < permissions.length; i++) {
                    for (int j = 0; j < permissions.length; j++) {
                        if (permissions[j].equals(permissions[i])
                                && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            permissionCount++;
                        }
                    }
                }
                // 判断是否全部授权成功
                if (permissionCount == permissions.length) {
                    requestLocation();
                } else {
                    // Confirming the dialog goes back through requestPermission, which asks again
                    // or locates at once if permission has since been granted.
                    permissionDialog.show();
                    permissionDialog.setContent("温馨提示", "发布作品需获取到您的位置信息，请授权微模卡。", "去授权");
                    permissionDialog.setOnConfirmListener(new ConfirmDialog2.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            requestPermission();
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    public boolean check() {
        // A post needs at least a photo or some text; it is rejected only when both are empty.
        if (mediaBeanList.size() < 1 && etContent.getText().toString().equals("")) {
            ShowToast.shortTime("内容不能为空");
            return false;
        } else {
            ivSure.setClickable(false);
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks bring no data and are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Each picked item is turned into a MediaBean and appended after the photos
                    // already chosen.
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        MediaBean mediaBean = new MediaBean();
                        mediaBean.setBucketId("");
                        // On Android Q and later the original path comes from getAndroidQToPath,
                        // elsewhere from getPath; uploadImages reads this path.
                        if (SdkVersionUtils.checkedAndroid_Q()) {
                            mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getAndroidQToPath());
                        } else {
                            mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        }
                        // The small thumbnail uses the compressed file and the big one the picked
                        // file's path.
                        mediaBean.setThumbnailSmallPath(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                        mediaBean.setThumbnailBigPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        mediaBeanList.add(mediaBean);
                        // Refreshes the whole grid so the appended items are shown.
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }
}
