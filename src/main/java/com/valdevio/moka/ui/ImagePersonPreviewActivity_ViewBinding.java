/*
 * Binds ImagePersonPreviewActivity's pager and hint label and releases them in unbind; with no
 * click handlers there are no listeners to store or detach.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.finalteam.rxgalleryfinal.ui.widget.FixViewPager;
import com.valdevio.moka.R;

/**
 * Binds the views of ImagePersonPreviewActivity to its fields; every lookup is required.
 */
public class ImagePersonPreviewActivity_ViewBinding implements Unbinder {
    private ImagePersonPreviewActivity target;

    public ImagePersonPreviewActivity_ViewBinding(ImagePersonPreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ImagePersonPreviewActivity_ViewBinding(final ImagePersonPreviewActivity target, View source) {
        this.target = target;
        // The layout's view must be a FixViewPager or a subclass, or the cast throws
        // IllegalStateException.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", FixViewPager.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    }

    @Override
    public void unbind() {
        ImagePersonPreviewActivity target = this.target;
        // Repeated unbind calls throw once target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tvHint = null;
    }
}
