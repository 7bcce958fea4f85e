/*
 * Connects the activity's annotated fields and click methods to views found under a root view.
 * Each required view is looked up by id and cast to its field's type. Four views get debouncing
 * click listeners: the collection icon forwards to onClickNeedLoginView, while the logo, booking
 * and share views forward to onClickView. unbind undoes this by clearing fields and listeners, and
 * it may succeed only once.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;

public class ExampleDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExampleDetailActivity target;

  /**
   * Each clickable view is kept in a field so unbind can remove its listener later.
   */
  private View view2131296400;

  private View view2131296636;

  private View view2131296661;

  private View view2131296595;

  public ExampleDetailActivity_ViewBinding(ExampleDetailActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ExampleDetailActivity_ViewBinding(final ExampleDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    // The description string names the field and method, and it appears in the error raised when
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'collectionIv' and method 'onClickNeedLoginView'");
    target.collectionIv = Utils.castView(view, R.id.iv_collection, "field 'collectionIv'", ImageView.class);
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNeedLoginView(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_standard_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'logoIv' and method 'onClickView'");
    target.logoIv = Utils.castView(view, R.id.iv_logo, "field 'logoIv'", ImageView.class);
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'companyTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.introTv = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'introTv'", ExpandableTextView.class);
    // The booking button and the share button are bound only for clicks; the activity has no field
    // for them.
    view = Utils.findRequiredView(source, R.id.bt_looking, "method 'onClickView'");
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_share, "method 'onClickView'");
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ExampleDetailActivity target = this.target;
    // The target is cleared first, so a second unbind call fails here instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.collectionIv = null;
    target.recyclerView = null;
    target.logoIv = null;
    target.companyTv = null;
    target.titleTv = null;
    target.introTv = null;

    // Removing each listener drops the view's reference to the activity through the click
    // forwarder.
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;

    // The parent's bindings are released last, after this class has cleared its own.
    super.unbind();
  }
}
