/*
 * Binds the title text, list and refresh layout of MyOrderGroupActivity from its view tree into
 * the activity's fields, and nulls them again on unbind. The one-argument constructor searches
 * from the activity window's decor view, and the base binding handles its own fields before this
 * class fills the rest.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderGroupActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyOrderGroupActivity target;

    public MyOrderGroupActivity_ViewBinding(MyOrderGroupActivity target) {this(target, target.getWindow().getDecorView());}

    public MyOrderGroupActivity_ViewBinding(MyOrderGroupActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup finds the view by id and casts it to the given class, failing at bind time
        // if it is missing or of another type; the quoted text names the field in that error.
        target.navTitleTv  = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
        target.recyclerView  = Utils.findRequiredViewAsType(source, R.id.rv_list_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout  = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyOrderGroupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind reach the check above and throw.
        this.target = null;

        target.navTitleTv = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        super.unbind();
    }
}
