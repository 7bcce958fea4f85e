package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;
import com.evdadex.ycmj.view.BannerView.BannerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the views and listeners declared by annotations in DecorateMerchantActivity.
 */
public class DecorateMerchantActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DecorateMerchantActivity target;

  private View viewFabAdd;

  public DecorateMerchantActivity_ViewBinding(DecorateMerchantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DecorateMerchantActivity_ViewBinding(final DecorateMerchantActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bv_banner, "field 'bannerView'", BannerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.menuIndicator = Utils.findRequiredViewAsType(source, R.id.mi_menu_category, "field 'menuIndicator'", MagicIndicator.class);
    target.tagIndicator = Utils.findRequiredViewAsType(source, R.id.mi_tag_category, "field 'tagIndicator'", MagicIndicator.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_listView, "field 'recyclerView'", RecyclerView.class);
    target.cagegoryIndicator = Utils.findRequiredViewAsType(source, R.id.mi_category, "field 'cagegoryIndicator'", MagicIndicator.class);
    target.recruitmentBtn = Utils.findRequiredViewAsType(source, R.id.bt_recruitment, "field 'recruitmentBtn'", FloatingActionButton.class);
    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab_add, "method 'onClickView'");
    viewFabAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DecorateMerchantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;
    target.refreshLayout = null;
    target.menuIndicator = null;
    target.tagIndicator = null;
    target.recyclerView = null;
    target.cagegoryIndicator = null;
    target.recruitmentBtn = null;
    target.navTitleTv = null;

    viewFabAdd.setOnClickListener(null);
    viewFabAdd = null;

    super.unbind();
  }
}
