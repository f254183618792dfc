/*
 * Links the title and content TextViews of PersonIndexDataAdapter.DataViewHolder to their views by
 * id, and clears them on unbind. Either lookup throws if its id is missing or the view is not a
 * TextView. unbind throws on a second call because it nulls target before the fields.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Field binder for DataViewHolder: the row title and its text.
 */
public class PersonIndexDataAdapter$DataViewHolder_ViewBinding implements Unbinder {
    private PersonIndexDataAdapter.DataViewHolder target;

    public PersonIndexDataAdapter$DataViewHolder_ViewBinding(final PersonIndexDataAdapter.DataViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonIndexDataAdapter.DataViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
    }
}
