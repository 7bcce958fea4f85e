/*
 * Binds PermissionDialog's cancel and confirm buttons to its onClickView and keeps both so unbind
 * can detach them. The dialog has no bound fields, so unbind only clears the listeners, and it may
 * run once.
 */
package com.evdadex.ycmj.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;

public class PermissionDialog_ViewBinding implements Unbinder {
  private PermissionDialog target;

  private View cancelView;
  private View confirmView;

  public PermissionDialog_ViewBinding(final PermissionDialog target, View source) {
    this.target = target;

    // The lookup throws, naming the method, if the layout lacks this button.
    View bt_cancel = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onClickView'");
    this.cancelView = bt_cancel;
    bt_cancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    View bt_confirm = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onClickView'");
    this.confirmView = bt_confirm;
    bt_confirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    PermissionDialog target = this.target;
    // Guards against a repeated unbind: target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed so the buttons no longer hold the dialog through their click handlers.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
