/*
 * Lets the user view and replace the group QR code image of the posting named by the item_id
 * extra. On start, getQunewm loads the posting title and the current code into mediaBeanList,
 * which is shown in a one-column grid. Picking from the gallery appends an image, and the delete
 * button removes one. Saving runs check, then uploadQun, then sumbit. If the first entry has a
 * bucket id, that id is sent as is; otherwise every image is uploaded to Qiniu with a fetched
 * token and the returned keys are joined into the qrcode value. tv_fabu is locked during a save
 * and reopened by restoreFabu.
 */
package com.valdevio.moka.ui.tonggao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.valdevio.moka.entity.QunEwmResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.DensityUtil;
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

import org.json.JSONException;
import org.json.JSONObject;

public class TonggaoChanggeQunewmActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_tonggao_title)
    TextView tvTonggaoTitle;
    @BindView(R.id.rl_rect2)
    RoundRectLayout rlRect2;
    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;
    @BindView(R.id.rv_qun_photo)
    RecyclerView rvQunPhoto;


    private LoadingDialog loadingDialog;
    private FabuTonggaoPhotoAdapter adapter;
    private GridLayoutManager gridLayoutManager;

    /**
     * Identifies the posting. It is read from the launching intent and sent with every request.
     */
    private String item_id;
    /**
     * Images shown by the adapter. A non-empty bucket id marks a code already stored on the
     * server; an empty one marks a newly picked file that needs uploading.
     */
    private List<MediaBean> mediaBeanList = new ArrayList<>();///图片list
    /**
     * Last value chosen for submission. sumbit takes it as a parameter of the same name rather
     * than reading this field.
     */
    private String qun_qrcode = ""; /**群二维码**/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tonggao_changge_qunewm);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    public void initView(){
        tvTitle.setText("群二维码");
        tvFabu.setText("保存");
        item_id = getIntent().getStringExtra("item_id");
        // Created once here and shown by uploadQun. It is dismissed on the submit response or on
        // an upload failure.
        loadingDialog = new LoadingDialog(this,"保存中...");
        mediaBeanList.clear();
        adapter = new FabuTonggaoPhotoAdapter(this,mediaBeanList);
        gridLayoutManager = new GridLayoutManager(this, 1);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rvQunPhoto.getLayoutParams());
        // Height of one photo cell: a third of the screen width minus 80dp, plus 10dp. On a
        // 1080-pixel screen where 80dp is 240 pixels and 10dp is 30, that gives (1080 - 240) / 3 +
        // 30 = 310.
        int item_width=(DensityUtil.getScreenWidth(this)-DensityUtil.dip2px(this,80))/3+DensityUtil.dip2px(this,10);
        layoutParams.width= RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.height= item_width;
        layoutParams.setMargins(0,0,0,DensityUtil.dip2px(this,20));
        // The list is pinned to its parent's right edge, and its width wraps the items.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rvQunPhoto.setLayoutParams(layoutParams);
        rvQunPhoto.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止RecyclerView滑动
                return false;
            }
        });
        rvQunPhoto.setAdapter(adapter);
        rvQunPhoto.setLayoutManager(gridLayoutManager);
        adapter.setOnItemSettingsClickListener(new FabuTonggaoPhotoAdapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(int position) {
                // Each pick is limited to one image and returns through onActivityResult with
                // CHOOSE_REQUEST. Compression is on, and the compressed path stored as the
                // thumbnail is the file that uploadQun sends.
                PictureSelector.create(TonggaoChanggeQunewmActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_Sina_style)// 主题样式设置  具体参考 values/styles
                        .maxSelectNum(1)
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
                // Later entries shift down after a removal, so index 0 is whichever image is now
                // first, and that is the only entry whose bucket id uploadQun checks.
                mediaBeanList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        getQunewm();
    }

    private void getQunewm(){
        Map<String, String> params = new HashMap<>();
        params.put("item_id",item_id);
        // httpsUtil is created lazily here and in the other request methods, so any of them can
        // run first.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> baseParams = httpsUtil.setCommonParams(params);
        new ResponseProcess<QunEwmResult>(this, false) {

            @Override
            public void onResult(QunEwmResult result) {
                if (result.getStatus() == 1) {
                    tvTonggaoTitle.setText("来自通告："+result.getData().getTitle());
                    // An empty qrcode_url leaves the list empty, so saving without picking an
                    // image submits an empty qrcode.
                    if(!TextUtils.isEmpty(result.getData().getQrcode_url())){
                        MediaBean mediaBean = new MediaBean();
                        mediaBean.setBucketId(result.getData().getQrcode());/**默认是已经修改的群二维码，修改了才是正常的文件名称**/
                        mediaBean.setType(2);
                        // The remote URL fills both paths for display only. Because the bucket id
                        // is set, uploadQun never uploads this entry.
                        mediaBean.setOriginalPath(result.getData().getQrcode_url());
                        mediaBean.setThumbnailSmallPath(result.getData().getQrcode_url());
                        mediaBeanList.add(mediaBean);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ShowToast.shortCenterTime(TonggaoChanggeQunewmActivity.this,result.getMessage());
                    return;
                }
            }
        }.processResult(apiManager.getTonggaoGetGroupQrcode(baseParams));
    }

    /**
     * Replaces the click listener with a no-op and disables tv_fabu so a save cannot be started
     * twice. The listener and clickability return when the save succeeds or an upload fails.
     */
    private void check() {
        tvFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tvFabu.setClickable(false);
        uploadQun();
    }

    /**
     * Restores a listener that calls check again, because check replaced the current one with a
     * no-op.
     */
    private void restoreFabu() {
        tvFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();
            }
        });
        tvFabu.setClickable(true);
    }

    public void uploadQun(){
        // Every branch below ends in sumbit or in the upload failure path, and both of those
        // dismiss the dialog.
        loadingDialog.show();
        /**上传群二维码图片**/
        if(mediaBeanList.size()>0) {
            // Only the first entry is checked. When it has a bucket id, that id alone is submitted
            // and no image is uploaded.
            if(!TextUtils.isEmpty(mediaBeanList.get(0).getBucketId())){
                qun_qrcode = mediaBeanList.get(0).getBucketId();/**不需要上传**/
                sumbit(qun_qrcode);
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }
            Map<String, String> baseParams = httpsUtil.setCommonParams(params);
            new ResponseProcess<QiniuTokenResult>(this, false) {
                @Override
                public void onResult(final QiniuTokenResult result) {
                    // One empty slot per image. A slot receives its key only when its own upload
                    // succeeds, so uploads that finish out of order still land at their own index.
                    final List<String> keys = new ArrayList<>();
                    for (int i = 0; i < mediaBeanList.size(); i++) {
                        keys.add("");
                    }
                    Configuration config = new Configuration.Builder()
                            .useHttps(true)
                            .zone(FixedZone.zone0)
                            .build();
                    final UploadManager uploadManager = new UploadManager(config);
                    for (int j = 0; j < mediaBeanList.size(); j++) {
                        final int finalJ = j;
                        // A null key is passed here; the key actually used is read back from the
                        // response's "key" field.
                        uploadManager.put(new File(mediaBeanList.get(j).getThumbnailSmallPath()), null, result.getData().getUptoken(), new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject res) {
                                String value="";
                                //res包含hash、key等信息，具体字段取决于上传策略的设置
                                try {
                                    if (info != null && info.isOK() && res != null) {
                                        keys.set(finalJ, res.getString("key"));
                                        // Submission happens only once no slot is empty, which is
                                        // in the callback of the last successful upload. For keys
                                        // "a" and "b" the loop builds "a,b", with no trailing
                                        // comma.
                                        if (!keys.contains("")) {
                                            for(int k=0;k<keys.size();k++){
                                                if(k==keys.size()-1){
                                                    value=value+keys.get(k);
                                                }else{
                                                    value=value+keys.get(k)+",";
                                                }
                                            }
                                            qun_qrcode = value;/**群二维码**/
                                            sumbit(qun_qrcode);///提交
                                        }

                                    } else {
                                        // On failure the slot stays empty, so no submission
                                        // happens; the dialog closes and saving is possible again.
                                        if(loadingDialog!=null&&loadingDialog.isShowing()){
                                            loadingDialog.dismiss();
                                        }
                                        restoreFabu();
                                        ShowToast.shortCenterTime(TonggaoChanggeQunewmActivity.this,"保存失败");
                                        Log.i("qiniu", "Upload Fail" + info.toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, null);
                    }
                }
            }.processResult(apiManager.getQiniuToken(baseParams));
        }else{
            // With no images at all, an empty qrcode is submitted.
            qun_qrcode = "";
            sumbit(qun_qrcode);
         }
    }


    // 提交到服务器
    private void sumbit(String qun_qrcode) {
        // qrcode holds either a stored bucket id, the comma-joined upload keys, or an empty
        // string.
        Map<String, String> params = new HashMap<>();
        params.put("item_id",item_id);
        params.put("qrcode",qun_qrcode);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> baseParams = httpsUtil.setCommonParams(params);
        new ResponseProcess<GeneralResult>(this,false){

            @Override
            public void onResult(GeneralResult result) {
                // The dialog is closed whatever status the response carries.
                if(loadingDialog!=null&&loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                if(result.getStatus()==1){
                    restoreFabu();
                    ShowToast.showSuccess(TonggaoChanggeQunewmActivity.this,"保存成功");
                }else {
                    ShowToast.shortCenterTime(TonggaoChanggeQunewmActivity.this,result.getMessage());
                }
            }
        }.processResult(apiManager.getTonggaoChangeGroupQrcode(baseParams));
    }

    /**
     * Bound through ButterKnife. After the first save, tv_fabu's listener is replaced by check and
     * restoreFabu, so the tv_fabu case here is reached only until then.
     */
    @OnClick({R.id.iv_back, R.id.tv_fabu, R.id.tv_tonggao_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fabu:
                check();
                break;
            case R.id.tv_tonggao_title:
                // Tapping the posting title opens the detail screen for the same item_id.
                Intent hongrenIntent = new Intent(this, TonggaoHongrenDetailActivity.class);
                hongrenIntent.putExtra("item_id",item_id);
                startActivity(hongrenIntent);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // A cancelled pick leaves the list unchanged.
                if (resultCode == RESULT_OK) {
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        MediaBean mediaBean = new MediaBean();
                        // An empty bucket id marks the picked image as needing upload when the
                        // user saves.
                        mediaBean.setBucketId("");
                        // On Android Q and later the original path comes from getAndroidQToPath,
                        // otherwise from getPath. The thumbnail is always the compressed path,
                        // which is the file that gets uploaded.
                        if (SdkVersionUtils.checkedAndroid_Q()) {/**compressPath 是压缩地址**/
                            mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getAndroidQToPath());
                        } else {///getPath
                            mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        }
                        mediaBean.setThumbnailSmallPath(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                        mediaBean.setThumbnailBigPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        mediaBeanList.add(mediaBean);
                        // Refreshes the whole grid so the appended items are shown.
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                break;
        }
    }

}
