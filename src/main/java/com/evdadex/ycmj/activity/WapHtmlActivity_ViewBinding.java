/*
 * Binds the web page screen's title view and WebView into a WapHtmlActivity's fields and clears
 * them again on unbind.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;

public class WapHtmlActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WapHtmlActivity target;

  /**
   * Uses the window's decor view as the search root.
   */
  public WapHtmlActivity_ViewBinding(WapHtmlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WapHtmlActivity_ViewBinding(WapHtmlActivity target, View source) {
    super(target, source);

    this.target = target;

    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wb_webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WapHtmlActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.webView = null;

    super.unbind();
  }
}
