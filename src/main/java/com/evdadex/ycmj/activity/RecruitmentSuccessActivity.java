/*
 * Shows the screen displayed after registration, which has two buttons: one opens
 * RecruitmentEditActivity and the other opens AuthenticationResultActivity.
 */
package com.evdadex.ycmj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;

public class RecruitmentSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruitment_success);
    }

    /**
     * Each click starts the new screen without finishing this one.
     */
    @OnClick({R.id.bt_in_edit, R.id.bt_auth_info})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.bt_in_edit:
                startActivity(new Intent(this, RecruitmentEditActivity.class));
                break;
            case R.id.bt_auth_info:
                startActivity(new Intent(this, AuthenticationResultActivity.class));
                break;
        }
    }
}
