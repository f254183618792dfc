/*
 * Lets the user publish an experience post made of a text description, one of three type choices
 * and up to nine optional photos. Type buttons set tag, the photo grid edits mediaBeanList through
 * ReleasePhotoAdapter callbacks, and the submit button runs check and then upload. With photos,
 * upload fetches an upload token, sends each file to Qiniu storage, collects the returned keys and
 * hands the comma-joined list to mHandler, which calls submit. With no photos, submit is called at
 * once with an empty string. submit posts content, tag and keys, and closes the screen on success.
 */
package com.valdevio.moka.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.PhotoAdapter;
import com.valdevio.moka.adapter.ReleasePhotoAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReleaseExperienceActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.tv_type3)
    TextView tvType3;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;

    private ReleasePhotoAdapter adapter;
    /**
     * Passed to the adapter in initView, and each change made here is followed by
     * notifyDataSetChanged. Its size also sets how many more images the gallery may return.
     */
    private List<MediaBean> mediaBeanList=new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    /**
     * Only check writes this, and submit reads it, so the post depends on check having run first;
     * onViewClicked keeps that order.
     */
    private String content;
    /**
     * 0 means no type has been chosen yet and makes check fail. A type button overwrites it, so
     * only one type is held at a time.
     */
    private int tag=0;//1 2 3
    private LoadingDialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_experience);

        ButterKnife.bind(this);

        initView();
    }

    public void initView(){

        loadingDialog = new LoadingDialog(ReleaseExperienceActivity.this);

        adapter=new ReleasePhotoAdapter(this,mediaBeanList);
        // Four columns, so a full set of nine photos lays out as rows of 4, 4 and 1.
        gridLayoutManager=new GridLayoutManager(this,4);

        rvPhoto.setAdapter(adapter);
        rvPhoto.setLayoutManager(gridLayoutManager);

        adapter.setOnItemSettingsClickListener(new ReleasePhotoAdapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(int position) {
                // Opens a multi-select gallery with no camera or preview, capped at the slots left
                // out of nine. For example, with 3 photos already listed, at most 6 more can be
                // picked.
                RxGalleryFinal
                        .with(ReleaseExperienceActivity.this)
                        .image()
                        .multiple()
                        .hideCamera()
                        .hidePreview()
                        .maxSize(9-mediaBeanList.size())
                        .imageLoader(ImageLoaderType.GLIDE)
                        .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                            @Override
                            protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                                // Each picked image becomes a new MediaBean that carries only its
                                // original path and an empty bucket id, and it is appended after
                                // the photos already listed.
                                for(int i=0;i<imageMultipleResultEvent.getResult().size();i++){
                                    MediaBean mediaBean=new MediaBean();
                                    mediaBean.setBucketId("");
                                    mediaBean.setOriginalPath(imageMultipleResultEvent.getResult().get(i).getOriginalPath());
                                    mediaBeanList.add(mediaBean);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        })
                        .openGallery();

            }

            @Override
            public void onDeleteClick(int position) {
                // Removes by adapter position, so grid positions must line up with indices in
                // mediaBeanList.
                mediaBeanList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Checks in order and reports only the first problem: a description shorter than six
     * characters, then a missing type. It returns true only when both pass, and it stores the text
     * in content for submit.
     */
    public boolean check(){
        boolean res=false;

        content=etContent.getText().toString();
        if (content.length()<6){
            ShowToast.shortTime("至少输入6个字的描述");
        }else {
            if (tag==0){
                ShowToast.shortTime("请选择经历类型");
            }else {
                res=true;
            }
        }

        return res;
    }

    /**
     * The type buttons act as a single choice. Each tap greys all three through clearAllSelect,
     * then highlights the tapped one and stores its number in tag. Submit goes on only when check
     * passes.
     */
    @OnClick({R.id.iv_back, R.id.tv_submit, R.id.tv_type1, R.id.tv_type2, R.id.tv_type3})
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

    public void upload(){
        // Photos are optional here, so an empty list skips the token request and the uploads
        // entirely.
        if (mediaBeanList.size()>0){
            // Stays open through the token request and all uploads. It is closed by mHandler after
            // the last key arrives, or by a failed upload.
            loadingDialog.show();
            new ResponseProcess<QiniuTokenResult>(ReleaseExperienceActivity.this, true) {
                @Override
                public void onResult(QiniuTokenResult o) {
                    // One slot per photo, each starting empty, so the keys keep the photo order
                    // whichever upload finishes first. An empty string marks an upload that is
                    // still pending.
                    final List<String> keys=new ArrayList<>();
                    for(int i=0;i<mediaBeanList.size();i++){
                        keys.add("");
                    }
                    // All uploads in this batch share one manager, set up for HTTPS and a fixed
                    // zone, and one token from o.
                    Configuration config = new Configuration.Builder()
                            .useHttps(true)               // 是否使用https上传域名
                            .zone(FixedZone.zone0)        // 设置区域，指定不同区域的上传域名、备用域名、备用IP。
                            .build();
                    UploadManager uploadManager = new UploadManager(config);
                    for(int j=0;j<mediaBeanList.size();j++){
                        // Copied into a final local so each completion handler writes to its own
                        // slot.
                        final int finalJ = j;
                        // No key is passed here; the stored key is read from the upload response
                        // instead.
                        uploadManager.put(new File(mediaBeanList.get(j).getOriginalPath()), null, o.getUptoken(), new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                // A null response counts as failure: the dialog closes and a toast
                                // shows. That slot stays empty, so the batch is never posted.
                                if (response == null) {
                                    if (loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                    }
                                    ShowToast.shortTime("图片上传失败");
                                    return;
                                }
                                try {
                                    keys.set(finalJ, response.getString("key"));
                                    // Only the completion that fills the last empty slot builds
                                    // the list and submits, so the post is sent once. A failed
                                    // upload closes the loading dialog and nothing is submitted.
                                    if(!keys.contains("")){
                                        // Joins the keys with commas and leaves no trailing comma.
                                        // For example, slots "a", "b" and "c" give "a,b,c".
                                        String keysArray="";
                                        for(int i=0;i<keys.size();i++){
                                            if(i==keys.size()-1){
                                                keysArray=keysArray+keys.get(i);
                                            }else {
                                                keysArray=keysArray+keys.get(i)+",";
                                            }
                                        }
                                        // The joined keys go through mHandler instead of a direct
                                        // call, so the dialog dismissal and submit run on the
                                        // handler's thread.
                                        Message msg=mHandler.obtainMessage(1,keysArray);
                                        msg.sendToTarget();

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        } ,null);
                    }

                }


            }.processResult(apiManager.getQiniuToken(httpsUtil.setCommonParams(new HashMap<String, String>())));

        }else {
            // With no photos, the post is sent with an empty img value.
            submit("");
        }

    }

    /**
     * Made with no Looper argument in a field initializer, so it uses the looper of the thread
     * that constructs the activity. Message 1 carries the joined keys in obj, and other codes are
     * ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    submit(msg.obj.toString());
                    break;

            }
        }
    };





    /**
     * Sends content, tag and the comma-separated keys as img through getAddWorkexp, after the
     * common params are added. On success it shows a toast and finishes the screen.
     */
    public void submit(String keys){
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("tag", tag);
        params.put("img", keys);
        new ResponseProcess<GeneralResult>(ReleaseExperienceActivity.this,false) {
            @Override
            public void onResult(GeneralResult o) {
                ShowToast.shortTime("发布成功");
                finish();
            }
        }.processResult(apiManager.getAddWorkexp(httpsUtil.setCommonParams(params)));
    }

    /**
     * Resets all three type buttons to grey. Callers then highlight the one chosen.
     */
    public void clearAllSelect(){
        tvType1.setBackgroundResource(R.drawable.shape_gray_button);
        tvType2.setBackgroundResource(R.drawable.shape_gray_button);
        tvType3.setBackgroundResource(R.drawable.shape_gray_button);
    }

}
