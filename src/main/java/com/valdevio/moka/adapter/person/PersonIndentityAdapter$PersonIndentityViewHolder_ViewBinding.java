/*
 * Binds the five views of one tag row from the item view into the holder's fields and releases
 * them on unbind. Each lookup requires the view to exist with the expected type. After unbind the
 * fields are null, and a second call throws.
 */
package com.valdevio.moka.adapter.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class PersonIndentityAdapter$PersonIndentityViewHolder_ViewBinding implements Unbinder {
  private PersonIndentityAdapter.PersonIndentityViewHolder target;

  public PersonIndentityAdapter$PersonIndentityViewHolder_ViewBinding(
      PersonIndentityAdapter.PersonIndentityViewHolder target, View source) {
    this.target = target;

    target.tvIdentityHome = Utils.findRequiredViewAsType(source, R.id.tv_identity_home, "field 'tvIdentityHome'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.llIdentityHome = Utils.findRequiredViewAsType(source, R.id.ll_identity_home, "field 'llIdentityHome'", LinearLayout.class);
    target.ivIdentityCancle = Utils.findRequiredViewAsType(source, R.id.iv_identity_cancle, "field 'ivIdentityCancle'", ImageView.class);
    target.rlIdentityHome = Utils.findRequiredViewAsType(source, R.id.rl_identity_home, "field 'rlIdentityHome'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PersonIndentityAdapter.PersonIndentityViewHolder target = this.target;
    // The target is nulled before the fields, so a repeated unbind fails here rather than clearing
    // an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIdentityHome = null;
    target.tvIdentity = null;
    target.llIdentityHome = null;
    target.ivIdentityCancle = null;
    target.rlIdentityHome = null;
  }
}
