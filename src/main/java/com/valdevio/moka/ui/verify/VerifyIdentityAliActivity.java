/*
 * Collects a real name, an ID number, front and back ID-card photos and at least one daily-life
 * photo, then sends them to the server to start Alipay-based identity verification. initView reads
 * a status JSON from the launching intent and pre-fills the form and the images already on the
 * server, while checkSubmit restyles the submit button as inputs change. A submit tap runs check,
 * then uploadImages, which fetches a Qiniu upload token, uploads only the newly picked images in
 * parallel and calls submit once every upload has succeeded. submit turns unchanged image URLs
 * back into stored keys and posts the form; the reply leads to a result screen, an Alipay payment
 * (run on a background thread and reported to mHandler) or goVerifyPassActivity. A broadcast with
 * the action in FINISH closes the page.
 */
package com.valdevio.moka.ui.verify;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.alipay.sdk.app.PayTask;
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
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.ReleasePhoto2Adapter;
import com.valdevio.moka.entity.AliInfo;
import com.valdevio.moka.entity.AliUserIdentityUrlInfo;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.IdentityAliStatusInfo;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.http.SaveProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.IsInstallWeChatOrAliPay;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.imagesutil.GlideEngine;
import com.valdevio.moka.view.ChildClickableReLayoutLayout;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.ConfirmDialog2;
import com.valdevio.moka.view.dialog.ConfirmDialog3;
import com.valdevio.moka.view.dialog.LoadingDialog;

import java.io.File;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * httpsUtil and apiManager are used throughout but not declared here, so they come from
 * BaseActivity; every request first passes its parameter map through httpsUtil.setCommonParams.
 */
