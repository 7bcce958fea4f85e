/*
 * Connects BusinessUpgradeFragment to its layout. The constructor looks up each bound view under a
 * root view and assigns it to the fragment's field. It also gives the four buttons debouncing
 * listeners that all call onClickView. The button views are kept in fields of this object, so
 * unbind can remove their listeners after clearing the fragment's fields; unbind can be called
 * only once.
 */
package com.evdadex.ycmj.fragment.recruitment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crazysunj.cardslideview.CardSlideView;
import com.evdadex.ycmj.R;

public class BusinessUpgradeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private BusinessUpgradeFragment target;

  /**
   * Each of these four fields holds one clickable button so unbind can detach its listener; in
   * declaration order they are confirm, protocol, upgrade and renew.
   */
  private View view7f090077;

  private View view7f090073;

  private View view7f0900a2;

  private View view7f0900a9;

  public BusinessUpgradeFragment_ViewBinding(final BusinessUpgradeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when a view is missing or of the wrong
    // type, so a layout mismatch shows up at bind time.
    target.headerIv = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'headerIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.desTv = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'desTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.costSlideView = Utils.findRequiredViewAsType(source, R.id.slide_view, "field 'costSlideView'", CardSlideView.class);
    target.storePermissionView = Utils.findRequiredViewAsType(source, R.id.rv_store_permission_view, "field 'storePermissionView'", RecyclerView.class);
    // Each clickable view is looked up, cast into its field and saved for unbind, then given a
    // DebouncingOnClickListener, which drops clicks that come in quick succession.
    view = Utils.findRequiredView(source, R.id.bt_xufei, "field 'xuFeiBtn' and method 'onClickView'");
    target.xuFeiBtn = Utils.castView(view, R.id.bt_xufei, "field 'xuFeiBtn'", Button.class);
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_shengji, "field 'shengJiBtn' and method 'onClickView'");
    target.shengJiBtn = Utils.castView(view, R.id.bt_shengji, "field 'shengJiBtn'", Button.class);
    view7f0900a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.agreementCb = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'agreementCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_check_protocol, "field 'protocolBtn' and method 'onClickView'");
    target.protocolBtn = Utils.castView(view, R.id.bt_check_protocol, "field 'protocolBtn'", Button.class);
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'confirmBtn' and method 'onClickView'");
    target.confirmBtn = Utils.castView(view, R.id.bt_confirm, "field 'confirmBtn'", Button.class);
    view7f090077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken before the field is nulled, so the fragment's fields can still be
    // cleared below.
    BusinessUpgradeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerIv = null;
    target.nameTv = null;
    target.desTv = null;
    target.titleTv = null;
    target.costSlideView = null;
    target.storePermissionView = null;
    target.xuFeiBtn = null;
    target.shengJiBtn = null;
    target.agreementCb = null;
    target.protocolBtn = null;
    target.confirmBtn = null;

    // Listeners are removed so the buttons no longer refer to the fragment after unbinding.
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
  }
}
