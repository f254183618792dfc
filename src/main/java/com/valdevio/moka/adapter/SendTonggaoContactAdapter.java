/*
 * Shows the sign-ups a user has sent using the same rows as ReceiveTonggaoContactAdapter, and
 * hands the context and list straight to its constructor.
 */
package com.valdevio.moka.adapter;

import android.content.Context;

import com.valdevio.moka.entity.SendTonggaoInfo;

import java.util.List;

/**
 * 发起的通告报名：对方的头像、昵称、性别、身份、城市，报名理由、时间与状态（与收到的报名同样的行）。
 */
public class SendTonggaoContactAdapter extends ReceiveTonggaoContactAdapter {

    public SendTonggaoContactAdapter(Context context, List<SendTonggaoInfo.DataBean> contactList) {
        super(context, contactList);
    }
}
