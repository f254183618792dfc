/*
 * Drives the account tab: it fills the profile header, counters and status labels from two server
 * requests, and sends taps on its rows to other screens. Both onResume and onHiddenChanged call
 * setData. When the inherited session id s_id is non-empty, setData fetches the profile and the
 * counts; otherwise it falls back to notLogin, which resets the header to a logged-out look. Two
 * preference flags link this screen to others: "user_verify" makes onResume query the identity
 * result and clear the flag on success, and "isSign" records whether check-in is done and follows
 * the visibility of the marker ivFindNew. A scroll listener swaps the title bar and status bar
 * between gray and white as the profile block scrolls past, and onHiddenChanged restores that
 * colour from the divider's visibility.
 */
package com.valdevio.moka.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valdevio.moka.R;
import com.valdevio.moka.company.EditCompanyDetailActivity;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.IndentityResult;
import com.valdevio.moka.entity.PersonCountInfo;
import com.valdevio.moka.entity.PersonInfo;
import com.valdevio.moka.entity.UserSetInfor;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.AboutUsActivity;
import com.valdevio.moka.ui.HelpCenterActivity;
import com.valdevio.moka.ui.InviteActivity;
import com.valdevio.moka.ui.MyCollectsActivity;
import com.valdevio.moka.ui.MyContractActivity;
import com.valdevio.moka.ui.MyMadouActivity;
import com.valdevio.moka.ui.MyMokaListActivity;
import com.valdevio.moka.ui.MyWorksActivity;
import com.valdevio.moka.ui.SocietyRecyclerViewActivity;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.ui.person.PersonEditHomeActivity;
import com.valdevio.moka.ui.setting.SettingsActivity;
import com.valdevio.moka.ui.setting.SettingsUnloginActivity;
import com.valdevio.moka.ui.tonggao.MyFabuTonggaoActivity;
import com.valdevio.moka.ui.tonggao.MyRegTonggaoActivity;
import com.valdevio.moka.ui.verify.CertificationActivity;
import com.valdevio.moka.ui.verify.OpenVipActivity;
import com.valdevio.moka.ui.yuedan.MyRegYuedanActivity;
import com.valdevio.moka.ui.yuedan.YuedanManageActivity;
import com.valdevio.moka.ui.zmt.HowGetUrlActivity;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundRectLayout;
import com.valdevio.moka.view.dialog.OneButtonDialog;
import com.valdevio.moka.view.dialog.SignDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Uses s_id, userId, httpsUtil, apiManager and setStatusBarColor from BaseFragment without
 * declaring them here.
 */
public class MineFragment extends BaseFragment {

