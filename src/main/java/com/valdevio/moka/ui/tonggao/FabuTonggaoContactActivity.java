/*
 * Lets the user view and edit the contact details shown with a notice: a contact name, whether the
 * phone is shown, whether a WeChat id is shown, the id itself and an optional QR image. initView
 * wires the views and then calls getUsercontact, whose response fills the fields and records the
 * loaded values as a baseline. The switches, the image picker and the phone-change screen update
 * fields and views as the user edits. Save runs check, then uploadQun, which uploads a newly
 * picked image when needed, then sumbit. Back and the back key go through isBackCheck, which
 * compares the edits with the baseline before leaving.
 */
package com.valdevio.moka.ui.tonggao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.valdevio.moka.adapter.tonggao.FabuTonggaoPhotoAdapter;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.entity.TonggaoContactResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.ChangePhoneActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.ToolUtils;
import com.valdevio.moka.utils.imagesutil.GlideEngine;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundRectLayout;
import com.valdevio.moka.view.SwitchButton;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description:发布通告-联系方式页面
 */
public class FabuTonggaoContactActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rl_rect1)
    RoundRectLayout rlRect1;

    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;
    @BindView(R.id.sc_phone)
    SwitchButton scPhone;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.tv_name_rate)
    TextView tvNameRate;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_phone_rate)
    TextView tvPhoneRate;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.sc_weixin_number)
    SwitchButton scWeixinNumber;
    @BindView(R.id.et_weixin_number)
    EditText etWeixinNumber;
    @BindView(R.id.tv_weixin_id_rate)
    TextView tvWeixinIdRate;
    @BindView(R.id.rl_weixin)
    RelativeLayout rlWeixin;
    /**
     * Request code used when opening ChangePhoneActivity; onActivityResult matches on it to
     * refresh the phone label.
     */
    public static final int REQUEST_CODE_CHANGPHONE = 1004;
    private GridLayoutManager gridLayoutManager;
    private FabuTonggaoPhotoAdapter adapter;
    /**
     * Backs the photo adapter. An entry whose bucketId is non-empty carries an already stored QR
     * key; an entry with an empty bucketId is a local pick that still has to be uploaded.
     */
    private List<MediaBean> mediaBeanList = new ArrayList<>();
    /**
     * Visibility flags kept as strings: "1" means shown and "2" means hidden, and sumbit sends
     * them unchanged.
     */
    private String show_phone = "";
    private String show_wxid = "";
    /**
     * Flags as loaded from the server, kept only so isBackCheck can tell whether a switch was
     * changed.
     */
    private String cur_show_phone = "";
    private String cur_show_wxid = "";
    /**
     * Filled from the server on load, then overwritten by check with the trimmed input just before
     * saving.
     */
    private String contact_name = "";
    private String phone = "";
    private String weixin_id = "";
    /**
     * Storage key of the QR image, or "" when there is none; uploadQun sets it before each submit.
     */
    private String wxid_qrcode = "";
    private LoadingDialog loadingDialog;
    /**
     * Stays null until a load succeeds; saving is ignored and isBackCheck closes directly while it
     * is null.
     */
    private TonggaoContactResult tonggaoContactResult;
    private String type = "";
    private ConfirmDialog confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabu_tonggao_contact);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();

    }


    /**
     * Sets up the views and listeners first, so that the listeners are ready before getUsercontact
     * fills the fields.
     */
    private void initView() {
        // Hidden until the contact data loads with status 1, so a half-empty form is never
        // editable.
        myscrollView.setVisibility(View.GONE);
        tvTitle.setText("联系方式");
        tvFabu.setText("保存");

        // The caller must pass a "type" extra, because equals is called on it directly. Only the
        // four listed values set a notice, and "setting" clears it.
        type = getIntent().getStringExtra("type");
        if (type.equals("setting")) {
            tvNotice.setText("");
        } else if (type.equals("sign")) {
            tvNotice.setText("（仅通告发布者可见）");
        } else if (type.equals("fabu")) {
            tvNotice.setText("（仅报名者可见）");
        } else if (type.equals("contact")) {
            tvNotice.setText("（仅对方可见）");
        }

        loadingDialog = new LoadingDialog(this, "保存中...");
        confirmDialog = new ConfirmDialog(this);

        mediaBeanList.clear();
        adapter = new FabuTonggaoPhotoAdapter(this, mediaBeanList);
        gridLayoutManager = new GridLayoutManager(this, 1);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rvPhoto.getLayoutParams());
        // Row height is a third of the screen width minus 80dp, plus 10dp. For example, with a
        // width of 1080px, dip2px(80)=240 and dip2px(10)=30, this gives (1080-240)/3+30 = 310px.
        int rowHeight = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 80)) / 3 + DensityUtil.dip2px(this, 10);
        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.height = rowHeight;
        layoutParams.setMargins(0, 0, DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 20));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rvPhoto.setLayoutParams(layoutParams);
        // This layout manager is replaced a few lines below by the one-column grid, and the grid
        // is the one left laying out items.
        rvPhoto.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvPhoto.setAdapter(adapter);
        rvPhoto.setLayoutManager(gridLayoutManager);


        adapter.setOnItemSettingsClickListener(new FabuTonggaoPhotoAdapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(int position) {
                // Opens the gallery for one compressed image with no camera or crop. The result
                // comes back to onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(FabuTonggaoContactActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_Sina_style)
                        .maxSelectNum(1)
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
                        .forResult(PictureConfig.CHOOSE_REQUEST);

            }

            @Override
            public void onDeleteClick(int position) {
                // Removing the loaded QR entry leaves wxid_qrcode untouched until save. There
                // uploadQun sees an empty list and submits "", which clears the image.
                mediaBeanList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });

        // Keeps show_phone in step with the switch and shows or hides the phone row and its note
        // to match.
        scPhone.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    show_phone = "1";
                    rlPhone.setVisibility(View.VISIBLE);
                    tvPhoneRate.setVisibility(View.VISIBLE);
                } else {
                    show_phone = "2";
                    rlPhone.setVisibility(View.GONE);
                    tvPhoneRate.setVisibility(View.GONE);
                }

            }
        });

        scWeixinNumber.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    show_wxid = "1";
                    rlWeixin.setVisibility(View.VISIBLE);
                    tvWeixinIdRate.setVisibility(View.VISIBLE);
                } else {
                    show_wxid = "2";
                    rlWeixin.setVisibility(View.GONE);
                    tvWeixinIdRate.setVisibility(View.GONE);
                }
            }
        });
        getUsercontact();
    }

    /**
     * Sends only the common parameters. Everything else on the page depends on this response,
     * because the save button stays dead until tonggaoContactResult is set.
     */
    private void getUsercontact() {
        Map<String, String> map = new HashMap<>();
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> commonParams = httpsUtil.setCommonParams(map);
        new ResponseProcess<TonggaoContactResult>(this, true, 1) {
            @Override
            public void onResult(TonggaoContactResult tonggaoContactResult) {
                if (tonggaoContactResult.getStatus() == 1) {
                    myscrollView.setVisibility(View.VISIBLE);
                    FabuTonggaoContactActivity.this.tonggaoContactResult = tonggaoContactResult;
                    contact_name = tonggaoContactResult.getData().getContact_name();
                    etContactName.setText(tonggaoContactResult.getData().getContact_name());

                    // The int flags are turned into strings with + "" so that they compare with
                    // the "1" and "2" values the switches write.
                    show_phone = tonggaoContactResult.getData().getShow_phone() + "";
                    cur_show_phone = tonggaoContactResult.getData().getShow_phone() + "";
                    // Visibility is also set here directly, so the rows match the loaded flag
                    // whatever the switch listener does.
                    if (tonggaoContactResult.getData().getShow_phone() == 1) {
                        scPhone.setChecked(true);
                        rlPhone.setVisibility(View.VISIBLE);
                        tvPhoneRate.setVisibility(View.VISIBLE);
                    } else {
                        scPhone.setChecked(false);
                        rlPhone.setVisibility(View.GONE);
                        tvPhoneRate.setVisibility(View.GONE);
                    }

                    phone = tonggaoContactResult.getData().getPhone();
                    tvPhone.setText(tonggaoContactResult.getData().getPhone());

                    weixin_id = tonggaoContactResult.getData().getWxid();
                    show_wxid = tonggaoContactResult.getData().getShow_wxid() + "";
                    cur_show_wxid = tonggaoContactResult.getData().getShow_wxid() + "";
                    if (tonggaoContactResult.getData().getShow_wxid() == 1) {
                        scWeixinNumber.setChecked(true);
                        rlWeixin.setVisibility(View.VISIBLE);
                        tvWeixinIdRate.setVisibility(View.VISIBLE);
                    } else {
                        scWeixinNumber.setChecked(false);
                        rlWeixin.setVisibility(View.GONE);
                        tvWeixinIdRate.setVisibility(View.GONE);
                    }
                    etWeixinNumber.setText(tonggaoContactResult.getData().getWxid());
                    // The URL decides whether an image exists, but the field keeps the storage
                    // key. The key goes into bucketId, which marks the entry as already uploaded
                    // so that uploadQun reuses it without uploading again.
                    if (!TextUtils.isEmpty(tonggaoContactResult.getData().getWxid_qrcode_url())) {
                        wxid_qrcode = tonggaoContactResult.getData().getWxid_qrcode();
                        MediaBean mediaBean = new MediaBean();
                        mediaBean.setBucketId(tonggaoContactResult.getData().getWxid_qrcode());
                        mediaBean.setType(2);
                        mediaBean.setOriginalPath(tonggaoContactResult.getData().getWxid_qrcode_url());
                        mediaBean.setThumbnailSmallPath(tonggaoContactResult.getData().getWxid_qrcode_url());
                        mediaBeanList.add(mediaBean);
                        adapter.notifyDataSetChanged();
                    }

                } else {
                    // On a failed load the save button is hidden, so the form can only be left and
                    // never saved.
                    tvFabu.setVisibility(View.GONE);
                    ShowToast.shortCenterTime(FabuTonggaoContactActivity.this, tonggaoContactResult.getMessage());
                }
            }
        }.processResult(apiManager.getUsercontact(commonParams));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK) {
                    // Each picked image becomes a new entry with an empty bucketId, meaning it
                    // must be uploaded. The compressed path in ThumbnailSmallPath is the file
                    // uploadQun sends. New picks are appended after any entry already in the list.
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {

                        MediaBean mediaBean = new MediaBean();
                        mediaBean.setBucketId("");
                        if (SdkVersionUtils.checkedAndroid_Q()) {
                            mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getAndroidQToPath());

                        } else {
                            mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());

                        }
                        mediaBean.setThumbnailSmallPath(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                        mediaBean.setThumbnailBigPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        mediaBeanList.add(mediaBean);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case REQUEST_CODE_CHANGPHONE:
                if (resultCode == RESULT_OK) {
                    // Only the label changes here; the phone field keeps the loaded number that is
                    // passed to ChangePhoneActivity.
                    String phoneNo = data.getStringExtra("phoneNo");
                    if (phoneNo.equals("")) {
                        tvPhone.setText("未设置");
                    } else {
                        tvPhone.setText(phoneNo);
                    }

                }
                break;
            default:
                break;
        }
    }

    private void closeActivity() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key goes through the same unsaved-changes check as the back icon instead of
            // the default handling.
            case KeyEvent.KEYCODE_BACK:
                isBackCheck();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_back, R.id.rl_phone, R.id.tv_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                isBackCheck();
                break;
            case R.id.rl_phone:
                // Passes the current phone so the next screen can start from it; its answer comes
                // back as "phoneNo".
                Intent intent = new Intent(this, ChangePhoneActivity.class);
                intent.putExtra("phone", phone);
                startActivityForResult(intent, REQUEST_CODE_CHANGPHONE);
                break;
            case R.id.tv_fabu:
                // Ignored until a load has succeeded, so a save never runs on an empty form.
                if (tonggaoContactResult != null) {
                    check();
                }
                break;
        }
    }

    /**
     * Validation runs in order and stops at the first failure with a toast; only input that passes
     * all checks reaches uploadQun.
     */
    private void check() {
        contact_name = etContactName.getText().toString().trim();
        weixin_id = etWeixinNumber.getText().toString().trim();
        if (TextUtils.isEmpty(contact_name)) {
            ShowToast.shortCenterTime(this, "请输入联系人姓名");
        } else if ((contact_name.length() - ToolUtils.isChinese(contact_name) + ToolUtils.isChinese(contact_name) * 2) > 14) {
            ShowToast.shortCenterTime(this, "联系人姓名不能超过7个字符");
        } else if (show_phone.equals("2") && show_wxid.equals("2")) {
            ShowToast.shortCenterTime(this, "至少展示一个联系方式");
        } else if (show_wxid.equals("1") && TextUtils.isEmpty(weixin_id)) {
            ShowToast.shortCenterTime(this, "请输入微信号");
        }else {
            // This replaces the bound click handler with one that calls onViewClicked and disables
            // the view, so a second tap cannot start another upload or submit while this save is in flight.
            tvFabu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onViewClicked(view);
                }
            });
            // Clickability is restored in the upload-failure branch and in both branches of the
            // save response.
            tvFabu.setClickable(false);
            uploadQun();
        }
    }

    private void isBackCheck() {
        // The page closes directly when nothing was loaded, or when the name, WeChat id, both visibility flags and the QR
        // key all still match the loaded values. Any difference asks for confirmation first.
        if (etContactName.getText().toString().equals(contact_name) && etWeixinNumber.getText().toString().equals(weixin_id)) {
            if (tonggaoContactResult == null || (show_phone.equals(cur_show_phone) && show_wxid.equals(cur_show_wxid) && wxid_qrcode.equals(tonggaoContactResult.getData().getWxid_qrcode()))) {
                closeActivity();
            } else {
                back();
            }
        } else {
            back();
        }
    }

    /**
     * Confirming finishes without setting a result, so the caller receives no updated contact
     * name.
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

    public void uploadQun() {
        // Only the first entry's bucketId decides the path. A stored key is reused as is;
        // otherwise a token is fetched and every entry is uploaded.
        if (mediaBeanList.size() > 0) {
            if (!TextUtils.isEmpty(mediaBeanList.get(0).getBucketId())) {
                wxid_qrcode = mediaBeanList.get(0).getBucketId();
                sumbit(wxid_qrcode);
            } else {
                Map<String, String> map = new HashMap<>();
                if (httpsUtil == null) {
                    httpsUtil = new HttpsUtil();
                }
                Map<String, String> commonParams = httpsUtil.setCommonParams(map);
                new ResponseProcess<QiniuTokenResult>(this, false) {
                    @Override
                    public void onResult(QiniuTokenResult qiniuTokenResult) {

                        // Holds one "" slot per entry. Each completion fills its own index, so
                        // results can arrive in any order, and submission waits until no ""
                        // remains. For example, keys "a" and "b" are joined as "a,b".
                        List<String> keys = new ArrayList<>();
                        for (int k = 0; k < mediaBeanList.size(); k++) {
                            keys.add("");
                        }

                        Configuration config = new Configuration.Builder().useHttps(true).zone(FixedZone.zone0).build();
                        UploadManager uploadManager = new UploadManager(config);
                        for (int j = 0; j < mediaBeanList.size(); j++) {
                            final int finalJ = j;
                            // Uploads the compressed file with a null key, so the stored name
                            // comes back in the response's "key" field.
                            uploadManager.put(new File(mediaBeanList.get(j).getThumbnailSmallPath()), null, qiniuTokenResult.getData().getUptoken(), new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject res) {
                                    String url = "";
                                    try {
                                        // A failed upload leaves its slot "", so this attempt
                                        // never submits. Save is re-enabled so the user can try
                                        // again.
                                        if (info == null || !info.isOK() || res == null) {
                                            Log.i("qiniu", "Upload Fail" + info);
                                            tvFabu.setClickable(true);
                                            ShowToast.shortCenterTime(FabuTonggaoContactActivity.this, "图片上传失败，请重试");
                                        } else {
                                            keys.set(finalJ, res.getString("key"));
                                            if (!keys.contains("")) {
                                                for (int i = 0; i < keys.size(); i++) {
                                                    if (i == keys.size() - 1) {
                                                        url = url + keys.get(i);
                                                    } else {
                                                        url = url + keys.get(i) + ",";
                                                    }
                                                }
                                                wxid_qrcode = url;
                                                sumbit(wxid_qrcode);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            }, null);
                        }
                    }
                }.processResult(apiManager.getQiniuToken(commonParams));
            }

        } else {
            // With no image left, an empty key is submitted, which also clears a QR that was
            // loaded earlier.
            wxid_qrcode = "";
            sumbit(wxid_qrcode);
        }

    }

    /**
     * The parameter shadows the field of the same name; callers pass the field's current value.
     * Five edited values plus the common parameters are sent.
     */
    private void sumbit(String wxid_qrcode) {
        Map<String, String> map = new HashMap<>();
        map.put("show_phone", show_phone);
        map.put("show_wxid", show_wxid);
        map.put("wxid_qrcode", wxid_qrcode);
        map.put("wxid", weixin_id);
        map.put("contact_name", contact_name);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> commonParams = httpsUtil.setCommonParams(map);
        new ResponseProcess<GeneralResult>(this, false) {
            @Override
            public void onResult(GeneralResult generalResult) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // On success the activity returns RESULT_OK with the contact name for the caller
                // but stays open; the toast is the only confirmation.
                if (generalResult.getStatus() == 1) {
                    tvFabu.setClickable(true);
                    Intent intent = new Intent();
                    intent.putExtra("contact_name", contact_name);
                    setResult(RESULT_OK, intent);
                    ShowToast.showSuccess(FabuTonggaoContactActivity.this, "保存成功");
                } else {
                    tvFabu.setClickable(true);
                    ShowToast.shortCenterTime(FabuTonggaoContactActivity.this, generalResult.getMessage());
                }
            }
        }.processResult(apiManager.getSetUsercontact(commonParams));
    }
}
