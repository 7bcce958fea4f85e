/*
 * Binds RedEnvelopeFragment's recyclerView and refreshLayout fields to the layout's views by ID,
 * failing at bind time if either is missing or of the wrong type, and nulls both in unbind.
 */
package com.evdadex.ycmj.fragment.makeTool;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class RedEnvelopeFragment_ViewBinding implements Unbinder {
	private RedEnvelopeFragment target;

	public RedEnvelopeFragment_ViewBinding(RedEnvelopeFragment target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_view, "field 'recyclerView'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", RefreshLayout.class);
	}

	@Override
	public void unbind() {
		RedEnvelopeFragment target = this.target;
		// unbind may run only once; a second call throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
		target.refreshLayout = null;
	}
}
