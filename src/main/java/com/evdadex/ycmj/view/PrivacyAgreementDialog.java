package com.evdadex.ycmj.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.ProtocolActivity;
import com.evdadex.ycmj.base.BaseFragmentDialog;
import com.evdadex.ycmj.utils.DensityUtils;

/**
 * 隐私政策: shown at first launch. The user reads the user agreement and privacy policy (links open
 * ProtocolActivity), then agrees, which tells the map SDKs that the privacy terms were shown and
 * accepted, or disagrees, which closes the screen that showed the dialog. It cannot be cancelled by
 * touching outside or by the back key.
 */
public class PrivacyAgreementDialog extends BaseFragmentDialog {

    @Override
    protected int initLayout() {
        return R.layout.dialog_privacy_agreement;
    }

    @Override
    protected void initView(View view) {
        setAnimStyle(R.style.centerDialog);
        setShowGrivity(Gravity.CENTER);
        // Neither an outside touch nor the back key closes it.
        setOutCancel(false);
        int mwith = getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(getContext(), 60);
        setmWidth(mwith);
    }

    @Override
    protected void initData(Context context) {

    }

    @OnClick({R.id.bt_user_protocol, R.id.bt_private_protocol, R.id.bt_disagree, R.id.bt_agree})
    public void onClickView(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.bt_user_protocol:
                intent = new Intent(getContext(), ProtocolActivity.class);
                // 4001 user agreement, 4006 privacy policy, as on the login screen.
                intent.putExtra("protocol_type", 4001);
                startActivity(intent);
                break;
            case R.id.bt_private_protocol:
                intent = new Intent(getContext(), ProtocolActivity.class);
                intent.putExtra("protocol_type", 4006);
                startActivity(intent);
                break;
            case R.id.bt_agree:
                Context appContext = getContext().getApplicationContext();
                AMapLocationClient.updatePrivacyShow(appContext, true, true);
                AMapLocationClient.updatePrivacyAgree(appContext, true);
                ServiceSettings.updatePrivacyShow(appContext, true, true);
                ServiceSettings.updatePrivacyAgree(appContext, true);
                dismiss();
                if (getDialgCallback() != null)
                    getDialgCallback().onClickConfirm(null);
                break;
            case R.id.bt_disagree:
                Activity host = getActivity();
                dismiss();
                if (getDialgCallback() != null)
                    getDialgCallback().onClickCancel();
                // Without consent the app is not used: the screen that asked is closed.
                if (host != null)
                    host.finish();
                break;
        }
    }
}
