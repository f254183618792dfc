/*
 * Shows the current user's card summary (head image, name, identity, height, measurements, shoe
 * size and weight), fetched again from the server on every onResume and each time the fragment is
 * shown again. Clicking the edit row or any of the three template images first checks for a
 * non-empty s_id and brings LoginActivity to the front if there is none. With a session, the edit
 * row opens PersonMokaEditActivity with type "2". Each template image stores "1", "2" or "3" under
 * "moka_type" in shared preferences and then opens MokaModelSelectActivity.
 */
package com.valdevio.moka.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.MokaIndex;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.LoginActivity;
import com.valdevio.moka.ui.MokaModelSelectActivity;
import com.valdevio.moka.ui.PersonMokaEditActivity;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.RoundCornerImageView;

public class MokaMakeFragment extends BaseFragment{
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    Unbinder unbinder;
    @BindView(R.id.img_edit)
    ImageView imgEdit;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_shape)
    TextView tvShape;
    @BindView(R.id.tv_shoes)
    TextView tvShoes;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.img_madou)
    RoundCornerImageView imgMadou;
    @BindView(R.id.img_zhubo)
    RoundCornerImageView imgZhubo;
    @BindView(R.id.img_yanyuan)
    RoundCornerImageView imgYanyuan;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_madou_card,container,false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView, since a new view is inflated each time.
        unbinder.unbind();
    }

    public void initView(){

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume shows edits made in the activities opened from this screen
        // once the user returns.
        getMokaIndex();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {//从隐藏页面显示刷新
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not call onResume, so the refresh is repeated here.
        if (!hidden) {
            getMokaIndex();
        }
    }

    @OnClick({R.id.rl_edit,R.id.img_madou,R.id.img_zhubo,R.id.img_yanyuan})
    public void onViewClicked(View view){
        Intent intent;
        switch (view.getId()){
            case R.id.rl_edit:
                // Without a session the method returns after starting login, so the edit screen is
                // never opened.
                if (s_id == null
                        || s_id.equals("")) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    // An existing LoginActivity in the task is moved to the front instead of a new
                    // one being stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    return;
                }
                intent = new Intent(getActivity(), PersonMokaEditActivity.class);
                intent.putExtra("type","2");
                startActivity(intent);
                break;
            case R.id.img_madou:
                if (s_id == null
                        || s_id.equals("")) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    return;
                }
                intent = new Intent(getActivity(), MokaModelSelectActivity.class);
                // The type is written before startActivity, so the value is already stored when
                // the next screen starts.
                SharedPreferenceUtil.setSharedStringData(getActivity(),"moka_type","1");
                startActivity(intent);
                break;
            case R.id.img_zhubo:
                if (s_id == null
                        || s_id.equals("")) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    return;
                }
                intent = new Intent(getActivity(), MokaModelSelectActivity.class);
                SharedPreferenceUtil.setSharedStringData(getActivity(),"moka_type","2");
                startActivity(intent);
                break;
            case R.id.img_yanyuan:
                if (s_id == null
                        || s_id.equals("")) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    return;
                }
                intent = new Intent(getActivity(), MokaModelSelectActivity.class);
                SharedPreferenceUtil.setSharedStringData(getActivity(),"moka_type","3");
                startActivity(intent);
                break;
        }
    }


    //获取模卡基本信息
    public void getMokaIndex(){
        new ResponseProcess<MokaIndex>(getActivity(),true) {
            @Override
            public void onResult(MokaIndex o) {
                // Status 1 fills the views; any other status only shows the server message as a
                // toast, leaving the old values.
                if (o.getStatus() == 1){
                    // A null or empty image URL sets the default head image explicitly, replacing
                    // any image loaded before.
                    if (o.getData().getPersonimg() != null && !"".equals(o.getData().getPersonimg())){
                        Glide.with(getActivity()).load(o.getData().getPersonimg()).into(imgHead);
                    }else {
                        imgHead.setImageResource(R.mipmap.head_img);
                    }
                    tvName.setText(o.getData().getNickname());
                    tvType.setText(o.getData().getIdentity());
                    // Units are added here; measurements are joined with dashes, for example 86,
                    // 60 and 88 become "86-60-88".
                    tvHeight.setText(o.getData().getHeight()+"cm");
                    tvShape.setText(o.getData().getBwh_b()+"-"+o.getData().getBwh_w()+"-"+o.getData().getBwh_h());
                    // Adding "" turns the value into text before setText.
                    tvShoes.setText(o.getData().getShoe()+"");
                    tvWeight.setText(o.getData().getWeight()+"kg");
                }else {
                    ShowToast.shortTime(o.getMessage());
                }
            }
        }.processResult(apiManager.getMokaIndex(s_id,APPConstants.versionName,"android"));
    }

}
