/*
 * Connects an AdvertConsultFragment to its layout. The constructor fills the fragment's
 * recyclerView and bannerView fields and routes clicks on the consult button to onClickView
 * through a debouncing listener. unbind may run only once; it nulls those fields and removes the
 * button's listener.
 */
package com.evdadex.ycmj.fragment.makeTool;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.view.BannerView.BannerView;

public class AdvertConsultFragment_ViewBinding implements Unbinder {
  private AdvertConsultFragment target;

  /**
   * Kept only so unbind can detach the listener from the consult button.
   */
  private View view7f090079;

  public AdvertConsultFragment_ViewBinding(final AdvertConsultFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_view, "field 'recyclerView'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bv_banner, "field 'bannerView'", BannerView.class);
    view = Utils.findRequiredView(source, R.id.bt_consult, "method 'onClickView'");
    view7f090079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdvertConsultFragment target = this.target;
    // A second unbind throws here, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.bannerView = null;

    view7f090079.setOnClickListener(null);
    view7f090079 = null;
  }
}
