/*
 * Lets the user add a new work-experience entry or edit an existing one. An entry is a text
 * description plus up to nine photos, and the activity sends it to the server. The intent's "type"
 * extra picks the mode. With 1, which is also the default, the activity asks the server whether
 * adding is allowed. With any other value, it loads the entry named by the JSON in "statusInfo"
 * and fills the text box and photo grid from it. On save, check() validates the text, new photos
 * are uploaded to Qiniu storage, and the returned keys are joined with commas and sent with the
 * text, through submit() when adding or submitEdit() when editing. A text watcher and photo
 * deletions set isChange, which makes leaving ask for confirmation first.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.valdevio.moka.adapter.ReleasePhoto2Adapter;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.MokaEditInfo;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.entity.releaseInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.LayoutUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.TextUtils;
import com.valdevio.moka.utils.imagesutil.GlideEngine;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Photo state lives in mediaBeanList, which is shared by the grid adapter, the picker result and
 * both upload paths. Type 1 items come from the picker and carry no key. Type 2 items come from
 * the server with their storage key kept in bucketId.
 */
public class ReleaseActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.scroll)
    ScrollView scroll;
    private ReleasePhoto2Adapter adapter;
    private GridLayoutManager gridLayoutManager;
    private List<MediaBean> mediaBeanList = new ArrayList<>();

    /**
     * Storage keys that uploadImages() collects in the order they become known: keys of photos
     * already on the server first, during the loop, then keys of new uploads as each one finishes.
     * submitEdit() joins them.
     */
    private List<String> keys = new ArrayList<>();
    /**
     * In edit mode this first holds the text loaded from the server, which the text watcher
     * compares against. check() then replaces it with the trimmed, formatted text that is actually
     * submitted.
     */
    private String content;
    /**
     * Comma-joined key string sent by submitEdit(). uploadImages() resets it to empty so that a
     * second save does not append to the first.
     */
    private String imgs = "";
    /**
     * totalCount is the number of photos in the current edit save, and uploadCount is how many are
     * accounted for so far. submitEdit() runs when the two become equal, so a failed upload leaves
     * them unequal and nothing is sent.
     */
    private int totalCount = 0;
    private int uploadCount = 0;
    /**
     * 1 means add mode and any other value means edit mode. It is read from the intent with 1 as
     * the default.
     */
    private int type;
    private MokaEditInfo.DataBean.WorkexpBean workexpBeans;

    /**
     * True once the text differs from its starting value or a photo was deleted. The back icon and
     * the back key then ask before finishing.
     */
    private boolean isChange = false;
    /**
     * Id of the edited entry. It is set only in edit mode and is sent by submitEdit() and
     * delete().
     */
    private String itemId;

    private ConfirmDialog confirmDialog;

    private LoadingDialog loadingDialog;

    @BindView(R.id.tv_status2_title)
    TextView tvStatus2Title;
    @BindView(R.id.tv_status2_content)
    TextView tvStatus2Content;
    @BindView(R.id.tv_status2_btn)
    TextView tvStatus2Btn;
    @BindView(R.id.iv_state2_icon)
    ImageView ivState2Icon;
    @BindView(R.id.ll_status2)
    LinearLayout llStatus2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release);
        // Views must be bound before initView(), which uses them right away.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    public void initView() {
        LayoutUtil.setLayout(this,ivState2Icon,2,R.mipmap.icon_no_permission);
        ivBack.setImageResource(R.mipmap.cancle);
        tvFabu.setText("保存");
        type = getIntent().getIntExtra("type", 1);
        confirmDialog = new ConfirmDialog(this);
        if (type == 1) {
            tvTitle.setText("添加经历");
            tvDelete.setVisibility(View.GONE);
            etContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    etContent.removeTextChangedListener(this);
                    // In add mode any non-empty text counts as a change, and clearing the box back
                    // to empty resets the flag.
                    if (!s.toString().equals("")) {
                        Log.e("isSave", s.toString());
                        isSave();

                    }else {
                        isChange = false;
                    }
                    etContent.addTextChangedListener(this);
                }
            });
            Map<String, String> params = new HashMap<>();
            if (httpsUtil == null) httpsUtil = new HttpsUtil();
            params = httpsUtil.setCommonParams(params);
            new ResponseProcess<GeneralResult>(ReleaseActivity.this,true) {
                @Override
                public void onResult(GeneralResult result) {
                    // Status 2 means adding is not allowed. The form is hidden, and the status
                    // panel shows the server's message without its button.
                    if (result.getStatus() == 2){
                        llStatus2.setVisibility(View.VISIBLE);
                        scroll.setVisibility(View.GONE);
                        tvStatus2Btn.setVisibility(View.GONE);
                        tvStatus2Content.setText(result.getMessage());
                    }else {
                        llStatus2.setVisibility(View.GONE);
                        scroll.setVisibility(View.VISIBLE);
                    }
                }
            }.processResult(apiManager.getAddWorkexpindex(params));
        } else {

            // The entry passed in as JSON supplies only the item id. The text and images come from
            // the fetch below.
            workexpBeans = new Gson().fromJson(getIntent().getStringExtra("statusInfo"), new TypeToken<MokaEditInfo.DataBean.WorkexpBean>() {
            }.getType());
            tvTitle.setText("编辑经历");
            tvDelete.setVisibility(View.VISIBLE);
            itemId = workexpBeans.getItem_id();
            Map<String, String> params = new HashMap<>();
            params.put("item_id", itemId);
            if (httpsUtil == null) httpsUtil = new HttpsUtil();
            params = httpsUtil.setCommonParams(params);
            new ResponseProcess<releaseInfo>(ReleaseActivity.this,true) {
                @Override
                public void onResult(releaseInfo result) {
                    mediaBeanList.clear();
                    // content is set before the text box, so the watcher fired by setText finds
                    // the text equal to content and keeps isChange false.
                    content = result.getData().getContent();
                    etContent.setText(result.getData().getContent());
                    for (int i = 0; i < result.getData().getImgurl().size(); i++) {
                        MediaBean mediaBean = new MediaBean();
                        // Type 2 marks a photo already stored on the server. Its key goes in
                        // bucketId, which lets uploadImages() reuse it instead of uploading again,
                        // and the small url becomes the thumbnail.
                        mediaBean.setType(2);
                        mediaBean.setOriginalPath(result.getData().getImgurl().get(i).getBigurl());
                        mediaBean.setThumbnailSmallPath(result.getData().getImgurl().get(i).getUrl());
                        mediaBean.setBucketId(result.getData().getImgurl().get(i).getKey());
                        mediaBeanList.add(mediaBean);
                    }
                    adapter.notifyDataSetChanged();
                }
            }.processResult(apiManager.getWorkexpItem(params));

            etContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    etContent.removeTextChangedListener(this);
                    // In edit mode a change means differing from the loaded text, so typing a
                    // character and deleting it again clears the flag.
                    if (!s.toString().equals(content)) {
                        Log.e("isSave", s.toString());

                        isSave();
                    }else {
                        isChange = false;
                    }
                    etContent.addTextChangedListener(this);
                }
            });
        }

        loadingDialog = new LoadingDialog(this);
        adapter = new ReleasePhoto2Adapter(this, mediaBeanList);
        // Three photos per row.
        gridLayoutManager = new GridLayoutManager(this, 3);
        rvPhoto.setAdapter(adapter);
        rvPhoto.setLayoutManager(gridLayoutManager);
        adapter.setOnItemSettingsClickListener(new ReleasePhoto2Adapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(int position) {

                // Opens the multi-select image picker. The chosen images come back in
                // onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(ReleaseActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_Sina_style)
                        .maxSelectNum(9 - mediaBeanList.size())
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .isCamera(false)
                        .isZoomAnim(true)
                        .enableCrop(false)
                        .compress(true)
                        .synOrAsy(false)
                        .glideOverride(160, 160)
                        .openClickSound(false)
                        .minimumCompressSize(2048)
                        .forResult(PictureConfig.CHOOSE_REQUEST);

            }

            @Override
            public void onDeleteClick(int position) {
                // Deleting a photo marks the form changed in either mode.
                isSave();
                mediaBeanList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 检查提交
     */
    public boolean check() {
        // Length is counted after trimming and TextUtils.StringFormat, so surrounding spaces do
        // not count toward the six-character minimum. A rejected text leaves the save button
        // clickable.
        content = etContent.getText().toString().trim();

        content = TextUtils.StringFormat(content);
        if (content.length() < 6) {
            ShowToast.shortCenterTime(this, "至少输入6个字的描述");
            return false;
        }

        // Once the check passes, the save button is made unclickable, so a second tap cannot send
        // the entry again. The submit callbacks, or a failed upload, set it clickable again.
        tvFabu.setClickable(false);

        return true;
    }

    @OnClick({R.id.iv_back, R.id.tv_fabu, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:

                // Leaving with unsaved changes goes through back()'s confirmation; otherwise the
                // activity finishes at once.
                if (isChange){
                    back();

                }else {
                    finish();
                }

                break;
            case R.id.tv_delete:
                confirmDialog.show();
                confirmDialog.setContext("温馨提示", "确定要删除这条经历吗", "取消", "确定");
                confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onSure() {
                        confirmDialog.dismiss();
                        delete(itemId);
                    }
                });

                break;
            case R.id.tv_fabu:

                if (check()) {
                    // Add mode uploads every photo under one token and then calls submit(). Edit
                    // mode reuses photos that already have a key and then calls submitEdit().
                    if (type == 1) {
                        upload();
                    } else {
                        uploadImages();
                    }
                }
                break;

        }
    }

    public void isSave() {
        isChange = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (isChange){
                    back();

                }else {
                    finish();
                }
                break;
            default:
                // Every key other than back keeps the default handling.
                return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    /**
     * Shows a confirmation dialog whose confirm button is the only path here that finishes the
     * activity.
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

    /**
     * Builds the key list for an edit save. A photo with a key in bucketId counts as done at once.
     * A photo without one gets its own token request and an upload of its compressed file, and
     * counts only on success. Example: [new A, stored K1, new B] gives K1 first, then A's and B's
     * keys in the order their uploads finish, and submitEdit() runs when the count reaches 3.
     */
    public void uploadImages() {
        // 批量上传到七牛云

        //先清空
        keys.clear();
        uploadCount = 0;
        imgs = "";
        // The callbacks index into this copy, so later changes to mediaBeanList do not shift which
        // file a callback reads.
        List<MediaBean> uploadList = new ArrayList<>();
        uploadList.clear();
        for (MediaBean mediaBean : mediaBeanList) {

            uploadList.add(mediaBean);
        }
        totalCount = uploadList.size();
        // With no photos, the entry is saved at once with an empty image string.
        if (uploadList.size() == 0) {
            submitEdit();
        } else if (uploadList.size() > 0) {
            for (int i = 0; i < uploadList.size(); i++) {
                // No key means a photo picked on this device that has not been uploaded yet.
                if (uploadList.get(i).getBucketId() == null || "".equals(uploadList.get(i).getBucketId())) {
                    Map<String, String> params = new HashMap<>();
                    if (httpsUtil == null) httpsUtil = new HttpsUtil();
                    params = httpsUtil.setCommonParams(params);
                    int finalI = i;
                    new ResponseProcess<QiniuTokenResult>(ReleaseActivity.this,false) {
                        @Override
                        public void onResult(QiniuTokenResult result) {
                            Configuration config = new Configuration.Builder()
                                    .useHttps(true)               // 是否使用 https 上传域名
                                    .zone(FixedZone.zone0)
                                    .build();
                            UploadManager uploadManager = new UploadManager(config);

                            // The compressed file set in onActivityResult is the one uploaded, and
                            // the key from the response is what gets saved.
                            uploadManager.put(new File(uploadList.get(finalI).getThumbnailSmallPath()), null, result.getData().getUptoken(), new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject response) {
                                    try {
                                        if (info != null && info.isOK() && response != null) {
                                            uploadCount++;
                                            Log.e("response", response.getString("key"));
                                            keys.add(response.getString("key"));

                                            // Only the callback that brings the count up to
                                            // totalCount sends the entry.
                                            if (totalCount == uploadCount) {

                                                submitEdit();
                                            }

                                        } else {
                                            // A failed upload is not counted, so submitEdit()
                                            // never runs for this save. The button is released so
                                            // the user can try again.
                                            tvFabu.setClickable(true);
                                            ShowToast.shortCenterTime(ReleaseActivity.this, "图片上传失败");
                                            Log.i("qiniu", "Upload Fail" + info.toString());
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, null);
                        }
                    }.processResult(apiManager.getQiniuToken(params));
                } else {
                    // For an already stored photo, the existing key is reused and counted with no
                    // network call. If every photo is stored, the last loop iteration sends the
                    // entry.
                    uploadCount++;
                    keys.add(uploadList.get(i).getBucketId());
                    if (totalCount == uploadCount) {
                        submitEdit();
                    }
                }
            }
        }
    }

    /**
     * 上传到七牛云
     */
    public void upload() {
        // Add-mode upload: a single token is fetched and used for all photos.
        if (mediaBeanList.size() > 0) {
            loadingDialog.show();
            Map<String, String> params = new HashMap<>();
            if (httpsUtil == null) httpsUtil = new HttpsUtil();
            params = httpsUtil.setCommonParams(params);
            new ResponseProcess<QiniuTokenResult>(ReleaseActivity.this,false) {
                @Override
                public void onResult(QiniuTokenResult result) {
                    // This local list has one empty slot per photo, so each key lands at its
                    // photo's index. The joined string therefore keeps grid order whatever order
                    // the uploads finish in.
                    List<String> keys = new ArrayList<>();
                    for (int i = 0; i < mediaBeanList.size(); i++) {
                        keys.add("");
                    }
                    Configuration config = new Configuration.Builder()
                            .useHttps(true)               // 是否使用 https 上传域名
                            .zone(FixedZone.zone0)
                            .build();
                    UploadManager uploadManager = new UploadManager(config);

                    for (int i = 0; i < mediaBeanList.size(); i++) {
                        int finalI = i;

                        uploadManager.put(new File(mediaBeanList.get(i).getThumbnailSmallPath()), null, result.getData().getUptoken(), new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                String imgs = "";
                                try {
                                    if (info != null && info.isOK() && response != null) {
                                        keys.set(finalI, response.getString("key"));

                                        // No empty slot left means every upload has succeeded.
                                        // Example: slots [k0, "", k2] wait, and when k1 arrives
                                        // the string becomes "k0,k1,k2".
                                        if (!keys.contains("")) {
                                            for (int i = 0; i < keys.size(); i++) {
                                                if (i == keys.size() - 1) {
                                                    imgs = imgs + keys.get(i);
                                                } else {
                                                    imgs = imgs + keys.get(i) + ",";
                                                }

                                            }

                                            // The joined string goes to mHandler as message 1,
                                            // which closes the loading dialog and calls submit().
                                            mHandler.obtainMessage(1, imgs).sendToTarget();

                                        }
                                    } else {
                                        // On a failed upload the loading dialog closes and the
                                        // button is released. That photo's slot stays empty, so
                                        // this attempt never submits.
                                        if (loadingDialog.isShowing()) {
                                            loadingDialog.dismiss();
                                        }
                                        tvFabu.setClickable(true);
                                        ShowToast.shortCenterTime(ReleaseActivity.this, "图片上传失败");
                                        Log.i("qiniu", "Upload Fail" + info.toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, null);
                    }
                }
            }.processResult(apiManager.getQiniuToken(params));
        } else {
            // With no photos, the entry is sent straight away with an empty image string.
            submit("");
        }
    }


    /**
     * Sends the add request with the text saved by check() and the comma-joined keys. The reply
     * releases the save button and closes the loading dialog whether or not the server accepted
     * the entry, and the activity stays open either way.
     */
    public void submit(String img) {

        Log.e("content", content + img);
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("img", img);
        if (httpsUtil == null) httpsUtil = new HttpsUtil();
        params = httpsUtil.setCommonParams(params);
        new ResponseProcess<GeneralResult>(ReleaseActivity.this,false) {
            @Override
            public void onResult(GeneralResult result) {
                tvFabu.setClickable(true);
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (result.getStatus() == 1) {
                    ShowToast.showSuccess(ReleaseActivity.this, "添加成功");
                } else {
                    ShowToast.shortCenterTime(ReleaseActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getAddWorkexp(params));

    }

    /**
     * Joins the keys with a trailing comma and then strips it: keys [a, b] give "a,b," and then
     * "a,b". With no keys, imgs stays empty and nothing is cut.
     */
    public void submitEdit() {
        for (int i = 0; i < keys.size(); i++) {
            imgs = imgs + keys.get(i) + ",";
        }
        if (!(imgs.isEmpty() || imgs.equals(""))) {
            imgs = imgs.substring(0, imgs.length() - 1);
        }
        Log.e("imgs", imgs);


        Map<String, String> params = new HashMap<>();
        params.put("item_id", itemId);
        params.put("content", content);
        params.put("img", imgs);
        if (httpsUtil == null) httpsUtil = new HttpsUtil();
        params = httpsUtil.setCommonParams(params);
        new ResponseProcess<GeneralResult>(ReleaseActivity.this,false) {
            @Override
            public void onResult(GeneralResult result) {
                tvFabu.setClickable(true);
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (result.getStatus() == 1) {
                    ShowToast.showSuccess(ReleaseActivity.this, "保存成功");
                } else {
                    ShowToast.shortCenterTime(ReleaseActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getSaveWorkexpItem(params));

    }

    /**
     * Asks the server to delete the entry named by itemId; the argument appears only in the log
     * line. The reply only shows a toast, and the activity stays open.
     */
    public void delete(String img) {

        Log.e("content", content + img);
        Map<String, String> params = new HashMap<>();
        params.put("item_id", itemId);
        if (httpsUtil == null) httpsUtil = new HttpsUtil();
        params = httpsUtil.setCommonParams(params);
        new ResponseProcess<GeneralResult>(ReleaseActivity.this,true) {
            @Override
            public void onResult(GeneralResult result) {

                if (result.getStatus() == 1) {
                    ShowToast.showSuccess(ReleaseActivity.this, "删除成功");
                } else {
                    ShowToast.shortCenterTime(ReleaseActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getDeleteWorkexpItem(params));

    }

    /**
     * Created along with the activity, so handleMessage runs on the looper of the thread that
     * built the activity. Only message 1 is acted on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

                submit(msg.obj.toString());
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the grid unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:

                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        MediaBean mediaBean = new MediaBean();
                        // Type 1 marks a newly picked photo. With no bucketId set, uploadImages()
                        // will upload it.
                        mediaBean.setType(1);
                        if (SdkVersionUtils.checkedAndroid_Q()) {//判断当前Sdk版本是否为Android10及以上
                            mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getAndroidQToPath());
                        } else {
                            mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        }
                        // The compressed copy is the file that both upload paths send.
                        mediaBean.setThumbnailSmallPath(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                        mediaBean.setThumbnailBigPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        mediaBeanList.add(mediaBean);
                    }
                    adapter.notifyDataSetChanged();

                    break;
            }
        }

    }
}
