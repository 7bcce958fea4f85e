package com.evdadex.ycmj.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * One tab of the bottom bar: an icon over a title. Checking swaps the icon for the checked one and the
 * title colour for the checked colour; a red dot or count shows unread messages.
 */
public class TabBarItem extends BaseTabItem {

    private final ImageView iconView;
    private final TextView titleView;
    private final TextView messageView;

    private int defaultDrawable;
    private int checkedDrawable;
    private int defaultTextColor = 0xff999999;
    private int checkedTextColor = 0xff323232;
    private boolean checked = false;

    public TabBarItem(Context context) {
        this(context, 24);
    }

    /**
     * @param iconSizeDp the icon's width and height
     */
    protected TabBarItem(Context context, int iconSizeDp) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);

        iconView = new ImageView(context);
        column.addView(iconView, new LinearLayout.LayoutParams(dp(iconSizeDp), dp(iconSizeDp)));

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(2);
        column.addView(titleView, titleParams);

        addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        messageView = new TextView(context);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        messageView.setTextColor(Color.WHITE);
        messageView.setGravity(Gravity.CENTER);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.parseColor("#FF3B30"));
        badge.setCornerRadius(dp(8));
        messageView.setBackground(badge);
        messageView.setVisibility(GONE);
        FrameLayout.LayoutParams messageParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        messageParams.leftMargin = dp(iconSizeDp);
        messageParams.topMargin = dp(2);
        addView(messageView, messageParams);
    }

    /**
     * The icon shown unchecked, the icon shown checked, and the title.
     */
    public void initialize(int drawableRes, int checkedDrawableRes, String title) {
        this.defaultDrawable = drawableRes;
        this.checkedDrawable = checkedDrawableRes;
        titleView.setText(title);
        refresh();
    }

    public void setTextDefaultColor(int color) {
        this.defaultTextColor = color;
        refresh();
    }

    public void setTextCheckedColor(int color) {
        this.checkedTextColor = color;
        refresh();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        refresh();
    }

    /**
     * A count above 0 shows it (99+ past 99); 0 or less hides it.
     */
    @Override
    public void setMessageNumber(int number) {
        if (number > 0) {
            messageView.setText(number > 99 ? "99+" : String.valueOf(number));
            messageView.setMinWidth(dp(16));
            messageView.setPadding(dp(4), 0, dp(4), 0);
            messageView.getLayoutParams().height = dp(16);
            messageView.setVisibility(VISIBLE);
        } else {
            messageView.setVisibility(GONE);
        }
        messageView.requestLayout();
    }

    /**
     * Shows or hides a plain red dot.
     */
    @Override
    public void setHasMessage(boolean hasMessage) {
        if (hasMessage) {
            messageView.setText("");
            messageView.setMinWidth(dp(8));
            messageView.setPadding(0, 0, 0, 0);
            messageView.getLayoutParams().height = dp(8);
            messageView.setVisibility(VISIBLE);
        } else {
            messageView.setVisibility(GONE);
        }
        messageView.requestLayout();
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public String getTitle() {
        return titleView.getText().toString();
    }

    private void refresh() {
        int drawable = checked ? checkedDrawable : defaultDrawable;
        if (drawable != 0) {
            iconView.setImageResource(drawable);
        }
        titleView.setTextColor(checked ? checkedTextColor : defaultTextColor);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
