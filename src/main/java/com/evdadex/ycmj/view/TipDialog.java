/*
 * Shows a centred dialog with an optional title, a message, optional detail text, and cancel and
 * confirm buttons. Callers set the texts with the setters before the base dialog calls initView
 * and initData. initData copies each non-empty text to its view, and it makes the title and detail
 * views visible only when they get text. Button clicks go to onClickView, which reports the choice
 * through the base dialog's callback.
 */
package com.evdadex.ycmj.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseFragmentDialog;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.StringUtils;

public class TipDialog extends BaseFragmentDialog {

    @BindView(R.id.tv_title)
    TextView titleTv;

    @BindView(R.id.tv_message)
    TextView messageTv;

    @BindView(R.id.tv_detail)
    TextView detailTv;

    @BindView(R.id.bt_cancel)
    Button cancelBtn;
    @BindView(R.id.bt_confirm)
    Button confirmBtn;


    String titleText;
    String messageText;
    String detailText;
    String cancelText;
    String confirmText;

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
        if(!StringUtils.isEmpty(titleText)){
            titleTv.setText(titleText);
            // Title and detail are only ever switched to visible here; without text they keep
            // whatever visibility the layout declares.
            titleTv.setVisibility(View.VISIBLE);
        }

        if(!StringUtils.isEmpty(messageText)){
            // The message and button texts are replaced only when given, so the layout's defaults
            // remain otherwise.
            messageTv.setText(messageText);
        }

        if(!StringUtils.isEmpty(detailText)){
            detailTv.setText(detailText);
            detailTv.setVisibility(View.VISIBLE);
        }

        if(!StringUtils.isEmpty(cancelText)){
            cancelBtn.setText(cancelText);
        }

        if(!StringUtils.isEmpty(confirmText)){
            confirmBtn.setText(confirmText);
        }
    }



    @OnClick({R.id.bt_cancel,R.id.bt_confirm})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.bt_cancel:
                // Cancel closes the dialog first and then tells the callback, if one is set.
                dismiss();
                if(getDialgCallback()!=null)
                    getDialgCallback().onClickCancel();
                break;
            case R.id.bt_confirm:

                // Confirm does not dismiss; the callback receives null and is left to close the
                // dialog.
                if(getDialgCallback()!=null)
                    getDialgCallback().onClickConfirm(null);

                break;

        }
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public String getDetailText() {
        return detailText;
    }

    public void setDetailText(String detailText) {
        this.detailText = detailText;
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
        return R.layout.dialog_tip;
    }
}
