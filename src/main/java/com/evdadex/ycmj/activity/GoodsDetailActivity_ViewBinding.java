/*
 * Connects GoodsDetailActivity's view fields and click handlers to its layout. The constructor
 * looks up each required id under the given root, casts it to the field's type and assigns it. It
 * routes ib_right, iv_header and bt_go clicks to onClickView, and the comment, like and collection
 * clicks to onClickNeedLoginView, each through a DebouncingOnClickListener. Each clickable view is
 * also kept in a private field so that unbind can detach its listener; unbind clears every
 * activity field and may run only once.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;
import com.evdadex.ycmj.view.BannerView.BannerView;

public class GoodsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GoodsDetailActivity target;

  private View view2131296385;

  private View view2131296593;

  private View view2131296651;

  private View view2131297119;

  private View view2131297123;

  private View view2131297146;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    // The description string names the field and method in the error ButterKnife raises if this id
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ib_right, "field 'navRightIb' and method 'onClickView'");
    target.navRightIb = Utils.castView(view, R.id.ib_right, "field 'navRightIb'", ImageButton.class);
    // Kept so that unbind can remove this listener later.
    view2131296593 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bv_banner, "field 'bannerView'", BannerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'headerIv' and method 'onClickView'");
    target.headerIv = Utils.castView(view, R.id.iv_header, "field 'headerIv'", ImageView.class);
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'userNameTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_view, "field 'recyclerView'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wb_webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_comments, "field 'commentTv' and method 'onClickNeedLoginView'");
    target.commentTv = Utils.castView(view, R.id.tv_comments, "field 'commentTv'", TextView.class);
    view2131297123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNeedLoginView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_give_like, "field 'giveLikeTv' and method 'onClickNeedLoginView'");
    target.giveLikeTv = Utils.castView(view, R.id.tv_give_like, "field 'giveLikeTv'", TextView.class);
    view2131297146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNeedLoginView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'collectionTv' and method 'onClickNeedLoginView'");
    target.collectionTv = Utils.castView(view, R.id.tv_collection, "field 'collectionTv'", TextView.class);
    view2131297119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNeedLoginView(p0);
      }
    });
    // bt_go has no field in the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.bt_go, "method 'onClickView'");
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.navRightIb = null;
    target.bannerView = null;
    target.titleTv = null;
    target.priceTv = null;
    target.headerIv = null;
    target.userNameTv = null;
    target.recyclerView = null;
    target.webView = null;
    target.commentTv = null;
    target.giveLikeTv = null;
    target.collectionTv = null;

    // Listeners are detached so that the views stop holding the activity through the anonymous
    // callbacks that capture target.
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
    view2131297123.setOnClickListener(null);
    view2131297123 = null;
    view2131297146.setOnClickListener(null);
    view2131297146 = null;
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;

    // The base binding is unbound last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
