/*
 * Binds the top-level comments of a market post into rows, each holding a nested list of its
 * replies. The host passes the post id through setTiebaId and supplies the zan and talk callbacks.
 * Tapping a row opens TalkDetailActivity for that comment. The like icon and the ll_talk area hand
 * the comment id to those callbacks, so setZan and setTalk must be called before the user can tap,
 * because the listeners call the fields directly.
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
import com.belrivel.qzzj.bean.MarketDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MarketTalkFatherAdapter extends BaseRecyclerAdapter<MarketDetailBean.Data.CommentList> {

    /**
     * Receives like taps from every row; stays null until setZan is called.
     */
    zan zan;
    /**
     * Sent as the "mainId" extra when a row opens the detail screen; null until setTiebaId is
     * called.
     */
    String tiebaId;

    public void setTiebaId(String tiebaId) {
        this.tiebaId = tiebaId;
    }

    public void setTalk(MarketTalkFatherAdapter.talk talk) {
        this.talk = talk;
    }

    talk talk;

    public void setZan(zan zan){
        this.zan=zan;
    }

    public MarketTalkFatherAdapter(Context context, List<MarketDetailBean.Data.CommentList> datas) {
        super(context, datas, R.layout.item_father_talk);
    }

    @Override
    public void convert(final BaseViewHolder holder, final MarketDetailBean.Data.CommentList comment) {
        holder.setImageByGlide(mContext,R.id.iv, comment.getAvatar(),-1);
        holder.setText(R.id.tv_name,comment.getUsername());
        holder.setText(R.id.tv_time,comment.getCreate_time());
        holder.setText(R.id.tv_info,comment.getIntro());
        // The reply count is embedded in fixed text, e.g. child_number 3 gives "共3条回复>>".
        holder.setText(R.id.tv_talk_num,"共"+comment.getChild_number()+"条回复>>");
        // The like count is hidden on every row, whatever the data holds.
        holder.getView(R.id.tv_zan_num).setVisibility(View.GONE);
        ImageView iv_zan=holder.itemView.findViewById(R.id.iv_zan);
        // Only if_fabulous == 1 shows the blue liked icon; 0 or any other value shows the unliked
        // one.
        if(comment.getIf_fabulous()==1){
            iv_zan.setImageResource(R.mipmap.icon_zan_yes_blue);
        }else {
            iv_zan.setImageResource(R.mipmap.icon_zan_no);
        }
        final LinearLayout layout = holder.itemView.findViewById(R.id.ll_talk_two);

        // A fresh list is built on each bind, so a recycled row never keeps the previous comment's
        // replies; intro, username and return_username map to info, name and toName.
        List<CommentListBean> list =new ArrayList<>();
        if(comment.getSecond_list()!=null){
            for(int i=0;i<comment.getSecond_list().size();i++){
                CommentListBean bean=new CommentListBean();
                bean.setInfo(comment.getSecond_list().get(i).getIntro());
                bean.setName(comment.getSecond_list().get(i).getUsername());
                bean.setToName(comment.getSecond_list().get(i).getReturn_username());
                list.add(bean);
            }
        }else {
            // A null second_list leaves the list empty, which hides the reply block below.
            list.clear();
        }
        if(list.size()>0){
            layout.setVisibility(View.VISIBLE);
        }else {
            layout.setVisibility(View.GONE);
        }

        // A LayoutManager can be attached to only one RecyclerView, so a new manager and adapter
        // are created for the nested list on every bind.
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        TalkSonAdapter tiebaAdapter = new TalkSonAdapter(mContext, list);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(tiebaAdapter);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric comment id is turned into a String with + "" so the extra is read as
                // text.
                mContext.startActivity(new Intent(mContext, TalkDetailActivity.class).putExtra("mainId",tiebaId).putExtra("type","market").putExtra("id",comment.getComment_id()+""));
            }
        });
        iv_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the holder's tag, and the like state passed is the one
                // captured when the row was bound.
                zan.zan(comment.getComment_id()+"",holder.getTag(),comment.getIf_fabulous());
            }
        });
        holder.getView(R.id.ll_talk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                talk.talk(comment.getComment_id()+"",comment.getUsername());
            }
        });
    }

    public interface talk{
        void talk(String id, String name);
    }

    public interface zan{
        void zan(String id,int position,int ifFabulous);
    }


}
