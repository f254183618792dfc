/*
 * Looks up the UpVideoActivity views by resource id, stores them in the activity's fields, and
 * sends clicks from six of them to the activity's single onViewClicked(View) handler. All lookups
 * run in the constructor, and a missing id or a view of the wrong class throws
 * IllegalStateException there instead of failing at first use. Each view that gets a listener is
 * also kept in a private field here so unbind can detach it later. unbind may run only once;
 * afterwards both the activity's fields and these references are null.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.valdevio.moka.R;
import com.valdevio.moka.view.MyJzvdStd;

/**
 * Binds the views of UpVideoActivity to its fields and click handlers; every lookup is required.
 */
public class UpVideoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here is how a second unbind call is
     * detected.
     */
    private UpVideoActivity target;

    /**
     * Kept only so unbind can remove this view's click listener; the activity's own field is
     * cleared separately.
     */
    private View viewIvBack;

    private View viewLlVideoPlayer;

    private View viewTvSelectBg;

    private View viewTvChange;

    private View viewTvDelete;

    private View viewTvSave;

    public UpVideoActivity_ViewBinding(UpVideoActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set or
        // every required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public UpVideoActivity_ViewBinding(final UpVideoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and castView then checks the class, so a
        // layout that swaps the widget type fails here rather than with a ClassCastException
        // later.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener sets a library-wide flag on the first click and ignores clicks
        // on any debounced view until a reset posted to the main thread runs, so a fast double tap
        // reaches onViewClicked once. The clicked view is passed through so the handler can branch
        // on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_video_player, "field 'llVideoPlayer' and method 'onViewClicked'");
        target.llVideoPlayer = Utils.castView(view, R.id.ll_video_player, "field 'llVideoPlayer'", LinearLayout.class);
        viewLlVideoPlayer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // videoPlayer and rlVideo get no listener, so no reference to them is kept for unbind.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", MyJzvdStd.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        viewTvSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_select_bg, "field 'tvSelectBg' and method 'onViewClicked'");
        target.tvSelectBg = Utils.castView(view, R.id.tv_select_bg, "field 'tvSelectBg'", TextView.class);
        viewTvSelectBg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
        target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
        viewTvChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        viewTvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and nulled before anything else, so a repeated call
        // throws instead of clearing twice.
        UpVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields stops it from holding the view tree after unbinding; code
        // that reads these fields afterwards gets null.
        target.ivBack = null;
        target.llVideoPlayer = null;
        target.videoPlayer = null;
        target.tvSave = null;
        target.rlVideo = null;
        target.tvSelectBg = null;
        target.tvChange = null;
        target.tvDelete = null;

        // Each anonymous listener captures target, so it is removed to break the link from the
        // view back to the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewLlVideoPlayer.setOnClickListener(null);
        viewLlVideoPlayer = null;
        viewTvSelectBg.setOnClickListener(null);
        viewTvSelectBg = null;
        viewTvChange.setOnClickListener(null);
        viewTvChange = null;
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
    }
}
