/*
 * Shows class titles for a search and keeps one of them highlighted as the current choice. Tapping
 * a row records its tag in selected and redraws the list so only that row turns red. It then
 * reports the class title and id as strings through ChooseClass.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.widget.TextView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.ClassListBean;

import java.util.List;

public class SearchAdapter extends BaseRecyclerAdapter<ClassListBean.DataBean> {

    private ChooseClass chooseClass;
    /**
     * Reassigned on each bind, so it only refers to the latest bound row's class TextView.
     */
    private TextView tv_class;

    public void setChooseClass(ChooseClass chooseClass) {
        this.chooseClass = chooseClass;
    }

    public SearchAdapter(Context context, List<ClassListBean.DataBean> list) {
        super(context, list, R.layout.search_class_item);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * A value of -1 means no row has been chosen yet, so every row starts in textBlack.
     */
    int selected = -1;

    @Override
    public void convert(BaseViewHolder holder, ClassListBean.DataBean item) {
        holder.setText(R.id.tv_class, item.title);
        tv_class = holder.itemView.findViewById(R.id.tv_class);
        holder.itemView.setOnClickListener(v -> {
            // Redrawing every row is what resets the row that was red before. The callback then
            // runs, so chooseClass must have been set through setChooseClass first.
            selected = holder.getTag();
            notifyDataSetChanged();
            chooseClass.chooseClass(item.title, String.valueOf(item.id));
        });


        // Both colours are set on every bind because recycled rows could otherwise keep the red of
        // an earlier selection.
        if (selected != holder.getTag()) {
            tv_class.setTextColor(mContext.getResources().getColor(R.color.textBlack));
        } else {
            tv_class.setTextColor(mContext.getResources().getColor(R.color.red_color));
        }
    }

    public interface ChooseClass {
        void chooseClass(String title, String id);
    }
}
