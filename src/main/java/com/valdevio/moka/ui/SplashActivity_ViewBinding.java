/*
 * Wires `SplashActivity`'s three views from the inflated layout into its fields and clears them
 * again on `unbind`.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class SplashActivity_ViewBinding implements Unbinder {

    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target) {
        // Without an explicit root, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public SplashActivity_ViewBinding(SplashActivity target, View view) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has the wrong type, so a layout
        // change shows up at bind time.
        target.ivSplash = Utils.findRequiredViewAsType(view, R.id.iv_splash, "field 'ivSplash'", ImageView.class);
        target.retryLayout = Utils.findRequiredViewAsType(view, R.id.retry_layout, "field 'retryLayout'", RelativeLayout.class);
        target.ivSplashCenter = Utils.findRequiredViewAsType(view, R.id.iv_splash_center, "field 'ivSplashCenter'", ImageView.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // A second `unbind` call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSplash = null;
        target.retryLayout = null;
        target.ivSplashCenter = null;
    }
}
