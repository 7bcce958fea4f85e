package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;

public class AuthenticationResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AuthenticationResultActivity target;

  public AuthenticationResultActivity_ViewBinding(AuthenticationResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationResultActivity_ViewBinding(final AuthenticationResultActivity target, View source) {
    super(target, source);

    this.target = target;

    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'statusTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'numberTv'", TextView.class);
    target.reasonTv = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'reasonTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthenticationResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.statusTv = null;
    target.nameTv = null;
    target.numberTv = null;
    target.reasonTv = null;

    super.unbind();
  }
}
