package com.evdadex.ycmj.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * One tab of the bottom bar: an icon over a title. Checking swaps the icon for the checked one and the
 * title colour for the checked colour.
 */
public class TabBarItem extends BaseTabItem {

    private final ImageView iconView;
    private final TextView titleView;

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
