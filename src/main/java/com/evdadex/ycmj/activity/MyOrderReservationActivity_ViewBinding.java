/*
 * Attaches MyOrderReservationActivity's nav bar, title text, order list and pull-to-refresh layout
 * to its fields from the view tree, and detaches them on unbind. The single-argument constructor
 * uses the window's decor view as the root, and the base binding handles its own fields before and
 * after this class.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderReservationActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyOrderReservationActivity target;

    public MyOrderReservationActivity_ViewBinding(MyOrderReservationActivity target) {this(target, target.getWindow().getDecorView());}

    public MyOrderReservationActivity_ViewBinding(MyOrderReservationActivity target, View source) {
        super(target, source);

        this.target = target;

        // navView is looked up by vn_view and cast to RelativeLayout; a missing or differently
        // typed view fails at bind time, with the quoted field name in the error.
        target.navView  = Utils.findRequiredViewAsType(source, R.id.vn_view, "field 'navView'", RelativeLayout.class);
        target.navTitleTv  = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
        // The list is bound from rv_order_listview, unlike the other order screens, which use
        // rv_list_view.
        target.recyclerView  = Utils.findRequiredViewAsType(source, R.id.rv_order_listview, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout  = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyOrderReservationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first turns a second unbind into an exception rather than a silent
        // repeat.
        this.target = null;

        target.navView = null;
        target.navTitleTv = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // Base bindings are released only after this class's four fields are nulled.
        super.unbind();
    }
}
