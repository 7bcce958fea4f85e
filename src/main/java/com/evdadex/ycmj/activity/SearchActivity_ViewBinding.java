/*
 * Connects SearchActivity's search field and result list to views looked up by id, and sends
 * search-button clicks to onClickView through a debouncing listener. unbind clears all of them,
 * detaches the listener, and throws if it is called a second time.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchActivity target;

  private View btSearchView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so the ids must be in the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups fail at bind time if an id is missing or is not of the expected type.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEt'", EditText.class);
    target.exampleListView = Utils.findRequiredViewAsType(source, R.id.rv_list_view, "field 'exampleListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_search, "method 'onClickView'");
    // The button is stored so unbind can remove its click listener.
    btSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // The null target marks a binding that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.exampleListView = null;

    // Detaching the listener stops a late click from reaching an activity whose views are now
    // null.
    btSearchView.setOnClickListener(null);
    btSearchView = null;

    super.unbind();
  }
}
