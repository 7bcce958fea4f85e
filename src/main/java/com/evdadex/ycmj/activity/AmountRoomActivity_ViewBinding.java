/*
 * Wires an AmountRoomActivity's title, city, area, name, phone and banner fields to views under a
 * source view. Clicks on the right nav button, the city text and the confirm button all go to one
 * onClickView, which must tell them apart by the view passed in. unbind clears the fields,
 * detaches the three listeners and then releases the base binding, and it may run only once.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;

public class AmountRoomActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AmountRoomActivity target;

    private View view7f090151;
    private View view7f09035e;
    private View view7f090077;

    public AmountRoomActivity_ViewBinding(AmountRoomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AmountRoomActivity_ViewBinding(final AmountRoomActivity target, View source) {
        super(target, source);

        this.target = target;

        target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
        View view;
        // The right button is both a field and a click source, so it is looked up once and then
        // cast; a missing or wrongly typed view throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.ib_right, "field 'navRightBtn' and method 'onClickView'");
        target.navRightBtn = Utils.castView(view, R.id.ib_right, "field 'navRightBtn'", ImageButton.class);
        view7f090151 = view;
        // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap does not
        // reach onClickView twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'cityTv' and method 'onClickView'");
        target.cityTv = Utils.castView(view, R.id.tv_city, "field 'cityTv'", TextView.class);
        view7f09035e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.acreageEt = Utils.findRequiredViewAsType(source, R.id.et_acreage, "field 'acreageEt'", EditText.class);
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'nameEt'", EditText.class);
        target.telEt = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'telEt'", EditText.class);
        target.topBannerIv = Utils.findRequiredViewAsType(source, R.id.iv_top_banner, "field 'topBannerIv'", ImageView.class);
        target.bottomBannerIv = Utils.findRequiredViewAsType(source, R.id.iv_bottom_banner, "field 'bottomBannerIv'", ImageView.class);

        // The confirm button needs no field, so only its view is kept, in view7f090077, for
        // unbind.
        view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onClickView'");
        view7f090077 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AmountRoomActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated call hits the check above.
        this.target = null;

        target.navTitleTv = null;
        target.navRightBtn = null;
        target.cityTv = null;
        target.acreageEt = null;
        target.nameEt = null;
        target.telEt = null;
        target.topBannerIv = null;
        target.bottomBannerIv = null;

        // Listeners are removed because the views may outlive the binding and would otherwise
        // still call into the activity.
        view7f090151.setOnClickListener(null);
        view7f090151 = null;
        view7f09035e.setOnClickListener(null);
        view7f09035e = null;
        view7f090077.setOnClickListener(null);
        view7f090077 = null;

        super.unbind();
    }
}
