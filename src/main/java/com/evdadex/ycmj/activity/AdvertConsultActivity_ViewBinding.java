/*
 * Connects an AdvertConsultActivity's title text, list and banner fields to views inside a source
 * view, and sends clicks on the consult button to its onClickView; unbind reverses both. The base
 * binding runs first on construction and last on unbind, so its own views stay bound around this
 * class's work.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;
import com.evdadex.ycmj.view.BannerView.BannerView;

public class AdvertConsultActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AdvertConsultActivity target;

    private View view7f090079;

    public AdvertConsultActivity_ViewBinding(AdvertConsultActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public AdvertConsultActivity_ViewBinding(final AdvertConsultActivity target, View source) {
        super(target, source);

        this.target = target;

        target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_view, "field 'recyclerView'", RecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bv_banner, "field 'bannerView'", BannerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_consult, "method 'onClickView'");
        // Kept only so unbind can detach the listener, since the button has no field on the
        // activity.
        view7f090079 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AdvertConsultActivity target = this.target;
        // A second unbind fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navTitleTv = null;
        target.recyclerView = null;
        target.bannerView = null;

        view7f090079.setOnClickListener(null);
        view7f090079 = null;

        super.unbind();
    }
}
