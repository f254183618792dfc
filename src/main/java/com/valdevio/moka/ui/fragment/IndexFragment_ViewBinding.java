/*
 * Binds a banner and two clickable card layouts of a fragment, routing both cards to one
 * onViewClicked(View) handler that receives the clicked view. The two card views are also kept
 * here, so unbind can detach their listeners after clearing the fragment's three fields. unbind is
 * valid only once.
 */
package com.valdevio.moka.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.youth.banner.Banner;

/**
 * Binds the views of IndexFragment to its fields and click handlers; every lookup is required.
 */
public class IndexFragment_ViewBinding implements Unbinder {
    private IndexFragment target;

    /**
     * Kept alongside rlModelCard because unbind nulls the fragment field before removing this
     * listener.
     */
    private View viewRlModelCard;

    private View viewRlMicroCard;

    public IndexFragment_ViewBinding(final IndexFragment target, View source) {
        this.target = target;

        View view;
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        view = Utils.findRequiredView(source, R.id.rl_model_card, "field 'rlModelCard' and method 'onViewClicked'");
        target.rlModelCard = Utils.castView(view, R.id.rl_model_card, "field 'rlModelCard'", RelativeLayout.class);
        viewRlModelCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both cards reach this same handler. Only the passed view's id separates a
                // model-card click from a micro-card click.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_micro_card, "field 'rlMicroCard' and method 'onViewClicked'");
        target.rlMicroCard = Utils.castView(view, R.id.rl_micro_card, "field 'rlMicroCard'", RelativeLayout.class);
        viewRlMicroCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IndexFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.rlModelCard = null;
        target.rlMicroCard = null;

        // The banner was bound without a listener, so only the two card views need their listeners
        // removed.
        viewRlModelCard.setOnClickListener(null);
        viewRlModelCard = null;
        viewRlMicroCard.setOnClickListener(null);
        viewRlMicroCard = null;
    }
}
