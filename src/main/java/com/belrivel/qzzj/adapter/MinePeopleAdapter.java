/*
 * Lists people with a name, an avatar loaded by Glide and a status icon. Row taps are passed to
 * the click1 callback as a position.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.QJPeopleBean;

import java.util.List;

public class MinePeopleAdapter extends BaseRecyclerAdapter<QJPeopleBean> {

    public void setClick1(click1 click) {
        this.click1 = click;
    }

    /**
     * Null until setClick1 is called; the row listener calls it directly.
     */
    click1 click1;

    public MinePeopleAdapter(Context context, List<QJPeopleBean> datas) {
        super(context, datas, R.layout.item_qj_people);
    }

    @Override
    public void convert(final BaseViewHolder holder, QJPeopleBean bean) {

        ImageView iv_type = holder.itemView.findViewById(R.id.iv_type);

        holder.setText(R.id.tv_name,bean.getName());
        holder.setImageByGlide(mContext, R.id.iv_user,bean.getImg(),-1);
        // Only type "1" shows the icon_spr_no icon and every other value shows icon_spr_yes; a
        // null type throws before any icon is set.
        if(bean.getType().equals("1")){
            iv_type.setImageResource(R.mipmap.icon_spr_no);
        }else {
            iv_type.setImageResource(R.mipmap.icon_spr_yes);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the holder's tag, not from the adapter's current index.
                click1.click(holder.getTag());
            }
        });
    }

    public interface click1 {
        void click(int position);
    }
}
