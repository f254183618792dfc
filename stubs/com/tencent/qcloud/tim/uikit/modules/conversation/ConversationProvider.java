// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider (the loaded
// conversation list handed to loadConversation's callback).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

public class ConversationProvider {

    private final List<ConversationInfo> dataSource;

    ConversationProvider(List<ConversationInfo> dataSource) {
        this.dataSource = dataSource;
    }

    public List<ConversationInfo> getDataSource() {
        return dataSource;
    }
}
