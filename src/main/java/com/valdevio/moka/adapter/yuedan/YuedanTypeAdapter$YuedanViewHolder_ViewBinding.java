/*
 * Connects the icon, title and container fields of a YuedanTypeAdapter.YuedanViewHolder to their
 * widgets under a source view. unbind nulls them and throws if it is called a second time.
 */
package com.valdevio.moka.adapter.yuedan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class YuedanTypeAdapter$YuedanViewHolder_ViewBinding implements Unbinder {
    private YuedanTypeAdapter.YuedanViewHolder target;

    public YuedanTypeAdapter$YuedanViewHolder_ViewBinding(YuedanTypeAdapter.YuedanViewHolder target, View source) {
        this.target = target;

        // Throws when the id is missing under source or the view is not of the given class.
        target.ivYuedanType = Utils.findRequiredViewAsType(source, R.id.iv_yuedan_type, "field 'ivYuedanType'", ImageView.class);
        target.tvYuedanType = Utils.findRequiredViewAsType(source, R.id.tv_yuedan_type, "field 'tvYuedanType'", TextView.class);
        target.rlMian = Utils.findRequiredViewAsType(source, R.id.rl_mian, "field 'rlMian'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        YuedanTypeAdapter.YuedanViewHolder target = this.target;
        // this.target is nulled before the fields are cleared, so any later unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivYuedanType = null;
        target.tvYuedanType = null;
        target.rlMian = null;
    }
}
