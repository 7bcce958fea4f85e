/*
 * Connects a TipDialog to its inflated layout. The constructor fills the dialog's three text views
 * and two buttons, and it makes both buttons forward clicks to onClickView through a debouncing
 * listener. The two button views are kept so that unbind can remove their listeners after clearing
 * the dialog's fields.
 */
package com.evdadex.ycmj.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;

public class TipDialog_ViewBinding implements Unbinder {
  private TipDialog target;

  /**
   * Cancel and confirm button views, kept only so unbind can detach their click listeners.
   */
  private View view2131296369;

  private View view2131296375;

  public TipDialog_ViewBinding(TipDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id, so dialog_tip must contain all five views.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'messageTv'", TextView.class);
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'detailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'cancelBtn' and method 'onClickView'");
    target.cancelBtn = Utils.castView(view, R.id.bt_cancel, "field 'cancelBtn'", Button.class);
    view2131296369 = view;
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
  }

  @Override
  public void unbind() {
    TipDialog target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.messageTv = null;
    target.detailTv = null;
    target.cancelBtn = null;
    target.confirmBtn = null;

    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
  }
}
