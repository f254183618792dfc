/*
 * Loads the signed-in user's card details from the server, shows them, and routes taps to template
 * selection, profile editing or login. onCreate binds the views and then calls getMokaIndex. The
 * response callback fills the avatar, name, identity and measurements, and shows llMokaOnline only
 * when isartist is 1. The four category rows each open MokaModelSelectActivity. They pass the
 * chosen category as a moka_type value from "1" to "4" in shared preferences, not as an intent
 * extra. Every tap except back first sends users with an empty s_id to LoginActivity.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.MokaIndex;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.ui.person.PersonEditHomeActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;

import java.util.HashMap;
import java.util.Map;

public class MadouCardActivity extends BaseActivity {
	@BindView(R.id.img_edit)
	ImageView imgEdit;
	@BindView(R.id.tv_weight)
	TextView tvWeight;
	@BindView(R.id.tv_height)
	TextView tvHeight;
	@BindView(R.id.tv_shoes)
	TextView tvShoes;
	@BindView(R.id.tv_shape)
	TextView tvShape;
	@BindView(R.id.tv_type)
	TextView tvType;
	@BindView(R.id.img_head)
	ImageView imgHead;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.rl_modou)
	RelativeLayout rlModou;
	@BindView(R.id.rl_zhubo)
	RelativeLayout rlZhubo;
	@BindView(R.id.rl_yanyuan)
	RelativeLayout rlYanyuan;
	@BindView(R.id.rl_theme)
	RelativeLayout rlTheme;
	@BindView(R.id.ll_moka_online)
	LinearLayout llMokaOnline;
	@BindView(R.id.rl_edit)
	RelativeLayout rlEdit;
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_madou_card);
		// Binding must follow setContentView so the ids resolve. It must also come before
		// getMokaIndex, whose callback writes to the bound fields.
		ButterKnife.bind(this);
		setStatusBarColor(R.color.white);
		initView();
		getMokaIndex();
	}
	
	/**
	 * The body map is empty, so the request carries only what setCommonParams adds. httpsUtil is
	 * created here if it has not been set yet.
	 */
	public void getMokaIndex(){
		Log.e("s_id", s_id+"====");
		final Map<String,String>bodyMap=new HashMap<>();
		if (httpsUtil==null) {
			httpsUtil=new HttpsUtil();
		}
		Map<String,String>map=httpsUtil.setCommonParams(bodyMap);
		new ResponseProcess<MokaIndex>(this,false){
			@Override
			public void onResult(MokaIndex result) {
				// Only status 1 updates the views. Any other status shows the server message in a
				// toast and leaves the layout defaults in place.
				if (result.getStatus()==1) {
					if (result.getData().getIsartist()==1) {
						llMokaOnline.setVisibility(View.VISIBLE);
					}else {
						llMokaOnline.setVisibility(View.GONE);
					}
					// A null or empty image URL falls back to the bundled head_img. A non-empty
					// URL shows the gray placeholder until Glide finishes loading.
					if (result.getData().getPersonimg()!=null&&!"".equals(result.getData().getPersonimg())) {
						Glide.with(MadouCardActivity.this).load(result.getData().getPersonimg())
								.placeholder(R.color.gray_bg5).into(imgHead);
					}else {
						imgHead.setImageResource(R.mipmap.head_img);
					}
					tvName.setText(result.getData().getNickname());
					tvType.setText(result.getData().getIdentity());
					// Zero counts as "not filled in" and shows "--". For example, a height of 170
					// shows "170cm".
					if (result.getData().getHeight()==0) {
						tvHeight.setText("--");
					}else {
						tvHeight.setText(result.getData().getHeight()+"cm");
					}
					if (result.getData().getWeight()==0) {
						tvWeight.setText("--");
					}else {
						tvWeight.setText(result.getData().getWeight()+"kg");
					}
					// Only the first measurement decides the "--" case. Values 86, 60 and 88
					// render as "86-60-88", and 86, 0, 0 renders as "86-0-0".
					if (result.getData().getBwh_b()==0) {
						tvShape.setText("--");
					}else {
						tvShape.setText(result.getData().getBwh_b()+"-"+result.getData().getBwh_w()+
								"-"+result.getData().getBwh_h());
					}
					if (result.getData().getShoe()==0) {
						tvShoes.setText("--");
					}else {
						// Appending "" turns the number into a string. Passing a bare int to
						// setText would be treated as a string resource id.
						tvShoes.setText(result.getData().getShoe()+"");
					}
				}else {
					ShowToast.shortCenterTime(MadouCardActivity.this,result.getMessage());
				}
			}
		}.processResult(apiManager.getMokaIndex(map));
	}
	
	public void initView(){
	
	}
	
	
	/**
	 * One handler serves six views. Every case except iv_back checks s_id before navigating.
	 */
	@OnClick({R.id.rl_modou, R.id.rl_zhubo, R.id.rl_yanyuan, R.id.rl_theme, R.id.rl_edit, R.id.iv_back})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rl_modou:
				// REORDER_TO_FRONT brings a LoginActivity already in the task to the front instead
				// of stacking a new one.
				if (s_id.equals("")||s_id==null){
					Intent toLogin = new Intent(this, LoginActivity.class);
					toLogin.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(toLogin);
				}else {
					Intent toMse = new Intent(this,MokaModelSelectActivity.class);
					// The preference is written before startActivity so the next screen can read
					// it. rl_modou stores "1", rl_zhubo "2", rl_yanyuan "3" and rl_theme "4".
					SharedPreferenceUtil.setSharedStringData(MadouCardActivity.this,"moka_type","1");
					startActivity(toMse);
				}
				break;
			case R.id.rl_zhubo:
				if (s_id.equals("")||s_id==null){
					Intent toLogin = new Intent(this, LoginActivity.class);
					toLogin.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(toLogin);
				}else {
					Intent toMse = new Intent(this,MokaModelSelectActivity.class);
					SharedPreferenceUtil.setSharedStringData(MadouCardActivity.this,"moka_type","2");
					startActivity(toMse);
				}
				break;
			case R.id.rl_yanyuan:
				if (s_id.equals("")||s_id==null){
					Intent toLogin = new Intent(this, LoginActivity.class);
					toLogin.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(toLogin);
				}else {
					Intent toMse = new Intent(this,MokaModelSelectActivity.class);
					SharedPreferenceUtil.setSharedStringData(MadouCardActivity.this,"moka_type","3");
					startActivity(toMse);
				}
				break;
			case R.id.rl_theme:
				if (s_id.equals("")||s_id==null){
					Intent toLogin = new Intent(this, LoginActivity.class);
					toLogin.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(toLogin);
				}else {
					Intent toMse = new Intent(this,MokaModelSelectActivity.class);
					SharedPreferenceUtil.setSharedStringData(MadouCardActivity.this,"moka_type","4");
					startActivity(toMse);
				}
				break;
			case R.id.iv_back:
				finish();
				break;
			case R.id.rl_edit:
				if (s_id.equals("")||s_id==null){
					Intent toLogin = new Intent(this, LoginActivity.class);
					toLogin.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(toLogin);
				}else {
					Intent toPersonInfo = new Intent(this,PersonEditHomeActivity.class);
					toPersonInfo.putExtra("userId","");
					startActivity(toPersonInfo);
				}
				break;
		}
	}
}
