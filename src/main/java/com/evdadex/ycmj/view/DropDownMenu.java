package com.evdadex.ycmj.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉筛选菜单: a row of tabs above a content view. Tapping a tab opens its popup view over the top of
 * the content, with a dimmed mask below it; tapping the same tab or the mask closes it, tapping another
 * tab switches to that tab's popup.
 */
public class DropDownMenu extends LinearLayout {

    private static final int TEXT_COLOR = 0xff323232;
    private static final int SELECTED_TEXT_COLOR = 0xffff7a2e;
    private static final int MASK_COLOR = 0x88888888;

    private final LinearLayout tabLayout;
    private final FrameLayout containerLayout;
    private final List<TextView> tabViews = new ArrayList<>();
    private FrameLayout popupLayout;
    private View maskView;

    /** Index of the open tab, or -1 when the menu is closed. */
    private int currentTab = -1;

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(HORIZONTAL);
        tabLayout.setBackgroundColor(Color.WHITE);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));

        View line = new View(context);
        line.setBackgroundColor(0xffe5e5e5);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(1) / 2)));

        containerLayout = new FrameLayout(context);
        addView(containerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /**
     * Builds the tabs (one per text, and popupViews must hold one view per tab, in the same order)
     * and puts contentView under them.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        tabLayout.removeAllViews();
        tabViews.clear();
        containerLayout.removeAllViews();
        currentTab = -1;

        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i), i);
        }

        detach(contentView);
        containerLayout.addView(contentView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        maskView = new View(getContext());
        maskView.setBackgroundColor(MASK_COLOR);
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        containerLayout.addView(maskView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        popupLayout = new FrameLayout(getContext());
        popupLayout.setVisibility(GONE);
        for (View popupView : popupViews) {
            detach(popupView);
            popupView.setVisibility(GONE);
            popupLayout.addView(popupView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        containerLayout.addView(popupLayout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Sets the text of the open tab (the choice just made in its popup); does nothing when no tab is
     * open.
     */
    public void setTabText(String text) {
        if (currentTab >= 0 && currentTab < tabViews.size()) {
            tabViews.get(currentTab).setText(text);
        }
    }

    /**
     * Hides the open popup and the mask.
     */
    public void closeMenu() {
        if (currentTab >= 0 && currentTab < tabViews.size()) {
            tabViews.get(currentTab).setTextColor(TEXT_COLOR);
        }
        currentTab = -1;
        if (popupLayout != null) {
            for (int i = 0; i < popupLayout.getChildCount(); i++) {
                popupLayout.getChildAt(i).setVisibility(GONE);
            }
            popupLayout.setVisibility(GONE);
        }
        if (maskView != null) {
            maskView.setVisibility(GONE);
        }
    }

    private void addTab(String text, final int index) {
        TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(TEXT_COLOR);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(index);
            }
        });
        tabLayout.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        tabViews.add(tab);
    }

    private void switchMenu(int index) {
        if (currentTab == index) {
            closeMenu();
            return;
        }
        closeMenu();
        currentTab = index;
        tabViews.get(index).setTextColor(SELECTED_TEXT_COLOR);
        popupLayout.getChildAt(index).setVisibility(VISIBLE);
        popupLayout.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
