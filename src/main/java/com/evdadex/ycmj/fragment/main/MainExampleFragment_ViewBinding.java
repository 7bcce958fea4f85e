package com.evdadex.ycmj.fragment.main;

import android.view.View;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.view.DropDownMenu;

/**
 * Binds the views and listeners declared by annotations in MainExampleFragment.
 */
public class MainExampleFragment_ViewBinding implements Unbinder {
  private MainExampleFragment target;

  private View viewBtnSearch;

  public MainExampleFragment_ViewBinding(final MainExampleFragment target, View source) {
    this.target = target;

    View view;
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClickView'");
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainExampleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;

    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
  }
}
