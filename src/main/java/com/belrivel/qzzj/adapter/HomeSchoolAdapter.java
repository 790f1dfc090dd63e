/*
 * Binds draft entries into item_home_school rows with title and intro. A tap opens one of two
 * detail screens, chosen by the type set through setType.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.home.HomeSchoolDetailActivity;
import com.belrivel.qzzj.activity.home.HomeSchoolDetailTwoActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.SchoolListBean;

import java.util.List;

public class HomeSchoolAdapter extends BaseRecyclerAdapter<SchoolListBean.Data.DraftList> {

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Read inside the click handler, so a later setType call also changes where rows bound earlier
     * lead.
     */
    int type;

    public HomeSchoolAdapter(Context context, List<SchoolListBean.Data.DraftList> draftLists) {
        super(context, draftLists, R.layout.item_home_school);
    }

    @Override
    public void convert(BaseViewHolder holder, SchoolListBean.Data.DraftList item) {
        holder.setText(com.belrivel.qzzj.teacher.R.id.tv_title,item.getTitle());
        holder.setText(R.id.tv_info,item.getIntro());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 3 opens HomeSchoolDetailTwoActivity with only the id. Any other value,
                // including the default 0, opens HomeSchoolDetailActivity with web_url, id, and
                // the if_tg value as "type".
                if (type == 3){
                    mContext.startActivity(new Intent(mContext, HomeSchoolDetailTwoActivity.class).putExtra("id",item.getId()+""));
                }else {
                    mContext.startActivity(new Intent(mContext, HomeSchoolDetailActivity.class).putExtra("url",item.getWeb_url())
                            .putExtra("id",item.getId()+"").putExtra("type",item.getIf_tg()));
                }

            }
        });
    }
}
