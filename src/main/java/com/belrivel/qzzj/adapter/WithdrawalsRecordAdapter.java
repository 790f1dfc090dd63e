/*
 * Shows withdrawal records: the amount formatted through a string resource, a logo for the payout
 * channel, the account, the creation time and a review-status text.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.CashRecordBean;

import java.util.List;

public class WithdrawalsRecordAdapter extends BaseRecyclerAdapter<CashRecordBean.DataBean> {
    public WithdrawalsRecordAdapter(Context context, List<CashRecordBean.DataBean> list) {
        super(context, list, R.layout.item_withdrawals_list);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder holder, CashRecordBean.DataBean model) {
        // Appending "" turns price into the String argument for the withdrawal_money format.
        holder.setText(R.id.tv_withdraw_money,mContext.getResources().getString(R.string.withdrawal_money,model.price+""));
        ImageView ivLogo = holder.itemView.findViewById(R.id.iv_logo);
        // Type 1 loads the WeChat logo and type 2 the Alipay logo; other types leave the ImageView
        // showing whatever it had before.
        switch (model.type){
            case 1:
                Glide.with(mContext).load(R.mipmap.weixin_img).into(ivLogo);
                break;
            case 2:
                Glide.with(mContext).load(R.mipmap.alipay).into(ivLogo);
                break;
        }

        holder.setText(R.id.tv_number,model.account);
        holder.setText(R.id.tv_time,model.create_time);
//        status  1待审核  2审核通过 3 审核不通过
        switch(model.status){
            case 1:
                holder.setText(R.id.tv_msg,"待审核" );
                break;
            case 2:
                holder.setText(R.id.tv_msg,"审核通过" );
                break;
            case 3:
                holder.setText(R.id.tv_msg,"审核不通过" );
                break;
        }
    }
}
