package com.valdevio.moka.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.MessageIndex;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.ui.SendContactActivity;
import com.valdevio.moka.ui.WorkContactMessageActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.view.ConfirmDialog;

import java.util.HashMap;

public class MessageFragment extends BaseFragment {
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_receive_num)
    TextView tvReceiveNum;
    @BindView(R.id.rl_receive_contact)
    RelativeLayout rlReceiveContact;
    @BindView(R.id.rl_send_contact)
    RelativeLayout rlSendContact;
    @BindView(R.id.rl_weixin)
    RelativeLayout rlWeixin;
    @BindView(R.id.tv_receive_tonggao_num)
    TextView tvReceiveTonggaoNum;
    @BindView(R.id.rl_receive_tonggao_contact)
    RelativeLayout rlReceiveTonggaoContact;
    @BindView(R.id.tv_send_tonggao_num)
    TextView tvSendTonggaoNum;
    @BindView(R.id.rl_send_tonggao_contact)
    RelativeLayout rlSendTonggaoContact;
    @BindView(R.id.tv_send_num)
    TextView tvSendNum;
    Unbinder unbinder;
    private ConfirmDialog confirmDialog;
    private IWXAPI api;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void initView() {
        confirmDialog = new ConfirmDialog(getActivity());
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
    }

    public void setData() {
        ResponseProcess<MessageIndex> processor = new ResponseProcess<MessageIndex>(getActivity(), true) {
            @Override
            public void onResult(MessageIndex messageIndex) {
                if (messageIndex.isIssub()) {
                    rlWeixin.setVisibility(View.GONE);
                } else {
                    rlWeixin.setVisibility(View.VISIBLE);
                }
                if (messageIndex.getContact_count() == 0) {
                    tvReceiveNum.setVisibility(View.GONE);
                } else {
                    tvReceiveNum.setVisibility(View.VISIBLE);
                    tvReceiveNum.setText("" + messageIndex.getContact_count());
                }
                if (messageIndex.getTgreg_count() == 0) {
                    tvReceiveTonggaoNum.setVisibility(View.GONE);
                } else {
                    tvReceiveTonggaoNum.setVisibility(View.VISIBLE);
                    tvReceiveTonggaoNum.setText("" + messageIndex.getTgreg_count());
                }
                Log.e("msgCount", "" + (messageIndex.getContact_count() + messageIndex.getTgreg_count()));
                Intent intent = new Intent("action.newMessage");
                intent.putExtra("msgCount", messageIndex.getContact_count() + messageIndex.getTgreg_count());
                getActivity().sendBroadcast(intent);
            }
        };
        processor.processResult(
                apiManager.getMessageIndex(new HttpsUtil().setCommonParams(new HashMap<String, String>())));
    }

    public void goToWeixinGongZhongHao() {
        confirmDialog.show();
        confirmDialog.setContext("温馨提示", "微信关注「微模卡」公众号，即可开启消息通知。关注还可获得5个麻豆奖励哦～", "取消", "去关注");

        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                req.path = "pages/index/tipsub/tipsub";////拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
                confirmDialog.dismiss();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        setData();
    }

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
        unbinder.unbind();
    }

    @OnClick({R.id.rl_receive_contact, R.id.rl_send_contact, R.id.tv_weixin, R.id.rl_receive_tonggao_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_receive_contact:
                if (s_id != null && !"".equals(s_id)) {
                    Intent intent = new Intent(getActivity(), WorkContactMessageActivity.class);
                    intent.putExtra("type", "1");// 1.名片消息，2.通告名片
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.rl_send_contact:
                if (s_id != null && !"".equals(s_id)) {
                    Intent intent = new Intent(getActivity(), SendContactActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_weixin:
                goToWeixinGongZhongHao();
                break;
            case R.id.rl_receive_tonggao_contact:
                if (s_id != null && !"".equals(s_id)) {
                    Intent intent = new Intent(getActivity(), WorkContactMessageActivity.class);
                    intent.putExtra("type", "2");// 1.名片消息，2.通告名片
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }
}
