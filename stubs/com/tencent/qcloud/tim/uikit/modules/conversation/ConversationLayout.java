// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout: a plain vertical
// list built in code that shows the logged-in user's in-memory conversations (title, last message, unread
// count) when it is attached to a window and whenever initDefault is called; a click on a row goes to the
// item click listener.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

/**
 * A vertical list of conversation rows built in code. initDefault, which also runs on each attach
 * to a window, asks ConversationManagerKit for the list and rebuilds one text row per
 * conversation, or clears the list on error. A row shows the title or else the id, a last-message
 * summary, and a positive unread count.
 */
public class ConversationLayout extends LinearLayout {

    private OnItemClickListener mOnItemClickListener;

    public ConversationLayout(Context context) {
        super(context);
        init(context);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        TUIKit.setAppContext(context);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        initDefault();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 加载（刷新）会话列表；未登录 IM 时列表为空
     */
    public void initDefault() {
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                removeAllViews();
                List<ConversationInfo> list = ((ConversationProvider) data).getDataSource();
                for (int i = 0; i < list.size(); i++) {
                    addView(row(list.get(i), i));
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                removeAllViews();
            }
        });
    }

    private TextView row(final ConversationInfo info, final int position) {
        TextView row = new TextView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        String title = info.getTitle() == null ? info.getId() : info.getTitle();
        String text = title + "  " + summary(info.getLastMessage());
        if (info.getUnRead() > 0) {
            text += "  (" + info.getUnRead() + ")";
        }
        row.setText(text);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, info);
                }
            }
        });
        return row;
    }

    private static String summary(MessageInfo msg) {
        if (msg == null) {
            return "";
        }
        switch (msg.getMsgType()) {
            case MessageInfo.MSG_TYPE_TEXT:
                return String.valueOf(msg.getExtra());
            case MessageInfo.MSG_TYPE_IMAGE:
                return "[图片]";
            case MessageInfo.MSG_TYPE_VIDEO:
                return "[视频]";
            case MessageInfo.MSG_TYPE_LOCATION:
                return "[位置]";
            default:
                return "";
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }
}
