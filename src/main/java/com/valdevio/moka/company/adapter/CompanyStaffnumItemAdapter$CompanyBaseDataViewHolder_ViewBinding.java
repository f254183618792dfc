/*
 * Connects a staff-number CompanyBaseDataViewHolder to its item view by filling tvInfo and
 * ivZhifubao from their ids. unbind clears both fields and the stored target, so the holder no
 * longer refers to those views, and a second unbind throws IllegalStateException.
 */
package com.valdevio.moka.company.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class CompanyStaffnumItemAdapter$CompanyBaseDataViewHolder_ViewBinding implements Unbinder {
  private CompanyStaffnumItemAdapter.CompanyBaseDataViewHolder target;

  public CompanyStaffnumItemAdapter$CompanyBaseDataViewHolder_ViewBinding(
      CompanyStaffnumItemAdapter.CompanyBaseDataViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, makes these lookups fail straight away.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
  }

  @Override
  public void unbind() {
    CompanyStaffnumItemAdapter.CompanyBaseDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;
    target.ivZhifubao = null;
  }
}
