/*
 * Adds two entries to the chat input's "more" panel, album and location, and sets the input hint.
 * Both entries clear APPConstants.isGetChatMessage before leaving the chat. Each then starts a
 * picker whose result returns to the activity given here under its own request code:
 * PictureSelector's CHOOSE_REQUEST for up to nine images or videos, and REQUEST_CODE_LOCATION for
 * ChartLocationActivity.
 */
package com.valdevio.moka.tencentyun.helper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.tencentyun.chat.ChartLocationActivity;
import com.valdevio.moka.utils.GlideEngine;

/**
 * 聊天面板的定制：输入框提示，"更多"里的相册（图片、视频）和位置。
 * 选择结果回到聊天页，由 ChatFragment.onActivityResult 发送（相册 PictureConfig.CHOOSE_REQUEST，位置 1000）。
 */
public class ChatLayoutHelper {

    /** 选择位置的请求码 */
    public static final int REQUEST_CODE_LOCATION = 1000;

    /**
     * The activity that starts both pickers and so receives their results.
     */
    private final Activity mActivity;

    public ChatLayoutHelper(Activity activity) {
        mActivity = activity;
    }

    public void customizeChatLayout(ChatLayout layout) {
        InputLayout inputLayout = layout.getInputLayout();
        // Only the hint changes; the input otherwise keeps InputLayout's own behaviour.
        inputLayout.getInputText().setHint("说点什么吧...");

        InputMoreActionUnit album = new InputMoreActionUnit();
        album.setIconResId(android.R.drawable.ic_menu_gallery);
        album.setTitleId(R.string.chat_album);
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 回来时不重建聊天面板
                APPConstants.isGetChatMessage = false;
                // ofAll allows both images and videos, in multiple mode capped at nine, with
                // thumbnails drawn through the Glide engine.
                PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofAll())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(9)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        inputLayout.addAction(album);

        InputMoreActionUnit location = new InputMoreActionUnit();
        location.setIconResId(android.R.drawable.ic_menu_mylocation);
        location.setTitleId(R.string.chat_location);
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared here too, for the same reason as in the album entry, before the location
                // screen opens.
                APPConstants.isGetChatMessage = false;
                // Started through the activity with REQUEST_CODE_LOCATION, the code a result
                // handler must match.
                mActivity.startActivityForResult(new Intent(mActivity, ChartLocationActivity.class), REQUEST_CODE_LOCATION);
            }
        });
        inputLayout.addAction(location);
    }
}
