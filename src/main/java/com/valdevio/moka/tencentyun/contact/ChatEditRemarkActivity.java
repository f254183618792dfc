/*
 * Edits the remark name shown for one chat partner. The caller passes a ChatInfo under "content",
 * which gives the partner id, and the current remark under "remark", which fills the text box. The
 * save icon trims the text and posts it with the partner id to the chat service's set-remark
 * endpoint. On status 1 the screen sets RESULT_OK with the new remark and raises
 * APPConstants.isGetChatMessage, but it stays open until back is pressed. A clear icon follows
 * whether the box holds text and empties the box when tapped.
 */
package com.valdevio.moka.tencentyun.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.http.HttpUtil;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ChatEditRemarkActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_save)
    ImageView ivSave;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.et_mark)
    EditText etMark;
    @BindView(R.id.iv_mark_cancle)
    ImageView ivMarkCancle;

    ChatInfo mChatInfo = null;
    /**
     * Stays empty when the "content" extra is missing or is not a ChatInfo, and then an empty
     * to_user_id is sent on save.
     */
    String mId = "";
    /**
     * Holds the remark passed in, then the trimmed text from each save. The focus listener reads
     * this field, not the current text in the box.
     */
    String remark = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_edit_remark);
        ButterKnife.bind(this);

        setStatusBarColor(R.color.white);

        initView();
    }

    private void initView() {
        Serializable content = getIntent().getSerializableExtra("content");
        if (content instanceof ChatInfo) {
            mChatInfo = (ChatInfo) content;
            mId = mChatInfo.getId();
        }
        // getStringExtra gives null when the extra is absent; TextUtils.isEmpty counts null as
        // empty, so the box is left blank.
        remark = getIntent().getStringExtra("remark");
        if (!TextUtils.isEmpty(remark)) {
            etMark.setText(remark);
        }

        // On focus the clear icon shows only if the stored remark is non-empty, even if the box
        // was edited since. Losing focus always hides the icon.
        etMark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!TextUtils.isEmpty(remark)) {
                        ivMarkCancle.setVisibility(View.VISIBLE);
                    } else {
                        ivMarkCancle.setVisibility(View.GONE);
                    }
                } else {
                    ivMarkCancle.setVisibility(View.GONE);
                }
            }
        });
        etMark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher is detached while it updates the icon and attached again at the end,
                // so it keeps running on later edits.
                etMark.removeTextChangedListener(this);
                if (s.toString().isEmpty()) {
                    ivMarkCancle.setVisibility(View.GONE);
                } else {
                    ivMarkCancle.setVisibility(View.VISIBLE);
                }
                etMark.addTextChangedListener(this);
            }
        });

    }

    /**
     * Trimming means "  Ann " is saved as "Ann". A box holding only spaces becomes an empty
     * remark, and that is still sent.
     */
    public void check() {
        remark = etMark.getText().toString().trim();
        setRemark();
    }

    @OnClick({R.id.iv_back, R.id.iv_save, R.id.iv_mark_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_save:
                check();
                break;
            case R.id.iv_mark_cancle:
                etMark.setText("");
                break;
        }
    }

    private void setRemark() {
        Map<String, String> map = new HashMap<>();
        map.put("to_user_id", mId);
        map.put("name_remark", remark);

        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        // The map returned by setCommonParams, built from the two fields above, is what the
        // request posts.
        Map<String, String> params = httpsUtil.setCommonParams(map);
        apiManager = HttpUtil.getInstance("https://chat.service.example/apichat/v1/").getApiManager();
        // The string argument is the progress text shown while the save is in flight.
        new ResponseProcess<GeneralResult>(ChatEditRemarkActivity.this, false, "保存中...") {
            @Override
            public void onResult(final GeneralResult result) {
                if (result.getStatus() == 1) {
                    // hand the new remark back to the caller right away
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("remark", remark);
                    setResult(RESULT_OK, resultIntent);
                    // Raises the same global flag that the pin changes on the settings screen set.
                    APPConstants.isGetChatMessage = true;
                    ShowToast.showSuccess(ChatEditRemarkActivity.this, "保存成功");
                } else {
                    // On any other status only the server message is shown. No result is set, so
                    // the caller gets RESULT_CANCELED by default and keeps its old remark.
                    ShowToast.shortCenterTime(ChatEditRemarkActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getChatSetRemark(params));
    }
}
