/*
 * Connects the three view fields of MyExperienceListAdapter.ExperienceViewHolder to views found by
 * id in a row, then clears them on unbind. The constructor stops at the first view that is missing
 * or of the wrong class. unbind works once only: it nulls target and throws if target is already
 * null.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundCornerImageView;

/**
 * Field binder for ExperienceViewHolder; every lookup is required.
 */
public class MyExperienceListAdapter$ExperienceViewHolder_ViewBinding implements Unbinder {
  private MyExperienceListAdapter.ExperienceViewHolder target;

  @UiThread
  public MyExperienceListAdapter$ExperienceViewHolder_ViewBinding(
      MyExperienceListAdapter.ExperienceViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Looked up as RoundCornerImageView, matching the holder's declared field type. The row layout
    // must use that class at iv_photo.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", RoundCornerImageView.class);
    target.ivSettings = Utils.findRequiredViewAsType(source, R.id.iv_settings, "field 'ivSettings'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyExperienceListAdapter.ExperienceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivPhoto = null;
    target.ivSettings = null;
  }
}
