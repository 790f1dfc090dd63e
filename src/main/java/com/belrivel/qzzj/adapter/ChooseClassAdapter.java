/*
 * Lists plain strings in class_time_item rows and reports each tap with the row's layout position
 * and its string; setClick must be called before any row is tapped.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;

import java.util.List;

public class ChooseClassAdapter extends BaseRecyclerAdapter<String> {

    click click;

    public void setClick(click click) {
        this.click = click;
    }
    public ChooseClassAdapter(Context context, List<String> list) {
        super(context, list, R.layout.class_time_item);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.text,item);
        // The position is read when the tap happens, while the string is the one captured when the
        // row was bound.
        holder.setOnItemClickListener(v->{
            click.click(holder.getLayoutPosition(),item);
        });
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public interface click{
        void click(int i,String item);
    }
}
