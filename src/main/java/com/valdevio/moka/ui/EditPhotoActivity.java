/*
 * Lets the user edit a grid of profile photos and save it to the server. The grid starts from the
 * server's current list, which replaces a list passed in as JSON when type is "2" and the server
 * list is not empty. The user can add photos from the picker, delete them after a confirm dialog,
 * and reorder them by dragging. mediaBeanList is the same list object the adapter shows, so every
 * edit here must be followed by an adapter notify call. On save, check() must pass before
 * uploadImages() runs. That method fills keys, one slot per photo, and calls submit() once
 * uploadCount reaches totalCount. isChange decides whether leaving the screen asks for
 * confirmation first.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.PhotoAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.PersonImgInfo;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.infor.ItemMoveCallBackImpl;
import com.valdevio.moka.infor.ItemMoveHelperApi;
import com.valdevio.moka.utils.GlideEngine;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.ConfirmDialog;
import com.valdevio.moka.view.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EditPhotoActivity extends BaseActivity implements ItemMoveHelperApi {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_save)
    ImageView ivSave;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;

    private PhotoAdapter adapter;
    /**
     * Shared by reference with PhotoAdapter, so it must not be reassigned after the adapter is
     * created in initView.
     */
    private List<PersonImgInfo.DataBean.PersonimgBean> mediaBeanList = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    private ItemMoveCallBackImpl mMoveCallBack;
    private String type;
    private String imgs = "";

    /**
     * One storage key per photo, in grid order, so the comma-joined string keeps the order the
     * user arranged.
     */
    private List<String> keys = new ArrayList<>();
    /**
     * totalCount is the number of photos in this save attempt; uploadCount counts photos whose key
     * is known, and submit runs when the two match.
     */
    private int totalCount = 0;
    private int uploadCount = 0;

    private LoadingDialog loadingDialog;
    private ConfirmDialog confirmDialog;

    /**
     * Set by isSave after a delete, an add or the end of a drag; when true, back() asks before
     * leaving.
     */
    private boolean isChange = false;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if(loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    submit();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_photo);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
        getPersonimg();
    }

    public void initView() {
        confirmDialog = new ConfirmDialog(this);
        loadingDialog = new LoadingDialog(this);
        tvSubmit.setVisibility(View.GONE);
        type = getIntent().getStringExtra("type");
        // The reassignment has to come before the adapter is built below, because the adapter
        // keeps a reference to this list.
        if(type.equals("2")) {
            mediaBeanList = new Gson().fromJson(getIntent().getStringExtra("mediaList"), new TypeToken<List<PersonImgInfo.DataBean.PersonimgBean>>() {}.getType());
        }

        adapter = new PhotoAdapter(this, mediaBeanList,1,confirmDialog);
        rvPhoto.setAdapter(adapter);
        gridLayoutManager = new GridLayoutManager(this, 3);
        rvPhoto.setLayoutManager(gridLayoutManager);

        adapter.setOnItemSettingsClickListener(new PhotoAdapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(int position) {
                // Up to 9 photos in total: with 4 already in the grid, maxSelectNum is 9 - 4 = 5.
                // Crops use a 7:10 ratio, and onActivityResult reads the cropped path.
                PictureSelector.create(EditPhotoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_Sina_style)
                        .maxSelectNum(9 - mediaBeanList.size())
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(2)
                        .previewImage(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .enableCrop(true)
                        .compress(true)
                        .synOrAsy(true)
                        .glideOverride(160, 160)
                        .openClickSound(false)
                        .minimumCompressSize(10)
                        .withAspectRatio(7, 10)
                        .hideBottomControls(true)
                        .freeStyleCropEnabled(false)
                        .circleDimmedLayer(false)
                        .showCropFrame(true)
                        .showCropGrid(true)
                        .rotateEnabled(true)
                        .scaleEnabled(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onDeleteClick(int position) {
                confirmDialog.show();
                confirmDialog.setContext("温馨提示", "确定要删除该照片？");
                confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onSure() {
                        isSave();
                        mediaBeanList.remove(position);
                        adapter.notifyDataSetChanged();
                        confirmDialog.dismiss();
                    }
                });
            }
        });

        // Dragging is handled by ItemTouchHelper; the callback is given this activity as its
        // ItemMoveHelperApi, so moves reach onItemMoved and onMoveEnd.
        mMoveCallBack = new ItemMoveCallBackImpl(this);
        ItemTouchHelper touchHelper = new ItemTouchHelper(mMoveCallBack);
        touchHelper.attachToRecyclerView(rvPhoto);
    }

    /**
     * Replaces the local list only when the status is 1 and the server returns at least one photo;
     * otherwise the grid keeps what it already holds.
     */
    public void getPersonimg() {
        new ResponseProcess<PersonImgInfo>(this, true) {
            @Override
            public void onResult(PersonImgInfo personImgInfo) {
                if (personImgInfo.getStatus() == 1 && personImgInfo.getData().getPersonimg().size() > 0) {
                    mediaBeanList.clear();
                    mediaBeanList.addAll(personImgInfo.getData().getPersonimg());
                    adapter.notifyDataSetChanged();
                }
            }
        }.processResult(apiManager.getPersonimg(s_id, APPConstants.versionName, "android"));
    }

    /**
     * Needs at least three photos; on success it disables the save icon until the save finishes or
     * fails.
     */
    public boolean check() {
        boolean isCheck = false;
        if(mediaBeanList.size()<3) {
            ShowToast.shortTime("至少上传三张形象照");
        }else {
            ivSave.setClickable(false);
            isCheck = true;
        }
        return isCheck;
    }

    @OnClick({R.id.iv_back, R.id.tv_submit,R.id.iv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if(isChange) {
                    back();
                }else {
                    finish();
                }

                break;
            // The save icon and the submit text do the same thing: check() passes and blocks
            // repeat taps, then uploading begins.
            case R.id.iv_save:
                if(check()) {
                    uploadImages();
                }

                break;
            case R.id.tv_submit:
                if(check()) {
                    uploadImages();
                }
                break;
        }

    }
    /**
     * Records unsaved changes and keeps the submit text hidden, so saving goes through the save
     * icon.
     */
    public void isSave() {
        isChange = true;
        tvSubmit.setVisibility(View.GONE);
    }

    /**
     * Back is routed through the same confirm logic as the back icon and returns false after
     * handling it; other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if(isChange) {
                    back();
                }else {
                    finish();
                }
                //如果要绕过这个函数,就要在这屏蔽掉.
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    /**
     * Only onSure closes the screen; the unsaved edits are dropped without being sent.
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
     * Takes a snapshot of the list and sizes keys with one empty slot per photo. Photos that
     * already have a key count as done at once. Photos without a key fetch an upload token, then
     * upload their local file on a new thread, and the returned key is written at the same index.
     * Example: 5 photos, 3 with keys and 2 new. The loop brings uploadCount to 3, and the two
     * uploads raise it to 5, which triggers submit.
     */
    public void uploadImages() {
        List<PersonImgInfo.DataBean.PersonimgBean> uploadList = new ArrayList<>();
        uploadList.clear();
        keys.clear();
        uploadCount = 0;
        for (int i = 0; i < mediaBeanList.size(); i++) {
            uploadList.add(mediaBeanList.get(i));
            keys.add("");
        }
        totalCount = uploadList.size();
        // With no photos, submit runs at once with empty keys.
        if(uploadList.size()==0) {
            submit();
        }else {
            if (uploadList.size() > 0) {
                for (int i = 0; i < uploadList.size(); i++) {
                    if (uploadList.get(i).getKey() != null && "" != uploadList.get(i).getKey()) {
                        // uploadCount is reset at the start of each run, so every save attempt
                        // counts from zero.
                        uploadCount++;
                        keys.set(i, uploadList.get(i).getKey());
                        // If every photo already has a key, the last one in the loop triggers
                        // submit without any upload.
                        if (totalCount == uploadCount) {
                            submit();
                        }
                        continue;
                    } else {
                        // Copied into a final local so the token callback and the upload thread
                        // write to this photo's own slot in keys.
                        int finalI = i;
                        new ResponseProcess<QiniuTokenResult>(this, true) {
                            @Override
                            public void onResult(QiniuTokenResult tokenResult) {
                                // Each new photo gets its own upload manager, set to HTTPS and a
                                // fixed zone.
                                Configuration config = new Configuration.Builder().useHttps(true).zone(FixedZone.zone0).build();
                                UploadManager uploadManager = new UploadManager(config);
                                Log.e("uploadList",uploadList.get(finalI).getUrl());
                                new Thread() {
                                    @Override
                                    public void run() {
                                        // getUrl holds the local file path for photos added in
                                        // onActivityResult; passing a null key lets the upload
                                        // response supply it.
                                        uploadManager.put(new File(uploadList.get(finalI).getUrl()), null, tokenResult.getUptoken(), new UpCompletionHandler() {
                                            @Override
                                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                                if (info.isOK()) {
                                                    try {
                                                        uploadCount++;
                                                        Log.e("response", response.getString("key"));
                                                        keys.set(finalI, response.getString("key"));
                                                        // Whichever upload finishes last calls submit,
                                                        // whatever order the uploads complete in.
                                                        if (totalCount == uploadCount) {
                                                            submit();
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    // On a failed upload, uploadCount does not advance,
                                                    // so submit never fires for this attempt; the save
                                                    // icon is re-enabled so the user can retry, and the
                                                    // retry resets the counters.
                                                    if (loadingDialog.isShowing()) {
                                                        loadingDialog.dismiss();
                                                    }
                                                    ivSave.setClickable(true);
                                                    ShowToast.shortTime("照片上传失败");
                                                }
                                            }
                                        }, null);
                                    }
                                }.start();
                            }
                        }.processResult(apiManager.getQiniuToken(s_id, APPConstants.versionName, "android"));
                    }
                }
            }
        }
    }

    /**
     * Joins the keys with commas and drops the final comma, for example "a,b,c," becomes "a,b,c".
     * imgs is cleared at the start, so a repeat call builds a fresh string.
     */
    public void submit() {
        imgs = "";
        for (int i = 0; i < keys.size(); i++) {
            imgs += keys.get(i) + ",";
        }
        if (!imgs.isEmpty() && !imgs.equals("")) {
            imgs = imgs.substring(0, imgs.length() - 1);
        }
        Log.e("imgs", imgs);
        new ResponseProcess<PersonImgInfo>(this,false,"保存中") {
            @Override
            public void onResult(PersonImgInfo personImgInfo) {
                if(loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // On success, the server's saved list goes back to the caller as JSON in the
                // homeImgs extra with RESULT_OK before this screen closes.
                if(personImgInfo.getStatus()==1) {
                    ivSave.setClickable(true);
                    Intent intent = new Intent();
                    intent.putExtra("homeImgs",new Gson().toJson(personImgInfo.getData().getPersonimg()));
                    setResult(RESULT_OK,intent);
                    finish();
                    ShowToast.shortTime("保存形象照成功");
                } else {
                    // Re-enables the save icon that check() disabled, so a failed save can be
                    // tried again.
                    ivSave.setClickable(true);
                }
            }

        }.processResult(apiManager.getSavePersonimg(s_id, APPConstants.versionName, "android", imgs));
    }

    /**
     * 回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK) {
            switch (requestCode) {
                //选择图片回调
                case PictureConfig.CHOOSE_REQUEST:
                    // Adding photos counts as a change that needs saving.
                    isSave();
                    adapter.notifyDataSetChanged();
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        // New photos have no key, so the next uploadImages uploads them; the
                        // cropped path serves as both the url and the bigurl.
                        PersonImgInfo.DataBean.PersonimgBean imageBean = new PersonImgInfo.DataBean.PersonimgBean();
                        imageBean.setUrl(PictureSelector.obtainMultipleResult(data).get(i).getCutPath());
                        imageBean.setBigurl(PictureSelector.obtainMultipleResult(data).get(i).getCutPath());
                        mediaBeanList.add(imageBean);
                        // Each photo is appended at the end of the grid and announced by its own
                        // inserted position.
                        adapter.notifyItemInserted(mediaBeanList.size() - 1);
                    }
                    break;
            }
        }
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        Log.e("onItemMoved",fromPosition+":"+toPosition);
        // Each step of a drag is passed to the adapter's itemMove, which does the reordering.
        adapter.itemMove(fromPosition, toPosition);
    }

    //开始移动
    @Override
    public void onMoveStart() {
    }

    //结束移动
    @Override
    public void onMoveEnd() {
        // Marks the screen as changed once, when the drag ends, not at every intermediate move.
        isSave();
    }
}
