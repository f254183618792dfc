/*
 * Lets the user set two pictures, a personal image and a home cover, and save them to the server.
 * initView sizes the cover placeholder and calls getData, which loads the current URLs into
 * personImg and coverImg and shows either the image or an empty placeholder for each slot. The
 * finish click runs uploadImg, which checks that each slot has a URL or a local file, gets an
 * upload token and uploads any local files with the Qiniu UploadManager. Once each slot is
 * resolved, the keys reach submit through mHandler. submit saves both values with savePersonimg
 * and returns the saved bean to the caller as JSON.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.PersonImageBean;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传封面
 */
public class UploadCoverActivity extends BaseActivity {

    /**
     * Slot codes the click handler passes to openGallery: TYPE_PERSON for the personal image views
     * and TYPE_HOME for the cover views.
     */
    public static final int TYPE_PERSON = 1;
    public static final int TYPE_HOME = 2;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.iv_person)
    ImageView ivPerson;
    @BindView(R.id.ll_act)
    LinearLayout llAct;
    @BindView(R.id.iv_home)
    ImageView ivHome;

    /**
     * Local files to upload. When one is null, nothing is uploaded for that slot and submit sends
     * an empty string for it.
     */
    private File personImgFile;//人物形象照文件
    private File homeImgFile;//封面图文件
    /**
     * URLs filled by getData. A null or empty value means the slot has no saved image, and
     * uploadImg treats it as missing unless a local file is set.
     */
    private String personImg = "";//人物形象照地址
    private String coverImg = "";//封面图地址
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_cover);
        ButterKnife.bind(this);
        initView();

    }

    public void initView() {
        loadingDialog = new LoadingDialog(this);

        //按屏宽减去边距后的固定比例设置高度
        ViewGroup.LayoutParams lp = llAct.getLayoutParams();
        // Example: a screen width of 1080 and a dip2px result of 150 give (1080 - 150) * 0.5323077
        // ≈ 495.05, which the cast truncates to 495 px.
        lp.height = (int) ((DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 50)) * 0.5323077f);
        llAct.setLayoutParams(lp);

        getData();
    }

    public void getData() {
        new ResponseProcess<PersonImageBean>(this, true) {

            @Override
            public void onResult(PersonImageBean data) {
                personImg = data.getPersonimg();
                coverImg = data.getHomeimg();
                // A non-empty URL hides the empty placeholder and loads the image; otherwise the
                // placeholder shows. The cover slot below follows the same rule.
                if ((personImg != null) && (!"".equals(personImg))) {
                    llPerson.setVisibility(View.GONE);
                    ivPerson.setVisibility(View.VISIBLE);
                    Glide.with(UploadCoverActivity.this)
                            .load(personImg)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(ivPerson);
                } else {
                    llPerson.setVisibility(View.VISIBLE);
                    ivPerson.setVisibility(View.GONE);
                }
                if ((coverImg != null) && (!"".equals(coverImg))) {
                    llAct.setVisibility(View.GONE);
                    ivHome.setVisibility(View.VISIBLE);
                    Glide.with(UploadCoverActivity.this)
                            .load(coverImg)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(ivHome);
                } else {
                    llAct.setVisibility(View.VISIBLE);
                    ivHome.setVisibility(View.GONE);
                }
            }
        }.processResult(apiManager.getPersonImg(httpsUtil.setCommonParams(new HashMap<String, String>())));
    }

    public void openGallery(int type) {
    }

    @OnClick({R.id.iv_back, R.id.tv_finish, R.id.ll_person, R.id.iv_person, R.id.ll_act, R.id.iv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_finish:
                uploadImg();
                break;
            case R.id.ll_person:
                openGallery(TYPE_PERSON);
                break;
            case R.id.iv_person:
                openGallery(TYPE_PERSON);
                break;
            case R.id.ll_act:
                openGallery(TYPE_HOME);
                break;
            case R.id.iv_home:
                openGallery(TYPE_HOME);
                break;
        }
    }

    public void uploadImg() {
        // The cover is checked first, so when both slots are empty only the cover prompt appears.
        if (((coverImg == null) || ("".equals(coverImg))) && (homeImgFile == null)) {
            ShowToast.shortTime("请上传艺术照");
        } else if (((personImg == null) || ("".equals(personImg))) && (personImgFile == null)) {
            ShowToast.shortTime("请上传个人形象照");
        } else {
            loadingDialog.show();
            new ResponseProcess<QiniuTokenResult>(this, true) {

                @Override
                public void onResult(QiniuTokenResult data) {
                    // Builds a new UploadManager on each token result, uploading over HTTPS to
                    // FixedZone.zone0.
                    Configuration config = new Configuration.Builder()
                            .useHttps(true)               // 是否使用https上传域名
                            .zone(FixedZone.zone0)        // 设置区域，指定不同区域的上传域名、备用域名、备用IP。
                            .build();
                    UploadManager uploadManager = new UploadManager(config);
                    // Two slots: index 0 for the personal image and 1 for the cover. "" means
                    // still pending, an upload key means done, and the text "null" means no new
                    // file for that slot.
                    List<String> keys = new ArrayList<>();
                    keys.add("");
                    keys.add("");
                    if (personImgFile != null) {
                        uploadManager.put(personImgFile, null, data.getUptoken(), new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                try {
                                    // A null response counts as failure: the loading dialog
                                    // closes, a toast shows and the slot stays pending, so submit
                                    // is never reached.
                                    if (response == null) {
                                        if (loadingDialog.isShowing()) {
                                            loadingDialog.dismiss();
                                        }
                                        ShowToast.shortTime("图片上传失败");
                                        return;
                                    }
                                    keys.set(0, response.getString("key"));
                                    // Only the upload that fills the last pending slot sends the
                                    // message. Example: with both files set, keys go from ["",""]
                                    // to ["k1",""] after one completion, which waits, and to
                                    // ["k1","k2"] after the other, which sends.
                                    if (!keys.contains("")) {
                                        // Posts through mHandler, so submit runs on the handler's
                                        // thread rather than inside the upload callback.
                                        Message msg = mHandler.obtainMessage(1, keys);
                                        msg.sendToTarget();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, null);
                    } else {
                        // No new personal file, so the slot is marked done and the cover upload's
                        // check can pass.
                        keys.set(0, "null");
                    }
                    if (homeImgFile != null) {
                        uploadManager.put(homeImgFile, null, data.getUptoken(), new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                try {
                                    if (response == null) {
                                        if (loadingDialog.isShowing()) {
                                            loadingDialog.dismiss();
                                        }
                                        ShowToast.shortTime("图片上传失败");
                                        return;
                                    }
                                    keys.set(1, response.getString("key"));
                                    if (!keys.contains("")) {
                                        Message msg = mHandler.obtainMessage(1, keys);
                                        msg.sendToTarget();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, null);
                    } else {
                        // No new cover file, so the slot is marked done and the personal upload's
                        // check can pass.
                        keys.set(1, "null");
                    }
                    // When neither file is set no upload runs, so submit is called directly with
                    // both markers.
                    if ("null".equals(keys.get(0)) && "null".equals(keys.get(1))) {
                        submit("null", "null");
                    }
                }
            }.processResult(apiManager.getQiniuToken(httpsUtil.setCommonParams(new HashMap<String, String>())));
        }

    }

    /**
     * Created with the no-argument constructor while the activity is built, so it handles messages
     * on the thread that built it. Message code 1 carries the two-slot key list.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    List<String> keys = ((List<String>) msg.obj);
                    submit(keys.get(0), keys.get(1));
                    break;
            }
        }
    };

    public void submit(String personImgUrl, String homeImagUrl) {
        // Turns the "null" marker back into an empty string, so a slot with no new upload is sent
        // as "" in personimg or homeimg.
        if ("null".equals(personImgUrl)) {
            personImgUrl = "";
        }
        if ("null".equals(homeImagUrl)) {
            homeImagUrl = "";
        }
        Map<String, String> params = new HashMap<>();
        params.put("personimg", personImgUrl);
        params.put("homeimg", homeImagUrl);
        new ResponseProcess<PersonImageBean>(this, true) {

            @Override
            public void onResult(PersonImageBean data) {
                // On success the loading dialog closes and the saved bean goes back to the caller
                // as JSON in the "personImage" extra, with RESULT_OK.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ShowToast.shortTime("保存成功");
                Intent intent = new Intent();
                intent.putExtra("personImage", new Gson().toJson(data));
                setResult(RESULT_OK, intent);
                finish();
            }
        }.processResult(apiManager.savePersonimg(httpsUtil.setCommonParams(params)));
    }
}
