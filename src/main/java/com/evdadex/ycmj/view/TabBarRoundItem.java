package com.evdadex.ycmj.view;

import android.content.Context;

/**
 * The round middle tab of the bottom bar (发布): the same as TabBarItem with a larger icon.
 */
public class TabBarRoundItem extends TabBarItem {

    public TabBarRoundItem(Context context) {
        super(context, 36);
    }
}
