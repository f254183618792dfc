// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil: builds the messages the
// project sends (text, image, video, location), sent by the current IM user.
package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;

import com.tencent.imsdk.message.LocationElement;
import com.tencent.imsdk.v2.V2TIMLocationElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.File;

public class MessageInfoUtil {

    /** V2TIM_ELEM_TYPE_TEXT of the IM SDK */
    private static final int ELEM_TYPE_TEXT = 1;

    public static MessageInfo buildTextMessage(String message) {
        MessageInfo info = new MessageInfo(MessageInfo.MSG_TYPE_TEXT,
                new V2TIMMessage(ELEM_TYPE_TEXT, V2TIMManager.getInstance().getLoginUser()));
        info.setExtra(message);
        return info;
    }

    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        MessageInfo info = new MessageInfo(MessageInfo.MSG_TYPE_IMAGE,
                new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, V2TIMManager.getInstance().getLoginUser()));
        info.setDataUri(uri);
        info.setDataPath(uri.getPath());
        return info;
    }

    /**
     * Width, height and duration are ignored in this stub, unlike TUIKit, which records the frame
     * size on the message and passes the duration to the video message.
     */
    public static MessageInfo buildVideoMessage(String imgPath, String videoPath, int width, int height, long duration) {
        MessageInfo info = new MessageInfo(MessageInfo.MSG_TYPE_VIDEO,
                new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO, V2TIMManager.getInstance().getLoginUser()));
        info.setDataPath(imgPath);
        info.setDataUri(Uri.fromFile(new File(videoPath)));
        return info;
    }

    public static MessageInfo buildLocationMessage(LocationElement locationElement) {
        V2TIMLocationElem elem = new V2TIMLocationElem(locationElement.getDescription(),
                locationElement.getLongitude(), locationElement.getLatitude());
        return new MessageInfo(MessageInfo.MSG_TYPE_LOCATION,
                new V2TIMMessage(elem, V2TIMManager.getInstance().getLoginUser()));
    }
}
