// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout: a vertical LinearLayout built in
// code (title bar, notice bar, message list, input bar). It shows the chat's messages from the in-memory
// ConversationManagerKit store; sendMessage (also what the input bar's 发送 calls) stores the message there
// and appends it to the list. Sending needs a logged-in IM user, as in the real SDK.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.NoticeLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ChatLayout extends LinearLayout {

    private TitleBarLayout mTitleBar;
    private NoticeLayout mNoticeLayout;
    private MessageLayout mMessageLayout;
    private InputLayout mInputLayout;
    private ChatInfo mChatInfo;

    public ChatLayout(Context context) {
        super(context);
        init(context);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        TUIKit.setAppContext(context);
        setOrientation(VERTICAL);
    }

    /**
     * 建立默认界面：标题栏、通知栏（隐藏）、消息列表、输入栏
     */
    public void initDefault() {
        removeAllViews();
        Context context = getContext();
        mTitleBar = new TitleBarLayout(context);
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mNoticeLayout = new NoticeLayout(context);
        mNoticeLayout.setVisibility(View.GONE);
        addView(mNoticeLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMessageLayout = new MessageLayout(context);
        addView(mMessageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mInputLayout = new InputLayout(context);
        mInputLayout.setMessageHandler(new InputLayout.MessageHandler() {
            @Override
            public void sendMessage(MessageInfo msg) {
                ChatLayout.this.sendMessage(msg, false);
            }
        });
        addView(mInputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        mTitleBar.setTitle(getChatTitle(), ITitleBarLayout.POSITION.MIDDLE);
        ConversationManagerKit.getInstance().markRead(chatInfo.getId());
        mMessageLayout.setDataSource(ConversationManagerKit.getInstance().getMessages(chatInfo.getId()));
    }

    private String getChatTitle() {
        return TextUtils.isEmpty(mChatInfo.getChatName()) ? mChatInfo.getId() : mChatInfo.getChatName();
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public NoticeLayout getNoticeLayout() {
        return mNoticeLayout;
    }

    public MessageLayout getMessageLayout() {
        return mMessageLayout;
    }

    public InputLayout getInputLayout() {
        return mInputLayout;
    }

    /**
     * 发送消息：存入会话并显示在列表末尾
     *
     * @param retry 是否为重发（这里没有发送失败后的重发）
     */
    public void sendMessage(MessageInfo msg, boolean retry) {
        // Unlike TUIKit's ChatLayout, which sends the message through the IM SDK, this stub only
        // stores it in ConversationManagerKit, and the retry flag is ignored.
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            ToastUtil.toastShortMessage("发送失败：未登录");
            return;
        }
        ConversationManagerKit.getInstance().addMessage(mChatInfo.getId(), getChatTitle(), msg);
        mMessageLayout.setDataSource(ConversationManagerKit.getInstance().getMessages(mChatInfo.getId()));
    }

    /**
     * 退出聊天：停止语音播放，会话记为已读
     */
    public void exitChat() {
        AudioPlayer.getInstance().stopPlay();
        if (mChatInfo != null) {
            ConversationManagerKit.getInstance().markRead(mChatInfo.getId());
        }
    }
}
