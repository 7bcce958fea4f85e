package com.evdadex.ycmj.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseFragmentDialog;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.DecorateTeamBean;
import com.evdadex.ycmj.bean.UserInfo;
import com.evdadex.ycmj.callback.DialogCallback;
import com.evdadex.ycmj.constant.ApiService;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加/编辑团队成员 (sub-account). Without a team bean it adds a member under the store of the given
 * user (nickname, login account, password, position); with one it edits that member's nickname and
 * position, and the password only when a new one is typed. On success the callback gets the member's
 * DecorateTeamBean as the server returns it.
 */
public class AddTeamDialog extends BaseFragmentDialog {

    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.et_nickname)
    EditText nicknameEt;
    @BindView(R.id.et_account)
    EditText accountEt;
    @BindView(R.id.et_pwd)
    EditText pwdEt;
    @BindView(R.id.et_position)
    EditText positionEt;

    UserInfo userInfo;
    /** The member being edited; null when adding. */
    DecorateTeamBean teamBean;

    @Override
    protected int initLayout() {
        return R.layout.dialog_add_team;
    }

    @Override
    protected void initView(View view) {
        setAnimStyle(R.style.centerDialog);
        setShowGrivity(Gravity.CENTER);
        int mwith = getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(getContext(), 60);
        setmWidth(mwith);
    }

    @Override
    protected void initData(Context context) {
        if (teamBean != null) {
            titleTv.setText("编辑成员");
            nicknameEt.setText(StringUtils.security(teamBean.getNickname()));
            accountEt.setText(StringUtils.security(teamBean.getUsername()));
            // The login account of an existing member cannot change.
            accountEt.setEnabled(false);
            positionEt.setText(StringUtils.security(teamBean.getPosition_name()));
            pwdEt.setHint("不修改请留空");
        } else {
            titleTv.setText("添加成员");
        }
    }

    @OnClick({R.id.bt_cancel, R.id.bt_confirm})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                dismiss();
                if (getDialgCallback() != null)
                    getDialgCallback().onClickCancel();
                break;
            case R.id.bt_confirm:
                prepareSubmit();
                break;
        }
    }

    /**
     * Checks run in field order and stop at the first failure; values are trimmed.
     */
    private void prepareSubmit() {
        String nickname = nicknameEt.getText().toString().trim();
        String account = accountEt.getText().toString().trim();
        String pwd = pwdEt.getText().toString().trim();
        String position = positionEt.getText().toString().trim();
        if (StringUtils.isEmpty(nickname)) {
            showToast("请输入成员昵称");
        } else if (teamBean == null && StringUtils.isEmpty(account)) {
            showToast("请输入登录账号");
        } else if (teamBean == null && StringUtils.isEmpty(pwd)) {
            showToast("请输入登录密码");
        } else if (StringUtils.isEmpty(position)) {
            showToast("请输入职位");
        } else if (teamBean == null) {
            addMember(nickname, account, pwd, position);
        } else {
            editMember(nickname, pwd, position);
        }
    }

    private void addMember(final String nickname, final String account, String pwd, final String position) {
        if (userInfo == null) {
            showToast("请先登录");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("user_id", StringUtils.security(userInfo.getUser_homepage_id()));
        params.put("nickname", nickname);
        params.put("username", account);
        params.put("password", pwd);
        params.put("position_name", position);
        OkGoUtils.postRequest(ApiService.URL_ADD_CHILD_ACCOUNT, this, params, new DialogCallback<BaseResponseBean<DecorateTeamBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseResponseBean<DecorateTeamBean>> response) {
                super.onSuccess(response);
                DecorateTeamBean bean = response.body().list;
                if (bean == null) {
                    // The server gave no member back: show what was sent.
                    bean = new DecorateTeamBean();
                    bean.setNickname(nickname);
                    bean.setUsername(account);
                    bean.setPosition_name(position);
                }
                finishWith(bean, "添加成功");
            }

            @Override
            public void onError(Response<BaseResponseBean<DecorateTeamBean>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    private void editMember(final String nickname, String pwd, final String position) {
        Map<String, String> params = new HashMap<>();
        params.put("account_id", StringUtils.security(teamBean.getId()));
        params.put("nickname", nickname);
        params.put("position_name", position);
        if (!StringUtils.isEmpty(pwd)) {
            params.put("password", pwd);
        }
        OkGoUtils.postRequest(ApiService.URL_EDIT_CHILD_ACCOUNT, this, params, new DialogCallback<BaseResponseBean<DecorateTeamBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseResponseBean<DecorateTeamBean>> response) {
                super.onSuccess(response);
                DecorateTeamBean bean = response.body().list;
                if (bean == null) {
                    // The server gave no member back: the edited copy of the old one.
                    bean = new DecorateTeamBean();
                    bean.setId(teamBean.getId());
                    bean.setUsername(teamBean.getUsername());
                    bean.setPortrait_img(teamBean.getPortrait_img());
                    bean.setNickname(nickname);
                    bean.setPosition_name(position);
                }
                finishWith(bean, "修改成功");
            }

            @Override
            public void onError(Response<BaseResponseBean<DecorateTeamBean>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    private void finishWith(DecorateTeamBean bean, String message) {
        showToast(message);
        dismiss();
        if (getDialgCallback() != null)
            getDialgCallback().onClickConfirm(bean);
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setTeamBean(DecorateTeamBean teamBean) {
        this.teamBean = teamBean;
    }
}
