/*
 * Looks up the six views of MyReicieveMessageFragment's layout, assigns them to the fragment's
 * fields, and sets the same fields back to null on unbind. The target is held between the two
 * calls and cleared first in unbind, so each binding can be unbound only once.
 */
package com.valdevio.moka.ui.fragment.yuedan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class MyReicieveMessageFragment_ViewBinding implements Unbinder {
    private MyReicieveMessageFragment target;

    /**
     * Every view is required. A missing id or a view of an unexpected class fails the lookup with
     * an exception that names the field.
     */
    public MyReicieveMessageFragment_ViewBinding(MyReicieveMessageFragment target, View source) {
        this.target = target;

        target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
        target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
        target.tvPermissionButton = Utils.findRequiredViewAsType(source, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
        target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        target.slMain = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'slMain'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyReicieveMessageFragment target = this.target;
        // A null target here means unbind has already run once for this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPermissionIcon = null;
        target.tvPermissionContent = null;
        target.tvPermissionButton = null;
        target.llNoItem = null;
        target.rvMain = null;
        target.slMain = null;
    }
}
