/*
 * Binds top-level video comments into item_father_talk rows, each with avatar, name, time, text,
 * reply count and like icon, plus a nested list of its replies. On each bind, the second_list
 * replies are copied into CommentListBean objects holding text, author and addressee. These are
 * shown by a new TalkSonAdapter in the inner RecyclerView, and the nested area is hidden when
 * there are none. Tapping the row opens TalkDetailActivity for that comment, with the tieba id
 * from setTiebaId and type "video". Like taps and reply taps go to the zan and talk listeners.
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
import com.belrivel.qzzj.bean.VideoDetailBean;

import java.util.ArrayList;
import java.util.List;

public class TalkFatherAdapter extends BaseRecyclerAdapter<VideoDetailBean.Data.CommentList> {


    zan zanListener;
    talk talkListener;
    String tiebaId;

    public void setZan(zan zanListener) {
        this.zanListener = zanListener;
    }
    public void setTalk(talk talkListener) {
        this.talkListener = talkListener;
    }
    public void setTiebaId(String tiebaId) {
        this.tiebaId = tiebaId;
    }

    public TalkFatherAdapter(Context context, List<VideoDetailBean.Data.CommentList> list) {
        super(context, list, R.layout.item_father_talk);
    }

    @Override
    public void convert(BaseViewHolder holder, VideoDetailBean.Data.CommentList item) {
        holder.setImageByGlide(mContext, R.id.iv, item.getAvatar(), -1);
        holder.setText(R.id.tv_name, item.getUsername());
        holder.setText(R.id.tv_time, item.getCreate_time());
        holder.setText(R.id.tv_info, item.getIntro());
        // For example, a child_number of 5 shows "共5条回复>>".
        holder.setText(R.id.tv_talk_num, "共" + item.getChild_number() + "条回复>>");
        // The like count view is hidden on every row; only the icon state is shown.
        holder.getView(R.id.tv_zan_num).setVisibility(View.GONE);

            ImageView ivZan = holder.itemView.findViewById(R.id.iv_zan);
            if (item.getIf_fabulous() ==1){
                ivZan.setImageResource(R.mipmap.icon_zan_yes_blue);
            }else{
                ivZan.setImageResource(R.mipmap.icon_zan_no);
            }
        LinearLayout layoutTwo = holder.itemView.findViewById(R.id.ll_talk_two);
        // A fresh list is built on every bind so replies from a previously bound comment never
        // appear in a recycled row.
        List<CommentListBean> sonList = new ArrayList<>();
        if (item.getSecond_list()!=null){
            for (int i = 0; i < item.getSecond_list().size(); i++) {
                CommentListBean s = new CommentListBean();
                s.setInfo(item.getSecond_list().get(i).getIntro());
                s.setName(item.getSecond_list().get(i).getUsername());
                s.setToName(item.getSecond_list().get(i).getReturn_username());
                sonList.add(s);
            }
        }else{
            sonList.clear();
        }
        // The nested area is shown only when at least one reply was copied, so a null or empty
        // second_list hides it.
        if (sonList.size()>0){
            layoutTwo.setVisibility(View.VISIBLE);
        }else{
            layoutTwo.setVisibility(View.GONE);
        }
        RecyclerView rv = holder.itemView.findViewById(R.id.rv);
        // A new layout manager and TalkSonAdapter are created on every bind, replacing whatever
        // the recycled inner RecyclerView held before.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        TalkSonAdapter sonAdapter = new TalkSonAdapter(mContext, sonList);
        rv.setLayoutManager(manager);
        rv.setAdapter(sonAdapter);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type is fixed to "video", and the comment id is sent as a String next to the
                // tieba id, which is null if setTiebaId was never called.
                mContext.startActivity(new Intent(mContext, TalkDetailActivity.class).putExtra("mainId",tiebaId)
                        .putExtra("type","video").putExtra("id",""+item.getComment_id()));
            }
        });

        ivZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder tag lets the listener find which row to update after toggling; the
                // icon here changes only when the row is bound again.
                zanListener.zan(item.getComment_id()+"", holder.getTag(), item.getIf_fabulous());
            }
        });

        holder.getView(R.id.ll_talk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the ll_talk area starts a reply to this top-level comment, not the
                // detail screen.
                talkListener.talk(item.getComment_id()+"", item.getUsername());
            }
        });
    }

    public interface talk {
        void talk(String  id, String name);
    }

    public interface zan {
        void zan(String id, int tag, int isZan);
    }

}
