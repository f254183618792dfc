/*
 * Lets the user add, replace, give a cover to or delete one profile video stored on the server. On
 * start it asks the server for the current video: if there is none, a local path from the
 * launching intent or the gallery is used; otherwise the remote video plays and its item id and
 * stored key are kept. Picks come back through onActivityResult under 190 (first video), 191
 * (replacement video) and CHOOSE_REQUEST (cover, which is sent to Qiniu at once into imgPath).
 * Saving needs tvSave to read "保存", a label that only the cover pick sets. upload() then reuses
 * videoKey, sends the replacement file as it is, or compresses the first video with Mp4Composer
 * before sending it, and getSaveIndexVideo finally posts the video key, cover key and item id.
 * isChange, set by isSave, makes back presses ask before leaving.
 */
package com.valdevio.moka.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.daasuu.mp4compose.composer.Mp4Composer;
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
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.MokaEditInfo;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.FileUtil;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.MediaCodecUtils;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.imagesutil.GlideEngine;
import com.valdevio.moka.view.MyJzvdStd;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.LoadingDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * httpsUtil and apiManager are inherited. Each request method here creates httpsUtil when it is
 * still null, adds the common parameters to its own map, and hands the API call to a
 * ResponseProcess whose onResult handles the reply.
 */
public class UpVideoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_video_player)
    LinearLayout llVideoPlayer;
    @BindView(R.id.video_player)
    MyJzvdStd videoPlayer;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.tv_select_bg)
    TextView tvSelectBg;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * Holds either a local file (from the intent extra or a 190 pick) or, in edit mode, the remote
     * URL. upload() reads it only in its compress branch, which runs when both videoKey and
     * videoNewPath are empty.
     */
    String videoPath = ""; // 选择的视频路径
    /**
     * Set only by a 191 pick. When it is not empty, upload() sends this file to Qiniu without
     * compression, and it takes precedence over videoKey.
     */
    private String videoNewPath = ""; // 选择的新视频路径
    /**
     * Holds the Qiniu key of the uploaded cover, filled by uploadImg and sent as "cover". It stays
     * empty until a cover upload succeeds.
     */
    private String imgPath = ""; // 图片路径
    /**
     * Server id of the saved video, taken from getGetIndexVideo. While it is empty, picks hide
     * tv_delete; a successful delete empties it again.
     */
    private String item_id = ""; // 视频ID
    /**
     * Sent as "video". In edit mode it holds the server's stored value, and after an upload it
     * holds the key from Qiniu's response. A non-empty value with an empty videoNewPath lets
     * upload() go straight to getSaveIndexVideo.
     */
    String videoKey = ""; // 上传成功视频的key
    private ConfirmDialog confirmDialog;
    /**
     * Set by isSave once a video or cover is picked or a path arrives with the intent. While it is
     * true, both the back icon and the back key go through back() for confirmation instead of
     * finishing; nothing here sets it back to false.
     */
    private boolean isChange = false;

    /**
     * Only its mediaPath is used here; the 191 branch sets it to the replacement video path.
     */
    private MediaCodecUtils mediaCodecUtils = new MediaCodecUtils();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_video);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    /**
     * Shown by upload() and uploadImg. Each success, failure and compression-abort path dismisses
     * it, but only if it is still showing.
     */
    LoadingDialog loadingDialog;

    /**
     * Asks the server for the current profile video, then lays out the screen in one of two modes
     * chosen by video_count.
     */
    private void getGetIndexVideo() {
        Map<String, String> params = new HashMap<>();
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> newParams = httpsUtil.setCommonParams(params);
        ResponseProcess<MokaEditInfo> responseProcess = new ResponseProcess<MokaEditInfo>(this, false) {
            @Override
            public void onResult(MokaEditInfo data) {
                // Any status other than 1 only shows the server's message, and the layout from
                // initView stays as it was.
                if (data.getStatus() == 1) {
                    // With no saved video, the path passed in by the launching activity decides
                    // the layout. A non-empty path is previewed at once and counts as a change,
                    // while an empty one leaves the pick placeholder showing.
                    if (data.getData().getVideo().getVideo_count() == 0) {
                        // 上传
                        llVideoPlayer.setVisibility(View.VISIBLE);
                        videoPlayer.setVisibility(View.GONE);
                        rlVideo.setVisibility(View.GONE);
                        videoPath = getIntent().getStringExtra("videoPath");
                        if (!videoPath.equals("")) {
                            isSave();
                            videoPlayer.setUp(videoPath, "", JzvdStd.SCREEN_NORMAL);
                            Glide.with(UpVideoActivity.this).load(Uri.fromFile(new File(videoPath))).into(videoPlayer.thumbImageView);
                            llVideoPlayer.setVisibility(View.GONE);
                            videoPlayer.setVisibility(View.VISIBLE);
                            rlVideo.setVisibility(View.VISIBLE);
                            // No server item exists yet, so there is nothing to delete.
                            tvDelete.setVisibility(View.GONE);
                        } else {
                            llVideoPlayer.setVisibility(View.VISIBLE);
                            videoPlayer.setVisibility(View.GONE);
                            rlVideo.setVisibility(View.GONE);
                        }
                        tvSave.setVisibility(View.VISIBLE);
                        // With this label, a tap on tvSave opens the cover picker instead of
                        // saving.
                        tvSave.setText("设置视频封面");
                    } else {
                        // 修改
                        llVideoPlayer.setVisibility(View.GONE);
                        // Edit mode shows the remote video and its server cover as the thumbnail.
                        videoPlayer.setVisibility(View.VISIBLE);
                        rlVideo.setVisibility(View.VISIBLE);
                        videoPlayer.setUp(data.getData().getVideo().getVideo_url(), "", JzvdStd.SCREEN_NORMAL);
                        Glide.with(UpVideoActivity.this).load(data.getData().getVideo().getCover_url()).into(videoPlayer.thumbImageView);
                        // Keeping the item id, URL and stored key lets upload() save the same
                        // video again with only a new cover, and lets getDeleteIndexVideo know
                        // which item to remove.
                        item_id = data.getData().getVideo().getItem_id();
                        videoPath = data.getData().getVideo().getVideo_url();
                        videoKey = data.getData().getVideo().getVideo();
                        // tvSave stays hidden until a new video or cover is picked.
                        tvSave.setVisibility(View.GONE);
                    }
                } else {
                    ShowToast.shortCenterTime(UpVideoActivity.this, data.getMessage());
                }
            }
        };
        responseProcess.processResult(apiManager.getGetIndexVideo(newParams));

    }


    private void initView() {
        loadingDialog = new LoadingDialog(this);
        confirmDialog = new ConfirmDialog(this);
        tvSave.setVisibility(View.GONE);
        getGetIndexVideo();

        int margins = 15;
        // Copies the player's current layout params so that only width, height and margins change.
        RelativeLayout.LayoutParams mInnerWith = new RelativeLayout.LayoutParams(videoPlayer.getLayoutParams());
        mInnerWith.width = DensityUtil.getScreenWidth(UpVideoActivity.this) - DensityUtil.dip2px(UpVideoActivity.this, margins * 2);//除去左右的边距
        // The height keeps 16:9. For example, with a 1080 px screen and dip2px(30) giving 90 px,
        // the width is 990 and the height is 9 * 990 / 16 = 556 after integer division.
        mInnerWith.height = 9 * (DensityUtil.getScreenWidth(UpVideoActivity.this) - DensityUtil.dip2px(UpVideoActivity.this, margins * 2)) / 16;
        // A 15 dp margin on each side matches the 30 dp taken off the width above.
        mInnerWith.setMargins(DensityUtil.dip2px(UpVideoActivity.this, margins), DensityUtil.dip2px(UpVideoActivity.this, margins), DensityUtil.dip2px(UpVideoActivity.this, margins), DensityUtil.dip2px(UpVideoActivity.this, margins));
        videoPlayer.setLayoutParams(mInnerWith);
    }

    @OnClick({R.id.iv_back, R.id.ll_video_player, R.id.tv_select_bg, R.id.tv_change, R.id.tv_delete, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (isChange) {
                    back();
                } else {
                    finish();
                }
                break;
            case R.id.ll_video_player:
                // Request code 190 marks a first video, which upload() later compresses before
                // sending. The picker allows exactly one video of 5 to 180 seconds.
                PictureSelector.create(UpVideoActivity.this).openGallery(PictureMimeType.ofVideo())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_Sina_style)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .previewVideo(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .compress(true)
                        .synOrAsy(false)
                        .openClickSound(false)
                        .videoMaxSecond(180)
                        .videoMinSecond(5)
                        .videoQuality(1)
                        .recordVideoSecond(180)
                        .forResult(190);
                break;
            case R.id.tv_select_bg:
                setVideoBg();
                break;
            case R.id.tv_change:
                // Same picker as above but with code 191. The result becomes videoNewPath, which
                // upload() sends without compressing.
                PictureSelector.create(UpVideoActivity.this).openGallery(PictureMimeType.ofVideo())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_Sina_style)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .previewVideo(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .compress(true)
                        .synOrAsy(false)
                        .openClickSound(false)
                        .videoMaxSecond(180)
                        .videoMinSecond(5)
                        .videoQuality(1)
                        .recordVideoSecond(180)
                        .forResult(191);
                break;
            case R.id.tv_delete:
                // Deletion runs only after the user confirms. The listener is set on the shared
                // confirmDialog at each tap because back() sets its own listener on the same
                // dialog.
                confirmDialog.show();
                confirmDialog.setContext("温馨提示", "确定要删除形象视频吗", "取消", "确定");
                confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onSure() {
                        confirmDialog.dismiss();
                        getDeleteIndexVideo();
                    }
                });
                break;
            case R.id.tv_save:
                // The label acts as the state switch: "保存" saves, and any other label opens the
                // cover picker.
                if (tvSave.getText().equals("保存")) {
                    // check() refuses when no video is loaded and otherwise disables tvSave before
                    // the upload starts.
                    if (check()) {
                        upload();
                    }
                } else {
                    setVideoBg();
                }
                break;
        }
    }

    /**
     * Marks unsaved work and shows tvSave; callers set the label themselves.
     */
    public void isSave() {
        isChange = true;
        tvSave.setVisibility(View.VISIBLE);
    }

    // 按手机自带返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here without calling super, so it follows the same isChange rule
        // as the back icon.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (isChange) {
                    back();
                } else {
                    finish();
                }
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    /**
     * Finishing happens only in onSure; otherwise the screen stays as it is.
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
     * The picked image returns to onActivityResult under CHOOSE_REQUEST, which uploads its
     * compressed copy at once and relabels tvSave "保存".
     */
    public void setVideoBg() {
        // The CHOOSE_REQUEST pick crops a cover at a fixed 16:9, the same ratio as the player.
        PictureSelector.create(UpVideoActivity.this).openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_Sina_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(false)
                .glideOverride(160, 160)
                .openClickSound(false)
                .minimumCompressSize(2048)
                .withAspectRatio(16, 9)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Blocks saving while the empty "pick a video" placeholder is visible. On success it also
     * makes tvSave unclickable so the upload cannot start twice until the compression or upload
     * fails, the compression is canceled, or getSaveIndexVideo answers.
     */
    public boolean check() {
        // The placeholder is visible when no video is loaded: either there is no saved video and
        // no intent path, or a delete has just succeeded.
        if (llVideoPlayer.getVisibility() == View.VISIBLE) {
            ShowToast.shortCenterTime(this, "请上传形象视频");
            return false;
        }
        // The listener passes taps to onViewClicked, and setClickable(false) keeps repeated taps
        // from doing anything until the compression or upload fails, the compression is canceled,
        // or getSaveIndexVideo answers.
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        tvSave.setClickable(false);
        return true;
    }

    /**
     * Fetches a Qiniu upload token, then uploads the cover file. The key reaches the server only
     * later, when getSaveIndexVideo sends imgPath.
     */
    public void uploadImg(Object ImageFile) {
        loadingDialog.show();
        Map<String, String> params = new HashMap<>();
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> newParams = httpsUtil.setCommonParams(params);
        ResponseProcess<QiniuTokenResult> responseProcess = new ResponseProcess<QiniuTokenResult>(this, true) {
            @Override
            public void onResult(QiniuTokenResult data) {
                // Each upload builds its own HTTPS UploadManager fixed to FixedZone.zone0, as
                // upload() does as well.
                Configuration config = new Configuration.Builder().useHttps(true).zone(FixedZone.zone0).build();
                UploadManager uploadManager = new UploadManager(config);
                // The caller passes a File, so String.valueOf gives back its path.
                File file = new File(String.valueOf(ImageFile));
                // The key passed in is null, and the key actually stored is read back from the
                // response's "key" field.
                uploadManager.put(file, null, data.getData().getUptoken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {

                        try {
                            if (info != null && info.isOK() && response != null) {
                                if (loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                // Showing tvSave here lets the user save once the cover key is
                                // known.
                                imgPath = response.getString("key");
                                tvSave.setVisibility(View.VISIBLE);
                            } else {
                                // When the upload fails imgPath keeps its earlier value.
                                Log.i("qiniu", "Upload Fail" + info.toString());
                                //如果失败，这里可以把info信息上报自己的服务器，便于后面分析上传错误原因
                                if (loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                            }
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                    }
                }, null);
            }
        };
        responseProcess.processResult(apiManager.getQiniuToken(newParams));
    }

    /**
     * The last compression started by upload(). It is kept in a field so that onStop and onDestroy
     * can cancel it.
     */
    Mp4Composer mp4Composer;

    public void upload() {
        // The dialog stays up until the upload, compression or save answers, and each of those
        // ending paths dismisses it.
        loadingDialog.show();
        // Routing works like this. A replacement file in videoNewPath is uploaded as it is.
        // Otherwise, an existing videoKey needs no upload. Otherwise, the first video in videoPath
        // is compressed first. For example, edit mode with only a new cover has videoKey set and
        // videoNewPath empty, so it goes straight to getSaveIndexVideo.
        if (!TextUtils.isEmpty(videoKey) || !TextUtils.isEmpty(videoNewPath)) {
            if (TextUtils.isEmpty(videoNewPath)) {
                getSaveIndexVideo();
            } else {
                // 直接使用用户相册内的视频
                Map<String, String> params = new HashMap<>();
                if (httpsUtil == null) {
                    httpsUtil = new HttpsUtil();
                }
                Map<String, String> newParams = httpsUtil.setCommonParams(params);
                ResponseProcess<QiniuTokenResult> responseProcess = new ResponseProcess<QiniuTokenResult>(this, false) {
                    @Override
                    public void onResult(QiniuTokenResult data) {
                        Configuration config = new Configuration.Builder().useHttps(true).zone(FixedZone.zone0).build();
                        UploadManager uploadManager = new UploadManager(config);
                        // Uploads the file picked under 191 directly from where the picker put it.
                        File file = new File(videoNewPath);
                        uploadManager.put(file, null, data.getData().getUptoken(), new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {

                                try {
                                    if (info != null && info.isOK() && response != null) {
                                        if (loadingDialog.isShowing()) {
                                            loadingDialog.dismiss();
                                        }
                                        // The key from Qiniu replaces the server's old key before
                                        // saving, so the save points at the new file.
                                        videoKey = response.getString("key");
                                        getSaveIndexVideo();
                                    } else {
                                        Log.i("qiniu", "Upload Fail" + info.toString());
                                        //如果失败，这里可以把info信息上报自己的服务器，便于后面分析上传错误原因
                                        if (loadingDialog.isShowing()) {
                                            loadingDialog.dismiss();
                                        }
                                        // Gives back the tap that check() disabled, so the user
                                        // can try again.
                                        tvSave.setClickable(true);
                                    }
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                }
                            }
                        }, null);
                    }
                };
                responseProcess.processResult(apiManager.getQiniuToken(newParams));
            }
        } else {
            // 拿摄像机拍摄的进行处理压缩，再上传
            Map<String, String> params = new HashMap<>();
            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }
            Map<String, String> newParams = httpsUtil.setCommonParams(params);
            ResponseProcess<QiniuTokenResult> responseProcess = new ResponseProcess<QiniuTokenResult>(this, true) {
                @Override
                public void onResult(QiniuTokenResult data) {
                    Configuration config = new Configuration.Builder().useHttps(true).zone(FixedZone.zone0).build();
                    UploadManager uploadManager = new UploadManager(config);
                    // The compressed copy goes to a new path from FileUtil, and only that copy is
                    // uploaded.
                    String destPath = FileUtil.getVideoFilePath();
                    // Recompresses videoPath into destPath at a fixed bitrate of 4147200. The
                    // upload starts only from onCompleted.
                    mp4Composer = new Mp4Composer(videoPath, destPath)
                            .videoBitrate(4147200)
                            .listener(new Mp4Composer.Listener() {
                                @Override
                                public void onProgress(double progress) {
                                    Log.d("Mp4Composer", "onProgress = " + progress);
                                }

                                @Override
                                public void onCompleted() {
                                    Log.d("Mp4Composer", "onCompleted()");
                                    // Composer callbacks that touch views or start the upload go
                                    // through runOnUiThread. The uploadManager and token captured
                                    // here come from the token reply above.
                                    runOnUiThread(() -> uploadManager.put(new File(destPath), null, data.getData().getUptoken(), new UpCompletionHandler() {
                                        @Override
                                        public void complete(String key, ResponseInfo info, JSONObject response) {

                                            try {
                                                if (info != null && info.isOK() && response != null) {
                                                    if (loadingDialog.isShowing()) {
                                                        loadingDialog.dismiss();
                                                    }
                                                    // As in the direct branch, the new key is stored
                                                    // before saving so the save refers to the compressed
                                                    // file.
                                                    videoKey = response.getString("key");
                                                    getSaveIndexVideo();
                                                } else {
                                                    Log.i("qiniu", "Upload Fail" + info.toString());
                                                    //如果失败，这里可以把info信息上报自己的服务器，便于后面分析上传错误原因
                                                    if (loadingDialog.isShowing()) {
                                                        loadingDialog.dismiss();
                                                    }
                                                    // Lets the user retry after a failed upload of the
                                                    // compressed file.
                                                    tvSave.setClickable(true);
                                                }
                                            } catch (JSONException jsonException) {
                                                jsonException.printStackTrace();
                                            }
                                        }
                                    }, null));
                                }

                                @Override
                                public void onCanceled() {
                                    Log.d("Mp4Composer", "onCanceled");
                                    // Cancellation, for example from onStop, and failure both end
                                    // in giveSaveBack, so the upload never starts and tvSave can
                                    // be tapped again.
                                    runOnUiThread(UpVideoActivity.this::giveSaveBack);
                                }

                                @Override
                                public void onFailed(Exception exception) {
                                    Log.e("Mp4Composer", "onFailed()", exception);
                                    runOnUiThread(UpVideoActivity.this::giveSaveBack);
                                }

                                @Override
                                public void onCurrentWrittenVideoTime(long timeUs) {
                                }
                            })

                            .start();

                }
            };
            responseProcess.processResult(apiManager.getQiniuToken(newParams));

        }

    }

    /**
     * Called when the compression fails or is canceled: closes the loading dialog and makes tvSave
     * clickable again, as the upload-failure branches do.
     */
    private void giveSaveBack() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        tvSave.setClickable(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every JZ player when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    final void getSaveIndexVideo() {
        Map<String, String> params = new HashMap<>();
        // All three values are sent even when empty: item_id is empty when no video was saved
        // before, and imgPath is empty when no cover upload succeeded.
        params.put("video", videoKey);
        params.put("cover", imgPath);
        params.put("item_id", item_id);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> newParams = httpsUtil.setCommonParams(params);
        ResponseProcess<GeneralResult> responseProcess = new ResponseProcess<GeneralResult>(this, false) {
            @Override
            public void onResult(GeneralResult data) {
                // The dialog may still be up on the direct-save path, where no upload dismissed it
                // first.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (data.getStatus() == 1) {
                    // Undoes the setClickable(false) made in check(), as the failed branch does.
                    tvSave.setClickable(true);
                    // After 1000 ms a Timer thread sets RESULT_OK with an empty Intent and cancels
                    // the Timer. The activity is not finished here, so the caller receives the
                    // result whenever the activity later finishes.
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            timer.cancel();
                        }
                    }, 1000);
                    ShowToast.showSuccess(UpVideoActivity.this, "上传成功");
                } else {
                    tvSave.setClickable(true);
                    ShowToast.shortCenterTime(UpVideoActivity.this, data.getMessage());
                }
            }
        };
        responseProcess.processResult(apiManager.getSaveIndexVideo(newParams));
    }

    private void getDeleteIndexVideo() {
        Log.e("item_id:", item_id);
        Map<String, String> params = new HashMap<>();
        // Only the item id is sent. In edit mode it comes from getGetIndexVideo, and tv_delete is
        // hidden while it is empty.
        params.put("item_id", item_id);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> newParams = httpsUtil.setCommonParams(params);
        ResponseProcess<GeneralResult> responseProcess = new ResponseProcess<GeneralResult>(this, false) {
            @Override
            public void onResult(GeneralResult data) {
                if (data.getStatus() == 1) {
                    // On success the screen returns to the empty placeholder state, the same as a
                    // first visit without an intent path.
                    llVideoPlayer.setVisibility(View.VISIBLE);
                    videoPlayer.setVisibility(View.GONE);
                    rlVideo.setVisibility(View.GONE);
                    tvSave.setVisibility(View.GONE);
                    tvSave.setText("设置视频封面");
                    Glide.with(UpVideoActivity.this).load("").into(videoPlayer.thumbImageView);
                    // Clearing item_id and videoKey means later picks hide tv_delete, and the next
                    // save goes through upload()'s compress branch unless an earlier 191 pick left
                    // videoNewPath set; this method does not clear it.
                    item_id = "";
                    videoKey = "";
                    ShowToast.showSuccess(UpVideoActivity.this, "删除成功", false);
                } else {
                    ShowToast.shortCenterTime(UpVideoActivity.this, data.getMessage());
                }
            }
        };
        responseProcess.processResult(apiManager.getDeleteIndexVideo(newParams));
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onResume() {
        super.onResume();
        // These are static Jzvd settings, so they apply to every player. Setting them on each
        // resume keeps both fullscreen and normal playback portrait for this screen.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when it has used the press, such as leaving fullscreen, and
        // the activity then stays.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片
                    isSave();
                    // Both lines use the compressed path of the first result. compress(true) on
                    // the CHOOSE_REQUEST pick is what makes getCompressPath available.
                    uploadImg(new File(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath()));
                    Glide.with(this).load(new File(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath())).into(videoPlayer.thumbImageView);
                    tvSave.setVisibility(View.VISIBLE);
                    // This is the only place where tvSave becomes "保存", so saving always follows a
                    // cover pick. The label is set even while uploadImg is still running.
                    tvSave.setText("保存");
                    break;
                case 190:
                    isSave();
                    // tv_delete shows only when a saved server item exists to delete.
                    if (item_id.equals("")) {
                        tvDelete.setVisibility(View.GONE);
                    } else {
                        tvDelete.setVisibility(View.VISIBLE);
                    }
                    llVideoPlayer.setVisibility(View.GONE);
                    videoPlayer.setVisibility(View.VISIBLE);
                    rlVideo.setVisibility(View.VISIBLE);
                    if (SdkVersionUtils.checkedAndroid_Q()) {
                        videoPath = PictureSelector.obtainMultipleResult(data).get(0).getAndroidQToPath();
                    } else {
                        videoPath = PictureSelector.obtainMultipleResult(data).get(0).getPath();
                    }
                    // The new local file is only previewed here; it is compressed and uploaded
                    // when saved.
                    videoPlayer.setUp(videoPath, "", JzvdStd.SCREEN_NORMAL);
                    Glide.with(UpVideoActivity.this).load(Uri.fromFile(new File(videoPath))).into(videoPlayer.thumbImageView);
                    break;
                case 191:// 修改
                    isSave();
                    if (item_id.equals("")) {
                        tvDelete.setVisibility(View.GONE);
                    } else {
                        tvDelete.setVisibility(View.VISIBLE);
                    }
                    // The path goes into videoNewPath, not videoPath, so upload() sends this file
                    // without compression.
                    if (SdkVersionUtils.checkedAndroid_Q()) {
                        videoNewPath = PictureSelector.obtainMultipleResult(data).get(0).getAndroidQToPath();
                    } else {
                        videoNewPath = PictureSelector.obtainMultipleResult(data).get(0).getPath();
                    }
                    mediaCodecUtils.mediaPath = videoNewPath;
                    videoPlayer.setUp(mediaCodecUtils.mediaPath
                            , "", JzvdStd.SCREEN_NORMAL);
                    Glide.with(this).load(Uri.fromFile(new File(mediaCodecUtils.mediaPath))).into(videoPlayer.thumbImageView);
                    tvSave.setVisibility(View.VISIBLE);
                    // The label goes back to cover selection, so a new cover has to be picked
                    // before this replacement can be saved.
                    tvSave.setText("设置视频封面");
                    isSave();
                    break;
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels any compression still running when the activity is stopped. The upload never
        // starts, and the composer's onCanceled closes the loading dialog and gives tvSave back.
        if (mp4Composer != null) {
            mp4Composer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mp4Composer != null) {
            mp4Composer.cancel();
        }
    }
}
