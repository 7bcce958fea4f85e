/*
 * Attaches click listeners to RecruitmentSuccessActivity's two buttons and sends both clicks to
 * its onClickView. The activity has no bound fields, so only the views are kept, for removing
 * their listeners in unbind.
 */
package com.evdadex.ycmj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;

public class RecruitmentSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RecruitmentSuccessActivity target;
    private View editClickView;
    private View authClickView;

    public RecruitmentSuccessActivity_ViewBinding(RecruitmentSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RecruitmentSuccessActivity_ViewBinding(RecruitmentSuccessActivity target, View source) {
        super(target, source);
        this.target = target;
        // Throws if the button is missing from the layout; the text names the method for that
        // error message.
        View view = Utils.findRequiredView(source, R.id.bt_in_edit, "method 'onClickView'");
        editClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.bt_auth_info, "method 'onClickView'");
        authClickView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RecruitmentSuccessActivity target = this.target;
        // A second unbind throws; otherwise both listeners are removed before the base class
        // unbinds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        editClickView.setOnClickListener(null);
        editClickView = null;
        authClickView.setOnClickListener(null);
        authClickView = null;
        super.unbind();
    }
}
