/*
 * Gives pager screens a shared way to explain a refused action. showPermissionDialog chooses a
 * message, a button label and an optional jump target from the current user's info, then shows a
 * tip dialog whose confirm button can open RecruitmentActivity at a given tab. The choice is kept
 * in fields that the confirm callback reads when it is clicked.
 */
package com.evdadex.ycmj.activity;

import android.content.Intent;

import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.callback.DialogActionCallback;
import com.evdadex.ycmj.utils.MyActivityManager;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.view.TipDialog;

public class PagerBaseActivity extends BaseActivity {

    /**
     * Dialog state written by showPermissionDialog and read in the confirm callback; tipContent
     * and confirmStr are not reset per call, so when no branch matches the dialog repeats the
     * previous call's text, or empty text on the first call.
     */
    String tipContent = "";
    String confirmStr = "";
    boolean isNeedJump = false;
    int recruitmentSelectIndex = 0;
    Class jumpClass = null;

    /**
     * 无权限时显示原因,按需跳转
     */
    protected void showPermissionDialog(){
        // Cleared first so a call that picks a message without a jump cannot inherit a target from
        // an earlier call.
        isNeedJump = false;
        jumpClass = null;
        // The whole dialog is skipped when checkNeedAuth returns true.
        if(!checkNeedAuth()){
            // Branches are tested in order and the first match wins, so levels 2 and 3 take
            // priority over the rejection and check_in states.
            if(getUserInfo().getLevel() == 2){//子帐号
                tipContent = "子帐号没有此权限";
                isNeedJump = false;
                confirmStr = "确定";
            } else if(getUserInfo().getLevel() == 3){
                tipContent = "请升级店铺后操作";
                jumpClass = RecruitmentActivity.class;
                recruitmentSelectIndex = 3;
                isNeedJump = true;
                confirmStr = "去升级";
            }else if(StringUtils.security(getUserInfo().getFac_status()).equals("2")){//入驻申请被驳回
                tipContent = "入驻申请被驳回,重新提交";
                jumpClass = RecruitmentActivity.class;
                recruitmentSelectIndex = 0;
                isNeedJump = true;
                confirmStr = "确定";
            }else if(StringUtils.isEmpty(getUserInfo().getCheck_in())){//未入驻
                tipContent = "请入驻店铺后操作";
                jumpClass = RecruitmentActivity.class;
                recruitmentSelectIndex = 0;
                isNeedJump = true;
                confirmStr = "去入驻";
            }else if(Integer.valueOf(getUserInfo().getCheck_in()) == 0){//待支付
                tipContent = "请支付入驻订单后操作";
                jumpClass = RecruitmentActivity.class;
                recruitmentSelectIndex = 1;
                isNeedJump = true;
                confirmStr = "去支付";
            }else if(Integer.valueOf(getUserInfo().getCheck_in()) == 1){//待审核
                tipContent = "入驻信息正在审核中,请稍候";
                isNeedJump = false;
                confirmStr = "确定";
            }

            TipDialog tipDialog = new TipDialog();
            tipDialog.setMessageText(tipContent);
            tipDialog.setCancelText("取消");
            tipDialog.setConfirmText(confirmStr);
            tipDialog.setDialgCallback(new DialogActionCallback() {
                @Override
                public void onClickConfirm(Object var) {
                    tipDialog.dismiss();
                    // jumpClass and recruitmentSelectIndex are read at click time, from the fields
                    // set by the latest call.
                    if(isNeedJump && jumpClass != null){
                        if(jumpClass.equals(RecruitmentActivity.class)){
                            // Any RecruitmentActivity the manager still tracks is finished before
                            // a new one is started with recruitmentSelectIndex as its select_index
                            // extra.
                            if(MyActivityManager.getInstance().isContainsActivity(RecruitmentActivity.class)){
                                MyActivityManager.getInstance().finishActivity(RecruitmentActivity.class);
                            }

                            Intent intent = new Intent(PagerBaseActivity.this,RecruitmentActivity.class);
                            intent.putExtra("select_index",recruitmentSelectIndex);
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent(PagerBaseActivity.this,jumpClass);
                            startActivity(intent);
                        }
                    }
                }

                @Override
                public void onClickCancel() {

                }
            });
            tipDialog.show(getSupportFragmentManager());
        }
    }

}
