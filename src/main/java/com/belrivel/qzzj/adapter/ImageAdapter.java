/*
 * Drives a paged banner in which each page is a list of menu entries rather than an image. Every
 * page gets its own RecyclerView laid out as a five-column grid and filled by a HomePageAdapter.
 * The click listener given to the constructor is handed to each page's grid adapter, so taps on
 * any page reach the same callback.
 */
package com.belrivel.qzzj.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.qzzj.bean.MenuIndexBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<List<MenuIndexBean.DataBean>, ImageAdapter.BannerViewHolder> {

    private HomePageAdapter.OnItemClickListener mOnItemClickListener;

    public ImageAdapter(List<List<MenuIndexBean.DataBean>> datas, HomePageAdapter.OnItemClickListener onItemClickListener) {
        super(datas);
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The holder view is built in code rather than inflated, and it fills the whole banner
        // page.
        RecyclerView recyclerView = new RecyclerView(parent.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Five columns per row, so a page of 12 entries shows as rows of 5, 5 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(parent.getContext(), 5));
        // Turning off nested scrolling keeps the inner grid from taking part in scroll handling
        // with its parent views.
        recyclerView.setNestedScrollingEnabled(false);
        return new BannerViewHolder(recyclerView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, List<MenuIndexBean.DataBean> data, int position, int size) {
        // A new grid adapter is made on each bind, so a recycled page view always shows the
        // current page's entries.
        HomePageAdapter adapter = new HomePageAdapter(holder.mRecyclerView.getContext(), data);
        adapter.setOnItemClickListener(mOnItemClickListener);
        holder.mRecyclerView.setAdapter(adapter);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        RecyclerView mRecyclerView;
        public BannerViewHolder( RecyclerView recyclerView) {
            super(recyclerView);
            this.mRecyclerView = recyclerView;
        }
    }

}
