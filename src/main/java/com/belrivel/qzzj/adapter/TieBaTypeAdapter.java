/*
 * Shows post categories as a list of titles; titles with type 1 are drawn in bold and all others
 * in normal weight. Tapping a row hands its title, id and the holder's tag to a click callback,
 * which must be set before any tap.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.PostBarBean;

import java.util.List;

/**
 * 帖子类型adapter
 */
public class TieBaTypeAdapter extends BaseRecyclerAdapter<PostBarBean.DataBean> {
    public TieBaTypeAdapter(Context context, List<PostBarBean.DataBean> list) {
        super(context, list, R.layout.item_tieba_type);
    }
    public void setClick(click click) {
        this.click = click;
    }

    /**
     * Called without a null check from every row's click listener.
     */
    click click;
    public interface click{
        void click(String se,String id,int tag);
    }

    @Override
    public void convert(BaseViewHolder holder, PostBarBean.DataBean item) {
        holder.setText(R.id.tv, item.title);
        TextView tv=holder.itemView.findViewById(R.id.tv);
        if(item.type==1){
            // The weight is set in both branches because recycled views keep the typeface from
            // their last bind.
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the title along with the id, so the host can show the chosen category's
                // name without looking it up.
                click.click(item.title, item.id,holder.getTag());
            }
        });
    }
}
