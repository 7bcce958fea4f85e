package com.evdadex.ycmj.fragment.ownJoinOrder;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdadex.ycmj.R;

/**
 * Binds the views and listeners declared by annotations in OwnJoinActivityFragment.
 */
public class OwnJoinActivityFragment_ViewBinding implements Unbinder {
  private OwnJoinActivityFragment target;

  public OwnJoinActivityFragment_ViewBinding(final OwnJoinActivityFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnJoinActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

  }
}
