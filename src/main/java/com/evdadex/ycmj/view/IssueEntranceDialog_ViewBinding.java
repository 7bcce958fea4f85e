package com.evdadex.ycmj.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;

/**
 * Routes the publish menu's entries and its close button to onClickView.
 */
public class IssueEntranceDialog_ViewBinding implements Unbinder {
  private IssueEntranceDialog target;

  private View btIssueStrategyView;

  private View btIssueDiaryView;

  private View btIssueExampleView;

  private View btIssueGoodsView;

  private View ibCloseView;

  public IssueEntranceDialog_ViewBinding(final IssueEntranceDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_issue_strategy, "method 'onClickView'");
    btIssueStrategyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_issue_diary, "method 'onClickView'");
    btIssueDiaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_issue_example, "method 'onClickView'");
    btIssueExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_issue_goods, "method 'onClickView'");
    btIssueGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_close, "method 'onClickView'");
    ibCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IssueEntranceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btIssueStrategyView.setOnClickListener(null);
    btIssueStrategyView = null;
    btIssueDiaryView.setOnClickListener(null);
    btIssueDiaryView = null;
    btIssueExampleView.setOnClickListener(null);
    btIssueExampleView = null;
    btIssueGoodsView.setOnClickListener(null);
    btIssueGoodsView = null;
    ibCloseView.setOnClickListener(null);
    ibCloseView = null;
  }
}
