/*
 * Lets the user publish a photo post: a starting set of photos arrives as JSON in the intent and
 * can be extended to nine or trimmed in a grid, and the user adds a description and picks one of
 * three types. The submit button runs check, which needs at least one photo, and then upload.
 * upload fetches a Qiniu token, uploads each photo and collects the returned keys in photo order.
 * When every key is in, the comma-joined list goes to mHandler, which closes the loading dialog
 * and calls submit to post content, tag and keys.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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

public class ReleasePhotoActivity extends BaseActivity {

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
     * This empty list is replaced in initView by the list parsed from the intent, so the adapter
     * and the gallery callbacks all work on the parsed list.
     */
    private List<MediaBean> mediaBeanList=new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    /**
     * Written by check and read by submit, so a post always carries the text that was checked.
     */
    private String content;
    /**
     * 0 means no type has been chosen yet, and check refuses to go on while it is 0.
     */
    private int tag=0;//1 2 3
    private LoadingDialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_photo);

        ButterKnife.bind(this);

        initView();
    }

    public void initView(){

        loadingDialog = new LoadingDialog(ReleasePhotoActivity.this);

        // The starting photos come from the "photos" extra as a JSON array of MediaBean. They are
        // parsed with Gson, using a TypeToken to give the generic list type.
        mediaBeanList=new Gson().fromJson(getIntent().getStringExtra("photos"), new TypeToken<List<MediaBean>>(){}.getType());
        adapter=new ReleasePhotoAdapter(this,mediaBeanList);
        gridLayoutManager=new GridLayoutManager(this,4);

        rvPhoto.setAdapter(adapter);
        rvPhoto.setLayoutManager(gridLayoutManager);

        adapter.setOnItemSettingsClickListener(new ReleasePhotoAdapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(int position) {
                // The gallery is capped at the slots left out of nine. For example, with 5 photos
                // present, at most 4 more can be chosen.
                RxGalleryFinal
                        .with(ReleasePhotoActivity.this)
                        .image()
                        .multiple()
                        .hideCamera()
                        .hidePreview()
                        .maxSize(9-mediaBeanList.size())
                        .imageLoader(ImageLoaderType.GLIDE)
                        .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                            @Override
                            protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                                // Each returned image is wrapped in a new MediaBean that holds
                                // only its path and an empty bucket id, and is added at the end of
                                // the list.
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
                // Deletes by the tapped position, so grid positions must match list indices.
                mediaBeanList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Checks in order and stops at the first failure: no photos, then a description under six
     * characters, then no type chosen. It also stores the text in content.
     */
    public boolean check(){
        boolean res=false;
        if (mediaBeanList.size()==0){
            ShowToast.shortTime("至少上传一张图片");
        }else {
            content=etContent.getText().toString();
            if (content.length()<6){
                ShowToast.shortTime("至少输入6个字的描述");
            }else {
                if (tag==0){
                    ShowToast.shortTime("请选择照片类型");
                }else {
                    res=true;
                }
            }
        }

        return res;
    }

    /**
     * Choosing a type greys all three buttons, then highlights the tapped one and stores 1, 2 or 3
     * in tag.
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
        // Shown for the token request and every upload. Only the handler's message 1 or a failed
        // upload closes it.
        loadingDialog.show();
        new ResponseProcess<QiniuTokenResult>(ReleasePhotoActivity.this, true) {
            @Override
            public void onResult(QiniuTokenResult o) {
                // One empty slot per photo. Keys are written by index, so the joined list follows
                // the photo order and not the order in which uploads finish.
                final List<String> keys=new ArrayList<>();
                for(int i=0;i<mediaBeanList.size();i++){
                    keys.add("");
                }
                // A single manager, set up for HTTPS and a fixed zone, and a single token from o
                // are shared by every upload in the batch.
                Configuration config = new Configuration.Builder()
                        .useHttps(true)               // 是否使用https上传域名
                        .zone(FixedZone.zone0)        // 设置区域，指定不同区域的上传域名、备用域名、备用IP。
                        .build();
                UploadManager uploadManager = new UploadManager(config);
                for(int j=0;j<mediaBeanList.size();j++){
                    final int finalJ = j;
                    // No key is passed; each stored key is read from the upload response.
                    uploadManager.put(new File(mediaBeanList.get(j).getOriginalPath()), null, o.getUptoken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            try {
                                // A null response counts as failure: the dialog closes and a toast
                                // shows, and the slot stays empty so the batch is never posted.
                                if (response == null) {
                                    if (loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                    }
                                    ShowToast.shortTime("图片上传失败");
                                    return;
                                }
                                keys.set(finalJ, response.getString("key"));
                                // Only the completion that fills the last pending slot submits, so
                                // the post is sent once. A failed upload closes the dialog and
                                // nothing is sent.
                                if(!keys.contains("")){
                                    // Builds a comma-separated string with no trailing comma. For
                                    // example, keys "x" and "y" give "x,y".
                                    String keysArray="";
                                    for(int i=0;i<keys.size();i++){
                                        if(i==keys.size()-1){
                                            keysArray=keysArray+keys.get(i);
                                        }else {
                                            keysArray=keysArray+keys.get(i)+",";
                                        }
                                    }
                                    // The keys are handed to mHandler instead of calling submit
                                    // directly, so the dismissal and the post run on the handler's
                                    // thread.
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

    }

    /**
     * Built with no Looper argument in a field initializer, so it runs on the looper of the thread
     * that constructs the activity. Message 1 carries the joined keys in obj.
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
     * Posts content, tag and the joined keys as img through releasePhoto, after the common params
     * are added. On success it shows a toast and finishes. Map.of rejects null values, so this
     * relies on check having filled content.
     */
    public void submit(String keys){
        new ResponseProcess<GeneralResult>(ReleasePhotoActivity.this,false) {
            @Override
            public void onResult(GeneralResult o) {
                ShowToast.shortTime("发布成功");
                finish();
            }
        }.processResult(apiManager.releasePhoto(httpsUtil.setCommonParams(Map.of("content", content, "tag", tag, "img", keys))));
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
