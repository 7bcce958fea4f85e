package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;

public class InitiateGroupActivitiesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InitiateGroupActivitiesActivity target;

  private View btSendCodeView;

  private View btCheckProtocolView;

  private View btConfirmView;

  private View cbAgreementView;

  public InitiateGroupActivitiesActivity_ViewBinding(InitiateGroupActivitiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InitiateGroupActivitiesActivity_ViewBinding(final InitiateGroupActivitiesActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'coverIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'numberTv'", TextView.class);
    target.savePriceTv = Utils.findRequiredViewAsType(source, R.id.tv_save_price, "field 'savePriceTv'", TextView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'nameEt'", EditText.class);
    target.telEt = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'telEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_send_code, "field 'sendCodeBtn' and method 'onClickView'");
    target.sendCodeBtn = Utils.castView(view, R.id.bt_send_code, "field 'sendCodeBtn'", Button.class);
    btSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_check_protocol, "method 'onClickView'");
    btCheckProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onClickView'");
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_agreement, "method 'checkChange'");
    cbAgreementView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkChange(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    InitiateGroupActivitiesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.coverIv = null;
    target.titleTv = null;
    target.numberTv = null;
    target.savePriceTv = null;
    target.nameEt = null;
    target.telEt = null;
    target.codeEt = null;
    target.sendCodeBtn = null;

    btSendCodeView.setOnClickListener(null);
    btSendCodeView = null;
    btCheckProtocolView.setOnClickListener(null);
    btCheckProtocolView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    ((CompoundButton) cbAgreementView).setOnCheckedChangeListener(null);
    cbAgreementView = null;

    super.unbind();
  }
}
