/*
 * Shows one feed post in detail: the author, text, an image list or a video, view and like counts,
 * with follow, like, report, contact and WeChat mini-program share actions. onCreate binds the
 * views and reads the post id from the intent. The first onResume then calls setData, which hides
 * the content, requests the post, fills the views in its callback and then reveals them. The
 * loaded FeedDetailInfo, isLike, isFocus and toUserId are shared state. The click handlers, the
 * follow methods and the share read and update this state, so they rely on a finished load. Coming
 * back from the author's home page with RESULT_OK loads the post again.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bumptech.glide.Glide;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.DetailPhotoAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.FeedDetailInfo;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.ConfirmDialog;
import com.valdevio.moka.view.MyJzvdStd;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundImgView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Description: 动态详情
 */
public class FeedDetailActivity extends BaseActivity {

    /**
     * ButterKnife binds these views in onCreate. Many come in pairs, one in the person row and one
     * in the compact top bar that shows after scrolling.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_avatar)
    RoundImgView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_seen)
    TextView tvSeen;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.rl_person)
    RelativeLayout rlPerson;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;
    @BindView(R.id.video_player)
    MyJzvdStd videoPlayer;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.iv_realname)
    ImageView ivRealname;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.iv_focus_icon)
    ImageView ivFocusIcon;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.iv_top_avatar)
    RoundImgView ivTopAvatar;
    @BindView(R.id.tv_top_name)
    TextView tvTopName;
    @BindView(R.id.iv_top_sex)
    ImageView ivTopSex;
    @BindView(R.id.iv_top_realname)
    ImageView ivTopRealname;
    @BindView(R.id.tv_top_profession)
    TextView tvTopProfession;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_top_person)
    RelativeLayout rlTopPerson;
    @BindView(R.id.ll_focus)
    LinearLayout llFocus;
    @BindView(R.id.ll_zan)
    LinearLayout llZan;
    @BindView(R.id.ll_other_bottom)
    LinearLayout llOtherBottom;
    @BindView(R.id.ll_tousu)
    LinearLayout llTousu;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.ll_seen)
    LinearLayout llSeen;

    /**
     * A new adapter is made on each load, built over the current mediaBeanList.
     */
    private DetailPhotoAdapter adapter;

    /**
     * This list is reused across loads and cleared before it is refilled. The adapter is handed
     * this same list.
     */
    private List<MediaBean> mediaBeanList = new ArrayList<>();
    /**
     * Whether the viewer follows the author. It decides between follow and unfollow when a follow
     * button is tapped.
     */
    private boolean isFocus = false;
    private LinearLayoutManager linearManager;
    /**
     * The local like state. It comes from the load and changes in the like success callbacks.
     */
    private boolean isLike;
    /**
     * The last loaded post. It stays null until the first successful response.
     */
    private FeedDetailInfo feedDetailInfo;
    /**
     * The post id from the intent, which setData sends as item_id.
     */
    private String userId;
    /**
     * The author's id, taken from the last response.
     */
    private String toUserId;
    /**
     * Created once in initView and reused for every unfollow confirmation.
     */
    private ConfirmDialog confirmDialog;
    /**
     * False from initView until a load succeeds, and while it is false, onResume reloads. setData
     * also hands its value to the request.
     */
    private boolean isFirst = true;
    /**
     * Request code for the author's home page. A RESULT_OK return with this code triggers a
     * reload.
     */
    public static final int REQUEST_CODE_HOME = 1001;

