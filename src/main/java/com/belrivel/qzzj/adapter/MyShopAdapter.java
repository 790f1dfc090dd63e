/*
 * Binds each FleaBean.DataBean into an item_mine_market row with picture, content, price and
 * creation time. A row tap opens MarketDetailsActivity with the item id. Taps on ll_delete are
 * reported to the del callback, which must first be set through setDel.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.mine.MarketDetailsActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.FleaBean;

import java.util.List;

public class MyShopAdapter extends BaseRecyclerAdapter<FleaBean.DataBean> {

    public del del;

    public void setDel(del del) {
        this.del = del;
    }

    public MyShopAdapter(Context context, List<FleaBean.DataBean> data) {
        super(context, data, R.layout.item_mine_market);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder holder, FleaBean.DataBean item) {
        ImageView iv_good_image = holder.itemView.findViewById(R.id.iv_good_image);

        // item.picarr is handed to Glide as it is; the goods placeholder shows while the image
        // loads.
        Glide.with(mContext).
                load(item.picarr)
                .placeholder(R.mipmap.ic_place_goods)
                .into(iv_good_image);

        holder.setText(R.id.tv, item.content);
        holder.setText(R.id.tv_price, item.price);
        holder.setText(R.id.tv_time, item.create_time);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, MarketDetailsActivity.class).putExtra("id", "" + item.id));
            }
        });

        // A delete tap passes holder.getTag() as the position and the id as text; del stays null
        // until setDel is called.
        holder.itemView.findViewById(R.id.ll_delete).setOnClickListener(view -> {
            del.del(holder.getTag(),""+item.id);
        });
    }

    public interface del {
        void del(int position,String id);
    }
}
