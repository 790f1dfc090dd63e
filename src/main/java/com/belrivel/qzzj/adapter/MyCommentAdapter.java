/*
 * Shows the user's comments with the author name, avatar and creation time. The text is swapped
 * for a placeholder when the article is marked deleted. Rows have no click handling.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.MyCommentBean;

import java.util.List;

public class MyCommentAdapter extends BaseRecyclerAdapter<MyCommentBean.DataBean> {

    public MyCommentAdapter(Context context, List<MyCommentBean.DataBean> datas) {
        super(context, datas, R.layout.item_comment_list);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(final BaseViewHolder holder, MyCommentBean.DataBean s) {
        holder.setText(R.id.tv_name, s.username);
        holder.setImageByGlide(mContext, R.id.avatar, s.avatar, -1);
        // The creation time is shown in the tv_comment view.
        holder.setText(R.id.tv_comment, s.create_time);

        // The null check comes first, so a null if_delete, or any value other than "1", shows the
        // comment's intro.
        if (s.if_delete != null && s.if_delete.equals("1")) {
            holder.setText(R.id.tv_context, "文章已被删除");
        } else {
            holder.setText(R.id.tv_context, s.intro);
        }


    }


}
