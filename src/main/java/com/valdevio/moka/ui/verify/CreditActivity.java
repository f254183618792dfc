/*
 * Shows the credit guarantee screen. It reads a DanbaoInfo passed as JSON in the starting intent,
 * shows the deposit price, and switches between member and non-member layouts. A popup lets the
 * user pay the deposit through WeChat Pay or Alipay. Both payment paths first request an order
 * from the server using the pay item's id, then hand that order to the payment SDK. The Alipay
 * result arrives on a worker thread and is posted to mHandler for the UI. Returning from the
 * membership screen with RESULT_OK reloads the guarantee info and refreshes the layout, and a
 * RECHARGESUCC broadcast finishes the screen.
 */
package com.valdevio.moka.ui.verify;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.AliInfo;
import com.valdevio.moka.entity.DanbaoInfo;
import com.valdevio.moka.entity.WxPayResponse;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.LogUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.StatusBarUtil;
import com.valdevio.moka.view.CrtditPayPopupWindow;

import java.util.HashMap;
import java.util.Map;

public class CreditActivity extends BaseActivity {

  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.iv_title_line)
  ImageView ivTitleLine;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_fabu)
  TextView tvFabu;
  @BindView(R.id.rl_title)
  RelativeLayout rlTitle;
  @BindView(R.id.ll_vip)
  LinearLayout llVip;
  @BindView(R.id.tv_vip)
  TextView tvVip;
  @BindView(R.id.ll_undanbao)
  LinearLayout llUndanbao;
  @BindView(R.id.tv_invite_circle)
  TextView tvInviteCircle;
  @BindView(R.id.tv_credit_pay)
  TextView tvCreditPay;
  @BindView(R.id.tv_credit)
  TextView tvCredit;
  @BindView(R.id.ll_yes_vip)
  LinearLayout llYesVip;
  @BindView(R.id.ll_not_vip)
  LinearLayout llNotVip;
  /**
   * Fixed deposit terms text shown in tvInviteCircle; it does not come from the server.
   */
  private String info = "保证金3个月后可随时全额提现，3个月内退款扣15%服务费，3个月后0服务费。存入保证金后即同意以下内容：\n"
      + "1 在交流以及拍摄过程中，不会有恶意欺骗行为；\n"
      + "2 如果在联系确认已经达成拍摄约定后，不会随意毁约；\n"
      + "3 对于摄影师，拍摄完成后，会按照约定返片给对方；\n"
      + "4 在对方没有同意的情况下，不会公开对方隐私；如果违反了其中一条，经客服同双方调查确认后，可以扣除保证金。";
  private DanbaoInfo danbaoInfo;
  private CrtditPayPopupWindow crtditPayPopupWindow;
  /**
   * Request code for the membership screen; onActivityResult reloads only when this code returns
   * with RESULT_OK.
   */
  public static final int REQUEST_CODE_VIP = 0x03e9;
  /**
   * Action the receiver listens for; any broadcast with it finishes this activity.
   */
  public static final String RECHARGESUCC = "recharge.succ";

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_credit);
    ButterKnife.bind(this);
    // The flag keeps the receiver from being registered twice and tells onDestroy whether it needs
    // unregistering.
    if (!mReceiverTag) { //在注册广播接收器的时候 将标签至为true
      mReceiverTag = true;
      IntentFilter filter = new IntentFilter();
      filter.addAction(RECHARGESUCC);
      registerReceiver(rechargeReceiver,filter);
    }
    // initView must run after ButterKnife.bind because it writes to the bound views.
    initView();
  }

  private void initView() {
    tvTitle.setText("信用担保");
    tvFabu.setVisibility(View.GONE);
    if (StatusBarUtil.isAllScreenDevice(this)) {
      ivTitleLine.setVisibility(View.VISIBLE);
    } else {
      ivTitleLine.setVisibility(View.GONE);
    }
    // Precondition: the intent carries a danbaoInfo JSON extra with data, since the getData()
    // calls below dereference it directly.
    danbaoInfo = new Gson().fromJson(getIntent().getStringExtra("danbaoInfo"),DanbaoInfo.class);
    tvInviteCircle.setText(info);
    // Concatenating an empty string turns the price into a String, so the String overload of
    // setText is used.
    tvCredit.setText(danbaoInfo.getData().getPayitem().getPrice()+"");
    // Members see llYesVip and the button reads "still deposit"; non-members see llNotVip and
    // "deposit now". onActivityResult repeats this same switch after a reload.
    if (danbaoInfo.getData().isIsvip()){
      llYesVip.setVisibility(View.VISIBLE);
      llNotVip.setVisibility(View.GONE);
      tvCreditPay.setText("仍要存入保证金");
    }else {
      llYesVip.setVisibility(View.GONE);
      llNotVip.setVisibility(View.VISIBLE);
      tvCreditPay.setText("立即存入");
    }
    // The popup is built once here and reused on every tap of the pay button.
    crtditPayPopupWindow = new CrtditPayPopupWindow(CreditActivity.this,1,"",danbaoInfo);

    crtditPayPopupWindow.setAnimationStyle(R.style.pop_animation);
    //弹窗关闭时恢复背景透明度
    crtditPayPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        backgroundAlpha(1f);
      }
    });
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Clearing the flag before unregistering stops a second pass from trying again.
    if(mReceiverTag && rechargeReceiver != null){
      try {
        mReceiverTag = false;
        unregisterReceiver(rechargeReceiver);
      }catch (IllegalArgumentException e){
        // Only the not-registered case is shown as a toast; any other IllegalArgumentException is
        // rethrown.
        if(e.getMessage().contains("Receiver not registered")){
          //Receiver not registered
          ShowToast.shortCenterTime(this,"系统异常" +e.toString());
        }else{
          throw e;
        }
      }
    }
  }

  @OnClick({
      R.id.iv_back, R.id.tv_credit_pay, R.id.ll_vip,R.id.tv_vip
  })
  public void onViewClicked(View view) {
    // ll_vip and tv_vip both open the membership screen with the same request code, so either
    // result lands in onActivityResult.
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.ll_vip:
        //成为会员
        Intent intent = new Intent(CreditActivity.this, OpenVipActivity.class);
        startActivityForResult(intent,REQUEST_CODE_VIP);
        break;
      case R.id.tv_vip:
        //成为会员
        Intent intent2 = new Intent(CreditActivity.this, OpenVipActivity.class);
        startActivityForResult(intent2,REQUEST_CODE_VIP);
        break;
      case R.id.tv_credit_pay:
        // Dims the window to 0.4 while the popup shows; the dismiss listener set in initView
        // restores it to 1.
        crtditPayPopupWindow.showAtLocation(decorView, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.4f);
        // A new listener replaces the previous one on each tap. In onClick, index 1 picks WeChat
        // Pay and any other index picks Alipay.
        crtditPayPopupWindow.setOnItemClickListener(new CrtditPayPopupWindow.OnItemClickListener() {

          @Override public void onClick(int index) {
            if (index==1){
              //微信支付
              callWxPay(danbaoInfo.getData().getPayitem());
            }else {
              //支付宝支付
              callAliPay(danbaoInfo.getData().getPayitem());
            }
          }

          @Override public void onWxClick(int index) {
            //微信支付
            callWxPay(danbaoInfo.getData().getPayitem());
          }

          @Override public void onAliClick(int index) {
            //支付宝支付
            callAliPay(danbaoInfo.getData().getPayitem());
          }
        });
        break;
    }
  }

  public void callWxPay(DanbaoInfo.DataBean.PayitemBean itembean) {
    LogUtil.e(s_id + "==" + itembean.getItem_id());
    // Only the pay item's id is put in the map; the map returned by setCommonParams replaces the
    // local one and is what gets sent.
    Map<String, String> map = new HashMap<>();
    map.put("item_id", itembean.getItem_id() + "");
    // httpsUtil is created the first time a request needs it; callAliPay and onActivityResult use
    // the same check.
    if (httpsUtil == null) {
      httpsUtil = new HttpsUtil();
    }
    map = httpsUtil.setCommonParams(map);
    new ResponseProcess<WxPayResponse>(this, false) {
      @Override public void onResult(WxPayResponse response) {
        // Status 1 means the server returned an order, whose fields are copied into a PayReq and
        // sent to the WeChat app; any other status shows the server's message.
        if (response.getStatus() == 1) {
          IWXAPI wxapi = WXAPIFactory.createWXAPI(CreditActivity.this, null);
          wxapi.registerApp("YOUR_WECHAT_APP_ID");
          PayReq request = new PayReq();
          request.appId = response.getData().getOrder().getAppid();
          request.partnerId = response.getData().getOrder().getPartnerid();
          request.prepayId = response.getData().getOrder().getPrepayid();
          request.packageValue = response.getData().getOrder().getPackageX();
          request.nonceStr = response.getData().getOrder().getNoncestr();
          // The timestamp is turned into a String by concatenation because PayReq.timeStamp is a
          // String.
          request.timeStamp = response.getData().getOrder().getTimestamp() + "";
          request.sign = response.getData().getOrder().getSign();
          wxapi.sendReq(request);
        } else {
          ShowToast.shortCenterTime(CreditActivity.this, response.getMessage());
        }
      }
    }.processResult(apiManager.getWxPayInfo(map));
  }

  public void callAliPay(DanbaoInfo.DataBean.PayitemBean itembean) {
    LogUtil.e(s_id + "==" + itembean.getItem_id());
    Map<String, String> map = new HashMap<>();
    map.put("item_id", itembean.getItem_id() + "");
    if (httpsUtil == null) {
      httpsUtil = new HttpsUtil();
    }
    map = httpsUtil.setCommonParams(map);
    new ResponseProcess<AliInfo>(this, false) {
      @Override public void onResult(AliInfo aliInfo) {
        if (aliInfo.getStatus() == 1) {
          final String orderInfo = aliInfo.getData().getOrder();

          // payV2 blocks until the Alipay flow ends, so it runs on a new thread; its result map
          // travels to mHandler as a message with what set to 1.
          Thread thread = new Thread() {
            @Override public void run() {
              super.run();
              PayTask alipay = new PayTask(CreditActivity.this);
              Map<String, String> result = alipay.payV2(orderInfo, true);
              Message msg = new Message();
              msg.what = 1;
              msg.obj = result;
              mHandler.sendMessage(msg);
            }
          };
          thread.start();
        } else {
          ShowToast.shortCenterTime(CreditActivity.this, aliInfo.getMessage());
        }
      }
    }.processResult(apiManager.getAliPayInfo(map));
  }

  /**
   * The Handler is created with the activity on the main thread, so handleMessage runs there and
   * may update the UI.
   */
  private Handler mHandler = new Handler() {
    @Override public void handleMessage(Message message) {
      super.handleMessage(message);
      switch (message.what) {
        case 1:
          //支付返回信息
          Map<String, String> result = (Map<String, String>) message.obj;
          // Only resultStatus "9000" counts as success; any other value shows the cancelled toast.
          String resultStatus=result.get("resultStatus");
          if(TextUtils.equals("9000",resultStatus)){
            //支付成功
            ShowToast.showSuccess(CreditActivity.this,"支付成功");

          }else{
            ShowToast.shortCenterTime(CreditActivity.this,"支付取消");
          }
          break;
      }
    }
  };

  /**
   * 背景色渐变
   *
   * @param alpha 背景色阿尔法通道
   */
  public void backgroundAlpha(float alpha) {
    // A new alpha on the window attributes only takes effect once they are set back with
    // setAttributes.
    WindowManager.LayoutParams wl = getWindow().getAttributes();
    wl.alpha = alpha;
    getWindow().setAttributes(wl);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any other request code, or a cancelled result, leaves the screen unchanged.
    if (requestCode==REQUEST_CODE_VIP&&resultCode==Activity.RESULT_OK){
      Map<String, String> map = new HashMap<>();
      if (httpsUtil == null) {
        httpsUtil = new HttpsUtil();
      }
      map = httpsUtil.setCommonParams(map);
      new ResponseProcess<DanbaoInfo>(CreditActivity.this,true) {
        // This parameter shadows the field, so the reload updates only the visible layout; the
        // danbaoInfo field used by the payment calls keeps the intent's data.
        @Override public void onResult(DanbaoInfo danbaoInfo) {
          if (danbaoInfo.getStatus() == 1) {
            if (danbaoInfo.getData().isIsvip()){
              llYesVip.setVisibility(View.VISIBLE);
              llNotVip.setVisibility(View.GONE);
              tvCreditPay.setText("仍要存入保证金");
            }else {
              llYesVip.setVisibility(View.GONE);
              llNotVip.setVisibility(View.VISIBLE);
              tvCreditPay.setText("立即存入");
            }
          } else {
            ShowToast.shortCenterTime(danbaoInfo.getMessage());
          }
        }
      }.processResult(apiManager.getPledgecash(map));
    }
  }
  /**
   * 在注册receiver的时候设置标签值 用于在destory时候判断receiver还是否存在
   */
  private boolean mReceiverTag = false;
  /**
   * Finishes on any broadcast it gets; the filter registered in onCreate limits that to
   * RECHARGESUCC.
   */
  class RechargeReceiver extends  BroadcastReceiver{

    @Override public void onReceive(Context context, Intent intent) {
      //关闭当前页面
      CreditActivity.this.finish();
    }
  }
  /**
   * One instance is used for both registering and unregistering, since unregisterReceiver needs
   * the same object that was registered.
   */
  private RechargeReceiver rechargeReceiver = new RechargeReceiver();
}
