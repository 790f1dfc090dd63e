/*
 * Shows a post's preview comments, one line each, with the commenter's name followed by a colon
 * and the comment text, e.g. "name: text".
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.PostbarListBean;

import java.util.List;

/**
 * 帖子评论
 */
public class TieBanTalkAdapter extends BaseRecyclerAdapter<PostbarListBean.DataBean.CommentListBean> {

    public TieBanTalkAdapter(Context context, List<PostbarListBean.DataBean.CommentListBean> list) {
        super(context, list, R.layout.item_tieba_talk);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder holder, PostbarListBean.DataBean.CommentListBean item) {
        // The colon and space are added here, so the layout needs no separator between the name
        // and text views.
        holder.setText(R.id.tv_name,item.username+": ");
        holder.setText(R.id.tv_context,item.intro);
    }
}
