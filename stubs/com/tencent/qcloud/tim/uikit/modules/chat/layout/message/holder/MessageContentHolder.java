// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageContentHolder:
// the base of a chat row (sender avatar + content frame), built in code. A subclass names the layout that is
// inflated into the content frame (getVariableLayout), finds its views (initVariableViews) and fills them per
// message (layoutVariableViews). The project's MessageLocationHolder extends it.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Chat row base built in code. The constructor adds a grey 40dp avatar and a white content frame
 * to a horizontal LinearLayout. It inflates the subclass layout into the frame when the id is
 * nonzero, then calls initVariableViews. layoutViews re-adds both views, right-aligned with the
 * avatar last for the user's own messages and avatar-first otherwise, then calls
 * layoutVariableViews.
 */
public abstract class MessageContentHolder extends RecyclerView.ViewHolder {

    protected View rootView;
    protected FrameLayout msgContentFrame;
    protected MessageLayout.OnItemClickListener onItemClickListener;
    protected MessageLayout.OnItemLocationClickListener onItemLocationClickListener;
    private final ImageView userIcon;

    /**
     * @param itemView 空的横向 LinearLayout，由这里放入头像和消息内容
     */
    public MessageContentHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        Context context = itemView.getContext();
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        int margin = size / 5;
        userIcon = new ImageView(context);
        userIcon.setBackgroundColor(Color.LTGRAY);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(size, size);
        iconParams.setMargins(margin, 0, margin, 0);
        userIcon.setLayoutParams(iconParams);
        msgContentFrame = new FrameLayout(context);
        msgContentFrame.setBackgroundColor(Color.WHITE);
        msgContentFrame.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        ((LinearLayout) itemView).addView(userIcon);
        ((LinearLayout) itemView).addView(msgContentFrame);
        if (getVariableLayout() != 0) {
            LayoutInflater.from(context).inflate(getVariableLayout(), msgContentFrame, true);
        }
        initVariableViews();
    }

    public abstract int getVariableLayout();

    public abstract void initVariableViews();

    public abstract void layoutVariableViews(MessageInfo msg, int position);

    public void setOnItemClickListener(MessageLayout.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLocationClickListener(MessageLayout.OnItemLocationClickListener listener) {
        onItemLocationClickListener = listener;
    }

    /**
     * 自己的消息靠右、头像在右，别人的靠左、头像在左；然后由子类填内容
     */
    public void layoutViews(final MessageInfo msg, final int position) {
        LinearLayout row = (LinearLayout) rootView;
        row.removeAllViews();
        if (msg.isSelf()) {
            row.setGravity(Gravity.END);
            row.addView(msgContentFrame);
            row.addView(userIcon);
        } else {
            row.setGravity(Gravity.START);
            row.addView(userIcon);
            row.addView(msgContentFrame);
        }
        userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onUserIconClick(v, position, msg);
                }
            }
        });
        layoutVariableViews(msg, position);
    }
}
