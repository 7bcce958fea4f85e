/*
 * Binds MultipleTextDialog to its layout: it stores the tag flow layout on the dialog and sends
 * cancel and confirm clicks to onClickView. It keeps both buttons so that unbind can detach them.
 * unbind works only once and clears the dialog's field and both listeners.
 */
package com.evdadex.ycmj.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MultipleTextDialog_ViewBinding implements Unbinder {
  private MultipleTextDialog target;

  private View cancelView;
  private View confirmView;

  public MultipleTextDialog_ViewBinding(final MultipleTextDialog target, View source) {
    this.target = target;

    // Fails fast, with the field description in the message, if the layout lacks a TagFlowLayout
    // with this id.
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tfl_tag_view, "field 'tagView'", TagFlowLayout.class);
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
    MultipleTextDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagView = null;

    // Listeners are cleared so the buttons no longer reach the dialog through their click
    // handlers.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
