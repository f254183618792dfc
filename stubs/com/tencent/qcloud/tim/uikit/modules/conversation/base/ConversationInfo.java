// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo (one row of the
// conversation list), made by the stand-in ConversationManagerKit from its in-memory store.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Immutable conversation row: id, title that may be null, unread count, pin flag and last message.
 */
public class ConversationInfo {

    private final String id;
    private final String title;
    private final int unRead;
    private final boolean top;
    private final MessageInfo lastMessage;

    public ConversationInfo(String id, String title, int unRead, boolean top, MessageInfo lastMessage) {
        this.id = id;
        this.title = title;
        this.unRead = unRead;
        this.top = top;
        this.lastMessage = lastMessage;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getUnRead() {
        return unRead;
    }

    public boolean isTop() {
        return top;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }
}
