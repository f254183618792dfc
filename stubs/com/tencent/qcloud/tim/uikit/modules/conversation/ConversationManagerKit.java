// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit.
// The real kit loads conversations from Tencent Cloud IM. This one is the in-memory store of this process:
// each IM user's conversations (the messages sent through ChatLayout, title, unread count, pin state).
// A message is stored in the sender's conversation with the receiver and in the receiver's conversation
// with the sender (where it counts as unread, titled by the sender's name as the backend stand-in holds it, as
// the real service shows each account's profile name), so both ends of a chat in one run see it. Calls act for the
// logged-in IM user. A conversation appears with its first message. Callbacks run on the main thread.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.Store;

public class ConversationManagerKit {

    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** 用户 -> 对方 -> 会话 */
    private final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    /** 用户 -> 置顶的对方 */
    private final Map<String, Set<String>> tops = new HashMap<>();

    private static class Conversation {
        final List<MessageInfo> messages = new ArrayList<>();
        String title;
        int unread;
    }

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    private static String me() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    private Map<String, Conversation> of(String owner) {
        Map<String, Conversation> map = conversations.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversations.put(owner, map);
        }
        return map;
    }

    private Conversation conversation(String owner, String peer) {
        Map<String, Conversation> map = of(owner);
        Conversation c = map.get(peer);
        if (c == null) {
            c = new Conversation();
            map.put(peer, c);
        }
        return c;
    }

    private Set<String> topsOf(String owner) {
        Set<String> set = tops.get(owner);
        if (set == null) {
            set = new HashSet<>();
            tops.put(owner, set);
        }
        return set;
    }

    /**
     * 加载当前用户的会话列表：置顶的在前，其余按最后一条消息时间倒序
     */
    public void loadConversation(final IUIKitCallBack callBack) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                String owner = me();
                if (owner == null) {
                    callBack.onError("ConversationManagerKit", 6014, "not logged in");
                    return;
                }
                Set<String> myTops = topsOf(owner);
                List<ConversationInfo> list = new ArrayList<>();
                for (Map.Entry<String, Conversation> entry : of(owner).entrySet()) {
                    Conversation c = entry.getValue();
                    list.add(new ConversationInfo(entry.getKey(), c.title, c.unread, myTops.contains(entry.getKey()),
                            c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1)));
                }
                Collections.sort(list, new Comparator<ConversationInfo>() {
                    @Override
                    public int compare(ConversationInfo a, ConversationInfo b) {
                        if (a.isTop() != b.isTop()) {
                            return a.isTop() ? -1 : 1;
                        }
                        return Long.compare(timeOf(b), timeOf(a));
                    }
                });
                callBack.onSuccess(new ConversationProvider(list));
            }
        });
    }

    private static long timeOf(ConversationInfo info) {
        return info.getLastMessage() == null ? 0 : info.getLastMessage().getMsgTime();
    }

    public void setConversationTop(String id, boolean isTop) {
        if (me() == null) {
            return;
        }
        if (isTop) {
            topsOf(me()).add(id);
        } else {
            topsOf(me()).remove(id);
        }
    }

    /**
     * 删除当前用户的这个会话（对方的会话不变）
     */
    public void deleteConversation(String id, boolean isGroup) {
        // isGroup is ignored in this stub, where each conversation is keyed by the peer's id
        // alone. TUIKit uses it to tell group conversations from one-to-one ones.
        if (me() == null) {
            return;
        }
        of(me()).remove(id);
        topsOf(me()).remove(id);
    }

    /**
     * 当前用户与 id 的会话消息（存储中的列表本身；没有该会话时为空列表）
     */
    public List<MessageInfo> getMessages(String id) {
        Map<String, Conversation> map = me() == null ? null : conversations.get(me());
        Conversation c = map == null ? null : map.get(id);
        return c == null ? new ArrayList<MessageInfo>() : c.messages;
    }

    /**
     * 把发送者发给 id 的消息存入双方的会话，没有时新建；对方的会话计入一条未读
     *
     * @param title 发送者一方的会话标题（对方的名字）
     */
    public void addMessage(String id, String title, MessageInfo msg) {
        String sender = msg.getFromUser();
        Conversation mine = conversation(sender, id);
        mine.messages.add(msg);
        mine.title = title;
        if (!id.equals(sender)) {
            Conversation theirs = conversation(id, sender);
            theirs.messages.add(msg);
            theirs.unread++;
            Store.User from = Store.user(sender);
            if (from != null && !from.info("nickname").isEmpty()) {
                theirs.title = from.info("nickname");
            }
        }
    }

    /**
     * 打开会话后未读清零
     */
    public void markRead(String id) {
        Map<String, Conversation> map = me() == null ? null : conversations.get(me());
        Conversation c = map == null ? null : map.get(id);
        if (c != null) {
            c.unread = 0;
        }
    }
}
