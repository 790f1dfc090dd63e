/*
 * Generic single-layout RecyclerView adapter: every row inflates the same layout into a
 * BaseViewHolder, and subclasses fill it through convert with the item at that position. The list
 * is held by reference, and each mutator changes it and then sends the matching change
 * notification, so RecyclerView updates only the affected rows where it can.
 */
package com.belrivel.qzzj.base.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private   LayoutInflater mInflater;

    private   int         mLayoutId;
    private   List<T>     mData;

    protected Context     mContext;

    public BaseRecyclerAdapter(Context context, List<T> data, int layoutId) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // The list is stored as given, not copied, so changes made outside show up after the next
        // notification.
        mData = data;
        mLayoutId = layoutId;
    }

    public BaseRecyclerAdapter(Context context, List<T> data, int layoutId, int horizontalSpacing) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mData = data;
        mLayoutId = layoutId;
    }

    /**
     * Clears the caller's list in place, since mData is that same object.
     */
    public void clearData(){
        if (mData!=null) mData.clear();
        notifyDataSetChanged();
    }

    public void setData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        // mData must be non-null here. With 3 items and 2 new ones, this notifies an insert of 2
        // rows starting at position 3.
        int positionStart = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(positionStart, data.size());
    }

    public void insertData(int position, T item) {
        // A null list is replaced by a new ArrayList, so inserting still works after
        // setData(null).
        if (mData == null) mData = new ArrayList<>();
        mData.add(position, item);
        notifyItemInserted(position);
    }

    public void insertData(T item) {
        if (mData == null) mData = new ArrayList<>();
        mData.add(item);
        // The new item is last, so with 4 items after the add it notifies position 3.
        notifyItemInserted(mData.size() - 1);
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * create ViewHolder
     * */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(mLayoutId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Stores the bound position on the holder, so code in convert and its listeners can read
        // it through getTag.
        holder.setTag(position);
        if (mData == null) {
            convert(holder, null);
        } else {
            convert(holder, mData.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        if (mData != null)
            return mData.size();
        else
            return 0;
    }

    public abstract void convert(BaseViewHolder holder, T t);
}
