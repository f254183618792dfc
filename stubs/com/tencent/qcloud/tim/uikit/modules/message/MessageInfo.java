// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.message.MessageInfo: a message as the chat
// list shows it, wrapping the stand-in V2TIMMessage. Built by MessageInfoUtil; a text message keeps its
// text as the extra.
package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * A message with a fixed type and wrapped IM message, timed in milliseconds when the object is
 * built. Path, URI and extra are settable only within this package.
 */
public class MessageInfo {

    public static final int MSG_TYPE_TEXT = 0x00;
    public static final int MSG_TYPE_IMAGE = 0x20;
    public static final int MSG_TYPE_VIDEO = 0x40;
    public static final int MSG_TYPE_LOCATION = 0x60;

    private final int msgType;
    private final V2TIMMessage timMessage;
    private final long msgTime;
    private String dataPath;
    private Uri dataUri;
    private Object extra;

    MessageInfo(int msgType, V2TIMMessage timMessage) {
        this.msgType = msgType;
        this.timMessage = timMessage;
        this.msgTime = System.currentTimeMillis();
    }

    public int getMsgType() {
        return msgType;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    /**
     * 发送时间（毫秒）
     */
    public long getMsgTime() {
        return msgTime;
    }

    public String getFromUser() {
        return timMessage.getSender();
    }

    public boolean isSelf() {
        return timMessage.isSelf();
    }

    /**
     * 图片消息为图片文件，视频消息为封面文件
     */
    public String getDataPath() {
        return dataPath;
    }

    void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    /**
     * 图片消息为图片，视频消息为视频
     */
    public Uri getDataUri() {
        return dataUri;
    }

    void setDataUri(Uri dataUri) {
        this.dataUri = dataUri;
    }

    /**
     * 文本消息为文字内容
     */
    public Object getExtra() {
        return extra;
    }

    void setExtra(Object extra) {
        this.extra = extra;
    }
}
