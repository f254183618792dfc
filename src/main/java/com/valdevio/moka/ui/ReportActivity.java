/*
 * Runs a report form where the user picks exactly one complaint category from a tag grid, types a
 * description and attaches up to nine screenshots. If the intent carries a target user id, that
 * user's profile card is fetched and shown; otherwise the card is hidden. Tapping submit runs
 * check, then upload. Upload fetches an upload token, uploads every attached image, collects the
 * returned keys in list order, and once all are in, hands the comma-joined keys through mHandler
 * to submit. The fields type, content and mediaBeanList carry form state between these steps, and
 * the loading dialog and the submit button's clickable flag span the whole request.
 */
package com.valdevio.moka.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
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
import com.valdevio.moka.adapter.ReleasePhotoAdapter;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.entity.ReportUserInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.VipTools;
import com.valdevio.moka.utils.imagesutil.GlideEngine;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.dialog.ConfirmDialog2;
import com.valdevio.moka.view.dialog.LoadingDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form state sits in fields shared by the view callbacks, the upload callbacks and the final
 * request, so they are read and written on more than one path.
 */
public class ReportActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.iv_avatar)
    RoundImgView ivAvatar;
    @BindView(R.id.iv_avatar_vip)
    ImageView ivAvatarVip;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_gender)
    ImageView ivGender;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rl_person)
    RelativeLayout rlPerson;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.flow_layout)
    TagFlowLayout flowLayout;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;

    private TagAdapter<String> bqAdapter;
    private LoadingDialog loadingDialog;
    private ConfirmDialog2 confirmDialog;
    /**
     * Text of the chosen category; it is empty whenever zero or more than one tag is selected, and
     * check rejects that.
     */
    private String type = "";
    private GridLayoutManager gridLayoutManager;
    private ReleasePhotoAdapter adapter;
    /**
     * Sent as to_user_id; when empty or absent, the user card is hidden and no profile request is
     * made.
     */
    private String toUserId = "";
    private String contactId;
    /**
     * Filled by check from the trimmed edit text; submit reads this field, so check must run
     * before upload.
     */
    private String content = "";
    private int itemType = 1;
    /**
     * Shared with the photo adapter, the picker result and the upload loop; its order fixes the
     * order of the keys in the img parameter.
     */
    private List<MediaBean> mediaBeanList = new ArrayList<>();
    private List<String> bqTagList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    /**
     * Reads the target user, item id and item type from the intent; itemType defaults to 1 when it
     * is missing.
     */
    public void initView() {
        tvTitle.setText("投诉");
        tvFabu.setText("提交");
        toUserId = getIntent().getStringExtra("toUserId");
        contactId = getIntent().getStringExtra("contactId");
        itemType = getIntent().getIntExtra("itemType",1);
        loadingDialog = new LoadingDialog(this, "提交中");
        confirmDialog = new ConfirmDialog2(this);

        // Clearing first keeps exactly six categories if initView runs again, and tag positions
        // stay valid indexes into bqTagList.
        bqTagList.clear();
        bqTagList.add("盗图");
        bqTagList.add("欺诈");
        bqTagList.add("色情");
        bqTagList.add("不实信息");
        bqTagList.add("骚扰");
        bqTagList.add("其他");

        bqAdapter = new TagAdapter<String>(bqTagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ReportActivity.this).inflate(R.layout.item_tag_report, flowLayout, false);
                LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(tv.getLayoutParams());
                // Three tags share one row; for example, on a 1080 px screen at density 3, 52 dp
                // is 156 px, so each tag is (1080 - 156) / 3 = 308 px wide and 36 dp (108 px)
                // tall.
                lps.width = (DensityUtil.getScreenWidth(ReportActivity.this) - DensityUtil.dip2px(ReportActivity.this, 52)) / 3;
                lps.height = DensityUtil.dip2px(ReportActivity.this, 36);
                lps.setMargins(DensityUtil.dip2px(ReportActivity.this, 10), DensityUtil.dip2px(ReportActivity.this, 10), 0, 0);
                tv.setLayoutParams(lps);
                tv.setGravity(Gravity.CENTER);
                tv.setText(s);
                return tv;
            }
        };
        flowLayout.setAdapter(bqAdapter);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The category is recorded only when exactly one tag is selected; the selected
                // position indexes bqTagList directly. Returning false leaves the click
                // unconsumed.
                if (flowLayout.getSelectedList().size() == 1) {
                    type = bqTagList.get(flowLayout.getSelectedList().iterator().next());
                } else {
                    type = "";
                }
                return false;
            }
        });

        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Hides the soft keyboard when the edit text loses focus.
                if (!b) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });

        gridLayoutManager = new GridLayoutManager(this, 3);
        adapter = new ReleasePhotoAdapter(this, mediaBeanList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rvPhoto.setLayoutManager(layoutManager);
        adapter.setOnItemSettingsClickListener(new ReleasePhotoAdapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(int pos) {
                // The picker cap keeps the total at nine; for example, with 4 images attached the
                // user may pick up to 5 more. The picks arrive in onActivityResult under
                // CHOOSE_REQUEST, and the compress flag supplies the compressed path that is later
                // uploaded.
                PictureSelector.create(ReportActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())//自定义图片加载引擎
                        .theme(R.style.picture_Sina_style)//自定义主题
                        .maxSelectNum(9 - mediaBeanList.size())
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)//多选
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
            public void onDeleteClick(int pos) {
                // pos is used as an index straight into mediaBeanList, so adapter positions must
                // match list positions.
                mediaBeanList.remove(pos);
                adapter.notifyDataSetChanged();
            }
        });
        // This three-column grid replaces the linear manager set above, so photos are laid out
        // three per row.
        rvPhoto.setLayoutManager(gridLayoutManager);
        rvPhoto.setAdapter(adapter);

        if (!TextUtils.isEmpty(toUserId)) {
            getUserData();
        } else {
            llUser.setVisibility(View.GONE);
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void getUserData() {

        Map<String, String> params = new HashMap<>();
        params.put("to_user_id", toUserId);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        // The shared HttpsUtil adds the common request fields; the map it returns is the one that
        // is sent.
        params = httpsUtil.setCommonParams(params);

        new ResponseProcess<ReportUserInfo>(ReportActivity.this, false) {

            @Override
            public void onResult(ReportUserInfo dataResult) {
                // Status 1 shows the card. Text fields are set only when the server value is
                // non-empty, so the layout defaults stay otherwise. Sex 1 picks the male icon, 2
                // the female icon, and any other value leaves the icon as it is. Any other status
                // hides the card and shows the server message.
                if (dataResult.getStatus() == 1) {
                    llUser.setVisibility(View.VISIBLE);
                    Glide.with(ReportActivity.this)
                            .load(dataResult.getData().getUser_info().getAvatar())
                            .override(DensityUtil.dip2px(ReportActivity.this, 40),
                                    DensityUtil.dip2px(ReportActivity.this, 40))
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(ivAvatar);
                    VipTools.setVip(dataResult.getData().getUser_info().isIsvip(), null, ivAvatarVip);
                    if (!TextUtils.isEmpty(dataResult.getData().getUser_info().getNickname())) {
                        tvName.setText(dataResult.getData().getUser_info().getNickname() + "");
                    }
                    if (!TextUtils.isEmpty(dataResult.getData().getUser_info().getIdentity())) {
                        tvProfession.setText(dataResult.getData().getUser_info().getIdentity() + "");
                    }
                    if (!TextUtils.isEmpty(dataResult.getData().getUser_info().getCity())) {
                        tvCity.setText(dataResult.getData().getUser_info().getCity() + "");
                    }
                    if (dataResult.getData().getUser_info().getSex() == 1) {
                        ivGender.setImageResource(R.mipmap.icon_male);
                    } else if (dataResult.getData().getUser_info().getSex() == 2) {
                        ivGender.setImageResource(R.mipmap.icon_female);
                    }
                } else {
                    llUser.setVisibility(View.GONE);
                    ShowToast.shortCenterTime(ReportActivity.this, dataResult.getMessage());
                }
            }

        }.processResult(apiManager.getReportUserInfo(params));
    }

    public void upload() {
        // The dialog stays up across token fetch, image uploads and report request; it is
        // dismissed in the upload failure branch or when submit gets its response.
        loadingDialog.show();

        Map<String, String> params = new HashMap<>();
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        params = httpsUtil.setCommonParams(params);
        new ResponseProcess<QiniuTokenResult>(ReportActivity.this, false) {

            @Override
            public void onResult(QiniuTokenResult dataResult) {
                // One empty slot per image, so each callback writes its key at its own index
                // whatever order uploads finish in; a remaining "" marks a slot not yet filled.
                final List<String> keys = new ArrayList<>();
                for (int i = 0; i < mediaBeanList.size(); i++) {
                    keys.add("");
                }
                Configuration config = new Configuration.Builder()
                        .useHttps(true)
                        .zone(FixedZone.zone0)
                        .build();
                UploadManager uploadManager = new UploadManager(config);

                for (int i = 0; i < mediaBeanList.size(); i++) {
                    final int finalI = i;
                    // The compressed path is uploaded with a null key, so the storage service
                    // picks the key name; every image uses the one token from this response.
                    uploadManager.put(new File(mediaBeanList.get(i).getThumbnailSmallPath()), null, dataResult.getData().getUptoken(), new UpCompletionHandler() {
                        @SuppressLint("HandlerLeak")
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                            String realKey = "";
                            try {
                                // The slot is filled only on success; a failed or missing upload
                                // leaves "" in place, so the submit below never fires and the
                                // failure branch closes the loading dialog.
                                if (info != null && info.isOK() && res != null) {
                                    keys.set(finalI, res.getString("key"));

                                    // once every upload has finished, join the keys and submit
                                    if (!keys.contains("")) {
                                        // Joins the keys in slot order with commas and no trailing
                                        // comma; for example, keys a, b and c give "a,b,c".
                                        for (int i = 0; i < keys.size(); i++) {
                                            if (i == keys.size() - 1) {
                                                realKey += keys.get(i);
                                            } else {
                                                realKey += keys.get(i) + ",";
                                            }
                                        }
                                        // The upload callback hands the joined keys to mHandler,
                                        // and submit runs from handleMessage.
                                        mHandler.obtainMessage(1, realKey).sendToTarget();
                                    }

                                } else {
                                    Log.i("qiniu", "Upload Fail" + info.toString());
                                    if (loadingDialog != null && loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                    }
                                    tvFabu.setClickable(true);
                                    ShowToast.shortCenterTime(ReportActivity.this, "图片上传失败");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, null);
                }
            }
        }.processResult(apiManager.getQiniuToken(params));
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is handled; obj carries the joined key string from the upload
            // callback.
            switch (msg.what) {
                case 1:
                    submit(msg.obj.toString());
                    break;
            }
        }
    };

    public void submit(String img) {
        Map<String, String> params = new HashMap<>();
        params.put("to_user_id", toUserId);
        // Appending "" turns a null value into the text "null"; for item_id this is what is sent
        // when the contactId extra was absent.
        params.put("type_name", type + "");
        params.put("content", content);
        params.put("img", img);
        params.put("item_id", contactId +"");
        params.put("item_type", itemType +"");

        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        params = httpsUtil.setCommonParams(params);

        new ResponseProcess<GeneralResult>(ReportActivity.this, false) {
            @Override
            public void onResult(GeneralResult dataResult) {
                // The loading dialog is closed on every server response, success or not.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (dataResult.getStatus() == 1) {
                    // On success the activity stays open until the user confirms the dialog, which
                    // then finishes it.
                    confirmDialog.show();
                    confirmDialog.setContent("温馨提示", "投诉提交成功，我们将第一时间受理您的投诉信息！", "我知道了");
                    confirmDialog.setOnConfirmListener(new ConfirmDialog2.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    });
                    // The button is made clickable again on every response, so a rejected report
                    // can be submitted again.
                    tvFabu.setClickable(true);
                } else {
                    tvFabu.setClickable(true);
                    ShowToast.shortCenterTime(ReportActivity.this, dataResult.getMessage());
                }
            }
        }.processResult(apiManager.submitReport(params));
    }

    public boolean check() {
        // Checks run in order: category, then content, then at least one image. The first failure
        // shows its toast and returns false, so upload is not called.
        if (type == null || "".equals(type)) {
            ShowToast.shortCenterTime(ReportActivity.this, "请选择投诉类型");
            return false;
        }

        // Stores the trimmed text in the field that submit later sends.
        content = etContent.getText().toString().trim();
        if (content == null || "".equals(content)) {
            ShowToast.shortCenterTime(ReportActivity.this, "请填写投诉内容");
            return false;
        }

        if (mediaBeanList.size() == 0) {
            ShowToast.shortCenterTime(ReportActivity.this, "请上传证据截图");
            return false;
        }

        // setClickable(false) keeps further taps from starting a second upload while one is
        // running; the listener still passes taps to onViewClicked once the button is made
        // clickable again after a failed upload or a server response.
        tvFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        tvFabu.setClickable(false);

        return true;
    }


    /**
     * Back closes the screen; submit starts an upload only when check passes.
     */
    @OnClick({R.id.iv_back, R.id.tv_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fabu:
                if (check()) {
                    upload();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. Each accepted pick becomes a MediaBean appended after the
        // existing images.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        MediaBean mediaBean = new MediaBean();
                        mediaBean.setBucketId("");
                        // On Android Q and later the original path comes from the Q-specific copy
                        // path, otherwise from the plain path. The compressed path stored as
                        // thumbnailSmallPath is the file upload sends.
                        if (SdkVersionUtils.checkedAndroid_Q()) {
                            mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getAndroidQToPath());
                        } else {
                            mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        }
                        mediaBean.setThumbnailSmallPath(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                        mediaBean.setThumbnailBigPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        mediaBeanList.add(mediaBean);
                        // New items are appended to the end of the list, so the whole list is
                        // refreshed.
                        adapter.notifyDataSetChanged();
                    }
                    break;

            }
        }
    }
}
