/*
 * Collects a company's verification details (name, licence number, licence image, one of two
 * verification modes with its own pair of fields, contact and invite code) and sends them to the
 * backend. When started with a "statusInfo" JSON extra whose status is -1, -7, -8 or -10, the form
 * is prefilled from that data. Text watchers and the image picker call checkSubmit, which only
 * restyles the submit button. A tap on submit runs check, then uploadImages, which gets an upload
 * token and sends any newly picked licence image to Qiniu before submit posts the form. After a
 * successful post the company status is fetched again and passed to one of three follow-up screens
 * chosen by that status.
 */
package com.valdevio.moka.ui.verify;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.valdevio.moka.entity.CompanyResult;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.imagesutil.GlideEngine;
import com.valdevio.moka.view.dialog.ConfirmImageDialog;
import com.valdevio.moka.view.dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessVerifyIdentityActivity extends BaseActivity {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_card1)
    ImageView ivCard1;
    @BindView(R.id.iv_card2)
    ImageView ivCard2;
    @BindView(R.id.et_business)
    EditText etBusiness;
    @BindView(R.id.et_business_card_num)
    EditText etBusinessCardNum;
    @BindView(R.id.tv_face)
    TextView tvFace;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_aq)
    ImageView ivAq;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_person_name)
    EditText etPersonName;
    @BindView(R.id.et_person_number)
    EditText etPersonNumber;
    @BindView(R.id.et_business_bank_num)
    EditText etBusinessBankNum;
    @BindView(R.id.et_business_bank_adr)
    EditText etBusinessBankAdr;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    /**
     * Stays empty until prefill or a tap on tv_face or tv_money sets it; while empty, check
     * refuses to submit and checkSubmit treats the second pair of fields as blank.
     */
    private String verify_type = "";  //1人脸  2对公转账


    /**
     * Snapshots of the form taken by check(); submit() reads these fields rather than the
     * EditTexts, so check() must succeed before submit() runs.
     */
    private String companyName;
    private String companyCode;
    private String personName;
    private String bankName;
    private String pensonNumber;
    private String bankNumber;
    /**
     * Storage key of the licence image: set from the prefilled info or from the "key" in the Qiniu
     * upload response; submit() sends an empty value instead when it starts with "http".
     */
    private String imgYyzz;
    private String contact;
    private String inviteCode;
    /**
     * These coordinates are sent to the server as text by string concatenation, so 0.0 goes out as
     * "0.0".
     */
    private double latitude = 0.0;
    private double longitude = 0.0;


    private LoadingDialog loadingDialog;
    private ConfirmImageDialog aqImageDialog; //示例说明弹窗
    /**
     * Licence image picked in this session; null means the prefilled imgYyzz, if any, is reused
     * without uploading.
     */
    private MediaBean card2MediaBean;

    private List<MediaBean> mediaBeanList = new ArrayList<>(); // 当前选择的图片列表
    /**
     * uploadCount is compared with totalCount after each successful upload, and submit() fires
     * once they are equal; both are reset at the start of every uploadImages call.
     */
    private int totalCount = 0;
    private int uploadCount = 0;
    /**
     * Upload keys for the entries in uploadList, filled by index so completions can arrive in any
     * order.
     */
    private List<String> keys = new ArrayList<>();
    /**
     * Parsed from the "statusInfo" extra; it stays null when the extra is absent, and the example
     * dialog then shows a toast instead.
     */
    private CompanyResult companyResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_verify_identity);
        // Binding has to happen before initView, because initView reads every @BindView field.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    public void initView() {
        tvTitle.setText("企业认证");
        loadingDialog = new LoadingDialog(this, "提交中...");
        aqImageDialog = new ConfirmImageDialog(this);
        // Each of these focus listeners hides the soft keyboard when its field loses focus, using
        // the decor view's window token so it works whichever view now holds focus.
        etBusiness.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失去焦点隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
        etBusinessCardNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失去焦点隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
        etBusinessBankNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失去焦点隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
        etBusinessBankAdr.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失去焦点隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
        etPersonName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失去焦点隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
        etPersonNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失去焦点隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失去焦点隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
        // Each watcher re-runs checkSubmit after every edit, passing its field's new text in that
        // field's argument slot and empty strings for the rest, so the other values are read from
        // their EditTexts.
        etBusiness.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher is detached for the call and attached again after it, so any text
                // change made during checkSubmit would not trigger this watcher again.
                etBusiness.removeTextChangedListener(this);
                checkSubmit(s.toString().trim(), "", "", "", "");

                etBusiness.addTextChangedListener(this);
            }
        });
        etBusinessCardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                etBusinessCardNum.removeTextChangedListener(this);
                checkSubmit("", s.toString().trim(), "", "", "");
                etBusinessCardNum.addTextChangedListener(this);
            }
        });
        etBusinessBankNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                etBusinessBankNum.removeTextChangedListener(this);
                checkSubmit("", "", s.toString().trim(), "", "");
                etBusinessBankNum.addTextChangedListener(this);
            }
        });
        etBusinessBankAdr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                etBusinessBankAdr.removeTextChangedListener(this);
                checkSubmit("", "", "", s.toString().trim(), "");
                etBusinessBankAdr.addTextChangedListener(this);
            }
        });
        etPersonName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                etPersonName.removeTextChangedListener(this);
                // The person name shares the third slot with the bank account number; checkSubmit
                // decides what the slot means from verify_type, so with verify_type "1" this value
                // counts as the legal person's name.
                checkSubmit("", "", s.toString().trim(), "", "");
                etPersonName.addTextChangedListener(this);
            }
        });
        etPersonNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                etPersonNumber.removeTextChangedListener(this);
                // The ID number shares the fourth slot with the bank name, in the same way as the
                // third slot.
                checkSubmit("", "", "", s.toString().trim(), "");
                etPersonNumber.addTextChangedListener(this);
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                etPhone.removeTextChangedListener(this);
                checkSubmit("", "", "", "", s.toString().trim());
                etPhone.addTextChangedListener(this);
            }
        });

        // Gson returns null for a null JSON string, so a missing extra leaves companyResult null
        // and skips the prefill.
        companyResult = new Gson().fromJson(getIntent().getStringExtra("statusInfo"), CompanyResult.class);
        if (companyResult != null) {
            int status = companyResult.getData().getStatus();
            // Only these four status values prefill the form; for any other value the fields stay
            // empty even though companyResult is kept for the example dialog.
            if (status == -1 || status == -7 || status == -8 || status == -10) {
                etBusiness.setText(companyResult.getData().getInfo().getCompany_name());
                etBusinessCardNum.setText(companyResult.getData().getInfo().getCompany_code());
                // The stored key is kept here, so check accepts the licence without a new pick;
                // the separate URL is used only to show the image.
                imgYyzz = companyResult.getData().getInfo().getImg_yyzz();
                Glide.with(this).load(companyResult.getData().getInfo().getImg_yyzz_url()).placeholder(R.color.gray_bg5).into(ivCard2);
                // Appending "" turns the number into a string such as "1"; a value other than "1"
                // or "2" leaves both panels as they are in the layout and verify_type non-empty.
                verify_type = companyResult.getData().getInfo().getVerify_type() + "";
                // Mode "1" highlights tv_face, shows the person panel and fills the legal person's
                // name and ID number from the face data.
                if (verify_type.equals("1")) {
                    tvFace.setTextColor(getResources().getColor(R.color.black_font));
                    tvFace.setBackgroundResource(R.drawable.shape_yellow_button8);

                    tvMoney.setTextColor(getResources().getColor(R.color.black_font));
                    tvMoney.setBackgroundResource(R.drawable.shape_gray_button4);

                    llPerson.setVisibility(View.VISIBLE);
                    llMoney.setVisibility(View.GONE);
                    etPersonName.setText(companyResult.getData().getInfo().getVerify_face().getLegal_person_name());
                    etPersonNumber.setText(companyResult.getData().getInfo().getVerify_face().getLegal_person_idcard_no());
                }
                // Mode "2" highlights tv_money, shows the bank panel and fills the account number
                // and bank name from the money data.
                if (verify_type.equals("2")) {

                    tvMoney.setTextColor(getResources().getColor(R.color.black_font));
                    tvMoney.setBackgroundResource(R.drawable.shape_yellow_button8);

                    tvFace.setTextColor(getResources().getColor(R.color.black_font));
                    tvFace.setBackgroundResource(R.drawable.shape_gray_button4);

                    llPerson.setVisibility(View.GONE);
                    llMoney.setVisibility(View.VISIBLE);
                    etBusinessBankNum.setText(companyResult.getData().getInfo().getVerify_money().getBank_number());
                    etBusinessBankAdr.setText(companyResult.getData().getInfo().getVerify_money().getBank_name());
                }
                // These setText calls fire the watchers, so the button state is already updated
                // once for each prefilled field.
                etPhone.setText(companyResult.getData().getInfo().getContact());
                etCode.setText(companyResult.getData().getInfo().getInvite_code());
            }
        }

        // A final evaluation with all slots empty reads every field directly, so the button starts
        // dimmed unless the prefill completed the form.
        checkSubmit("", "", "", "", "");

    }

    @OnClick({R.id.iv_back, R.id.iv_card2, R.id.tv_face, R.id.tv_money, R.id.tv_submit, R.id.iv_aq, R.id.tv_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Picking a licence image leads to onActivityResult through the PictureSelector
            // request code.
            case R.id.iv_card2:
                openGallery();
                break;
            // Switching mode swaps the visible panel but keeps the text of the hidden one; check
            // and submit read only the fields that belong to the chosen mode.
            case R.id.tv_face:
                tvFace.setTextColor(getResources().getColor(R.color.black_font));
                tvFace.setBackgroundResource(R.drawable.shape_yellow_button8);

                tvMoney.setTextColor(getResources().getColor(R.color.black_font));
                tvMoney.setBackgroundResource(R.drawable.shape_gray_button4);

                llPerson.setVisibility(View.VISIBLE);
                llMoney.setVisibility(View.GONE);
                verify_type = "1";
                break;
            case R.id.tv_money:
                tvMoney.setTextColor(getResources().getColor(R.color.black_font));
                tvMoney.setBackgroundResource(R.drawable.shape_yellow_button8);

                tvFace.setTextColor(getResources().getColor(R.color.black_font));
                tvFace.setBackgroundResource(R.drawable.shape_gray_button4);

                llPerson.setVisibility(View.GONE);
                llMoney.setVisibility(View.VISIBLE);
                verify_type = "2";
                break;
            // check() also replaces this view's click listener with a no-op, so once validation
            // passes, further taps do nothing until submit()'s response restores a listener.
            case R.id.tv_submit:
                if (check()) {
                    //可提交
                    uploadImages();
                }
                break;
            case R.id.iv_aq:
                // The example dialog needs companyResult's example section; without it only a
                // toast is shown.
                if (companyResult != null) {
                    aqImageDialog.show();
                    // An example with an image passes the image and its ratio; without one an
                    // empty image and a null ratio are passed so the dialog shows text only.
                    if (!TextUtils.isEmpty(companyResult.getData().getExample().getImg())) {
                        aqImageDialog.setContent("示例说明", companyResult.getData().getExample().getContent(),
                                companyResult.getData().getExample().getImg(), companyResult.getData().getExample().getImg_rate(),
                                "我知道了");
                    } else {
                        aqImageDialog.setContent("示例说明", companyResult.getData().getExample().getContent(), "",
                                null, "我知道了");
                    }

                } else {
                    ShowToast.shortCenterTime(this, "等待数据加载");
                }

                break;
            case R.id.tv_fabu:
                GoAction.goKefu(BusinessVerifyIdentityActivity.this);
                break;
        }
    }

    /**
     * 打开相册选择图片
     */
    public void openGallery() {
        // The request code CHOOSE_REQUEST must match the check in onActivityResult. Only one image
        // can be selected, and it is compressed; the compressed path is what gets uploaded.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .theme(R.style.picture_Sina_style)// 主题样式
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(false)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高
                .openClickSound(false)// 是否开启点击声音
                .minimumCompressSize(2)// 小于2kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    //提交前判断
    public boolean check() {

        // Validation runs in this fixed order and stops at the first failure with a toast, so only
        // one message shows at a time; each value that passes is also stored in its field for
        // submit().
        companyName = etBusiness.getText().toString().trim();
        if (companyName == null || "".equals(companyName)) {
            ShowToast.shortCenterTime(this, "企业名称不能为空");
            return false;
        }

        companyCode = etBusinessCardNum.getText().toString().trim();
        if (companyCode == null || "".equals(companyCode)) {
            ShowToast.shortCenterTime(this, "企业营业执照编号不能为空");
            return false;
        }

        // A licence counts as present if an image was picked in this session or a key was
        // prefilled.
        if (card2MediaBean == null && TextUtils.isEmpty(imgYyzz)) {
            ShowToast.shortCenterTime(this, "请上传营业执照");
            return false;
        }

        if (TextUtils.isEmpty(verify_type)) {
            ShowToast.shortCenterTime(this, "请选择验证方式");
            return false;
        }

        // Only the fields of the chosen mode are checked; for "1" the ID number must be non-empty
        // and at most 20 characters, so 21 characters fails and 18 passes.
        if (verify_type.equals("1")) {
            //人脸
            personName = etPersonName.getText().toString().trim();
            if (personName == null || "".equals(personName)) {
                ShowToast.shortCenterTime(this, "法人姓名不能为空");
                return false;
            }
            pensonNumber = etPersonNumber.getText().toString().trim();
            if (pensonNumber == null || "".equals(pensonNumber)) {
                ShowToast.shortCenterTime(this, "法人身份证号不能为空");
                return false;
            }
            if (pensonNumber.length() > 20) {
                ShowToast.shortCenterTime(this, "法人身份证号不能大于20位");
                return false;
            }

        }
        // For mode "2" the account number is checked before the bank name, and both must be
        // non-empty.
        if (verify_type.equals("2")) {
            //对公
            bankNumber = etBusinessBankNum.getText().toString().trim();
            if (bankNumber == null || "".equals(bankNumber)) {
                ShowToast.shortCenterTime(this, "企业开户行账号不能为空");
                return false;
            }
            bankName = etBusinessBankAdr.getText().toString().trim();
            if (bankName == null || "".equals(bankName)) {
                ShowToast.shortCenterTime(this, "企业开户行不能为空");
                return false;
            }
        }

        contact = etPhone.getText().toString().trim();
        if (contact == null || "".equals(contact)) {
            ShowToast.shortCenterTime(this, "联系方式不能为空");
            return false;
        }
        // The invite code is optional: it is stored even when empty and sent as an empty string.
        inviteCode = etCode.getText().toString().trim();

        // 提交期间屏蔽重复点击
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        // Reaching this point means the listener has already been swapped; only the response
        // callback in submit() installs a working listener again.
        return true;
    }

    //验证是否可提交
    private void checkSubmit(String businessName, String cardCode, String personNameOrBankNum, String personNumberOrBankAdr, String contactNum) {

        // A non-empty argument wins over the EditText, so the field being edited is taken from the
        // watcher's fresh text; for example, typing "A" in etBusiness gives businessStr "A" and
        // reads the other fields from the views.
        String businessStr = TextUtils.isEmpty(businessName) ? etBusiness.getText().toString().trim() : businessName;
        String cardStr = TextUtils.isEmpty(cardCode) ? etBusinessCardNum.getText().toString().trim() : cardCode;
        // name and people stay empty when verify_type is empty, which keeps the button dimmed
        // until a mode is chosen.
        String name = "";
        String people = "";
        String phone = TextUtils.isEmpty(contactNum) ? etPhone.getText().toString().trim() : contactNum;
        // The third and fourth slots mean person name and ID number in mode "1", and bank account
        // number and bank name in mode "2".
        if (!TextUtils.isEmpty(verify_type)) {
            if (verify_type.equals("1")) {
                name = TextUtils.isEmpty(personNameOrBankNum) ? etPersonName.getText().toString().trim() : personNameOrBankNum;
                people = TextUtils.isEmpty(personNumberOrBankAdr) ? etPersonNumber.getText().toString().trim() : personNumberOrBankAdr;
            }
            if (verify_type.equals("2")) {
                name = TextUtils.isEmpty(personNameOrBankNum) ? etBusinessBankNum.getText().toString().trim() : personNameOrBankNum;
                people = TextUtils.isEmpty(personNumberOrBankAdr) ? etBusinessBankAdr.getText().toString().trim() : personNumberOrBankAdr;
            }
        }
        // Any blank value gives the dimmed style and returns; only the look changes, and taps are
        // still handled by check().
        if (TextUtils.isEmpty(businessStr) || TextUtils.isEmpty(cardStr) || TextUtils.isEmpty(name)
                || TextUtils.isEmpty(people) || TextUtils.isEmpty(phone)) {
            tvSubmit.setBackgroundResource(R.drawable.shape_yellow_light_button2);
            tvSubmit.setTextColor(getResources().getColor(R.color.yellow_font_unselect));
            return;
        }

        // The licence rule matches check(): a picked image or a prefilled key is required.
        if (card2MediaBean == null && TextUtils.isEmpty(imgYyzz)) {
            tvSubmit.setBackgroundResource(R.drawable.shape_yellow_light_button2);
            tvSubmit.setTextColor(getResources().getColor(R.color.yellow_font_unselect));
            return;
        }

        // Every required value is present, so the full-colour style is applied.
        tvSubmit.setBackgroundResource(R.drawable.shape_yellow_button8);
        tvSubmit.setTextColor(getResources().getColor(R.color.black_font));
    }

    //开始上传七牛云
    public void uploadImages() {
        // The loading dialog stays up through the token request, the uploads and the form post;
        // submit()'s response callback dismisses it.
        loadingDialog.show();

        // Entries whose type is 2 are skipped; the others are uploaded from their original path
        // after the licence image.
        List<MediaBean> uploadList = new ArrayList<>();
        for (MediaBean mediaBean : mediaBeanList) {
            if (mediaBean.getType() == 2) {
                continue;
            }
            uploadList.add(mediaBean);
        }

        // With nothing to upload, the form is posted at once using the prefilled imgYyzz.
        if (card2MediaBean == null && uploadList.size() == 0) {
            submit();
            return;
        }
        // Counters are reset before the token request, so a second submission starts counting from
        // zero.
        totalCount = 0;
        uploadCount = 0;


        // The token request carries only the common parameters added by HttpsUtil, which is
        // created here if it does not exist yet.
        Map<String, String> params = new HashMap<>();
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        params = httpsUtil.setCommonParams(params);
        ResponseProcess<QiniuTokenResult> process = new ResponseProcess<QiniuTokenResult>(this, false) {
            @Override
            public void onResult(final QiniuTokenResult result) {
                // Uploads go over HTTPS to the fixed zone0 region; the token from the response
                // authorises every put below.
                Configuration config = new Configuration.Builder()
                        .useHttps(true)
                        .zone(FixedZone.zone0)
                        .build();
                UploadManager uploadManager = new UploadManager(config);

                // totalCount is raised before each put, so it already includes this upload by the
                // time the upload completes.
                if (card2MediaBean != null) {
                    totalCount++;
                    // The compressed copy (thumbnailSmallPath) is uploaded, not the original; a
                    // null key lets the server choose the key, which the response returns.
                    uploadManager.put(new File(card2MediaBean.getThumbnailSmallPath()), null, result.getData().getUptoken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            try {
                                // A failed upload only logs; uploadCount then never reaches
                                // totalCount, so submit() is not called for this round.
                                if (info == null || !info.isOK() || response == null) {
                                    Log.i("qiniu", "Upload Fail" + info.toString());
                                } else {
                                    // The returned key replaces any prefilled key, so submit()
                                    // sends the new image.
                                    imgYyzz = response.getString("key");

                                    uploadCount++;
                                    // Example: a licence plus two list entries gives totalCount 3,
                                    // and the third successful completion calls submit().
                                    if (uploadCount == totalCount) {
                                        submit();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, null);
                }

                if (uploadList.size() > 0) {
                    totalCount += uploadList.size();
                    // keys is refilled with one placeholder per entry, so keys.set(position, ...)
                    // always has a slot; two entries give ["", ""] before any completion.
                    keys.clear();
                    for (int i = 0; i < uploadList.size(); i++) {
                        keys.add("");
                    }

                    for (int i = 0; i < uploadList.size(); i++) {
                        // The loop index is copied into a final local so each callback writes its
                        // own slot.
                        final int position = i;
                        uploadManager.put(new File(uploadList.get(i).getOriginalPath()), null, result.getData().getUptoken(), new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                try {
                                    if (info == null || !info.isOK() || response == null) {
                                        Log.i("qiniu", "Upload Fail" + info.toString());
                                    } else {
                                        // Each success writes the key into its slot and counts
                                        // toward totalCount in the same way as the licence upload.
                                        keys.set(position, response.getString("key"));
                                        uploadCount++;
                                        if (uploadCount == totalCount) {
                                            submit();
                                        }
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
        // getQiniuToken is handled by ResponseProcess, which calls onResult with the parsed token.
        process.processResult(apiManager.getQiniuToken(params));
    }

    //提交
    public void submit() {
        // This relies on imgYyzz being non-null: check() requires either a picked image, whose
        // upload sets it before submit runs, or a prefilled key.
        if (imgYyzz.startsWith("http")) {
            imgYyzz = "";
        }
        // The form is built from the values stored by check(), not read again from the views.
        Map<String, String> params = new HashMap<>();
        params.put("company_name", companyName);
        params.put("company_code", companyCode);
        params.put("verify_type", verify_type);
        // Only the chosen mode's fields are sent, so text left in the hidden panel is ignored.
        if (verify_type.equals("1")) {
            params.put("legal_person_name", personName);
            params.put("legal_person_idcard_no", pensonNumber);
        }
        if (verify_type.equals("2")) {
            params.put("bank_number", bankNumber);
            params.put("bank_name", bankName);
        }
        params.put("contact", contact);
        params.put("invite_code", inviteCode);
        params.put("img_yyzz", imgYyzz);
        params.put("latitude", latitude + "");
        params.put("longitude", longitude + "");


        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        params = httpsUtil.setCommonParams(params);
        // The edit request goes to getEditRealcompany; its callback always dismisses the loading
        // dialog and restores the submit listener, whatever the status.
        ResponseProcess<CompanyResult> process = new ResponseProcess<CompanyResult>(this, false) {
            @Override
            public void onResult(CompanyResult result) {
                if (BusinessVerifyIdentityActivity.this.loadingDialog.isShowing()) {

                    BusinessVerifyIdentityActivity.this.loadingDialog.dismiss();
                }
                // This listener replaces the no-op set in check(), so the user can submit again
                // after any response, success or error.
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (check()) {
                            uploadImages();
                        }
                    }
                });
                // Status 1 means the edit was accepted; the company status is then fetched again
                // with only the common parameters to choose the next screen.
                if (result.getStatus() == 1) {


                    Map<String, String> params = new HashMap<>();
                    if (httpsUtil == null) {
                        httpsUtil = new HttpsUtil();
                    }
                    params = httpsUtil.setCommonParams(params);
                    ResponseProcess<CompanyResult> process = new ResponseProcess<CompanyResult>(BusinessVerifyIdentityActivity.this, false, "提交中") {
                        @Override
                        public void onResult(CompanyResult result) {
                            if (result.getStatus() == 1) {
                                int status = result.getData().getStatus();
                                // Statuses 1, 2, 3, 4, -1 and -8 open the result screen, with the
                                // new response passed as "statusInfo" JSON.
                                if (status == 1 || status == 2 || status == 3 || status == 4
                                        || status == -1 || status == -8) {
                                    //跳转认证状态
                                    Intent intent = new Intent(BusinessVerifyIdentityActivity.this, BusinessVerifyIdentityResultActivity.class);
                                    intent.putExtra("statusInfo", new Gson().toJson(result));
                                    startActivity(intent);
                                    finish();
                                }

                                // Statuses -3 and -4 open the pass screen with no extras.
                                if (status == -3 || status == -4) {
                                    Intent intent = new Intent(BusinessVerifyIdentityActivity.this, BusinessVerifyIdentityPassActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                                // Statuses -5, -7 and -10 open the Ali result screen, again with
                                // the response as JSON; any other status leaves the user on this
                                // form.
                                if (status == -5 || status == -7 || status == -10) {
                                    Intent intent = new Intent(BusinessVerifyIdentityActivity.this, BusinessVerifyIdentityAliResultActivity.class);
                                    intent.putExtra("statusInfo", new Gson().toJson(result));
                                    startActivity(intent);
                                    finish();
                                }
                            } else {
                                // A non-1 response status shows the server's message and keeps the
                                // form open.
                                ShowToast.shortCenterTime(BusinessVerifyIdentityActivity.this, result.getMessage());
                            }

                        }
                    };
                    process.processResult(apiManager.getRealcompanyIndex(params));


                } else {
                    // A rejected edit shows the server's message; the listener restored above lets
                    // the user fix the form and try again.
                    ShowToast.shortCenterTime(BusinessVerifyIdentityActivity.this, result.getMessage());
                }

            }
        };
        process.processResult(apiManager.getEditRealcompany(params));
    }

    /**
     * Handles the single image picked in openGallery and makes it the licence image for this
     * session.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed pick with the picker's request code is handled; a cancelled pick keeps
        // the previous image and key.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            MediaBean mediaBean = new MediaBean();
            mediaBean.setBucketId("");
            // On Android Q and later the picker's copied path is used as the original path; on
            // older versions the normal path is used.
            if (SdkVersionUtils.checkedAndroid_Q()) {
                mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(0).getAndroidQToPath());
            } else {
                mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(0).getPath());
            }
            // The compressed path goes into thumbnailSmallPath, the one uploadImages sends, and
            // the raw path into thumbnailBigPath.
            mediaBean.setThumbnailSmallPath(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
            mediaBean.setThumbnailBigPath(PictureSelector.obtainMultipleResult(data).get(0).getPath());
            // Setting card2MediaBean is enough for check() to accept the licence, and it makes
            // uploadImages upload the file.
            this.card2MediaBean = mediaBean;
            // The preview shows the original file, while the compressed copy is what gets
            // uploaded.
            Glide.with(this).load(card2MediaBean.getOriginalPath()).placeholder(R.color.gray_bg5).into(ivCard2);
            // The button is evaluated again because the licence requirement may now be met.
            checkSubmit("", "", "", "", "");
        }
    }
}
