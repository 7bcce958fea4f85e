/*
 * Looks up the example filter indicator and example RecyclerView by id in the source view and
 * stores them in DecorateExampleFragment. It fails if either view is absent or of the wrong type.
 * unbind works only once: it clears target first and then nulls both views, so a second call
 * throws.
 */
package com.evdadex.ycmj.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DecorateExampleFragment_ViewBinding implements Unbinder {
  private DecorateExampleFragment target;

  public DecorateExampleFragment_ViewBinding(DecorateExampleFragment target, View source) {
    this.target = target;

    target.filterIndicator = Utils.findRequiredViewAsType(source, R.id.filter_example_indicator, "field 'filterIndicator'", MagicIndicator.class);
    target.exampleListView = Utils.findRequiredViewAsType(source, R.id.rv_example, "field 'exampleListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DecorateExampleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterIndicator = null;
    target.exampleListView = null;
  }
}
