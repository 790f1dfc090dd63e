/*
 * Makes a list adapter the refresh and load-more listener of a pull-to-refresh layout, with a page
 * counter that starts at 1 and a page size. A refresh resets the page to 1 and asks the
 * OnLoadListener for that page, while load-more asks for the current page. The caller passes the
 * fetched rows to loadData, which replaces or appends them, moves the page on and closes the
 * layout's indicators.
 */
package com.belrivel.qzzj.adapter.base;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public abstract class BaseQuickRefreshAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH>
        implements OnRefreshLoadMoreListener {

    public BaseQuickRefreshAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseQuickRefreshAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Set from the first non-null layout passed to a callback and never replaced after that; until
     * then, finishRefresh does nothing.
     */
    private RefreshLayout   refreshLayout;
    private OnLoadListener  onLoadListener;         //加载更多监听
    private final int       initPage    = 1;        //初始页码
    /**
     * The page to request next; it only moves on after a non-empty page loads, so an empty load
     * asks for the same number again.
     */
    private int             page        = initPage; //页码
    private int             limit = 10; //每页数量

    public boolean isInitPage(){
        return page == initPage;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {           //加载更多
        setRefreshLayout(refreshLayout);
        if (onLoadListener != null) onLoadListener.loadMore(getCurrentPage(), getLimit());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {            //刷新重新加载
        setRefreshLayout(refreshLayout);
        initPage();
        if (onLoadListener != null) onLoadListener.refreshListener(getCurrentPage(), getLimit());
    }

    private void setRefreshLayout(RefreshLayout refreshLayout) {
        if (this.refreshLayout == null && refreshLayout !=null) this.refreshLayout = refreshLayout;
    }

    public void loadData(List<T> data) {
        // A null list, such as from a failed request, only closes the indicators and leaves the
        // data and the page as they were.
        if (data != null) {
            // The page is checked before addPage, so the first page after a refresh replaces the
            // list and later pages are appended.
            if (isInitPage()) setNewInstance(data);
            else addData(data);
            if (data.size() > 0) addPage();
            // An empty page means the end; for example, if page 3 returns 0 rows, the page stays
            // at 3 and the no-more-data state shows.
            finishRefresh(data.size() == 0);
        }else finishRefresh();
    }

    public void finishRefresh() {
        finishRefresh(false);
    }

    public void finishRefresh(boolean b) {
        if (refreshLayout != null){
            refreshLayout.finishRefresh();
            if (b)refreshLayout.finishLoadMoreWithNoMoreData();
            else refreshLayout.finishLoadMore();
        }
    }

    public int getCurrentPage() {
        return page;
    }

    public int initPage() {
        return page = initPage;
    }

    public void addPage() {
        page = getCurrentPage() + 1;
    }

    public void setLimit(int i) {
        limit = i;
    }

    public int getLimit() {
        return limit;
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    /**
     * 瀑布流刷新或加载更多监听
     */
    public interface OnLoadListener {
        void refreshListener(int page, int limit);      //刷新时监听
        void loadMore(int page, int limit);             //加载更多监听
    }
}
