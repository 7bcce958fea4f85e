/*
 * Connects the optional ib_nav_back view in an activity's layout to BaseActivity.onClickBack
 * through a DebouncingOnClickListener, and detaches it on unbind, which may run only once.
 */
package com.evdadex.ycmj.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.evdadex.ycmj.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View view7f09014f;

  public BaseActivity_ViewBinding(BaseActivity target) {
    // Searches the whole decor view, so the binding works with any content view.
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.ib_nav_back);
    // Skipped when the layout has no ib_nav_back, which matches @Optional on onClickBack.
    if (view != null) {
      view7f09014f = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickBack(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (view7f09014f != null) {
      view7f09014f.setOnClickListener(null);
      view7f09014f = null;
    }
  }
}
