/*
 * Lists selectable type names, greyed out or dark depending on each item's type. Row taps are
 * passed to the click callback as a position.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.QJTypeBean;

import java.util.List;

public class MineTypeAdapter extends BaseRecyclerAdapter<QJTypeBean> {

    public void setClick(click1 click) {
        this.click = click;
    }

    /**
     * Null until setClick is called; the row listener calls it directly.
     */
    click1 click;

    public MineTypeAdapter(Context context, List<QJTypeBean> datas) {
        super(context, datas, R.layout.item_qj_type);
    }

    @Override
    public void convert(final BaseViewHolder holder, QJTypeBean count) {

        TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
        // Type "1" draws the name in color999999 and any other value in color333333; a null type
        // throws.
        if(count.getType().equals("1")){
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color999999));
        }else {
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color333333));
        }
        holder.setText(R.id.tv_name,count.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // The position comes from the holder's tag.
            click.click(holder.getTag());
            }
        });
    }

    public interface click1 {
        void click(int position);
    }
}
