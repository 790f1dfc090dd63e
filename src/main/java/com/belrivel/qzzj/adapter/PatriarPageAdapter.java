/*
 * Shows each PatriarNewBean group as a row with its title. Tapping li_patriar opens ChatActivity
 * in group chat mode for that group, passing the group id, title and is_silence as strings.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrivel.qzzj.base.Constant;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.socialcontact.ChatActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.PatriarNewBean;

import java.util.ArrayList;
import java.util.List;

public class PatriarPageAdapter extends BaseRecyclerAdapter<PatriarNewBean.DataBean.ParentGroupBean> {

    /**
     * Holds the same list reference that was passed to the base class, so getItemCount follows
     * in-place changes to that list.
     */
    List<PatriarNewBean.DataBean.ParentGroupBean> mList=new ArrayList<>();
    Context context;
    public PatriarPageAdapter(Context context, List<PatriarNewBean.DataBean.ParentGroupBean> data) {
        super(context, data, R.layout.item_patriar_page);
        this.context=context;
        mList=data;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void convert(BaseViewHolder holder, PatriarNewBean.DataBean.ParentGroupBean item) {
        TextView tv_group_name=holder.itemView.findViewById(R.id.tv_group_name);
        tv_group_name.setText( item.getTitle());
        LinearLayout li_patriar=holder.itemView.findViewById(R.id.li_patriar);
        li_patriar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Group id and is_silence become Strings by concatenation, e.g. group id 5 becomes
                // "5"; only li_patriar is clickable, not the whole row.
                ChatActivity.actionStart(mContext,""+item.getGroup_id(),Constant.CHATTYPE_GROUP,"111",item.getTitle(),"" +item.getIs_silence()); }
        });
    }

}
