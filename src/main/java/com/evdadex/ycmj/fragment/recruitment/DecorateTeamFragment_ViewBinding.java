/*
 * Connects DecorateTeamFragment to its layout. The constructor finds the list and refresh views by
 * id into the fragment's fields and sends add-button clicks to onClickView through a listener that
 * ignores rapid repeat clicks; unbind undoes both.
 */
package com.evdadex.ycmj.fragment.recruitment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DecorateTeamFragment_ViewBinding implements Unbinder {
  private DecorateTeamFragment target;

  /**
   * Kept here so unbind can detach the click listener, since the fragment has no field for this
   * button.
   */
  private View btAddView;

  public DecorateTeamFragment_ViewBinding(final DecorateTeamFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_add, "method 'onClickView'");
    btAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DecorateTeamFragment target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    btAddView.setOnClickListener(null);
    btAddView = null;
  }
}
