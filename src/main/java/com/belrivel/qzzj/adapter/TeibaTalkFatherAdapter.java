/*
 * Shows top-level comments on a post, each with avatar, name, time, text, reply count and a like
 * icon. Replies stored on the comment are copied into CommentListBean objects and shown in a
 * nested list that uses TalkSonAdapter. Tapping the row opens TalkDetailActivity for that comment.
 * Tapping the like icon calls the zan callback, and tapping the reply area calls the talk
 * callback, so the host must set the post id and both callbacks before the user taps a row.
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
import com.belrivel.qzzj.bean.TieBaBean;

import java.util.ArrayList;
import java.util.List;

public class TeibaTalkFatherAdapter extends BaseRecyclerAdapter<TieBaBean.Data.CommentList> {

    public void setTiebaId(String tiebaId) {
        this.tiebaId = tiebaId;
    }

    /**
     * Sent as the "mainId" extra when a comment is opened; it stays null until setTiebaId is
     * called.
     */
    String tiebaId;

    public void setTalk(talk talk) {
        this.talk = talk;
    }

    /**
     * Called without a null check when the reply area is tapped, so it must be set before any row
     * can be clicked.
     */
    talk talk;

    public void setZan(zan zan) {
        this.zan = zan;
    }

    private zan zan;
    /**
     * The callback gets the comment id, the holder's tag and the current like state, so the
     * listener can choose between liking and unliking.
     */
    public interface zan{
        void zan(String commentId, int tag, int ifFabulous);
    }
    public interface talk{
        void talk(String commentId, String name);
    }

    public TeibaTalkFatherAdapter(Context context, List<TieBaBean.Data.CommentList> list) {
        super(context, list, R.layout.item_father_talk);
    }

    @Override
    public void convert(final BaseViewHolder holder, final TieBaBean.Data.CommentList item) {
        holder.setImageByGlide(mContext, R.id.iv, item.getAvatar(), -1);
        holder.setText(R.id.tv_name, item.getUsername());
        holder.setText(R.id.tv_time, item.getCreate_time());
        holder.setText(R.id.tv_info, item.getIntro());
        // Always shows the server's reply count, even when the nested list below holds fewer
        // replies.
        holder.setText(R.id.tv_talk_num,"共"+item.getChild_number()+"条回复>>");
        // The like count view is always hidden, so only the icon shows the like state.
        holder.getView(R.id.tv_zan_num).setVisibility(View.GONE);
        ImageView imageView = holder.itemView.findViewById(R.id.iv_zan);
        // Only the value 1 counts as liked; any other value shows the unliked icon.
        if (item.getIf_fabulous() == 1) {
            imageView.setImageResource(R.mipmap.icon_zan_yes_blue);
        } else {
            imageView.setImageResource(R.mipmap.icon_zan_no);
        }
        LinearLayout ll_talk_two = holder.itemView.findViewById(R.id.ll_talk_two);
        // A new list is built on each bind, so the nested adapter never shares data with another
        // row.
        List<CommentListBean> child_list=new ArrayList<>();
        CommentListBean bean;
        if(item.getSecond_list()!=null){
            for (int i = 0; i <item.getSecond_list().size() ; i++) {
                bean=new CommentListBean();
                bean.setInfo(item.getSecond_list().get(i).getIntro());
                bean.setName(item.getSecond_list().get(i).getUsername());
                bean.setToName(item.getSecond_list().get(i).getReturn_username());
                child_list.add(bean);
            }
        }else {
            child_list.clear();
        }

        // The reply section is shown only when at least one reply was copied.
        if (child_list.size() > 0) {
            ll_talk_two.setVisibility(View.VISIBLE);
        } else {
            ll_talk_two.setVisibility(View.GONE);
        }
        // A new layout manager and adapter are attached on every bind, replacing whatever a
        // recycled view held.
        RecyclerView recyclerViews=holder.itemView.findViewById(R.id.rv);
        LinearLayoutManager linearLayoutManagers=new LinearLayoutManager(mContext);
        TalkSonAdapter talkSonAdapters=new TalkSonAdapter(mContext,child_list);
        recyclerViews.setLayoutManager(linearLayoutManagers);
        recyclerViews.setAdapter(talkSonAdapters);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "type" extra is fixed to "tieba"; the comment id is turned into text with an
                // empty-string prefix.
                mContext.startActivity(new Intent(mContext,TalkDetailActivity.class).
                        putExtra("mainId",tiebaId).putExtra("type","tieba").putExtra("id",""+item.getComment_id()));
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the like state read at bind time; the icon changes only after the host
                // updates the item and rebinds it.
                zan.zan(""+item.getComment_id(),holder.getTag(),item.getIf_fabulous());
            }
        });

        holder.getView(R.id.ll_talk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the commenter's name along with the comment id so the host can label its
                // reply input.
                talk.talk(""+item.getComment_id(),item.getUsername());
            }
        });
    }
}
