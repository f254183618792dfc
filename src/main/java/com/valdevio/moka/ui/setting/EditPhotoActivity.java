/*
 * Shows the user's profile photos in a three-column grid and lets them add, delete and drag to
 * reorder them, then saves the set to the server. The list starts from a JSON intent extra when
 * type is "2", and a server fetch replaces it when the server returns at least one photo. Delete,
 * pick and drag-end set isChange, so leaving asks for confirmation. Saving runs check, then
 * uploadImages, then submit. uploadImages keeps the key of each photo the server already holds and
 * uploads each new local file to Qiniu with its own token, filling one key slot per grid position.
 * When every slot is filled, submit posts the joined keys and returns the saved list to the
 * caller.
 */
package com.valdevio.moka.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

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
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.PhotoAdapter;
import com.valdevio.moka.entity.PersonImgInfo;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.infor.ItemMoveCallBackImpl;
import com.valdevio.moka.infor.ItemMoveHelperApi;
import com.valdevio.moka.infor.PicDragHelperCallback;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.imagesutil.GlideEngine;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.LoadingDialog;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EditPhotoActivity extends BaseActivity implements ItemMoveHelperApi {

    @BindView(R.id.iv_back)
    ImageView       ivBack;
    @BindView(R.id.rv_photo)
    RecyclerView    rvPhoto;
    @BindView(R.id.tv_title)
    TextView        tvTitle;
    @BindView(R.id.tv_fabu)
    TextView        tvFabu;
    @BindView(R.id.rl_title)
    RelativeLayout  rlTitle;
    private String type;
    /**
     * Backing list for the grid, and its order is the order that gets saved. After the adapter is
     * built it is changed in place rather than reassigned.
     */
    private List<PersonImgInfo.DataBean.PersonimgBean> mediaBeanList = new ArrayList<>();
    private PhotoAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    private PicDragHelperCallback picDragHelperCallback;
    private ConfirmDialog confirmDialog;
    /**
     * Built with this activity as its ItemMoveHelperApi, so drag gestures reach onItemMoved and
     * onMoveEnd below.
     */
    private ItemMoveCallBackImpl mMoveCallBack;
    private LoadingDialog        loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_photo);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        // initView must run first, because the getPersonimg response handler calls
        // adapter.notifyDataSetChanged on the adapter that initView creates.
        initView();
        getPersonimg();
    }

    public void initView() {
        tvTitle.setText("形象照片");
        tvFabu.setText("保存");
        confirmDialog = new ConfirmDialog(this);
        loadingDialog = new LoadingDialog(this, "保存中");
        // The value "2" means the caller passes the current photos as a JSON list in the
        // "mediaList" extra. Any other value starts from an empty list until the server answers.
        type = getIntent().getStringExtra("type");
        if (type.equals("2")) {
            Gson gson = new Gson();
            String json = getIntent().getStringExtra("mediaList");
            // This local Type shadows the String field of the same name only inside this block.
            Type type = new TypeToken<List<PersonImgInfo.DataBean.PersonimgBean>>() {}.getType();
            mediaBeanList = gson.fromJson(json, type);
        }
        adapter = new PhotoAdapter(EditPhotoActivity.this, mediaBeanList, 1, confirmDialog);
        rvPhoto.setAdapter(adapter);
        // Three photos per row.
        gridLayoutManager = new GridLayoutManager(this, 3);
        rvPhoto.setLayoutManager(gridLayoutManager);
        adapter.setOnItemSettingsClickListener(new PhotoAdapter.OnItemSettingsClickListener() {
            // The picker allows at most 9 minus the current count. For example, with 4 photos it
            // lets 5 more be picked, which keeps the total at nine.
            @Override
            public void onClick(int position) {

                // The picker result comes back to onActivityResult under request code CHOOSE_REQUEST.
                PictureSelector.create(EditPhotoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_Sina_style)
                        .maxSelectNum(9 - mediaBeanList.size())
                        .minSelectNum(1).imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .isCamera(false)
                        .isZoomAnim(true)
                        .enableCrop(true)
                        .compress(true)
                        .synOrAsy(false)
                        .glideOverride(160, 160)
                        .openClickSound(false)
                        .minimumCompressSize(2048)
                        .withAspectRatio(7, 10)  // 裁剪图片比例
                        .hideBottomControls(true)
                        .freeStyleCropEnabled(false) //裁剪框是否可拖拽
                        .circleDimmedLayer(false)
                        .showCropFrame(true)
                        .showCropGrid(true)
                        .rotateEnabled(false) // 裁剪是否可旋转图片
                        .scaleEnabled(true) // 裁剪是否可放大缩小图片
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onDeleteClick(int position) {
                // The dialog's listener is replaced on every delete tap, so onSure removes the
                // position captured for this tap.
                confirmDialog.show();
                confirmDialog.setContext("温馨提示", "确定要删除该照片？");
                confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onSure() {
                        // Marks the list as changed before removing, so a later back press asks
                        // before discarding.
                        isSave();
                        mediaBeanList.remove(position);
                        adapter.notifyDataSetChanged();
                        confirmDialog.dismiss();
                    }
                });
            }

        });
        mMoveCallBack = new ItemMoveCallBackImpl(this);
        // Attaching the helper lets long-press drags on the grid call mMoveCallBack.
        ItemTouchHelper mTouchHelper = new ItemTouchHelper(mMoveCallBack);
        mTouchHelper.attachToRecyclerView(rvPhoto);

    }

    /**
     * @描述: 获取形象照片接口
     */
    public void getPersonimg() {
        // The empty map means the request carries only the common parameters added by
        // setCommonParams.
        Map<String, String> map = new HashMap<>();
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> params = httpsUtil.setCommonParams(map);
        new ResponseProcess<PersonImgInfo>(this, false) {
            @Override
            public void onResult(PersonImgInfo response) {
                // The list is replaced only on status 1 with a non-empty list. An empty server
                // list keeps whatever came from the intent.
                if (response.getStatus() == 1) {
                    if (response.getData().getPersonimg().size() > 0) {
                        mediaBeanList.clear();
                        mediaBeanList.addAll(response.getData().getPersonimg());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }.processResult(apiManager.getPersonimg(params));
    }

    /**
     * Requires at least three photos. On success it blocks further taps on the save button until
     * the save finishes or fails.
     */
    public boolean check() {
        // The empty case gets its own message. Counts of 1 or 2 fall through to the
        // minimum-of-three message.
        if (mediaBeanList.size() == 0) {
            ShowToast.shortCenterTime(this, "请设置形象照");
            return false;
        }
        if (mediaBeanList.size() < 3) {
            ShowToast.shortCenterTime(this, "形象照不能少于3张");
            return false;
        }
        // The listener passes taps to onViewClicked, and setClickable(false) keeps repeated taps
        // from doing anything while saving.
        tvFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        tvFabu.setClickable(false);
        return true;
    }

    @OnClick({R.id.iv_back, R.id.tv_fabu})
    public void onViewClicked(View view) {
        // Reached both from the view binding and from the listener that check installs on the save
        // button.
        switch (view.getId()) {
            case R.id.iv_back:
                // Without edits the screen closes at once. With edits, back shows the discard
                // dialog.
                if (isChange) {
                    back();
                } else {
                    finish();
                }
                break;
            case R.id.tv_fabu:
                if (check()) {
                    uploadImages();
                }
                break;
        }
    }

    /**
     * Called from delete, picker result and drag end. Nothing in this class resets the flag to
     * false.
     */
    public void isSave() {
        isChange = true;
    }

    private boolean isChange = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
     * Confirming closes the dialog and finishes without saving. Any other choice leaves the screen
     * open.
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
     * totalCount and uploadCount decide when every photo has a key. submit is called only at the
     * moment the two become equal.
     */
    private int               totalCount  = 0; // 总上传图片数量
    private int               uploadCount = 0; // 上传完成数量
    private String imgs = "";  // 上传七牛返回的 key
    /**
     * Holds one key per photo in grid order. A slot stays "" until that photo's key is known.
     */
    private List<String> keys = new ArrayList<>();
    /**
     * On a message whose what is 1, closes the loading dialog and then calls submit.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                submit();
            }
        }
    };

    //上传图片，获取图片的key;
    public void uploadImages() {
        loadingDialog.show();
        List<PersonImgInfo.DataBean.PersonimgBean> uploadList = new ArrayList<>();
        uploadList.clear();
        // Resets state from any earlier attempt. The keys list is pre-filled with one "" per photo
        // so that keys.set(i) works even when uploads finish out of order.
        keys.clear();
        uploadCount = 0;
        for (PersonImgInfo.DataBean.PersonimgBean media : mediaBeanList) {
            uploadList.add(media);
            keys.add("");
        }
        totalCount = uploadList.size();
        // With no photos, submit posts an empty personimg value. The check method normally stops
        // this case earlier.
        if (uploadList.size() == 0) {
            submit();
        } else if (uploadList.size() > 0) {
            for (int i = 0; i < uploadList.size(); i++) {
                // A photo that already has a key is not uploaded again. For example, with three
                // photos where the first two have keys, the loop counts 2, and the third upload's
                // completion brings the count to 3 and calls submit.
                if (uploadList.get(i).getKey() != null && "" != uploadList.get(i).getKey()) {
                    uploadCount++;
                    keys.set(i, uploadList.get(i).getKey());
                    // If every photo already has a key, this fires on the last loop pass and no
                    // upload happens.
                    if (totalCount == uploadCount) {
                        submit();
                    }
                } else {
                    Map<String, String> map = new HashMap<>();
                    if (httpsUtil == null) {
                        httpsUtil = new HttpsUtil();
                    }
                    Map<String, String> params = httpsUtil.setCommonParams(map);
                    // Each new file requests its own upload token. finalI fixes the index that the
                    // asynchronous callbacks write into.
                    int finalI = i;
                    new ResponseProcess<QiniuTokenResult>(this, false) {
                        @Override
                        public void onResult(QiniuTokenResult response) {
                            // Uploads use HTTPS and the fixed zone0 storage region.
                            com.qiniu.android.storage.Configuration cf =
                                    new com.qiniu.android.storage.Configuration.Builder().useHttps(true).zone(FixedZone.zone0).build();
                            UploadManager uploadManager = new UploadManager(cf);
                            Log.e("uploadList", uploadList.get(finalI).getUrl());
                            // The upload runs on a new thread so the file read and transfer start
                            // off the thread delivering the token response.
                            new Thread() {
                                @Override
                                public void run() {
                                    // The null key leaves the object name to the storage service.
                                    // Its reply JSON carries the assigned name under "key", which
                                    // the handler stores.
                                    uploadManager.put(new File(uploadList.get(finalI).getUrl()), null,
                                            response.getData().getUptoken(), new
                                                    UpCompletionHandler() {
                                                        @Override
                                                        public void complete(String key, ResponseInfo info,
                                                                             JSONObject response) {
                                                            try {
                                                                // Only a successful response with a body counts. A
                                                                // failed upload leaves its slot empty and
                                                                // uploadCount short, so submit is not reached;
                                                                // the dialog closes and saving is enabled again.
                                                                if (info != null && info.isOK() && response != null) {
                                                                    uploadCount++;
                                                                    //获取key，即已上传文件的key
                                                                    Log.e("response", response.getString("key"));
                                                                    // The key goes into the slot for this photo's
                                                                    // original position, so the saved order matches the
                                                                    // grid even if later photos finish first.
                                                                    keys.set(finalI, response.getString("key"));
                                                                    if (totalCount == uploadCount) {
                                                                        submit();
                                                                    }
                                                                } else {
                                                                    // On failure, the button made unclickable by check
                                                                    // is enabled again so the user can retry.
                                                                    Log.i("qiniu", "Upload Fail" + info.toString());
                                                                    if (loadingDialog.isShowing()) {
                                                                        loadingDialog.dismiss();
                                                                    }
                                                                    tvFabu.setClickable(true);
                                                                    ShowToast.shortTime("照片上传失败");
                                                                }
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    }, null);
                                }
                            }.start();
                        }
                    }.processResult(apiManager.getQiniuToken(params));
                }
            }
        }
    }


    /**
     * @描述: 保存形象照片
     */
    public void submit() {
        // Builds a comma-separated string from the keys. For example, keys a, b, c give "a,b,c,"
        // and the trailing comma is then cut to "a,b,c". With no keys the string stays "".
        imgs = "";
        for (int i = 0; i < keys.size(); i++) {
            imgs += keys.get(i) + ",";
        }
        if (!imgs.isEmpty() && !imgs.equals("")) {
            imgs = imgs.substring(0, imgs.length() - 1);
        }
        Log.e("imgs", imgs);
        Map<String, String> map = new HashMap<>();
        // The joined keys are sent as the single "personimg" parameter of the save call.
        map.put("personimg", imgs);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> params = httpsUtil.setCommonParams(map);
        new ResponseProcess<PersonImgInfo>(this, false) {
            @Override
            public void onResult(PersonImgInfo response) {
                // Closes the dialog opened by uploadImages whatever the status is.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (response.getStatus() == 1) {
                    // Turns clickability back on for the save button after the save answers.
                    tvFabu.setClickable(true);
                    Intent intent = new Intent();
                    Gson gson = new Gson();
                    // Passes the server's saved list back as JSON under "homeImgs" with RESULT_OK.
                    // The screen stays open after saving.
                    intent.putExtra("homeImgs", gson.toJson(response.getData().getPersonimg()));
                    setResult(RESULT_OK, intent);
                    ShowToast.showSuccess(EditPhotoActivity.this, "保存成功");
                } else {
                    tvFabu.setClickable(true);
                }
            }
        }.processResult(apiManager.getSavePersonimg(params));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are handled. A cancelled picker changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    isSave();
                    adapter.notifyDataSetChanged();
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        // Each picked image becomes a new entry with no key, so uploadImages will
                        // upload it. Its compressed path serves as both url and bigurl.
                        PersonImgInfo.DataBean.PersonimgBean mediaBean = new PersonImgInfo.DataBean.PersonimgBean();
                        mediaBean.setUrl(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                        mediaBean.setBigurl(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                        mediaBeanList.add(mediaBean);
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        Log.e("onItemMoved", fromPosition + ":" + toPosition);
        // The adapter performs the move on the list it displays.
        adapter.itemMove(fromPosition, toPosition);
    }

    @Override
    public void onMoveStart() {

    }

    @Override
    public void onMoveEnd() {
        isSave();
    }
}
