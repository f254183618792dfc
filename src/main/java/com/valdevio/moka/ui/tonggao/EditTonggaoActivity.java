/*
 * Lets a user edit an existing announcement's text and images and save it back to the server.
 * initView sets up the photo grid and the image picker, then getData loads the current content for
 * item_id and reveals the form, or a permission panel when the status is 2. Saving runs check,
 * then uploadImages, then submit: check validates the text and disables Save, uploadImages sends
 * only newly picked images to Qiniu with a freshly fetched token, and submit posts the kept server
 * keys plus the new upload keys. mediaBeanList is shared by the adapter, the picker callback and
 * both save steps, with type 2 marking images already on the server.
 */
package com.valdevio.moka.ui.tonggao;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.tonggao.FabuTonggaoPhotoAdapter;
import com.valdevio.moka.entity.EditTonggaoInfo;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.TextUtils;
import com.valdevio.moka.utils.imagesutil.GlideEngine;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundRectLayout;
import com.valdevio.moka.view.dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields below are filled by ButterKnife in onCreate; each id must exist in activity_edit_tonggao
 * or binding fails at startup.
 */
public class EditTonggaoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.tv_tonggao_content)
    TextView tvTonggaoContent;
    @BindView(R.id.et_tonggao_content)
    EditText etTonggaoContent;
    @BindView(R.id.rl_rect4)
    RoundRectLayout rlRect4;
    @BindView(R.id.tv_image_title)
    TextView tvImageTitle;
    @BindView(R.id.tv_image_tips)
    TextView tvImageTips;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.rl_rect5)
    RoundRectLayout rlRect5;
    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_title)
    TextView tvPermissionTitle;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    @BindView(R.id.ll_permission)
    LinearLayout llPermission;

    /**
     * Overwritten in initView by the intent extra, so it is null when that extra is absent, and
     * that value is what both the load and save requests send.
     */
    private String item_id = "";
    /**
     * Holds the server text after loading and the validated text during a save; submit sends this
     * field rather than reading the EditText, so check must run first.
     */
    private String content = "";

    private LoadingDialog loadingDialog;

    /**
     * Single list backing the grid adapter. Entries with type 2 came from the server and keep
     * their key in title; every other entry is a local pick waiting to be uploaded. Any change
     * must be followed by notifyDataSetChanged.
     */
    private List<MediaBean> mediaBeanList = new ArrayList<>();

    private GridLayoutManager gridLayoutManager;
    private FabuTonggaoPhotoAdapter adapter;

    /**
     * totalCount and uploadCount describe one upload batch; submit fires when the two become
     * equal.
     */
    private int totalCount = 0;
    private int uploadCount = 0;
    /**
     * Upload keys indexed by position in the batch, so their order matches pick order even when
     * uploads finish out of order.
     */
    private List<String> keys = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_tonggao);
        // Must follow setContentView, because binding looks views up in the inflated layout, and
        // precede initView, which uses the bound fields.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    private void initView() {

        item_id = getIntent().getStringExtra("item_id");

        loadingDialog = new LoadingDialog(this, "保存中...");

        tvTitle.setText("编辑通告");
        tvFabu.setText("保存");
        // Save, the notice and the form stay hidden until getData reports status 1, so nothing can
        // be saved before the current content has arrived.
        rlNotice.setVisibility(View.GONE);
        tvFabu.setVisibility(View.GONE);
        myscrollView.setVisibility(View.GONE);

        mediaBeanList.clear();

        adapter = new FabuTonggaoPhotoAdapter(this, mediaBeanList);
        gridLayoutManager = new GridLayoutManager(this, 3);
        rvPhoto.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvPhoto.setAdapter(adapter);
        rvPhoto.setLayoutManager(gridLayoutManager);
        adapter.setOnItemSettingsClickListener(new FabuTonggaoPhotoAdapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(int position) {
                // The selection cap is the free slots out of nine, e.g. with 4 images already
                // listed the picker allows up to 5 more. Picks are appended to the list, never
                // replacing existing entries.
                PictureSelector.create(EditTonggaoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_Sina_style)
                        .maxSelectNum(9 - mediaBeanList.size())
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(2)
                        .previewImage(true)
                        .isCamera(false)
                        .isZoomAnim(true)
                        .enableCrop(false)
                        .compress(true)
                        .synOrAsy(false)
                        .glideOverride(160, 160)
                        .openClickSound(false)
                        .minimumCompressSize(2048)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                for (int i = 0; i < result.size(); i++) {
                                    MediaBean mediaBean = new MediaBean();
                                    mediaBean.setBucketId("");
                                    // On Android Q and later the picker's copied path becomes the
                                    // original path; earlier versions use the plain path.
                                    if (SdkVersionUtils.checkedAndroid_Q()) {
                                        mediaBean.setOriginalPath(result.get(i).getAndroidQToPath());
                                    } else {
                                        mediaBean.setOriginalPath(result.get(i).getPath());
                                    }
                                    // This compressed path is the file uploadImages later sends,
                                    // not the original.
                                    mediaBean.setThumbnailSmallPath(result.get(i).getCompressPath());
                                    mediaBean.setThumbnailBigPath(result.get(i).getPath());
                                    mediaBeanList.add(mediaBean);
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }

            @Override
            public void onDeleteClick(int position) {
                // position indexes mediaBeanList directly because the adapter was built on this
                // same list.
                mediaBeanList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });

        getData();

    }

    private void getData() {
        Map<String, String> param = new HashMap<>();
        param.put("item_id", item_id);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> data = httpsUtil.setCommonParams(param);
        new ResponseProcess<EditTonggaoInfo>(EditTonggaoActivity.this, true, 1) {
            @Override
            public void onResult(EditTonggaoInfo info) {
                // Status 1 fills the form and shows it; status 2 shows the permission panel with
                // the server message and a button that finishes the activity; any other status
                // only shows a toast and leaves everything hidden.
                if (info.getStatus() == 1) {
                    tvNotice.setText(info.getData().getTip());
                    content = info.getData().getInfo().getContent();
                    etTonggaoContent.setText(content);
                    mediaBeanList.clear();
                    // Server images get type 2 with their key stored in title, which is how
                    // uploadImages skips them and submit re-sends their keys.
                    for (int i = 0; i < info.getData().getInfo().getImg_urls().size(); i++) {
                        MediaBean mediaBean = new MediaBean();
                        mediaBean.setType(2);
                        mediaBean.setOriginalPath(info.getData().getInfo().getImg_urls().get(i).getUrl());
                        mediaBean.setTitle(info.getData().getInfo().getImg_urls().get(i).getKey());
                        mediaBeanList.add(mediaBean);
                    }
                    adapter.notifyDataSetChanged();

                    rlNotice.setVisibility(View.VISIBLE);
                    tvFabu.setVisibility(View.VISIBLE);
                    myscrollView.setVisibility(View.VISIBLE);
                    llPermission.setVisibility(View.GONE);
                } else if (info.getStatus() == 2) {
                    tvPermissionContent.setText(info.getMessage());
                    tvPermissionButton.setText("返回");
                    rlNotice.setVisibility(View.GONE);
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                } else {
                    ShowToast.shortCenterTime(EditTonggaoActivity.this, info.getMessage());
                }
            }
        }.processResult(apiManager.getTonggaoBeforeEdit(data));
    }

    private void check() {
        // The text is trimmed and passed through StringFormat before the checks, so the limits
        // apply to the resulting string: 14 characters is rejected, 15 through 1000 are accepted.
        content = etTonggaoContent.getText().toString().trim();
        content = TextUtils.StringFormat(content);
        if (android.text.TextUtils.isEmpty(content)) {
            ShowToast.shortCenterTime(this, "通告描述不能为空");
            return;
        }
        if (content.length() < 15) {
            ShowToast.shortCenterTime(this, "至少输入15个字的通告描述");
            return;
        }
        if (content.length() > 1000) {
            ShowToast.shortCenterTime(this, "至多不超过1000字的通告描述");
            return;
        }
        // Replaces Save's click handler with a no-op so that repeat taps cannot start a second
        // save; the upload-failure branch and submit's response handler later install a handler
        // that calls check again.
        tvFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore further clicks while saving
            }
        });
        uploadImages();
    }

    public void uploadImages() {
        loadingDialog.show();
        // Only entries not of type 2 need uploading, e.g. 3 server images plus 2 new picks give an
        // upload list of 2.
        List<MediaBean> uploadList = new ArrayList<>();
        for (MediaBean mediaBean : mediaBeanList) {
            if (mediaBean.getType() != 2) {
                uploadList.add(mediaBean);
            }
        }
        if (uploadList.size() == 0) {
            // Clearing keys here means submit sends only the existing server keys.
            keys.clear();
            submit();
        } else {
            // Counters restart for each save so that an earlier batch cannot count toward this
            // one.
            totalCount = 0;
            uploadCount = 0;
            Map<String, String> param = new HashMap<>();
            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }
            Map<String, String> data = httpsUtil.setCommonParams(param);
            new ResponseProcess<QiniuTokenResult>(EditTonggaoActivity.this, false) {
                @Override
                public void onResult(QiniuTokenResult result) {
                    // Qiniu client over HTTPS in the fixed zone0; the token from getQiniuToken
                    // authorises every put in this batch.
                    Configuration configuration = new Configuration.Builder().useHttps(true).zone(FixedZone.zone0).build();
                    UploadManager uploadManager = new UploadManager(configuration);
                    if (uploadList.size() > 0) {
                        totalCount += uploadList.size();
                        keys.clear();
                        // One empty placeholder per image lets each completion callback write its
                        // own index with keys.set, whatever order the callbacks arrive in.
                        for (int i = 0; i < uploadList.size(); i++) {
                            keys.add("");
                        }
                        for (int i = 0; i < uploadList.size(); i++) {
                            int finalI = i;
                            // The key argument is null, so the stored key is read back from the
                            // response JSON on success.
                            uploadManager.put(new File(uploadList.get(i).getThumbnailSmallPath()), null, result.getData().getUptoken(), new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject response) {
                                    try {
                                        if (info != null && info.isOK() && response != null) {
                                            keys.set(finalI, response.getString("key"));
                                            uploadCount++;
                                            // submit runs only after every upload has succeeded. A
                                            // failed upload closes the loading dialog and restores
                                            // Save; uploadCount stays below totalCount, so submit
                                            // is not reached.
                                            if (uploadCount == totalCount) {
                                                submit();
                                            }
                                        } else {
                                            Log.i("qiniu", "Upload Fail" + info);
                                            if (loadingDialog.isShowing()) {
                                                loadingDialog.dismiss();
                                            }
                                            tvFabu.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    check();
                                                }
                                            });
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, null);
                        }
                    }
                }
            }.processResult(apiManager.getQiniuToken(data));
        }
    }

    private void submit() {
        // imgs is comma-joined with a trailing comma: server keys first in list order, then new
        // keys in upload order, e.g. two kept images and one upload give "a,b,k1,".
        String imgs = "";
        for (MediaBean mediaBean : mediaBeanList) {
            if (mediaBean.getType() == 2) {
                imgs += mediaBean.getTitle() + ",";
            }
        }
        // keys holds this save's upload batch, which is empty if nothing new was uploaded in
        // this save.
        for (int i = 0; i < keys.size(); i++) {
            if (keys.get(i) != null) {
                imgs += keys.get(i) + ",";
            }
        }
        // item_id, content and the joined image keys form the whole save request, together with
        // the common parameters added by setCommonParams.
        Map<String, String> param = new HashMap<>();
        param.put("item_id", item_id);
        param.put("content", content);
        param.put("img", imgs);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> data = httpsUtil.setCommonParams(param);
        new ResponseProcess<GeneralResult>(EditTonggaoActivity.this, false) {
            @Override
            public void onResult(GeneralResult result) {
                // Save is re-armed and the dialog closed on every response, success or not, before
                // the status chooses which toast to show.
                tvFabu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        check();
                    }
                });
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (result.getStatus() == 1) {
                    ShowToast.showSuccess(EditTonggaoActivity.this, "保存成功");
                } else {
                    ShowToast.shortCenterTime(EditTonggaoActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getTonggaoEdit(data));
    }


    /**
     * Back and the permission panel's button both just finish the activity, while Save starts the
     * check, upload and submit chain. Once check has replaced tvFabu's listener, this case no
     * longer receives Save taps.
     */
    @OnClick({R.id.iv_back,R.id.tv_fabu,R.id.tv_permission_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;
            case R.id.tv_fabu:

                check();

                break;
            case R.id.tv_permission_button:

                finish();

                break;
        }
    }
}
