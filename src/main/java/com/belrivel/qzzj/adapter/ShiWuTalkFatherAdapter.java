/*
 * Binds the first-level comments of a post. Each row shows the commenter, text, the reply count,
 * the like icon and up to a nested list of second-level replies. Tapping the row opens
 * TalkDetailActivity for that comment under the post id set by setTiebaId. The like icon and the
 * reply area report back through the zan and talk callbacks, which must be set before a tap.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.home.TalkDetailActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.CommentListBean;
import com.belrivel.qzzj.bean.ShiWuBean;

import java.util.ArrayList;
import java.util.List;

public class ShiWuTalkFatherAdapter extends BaseRecyclerAdapter<ShiWuBean.Data.CommentList> {
    talk talk;
    /**
     * Set through setTiebaId before rows are tapped. It is sent as the "mainId" extra, and stays
     * null if never set.
     */
    String tiebaId;

    public void setTiebaId(String tiebaId) {
        this.tiebaId = tiebaId;
    }

    public void setTalk(ShiWuTalkFatherAdapter.talk talk) {
        this.talk = talk;
    }

    public void setZan(ShiWuTalkFatherAdapter.zan zan) {
        this.zan = zan;
    }

    private zan zan;

    public ShiWuTalkFatherAdapter(Context context, List<ShiWuBean.Data.CommentList> list) {
        super(context, list, R.layout.item_father_talk);
    }


    @Override
    public void convert(BaseViewHolder holder, ShiWuBean.Data.CommentList item) {
        holder.setImageByGlide(mContext, R.id.iv, item.getAvatar(), -1);
        holder.setText(R.id.tv_name, item.getUsername());
        holder.setText(R.id.tv_time, item.getCreate_time());
        holder.setText(R.id.tv_info, item.getIntro());
        // The child count is wrapped in the reply label, so a child_number of 3 shows "共3条回复>>".
        holder.setText(R.id.tv_talk_num, "共" + item.getChild_number() + "条回复>>");
        // The per-comment like count view is hidden on every row, and only the like icon state is
        // shown.
        holder.getView(R.id.tv_zan_num).setVisibility(View.GONE);
        ImageView tvZan = holder.itemView.findViewById(R.id.iv_zan);
        // Only 1 shows the liked icon, and every other value shows the empty one.
        if (item.getIf_fabulous() == 1) {
            tvZan.setImageResource(R.mipmap.icon_zan_yes_blue);
        } else {
            tvZan.setImageResource(R.mipmap.icon_zan_no);
        }
        LinearLayout llTalk = holder.itemView.findViewById(R.id.ll_talk_two);
        List<CommentListBean> list1 = new ArrayList<>();
        // Each second-level reply is copied into a CommentListBean with the reply text, author and
        // the name replied to, for TalkSonAdapter. A null second_list leaves the list empty.
        if (item.getSecond_list() != null) {
            for (int i = 0; i < item.getSecond_list().size(); i++) {
                CommentListBean bean = new CommentListBean();
                bean.setInfo(item.getSecond_list().get(i).getIntro());
                bean.setName(item.getSecond_list().get(i).getUsername());
                bean.setToName(item.getSecond_list().get(i).getReturn_username());
                list1.add(bean);
            }
        } else {
            list1.clear();
        }
        // The nested reply block is only shown when at least one reply was copied, so comments
        // without replies take no space.
        if (list1.size() > 0) {
            llTalk.setVisibility(View.VISIBLE);
        } else {
            llTalk.setVisibility(View.GONE);
        }
        RecyclerView rv = holder.itemView.findViewById(R.id.rv);
        // A new manager and adapter are made per bind, so the nested list shows only this
        // comment's replies.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        TalkSonAdapter adapter = new TalkSonAdapter(mContext, list1);

        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "type" extra is always "shiwu" here, and the comment id is sent as a String.
                mContext.startActivity(new Intent(mContext, TalkDetailActivity.class)
                        .putExtra("mainId", tiebaId)
                        .putExtra("type", "shiwu")
                        .putExtra("id", item.getComment_id() + "")
                );
            }
        });
        tvZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the comment id, the row tag and the current like flag so the host can
                // flip that row's state.
                zan.zan(item.getComment_id() + "", holder.getTag(), item.getIf_fabulous());
            }
        });

        holder.getView(R.id.ll_talk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the comment id and its author's name, presumably so the host can
                // start a reply addressed to that commenter.
                talk.talk(item.getComment_id() + "", item.getUsername());
            }
        });
    }

    public interface talk {
        void talk(String s, String name);
    }

    public interface zan {
        void zan(String id, int tag, int isCollect);


    }
}
