/*
 * Chat settings page for one partner, identified by the ChatInfo passed under "content". On create
 * the main layout is hidden while the partner's profile is fetched from the chat service. On
 * status 1 the avatar, name, sex, identity, city, remark and blacklist state are shown, and then
 * the layout is revealed. The pin switch starts from a per-partner SharedPreferences flag, and
 * each switch calls a server endpoint when toggled. Rows open the remark editor, whose returned
 * remark replaces the shown one, the partner's home page or the report screen. Delete removes the
 * local conversation.
 */
package com.valdevio.moka.tencentyun.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.ChatUserInfor;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.http.HttpUtil;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.ReportActivity;
import com.valdevio.moka.ui.person.PersonHomeActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.SwitchButton;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ChatSettingActivity extends BaseActivity {

    /**
     * Ties the remark editor's result to onActivityResult; results with any other request code are
     * ignored there.
     */
    public static final int REQUEST_CODE_REMARK = 1000;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_avatar)
    RoundImgView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rl_person)
    RelativeLayout rlPerson;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.rl_mark)
    RelativeLayout rlMark;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.sc_top)
    SwitchButton scTop;
    @BindView(R.id.tv_add_black)
    TextView tvAddBlack;
    @BindView(R.id.sc_add_black)
    SwitchButton scAddBlack;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rl_report)
    RelativeLayout rlReport;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    ChatInfo mChatInfo = null;
    String mId = "";
    /**
     * Set only after a status-1 profile load. While it is null, the remark and profile rows do
     * nothing when tapped.
     */
    private ChatUserInfor chatUserInfor = null;

    /**
     * Passed to the profile request and cleared after the first successful load.
     */
    private boolean firstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_setting);
        ButterKnife.bind(this);

        setStatusBarColor(R.color.white);
        // The layout stays hidden until the profile request returns status 1, and it stays hidden
        // if that request fails.
        llMain.setVisibility(View.GONE);
        initView();
    }

    private void initView() {
        Serializable content = getIntent().getSerializableExtra("content");
        if (content instanceof ChatInfo) {
            mChatInfo = (ChatInfo) content;
            mId = mChatInfo.getId();
        }

        Map<String, String> map = new HashMap<>();
        map.put("to_user_id", mId);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> params = httpsUtil.setCommonParams(map);
        apiManager = HttpUtil.getInstance("https://chat.service.example/apichat/v1/").getApiManager();
        // The request completes later. The pin switch state and both listeners below are set up at
        // once, and the profile fields fill in when the reply arrives.
        new ResponseProcess<ChatUserInfor>(ChatSettingActivity.this, firstLoad, 1) {
            @Override
            public void onResult(final ChatUserInfor result) {
                if (result.getStatus() == 1) {
                    chatUserInfor = result;
                    if (!TextUtils.isEmpty(result.getData().getAvatar())) {
                        Glide.with(ChatSettingActivity.this).load(result.getData().getAvatar()).placeholder(R.mipmap.icon_avatar).into(ivAvatar);
                    }
                    if (!TextUtils.isEmpty(result.getData().getNickname())) {
                        tvName.setText(result.getData().getNickname());
                    }
                    // Sex code 1 shows the male icon and 2 the female icon; any other value leaves
                    // the layout's default image.
                    if (result.getData().getSex() == 1) {
                        ivSex.setImageResource(R.mipmap.icon_male);
                    } else if (result.getData().getSex() == 2) {
                        ivSex.setImageResource(R.mipmap.icon_female);
                    }
                    if (!TextUtils.isEmpty(result.getData().getIdentity())) {
                        tvProfession.setText(result.getData().getIdentity());
                    }
                    if (!TextUtils.isEmpty(result.getData().getCity_name())) {
                        tvLocation.setText(result.getData().getCity_name());
                    }
                    // An empty remark leaves the row's layout text in place. That text is then
                    // what the remark editor receives as its starting value.
                    if (!TextUtils.isEmpty(result.getData().getName_remark())) {
                        tvMark.setText(result.getData().getName_remark());
                    }
                    // Blacklist flag 0 clears the switch and 1 sets it; other values leave it as
                    // it is.
                    if (result.getData().getIs_in_black_list() == 0) {
                        scAddBlack.setChecked(false);
                    } else if (result.getData().getIs_in_black_list() == 1) {
                        scAddBlack.setChecked(true);
                    }

                    firstLoad = false;
                    llMain.setVisibility(View.VISIBLE);
                } else {
                    ShowToast.shortCenterTime(ChatSettingActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getChatUserInfo(params));

        // The pin state is stored per chat.
        if (SharedPreferenceUtil.getSharedBooleanData(ChatSettingActivity.this, "is_top" + mId, false)) {
            // The key is "is_top" followed by the partner id, so id "u42" reads "is_topu42". With
            // no ChatInfo the key is just "is_top". A missing key counts as false.
            scTop.setChecked(true);
        } else {
            scTop.setChecked(false);
        }

        // Each toggle sends a request at once. The local conversation pin and the stored flag
        // change only after a status-1 reply, inside setTop or cancelTop.
        scTop.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                if (isChecked) {
                    setTop();
                } else {
                    cancelTop();
                }
            }
        });
        scAddBlack.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                if (isChecked) {
                    addBlack();
                } else {
                    cancelBlack();
                }
            }
        });
    }

    /**
     * Sends only chat_id. On success it unpins the conversation in ConversationManagerKit, stores
     * false under the same key as setTop, and raises isGetChatMessage.
     */
    private void cancelTop() {
        Map<String, String> map = new HashMap<>();
        map.put("chat_id", mId);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> params = httpsUtil.setCommonParams(map);
        apiManager = HttpUtil.getInstance("https://chat.service.example/apichat/v1/").getApiManager();
        new ResponseProcess<GeneralResult>(ChatSettingActivity.this, false) {
            @Override
            public void onResult(final GeneralResult result) {
                if (result.getStatus() == 1) {
                    ConversationManagerKit.getInstance().setConversationTop(mId, false);
                    SharedPreferenceUtil.setSharedBooleanData(ChatSettingActivity.this, "is_top" + mId, false);
                    ShowToast.shortCenterTime(ChatSettingActivity.this, "取消成功");
                    APPConstants.isGetChatMessage = true;
                } else {
                    ShowToast.shortCenterTime(ChatSettingActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getCancelChatTop(params));
    }

    /**
     * Uses the same request shape as cancelTop plus type "1", sent to the set-top endpoint. On
     * success it pins locally and stores true, so the switch starts checked next time this page
     * opens.
     */
    private void setTop() {
        Map<String, String> map = new HashMap<>();
        map.put("chat_id", mId);
        map.put("type", "1");
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> params = httpsUtil.setCommonParams(map);
        apiManager = HttpUtil.getInstance("https://chat.service.example/apichat/v1/").getApiManager();
        new ResponseProcess<GeneralResult>(ChatSettingActivity.this, false) {
            @Override
            public void onResult(final GeneralResult result) {
                if (result.getStatus() == 1) {
                    ConversationManagerKit.getInstance().setConversationTop(mId, true);
                    SharedPreferenceUtil.setSharedBooleanData(ChatSettingActivity.this, "is_top" + mId, true);
                    ShowToast.shortCenterTime(ChatSettingActivity.this, "设置成功");

                    APPConstants.isGetChatMessage = true;
                } else {
                    ShowToast.shortCenterTime(ChatSettingActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getSetChatTop(params));
    }

    /**
     * Sends the partner id as user_id. A success shows no toast; only a non-1 status shows the
     * server message.
     */
    private void addBlack() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", mId);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> params = httpsUtil.setCommonParams(map);
        apiManager = HttpUtil.getInstance("https://chat.service.example/apichat/v1/").getApiManager();
        new ResponseProcess<GeneralResult>(ChatSettingActivity.this, false) {
            @Override
            public void onResult(final GeneralResult result) {
                if (result.getStatus() != 1) {
                    ShowToast.shortCenterTime(ChatSettingActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getAddBlack(params));
    }

    /**
     * Same request as addBlack, sent to the cancel endpoint, but a success also shows a toast.
     */
    private void cancelBlack() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", mId);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> params = httpsUtil.setCommonParams(map);
        apiManager = HttpUtil.getInstance("https://chat.service.example/apichat/v1/").getApiManager();
        new ResponseProcess<GeneralResult>(ChatSettingActivity.this, false) {
            @Override
            public void onResult(final GeneralResult result) {
                if (result.getStatus() == 1) {
                    ShowToast.shortCenterTime(ChatSettingActivity.this, "取消成功");
                } else {
                    ShowToast.shortCenterTime(ChatSettingActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getCancleBlack(params));
    }

    @OnClick({R.id.iv_back, R.id.rl_mark, R.id.rl_person, R.id.rl_report, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_mark:
                // Needs both a ChatInfo and a loaded profile. The editor is filled with the remark
                // currently shown, trimmed, and its reply comes back through REQUEST_CODE_REMARK.
                if (mChatInfo != null && chatUserInfor != null) {
                    Intent intent = new Intent(ChatSettingActivity.this, ChatEditRemarkActivity.class);
                    intent.putExtra("content", mChatInfo);
                    intent.putExtra("remark", tvMark.getText().toString().trim());
                    startActivityForResult(intent, REQUEST_CODE_REMARK);
                }
                break;
            case R.id.rl_person:
                if (mChatInfo != null && chatUserInfor != null) {
                    Intent intent = new Intent(ChatSettingActivity.this, PersonHomeActivity.class);
                    // The home page gets an empty type and the partner id taken from the ChatInfo.
                    intent.putExtra("type", "");
                    intent.putExtra("userId", mChatInfo.getId());
                    startActivity(intent);
                }
                break;
            case R.id.rl_report:
                // The report screen gets the partner id, an empty contactId and itemType 1.
                Intent intent = new Intent(this, ReportActivity.class);
                intent.putExtra("toUserId",mChatInfo.getId());
                intent.putExtra("contactId","");
                intent.putExtra("itemType",1);
                startActivity(intent);
                break;
            case R.id.tv_delete:
                // Only the conversation held by ConversationManagerKit is removed. No request is
                // sent from here, and the page stays open.
                ConversationManagerKit.getInstance().deleteConversation(mId, false);
                ShowToast.showSuccess(this, "删除成功");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The shown remark changes only on RESULT_OK, which the editor sets after a status-1 save.
        // Leaving the editor without saving keeps the old text.
        if (requestCode == REQUEST_CODE_REMARK && resultCode == RESULT_OK) {
            tvMark.setText(data.getStringExtra("remark"));
        }
    }
}
