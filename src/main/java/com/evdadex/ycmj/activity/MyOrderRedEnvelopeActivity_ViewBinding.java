/*
 * Connects MyOrderRedEnvelopeActivity's title text, order list and pull-to-refresh layout to the
 * views in its content, and releases them when unbound. Without an explicit root, the window's
 * decor view is searched, and the base binding is set up first and released last.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderRedEnvelopeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyOrderRedEnvelopeActivity target;

    public MyOrderRedEnvelopeActivity_ViewBinding(MyOrderRedEnvelopeActivity target) {this(target, target.getWindow().getDecorView());}

    public MyOrderRedEnvelopeActivity_ViewBinding(MyOrderRedEnvelopeActivity target, View source) {
        super(target, source);

        this.target = target;

        // Finds each view by id and casts it to the requested type; a missing or mistyped view
        // fails here, with the quoted field name in the message.
        target.navTitleTv  = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
        target.recyclerView  = Utils.findRequiredViewAsType(source, R.id.rv_list_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout  = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyOrderRedEnvelopeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target here means any later unbind call throws instead of clearing twice.
        this.target = null;

        target.navTitleTv = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // The superclass releases its own bindings only after this class's fields are cleared.
        super.unbind();
    }
}
