/*
 * Binds BusinessUpgradeActivity's annotated fields to views found by id under a root view and
 * sends clicks on four buttons to onClickView. The one-argument constructor uses the activity
 * window's decor view as the root. unbind clears every field and click listener and can run only
 * once, because a second call throws IllegalStateException.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crazysunj.cardslideview.CardSlideView;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;

public class BusinessUpgradeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BusinessUpgradeActivity target;

  /**
   * The clickable views are kept so that unbind can remove the listeners set on them.
   */
  private View view7f0900a9;

  private View view7f0900a2;

  private View view7f090073;

  private View view7f090077;

  public BusinessUpgradeActivity_ViewBinding(BusinessUpgradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessUpgradeActivity_ViewBinding(BusinessUpgradeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field when the id is not in the
    // layout or the view has another type.
    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.headerIv = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'headerIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.desTv = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'desTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.costSlideView = Utils.findRequiredViewAsType(source, R.id.slide_view, "field 'costSlideView'", CardSlideView.class);
    target.storePermissionView = Utils.findRequiredViewAsType(source, R.id.rv_store_permission_view, "field 'storePermissionView'", RecyclerView.class);
    // Buttons that both fill a field and take a click are found once, then cast, so a single
    // lookup covers both uses.
    view = Utils.findRequiredView(source, R.id.bt_xufei, "field 'xuFeiBtn' and method 'onClickView'");
    target.xuFeiBtn = Utils.castView(view, R.id.bt_xufei, "field 'xuFeiBtn'", Button.class);
    view7f0900a9 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // released on the main thread, so a quick double tap usually reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_shengji, "field 'shengJiBtn' and method 'onClickView'");
    target.shengJiBtn = Utils.castView(view, R.id.bt_shengji, "field 'shengJiBtn'", Button.class);
    view7f0900a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.agreementCb = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'agreementCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_check_protocol, "field 'protocolBtn' and method 'onClickView'");
    target.protocolBtn = Utils.castView(view, R.id.bt_check_protocol, "field 'protocolBtn'", Button.class);
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'confirmBtn' and method 'onClickView'");
    target.confirmBtn = Utils.castView(view, R.id.bt_confirm, "field 'confirmBtn'", Button.class);
    view7f090077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessUpgradeActivity target = this.target;
    // target is set to null on the first unbind, so a second call fails here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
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

    // Removing the listeners means the views no longer call into the activity after unbinding.
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f090077.setOnClickListener(null);
    view7f090077 = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
