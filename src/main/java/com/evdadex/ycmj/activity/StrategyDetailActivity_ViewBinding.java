/*
 * Binds the strategy detail screen's views into the fields of a StrategyDetailActivity and routes
 * taps on seven views to its handlers. The constructor looks up each id under the source view and
 * assigns the required ones to the activity's fields. It attaches listeners that send four views
 * (bv_comment, bt_focus, tv_all_comment, tv_comment) to onClickNeedLoginView and three (iv_logo,
 * ib_share, bt_looking) to onClickView. unbind undoes this in reverse: it clears the fields, then
 * detaches each stored listener, then hands off to the base binding.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;
import com.evdadex.ycmj.view.BadgeView;
import com.evdadex.ycmj.view.BannerView.BannerView;
import com.evdadex.ycmj.view.CommentExpandableListView;

public class StrategyDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Doubles as the bound flag: it is non-null from construction until unbind, and unbind uses null
   * here to detect a second call.
   */
  private StrategyDetailActivity target;

  /**
   * Each clickable view is kept in its own field only so unbind can remove its listener later; the
   * activity fields alone would not cover ib_share, bt_looking and tv_comment.
   */
  private View bvCommentView;

  private View ivLogoView;

  private View btFocusView;

  private View tvAllCommentView;

  private View ibShareView;

  private View btLookingView;

  private View tvCommentView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's whole window.
   */
  public StrategyDetailActivity_ViewBinding(StrategyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StrategyDetailActivity_ViewBinding(final StrategyDetailActivity target, View source) {
    // The base binding runs first, so the views it owns are bound before the ones below.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // absent; castView then throws if the view is not a BadgeView.
    view = Utils.findRequiredView(source, R.id.bv_comment, "field 'commentBadgeView' and method 'onClickNeedLoginView'");
    target.commentBadgeView = Utils.castView(view, R.id.bv_comment, "field 'commentBadgeView'", BadgeView.class);
    bvCommentView = view;
    // ButterKnife's debouncing listener ignores further clicks until a re-enable posted to the
    // main thread runs, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNeedLoginView(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout_content, "field 'contentLayout'", FrameLayout.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.vn_view, "field 'navView'", RelativeLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bv_banner, "field 'bannerView'", BannerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.ns_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'logoIv' and method 'onClickView'");
    target.logoIv = Utils.castView(view, R.id.iv_logo, "field 'logoIv'", ImageView.class);
    ivLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_focus, "field 'focusBtn' and method 'onClickNeedLoginView'");
    target.focusBtn = Utils.castView(view, R.id.bt_focus, "field 'focusBtn'", Button.class);
    btFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNeedLoginView(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.wb_webview, "field 'webView'", WebView.class);
    target.stragegyListView = Utils.findRequiredViewAsType(source, R.id.rv_strategy_list_view, "field 'stragegyListView'", RecyclerView.class);
    target.commentListView = Utils.findRequiredViewAsType(source, R.id.lv_comment_list_view, "field 'commentListView'", CommentExpandableListView.class);
    target.commentEmptyViewTv = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty_view, "field 'commentEmptyViewTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_comment, "field 'allCommentTv' and method 'onClickNeedLoginView'");
    target.allCommentTv = Utils.castView(view, R.id.tv_all_comment, "field 'allCommentTv'", TextView.class);
    tvAllCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNeedLoginView(p0);
      }
    });
    target.activityListView = Utils.findRequiredViewAsType(source, R.id.rv_activity_list_view, "field 'activityListView'", RecyclerView.class);
    // This and the next two views get only a listener; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.ib_share, "method 'onClickView'");
    ibShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_looking, "method 'onClickView'");
    btLookingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onClickNeedLoginView'");
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNeedLoginView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StrategyDetailActivity target = this.target;
    // A second unbind fails fast here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so the view tree is not
    // held after unbind.
    target.commentBadgeView = null;
    target.contentLayout = null;
    target.navView = null;
    target.bannerView = null;
    target.scrollView = null;
    target.titleTv = null;
    target.nameTv = null;
    target.logoIv = null;
    target.focusBtn = null;
    target.webView = null;
    target.stragegyListView = null;
    target.commentListView = null;
    target.commentEmptyViewTv = null;
    target.allCommentTv = null;
    target.activityListView = null;

    // Each anonymous listener captures target, so it is detached before the stored view reference
    // is dropped.
    bvCommentView.setOnClickListener(null);
    bvCommentView = null;
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;
    btFocusView.setOnClickListener(null);
    btFocusView = null;
    tvAllCommentView.setOnClickListener(null);
    tvAllCommentView = null;
    ibShareView.setOnClickListener(null);
    ibShareView = null;
    btLookingView.setOnClickListener(null);
    btLookingView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;

    // Base cleanup runs last, after this class has released everything it bound.
    super.unbind();
  }
}
