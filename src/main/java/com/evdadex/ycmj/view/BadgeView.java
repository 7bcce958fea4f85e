package com.evdadex.ycmj.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A small badge (e.g. the comment count on the detail screen's bottom bar): its text in white on a
 * red pill. A background given in the layout is kept, and with it the layout's text colour.
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) {
            GradientDrawable pill = new GradientDrawable();
            pill.setColor(Color.parseColor("#FF3B30"));
            // A radius far larger than the view rounds both ends fully.
            pill.setCornerRadius(1000f);
            setBackground(pill);
            setTextColor(Color.WHITE);
            int padH = (int) (5 * getResources().getDisplayMetrics().density);
            setPadding(padH, 0, padH, 0);
        }
        setGravity(Gravity.CENTER);
        setMaxLines(1);
    }
}
