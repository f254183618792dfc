/*
 * Runs the sign-up form: the user enters an intro text and a phone number and picks photos into a
 * three-column grid, then submits. The photo list `mediaBeanList` is shared by the adapter, the
 * picker result, the delete callback and the upload loop. Submitting first validates the fields.
 * It then requests an upload token and uploads each photo's compressed file. Once every photo has
 * returned a key, it joins the keys with commas and hands them through `mHandler` to `submit`,
 * which posts the form fields and the keys to the apply endpoint.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.ReleasePhotoAdapter;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.imagesutil.GlideEngine;
import com.valdevio.moka.view.dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 周刊报名
 */
public class SignUpActivity extends BaseActivity {

    @BindView(R.id.et_person)
    EditText etPerson;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private String introContent;
    private String contactPhone;

    private ReleasePhotoAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Backing list for the photo grid; the adapter holds the same instance, so every change here
     * must be followed by a notify call to redraw the grid.
     */
    private List<MediaBean> mediaBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    public void initView() {
        // Created here rather than at the field declaration, so it exists before `upload` shows it
        // and before `mHandler` dismisses it.
        loadingDialog = new LoadingDialog(this);
        adapter = new ReleasePhotoAdapter(this, mediaBeanList);
        gridLayoutManager = new GridLayoutManager(this, 3);
        adapter.setOnItemSettingsClickListener(new ReleasePhotoAdapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(int position) {
                //照片添加
                PictureSelector.create(SignUpActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_Sina_style)
                        .maxSelectNum(9 - mediaBeanList.size())
                        .minSelectNum(1).imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .isCamera(false)
                        .isZoomAnim(true)
                        .enableCrop(false)
                        .compress(true)
                        .synOrAsy(false)
                        .glideOverride(160, 160)
                        .openClickSound(false)
                        .minimumCompressSize(2 * 1024)
                        .forResult(PictureConfig.CHOOSE_REQUEST);

            }

            @Override
            public void onDeleteClick(int position) {
                // The position must index `mediaBeanList` directly, since the adapter was built on
                // this same list.
                mediaBeanList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        rvPhoto.setAdapter(adapter);
        rvPhoto.setLayoutManager(gridLayoutManager);
    }

    /**
     * Checks in a fixed order and stops at the first failure, showing one toast: empty intro, then
     * empty phone, then phone length, then no photos.
     */
    public boolean check() {
        introContent = etPerson.getText().toString().trim();
        if (introContent == null || "".equals(introContent)) {
            ShowToast.shortCenterTime(this, "请填写个人介绍");
            return false;
        }
        contactPhone = etPhone.getText().toString().trim();
        if (contactPhone == null || "".equals(contactPhone)) {
            ShowToast.shortCenterTime(this, "请填写手机号");
            return false;
        }

        // Only the character count is checked, so any 11-character input passes, e.g.
        // "12345678901".
        if (!(contactPhone.length() == 11)) {
            ShowToast.shortCenterTime(this, "请填写正确的手机号");
            return false;
        }
        if (mediaBeanList.size() == 0) {
            ShowToast.shortCenterTime(this, "请至少上传一张个人照片");
            return false;
        }

        return true;
    }


    /**
     * Shown by `upload` and dismissed only in `mHandler` after every photo has uploaded.
     */
    private LoadingDialog loadingDialog;
    /**
     * Created without an explicit Looper, so it is bound to the thread that builds the activity;
     * routing the final key string through it runs `submit` on that thread rather than in an
     * upload callback.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 carries the comma-joined key string as `obj`; it is the only message type
            // handled.
            if (msg.what == 1) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                submit(msg.obj.toString());
            }
        }
    };

    public void upload() {
        loadingDialog.show();
        // The token request carries no form fields, only the common parameters that
        // `setCommonParams` builds from this empty map.
        HashMap<String, String> totalMap = new HashMap<>();

        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> headMap = httpsUtil.setCommonParams(totalMap);

        new ResponseProcess<QiniuTokenResult>(this, true) {
            @Override
            public void onResult(QiniuTokenResult result) {
                // One empty placeholder per photo, so each upload callback can store its key at
                // its own index whatever order uploads finish in; an empty slot means that upload
                // has not yet succeeded.
                List<String> stringList = new ArrayList<>();
                for (int i = 0; i < mediaBeanList.size(); i++) {
                    stringList.add("");
                }
                Configuration config = new Configuration.Builder()
                        .useHttps(true)               // upload over https
                        .zone(FixedZone.zone0)
                        .build();
                UploadManager uploadManager = new UploadManager(config);
                // All uploads start at once with the same token, and each reads the file at the
                // compressed path set in `onActivityResult`.
                for (int i = 0; i < mediaBeanList.size(); i++) {
                    // Copies the loop index into an effectively final local so the callback can
                    // capture it.
                    int finalI = i;
                    uploadManager.put(new File(mediaBeanList.get(i).getThumbnailSmallPath()), null, result.getData().getUptoken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            //上传成功存key
                            String imgs = "";
                            try {
                                if (info != null && info.isOK() && response != null) {
                                    stringList.set(finalI, response.getString("key"));
                                    //全部上传完成后拼接成逗号分隔的字符串
                                    if (!stringList.contains("")) {
                                        for (int i = 0; i < stringList.size(); i++) {
                                            if (i == stringList.size() - 1) {
                                                imgs = imgs + stringList.get(i);
                                            } else {
                                                imgs = imgs + stringList.get(i) + ",";
                                            }
                                        }
                                        // Sends the joined keys to `mHandler` as message 1, which
                                        // dismisses the dialog and calls `submit`.
                                        mHandler.obtainMessage(1, imgs).sendToTarget();
                                    }

                                } else {
                                    Log.i("qiniu", "Upload Fail" + info.toString());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                    }, null);

                }

            }
        }.processResult(apiManager.getQiniuToken(headMap));
    }

    /**
     * 周刊报名接口
     */
    public void submit(String imgs) {
        // `img` receives the comma-separated upload keys, in the same order as the photos in the
        // grid.
        Map<String, String> params = new HashMap<String, String>();
        params.put("intro_content", introContent);
        params.put("contact", contactPhone);
        params.put("img", imgs);


        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        // The form fields go through `setCommonParams`, and the map it returns is what is sent to
        // the apply endpoint.
        Map<String, String> headMap = httpsUtil.setCommonParams(params);

        new ResponseProcess<GeneralResult>(SignUpActivity.this, false) {
            @Override
            public void onResult(GeneralResult object) {
                ShowToast.showSuccess(SignUpActivity.this, "报名提交成功");
            }
        }.processResult(apiManager.submitZhoukanApply(headMap));
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // Uploading starts only after validation passes; `check` also stores the trimmed
                // intro and phone text that `submit` later sends.
                if (check()) {
                    upload();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other result codes leave the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // PictureSelector.obtainMultipleResult is called again for each field on every
                    // pass through the loop. New beans are added to the end of the list, and the
                    // whole grid is refreshed after each one.
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        MediaBean bean = new MediaBean();
                        bean.setBucketId("");
                        // On Android Q and later the original path comes from `getAndroidQToPath`
                        // instead of `getPath`; the big thumbnail uses `getPath` on every version.
                        if (SdkVersionUtils.checkedAndroid_Q()) {
                            bean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getAndroidQToPath());
                        } else {
                            bean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        }
                        // The compressed path stored here is the file that `upload` sends, so this
                        // must be set for each picked image.
                        bean.setThumbnailSmallPath(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                        bean.setThumbnailBigPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        mediaBeanList.add(bean);
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

}
