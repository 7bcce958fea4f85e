/*
 * Looks up MyFansActivity's title text view and fans list in its view tree and stores them in the
 * activity's fields, then clears them again on unbind. Each lookup fails fast if the view is
 * missing or has the wrong type. unbind may run only once, and it hands on to the base binding
 * after clearing its own fields.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;

public class MyFansActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyFansActivity target;

  public MyFansActivity_ViewBinding(MyFansActivity target) {
    // With no explicit root, the search starts at the window's decor view, so it covers the whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyFansActivity_ViewBinding(MyFansActivity target, View source) {
    super(target, source);

    this.target = target;

    target.navViewTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navViewTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fans_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyFansActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navViewTv = null;
    target.recyclerView = null;

    super.unbind();
  }
}
