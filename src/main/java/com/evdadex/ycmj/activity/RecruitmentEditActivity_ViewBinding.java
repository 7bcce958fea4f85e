/*
 * Connects the views of RecruitmentEditActivity's layout to its fields and sends clicks on five of
 * them to onClickView, then clears all of this in unbind. The views are looked up under a root
 * view; the one-argument constructor uses the window's decor view as that root. Each clickable
 * view is also kept here so that unbind can remove its listener.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;
import com.evdadex.ycmj.view.TagTextView;

public class RecruitmentEditActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, and that null is how a second unbind is detected.
     */
    private RecruitmentEditActivity target;
    private View logoClickView;
    private View goodFieldClickView;
    private View addressClickView;
    private View enterClickView;
    private View protocolClickView;

    public RecruitmentEditActivity_ViewBinding(RecruitmentEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RecruitmentEditActivity_ViewBinding(RecruitmentEditActivity target, View source) {
        // The base class binds its own views first; this class then fills the activity's fields.
        super(target, source);
        this.target = target;
        target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
        target.tipTv = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tipTv'", TextView.class);
        target.inTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_in_type, "field 'inTypeTv'", TextView.class);
        // findRequiredView throws if the id is missing; the description text is used in that error
        // message.
        View view = Utils.findRequiredView(source, R.id.iv_logo, "field 'logoImgIv' and method 'onClickView'");
        target.logoImgIv = Utils.castView(view, R.id.iv_logo, "field 'logoImgIv'", ImageView.class);
        logoClickView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, then forwards the click to
        // the activity's single handler, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'nameEt'", EditText.class);
        target.telEt = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'telEt'", EditText.class);
        target.remarkEt = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'remarkEt'", EditText.class);
        View view1 = Utils.findRequiredView(source, R.id.tv_good_field, "field 'goodFieldTv' and method 'onClickView'");
        target.goodFieldTv = Utils.castView(view1, R.id.tv_good_field, "field 'goodFieldTv'", TagTextView.class);
        goodFieldClickView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_address, "field 'addressTv' and method 'onClickView'");
        target.addressTv = Utils.castView(view2, R.id.tv_address, "field 'addressTv'", TextView.class);
        addressClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.bt_enter, "field 'enterBtn' and method 'onClickView'");
        target.enterBtn = Utils.castView(view3, R.id.bt_enter, "field 'enterBtn'", Button.class);
        enterClickView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.agreementCb = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'agreementCb'", CheckBox.class);
        View view4 = Utils.findRequiredView(source, R.id.bt_check_protocol, "field 'protocolBtn' and method 'onClickView'");
        target.protocolBtn = Utils.castView(view4, R.id.bt_check_protocol, "field 'protocolBtn'", Button.class);
        protocolClickView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RecruitmentEditActivity target = this.target;
        // Unbinding twice fails here instead of working with a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // The activity's view fields are nulled so that it no longer holds references to the
        // layout.
        target.navTitleTv = null;
        target.tipTv = null;
        target.inTypeTv = null;
        target.logoImgIv = null;
        target.nameEt = null;
        target.telEt = null;
        target.remarkEt = null;
        target.goodFieldTv = null;
        target.addressTv = null;
        target.enterBtn = null;
        target.agreementCb = null;
        target.protocolBtn = null;
        // Listeners are removed from the kept views so they stop calling back into the activity.
        logoClickView.setOnClickListener(null);
        logoClickView = null;
        goodFieldClickView.setOnClickListener(null);
        goodFieldClickView = null;
        addressClickView.setOnClickListener(null);
        addressClickView = null;
        enterClickView.setOnClickListener(null);
        enterClickView = null;
        protocolClickView.setOnClickListener(null);
        protocolClickView = null;
        // The base class clears its own bindings last.
        super.unbind();
    }
}
