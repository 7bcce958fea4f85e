/*
 * Binds GuideActivity's pager, indicator and start button from a layout, and sends debounced
 * start-button clicks to onClickView. unbind clears the fields and the listener, and it throws if
 * called a second time.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;
import com.zhengsr.viewpagerlib.indicator.NormalIndicator;
import com.zhengsr.viewpagerlib.view.GlideViewPager;

public class GuideActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GuideActivity target;

  private View startBtnView;

  public GuideActivity_ViewBinding(GuideActivity target) {
    // This form binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    super(target, source);

    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.splase_viewpager, "field 'viewPager'", GlideViewPager.class);
    target.zoomIndicator = Utils.findRequiredViewAsType(source, R.id.splase_bottom_layout, "field 'zoomIndicator'", NormalIndicator.class);
    View view;
    view = Utils.findRequiredView(source, R.id.splase_start_btn, "field 'button' and method 'onClickView'");
    target.button = Utils.castView(view, R.id.splase_start_btn, "field 'button'", ImageButton.class);
    // The view is kept so that unbind can detach its listener.
    startBtnView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a fast double tap
    // opens MainActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.zoomIndicator = null;
    target.button = null;

    // Removing the listener drops its reference to the activity, whose fields were nulled just
    // above.
    startBtnView.setOnClickListener(null);
    startBtnView = null;

    super.unbind();
  }
}
