/*
 * Shows one blocked user's profile and lets the user unblock them. onCreate reads the contact from
 * the intent and keeps its id in mId. It wires the back and unblock buttons, then calls
 * getUserInfo. getUserInfo and removeBlack each wrap mId in the common request parameters and hand
 * the API call to a ResponseProcess. In both callbacks, a status of 1 counts as success and
 * updates the screen; any other status shows the server's message. mId is the only state the two
 * requests share, so it is set before either runs.
 */
package com.valdevio.moka.tencentyun.contact;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.ChatUserInfor;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.http.HttpUtil;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.RoundImgView;

import java.util.HashMap;
import java.util.Map;

/**
 * 黑名单里一个用户的资料：头像、昵称，可移出黑名单（移出后回到黑名单列表，列表重新加载）。
 * extra "content"：ContactItemBean。
 */
public class FriendProfileActivity extends BaseActivity {

    private RoundImgView ivAvatar;
    private TextView tvName;
    private String mId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friend_profile_activity);
        setStatusBarColor(R.color.white);

        // Without the serialized contact there is no id to load or unblock, so the screen closes
        // at once, and the return keeps onCreate from touching the views.
        ContactItemBean contact = (ContactItemBean) getIntent().getSerializableExtra("content");
        if (contact == null) {
            finish();
            return;
        }
        mId = contact.getId();
        ivAvatar = findViewById(R.id.iv_avatar);
        tvName = findViewById(R.id.tv_name);
        // The id serves as the name until getUserInfo returns a non-empty nickname.
        tvName.setText(mId);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_remove_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeBlack();
            }
        });
        getUserInfo();
    }

    private void getUserInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("to_user_id", mId);
        Map<String, String> params = new HttpsUtil().setCommonParams(map);
        // Replaces the apiManager set up in BaseActivity with one for the chat service, so later
        // uses of apiManager in this activity also go there.
        apiManager = HttpUtil.getInstance("https://chat.service.example/apichat/v1/").getApiManager();
        new ResponseProcess<ChatUserInfor>(this, false) {
            @Override
            public void onResult(ChatUserInfor result) {
                if (result.getStatus() == 1) {
                    // An empty nickname or avatar leaves that view as it is, so the id stays as
                    // the name.
                    if (!TextUtils.isEmpty(result.getData().getNickname())) {
                        tvName.setText(result.getData().getNickname());
                    }
                    if (!TextUtils.isEmpty(result.getData().getAvatar())) {
                        Glide.with(FriendProfileActivity.this).load(result.getData().getAvatar()).placeholder(R.mipmap.icon_avatar).into(ivAvatar);
                    }
                } else {
                    ShowToast.shortCenterTime(FriendProfileActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getChatUserInfo(params));
    }

    private void removeBlack() {
        Map<String, String> map = new HashMap<>();
        // The unblock call sends the id under user_id, while the profile call sends it under
        // to_user_id.
        map.put("user_id", mId);
        Map<String, String> params = new HttpsUtil().setCommonParams(map);
        apiManager = HttpUtil.getInstance("https://chat.service.example/apichat/v1/").getApiManager();
        new ResponseProcess<GeneralResult>(this, false) {
            @Override
            public void onResult(GeneralResult result) {
                if (result.getStatus() == 1) {
                    ShowToast.shortCenterTime(FriendProfileActivity.this, "已移出黑名单");
                    // Closing only on success keeps the screen open after a failure, so the user
                    // can tap unblock again.
                    finish();
                } else {
                    ShowToast.shortCenterTime(FriendProfileActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getCancleBlack(params));
    }
}
