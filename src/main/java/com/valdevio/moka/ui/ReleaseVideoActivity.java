/*
 * Publishes a video post. A local video, whose path arrives in the "videoPath" extra, is previewed
 * in the player, and the user writes a description and picks one of three types. The submit button
 * runs check, then upload fetches a Qiniu token, uploads the single file and passes the returned
 * key to submit, which posts it with the text and type. The loading dialog closes as soon as the
 * upload completes, before the post request. onResume keeps the player portrait in both modes, and
 * onBackPressed lets the player handle back first.
 */
package com.valdevio.moka.ui;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.LoadingDialog;
import com.valdevio.moka.view.MyJzvdStd;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReleaseVideoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.video_player)
    MyJzvdStd videoPlayer;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.tv_type3)
    TextView tvType3;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * The same path is used for the player preview and as the file that is uploaded.
     */
    private String videoPath="";
    /**
     * Written by check and read by submit.
     */
    private String conetnt="";
    /**
     * 0 means no type has been chosen, and check fails while it is 0.
     */
    private int tag=0;//1 2 3
    private LoadingDialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_video);

        ButterKnife.bind(this);

        initView();
    }

    public void initView(){

        loadingDialog = new LoadingDialog(ReleaseVideoActivity.this);

        videoPath=getIntent().getStringExtra("videoPath");
        videoPlayer.setUp(videoPath,"",JzvdStd.SCREEN_NORMAL);
        // Glide loads an image from the same local file into the player's thumbnail view.
        Glide.with(this).load(Uri.fromFile(new File(videoPath))).into(videoPlayer.thumbImageView);
    }

    @OnClick({R.id.iv_back,R.id.tv_submit,  R.id.tv_type1, R.id.tv_type2, R.id.tv_type3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                if (check()){
                    upload();
                }
                break;
            case R.id.tv_type1:
                clearAllSelect();
                tag=1;
                tvType1.setBackgroundResource(R.drawable.shape_yellow_button2);
                break;
            case R.id.tv_type2:
                clearAllSelect();
                tag=2;
                tvType2.setBackgroundResource(R.drawable.shape_yellow_button2);
                break;
            case R.id.tv_type3:
                clearAllSelect();
                tag=3;
                tvType3.setBackgroundResource(R.drawable.shape_yellow_button2);
                break;
        }
    }

    /**
     * Reports only the first problem: a description under six characters, then a missing type.
     * Returns true only when both pass.
     */
    public boolean check(){
        boolean res=false;
        conetnt=etContent.getText().toString();
        if (conetnt.length()<6){
            ShowToast.shortTime("至少输入6个字的描述");
        }else {
            if (tag==0){
                ShowToast.shortTime("请选择视频类型");
            }else {
                res=true;
            }
        }
        return res;
    }

    public void upload(){
        // Covers the token request and the upload, and is closed when the upload completes.
        loadingDialog.show();
        new ResponseProcess<QiniuTokenResult>(ReleaseVideoActivity.this, true) {
            @Override
            public void onResult(QiniuTokenResult o) {
                Configuration config = new Configuration.Builder()
                        .useHttps(true)               // 是否使用https上传域名
                        .zone(FixedZone.zone0)        // 设置区域，指定不同区域的上传域名、备用域名、备用IP。
                        .build();
                UploadManager uploadManager = new UploadManager(config);
                uploadManager.put(new File(videoPath), null, o.getUptoken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        try {
                            // Closed before the result is checked, so it goes away on both success
                            // and failure. The post request then runs without it.
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            // Fails when Qiniu reports a status that is not OK or sends no
                            // response body.
                            if (!info.isOK() || response == null) {
                                ShowToast.shortTime("上传失败");
                                return;
                            }
                            // A response without "key" throws JSONException, which is caught
                            // below, so nothing is posted.
                            submit(response.getString("key"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                } ,null);

            }


        }.processResult(apiManager.getQiniuToken(httpsUtil.setCommonParams(new HashMap<String, String>())));

    }

    /**
     * Posts content, tag and the uploaded key as video through releaseVideo, after the common
     * params are added. On success it shows a toast and finishes.
     */
    public void submit(String key){
        new ResponseProcess<GeneralResult>(ReleaseVideoActivity.this,false) {
            @Override
            public void onResult(GeneralResult o) {
                ShowToast.shortTime("发布成功");
                finish();
            }
        }.processResult(apiManager.releaseVideo(httpsUtil.setCommonParams(Map.of("content", conetnt, "tag", tag, "video", key))));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // These orientation settings are static on Jzvd, so they are set again each time this
        // screen resumes.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first. When it reports handling it, the activity stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Greys all three type buttons before the tapped one is highlighted.
     */
    public void clearAllSelect(){
        tvType1.setBackgroundResource(R.drawable.shape_gray_button);
        tvType2.setBackgroundResource(R.drawable.shape_gray_button);
        tvType3.setBackgroundResource(R.drawable.shape_gray_button);
    }
}
