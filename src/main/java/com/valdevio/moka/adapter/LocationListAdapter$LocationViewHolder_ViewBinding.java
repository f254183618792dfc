/*
 * Wires the four views of a location row onto a LocationListAdapter.LocationViewHolder and later
 * releases them. The constructor looks up each view by id inside the row view and stores it on the
 * holder. unbind nulls those fields and drops the holder reference, and it can run only once.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class LocationListAdapter$LocationViewHolder_ViewBinding implements Unbinder {
  private LocationListAdapter.LocationViewHolder target;

  public LocationListAdapter$LocationViewHolder_ViewBinding(LocationListAdapter.LocationViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the requested
    // type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    LocationListAdapter.LocationViewHolder target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvJuli = null;
    target.tvAdress = null;
    target.ivSelect = null;
  }
}
