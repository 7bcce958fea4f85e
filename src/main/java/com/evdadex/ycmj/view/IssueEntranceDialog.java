package com.evdadex.ycmj.view;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.IssueArticleActivity;
import com.evdadex.ycmj.activity.IssueExampleActivity;
import com.evdadex.ycmj.activity.IssueGoodsActivity;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.base.BaseFragmentDialog;

/**
 * 发布: bottom menu of the middle tab. Each entry opens its publish screen itself: 攻略 and 日记
 * (IssueArticleActivity with article_type 1 or 2) need a logged-in user; 案例 (IssueExampleActivity)
 * and 商品 (IssueGoodsActivity) belong to a store, so they need a settled merchant (checkNeedIn, which
 * prompts to log in or to settle). The callback hears confirm (no payload) once a screen has been
 * opened, or cancel on close.
 */
public class IssueEntranceDialog extends BaseFragmentDialog {

    @Override
    protected int initLayout() {
        return R.layout.dialog_issue_entrance;
    }

    @Override
    protected void initView(View view) {
        setAnimStyle(R.style.bottomDialog);
        setShowGrivity(Gravity.BOTTOM);
        setOutCancel(true);
    }

    @Override
    protected void initData(Context context) {

    }

    @OnClick({R.id.bt_issue_strategy, R.id.bt_issue_diary, R.id.bt_issue_example, R.id.bt_issue_goods, R.id.ib_close})
    public void onClickView(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.bt_issue_strategy:
                if (needLogin()) return;
                intent = new Intent(getContext(), IssueArticleActivity.class);
                intent.putExtra("article_type", IssueArticleActivity.ARTICLE_TYPE_STRAREGY);
                break;
            case R.id.bt_issue_diary:
                if (needLogin()) return;
                intent = new Intent(getContext(), IssueArticleActivity.class);
                intent.putExtra("article_type", IssueArticleActivity.ARTICLE_TYPE_DIARY);
                break;
            case R.id.bt_issue_example:
                if (needIn()) return;
                intent = new Intent(getContext(), IssueExampleActivity.class);
                break;
            case R.id.bt_issue_goods:
                if (needIn()) return;
                intent = new Intent(getContext(), IssueGoodsActivity.class);
                break;
            case R.id.ib_close:
                dismiss();
                if (getDialgCallback() != null)
                    getDialgCallback().onClickCancel();
                return;
        }
        if (intent != null) {
            startActivity(intent);
            dismiss();
            if (getDialgCallback() != null)
                getDialgCallback().onClickConfirm(null);
        }
    }

    /**
     * True when the user must log in first; the host's check has then started the login and the menu
     * closes.
     */
    private boolean needLogin() {
        if (getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).checkNeedLogin()) {
            dismiss();
            return true;
        }
        return false;
    }

    /**
     * True when the user is not a settled merchant; the host's check has then shown its prompt and
     * the menu closes.
     */
    private boolean needIn() {
        if (getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).checkNeedIn()) {
            dismiss();
            return true;
        }
        return false;
    }
}
