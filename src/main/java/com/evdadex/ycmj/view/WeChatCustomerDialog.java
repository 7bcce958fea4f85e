package com.evdadex.ycmj.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseFragmentDialog;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.StringUtils;

/**
 * 微信客服: shows the customer-service WeChat id. Copy puts the id on the clipboard and opens WeChat
 * when it is installed, so the user can paste it into the friend search.
 */
public class WeChatCustomerDialog extends BaseFragmentDialog {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    @BindView(R.id.tv_wx_number)
    TextView wxNumberTv;

    String wxNumber;

    @Override
    protected int initLayout() {
        return R.layout.dialog_wechat_customer;
    }

    @Override
    protected void initView(View view) {
        setAnimStyle(R.style.centerDialog);
        setShowGrivity(Gravity.CENTER);
        setOutCancel(true);
        int mwith = getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(getContext(), 60);
        setmWidth(mwith);
    }

    @Override
    protected void initData(Context context) {
        wxNumberTv.setText(StringUtils.security(wxNumber));
    }

    @OnClick({R.id.bt_copy, R.id.ib_close})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.bt_copy:
                if (StringUtils.isEmpty(wxNumber)) {
                    showToast("暂无微信客服");
                    break;
                }
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("wx_number", wxNumber));
                Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE);
                if (intent != null) {
                    showToast("微信号已复制，请在微信中添加好友");
                    startActivity(intent);
                } else {
                    showToast("微信号已复制");
                }
                dismiss();
                break;
            case R.id.ib_close:
                dismiss();
                break;
        }
    }

    public void setWxNumber(String wxNumber) {
        this.wxNumber = wxNumber;
    }
}
