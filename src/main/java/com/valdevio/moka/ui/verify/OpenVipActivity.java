/*
 * Runs the membership page. On creation it fetches the VIP index from the server, and the isvip
 * flag picks one of two layouts: a purchase layout with avatar, name and a three-column grid of
 * pay items, or a renewal layout showing the expiry date. Each branch builds the bottom popup that
 * the pay buttons later show, so those clicks depend on getVipIndex having succeeded first. The
 * agreement toggle in isSelectXieyi gates both payment buttons. A chosen item goes to callWxPay or
 * callAliPay, which ask the server for a signed order and pass it to the WeChat or Alipay SDK; the
 * Alipay result returns through mHandler.
 */
package com.valdevio.moka.ui.verify;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.VipRechargeItemAdapter;
import com.valdevio.moka.entity.AliInfo;
import com.valdevio.moka.entity.VipIndex;
import com.valdevio.moka.entity.WxPayResponse;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.WebViewActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.LayoutUtil;
import com.valdevio.moka.utils.LogUtil;
import com.valdevio.moka.utils.NetworkUtils;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.StatusBarUtil;
import com.valdevio.moka.view.CrtditPayPopupWindow;
import com.valdevio.moka.view.VipPayPopupWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenVipActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_line)
    ImageView ivTitleLine;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_recharge)
    RecyclerView rvRecharge;
    @BindView(R.id.iv_select_xieyi)
    ImageView ivSelectXieyi;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.ll_undanbao)
    LinearLayout llUndanbao;
    @BindView(R.id.iv_vip_img)
    ImageView ivVipImg;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;

    @BindView(R.id.iv_avatar_open)
    RoundedImageView ivAvatarOpen;
    @BindView(R.id.tv_name_open)
    TextView tvNameOpen;
    @BindView(R.id.tv_open_title)
    TextView tvOpenTitle;
    @BindView(R.id.rl_unopen)
    RelativeLayout rlUnopen;
    @BindView(R.id.rl_open)
    RelativeLayout rlOpen;

    /**
     * Built only in the purchase branch of getVipIndex, together with adapter, which later tells
     * the pay callbacks which item is selected.
     */
    private GridLayoutManager gridLayoutManager;
    private VipRechargeItemAdapter adapter;
    /**
     * Formats the membership end time as year-month-day for the renewal header.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Popup for the renewal flow, created only when isvip is 1; the tv_recharge and renew-label
     * tv_sub clicks show it.
     */
    private VipPayPopupWindow vipPayPopupWindow;
    /**
     * Popup for the first-purchase flow, created when isvip is 0 and rebuilt each time a grid item
     * is tapped so its title names that item.
     */
    private CrtditPayPopupWindow crtditPayPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_vip);
        // Binding must happen before initView, because refuseXieyi and the network callback write
        // straight into the bound views.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusTextColor(false, this);
        initView();

    }

    /**
     * Backing list handed to VipRechargeItemAdapter; it is cleared and refilled on each successful
     * load, so the adapter sees the same list instance.
     */
    private List<VipIndex.DataBean.PayitemBean> rechargeList = new ArrayList<>();

    private void initView() {
        // Starts the page with the agreement unchecked, overriding the field's initial true, so
        // the user must tap the toggle before paying.
        refuseXieyi();

        getVipIndex();
    }

    /**
     * Checked by both pay buttons; when false they show a toast instead of opening a popup.
     */
    private boolean isSelectXieyi = true;

    private void acceptXieyi() {
        isSelectXieyi = true;
        ivSelectXieyi.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
    }

    private void refuseXieyi() {
        isSelectXieyi = false;
        ivSelectXieyi.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
    }

    /**
     * Loads page data with only the common parameters; every view set-up and popup creation
     * happens inside onResult.
     */
    public void getVipIndex() {
        Map<String, String> params = new HashMap<>();
        // httpsUtil is created on first use if still null; the same check repeats in both pay
        // methods.
        if(httpsUtil ==null){
            httpsUtil = new HttpsUtil();
        }
        params = httpsUtil.setCommonParams(params);
        new ResponseProcess<VipIndex>(this, false) {
            @Override
            public void onResult(final VipIndex vipIndex) {
                // A status other than 1 skips all layout work and only shows the server message.
                if (vipIndex.getStatus() == 1) {
                    // isvip 0 shows the purchase layout and 1 the renewal layout; any other value
                    // changes neither layout and builds neither popup.
                    if (vipIndex.getData().getIsvip() == 0) {
                        rlUnopen.setVisibility(View.VISIBLE);
                        rlOpen.setVisibility(View.GONE);
                        tvTitle.setText("开通会员");
                        Glide.with(OpenVipActivity.this).asBitmap().load(vipIndex.getData().getUser().getAvatar())
                                .override(DensityUtil.dip2px(OpenVipActivity.this, 50)).placeholder(R.mipmap.icon_avatar2).centerCrop().into(ivAvatar);
                        tvName.setText(vipIndex.getData().getUser().getNickname());

                        // Clearing before addAll keeps a repeated load from doubling the items.
                        rechargeList.clear();
                        gridLayoutManager = new GridLayoutManager(OpenVipActivity.this, 3);
                        rechargeList.addAll(vipIndex.getData().getPayitem());
                        adapter = new VipRechargeItemAdapter(OpenVipActivity.this, rechargeList);
                        rvRecharge.setLayoutManager(gridLayoutManager);
                        rvRecharge.setAdapter(adapter);
                        // Preselects the third item, so a purchase made without tapping the grid
                        // pays for index 2.
                        adapter.setSelectedIndex(2);
                        adapter.setOnItemPerformClickListener(new VipRechargeItemAdapter.OnItemPerformClickListener() {
                            @Override
                            public void onClick(int position) {
                                // Tapping an item updates the submit label and swaps in a new
                                // purchase popup titled with that item's title; the popup is not
                                // shown here, only when tv_sub is clicked.
                                tvSub.setText("立即开通"+vipIndex.getData().getPayitem().get(position).getTitle()+"会员");
                                crtditPayPopupWindow = new CrtditPayPopupWindow(OpenVipActivity.this, 2, "立即开通" +vipIndex.getData().getPayitem().get(position).getTitle()+ "会员", vipIndex);
                                crtditPayPopupWindow.setAnimationStyle(R.style.pop_animation);
                                crtditPayPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        LayoutUtil.backgroundAlpha(OpenVipActivity.this, 1);
                                    }
                                });
                            }
                        });

                        // Default purchase popup built at load time, so tv_sub works before any
                        // grid tap.
                        crtditPayPopupWindow = new CrtditPayPopupWindow(OpenVipActivity.this, 2, "立即开通" + "一年会员", vipIndex);
                        crtditPayPopupWindow.setAnimationStyle(R.style.pop_animation);
                        crtditPayPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                LayoutUtil.backgroundAlpha(OpenVipActivity.this, 1);
                            }
                        });

                    }
                    if (vipIndex.getData().getIsvip() == 1) {
                        rlUnopen.setVisibility(View.GONE);
                        rlOpen.setVisibility(View.VISIBLE);
                        tvSub.setText("立即续费");
                        tvTitle.setText("续费会员");
                        Glide.with(OpenVipActivity.this).asBitmap().load(vipIndex.getData().getUser().getAvatar())
                                .override(DensityUtil.dip2px(OpenVipActivity.this, 50)).placeholder(R.mipmap.icon_avatar2).centerCrop().into(ivAvatarOpen);
                        tvNameOpen.setText(vipIndex.getData().getUser().getNickname());
                        // Endtime is multiplied by 1000L because Date takes milliseconds; the long
                        // literal keeps the product from overflowing int.
                        tvOpenTitle.setText(sdf.format(new Date(vipIndex.getData().getVip().getEndtime() * 1000L)) + " 到期");

                        // The renewal popup receives the whole VipIndex; its own adapter supplies
                        // the item that is paid for.
                        vipPayPopupWindow = new VipPayPopupWindow(OpenVipActivity.this, vipIndex);
                        vipPayPopupWindow.setAnimationStyle(R.style.pop_animation);
                        vipPayPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                LayoutUtil.backgroundAlpha(OpenVipActivity.this, 1);
                            }
                        });
                    }

                    // The intro image fills the screen width minus 30dp, and its height keeps the
                    // server's aspect ratio. Example: width 1080px at density 3 gives w = 1080 -
                    // 90 = 990; an image of 750x1000 gives h = 1000 * 990 / 750 = 1320.
                    int w = DensityUtil.getScreenWidth(OpenVipActivity.this) - DensityUtil.dip2px(OpenVipActivity.this, 30);
                    // Multiplying before dividing keeps integer precision; an intro width of zero
                    // makes this division throw.
                    int h = vipIndex.getData().getIntro_img_height() * w / vipIndex.getData().getIntro_img_width();
                    Glide.with(OpenVipActivity.this).asBitmap().load(vipIndex.getData().getIntro_img_url()).override(w, h).placeholder(R.color.gray_bg5).centerCrop().into(ivVipImg);
                    setBottomTips(vipIndex);
                } else {
                    ShowToast.shortCenterTime(OpenVipActivity.this, vipIndex.getMessage());
                }
            }
        }.processResult(apiManager.getVipIndex(params));

    }

    /**
     * Fills the numbered tips and appends the clickable agreement link to tv4.
     */
    private void setBottomTips(VipIndex vipIndex) {
        // Only the first two tips reach the screen; later entries are skipped, and with fewer than
        // two the unused text views keep their layout text.
        for (int i = 0; i < vipIndex.getData().getTips().size(); i++) {
            if (i == 0) {
                tv1.setText("1." + vipIndex.getData().getTips().get(i));
            }
            if (i == 1) {
                tv2.setText("2." + vipIndex.getData().getTips().get(i));
            }
        }
        tv3.setVisibility(View.GONE);
        // The whole string becomes one clickable span from 0 to its length.
        SpannableString spannableString = new SpannableString("《充值用户协议》");

        // LinkMovementMethod is what makes the ClickableSpan receive taps; without it the text is
        // drawn but not clickable.
        tv4.setMovementMethod(LinkMovementMethod.getInstance());
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // A network type of 0 opens WebViewActivity with a short key as the url extra; any
                // other type passes the full web address.
                if (NetworkUtils.getNetWorkType(OpenVipActivity.this) == 0) {
                    Intent intent = new Intent(OpenVipActivity.this, WebViewActivity.class);
                    intent.putExtra("url", "user_charge");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(OpenVipActivity.this, WebViewActivity.class);
                    intent.putExtra("url", "http://m.vipcard.example/m/about/charge");
                    startActivity(intent);

                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Overrides the default link look: recolours the text and removes the underline.
                ds.setColor(getResources().getColor(R.color.blue_font3));
                ds.setUnderlineText(false);
            }


        }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // append adds to whatever tv4 already holds, so each successful load adds one more link.
        tv4.append(spannableString);
        // Disabling long click stops text selection from taking over the link tap.
        tv4.setLongClickable(false);
    }


    @OnClick({R.id.iv_back, R.id.iv_select_xieyi, R.id.tv_sub, R.id.tv_fabu, R.id.tv_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_select_xieyi:
                // Flips the agreement state and its icon together, so the icon always matches
                // isSelectXieyi.
                if (isSelectXieyi) {
                    refuseXieyi();
                } else {
                    acceptXieyi();
                }
                break;
            case R.id.tv_recharge:
                if (isSelectXieyi) {
                    // Dims the window to 0.4 while the popup is open; the popup's dismiss listener
                    // set in getVipIndex restores alpha to 1.
                    vipPayPopupWindow.showAtLocation(decorView, Gravity.BOTTOM, 0, 0);
                    LayoutUtil.backgroundAlpha(OpenVipActivity.this, 0.4f);
                    // The listener is set again on every click, replacing the previous one; type 1
                    // pays with WeChat and any other type with Alipay, using the item selected in
                    // the popup's adapter.
                    vipPayPopupWindow.setOnItemClickListener(new VipPayPopupWindow.OnItemClickListener() {
                        @Override
                        public void onClick(VipRechargeItemAdapter adapter, int type) {
                            if (type == 1) {
                                callWxPay(adapter.getSelected());
                            } else {
                                callAliPay(adapter.getSelected());

                            }
                        }
                    });
                } else {
                    ShowToast.shortCenterTime(OpenVipActivity.this, "请阅读并同意协议");
                }
                break;
            case R.id.tv_sub:
                if (isSelectXieyi) {
                    // The renewal branch is chosen by comparing the label text, which getVipIndex
                    // sets to this exact string only when isvip is 1.
                    if (tvSub.getText().toString().equals("立即续费")) {
                        vipPayPopupWindow.showAtLocation(decorView, Gravity.BOTTOM, 0, 0);
                        LayoutUtil.backgroundAlpha(OpenVipActivity.this, 0.4f);
                        vipPayPopupWindow.setOnItemClickListener(new VipPayPopupWindow.OnItemClickListener() {
                            @Override
                            public void onClick(VipRechargeItemAdapter adapter, int type) {
                                if (type == 1) {
                                    callWxPay(adapter.getSelected());
                                } else {
                                    callAliPay(adapter.getSelected());

                                }
                            }
                        });
                    } else {

                        // Purchase flow: the popup built at load or by the latest grid tap is
                        // shown.
                        crtditPayPopupWindow.showAtLocation(decorView, Gravity.BOTTOM, 0, 0);
                        LayoutUtil.backgroundAlpha(OpenVipActivity.this, 0.4f);
                        // All three callbacks pay for the item selected in this page's grid
                        // adapter, not one from the popup; onWxClick and onAliClick ignore their
                        // type argument.
                        crtditPayPopupWindow.setOnItemClickListener(new CrtditPayPopupWindow.OnItemClickListener() {


                            @Override
                            public void onWxClick(int type) {
                                callWxPay(adapter.getSelected());
                            }

                            @Override
                            public void onAliClick(int type) {
                                callAliPay(adapter.getSelected());

                            }

                            @Override
                            public void onClick(int type) {
                                if (type == 1) {
                                    callWxPay(adapter.getSelected());
                                } else {
                                    callAliPay(adapter.getSelected());

                                }
                            }
                        });
                    }

                } else {
                    ShowToast.shortCenterTime(OpenVipActivity.this, "请阅读并同意协议");
                }


                break;
            case R.id.tv_fabu:
                GoAction.goKefu(OpenVipActivity.this);
                break;
        }
    }

    /**
     * Requests a WeChat prepay order for the item's id, then hands the returned fields to the
     * WeChat SDK.
     */
    public void callWxPay(VipIndex.DataBean.PayitemBean bean) {
        LogUtil.e(s_id + "==" + bean.getItem_id());
        Map<String, String> params = new HashMap<>();
        // The item id is sent as a string because the parameter map holds only strings.
        params.put("item_id", bean.getItem_id() + "");
        if(httpsUtil ==null){
            httpsUtil = new HttpsUtil();
        }
        params = httpsUtil.setCommonParams(params);

        new ResponseProcess<WxPayResponse>(this, false) {
            @Override
            public void onResult(WxPayResponse wxPayResponse) {
                // On success every PayReq field is copied from the server order, so the signature
                // stays the one the server computed.
                if (wxPayResponse.getStatus() == 1) {
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(OpenVipActivity.this,
                            null);
                    wxapi.registerApp("YOUR_WECHAT_APP_ID");
                    PayReq req = new PayReq();
                    req.appId = wxPayResponse.getData().getOrder().getAppid();
                    req.partnerId = wxPayResponse.getData().getOrder().getPartnerid();
                    req.prepayId = wxPayResponse.getData().getOrder().getPrepayid();
                    req.packageValue = wxPayResponse.getData().getOrder().getPackageX();
                    req.nonceStr = wxPayResponse.getData().getOrder().getNoncestr();
                    // The timestamp is turned into a string because PayReq.timeStamp is a String.
                    req.timeStamp = wxPayResponse.getData().getOrder().getTimestamp() + "";
                    req.sign = wxPayResponse.getData().getOrder().getSign();

                    // sendReq only launches the WeChat payment; this method gets no result back.
                    wxapi.sendReq(req);
                } else {
                    ShowToast.shortCenterTime(OpenVipActivity.this, wxPayResponse.getMessage());
                }
            }
        }.processResult(apiManager.getWxPayInfo(params));
    }

    /**
     * Requests a signed Alipay order string for the item's id and runs the SDK payment on a worker
     * thread.
     */
    public void callAliPay(VipIndex.DataBean.PayitemBean bean) {
        LogUtil.e(s_id + "==" + bean.getItem_id());
        Map<String, String> params = new HashMap<>();
        params.put("item_id", bean.getItem_id() + "");
        if(httpsUtil ==null){
            httpsUtil = new HttpsUtil();
        }
        params = httpsUtil.setCommonParams(params);
        new ResponseProcess<AliInfo>(this, false) {
            @Override
            public void onResult(AliInfo wxPayResponse) {
                if (wxPayResponse.getStatus() == 1) {
                    final String orderInfo = wxPayResponse.getData().getOrder();
                    // payV2 runs synchronously until the payment screen finishes, so it runs off
                    // the main thread and its result map travels back as a message.
                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            super.run();

                            PayTask payTask = new PayTask(OpenVipActivity.this);

                            //调用sdk，传入订单信息
                            Map<String, String> result = payTask.payV2(orderInfo, true);
                            //把结果发给handler
                            Message message = new Message();
                            // what = 1 is the only code mHandler acts on.
                            message.what = 1;
                            message.obj = result;

                            // Posting to mHandler moves the result back to the thread that created
                            // the handler, where views and toasts can be used.
                            mHandler.sendMessage(message);
                        }
                    };
                    thread.start();
                } else {
                    ShowToast.shortCenterTime(OpenVipActivity.this, wxPayResponse.getMessage());
                }
            }
        }.processResult(apiManager.getAliPayInfo(params));
    }

    /**
     * Created as a field initializer while the activity is constructed, so it is bound to the main
     * thread's looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The cast matches the Map that the payment thread placed in obj.
                Map<String, String> result = (Map<String, String>) msg.obj;
                String resultStatus = result.get("resultStatus");
                // Only resultStatus "9000" counts as success; it sets RESULT_OK for the caller and
                // shows a success toast.
                if ("9000".equals(resultStatus)) {
                    Intent intent = new Intent();

                    setResult(RESULT_OK, intent);
                    ShowToast.showSuccess(OpenVipActivity.this, "支付成功");
                } else {
                    // Every other status, including a missing one, shows the cancel toast and
                    // leaves the activity result unchanged.
                    ShowToast.shortCenterTime(OpenVipActivity.this, "支付取消");
                }
            }
        }
    };

}
