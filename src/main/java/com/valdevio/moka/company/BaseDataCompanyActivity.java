/*
 * Edits a company's basic profile: logo, short name, industry, staff size and financing stage. On
 * creation it reads a "status" extra; 0 shows a pending-review panel in place of the form and save
 * button. It then requests the selector options and the current profile, which seed the label
 * texts and the three selection beans. Tapping a row opens a picker screen for a result, and
 * onActivityResult stores the choice. Saving runs check(), then upLogo(), which uploads a newly
 * chosen local image to Qiniu for a storage key when needed, then sumbit(), and finally
 * resetSaveButton() to re-enable the button.
 */
package com.valdevio.moka.company;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.valdevio.moka.R;
import com.valdevio.moka.company.infor.CompanySelectConfig;
import com.valdevio.moka.company.infor.EditCompanyBaseDateIndex;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.ToolUtils;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.dialog.LoadingDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑公司基本信息
 */
public class BaseDataCompanyActivity extends BaseActivity {

    /**
     * View fields are filled by ButterKnife.bind in onCreate, so none may be read before that
     * call.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_all_intor)
    TextView tvAllIntor;
    @BindView(R.id.et_intor)
    EditText etIntor;
    @BindView(R.id.rl_intor)
    RelativeLayout rlIntor;
    @BindView(R.id.rl_rongzi)
    RelativeLayout rlRongzi;
    @BindView(R.id.rl_guimo)
    RelativeLayout rlGuimo;
    @BindView(R.id.rl_hangye)
    RelativeLayout rlHangye;
    @BindView(R.id.tv_guimo)
    TextView tvGuimo;
    @BindView(R.id.tv_hangye)
    TextView tvHangye;
    @BindView(R.id.tv_rongzi)
    TextView tvRongzi;

    @BindView(R.id.iv_logo_photo)
    RoundCornerImageView ivLogoPhoto;
    @BindView(R.id.ll_logo)
    LinearLayout llLogo;
    @BindView(R.id.rl_logo)
    RelativeLayout rlLogo;
    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;
    @BindView(R.id.ll_company_status)
    LinearLayout llCompanyStatus;
    @BindView(R.id.ll_logo_photo)
    LinearLayout llLogoPhoto;
    @BindView(R.id.tv_company_status_title)
    TextView tvCompanyStatusTitle;
    @BindView(R.id.tv_company_status_content)
    TextView tvCompanyStatusContent;
    @BindView(R.id.tv_company_status_button)
    TextView tvCompanyStatusButton;
    /**
     * Set once from the intent extra; a missing extra gives -1, which shows the editable form like
     * any non-zero value.
     */
    private int status;

    /**
     * Request codes tell onActivityResult which picker returned; each is used once, by a matching
     * startActivityForResult call in onViewClicked.
     */
    public static final int REQUEST_CODE_LOGO = 1001;
    public static final int REQUEST_CODE_HANGYE = 1002;
    public static final int REQUEST_CODE_GUIMO = 1003;
    public static final int REQUEST_CODE_RONGZI = 1004;
    /**
     * Stays null until the config request returns status 1; the three picker rows do nothing while
     * it is null.
     */
    private CompanySelectConfig companySelectConfig;

    /**
     * Starts as an empty bean so check() reports a missing industry until the profile response or
     * a picker result sets its item id.
     */
    private CompanySelectConfig.DataBean.IndustryBean.ChildBean childBean = new CompanySelectConfig.DataBean.IndustryBean.ChildBean();

    private CompanySelectConfig.DataBean.StaffNumBean staffNumBean = new CompanySelectConfig.DataBean.StaffNumBean();

    private CompanySelectConfig.DataBean.FinancingStageBean financingStageBean = new CompanySelectConfig.DataBean.FinancingStageBean();
    /**
     * Local image path returned by the logo screen; non-empty means a file must be uploaded before
     * submitting.
     */
    private String logoString = ""; //获取到图片的地址

