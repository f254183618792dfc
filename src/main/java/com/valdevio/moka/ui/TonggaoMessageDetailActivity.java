/*
 * Shows one feedback entry that a performer sent for a tonggao, fetched by the integer "id" extra,
 * and lets the viewer pay to reveal its contact details. onCreate reads the id and runs initView,
 * and every onResume calls setData, which requests the entry with getRegItem and fills the header,
 * texts, phone and WeChat rows from the result. The status field sets the bottom label and the
 * copy buttons, and the accept click later reads that label text back. One ConfirmDialog instance
 * serves the pay, recharge and customer-service prompts, each of which installs its own listener
 * before the user confirms.
 */
package com.valdevio.moka.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.TonggaoMessageDetailInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.ConfirmDialog;
import com.valdevio.moka.view.RoundImgView;

import java.util.Collections;

/**
 * 演出人员通告反馈详情
 */
public class TonggaoMessageDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_realname)
    ImageView ivRealname;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.iv_avatar)
    RoundImgView ivAvatar;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tg_content)
    TextView tgContent;
    @BindView(R.id.tv_tonggao_content)
    TextView tvTonggaoContent;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rl_weixin)
    RelativeLayout rlWeixin;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.rl_person)
    RelativeLayout rlPerson;
    @BindView(R.id.ll_tousu)
    LinearLayout llTousu;
    @BindView(R.id.tv_weixin_copy)
    TextView tvWeixinCopy;
    @BindView(R.id.tv_phone_copy)
    TextView tvPhoneCopy;
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Entry id from the launching Intent, sent as the "id" parameter to both getRegItem and
     * getViewContact; it is -1 when the extra is absent.
     */
    private int id;
    /**
     * Last successful result. It stays null until a load returns status 1 or more, and the
     * profile, report and copy clicks read from it.
     */
    private TonggaoMessageDetailInfo tonggaoMessageDetailInfo;
    /**
     * Single dialog reused by every prompt; setOnButtonClickListener replaces the previous
     * listener, so onSure runs whichever action was set last.
     */
    private ConfirmDialog confirmDialog;
    /**
     * WeChat API handle created in initView; goToKefu sends the mini program request through it,
     * so initView must run before that click.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tonggao_baoming_detail);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);

        id = getIntent().getIntExtra("id", -1);

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isFirst starts true from its initializer, but initView sets it to false, so the first
        // onResume hides the title, bottom bar and scroll view until setData succeeds. A success
        // sets it back to true, so later resumes keep the old content visible while reloading.
        if (!isFirst) {
            rlTitle.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
        }
        // Reloads on every resume, so returning from the recharge or profile screen refreshes the
        // status and the contact rows.
        setData();
    }

    //判断第一次进入页面加载动画
    private boolean isFirst = true;

    /**
     * Requests the entry through getRegItem with the common params plus the id, passing isFirst as
     * the second ResponseProcess argument.
     */
    private void setData() {
        new ResponseProcess<TonggaoMessageDetailInfo>(this, isFirst, 1) {

            @Override
            public void onResult(TonggaoMessageDetailInfo data) {
                // A status below 1 is a failure: only the server message is toasted, the
                // containers keep their current visibility and the cached entry is not replaced.
                if (data.getStatus() >= 1) {
                    tonggaoMessageDetailInfo = data;
                    Glide.with(TonggaoMessageDetailActivity.this).load(data.getAvatar()).transition(DrawableTransitionOptions.withCrossFade()).into(ivAvatar);
                    tvName.setText(data.getNickname());
                    tvProfession.setText(data.getIdentity());
                    tvCity.setText(data.getCity_name());
                    if (data.getSex() == 1) {
                        ivSex.setImageResource(R.mipmap.icon_male);
                    } else {
                        ivSex.setImageResource(R.mipmap.icon_female);
                    }
                    if (data.getRealname() == 1) {
                        ivRealname.setVisibility(View.VISIBLE);
                    } else {
                        ivRealname.setVisibility(View.GONE);
                    }
                    tvTime.setText(data.getTimetext());
                    tvCity.setText(data.getCity_name());
                    tgContent.setText("报名理由：" + data.getContent());
                    tvTonggaoContent.setText("来自通告：" + data.getTg_content());
                    // A null or empty phone hides the whole phone row; the WeChat id below follows
                    // the same rule.
                    if ((data.getPhone() != null) && (!"".equals(data.getPhone()))) {
                        rlPhone.setVisibility(View.VISIBLE);
                        tvPhone.setText("手机号 " + data.getPhone());
                    } else {
                        rlPhone.setVisibility(View.GONE);
                    }
                    if ((data.getWxid() != null) && (!"".equals(data.getWxid()))) {
                        rlWeixin.setVisibility(View.VISIBLE);
                        tvWeixin.setText("微信号 " + data.getWxid());
                    } else {
                        rlWeixin.setVisibility(View.GONE);
                    }
                    //虚线判断
                    if ((rlWeixin.getVisibility() == View.GONE) && (rlPhone.getVisibility() == View.GONE)) {
                        line.setVisibility(View.GONE);
                    } else {
                        line.setVisibility(View.VISIBLE);
                    }

                    // Statuses 1 and 2 both show the view-contact label and hide the copy buttons;
                    // any status of 3 or more shows the already-viewed label and the copy buttons.
                    // Example: status 3 gives "已查看", so a later accept click only shows a toast.
                    if (data.getStatus() == 1) {
                        tvAccept.setText("查看联系方式");
                        tvPhoneCopy.setVisibility(View.GONE);
                        tvWeixinCopy.setVisibility(View.GONE);
                    } else if (data.getStatus() == 2) {
                        tvAccept.setText("查看联系方式");
                        tvPhoneCopy.setVisibility(View.GONE);
                        tvWeixinCopy.setVisibility(View.GONE);
                    } else {
                        tvAccept.setText("已查看");
                        tvPhoneCopy.setVisibility(View.VISIBLE);
                        tvWeixinCopy.setVisibility(View.VISIBLE);
                    }
                    //显示内容
                    rlTitle.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.VISIBLE);
                    // Marks a successful load so the next onResume skips the hide step.
                    isFirst = true;
                } else {
                    ShowToast.shortTime(data.getMessage());
                }
            }

        }.processResult(apiManager.getRegItem(httpsUtil.setCommonParams(Collections.singletonMap("id", id))));
    }

    public void initView() {
        // Runs from onCreate before the first onResume, so that first resume hides the content and
        // setData passes false to ResponseProcess.
        isFirst = false;

        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID");

        confirmDialog = new ConfirmDialog(this);


    }

    @OnClick({R.id.iv_back, R.id.ll_kefu, R.id.ll_tousu, R.id.rl_person, R.id.tv_accept, R.id.tv_phone_copy, R.id.tv_weixin_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_person:
                // Ignored until a load has succeeded, because the user id comes from the cached
                // entry.
                if (tonggaoMessageDetailInfo != null) {
                    Intent intent = new Intent(this, PersonMokaHomeActivity.class);
                    Log.e("userId", tonggaoMessageDetailInfo.getUser_id());
                    intent.putExtra("userId", tonggaoMessageDetailInfo.getUser_id());
                    startActivity(intent);
                }

                break;
            case R.id.ll_tousu:
                // Passes to_user_id as toUserId and tonggao_id as contactId, with itemType 1, all
                // taken from the cached entry.
                Intent intent_tousu = new Intent(this, ReportActivity.class);
                intent_tousu.putExtra("toUserId", tonggaoMessageDetailInfo.getTo_user_id());
                intent_tousu.putExtra("contactId", tonggaoMessageDetailInfo.getTonggao_id());
                intent_tousu.putExtra("itemType", 1);
                startActivity(intent_tousu);
                break;
            case R.id.ll_kefu:
                goToKefu();
                break;
            case R.id.tv_accept:
                // The label text set in setData doubles as the state: only the exact
                // already-viewed text skips the payment prompt.
                if (tvAccept.getText().equals("已查看")) {
                    ShowToast.shortTime("已查看");
                } else {
                    confirmDialog.show();
                    confirmDialog.setContext("温馨提示", "查看联系方式需要花费10元，确定查看吗？");
                    confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                        @Override
                        public void onSure() {
                            // Confirming calls getViewContact with the same id. Status 1 closes
                            // the dialog and reruns setData, so the label and copy buttons follow
                            // whatever status the server now returns.
                            new ResponseProcess<GeneralResult>(TonggaoMessageDetailActivity.this, true) {

                                @Override
                                public void onResult(GeneralResult data) {
                                    confirmDialog.dismiss();
                                    if (data.getStatus() == 1) {
                                        setData();
                                    } else {
                                        //余额不足 提示充值
                                        confirmDialog.show();
                                        // Any other status reopens the same dialog with the
                                        // recharge text and a new listener, which drops the
                                        // earlier pay listener; confirming opens
                                        // WalletRechargeActivity.
                                        confirmDialog.setContext("温馨提示", "钱包余额不足，去充值吗？");
                                        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                                            @Override
                                            public void onSure() {
                                                Intent intent = new Intent(TonggaoMessageDetailActivity.this, WalletRechargeActivity.class);
                                                startActivity(intent);
                                                confirmDialog.dismiss();
                                            }
                                        });
                                    }
                                }
                            }.processResult(apiManager.getViewContact(httpsUtil.setCommonParams(Collections.singletonMap("id", id))));
                        }
                    });
                }
                break;
            // Copies the cached phone as a plain-text clip labelled "Label"; this button is
            // visible only when the status is 3 or more.
            case R.id.tv_phone_copy:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", tonggaoMessageDetailInfo.getPhone());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ShowToast.shortTime("已将手机号复制到剪切板");
                break;
            // Same as the phone copy above, using the cached WeChat id.
            case R.id.tv_weixin_copy:
                //获取剪贴板管理器：
                ClipboardManager cm2 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData2 = ClipData.newPlainText("Label", tonggaoMessageDetailInfo.getWxid());
                // 将ClipData内容放到系统剪贴板里。
                cm2.setPrimaryClip(mClipData2);
                ShowToast.shortTime("已将微信号复制到剪切板");
                break;
        }
    }

    /**
     * 前往客服页面
     */
    public void goToKefu() {
        // Shows the shared dialog first. Only its onSure, set just below, sends the request, so
        // cancelling never opens the mini program.
        confirmDialog.show();
        confirmDialog.setContext("温馨提示", "即将打开\"示例客服\"小程序\n");
        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                // Builds a launch request for the release build of the mini program with an empty
                // path, sent through the api handle created in initView.
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "MINI_PROGRAM_ID"; // 填小程序原始id
                req.path = "";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
                confirmDialog.dismiss();
            }
        });
    }
}
