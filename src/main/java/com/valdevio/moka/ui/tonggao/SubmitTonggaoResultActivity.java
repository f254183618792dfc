/*
 * Lets a user submit the result of a collaboration for the reg_item_id and cate_id passed in the
 * starting intent. For categories 10042 and 10043 only a link is collected and sent. For all other
 * categories a description and photos from a gallery picker are collected, with the total kept at
 * nine. Photos are uploaded to Qiniu with a token fetched from the server, and once every upload
 * has succeeded the joined keys go through mHandler to submit. Both paths end in done, which posts
 * the fields and on success opens SubmitTonggaoPingjiaActivity. While a request runs, the submit
 * button's listener is swapped for a no-op, and resetSubmit restores it.
 */
package com.valdevio.moka.ui.tonggao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.tonggao.FabuTonggaoPhotoAdapter;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.imagesutil.GlideEngine;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundRectLayout;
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

public class SubmitTonggaoResultActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_tonggao_content)
    EditText etTonggaoContent;
    private GridLayoutManager gridLayoutManager;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.rl_rect)
    RoundRectLayout rlRect;
    private FabuTonggaoPhotoAdapter adapter;
    @BindView(R.id.et_tonggao_content_link)
    EditText etTonggaoContentLink;
    @BindView(R.id.rl_rect1)
    RoundRectLayout rlRect1;
    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    /**
     * Read from the launching intent in initView. cate_id picks link mode or photo mode in both
     * initView and check, and both ids are sent with the result.
     */
    private String reg_item_id="",cate_id="";
    /**
     * Photos chosen for upload. The adapter is built on this same list, so add and remove calls
     * here followed by notifyDataSetChanged update the grid. The picker limit, the empty check and
     * the upload loop all read its size, and upload keys keep its index order.
     */
    private List<MediaBean> mediaBeanList = new ArrayList<>();
    /**
     * Filled by check from the trimmed input when the button is pressed, and read later by submit
     * and submitNormal.
     */
    private String result_content = "",result_link="";
    // 图片全部上传完成后，在主线程提交
    private  Handler mHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 1 is handled; obj is the comma-joined key string built after the last
            // successful upload.
            if(msg.what == 1){
                submit(msg.obj.toString());
            }

        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_tonggao_result);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    private void initView() {
        tvTitle.setText("提交合作结果");
        tvFabu.setText("提交");
        cate_id = getIntent().getStringExtra("cate_id");
        reg_item_id = getIntent().getStringExtra("reg_item_id");
        // Created once here so that uploadImages, resetSubmit and done all show or dismiss the
        // same dialog.
        loadingDialog1 = new LoadingDialog(this,"提交中...");
        // Link mode shows only the link box; every other category shows the description box and
        // the photo grid, and only then is the grid set up.
        if (cate_id.equals("10042") || cate_id.equals("10043")){
            rlRect.setVisibility(View.GONE);
            rlRect1.setVisibility(View.VISIBLE);
        }else {
            rlRect.setVisibility(View.VISIBLE);
            rlRect1.setVisibility(View.GONE);
            SpannableString ss = new SpannableString("拍摄素材/现场照片/聊天记录");
            SpannableString spanableInfo = new SpannableString("等能证明你们合作过的照片");

            // The span only draws the first phrase in red without an underline; its click handler
            // does nothing.
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.red_font2));
                    ds.setUnderlineText(false);//不显示下划线
                }
            }, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // append adds to the text already in the view, so the red phrase is followed by the
            // plain tail.
            tvBottom.append(ss);
            tvBottom.append(spanableInfo);
            setImage();
        }
    }

    private void setImage() {
        // Clears the list before the adapter is built on it, so the grid starts empty.
        mediaBeanList.clear();
        adapter = new FabuTonggaoPhotoAdapter(SubmitTonggaoResultActivity.this, mediaBeanList);
        // Three photos per row.
        gridLayoutManager = new GridLayoutManager(SubmitTonggaoResultActivity.this, 3);
        rvPhoto.setLayoutManager(new LinearLayoutManager(SubmitTonggaoResultActivity.this) {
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
                // The picked images come back through onActivityResult under CHOOSE_REQUEST.
                // Example: with 2 photos already chosen, maxSelectNum is 9 - 2 = 7.
                PictureSelector.create(SubmitTonggaoResultActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_Sina_style)// 主题样式设置
                        .maxSelectNum(9-mediaBeanList.size())// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)// 是否可预览图片
                        .isCamera(false)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .synOrAsy(false)//同步true或异步false 压缩
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .openClickSound(false)// 是否开启点击声音
                        .minimumCompressSize(2048)// 小于2048kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onDeleteClick(int position) {
                // The adapter position matches the list index because the adapter is built on this
                // list.
                mediaBeanList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fabu:
                check();
                break;
        }
    }

    /**
     * In link mode a non-empty link is required; in photo mode a description or at least one photo
     * is enough. Before any request the button gets a no-op listener, which also replaces the
     * debounced listener bound at startup, so a second tap starts nothing until resetSubmit runs.
     */
    public void check() {
        if (cate_id.equals("10042") || cate_id.equals("10043")){
            result_link = etTonggaoContentLink.getText().toString().trim();
            if (TextUtils.isEmpty(result_link)) {
                ShowToast.shortCenterTime(SubmitTonggaoResultActivity.this, "请填入您的笔记链接");
            } else {
                // 防止重复提交
                tvFabu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                submitNormal();
            }
        }else {
            result_content = etTonggaoContent.getText().toString().trim();
            if (TextUtils.isEmpty(result_content) && mediaBeanList.size() == 0) {
                ShowToast.shortCenterTime(SubmitTonggaoResultActivity.this, "请输入合作描述或者上传图片");
            } else {
                // 防止重复提交
                tvFabu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                // With no photos the token request and uploads are skipped and result_imgs is sent
                // empty.
                if (mediaBeanList.size() < 1){
                    submit("");
                }else {
                    uploadImages();
                }
            }
        }
    }

    private LoadingDialog loadingDialog1;
    /**
     * Shows the dialog, asks the server for an upload token, then uploads each photo's compressed
     * file from getThumbnailSmallPath with a null key, so the stored name comes back in the
     * response's key field.
     */
    public void uploadImages() {
        loadingDialog1.show();
        if (mediaBeanList.size() > 0) {
            HashMap<String, String> hashMap = new HashMap<>();
            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }
            Map<String, String> paramsList = httpsUtil.setCommonParams(hashMap);
            new ResponseProcess<QiniuTokenResult>(SubmitTonggaoResultActivity.this, false) {
                @Override
                public void onResult(QiniuTokenResult result) {
                    // One empty placeholder per photo. Each callback fills its own index, so the
                    // list has no empty entry only after every upload has succeeded, whatever
                    // order they finish in.
                    List<String> keys = new ArrayList<>();
                    for (int k=0;k<mediaBeanList.size();k++){
                        keys.add("");
                    }
                    Configuration config = new Configuration.Builder()
                            .useHttps(true)               // 是否使用https上传域名
                            .zone(FixedZone.zone0)        // 指定上传区域
                            .build();
                    UploadManager uploadManager = new UploadManager(config);
                    for (int j=0;j<mediaBeanList.size();j++){
                        // Captures the loop index for the callback, since uploads can finish in
                        // any order.
                        final int finalJ = j;
                        uploadManager.put(new File(mediaBeanList.get(j).getThumbnailSmallPath()), null, result.getData().getUptoken(),
                                new UpCompletionHandler() {
                                    @Override
                                    public void complete(String key, ResponseInfo info, JSONObject response) {
                                        try {
                                            // A failed upload leaves its slot empty, so the submit
                                            // message is never sent; the dialog is closed and the
                                            // button is enabled again.
                                            if (info != null && info.isOK() && response != null){
                                                String mPhotoUrl = response.getString("key");
                                                keys.set(finalJ, mPhotoUrl);
                                                // 全部上传完成后按选择顺序拼接
                                                if (!keys.contains("")){
                                                    // Example: keys [a, b, c] join to "a,b,c", in
                                                    // selection order; a single key gives just "a", with
                                                    // no trailing comma.
                                                    String imgs = "";
                                                    for (int m=0;m<keys.size();m++){
                                                        if (m == keys.size()-1){
                                                            imgs = imgs + keys.get(m);
                                                        }else {
                                                            imgs = imgs + keys.get(m) +",";
                                                        }
                                                    }
                                                    // The joined string goes through mHandler, which
                                                    // calls submit with it.
                                                    mHandler.obtainMessage(1,imgs).sendToTarget();

                                                }
                                            }else {
                                                // This branch is also reached when info is null.
                                                Log.i("qiniu", "Upload Fail" + info);
                                                resetSubmit();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }, null);
                    }

                }
            }.processResult(apiManager.getQiniuToken(paramsList));
        } else {
           // check only calls this method when photos are present; with none it falls back to an
           // empty image list.
           submit("");
        }
    }

    /**
     * Undoes the lock set in check: closes the dialog if it is open and points the button back at
     * check, this time through a plain listener instead of the debounced one bound at startup.
     */
    private void resetSubmit() {
        if (loadingDialog1.isShowing()) {
            loadingDialog1.dismiss();
        }
        tvFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();
            }
        });
    }

    /**
     * Link mode sends only the link and the item id, with no description or image fields.
     */
    private void submitNormal(){
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("result_link", result_link);
        stringMap.put("reg_item_id", reg_item_id);
        done(stringMap);
    }
    /**
     * Photo mode; imgs is "" when no photos were chosen, and result_content may also be "" when
     * only photos were given.
     */
    private void submit(String imgs) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("result_content", result_content);
        stringMap.put("result_imgs",imgs);
        stringMap.put("reg_item_id", reg_item_id);
        done(stringMap);
    }

    /**
     * Adds the common parameters to the given fields and posts them; the reply is handled in
     * onResult.
     */
    private void done(Map<String, String> stringMap) {
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> paramsList = httpsUtil.setCommonParams(stringMap);
        new ResponseProcess<GeneralResult>(SubmitTonggaoResultActivity.this, false) {
            @Override
            public void onResult(GeneralResult result) {
                // Status 1 means success. Any other status shows the server message and enables
                // the button again.
                if (result.getStatus() == 1) {
                    // On success the button is not unlocked again, because this screen closes.
                    if (loadingDialog1.isShowing()){
                        loadingDialog1.dismiss();
                    }
                    ShowToast.showSuccess(SubmitTonggaoResultActivity.this, "提交成功", false);
                    // After 800 ms opens the rating screen with the same two ids, sets the result
                    // and closes this screen; t.cancel ends the timer after its single run.
                    Timer t = new Timer();
                    t.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Intent intent =new Intent(SubmitTonggaoResultActivity.this,SubmitTonggaoPingjiaActivity.class);
                            intent.putExtra("reg_item_id",reg_item_id);
                            intent.putExtra("cate_id",cate_id);
                            startActivityForResult(intent, 1001);
                            // RESULT_OK tells the caller that the submission succeeded.
                            setResult(RESULT_OK, intent);
                            finish();
                            t.cancel();
                        }
                    }, 800);
                } else {
                    // On failure the text and photos stay in place, so the user can correct them
                    // and press the button again.
                    ShowToast.shortCenterTime(SubmitTonggaoResultActivity.this, result.getMessage());
                    resetSubmit();
                }
            }
        }.processResult(apiManager.saveTonggaojobregComplete(paramsList));

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker is handled; each picked item becomes a
        // MediaBean added after the photos already in the list.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            for (int j=0;j<PictureSelector.obtainMultipleResult(data).size();j++){
                MediaBean mediaBean = new MediaBean();
                mediaBean.setBucketId("");
                // On Android 10 and later the original path comes from getAndroidQToPath; either
                // way the upload uses the compressed path set below.
                if (SdkVersionUtils.checkedAndroid_Q()) {//判断sdk版本是否是Android Q 大于等于10
                    mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(j).getAndroidQToPath());
                } else {
                    mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(j).getPath());
                }
                mediaBean.setThumbnailSmallPath(PictureSelector.obtainMultipleResult(data).get(j).getCompressPath());
                mediaBean.setThumbnailBigPath(PictureSelector.obtainMultipleResult(data).get(j).getPath());
                mediaBeanList.add(mediaBean);
                // The whole list is refreshed so appended rows show after earlier items.
                adapter.notifyDataSetChanged();

            }

        }
    }

}
