/*
 * Binds the StitchesCoverActivity layout's views into the activity's fields and sends clicks on
 * the back icon and the confirm text to the activity's onViewClicked. The one-argument constructor
 * searches the window's decor view, so it must run after the activity has set its content view.
 * The two-argument constructor does the lookups. The two clickable views are also kept here, so
 * unbind can detach their listeners after it clears the target's fields.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.ChoiceCover;

public class StitchesCoverActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind. A null value marks the bindings as already
     * released, so a second unbind throws.
     */
    private StitchesCoverActivity target;
    private View ivBackView;
    private View tvSureView;

    public StitchesCoverActivity_ViewBinding(StitchesCoverActivity target)
    {
        // The decor view is the root of the whole window, so every view in the activity's content
        // can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    public StitchesCoverActivity_ViewBinding(final StitchesCoverActivity target, View source)
    {
        this.target = target;

        View view;
        // ButterKnife throws if the id is not found. The description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been released, so a fast double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View arg0)
            {
                target.onViewClicked(arg0);
            }
        });

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View arg0)
            {
                target.onViewClicked(arg0);
            }
        });

        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        target.thumbnailSelTimeView = Utils.findRequiredViewAsType(source, R.id.thumbnailSelTimeView, "field 'thumbnailSelTimeView'", ChoiceCover.class);
        target.selCoverFrameLayout = Utils.findRequiredViewAsType(source, R.id.sel_cover_frame_layout, "field 'selCoverFrameLayout'", RelativeLayout.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);

        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    }

    @Override
    public void unbind()
    {
        StitchesCoverActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so that any later call hits the guard above instead of nulling the fields
        // again.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvSure = null;
        target.rlTitle = null;
        target.recyclerView = null;
        target.thumbnailSelTimeView = null;
        target.selCoverFrameLayout = null;
        target.llBottom = null;
        target.videoView = null;

        // Listeners are removed through the saved view references, because the target's matching
        // fields were just set to null.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
