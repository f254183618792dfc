package com.valdevio.moka.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class MessageFragment_ViewBinding<T extends MessageFragment> implements Unbinder {
    protected T target;

    private View tvWeixinView;
    private View rlReceiveContactView;
    private View rlSendContactView;
    private View rlReceiveTonggaoContactView;

    @UiThread
    public MessageFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin' and method 'onViewClicked'");
        target.tvWeixin = Utils.castView(view, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
        tvWeixinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvReceiveNum = Utils.findRequiredViewAsType(source, R.id.tv_receive_num, "field 'tvReceiveNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_receive_contact, "field 'rlReceiveContact' and method 'onViewClicked'");
        target.rlReceiveContact = Utils.castView(view, R.id.rl_receive_contact, "field 'rlReceiveContact'", RelativeLayout.class);
        rlReceiveContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvSendNum = Utils.findRequiredViewAsType(source, R.id.tv_send_num, "field 'tvSendNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_send_contact, "field 'rlSendContact' and method 'onViewClicked'");
        target.rlSendContact = Utils.castView(view, R.id.rl_send_contact, "field 'rlSendContact'", RelativeLayout.class);
        rlSendContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlWeixin = Utils.findRequiredViewAsType(source, R.id.rl_weixin, "field 'rlWeixin'", RelativeLayout.class);
        target.tvReceiveTonggaoNum = Utils.findRequiredViewAsType(source, R.id.tv_receive_tonggao_num, "field 'tvReceiveTonggaoNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_receive_tonggao_contact, "field 'rlReceiveTonggaoContact' and method 'onViewClicked'");
        target.rlReceiveTonggaoContact = Utils.castView(view, R.id.rl_receive_tonggao_contact, "field 'rlReceiveTonggaoContact'", RelativeLayout.class);
        rlReceiveTonggaoContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvSendTonggaoNum = Utils.findRequiredViewAsType(source, R.id.tv_send_tonggao_num, "field 'tvSendTonggaoNum'", TextView.class);
        target.rlSendTonggaoContact = Utils.findRequiredViewAsType(source, R.id.rl_send_tonggao_contact, "field 'rlSendTonggaoContact'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvWeixin = null;
        target.tvReceiveNum = null;
        target.rlReceiveContact = null;
        target.tvSendNum = null;
        target.rlSendContact = null;
        target.rlWeixin = null;
        target.tvReceiveTonggaoNum = null;
        target.rlReceiveTonggaoContact = null;
        target.tvSendTonggaoNum = null;
        target.rlSendTonggaoContact = null;

        tvWeixinView.setOnClickListener(null);
        tvWeixinView = null;
        rlReceiveContactView.setOnClickListener(null);
        rlReceiveContactView = null;
        rlSendContactView.setOnClickListener(null);
        rlSendContactView = null;
        rlReceiveTonggaoContactView.setOnClickListener(null);
        rlReceiveTonggaoContactView = null;

        this.target = null;
    }
}
