// Stand-in for SmartRefreshLayout 1.x (not served here): makes the default header (1.x types).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
