/*
 * Looks up WebViewActivity's views in a given root, stores them in its fields and sends back-arrow
 * taps to onViewClicked. unbind releases those references and the click listener, and may run just
 * once.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds WebViewActivity's views to its fields and routes the clickable ones to onViewClicked.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View ivBackClickView;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Without an explicit root the activity's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the layout has no iv_back view; the same view is kept so that
    // unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws, since the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.webView = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
