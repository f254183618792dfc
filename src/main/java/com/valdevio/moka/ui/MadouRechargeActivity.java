/*
 * Lets the user pick a recharge package and a payment channel, then starts an Alipay or WeChat
 * payment for it. initView sets up a two-column grid backed by rechargeList and starts with the
 * agreement unchecked. It then loads a banner background and the package list. The package
 * response decides which payment rows are visible and which is preselected, and it fills in the
 * tips. The recharge button needs the agreement checked and pays for adapter.getSelected() through
 * the selected row. WeChat gets a server-built order through IWXAPI. Alipay runs PayTask on a
 * worker thread that posts its result to mHandler. A receiver registered in onCreate for
 * RECHARGESUCC finishes the activity, and onDestroy unregisters it.
 */
package com.valdevio.moka.ui;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.MadouRechargeItemAdapter;
import com.valdevio.moka.entity.AliInfo;
import com.valdevio.moka.entity.BannerResult;
import com.valdevio.moka.entity.MadouRechargeItem;
import com.valdevio.moka.entity.WxPayResponse;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.NetworkUtils;
import com.valdevio.moka.utils.ShowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MadouRechargeActivity extends BaseActivity {
	@BindView(R.id.iv_weixin)
	ImageView ivWeixin;
	@BindView(R.id.rl_weixin)
	RelativeLayout rlWeixin;
	@BindView(R.id.iv_zhifubao)
	ImageView ivZhifubao;
	@BindView(R.id.rl_zhifubao)
	RelativeLayout rlZhifubao;
	@BindView(R.id.rv_main)
	RecyclerView rvMain;
	@BindView(R.id.iv_back)
	ImageView ivBack;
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
	@BindView(R.id.iv_madou_bg)
	ImageView ivMadouBg;
	
	@BindView(R.id.iv_select_xieyi)
	ImageView ivSelectXieyi;
	private MadouRechargeItemAdapter adapter;
	private GridLayoutManager gridLayoutManager;
	/**
	 * The adapter holds this same list. setData refills it in place and notifies the adapter, so
	 * the field must never be given a new list.
	 */
	private List<MadouRechargeItem.DataBean.PayitemsBean> rechargeList = new ArrayList<>();
	//充值成功的广播
	private RechargeReceiver rechargeReceiver = new RechargeReceiver();
	//动态注册的标识
	private boolean mReceiverTag = false;
	//充值成功的广播的对应action
	public static final String RECHARGESUCC = "recharge.succ";
	/**
	 * initView calls refuseXieyi, which overwrites this true. Each screen therefore starts
	 * unchecked, and recharge stays blocked until the checkbox is tapped.
	 */
	private boolean isSelectXieyi = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_madou_recharge);
		ButterKnife.bind(this);
		// The flag records that the receiver is registered, so onDestroy unregisters it exactly
		// once.
		if (!mReceiverTag) {
			mReceiverTag = true;
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction(RECHARGESUCC);
			registerReceiver(rechargeReceiver, intentFilter);
		}
		initView();
	}
	
	public void initView() {
		gridLayoutManager = new GridLayoutManager(MadouRechargeActivity.this, 2);
		adapter = new MadouRechargeItemAdapter(MadouRechargeActivity.this, rechargeList);
		rvMain.setLayoutManager(gridLayoutManager);
		rvMain.setAdapter(adapter);
		// Alipay is preselected until the setData response says which channels to show.
		rlZhifubao.setSelected(true);
		// This needs ButterKnife.bind to have run already, because it sets the image on
		// ivSelectXieyi.
		refuseXieyi();
		getBanner();
		setData();
	}
	
	/**
	 * acceptXieyi and refuseXieyi are the only code that changes isSelectXieyi after construction.
	 * Each keeps the flag and the checkbox icon in step.
	 */
	private void acceptXieyi(){
		isSelectXieyi=true;
		ivSelectXieyi.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
	}
	
	private void refuseXieyi(){
		isSelectXieyi=false;
		ivSelectXieyi.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
	}
	
	/**
	 * Only the first three tips are shown, numbered 1. to 3.; any further tips are ignored. With
	 * two tips, tv1 gets "1.a" and tv2 gets "2.b", and tv3 keeps its layout text.
	 */
	private void setBottomTips(MadouRechargeItem result) {
		for (int i = 0; i < result.getData().getTips().size(); i++) {
			if (i == 0) {
				tv1.setText("1." + result.getData().getTips().get(i));
			}
			if (i == 1) {
				tv2.setText("2." + result.getData().getTips().get(i));
			}
			if (i == 2) {
				tv3.setText("3." + result.getData().getTips().get(i));
			}
		}
		
		SpannableString spannableString = new SpannableString("《充值用户协议》");
		//用于点击
		tv4.setMovementMethod(LinkMovementMethod.getInstance());
		ClickableSpan clickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View view) {
				// When getNetWorkType returns 0, WebViewActivity receives the key user_charge. Any
				// other value sends it the full agreement page address.
				if (NetworkUtils.getNetWorkType(MadouRechargeActivity.this)==0){
					Intent toAgreement = new Intent(MadouRechargeActivity.this, WebViewActivity.class);
					toAgreement.putExtra("url","user_charge");
					startActivity(toAgreement);
				}else {
					Intent toAgreement = new Intent(MadouRechargeActivity.this, WebViewActivity.class);
					toAgreement.putExtra("url","http://m.app-site.example/m/about/charge");
					startActivity(toAgreement);
				}
			}
			
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				// The link is drawn in blue_font3 without an underline, so it reads as colored
				// text.
				ds.setColor(getResources().getColor(R.color.blue_font3));
				ds.setUnderlineText(false);
			}
		};
		// The span covers the whole bracketed title, so a tap anywhere on it opens the agreement.
		spannableString.setSpan(clickableSpan, 0, spannableString.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// append keeps the text tv4 already has and adds the link after it.
		tv4.append(spannableString);
		tv4.setLongClickable(false);
	}
	
	private void getBanner() {
		Map<String,String> bodyMap = new HashMap<>();
		bodyMap.put("place","2");
		if (httpsUtil==null){
			httpsUtil = new HttpsUtil();
		}
		Map<String,String> map = httpsUtil.setCommonParams(bodyMap);
		new ResponseProcess<BannerResult>(this,true){
			@Override
			public void onResult(BannerResult result) {
				if (result.getStatus()==1) {
					// Only the first banner is used; with no banner the background stays as it is.
					if (result.getData().getBanner().size() > 0) {
						Glide.with(MadouRechargeActivity.this).load(result.getData().getBanner().get(0).getImgUrl())
								.diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_madou_bg).into(ivMadouBg);
					}
				} else {
					ShowToast.shortCenterTime(MadouRechargeActivity.this, result.getMessage());
				}
			}
		}.processResult(apiManager.getBannerList(map));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The flag is cleared before unregistering, so a second pass through onDestroy does not
		// try again.
		if (mReceiverTag && rechargeReceiver != null) {
			try {
				mReceiverTag = false;
				unregisterReceiver(rechargeReceiver);
			} catch (IllegalArgumentException e) {
				if (e.getMessage().contains("Receiver not registered")) {
					// Ignore this exception. This is exactly what is desired
				} else {
					// unexpected, re-throw
					throw e;
				}
			}
		}
	}
	
	/**
	 * The receiver is a non-static inner class so it can call this activity's finish. Any
	 * RECHARGESUCC broadcast closes the screen.
	 */
	class RechargeReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			finish();
		}
	}

	public void setData() {
		// The list is cleared before the request so that calling setData again does not duplicate
		// packages. It is refilled only on status 1.
		rechargeList.clear();

		final Map<String, String> bodyMap = new HashMap<>();
		
		if (httpsUtil==null){
			httpsUtil = new HttpsUtil();
		}
		Map<String,String> map = httpsUtil.setCommonParams(bodyMap);
		new ResponseProcess<MadouRechargeItem>(this) {
			@Override
			public void onResult(MadouRechargeItem result) {
				if (result.getStatus() == 1) {
					rechargeList.addAll(result.getData().getPayitems());
					adapter.notifyDataSetChanged();
					// If both channels are shown, Alipay is selected. If only WeChat is shown,
					// WeChat is selected; if only Alipay is shown, Alipay is selected. If neither
					// flag is "1", the selection from initView is kept.
					if (result.getData().getShow_alipay().equals("1") && result.getData().getShow_wxpay().
							equals("1")) {
						rlWeixin.setSelected(false);
						rlZhifubao.setSelected(true);
					}
					if (result.getData().getShow_alipay().equals("0") && result.getData().getShow_wxpay().equals(
							"1")) {
						rlWeixin.setSelected(true);
						rlZhifubao.setSelected(false);
					}
					if (result.getData().getShow_alipay().equals("1") && result.getData().getShow_wxpay().
							equals("0")) {
						rlWeixin.setSelected(false);
						rlZhifubao.setSelected(true);
					}
					// Visibility is set separately from selection, using each flag on its own.
					if (result.getData().getShow_alipay().equals("1")) {
						rlZhifubao.setVisibility(View.VISIBLE);
					} else {
						rlZhifubao.setVisibility(View.GONE);
					}
					if (result.getData().getShow_wxpay().equals("1")) {
						rlWeixin.setVisibility(View.VISIBLE);
					} else {
						rlWeixin.setVisibility(View.GONE);
					}
					// The tips and the agreement link are only added after a successful package
					// load.
					setBottomTips(result);
				} else {
					ShowToast.shortCenterTime(MadouRechargeActivity.this, result.getMessage());
				}
			}
		}.processResult(apiManager.getMadouRechargeItemList(map));
	}
	
	@OnClick({R.id.iv_back, R.id.rl_weixin, R.id.rl_zhifubao, R.id.tv_recharge,R.id.iv_select_xieyi})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.rl_weixin:
				rlZhifubao.setSelected(false);
				rlWeixin.setSelected(true);
				break;
			case R.id.rl_zhifubao:
				rlZhifubao.setSelected(true);
				rlWeixin.setSelected(false);
				break;
			case R.id.tv_recharge:
				// Every branch that sets the rows sets them opposite to each other, so only one of
				// the two payment calls runs per tap.
				if (isSelectXieyi){
					if (rlWeixin.isSelected()) {
						callWxPay(adapter.getSelected());
					}
					if (rlZhifubao.isSelected()) {
						callAliPay(adapter.getSelected());
					}
				}else {
					ShowToast.shortCenterTime(this,"请阅读并同意协议");
				}
				break;
			case R.id.iv_select_xieyi:
				if (isSelectXieyi){
					refuseXieyi();
				}else {
					acceptXieyi();
				}
				break;
		}
	}

	/**
	 * Posts the package's item_id, then copies the server's order fields into a PayReq and hands
	 * it to the WeChat app through sendReq. The method returns after sending and does not handle
	 * the payment outcome itself.
	 */
	public void callWxPay(MadouRechargeItem.DataBean.PayitemsBean payitemsBean) {
		Log.e("callWxPay", s_id + "==" + payitemsBean.getItem_id());

		Map<String, String> bodyMap = new HashMap<>();
		bodyMap.put("item_id", payitemsBean.getItem_id() + "");
		
		if (httpsUtil==null){
			httpsUtil = new HttpsUtil();
		}
		Map<String,String> map = httpsUtil.setCommonParams(bodyMap);
		new ResponseProcess<WxPayResponse>(this, false) {
			@Override
			public void onResult(WxPayResponse result) {
				if (result.getStatus() == 1) {
					IWXAPI api = WXAPIFactory.createWXAPI(MadouRechargeActivity.this, null);
					api.registerApp("YOUR_WEIXIN_APP_ID");
					PayReq request = new PayReq();
					request.appId = result.getData().getOrder().getAppid();
					request.partnerId = result.getData().getOrder().getPartnerid();
					request.prepayId = result.getData().getOrder().getPrepayid();
					request.packageValue = result.getData().getOrder().getPackageX();
					request.nonceStr = result.getData().getOrder().getNoncestr();
					// PayReq fields are strings, so the numeric timestamp is concatenated onto "".
					request.timeStamp = "" + result.getData().getOrder().getTimestamp();
					request.sign = result.getData().getOrder().getSign();
					api.sendReq(request);
				} else {
					ShowToast.shortCenterTime(MadouRechargeActivity.this, result.getMessage());
				}
			}
		}.processResult(apiManager.getWxPayInfo(map));
	}

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				// what 1 is the only code sent, by callAliPay's worker thread, with the Map
				// returned by payV2 as obj.
				case 1: {
					@SuppressWarnings("unchecked")
					Map<String, String> resultMap = (Map<String, String>) msg.obj;
					String resultStatus = resultMap.get("resultStatus");
					// 判断resultStatus 为9000则代表支付成功
					if (TextUtils.equals(resultStatus, "9000")) {
						ShowToast.showSuccess(MadouRechargeActivity.this, "支付成功");
					} else {
						// 判断resultStatus 为非9000则代表可能支付失败
						ShowToast.shortCenterTime(MadouRechargeActivity.this,"支付取消");
					}
					break;
				}
				default:
					break;
			}
		}
	};
	
	//签署支付宝订单
	public void callAliPay(final MadouRechargeItem.DataBean.PayitemsBean payitemsBean) {
		// Posts item_id and receives a signed order string. payV2 blocks until the user finishes
		// in the Alipay UI, so it runs on a new thread, and its result returns to the main thread
		// through mHandler.
		Log.e("callAliPay", s_id + "==" + payitemsBean.getItem_id());
		Map<String, String> bodyMap = new HashMap<>();
		bodyMap.put("item_id", payitemsBean.getItem_id() + "");
		
		if (httpsUtil==null){
			httpsUtil = new HttpsUtil();
		}
		Map<String,String> map = httpsUtil.setCommonParams(bodyMap);
		new ResponseProcess<AliInfo>(this, false) {
			@Override
			public void onResult(AliInfo result) {
				if (result.getStatus() == 1) {
					final String orderInfo = result.getData().getOrder();
					// This Thread is used only as a Runnable. Its run executes once, on payThread.
					Runnable payRunnable = new Thread() {
						@Override
						public void run() {
							super.run();
							PayTask alipay = new PayTask(MadouRechargeActivity.this);
							// This local result hides the callback's AliInfo parameter. The order
							// string was copied into the final orderInfo beforehand, so the thread
							// can still reach it.
							Map<String, String> result = alipay.payV2(orderInfo, true);
							Message msg = new Message();
							msg.what = 1;
							msg.obj = result;
							// 将支付结果交给主线程处理
							mHandler.sendMessage(msg);
						}
					};
					Thread payThread = new Thread(payRunnable);
					payThread.start();
				} else {
					ShowToast.shortCenterTime(MadouRechargeActivity.this, result.getMessage());
				}
			}
		}.processResult(apiManager.getAliPayInfo(map));
	}
}
