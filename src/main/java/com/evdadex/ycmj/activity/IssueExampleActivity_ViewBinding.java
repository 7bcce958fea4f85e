package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;

public class IssueExampleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IssueExampleActivity target;

  private View tvStyleView;

  private View tvApartmentView;

  private View btIssueView;

  public IssueExampleActivity_ViewBinding(IssueExampleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IssueExampleActivity_ViewBinding(final IssueExampleActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nsv_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_media_list, "field 'recyclerView'", RecyclerView.class);
    target.titleEt = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'titleEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_style, "field 'styleTv' and method 'onClickView'");
    target.styleTv = Utils.castView(view, R.id.tv_style, "field 'styleTv'", TextView.class);
    tvStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apartment, "field 'apartmentTv' and method 'onClickView'");
    target.apartmentTv = Utils.castView(view, R.id.tv_apartment, "field 'apartmentTv'", TextView.class);
    tvApartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.acreageEt = Utils.findRequiredViewAsType(source, R.id.et_acreage, "field 'acreageEt'", EditText.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'remarkEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_issue, "field 'issueBtn' and method 'onClickView'");
    target.issueBtn = Utils.castView(view, R.id.bt_issue, "field 'issueBtn'", Button.class);
    btIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IssueExampleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.scrollView = null;
    target.recyclerView = null;
    target.titleEt = null;
    target.styleTv = null;
    target.apartmentTv = null;
    target.acreageEt = null;
    target.remarkEt = null;
    target.issueBtn = null;

    tvStyleView.setOnClickListener(null);
    tvStyleView = null;
    tvApartmentView.setOnClickListener(null);
    tvApartmentView = null;
    btIssueView.setOnClickListener(null);
    btIssueView = null;

    super.unbind();
  }
}
