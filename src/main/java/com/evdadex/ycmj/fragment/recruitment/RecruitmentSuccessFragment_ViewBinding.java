/*
 * Sends clicks on the edit and auth-info buttons of RecruitmentSuccessFragment's layout to its
 * onClickView through debouncing listeners. Neither button has a fragment field, so the views are
 * kept here only so unbind can detach them.
 */
package com.evdadex.ycmj.fragment.recruitment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;

public class RecruitmentSuccessFragment_ViewBinding implements Unbinder {
  private RecruitmentSuccessFragment target;

  private View editView;

  private View authInfoView;

  public RecruitmentSuccessFragment_ViewBinding(final RecruitmentSuccessFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_in_edit, "method 'onClickView'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_auth_info, "method 'onClickView'");
    authInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Checks and clears the field directly instead of through a local copy; a second call still
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are detached before the views are dropped so they no longer point back to the
    // fragment.
    editView.setOnClickListener(null);
    editView = null;
    authInfoView.setOnClickListener(null);
    authInfoView = null;
  }
}
