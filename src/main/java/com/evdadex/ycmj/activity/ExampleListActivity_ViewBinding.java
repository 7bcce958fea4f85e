/*
 * Binds ExampleListActivity's title TextView and DropDownMenu by view id on top of the base
 * activity binding; unbind clears both fields and then the base bindings.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;
import com.evdadex.ycmj.view.DropDownMenu;

public class ExampleListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExampleListActivity target;

  /**
   * Uses the window's decor view as the root for the id lookups.
   */
  public ExampleListActivity_ViewBinding(ExampleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExampleListActivity_ViewBinding(ExampleListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    ExampleListActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.mDropDownMenu = null;

    super.unbind();
  }
}
