/*
 * Connects a financing-stage CompanyBaseDataViewHolder to its item view, filling tvInfo from
 * tv_info and ivZhifubao from iv_zhifubao. unbind nulls both fields and the stored target, and a
 * repeated unbind throws IllegalStateException instead of clearing twice.
 */
package com.valdevio.moka.company.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class CompanyFinacingstageItemAdapter$CompanyBaseDataViewHolder_ViewBinding implements Unbinder {
  private CompanyFinacingstageItemAdapter.CompanyBaseDataViewHolder target;

  public CompanyFinacingstageItemAdapter$CompanyBaseDataViewHolder_ViewBinding(
      CompanyFinacingstageItemAdapter.CompanyBaseDataViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the item layout or has a different view type.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
  }

  @Override
  public void unbind() {
    CompanyFinacingstageItemAdapter.CompanyBaseDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;
    target.ivZhifubao = null;
  }
}
