/*
 * Lets the user attach up to nine app-store review screenshots, uploads them to Qiniu storage and
 * submits the resulting keys to the server. onCreate binds the views and calls initView, which
 * wires the photo grid and adapter and then asks the server, through setData, whether the form may
 * be shown. Picked images arrive in onActivityResult and are appended to mediaBeanList, which the
 * adapter renders. Tapping save runs check, then upload fetches a Qiniu token and uploads each
 * image. When every upload has a key, mHandler hands the comma-joined keys to submit, which posts
 * them and on success opens MyMadouActivity after one second.
 */
package com.valdevio.moka.ui.rate;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.ReleasePhotoAdapter;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.MyMadouActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.imagesutil.GlideEngine;
import com.valdevio.moka.view.dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class RatingActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    /**
     * Shared with the adapter as the same list instance, so adds and removes here show up after
     * notifyDataSetChanged; upload reads it by index.
     */
    private List<MediaBean> mediaBeanList = new ArrayList<>();
    private ReleasePhotoAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    @BindView(R.id.tv_save)
    TextView tvSave;
    private LoadingDialog loadingDialog;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.iv_state_icon)
    ImageView ivStateIcon;
    @BindView(R.id.tv_state_title)
    TextView tvStateTitle;
    @BindView(R.id.tv_state_content)
    TextView tvStateContent;
    @BindView(R.id.tv_state_submit)
    TextView tvStateSubmit;
    @BindView(R.id.ll_state)
    LinearLayout llState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();

    }

    public void initView() {
        loadingDialog = new LoadingDialog(RatingActivity.this, "提交中");
        // Three-column grid; it is set on rvPhoto further down, after the item listener is
        // attached.
        gridLayoutManager = new GridLayoutManager(RatingActivity.this, 3);
        adapter = new ReleasePhotoAdapter(RatingActivity.this, mediaBeanList);
        rvPhoto.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });

        adapter.setOnItemSettingsClickListener(new ReleasePhotoAdapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(int position) {
                // Opens the image picker for the slots left out of nine: with 4 images already
                // chosen, maxSelectNum is 5. Compressed copies are requested (minimumCompressSize
                // 512), and the selection comes back through onActivityResult under
                // CHOOSE_REQUEST.
                PictureSelector.create(RatingActivity.this)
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
                        .minimumCompressSize(512)
                        .forResult(PictureConfig.CHOOSE_REQUEST);

            }

            @Override
            public void onDeleteClick(int position) {
                // Removes by adapter position, which relies on the adapter showing mediaBeanList
                // items at the same indices.
                mediaBeanList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        rvPhoto.setLayoutManager(gridLayoutManager);
        rvPhoto.setAdapter(adapter);
        setData();
    }


    /**
     * Asks the server whether a review may be submitted. Status 1 shows the form; any other status
     * hides it and shows the state panel with the server's message and a button whose click,
     * handled in onViewClicked, returns to MyMadouActivity.
     */
    private void setData() {
        Map<String, String> map = new HashMap<String, String>();
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> params = httpsUtil.setCommonParams(map);
        new ResponseProcess<GeneralResult>(RatingActivity.this, true) {
            @Override
            public void onResult(GeneralResult result) {
                if (result.getStatus() == 1) {
                    scrollView.setVisibility(View.VISIBLE);
                    llState.setVisibility(View.GONE);
                } else {
                    scrollView.setVisibility(View.GONE);
                    llState.setVisibility(View.VISIBLE);
                    tvStateTitle.setVisibility(View.GONE);
                    tvStateContent.setText(result.getMessage());
                    tvStateSubmit.setText("返回");
                }
            }
        }.processResult(apiManager.getStoreCommentIndex(params));
    }


    /**
     * Built with the no-argument constructor during field setup, so it posts to the looper of the
     * thread creating the activity. A what of 1 carries the joined key string from upload's
     * completion callback into submit.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                submit(msg.obj.toString());
            }
        }
    };

    /**
     * Runs only after check has passed. The token result drives one put per image. keys holds one
     * slot per image and each callback fills its own slot, so the final string keeps mediaBeanList
     * order whatever order the uploads finish in.
     */
    public void upload() {
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> params = httpsUtil.setCommonParams(map);
        new ResponseProcess<QiniuTokenResult>(RatingActivity.this, true) {
            @Override
            public void onResult(QiniuTokenResult result) {
                List<String> keys = new ArrayList<String>();
                for (int j = 0; j < mediaBeanList.size(); j++) {
                    // An empty string marks a slot whose upload has not yet reported a key.
                    keys.add("");
                }
                Configuration config = new Configuration.Builder()
                        .useHttps(true)
                        .zone(FixedZone.zone0)
                        .build();
                UploadManager uploadManager = new UploadManager(config);
                for (int i = 0; i < mediaBeanList.size(); i++) {
                    // Captures the loop index so the callback writes to its own slot.
                    int finalJ = i;
                    // Uploads the compressed copy set in onActivityResult; the null key leaves
                    // naming to the service, and the stored key is read back from the response.
                    uploadManager.put(new File(mediaBeanList.get(i).getThumbnailSmallPath()),
                            null,
                            result.getData().getUptoken(),
                            new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject response) {
                                    String qiuniuImgs = "";
                                    try {
                                        // A failed upload is only logged; its slot stays empty, so
                                        // the joined string is not sent for this attempt.
                                        if (info != null && info.isOK() && response != null) {
                                            keys.set(finalJ, response.getString("key"));
                                            // Only the callback that fills the last empty slot
                                            // builds the string: with keys a, b and c the loop
                                            // gives "a,b,c", with a comma before every key but the
                                            // first.
                                            if (!keys.contains("")) {
                                                for (int k = 0; k < keys.size(); k++) {
                                                    if (k == keys.size() - 1) {
                                                        qiuniuImgs += keys.get(k);
                                                    } else {
                                                        qiuniuImgs += keys.get(k) + ",";
                                                    }
                                                }
                                                // Passes the result through mHandler, whose
                                                // handleMessage calls submit.
                                                mHandler.obtainMessage(1, qiuniuImgs).sendToTarget();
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
        }.processResult(apiManager.getQiniuToken(params));
    }

    /**
     * Sends the joined keys as img. On status 1 it closes the loading dialog, shows a toast and
     * opens MyMadouActivity one second later; otherwise it shows the server's message.
     */
    public void submit(String qiuniuImgs) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("img", qiuniuImgs);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> params = httpsUtil.setCommonParams(map);
        new ResponseProcess<GeneralResult>(RatingActivity.this, true) {
            @Override
            public void onResult(GeneralResult result) {
                if (result.getStatus() == 1) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    ShowToast.showSuccess(RatingActivity.this, "提交成功");
                    // The Timer fires once after 1000 ms on its own thread; cancel inside run ends
                    // that thread after the single start.
                    Timer t = new Timer();
                    t.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(RatingActivity.this, MyMadouActivity.class);
                            startActivity(intent);
                            t.cancel();
                        }
                    }, 1000);

                } else {
                    ShowToast.shortCenterTime(RatingActivity.this, result.getMessage());
                }
                // Re-enables the save button that check disabled, whatever the status.
                tvSave.setClickable(true);
            }
        }.processResult(apiManager.getSaveAppStoreComment(params));
    }


    /**
     * Rejects an empty list with a toast. Otherwise it disables save, so further taps are ignored
     * until submit's response restores it.
     */
    public boolean check() {
        if (mediaBeanList.size() == 0) {
            ShowToast.shortCenterTime(RatingActivity.this, "请上传应用市场好评截图");
            return false;
        } else {
            tvSave.setClickable(false);
            return true;
        }
    }

    /**
     * Back closes the screen; save uploads only after check passes; the state-panel button opens
     * MyMadouActivity and closes this screen.
     */
    @OnClick({R.id.iv_back, R.id.tv_save, R.id.tv_state_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                if (check()) {
                    upload();
                }
                break;
            case R.id.tv_state_submit://返回
                startActivity(new Intent(RatingActivity.this, MyMadouActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and results for other request codes.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // size stays 0 when the picker returns nothing, so the loop is skipped.
            int size = 0;
            if (PictureSelector.obtainMultipleResult(data).size() > 0) {
                size = PictureSelector.obtainMultipleResult(data).size();
            }
            for (int i = 0; i < size; i++) {
                MediaBean mediaBean = new MediaBean();
                mediaBean.setBucketId("");
                // On Android Q and later the original path comes from getAndroidQToPath instead of
                // getPath.
                if (SdkVersionUtils.checkedAndroid_Q()) {
                    mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getAndroidQToPath());
                } else {
                    mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                }
                // The compressed path is the file that upload sends.
                mediaBean.setThumbnailSmallPath(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                mediaBean.setThumbnailBigPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                mediaBeanList.add(mediaBean);
                // Refreshes the whole grid so the appended items are shown.
                adapter.notifyDataSetChanged();
            }
        }
    }
}
