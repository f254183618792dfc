/*
 * Shows and submits a personal identity verification request. On creation it loads the current
 * verification record from the server and, depending on its status, shows an editable form
 * prefilled with earlier images and text, an under-review panel, or an approved panel. Photos
 * picked from the gallery are appended to mediaBeanList, the list the grid adapter also holds; on
 * submit, check validates, upload sends only the newly picked images to Qiniu with a freshly
 * fetched token, and submit then posts every image key plus the optional text. The submit button's
 * listener is swapped for a no-op during this chain and restored by bindSubmitClick when it ends.
 */
package com.valdevio.moka.ui.verify;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.valdevio.moka.adapter.person.PersonIdndentityPhotoAdapter;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.entity.RealidentityIndex;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.person.PersonIdentityActivity;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.imagesutil.GlideEngine;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.ConfirmImageDialog;
import com.valdevio.moka.view.dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*
* 个人身份认证
* */
public class VerifyPersonIdentityActivity extends BaseActivity {
    /**
     * onActivityResult reloads the page through setData when the identity picker started with this
     * code returns RESULT_OK.
     */
    public static final int REQUEST_CODE_IDENTITY = 1001;//选择认证身份的请求码
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_identity_title)
    TextView tvIdentityTitle;
    @BindView(R.id.ll_identity_example)
    LinearLayout llIdentityExample;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.rl_select_identity)
    RelativeLayout rlSelectIdentity;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    //公司状态中
    @BindView(R.id.ll_company_status)
    LinearLayout llCompanyStatus;
    @BindView(R.id.tv_company_status_title)
    TextView tvCompanyStatusTitle;
    @BindView(R.id.tv_company_status_content)
    TextView tvCompanyStatusContent;
    @BindView(R.id.tv_company_status_button)
    TextView tvCompanyStatusButton;
    //认证权限
    @BindView(R.id.ll_permission)
    LinearLayout llPermission;
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_title)
    TextView tvPermissionTitle;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;


    /**
     * Three-column grid that lays out the photo list.
     */
    private GridLayoutManager gridLayoutManager;
    private PersonIdndentityPhotoAdapter adapter;
    /**
     * Entries with type 2 came from the server and keep their stored key in the title; the rest
     * were picked locally and still need uploading. The adapter holds this same instance, so it is
     * changed in place and followed by notifyDataSetChanged.
     */
    private List<MediaBean> mediaBeanList = new ArrayList<>();
    private ConfirmImageDialog aqImageDialog;
    private LoadingDialog loadingDialog;


    /**
     * Assigned only when the loaded inner status is 0 or -1. While it is null, submit taps do
     * nothing and the example dialog only shows a toast.
     */
    private RealidentityIndex realidentityIndex;
    private ConfirmDialog confirmDialog;
    private int totalCount = 0;//需要上传的图片总数
    private int uploadCount = 0;//上传到七牛云服务器成功后的图片总数
    /**
     * Keys of the newly uploaded images, one slot per uploaded image in upload-list order, so
     * completions arriving out of order still land in selection order.
     */
    private List<String> keys = new ArrayList<>();
    /**
     * Comma-joined key string rebuilt by submit for the imgs request parameter.
     */
    private String imgs = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_person_identity);
        // Binding must happen before initView, which reads the bound views.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    private void initView() {
        tvTitle.setText("个人身份认证");


        // The dialogs are created once here and reused on every show.
        aqImageDialog = new ConfirmImageDialog(this);
        confirmDialog = new ConfirmDialog(this);
        loadingDialog = new LoadingDialog(this, "提交中...");

        mediaBeanList.clear();
        adapter = new PersonIdndentityPhotoAdapter(this, mediaBeanList);
        gridLayoutManager = new GridLayoutManager(this, 3);

        rvPhoto.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        });
        rvPhoto.setAdapter(adapter);
        // This later call replaces the non-scrolling linear manager set above, so the photos are
        // laid out in three columns.
        rvPhoto.setLayoutManager(gridLayoutManager);

        adapter.setOnItemSettingsClickListener(new PersonIdndentityPhotoAdapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(int position) {
                // Caps the total at nine photos: with 4 already in the list the picker allows at
                // most 5 more. Picked images are compressed, the camera is off, and the result
                // comes back in onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(VerifyPersonIdentityActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_Sina_style)
                        .maxSelectNum(9 - mediaBeanList.size())
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .isCamera(false)
                        .isZoomAnim(true)
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .synOrAsy(false)//同步true或异步false 压缩
                        .glideOverride(160, 160)
                        .openClickSound(false)//是否开启点击声音
                        .minimumCompressSize(2048)
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }

            @Override
            public void onExampleClick() {
                showExampleDilag();
            }

            @Override
            public void onDeleteClick(int position) {
                // Removal shifts later positions down, so the whole list is refreshed rather than
                // a single item.
                mediaBeanList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });

        setData();
    }


    //设置页面展示
    private void setData() {

        // Fetches the verification record with only the common request params and switches panels
        // by the record's inner status; an outer status other than 1 just shows the server
        // message. It also runs again after the identity picker returns RESULT_OK.
        HashMap<String, String> map = new HashMap<>();
        Map<String, String> params = new HttpsUtil().setCommonParams(map);
        new ResponseProcess<RealidentityIndex>(this, false) {
            @Override
            public void onResult(RealidentityIndex result) {
                if (result.getStatus() == 1) {

                    // Status 0 or -1 shows the editable form; a status other than 0, -1, 1 or 2
                    // changes no panel.
                    if (result.getData().getStatus() == 0 || result.getData().getStatus() == -1) {
                        realidentityIndex = result;
                        myscrollView.setVisibility(View.VISIBLE);
                        llCompanyStatus.setVisibility(View.GONE);
                        llPermission.setVisibility(View.GONE);
                        tvIdentity.setText("" + result.getData().getIdentity_name());
                        tvIdentityTitle.setText("上传" + result.getData().getIdentity_name() + "身份认证材料");

                        // Clearing first keeps a reload from duplicating entries, though it also
                        // drops picked photos not yet submitted. Each server image becomes type 2
                        // with its big URL as the path and its key as the title, which lets upload
                        // skip it and submit reuse the key.
                        mediaBeanList.clear();
                        if (result.getData().getReal_identity() != null) {
                            for (int i = 0; i < result.getData().getReal_identity().getImgs_url().size(); i++) {
                                MediaBean mediaBean = new MediaBean();
                                mediaBean.setBucketId("");
                                mediaBean.setType(2);
                                mediaBean.setOriginalPath(result.getData().getReal_identity().getImgs_url().get(i).getBigurl());
                                mediaBean.setTitle(result.getData().getReal_identity().getImgs_url().get(i).getKey());
                                mediaBeanList.add(mediaBean);

                            }
                            etTitle.setText("" + result.getData().getReal_identity().getContent());
                        } else {
                            etTitle.setText("");
                        }

                        // An empty tip is passed to the adapter as an explicit empty string.
                        if (TextUtils.isEmpty(result.getData().getExample().getImg_tip())) {
                            adapter.setExample_img("");
                        } else {
                            adapter.setExample_img(result.getData().getExample().getImg_tip());
                        }
                        adapter.notifyDataSetChanged();

                        // Styles the submit button according to whether prefilled images exist.
                        checkSubmit();

                    } else if (result.getData().getStatus() == 1) {//审核中
                        // Status 1, under review: the form is hidden and only the status panel
                        // shows.
                        myscrollView.setVisibility(View.GONE);
                        llPermission.setVisibility(View.GONE);
                        llCompanyStatus.setVisibility(View.VISIBLE);
                        tvCompanyStatusContent.setText("正在审核中，将于1-3个工作日审核完毕，请等待审核后再修改");

                    } else if (result.getData().getStatus() == 2) {//审核成功
                        // Status 2, approved: the permission panel replaces the form and names the
                        // verified identity.
                        myscrollView.setVisibility(View.GONE);
                        llPermission.setVisibility(View.VISIBLE);
                        llCompanyStatus.setVisibility(View.GONE);
                        ivPermissionIcon.setImageResource(R.mipmap.icon_succ2);
                        tvPermissionTitle.setVisibility(View.VISIBLE);
                        tvPermissionTitle.setText("身份认证通过");
                        tvPermissionContent.setText("您已成功认证" + result.getData().getIdentity_name() + "身份");
                        tvPermissionButton.setText("我知道了");


                    }

                } else {
                    ShowToast.shortCenterTime(VerifyPersonIdentityActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getRealidentityIndex(params));
    }

    /**
     * Restores a submit listener after the no-op installed in check; like the tv_submit case in
     * onViewClicked, it only calls check once the record has loaded.
     */
    private void bindSubmitClick() {
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (realidentityIndex != null) {
                    check();
                }

            }
        });
    }

    /**
     * Requires a non-empty identity name and at least one photo, and limits the trimmed text to
     * 200 characters; empty text is allowed. Each failure shows a toast and returns before the
     * button is blocked, so the user can retry. Both callers check that realidentityIndex is
     * non-null first.
     */
    public void check() {
        if (realidentityIndex != null) {
            if (TextUtils.isEmpty(realidentityIndex.getData().getIdentity_name())) {
                ShowToast.shortCenterTime(this, "请选择认证身份");
                return;
            }
            if (mediaBeanList.size() < 1) {
                ShowToast.shortCenterTime(this, "请上传" + realidentityIndex.getData().getIdentity_name() + "身份认证材料");
                return;
            }

            if (!TextUtils.isEmpty(etTitle.getText().toString().trim())) {//如果填写了文字
                if (etTitle.getText().toString().trim().length() > 200) {
                    ShowToast.shortCenterTime(this, "至多不超过200字的补充信息");
                    return;
                }
            }
        }


        //防止连续点击，提交期间置空点击事件，提交返回后再恢复
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The no-op listener also replaces the ButterKnife binding for tv_submit, so taps during
        // the upload are ignored until bindSubmitClick runs after a failed upload or after
        // submit's response.
        upload();

    }


    //开始上传图片
    public void upload() {
        // Only photos whose type is not 2 are sent. For example, two server images plus three
        // picked ones give an uploadList of three. With none picked, keys are cleared and submit
        // goes ahead with the server keys alone.
        loadingDialog.show();
        List<MediaBean> uploadList = new ArrayList<>();
        for (MediaBean m : mediaBeanList) {
            if (m.getType() != 2) {
                uploadList.add(m);
            }
        }
        if (uploadList.size() == 0) {//如果没有可上传图片
            keys.clear();
            submit();
        } else {//如果有图片需要上传，先上传图片，然后提交
            // Counters are reset per attempt so counts left from an earlier failed attempt cannot
            // trigger submit early.
            totalCount = 0;
            uploadCount = 0;
            HashMap<String, String> map = new HashMap<>();
            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }
            Map<String, String> params = httpsUtil.setCommonParams(map);
            /**
             * 获取七牛token
             */
            new ResponseProcess<QiniuTokenResult>(this, false) {
                @Override
                public void onResult(QiniuTokenResult result) {
                    //创建上传对象
                    Configuration config = new Configuration.Builder()
                            .useHttps(true)
                            .zone(FixedZone
                                    .zone0)
                            .build();
                    // Uploads go over HTTPS to the fixed zone0 region, using a new manager for
                    // each attempt and the token just fetched.
                    UploadManager uploadManager = new UploadManager(config);
                    if (uploadList.size() > 0) {
                        /**
                         *  批量上传图片
                         */
                        totalCount += uploadList.size();
                        keys.clear();
                        // Presizing with empty strings lets each completion call set on its own
                        // index without going out of bounds.
                        for (int i = 0; i < uploadList.size(); i++) {
                            keys.add("");
                        }
                        for (int i = 0; i < uploadList.size(); i++) {
                            int finalI = i;
                            // The compressed file, stored as the small thumbnail path in
                            // onActivityResult, is sent with a null key, so the stored key is read
                            // from the response instead.
                            uploadManager.put(new File(uploadList.get(i).getThumbnailSmallPath()), null,
                                    result.getData().getUptoken(), new UpCompletionHandler() {
//                                                上传完成后会调用该接口
                                        @Override
                                        public void complete(String key, ResponseInfo info, JSONObject res) {
                                            try {
                                                if (info != null && info.isOK() && res != null) {
                                                    //res包含hash、key等信息，具体字段取决于上传策略的设置
                                                    uploadCount++;
                                                    // Writes the key into this image's own slot, keeping
                                                    // selection order whatever order the callbacks
                                                    // arrive in.
                                                    keys.set(finalI, res.getString("key"));

                                                    if (uploadCount == totalCount) {//如果返回图片链接数量等于要上传的总数量，开始提交
                                                        submit();
                                                    }
                                                } else {
                                                    // On a failed upload the dialog closes and the
                                                    // button is re-enabled. uploadCount stays below
                                                    // totalCount for this batch, so submit is not
                                                    // reached even if the other uploads succeed.
                                                    Log.i("qiniu", "Upload Fail" + info);
                                                    if (loadingDialog.isShowing()) {
                                                        loadingDialog.dismiss();
                                                    }
                                                    bindSubmitClick();
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    }, null);
                        }
                    }
                }
            }.processResult(apiManager.getQiniuToken(params));

        }
    }

    //提交申请
    public void submit() {
        // Server keys come first, then new keys in selection order, each followed by a comma. For
        // example, server key "a" with new keys "b" and "c" gives "a,b,c,". When nothing new was
        // picked, upload cleared keys, so only server keys appear.
        imgs = "";
        for (MediaBean m : mediaBeanList) {
            if (m.getType() == 2) {
                imgs += m.getTitle() + ",";
            }
        }
        for (int i = 0; i < keys.size(); i++) {
            if (keys.get(i) != null) {
                imgs += keys.get(i) + ",";
            }
        }

        Map<String, String> map = new HashMap<>();
        map.put("imgs", imgs);
        // The content parameter is sent only when the trimmed text is non-blank.
        if (!TextUtils.isEmpty(etTitle.getText().toString().trim())) {
            map.put("content", etTitle.getText().toString().trim());
        }

        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> params = httpsUtil.setCommonParams(map);
        new ResponseProcess<GeneralResult>(this, false) {
            @Override
            public void onResult(GeneralResult result) {
                // Whatever the result, the dialog closes and the button is restored. On success
                // the under-review panel replaces the form, matching status 1 in setData.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                bindSubmitClick();
                if (result.getStatus() == 1) {
                    myscrollView.setVisibility(View.GONE);
                    llCompanyStatus.setVisibility(View.VISIBLE);
                    tvCompanyStatusContent.setText("正在审核中，将于1-3个工作日审核完毕，请等待审核后再修改");

                } else {
                    ShowToast.shortCenterTime(VerifyPersonIdentityActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.saveRealidentity(params));


    }


    /**
     * Only restyles the button and never disables it; check still enforces the one-photo minimum.
     */
    private void checkSubmit() {
        if (mediaBeanList.size() > 0) {
            tvSubmit.setBackgroundResource(R.drawable.shape_yellow_button8);
            tvSubmit.setTextColor(getResources().getColor(R.color.black_font));
        } else {
            tvSubmit.setBackgroundResource(R.drawable.shape_yellow_light_button2);
            tvSubmit.setTextColor(getResources().getColor(R.color.yellow_font_unselect));

        }

    }

    /*
     *   展示示例信息
     * */
    private void showExampleDilag() {
        // Uses the example from the loaded record. When its image is non-empty, the image and its
        // rate are passed; otherwise the dialog shows text only, with an empty image and a null
        // rate.
        if (realidentityIndex != null) {
            aqImageDialog.show();
            if (!TextUtils.isEmpty(realidentityIndex.getData().getExample().getImg())) {//图片不为空
                aqImageDialog.setContent("示例说明", realidentityIndex.getData().getExample().getContent(),
                        realidentityIndex.getData().getExample().getImg(),
                        realidentityIndex.getData().getExample().getImg_rate(),
                        "我知道了");

            } else {//图片为空
                aqImageDialog.setContent("示例说明", realidentityIndex.getData().getExample().getContent()
                        , "", null, "我知道了");
            }
        } else {
            ShowToast.shortCenterTime(this, "等待数据加载");
        }


    }

    /**
     * Changing identity first asks for confirmation; confirming opens PersonIdentityActivity for a
     * result with the type and sId extras. Both status-panel buttons just close the screen, and
     * tv_fabu hands off to GoAction.goKefu.
     */
    @OnClick({R.id.iv_back, R.id.ll_identity_example, R.id.tv_fabu, R.id.rl_select_identity, R.id.tv_submit, R.id.tv_company_status_button, R.id.tv_permission_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_identity_example:
                showExampleDilag();
                break;
            case R.id.rl_select_identity:
                confirmDialog.show();
                confirmDialog.setContext("温馨提示", "认证身份只能是主身份，身份认证后主身份不可修改", "取消", "去修改");

                confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onSure() {
                        Intent intent = new Intent(VerifyPersonIdentityActivity.this, PersonIdentityActivity.class);
                        intent.putExtra("type", "changge");
                        intent.putExtra("sId", "");
                        startActivityForResult(intent, REQUEST_CODE_IDENTITY);
                    }
                });
                break;
            case R.id.tv_submit:
                if (realidentityIndex != null) {
                    check();
                }

                break;
            case R.id.tv_company_status_button:

                finish();

                break;
            case R.id.tv_permission_button:
                finish();
                break;
            case R.id.tv_fabu:
                GoAction.goKefu(this);
                break;
            default:
                break;
        }
    }


    /**
     * Picked images are appended without clearing the list. Their type is never set to 2 here, so
     * upload treats them as new.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case REQUEST_CODE_IDENTITY://选择认证身份后返回结果

                if (resultCode == RESULT_OK) {//选择认证身份回来后重新刷新页面出现新的信息
                    setData();
                }

                break;
            case PictureConfig.CHOOSE_REQUEST://相册调取返回

                if (resultCode == RESULT_OK) {
                    // Each access calls obtainMultipleResult again on the same returned intent.
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        MediaBean mediaBean = new MediaBean();
                        mediaBean.setBucketId("");
                        if (SdkVersionUtils.checkedAndroid_Q()) {
                            // On Android Q and later, the original path comes from the picker's
                            // Q-specific path; on earlier versions, from its plain path.
                            mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getAndroidQToPath());
                        } else {
                            mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        }
                        // The compressed path stored here is the file that upload later sends to
                        // Qiniu.
                        mediaBean.setThumbnailSmallPath(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                        mediaBean.setThumbnailBigPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        mediaBeanList.add(mediaBean);
                        // New items are appended after the existing ones; the whole list is
                        // refreshed once the batch has been added.
                    }
                    adapter.notifyDataSetChanged();
                }

                // Runs even when the picker is cancelled, restyling the button for the current
                // list.
                checkSubmit();
                break;
        }
    }
}
