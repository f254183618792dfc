/*
 * Lets the user compose and publish a booking post for the target passed in the intent, with
 * images or one video, time, place, fee terms, region and tags. Each resume fetches a publish
 * index from the server, which picks between the form and a status panel and supplies the region
 * flag and coin price. check() validates the form and asks for confirmation, then uploadImages()
 * or uploadVideo() fetches a Qiniu token and uploads the files, and submit() posts the form once
 * every upload has reported success. A picked video goes through mHandler to setVideoView() and
 * the cover screen, whose result redraws the preview. The fields keys, totalCount, uploadCount,
 * coverKey and videokey carry state between the asynchronous upload callbacks and submit(), and
 * submit() or publishFailed() always hands the publish button back.
 */
package com.valdevio.moka.ui.yuedan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.daasuu.mp4compose.composer.Mp4Composer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.tonggao.FabuTonggaoPhotoAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.LocationBean;
import com.valdevio.moka.entity.LocationOption;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.entity.UserSetInfor;
import com.valdevio.moka.entity.YuedanAllTargetIndex;
import com.valdevio.moka.entity.YuedanIndex;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.http.SaveProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.MadouRechargeActivity;
import com.valdevio.moka.ui.StitchesCoverActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.FileUtil;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ImageUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.TextUtils;
import com.valdevio.moka.utils.imagesutil.GlideEngine;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundRectLayout;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.LoadingDialog;
import com.valdevio.moka.view.dialog.OneButtonDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FabuYuedanActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_change_img)
    TextView ivChangeImg;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.iv_video_player)
    ImageView ivVideoPlayer;
    @BindView(R.id.rl_video)
    RoundRectLayout rlVideo;
    @BindView(R.id.tv_tonggao_type)
    TextView tvTonggaoType;
    @BindView(R.id.rl_tonggao_type)
    RelativeLayout rlTonggaoType;
    @BindView(R.id.rl_rect)
    RoundRectLayout rlRect;
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.rl_rect1)
    RoundRectLayout rlRect1;
    @BindView(R.id.et_location)
    EditText etLocation;
    @BindView(R.id.rl_rect3)
    RoundRectLayout rlRect3;
    @BindView(R.id.tv_money_type)
    TextView tvMoneyType;
    @BindView(R.id.rl_money_type)
    RelativeLayout rlMoneyType;
    @BindView(R.id.tv_area_type)
    TextView tvAreaType;
    @BindView(R.id.rl_area_type)
    RelativeLayout rlAreaType;
    @BindView(R.id.rl_weixin_gzh)
    RelativeLayout rlWeixinGzh;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.iv_get_money_qujian)
    ImageView ivGetMoneyQujian;
    @BindView(R.id.tv_get_money_qujian)
    TextView tvGetMoneyQujian;
    @BindView(R.id.ll_get_money_qujian)
    LinearLayout llGetMoneyQujian;
    @BindView(R.id.tv_get_money_danwei)
    TextView tvGetMoneyDanwei;
    @BindView(R.id.iv_get_money_danwei)
    ImageView ivGetMoneyDanwei;
    @BindView(R.id.ll_get_money_danwei)
    LinearLayout llGetMoneyDanwei;
    @BindView(R.id.et_get_money_single)
    EditText etGetMoneySingle;
    @BindView(R.id.ll_get_money_single)
    LinearLayout llGetMoneySingle;
    @BindView(R.id.et_get_money_mult_start)
    EditText etGetMoneyMultStart;
    @BindView(R.id.ll_get_money_mult_start)
    LinearLayout llGetMoneyMultStart;
    @BindView(R.id.et_get_money_mult_end)
    EditText etGetMoneyMultEnd;
    @BindView(R.id.ll_get_money_mult_end)
    LinearLayout llGetMoneyMultEnd;
    @BindView(R.id.ll_get_money_mult)
    LinearLayout llGetMoneyMult;
    @BindView(R.id.rl_get_money)
    RelativeLayout rlGetMoney;
    /**
     * Built in initPickerView(); a selection sets feeType and shows the manual amount row only for
     * the last option.
     */
    private OptionsPickerView<String> moneyTypePickerView;
    private OptionsPickerView<String> moneyDanweiPickerView;
    /**
     * Picked images in picking order. The same list instance is handed to the photo adapter, so
     * changes here followed by notifyDataSetChanged() redraw the grid. check() needs it non-empty
     * or a video set, and uploadImages() uploads its compressed paths.
     */
    private List<MediaBean> mediaBeanList = new ArrayList<>();
    private FabuTonggaoPhotoAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Request code for StitchesCoverActivity. Its result carries the mVideoDuration extra used to
     * pick the cover frame.
     */
    public static final int REQUEST_CODE_VIDEO = 1001;
    /**
     * File the Glide callback in setVideoView() writes the cover bitmap to. When non-empty,
     * uploadVideo() uploads it first and its key becomes coverKey.
     */
    private String imagePath = "";
    /**
     * Path of the picked video as PictureSelector returns it. Used for the rotation metadata and
     * for playback when the preview is tapped.
     */
    private String videoPath = "";
    /**
     * Path the preview and compression work from, set by setVideoView(). A non-empty value marks
     * video mode, both in check() and in the dialog's choice of upload routine.
     */
    private String newVideoPath = "";
    /**
     * Storage key of the uploaded cover image, sent as video_cover.
     */
    private String coverKey = "";
    /**
     * Storage key of the compressed video upload, sent as video.
     */
    private String videokey = "";
    /**
     * Pixel width as reported by the gallery result. setVideoView() and submit() compare it with
     * mVideoHeight to decide orientation.
     */
    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * Rotation metadata string. Null and "0" both count as unrotated in setVideoView() and
     * submit().
     */
    private String mVideoRotation = "0";
    /**
     * Float from the cover screen's result. setVideoView() scales it by 1,000,000, so 2.5 asks
     * Glide for the frame at 2,500,000 microseconds; 0 gives the first frame.
     */
    private float mVideoDuration = 0f;
    //收费模式选择
    private String[] moneyTypeOptions = {"接受互勉", "接受无费置换", "我要收费-费用协商", "我要收费-手动输入"};
    //收费模式 1 :接受互勉 2：接受无费置换 3：我要收费-费用协商  4：我要收费-手动输入
    private int feeType = 0;
    //金额类型：1：单一金额，2：金额区间
    private int moneyType = 1;
    /**
     * Index i in this array maps to money_unit i + 1 through the string matches in the unit
     * picker, so "/天" at index 1 gives 2.
     */
    private String[] moneyDanweiOptions = {"/小时", "/天", "/单", "/件", "/次"};
    //费用单位 1：小时 2：天 3：单 4：件 5：次
    private int money_unit = 0;
    /**
     * Filled by check() from the amount fields just before publishing, and sent by submit() as
     * typed.
     */
    private String money_min = "";
    private String money_max = "";
    /**
     * Region names and codes set by the area picker. The "全部" entries carry code "-1". An empty
     * provinceId blocks publishing, and submit() sends all four.
     */
    private String provinceName = "";
    private String cityName = "";
    private String provinceId = "";
    private String cityId = "";
    /**
     * IDs of the currently chosen tags as strings. goYuedanSelect() passes them back to the tag
     * screen so it can preselect them.
     */
    private List<String> tgTagIds = new ArrayList<>();
    /**
     * Last publish index from the server. It stays null until the first response, and the publish
     * and tag-picker clicks do nothing until then. It also supplies the coin price and the
     * all-regions flag.
     */
    private YuedanIndex yuedanIndex;
    /**
     * Request code for YuedanTagSelectActivity, whose result is a JSON list of chosen tags.
     */
    public static final int REQUEST_CODE_TAG = 1002;
    /**
     * Comma-joined tag IDs, for example "3,7" for tags 3 and 7. check() rejects an empty value,
     * and submit() sends it as tags.
     */
    private String tag_ids = "";
    /**
     * Dismissed by mHandler before the video preview is built, if it is showing.
     */
    private LoadingDialog loadingDialog;
    /**
     * Target parsed from the "target" extra. Its target_id goes to both the index and the publish
     * request, and submit() reads it without a null check.
     */
    private YuedanAllTargetIndex.DataBean.TargetBean targetBean;
    /**
     * content, time and location are captured by check() and read later by submit(), because the
     * uploads finish asynchronously after the confirm dialog closes.
     */
    private String content = "";
    private String time = "";
    private String location = "";

    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;
    @BindView(R.id.ll_permission)
    LinearLayout llPermission;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    @BindView(R.id.tv_permission_title)
    TextView tvPermissionTitle;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    /**
     * One-button dialog reused for the not-enough-coins result.
     */
    private OneButtonDialog resultDialog;
    @BindView(R.id.et_content)
    EditText etContent;
    private ConfirmDialog confirmDialog;
    /**
     * The "发布中..." dialog shown from upload start until submit() gets an answer or publishFailed()
     * runs.
     */
    private LoadingDialog loadingDialog1;
    /**
     * One slot per image, index-aligned with the upload list. Uploads that finish out of order
     * still leave the keys in picking order, and submit() joins them.
     */
    private List<String> keys = new ArrayList<>();
    /**
     * Comma-joined image keys built by appending in submit(). It must be empty on entry, which the
     * reset after each answer or failure keeps.
     */
    private String imgs = "";
    /**
     * totalCount is the number of uploads expected and uploadCount the number that succeeded;
     * submit() runs on the callback that makes them equal.
     */
    private int totalCount = 0;
    private int uploadCount = 0;

    /**
     * Region picker built by initLocation(). It is rebuilt on every index response and is null
     * until the first one succeeds.
     */
    private OptionsPickerView<LocationOption> pvArea;

    /**
     * User data cached in shared preferences under "moka_user_bean". After a successful publish it
     * decides whether the official-account row shows.
     */
    private UserSetInfor userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabu_yuedan);
        // The bind must come before initView() and initPickerView(), because both touch bound
        // views.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
        initPickerView();
    }


    /**
     * 收费模式选择
     */
    public void initPickerView() {
        // Builds the fee-mode picker. The chosen label is matched against the option strings, so
        // index 0 gives feeType 1 up to index 3 giving feeType 4. Only feeType 4 reveals the
        // amount row.
        moneyTypePickerView = new OptionsPickerBuilder(FabuYuedanActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if ("接受互勉".equals(moneyTypeOptions[options1])) {
                    feeType = 1;
                    rlGetMoney.setVisibility(View.GONE);
                }
                if ("接受无费置换".equals(moneyTypeOptions[options1])) {
                    feeType = 2;
                    rlGetMoney.setVisibility(View.GONE);
                }
                if ("我要收费-费用协商".equals(moneyTypeOptions[options1])) {
                    feeType = 3;
                    rlGetMoney.setVisibility(View.GONE);
                }
                if ("我要收费-手动输入".equals(moneyTypeOptions[options1])) {
                    feeType = 4;
                    rlGetMoney.setVisibility(View.VISIBLE);
                }

                tvMoneyType.setText(moneyTypeOptions[options1]);
            }
        }).setTitleText("选择收费模式").setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();

        // Every dismiss sets the status bar back to white, the colour onCreate() sets.
        moneyTypePickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        // Single-level picker: only options1 is meaningful in the listener.
        moneyTypePickerView.setPicker(Arrays.asList(moneyTypeOptions));

        // Builds the fee-unit picker. The matched label sets money_unit from 1 to 5, and the label
        // is copied into the unit field.
        moneyDanweiPickerView = new OptionsPickerBuilder(FabuYuedanActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if ("/小时".equals(moneyDanweiOptions[options1])) {
                    money_unit = 1;
                }
                if ("/天".equals(moneyDanweiOptions[options1])) {
                    money_unit = 2;
                }
                if ("/单".equals(moneyDanweiOptions[options1])) {
                    money_unit = 3;
                }
                if ("/件".equals(moneyDanweiOptions[options1])) {
                    money_unit = 4;
                }
                if ("/次".equals(moneyDanweiOptions[options1])) {
                    money_unit = 5;
                }
                tvGetMoneyDanwei.setText(moneyDanweiOptions[options1]);
                // After a choice the unit arrow is set to the down-triangle icon.
                ivGetMoneyDanwei.setImageResource(R.mipmap.icon_down_sanjiao);
            }
        }).setTitleText("选择费用单位").setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();

        moneyDanweiPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        moneyDanweiPickerView.setPicker(Arrays.asList(moneyDanweiOptions));

    }

    private void initView() {
        Gson gson = new Gson();
        // Gson returns null for a missing extra, in which case the title keeps its layout text.
        // submit() still needs targetBean later.
        targetBean = gson.fromJson(getIntent().getStringExtra("target"), YuedanAllTargetIndex.DataBean.TargetBean.class);
        String userBeanJson = SharedPreferenceUtil.getSharedStringData(FabuYuedanActivity.this, "moka_user_bean");
        // A missing preference leaves userBean null, and the success branch of submit() then
        // leaves the official-account row unchanged.
        userBean = new Gson().fromJson(userBeanJson, new
                TypeToken<UserSetInfor>() {
                }.getType());
        if (targetBean != null) {
            tvTitle.setText("约单" + targetBean.getTitle());
        }

        // The dialogs are created once here and reused for every publish attempt.
        resultDialog = new OneButtonDialog(this);
        confirmDialog = new ConfirmDialog(this);
        loadingDialog = new LoadingDialog(this, "加载中...");
        loadingDialog1 = new LoadingDialog(this, "发布中...");
        // Each of the six input fields gets the same listener: losing focus hides the soft
        // keyboard for the whole window.
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
        etTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
        etLocation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
        etGetMoneySingle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
        etGetMoneyMultStart.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
        etGetMoneyMultEnd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
        // The screen starts in image mode with an empty grid.
        setImageView();
    }

    private void setImageView() {
        // Image mode: the photo grid shows and the video preview hides. The delete-video button
        // also lands here.
        rlVideo.setVisibility(View.GONE);
        rvPhoto.setVisibility(View.VISIBLE);
        // The adapter gets mediaBeanList itself, not a copy, so the picker results and deletions
        // below show up after notifyDataSetChanged().
        adapter = new FabuTonggaoPhotoAdapter(FabuYuedanActivity.this, mediaBeanList);
        gridLayoutManager = new GridLayoutManager(FabuYuedanActivity.this, 3);
        rvPhoto.setLayoutManager(new LinearLayoutManager(FabuYuedanActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvPhoto.setAdapter(adapter);
        // A 3-column grid is the layout manager in effect, since it is set last.
        rvPhoto.setLayoutManager(gridLayoutManager);
        adapter.setOnItemSettingsClickListener(new FabuTonggaoPhotoAdapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(int pos) {
                // Once an image is in the list, the gallery offers images only, up to 9 total. An
                // empty list allows images or one video of 5 to 180 seconds, and both return under
                // request code CHOOSE_REQUEST.
                if (mediaBeanList.size() > 0) {
                    PictureSelector.create(FabuYuedanActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .theme(R.style.picture_Sina_style)
                            .maxSelectNum(9 - mediaBeanList.size())
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(2)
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
                } else {
                    PictureSelector.create(FabuYuedanActivity.this)
                            .openGallery(PictureMimeType.ofAll())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .theme(R.style.picture_Sina_style)
                            .maxVideoSelectNum(1)
                            .maxSelectNum(9 - mediaBeanList.size())
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .previewVideo(true)
                            .selectionMode(2)
                            .compress(true)
                            .synOrAsy(false)
                            .openClickSound(false)
                            .videoMaxSecond(180)
                            .videoMinSecond(5)
                            .videoQuality(1)
                            .recordVideoSecond(180)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            }

            @Override
            public void onDeleteClick(int pos) {
                // Removing an image frees a slot, so the next picker call allows one more.
                mediaBeanList.remove(pos);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void setVideoView(String path) {
        // Video mode: the preview shows instead of the grid.
        rlVideo.setVisibility(View.VISIBLE);
        rvPhoto.setVisibility(View.GONE);
        newVideoPath = path;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(rlVideo.getLayoutParams());
        // Maximum preview width is the screen width minus 50dp. On a 1080 px wide screen at
        // density 3 that is 1080 - 150 = 930 px.
        int maxWidth = DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 50);

        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        // Metadata is read from videoPath, not the path argument. extractMetadata can return null
        // (no rotation tag), which counts as no rotation.
        retr.setDataSource(FabuYuedanActivity.this, Uri.parse(videoPath));
        mVideoRotation = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        // Unrotated landscape video fills the width and keeps its aspect ratio. For example,
        // 1920x1080 at maxWidth 930 gives a height of 930*1080/1920 = 523 (integer division).
        // Rotated or portrait video gets a fixed 200x270dp box.
        if ((mVideoRotation == null || "0".equals(mVideoRotation)) && mVideoWidth > mVideoHeight) {
            lp.width = maxWidth;
            lp.height = (lp.width * mVideoHeight) / mVideoWidth;
        } else {
            lp.width = DensityUtil.dip2px(this, 200);
            lp.height = DensityUtil.dip2px(this, 270);
        }
        // 15dp margins on all sides of the preview.
        lp.setMargins(DensityUtil.dip2px(this, 15), DensityUtil.dip2px(this, 15),
                DensityUtil.dip2px(this, 15), DensityUtil.dip2px(this, 15));
        rlVideo.setLayoutParams(lp);
        //按所选时间点（微秒）抽取视频帧作为封面
        Glide.with(this).asBitmap().load(Uri.fromFile(new File(path))).frame((long) (mVideoDuration * 1000000)).override(lp.width, lp.height)
                .into(new SimpleTarget<Bitmap>() {
                    @Override

                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The grabbed frame is both shown and saved as the cover file. If saving
                        // throws, imagePath keeps its earlier value.
                        ivVideoPlayer.setImageBitmap(resource);
                        try {
                            imagePath = ImageUtil.saveFile(FabuYuedanActivity.this, resource);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
        // Tapping the preview plays the original picked file, not the compressed one.
        ivVideoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoAction.gotoVideoActivity(FabuYuedanActivity.this, videoPath);
            }
        });
    }

    public void initLocation() {
        try {
            // Reads the whole city asset into one string before parsing. The JSON is a province
            // list, each province with its own city list.
            InputStreamReader inputReader = new InputStreamReader(getAssets().open("BRCity.json"), "UTF-8");
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            StringBuilder Result = new StringBuilder();
            while ((line = bufReader.readLine()) != null) {
                Result.append(line);
            }
            bufReader.close();
            inputReader.close();
            List<LocationBean> list = new Gson().fromJson(Result.toString(), new TypeToken<List<LocationBean>>() {
            }.getType());
            // Parallel lists: cityList.get(i) holds the cities of provinceList.get(i), and the
            // picker's listener relies on that index pairing.
            final List<LocationOption> provinceList = new ArrayList<>();
            final List<List<LocationOption>> cityList = new ArrayList<>();
            // With the all-regions flag at 1, index 0 becomes a nationwide "全部" entry whose only
            // city is also "全部", both with code "-1".
            if (yuedanIndex != null && yuedanIndex.getData().getAll_city_visible() == 1) {
                LocationOption locationOptionProvince = new LocationOption();
                locationOptionProvince.setCode("-1");
                locationOptionProvince.setName("全部");
                provinceList.add(locationOptionProvince);

                List<LocationOption> locationOptionList = new ArrayList<>();
                LocationOption subLocationOption = new LocationOption();
                subLocationOption.setName("全部");
                subLocationOption.setCode("-1");
                locationOptionList.add(subLocationOption);
                cityList.add(locationOptionList);
            }
            for (LocationBean locationBean : list) {
                LocationOption locationOption = new LocationOption();
                locationOption.setCode(locationBean.getCode());
                locationOption.setName(locationBean.getName());
                provinceList.add(locationOption);
                List<LocationOption> locationOptionList = new ArrayList<>();
                // A per-province "全部" city is added only when the province has more than one city.
                // A province with a single city lists just that city.
                if (yuedanIndex != null && yuedanIndex.getData().getAll_city_visible() == 1 && locationBean.getCitylist().size() > 1) {
                    LocationOption subLocationOption = new LocationOption();
                    subLocationOption.setName("全部");
                    subLocationOption.setCode("-1");
                    locationOptionList.add(subLocationOption);
                }
                for (LocationBean.CitylistBean cityListBean : locationBean.getCitylist()) {
                    LocationOption subLocationOption = new LocationOption();
                    subLocationOption.setCode(cityListBean.getCode());
                    subLocationOption.setName(cityListBean.getName());
                    locationOptionList.add(subLocationOption);
                }
                cityList.add(locationOptionList);
            }

            //选项选择器
            pvArea = new OptionsPickerBuilder(FabuYuedanActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    provinceId = provinceList.get(options1).getCode();
                    cityId = cityList.get(options1).get(option2).getCode();

                    provinceName = provinceList.get(options1).getName();
                    cityName = cityList.get(options1).get(option2).getName();

                    if ("".equals(cityId) && "".equals(provinceId)) {
                        //全国
                        tvAreaType.setText("全部");
                    } else if ("".equals(cityId) && !"".equals(provinceId)) {
                        //省
                        tvAreaType.setText(provinceName);
                    } else {
                        //市
                        tvAreaType.setText(cityName);
                    }

                }
            }).setTitleText("选择面向地区").setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();

            pvArea.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    setStatusBarColor(R.color.white);
                }
            });
            // Two levels only; no third list is given.
            pvArea.setPicker(provinceList, cityList, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getYuedanFabuIndex() {
        Map<String, String> paramMap = new HashMap<>();
        // Without a target the index is requested with only the common parameters.
        if (targetBean != null) {
            paramMap.put("target_id", "" + targetBean.getTarget_id());
        }
        // The HTTP helper is created on first use, here and in each request method.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> param = httpsUtil.setCommonParams(paramMap);

        new ResponseProcess<YuedanIndex>(FabuYuedanActivity.this, false) {
            @Override
            public void onResult(YuedanIndex resultBeans) {
                // The index is stored before initLocation(), which reads its all-regions flag.
                // Each response therefore rebuilds the region picker.
                yuedanIndex = resultBeans;
                initLocation();
                // Status 1 and 3 show the form; 1 also shows the divider line. 2, 4, 5, 6 and any
                // other value hide the form and show the panel with the server's message. The
                // button label is the only thing that differs, and onViewClicked() acts on it.
                if (resultBeans.getStatus() == 1) {
                    line.setVisibility(View.VISIBLE);
                    tvFabu.setVisibility(View.VISIBLE);
                    myscrollView.setVisibility(View.VISIBLE);
                    llPermission.setVisibility(View.GONE);
                } else if (resultBeans.getStatus() == 3) {
                    line.setVisibility(View.GONE);
                    tvFabu.setVisibility(View.VISIBLE);
                    myscrollView.setVisibility(View.VISIBLE);
                    llPermission.setVisibility(View.GONE);
                } else if (resultBeans.getStatus() == 2) {
                    line.setVisibility(View.GONE);
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    tvPermissionContent.setText(resultBeans.getMessage());
                    tvPermissionButton.setText("返回");
                } else if (resultBeans.getStatus() == 4) {
                    line.setVisibility(View.GONE);
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    tvPermissionContent.setText(resultBeans.getMessage());
                    tvPermissionButton.setText("去实名");
                } else if (resultBeans.getStatus() == 5) {
                    line.setVisibility(View.GONE);
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    tvPermissionContent.setText(resultBeans.getMessage());
                    tvPermissionButton.setText("充值会员");
                } else if (resultBeans.getStatus() == 6) {
                    line.setVisibility(View.GONE);
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    tvPermissionContent.setText(resultBeans.getMessage());
                    tvPermissionButton.setText("去担保");
                } else {
                    line.setVisibility(View.GONE);
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    tvPermissionContent.setText(resultBeans.getMessage());
                    tvPermissionButton.setText("返回");
                }
            }
        }.processResult(apiManager.getYuedanAddIndex(param));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once the panel is showing, whether blocked or after a successful publish, resumes no
        // longer refresh. Otherwise the index is fetched on every resume, including returns from
        // the tag, cover and gallery screens.
        if (llPermission.getVisibility() == View.VISIBLE) {
            return;
        }

        getYuedanFabuIndex();
    }

    @OnClick({R.id.iv_back, R.id.tv_fabu, R.id.iv_delete, R.id.iv_change_img, R.id.rl_money_type, R.id.rl_tonggao_type, R.id.rl_weixin_gzh, R.id.ll_get_money_qujian, R.id.ll_get_money_danwei, R.id.rl_area_type, R.id.tv_permission_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Status 2 finishes. Status 4 opens the real-name page and then, falling through,
            // finishes too. Status 6 opens the guarantee page and stays. Otherwise the "回到首页"
            // label set after a successful publish sends a "finish" broadcast before finishing,
            // and any other label just finishes.
            case R.id.tv_permission_button:
                if (yuedanIndex != null) {
                    if (yuedanIndex.getStatus() == 2) {
                        finish();
                    }
                    if (yuedanIndex.getStatus() == 4) {
                        GoAction.gotoActivity("", "page_realname", FabuYuedanActivity.this, "");
                    }
                    if (yuedanIndex.getStatus() == 6) {
                        GoAction.goDanbao(FabuYuedanActivity.this);
                        break;
                    }
                    if (tvPermissionButton.getText().toString().equals("回到首页")) {
                        Intent intent = new Intent();
                        intent.setAction("finish");
                        sendBroadcast(intent);
                        finish();
                    }else{
                        finish();
                    }
                }
                break;

            case R.id.ll_get_money_qujian:
                // Toggles between a single amount and a range. The visible row tells which mode is
                // active, and moneyType records it for check() and submit().
                if (llGetMoneySingle.getVisibility() == View.VISIBLE) {
                    llGetMoneySingle.setVisibility(View.GONE);
                    llGetMoneyMult.setVisibility(View.VISIBLE);

                    tvGetMoneyQujian.setTextColor(getResources().getColor(R.color.black_font));
                    ivGetMoneyQujian.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                    moneyType = 2;
                } else {
                    llGetMoneySingle.setVisibility(View.VISIBLE);
                    llGetMoneyMult.setVisibility(View.GONE);

                    tvGetMoneyQujian.setTextColor(getResources().getColor(R.color.gray_hint));
                    ivGetMoneyQujian.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                    moneyType = 1;
                }

                break;

            case R.id.ll_get_money_danwei:
                moneyDanweiPickerView.show();
                break;

            case R.id.rl_money_type:
                //收费模式选择
                moneyTypePickerView.show();
                break;

            case R.id.rl_area_type:
                //面对地区选择器
                pvArea.show();
                break;

            case R.id.rl_weixin_gzh:
                //关注模卡微信公众号
                GoAction.gotoMiniApp(this, "gh_placeholder", "pages/index/tipsub/tipsub", "模卡");
                break;

            case R.id.tv_fabu:
                //发布
                if (yuedanIndex != null) {
                    check();
                }
                break;
            case R.id.iv_delete:
                //删除视频
                videoPath = "";
                newVideoPath = "";
                setImageView();
                break;
            case R.id.iv_change_img:
                //更换封面
                Intent intent = new Intent(this, StitchesCoverActivity.class);
                intent.putExtra("type", "video_yuedan");
                intent.putExtra("videoPath", newVideoPath);
                startActivityForResult(intent, REQUEST_CODE_VIDEO);
                break;

            case R.id.rl_tonggao_type:
                //选择约单标签
                if (yuedanIndex != null) {
                    goYuedanSelect();
                }
                break;
        }

    }

    public void check() {
        // Length is checked after trimming and the project's formatting step. With 6 characters
        // the text is rejected; 7 to 1000 characters pass.
        content = etContent.getText().toString().trim();
        content = TextUtils.StringFormat(content);
        //时间
        time = etTime.getText().toString().trim();
        //地点
        location = etLocation.getText().toString().trim();
        //约单描述
        if (android.text.TextUtils.isEmpty(content)) {
            ShowToast.shortCenterTime(FabuYuedanActivity.this, "约单描述不能为空");
            return;
        } else if (content.length() < 7) {
            ShowToast.shortCenterTime(FabuYuedanActivity.this, "至少输入7个字的约单描述");
            return;
        } else if (content.length() > 1000) {
            ShowToast.shortCenterTime(FabuYuedanActivity.this, "至多不超过1000字的约单描述");
            return;
        }
        //图片视频选择
        if (mediaBeanList.size() < 1 && android.text.TextUtils.isEmpty(newVideoPath)) {
            ShowToast.shortCenterTime(FabuYuedanActivity.this, "请选择照片/视频");
            return;
        }

        //收费模式选择
        if (feeType == 0) {
            ShowToast.shortCenterTime(FabuYuedanActivity.this, "请选择收费模式");
            return;
        }
        //单一金额与金额区间选择
        if (feeType == 4) {
            if (moneyType == 1) {
                money_min = etGetMoneySingle.getText().toString().trim();
                if (android.text.TextUtils.isEmpty(money_min)) {
                    ShowToast.shortCenterTime(FabuYuedanActivity.this, "请输入收费金额");
                    return;
                }
            } else {
                money_min = etGetMoneyMultStart.getText().toString().trim();
                money_max = etGetMoneyMultEnd.getText().toString().trim();
                if (android.text.TextUtils.isEmpty(money_min)) {
                    ShowToast.shortCenterTime(FabuYuedanActivity.this, "请输入最小收费金额");
                    return;
                }
                if (android.text.TextUtils.isEmpty(money_max)) {
                    ShowToast.shortCenterTime(FabuYuedanActivity.this, "请输入最大收费金额");
                    return;
                }
                // Both range ends are parsed as integers and the start must be strictly smaller.
                // For example, 100 and 100 are rejected, while 100 and 200 pass.
                if (Integer.parseInt(money_min) >= Integer.parseInt(money_max)) {
                    ShowToast.shortCenterTime(FabuYuedanActivity.this, "最大金额必须大于最小金额");
                    return;
                }
            }
            //检测费用单位
            if (money_unit == 0) {
                ShowToast.shortCenterTime(FabuYuedanActivity.this, "请选择单位");
                moneyDanweiPickerView.show();
                return;
            }
        }

        //面向地区
        if (android.text.TextUtils.isEmpty(provinceId)) {
            ShowToast.shortCenterTime(FabuYuedanActivity.this, "请选择面向地区");
            return;
        }

        //接单通告

        if (android.text.TextUtils.isEmpty(tag_ids)) {
            ShowToast.shortCenterTime(FabuYuedanActivity.this, "请选择接单通告");
            return;
        }

        // The cost shown comes from the index. Only onSure() starts the upload; dismissing the
        // dialog leaves the form as it was.
        confirmDialog.show();
        confirmDialog.setContext("温馨提示", "发布约单需要消耗" + yuedanIndex.getData().getNeed_coin() + "个金币，确定发布吗？");
        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                confirmDialog.dismiss();
                //上传期间屏蔽重复点击发布
                tvFabu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // Images are uploaded only when no video is set, and a video only when the image
                // list is empty.
                if (mediaBeanList.size() > 0 && android.text.TextUtils.isEmpty(newVideoPath)) {
                    uploadImages();
                }
                if (mediaBeanList.size() == 0 && !android.text.TextUtils.isEmpty(newVideoPath)) {
                    uploadVideo();
                }
            }
        });
    }

    /**
     * 上传视频到七牛云
     */
    public void uploadVideo() {
        loadingDialog1.show();
        // Counters start at zero; each planned upload adds one to totalCount below.
        totalCount = 0;
        uploadCount = 0;
        HashMap<String, String> paramMap = new HashMap<>();
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> param = httpsUtil.setCommonParams(paramMap);
        // A failed token request goes to publishFailed(), so the dialog closes and the button
        // works again.
        new SaveProcess<QiniuTokenResult>(FabuYuedanActivity.this, FabuYuedanActivity.this::publishFailed) {

            @Override
            public void onResult(final QiniuTokenResult tokenResult) {
                // HTTPS uploads to the fixed zone0 region of Qiniu.
                Configuration config = new Configuration.Builder().useHttps(true).zone(FixedZone.zone0).build();

                UploadManager uploadManager = new UploadManager(config);

                // The cover counts as an upload only if a cover file exists. With cover and video,
                // totalCount is 2 and whichever finishes second calls submit(2).
                if (!android.text.TextUtils.isEmpty(imagePath)) {
                    totalCount++;
                    uploadManager.put(new File(imagePath), null, tokenResult.getData().getUptoken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            try {
                                // A failed part does not raise uploadCount, so submit is never
                                // reached; publishFailed() gives the button back. info is not
                                // null-checked in the else branch.
                                if (info != null && info.isOK() && response != null) {
                                    uploadCount++;
                                    coverKey = response.getString("key");
                                    if (uploadCount == totalCount) {
                                        submit(2);
                                    }
                                } else {
                                    Log.i("qiniu", "Upload Fail" + info.toString());
                                    publishFailed();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, null);
                }
                if (!android.text.TextUtils.isEmpty(newVideoPath)) {
                    totalCount++;
                    // Destination file for the re-encoded video. It is this file, not
                    // newVideoPath, that gets uploaded.
                    String string = FileUtil.getVideoFilePath();
                    // The video is re-encoded to a new file at about 4.1 Mbit/s before uploading,
                    // and the output path is captured for the upload. A cancel (from onStop or
                    // onDestroy) or a failure gives the publish button back, as a failed upload does.
                    mp4Composer = new Mp4Composer(newVideoPath, string)
                            .videoBitrate(4147200)
                            .listener(new Mp4Composer.Listener() {
                                @Override
                                public void onProgress(double progress) {
                                    Log.d("Mp4Composer", "onProgress = " + progress);
                                }

                                @Override
                                public void onCompleted() {
                                    Log.d("Mp4Composer", "onCompleted()");
                                    // The upload starts only after encoding finishes, from inside
                                    // the encoder's completion callback.
                                    uploadManager.put(new File(string), null, tokenResult.getData().getUptoken(), new UpCompletionHandler() {
                                        @Override
                                        public void complete(String key, ResponseInfo info, JSONObject response) {
                                            try {
                                                if (info != null && info.isOK() && response != null) {
                                                    uploadCount++;
                                                    videokey = response.getString("key");

                                                    if (uploadCount == totalCount) {
                                                        submit(2);
                                                    }
                                                } else {
                                                    Log.i("qiniu", "Upload Fail" + info.toString());
                                                    publishFailed();
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }, null);
                                }

                                @Override
                                public void onCanceled() {
                                    Log.d("Mp4Composer", "onCanceled");
                                    // publishFailed() touches the dialog and the button, so it
                                    // runs on the UI thread.
                                    runOnUiThread(FabuYuedanActivity.this::publishFailed);
                                }

                                @Override
                                public void onFailed(Exception exception) {
                                    Log.e("Mp4Composer", "onFailed()", exception);
                                    runOnUiThread(FabuYuedanActivity.this::publishFailed);
                                }

                                @Override
                                public void onCurrentWrittenVideoTime(long timeUs) {

                                }
                            })
                            .start();
                }
            }
        }.processResult(apiManager.getQiniuToken(param));
    }

    /**
     * 上传图片
     */
    public void uploadImages() {
        loadingDialog1.show();
        totalCount = 0;
        uploadCount = 0;
        // Copies the current images and gives keys one empty slot per image, so each upload can
        // write its key at its own index.
        List<MediaBean> uploadList = new ArrayList<>();
        uploadList.clear();
        keys.clear();
        for (MediaBean endImageItem : mediaBeanList) {
            uploadList.add(endImageItem);
            keys.add("");
        }
        // One upload is expected per image; submit(1) runs when the last success brings
        // uploadCount up to this.
        totalCount = uploadList.size();
        // With no images, the form is submitted right away without a token; check() reaches here
        // only with images.
        if (uploadList.size() == 0) {
            submit(1);
        } else {
            if (uploadList.size() > 0) {
                HashMap<String, String> paramMap = new HashMap<>();
                if (httpsUtil == null) {
                    httpsUtil = new HttpsUtil();
                }
                Map<String, String> param = httpsUtil.setCommonParams(paramMap);
                new SaveProcess<QiniuTokenResult>(FabuYuedanActivity.this, FabuYuedanActivity.this::publishFailed) {

                    @Override
                    public void onResult(QiniuTokenResult tokenResult) {
                        for (int i = 0; i < uploadList.size(); i++) {
                            Configuration config = new Configuration.Builder().useHttps(true).zone(FixedZone.zone0).build();
                            UploadManager uploadManager = new UploadManager(config);
                            int finalI = i;
                            // Each image gets its own upload manager and uploads the compressed
                            // path that the picker result stored as the small thumbnail.
                            uploadManager.put(new File(uploadList.get(i).getThumbnailSmallPath()), null, tokenResult.getData().getUptoken(), new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject response) {
                                    try {
                                        if (info != null && info.isOK() && response != null) {
                                            uploadCount++;
                                            Log.e("response", response.getString("key"));
                                            // The key goes to the image's own slot. If the third
                                            // image finishes first, keys[2] is filled while the
                                            // others stay empty until theirs arrive.
                                            keys.set(finalI, response.getString("key"));
                                            if (totalCount == uploadCount) {
                                                submit(1);
                                            }
                                        } else {
                                            Log.i("qiniu", "Upload Fail" + info.toString());
                                            publishFailed();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, null);
                        }
                    }
                }.processResult(apiManager.getQiniuToken(param));
            }
        }
    }

    private void submit(int type) {
        // Joins keys with commas and drops the trailing one, so keys "a" and "b" give "a,b,", then
        // "a,b".
        for (int i = 0; i < keys.size(); i++) {
            imgs += keys.get(i) + ",";
        }
        if (!imgs.isEmpty() && !imgs.equals("")) {
            imgs = imgs.substring(0, imgs.length() - 1);
        }
        Map<String, String> paramMap = new HashMap<>();
        // targetBean must be non-null here.
        paramMap.put("target_id", "" + targetBean.getTarget_id());
        paramMap.put("content", content);
        // Type 1 sends the joined image keys; type 2 sends the video and cover keys plus the video
        // size.
        if (type == 1) {
            paramMap.put("imgs", imgs);
        } else {
            paramMap.put("video", videokey);
            paramMap.put("video_cover", coverKey);
            // Unrotated landscape keeps the reported size. Otherwise the larger side is sent as
            // the height: a 1920x1080 video with rotation "90" is sent as 1080 wide and 1920 high,
            // and a 720x1280 video is sent unchanged.
            if ((mVideoRotation == null || "0".equals(mVideoRotation)) && mVideoWidth > mVideoHeight) {
                paramMap.put("video_width", mVideoWidth + "");
                paramMap.put("video_height", mVideoHeight + "");
            } else {
                if (mVideoWidth > mVideoHeight) {
                    paramMap.put("video_width", mVideoHeight + "");
                    paramMap.put("video_height", mVideoWidth + "");
                } else {
                    paramMap.put("video_width", mVideoWidth + "");
                    paramMap.put("video_height", mVideoHeight + "");
                }
            }
        }
        // Time and location are free text and optional; empty strings are sent when not filled.
        paramMap.put("corp_time", time);
        paramMap.put("location_text", location);
        paramMap.put("fee_mode", feeType + "");
        // Amount fields are sent only for manual-entry mode. In single mode money_max goes out as
        // whatever check() last left in it.
        if (feeType == 4) {
            paramMap.put("money_type", moneyType + "");
            paramMap.put("money_unit", money_unit + "");
            paramMap.put("money_min", money_min + "");
            paramMap.put("money_max", money_max + "");

        }
        // The region comes from the picker's codes and names; the area fields are always sent
        // empty.
        paramMap.put("province", provinceId);
        paramMap.put("city", cityId);
        paramMap.put("area", "");
        paramMap.put("province_name", provinceName);
        paramMap.put("city_name", cityName);
        paramMap.put("area_name", "");
        paramMap.put("tags", tag_ids);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> param = httpsUtil.setCommonParams(paramMap);

        new SaveProcess<GeneralResult>(FabuYuedanActivity.this, FabuYuedanActivity.this::publishFailed) {
            @Override
            public void onResult(GeneralResult resultBeans) {
                // This dialog was shown by uploadImages() or uploadVideo(); it is dismissed here
                // once the server answers, and by publishFailed() when an upload or request fails.
                if (loadingDialog1.isShowing()) {
                    loadingDialog1.dismiss();
                }
                // Any answer gives the publish button back, with the same guard the bound click
                // handler uses.
                tvFabu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (yuedanIndex != null) {
                            check();
                        }
                    }
                });
                imgs = "";
                // Status 1 replaces the form with the success panel. Its "回到首页" label is what
                // onViewClicked() checks to send the "finish" broadcast. The official-account row
                // is shown only to users not yet subscribed.
                if (resultBeans.getStatus() == 1) {
                    if (userBean != null) {
                        if (userBean.getData().isIssub()) {
                            rlWeixinGzh.setVisibility(View.GONE);
                        } else {
                            rlWeixinGzh.setVisibility(View.VISIBLE);
                        }
                    }
                    line.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    tvFabu.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    tvPermissionTitle.setVisibility(View.VISIBLE);
                    tvPermissionTitle.setText("发布成功");
                    tvPermissionContent.setText("约单已发布，信息正在审核，请耐心等待~");
                    ivPermissionIcon.setImageResource(R.mipmap.icon_status_success);
                    tvPermissionButton.setText("回到首页");
                    APPConstants.isGetMyTonggao = true;
                } else if (resultBeans.getStatus() == 3) {
                    resultDialog.show();
                    resultDialog.setContent(1, "金币不足", "发布约单需要消耗" + yuedanIndex.getData().getNeed_coin() + "个金币", "去充值");
                    resultDialog.setOnButtonClickListener(new OneButtonDialog.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            resultDialog.dismiss();
                            Intent intent = new Intent(FabuYuedanActivity.this, MadouRechargeActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    // Any other status just shows the server's message and leaves the form filled
                    // in for another try.
                    ShowToast.shortCenterTime(FabuYuedanActivity.this, resultBeans.getMessage());
                }

            }
        }.processResult(apiManager.getYuedanAdd(param));
    }

    /**
     * A failed token request, upload or publish request closes the "发布中..." dialog and gives the
     * publish button back, as an answered publish does.
     */
    private void publishFailed() {
        if (loadingDialog1.isShowing()) {
            loadingDialog1.dismiss();
        }
        // Resets the joined keys so the next submit() starts from an empty string.
        imgs = "";
        // Restores the publish action blocked in check()'s confirm handler.
        tvFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yuedanIndex != null) {
                    check();
                }
            }
        });
    }

    private void goYuedanSelect() {
        Intent intent = new Intent(FabuYuedanActivity.this, YuedanTagSelectActivity.class);
        // The tag screen gets a fixed type, the full index as JSON, and the current IDs for
        // preselection. The cast holds because tgTagIds is created as an ArrayList and only
        // cleared or added to.
        intent.putExtra("tonggao_type", "红人");
        intent.putExtra("yuedanIndex", new Gson().toJson(yuedanIndex));
        intent.putStringArrayListExtra("selectedIds", (ArrayList<String>) tgTagIds);
        startActivityForResult(intent, REQUEST_CODE_TAG);
        // Custom enter and exit animations for the tag screen.
        overridePendingTransition(R.anim.tonggao_up, R.anim.tonggao_down);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled screen leaves all state unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_VIDEO:
                    // The cover screen's frame time redraws the preview from newVideoPath, which
                    // grabs a new frame and saves a new cover file.
                    mVideoDuration = data.getFloatExtra("mVideoDuration", 0);
                    setVideoView(newVideoPath);
                    break;
                case REQUEST_CODE_TAG:
                    if (resultCode == RESULT_OK) {
                        // Builds a display label joined with "、" and an ID string joined with ",".
                        // For tags A (id 3) and B (id 7) this gives "A、B" and "3,7".
                        List<YuedanIndex.DataBean.TagsBean> selectTgTagList = new Gson().fromJson(data.getStringExtra("selectTgTagList"), new TypeToken<List<YuedanIndex.DataBean.TagsBean>>() {
                        }.getType());
                        tag_ids = "";
                        String tagString = "";
                        for (int i = 0; i < selectTgTagList.size(); i++) {
                            tagString = tagString + selectTgTagList.get(i).getName() + "、";
                            tag_ids = tag_ids + selectTgTagList.get(i).getId() + ",";
                        }
                        //去除最后一个分隔符
                        if (!android.text.TextUtils.isEmpty(tagString) && !android.text.TextUtils.isEmpty(tag_ids)) {
                            tagString = tagString.substring(0, tagString.length() - 1).trim();
                            tag_ids = tag_ids.substring(0, tag_ids.length() - 1);
                        }
                        // The preselection IDs are rebuilt from the new choice, replacing the old
                        // one.
                        tgTagIds.clear();
                        for (YuedanIndex.DataBean.TagsBean selectTgTagListBean : selectTgTagList) {
                            tgTagIds.add(selectTgTagListBean.getId() + "");
                        }
                        Log.e("tags", tagString);
                        tvTonggaoType.setText(tagString);
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    //相册选择结果
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        String mimeType = PictureSelector.obtainMultipleResult(data).get(i).getMimeType();
                        if (mimeType.contains("video")) {
                            // On Android Q and later the library's copied path is used instead of
                            // the raw path.
                            if (SdkVersionUtils.checkedAndroid_Q()) {
                                videoPath = PictureSelector.obtainMultipleResult(data).get(i).getAndroidQToPath();
                            } else {
                                videoPath = PictureSelector.obtainMultipleResult(data).get(i).getPath();
                            }
                            // The gallery's size is kept for the preview layout and for the width
                            // and height sent with the video.
                            mVideoHeight = PictureSelector.obtainMultipleResult(data).get(i).getHeight();
                            mVideoWidth = PictureSelector.obtainMultipleResult(data).get(i).getWidth();
                            // The path is passed through mHandler, which builds the preview and
                            // opens the cover screen.
                            mHandler.obtainMessage(1, videoPath).sendToTarget();
                        }
                        if (mimeType.contains("image")) {
                            MediaBean item = new MediaBean();
                            item.setBucketId("");
                            if (SdkVersionUtils.checkedAndroid_Q()) {
                                item.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getAndroidQToPath());
                            } else {
                                item.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                            }
                            // The compressed file becomes the small thumbnail that uploadImages()
                            // uploads; the original path is kept as the big thumbnail.
                            item.setThumbnailSmallPath(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                            item.setThumbnailBigPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                            mediaBeanList.add(item);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A message with what == 1 and a video path as obj shows the preview and then opens the cover
     * screen for that path. onStop() and onDestroy() drop pending messages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                setVideoView(msg.obj.toString());
                Intent intent = new Intent(FabuYuedanActivity.this, StitchesCoverActivity.class);
                intent.putExtra("type", "video_yuedan");
                intent.putExtra("videoPath", msg.obj.toString());
                startActivityForResult(intent, REQUEST_CODE_VIDEO);
            }
        }
    };
    /**
     * The current encoder, kept so onStop() and onDestroy() can cancel it. Its cancel callback
     * then calls publishFailed().
     */
    private Mp4Composer mp4Composer;

    /**
     * Leaving the screen drops pending video messages and cancels any encoding in progress. A
     * publish interrupted this way does not resume; its publish button is given back.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mp4Composer != null) {
            mp4Composer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Repeats onStop()'s cleanup when the activity is destroyed.
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mp4Composer != null) {
            mp4Composer.cancel();
        }
    }
}
