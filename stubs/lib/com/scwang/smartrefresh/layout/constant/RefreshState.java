/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): written from the app's calls. */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, Refreshing
}
