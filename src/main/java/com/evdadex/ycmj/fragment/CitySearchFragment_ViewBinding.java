/*
 * Finds the list and no-result text views by ID and assigns them to the fragment's fields, failing
 * if either is missing or of another type.
 */
package com.evdadex.ycmj.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;

public class CitySearchFragment_ViewBinding implements Unbinder {
    private CitySearchFragment target;

    public CitySearchFragment_ViewBinding(CitySearchFragment target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list_view, "field 'listView'", RecyclerView.class);
        target.noResultTv = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'noResultTv'", TextView.class);
    }

    @Override
    public void unbind() {
        CitySearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.noResultTv = null;
    }
}