    private View view;
    /**
     * Handle returned by ButterKnife.bind; onDestroyView calls unbind on it, which clears the
     * bound view fields until the next onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_jubao)
    ImageView ivJubao;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.ll_renqi)
    LinearLayout llRenqi;
    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    @BindView(R.id.ll_focus)
    LinearLayout llFocus;
    @BindView(R.id.ll_seen)
    LinearLayout llSeen;
    @BindView(R.id.ll_sign)
    LinearLayout llSign;
    @BindView(R.id.ll_actor_info)
    LinearLayout llActorInfo;
    @BindView(R.id.rl_mine_zuopin)
    RelativeLayout rlMineZuopin;
    @BindView(R.id.rl_mine_collect)
    RelativeLayout rlMineCollect;
    @BindView(R.id.rl_mine_realname)
    RelativeLayout rlMineRealname;
    @BindView(R.id.rl_mine_share)
    RelativeLayout rlMineShare;
    @BindView(R.id.rl_mine_zan)
    RelativeLayout rlMineZan;
    @BindView(R.id.rl_mine_about)
    RelativeLayout rlMineAbout;
    @BindView(R.id.rl_mine_add_wxgroup)
    RelativeLayout rlMineAddWxgroup;
    @BindView(R.id.rl_mine_help)
    RelativeLayout rlMineHelp;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.rl_vip)
    RelativeLayout rlVip;
    @BindView(R.id.ll_person_home)
    LinearLayout llPersonHome;
    @BindView(R.id.iv_avatar_vip_bg)
    RoundedImageView ivAvatarVipBg;
    @BindView(R.id.iv_avatar_vip)
    ImageView ivAvatarVip;
    @BindView(R.id.tv_renqi)
    TextView tvRenqi;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.tv_seen)
    TextView tvSeen;
    @BindView(R.id.ll_jinbi)
    LinearLayout llJinbi;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.rl_rect1)
    RoundRectLayout rlRect1;
    @BindView(R.id.rl_rect2)
    RoundRectLayout rlRect2;
    @BindView(R.id.rl_rect3)
    RoundRectLayout rlRect3;
    @BindView(R.id.rl_rect4)
    RoundRectLayout rlRect4;
    @BindView(R.id.rl_rect5)
    RoundRectLayout rlRect5;
    @BindView(R.id.rl_rect6)
    RoundRectLayout rlRect6;
    @BindView(R.id.tv_vip_text)
    TextView tvVipText;
    @BindView(R.id.rl_tonggao_manage)
    RelativeLayout rlTonggaoManage;
    @BindView(R.id.rl_yuedan_manage)
    RelativeLayout rlYuedanManage;
    @BindView(R.id.rl_tonggao_baoming)
    RelativeLayout rlTonggaoBaoming;
    @BindView(R.id.rl_yuedan_baoming)
    RelativeLayout rlYuedanBaoming;
    /**
     * Set only by a profile reply with status 1. While it is null, the home, invite and
     * sign-dialog invite actions show a wait toast instead of opening a screen.
     */
    private PersonInfo personInfo;
    /**
     * Parsed again on each onResume from the JSON stored under "moka_user_bean"; it stays null
     * when nothing is stored.
     */
    private UserSetInfor userBean;
    /**
     * True while the title bar is white. The scroll handler flips it only when scrollY crosses the
     * profile block height in the matching direction, so the colours are not reapplied on every
     * scroll event.
     */
    private boolean isTopWhite = false;
    @BindView(R.id.rl_jisu_contact)
    RelativeLayout rlJisuContact;
    @BindView(R.id.rl_mine_moka)
    RelativeLayout rlMineMoka;
    @BindView(R.id.rl_mine_danbao)
    RelativeLayout rlMineDanbao;
    @BindView(R.id.rl_open_money)
    RelativeLayout rlOpenMoney;
    @BindView(R.id.rl_my_company)
    RelativeLayout rlMyCompany;

