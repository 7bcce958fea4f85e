/*
 * Shows a success screen with two buttons: one opens AuthenticationResultActivity and the other
 * opens RecruitmentEditActivity. initData and initView do no setup; the only behavior is the click
 * handling.
 */
package com.evdadex.ycmj.fragment.recruitment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.AuthenticationResultActivity;
import com.evdadex.ycmj.activity.RecruitmentEditActivity;
import com.evdadex.ycmj.base.BaseFragment;

public class RecruitmentSuccessFragment extends BaseFragment {


    @Override
    protected int initLayout() {
        return R.layout.activity_recruitment_success;
    }

    /**
     * Both button ids must be in the annotation for the binding to route their clicks here; the
     * switch then picks the activity by id.
     */
    @OnClick({R.id.bt_in_edit, R.id.bt_auth_info})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.bt_auth_info:
                startActivity(new Intent(context, AuthenticationResultActivity.class));
                break;
            case R.id.bt_in_edit:
                startActivity(new Intent(context, RecruitmentEditActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initView(View contentView) {

    }
}
