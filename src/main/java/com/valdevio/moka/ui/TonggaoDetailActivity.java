/*
 * Shows one tonggao item fetched by id from the launching intent, and lets the viewer share,
 * collect, follow, report, contact about it or open the author's profile. onCreate binds views and
 * hides the content; onResume then calls setData, which requests the item and, on status 1, fills
 * every view, stores the response in tonggaoDetailInfo and reveals the content. The click handler,
 * share, follow and collect paths all read that stored response, so they rely on a completed load.
 * isCollect and isFocus mirror the server's collect and follow flags and are flipped locally after
 * each toggle.
 */
package com.valdevio.moka.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.DetailPhotoAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.TonggaoDetailInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.ConfirmDialog;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.dialog.OneButtonDialog;
import com.valdevio.moka.view.RoundImgView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TonggaoDetailActivity extends BaseActivity {

    /**
     * Request code for the profile screen opened from rl_person or rl_top_person; onActivityResult
     * reloads the item when that screen returns RESULT_OK.
     */
    public static final int REQUEST_CODE_HOME = 1001;
    @BindView(R.id.iv_avatar)
    RoundImgView ivAvatar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.iv_realname)
    ImageView ivRealname;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.rl_person)
    RelativeLayout rlPerson;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_tousu)
    LinearLayout llTousu;
    /**
     * Shared by the uncollect and unfollow paths; each sets its own button listener on it just
     * before asking for confirmation.
     */
    private ConfirmDialog confirmDialog;
    /**
     * Read from the "userId" intent extra, yet sent as item_id when loading and handed on to
     * TonggaoContactActivity, so it holds the id of the item shown.
     */
    private String userId;
    /**
     * Mirrors the server's collect flag after each load and after each successful collect or
     * uncollect; the ll_collect click chooses its request from it.
     */
    private boolean isCollect;
    /**
     * Mirrors the follow flag, but is set only when the item is not the viewer's own, so it keeps
     * its prior value otherwise. Decides whether a tv_guanzhu tap follows or unfollows.
     */
    private boolean isFocus;
    @BindView(R.id.tv_renzheng)
    TextView tvRenzheng;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_renshu)
    TextView tvRenshu;
    @BindView(R.id.tv_didian)
    TextView tvDidian;
    @BindView(R.id.tv_baoming)
    TextView tvBaoming;
    @BindView(R.id.tv_cameraman)
    TextView tvCameraman;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    /**
     * Photo list handed to DetailPhotoAdapter; cleared and refilled from the response's img list
     * on each load that has images.
     */
    private List<MediaBean> mediaBeanList = new ArrayList<>();
    private DetailPhotoAdapter adapter;
    private LinearLayoutManager linearManager;
    @BindView(R.id.rv_head)
    TagFlowLayout rvHead;
    @BindView(R.id.ll_shijian)
    LinearLayout llShijian;
    @BindView(R.id.ll_renshu)
    LinearLayout llRenshu;
    @BindView(R.id.ll_didian)
    LinearLayout llDidian;
    @BindView(R.id.ll_baoming)
    LinearLayout llBaoming;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.ll_cameraman)
    LinearLayout llCameraman;
    @BindView(R.id.tv_baoming_number)
    TextView tvBaomingNumber;
    @BindView(R.id.ll_baoming_number)
    LinearLayout llBaomingNumber;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_other_bottom)
    LinearLayout llOtherBottom;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.rl_top_person)
    RelativeLayout rlTopPerson;
    @BindView(R.id.tv_top_name)
    TextView tvTopName;
    @BindView(R.id.tv_top_profession)
    TextView tvTopProfession;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.iv_top_avatar)
    RoundImgView ivTopAvatar;
    @BindView(R.id.iv_top_sex)
    ImageView ivTopSex;
    @BindView(R.id.iv_top_realname)
    ImageView ivTopRealname;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    private TonggaoDetailInfo tonggaoDetailInfo;
    /**
     * Reused for every contact attempt on an item whose data status is not 1; its listener only
     * dismisses it.
     */
    private OneButtonDialog resultDialog;
    private TagAdapter<String> personAdapter;
    /**
     * Avatar URLs of the registered users, one per entry in regs, backing the TagFlowLayout
     * adapter.
     */
    private List<String> avatar = new ArrayList<>();
    /**
     * False from initView until the first successful load sets it true. It is passed to
     * ResponseProcess with each request, and while false onResume hides the content before
     * loading.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tonggao_detail);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        // initView touches bound views, so it must run after ButterKnife.bind; the request itself
        // waits for onResume.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before the first successful load the scroll content and bottom bar stay hidden so no
        // empty layout shows; once loaded, a resume reloads over the visible content.
        if (!isFirst) {
            rlTitle.setVisibility(View.VISIBLE);
            myscrollView.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);
        }
        // Runs on every resume, so the item is fetched again each time the screen returns to the
        // front, such as after the login or report screen closes.
        setData();
    }

    /**
     * Requests the item for userId and, on status 1, writes each field into both the main header
     * and the compact top header, rebuilds the photo and registrant lists and installs the scroll
     * listener. Called from onResume, from onActivityResult and from the scroll listener when the
     * page is pulled to its start.
     */
    private void setData() {
        new ResponseProcess<TonggaoDetailInfo>(this, isFirst, 1) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(TonggaoDetailInfo tonggaoDetailInfo) {
                // The activity field is kept because the click handlers, sharing and the scroll
                // listener all read the last loaded item. Until the first successful load it is
                // null.
                // On a status other than 1 only a toast is shown. The content stays hidden on the
                // first load, or stays as it was on a reload.
                if (tonggaoDetailInfo.getStatus() == 1) {
                    TonggaoDetailActivity.this.tonggaoDetailInfo = tonggaoDetailInfo;
                    Glide.with(TonggaoDetailActivity.this).load(tonggaoDetailInfo.getData().getAvatar()
                    ).into(ivAvatar);
                    Glide.with(TonggaoDetailActivity.this).load(tonggaoDetailInfo.getData().getAvatar()
                    ).into(ivTopAvatar);
                    tvName.setText(tonggaoDetailInfo.getData().getNickname());
                    tvTopName.setText(tonggaoDetailInfo.getData().getNickname());
                    // Sex 1 picks the male icon; any other value, including 0, picks the female
                    // icon.
                    if (tonggaoDetailInfo.getData().getSex() == 1) {
                        ivSex.setImageResource(R.mipmap.icon_male);
                        ivTopSex.setImageResource(R.mipmap.icon_male);
                    } else {
                        ivSex.setImageResource(R.mipmap.icon_female);
                        ivTopSex.setImageResource(R.mipmap.icon_female);
                    }
                    // On the viewer's own item the report row is hidden and isFocus is left
                    // untouched.
                    if (tonggaoDetailInfo.getData().isIsself()) {
                        llTousu.setVisibility(View.GONE);
                    } else {
                        llTousu.setVisibility(View.VISIBLE);
                        isFocus = tonggaoDetailInfo.getData().isIsfollow();
                        // When already followed the button is also hidden; the scroll listener
                        // later shows it only while its text is not the followed label.
                        if (!tonggaoDetailInfo.getData().isIsfollow()) {
                            tvGuanzhu.setText("+ " + "关注");
                            tvGuanzhu.setBackgroundResource(R.drawable.shape_yellow_button8);
                        } else {
                            tvGuanzhu.setText("已关注");
                            tvGuanzhu.setBackgroundResource(R.drawable.shape_gray_button4);
                            tvGuanzhu.setVisibility(View.GONE);
                        }
                    }

                    // Realname 1 shows the badge in both headers; every other value hides it.
                    if (tonggaoDetailInfo.getData().getRealname() == 1) {
                        ivRealname.setVisibility(View.VISIBLE);
                        ivTopRealname.setVisibility(View.VISIBLE);
                    } else {
                        ivRealname.setVisibility(View.GONE);
                        ivTopRealname.setVisibility(View.GONE);
                    }
                    tvProfession.setText(tonggaoDetailInfo.getData().getIdentity());
                    tvTopProfession.setVisibility(View.VISIBLE);
                    // The all-cities value from the server gets its own label; any other city is
                    // prefixed, so a city X shows as 面向X.
                    if (tonggaoDetailInfo.getData().getCity_name().equals("全部")) {
                        tvLocation.setText("面向全国");
                    } else {
                        tvLocation.setText("面向" + tonggaoDetailInfo.getData().getCity_name());
                    }
                    tvCameraman.setText(tonggaoDetailInfo.getData().getYrcategory()+"");
                    // A budget of 0 shows a constant text instead of a price; otherwise a budget
                    // of 200 reads 200元/人.
                    if(tonggaoDetailInfo.getData().getBudget() == 0){
                        tvMoney.setText("希望互勉");
                    }else{
                        tvMoney.setText( tonggaoDetailInfo.getData().getBudget() + "元/人");
                    }
                    tvRenshu.setText(tonggaoDetailInfo.getData().getPerson_num() + "人");
                    // An empty time or location string hides its whole row rather than showing a
                    // blank value; the time text goes into tvRenzheng.
                    if (tonggaoDetailInfo.getData().getTgtime().equals("")) {
                        llShijian.setVisibility(View.GONE);
                    } else {
                        llShijian.setVisibility(View.VISIBLE);
                        tvRenzheng.setText(tonggaoDetailInfo.getData().getTgtime());
                    }
                    if (tonggaoDetailInfo.getData().getTglocation().equals("")) {
                        llDidian.setVisibility(View.GONE);
                    } else {
                        llDidian.setVisibility(View.VISIBLE);
                        tvDidian.setText(tonggaoDetailInfo.getData().getTglocation());
                    }
                    tvBaoming.setText(tonggaoDetailInfo.getData().getEnddate());
                    tvContent.setText(tonggaoDetailInfo.getData().getContent());
                    // Photos are rebuilt only when the response has at least one image; each
                    // MediaBean carries the large image URL as its original path.
                    if (tonggaoDetailInfo.getData().getImg().size() > 0) {
                        mediaBeanList.clear();
                        for (int i = 0; i < tonggaoDetailInfo.getData().getImg().size(); i++) {
                            MediaBean mediaBean = new MediaBean();
                            mediaBean.setType(2);
                            mediaBean.setOriginalPath(tonggaoDetailInfo.getData().getImg().get(i).getBigurl());
                            mediaBeanList.add(mediaBean);
                        }
                        // A new adapter and layout manager are created on every load that has
                        // photos.
                        adapter = new DetailPhotoAdapter(TonggaoDetailActivity.this, mediaBeanList);
                        linearManager = new LinearLayoutManager(TonggaoDetailActivity.this);
                        rvPhoto.setLayoutManager(new LinearLayoutManager(TonggaoDetailActivity.this) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        });
                        linearManager.setOrientation(LinearLayoutManager.VERTICAL);
                        rvPhoto.setAdapter(adapter);
                        rvPhoto.setLayoutManager(linearManager);
                        // The list sits inside myscrollView, so nested scrolling is turned off and
                        // the outer view scrolls the whole page; setHasFixedSize tells the
                        // RecyclerView that adapter changes do not alter its own size.
                        rvPhoto.setNestedScrollingEnabled(false);
                        rvPhoto.setHasFixedSize(true);
                        rvPhoto.setFocusable(false);
                    }
                    // The count shown comes from reg_count and does not depend on how many avatars
                    // regs holds.
                    tvBaomingNumber.setText("已报名" + tonggaoDetailInfo.getData().getReg_count()+"人");
                    // An empty regs list hides the registrant row; otherwise avatar is cleared
                    // first so a reload does not append duplicates, and a new adapter is set.
                    if (tonggaoDetailInfo.getData().getRegs().size() > 0) {
                        llBaomingNumber.setVisibility(View.VISIBLE);
                        avatar.clear();
                        for (int i = 0; i < tonggaoDetailInfo.getData().getRegs().size(); i++) {
                            avatar.add(tonggaoDetailInfo.getData().getRegs().get(i).getAvatar());
                        }

                        personAdapter = new TagAdapter<String>(avatar) {
                            @Override
                            public View getView(FlowLayout parent, int position, String avatar) {
                                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(TonggaoDetailActivity.this).inflate(R.layout.item_person_photo, parent, false);
                                RoundImgView roundImgView = linearLayout.findViewById(R.id.iv_avatar);
                                Glide.with(TonggaoDetailActivity.this)
                                        .load(avatar)
                                        .transition(DrawableTransitionOptions.withCrossFade()).into(roundImgView);
                                return linearLayout;
                            }
                        };
                        rvHead.setAdapter(personAdapter);
                    } else {
                        llBaomingNumber.setVisibility(View.GONE);
                    }

                    // Both branches set the same label; only the icon tells the collect state
                    // apart.
                    isCollect = tonggaoDetailInfo.getData().isIscollect();
                    if (tonggaoDetailInfo.getData().isIscollect()) {
                        ivCollect.setImageResource(R.mipmap.icon_collected);
                        tvCollect.setText("收藏");
                    } else {
                        ivCollect.setImageResource(R.mipmap.icon_collect);
                        tvCollect.setText("收藏");
                    }
                    // With fewer than two photos, such as zero or one, rebound at both ends is off
                    // on a gray background; two or more enable rebound on white.
                    if(tonggaoDetailInfo.getData().getImg().size() <2){
                        myscrollView.setEnableTopRebound(false);
                        myscrollView.setEnableBottomRebound(false);
                        myscrollView.setBackgroundResource(R.color.gray_bg5);
                    }else{
                        myscrollView.setEnableTopRebound(true);
                        myscrollView.setEnableBottomRebound(true);
                        myscrollView.setBackgroundResource(R.color.white);
                    }
                    // Replaced on each successful load; the callbacks read the activity's stored
                    // item, not the one passed to this onResult.
                    myscrollView.setOnScrollChangeListener(new MyScrollView.OnScrollChangeListener() {
                        @Override
                        public void onScrollToStart() {
                            myscrollView.setBackgroundResource(R.color.white);
                            // Reaching the top reloads the item, which also re-registers this
                            // listener and re-evaluates rebound and background.
                            setData();
                        }

                        @Override
                        public void onScrollToEnd() {
                            myscrollView.setBackgroundResource(R.color.gray_bg5);
                        }

                        @Override
                        public void onScroll(int scrollY) {
                            Log.e("scrollY", scrollY + "");
                            if(scrollY>0){
                                myscrollView.setBackgroundResource(R.color.gray_bg5);
                            }
                            // A scrollY above 580 swaps the title for the compact top header: 600
                            // shows rlTopPerson and hides tvTitle, while 300 does the reverse and
                            // hides tv_guanzhu as well.
                            if (scrollY > 580) {
                                rlTopPerson.setVisibility(View.VISIBLE);
                                if(TonggaoDetailActivity.this.tonggaoDetailInfo.getData().isIsself()){
                                    tvGuanzhu.setVisibility(View.GONE);
                                }else{
                                    // The follow state is read back from the button text here, so
                                    // the text that followOthers and unFollowOthers set decides
                                    // visibility.
                                    if(tvGuanzhu.getText().toString().equals("已关注")){
                                        tvGuanzhu.setVisibility(View.GONE);
                                    }else{
                                        tvGuanzhu.setVisibility(View.VISIBLE);
                                    }
                                }
                                tvTitle.setVisibility(View.GONE);
                            } else {
                                rlTopPerson.setVisibility(View.GONE);
                                tvGuanzhu.setVisibility(View.GONE);
                                tvTitle.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    // Content is revealed only here, after every view is filled, and isFirst turns
                    // true so later resumes keep it visible while reloading.
                    rlTitle.setVisibility(View.VISIBLE);
                    myscrollView.setVisibility(View.VISIBLE);
                    rlBottom.setVisibility(View.VISIBLE);
                    isFirst = true;
                } else {
                    ShowToast.shortTime(tonggaoDetailInfo.getMessage());
                }
            }
        }.processResult(apiManager.getTonggaoItem(httpsUtil.setCommonParams(Collections.singletonMap("item_id", userId))));
    }

    /**
     * Reads the item id, creates the two dialogs reused by later actions, and hides the content
     * until setData succeeds.
     */
    public void initView() {
        isFirst = false;
        userId = getIntent().getStringExtra("userId");
        confirmDialog = new ConfirmDialog(this);
        resultDialog = new OneButtonDialog(this);
        rlTitle.setVisibility(View.VISIBLE);
        myscrollView.setVisibility(View.GONE);
        rlBottom.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.ll_back, R.id.ll_collect, R.id.tv_contact, R.id.rl_person, R.id.tv_fabu, R.id.rl_top_person, R.id.ll_tousu,R.id.tv_guanzhu})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                shareWeixin();
                break;
            case R.id.ll_back:
                shareWeixin();
                break;
            case R.id.ll_tousu:
                if (s_id != null && !s_id.equals("")) {
                    intent = new Intent(this, ReportActivity.class);
                    // The report screen receives the author id, the item id and itemType 2.
                    intent.putExtra("toUserId", tonggaoDetailInfo.getData().getUser_id());
                    intent.putExtra("contactId", tonggaoDetailInfo.getData().getItem_id());
                    intent.putExtra("itemType", 2);
                    startActivity(intent);
                } else {
                    intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
                break;
            case R.id.ll_collect:
                if (s_id != null && !s_id.equals("")) {
                    // A collected item asks for confirmation before the uncollect request; an
                    // uncollected one sends the collect request at once.
                    if (isCollect) {
                        //取消收藏
                        confirmDialog.show();
                        confirmDialog.setContext("温馨提示", "你确定要取消收藏吗?");
                        // Installing a new listener replaces whichever one unFollowOthers or an
                        // earlier tap left on the shared dialog.
                        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                            @Override
                            public void onSure() {
                                new ResponseProcess<GeneralResult>(TonggaoDetailActivity.this, true) {
                                    @Override
                                    public void onResult(GeneralResult generalResult) {
                                        // Icon and isCollect change only on status 1; on any other
                                        // status the dialog stays open and a toast shows the
                                        // server message.
                                        if (generalResult.getStatus() == 1) {
                                            ivCollect.setImageResource(R.mipmap.icon_collect);
                                            tvCollect.setText("收藏");
                                            isCollect = false;
                                            confirmDialog.dismiss();
                                        } else {
                                            ShowToast.shortTime(generalResult.getMessage());
                                        }
                                    }
                                }.processResult(apiManager.getTonggaoUnCollect(collectParams()));
                            } 
                        });
                    } else { 
                        //收藏请求 
                        new ResponseProcess<GeneralResult>(this, true) {
                            @Override
                            public void onResult(GeneralResult generalResult) {
                                if (generalResult.getStatus() == 1) {
                                    ivCollect.setImageResource(R.mipmap.icon_collected);
                                    tvCollect.setText("收藏");
                                    isCollect = true;
                                    confirmDialog.dismiss();
                                } else {
                                    ShowToast.shortTime(generalResult.getMessage());
                                }
                            }
                        }.processResult(apiManager.getTonggaoCollect(collectParams()));
                    }
                } else {
                    intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
                break;
            case R.id.tv_contact:
                if (s_id != null && !s_id.equals("")) {
                    // Data status 1 opens the contact screen with the item id; any other status
                    // shows a one-button failure dialog carrying the server's status_text.
                    if (tonggaoDetailInfo.getData().getStatus() == 1) {
                        Intent intent1 = new Intent(this, TonggaoContactActivity.class);
                        intent1.putExtra("userId", userId);
                        startActivity(intent1);
                    } else {
                        resultDialog.show();
                        resultDialog.setContent(OneButtonDialog.FLAG_FAIL, "", tonggaoDetailInfo.getData().getStatus_text(), "返回");
                        resultDialog.setOnButtonClickListener(new OneButtonDialog.OnButtonClickListener() {
                            @Override
                            public void onClick() {
                                resultDialog.dismiss();
                            }
                        });
                    }
                } else {
                    intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
                break;
            case R.id.rl_person:
                if (s_id != null && !s_id.equals("")) {
                    intent = new Intent(this, PersonMokaHomeActivity.class);
                    intent.putExtra("userId", tonggaoDetailInfo.getData().getUser_id()); 
                    // Started for a result so that a RESULT_OK return reloads this item through
                    // onActivityResult.
                    startActivityForResult(intent, REQUEST_CODE_HOME);
                } else {
                    intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
                break;
            case R.id.rl_top_person:
                if (s_id != null && !s_id.equals("")) {
                    intent = new Intent(this, PersonMokaHomeActivity.class);
                    intent.putExtra("userId", tonggaoDetailInfo.getData().getUser_id());
                    startActivityForResult(intent, REQUEST_CODE_HOME);
                } else {
                    intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
                break;
            case R.id.tv_fabu:
                if (s_id != null && !s_id.equals("")) {
                    intent = new Intent(this, ReleaseTonggaoActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
                break;
            case R.id.tv_guanzhu:
                if (s_id != null && !s_id.equals("")) {
                    // isFocus, not the button text, chooses between the two requests.
                    if(isFocus){
                        unFollowOthers();
                    }else{
                        followOthers();
                    }
                } else {
                    intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
                break;
        }
    }

    /** Collect and uncollect name this item; type 2 is a tonggao. */
    private Map<String, String> collectParams() {
        Map<String, String> map = new HashMap<>();
        // Reads the loaded item, so this must run only after a successful load.
        map.put("item_id", tonggaoDetailInfo.getData().getItem_id());
        map.put("type", "2");
        return httpsUtil.setCommonParams(map);
    }

    /**
     * Sends the follow request for the item's author; onResult switches the button to the followed
     * text on a gray background and sets isFocus, which the next scroll uses to hide the button.
     */
    public void followOthers() {
        new ResponseProcess<GeneralResult>(this, true) {
            @Override
            public void onResult(GeneralResult generalResult) {
                tvGuanzhu.setText("已关注");
                tvGuanzhu.setBackgroundResource(R.drawable.shape_gray_button4);
                isFocus = true;
                ShowToast.shortTime("关注成功");
            }
        }.processResult(apiManager.followOthers(httpsUtil.setCommonParams(Collections.singletonMap("to_user_id", tonggaoDetailInfo.getData().getUser_id()))));
    }

    /**
     * Shows the shared confirmation dialog with a listener that, on confirm, sends the unfollow
     * request and then restores the follow text, yellow background and isFocus false before
     * dismissing.
     */
    public void unFollowOthers() {
        confirmDialog.show();
        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                new ResponseProcess<GeneralResult>(TonggaoDetailActivity.this, true) {
                    @Override
                    public void onResult(GeneralResult generalResult) {
                        tvGuanzhu.setText("+ " + "关注");
                        tvGuanzhu.setBackgroundResource(R.drawable.shape_yellow_button8);
                        isFocus = false;
                        confirmDialog.dismiss();
                    }
                }.processResult(apiManager.unFollowOthers(httpsUtil.setCommonParams(Collections.singletonMap("to_user_id", tonggaoDetailInfo.getData().getUser_id()))));
            }
        });
    }

    /**
     * Shares the item to WeChat as a mini-program card built from the loaded data.
     */
    public void shareWeixin() {
        // Returns before the first successful load, because every following step reads the loaded
        // item.
        if (tonggaoDetailInfo == null) {
            return;
        }
        UMMin umMin = new UMMin("https://www.photoshare.example/");
        // With no images a constant default thumbnail is used; otherwise the first image's url,
        // not its bigurl, becomes the thumbnail.
        if (tonggaoDetailInfo.getData().getImg().size() == 0) {
            umMin.setThumb(new UMImage(this, "https://imgs.photoshare.example/app/sharepic1.png"));//缩略图
        } else {
            umMin.setThumb(new UMImage(this, tonggaoDetailInfo.getData().getImg().get(0).getUrl()));//缩略图
        }
        // A null or empty content falls back to a constant title; otherwise the title is the
        // content plus a suffix.
        if (tonggaoDetailInfo.getData().getContent() != null && !tonggaoDetailInfo.getData().getContent().equals("")) {
            umMin.setTitle(tonggaoDetailInfo.getData().getContent() + "-光影集");// 标题
        } else {
            umMin.setTitle("动态详情-光影集");// 标题
        }
        umMin.setDescription("");//描述
        // The mini-program page path carries the item id as its query parameter.
        umMin.setPath("pages/tonggao/show/show?item_id=" + tonggaoDetailInfo.getData().getItem_id());//小程序页面路径
        umMin.setUserName("YOUR_MINIPROGRAM_ID");//小程序原始id

        new ShareAction(this)
                .withMedia(umMin)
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
                        ShowToast.shortTime("分享取消");
                    }
                }).share();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE_HOME with RESULT_OK triggers a reload; other codes and results are
        // ignored. onResume, which runs after this, also calls setData.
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
