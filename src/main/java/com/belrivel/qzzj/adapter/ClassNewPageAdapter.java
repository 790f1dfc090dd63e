/*
 * Lists a user's class groups by title. Tapping a row's li_class layout opens ChatActivity as a
 * group chat for that class's group id, passing the title and the silence flag as strings. The
 * item count comes from the list handed to the constructor.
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

public class ClassNewPageAdapter extends BaseRecyclerAdapter<PatriarNewBean.DataBean.ClassGroupBean> {
    List<PatriarNewBean.DataBean.ClassGroupBean> mList = new ArrayList<>();

    public ClassNewPageAdapter(Context context, List<PatriarNewBean.DataBean.ClassGroupBean> list) {
        super(context, list, R.layout.item_class_new_page);
        // The constructor's list replaces the empty default and drives getItemCount, so it must be
        // non-null.
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void convert(BaseViewHolder holder, PatriarNewBean.DataBean.ClassGroupBean item) {
        TextView tvClassName = holder.itemView.findViewById(R.id.tv_class_name);
        LinearLayout linearLayout=holder.itemView.findViewById(R.id.li_class);
        tvClassName.setText(item.getTitle());
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Group id and silence flag are turned into strings with +"";
                // Constant.CHATTYPE_GROUP opens the chat in group mode, and "111" is passed as it
                // stands.
                ChatActivity.actionStart(mContext, item.getGroup_id()+"", Constant.CHATTYPE_GROUP, "111",
                        item.getTitle(),item.getIs_silence()+"");
            }
        });
    }
}
