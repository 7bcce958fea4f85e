/*
 * Wires an OfferActivity to its layout. The constructor looks up each required view under a root
 * view and stores the ones the activity reads in its fields. It forwards clicks to onClickView and
 * checkbox changes to checkChange. Views that carry a listener are also kept here so unbind can
 * detach them. unbind may run once after construction: it nulls the activity's fields, removes
 * each listener added here and then lets the base binding clear its own views.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;

public class OfferActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OfferActivity target;

  /**
   * Each of these holds a view that received a listener, kept so unbind can remove it; the
   * checkbox and both buttons have no activity field, so this is their only reference.
   */
  private View navRightView;
  private View cityView;
  private View agreementView;
  private View confirmView;
  private View protocolView;

  public OfferActivity_ViewBinding(OfferActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OfferActivity_ViewBinding(final OfferActivity target, View source) {
    super(target, source);

    this.target = target;

    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    View view;
    target.navRightBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.ib_right, "field 'navRightBtn' and method 'onClickView'"), R.id.ib_right, "field 'navRightBtn'", ImageButton.class);
    navRightView = view;
    // The four click sources all share onClickView, which must tell them apart by the view it
    // receives; debouncing listeners ignore rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.cityTv = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_city, "field 'cityTv' and method 'onClickView'"), R.id.tv_city, "field 'cityTv'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.acreageEt = Utils.findRequiredViewAsType(source, R.id.et_acreage, "field 'acreageEt'", EditText.class);
    target.telEt = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'telEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_agreement, "method 'checkChange'");
    agreementView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onClickView'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_check_protocol, "method 'onClickView'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OfferActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.navRightBtn = null;
    target.cityTv = null;
    target.acreageEt = null;
    target.telEt = null;

    navRightView.setOnClickListener(null);
    navRightView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    ((CompoundButton) agreementView).setOnCheckedChangeListener(null);
    agreementView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;

    super.unbind();
  }
}
