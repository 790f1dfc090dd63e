// Stand-in for SmartRefreshLayout 1.x (not served here): the layout as its callbacks see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout finishRefreshWithNoMoreData();

    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout setNoMoreData(boolean noMoreData);

    /** Colour resources: the first for the indicator's background, the second for the indicator. */
    RefreshLayout setPrimaryColorsId(int... colorIds);
}
