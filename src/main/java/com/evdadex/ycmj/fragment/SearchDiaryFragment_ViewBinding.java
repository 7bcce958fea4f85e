/*
 * Finds the rv_list_view RecyclerView in the given root view and stores it in the fragment's
 * diaryListView. unbind clears that field and drops the target.
 */
package com.evdadex.ycmj.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;

public class SearchDiaryFragment_ViewBinding implements Unbinder {
  private SearchDiaryFragment target;

  public SearchDiaryFragment_ViewBinding(SearchDiaryFragment target, View source) {
    this.target = target;

    target.diaryListView = Utils.findRequiredViewAsType(source, R.id.rv_list_view, "field 'diaryListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchDiaryFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diaryListView = null;
  }
}
