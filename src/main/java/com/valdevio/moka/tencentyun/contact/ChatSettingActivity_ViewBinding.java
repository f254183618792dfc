/*
 * The constructor looks each view up by id in the source view, casts it and stores it in a field
 * of the target, which therefore cannot be private. Five of them (back, person, mark, delete,
 * report) also get a debouncing listener that calls target.onViewClicked with the clicked view,
 * and their View references are kept here. unbind clears the target's fields and those listeners,
 * after which this binding cannot be used again.
 */
package com.valdevio.moka.tencentyun.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.SwitchButton;

/**
 * Binds the ChatSettingActivity views and routes their clicks to onViewClicked; unbind reverses
 * every step.
 */
public class ChatSettingActivity_ViewBinding implements Unbinder {
    private ChatSettingActivity target;

    /**
     * The clickable views, kept so that unbind can detach their listeners.
     */
    private View ivBackView;
    private View rlPersonView;
    private View rlMarkView;
    private View tvDeleteView;
    private View rlReportView;

    public ChatSettingActivity_ViewBinding(ChatSettingActivity target) {
        // Uses the window's decor view as the source, so it only finds the views after
        // setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    public ChatSettingActivity_ViewBinding(final ChatSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the field and method in this text
        // when the layout lacks the id.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView throws if the view is not an ImageView.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores further clicks until its reset is posted on the main
        // thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All five listeners call this same method, which receives each clicked view, so
                // any distinction has to come from that view.
                target.onViewClicked(clicked);
            }
        });
        // Views with no click handler are only looked up, cast and assigned;
        // findRequiredViewAsType throws the same way when the id is missing or the type differs.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_person, "field 'rlPerson' and method 'onViewClicked'");
        target.rlPerson = Utils.castView(view, R.id.rl_person, "field 'rlPerson'", RelativeLayout.class);
        rlPersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_mark, "field 'rlMark' and method 'onViewClicked'");
        target.rlMark = Utils.castView(view, R.id.rl_mark, "field 'rlMark'", RelativeLayout.class);
        rlMarkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
        target.scTop = Utils.findRequiredViewAsType(source, R.id.sc_top, "field 'scTop'", SwitchButton.class);
        target.tvAddBlack = Utils.findRequiredViewAsType(source, R.id.tv_add_black, "field 'tvAddBlack'", TextView.class);
        target.scAddBlack = Utils.findRequiredViewAsType(source, R.id.sc_add_black, "field 'scAddBlack'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_report, "field 'rlReport' and method 'onViewClicked'");
        target.rlReport = Utils.castView(view, R.id.rl_report, "field 'rlReport'", RelativeLayout.class);
        rlReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // llMain is bound last and has no listener.
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChatSettingActivity target = this.target;
        // A second unbind fails here rather than touching already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding drops its reference to the activity.
        this.target = null;

        // Nulling the fields lets the views be collected even while the activity lives on.
        target.ivBack = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.ivSex = null;
        target.tvProfession = null;
        target.tvLocation = null;
        target.rlPerson = null;
        target.tvMark = null;
        target.rlMark = null;
        target.tvTop = null;
        target.scTop = null;
        target.tvAddBlack = null;
        target.scAddBlack = null;
        target.tvDelete = null;
        target.rlReport = null;
        target.llMain = null;

        // Each listener captured target, so detaching them removes the views' reference back to
        // the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        rlPersonView.setOnClickListener(null);
        rlPersonView = null;
        rlMarkView.setOnClickListener(null);
        rlMarkView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        rlReportView.setOnClickListener(null);
        rlReportView = null;
    }
}
