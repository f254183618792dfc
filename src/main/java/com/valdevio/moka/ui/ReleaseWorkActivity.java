/*
 * Lets the user publish a work made of either up to nine images or one video with a cover, plus a
 * title, description, up to three tags and an optional place. On start it reads the chosen media
 * from the launching intent, then loads the tag list; only a success status from that call shows
 * the editing form. Publishing first uploads the media files to Qiniu storage with a freshly
 * fetched token, records the returned keys in fields, and calls submit once the shared upload
 * counter reaches the expected total. submit sends the keys, tags and location to the server and,
 * on success, swaps the form for a result panel. A "finish" broadcast goes out whenever the screen
 * closes, the video is removed or publishing succeeds.
 */
package com.valdevio.moka.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.daasuu.mp4compose.composer.Mp4Composer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.ReleasePhotoAdapter;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.GzTagInfo;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.entity.UserSetInfor;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.address.AddLocationActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.FileUtil;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ImageUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.imagesutil.GlideEngine;
import com.valdevio.moka.view.RoundRectLayout;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.ConfirmDialog2;
import com.valdevio.moka.view.dialog.LoadingDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 发布作品
 */
public class ReleaseWorkActivity extends BaseActivity implements TencentLocationListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.et_title)
    EditText etTitle;

    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.iv_location)
    ImageView ivLocation;

    @BindView(R.id.tv_location)
    TextView tvLocation;

    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;

    @BindView(R.id.rl_rect0)
    RoundRectLayout rlRect0;

    @BindView(R.id.rl_rect1)
    RoundRectLayout rlRect1;

    @BindView(R.id.rl_rect2)
    RoundRectLayout rlRect2;

    @BindView(R.id.iv_video_player)
    ImageView ivVideoPlayer;
    //视频删除按钮
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    //编辑封面按钮
    @BindView(R.id.iv_change_img)
    TextView ivChangeImg;

    @BindView(R.id.rl_video)
    RoundRectLayout rlVideo;

    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    //公众号
    @BindView(R.id.rl_weixin_gzh)
    RelativeLayout rlWeixinGzh;
    //流式布局
    @BindView(R.id.flow_layout)
    TagFlowLayout flowLayout;

    private ConfirmDialog confirmDialog;
    private ConfirmDialog2 permissionDialog;
    private LoadingDialog loadingDialog;

    private ReleasePhotoAdapter adapter;
    private GridLayoutManager gridLayoutManager;

    /**
     * Location fields start empty and are refreshed in onResume from stored preferences or by a
     * location fix; submit sends them as plain strings.
     */
    private  String  latitude  = "";//纬度

    private  String longitude = "";//经度

    private  String  address = "";//位置

    /**
     * Full street address, sent as "address", while address holds the place name sent as
     * "location_name".
     */
    private String xAddress = "";


    private String title = "";

    private String content = "";

    /**
     * Set to 1 in initView and sent unchanged as the "issyn" field.
     */
    private int issyn;

    private TencentLocationManager locationManager;

    /**
     * Picked images in display order; its size decides how many more the picker may add (nine
     * minus size) and which upload path publish takes.
     */
    private List<MediaBean> mediaBeanList = new ArrayList<>();

    /**
     * Tag ids to preselect; getData turns each matching id into its position in the tag list,
     * because the flow layout selects by position.
     */
    private List<Integer> selectedIds = new ArrayList<>();//回显

    private TagAdapter<GzTagInfo.DataBean.TagsBean> gzAdapter;

    /**
     * Last tag-list response; publish reads its status and message, so it must be non-null before
     * the publish button is used.
     */
    private GzTagInfo gzTagInfo;

    /**
     * Copy of the loaded tags, used by submit to turn selected positions back into tag ids.
     */
    private List<GzTagInfo.DataBean.TagsBean> gzTagList = new ArrayList<>();
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_title)
    TextView tvPermissionTitle;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    @BindView(R.id.ll_permission)
    LinearLayout llPermission;
    @BindView(R.id.tv_tip_title)
    TextView tvTipTitle;
    @BindView(R.id.tv_tip_content)
    TextView tvTipContent;
    @BindView(R.id.ll_shiming)
    LinearLayout llShiming;

    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.myscroll_view)
    ScrollView myscrollView;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;

    /**
     * One slot per image, filled by index as each upload returns, so the joined list keeps display
     * order even when uploads finish out of order.
     */
    private  List<String> keys = new ArrayList<>();
    private  String imgs = "" ;// 已上传图片的key，逗号分隔

    private UserSetInfor userBean;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Number of uploads expected for the current publish; reset at the start of each upload run.
     */
    int totalCount = 0;//总数

    /**
     * Number of uploads that have succeeded so far; submit runs only when it equals totalCount.
     */
    int uploadCount = 0;
    public final static int REQUEST_CODE_VIDEO = 1001; //视频封面选择


    /**
     * Binds the views before initView, because initView and the calls it starts write to the bound
     * views at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_work);

        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();

    }

    /**
     * Chooses the image or video layout from the "type" extra, then always loads the tag list,
     * which decides whether the form is shown at all.
     */
    public void initView() {
        tvTitle.setText("发布作品");
        tvFabu.setText("发布");
        issyn = 1;
        permissionDialog = new ConfirmDialog2(this);
        loadingDialog = new LoadingDialog(this, "发布中...");
        confirmDialog = new ConfirmDialog(this);
        type = getIntent().getStringExtra("type");
        // Any value other than "image" takes the video branch, which reads the path, size,
        // rotation and cover time passed by the caller.
        if (type.equals("image") ) {
            String jsonString  = getIntent().getStringExtra("photos");
            Type listType = new TypeToken<List<MediaBean>>() {

            }.getType();
            // The photos extra is a JSON array of MediaBean that Gson turns back into the list
            // shown in the grid.
            mediaBeanList = new Gson().fromJson(jsonString, listType);
            setImageView();
        } else {

            videoPath = getIntent().getStringExtra("videoPath");
            mVideoDuration = getIntent().getFloatExtra("mVideoDuration", 0);
            mVideoRotation = getIntent().getStringExtra("mVideoRotation");
            mVideoHeight = getIntent().getIntExtra("mVideoHeight", 0);
            mVideoWidth = getIntent().getIntExtra("mVideoWidth", 0);
            Log.e("mVideoDuration", mVideoDuration + "");
            setVideoView();

        }

        getData();
    }

    /**
     * Shows the video preview sized to its shape; with no video path it falls back to the image
     * grid and loads the tag list again.
     */
    private void setVideoView() {
        rlVideo.setVisibility(View.VISIBLE);
        rvPhoto.setVisibility(View.GONE);
        if (TextUtils.isEmpty(videoPath)) {
            rlVideo.setVisibility(View.GONE);
            rvPhoto.setVisibility(View.VISIBLE);
            setImageView();
            getData();
        } else {

            // Width available for a landscape preview is the screen width minus 50dp of side
            // space.
            LinearLayout.LayoutParams imageSize = new LinearLayout.LayoutParams(rlVideo.getLayoutParams());
            int width = DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 50);


            // Rotation is read from the file itself, replacing the value from the intent, and
            // later also decides how submit reports width and height.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(this, Uri.parse(videoPath));
            mVideoRotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // An unrotated landscape video fills the available width and keeps its aspect ratio;
            // for example 1000px wide and a 1920x1080 video give a height of 1000*1080/1920 = 562
            // with integer division. Any other case uses a fixed 200x270dp portrait box.
            if (mVideoRotation.equals("0") && mVideoWidth > mVideoHeight) {
                imageSize.width = width;
                imageSize.height = imageSize.width * mVideoHeight / mVideoWidth;
            } else {
                imageSize.width = DensityUtil.dip2px(this, 200);
                imageSize.height = DensityUtil.dip2px(this, 270);
            }

            imageSize.setMargins(DensityUtil.dip2px(this, 15), 0, DensityUtil.dip2px(this, 15), DensityUtil.dip2px(this, 15));
            rlVideo.setLayoutParams(imageSize);
            // Glide's frame option takes microseconds, so the cover time in seconds is multiplied
            // by one million, e.g. 2.5 becomes 2,500,000. The decoded frame is shown and written
            // to a file whose path becomes the cover uploaded by uploadVideo.
            Glide.with(this).asBitmap().load(Uri.fromFile(new File(videoPath)))
                    .frame((long) (mVideoDuration * 1000000f))
                    .override(imageSize.width, imageSize.height)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            ivVideoPlayer.setImageBitmap(resource);
                            try {
                                // If saving fails, imagePath stays as it was, and uploadVideo then
                                // skips the cover upload when the path is empty.
                                imagePath = ImageUtil.saveFile(ReleaseWorkActivity.this, resource);

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
            // Tapping the preview opens the video player on the same path.
            ivVideoPlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoAction.gotoVideoActivity(ReleaseWorkActivity.this, videoPath);
                }
            });


        }

    }

    /**
     * Video details from the intent or the picker; width and height are raw pixel sizes and
     * rotation is the metadata string such as "0".
     */
    private float mVideoDuration;
    private int mVideoWidth;
    private int mVideoHeight;
    private String mVideoRotation;
    private String type = "";

    /**
     * Builds a new adapter over mediaBeanList each time, so later list changes show after
     * notifyDataSetChanged. The grid shows three columns.
     */
    private void setImageView() {
        rlVideo.setVisibility(View.GONE);
        rvPhoto.setVisibility(View.VISIBLE);
        adapter = new ReleasePhotoAdapter(this, mediaBeanList);
        gridLayoutManager = new GridLayoutManager(ReleaseWorkActivity.this, 3);

        rvPhoto.setLayoutManager(new LinearLayoutManager(ReleaseWorkActivity.this) {
            @Override
            public boolean canScrollVertically() {

                return false;
            }
        });

        rvPhoto.setAdapter(adapter);
        rvPhoto.setLayoutManager(gridLayoutManager);
        // The add slot opens a picker whose kind depends on what is already chosen.
        adapter.setOnItemSettingsClickListener(new ReleasePhotoAdapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(int position) {

                // With nothing chosen yet the picker allows one video of 5 to 180 seconds or
                // images, and returns under request code 189; otherwise only images are allowed,
                // returned under CHOOSE_REQUEST. For example with four images chosen the limit is
                // 9 - 4 = 5 more.
                if (TextUtils.isEmpty(videoPath) && mediaBeanList.size() == 0) {
                    PictureSelector.create(ReleaseWorkActivity.this)
                            .openGallery(PictureMimeType.ofAll())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .theme(R.style.picture_Sina_style)
                            .maxVideoSelectNum(1)
                            .maxSelectNum(9 - mediaBeanList.size())// 最大图片选择数量
                            .minSelectNum(1)// 最小选择数量
                            .imageSpanCount(4)// 每行显示个数
                            .previewVideo(true)
                            .selectionMode(PictureConfig.MULTIPLE)// 多选 PictureConfig.MULTIPLE or 单选 PictureConfig.SINGLE
                            .compress(true)// 是否压缩 true or false
                            .synOrAsy(false)//同步false或异步true 压缩 默认同步
                            .openClickSound(false)// 是否开启点击声音 true or false
                            .videoMaxSecond(180)
                            .videoMinSecond(5)
                            .videoQuality(1)
                            .recordVideoSecond(180)
                            .forResult(189);//结果回调onActivityResult code
                } else {
                    PictureSelector.create(ReleaseWorkActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .theme(R.style.picture_Sina_style)// 主题样式设置
                            .maxSelectNum(9 - mediaBeanList.size())// 最大图片选择数量
                            .minSelectNum(1)// 最小选择数量
                            .imageSpanCount(4)// 每行显示个数
                            .selectionMode(PictureConfig.MULTIPLE)// 多选 PictureConfig.MULTIPLE or 单选 PictureConfig.SINGLE
                            .previewImage(true)// 是否可预览图片 true or false
                            .isCamera(false)// 是否显示拍照按钮 true or false
                            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                            .enableCrop(false)// 是否裁剪 true or false
                            .compress(true)// 是否压缩 true or false
                            .synOrAsy(false)//同步false或异步true 压缩 默认同步
                            .glideOverride(160, 160)// 长宽 values/styles注释掉样式图片选择时可自由配置
                            .openClickSound(false)// 是否开启点击声音 true or false
                            .minimumCompressSize(2048)// 小于此大小的图片不压缩
                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

                }

            }

            // Deleting marks the draft as edited before removing the item at the given position.
            @Override
            public void onDeleteClick(int position) {
                isSave();
                mediaBeanList.remove(position);
                adapter.notifyDataSetChanged();

            }
        });


    }

    /**
     * Loads the tag list with only the common parameters. The status decides between the editing
     * form and a message panel.
     */
    private void getData() {

        Map<String, String> map = new HashMap<>();
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> parameters = httpsUtil.setCommonParams(map);
        new ResponseProcess<GzTagInfo>(ReleaseWorkActivity.this) {
            @Override
            public void onResult(GzTagInfo result) {
                gzTagInfo = result;
                // Status 1 shows the form and the publish button and hides both other panels.
                if (result.getStatus() == 1) {
                    line.setVisibility(View.VISIBLE);
                    myscrollView.setVisibility(View.VISIBLE);
                    tvFabu.setVisibility(View.VISIBLE);
                    llPermission.setVisibility(View.GONE);
                    llShiming.setVisibility(View.GONE);
                    gzTagList.clear();
                    gzTagList.addAll(result.getData().getTags());

                    // Each tag is drawn as a CheckedTextView inflated from the item layout,
                    // showing the tag name.
                    gzAdapter = new TagAdapter<GzTagInfo.DataBean.TagsBean>(result.getData().getTags()) {
                        @Override
                        public View getView(FlowLayout parent, int position, GzTagInfo.DataBean.TagsBean bean) {
                            CheckedTextView tv = (CheckedTextView) LayoutInflater.from(ReleaseWorkActivity.this).inflate(R.layout.item_tag, flowLayout, false);
                            tv.setText(bean.getName());
                            return tv;
                        }

                    };

                    // Preselection is by index: every loaded tag whose id is in selectedIds adds
                    // its position to the set.
                    Set  <Integer> set  =  new HashSet<>();

                    for (int i = 0; i < result.getData().getTags().size(); i++) {
                        if (selectedIds.contains(result.getData().getTags().get(i).getId())) {
                            set.add(i);
                        }
                    }

                    gzAdapter.setSelectedList(set);

                    flowLayout.setAdapter(gzAdapter);
                    flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            isSave();
                            // The layout has already toggled the tapped tag, so a count above
                            // three means this tap added a fourth; removing that position returns
                            // to three. For example with tags 0, 2 and 5 selected, tapping 7 gives
                            // four, and 7 is dropped again.
                            if (flowLayout.getSelectedList().size() > 3) {
                                Set<Integer> selected = flowLayout.getSelectedList();
                                selected.remove(position);
                                gzAdapter.setSelectedList(selected);
                                ShowToast.shortCenterTime(ReleaseWorkActivity.this,"最多选择3个标签");
                            }
                            return false;
                        }
                    });
                } else {
                    // Any other status hides the form and publish button and shows the server
                    // message in the tip panel.
                    line.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    tvFabu.setVisibility(View.GONE);
                    llPermission.setVisibility(View.GONE);
                    llShiming.setVisibility(View.VISIBLE);
                    tvTipTitle.setText(result.getMessage());
                }
            }
        }.processResult(apiManager.getAddindex(parameters));


    }

    /**
     * Location is re-read on every resume so a place picked in the location screen shows on
     * return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Once the result panel is visible after publishing, the form is not refreshed.
        if(llPermission.getVisibility()==View.VISIBLE){
            return;
        }
        address = SharedPreferenceUtil.getSharedStringData(this,"address").trim();
        xAddress = SharedPreferenceUtil.getSharedStringData(this,"xAddress").trim();
        latitude = SharedPreferenceUtil.getSharedStringData(this,"latitude").trim();
        longitude = SharedPreferenceUtil.getSharedStringData(this,"longitude").trim();
        // An empty stored name shows the prompt text and grey icon; otherwise the name is shown in
        // blue with the filled icon.
        if (!address.equals("")) {
            tvLocation.setText(address);
            ivLocation.setImageResource( R.mipmap.icon_zuopin_location_yes);
            tvLocation.setTextColor(getResources().getColor(R.color.blue_font3));
        } else {
            tvLocation.setText("添加位置，获得更多曝光");
            ivLocation.setImageResource(R.mipmap.icon_zuopin_location);
            tvLocation.setTextColor(getResources().getColor(R.color.black_font));
        }

    }

    @OnClick({R.id.iv_back, R.id.tv_save,  R.id.rl_location, R.id.tv_fabu,R.id.iv_change_img,R.id.iv_delete,R.id.tv_permission_button,R.id.rl_weixin_gzh})
    public void onViewClicked(View view) {
        // Back asks for confirmation while isChange is still true and closes directly once isSave
        // has cleared it.
        switch (view.getId()) {
            case R.id.iv_back:
                if (isChange) {
                    back();
                } else {
                    finishActivity();
                }

                break;
            case R.id.tv_save:
                finishActivity();

                break;
            // Opens the cover editor for the current video; its result arrives as
            // REQUEST_CODE_VIDEO with the new cover time.
            case R.id.iv_change_img://封面编辑
                 Intent intent  = new Intent(ReleaseWorkActivity.this,StitchesCoverActivity.class);
                 intent.putExtra("type","video_yuedan");
                 intent.putExtra("videoPath",videoPath);
                 startActivityForResult(intent,REQUEST_CODE_VIDEO);
                break;

            // Opens the place search; the choice is read back from preferences in onResume.
            case R.id.rl_location:

                Intent addLocation  = new Intent(this, AddLocationActivity.class);
                addLocation.putExtra("keyword", "other");
                startActivity(addLocation);
                break;

            // check validates the form and disables the publish button. Images are uploaded only
            // when some are chosen and there is no video; every other case goes to the video path.
            case R.id.tv_fabu:
                if (check()) {

                    if(gzTagInfo.getStatus()==1){
                        if(mediaBeanList.size()>0&&TextUtils.isEmpty(videoPath)){

                            uploadImages();
                        }else {
                            uploadVideo();
                        }
                    }else {
                        // When the tag list call did not succeed, its message is shown instead of
                        // uploading.
                        ShowToast.shortCenterTime(ReleaseWorkActivity.this,gzTagInfo.getMessage());
                    }


                }

                break;

            case R.id.tv_permission_button:
                finishActivity();

                break;
            // Removing the video sends the finish broadcast, clears the path and switches to the
            // image grid.
            case R.id.iv_delete:
                Intent videoFinished = new Intent();
                videoFinished.setAction("finish");
                sendBroadcast(videoFinished);
                videoPath = "";
                setImageView();

                break;

            // Opens a mini program page with the name, page path and id given here.
            case R.id.rl_weixin_gzh://公众号关注

                String miniAppName = "模卡";
                String subPackage = "pages/index/tipsub/tipsub";
                String appId = "YOUR_MINI_APP_ID";
                GoAction.gotoMiniApp(this,appId,subPackage,miniAppName);

                break;


        }

    }

    /**
     * Asks for location and Wi-Fi state on Android 6.0 and later when fine location is not yet
     * granted; otherwise starts locating at once.
     */
    public void requestPermission() {
        //判断当前Android版本 23以上才需要进行权限申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.CHANGE_WIFI_STATE
            };

            if (checkSelfPermission(permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, 0);
            } else {
                requestLocation();
            }
        } else {
            requestLocation();
        }
    }

    /**
     * Starts Tencent location updates every 1000 ms with this activity as listener; a nonzero
     * return code means the request could not start.
     */
    public void requestLocation() {
        //创建定位请求
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setInterval(1000);

        //创建定位对象
        locationManager = TencentLocationManager.getInstance(this);
        //开启定位
        int error = locationManager.requestLocationUpdates(request, this);
        if (error != 0) {
            ShowToast.shortCenterTime(this, "获取定位失败");
        }

    }

    //Android6.0申请权限的回调方法
    @Override

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //requestCode即所声明的权限获取码，在checkSelfPermission时传入
        switch (requestCode) {
            // The inner loop matches each permission with itself, so for distinct permissions
            // gradeCount ends as the number granted. For example three asked and two granted gives
            // 2, which differs from 3 and shows the dialog.
            case 0:
                int gradeCount = 0;
                for (int i = 0; i < permissions.length; i++) {
                    for (int j = 0; j < permissions.length; j++) {
                        if (permissions[j].equals(permissions[i])) {
                            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                                gradeCount++;
                            }
                        }
                    }
                }
                if (gradeCount == permissions.length) {
                    requestLocation();
                } else {
                    // Confirming the dialog runs the whole permission request again.
                    permissionDialog.show();
                    permissionDialog.setContent("温馨提示", "发布作品需获取到您的位置信息，请授权模卡。", "去授权");
                    permissionDialog.setOnConfirmListener(new ConfirmDialog2.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            requestPermission();
                        }
                    });
                }
                break;
        }
    }

    /**
     * True until the user deletes a photo or taps a tag; while true, leaving asks for
     * confirmation.
     */
    private boolean isChange = true;

    public void isSave() {
        isChange = false;
    }

    /**
     * Validates the form in order and shows a toast for the first failure. A title is optional,
     * but when given it must be 6 to 16 characters after trimming.
     */
    public boolean check() {

        if (!TextUtils.isEmpty(etTitle.getText().toString().trim())) {
            if (etTitle.getText().toString().trim().length() > 16) {
                ShowToast.shortCenterTime(this, "作品标题不能大于16个字符");
                return false;
            } else if (etTitle.getText().toString().trim().length() < 6) {
                ShowToast.shortCenterTime(this, "作品标题不能小于6个字符");
                return false;
            }
        }

        // A work needs at least one image or a video path.
        if (mediaBeanList.size() < 1&&TextUtils.isEmpty(videoPath)) {
            ShowToast.shortCenterTime(this, "请选择作品");
            return false;
        }

        // At least one tag must be selected; the flow layout caps the count at three.
        if (flowLayout.getSelectedList().size() < 1) {
            ShowToast.shortCenterTime(this, "至少选择一个标签");
            return false;
        }

        // From here on the view is made unclickable. This stops a second tap from starting another
        // upload. setClickable(true) is called again when the publish response arrives or an
        // upload fails.
        tvFabu.setClickable(false);


        return true;

    }


    /**
     * Shows the discard dialog; only the confirm button closes the screen.
     */
    public void back() {
        confirmDialog.show();
        confirmDialog.setContext("温馨提示", "确定放弃发布作品？", "取消", "确定");
        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                confirmDialog.dismiss();
                finishActivity();
            }
        });

    }

    /**
     * Sends the "finish" broadcast before closing so receivers of that action can react.
     */
    private void finishActivity() {
        Intent videoFinished = new Intent();
        videoFinished.setAction("finish");
        sendBroadcast(videoFinished);
        finish();
    }

    /**
     * Back is handled here without calling the base method, so the key never closes the screen on
     * its own; back or finishActivity decides.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (isChange) {
                    back();
                } else {
                    finishActivity();
                }
                return false;
            default:
                break;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * imagePath is the saved cover file, videoPath the picked video, and coverKey and videokey the
     * storage keys returned by uploads.
     */
    String  imagePath = "";
    String  videoPath= "";
    String  coverKey= "";
    String  videokey= "";
    Mp4Composer mp4Composer;

    /**
     * Fetches an upload token, then uploads the cover and re-encodes and uploads the video; each
     * task added raises totalCount, and the callback that brings uploadCount up to it calls
     * submit(2).
     */
    public void uploadVideo() {

        loadingDialog.show();
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        totalCount = 0;
        uploadCount = 0;
        Map<String, String> map = new HashMap<>();
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> parameters = httpsUtil.setCommonParams(map);
        new ResponseProcess<QiniuTokenResult>(ReleaseWorkActivity.this, false) {
            @Override
            public void onResult(QiniuTokenResult result) {
                // Uploads go over HTTPS to the fixed zone0 region.
                Configuration config = new Configuration.Builder()
                        .useHttps(true)               // 是否使用https上传域名
                        .zone(FixedZone.zone0)        // 设置区域，指定不同区域的上传域名、备用域名、备用IP。
                        .build();
                UploadManager uploadManager = new UploadManager(config);

                if(!TextUtils.isEmpty(imagePath)){
                    totalCount++;
                    uploadManager.put(new File(imagePath),null, result.getData().getUptoken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            try {
                                // A reply counts as success only with an OK status and a response
                                // body; the key from the body is kept for submit.
                                if (info != null && info.isOK() && response != null) {
                                    uploadCount++;
                                    coverKey = response.getString("key");

                                    if(uploadCount==totalCount){
                                        submit(2);
                                    }

                                } else {
                                    Log.i("qiniu", "Upload Fail" + info.toString());
                                    onUploadFailed();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, null);
                }


                // The video is re-encoded to a new file at a bitrate of 4147200 before upload, and
                // the file that is uploaded is the new one.
                if(!TextUtils.isEmpty(videoPath)){
                    totalCount++;
                    final String videoFilePath = FileUtil.getVideoFilePath();
                    mp4Composer = new Mp4Composer(videoPath, videoFilePath)
                            .videoBitrate(4147200)
                            .listener(new Mp4Composer.Listener() {
                                @Override
                                public void onProgress(double progress) {
                                    Log.d("Mp4Composer", "onProgress = " + progress);
                                }

                                @Override
                                public void onCompleted() {
                                    Log.d("Mp4Composer", "onCompleted()");

                                    // The upload is started from the UI thread, and after the
                                    // re-encode completes. If the encode fails or is cancelled,
                                    // the loading dialog closes and publish can be tapped again.
                                    runOnUiThread(() -> uploadManager.put(new File(videoFilePath),null, result.getData().getUptoken(), new UpCompletionHandler() {
                                        @Override
                                        public void complete(String key, ResponseInfo info, JSONObject response) {
                                            try {
                                                if (info != null && info.isOK() && response != null) {
                                                    uploadCount++;
                                                    videokey = response.getString("key");

                                                    if(uploadCount==totalCount){
                                                        submit(2);
                                                    }

                                                } else {
                                                    Log.i("qiniu", "Upload Fail" + info.toString());
                                                    onUploadFailed();
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }, null));
                                }

                                @Override
                                public void onCanceled() {
                                    Log.d("Mp4Composer", "onCanceled");
                                    runOnUiThread(() -> onUploadFailed());
                                }

                                @Override
                                public void onFailed(Exception exception) {
                                    Log.e("Mp4Composer", "onFailed()", exception);
                                    runOnUiThread(() -> onUploadFailed());
                                }

                                @Override
                                public void onCurrentWrittenVideoTime(long timeUs) {
                                }
                            })
                            .start();
                }
            }
        }.processResult(apiManager.getQiniuToken(parameters));

    }

    /**
     * Closes the loading dialog if shown and re-enables publish so the user can try again.
     */
    private void onUploadFailed() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        tvFabu.setClickable(true);
    }

    //多图片的上传
    public void uploadImages() {
        // The dialog cannot be dismissed by the user while uploads run.
        loadingDialog.show();
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);

        totalCount = 0;
        uploadCount = 0;
        // The snapshot fixes which images are uploaded even if the list changes during the run,
        // and keys gets one empty slot per image so results can be placed by index.
        final  List<MediaBean> uploadList = new ArrayList<>();
        uploadList.clear();
        keys.clear();
        for (int i = 0; i < mediaBeanList.size(); i++) {
            uploadList.add(mediaBeanList.get(i));
            keys.add("");
        }

        // submit(1) fires only when uploadCount reaches this total. A failed upload closes the
        // loading dialog and lets publish be tapped again.
        totalCount  = uploadList.size() ;
        // With no images submit runs at once.
        if(uploadList.size()==0){
            submit(1);
        }else  if(uploadList.size()>0){
            Map<String, String> map = new HashMap<>();

            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }

            Map<String, String> parameters = httpsUtil.setCommonParams(map);
            new ResponseProcess<QiniuTokenResult>(ReleaseWorkActivity.this, false) {
                @Override
                public void onResult(QiniuTokenResult result) {
                    // Every image is uploaded with the same token, each with its own
                    // UploadManager.
                    for (int i = 0; i < uploadList.size(); i++) {
                        Configuration config = new Configuration.Builder()
                                .useHttps(true)               // 是否使用https上传域名
                                .zone(FixedZone.zone0)        // 设置区域，指定不同区域的上传域名、备用域名、备用IP。
                                .build();
                        UploadManager uploadManager = new UploadManager(config);
                        // The loop index is copied so each callback writes its key into its own
                        // slot.
                        int  finalI = i;
                        // The compressed thumbnail path is uploaded rather than the original file.
                        uploadManager.put(new File(uploadList.get(i).getThumbnailSmallPath()), null, result.getData().getUptoken(), new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                try {

                                    if (info != null && info.isOK() && response != null) {
                                        uploadCount++;
                                        Log.e("response", response.getString("key"));
                                        // Storing by index keeps keys in display order; for
                                        // example if image 2 finishes first its key still goes to
                                        // slot 2.
                                        keys.set(finalI, response.getString("key"));
                                        if (totalCount == uploadCount) {
                                            submit(1);
                                        }

                                    } else {
                                        Log.i("qiniu", "Upload Fail" + info.toString());
                                        onUploadFailed();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, null);
                    }
                }
            }.processResult(apiManager.getQiniuToken(parameters));

        }

    }


    /**
     * type 1 sends the image keys, any other value sends video and cover keys with sizes. Title
     * and content are trimmed and formatted before sending.
     */
    public void submit(int type) {
        title = etTitle.getText().toString().trim();
        title = com.valdevio.moka.utils.TextUtils.StringFormat(title);
        content = etContent.getText().toString().trim();
        content = com.valdevio.moka.utils.TextUtils.StringFormat(content);

        // Keys are joined with commas and the last comma is cut, so ["a","b"] becomes "a,b". imgs
        // is cleared when the publish reply arrives.
        for (int i = 0; i < keys.size(); i++) {
            imgs += keys.get(i) + ",";
        }

        if (!imgs.isEmpty() && !imgs.equals("")) {
            imgs = imgs.substring(0, imgs.length() - 1);
        }


        // Selected positions are mapped through gzTagList to tag ids, joined with commas and the
        // trailing comma cut.
        String  ids  = "" ;
        for (int i : flowLayout.getSelectedList()){
            ids +=  gzTagList.get(i).getId() + ",";

        }
        if(ids.contains(",")){
            ids = ids.substring(0, ids.length() - 1);
        }

        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("content", content);
        map.put("issyn", issyn + "");
        map.put("tag", ids);
        if(type==1){
            map.put("img", imgs);
        }else {
            map.put("video", videokey);
            map.put("cover", coverKey);
            // Sizes are reported so the width is never larger than the height unless the video is
            // unrotated landscape. For example 1920x1080 with rotation "90" is sent as width 1080
            // and height 1920.
            if(mVideoRotation.equals("0")&&mVideoWidth>mVideoHeight){
                map.put("video_width",""+mVideoWidth);
                map.put("video_height",""+mVideoHeight);
            }else {
                if(mVideoWidth>mVideoHeight){
                    map.put("video_width",""+mVideoHeight);
                    map.put("video_height",""+mVideoWidth);
                }else {
                    map.put("video_width",""+mVideoWidth);
                    map.put("video_height",""+mVideoHeight);
                }

            }

        }

        map.put("location_name", address);
        map.put("address", xAddress);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> parameters = httpsUtil.setCommonParams(map);

        new ResponseProcess<GeneralResult>(ReleaseWorkActivity.this, false) {
            @Override
            public void onResult(GeneralResult result) {
                // Whatever the status, the dialog closes and publish is enabled again.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                tvFabu.setClickable(true);
                imgs = "";

                // On success the finish broadcast goes out, the keyboard hides and the form is
                // swapped for the result panel.
                if (result.getStatus() == 1) {
                    Intent videoFinished = new Intent();
                    videoFinished.setAction("finish");
                    sendBroadcast(videoFinished);
                    hideSoftKeyboard(ReleaseWorkActivity.this);
                    Gson gson = new Gson();
                    // The stored user JSON decides whether to show the follow prompt: it is hidden
                    // when the user is already subscribed and left unchanged if nothing is stored.
                    String json = SharedPreferenceUtil.getSharedStringData(ReleaseWorkActivity.this, "moka_user_bean");
                    Type type = new TypeToken<UserSetInfor>() {
                    }.getType();
                    userBean = gson.fromJson(json, type);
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
                    llShiming.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    tvPermissionContent.setText("作品已发布信息正在审核，请耐心等待~");
                    ivPermissionIcon.setImageResource(R.mipmap.icon_status_success);
                    tvPermissionButton.setText("返回");
                } else {
                    ShowToast.shortCenterTime(ReleaseWorkActivity.this, result.getMessage());

                }


            }
        }.processResult(apiManager.getAddZuopin(parameters));

    }

    /**
     * 隐藏键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        // Does nothing when no view has focus, as there is no window token to hide the keyboard
        // from.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Handles one fix: on error it stops updates and shows a toast, on success it stores
     * coordinates, name and address and also stops, so only the first result is used.
     */
    @Override
    public void onLocationChanged(TencentLocation location, int errorNo, String s1) {
        if (errorNo != TencentLocation.ERROR_OK) {
            locationManager.removeUpdates(this);
            ShowToast.shortCenterTime(this, "获取定位失败");
            return;
        }
        {
            latitude  = location.getLatitude()+ "";
            longitude= location.getLongitude()+ "";
            address  = location.getName().trim();
            xAddress  = location.getAddress().trim();
            tvLocation.setText(address);
            ivLocation.setImageResource(R.mipmap.icon_zuopin_location_yes);
            tvLocation.setTextColor(getResources().getColor(R.color.blue_font3));
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }


    /**
     * Only results with RESULT_OK are handled; cancelled pickers leave the state unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Each picked image becomes a MediaBean with the Android Q copy path or the plain
                // path as original, the compressed path as small thumbnail and the plain path as
                // large thumbnail.
                case PictureConfig.CHOOSE_REQUEST:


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
                    break;

                // The mixed picker can return a video and images together; each item is handled by
                // its MIME type.
                case 189://同时选择图片与视频
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        String mimeType = PictureSelector.obtainMultipleResult(data).get(i).getMimeType();

                        // A video sets videoPath and its size from the picker, opens the cover
                        // editor and shows the preview right away with the current cover time.
                        if(mimeType.contains("video")){
                            Intent intent  = new Intent(ReleaseWorkActivity.this,StitchesCoverActivity.class);
                            intent.putExtra("type","video_yuedan");
                            if (SdkVersionUtils.checkedAndroid_Q()) {
                                videoPath = PictureSelector.obtainMultipleResult(data).get(i).getAndroidQToPath();
                                intent.putExtra("videoPath",videoPath);
                            } else {
                                videoPath = PictureSelector.obtainMultipleResult(data).get(i).getPath();
                                intent.putExtra("videoPath",videoPath);
                            }
                            mVideoHeight = PictureSelector.obtainMultipleResult(data).get(i).getHeight();
                            mVideoWidth = PictureSelector.obtainMultipleResult(data).get(i).getWidth();
                            startActivityForResult(intent, REQUEST_CODE_VIDEO);
                            setVideoView();
                        }

                        if(mimeType.contains("image")){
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

                    // The cover editor returns the chosen frame time, and the preview is redrawn
                    // to take that frame as the new cover.
                    case REQUEST_CODE_VIDEO:

                        mVideoDuration = data.getFloatExtra("mVideoDuration", 0)  ;
                        setVideoView();

                    break;

            }
        }

    }

    /**
     * Leaving the screen cancels any running video re-encode.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mp4Composer != null) {
            mp4Composer.cancel();
        }
    }

    /**
     * Cancels the encoder again on destroy in case it was created after onStop.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mp4Composer != null) {
            mp4Composer.cancel();
        }
    }


}
