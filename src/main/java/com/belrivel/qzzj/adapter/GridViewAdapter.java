/*
 * Fills one page of a paged icon grid from a shared list of HeaderViewBean entries, ten per page,
 * with a circular picture and a title in each cell. The page number given to a constructor offsets
 * every position, so getCount, getItem, getItemId and getView all turn a cell position into the
 * absolute index position plus page times page size. A tap on a cell hands that entry's app, link,
 * title and type fields to the listener set through setClick.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.present.HeaderViewBean;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    private Context context;
    private int columnWidth;
    // 数据的索引（在此处为第几页）
    private int mIndex;
    // 每一页显示的个数
    private int mPageSize;
    private List<HeaderViewBean> mDatas;
    private LayoutInflater mLayoutInflater;

    public GridViewAdapter(Context context, List<HeaderViewBean> mDatas, int columnWidth,int mIndex) {
        this.context = context;
        this.mDatas = mDatas;
        mLayoutInflater = LayoutInflater.from(context);
        this.mIndex = mIndex;
        // Both constructors fix the page size at 10. With 23 entries getCount gives 10 for page 0
        // and page 1, since 23 exceeds 10 and 20, then 23 − 20 = 3 for page 2.
        mPageSize = 10;
        this.columnWidth = columnWidth;
    }
    public GridViewAdapter(Context context, List<HeaderViewBean> mDatas,  int mIndex) {
        this.context = context;
        this.mDatas = mDatas;
        mLayoutInflater = LayoutInflater.from(context);
        this.mIndex = mIndex;
        mPageSize = 10;
    }
    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount()
    {
        // 每页Item的数目取子ArrayList的大小与mPageSize的最小者
        return mDatas.size() > (mIndex + 1) * mPageSize ? mPageSize
                : (mDatas.size() - mIndex * mPageSize);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position)
    {
        // Maps a page-relative position into the shared list; position 1 on page 2 reads entry 21.
        return mDatas.get(position + mIndex * mPageSize);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position)
    {
        // The id is the same absolute index, so cells on different pages built from one list get
        // different ids.
        return position + mIndex * mPageSize;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    @SuppressWarnings("null")
    @Override
    public View getView(final int pos, View convertView, ViewGroup parent)
    {
        final GridViewAdapter.ViewHolder holder;
        // A recycled cell already carries its ViewHolder in its tag, so the view lookups run only
        // when a new cell is inflated.
        if (convertView == null)
        {
            convertView = mLayoutInflater.inflate(R.layout.girdview_item,parent, false);
            holder = new GridViewAdapter.ViewHolder();
            holder.tv = convertView.findViewById(R.id.tv_name);
            holder.iv = convertView.findViewById(R.id.id_iv_icon);

            convertView.setTag(holder);
        } else
        {
            holder = (GridViewAdapter.ViewHolder) convertView.getTag();
        }

        // 设置内容
        holder.tv.setText(mDatas.get(pos+mIndex*mPageSize).getTitle());
        // Center crop runs before circle crop, so the picture first fills the square and is then
        // cut to a circle; one resource serves as placeholder and error image.
        RequestOptions options = new RequestOptions().transforms(new CenterCrop(), new CircleCrop());
        Glide.with(context).load(mDatas.get(pos+mIndex*mPageSize).getPicurl()).apply(options).error(R.mipmap.icon_yuan_zhan).placeholder(R.mipmap.icon_yuan_zhan).into(holder.iv);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            int index = pos + mIndex * mPageSize;
            // click is used without a null check, so setClick has to be called before any cell can
            // be tapped.
            click.click(mDatas.get(index).getAndroid_app(),mDatas.get(index).getAndroid_url(),mDatas.get(index).getWeb_url(),mDatas.get(index).getTitle(),mDatas.get(index).getInout_type(),mDatas.get(index).getUrl_type());
            }
        });
        return convertView;
    }
    click click;

    public void setClick(GridViewAdapter.click click) {
        this.click = click;
    }

    /**
     * Receives the tapped entry's Android app, Android link, web link, title and two integer type
     * codes.
     */
    public interface click{
        void click(String androidApp, String androidUrl, String webUrl, String title, int inout_type,int url_type);
    }

    /**
     * View持有者
     */
    class ViewHolder
    {
        // 图标
        public ImageView iv;
        // 名字
        public TextView tv;
        // 价格
        public TextView price;


    }
}
