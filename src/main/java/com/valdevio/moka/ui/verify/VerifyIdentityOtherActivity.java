/*
 * Collects a real name, an ID number, four single-image card photos and a grid of everyday photos,
 * and submits them for identity verification. initView wires the inputs and the photo grid, then
 * getRealnameData loads any earlier submission into the form and the img_* fields. Tapping submit
 * runs check, then uploadImages: it fetches a Qiniu upload token, uploads each locally picked
 * image, and calls submit once uploadCount reaches totalCount. submit posts the form and, on
 * success, requests the verification status, which can open the result screen. checkSubmit
 * recolors the submit button from the same shared state after every change, and the submit
 * button's click listener is swapped out during a submission and restored afterwards.
 */
package com.valdevio.moka.ui.verify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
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
import com.valdevio.moka.adapter.ReleasePhoto2Adapter;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.IdentityAliStatusInfo;
import com.valdevio.moka.entity.NotAliRealnameIndex;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.imagesutil.GlideEngine;
import com.valdevio.moka.view.ChildClickableReLayoutLayout;
import com.valdevio.moka.view.dialog.ConfirmImageDialog;
import com.valdevio.moka.view.dialog.LoadingDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyIdentityOtherActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.iv_card1)
    ImageView ivCard1;
    @BindView(R.id.iv_card2)
    ImageView ivCard2;
    @BindView(R.id.iv_sczj_card)
    ImageView ivSczjCard;
    @BindView(R.id.iv_sczt_card)
    ImageView ivScztCard;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_click)
    ChildClickableReLayoutLayout rlClick;
    @BindView(R.id.tv_write_id)
    TextView tvWriteId;
    @BindView(R.id.iv_aq)
    ImageView ivAq;
    @BindView(R.id.iv_aq2)
    ImageView ivAq2;
    /**
     * Backs the everyday-photo grid and is passed to the adapter, so every change here is followed
     * by notifyDataSetChanged. Entries of type 2 come from the server, with the URL in
     * originalPath and the stored key in title. Entries of type 1 are local picks that
     * uploadImages still has to upload.
     */
    private List<MediaBean> mediaBeanList = new ArrayList<>();
    private ReleasePhoto2Adapter adapter;
    /**
     * Slot ids that openGallery stores in photoType and that onActivityResult matches. Slot 1
     * fills ivCard1, card1MediaBean and img_zjzm; slot 2 fills ivCard2, card2MediaBean and
     * img_zjfm; slot 3 fills ivSczjCard, card3MediaBean and img_sczj; slot 4 fills ivScztCard,
     * card4MediaBean and img_sczt.
     */
    public static final int TYPE_CARD1 = 1;
    public static final int TYPE_CARD2 = 2;
    public static final int TYPE_CARD3 = 3;
    public static final int TYPE_CARD4 = 4;
    /**
     * The picker result does not say which slot it was opened for, so the slot is remembered here
     * between openGallery and onActivityResult.
     */
    private int photoType;

    /**
     * Shown by the submit click path and dismissed on upload failure, on a failed save, when the
     * status reply arrives, or when the index load returns.
     */
    private LoadingDialog loadingDialog;
    private ConfirmImageDialog aqImageDialog;
    /**
     * Set only when getRealnameData gets status 1. While it is null, the submit button and the
     * note-help icon show a wait toast instead of acting, and submit cannot map URLs back to keys.
     */
    private NotAliRealnameIndex notAliRealnameIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_verify_identity);
        // Binding must come before initView, because initView uses every bound view.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    /**
     * Sets up the title, the dialogs, the keyboard and text listeners and the photo grid. It calls
     * getRealnameData last, so the adapter already exists when the loaded photos are put into
     * mediaBeanList.
     */
    public void initView(){
        tvTitle.setText("实名认证");

        loadingDialog = new LoadingDialog(this,"提交中...");
        aqImageDialog = new ConfirmImageDialog(this);

        // When a field loses focus, the keyboard is hidden through the decor view's window token,
        // which works whichever view currently holds focus.
        etRealName.setOnFocusChangeListener(new View.OnFocusChangeListener(){

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });

        etCardNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });

        // Each edit passes the trimmed new name and an empty ID to checkSubmit, so checkSubmit
        // reads the ID from etCardNum. For example, typing "A" calls checkSubmit("A",""). If the
        // name is cleared, "" is passed and checkSubmit falls back to the field, which is empty
        // too, so the button turns to its inactive look.
        etRealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher is detached while checkSubmit runs and attached again afterwards, so
                // it stays registered for later edits.
                etRealName.removeTextChangedListener(this);
                checkSubmit(s.toString().trim(),"");
                etRealName.addTextChangedListener(this);
            }
        });

        // Mirror of the name watcher: the trimmed ID is passed, and the name is read back from
        // etRealName.
        etCardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                etCardNum.removeTextChangedListener(this);
                checkSubmit("",s.toString().trim());
                etCardNum.addTextChangedListener(this);
            }
        });

        // Emptied before the adapter is built so the grid starts with no photos until the earlier
        // submission is loaded.
        mediaBeanList.clear();
        adapter = new ReleasePhoto2Adapter(this,mediaBeanList,2);

        // The grid has three columns and does not scroll vertically on its own.
        GridLayoutManager layoutManager = new GridLayoutManager(this,3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rvPhoto.setLayoutManager(layoutManager);
        rvPhoto.setAdapter(adapter);

        adapter.setOnItemSettingsClickListener(new ReleasePhoto2Adapter.OnItemSettingsClickListener(){

            // Opens the multi-image picker under request code 189, which onActivityResult handles
            // by appending the picks to the grid.
            @Override
            public void onClick(int position) {
                        PictureSelector.create(VerifyIdentityOtherActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .theme(R.style.picture_Sina_style)
                                .maxSelectNum(9 - mediaBeanList.size()) // 最大图片选择数量
                                .minSelectNum(1) // 最小选择数量
                                .imageSpanCount(4) // 每行显示个数
                                .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
                                .previewImage(true) // 是否可预览图片
                                .isCamera(false) // 是否显示拍照按钮
                                .isZoomAnim(true) // 图片列表点击 缩放效果
                                .enableCrop(false)// 是否裁剪 true or false
                                .compress(true) // 是否压缩 true or false
                                .synOrAsy(false) //同步true或异步false 压缩
                                .glideOverride(160,160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                .openClickSound(false)// 是否开启点击声音 true or false
                                .minimumCompressSize(2048)// 小于该值的图片不压缩
                                .forResult(189);//结果回调onActivityResult code

            }

            @Override
            public void onDeleteClick(int position) {
                mediaBeanList.remove(position);
                adapter.notifyDataSetChanged();
                checkSubmit("","");
            }
        });

        getRealnameData();
    }

    /**
     * Requests the earlier non-Ali real-name record. On status 1 it keeps the record and fills the
     * form; any other status only shows the server message and leaves notAliRealnameIndex null.
     */
    private void getRealnameData() {
        Map<String, String> param = new HashMap<>();
        if(httpsUtil == null){
            httpsUtil = new HttpsUtil();
        }
        // The map returned by setCommonParams, not param, is what gets sent.
        Map<String, String> ps = httpsUtil.setCommonParams(param);

        ResponseProcess<NotAliRealnameIndex> process = new ResponseProcess<NotAliRealnameIndex>(this, true) {
            @Override
            public void onResult(NotAliRealnameIndex notAliRealnameIndex_) {
                // A loading dialog opened elsewhere is closed once the record arrives, and the
                // form's children are made clickable again.
                if(loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }

                rlClick.setChildClickable(true);

                if(notAliRealnameIndex_.getStatus() == 1){
                    notAliRealnameIndex = notAliRealnameIndex_;

                    // The tips text is filled in even though the view is hidden, so showing the
                    // view later would display it.
                    tvTips.setVisibility(View.GONE);
                    tvTips.setText("温馨提示：认证成功获得"+notAliRealnameIndex.getData().getCoin_realname()+"金币（价值"+notAliRealnameIndex.getData().getCoin_realname()+"元）。");
                    // This write_id is also the value the note-help dialog in onViewClicked asks
                    // the user to write on the paper.
                    tvWriteId.setText("ID："+notAliRealnameIndex_.getData().getWrite_id());
                    //回写信息
                    if(!TextUtils.isEmpty(notAliRealnameIndex_.getData().getData().getRealname())){
                        etRealName.setText(notAliRealnameIndex_.getData().getData().getRealname());
                        etCardNum.setText(notAliRealnameIndex_.getData().getData().getIdnumber());
                        // Here img_* hold the display URLs returned by the server, and Glide loads
                        // them directly. submit later swaps any value starting with "http" for the
                        // matching *_key from the record. An empty value shows the slot's
                        // placeholder icon instead.
                        img_zjzm = notAliRealnameIndex_.getData().getData().getImg_sfzzm();
                        if(img_zjzm == null || "".equals(img_zjzm)){
                            Glide.with(VerifyIdentityOtherActivity.this).load(R.mipmap.icon_card1).into(ivCard1);
                        }else{
                            Glide.with(VerifyIdentityOtherActivity.this).load(notAliRealnameIndex_.getData().getData().getImg_sfzzm()).into(ivCard1);
                        }

                        img_zjfm = notAliRealnameIndex_.getData().getData().getImg_sfzfm();
                        if(img_zjfm == null || "".equals(img_zjfm)){
                            Glide.with(VerifyIdentityOtherActivity.this).load(R.mipmap.icon_card2).into(ivCard2);
                        }else{
                            Glide.with(VerifyIdentityOtherActivity.this).load(notAliRealnameIndex_.getData().getData().getImg_sfzfm()).into(ivCard2);
                        }
                        img_sczj = notAliRealnameIndex_.getData().getData().getImg_scsfz();
                        if(img_sczj ==  null || "".equals(img_sczj)){
                            Glide.with(VerifyIdentityOtherActivity.this).load(R.mipmap.icon_sczj).into(ivSczjCard);
                        }else{
                            Glide.with(VerifyIdentityOtherActivity.this).load(notAliRealnameIndex_.getData().getData().getImg_scsfz()).into(ivSczjCard);
                        }

                        img_sczt = notAliRealnameIndex_.getData().getData().getImg_sczt();
                        if(img_sczt == null || "".equals(img_sczt)){
                            Glide.with(VerifyIdentityOtherActivity.this).load(R.mipmap.icon_sczt).into(ivScztCard);
                        }else{
                            Glide.with(VerifyIdentityOtherActivity.this).load(notAliRealnameIndex_.getData().getData().getImg_sczt()).into(ivScztCard);
                        }

                        // Server photos become type 2 entries, with the URL kept for display and
                        // the key kept in title. uploadImages skips these entries, and submit
                        // sends their titles as they are.
                        mediaBeanList.clear();
                        for (int i = 0; i < notAliRealnameIndex_.getData().getData().getImgs().size(); i++) {
                            MediaBean photo = new MediaBean();
                            photo.setType(2);
                            photo.setOriginalPath(notAliRealnameIndex_.getData().getData().getImgs().get(i).getUrl());
                            photo.setTitle(notAliRealnameIndex_.getData().getData().getImgs().get(i).getKey());
                            mediaBeanList.add(photo);
                        }
                        adapter.notifyDataSetChanged();

                        // Recolors the submit button now that the fields, card values and grid are
                        // filled.
                        checkSubmit("","");
                    }
                }else{
                    ShowToast.shortCenterTime(VerifyIdentityOtherActivity.this, notAliRealnameIndex_.getMessage());
                }
            }
        };

        process.processResult(apiManager.getNotAliRealnameIndex(ps));
    }

    /**
     * Opens a single-image picker for one of the four card slots. photoType records which slot
     * will receive the result under request code CHOOSE_REQUEST.
     */
    public void openGallery(int type){
        photoType = type;
        PictureSelector.create(VerifyIdentityOtherActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(R.style.picture_Sina_style)
                .maxSelectNum(1) // 最大图片选择数量
                .minSelectNum(1) // 最小选择数量
                .imageSpanCount(4) // 每行显示个数
                .selectionMode(PictureConfig.SINGLE) // 多选 or 单选
                .previewImage(true) // 是否可预览图片
                .isCamera(false) // 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true) // 是否压缩 true or false
                .synOrAsy(false) //同步true或异步false 压缩
                .glideOverride(160,160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .openClickSound(false)// 是否开启点击声音 true or false
                .minimumCompressSize(2048)// 小于该值的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Validates the form before uploading and shows a toast for the first missing item, checked in
     * this order: name, ID, front card, back card, hand-held ID, hand-held note, everyday photos.
     * A card counts as present when it has either a stored value or a new local pick. On success
     * it stores realName and idnumber for submit and blocks the submit button.
     */
    public boolean check(){
        // Any card value that is still empty is refilled from the loaded record, so a slot filled
        // earlier passes without a new pick.
        if(notAliRealnameIndex != null){
            if(TextUtils.isEmpty(img_zjzm)){
                img_zjzm = notAliRealnameIndex.getData().getData().getImg_sfzzm();
            }

            if(TextUtils.isEmpty(img_zjfm)){
                img_zjfm = notAliRealnameIndex.getData().getData().getImg_sfzfm();
            }

            if(TextUtils.isEmpty(img_sczj)){
                img_sczj = notAliRealnameIndex.getData().getData().getImg_scsfz();
            }

            if(TextUtils.isEmpty(img_sczt)){
                img_sczt = notAliRealnameIndex.getData().getData().getImg_sczt();
            }
        }
        // The trimmed values are kept in fields because submit reads realName and idnumber after
        // the uploads finish, not from the inputs.
        realName = etRealName.getText().toString().trim();
        if(TextUtils.isEmpty(realName)){
            ShowToast.shortCenterTime(this,"真实姓名不能为空");
            return false;
        }

        idnumber = etCardNum.getText().toString().trim();
        if(TextUtils.isEmpty(idnumber)){
            ShowToast.shortCenterTime(this,"证件号码不能为空");
            return false;
        }

        if(TextUtils.isEmpty(img_zjzm) && card1MediaBean == null){
            ShowToast.shortCenterTime(this,"请上传证件正面照");
            return false;
        }

        if(TextUtils.isEmpty(img_zjfm) && card2MediaBean == null){
            ShowToast.shortCenterTime(this,"请上传证件反面照");
            return false;
        }

        if(TextUtils.isEmpty(img_sczj) && card3MediaBean == null){
            ShowToast.shortCenterTime(this,"请上传手持证件照片");
            return false;
        }

        if(TextUtils.isEmpty(img_sczt) && card4MediaBean == null){
            ShowToast.shortCenterTime(this,"请上传手持字条照片");
            return false;
        }

        // Both server photos and local picks count, so a grid filled from the earlier record
        // passes without new photos.
        if(mediaBeanList.size() == 0){
            ShowToast.shortCenterTime(this,"请上传日常工作照/生活照");
            return false;
        }

        // 提交期间屏蔽提交按钮，结果返回后再恢复
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return true;
    }

    /**
     * Uploads every new image and then calls submit. If there are no new card picks and no local
     * grid photos, submit is called at once without requesting a token.
     */
    public void uploadImages(){
        // keys holds the upload keys of the local grid photos and is rebuilt on each attempt, so
        // keys from an earlier attempt are not sent again.
        keys.clear();
        // Only local picks (any type other than 2) need uploading; server photos already have
        // keys.
        List<MediaBean> mediaBeans = new ArrayList<>();
        for (int i = 0; i < mediaBeanList.size(); i++) {
            if(mediaBeanList.get(i).getType() != 2){
                mediaBeans.add(mediaBeanList.get(i));
            }
        }

        if(card1MediaBean == null && card2MediaBean == null
                && card3MediaBean == null && card4MediaBean == null
                && mediaBeans.size() == 0){
            submit();
        }else{
            // The counters restart for each attempt. totalCount grows by one for each upload
            // queued below, and each successful completion adds one to uploadCount.
            totalCount = 0;
            uploadCount = 0;

            Map<String, String> param = new HashMap<>();
            if(httpsUtil == null){
                httpsUtil = new HttpsUtil();
            }
            Map<String, String> ps = httpsUtil.setCommonParams(param);


            ResponseProcess<QiniuTokenResult> imagePro = new ResponseProcess<QiniuTokenResult>(this, false) {
                @Override
                public void onResult(QiniuTokenResult qiniuTokenResult) {
                    // Uploads go over HTTPS to the fixed zone0 region, and all uploads in this
                    // attempt use the same token.
                    Configuration config = new Configuration.Builder().useHttps(true)
                            .zone(FixedZone.zone0).build();
                    final UploadManager uploadManager = new UploadManager(config);

                    // Each picked card adds one upload. The compressed file
                    // (getThumbnailSmallPath) is sent, not the original. For example, two new
                    // cards and three new grid photos make totalCount 5, and submit runs only on
                    // the fifth successful completion.
                    if(card1MediaBean != null){
                        totalCount += 1;
                        uploadManager.put(new File(card1MediaBean.getThumbnailSmallPath()), null, qiniuTokenResult.getData().getUptoken(), new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject res) {
                                try {
                                    if(info != null && info.isOK() && res != null){
                                        // The returned key replaces the URL or old key in
                                        // img_zjzm, so submit sends the new key for this slot.
                                        img_zjzm = res.getString("key");
                                        uploadCount += 1;
                                        if(uploadCount == totalCount){
                                            submit();
                                        }
                                    }else{
                                        // On failure uploadCount never reaches totalCount, so
                                        // submit does not run from this attempt.
                                        // resetAfterUploadFail makes the form usable again so the
                                        // user can retry.
                                        resetAfterUploadFail();
                                        Log.i("qiniu", "Upload Fail" + info.toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, null);
                    }

                    // Same flow as the first slot; a successful upload stores its key in img_zjfm.
                    if(card2MediaBean != null){
                        totalCount += 1;
                        uploadManager.put(new File(card2MediaBean.getThumbnailSmallPath()), null, qiniuTokenResult.getData().getUptoken(), new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject res) {
                                try {
                                    if(info != null && info.isOK() && res != null){
                                        img_zjfm = res.getString("key");
                                        uploadCount += 1;
                                        if(uploadCount == totalCount){
                                            submit();
                                        }
                                    }else{
                                        resetAfterUploadFail();
                                        Log.i("qiniu", "Upload Fail" + info.toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, null);
                    }

                    // Same flow; a successful upload stores its key in img_sczj.
                    if(card3MediaBean != null){
                        totalCount += 1;
                        uploadManager.put(new File(card3MediaBean.getThumbnailSmallPath()), null, qiniuTokenResult.getData().getUptoken(), new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject res) {
                                try {
                                    if(info != null && info.isOK() && res != null){
                                        img_sczj = res.getString("key");
                                        uploadCount += 1;
                                        if(uploadCount == totalCount){
                                            submit();
                                        }
                                    }else{
                                        resetAfterUploadFail();
                                        Log.i("qiniu", "Upload Fail" + info.toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, null);
                    }

                    // Same flow; a successful upload stores its key in img_sczt.
                    if(card4MediaBean != null){
                        totalCount += 1;
                        uploadManager.put(new File(card4MediaBean.getThumbnailSmallPath()), null, qiniuTokenResult.getData().getUptoken(), new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject res) {
                                try {
                                    if(info != null && info.isOK() && res != null){
                                        img_sczt = res.getString("key");
                                        uploadCount += 1;
                                        if(uploadCount == totalCount){
                                            submit();
                                        }
                                    }else{
                                        resetAfterUploadFail();
                                        Log.i("qiniu", "Upload Fail" + info.toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, null);
                    }

                    // keys is pre-sized with one empty string per local photo, so each completion
                    // writes to its own index and the order of the picks is kept whatever order
                    // the uploads finish in. For example, with three photos keys starts as
                    // ["","",""]; if the third finishes first, it becomes ["","",k3].
                    if(mediaBeans.size() > 0){
                        totalCount += mediaBeans.size();

                        keys.clear();
                        for (int j = 0; j < mediaBeans.size(); j++) {
                            keys.add("");
                        }

                        for (int i = 0; i < mediaBeans.size(); i++) {
                            // A per-iteration copy of the index that the completion handler
                            // captures, because the loop variable changes.
                            int finalI = i;
                            uploadManager.put(new File(mediaBeans.get(i).getThumbnailSmallPath()), null, qiniuTokenResult.getData().getUptoken(), new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject res) {
                                    try {
                                        if(info != null && info.isOK() && res != null){
                                            keys.set(finalI,res.getString("key"));
                                            uploadCount += 1;
                                            if(uploadCount == totalCount){
                                                submit();
                                            }
                                        }else{
                                            resetAfterUploadFail();
                                            Log.i("qiniu", "Upload Fail" + info.toString());
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, null);
                        }
                    }
                }
            };
            // The uploads start only inside onResult, once the token reply has arrived.
            imagePro.processResult(apiManager.getQiniuToken(ps));
        }
    }
    /**
     * Upload keys of the new grid photos, index-aligned with the local photos picked in
     * uploadImages.
     */
    private List<String> keys = new ArrayList<>();
    /**
     * Comma-joined photo keys built in submit, with a trailing comma (keys a and b give "a,b,").
     * It is reset to "" when the save reply arrives.
     */
    private String imgs = "";
    /**
     * Number of uploads queued in the current attempt; submit runs when uploadCount equals it.
     */
    private int totalCount = 0;
    private int uploadCount = 0;
    /**
     * Copied from the inputs by check and sent by submit.
     */
    private String realName = "";
    private String idnumber = "";
    /**
     * Each card value is either a server URL (from the record), a server key (from the *_key
     * fallback in submit) or a freshly uploaded key. Empty means the slot has no stored image.
     */
    private String img_zjzm = "";
    private String img_zjfm = "";
    private String img_sczj = "";
    private String img_sczt = "";
    /**
     * Sent as text by string concatenation, so 0 is sent as "0.0".
     */
    private double latitude = 0;
    private double longitude = 0;

    /**
     * New local picks for the four card slots, null until picked. A later pick for the same slot
     * replaces the earlier one.
     */
    private MediaBean card1MediaBean;
    private MediaBean card2MediaBean;
    private MediaBean card3MediaBean;
    private MediaBean card4MediaBean;

    /**
     * Undoes the submit lock after a failed upload: it closes the dialog, re-enables the form and
     * routes the submit button to onViewClicked again, so the next tap runs check and uploadImages
     * from the start.
     */
    private void resetAfterUploadFail(){
        if(loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        rlClick.setChildClickable(true);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    /**
     * An empty argument falls back to the current field text, so each watcher passes only its own
     * new value. The conditions match check, but this method only sets the button's background and
     * text color. It does not toast, and it does not refill card values from the record.
     */
    private void checkSubmit(String realName_,String idnumber_){
        String real_name = TextUtils.isEmpty(realName_) ? etRealName.getText().toString().trim() : realName_;
        String idnumber_text = TextUtils.isEmpty(idnumber_) ? etCardNum.getText().toString().trim() : idnumber_;
        if(!TextUtils.isEmpty(real_name) && !TextUtils.isEmpty(idnumber_text) && (card1MediaBean != null || !TextUtils.isEmpty(img_zjzm)) && (card2MediaBean != null || !TextUtils.isEmpty(img_zjfm)) && (card3MediaBean != null || !TextUtils.isEmpty(img_sczj)) && (card4MediaBean != null || !TextUtils.isEmpty(img_sczt)) && mediaBeanList.size() != 0){
            tvSubmit.setBackgroundResource(R.drawable.shape_yellow_button8);
            tvSubmit.setTextColor(getResources().getColor(R.color.black_font));
        }else{
            tvSubmit.setBackgroundResource(R.drawable.shape_yellow_light_button2);
            tvSubmit.setTextColor(getResources().getColor(R.color.yellow_font_unselect));
        }
    }

    /**
     * Posts the form. It first turns URL card values back into keys, then builds imgs, sends
     * everything and handles the reply. On a successful save it requests the verification status
     * and opens the result screen for the statuses listed below.
     */
    public void submit(){
    	// A value starting with "http" is still the display URL from getRealnameData, so it is
    	// replaced by the record's key for that slot. Without a record, "" is sent.
    	if(img_zjzm.startsWith("http")){
    		if(notAliRealnameIndex != null){
    			img_zjzm = notAliRealnameIndex.getData().getData().getImg_sfzzm_key();
    		}else{
    			img_zjzm = "";
    		}
    	}
    	if(img_zjfm.startsWith("http")){
    		if(notAliRealnameIndex != null){
    			img_zjfm = notAliRealnameIndex.getData().getData().getImg_sfzfm_key();
    		}else{
    			img_zjfm = "";
    		}
    	}
    	if(img_sczj.startsWith("http")){
    		if(notAliRealnameIndex != null){
    			img_sczj = notAliRealnameIndex.getData().getData().getImg_scsfz_key();
    		}else{
    			img_sczj = "";
    		}
    	}
    	if(img_sczt.startsWith("http")){
    		if(notAliRealnameIndex != null){
    			img_sczt = notAliRealnameIndex.getData().getData().getImg_sczt_key();
    		}else{
    			img_sczt = "";
    		}
    	}
    	// Server photo keys come first, then uploaded keys in pick order. For example, one kept
    	// server photo "a" and new keys "b" and "c" give "a,b,c,".
    	for (int j = 0; j < mediaBeanList.size(); j++) {
    		if(mediaBeanList.get(j).getType() == 2){
    			imgs += mediaBeanList.get(j).getTitle()+",";
    		}
        }
        // Only non-null keys are appended.
        for (int i = 0; i < keys.size(); i++) {
            if(keys.get(i) != null){
                imgs += keys.get(i)+",";
            }
        }

        // Names the parameters the way the server expects them. Locally, img_zjzm is sent as
        // img_sfzzm, img_zjfm as img_sfzfm and img_sczj as img_scsfz.
        Map<String, String> param = new HashMap<>();
        param.put("realname",realName);
        param.put("idnumber",idnumber);
        param.put("img_sfzzm",img_zjzm);
        param.put("img_sfzfm",img_zjfm);
        param.put("img_scsfz",img_sczj);
        param.put("img_sczt",img_sczt);
        param.put("imgs",imgs);
        param.put("latitude",latitude+"");
        param.put("longitude",longitude+"");
        if(httpsUtil == null){
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> ps = httpsUtil.setCommonParams(param);

        ResponseProcess<GeneralResult> process = new ResponseProcess<GeneralResult>(this, false) {
            @Override
            public void onResult(GeneralResult generalResult) {
                // The submit button gets back a handler with the same guard and steps as the
                // tv_submit case in onViewClicked, replacing the no-op set by check.
                tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(notAliRealnameIndex != null){
                    if(check()){
                        loadingDialog.show();
                        rlClick.setChildClickable(false);
                        uploadImages();
                    }
                }else{
                    ShowToast.shortCenterTime(VerifyIdentityOtherActivity.this,"等待数据加载");
                }
                
            }
        });
            	// Cleared so the next submission does not append to this one's photo list.
            	imgs = "";
                if(generalResult.getStatus() == 1){
                	// After a successful save, the current verification status is fetched before
                	// deciding whether to leave this screen.
                	Map<String, String> param_2 = new HashMap<>();
                if(httpsUtil == null){
                    httpsUtil = new HttpsUtil();
                }
                Map<String, String> ps_2 = httpsUtil.setCommonParams(param_2);

                new ResponseProcess<IdentityAliStatusInfo>(VerifyIdentityOtherActivity.this,false) {
                    @Override
                    public void onResult(IdentityAliStatusInfo statusInfo_) {
                        if(loadingDialog.isShowing()){
                            loadingDialog.dismiss();
                        }
                        
						rlClick.setChildClickable(true);

                        if(statusInfo_.getStatus() == 1){
                            // Stores false under "user_verify" whenever the status request
                            // succeeds, whether or not the screen changes.
                            SharedPreferenceUtil.setSharedBooleanData(VerifyIdentityOtherActivity.this,"user_verify",false);
                    		// Only data statuses 2, 1, -10, -1 and -7 open the result screen, with
                    		// the status passed as Gson JSON. For any other status the user stays
                    		// here with the form re-enabled.
                    		if(statusInfo_.getData().getStatus() == 2 || statusInfo_.getData().getStatus() == 1 || statusInfo_.getData().getStatus() == -10 || statusInfo_.getData().getStatus() == -1 || statusInfo_.getData().getStatus() == -7){
                    			Intent intent = new Intent(VerifyIdentityOtherActivity.this, VerifyIdentityAliResultActivity.class);
                                intent.putExtra("statusInfo",new Gson().toJson(statusInfo_));
                                startActivity(intent);
                                // The same Intent is reused after startActivity: its action is set
                                // to "finish" and it is sent as a broadcast before this screen
                                // closes.
                                intent.setAction("finish");
                                intent.setAction("finish");
                                sendBroadcast(intent);
                                finish();
                    		}
                        }else{
                            ShowToast.shortCenterTime(VerifyIdentityOtherActivity.this,statusInfo_.getMessage());
                        }
                    }
                }.processResult(apiManager.getRealnameIndex(ps_2));
        }else {
                            // A failed save closes the dialog, re-enables the form and shows the
                            // server's message. The button handler set above remains in place for
                            // a retry.
                            if(loadingDialog.isShowing()){
                                loadingDialog.dismiss();
                            }
                            rlClick.setChildClickable(true);
							ShowToast.shortCenterTime(VerifyIdentityOtherActivity.this,generalResult.getMessage());
                        }
            }
        };
        process.processResult(apiManager.saveNotAliRealname(ps));
    }

    /**
     * Receives the bound clicks, and is also called by the submit listener that
     * resetAfterUploadFail restores.
     */
    @OnClick({R.id.iv_back, R.id.tv_fabu,
            R.id.iv_card1, R.id.iv_card2, R.id.iv_sczj_card, R.id.iv_sczt_card, R.id.tv_submit,R.id.iv_aq,R.id.iv_aq2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_aq:
                aqImageDialog.show();
                aqImageDialog.setContent("证件号码？",
                        "可以证明自己身份的证件号码，如护照、台胞证、回乡证、暂住证等","",null,"我知道了");
                break;
            case R.id.iv_aq2:
            	// This help dialog needs write_id from the loaded record, and shows it with
            	// today's date formatted as yyyy-MM-dd.
            	if(notAliRealnameIndex != null){
            		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            		String date = simpleDateFormat.format(new Date());
                aqImageDialog.show();
                aqImageDialog.setContent("手持纸条拍照",
                        "纸条上写：模卡ID："+notAliRealnameIndex.getData().getWrite_id()+"\n"+date,"",null,"我知道了");
                }else{
                    ShowToast.shortCenterTime(VerifyIdentityOtherActivity.this,"等待数据加载");
                }
                break;

            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fabu:
                GoAction.goKefu(this);
                break;

            // Each card view opens the single-image picker for its own slot.
            case R.id.iv_card1:
                openGallery(TYPE_CARD1);
                break;
            case R.id.iv_card2:
                openGallery(TYPE_CARD2);
                break;
            case R.id.iv_sczj_card:
                openGallery(TYPE_CARD3);
                break;
            case R.id.iv_sczt_card:
                openGallery(TYPE_CARD4);
                break;
            case R.id.tv_submit:
                // Submitting requires the record to be loaded. When check passes, the form is
                // locked and the loading dialog stays open until the upload or save flow finishes.
                if(notAliRealnameIndex != null){
                    if(check()){
                        loadingDialog.show();
                        rlClick.setChildClickable(false);
                        uploadImages();
                    }
                }else{
                    ShowToast.shortCenterTime(VerifyIdentityOtherActivity.this,"等待数据加载");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if(requestCode == PictureConfig.CHOOSE_REQUEST){
                MediaBean mediaBean1 = new MediaBean();
                mediaBean1.setBucketId("");
                // On Android Q and later the picker's Android Q path is used for display. The
                // compressed path goes into thumbnailSmallPath, which is the file uploadImages
                // sends.
                if(SdkVersionUtils.checkedAndroid_Q()){
                    mediaBean1.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(0).getAndroidQToPath());
                }else{
                    mediaBean1.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(0).getPath());
                }
                mediaBean1.setThumbnailSmallPath(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                mediaBean1.setThumbnailBigPath(PictureSelector.obtainMultipleResult(data).get(0).getPath());

                // Routes the single pick to the slot saved by openGallery and previews it from its
                // original path. An unknown photoType stores nothing.
                switch (photoType){
                    case TYPE_CARD1:
                        card1MediaBean = mediaBean1;
                        Glide.with(this).load(card1MediaBean.getOriginalPath()).into(ivCard1);
                        break;
                    case TYPE_CARD2:
                        card2MediaBean = mediaBean1;
                        Glide.with(this).load(card2MediaBean.getOriginalPath()).into(ivCard2);
                        break;
					case TYPE_CARD3:
                        card3MediaBean = mediaBean1;
                        Glide.with(this).load(card3MediaBean.getOriginalPath()).into(ivSczjCard);
                        break;
                    case TYPE_CARD4:
                        card4MediaBean = mediaBean1;
                        Glide.with(this).load(card4MediaBean.getOriginalPath()).into(ivScztCard);
                        break;
                }

                checkSubmit("","");
            }else if(requestCode == 189){
                for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                    MediaBean mediaBean = new MediaBean();
                    mediaBean.setType(1);
                    if(SdkVersionUtils.checkedAndroid_Q()){
                        mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getAndroidQToPath());
                    }else{
                        mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                    }
                    mediaBean.setThumbnailSmallPath(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());

                    mediaBean.setThumbnailBigPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                    mediaBeanList.add(mediaBean);
                }
                adapter.notifyDataSetChanged();

                checkSubmit("","");
            }
        }
    }


}
