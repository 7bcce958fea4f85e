/* Stand-in for SmartShow (com.coder.zzq.smartshow): written from the app's calls, over android.app.Dialog. */
package com.coder.zzq.smartshow.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** 加载中对话框：转圈（large 为大号）加可选文字 */
public class LoadingDialog {
    private boolean large;
    private boolean withMsg = true;
    private CharSequence message = "加载中";
    private Dialog dialog;

    public LoadingDialog large() {
        large = true;
        return this;
    }

    public LoadingDialog withMsg(boolean withMsg) {
        this.withMsg = withMsg;
        return this;
    }

    public LoadingDialog message(CharSequence message) {
        this.message = message;
        return this;
    }

    public boolean showInActivity(Activity activity) {
        if (activity == null || activity.isFinishing()) return false;
        if (dialog == null || dialog.getOwnerActivity() != activity) dialog = build(activity);
        dialog.show();
        return true;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    private Dialog build(Activity activity) {
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * density);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xcc000000);
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);

        ProgressBar bar = new ProgressBar(activity, null,
                large ? android.R.attr.progressBarStyleLarge : android.R.attr.progressBarStyle);
        box.addView(bar);
        if (withMsg) {
            TextView text = new TextView(activity);
            text.setText(message);
            text.setTextColor(Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setPadding(0, (int) (10 * density), 0, 0);
            box.addView(text);
        }

        Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(box);
        d.setCanceledOnTouchOutside(false);
        d.setOwnerActivity(activity);
        Window window = d.getWindow();
        if (window != null) window.setBackgroundDrawableResource(android.R.color.transparent);
        return d;
    }
}
