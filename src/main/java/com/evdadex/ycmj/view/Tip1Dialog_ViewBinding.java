/*
 * Connects a Tip1Dialog to its inflated layout. The constructor looks up each required view and
 * stores the message text and both buttons in the dialog's fields. It then attaches listeners that
 * forward clicks to onClickView and checkbox changes to checkChange. Each view given a listener is
 * also kept here so that unbind can detach it. unbind clears the dialog's fields and all four
 * listeners, and it can succeed only once.
 */
package com.evdadex.ycmj.view;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;

public class Tip1Dialog_ViewBinding implements Unbinder {
  private Tip1Dialog target;

  /**
   * These four fields hold, in order, the cancel, confirm, agreement checkbox and protocol button
   * views, so that unbind can remove their listeners.
   */
  private View view2131296369;

  private View view2131296375;

  private View view2131296452;

  private View view2131296371;

  public Tip1Dialog_ViewBinding(Tip1Dialog target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the layout lacks the id, and the quoted text names the
    // field or method in that error.
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'messageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'cancelBtn' and method 'onClickView'");
    target.cancelBtn = Utils.castView(view, R.id.bt_cancel, "field 'cancelBtn'", Button.class);
    view2131296369 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // settling, so a quick double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'confirmBtn' and method 'onClickView'");
    target.confirmBtn = Utils.castView(view, R.id.bt_confirm, "field 'confirmBtn'", Button.class);
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The checkbox is only cast for its listener and is not stored in a dialog field, because the
    // dialog keeps only its checked state.
    view = Utils.findRequiredView(source, R.id.cb_agreement, "method 'checkChange'");
    view2131296452 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_check_protocol, "method 'onClickView'");
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Tip1Dialog target = this.target;
    // A second unbind throws here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTv = null;
    target.cancelBtn = null;
    target.confirmBtn = null;

    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    ((CompoundButton) view2131296452).setOnCheckedChangeListener(null);
    view2131296452 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
