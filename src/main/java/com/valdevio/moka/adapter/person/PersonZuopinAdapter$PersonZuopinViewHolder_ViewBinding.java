/*
 * Binds the twenty view fields of a PersonZuopinViewHolder, the image-post row, to children of the
 * inflated item view, and releases them again. The constructor resolves nine photo views, the
 * photo container, the text, tag and count views, the more icon and the outer rounded layout,
 * writing each into the holder. unbind clears the holder reference before nulling the same twenty
 * fields, so it works once per binding.
 */
package com.valdevio.moka.adapter.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.RoundRectLayout;

public class PersonZuopinAdapter$PersonZuopinViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null value means the fields have already been
   * cleared.
   */
  private PersonZuopinAdapter.PersonZuopinViewHolder target;

  @UiThread
  public PersonZuopinAdapter$PersonZuopinViewHolder_ViewBinding(PersonZuopinAdapter.PersonZuopinViewHolder target,
      View source) {
    this.target = target;

    // Nine photo slots are looked up by separate ids, and the adapter places them by image count,
    // so the layout must define all nine even when a post has fewer images. A missing id, or a
    // view that is not a RoundCornerImageView, makes the lookup throw with the quoted field name.
    target.ivPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_photo1, "field 'ivPhoto1'", RoundCornerImageView.class);
    target.ivPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_photo2, "field 'ivPhoto2'", RoundCornerImageView.class);
    target.ivPhoto3 = Utils.findRequiredViewAsType(source, R.id.iv_photo3, "field 'ivPhoto3'", RoundCornerImageView.class);
    target.ivPhoto4 = Utils.findRequiredViewAsType(source, R.id.iv_photo4, "field 'ivPhoto4'", RoundCornerImageView.class);
    target.ivPhoto5 = Utils.findRequiredViewAsType(source, R.id.iv_photo5, "field 'ivPhoto5'", RoundCornerImageView.class);
    target.ivPhoto6 = Utils.findRequiredViewAsType(source, R.id.iv_photo6, "field 'ivPhoto6'", RoundCornerImageView.class);
    target.ivPhoto7 = Utils.findRequiredViewAsType(source, R.id.iv_photo7, "field 'ivPhoto7'", RoundCornerImageView.class);
    target.ivPhoto8 = Utils.findRequiredViewAsType(source, R.id.iv_photo8, "field 'ivPhoto8'", RoundCornerImageView.class);
    target.ivPhoto9 = Utils.findRequiredViewAsType(source, R.id.iv_photo9, "field 'ivPhoto9'", RoundCornerImageView.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    // These text, tag, count and icon ids match the ones the video row binds, so both holders use
    // the same field names for the views they have in common.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
    target.tvYueduliang = Utils.findRequiredViewAsType(source, R.id.tv_yueduliang, "field 'tvYueduliang'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvYueduliang2 = Utils.findRequiredViewAsType(source, R.id.tv_yueduliang2, "field 'tvYueduliang2'", TextView.class);
    target.ivMokaMore = Utils.findRequiredViewAsType(source, R.id.iv_moka_more, "field 'ivMokaMore'", ImageView.class);
    target.rlRect = Utils.findRequiredViewAsType(source, R.id.rl_rect, "field 'rlRect'", RoundRectLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonZuopinAdapter.PersonZuopinViewHolder target = this.target;
    // Throws on a repeat call, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the views found in the constructor.
    target.ivPhoto1 = null;
    target.ivPhoto2 = null;
    target.ivPhoto3 = null;
    target.ivPhoto4 = null;
    target.ivPhoto5 = null;
    target.ivPhoto6 = null;
    target.ivPhoto7 = null;
    target.ivPhoto8 = null;
    target.ivPhoto9 = null;
    target.rlPhoto = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTag = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvYueduliang = null;
    target.tvTime = null;
    target.tvYueduliang2 = null;
    target.ivMokaMore = null;
    target.rlRect = null;
  }
}