    /**
     * Storage key sent as "logo"; comes from the existing profile or from the Qiniu upload
     * response, and lets check() pass without a new image.
     */
    private String logokey = "";
    /**
     * Written by check() and read later by sumbit(), so it holds the trimmed text as it was when
     * save was tapped.
     */
    private String companySimpleName = "";
    private LoadingDialog loadingDialog;
    /**
     * Last successful profile response; onViewClicked uses it to pass the existing logo URL to the
     * logo screen.
     */
    private EditCompanyBaseDateIndex editCompanyBaseDateIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_company_base_data);
        // Binding must happen before initView(), which writes to bound views straight away.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }


    /**
     * 初始化布局信息
     */
    private void initView() {
        loadingDialog = new LoadingDialog(this, "保存中");
        tvTitle.setText("编辑基本信息");
        tvFabu.setText("保存");
        tvCompanyStatusContent.setText("公司基本信息正在审核中，将于1-3个工作日审核完毕，请等待审核后再修改");
        // Only the value 0 switches to the review panel; the form stays hidden and unsavable for
        // the whole life of this screen.
        status = getIntent().getIntExtra("status", -1);
        if (status == 0) {
            myscrollView.setVisibility(View.GONE);
            tvFabu.setVisibility(View.GONE);
            llCompanyStatus.setVisibility(View.VISIBLE);
        } else {
            myscrollView.setVisibility(View.VISIBLE);
            tvFabu.setVisibility(View.VISIBLE);
            llCompanyStatus.setVisibility(View.GONE);
        }

        etIntor.setFocusable(true);
        // Both requests start at once with no ordering between them; each response writes only its
        // own fields, so either may arrive first.
        getConfigData();
        getData();
    }

    /**
     * 获取配置数据
     */
    private void getConfigData() {
        HashMap<String, String> stringHashMap = new HashMap<>();
        // The helper is created on first use if still null, so any of the request methods may run
        // first.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> paramsMap = httpsUtil.setCommonParams(stringHashMap);
        new ResponseProcess<CompanySelectConfig>(this, false) {
            @Override
            public void onResult(CompanySelectConfig companySelectConfig) {
                // Only status 1 keeps the config; otherwise the server message is shown and the
                // pickers stay inert.
                if (companySelectConfig.getStatus() == 1) {
                    BaseDataCompanyActivity.this.companySelectConfig = companySelectConfig;
                } else {
                    ShowToast.shortCenterTime(BaseDataCompanyActivity.this, companySelectConfig.getMessage());
                }
            }
        }.processResult(apiManager.getCompanySelectorConfig(paramsMap));
    }

    /**
     * 获取公司基本信息数据
     */
    private void getData() {
        HashMap<String, String> stringHashMap = new HashMap<>();
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> paramsMap = httpsUtil.setCommonParams(stringHashMap);
        new ResponseProcess<EditCompanyBaseDateIndex>(this, false) {
            @Override
            public void onResult(EditCompanyBaseDateIndex editCompanyBaseDateIndex) {
                if (editCompanyBaseDateIndex.getStatus() == 1) {
                    BaseDataCompanyActivity.this.editCompanyBaseDateIndex = editCompanyBaseDateIndex;
                    // An empty logo URL shows the upload placeholder; otherwise the image is
                    // loaded and its key kept.
                    if (TextUtils.isEmpty(editCompanyBaseDateIndex.getData().getLogo_url())) {
                        llLogo.setVisibility(View.VISIBLE);
                        ivLogoPhoto.setVisibility(View.GONE);
                    } else {
                        // Keeping the existing key means a save without picking a new image
                        // resends the same logo.
                        logokey = editCompanyBaseDateIndex.getData().getLogo();
                        llLogo.setVisibility(View.GONE);
                        ivLogoPhoto.setVisibility(View.VISIBLE);
                        Glide.with(BaseDataCompanyActivity.this).load(editCompanyBaseDateIndex.getData().getLogo_url()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.color.bg_gray).into(ivLogoPhoto);
                    }
                    // A null short name leaves the field empty.
                    etIntor.setText(editCompanyBaseDateIndex.getData().getShort_name() == null ? "" : "" + editCompanyBaseDateIndex.getData().getShort_name());
                    tvAllIntor.setText("" + editCompanyBaseDateIndex.getData().getCompany_name());
                    // Seeding the beans with the server's ids and titles lets unchanged selections
                    // pass check() and be resubmitted as they are.
                    childBean.setItem_id(editCompanyBaseDateIndex.getData().getIndustry());
                    childBean.setTitle(editCompanyBaseDateIndex.getData().getIndustry_title());
                    tvHangye.setText("" + editCompanyBaseDateIndex.getData().getIndustry_title());

                    staffNumBean.setItem_id(editCompanyBaseDateIndex.getData().getStaff_num_level());
                    staffNumBean.setTitle(editCompanyBaseDateIndex.getData().getStaff_num_level_title());
                    tvGuimo.setText("" + editCompanyBaseDateIndex.getData().getStaff_num_level_title());

                    financingStageBean.setItem_id(editCompanyBaseDateIndex.getData().getFinancing_stage());
                    financingStageBean.setTitle(editCompanyBaseDateIndex.getData().getFinancing_stage_title());
                    tvRongzi.setText("" + editCompanyBaseDateIndex.getData().getFinancing_stage_title());

                } else {
                    ShowToast.shortCenterTime(BaseDataCompanyActivity.this, editCompanyBaseDateIndex.getMessage());
                }
            }
        }.processResult(apiManager.getCompanyBaseInfo(paramsMap));
    }


    /**
     * 显示默认图片或者是LOGO
     */
    private void checkLogoShow() {
        // Mirrors the logo branch in getData(), but keyed on the local path picked in the logo
        // screen.
        if (TextUtils.isEmpty(logoString)) {
            llLogo.setVisibility(View.VISIBLE);
            ivLogoPhoto.setVisibility(View.GONE);
        } else {
            llLogo.setVisibility(View.GONE);
            ivLogoPhoto.setVisibility(View.VISIBLE);
            Glide.with(this).load(logoString).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.color.bg_gray).into(ivLogoPhoto);
        }
    }

    /**
     * 检查数据是否合法
     */
    public void check() {
        // Validation runs in a fixed order and stops at the first failure with a toast; save
        // starts only if all of it passes.
        companySimpleName = etIntor.getText().toString().trim();
        // A logo is required: either a newly picked local image or a key already known from the
        // profile.
        if (TextUtils.isEmpty(logoString) && TextUtils.isEmpty(logokey)) {
            ShowToast.shortCenterTime(this, "请上传品牌LOGO");
            return;
        }
        if (companySimpleName == null || "".equals(companySimpleName)) {
            ShowToast.shortCenterTime(this, "请填写公司简称");
            return;
        }
        //公司名字不能超过20个字符
        int textLength = companySimpleName.length();
        //中文字符数量
        int chineseCount = ToolUtils.isChinese(companySimpleName);
        //非中文字符的数量
        int otherCount = textLength - chineseCount;
        // Chinese characters weigh 2 and others 1, with a limit of 20: ten Chinese characters give
        // 20 and pass; eight Chinese plus five others give 16 + 5 = 21 and fail.
        if (otherCount + chineseCount * 2 > 20) {
            ShowToast.shortCenterTime(this, "公司简称不能超过10个字符");
            return;
        }
        // An empty item id means nothing has been chosen yet for that field.
        if (childBean != null && TextUtils.isEmpty(childBean.getItem_id())) {
            ShowToast.shortCenterTime(this, "请选择所属行业");
            return;
        }
        if (staffNumBean != null && TextUtils.isEmpty(staffNumBean.getItem_id())) {
            ShowToast.shortCenterTime(this, "请选择人员规模");
            return;
        }
        if (financingStageBean != null && TextUtils.isEmpty(financingStageBean.getItem_id())) {
            ShowToast.shortCenterTime(this, "请选择融资阶段");
            return;
        }
        // Replacing the click listener and making the button unclickable stops a second save from
        // starting while the first is in progress. The button is made clickable again, with its
        // save listener restored, once the save succeeds or fails.
        tvFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tvFabu.setClickable(false);
        // The field is passed, so an empty path skips the upload and reuses logokey.
        upLogo(logoString);
    }

    /**
     * 上传LOGO
     *
     * @param logoString 本地图片路径，为空时直接提交
     */
    public void upLogo(final String logoString) {
        // The dialog opens before either branch; resetSaveButton() closes it on every outcome
        // handled below.
        loadingDialog.show();
        // A new upload needs a token fetched from the server first; the upload itself starts only
        // inside that response.
        if (!TextUtils.isEmpty(logoString)) {
            HashMap<String, String> stringHashMap = new HashMap<>();
            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }
            Map<String, String> paramsMap = httpsUtil.setCommonParams(stringHashMap);
            new ResponseProcess<QiniuTokenResult>(this, false) {
                @Override
                public void onResult(QiniuTokenResult qiniuTokenResult) {
                    // Uploads go over HTTPS to a fixed zone; the manager is built for each save.
                    Configuration config = new Configuration.Builder().useHttps(true).zone(FixedZone.zone0).build();
                    UploadManager uploadManager = new UploadManager(config);
                    // No key is given with the file, so the stored key is read from the upload
                    // response.
                    uploadManager.put(new File(logoString), null, qiniuTokenResult.getData().getUptoken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                            try {
                                // If the upload fails or the key cannot be read, sumbit() is not
                                // called. The loading dialog closes and saving is enabled again.
                                if (info != null && info.isOK() && res != null) {
                                    // logokey must be replaced before sumbit(), which reads it as
                                    // the "logo" value.
                                    logokey = res.getString("key");
                                    sumbit();
                                } else {
                                    Log.i("qiniu", "Upload Fail" + info);
                                    resetSaveButton();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                resetSaveButton();
                            }
                        }
                    }, null);
                }
            }.processResult(apiManager.getQiniuToken(paramsMap));
        } else {
            sumbit();
        }

    }

    /**
     * Sends the values gathered by check() and upLogo(); every value comes from fields, so it must
     * run only after those steps.
     */
    private void sumbit() {
        Map<String, String> addParams = new HashMap<>();
        addParams.put("short_name", companySimpleName);
        addParams.put("logo", logokey);
        addParams.put("industry", childBean.getItem_id());
        addParams.put("staff_num_level", staffNumBean.getItem_id());
        addParams.put("financing_stage", financingStageBean.getItem_id());
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        // Common request parameters are merged into the map, and the merged map is what is sent.
        Map<String, String> paramsMap = httpsUtil.setCommonParams(addParams);
        new ResponseProcess<GeneralResult>(this, false) {
            @Override
            public void onResult(GeneralResult result) {
                // Any status closes the dialog and re-enables saving. A status other than 1 also
                // shows the server message as a toast.
                if (result.getStatus() == 1) {
                    // Success closes the dialog itself before resetSaveButton(), which checks
                    // isShowing() again, so a second dismiss is avoided.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    tvFabu.setClickable(true);
                    resetSaveButton();
                    ShowToast.showSuccess(BaseDataCompanyActivity.this, "保存成功");
                } else {
                    resetSaveButton();
                    ShowToast.shortCenterTime(BaseDataCompanyActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.saveCompanyBaseInfo(paramsMap));
    }

    /**
     * Closes the loading dialog and restores the save button's click handling.
     */
    private void resetSaveButton() {
        // Called on save success, server error and upload failure, so each path ends with the
        // button usable again.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Routing the click back to onViewClicked restores the normal save behaviour that check()
        // replaced with an empty listener.
        tvFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        tvFabu.setClickable(true);
    }

    /**
     * 设置View的点击事件
     *
     * @param view 设置点击事件的View
     */
    @OnClick({R.id.iv_back, R.id.rl_logo, R.id.tv_fabu, R.id.rl_rongzi, R.id.rl_guimo, R.id.rl_hangye, R.id.tv_company_status_button})
    public void onViewClicked(View view) {
        // One handler serves all bound clickable views; unknown ids fall through to default and do
        // nothing.
        switch (view.getId()) {
            case R.id.iv_back: {//返回
                finish();
                break;
            }
            case R.id.rl_logo: {//上传LOGO
                Intent intent = new Intent(this, EditCompanyLogoActivity.class);
                // If the profile has a logo URL, that URL is passed even when a newer local image
                // was picked; otherwise the local path, which may be empty.
                if (editCompanyBaseDateIndex != null) {
                    if (!TextUtils.isEmpty(editCompanyBaseDateIndex.getData().getLogo_url())) {
                        intent.putExtra("logoString", editCompanyBaseDateIndex.getData().getLogo_url());
                    } else {
                        intent.putExtra("logoString", logoString);
                    }
                } else {
                    intent.putExtra("logoString", logoString);
                }
                startActivityForResult(intent, REQUEST_CODE_LOGO);
                break;
            }
            case R.id.tv_fabu: {//保存
                check();
                break;
            }
            case R.id.rl_rongzi: {//融资阶段
                // Each picker gets the option list and the current choice as JSON; the extra keys,
                // including "finacing_stage", must match what the picker screen reads.
                if (companySelectConfig != null) {
                    Intent intent = new Intent(this, EditCompanyBaseDataCommonActivity.class);
                    intent.putExtra("type", "finacing_stage");
                    intent.putExtra("finacing_stage_list", new Gson().toJson(companySelectConfig.getData().getFinancing_stage()));
                    intent.putExtra("financingStageBean", new Gson().toJson(financingStageBean));
                    startActivityForResult(intent, REQUEST_CODE_RONGZI);
                }
                break;
            }
            case R.id.rl_guimo: {//人员规模
                if (companySelectConfig != null) {
                    Intent intent = new Intent(this, EditCompanyBaseDataCommonActivity.class);
                    intent.putExtra("type", "staff_num");
                    intent.putExtra("staff_num_list", new Gson().toJson(companySelectConfig.getData().getStaff_num()));
                    intent.putExtra("staffNumBean", new Gson().toJson(staffNumBean));
                    startActivityForResult(intent, REQUEST_CODE_GUIMO);
                }
                break;
            }
            case R.id.rl_hangye: {//所属行业
                if (companySelectConfig != null) {
                    Intent intent = new Intent(this, EditCompanyBaseDataCommonActivity.class);
                    intent.putExtra("type", "industry");
                    intent.putExtra("company_hangye_list", new Gson().toJson(companySelectConfig.getData().getIndustry()));
                    intent.putExtra("industryBean", new Gson().toJson(childBean));
                    startActivityForResult(intent, REQUEST_CODE_HANGYE);
                }
                break;
            }
            // The button on the pending-review panel only closes the screen.
            case R.id.tv_company_status_button:{
                finish();
                break;
            }
            default: {
                break;
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each case acts only on RESULT_OK, so a cancelled picker leaves the earlier choice in
        // place.
        switch (requestCode) {
            case REQUEST_CODE_LOGO:
                if (resultCode == RESULT_OK) {
                    // The returned path replaces any earlier one and is shown at once; the upload
                    // waits until save.
                    logoString = data.getStringExtra("logoString");
                    checkLogoShow();
                }
                break;
            case REQUEST_CODE_HANGYE:
                if (resultCode == RESULT_OK) {
                    // The bean is always replaced by the parsed result, but the label changes only
                    // when the new title is non-empty.
                    childBean = new Gson().fromJson(data.getStringExtra("industryBean"), new TypeToken<CompanySelectConfig.DataBean.IndustryBean.ChildBean>() {
                    }.getType());
                    if (childBean != null && !TextUtils.isEmpty(childBean.getTitle())) {
                        tvHangye.setText(childBean.getTitle());
                    }
                }
                break;
            case REQUEST_CODE_GUIMO:
                if (resultCode == RESULT_OK) {
                    // Same as the industry case, for the staff-size bean and its label.
                    staffNumBean = new Gson().fromJson(data.getStringExtra("staffNumBean"), new TypeToken<CompanySelectConfig.DataBean.StaffNumBean>() {
                    }.getType());
                    if (staffNumBean != null && !TextUtils.isEmpty(staffNumBean.getTitle())) {
                        tvGuimo.setText(staffNumBean.getTitle());
                    }
                }
                break;
            case REQUEST_CODE_RONGZI:
                if (resultCode == RESULT_OK) {
                    // Same as the industry case, for the financing-stage bean and its label.
                    financingStageBean = new Gson().fromJson(data.getStringExtra("financingStageBean"), new TypeToken<CompanySelectConfig.DataBean.FinancingStageBean>() {
                    }.getType());
                    if (financingStageBean != null && !TextUtils.isEmpty(financingStageBean.getTitle())) {
                        tvRongzi.setText(financingStageBean.getTitle());
                    }
                }
                break;
            default:
                break;
        }


    }
}
