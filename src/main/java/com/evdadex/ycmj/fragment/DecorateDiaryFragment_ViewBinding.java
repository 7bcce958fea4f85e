/*
 * Finds the tag strip and the list view by id in the given root and stores them into the
 * fragment's fields; findRequiredViewAsType names the field when a view is absent or of another
 * type. unbind clears both fields again.
 */
package com.evdadex.ycmj.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DecorateDiaryFragment_ViewBinding implements Unbinder {
  private DecorateDiaryFragment target;

  public DecorateDiaryFragment_ViewBinding(DecorateDiaryFragment target, View source) {
    this.target = target;

    target.filterIndicator = Utils.findRequiredViewAsType(source, R.id.filter_indicator_sticky_layout, "field 'filterIndicator'", MagicIndicator.class);
    target.diaryListView = Utils.findRequiredViewAsType(source, R.id.rv_diary, "field 'diaryListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DecorateDiaryFragment target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterIndicator = null;
    target.diaryListView = null;
  }
}