    /**
     * 申请认证按钮
     */
    @BindView(R.id.ll_realname)
    LinearLayout llRealname;
    @BindView(R.id.tv_realname)
    TextView tvRealname;
    @BindView(R.id.tv_jisu_contact)
    TextView tvJisuContact;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_tonggao_type)
    TextView tvTonggaoType;
    @BindView(R.id.tv_yuedan_type)
    TextView tvYuedanType;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.iv_find_new)
    ImageView ivFindNew;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.tv_company_type)
    TextView tvCompanyType;


    /**
     * Formats the VIP expiry shown in tvVipText as year-month-day.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding must come before initView, because initView dereferences the bound title,
        // divider and scroll views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Puts the title bar into its gray starting state with only the right icon visible, and reuses
     * the iv_share slot as a settings button, which onViewClicked opens. It then attaches the
     * scroll listener.
     */
    public void initView() {
        tvTitle.setVisibility(View.GONE);
        ivBack.setVisibility(View.GONE);
        ivJubao.setVisibility(View.GONE);
        ivShare.setVisibility(View.VISIBLE);
        ivShare.setImageResource(R.mipmap.icon_setting2);
        // Starting gray matches isTopWhite starting false, so the first downward crossing is the
        // one that turns the bar white.
        rlTitle.setBackgroundResource(R.color.gray_bg5);

        //监听滑动
        myscrollView.setOnScrollChangeListener(new MyScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollToStart() {
            }

            @Override
            public void onScrollToEnd() {
            }

            @Override
            public void onScroll(int scrollY) {
                // Posting to llPerson runs the check on the UI thread after any pending layout, so
                // getHeight returns the measured height of the profile block.
                llPerson.post(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with a 400 px profile block, scrollY 401 switches to white
                        // once; further scrolling keeps isTopWhite true and skips this branch.
                        if (scrollY > llPerson.getHeight() && !isTopWhite) {
                            isTopWhite = true;
                            rlTitle.setBackgroundResource(R.color.white);
                            setStatusBarColor(R.color.white);
                            // The divider's visibility also serves as the stored colour state that
                            // onHiddenChanged reads back.
                            line.setVisibility(View.VISIBLE);


                        }
                        // Scrolling back to 399 restores gray. A scrollY exactly equal to the
                        // height matches neither branch and keeps the current state.
                        if (scrollY < llPerson.getHeight() && isTopWhite) {
                            isTopWhite = false;
                            rlTitle.setBackgroundResource(R.color.gray_bg5);
                            setStatusBarColor(R.color.gray_bg5);
                            line.setVisibility(View.INVISIBLE);

                        }

                    }
                });
            }
        });

    }

    /**
     * Asks the server for the identity check result, sending only the common parameters. Status 1
     * clears "user_verify" and reloads the header. Any other status shows the server message and
     * leaves the flag set, so the next onResume asks again.
     */
    private void getIdentityResult() {

        // 查询实名认证结果
        HashMap<String, String> myParams = new HashMap<>();
        Map<String, String> paramsMap = new HttpsUtil().setCommonParams(myParams);

        // The subclass receives the parsed reply in onResult, and processResult starts the call
        // that apiManager returns.
        new ResponseProcess<IndentityResult>(getActivity(), false) {
            @Override
            public void onResult(IndentityResult indentityResult) {
                if (indentityResult.getStatus() == 1) {
                    SharedPreferenceUtil.setSharedBooleanData(getActivity(), "user_verify", false);
                    // On success the profile is fetched twice in one onResume: once by onResume
                    // itself and once here.
                    setData();
                }else{
                    ShowToast.shortCenterTime(getActivity(),indentityResult.getMessage());
                }
            }
        }.processResult(apiManager.getAliUserIdentityResult(paramsMap));
    }

    /**
     * Runs on every return to the screen, so the header is fetched from the server again on each
     * resume.
     */
    @Override
    public void onResume() {
        super.onResume();

        // 渲染用户信息
        userBean = new Gson().fromJson(SharedPreferenceUtil.getSharedStringData(getActivity(),
                "moka_user_bean"), new TypeToken<UserSetInfor>() {
        }.getType());
        // When the bean is present, its data is read without a null check.
        if (userBean != null) {
            if (userBean.getData().isIstipqun()) {
                if (!TextUtils.isEmpty(s_id)) {
                    rlMineAddWxgroup.setVisibility(View.GONE);
                } else {
                    rlMineAddWxgroup.setVisibility(View.GONE);
                }
            } else {
                rlMineAddWxgroup.setVisibility(View.GONE);
            }
        }

        // Runs before the identity check, so the header is filled even when that check is pending.
        setData();

        //页面从实名需要获取数据
        if (SharedPreferenceUtil.getSharedBooleanData(getActivity(), "user_verify", false)) {
            getIdentityResult();
        }
    }


    /**
     * Builds one parameter map from the common parameters and sends both the profile request and
     * the counts request with it. A reply status other than 1 from either request, or an empty
     * s_id, resets the header through notLogin.
     */
    public void setData() {
        if (!TextUtils.isEmpty(s_id)) {
            // 获取用户信息
            HashMap<String, String> myParams = new HashMap<>();
            // httpsUtil is created on first use and kept for later calls, both here and in sign.
            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }
            Map<String, String> paramsMap = httpsUtil.setCommonParams(myParams);
            new ResponseProcess<PersonInfo>(getActivity(), false) {
                @Override
                public void onResult(PersonInfo info) {
                    if (info.getStatus() == 1) {
                        personInfo = info;
                        Glide.with(getActivity()).asBitmap().load(info.getData().getAvatar())
                                .placeholder(R.mipmap.icon_avatar2).centerCrop().into(ivAvatar);
                        tvNickName.setText(info.getData().getNickname());

                        // One to three identities are joined with a bullet: for example, a list of
                        // A and B gives "A•B". An empty list, or one with more than three entries,
                        // leaves the previous text in place.
                        if (info.getData().getMulti_identity().size() == 1) {
                            tvProfession.setText("" + info.getData().getMulti_identity().get(0));
                        }
                        if (info.getData().getMulti_identity().size() == 2) {
                            tvProfession.setText(info.getData().getMulti_identity().get(0) + "•" + info.getData().getMulti_identity().get(1));
                        }
                        if (info.getData().getMulti_identity().size() == 3) {
                            tvProfession.setText(info.getData().getMulti_identity().get(0) + "•" + info.getData().getMulti_identity().get(1) + "•" + info.getData().getMulti_identity().get(2));
                        }

                        // The server's signed flag is copied into "isSign" and sets ivFindNew. A
                        // visible marker means check-in is still open, and ll_sign checks this
                        // before calling sign.
                        if (info.getData().isIssign()) {
                            SharedPreferenceUtil.setSharedBooleanData(getActivity(), "isSign", true);
                            ivFindNew.setVisibility(View.GONE);
                        } else {
                            SharedPreferenceUtil.setSharedBooleanData(getActivity(), "isSign", false);
                            ivFindNew.setVisibility(View.VISIBLE);
                        }

                        // 设置认证状态
                        llRealname.setVisibility(View.VISIBLE);
                        llRealname.setBackgroundResource(R.mipmap.icon_mine_realname_no);
                        tvRealname.setText("申请认证");
                        // The company label is shown only when the server sends a non-empty
                        // message.
                        if(!TextUtils.isEmpty(info.getData().getCompany_msg())){
                            tvCompanyType.setVisibility(View.VISIBLE);
                            tvCompanyType.setText(info.getData().getCompany_msg());
                        }else{
                            tvCompanyType.setVisibility(View.GONE);
                        }

                        // A VIP user sees the expiry text and the avatar ring and badge; anyone
                        // else sees the upsell text and has both avatar layers hidden.
                        if (info.getData().isIsvip()) {
                            // getViptime is multiplied by 1000 to turn seconds into the
                            // milliseconds that Date expects; for example, 86400 becomes
                            // 86,400,000.
                            tvVipText.setText(sdf.format(new Date(info.getData().getViptime() * 1000)) + " 到期");
                            ivVip.setImageResource(R.mipmap.icon_mine_vip_yes);
                            ivAvatarVip.setVisibility(View.VISIBLE);
                            ivAvatarVipBg.setVisibility(View.VISIBLE);
                        } else {
                            tvVipText.setText("开通会员享更多权益");
                            ivVip.setImageResource(R.mipmap.icon_mine_vip_no);
                            ivAvatarVip.setVisibility(View.GONE);
                            ivAvatarVipBg.setVisibility(View.GONE);

                        }
                        // Any value other than "0" shows the company row.
                        if (info.getData().getShow_company().equals("0")) {
                            rlMyCompany.setVisibility(View.GONE);
                        } else {
                            rlMyCompany.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A failed profile reply resets the header, but data already written by
                        // the counts reply stays.
                        notLogin();
                    }
                }
            }.processResult(apiManager.getPersonInfo(paramsMap));


            // 获取用户统计数据
            new ResponseProcess<PersonCountInfo>(getActivity(), false) {
                @Override
                public void onResult(PersonCountInfo info) {
                    if (info.getStatus() == 1) {
                        // Concatenating with an empty string turns the numeric counts into text.
                        tvRenqi.setText("" + info.getData().getViewed_count());
                        tvFans.setText("" + info.getData().getFollowed_count());
                        tvFocus.setText("" + info.getData().getFollow_count());
                        tvSeen.setText("" + info.getData().getView_count());

                        // Each of the three notice labels follows the same rule: it is shown with
                        // the server text when that text is non-empty and hidden otherwise.
                        if (!TextUtils.isEmpty(info.getData().getTonggao_msg())) {
                            tvTonggaoType.setVisibility(View.VISIBLE);
                            tvTonggaoType.setText(info.getData().getTonggao_msg());
                        } else {
                            tvTonggaoType.setVisibility(View.GONE);
                        }

                        if (!TextUtils.isEmpty(info.getData().getYuedan_msg())) {
                            tvYuedanType.setVisibility(View.VISIBLE);
                            tvYuedanType.setText(info.getData().getYuedan_msg());
                        } else {
                            tvYuedanType.setVisibility(View.GONE);
                        }

                        if (!TextUtils.isEmpty(info.getData().getContact_msg())) {
                            tvJisuContact.setVisibility(View.VISIBLE);
                            tvJisuContact.setText(info.getData().getContact_msg());
                        } else {
                            tvJisuContact.setVisibility(View.GONE);
                        }
                    } else {
                        notLogin();
                    }
                }
            }.processResult(apiManager.getPersonCountInfo(paramsMap));
        } else {
            // With no session, neither request is sent.
            notLogin();
        }
    }

    /**
     * Switches the header to the logged-out look: login prompt texts, default avatar, no VIP
     * layers and zero counters. It also hides the notice, contact and verification labels.
     */
    private void notLogin() {
        tvNickName.setText("立即登录");
        tvProfession.setText("点击登录");
        ivAvatar.setImageResource(R.mipmap.icon_avatar2);
        ivAvatarVip.setVisibility(View.GONE);
        ivAvatarVipBg.setVisibility(View.GONE);
        tvRenqi.setText("0");
        tvFans.setText("0");
        tvFocus.setText("0");
        tvSeen.setText("0");
        tvTonggaoType.setVisibility(View.GONE);
        tvJisuContact.setVisibility(View.GONE);
        llRealname.setVisibility(View.GONE);
    }

    /**
     * 设置沉浸状态栏
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // INVISIBLE means the title is gray. Any other visibility, including the layout's
            // initial one if it differs, is treated as white.
            if(line.getVisibility()==View.INVISIBLE){
                setStatusBarColor(R.color.gray_bg5);
            }else{
                setStatusBarColor(R.color.white);
            }
            // Only a true flag is applied here. A false flag leaves ivFindNew as it is until
            // setData reads the server value.
            if(SharedPreferenceUtil.getSharedBooleanData(getActivity(), "isSign", false)){
                setSign();
            }
            // Refreshes from the server each time the fragment becomes visible again.
            setData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references so the fragment does not hold on to the destroyed view
        // hierarchy.
        unbinder.unbind();
    }

    /**
     * One handler serves all the listed ids, and the switch picks the destination. Most cases
     * first treat a null or empty s_id as logged out and open LoginActivity. rl_mine_about and
     * rl_mine_help skip that check, and iv_share chooses between two settings screens instead.
     */
    @OnClick({R.id.rl_mine_zuopin, R.id.rl_mine_collect, R.id.rl_mine_realname, R.id.rl_mine_share,
            R.id.rl_mine_about, R.id.rl_mine_help, R.id.iv_avatar, R.id.ll_person_home, R.id.rl_vip,
            R.id.iv_share, R.id.ll_focus, R.id.ll_fans, R.id.rl_mine_zan, R.id.ll_jinbi, R.id.ll_sign,
            R.id.rl_tonggao_manage, R.id.rl_tonggao_baoming, R.id.ll_renqi, R.id.ll_seen,
            R.id.ll_realname, R.id.rl_jisu_contact, R.id.rl_mine_moka, R.id.rl_mine_danbao,
            R.id.rl_open_money, R.id.rl_my_company, R.id.rl_mine_add_wxgroup, R.id.ll_collect, R.id.ll_login,
            R.id.rl_yuedan_manage, R.id.rl_yuedan_baoming
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_my_company:
                //我的企业主页
                if (s_id == null || "".equals(s_id)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else if (getActivity() != null) {
                    startActivity(new Intent(getActivity(), EditCompanyDetailActivity.class));
                }
                break;
            case R.id.rl_open_money:
                //开具发票
                if (s_id == null || "".equals(s_id)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else if (getActivity() != null) {
                    // The target screen reads its title and image address from the "zmt_name" and
                    // "howget_img" extras.
                    Intent intent = new Intent(getActivity(), HowGetUrlActivity.class);
                    intent.putExtra("zmt_name", "开具发票");
                    intent.putExtra("howget_img", "https://imgs.cardapp.example/o_1f66a4e7b1dgd1mpi169bg2sn5f7.png");
                    startActivity(intent);
                }
                break;
            case R.id.rl_mine_danbao:
                //我的担保
                if (s_id == null || "".equals(s_id)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else if (getActivity() != null) {
                    GoAction.goDanbao(getActivity());
                }
                break;
            case R.id.ll_person_home:
            case R.id.iv_avatar:
            case R.id.ll_login:
                if (s_id == null || "".equals(s_id)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // personInfo acts as a loaded flag. The editor is opened with an empty
                    // "userId" extra.
                    if (personInfo == null) {
                        ShowToast.shortCenterTime(getActivity(), "请等待数据加载完成");
                    } else {
                        Intent intent = new Intent(getActivity(), PersonEditHomeActivity.class);
                        intent.putExtra("userId", "");
                        startActivity(intent);
                    }

                }
                break;
            case R.id.iv_share:
                if (s_id == null || "".equals(s_id)) {
                    startActivity(new Intent(getActivity(), SettingsUnloginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), SettingsActivity.class));
                }
                break;
            // Both this badge and rl_mine_realname open CertificationActivity for a signed-in
            // user.
            case R.id.ll_realname:
                if (s_id == null || "".equals(s_id)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), CertificationActivity.class));
                }
                break;
            case R.id.rl_mine_zuopin:
                if (s_id == null || "".equals(s_id)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyWorksActivity.class));
                }
                break;
            case R.id.rl_mine_moka:
                if (s_id == null || "".equals(s_id)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), MyMokaListActivity.class);
                    // MyMokaListActivity receives "moka" in its "type" extra.
                    intent.putExtra("type", "moka");
                    startActivity(intent);
                }
                break;
            // Both collect entries open the same list and pass the inherited userId.
            case R.id.ll_collect:
            case R.id.rl_mine_collect:
                if (s_id == null || "".equals(s_id)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), MyCollectsActivity.class);
                    intent.putExtra("user_id",userId);
                    startActivity(intent);
                }
                break;
            case R.id.rl_mine_realname:
                if (s_id == null || "".equals(s_id)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), CertificationActivity.class));
                }
                break;
            case R.id.rl_mine_share:
                if (s_id == null || "".equals(s_id)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    if (personInfo == null) {
                        ShowToast.shortCenterTime(getActivity(), "请等待数据加载完成");
                    } else {
                        startActivity(new Intent(getActivity(), InviteActivity.class));
                    }
                }
                break;
            case R.id.rl_mine_about:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.rl_mine_add_wxgroup:
                if (s_id == null || "".equals(s_id)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    if (getActivity() != null) {
                        GoAction.gotoMiniApp(getActivity(), "MINI_PROGRAM_ID_PLACEHOLDER", "pages/index/addqun/addqun", "模卡");
                    }
                }
                break;
            case R.id.rl_mine_help:
                startActivity(new Intent(getActivity(), HelpCenterActivity.class));
                break;
            case R.id.rl_vip:
                if (s_id == null || "".equals(s_id)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    if (getActivity() != null) {
                        // GoAction receives the "page_vip" key together with the session id and an
                        // empty last argument.
                        GoAction.gotoActivity(s_id, "page_vip", getActivity(), "");
                    }

                }
                break;
            case R.id.ll_fans:
                if (s_id == null || "".equals(s_id)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // SocietyRecyclerViewActivity gets its list from the "type" extra: ll_fans
                    // sends 1, ll_focus 2, ll_seen 3 and ll_renqi 4.
                    Intent intent = new Intent(getActivity(), SocietyRecyclerViewActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
                break;
            case R.id.ll_renqi:

                if (s_id == null || "".equals(s_id)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), SocietyRecyclerViewActivity.class);
                    intent.putExtra("type", 4);
                    startActivity(intent);
                }
                break;
            case R.id.ll_focus:
                if (s_id == null || "".equals(s_id)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), SocietyRecyclerViewActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }

                break;
            case R.id.ll_seen:
                if (s_id == null || "".equals(s_id)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), SocietyRecyclerViewActivity.class);
                    intent.putExtra("type", 3);
                    startActivity(intent);
                }
                break;
            case R.id.ll_jinbi:
                if (s_id == null || "".equals(s_id)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyMadouActivity.class));
                }
                break;
            case R.id.ll_sign:
                if (s_id == null || "".equals(s_id)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // The marker's visibility stands in for the check-in state. A tap calls sign
                    // only when ivFindNew is shown; otherwise a toast is shown instead.
                    if (ivFindNew.getVisibility() == View.VISIBLE) {
                        sign();
                    } else {
                        ShowToast.shortCenterTime(getActivity(), "您今天已签到！");
                    }
                }

                break;
            case R.id.rl_tonggao_manage:
                if (s_id == null || "".equals(s_id)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyFabuTonggaoActivity.class));
                }
                break;
            case R.id.rl_yuedan_manage:
                if (s_id == null || "".equals(s_id)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), YuedanManageActivity.class));
                }
                break;
            case R.id.rl_tonggao_baoming:
                if (s_id == null || "".equals(s_id)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyRegTonggaoActivity.class));
                }
                break;
            case R.id.rl_yuedan_baoming:
                if (s_id == null || "".equals(s_id)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    if (getActivity() != null) {
                        startActivity(new Intent(getActivity(), MyRegYuedanActivity.class));
                    }
                }
                break;
            case R.id.rl_jisu_contact:
                if (s_id == null || "".equals(s_id)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyContractActivity.class));
                }
                break;
        }
    }

    /**
     * Posts the check-in with the common parameters and branches on the status. Status 1 records
     * "isSign", shows SignDialog and hides ivFindNew. Statuses -4 and -5 show a one-button dialog
     * with the server message, whose button opens OpenVipActivity or CertificationActivity. Any
     * other status only shows the message.
     */
    public void sign() {
        // 签到
        HashMap<String, String> myParams = new HashMap<>();
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> paramsMap = httpsUtil.setCommonParams(myParams);

        new ResponseProcess<GeneralResult>(getActivity()) {

            @Override
            public void onResult(GeneralResult signRopeResult) {
                // Only status 1 changes the stored flag; every failure branch leaves "isSign" and
                // the marker as they were.
                if (signRopeResult.getStatus() == 1) {
                    SharedPreferenceUtil.setSharedBooleanData(getActivity(), "isSign", true);
                    SignDialog signDialog = new SignDialog(getActivity());
                    signDialog.show();
                    // The listener is attached after show(). Its invite action repeats the login
                    // and personInfo checks of the rl_mine_share row.
                    signDialog.setOnInviteListener(new SignDialog.OnInviteListener() {
                        @Override
                        public void onInvite() {
                            if (s_id == null || "".equals(s_id)) {
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                            } else {
                                if (personInfo == null) {
                                    ShowToast.shortCenterTime(getActivity(), "请等待数据加载完成");
                                } else {
                                    Intent intent = new Intent(getActivity(), InviteActivity.class);
                                    startActivity(intent);
                                }
                            }

                        }
                    });
                    // Hiding the marker at once means a second tap on ll_sign shows the toast
                    // instead of sending another request.
                    ivFindNew.setVisibility(View.GONE);
                } else if (signRopeResult.getStatus() == -4) {
                    OneButtonDialog oneButtonDialog = new OneButtonDialog(getActivity());
                    oneButtonDialog.show();
                    oneButtonDialog.setContent(1, "签到失败", signRopeResult.getMessage(), "充值会员");
                    oneButtonDialog.setOnButtonClickListener(new OneButtonDialog.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            // The dialog is dismissed before the new screen starts, so it is not
                            // left over the fragment.
                            oneButtonDialog.dismiss();
                            Intent intent = new Intent(getActivity(), OpenVipActivity.class);
                            getActivity().startActivity(intent);
                        }
                    });
                } else if(signRopeResult.getStatus() == -5){
                    OneButtonDialog oneButtonDialog = new OneButtonDialog(getActivity());
                    oneButtonDialog.show();
                    oneButtonDialog.setContent(1, "签到失败", signRopeResult.getMessage(), "去实名");
                    oneButtonDialog.setOnButtonClickListener(new OneButtonDialog.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            oneButtonDialog.dismiss();
                            Intent intent = new Intent(getActivity(), CertificationActivity.class);
                            startActivity(intent);
                        }
                    });
                }
                else {
                    ShowToast.shortCenterTime(getActivity(), signRopeResult.getMessage());
                }
            }
        }.processResult(apiManager.sign(paramsMap));
    }

    /**
     * Hides the check-in marker. The null check covers calls made while views are unbound, before
     * onCreateView or after onDestroyView has unbound them.
     */
    public void setSign() {
       if(ivFindNew!=null){
           ivFindNew.setVisibility(View.GONE);
       }
    }

}
