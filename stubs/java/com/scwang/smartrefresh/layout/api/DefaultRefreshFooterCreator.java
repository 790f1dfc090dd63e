// Stand-in for SmartRefreshLayout 1.x (not served here): makes the default footer (1.x types).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
