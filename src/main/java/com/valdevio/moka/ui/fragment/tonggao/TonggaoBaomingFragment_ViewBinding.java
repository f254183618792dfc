/*
 * Binds the five views that TonggaoBaomingFragment uses from its layout onto the fragment's
 * fields, and clears those fields again on unbind. The binding holds its target between the two
 * calls so that it can null the same fields.
 */
package com.valdevio.moka.ui.fragment.tonggao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class TonggaoBaomingFragment_ViewBinding implements Unbinder {
    private TonggaoBaomingFragment target;

    /**
     * Each lookup fails with an exception, naming the field, if the source has no view with that
     * id or the view is of another type.
     */
    public TonggaoBaomingFragment_ViewBinding(TonggaoBaomingFragment target, View source) {
        this.target = target;

        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
        target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
        target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
        target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TonggaoBaomingFragment target = this.target;
        // A second unbind throws here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMain = null;
        target.rlMain = null;
        target.ivPermissionIcon = null;
        target.tvPermissionContent = null;
        target.llNoItem = null;
    }
}
