/*
 * Connects RedEnvelopeInfoActivity's view fields and its three annotated handlers to the views in
 * its layout, and undoes both on unbind. The count field gets a text watcher, the agreement box a
 * checked-change listener and the two buttons click listeners, each forwarding to the activity
 * method. Every view that holds a listener is kept in a field so that unbind can detach it.
 */
package com.evdadex.ycmj.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;

public class RedEnvelopeInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RedEnvelopeInfoActivity target;

  private View buyNumView;
  private TextWatcher buyNumTextWatcher;
  private View agreementView;
  private View payView;
  private View checkProtocolView;

  public RedEnvelopeInfoActivity_ViewBinding(RedEnvelopeInfoActivity target) {
    // When no root is given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public RedEnvelopeInfoActivity_ViewBinding(final RedEnvelopeInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
    target.conditionsTv = Utils.findRequiredViewAsType(source, R.id.tv_conditions, "field 'conditionsTv'", TextView.class);
    target.payPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'payPriceTv'", TextView.class);
    // The count field is both a bound field and a listener host, so it is found once and also kept
    // in buyNumView.
    view = Utils.findRequiredView(source, R.id.et_buy_num, "field 'buyNumEt' and method 'afterBuyNumTextChanged'");
    target.buyNumEt = Utils.castView(view, R.id.et_buy_num, "field 'buyNumEt'", EditText.class);
    buyNumView = view;
    // Only afterTextChanged forwards; the other two callbacks do nothing, so the total is
    // recomputed once per edit, after the text has changed.
    buyNumTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterBuyNumTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(buyNumTextWatcher);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'totalPriceTv'", TextView.class);
    target.ruleTv = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'ruleTv'", TextView.class);
    // The agreement box has no field in the activity and is kept here only so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.cb_agreement, "method 'checkChange'");
    agreementView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Forwards the box and its new state; checkChange stores that state in agreeDeal.
        target.checkChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay, "method 'onClickView'");
    payView = view;
    // Debounced: taps that arrive before the main thread has run again after a handled tap are
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Both buttons share onClickView, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.bt_check_protocol, "method 'onClickView'");
    checkProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedEnvelopeInfoActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.priceTv = null;
    target.conditionsTv = null;
    target.payPriceTv = null;
    target.buyNumEt = null;
    target.totalPriceTv = null;
    target.ruleTv = null;

    ((TextView) buyNumView).removeTextChangedListener(buyNumTextWatcher);
    // Listeners are removed before the view references are dropped, so these views stop calling
    // into the released activity.
    buyNumTextWatcher = null;
    buyNumView = null;
    ((CompoundButton) agreementView).setOnCheckedChangeListener(null);
    agreementView = null;
    payView.setOnClickListener(null);
    payView = null;
    checkProtocolView.setOnClickListener(null);
    checkProtocolView = null;

    // The base class bindings are released last.
    super.unbind();
  }
}
