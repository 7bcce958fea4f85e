/*
 * Centered dialog with a fixed 328 by 280 dp size. Both of its buttons close it and then report to
 * the dialog callback: cancel through onClickCancel, and confirm through onClickConfirm with a
 * null payload.
 */
package com.evdadex.ycmj.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseFragmentDialog;
import com.evdadex.ycmj.utils.DensityUtils;

public class PermissionDialog extends BaseFragmentDialog{
    @Override
    protected int initLayout() {
        return R.layout.dialog_permission;
    }

    @Override
    protected void initView(View view) {
        setShowGrivity(Gravity.CENTER);
        // Sizes are given in dp and converted to pixels for the current screen density.
        setmWidth(DensityUtils.dp2px(getContext(),328));
        setmHeight(DensityUtils.dp2px(getContext(),280));
    }

    @Override
    protected void initData(Context ctx) {

    }

    @OnClick({R.id.bt_cancel,R.id.bt_confirm})
    public void onClickView(View v){
        // Dismissed before the switch, so the dialog closes even when no callback is set.
        dismiss();
        switch (v.getId()){
            case R.id.bt_cancel:
                if(getDialgCallback()!=null){
                    getDialgCallback().onClickCancel();
                }
                break;
            case R.id.bt_confirm:
                if(getDialgCallback()!=null){
                    getDialgCallback().onClickConfirm(null);
                }
                break;
        }
    }
}
