/*
 * Connects SameCityTopFragment to its layout: the constructor finds the expiry text, the cost grid
 * and the rule text by id and stores them in the fragment's fields, and it routes clicks on the
 * confirm button through a debouncing listener to onClickView. unbind reverses this once, nulling
 * those fields and the listener, and a second call throws because target is already cleared.
 */
package com.evdadex.ycmj.fragment.recruitment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;

public class SameCityTopFragment_ViewBinding implements Unbinder {
  private SameCityTopFragment target;

  /**
   * Kept so that unbind can detach the click listener from the confirm button.
   */
  private View view7f090077;

  public SameCityTopFragment_ViewBinding(final SameCityTopFragment target, View source) {
    this.target = target;

    View view;
    target.expirationTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_expiration_time, "field 'expirationTimeTv'", TextView.class);
    target.costView = Utils.findRequiredViewAsType(source, R.id.rv_cost_list_view, "field 'costView'", RecyclerView.class);
    target.ruleTv = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'ruleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onClickView'");
    view7f090077 = view;
    // Repeated taps in quick succession are dropped, so a fast double tap does not start two
    // orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SameCityTopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expirationTimeTv = null;
    target.costView = null;
    target.ruleTv = null;

    view7f090077.setOnClickListener(null);
    view7f090077 = null;
  }
}
