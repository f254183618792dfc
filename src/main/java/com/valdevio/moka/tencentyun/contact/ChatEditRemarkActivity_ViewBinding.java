/*
 * Connects ChatEditRemarkActivity's five view fields to views found under a given root. Clicks on
 * the back, save and clear views are routed to its onViewClicked through debouncing listeners. The
 * one-argument constructor uses the window's decor view as that root. unbind clears the fields and
 * listeners and may run only once.
 */
package com.valdevio.moka.tencentyun.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class ChatEditRemarkActivity_ViewBinding implements Unbinder {
    private ChatEditRemarkActivity target;

    /**
     * The three clickable views are kept so that unbind can detach the listeners from the same
     * views.
     */
    private View view7f090251;
    private View view7f0902c4;
    private View view7f0902a1;

    public ChatEditRemarkActivity_ViewBinding(ChatEditRemarkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChatEditRemarkActivity_ViewBinding(final ChatEditRemarkActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the id is absent from the layout,
        // so a layout without one of these views stops binding instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090251 = view;
        // DebouncingOnClickListener ignores a click that follows right after a handled one, so a
        // quick double tap on save sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_save, "field 'ivSave' and method 'onViewClicked'");
        target.ivSave = Utils.castView(view, R.id.iv_save, "field 'ivSave'", ImageView.class);
        view7f0902c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These two views have no click handler, so they are only looked up and cast.
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_mark_cancle, "field 'ivMarkCancle' and method 'onViewClicked'");
        target.ivMarkCancle = Utils.castView(view, R.id.iv_mark_cancle, "field 'ivMarkCancle'", ImageView.class);
        view7f0902a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ChatEditRemarkActivity target = this.target;
        // A second call throws here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ivSave = null;
        target.tvRemark = null;
        target.etMark = null;
        target.ivMarkCancle = null;

        // Listeners are removed so the views no longer refer back to the activity after unbinding.
        view7f090251.setOnClickListener(null);
        view7f090251 = null;
        view7f0902c4.setOnClickListener(null);
        view7f0902c4 = null;
        view7f0902a1.setOnClickListener(null);
        view7f0902a1 = null;
    }
}
