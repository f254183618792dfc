/*
 * Fills the fragment's six view fields from the inflated layout and clears them again;
 * ButterKnife.bind creates this object and returns it as the Unbinder the fragment stores.
 * findRequiredViewAsType throws if an id is missing or of another type, so every bound id must
 * exist in the layout.
 */
package com.valdevio.moka.ui.fragment.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class PersonHomeMokaFragment_ViewBinding implements Unbinder {
  private PersonHomeMokaFragment target;

  public PersonHomeMokaFragment_ViewBinding(PersonHomeMokaFragment target, View source) {
    this.target = target;

    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
    target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
    target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
    target.tvPermissionButton = Utils.findRequiredViewAsType(source, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
    target.scrollViewNoItem = Utils.findRequiredViewAsType(source, R.id.scroll_view_no_item, "field 'scrollViewNoItem'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    PersonHomeMokaFragment target = this.target;
    // A second unbind throws because the target is already cleared, so each bind must be matched
    // by exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same six fields set in the constructor are nulled, so no detached view stays reachable
    // from the fragment.
    target.rvMain = null;
    target.ivPermissionIcon = null;
    target.tvPermissionContent = null;
    target.llNoItem = null;
    target.tvPermissionButton = null;
    target.scrollViewNoItem = null;
  }
}
