/*
 * Shows a single sign-up (报名) entry, identified by the "reg_item_id" intent extra, and lets the
 * viewer change that entry's progress state. initView hides the content and calls getData, which
 * fetches the entry, fills every section, reveals the content and picks the bottom buttons from
 * progress_status. The loaded result is kept in tonggaoRegItemRusult, and every click handler
 * except back needs it before acting. Status buttons go through setManage, which turns the tapped
 * button's visible label into a status code and posts it. A contact's WeChat QR code opens in a
 * popup from showErweima, and downloadImg saves that image.
 */
package com.valdevio.moka.ui.tonggao;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.PermissionCheckUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.TonggaoRegItemRusult;
import com.valdevio.moka.http.HttpUtil;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.ReportActivity;
import com.valdevio.moka.ui.person.PersonHomeActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.DialogUtil;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.MokaFileUtils;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.ToolUtils;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.RoundRectLayout;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.LoadingDialog;
import com.valdevio.moka.view.dialog.OneButtonDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 报名详情
 */
public class TonggaoBaomingDetailActivity extends BaseActivity
{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_jubao)
    ImageView ivJubao;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_tonggao_title)
    TextView tvTonggaoTitle;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.rl_tonggao_person)
    RelativeLayout rlTonggaoPerson;
    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;
    /**
     * First bottom bar, holding tvBaoming, tvFirst and tvSecond; getData shows it for progress
     * statuses 1 and 2 and hides it for 3, 4 and 5.
     */
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.iv_avatar)
    RoundImgView ivAvatar;
    @BindView(R.id.iv_zmt_logo)
    ImageView ivZmtLogo;
    @BindView(R.id.tv_zmt_name)
    TextView tvZmtName;
    @BindView(R.id.tv_zmt_fans_number)
    TextView tvZmtFansNumber;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.iv_person)
    ImageView ivPerson;
    @BindView(R.id.iv_verify)
    ImageView ivVerify;
    @BindView(R.id.iv_danbao)
    ImageView ivDanbao;
    @BindView(R.id.tv_company)
    ImageView tvCompany;
    @BindView(R.id.tv_online_time)
    TextView tvOnlineTime;
    /**
     * Single action button in the second bottom bar (rlBottom1); setManage reads its label to
     * choose the status to send, so the text set here decides what a tap does.
     */
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_zmt_store_name)
    TextView tvZmtStoreName;
    @BindView(R.id.tv_zmt_store_store)
    TextView tvZmtStoreStore;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_address_location)
    TextView tvAddressLocation;
    /**
     * Chat button in the first bottom bar; onViewClicked opens a conversation with the entry's
     * user when it is tapped.
     */
    @BindView(R.id.tv_baoming)
    TextView tvBaoming;
    @BindView(R.id.tv_tonggao_contract_weixin_copy)
    TextView tvTonggaoContractWeixinCopy;
    @BindView(R.id.rl_tonggao_contract_weixin)
    RelativeLayout rlTonggaoContractWeixin;
    @BindView(R.id.tv_tonggao_contract_phone_copy)
    TextView tvTonggaoContractPhoneCopy;
    @BindView(R.id.rl_tonggao_contract_phone)
    RelativeLayout rlTonggaoContractPhone;
    /**
     * Second bottom bar, holding tvAction and tvContact; getData shows it only for progress
     * statuses 3, 4 and 5, in place of rlBottom.
     */
    @BindView(R.id.rl_bottom1)
    RelativeLayout rlBottom1;
    /**
     * 报名id
     */
    private String reg_item_id ="";
    /**
     * Holds the last successful detail response; it stays null until getData gets status 1, and
     * the click handlers check it so nothing reads detail fields before the data arrives.
     */
    private TonggaoRegItemRusult tonggaoRegItemRusult;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_tonggao_contract_phone)
    TextView tvTonggaoContractPhone;
    @BindView(R.id.tv_tonggao_contract_weixin)
    TextView tvTonggaoContractWeixin;
    @BindView(R.id.ll_tonggao_contract_name)
    LinearLayout llTonggaoContractName;
    @BindView(R.id.ll_tonggao_contract_phone)
    LinearLayout llTonggaoContractPhone;
    @BindView(R.id.ll_tonggao_contract_weixin)
    LinearLayout llTonggaoContractWeixin;
    @BindView(R.id.tv_tonggao_contract_name)
    TextView tvTonggaoContractName;
    @BindView(R.id.ll_tonggao_erweima)
    LinearLayout llTonggaoErweima;
    @BindView(R.id.rl_rect5)
    RoundRectLayout rlRect5;
    @BindView(R.id.rl_rect1)
    RoundRectLayout rlRect1;
    @BindView(R.id.tv_zmt_see_home)
    TextView tvZmtSeeHome;
    private ConfirmDialog confirmDialog;
    @BindView(R.id.tv_baoming_price)
    TextView tvBaomingPrice;
    @BindView(R.id.ll_baoming_price)
    LinearLayout llBaomingPrice;
    @BindView(R.id.tv_baoming_remark)
    TextView tvBaomingRemark;
    @BindView(R.id.ll_baoming_remark)
    LinearLayout llBaomingRemark;
    @BindView(R.id.rl_rect2)
    RoundRectLayout rlRect2;
    @BindView(R.id.tv_tonggao_erweima)
    TextView tvTonggaoErweima;
    @BindView(R.id.ll_zmt_store_name)
    LinearLayout llZmtStoreName;
    @BindView(R.id.ll_zmt_first_price)
    LinearLayout llZmtFirstPrice;
    @BindView(R.id.ll_zmt_second_price)
    LinearLayout llZmtSecondPrice;
    @BindView(R.id.tv_zmt_first_price_name)
    TextView tvZmtFirstPriceName;
    @BindView(R.id.tv_zmt_second_price_name)
    TextView tvZmtSecondPriceName;
    @BindView(R.id.tv_zmt_first_price)
    TextView tvZmtFirstPrice;
    @BindView(R.id.tv_zmt_second_price)
    TextView tvZmtSecondPrice;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_tag1)
    TextView tvTag1;
    @BindView(R.id.tv_tag2)
    TextView tvTag2;
    @BindView(R.id.rl_hongren)
    RelativeLayout rlHongren;
    @BindView(R.id.tv_hongren_title)
    TextView tvHongrenTitle;
    @BindView(R.id.tv_zmt_tag_name)
    TextView tvZmtTagName;
    @BindView(R.id.ll_zmt_tag)
    LinearLayout llZmtTag;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_address_title)
    TextView tvAddressTitle;
    @BindView(R.id.tv_address_name_title)
    TextView tvAddressNameTitle;
    @BindView(R.id.tv_address_phone_title)
    TextView tvAddressPhoneTitle;
    @BindView(R.id.tv_address_location_title)
    TextView tvAddressLocationTitle;
    @BindView(R.id.tv_address_copy)
    TextView tvAddressCopy;
    @BindView(R.id.ll_address_location)
    LinearLayout llAddressLocation;
    @BindView(R.id.ll_address_phone)
    LinearLayout llAddressPhone;
    /**
     * Left button of the first bottom bar; getData labels it "不合适" for status 1 or "未合作" for
     * status 2, and setManage maps that label to status 3 or 5.
     */
    @BindView(R.id.tv_first)
    TextView tvFirst;
    /**
     * Right button of the first bottom bar; getData labels it "合适" for status 1 or "合作完成" for
     * status 2, and setManage maps that label to status 2 or 4.
     */
    @BindView(R.id.tv_second)
    TextView tvSecond;
    /**
     * Progress dialog shown while downloadImg fetches the QR bitmap; it is created once in
     * initView and dismissed on both the success and the failure path.
     */
    private LoadingDialog loadingDialog;
    private OneButtonDialog resultDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tonggao_baoming_detail);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    public void initView()
    {
        tvTitle.setText("报名详情");
        // If the launching intent has no such extra, this returns null and that null is the value
        // sent to the server in getData and setManage.
        reg_item_id = getIntent().getStringExtra("reg_item_id");

        ivShare.setVisibility(View.GONE);

        // Title, scroll content and bottom bar stay hidden until getData gets a status-1 response,
        // so an empty screen is never shown half-filled.
        tvTonggaoTitle.setVisibility(View.GONE);
        myscrollView.setVisibility(View.GONE);
        rlBottom.setVisibility(View.GONE);
        confirmDialog = new ConfirmDialog(this);
        resultDialog = new OneButtonDialog(this);
        loadingDialog = new LoadingDialog(this, "保存中...");
        // Starts the only detail request; the screen does not fetch again after a status change.
        getData();
    }

    private void getData()
    {
        // 获取报名详情
        Map<String, String> params = new HashMap<>();
        params.put("reg_item_id", reg_item_id);
        // httpsUtil is inherited and created lazily here; setManage does the same check, so
        // whichever runs first creates it.
        if (httpsUtil == null)
            httpsUtil = new HttpsUtil();
        // The returned map replaces params, so the request carries whatever shared fields
        // setCommonParams adds along with reg_item_id.
        params = httpsUtil.setCommonParams(params);

        // onResult receives the parsed TonggaoRegItemRusult for the getTonggaojobregItem call
        // passed to processResult at the end of this block.
        new ResponseProcess<TonggaoRegItemRusult>(this, false)
        {
            @Override
            public void onResult(TonggaoRegItemRusult result)
            {
                // Only status 1 fills the screen; any other status leaves the content hidden and
                // shows the server's message as a toast.
                if (result.getStatus() == 1)
                {
                    tonggaoRegItemRusult = result;
                    // Reveals the views that initView hid; the report icon is shown here as well,
                    // because reporting needs the user id from the response.
                    tvTonggaoTitle.setVisibility(View.VISIBLE);
                    myscrollView.setVisibility(View.VISIBLE);
                    rlBottom.setVisibility(View.VISIBLE);
                    ivJubao.setVisibility(View.VISIBLE);
                    tvTonggaoTitle.setText("报名通告：" + result.getData().getTonggao_info().getTitle());
                    Glide.with(TonggaoBaomingDetailActivity.this).load(result.getData().getUser_info().getAvatar()).transition(new DrawableTransitionOptions().withCrossFade()).
                            override(DensityUtil.dip2px(TonggaoBaomingDetailActivity.this, 55)).into(ivAvatar);
                    tvNickName.setText(result.getData().getUser_info().getNickname());
                    // Sex 1 picks the male icon and 2 the female icon; any other value leaves
                    // ivSex with whatever image the layout gives it.
                    if (result.getData().getUser_info().getSex() == 1)
                    {
                        ivSex.setImageResource(R.mipmap.icon_male);
                    }
                    else if (result.getData().getUser_info().getSex() == 2)
                    {
                        ivSex.setImageResource(R.mipmap.icon_female);
                    }

                    tvCity.setText(result.getData().getUser_info().getCity_name());
                    tvIdentity.setText(result.getData().getUser_info().getIdentity());
                    if (result.getData().getUser_info().getRealname() == 0)
                    {
                        ivPerson.setVisibility(View.GONE);
                    }
                    else
                    {
                        ivPerson.setVisibility(View.GONE);
                    }
                    // Verification, guarantee and company badges each follow one user_info field:
                    // a non-empty realidentity, ispledge == 1 and realcompany == 1.
                    if (!TextUtils.isEmpty(result.getData().getUser_info().getRealidentity()))
                    {
                        ivVerify.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        ivVerify.setVisibility(View.GONE);
                    }
                    if (result.getData().getUser_info().getIspledge() == 1)
                    {
                        ivDanbao.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        ivDanbao.setVisibility(View.GONE);
                    }
                    if (result.getData().getUser_info().getRealcompany() == 1)
                    {
                        tvCompany.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        tvCompany.setVisibility(View.GONE);
                    }
                    tvOnlineTime.setText(result.getData().getUser_info().getUonlinetime());

                    tvTime.setText(result.getData().getReg_info().getTime_text());
                    tvBaomingRemark.setText(result.getData().getReg_info().getContent());
                    // The price row appears only when show_price is 1; a price of 200 is then
                    // shown as "200元".
                    if (result.getData().getReg_info().getShow_price() == 1)
                    {
                        llBaomingPrice.setVisibility(View.VISIBLE);
                        tvBaomingPrice.setText(result.getData().getReg_info().getPrice() + "元");
                    }
                    else
                    {
                        llBaomingPrice.setVisibility(View.GONE);
                    }
                    // The media section needs both show_hongren == 1 and a non-empty media
                    // nickname; either one missing hides rlHongren.
                    if (result.getData().getReg_info().getShow_hongren() == 1)
                    {
                        // 有红人信息
                        if (!TextUtils.isEmpty(result.getData().getReg_info().getMedia_info().getNickname()))
                        {
                            rlHongren.setVisibility(View.VISIBLE);
                            Glide.with(TonggaoBaomingDetailActivity.this).load(result.getData().getReg_info().getMedia_info().getMedia_icon()).transition(new DrawableTransitionOptions().withCrossFade())
                                    .into(ivZmtLogo);
                            tvZmtName.setText(result.getData().getReg_info().getMedia_info().getNickname() + "：");
                            tvZmtFansNumber.setText(result.getData().getReg_info().getMedia_info().getFollow_count() + "");
                            // Fills up to three key/value rows from extra in order. For example,
                            // two entries show the store-name row and the first price row and hide
                            // the second price row. An empty list or one with more than three
                            // entries matches no branch, so the rows keep their earlier
                            // visibility.
                            if (result.getData().getReg_info().getMedia_info().getExtra().size() == 1)
                            {
                                llZmtStoreName.setVisibility(View.VISIBLE);
                                llZmtFirstPrice.setVisibility(View.GONE);
                                llZmtSecondPrice.setVisibility(View.GONE);
                                tvZmtStoreName.setText(result.getData().getReg_info().getMedia_info().getExtra().get(0).getKey() + "：");
                                tvZmtStoreStore.setText(result.getData().getReg_info().getMedia_info().getExtra().get(0).getValue() + "");
                            }
                            else if (result.getData().getReg_info().getMedia_info().getExtra().size() == 2)
                            {
                                llZmtStoreName.setVisibility(View.VISIBLE);
                                llZmtFirstPrice.setVisibility(View.VISIBLE);
                                llZmtSecondPrice.setVisibility(View.GONE);
                                tvZmtStoreName.setText(result.getData().getReg_info().getMedia_info().getExtra().get(0).getKey() + "：");
                                tvZmtStoreStore.setText(result.getData().getReg_info().getMedia_info().getExtra().get(0).getValue() + "");
                                tvZmtFirstPriceName.setText(result.getData().getReg_info().getMedia_info().getExtra().get(1).getKey() + "：");
                                tvZmtFirstPrice.setText(result.getData().getReg_info().getMedia_info().getExtra().get(1).getValue() + "");
                            }
                            else if (result.getData().getReg_info().getMedia_info().getExtra().size() == 3)
                            {
                                llZmtStoreName.setVisibility(View.VISIBLE);
                                llZmtFirstPrice.setVisibility(View.VISIBLE);
                                llZmtSecondPrice.setVisibility(View.VISIBLE);
                                tvZmtStoreName.setText(result.getData().getReg_info().getMedia_info().getExtra().get(0).getKey() + "：");
                                tvZmtStoreStore.setText(result.getData().getReg_info().getMedia_info().getExtra().get(0).getValue() + "");
                                tvZmtFirstPriceName.setText(result.getData().getReg_info().getMedia_info().getExtra().get(1).getKey() + "：");
                                tvZmtFirstPrice.setText(result.getData().getReg_info().getMedia_info().getExtra().get(1).getValue() + "");
                                tvZmtSecondPriceName.setText(result.getData().getReg_info().getMedia_info().getExtra().get(2).getKey() + "：");
                                tvZmtSecondPrice.setText(result.getData().getReg_info().getMedia_info().getExtra().get(2).getValue() + "");
                            }
                            // Tags fill up to three chips the same way: two tags show tvTag and
                            // tvTag1 and hide tvTag2, while zero tags hide the whole tag row. More
                            // than three tags match no branch and leave the chips as they were.
                            if (result.getData().getReg_info().getMedia_info().getTags().size() == 0)
                            {
                                llZmtTag.setVisibility(View.GONE);
                            }
                            else if (result.getData().getReg_info().getMedia_info().getTags().size() == 1)
                            {
                                llZmtTag.setVisibility(View.VISIBLE);
                                tvTag.setVisibility(View.VISIBLE);
                                tvTag1.setVisibility(View.GONE);
                                tvTag2.setVisibility(View.GONE);
                                tvTag.setText(result.getData().getReg_info().getMedia_info().getTags().get(0).getTag_name());
                            }
                            else if (result.getData().getReg_info().getMedia_info().getTags().size() == 2)
                            {
                                llZmtTag.setVisibility(View.VISIBLE);
                                tvTag.setVisibility(View.VISIBLE);
                                tvTag1.setVisibility(View.VISIBLE);
                                tvTag2.setVisibility(View.GONE);
                                tvTag.setText(result.getData().getReg_info().getMedia_info().getTags().get(0).getTag_name());
                                tvTag1.setText(result.getData().getReg_info().getMedia_info().getTags().get(1).getTag_name());
                            }
                            else if (result.getData().getReg_info().getMedia_info().getTags().size() == 3)
                            {
                                llZmtTag.setVisibility(View.VISIBLE);
                                tvTag.setVisibility(View.VISIBLE);
                                tvTag1.setVisibility(View.VISIBLE);
                                tvTag2.setVisibility(View.VISIBLE);
                                tvTag.setText(result.getData().getReg_info().getMedia_info().getTags().get(0).getTag_name());
                                tvTag1.setText(result.getData().getReg_info().getMedia_info().getTags().get(1).getTag_name());
                                tvTag2.setText(result.getData().getReg_info().getMedia_info().getTags().get(2).getTag_name());
                            }
                        }
                        else
                            rlHongren.setVisibility(View.GONE);
                    }
                    else
                    {
                        rlHongren.setVisibility(View.GONE);
                    }
                    // The delivery address block needs both show_address == 1 and a non-empty
                    // contact name; its text is later reused by the address-copy handler.
                    if (result.getData().getReg_info().getShow_address() == 1)
                    {
                        // 有收货地址
                        if (!TextUtils.isEmpty(result.getData().getReg_info().getAddress().getContact_name()))
                        {
                            rlAddress.setVisibility(View.VISIBLE);
                            tvAddressName.setText(result.getData().getReg_info().getAddress().getContact_name());
                            tvAddressPhone.setText(result.getData().getReg_info().getAddress().getPhone());
                            tvAddressLocation.setText(result.getData().getReg_info().getAddress().getFull_address());
                        }
                        else
                            rlAddress.setVisibility(View.GONE);
                    }
                    else
                    {
                        rlAddress.setVisibility(View.GONE);
                    }
                    tvTonggaoContractName.setText(result.getData().getContact_info().getContact_name());
                    // Phone and WeChat rows are shown only when their value is non-empty, so the
                    // copy buttons inside them can only be tapped when there is text to copy.
                    if (TextUtils.isEmpty(result.getData().getContact_info().getPhone()))
                    {
                        rlTonggaoContractPhone.setVisibility(View.GONE);
                    }
                    else
                    {
                        rlTonggaoContractPhone.setVisibility(View.VISIBLE);
                        tvTonggaoContractPhone.setText(result.getData().getContact_info().getPhone() + "");
                    }
                    if (TextUtils.isEmpty(result.getData().getContact_info().getWxid()))
                    {
                        rlTonggaoContractWeixin.setVisibility(View.GONE);
                    }
                    else
                    {
                        rlTonggaoContractWeixin.setVisibility(View.VISIBLE);
                        tvTonggaoContractWeixin.setText(result.getData().getContact_info().getWxid() + "");
                    }
                    // Only the presence of a QR URL is checked here; the URL itself is read again
                    // from the stored result when the link is tapped.
                    if (TextUtils.isEmpty(result.getData().getContact_info().getWxid_qrcode_url()))
                    {
                        llTonggaoErweima.setVisibility(View.GONE);
                    }
                    else
                    {
                        llTonggaoErweima.setVisibility(View.VISIBLE);
                        tvTonggaoErweima.setText("点击查看二维码");
                        tvTonggaoErweima.setTextColor(getResources().getColor(R.color.blue_font));
                    }

                    //进展状态 1待定  2合适  3 不合适 4合作完成 5未合作
                    if (result.getData().getReg_info().getProgress_status() == 1)
                    {
                        // Status 1 (待定): the first bar offers "不合适" and "合适", which setManage
                        // turns into statuses 3 and 2.
                        rlBottom.setVisibility(View.VISIBLE);
                        rlBottom1.setVisibility(View.GONE);
                        tvBaoming.setVisibility(View.VISIBLE);
                        tvFirst.setVisibility(View.VISIBLE);
                        tvSecond.setVisibility(View.VISIBLE);
                        tvFirst.setText("不合适");
                        tvFirst.setBackgroundResource(R.drawable.shape_gray_stroke);
                        tvSecond.setText("合适");
                        tvSecond.setBackgroundResource(R.drawable.shape_yellow_jianbian_4);
                    }
                    else if (result.getData().getReg_info().getProgress_status() == 2)
                    {
                        // Status 2 (合适): rlBottom is not set again here; it stays visible from the
                        // step that revealed the content above. The buttons become "未合作" and
                        // "合作完成", sent as 5 and 4.
                        rlBottom1.setVisibility(View.GONE);
                        tvBaoming.setVisibility(View.VISIBLE);
                        tvFirst.setVisibility(View.VISIBLE);
                        tvSecond.setVisibility(View.VISIBLE);
                        tvFirst.setText("未合作");
                        tvFirst.setBackgroundResource(R.drawable.shape_gray_stroke);
                        tvSecond.setText("合作完成");
                        tvSecond.setBackgroundResource(R.drawable.shape_yellow_jianbian_4);
                    }
                    else if (result.getData().getReg_info().getProgress_status() == 4)
                    {
                        // Status 4 (合作完成): the second bar is shown with only the chat button,
                        // because tvAction is hidden.
                        rlBottom.setVisibility(View.GONE);
                        rlBottom1.setVisibility(View.VISIBLE);
                        tvAction.setVisibility(View.GONE);
                        tvAction.setText("不合适");
                        tvContact.setText("发起沟通");
                    }
                    else if (result.getData().getReg_info().getProgress_status() == 3)
                    {
                        // Status 3 (不合适): tvAction reads "恢复待定", which setManage sends as status
                        // 1.
                        rlBottom.setVisibility(View.GONE);
                        rlBottom1.setVisibility(View.VISIBLE);
                        tvAction.setVisibility(View.VISIBLE);
                        tvAction.setText("恢复待定");
                        tvContact.setText("发起沟通");
                    }
                    else if (result.getData().getReg_info().getProgress_status() == 5)
                    {
                        // Status 5 (未合作): tvAction reads "恢复合适", which setManage sends as status
                        // 2.
                        rlBottom.setVisibility(View.GONE);
                        rlBottom1.setVisibility(View.VISIBLE);
                        tvAction.setVisibility(View.VISIBLE);
                        tvAction.setText("恢复合适");
                        tvContact.setText("发起沟通");
                    }
                }
                else
                {
                    // A failed lookup only shows a toast; the screen stays blank and the user has
                    // to leave with the back button.
                    ShowToast.shortCenterTime(TonggaoBaomingDetailActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getTonggaojobregItem(params));
    }

    /** 打开举报页面 */
    private void openReportActivity(TonggaoRegItemRusult tonggaoRegItemRusult)
    {
        // Passes the entry's user id as the target, an empty contactId and an itemType of 1 to the
        // report screen.
        Intent reportIntent = new Intent(this, ReportActivity.class);
        reportIntent.putExtra("toUserId", tonggaoRegItemRusult.getData().getUser_info().getUser_id());
        reportIntent.putExtra("contactId", "");
        reportIntent.putExtra("itemType", 1);
        startActivity(reportIntent);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @OnClick({R.id.iv_back, R.id.iv_jubao, R.id.iv_avatar, R.id.ll_person, R.id.tv_tonggao_contract_phone_copy, R.id.tv_tonggao_contract_weixin_copy, R.id.tv_tonggao_erweima, R.id.tv_zmt_see_home
            ,R.id.iv_danbao,R.id.iv_verify, R.id.tv_baoming,R.id.tv_action,R.id.tv_contact,R.id.tv_address_copy,R.id.tv_first,R.id.tv_second})
    public void onViewClicked(View view)
    {
        // Each handler except back returns without doing anything while tonggaoRegItemRusult is
        // null, so taps made before the detail loads have no effect.
        switch (view.getId())
        {
            case R.id.iv_back: // 返回
                finish();
                break;
            case R.id.iv_danbao:
                // Both this badge and the verification badge open the same dialog; this one passes
                // an empty string, while the verification one passes the user's realidentity text.
                if (tonggaoRegItemRusult != null)
                    DialogUtil.showRealidentityDialog(this, "");
                break;
            case R.id.iv_verify:
                if (tonggaoRegItemRusult != null)
                    DialogUtil.showRealidentityDialog(this, tonggaoRegItemRusult.getData().getUser_info().getRealidentity());
                break;
            case R.id.iv_jubao:
                if (tonggaoRegItemRusult != null)
                    openReportActivity(tonggaoRegItemRusult);
                break;
            case R.id.tv_tonggao_erweima:// 查看微信二维码
                if (tonggaoRegItemRusult != null)
                    showErweima("个人微信二维码", tonggaoRegItemRusult.getData().getContact_info().getWxid_qrcode_url());
                break;
            case R.id.ll_person: // 查看对方信息
            case R.id.iv_avatar:
                // The nickname row and the avatar share this case and open the user's home page
                // with an empty "type" extra.
                if (tonggaoRegItemRusult != null)
                {
                    Intent intent = new Intent(this, PersonHomeActivity.class);
                    intent.putExtra("type", "");
                    intent.putExtra("userId", tonggaoRegItemRusult.getData().getUser_info().getUser_id());
                    startActivity(intent);
                }
                break;
            case R.id.tv_tonggao_contract_phone_copy: // 复制手机号到剪切板
                if (tonggaoRegItemRusult != null)
                {
                    // cm is an inherited clipboard manager; the text copied is read from the
                    // stored response, not from the on-screen TextView.
                    ClipData clip = ClipData.newPlainText("Label", tonggaoRegItemRusult.getData().getContact_info().getPhone());
                    cm.setPrimaryClip(clip);
                    ShowToast.shortCenterTime(TonggaoBaomingDetailActivity.this, "已复制手机号到剪切版");
                }
                break;
            case R.id.tv_tonggao_contract_weixin_copy: // 复制微信号到剪切板
                if (tonggaoRegItemRusult != null)
                {
                    ClipData clip = ClipData.newPlainText("Label", tonggaoRegItemRusult.getData().getContact_info().getWxid());
                    cm.setPrimaryClip(clip);
                    ShowToast.shortCenterTime(TonggaoBaomingDetailActivity.this, "已复制微信号到剪切版");
                }
                break;
            case R.id.tv_zmt_see_home: // 查看主页
                if (tonggaoRegItemRusult != null)
                {
                    // Opens the media home page URL in an external viewer through ACTION_VIEW when
                    // ToolUtils.isValid accepts it; otherwise a toast says no link was found.
                    if (ToolUtils.isValid(tonggaoRegItemRusult.getData().getReg_info().getMedia_info().getUrl()))// 不为空
                    {
                        Intent intent1 = new Intent(Intent.ACTION_VIEW);
                        intent1.setData(Uri.parse(tonggaoRegItemRusult.getData().getReg_info().getMedia_info().getUrl()));
                        startActivity(intent1);
                    }
                    else
                        ShowToast.shortCenterTime(this, "未检测到主页链接");
                }
                break;
            case R.id.tv_action:
                // The three status buttons share setManage, which works out the new status from
                // the button's current label.
                if (tonggaoRegItemRusult != null)
                    setManage(tvAction);
                break;
            case R.id.tv_first:
                if (tonggaoRegItemRusult != null)
                    setManage(tvFirst);
                break;
            case R.id.tv_second:
                if (tonggaoRegItemRusult != null)
                    setManage(tvSecond);
                break;
            case R.id.tv_address_copy:
                if (tonggaoRegItemRusult != null)
                {
                    // Joins title and value for name, phone and location on three lines, each
                    // label directly followed by its value, for example "<name
                    // title><name>\n<phone title><phone>\n<location title><location>", all read
                    // from the on-screen views.
                    ClipData clip = ClipData.newPlainText("Label", tvAddressNameTitle.getText().toString()+ tvAddressName.getText().toString() + "\n" +
                            tvAddressPhoneTitle.getText().toString()+ tvAddressPhone.getText().toString()+ "\n" +
                            tvAddressLocationTitle.getText().toString()+ tvAddressLocation.getText().toString());
                    cm.setPrimaryClip(clip);
                    ShowToast.shortCenterTime(TonggaoBaomingDetailActivity.this, "已复制收获地址到剪切版");
                }
                break;
            case R.id.tv_baoming:
                if (tonggaoRegItemRusult != null)
                {
                    // Opens the chat with the entry's user id and nickname, then replaces the
                    // inherited apiManager with a fresh one from HttpUtil for the same base
                    // address that setManage uses.
                    GoAction.goChart(tvBaoming, this, tonggaoRegItemRusult.getData().getUser_info().getUser_id(), tonggaoRegItemRusult.getData().getUser_info().getNickname());// 进入对话页
                    apiManager = HttpUtil.getInstance("https://api.backend-host.example/apim3/").getApiManager();
                }
                break;
            case R.id.tv_contact:
                if (tonggaoRegItemRusult != null)
                {
                    GoAction.goChart(tvContact, this, tonggaoRegItemRusult.getData().getUser_info().getUser_id(), tonggaoRegItemRusult.getData().getUser_info().getNickname());// 进入对话页
                    apiManager = HttpUtil.getInstance("https://api.backend-host.example/apim3/").getApiManager();
                }
                break;

        }
    }

    /** 展示二维码 */
    private void showErweima(String title, String erweima)
    {
        // Fades the activity window to 80% opacity while the popup is up; the dismiss listener
        // below sets it back to 1.
        backgroundAlpha(this, 0.80f);
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final View popupView = mLayoutInflater.inflate(R.layout.popupwindow_show_erweima, null, false);
        // The popup is the screen width minus 117 dp wide and as tall as its content. If dip2px
        // gives 351 pixels on a 1080-pixel screen, the popup is 729 pixels wide. Passing true
        // makes it focusable, so a tap outside or the back key can dismiss it.
        final PopupWindow popupWindow = new PopupWindow(popupView, DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 117), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Every dismissal, whether from the close icon or from outside, goes through this
        // listener, so the window opacity is restored in each case.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                backgroundAlpha(TonggaoBaomingDetailActivity.this, 1f);
            }
        });

        RoundRectLayout rlRect = (RoundRectLayout) popupView.findViewById(R.id.rl_rect);
        rlRect.setCornerRadius(20);

        TextView tvTitle = (TextView) popupView.findViewById(R.id.tv_title);
        tvTitle.setText(title);

        ImageView ivCancle = (ImageView) popupView.findViewById(R.id.iv_cancle);
        ivCancle.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                popupWindow.dismiss();
            }
        });
        ImageView ivErweima = (ImageView) popupView.findViewById(R.id.iv_erweima);// 二维码图
        // Shows the QR image at a fixed size of 166 dp converted to pixels; the save button loads
        // the same URL again at full size in downloadImg.
        Glide.with(TonggaoBaomingDetailActivity.this).load(erweima).transition(new DrawableTransitionOptions().withCrossFade()).override(DensityUtil.dip2px(TonggaoBaomingDetailActivity.this, 166)).into(ivErweima);
        TextView tvSave = (TextView) popupView.findViewById(R.id.tv_save);
        tvSave.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The save starts only when the permission check returns true; when it returns
                // false nothing is saved on this tap and the user has to tap save again.
                if (PermissionCheckUtils.checkWriteExternalPermission(TonggaoBaomingDetailActivity.this, "App请求获取读写文件权限", 0x66))
                {
                    downloadImg(erweima);
                }

            }
        });
    }

    public void downloadImg(final String url)
    {
        // Shows the progress dialog first; both callbacks below dismiss it, whether the bitmap
        // loads or the load fails.
        loadingDialog.show();
        Glide.with(TonggaoBaomingDetailActivity.this)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>()
                {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition)
                    {
                        try
                        {
                            // The dialog is closed before saving, so a slow or failing saveFile no
                            // longer shows progress.
                            if (loadingDialog.isShowing())
                            {
                                loadingDialog.dismiss();
                            }
                            // An IOException from saving is only printed, so the user gets no
                            // message when the file cannot be written.
                            MokaFileUtils.saveFile(TonggaoBaomingDetailActivity.this, resource);
                        }
                        catch (IOException e)
                        {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable)
                    {
                        super.onLoadFailed(errorDrawable);
                        // A failed load closes the dialog and does nothing else; no message is
                        // shown.
                        if (loadingDialog.isShowing())
                        {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    public void backgroundAlpha(Activity activity, float bgAlpha)
    {
        // Changes the alpha of this activity's own window; FLAG_DIM_BEHIND is added on every call,
        // including the call that restores alpha to 1.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 进展状态 1待定  2合适  3 不合适 4合作完成 5未合作
     */
    private void setManage(final TextView view)
    {
        // Maps the tapped button's label to a progress_status code: 不合适 to 3, 合适 and 恢复合适 to 2,
        // 合作完成 to 4, 恢复待定 to 1, 未合作 to 5. A label that matches none of these sends the request
        // with no progress_status at all.
        Map<String, String> params = new HashMap<>();
        params.put("reg_item_id", reg_item_id);
        if (view.getText().toString().equals("不合适"))
        {
            params.put("progress_status", "3");
        }
        else if (view.getText().toString().equals("合适"))
        {
            params.put("progress_status", "2");
        }
        else if (view.getText().toString().equals("合作完成"))
        {
            params.put("progress_status", "4");
        }
        else if (view.getText().toString().equals("恢复合适"))
        {
            params.put("progress_status", "2");
        }
        else if (view.getText().toString().equals("恢复待定"))
        {
            params.put("progress_status", "1");
        }
        else if (view.getText().toString().equals("未合作"))
        {
            params.put("progress_status", "5");
        }
        if (httpsUtil == null)
            httpsUtil = new HttpsUtil();
        params = httpsUtil.setCommonParams(params);
        // Replaces the inherited apiManager with a fresh instance from HttpUtil for this base
        // address before posting the status change.
        apiManager = HttpUtil.getInstance("https://api.backend-host.example/apim3/").getApiManager();
        new ResponseProcess<GeneralResult>(TonggaoBaomingDetailActivity.this, false)
        {
            @Override
            public void onResult(GeneralResult result)
            {
                // Success shows a toast at once and reports RESULT_OK to the caller one second
                // later; the labels and bars on this screen are not updated.
                if (result.getStatus() == 1)
                {
                    // java.util.Timer runs the task once on its own background thread after 1000
                    // ms; cancelling inside run stops that timer thread after the single run.
                    final Timer t = new Timer();
                    t.schedule(new TimerTask()
                    {
                        public void run()
                        {
                            Intent intent = new Intent();
                            // RESULT_OK tells the caller that the progress changed. This screen
                            // does not reload its own data after the change.
                            TonggaoBaomingDetailActivity.this.setResult(Activity.RESULT_OK, intent);
                            t.cancel();
                        }
                    }, 1000);// 1000毫秒后执行
                    ShowToast.showSuccess(TonggaoBaomingDetailActivity.this,"处理成功");
                }
                else
                {
                    // On failure the server's message is shown and nothing on screen changes, so
                    // the same button can be tapped again.
                    ShowToast.shortCenterTime(TonggaoBaomingDetailActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getTonggaoSetProgress(params));
    }
}
