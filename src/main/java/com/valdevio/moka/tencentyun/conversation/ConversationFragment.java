/*
 * Builds the message tab. setData runs whenever the fragment becomes visible, either from onResume
 * or from onHiddenChanged. It loads the IM list, fetches the server counts and draws each row
 * badge through setDot. It then passes the sum to sendMessageCount, which adds IM unread counts
 * and broadcasts the total. The like and visitor counts stay in fields so openZanFangke can pass
 * them to ZanFangkeActivity. onDestroyView nulls unbinder, and the network callback checks it
 * before touching any view.
 */
package com.valdevio.moka.tencentyun.conversation;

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

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.MessageIndex;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.tencentyun.chat.ChatActivity;
import com.valdevio.moka.ui.MainActivity;
import com.valdevio.moka.ui.SysMessageListActivity;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.MyScrollView;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息页：赞、访客、通告、极速联系、系统消息几行（数量来自服务器），下面是 IM 会话列表。
 * 未登录时只显示去登录的提示。
 */
public class ConversationFragment extends BaseFragment {

    @BindView(R.id.iv_zan_message)
    ImageView ivZanMessage;
    @BindView(R.id.tv_zan_dot)
    TextView tvZanDot;
    @BindView(R.id.iv_zan_dot)
    ImageView ivZanDot;
    @BindView(R.id.ll_zan_message)
    LinearLayout llZanMessage;
    @BindView(R.id.iv_fangke_message)
    ImageView ivFangkeMessage;
    @BindView(R.id.tv_fangke_dot)
    TextView tvFangkeDot;
    @BindView(R.id.iv_fangke_dot)
    ImageView ivFangkeDot;
    @BindView(R.id.ll_fangke_message)
    LinearLayout llFangkeMessage;
    @BindView(R.id.iv_tonggao_message)
    ImageView ivTonggaoMessage;
    @BindView(R.id.tv_tonggao_dot)
    TextView tvTonggaoDot;
    @BindView(R.id.iv_tonggao_dot)
    ImageView ivTonggaoDot;
    @BindView(R.id.ll_tonggao_message)
    LinearLayout llTonggaoMessage;
    @BindView(R.id.iv_jisu_message)
    ImageView ivJisuMessage;
    @BindView(R.id.tv_jisu_dot)
    TextView tvJisuDot;
    @BindView(R.id.iv_jisu_dot)
    ImageView ivJisuDot;
    @BindView(R.id.ll_jisu_message)
    LinearLayout llJisuMessage;
    @BindView(R.id.ll_rect)
    LinearLayout llRect;
    @BindView(R.id.conversation_icon)
    ImageView conversationIcon;
    @BindView(R.id.tv_sys_dot)
    TextView tvSysDot;
    @BindView(R.id.iv_sys_dot)
    ImageView ivSysDot;
    @BindView(R.id.conversation_title)
    TextView conversationTitle;
    @BindView(R.id.conversation_time)
    TextView conversationTime;
    @BindView(R.id.conversation_last_msg)
    TextView conversationLastMsg;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.item_left)
    LinearLayout itemLeft;
    /**
     * IM conversation list: setData fills it through initDefault, and a tap on an item opens
     * ChatActivity.
     */
    @BindView(R.id.conversation_layout)
    ConversationLayout conversationLayout;
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;
    @BindView(R.id.rl_weixin_gzh)
    RelativeLayout rlWeixinGzh;
    @BindView(R.id.line_add_wwgroup)
    View lineAddWwgroup;
    @BindView(R.id.iv_add_wxgroup)
    ImageView ivAddWxgroup;

    /**
     * Nulled in onDestroyView; the count callback in setData checks it to skip view updates once
     * the views are gone.
     */
    Unbinder unbinder;
    private View rootView;
    /** 最近一次拿到的赞、访客数，打开列表时带过去显示角标 */
    private int zanCount = 0;
    private int viewCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_conversation, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        conversationTitle.setText("系统消息");
        // 点会话进入聊天
        conversationLayout.setOnItemClickListener(new ConversationLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
                ChatInfo chatInfo = new ChatInfo();
                // The conversation id and title travel to ChatActivity as the chatInfo extra.
                chatInfo.setType(1);
                chatInfo.setId(conversationInfo.getId());
                chatInfo.setChatName(conversationInfo.getTitle());
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs while this fragment is hidden behind another tab, so data loads only
        // when it is showing; onHiddenChanged covers switching back to it without a resume.
        if (!isHidden()) {
            setData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setData();
        }
    }

    /**
     * 未登录显示登录提示；已登录刷新各行数量和会话列表
     */
    public void setData() {
        // An empty s_id means there is no stored session, so no requests are made; the prompt's
        // button opens LoginActivity through onViewClicked.
        if (TextUtils.isEmpty(s_id)) {
            myscrollView.setVisibility(View.GONE);
            llNoItem.setVisibility(View.VISIBLE);
            ivPermissionIcon.setImageResource(R.mipmap.icon_no_item);
            tvPermissionContent.setText("登录后才能查看消息哦~");
            tvPermissionButton.setText("去登录");
            tvPermissionButton.setVisibility(View.VISIBLE);
            return;
        }
        llNoItem.setVisibility(View.GONE);
        myscrollView.setVisibility(View.VISIBLE);
        // The IM list is reloaded each time the tab becomes visible, before the count request goes
        // out.
        conversationLayout.initDefault();

        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        // The count request carries only the common parameters, with no fields of its own.
        Map<String, String> map = httpsUtil.setCommonParams(new HashMap<String, String>());
        new ResponseProcess<MessageIndex>(getActivity(), false) {
            @Override
            public void onResult(MessageIndex result) {
                // On a non-1 status, the badges and the bottom total keep their previous values.
                if (result.getStatus() != 1) {
                    ShowToast.shortCenterTime(getActivity(), result.getMessage());
                    return;
                }
                // The response can arrive after onDestroyView has unbound the views, when the
                // bound fields are null, so the update is dropped.
                if (unbinder == null || rootView == null) {
                    return;
                }
                // Kept so a later tap on the like or visitor row opens ZanFangkeActivity with
                // these numbers.
                zanCount = result.getZan_count();
                viewCount = result.getView_count();
                setDot(tvZanDot, ivZanDot, zanCount);
                setDot(tvFangkeDot, ivFangkeDot, viewCount);
                setDot(tvTonggaoDot, ivTonggaoDot, result.getTgreg_count());
                setDot(tvJisuDot, ivJisuDot, result.getContact_count());
                setDot(tvSysDot, ivSysDot, result.getSysmsg_count());
                // With no system message title, placeholder text replaces the last message and the
                // time is cleared, so values from an earlier load do not remain.
                if (TextUtils.isEmpty(result.getSysmsg_title())) {
                    conversationLastMsg.setText("暂无新消息");
                    conversationTime.setText("");
                } else {
                    conversationLastMsg.setText(result.getSysmsg_title());
                    conversationTime.setText(result.getSysmsg_time());
                }
                // 已关注公众号不再提示；已进群不再显示进群入口
                rlWeixinGzh.setVisibility(result.isIssub() ? View.GONE : View.VISIBLE);
                ivAddWxgroup.setVisibility(result.isIstipqun() ? View.GONE : View.VISIBLE);
                lineAddWwgroup.setVisibility(result.isIstipqun() ? View.GONE : View.VISIBLE);
                // For example, 2 likes, 3 visitors, 0 notices, 1 contact and 4 system messages
                // give 10 before IM unread messages are added.
                sendMessageCount(zanCount + viewCount + result.getTgreg_count() + result.getContact_count()
                        + result.getSysmsg_count());
            }
        }.processResult(apiManager.getMessageIndex(map));
    }

    /**
     * 底部消息角标：这些行的数量加上 IM 会话的未读数
     */
    private void sendMessageCount(final int count) {
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                int unread = 0;
                // The success data is a ConversationProvider, and every conversation's unread
                // count is added: a row total of 10 plus conversations with 3 and 2 unread
                // broadcasts 15.
                for (ConversationInfo info : ((ConversationProvider) data).getDataSource()) {
                    unread += info.getUnRead();
                }
                send(count + unread);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // If the IM list fails to load, the row total alone is broadcast, so the bottom
                // badge still updates.
                send(count);
            }

            private void send(int total) {
                // The callback can fire after the fragment is detached; getActivity is then null
                // and no broadcast is sent.
                if (getActivity() == null) {
                    return;
                }
                // The total travels as the msgCount extra on the MainActivity.NEWMSG action.
                Intent intent = new Intent(MainActivity.NEWMSG);
                intent.putExtra("msgCount", total);
                getActivity().sendBroadcast(intent);
            }
        });
    }

    /**
     * 角标：0 隐藏，1-99 显示数字，超过 99 显示圆点
     */
    private void setDot(TextView tvDot, ImageView ivDot, int count) {
        // Negative counts are hidden just like zero. 99 is the largest number shown; 100 already
        // switches to the plain dot.
        if (count <= 0) {
            tvDot.setVisibility(View.GONE);
            ivDot.setVisibility(View.GONE);
        } else if (count > 99) {
            tvDot.setVisibility(View.GONE);
            ivDot.setVisibility(View.VISIBLE);
        } else {
            tvDot.setText(String.valueOf(count));
            tvDot.setVisibility(View.VISIBLE);
            ivDot.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_zan_message, R.id.ll_fangke_message, R.id.ll_tonggao_message, R.id.ll_jisu_message,
            R.id.item_left, R.id.tv_permission_button, R.id.rl_weixin_gzh, R.id.iv_add_wxgroup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_zan_message:
                // Indexes 0 and 1 match the tab order in ZanFangkeActivity, likes first and
                // visitors second.
                openZanFangke(0);
                break;
            case R.id.ll_fangke_message:
                openZanFangke(1);
                break;
            case R.id.ll_tonggao_message:
                // The notice and quick contact rows open pages through GoAction by page key,
                // passing the current s_id.
                GoAction.gotoActivity(s_id, "page_mytonggao", getActivity(), "");
                break;
            case R.id.ll_jisu_message:
                GoAction.gotoActivity(s_id, "page_mycontact", getActivity(), "");
                break;
            case R.id.item_left:
                startActivity(new Intent(getActivity(), SysMessageListActivity.class));
                break;
            case R.id.tv_permission_button:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.rl_weixin_gzh:
                // Both entries open the same mini program through GoAction, at different page
                // paths.
                GoAction.gotoMiniApp(getActivity(), "MINI_PROGRAM_ID_PLACEHOLDER", "pages/index/tipsub/tipsub", "模卡");
                break;
            case R.id.iv_add_wxgroup:
                GoAction.gotoMiniApp(getActivity(), "MINI_PROGRAM_ID_PLACEHOLDER", "pages/index/addqun/addqun", "模卡");
                break;
        }
    }

    /**
     * index picks the starting tab. Both counts go along so each tab can show its new number.
     */
    private void openZanFangke(int index) {
        Intent intent = new Intent(getActivity(), ZanFangkeActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("zanNumber", zanCount);
        intent.putExtra("visitNumber", viewCount);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if it has already run. Nulling unbinder afterwards tells a pending setData
        // callback to leave the views alone.
        unbinder.unbind();
        unbinder = null;
    }
}