public class VerifyIdentityAliActivity extends BaseActivity {

    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.iv_card1)
    ImageView ivCard1;
    @BindView(R.id.iv_card2)
    ImageView ivCard2;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_click)
    ChildClickableReLayoutLayout rlClick;
    @BindView(R.id.iv_aq1)
    ImageView ivAq1;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * These two values are stored in photoType before the single-photo picker opens, so
     * onActivityResult can tell which card slot the returned image belongs to.
     */
    public static final int TYPE_CARD1 = 1;//身份证正面
    public static final int TYPE_CARD2 = 2;//身份证反面
    private ReleasePhoto2Adapter adapter;
    /**
     * Daily photos shown in rvPhoto. Type 2 entries come from the server status (URL in
     * originalPath, stored key in title) and are never re-uploaded; type 1 entries are local picks
     * whose compressed file in thumbnailSmallPath is uploaded.
     */
    private List<MediaBean> mediaBeanList = new ArrayList<>();

    //身份证正反面照片信息
    private MediaBean card1MediaBean;
    /**
     * Both stay null until the user picks a new card image; a non-null value means that card must
     * be uploaded before submit.
     */
    private MediaBean card2MediaBean;

    private LoadingDialog loadingDialog;
    /**
     * realName and idnumber are captured by check() and read later by submit(); imgs is built up
     * inside submit() as comma-terminated image keys.
     */
    private String realName = "";//真实姓名
    private String idnumber = "";//身份证号
    private String imgs = "";//图片地址
    /**
     * Passed as return_url whenever the server is asked for an Alipay verification URL, so the
     * server can point the flow back at this app.
     */
    private String return_url = "valdevio://moka/verifyidentity?veriflysId=1000";

    /**
     * Sent with submit as "" + value, so the initial 0 goes out as the string "0.0".
     */
    private double latitude = 0;//纬度
    private double longitude = 0;//经度

    private int photoType;
    private IdentityAliStatusInfo identityStatusInfo;

    /**
     * totalCount counts uploads started in one attempt and uploadCount counts the ones that
     * succeeded; submit() runs when they become equal.
     */
    private int totalCount = 0;//总数
    private int uploadCount = 0;//已上传数
    /**
     * Each holds the server image URL from the status data, a Qiniu key after a fresh upload, or
     * the key that submit() substitutes for an unchanged URL.
     */
    private String img_sfzzm = "";//证件正面照,七牛云图片地址
    private String img_sfzfm = "";//证件反面照,七牛云图片地址

    /**
     * One slot per newly picked daily photo, filled by upload index, so keys keep the order of
     * mediaBeanList even when uploads finish out of order.
     */
    private List<String> keys = new ArrayList<>();

    private IWXAPI api;
    private ConfirmDialog2 permissionDialog;
    public static final String FINISH = "finish";
    private ConfirmDialog3 confirmDialog3;
    private FinishReceiver finishReceiver = new FinishReceiver();
    /**
     * Records whether finishReceiver is registered, so onDestroy unregisters only after a
     * successful registration and only once.
     */
    private boolean mReceiverTag = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ali_verify_identity);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        confirmDialog3 = new ConfirmDialog3(this);
        // initView replaces this dialog with a "提交中..." one, so that text is what shows while
        // submitting.
        loadingDialog = new LoadingDialog(this, "认证中...");
        if (!mReceiverTag){
            mReceiverTag = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction(FINISH);
            // Registered for the whole life of the activity; onDestroy undoes it when mReceiverTag
            // is set.
            registerReceiver(finishReceiver, filter);//接收关闭本页面的广播
        }
        // Must run after ButterKnife.bind, since it uses the bound views.
        initView();
    }

    public void initView() {
        tvTitle.setText("实名认证");
        loadingDialog = new LoadingDialog(this, "提交中...");
        permissionDialog = new ConfirmDialog2(this);
        permissionDialog.setCanceledOnTouchOutside(false);
        permissionDialog.setCancelable(false);
        // Losing focus hides the keyboard using the decor view's window token, which works no
        // matter which view gets focus next.
        etRealName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(VerifyIdentityAliActivity.this.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
        etCardNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(VerifyIdentityAliActivity.this.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });

        etRealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Detaching the watcher while handling the edit keeps any text change made during
                // the handling from firing this watcher again.
                etRealName.removeTextChangedListener(this);
                // The fresh name is passed in and the card number is "", which tells checkSubmit
                // to read the card number from its field.
                checkSubmit(s.toString().trim(), "");
                etRealName.addTextChangedListener(this);
            }
        });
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
                checkSubmit("", s.toString().trim());
                etCardNum.addTextChangedListener(this);
            }
        });

        mediaBeanList.clear();
        String statusInfo = getIntent().getStringExtra("statusInfo");
        // The launching intent must carry statusInfo; the code below calls
        // identityStatusInfo.getData() without a null check.
        identityStatusInfo = new Gson().fromJson(statusInfo, IdentityAliStatusInfo.class);
        adapter = new ReleasePhoto2Adapter(VerifyIdentityAliActivity.this, mediaBeanList, 2);
        // Three-column grid whose own vertical scrolling is turned off.
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvPhoto.setAdapter(adapter);
        adapter.setOnItemSettingsClickListener(new ReleasePhoto2Adapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(int position) {
                // Opens the multi-select picker with request code 909, capped so the list never
                // exceeds nine photos: with four already shown, at most five more can be chosen.
                PictureSelector.create(VerifyIdentityAliActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                        .theme(R.style.picture_Sina_style)
                        .maxSelectNum(9 - mediaBeanList.size())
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
                        .forResult(909);
            }

            @Override
            public void onDeleteClick(int position) {
                // The removed photo's key is dropped too: keys restart with every attempt, so
                // submit sends only the keys of photos still in mediaBeanList.
                mediaBeanList.remove(position);
                adapter.notifyDataSetChanged();
                checkSubmit("", "");
            }
        });

        // The fee tip appears only when need_pay is non-zero and realname_count is non-zero; in
        // every other case it stays hidden.
        if (identityStatusInfo.getData().getNeed_pay() == 0) {
            tvTips.setVisibility(View.GONE);
        } else {
            if (identityStatusInfo.getData().getPayitem().getRealname_count() == 0) {
                tvTips.setVisibility(View.GONE);
            } else {
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText("温馨提示：认证需支付" + identityStatusInfo.getData().getPayitem().getRealname_price() + "元服务费，认证成功获得" + identityStatusInfo.getData().getPayitem().getRealname_count() + "金币（价值" + identityStatusInfo.getData().getPayitem().getRealname_count() + "元）"
                        + "部分认证服务费由认证服务商收取。认证失败，认证费不退。");
            }

        }
        // Pre-filling happens only when the server already has a real name. Status -7 clears both
        // text fields but still loads the stored card images and daily photos.
        if (identityStatusInfo.getData().getRealname() != null && !identityStatusInfo.getData().getRealname().equals("")) {
            if (identityStatusInfo.getData().getStatus() == -7) {
                etRealName.setText("");
                etCardNum.setText("");
            } else {
                etRealName.setText(identityStatusInfo.getData().getRealname());
                etCardNum.setText(identityStatusInfo.getData().getIdnumber());
            }

            // These start as server URLs; submit() later swaps any value still beginning with
            // "http" for the matching stored key.
            this.img_sfzzm = identityStatusInfo.getData().getImg_sfzzm();
            this.img_sfzfm = identityStatusInfo.getData().getImg_sfzfm();

            // An empty or missing URL shows the default card illustration instead of a remote
            // image.
            if (img_sfzzm == null || "".equals(img_sfzzm)) {
                Glide.with(this).load(R.mipmap.icon_card1).into(ivCard1);
            } else {
                Glide.with(this).load(identityStatusInfo.getData().getImg_sfzzm()).placeholder(R.color.gray_bg5).into(ivCard1);
            }
            if (img_sfzfm == null || "".equals(img_sfzfm)) {
                Glide.with(this).load(R.mipmap.icon_card2).placeholder(R.color.gray_bg5).into(ivCard2);
            } else {
                Glide.with(this).load(identityStatusInfo.getData().getImg_sfzfm()).placeholder(R.color.gray_bg5).into(ivCard2);
            }
            // Rebuilds the list from the server's images as type 2 entries, keeping each key in
            // the title so submit can send it without a re-upload.
            mediaBeanList.clear();
            for (int i = 0; i < identityStatusInfo.getData().getImgs().size(); i++) {
                MediaBean mediaBean = new MediaBean();
                mediaBean.setType(2);
                mediaBean.setOriginalPath(identityStatusInfo.getData().getImgs().get(i).getUrl());
                mediaBean.setTitle(identityStatusInfo.getData().getImgs().get(i).getKey());
                Log.e("ivCard1", mediaBean.getOriginalPath() + "====" + identityStatusInfo.getData().getImg_sfzfm());
                mediaBeanList.add(mediaBean);
            }
            adapter.notifyDataSetChanged();
        }
        // Sets the initial button style from the pre-filled values.
        checkSubmit("", "");
    }

    //选择相册
    public void openGallery(int Type) {
        // Saved before launching so the CHOOSE_REQUEST result is routed to the right card.
        this.photoType = Type;
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                .theme(R.style.picture_Sina_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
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

    /**
     * Used only from the zero-price branch of the fee dialog. With Alipay installed it sets the
     * user_verify preference, then opens Alipay through its URL scheme with verifyUrl URL-encoded
     * as a parameter; otherwise it offers to open the Alipay site so the app can be installed.
     */
    private void doVerify(String verifyUrl) {
        if (IsInstallWeChatOrAliPay.checkAliPayInstalled(VerifyIdentityAliActivity.this)) {
            // The flag is written before leaving the app, so it is already stored when the user
            // comes back from Alipay.
            SharedPreferenceUtil.setSharedBooleanData(VerifyIdentityAliActivity.this, "user_verify", true);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(
                    Uri.parse("alipays://platformapi/startapp?appId=20000067&url="
                            + URLEncoder.encode(verifyUrl)));
            startActivity(intent);
        } else {
            AlertDialog alertDialog = new AlertDialog.Builder(VerifyIdentityAliActivity.this).setMessage("实名认证需使用支付宝客户端,是否下载并安装支付宝完成认证?").setPositiveButton("好的", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(
                            Uri.parse("https://m.alipay.com"));
                    startActivity(intent);
                }
            }).setNegativeButton("算了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
            // getButton returns the buttons only after show() has created them, which is why the
            // colours are set here and not in the builder.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.blue_font));
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black_font9));
        }
    }

    //提交前校验输入
    public boolean check() {
        // Stored in fields because submit() reads realName and idnumber later, after the
        // asynchronous uploads.
        realName = etRealName.getText().toString().trim();
        // Empty image values are refilled from the status data, so a card that is already on the
        // server counts as present without a new pick.
        if (identityStatusInfo != null) {
            if (img_sfzzm == null || "".equals(img_sfzzm)) {
                img_sfzzm = identityStatusInfo.getData().getImg_sfzzm();
            }
            if (img_sfzfm == null || "".equals(img_sfzfm)) {
                img_sfzfm = identityStatusInfo.getData().getImg_sfzfm();
            }
        }
        // The value is trimmed first, so a name of only spaces is rejected; toString() never
        // returns null, so the empty check is what matters.
        if (realName == null || "".equals(realName)) {
            ShowToast.shortCenterTime(VerifyIdentityAliActivity.this, "真实姓名不能为空");
            return false;
        }

        idnumber = etCardNum.getText().toString().trim();
        if (idnumber == null || "".equals(idnumber)) {
            ShowToast.shortCenterTime(VerifyIdentityAliActivity.this, "身份证号不能为空");
            return false;
        }
        // Only length is checked: an 18-character number passes, a 21-character one is rejected.
        if (idnumber.length() > 20) {
            ShowToast.shortCenterTime(VerifyIdentityAliActivity.this, "身份证号不能大于20位");
            return false;
        }
        // Each card passes with either a new pick or an existing server image.
        if (card1MediaBean == null && (img_sfzzm == null || "".equals(img_sfzzm))) {
            ShowToast.shortCenterTime(VerifyIdentityAliActivity.this, "请上传身份证正面照");
            return false;
        }
        if (card2MediaBean == null && (img_sfzfm == null || "".equals(img_sfzfm))) {
            ShowToast.shortCenterTime(VerifyIdentityAliActivity.this, "请上传身份证反面照");
            return false;
        }
        // Server photos and new picks both count toward the required one.
        if (mediaBeanList.size() == 0) {
            ShowToast.shortCenterTime(VerifyIdentityAliActivity.this, "至少上传一张日常生活照");
            return false;
        }
        // After validation passes, submit taps become a no-op. The real handler is reinstalled in
        // submit()'s response or by submitFailed(), so a second tap cannot start a parallel upload.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return true;
    }

    public void uploadImages() {
        // Keys from any earlier attempt are dropped so indexes line up with this attempt's
        // uploads.
        keys.clear();
        List<MediaBean> uploads = new ArrayList<>();
        // Type 2 photos already have server keys; only the rest need uploading.
        for (MediaBean bean : mediaBeanList) {
            if (bean.getType() != 2) {
                uploads.add(bean);
            }
        }
        // Nothing new to upload: submit runs at once without asking for a token.
        if (card1MediaBean == null && card2MediaBean == null && uploads.size() == 0) {
            submit();
            return;
        }
        // Counters restart for each attempt, as keys does above. submit() runs only when
        // uploadCount reaches totalCount. A failed upload closes the loading dialog and gives the
        // form back through submitFailed().
        totalCount = 0;
        uploadCount = 0;
        Map<String, String> map = new HashMap<>();

        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        map = httpsUtil.setCommonParams(map);

        // A failed token request goes to submitFailed; on success every pending image is uploaded
        // with the same token.
        new SaveProcess<QiniuTokenResult>(VerifyIdentityAliActivity.this, VerifyIdentityAliActivity.this::submitFailed) {
            @Override
            public void onResult(QiniuTokenResult result) {
                // 设置七牛zone机房
                Configuration config = new Configuration.Builder()
                        .useHttps(true)//设置https上传
                        .zone(FixedZone.zone0)//华东空间
                        .build();
                UploadManager uploadManager = new UploadManager(config);
                // Each upload adds one to totalCount before it starts. Example: both cards plus
                // two new photos give totalCount 4, and the fourth successful completion calls
                // submit().
                if (card1MediaBean != null) {
                    totalCount++;
                    // The compressed file is uploaded with a null key, so the stored key comes
                    // from Qiniu's response.
                    uploadManager.put(new File(card1MediaBean.getThumbnailSmallPath()), null, result.getData().getUptoken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            try {
                                if (info != null && info.isOK() && response != null) {
                                    // The returned key replaces the local or URL value, so
                                    // submit() sends a key for this card.
                                    img_sfzzm = response.getString("key");
                                    uploadCount++;
                                    if (uploadCount == totalCount) {
                                        submit();
                                    }
                                } else {
                                    Log.i("qiniu", "Upload Fail" + info.toString());
                                    ShowToast.shortCenterTime(VerifyIdentityAliActivity.this, "图片上传失败");
                                    submitFailed();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, null);
                }
                if (card2MediaBean != null) {
                    totalCount++;
                    uploadManager.put(new File(card2MediaBean.getThumbnailSmallPath()), null, result.getData().getUptoken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            try {
                                if (info != null && info.isOK() && response != null) {
                                    img_sfzfm = response.getString("key");
                                    uploadCount++;
                                    if (uploadCount == totalCount) {
                                        submit();
                                    }
                                } else {
                                    Log.i("qiniu", "Upload Fail" + info.toString());
                                    ShowToast.shortCenterTime(VerifyIdentityAliActivity.this, "图片上传失败");
                                    submitFailed();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, null);
                }
                // Slots are filled with "" first so each completion can set its own index whatever
                // order the uploads finish in.
                if (uploads.size() > 0) {
                    totalCount += uploads.size();
                    for (int i = 0; i < uploads.size(); i++) {
                        keys.add("");
                    }
                    for (int i = 0; i < uploads.size(); i++) {
                        // A final copy of the loop index for the callback, tying each response to
                        // its own slot.
                        int finalI = i;
                        uploadManager.put(new File(uploads.get(i).getThumbnailSmallPath()), null, result.getData().getUptoken(), new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                try {
                                    if (info != null && info.isOK() && response != null) {
                                        // Example: if photo 1 finishes before photo 0, its key
                                        // still lands at index 1.
                                        keys.set(finalI, response.getString("key"));
                                        uploadCount++;
                                        if (uploadCount == totalCount) {
                                            submit();
                                        }
                                    } else {
                                        Log.i("qiniu", "Upload Fail" + info.toString());
                                        ShowToast.shortCenterTime(VerifyIdentityAliActivity.this, "图片上传失败");
                                        submitFailed();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, null);
                    }
                }
            }
        }.processResult(apiManager.getQiniuToken(map));
    }

    //提交实名认证
    public void submit() {
        // A value still starting with "http" is an unchanged server image, so the stored key from
        // the status data is sent instead of the URL.
        if (img_sfzzm.startsWith("http")) {//没有重传图片
            if (identityStatusInfo != null) {
                img_sfzzm = identityStatusInfo.getData().getImg_sfzzm_key();
            } else {
                img_sfzzm = "";
            }
        }
        if (img_sfzfm.startsWith("http")) {
            if (identityStatusInfo != null) {
                img_sfzfm = identityStatusInfo.getData().getImg_sfzfm_key();
            } else {
                img_sfzfm = "";
            }
        }
        // Server photos contribute their stored keys first, then the keys of new uploads follow,
        // each with a trailing comma: for example "k1,k2,k3,".
        for (MediaBean bean : mediaBeanList) {
            if (bean.getType() == 2) {
                // imgs accumulates across calls and is reset in the response handler and in
                // submitFailed(), so it must be "" before each submit or old keys get repeated.
                imgs += bean.getTitle() + ",";
            }
        }

        for (int i = 0; i < keys.size(); i++) {
            if (keys.get(i) != null) {
                imgs += keys.get(i) + ",";
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("realname", realName);
        map.put("idnumber", idnumber);
        // identity is always sent empty from this screen.
        map.put("identity", "");
        map.put("img_sfzzm", img_sfzzm);
        map.put("img_sfzfm", img_sfzfm);
        map.put("imgs", imgs);
        map.put("latitude", "" + latitude);
        map.put("longitude", "" + longitude);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> maps = httpsUtil.setCommonParams(map);
        // Transport failures go to submitFailed; any server reply, success or not, lands in
        // onResult.
        new SaveProcess<GeneralResult>(VerifyIdentityAliActivity.this, VerifyIdentityAliActivity.this::submitFailed) {
            @Override
            public void onResult(GeneralResult result) {
                // The dialog and the disabled children are restored together, so the form is
                // usable again whatever the reply says.
                if (loadingDialog.isShowing()) {
                    rlClick.setChildClickable(true);
                    loadingDialog.dismiss();
                }
                // Same sequence as the tv_submit case in onViewClicked; it replaces the no-op
                // listener that check() installed.
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (check()) {
                            loadingDialog.show();
                            rlClick.setChildClickable(false);
                            uploadImages();
                        }
                    }
                });
                // Cleared so the next attempt builds the key list from scratch.
                imgs = "";
                // On success the next step follows the verification status loaded when the page
                // opened, not anything in this reply.
                if (result.getStatus() == 1) {
                    // Status -9: a free verification goes straight to the Alipay page, a paid one
                    // first shows the fee confirmation.
                    if (identityStatusInfo.getData().getStatus() == -9) {
                        if (identityStatusInfo.getData().getNeed_pay() == 0) {//免费
                            goVerifyPassActivity(identityStatusInfo.getData().getNeed_pay());

                        } else {
                            confirmDialog3.show();
                            confirmDialog3.setContext("认证需支付" + identityStatusInfo.getData().getPayitem().getRealname_price() + "元服务费，认证成功获得" + identityStatusInfo.getData().getPayitem().getRealname_count() + "金币（价值" + identityStatusInfo.getData().getPayitem().getRealname_count() + "元）" + "\n" +
                                    "部分认证服务费由认证服务商收取。认证失败，认证费不退。");

                            confirmDialog3.setOnButtonClickListener(new ConfirmDialog3.OnButtonClickListener() {
                                @Override
                                public void onSure() {
                                    // A fee item priced at zero skips payment and opens Alipay
                                    // verification directly; any other price goes through
                                    // callAliPay.
                                    if (identityStatusInfo.getData().getPayitem().getRealname_price().compareTo(new BigDecimal(0)) == 0) {
                                        Map<String, String> map = new HashMap<>();
                                        map.put("return_url", return_url);
                                        if (httpsUtil == null) {
                                            httpsUtil = new HttpsUtil();
                                        }
                                        Map<String, String> maps = httpsUtil.setCommonParams(map);
                                        new ResponseProcess<AliUserIdentityUrlInfo>(VerifyIdentityAliActivity.this, false) {
                                            @Override
                                            public void onResult(AliUserIdentityUrlInfo result) {
                                                if (result.getStatus() == 1) {
                                                    doVerify(result.getData().getUrl());
                                                } else {
                                                    ShowToast.shortCenterTime(VerifyIdentityAliActivity.this, result.getMessage());
                                                }
                                            }
                                        }.processResult(apiManager.getAliUserIdentityUrl(maps));
                                    } else {
                                        callAliPay(identityStatusInfo.getData().getPayitem().getPay_item_id());
                                    }

                                    // Dismissed right after the request or payment starts, without
                                    // waiting for its reply.
                                    confirmDialog3.dismiss();
                                }
                            });
                        }
                    } else if (identityStatusInfo.getData().getStatus() == 2 || identityStatusInfo.getData().getStatus() == 1 || identityStatusInfo.getData().getStatus() == -10) {
                        Intent intent1 = new Intent(VerifyIdentityAliActivity.this, VerifyIdentityAliResultActivity.class);
                        intent1.putExtra("statusInfo", new Gson().toJson(result));
                        startActivityForResult(intent1, 1000);
                    } else if (identityStatusInfo.getData().getStatus() == -8 || identityStatusInfo.getData().getStatus() == -7 || identityStatusInfo.getData().getStatus() == -1) {
                        goVerifyPassActivity(identityStatusInfo.getData().getNeed_pay());
                    }
                } else if (result.getStatus() == -2) {
                    ConfirmDialog2 confirmDialog2 = new ConfirmDialog2(VerifyIdentityAliActivity.this);
                    confirmDialog2.show();
                    confirmDialog2.setContent("温馨提示", result.getMessage(), "我知道了");
                } else {
                    ShowToast.shortCenterTime(VerifyIdentityAliActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.submitAliRealName(maps));
    }

    /**
     * A failed token request, upload or submit request closes the "提交中..." dialog and gives the
     * form back, as an answered submit does.
     */
    private void submitFailed() {
        if (loadingDialog.isShowing()) {
            rlClick.setChildClickable(true);
            loadingDialog.dismiss();
        }
        // Any keys collected before the failure are dropped so a retry does not send them twice.
        imgs = "";
        // Reinstalls the working submit handler in place of the no-op that check() set.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check()) {
                    loadingDialog.show();
                    rlClick.setChildClickable(false);
                    uploadImages();
                }
            }
        });
    }

    /**
     * Requests the Alipay verification URL for return_url, then opens VerifyIdentityPassActivity
     * with the URL and need_pay and closes this page. It runs after a free submit, for statuses
     * -8, -7 and -1, and after a payment that reports 9000.
     */
    public void goVerifyPassActivity(int need_pay) {//跳转支付宝认证界面
        Map<String, String> map = new HashMap<>();
        map.put("return_url", return_url);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> maps = httpsUtil.setCommonParams(map);
        new ResponseProcess<AliUserIdentityUrlInfo>(VerifyIdentityAliActivity.this, false) {
            @Override
            public void onResult(AliUserIdentityUrlInfo result) {
                if (result.getStatus() == 1) {
                    Intent intent2 = new Intent(VerifyIdentityAliActivity.this, VerifyIdentityPassActivity.class);
                    intent2.putExtra("ali_url", result.getData().getUrl());
                    intent2.putExtra("need_pay", need_pay);
                    startActivity(intent2);
                    // Closing here means returning from the pass screen does not land back on this
                    // form.
                    finish();
                } else {
                    ShowToast.shortCenterTime(VerifyIdentityAliActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getAliUserIdentityUrl(maps));
    }

    /**
     * Asks the server for a signed order string for the fee item, then pays with the Alipay SDK on
     * a new thread, because payV2 waits for the payment to finish.
     */
    public void callAliPay(int item_id) {
        Map<String, String> map = new HashMap<>();
        map.put("item_id", item_id + "");
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> maps = httpsUtil.setCommonParams(map);
        new ResponseProcess<AliInfo>(VerifyIdentityAliActivity.this, false) {
            @Override
            public void onResult(AliInfo result) {
                if (result.getStatus() == 1) {
                    Log.e("callAliPay", result.getData().getOrder());
                    final String orderInfo = result.getData().getOrder();   // 订单信息

                    Thread payRunnable = new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            PayTask alipay = new PayTask(VerifyIdentityAliActivity.this);
                            // The inner result map shadows the server reply; it holds the SDK
                            // outcome that mHandler reads.
                            Map<String, String> result = alipay.payV2(orderInfo, true);

                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            // Posting to mHandler brings the outcome back to the main thread
                            // before any UI or navigation work.
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 必须异步调用
                    payRunnable.start();
                } else {
                    ShowToast.shortCenterTime(VerifyIdentityAliActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getAliPayInfo(maps));
    }

    /**
     * 更新提交按钮UI
     */
    private void checkSubmit(String name, String cardNum) {
        // An empty argument means the field is read instead. Example: typing "Li" in the name
        // field calls checkSubmit("Li", ""), so the card number comes from etCardNum.
        String currentName = TextUtils.isEmpty(name) ? etRealName.getText().toString().trim() : name;
        String currentCardNum = TextUtils.isEmpty(cardNum) ? etCardNum.getText().toString().trim() : cardNum;

        // The same rules as check() except the 20-character limit: both texts, each card (new pick
        // or server image) and at least one daily photo.
        if (TextUtils.isEmpty(currentName) || TextUtils.isEmpty(currentCardNum) ||
            (card1MediaBean == null && TextUtils.isEmpty(img_sfzzm)) ||
                (card2MediaBean == null && TextUtils.isEmpty(img_sfzfm)) ||
                mediaBeanList.size() == 0) {
            tvSubmit.setBackgroundResource(R.drawable.shape_yellow_light_button2);
            tvSubmit.setTextColor(getResources().getColor(R.color.yellow_font_unselect));
        } else {
            tvSubmit.setBackgroundResource(R.drawable.shape_yellow_button8);
            tvSubmit.setTextColor(getResources().getColor(R.color.black_font));
        }
    }

    /**
     * ButterKnife sets tv_submit's listener here, but check() later replaces it with
     * setOnClickListener, so after a first valid tap submit taps go to the listeners set in
     * check(), submit() and submitFailed().
     */
    @OnClick({R.id.iv_aq1, R.id.iv_back, R.id.tv_submit, R.id.iv_card1, R.id.iv_card2, R.id.tv_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_aq1:
                ConfirmDialog confirmDialog = new ConfirmDialog(VerifyIdentityAliActivity.this);
                confirmDialog.show();
                // Offers another verification route for users without a second-generation ID card.
                confirmDialog.setContext("无二代身份证？", "点击去认证可以更换其他方式进行实名认证", "取消", "去认证");
                confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onSure() {
                        confirmDialog.dismiss();
                        Intent intent1 = new Intent(VerifyIdentityAliActivity.this, VerifyIdentityOtherActivity.class);
                        startActivity(intent1);
                    }
                });
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // check() runs first because it also swaps in the no-op listener; only then are
                // the loading dialog shown, the form locked and the uploads started.
                if (check()) {
                    loadingDialog.show();
                    rlClick.setChildClickable(false);
                    uploadImages();
                }
                break;
            case R.id.iv_card1:
                openGallery(TYPE_CARD1);
                break;
            case R.id.iv_card2:
                openGallery(TYPE_CARD2);
                break;
            case R.id.tv_fabu:
                GoAction.goKefu(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored. CHOOSE_REQUEST is a single card photo; 909 is one or more
        // daily photos.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Single-select result, so only item 0 is read. On Android Q and later the copied
                // path is kept for display; the compressed path is what gets uploaded.
                case PictureConfig.CHOOSE_REQUEST:
                    MediaBean img = new MediaBean();
                    img.setBucketId("");
                    if (SdkVersionUtils.checkedAndroid_Q()) {
                        img.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(0).getAndroidQToPath());

                    } else {
                        img.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(0).getPath());
                    }
                    img.setThumbnailSmallPath(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                    img.setThumbnailBigPath(PictureSelector.obtainMultipleResult(data).get(0).getPath());
                    // photoType was set by openGallery; if it matches neither card, the picked
                    // image is dropped.
                    switch (photoType) {
                        case TYPE_CARD1://证件正面
                            card1MediaBean = img;
                            Glide.with(VerifyIdentityAliActivity.this).load(card1MediaBean.getOriginalPath()).placeholder(R.mipmap.icon_card1).into(ivCard1);
                            break;
                        case TYPE_CARD2://证件反面
                            card2MediaBean = img;
                            Glide.with(VerifyIdentityAliActivity.this).load(card2MediaBean.getOriginalPath()).placeholder(R.mipmap.icon_card2).into(ivCard2);
                            break;
                    }
                    checkSubmit("", "");
                    break;
                // Every picked image is added as type 1, marking it for upload by uploadImages.
                case 909:
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        MediaBean media = new MediaBean();
                        media.setType(1);
                        if (SdkVersionUtils.checkedAndroid_Q()) {
                            media.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getAndroidQToPath());
                        } else {
                            media.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        }
                        media.setThumbnailSmallPath(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                        media.setThumbnailBigPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        mediaBeanList.add(media);
                    }
                    adapter.notifyDataSetChanged();
                    checkSubmit("", "");
                    break;
            }
        }

    }

    /**
     * Created during construction on the main thread, so it handles messages there. Only what 1,
     * sent by callAliPay's payment thread, is handled.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                Map<String, String> payResult = (Map<String, String>) msg.obj;
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.get("resultStatus");
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultInfo, "9000")) {
                    goVerifyPassActivity(identityStatusInfo.getData().getNeed_pay());
                } else {
                    // 判断resultStatus 为非9000则代表可能支付失败
                    // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                    ShowToast.shortCenterTime(VerifyIdentityAliActivity.this, "支付取消");
                }
            }

        }

    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tag stops a second unregister or an unregister of a receiver that was never
        // registered.
        if (mReceiverTag && finishReceiver != null) {
            try {
                mReceiverTag = false;
                unregisterReceiver(finishReceiver);
            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException whose message reports the receiver as not registered
                // becomes a toast; any other one is rethrown.
                if (e.getMessage().contains("Receiver not registered")) {
                    ShowToast.shortCenterTime(this, "系统异常"+e.toString());
                } else {
                    throw e;
                }
            }
        }
    }

    /**
     * 接收广播：关闭本页面
     */
    class FinishReceiver extends BroadcastReceiver {
        /**
         * Fires for any broadcast with action "finish" reaching this context, since onCreate
         * registered with that action only; it simply closes the page.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }
}
