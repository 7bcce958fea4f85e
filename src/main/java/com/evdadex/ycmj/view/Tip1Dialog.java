/*
 * Shows a centred confirmation dialog with a message, cancel and confirm buttons, an agreement
 * checkbox and a button that opens a protocol page. Callers set the texts through the setters
 * before the base dialog runs initView and initData, which copy any non-empty text onto the bound
 * views. The checkbox handler keeps agreeDeal in step with the box. The click handler reads that
 * flag, so confirm reaches the callback only while the box is ticked.
 */
package com.evdadex.ycmj.view;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.ProtocolActivity;
import com.evdadex.ycmj.base.BaseFragmentDialog;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.StringUtils;

public class Tip1Dialog extends BaseFragmentDialog {

    @BindView(R.id.tv_message)
    TextView messageTv;

    @BindView(R.id.bt_cancel)
    Button cancelBtn;
    @BindView(R.id.bt_confirm)
    Button confirmBtn;

    String messageText;
    String cancelText;
    String confirmText;

    /**
     * Starts false, so confirm is refused until the checkbox has been ticked; only checkChange
     * changes it.
     */
    boolean agreeDeal = false;

    @Override
    protected void initView(View view) {
        setAnimStyle(R.style.centerDialog);
        setShowGrivity(Gravity.CENTER);
        // The width is the screen width minus dp2px of 60dp; if dp2px returns 180 on a 1080px-wide
        // screen, the dialog is 900px wide.
        int mwith = getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(getContext(),60);
        setmWidth(mwith);
    }

    @Override
    protected void initData(Context context) {
        // Texts that StringUtils.isEmpty rejects leave the layout's own text in place, so each
        // setter is optional.
        if(!StringUtils.isEmpty(messageText)){
            messageTv.setText(messageText);
        }

        if(!StringUtils.isEmpty(cancelText)){
            cancelBtn.setText(cancelText);
        }

        if(!StringUtils.isEmpty(confirmText)){
            confirmBtn.setText(confirmText);
        }
    }

    @OnClick({R.id.bt_cancel,R.id.bt_confirm,R.id.bt_check_protocol})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.bt_cancel:
                // Cancel dismisses before it notifies, so the dialog closes even when no callback
                // is set.
                dismiss();
                if(getDialgCallback()!=null)
                    getDialgCallback().onClickCancel();
                break;
            case R.id.bt_confirm:
                // Confirm never dismisses here; with the box ticked, the callback gets null and is
                // left to close the dialog.
                if(agreeDeal){
                    if(getDialgCallback()!=null)
                        getDialgCallback().onClickConfirm(null);
                }else{
                    showToast("请同意《注销协议》");

                }

                break;
            case R.id.bt_check_protocol:
                // Opens ProtocolActivity with protocol_type set to 4007, without dismissing the
                // dialog.
                Intent intent = new Intent(getContext(), ProtocolActivity.class);
                intent.putExtra("protocol_type", 4007);
                startActivity(intent);
                break;

        }
    }

    @OnCheckedChanged({R.id.cb_agreement})
    void checkChange(CompoundButton button,boolean isCheck){
        switch (button.getId()){
            case R.id.cb_agreement:
                // Only the agreement box is routed here, so the flag mirrors its checked state.
                agreeDeal = isCheck;
                break;
        }
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public String getCancelText() {
        return cancelText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    @Override
    protected int initLayout() {
        return R.layout.dialog_tip1;
    }
}
