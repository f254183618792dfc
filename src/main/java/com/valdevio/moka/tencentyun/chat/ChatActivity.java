/*
 * onCreate reads the chat target, sets the flag, and adds a ChatFragment carrying the same
 * ChatInfo into R.id.empty_view.
 */
package com.valdevio.moka.tencentyun.chat;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.ui.BaseActivity;

/**
 * 单聊页：装着 ChatFragment。extra "chatInfo"（ChatInfo）为聊天对象，没有时直接关闭。
 * 相册、位置等从本页发起的选择结果转给 ChatFragment 发送。
 */
public class ChatActivity extends BaseActivity {

    private ChatFragment mChatFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);
        setStatusBarColor(R.color.white);

        // A missing extra gives null and ends the activity before anything else is set up.
        ChatInfo chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        if (chatInfo == null) {
            finish();
            return;
        }
        // 新打开的聊天要建立聊天面板
        APPConstants.isGetChatMessage = true;
        mChatFragment = new ChatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", chatInfo);
        mChatFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction go through even after the state has been
        // saved, where commit would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, mChatFragment).commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // mChatFragment is null when onCreate finished early without a chatInfo.
        if (mChatFragment != null) {
            mChatFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
