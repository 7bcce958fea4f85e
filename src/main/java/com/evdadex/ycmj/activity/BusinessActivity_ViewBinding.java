/*
 * Looks up BusinessActivity's title text and list view by id and assigns them to its fields, then
 * clears them again in unbind.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;

public class BusinessActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BusinessActivity target;

  @UiThread
  public BusinessActivity_ViewBinding(BusinessActivity target) {
    // When called with only the activity, the lookup searches the window's decor view, which holds
    // the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessActivity_ViewBinding(BusinessActivity target, View source) {
    super(target, source);

    this.target = target;

    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BusinessActivity target = this.target;
    // Unbinding a second time throws, because the target was set to null on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.navTitleTv = null;
    target.recyclerView = null;

    super.unbind();
  }
}
