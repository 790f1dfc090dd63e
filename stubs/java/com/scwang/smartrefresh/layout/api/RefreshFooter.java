// Stand-in for SmartRefreshLayout 1.x (not served here): what a footer creator makes.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
