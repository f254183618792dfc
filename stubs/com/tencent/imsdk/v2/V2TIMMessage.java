// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMMessage (one IM message).
// Messages are made in this process only (TUIKit's MessageInfoUtil); nothing arrives from a server.
package com.tencent.imsdk.v2;

public class V2TIMMessage {

    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;

    private final int elemType;
    private final String sender;
    private final V2TIMLocationElem locationElem;

    public V2TIMMessage(int elemType, String sender) {
        this.elemType = elemType;
        this.sender = sender;
        this.locationElem = null;
    }

    public V2TIMMessage(V2TIMLocationElem locationElem, String sender) {
        this.elemType = V2TIM_ELEM_TYPE_LOCATION;
        this.sender = sender;
        this.locationElem = locationElem;
    }

    public int getElemType() {
        return elemType;
    }

    public String getSender() {
        return sender;
    }

    /**
     * 发送者是当前登录用户时为自己发出的消息
     */
    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    public V2TIMLocationElem getLocationElem() {
        return locationElem;
    }
}
