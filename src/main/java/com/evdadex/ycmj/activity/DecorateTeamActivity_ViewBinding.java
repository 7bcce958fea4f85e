/*
 * Connects DecorateTeamActivity's view fields and its add-button handler to the inflated layout,
 * and undoes that on unbind. The constructor looks each required view up by id under source,
 * assigns it to the activity's fields and gives the add button a debouncing listener that forwards
 * to onClickView. unbind clears the fields and that listener and may run only once per binding.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DecorateTeamActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DecorateTeamActivity target;

  /**
   * Kept so unbind can detach the click listener from the add button.
   */
  private View btAddView;

  public DecorateTeamActivity_ViewBinding(DecorateTeamActivity target) {
    // Uses the window's decor view as the root in which all ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  public DecorateTeamActivity_ViewBinding(final DecorateTeamActivity target, View source) {
    super(target, source);

    this.target = target;

    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_add, "method 'onClickView'");
    btAddView = view;
    // DebouncingOnClickListener drops repeated taps in quick succession, so one burst opens only
    // one add dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DecorateTeamActivity target = this.target;
    // A second unbind on the same binding throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    btAddView.setOnClickListener(null);
    btAddView = null;

    super.unbind();
  }
}
