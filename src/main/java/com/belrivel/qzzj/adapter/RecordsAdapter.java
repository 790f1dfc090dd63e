/*
 * Fills each row of a transaction-record list from a SecondListBean. The record's type picks the
 * row's title label, the sign in front of the price, and the amount colour. Type 1 or 2 gives a
 * "+" amount in record_color, and type 3 gives a "-" amount in red_color.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.widget.TextView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.TransactionRecordBean;

import java.util.List;

public class RecordsAdapter extends BaseRecyclerAdapter<TransactionRecordBean.DataBean.SecondListBean> {
    /**
     * Reassigned on every convert call, so it only ever refers to the amount TextView of the row
     * bound most recently.
     */
    private TextView tv_reocrd;
    public RecordsAdapter(Context context, List<TransactionRecordBean.DataBean.SecondListBean> list) {
        super(context, list, R.layout.reocrd_item_list);
    }

    @Override
    public void convert(BaseViewHolder holder, TransactionRecordBean.DataBean.SecondListBean item) {
        // Fetched before the switch so that each case can recolour the same amount view it writes
        // to through holder.setText.
        tv_reocrd=(TextView) holder.getView(R.id.tv_money_record);
        if(item!=null){
            // Any type other than 1, 2 or 3 matches no case, so none of the row's views is set.
            // For example, type 2 with price 5 shows "+5", while type 3 with price 5 shows "-5".
            switch (item.type){
                case 1:
                    holder.setText(com.belrivel.qzzj.teacher.R.id.tv_title,"征稿收入");
                    holder.setText(R.id.tv_record_time,item.create_time);
                    holder.setText(R.id.tv_money_record,"+"+item.price);
                    tv_reocrd.setTextColor(mContext.getResources().getColor(R.color.record_color));
                    break;
                case 2:
                    holder.setText(com.belrivel.qzzj.teacher.R.id.tv_title,"观看视频");
                    holder.setText(R.id.tv_record_time,item.create_time);
                    holder.setText(R.id.tv_money_record,"+"+item.price);
                    tv_reocrd.setTextColor(mContext.getResources().getColor(R.color.record_color));
                    break;
                case 3:
                    holder.setText(com.belrivel.qzzj.teacher.R.id.tv_title,"提现");
                    holder.setText(R.id.tv_record_time,item.create_time);
                    holder.setText(R.id.tv_money_record,"-"+item.price);
                    tv_reocrd.setTextColor(mContext.getResources().getColor(R.color.red_color));
                    break;
            }


        }

    }

}
