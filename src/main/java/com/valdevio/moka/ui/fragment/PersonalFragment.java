/*
 * Shows the user's profile page and sends its taps on to other screens. setData runs on every
 * resume and every time the fragment is shown again. When s_id is empty it collapses the page to
 * the login prompt; otherwise it requests the profile through ResponseProcess and fills one of two
 * layouts chosen by the returned apptype, 1 for actor or 2 for recruiter. The response is kept in
 * personInfo and userId, which onViewClicked and shareWeixin read later. While s_id is empty,
 * every tap goes to LoginActivity; sign and shareWeixin are the only actions that stay on this
 * screen.
 */
package com.valdevio.moka.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.PersonInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.AdminActivity;
import com.valdevio.moka.ui.verify.CertificationActivity;
import com.valdevio.moka.ui.setting.EditSettingActivity;
import com.valdevio.moka.ui.HelpCenterActivity;
import com.valdevio.moka.ui.InviteActivity;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.ui.MyCollectsActivity;
import com.valdevio.moka.ui.MyDataActivity;
import com.valdevio.moka.ui.MyDynamicActivity;
import com.valdevio.moka.ui.MyMadouActivity;
import com.valdevio.moka.ui.MyMokaMyListActivity;
import com.valdevio.moka.ui.MyTonggaosActivity;
import com.valdevio.moka.ui.MyWorksActivity;
import com.valdevio.moka.ui.PersonMokaEditActivity;
import com.valdevio.moka.ui.PersonMokaHomeActivity;
import com.valdevio.moka.ui.setting.SettingsActivity;
import com.valdevio.moka.ui.SocietyRecyclerViewActivity;
import com.valdevio.moka.ui.WalletActivity;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.ConfirmDialog;
import com.valdevio.moka.view.dialog.SignDialog;

import java.util.HashMap;

/**
 * 个人主页 Fragment
 */

public class PersonalFragment extends BaseFragment {
    @BindView(R.id.iv_settings)
    ImageView ivSettings;
    /**
     * Shown only while s_id is empty; setData hides it again as soon as s_id has a value.
     */
    @BindView(R.id.rl_unlogin)
    RelativeLayout rlUnlogin;
    @BindView(R.id.iv_unlogin)
    ImageView ivUnlogin;
    //招聘方
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    /**
     * Tapping this opens CertificationActivity, or LoginActivity when s_id is empty.
     */
    @BindView(R.id.rl_verify_identity)
    RelativeLayout rlVerifyIdentity;
    @BindView(R.id.iv_avatar2)
    RoundedImageView ivAvatar2;
    @BindView(R.id.tv_nick_name2)
    TextView tvNickName2;
    @BindView(R.id.tv_profession2)
    TextView tvProfession2;
    /**
     * Shares the click case with ivChangeIdentity, so both layouts trigger sign() the same way.
     */
    @BindView(R.id.iv_change_identity2)
    ImageView ivChangeIdentity2;
    @BindView(R.id.rl_zhaopin_top)
    RelativeLayout rlZhaopinTop;
    @BindView(R.id.tv_renqi2)
    TextView tvRenqi2;
    @BindView(R.id.tv_fans2)
    TextView tvFans2;
    @BindView(R.id.tv_focus2)
    TextView tvFocus2;
    @BindView(R.id.tv_seen2)
    TextView tvSeen2;
    @BindView(R.id.ll_fans2)
    LinearLayout llFans2;
    @BindView(R.id.ll_renqi2)
    LinearLayout llRenqi2;
    @BindView(R.id.ll_focus2)
    LinearLayout llFocus2;
    @BindView(R.id.ll_seen2)
    LinearLayout llSeen2;
    /**
     * Recruiter info block, made visible only when apptype is 2 and hidden for apptype 1 and when
     * s_id is empty.
     */
    @BindView(R.id.ll_zhaoping_info)
    LinearLayout llZhaopingInfo;
    //演员
    @BindView(R.id.iv_change_identity)
    ImageView ivChangeIdentity;
    @BindView(R.id.rl_actor_top)
    RelativeLayout rlActorTop;
    @BindView(R.id.ll_actor_info)
    LinearLayout llActorInfo;

