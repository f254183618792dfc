/*
 * Collects a feedback form (a type picked from two rows, a text description and up to nine chosen
 * images) and posts it to the server. Tapping submit runs check, which validates the form and
 * blocks further taps, and then upload. With no images, upload calls submit directly with an empty
 * image string. Otherwise it fetches an upload token, uploads each image's compressed file, and
 * once every image has a key it passes the comma-joined keys through mHandler to submit.
 * mediaBeanList backs the photo grid: the picker result adds to it and the delete callback removes
 * from it.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.TextUtils;
import com.valdevio.moka.utils.imagesutil.GlideEngine;
import com.valdevio.moka.view.dialog.ConfirmDialog2;
import com.valdevio.moka.view.dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdviceActivity extends BaseActivity {
    @BindView(R.id.ll_wenti)
    LinearLayout llWenti;
    @BindView(R.id.ll_gongneng)
    LinearLayout llGongneng;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.iv_wenti)
    ImageView ivWenti;
    @BindView(R.id.iv_gongneng)
    ImageView ivGongneng;
    @BindView(R.id.iv_back)
    ImageView ivBack;          //返回

    /**
     * Built over mediaBeanList itself, so every change to that list is followed by
     * notifyDataSetChanged to redraw the grid.
     */
    private ReleasePhotoAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * The image list shared by the grid, onActivityResult (appends), onDeleteClick (removes) and
     * upload (reads each item's compressed path).
     */
    private List<MediaBean> mediaBeanList = new ArrayList<>();
    /**
     * Written by check and read by submit, so check must run before any submit call.
     */
    private String content;
    /**
     * Stays empty until one of the two rows is tapped. check refuses to go on while it is empty,
     * and submit chooses the dialog text from it.
     */
    private String adive_type = ""; //反馈类型 1-问题/BUG反馈 2-功能建议
    private LoadingDialog loadingDialog;
    private ConfirmDialog2 confirmDialog;

    /**
     * Delivers what=1 messages whose obj is the joined image keys, so submit runs on the thread
     * that created the activity rather than inside the upload callback.
     */
    private Handler mHandler = new Handler(){
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==1){//上传完毕去调提交接口
                submit(msg.obj.toString());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    public void initView(){
        tvTitle.setText("反馈需求/问题");
        tvFabu.setText("提交");
        loadingDialog = new LoadingDialog(this,"提交中...");
        confirmDialog = new ConfirmDialog2(this);
        adapter = new ReleasePhotoAdapter(this,mediaBeanList);
        // Lays out the picked images three per row.
        gridLayoutManager = new GridLayoutManager(this,3);
        rvPhoto.setAdapter(adapter);
        rvPhoto.setLayoutManager(gridLayoutManager);

        adapter.setOnItemSettingsClickListener(new ReleasePhotoAdapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(int pos) {
                // The picker may return only as many images as keep the total at nine: with 4
                // already picked, maxSelectNum is 5. The chosen files come back through
                // onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(AdviceActivity.this)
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
                        .enableCrop(false)//开启裁剪功能
                        .compress(true)//开启压缩
                        .synOrAsy(false)//开启同步或异步，默认异步
                        .glideOverride(160,160)
                        .openClickSound(false)
                        .minimumCompressSize(2048)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onDeleteClick(int pos) {
                // Removes by adapter position, which matches the list index because the adapter
                // shows this same list.
                mediaBeanList.remove(pos);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Checks, in order, that a type was chosen and that the trimmed, formatted text is 6 to 1000
     * characters long, both ends included. For example, 5 characters are rejected and 6 pass. Only
     * when every check passes does it lock the submit button and return true.
     */
    public boolean check(){
        content = etContent.getText().toString().trim();
        content = TextUtils.StringFormat(content);
        if (android.text.TextUtils.isEmpty(adive_type)){
            ShowToast.shortCenterTime(this,"请选择反馈类型");
            return false;
        }
        if (content.length()<6){
            ShowToast.shortCenterTime(this,"至少输入6个字的描述");
            return false;
        }
        if (content.length()>1000){
            ShowToast.shortCenterTime(this,"至多不超过1000字的描述");
            return false;
        }
        // Replaces the click listener with a no-op and makes the button unclickable, so repeated
        // taps during upload cannot send the form twice. The upload-failure branch puts back a
        // listener that routes to onViewClicked.
        tvFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {}
        });
        tvFabu.setClickable(false);
        return true;
    }

    //上传图片，拿到七牛云返回的key，供提交的接口使用
    public void upload() {
        // Shown before either branch runs. It is closed by the upload-failure branch or by
        // submit's result callback.
        loadingDialog.show();
        if (mediaBeanList.size()>0){
            Map<String, String> param = new HashMap<>();

            if(httpsUtil == null){
                httpsUtil = new HttpsUtil();
            }
            param = httpsUtil.setCommonParams(param);

            new ResponseProcess<QiniuTokenResult>(this,true){
                @Override
                public void onResult(QiniuTokenResult mResult) {
                    // One empty slot per image, so each completion can write its key at its own
                    // index whatever order the uploads finish in. The batch counts as done once no
                    // empty slot is left.
                    List<String> keys = new ArrayList<>();

                    for (int i = 0; i < mediaBeanList.size(); i++) {
                        keys.add("");
                    }
                    // Every upload goes over HTTPS to the fixed zone0 region.
                    Configuration config = new Configuration.Builder()
                            .useHttps(true)
                            .zone(FixedZone.zone0)
                            .build();
                    UploadManager uploadManager = new UploadManager(config);
                    for (int i = 0; i < mediaBeanList.size(); i++) {
                        // Copies the loop index so the callback below can write to the right slot.
                        int finalJ = i;
                        // Uploads the compressed file (the small thumbnail path holds the picker's
                        // compress path) with a null key and the token from the response. Each
                        // image gets its own callback.
                        uploadManager.put(new File(mediaBeanList.get(i).getThumbnailSmallPath()), null, mResult.getData().getUptoken(), new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                String imgStr = "";
                                try {
                                    // A failed upload leaves its slot empty, so "all done" is
                                    // never reached and submit is not called; the loading dialog
                                    // is closed and the submit button works again instead.
                                    if (info != null && info.isOK() && response != null) {
                                        keys.set(finalJ, response.getString("key"));
                                        if (!keys.contains("")) { //图片全部上传完毕
                                            // Joins the keys in list order with commas between
                                            // them, so keys a, b, c become "a,b,c".
                                            for (int a = 0; a < keys.size(); a++) {
                                                if (a == keys.size() - 1) {
                                                    imgStr += keys.get(a);
                                                } else {
                                                    imgStr += keys.get(a) + ",";
                                                }
                                            }
                                            // Hands the joined string to mHandler, which calls
                                            // submit with it.
                                            mHandler.obtainMessage(1, imgStr).sendToTarget();
                                        }
                                    } else {
                                        Log.i("qiniu", "Upload Fail" + info);
                                        if (loadingDialog.isShowing()) {
                                            loadingDialog.dismiss();
                                        }
                                        ShowToast.shortCenterTime(AdviceActivity.this, "图片上传失败");
                                        // Re-enables submitting after a failed upload so the user
                                        // can tap submit again.
                                        tvFabu.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                onViewClicked(v);
                                            }
                                        });
                                        tvFabu.setClickable(true);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, null);
                    }
                }
            }.processResult(apiManager.getQiniuToken(param));
        }else { //反馈没有图片
            // With no images, the feedback is sent at once with an empty img value, while the
            // loading dialog stays open until submit's result arrives.
            submit("");
        }
    }

    /**
     * Posts the type, the description saved by check and the comma-separated image keys, plus the
     * common parameters added by httpsUtil.
     */
    public void submit(String img){
        Map<String, String> param = new HashMap<>();
        param.put("type",adive_type);
        param.put("content",content);
        param.put("img",img);

        if(httpsUtil == null){
            httpsUtil = new HttpsUtil();
        }
        param = httpsUtil.setCommonParams(param);

        new ResponseProcess<GeneralResult>(this,false){
            @Override
            public void onResult(GeneralResult mResult) {
                if (loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }

                // Makes the button clickable again before showing the confirmation dialog.
                tvFabu.setClickable(true);
                confirmDialog.show();
                // Type "1" gets the problem-report wording, and any other value gets the
                // suggestion wording.
                if (adive_type.equals("1")){ //问题反馈
                    confirmDialog.setContent("温馨提示","您的问题反馈我们已经收到，感谢您的反馈，我们会不断优化模卡的功能和体验！","我知道了");
                }else {//功能建议
                    confirmDialog.setContent("温馨提示","您的功能建议我们已经收到，感谢您的反馈，我们会不断优化模卡的功能和体验！","我知道了");
                }
                // Confirming the dialog closes the screen.
                confirmDialog.setOnConfirmListener(new ConfirmDialog2.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                });
            }
        }.processResult(apiManager.saveFeedback(param));
    }

    //获取图片选择器的返回值
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the image picker is handled, and every selected item is
        // appended to the list.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            for (int a=0;a<PictureSelector.obtainMultipleResult(data).size();a++){
                MediaBean mediaBean = new MediaBean();
                mediaBean.setBucketId("");
                // On Android Q the original path comes from getAndroidQToPath, and on other
                // versions from getPath. The small thumbnail is the compressed file that upload
                // sends.
                if (SdkVersionUtils.checkedAndroid_Q()) { //Android Q版本特殊处理
                    mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(a).getAndroidQToPath());
                } else {
                    mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(a).getPath());
                }
                mediaBean.setThumbnailSmallPath(PictureSelector.obtainMultipleResult(data).get(a).getCompressPath());
                mediaBean.setThumbnailBigPath(PictureSelector.obtainMultipleResult(data).get(a).getPath());

                mediaBeanList.add(mediaBean);
                // Refreshes the whole grid so the appended items are shown.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.iv_back,R.id.tv_fabu,R.id.ll_wenti,R.id.ll_gongneng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.ll_wenti:
                ivWenti.setImageResource(R.drawable.shape_adive_yes);
                ivGongneng.setImageResource(R.drawable.shape_adive_no);
                adive_type = "1";
                break;
            case R.id.ll_gongneng:
                ivWenti.setImageResource(R.drawable.shape_adive_no);
                ivGongneng.setImageResource(R.drawable.shape_adive_yes);
                adive_type = "2";
                break;
            case R.id.tv_fabu:
                // upload runs only when check passes, and check has already locked the button by
                // then.
                if (check()) upload();
                break;
        }
    }
}
