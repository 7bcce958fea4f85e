/*
 * Connects RecruitmentFragment's fields to views in its layout and sends clicks on the logo,
 * good-field text, address, protocol button and enter button to the fragment's onClickView. Each
 * lookup is required, so a layout missing any of these ids fails in the constructor. A view that
 * is both a field and a click target is found once, cast into the fragment field and also kept in
 * a private field here. unbind clears every fragment field and listener, and may run only once.
 */
package com.evdadex.ycmj.fragment.recruitment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crazysunj.cardslideview.CardSlideView;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.view.TagTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RecruitmentFragment_ViewBinding implements Unbinder {
  private RecruitmentFragment target;

  /**
   * Click targets kept only for unbind; each is set in the constructor and detached and nulled in
   * unbind.
   */
  private View logoImgView;

  private View goodFieldView;

  private View addressView;

  private View protocolView;

  private View enterView;

  public RecruitmentFragment_ViewBinding(final RecruitmentFragment target, View source) {
    this.target = target;

    // Plain field bindings: each view is found by id and cast to the field's declared type in one
    // step.
    target.reviewInLl = Utils.findRequiredViewAsType(source, R.id.ll_in_review, "field 'reviewInLl'", LinearLayout.class);
    target.serviceTypeView = Utils.findRequiredViewAsType(source, R.id.id_service_type, "field 'serviceTypeView'", TagFlowLayout.class);
    target.costSlideView = Utils.findRequiredViewAsType(source, R.id.cs_slide_view, "field 'costSlideView'", CardSlideView.class);
    target.storePermissionView = Utils.findRequiredViewAsType(source, R.id.rv_store_permission_view, "field 'storePermissionView'", RecyclerView.class);
    View view;
    // The text names both the field and the method that need this view, so a failed lookup says
    // which binding required it; the same view is then cast into the field.
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'logoImgIv' and method 'onClickView'");
    target.logoImgIv = Utils.castView(view, R.id.iv_logo, "field 'logoImgIv'", ImageView.class);
    logoImgView = view;
    // The debouncing listener ignores rapid repeat clicks before passing the view to onClickView,
    // which tells the targets apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'nameEt'", EditText.class);
    target.telEt = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'telEt'", EditText.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'remarkEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_good_field, "field 'goodFieldTv' and method 'onClickView'");
    target.goodFieldTv = Utils.castView(view, R.id.tv_good_field, "field 'goodFieldTv'", TagTextView.class);
    goodFieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'addressTv' and method 'onClickView'");
    target.addressTv = Utils.castView(view, R.id.tv_address, "field 'addressTv'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The checkbox is bound as a field only; no click handler is attached to it here.
    target.agreementCb = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'agreementCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_check_protocol, "field 'protocolBtn' and method 'onClickView'");
    target.protocolBtn = Utils.castView(view, R.id.bt_check_protocol, "field 'protocolBtn'", Button.class);
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Field name endterBtn is used exactly as the fragment declares it.
    view = Utils.findRequiredView(source, R.id.bt_enter, "field 'endterBtn' and method 'onClickView'");
    target.endterBtn = Utils.castView(view, R.id.bt_enter, "field 'endterBtn'", Button.class);
    enterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecruitmentFragment target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding none of these views.
    target.reviewInLl = null;
    target.serviceTypeView = null;
    target.costSlideView = null;
    target.storePermissionView = null;
    target.logoImgIv = null;
    target.nameEt = null;
    target.telEt = null;
    target.remarkEt = null;
    target.goodFieldTv = null;
    target.addressTv = null;
    target.agreementCb = null;
    target.protocolBtn = null;
    target.endterBtn = null;

    // Removing each listener drops the view's reference back to the fragment through that
    // listener.
    logoImgView.setOnClickListener(null);
    logoImgView = null;
    goodFieldView.setOnClickListener(null);
    goodFieldView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    enterView.setOnClickListener(null);
    enterView = null;
  }
}