    /**
     * The order matters. The layout must be inflated before ButterKnife binds the fields, and
     * binding must come before initView, which uses the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_detail);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    /**
     * 布局初始化
     */
    public void initView() {
        // Clearing the flag makes the onResume that follows onCreate run setData. That first
        // request also receives false as its second argument.
        isFirst = false;
        // This extra is sent as item_id to fetch the post. The author's id comes from the response
        // instead, as toUserId.
        userId = getIntent().getStringExtra("userId");
        confirmDialog = new ConfirmDialog(this);
        // Only the title bar shows until a response has filled the content and the bottom bar.
        rlTitle.setVisibility(View.VISIBLE);
        myscrollView.setVisibility(View.GONE);
        rlBottom.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) {
            rlTitle.setVisibility(View.VISIBLE);
            myscrollView.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);
            setData();
        }
    }

    /**
     * 请求数据
     */
    public void setData() {
        Log.e("userId", userId);
        new ResponseProcess<FeedDetailInfo>(this, isFirst,1) {
            @Override
            public void onResult(FeedDetailInfo data) {
                // Kept for the click handlers and shareWeixin, which read its ids, counts, content
                // and images.
                feedDetailInfo = data;
                // The header data is written twice: into the person row and into the compact top
                // bar.
                Glide.with(FeedDetailActivity.this).load(data.getAvatar()).into(ivAvatar);
                Glide.with(FeedDetailActivity.this).load(data.getAvatar()).into(ivTopAvatar);
                tvName.setText(data.getNickname());
                tvProfession.setText(data.getIdentity());
                tvTopName.setText(data.getNickname());
                tvTopProfession.setText(data.getIdentity());
                tvTime.setText(data.getTimetext());

                // On the viewer's own post both buttons read 主页 and the report entry is hidden.
                // The click handlers check that text to open the home page instead of following.
                if (data.isIsself()) {
                    tvHome.setText("主页");
                    llTousu.setVisibility(View.GONE);
                    tvHome.setBackgroundResource(R.drawable.shape_yellow_button9);
                    tvGuanzhu.setText("主页");
                    tvGuanzhu.setBackgroundResource(R.drawable.shape_yellow_button8);
                } else {
                    llTousu.setVisibility(View.VISIBLE);
                    // isFocus takes the server's follow state, so the first tap on a follow button
                    // knows whether to follow or unfollow.
                    isFocus = data.isIsfollow();
                    if (data.isIsfollow()) {
                        tvHome.setText("已关注");
                        tvHome.setBackgroundResource(R.drawable.shape_gray_button7);
                        tvGuanzhu.setText("已关注");
                        tvGuanzhu.setBackgroundResource(R.drawable.shape_gray_button4);
                    } else {
                        tvHome.setText("+ 关注");
                        tvHome.setBackgroundResource(R.drawable.shape_yellow_button9);
                        tvGuanzhu.setText("+ 关注");
                        tvGuanzhu.setBackgroundResource(R.drawable.shape_yellow_button8);
                    }
                }

                // Any sex value other than 1, such as 0 or 2, shows the female icon.
                if (data.getSex() == 1) {
                    ivSex.setImageResource(R.mipmap.icon_male);
                    ivTopSex.setImageResource(R.mipmap.icon_male);
                } else {
                    ivSex.setImageResource(R.mipmap.icon_female);
                    ivTopSex.setImageResource(R.mipmap.icon_female);
                }
                // Only a value of 1 shows the badge. Every other value hides both copies.
                if (data.getRealname() == 1) {
                    //已认证
                    ivRealname.setVisibility(View.VISIBLE);
                    ivTopRealname.setVisibility(View.VISIBLE);
                } else {
                    ivRealname.setVisibility(View.GONE);
                    ivTopRealname.setVisibility(View.GONE);
                }
                tvContent.setText(data.getContent());
                // Empty content hides the text view so no blank gap is left. The text is set
                // before this check either way.
                if (data.getContent().equals("")) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                }
                // The contact action and the home-page buttons use this id.
                toUserId = data.getUser_id();
                tvSeen.setText(data.getView_count() + "");
                tvZan.setText(data.getLike_count() + "");
                // The like handlers flip this flag only after the server call succeeds.
                isLike = data.isIslike();
                if (isLike) {
                    //已赞
                    ivZan.setImageResource(R.mipmap.icon_unzan_item);
                    ivFocusIcon.setImageResource(R.mipmap.icon_zan_select);
                } else {
                    ivZan.setImageResource(R.mipmap.icon_zan_item);
                    ivFocusIcon.setImageResource(R.mipmap.icon_zan);
                }
                // Images win over video: a post with any image shows the list, even if it also has
                // a cover.
                if (data.getImgurl().size() > 0) {
                    rvPhoto.setVisibility(View.VISIBLE);
                    videoPlayer.setVisibility(View.GONE);
                    // Clearing first keeps a reload from adding the images a second time.
                    mediaBeanList.clear();
                    for (int i = 0; i < data.getImgurl().size(); i++) {
                        MediaBean mediaBean = new MediaBean();
                        // Each entry gets type 2 and the large-image url as its original path, and
                        // this list is what DetailPhotoAdapter receives.
                        mediaBean.setType(2);
                        mediaBean.setOriginalPath(data.getImgurl().get(i).getBigurl());
                        mediaBeanList.add(mediaBean);
                    }
                    // A new adapter and a new layout manager are made on every load, rather than
                    // refreshing the old ones.
                    adapter = new DetailPhotoAdapter(FeedDetailActivity.this, mediaBeanList);
                    linearManager = new LinearLayoutManager(FeedDetailActivity.this);
                    linearManager.setOrientation(LinearLayoutManager.VERTICAL);
                    rvPhoto.setAdapter(adapter);
                    rvPhoto.setLayoutManager(linearManager);
                    // With nested scrolling off, the outer MyScrollView handles the drag, not the
                    // list.
                    rvPhoto.setNestedScrollingEnabled(false);
                    rvPhoto.setHasFixedSize(true);
                    rvPhoto.setFocusable(false);
                } else {
                    // A non-empty cover marks a video post. With no cover and no images, both
                    // media views are hidden.
                    if (data.getCover() != null && !data.getCover().equals("")) {
                        //视频
                        rvPhoto.setVisibility(View.GONE);
                        videoPlayer.setVisibility(View.VISIBLE);
                        // The player is as wide as the screen minus 15 dp on each side, with a
                        // 16:9 height. For example, on a 1080 px screen where 30 dp is 90 px, the
                        // width is 990 and the height is 990 * 9 / 16 = 556 after integer
                        // division.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(videoPlayer.getLayoutParams());
                        //获得宽度
                        params.width = DensityUtil.getScreenWidth(FeedDetailActivity.this) - DensityUtil.dip2px(FeedDetailActivity.this, 30);
                        //设置高度
                        params.height = params.width * 9 / 16;
                        params.setMargins(DensityUtil.dip2px(FeedDetailActivity.this, 15), 0, DensityUtil.dip2px(FeedDetailActivity.this, 15), 0);
                        videoPlayer.setLayoutParams(params);
                        videoPlayer.setUp(data.getVideo(), "", 0);
                        // The cover is shown through the player's own thumbnail view.
                        Glide.with(FeedDetailActivity.this).load(data.getCover()).into(videoPlayer.thumbImageView);
                    } else {
                        //内容图片为空
                        rvPhoto.setVisibility(View.GONE);
                        videoPlayer.setVisibility(View.GONE);
                    }
                }
                // For example, with one image or none, rebound is off and the background is gray.
                // With two or more images, rebound is on and the background is white. The listener
                // below changes the background again as the user scrolls.
                if (data.getImgurl().size() < 2) {
                    //图片少于2(包括无图)的情况下，背景为灰色bg5
                    myscrollView.setEnableTopRebound(false);
                    myscrollView.setEnableBottomRebound(false);
                    myscrollView.setBackgroundResource(R.color.gray_bg5);


                } else {
                    //图片不少于2的情况下，背景为白色
                    myscrollView.setEnableTopRebound(true);
                    myscrollView.setEnableBottomRebound(true);
                    myscrollView.setBackgroundResource(R.color.white);
                }
                // Reaching the top turns the background white. Any positive offset, or reaching
                // the end, turns it gray.
                myscrollView.setOnScrollChangeListener(new MyScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollToStart() {
                        myscrollView.setBackgroundResource(R.color.white);
                    }

                    @Override
                    public void onScrollToEnd() {
                        myscrollView.setBackgroundResource(R.color.gray_bg5);
                    }

                    @Override
                    public void onScroll(int scrollY) {
                        Log.e("scrollY", scrollY + "");
                        if (scrollY > 0) {
                            myscrollView.setBackgroundResource(R.color.gray_bg5);
                        }
                        // Past 580 scroll units the compact top bar replaces the title. Its follow
                        // button shows only while its text is not 已关注, so an already followed
                        // author gets no button there.
                        if (scrollY > 580) {
                            rlTopPerson.setVisibility(View.VISIBLE);
                            if (tvGuanzhu.getText().toString().equals("已关注")) {
                                tvGuanzhu.setVisibility(View.GONE);
                            } else {
                                tvGuanzhu.setVisibility(View.VISIBLE);
                            }
                            tvTitle.setVisibility(View.GONE);
                        } else {
                            rlTopPerson.setVisibility(View.GONE);
                            tvTitle.setVisibility(View.VISIBLE);
                            tvGuanzhu.setVisibility(View.GONE);
                        }
                    }
                });
                // The views are revealed only now, after the fields are filled. isFirst is then
                // set so that onResume stops reloading.
                rlTitle.setVisibility(View.VISIBLE);
                myscrollView.setVisibility(View.VISIBLE);
                rlBottom.setVisibility(View.VISIBLE);
                isFirst = true;
            }
        }.processResult(apiManager.getFeedShow(httpsUtil.setCommonParams(Collections.singletonMap("item_id", userId))));
    }

    /**
     * 分享到微信小程序
     */
    public void shareWeixin() {
        UMMin umMin = new UMMin("https://www.sample-site.example/"); //兼容低版本的网页链接
        // Needs feedDetailInfo from a completed load; without one, nothing is shared. With no images, a
        // fixed thumbnail is used, otherwise the first image's url.
        if (feedDetailInfo == null) {
            return;
        }
        if (feedDetailInfo.getImgurl().size() == 0) {
            //缩略图地址
            umMin.setThumb(new UMImage(FeedDetailActivity.this, "https://imgs.sample-site.example/app/sharepic1.png"));
        } else {
            umMin.setThumb(new UMImage(FeedDetailActivity.this, feedDetailInfo.getImgurl().get(0).getUrl()));
        }
        // A null or empty content gives the plain default title. Otherwise the title is the
        // content followed by the app suffix.
        if (feedDetailInfo.getContent() == null || feedDetailInfo.getContent().equals("")) {
            //标题
            umMin.setTitle("动态详情-示例应用");
        } else {
            //标题
            umMin.setTitle(feedDetailInfo.getContent() + "-示例应用");
        }

        //描述
        umMin.setDescription("");
        //小程序页面路径
        umMin.setPath("pages/feed/show/show?item_id=" + feedDetailInfo.getItem_id());
        //微信小程序原始id
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");


        // The callbacks do nothing on start, success or error. Only a cancel gives feedback, as a
        // toast.
        new ShareAction(FeedDetailActivity.this).withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        //分享取消
                        ShowToast.shortTime("分享取消");
                    }
                }).share();

    }

    /**
     * Every action except iv_back and ll_back first checks s_id. When s_id is null or empty, the
     * login screen opens with REORDER_TO_FRONT, which brings an existing LoginActivity in the task
     * forward instead of stacking another one.
     */
    @OnClick({R.id.iv_back, R.id.rl_person, R.id.ll_zan, R.id.ll_focus, R.id.tv_guanzhu, R.id.tv_home, R.id.rl_top_person,
            R.id.tv_contact, R.id.ll_tousu, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_person:
                // The author's home page opens for a result, so that a RESULT_OK return reloads
                // this post through onActivityResult.
                if (s_id != null && !s_id.equals("")) {
                    Intent intent = new Intent(this, PersonMokaHomeActivity.class);
                    intent.putExtra("userId", feedDetailInfo.getUser_id());
                    startActivityForResult(intent, REQUEST_CODE_HOME);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
                break;
            case R.id.ll_zan:
                if (s_id != null && !s_id.equals("")) {
                    // The count in feedDetailInfo changes before the request, while the icons, the
                    // label and isLike change only in the success callback. For example, with 10
                    // likes and isLike false, the model becomes 11 at once, and 11 is shown once
                    // the like call returns.
                    if (isLike) {
                        feedDetailInfo.setLike_count(feedDetailInfo.getLike_count() - 1);
                        new ResponseProcess<GeneralResult>(FeedDetailActivity.this, true) {
                            @Override
                            public void onResult(GeneralResult data) {
                                ivZan.setImageResource(R.mipmap.icon_zan_item);
                                ivFocusIcon.setImageResource(R.mipmap.icon_zan);
                                tvZan.setText(feedDetailInfo.getLike_count() + "");
                                isLike = false;
                            }
                        }.processResult(apiManager.unZanHomeInfo(httpsUtil.setCommonParams(Map.of("item_id", feedDetailInfo.getItem_id(), "type", "1"))));
                    } else {
                        feedDetailInfo.setLike_count(feedDetailInfo.getLike_count() + 1);
                        new ResponseProcess<GeneralResult>(FeedDetailActivity.this, true) {
                            @Override
                            public void onResult(GeneralResult data) {
                                ivZan.setImageResource(R.mipmap.icon_unzan_item);
                                ivFocusIcon.setImageResource(R.mipmap.icon_zan_select);
                                tvZan.setText(feedDetailInfo.getLike_count() + "");
                                isLike = true;
                            }
                        }.processResult(apiManager.zanHomeInfo(httpsUtil.setCommonParams(Map.of("item_id", feedDetailInfo.getItem_id(), "type", "1"))));
                    }
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
                break;
            // The same like toggle as ll_zan, with the same requests. This view holds ivFocusIcon,
            // whose icon the like callbacks also update.
            case R.id.ll_focus:
                if (s_id != null && !s_id.equals("")) {
                    if (isLike) {
                        feedDetailInfo.setLike_count(feedDetailInfo.getLike_count() - 1);
                        new ResponseProcess<GeneralResult>(FeedDetailActivity.this, true) {
                            @Override
                            public void onResult(GeneralResult data) {
                                ivZan.setImageResource(R.mipmap.icon_zan_item);
                                ivFocusIcon.setImageResource(R.mipmap.icon_zan);
                                tvZan.setText(feedDetailInfo.getLike_count() + "");
                                isLike = false;
                            }
                        }.processResult(apiManager.unZanHomeInfo(httpsUtil.setCommonParams(Map.of("item_id", feedDetailInfo.getItem_id(), "type", "1"))));
                    } else {
                        feedDetailInfo.setLike_count(feedDetailInfo.getLike_count() + 1);
                        new ResponseProcess<GeneralResult>(FeedDetailActivity.this, true) {
                            @Override
                            public void onResult(GeneralResult data) {
                                ivZan.setImageResource(R.mipmap.icon_unzan_item);
                                ivFocusIcon.setImageResource(R.mipmap.icon_zan_select);
                                tvZan.setText(feedDetailInfo.getLike_count() + "");
                                isLike = true;
                            }
                        }.processResult(apiManager.zanHomeInfo(httpsUtil.setCommonParams(Map.of("item_id", feedDetailInfo.getItem_id(), "type", "1"))));
                    }
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
                break;
            // The same as rl_person, started from the top bar.
            case R.id.rl_top_person:
                if (s_id != null && !s_id.equals("")) {
                    Intent intent = new Intent(this, PersonMokaHomeActivity.class);
                    intent.putExtra("userId", feedDetailInfo.getUser_id());
                    startActivityForResult(intent, REQUEST_CODE_HOME);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
                break;
            // Uses toUserId from the last load.
            case R.id.tv_contact:
                if (s_id != null && !s_id.equals("")) {
                    Intent intent = new Intent(this, WorkContactActivity.class);
                    intent.putExtra("userId", toUserId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
                break;
            // The label decides the action: 主页 opens the home page, and any other text toggles the
            // follow by isFocus.
            case R.id.tv_guanzhu:
                if (s_id != null && !s_id.equals("")) {
                    if (tvGuanzhu.getText().equals("主页")) {
                        Intent intent = new Intent(FeedDetailActivity.this, PersonMokaHomeActivity.class);
                        intent.putExtra("userId", toUserId);
                        startActivityForResult(intent, REQUEST_CODE_HOME);
                    } else {
                        // isFocus is set from the loaded data and by the follow and unfollow callbacks.
                        if (isFocus) {
                            unFollowOthers();
                        } else {
                            followOthers();
                        }
                    }
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
                break;
            // The same choice as tv_guanzhu, for the button in the person row.
            case R.id.tv_home:
                if (s_id != null && !s_id.equals("")) {
                    if (tvHome.getText().equals("主页")) {
                        Intent intent = new Intent(FeedDetailActivity.this, PersonMokaHomeActivity.class);
                        intent.putExtra("userId", toUserId);
                        startActivityForResult(intent, REQUEST_CODE_HOME);
                    } else {
                        if (isFocus) {
                            unFollowOthers();
                        } else {
                            followOthers();
                        }
                    }
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
                break;
            case R.id.ll_tousu:
                if (s_id != null && !s_id.equals("")) {
                    //进入举报页面
                    Intent intent = new Intent(this, ReportActivity.class);
                    // The report carries the author id, the post id as contactId, and itemType 2.
                    intent.putExtra("toUserId", feedDetailInfo.getUser_id());
                    intent.putExtra("contactId", feedDetailInfo.getItem_id());
                    intent.putExtra("itemType", 2);

                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
                break;
            // This view starts the WeChat share; it does not go back.
            case R.id.ll_back:
                shareWeixin();
                break;
            default:
                break;
        }
    }


    /**
     * 关注他人
     */
    public void followOthers() {
        // Follows without asking first. Both buttons switch to 已关注, and isFocus becomes true only
        // after the server replies.
        new ResponseProcess<GeneralResult>(FeedDetailActivity.this, true) {
            @Override
            public void onResult(GeneralResult data) {
                tvHome.setText("已关注");
                tvHome.setBackgroundResource(R.drawable.shape_gray_button7);
                tvGuanzhu.setText("已关注");
                tvGuanzhu.setBackgroundResource(R.drawable.shape_gray_button4);
                isFocus = true;
                ShowToast.shortTime("关注成功");
            }
        }.processResult(apiManager.followOthers(httpsUtil.setCommonParams(Collections.singletonMap("to_user_id", feedDetailInfo.getUser_id()))));
    }

    /**
     * 取消关注他人
     */
    public void unFollowOthers() {
        // Unfollowing asks first. The dialog is shown, then its listener is set, and the request
        // goes out only on confirm. This code dismisses the dialog in the success callback.
        confirmDialog.show();
        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                new ResponseProcess<GeneralResult>(FeedDetailActivity.this, true) {
                    @Override
                    public void onResult(GeneralResult data) {
                        tvHome.setText("+ 关注");
                        tvHome.setBackgroundResource(R.drawable.shape_yellow_button9);
                        tvGuanzhu.setText("+ 关注");
                        tvGuanzhu.setBackgroundResource(R.drawable.shape_yellow_button8);
                        isFocus = false;
                        confirmDialog.dismiss();
                    }
                }.processResult(apiManager.unFollowOthers(httpsUtil.setCommonParams(Collections.singletonMap("to_user_id", feedDetailInfo.getUser_id()))));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the home page reloads the post. Any other result or request
        // code leaves the screen as it is.
        switch (requestCode) {
            case REQUEST_CODE_HOME:
                if (resultCode == RESULT_OK) {
                    setData();
                }
                break;

            default:
                break;
        }
    }


}