    //顶部背景区
    @BindView(R.id.ll_index_home)
    LinearLayout llIndexHome;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so it must not be
     * used before the view exists.
     */
    Unbinder unbinder;
    /**
     * The profile callback checks this field for null to detect that the views were already
     * unbound, so it must stay a bound view.
     */
    @BindView(R.id.ll_index)
    LinearLayout llIndex;
    //底部模块
    @BindView(R.id.ll_moka)
    LinearLayout llMoka;
    @BindView(R.id.ll_data)
    LinearLayout llData;

    //演员
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_shape)
    TextView tvShape;
    @BindView(R.id.tv_shoes)
    TextView tvShoes;

    @BindView(R.id.tv_renqi)
    TextView tvRenqi;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.tv_seen)
    TextView tvSeen;

    /**
     * Holds the send and edit card buttons, which are visible only in the actor layout.
     */
    @BindView(R.id.ll_actor_button)
    LinearLayout llActorButton;
    @BindView(R.id.tv_send_moka)
    TextView tvSendMoka;
    @BindView(R.id.tv_check_moke)
    TextView tvCheckMoke;
    @BindView(R.id.ll_renqi)
    LinearLayout llRenqi;
    @BindView(R.id.ll_seen)
    LinearLayout llSeen;
    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    @BindView(R.id.ll_focus)
    LinearLayout llFocus;
    @BindView(R.id.ll_madou)
    LinearLayout llMadou;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    /**
     * Visibility is reset on every profile response: shown when getIsadmin() is exactly 1, hidden
     * for any other value.
     */
    @BindView(R.id.rl_admin)
    RelativeLayout rlAdmin;
    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.rl_invite)
    RelativeLayout rlInvite;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    @BindView(R.id.rl_tonggao)
    RelativeLayout rlTonggao;
    @BindView(R.id.rl_kefu)
    RelativeLayout rlKefu;
    @BindView(R.id.rl_zuopin)
    RelativeLayout rlZuopin;
    @BindView(R.id.rl_dongtai)
    RelativeLayout rlDongtai;
    /**
     * Created in initView from the current activity on every onCreateView, so a recreated view
     * gets a new instance.
     */
    private IWXAPI api;
    /**
     * Both image URLs are written only in the apptype 1 branch, so they keep their old values
     * after a recruiter response.
     */
    private String personImgUrl = "";
    private String coverImgUrl = "";
    /**
     * Empty until the first profile response arrives, so screens that receive it before then get
     * an empty string.
     */
    private String userId = "";
    private ConfirmDialog confirmDialog;
    /**
     * Null until the first profile response; click cases that need profile data show a wait toast
     * while it is null. It is never cleared, so a stale profile from an earlier load still passes
     * that check.
     */
    private PersonInfo personInfo;


    /**
     * Inflates without attaching to the container, because the fragment system adds the returned
     * view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal, container, false);
        initView();
        // Binding must happen before the view is returned, since onResume follows and setData
        // writes to the bound fields at once.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Touches only getActivity(), not bound views, which is why it can run before
     * ButterKnife.bind.
     */
    public void initView() {
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");
        confirmDialog = new ConfirmDialog(getActivity());

    }

    /**
     * Rebuilds the page from s_id on each call. The views in the top area switch at once, but the
     * layout chosen by identity changes only when the network response arrives, so until then the
     * previous layout stays on screen.
     */
    public void setData() {
        if (s_id != null && !"".equals(s_id)) {
            rlUnlogin.setVisibility(View.GONE);
            ivLine.setVisibility(View.VISIBLE);
            llIndexHome.setVisibility(View.VISIBLE);
            ivBg.setVisibility(View.VISIBLE);

            //获取个人信息
            new ResponseProcess<PersonInfo>(getActivity(), true) {
                @Override
                public void onResult(PersonInfo o) {
                    // The response can arrive after the fragment is detached or its view is
                    // unbound; either case would crash the view updates below, so the result is
                    // dropped.
                    if (getActivity() == null || llIndex == null) return;
                    personInfo = o;
                    // Stores the cover image under the home_img key on every load, so other code
                    // reading that preference sees the latest value.
                    SharedPreferenceUtil.setSharedStringData(getActivity(), "home_img", o.getHomeimg());
                    userId = o.getUser_id();

                    //身份
                    int identity = o.getApptype();
                    // Only apptype 1 and 2 are handled; any other value leaves every layout with
                    // the visibility it had before, and the fields below are not filled.
                    switch (identity) {
                        case 1://演员
                            llZhaopingInfo.setVisibility(View.GONE);
                            llIndex.setVisibility(View.VISIBLE);
                            rlZhaopinTop.setVisibility(View.GONE);
                            rlActorTop.setVisibility(View.VISIBLE);
                            llActorInfo.setVisibility(View.VISIBLE);
                            llActorButton.setVisibility(View.VISIBLE);
                            llMoka.setVisibility(View.VISIBLE);
                            llData.setVisibility(View.GONE);

                            // An empty or null personimg shows the add cover placeholder instead
                            // of leaving an old image in ivCover.
                            if (o.getPersonimg() != null && !"".equals(o.getPersonimg())) {
                                Glide.with(getActivity())
                                        .load(o.getPersonimg())
                                        .centerCrop()
                                        .into(ivCover);
                            } else {
                                ivCover.setImageResource(R.mipmap.icon_add_cover);
                            }
                            tvName.setText(o.getNickname());
                            tvProfession.setText(o.getIdentity());
                            // The numbers are joined to unit suffixes, so a height of 170 becomes
                            // "170cm" and a weight of 50 becomes "50kg".
                            tvHeight.setText(o.getHeight() + "cm");
                            tvWeight.setText(o.getWeight() + "kg");
                            // Joins the three measurements with dashes, so 84, 60 and 88 become
                            // "84-60-88".
                            tvShape.setText(o.getBwh_b() + "-" + o.getBwh_w() + "-" + o.getBwh_h());
                            // Adding "" turns the numeric value into text; passing a bare int to
                            // setText would be read as a string resource id and fail.
                            tvShoes.setText(o.getShoe() + "");
                            tvRenqi.setText(o.getViewed_count() + "");
                            tvFans.setText(o.getFollowed_count() + "");
                            tvFocus.setText(o.getFollow_count() + "");
                            tvSeen.setText(o.getView_count() + "");
                            personImgUrl = o.getPersonimg();
                            coverImgUrl = o.getHomeimg();
                            //管理员
                            if (o.getIsadmin() == 1) {
                                rlAdmin.setVisibility(View.VISIBLE);
                            } else {
                                rlAdmin.setVisibility(View.GONE);
                            }
                            break;
                        case 2://招聘方
                            llZhaopingInfo.setVisibility(View.VISIBLE);
                            llIndex.setVisibility(View.VISIBLE);
                            rlZhaopinTop.setVisibility(View.VISIBLE);
                            rlActorTop.setVisibility(View.GONE);
                            llActorInfo.setVisibility(View.GONE);
                            llActorButton.setVisibility(View.GONE);
                            llMoka.setVisibility(View.VISIBLE);
                            llData.setVisibility(View.GONE);

                            // asBitmap loads the avatar as a still image; the placeholder shows
                            // while it loads or when getAvatar() gives nothing to load.
                            Glide.with(getActivity())
                                    .asBitmap()
                                    .load(o.getAvatar())
                                    .placeholder(R.mipmap.icon_avatar2)
                                    .centerCrop()
                                    .into(ivAvatar2);
                            tvNickName2.setText(o.getNickname());
                            tvProfession2.setText(o.getIdentity());
                            // The recruiter counters take the same four getters as the actor
                            // counters, shown in the views whose names end in 2.
                            tvRenqi2.setText(o.getViewed_count() + "");
                            tvFans2.setText(o.getFollowed_count() + "");
                            tvFocus2.setText(o.getFollow_count() + "");
                            tvSeen2.setText(o.getView_count() + "");
                            //管理员
                            if (o.getIsadmin() == 1) {
                                rlAdmin.setVisibility(View.VISIBLE);
                            } else {
                                rlAdmin.setVisibility(View.GONE);
                            }
                            break;
                    }

                }
            }.processResult(apiManager.getPersonInfo(httpsUtil.setCommonParams(new HashMap<String, String>())));

        } else {
            // With s_id empty, all profile blocks are hidden here and not just the top area, so
            // nothing from a previous login stays visible.
            rlUnlogin.setVisibility(View.VISIBLE);
            ivLine.setVisibility(View.GONE);
            llIndexHome.setVisibility(View.GONE);
            ivBg.setVisibility(View.GONE);

            //未登陆,个性化模块都隐藏
            llZhaopingInfo.setVisibility(View.GONE);
            llIndex.setVisibility(View.GONE);
            rlZhaopinTop.setVisibility(View.GONE);
            rlActorTop.setVisibility(View.GONE);
            llActorInfo.setVisibility(View.GONE);
            llActorButton.setVisibility(View.GONE);
            llMoka.setVisibility(View.GONE);
            llData.setVisibility(View.GONE);
        }

    }

    /**
     * Reloads the profile on every resume, so changes made on screens opened from here appear when
     * the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        setData();
    }

    /**
     * A fragment switched with hide and show gets no onResume, so the data is reloaded here each
     * time it becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the view is destroyed. The network callback in
        // setData returns early when it arrives after that.
        unbinder.unbind();
    }

    /**
     * One handler serves both layouts: each view with a 2 suffix shares a case with its actor
     * counterpart, so the two always lead to the same screen.
     */
    @OnClick({R.id.iv_settings, R.id.iv_unlogin, R.id.iv_avatar2, R.id.iv_change_identity2, R.id.ll_renqi2,
            R.id.ll_seen2, R.id.ll_fans2, R.id.ll_focus2, R.id.iv_cover, R.id.iv_change_identity, R.id.ll_index,
            R.id.ll_renqi, R.id.ll_seen, R.id.ll_fans, R.id.ll_focus, R.id.tv_check_moke, R.id.tv_send_moka,
            R.id.ll_moka, R.id.ll_madou,
            R.id.ll_wallet, R.id.rl_invite, R.id.rl_admin,
            R.id.rl_collect, R.id.rl_tonggao, R.id.rl_kefu, R.id.rl_zuopin, R.id.rl_dongtai, R.id.ll_data,
            R.id.rl_verify_identity})
    public void onViewClicked(View view) {
        // Every branch that uses intent assigns it first, so no path reads it uninitialised.
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_settings:
                // Settings is the only case that switches screens on s_id; with an empty s_id the
                // tap opens the login screen instead.
                if (s_id == null || "".equals(s_id)) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    //设置
                    intent = new Intent(getActivity(), SettingsActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_unlogin:
                //前往登陆
                intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_avatar2: //编辑资料2
                if (s_id == null || "".equals(s_id)) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    // Returns instead of breaking, so the wait toast is the only effect of the tap
                    // until the profile has loaded.
                    if (personInfo == null) {
                        ShowToast.shortTime("请等待数据加载完成");
                        return;
                    }
                    intent = new Intent(getActivity(), EditSettingActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_change_identity2:
            case R.id.iv_change_identity:
                // sign() runs only while s_id is set; it makes its own request and does not need
                // personInfo.
                if (s_id == null || "".equals(s_id)) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    sign();
                }
                break;
            case R.id.iv_cover: //封面
                if (s_id == null || "".equals(s_id)) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    if (personInfo == null) {
                        ShowToast.shortTime("请等待数据加载完成");
                        return;
                    }
                    intent = new Intent(getActivity(), PersonMokaEditActivity.class);
                    // The type extra is put as the String "2", so the receiver must read it with
                    // getStringExtra; getIntExtra would return its default.
                    intent.putExtra("type", "2");
                    startActivity(intent);
                }
                break;
            case R.id.ll_index: //主页
                if (s_id == null || "".equals(s_id)) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    if (personInfo == null) {
                        ShowToast.shortTime("请等待数据加载完成");
                        return;
                    }
                    intent = new Intent(getActivity(), PersonMokaHomeActivity.class);
                    // userId comes from the same response that sets personInfo, so the check above
                    // also ensures it is filled.
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                }
                break;

            case R.id.ll_renqi2://点赞数
            case R.id.ll_renqi://点赞数
                if (s_id == null || "".equals(s_id)) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), SocietyRecyclerViewActivity.class);
                    // SocietyRecyclerViewActivity takes an int type: 4 here, 3 for views, 1 for
                    // fans and 2 for follows. These int extras must be read with getIntExtra.
                    intent.putExtra("type", 4);
                    startActivity(intent);
                }
                break;
            case R.id.ll_seen2://浏览数
            case R.id.ll_seen://浏览数
                if (s_id == null || "".equals(s_id)) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), SocietyRecyclerViewActivity.class);
                    intent.putExtra("type", 3);
                    startActivity(intent);
                }
                break;
            case R.id.ll_fans2://粉丝
            case R.id.ll_fans://粉丝
                if (s_id == null || "".equals(s_id)) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), SocietyRecyclerViewActivity.class);
                    intent.putExtra("type", 1);//我的粉丝
                    startActivity(intent);
                }
                break;
            case R.id.ll_focus2://关注
            case R.id.ll_focus://关注
                if (s_id == null || "".equals(s_id)) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), SocietyRecyclerViewActivity.class);
                    intent.putExtra("type", 2);//我的关注
                    startActivity(intent);
                }
                break;

            case R.id.tv_send_moka: //分享微模卡
                if (s_id == null || "".equals(s_id)) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    // shareWeixin reads personInfo without its own check, so this guard is what
                    // keeps it from running on a null profile.
                    if (personInfo == null) {
                        ShowToast.shortTime("请等待数据加载完成");
                        return;
                    }
                    shareWeixin();
                }
                break;
            case R.id.tv_check_moke: //修改微模卡
                if (s_id == null || "".equals(s_id)) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    if (personInfo == null) {
                        ShowToast.shortTime("请等待数据加载完成");
                        return;
                    }
                    //查看微模卡
                    intent = new Intent(getActivity(), PersonMokaEditActivity.class);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                }
                break;
            case R.id.ll_moka: //我的模卡
                if (s_id == null || "".equals(s_id)) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), MyMokaMyListActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_madou: //我的魔豆
                if (s_id == null || "".equals(s_id)) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), MyMadouActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_wallet: //我的钱包
                if (s_id == null || "".equals(s_id)) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), WalletActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_admin://管理员
                if (s_id == null || "".equals(s_id)) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), AdminActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_invite://邀请码
                if (s_id == null || "".equals(s_id)) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    if (personInfo == null) {
                        ShowToast.shortTime("请等待数据加载完成");
                        return;
                    }
                    intent = new Intent(getActivity(), InviteActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_collect://我的收藏
                if (s_id == null || "".equals(s_id)) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), MyCollectsActivity.class);
                    // No personInfo check here, so before the first response the extra carries an
                    // empty userId.
                    intent.putExtra("user_id", userId);
                    startActivity(intent);
                }
                break;
            case R.id.rl_tonggao://我的通告
                if (s_id == null || "".equals(s_id)) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), MyTonggaosActivity.class);
                    intent.putExtra("user_id", userId);
                    startActivity(intent);
                }
                break;
            case R.id.rl_kefu://客服与帮助
                if (s_id == null || "".equals(s_id)) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), HelpCenterActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_data://我的资料
                if (s_id == null || "".equals(s_id)) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), MyDataActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_verify_identity:
                //未认证，去认证
                if (s_id == null || "".equals(s_id)) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), CertificationActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.rl_zuopin: //我的作品
                if (s_id == null || "".equals(s_id)) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), MyWorksActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.rl_dongtai: //我的动态
                if (s_id == null || "".equals(s_id)) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), MyDynamicActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Builds a mini program card whose thumbnail is the home image and whose page path carries the
     * user id, for example a user id of 42 gives the path ending in user_id=42. Only cancellation
     * produces visible feedback; start, success and error are ignored. Callers must make sure
     * personInfo is not null.
     */
    public void shareWeixin() {
        String webUrl = "https://www.photo-card.example/";
        UMMin umMin = new UMMin(webUrl);
        umMin.setThumb(new UMImage(getActivity(), personInfo.getHomeimg()));//页面封面图
        umMin.setTitle("这是我的微模卡，请查收！");//标题
        umMin.setDescription("");
        // 小程序页面路径
        umMin.setPath("pages/home/show/show?user_id=" + personInfo.getUser_id());
        // 小程序原始id,在微信平台查询
        umMin.setUserName("YOUR_MINIPROGRAM_ID");
        new ShareAction(getActivity())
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
                })
                .share();
    }

    /**
     * The request takes only the common parameters, and any successful result opens SignDialog;
     * the body of the GeneralResult is not read.
     */
    public void sign() {
        new ResponseProcess<GeneralResult>(getActivity()) {
            @Override
            public void onResult(GeneralResult o) {
                // The activity can be gone by the time the response arrives, and a dialog needs a
                // live activity, so the result is dropped then.
                if (getActivity() == null) return;
                SignDialog signDialog = new SignDialog(getActivity());
                signDialog.show();

            }
        }.processResult(apiManager.sign(httpsUtil.setCommonParams(new HashMap<String, String>())));
    }
}
