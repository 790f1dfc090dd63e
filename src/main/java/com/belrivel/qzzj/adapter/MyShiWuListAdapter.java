/*
 * Binds each MyLostBean.DataBean into an item_tieba_list row as one of the current user's own
 * posts. It hides tv_zd, tv_focus and ll_collect, and shows ll_delete, whose taps go to the del
 * callback. It fills in avatar, name, time with school, content, reply count and like count, then
 * picks a single image or a 2- or 3-column picture grid by picture count and lists the attached
 * comments in a nested list. Tapping the row opens ShiWuDetailActivity with the item id, and
 * setDel must be called before any delete tap arrives.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.home.ShiWuDetailActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.MyLostBean;
import com.belrivel.qzzj.bean.PostbarListBean;

import java.util.ArrayList;
import java.util.List;

public class MyShiWuListAdapter extends BaseRecyclerAdapter<MyLostBean.DataBean> {

    /**
     * Reassigned on each bind that builds a picture grid, because a layout manager can belong to
     * only one RecyclerView, so every grid needs a fresh GridLayoutManager.
     */
    private GridLayoutManager manager;
    /**
     * Receives delete taps; stays null until setDel is called.
     */
    public del del;

    public void setDel(del del) {
        this.del = del;
    }

    public MyShiWuListAdapter(Context context, List<MyLostBean.DataBean> data) {
        super(context, data, R.layout.item_tieba_list);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder holder, MyLostBean.DataBean item) {
        holder.getView(R.id.tv_zd).setVisibility(View.GONE);
        holder.getView(R.id.ll_delete).setVisibility(View.VISIBLE);
        // The listener is replaced on every bind, so a recycled row reports the item it shows now,
        // not the one it showed before.
        holder.getView(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes holder.getTag() as the position and the id as text, e.g. id 42 becomes
                // "42".
                del.del(holder.getTag(),""+item.id);
            }
        });
        ImageView iv_pic = holder.itemView.findViewById(R.id.iv_pic);
        RecyclerView rv_pic = holder.itemView.findViewById(R.id.rv_pic);

        // Tapping the avatar opens no chat; it only shows a toast that one cannot chat with
        // oneself.
        holder.getView(R.id.iv).setOnClickListener(v -> {
            ToastUtils.showShort("自己不能跟自己聊天哦");
        });

        holder.setImageByGlide(mContext, R.id.iv, item.avatar, -1);
        holder.setText(R.id.tv_name, item.username);
        // create_time and school_name share one view, joined by a "|".
        holder.setText(R.id.tv_time, item.create_time + "|" + item.school_name);
        holder.setText(R.id.tv_info, item.content);
        holder.setText(R.id.tv_comment, item.reply+"");
        holder.setText(R.id.tv_zan,item.fabulous+"");

        ImageView iv_zan = holder.itemView.findViewById(R.id.iv_zan);
        holder.getView(R.id.tv_focus).setVisibility(View.GONE);
        // An if_fabulous of 1 shows the blue liked icon; any other value shows the unliked icon.
        if(item.if_fabulous==1){
            iv_zan.setImageResource(R.mipmap.icon_zan_yes_blue);
        }else {
            iv_zan.setImageResource(R.mipmap.icon_zan_no);
        }

        // Layout by picture count: one picture goes to iv_pic; two or four go into a 2-column grid
        // (4 gives 2x2); any other count, including 3, 5 or an empty non-null list, goes into a
        // 3-column grid. A null list hides both views.
        if (null != item.picarr) {
            if (item.picarr.size() == 1) {
                rv_pic.setVisibility(View.GONE);
                holder.setImageByGlide(mContext, R.id.iv_pic, item.picarr.get(0), 15);
                iv_pic.setVisibility(View.VISIBLE);
            } else {
                if (item.picarr.size() == 2 || item.picarr.size() == 4) {
                    rv_pic.setVisibility(View.VISIBLE);
                    iv_pic.setVisibility(View.GONE);
                    manager = new GridLayoutManager(mContext, 2);
                    TieBanPicAdapter adapter = new TieBanPicAdapter(mContext, item.picarr);
                    rv_pic.setLayoutManager(manager);
                    rv_pic.setAdapter(adapter);
                } else {
                    rv_pic.setVisibility(View.VISIBLE);
                    iv_pic.setVisibility(View.GONE);
                    manager = new GridLayoutManager(mContext, 3);
                    TieBanPicAdapter adapter = new TieBanPicAdapter(mContext, item.picarr);
                    rv_pic.setLayoutManager(manager);
                    rv_pic.setAdapter(adapter);
                }
            }
        } else {
            rv_pic.setVisibility(View.GONE);
            iv_pic.setVisibility(View.GONE);
        }

        // Copies only intro and username of each comment into PostbarListBean comment beans, the
        // element type that TieBanTalkAdapter takes.
        List<PostbarListBean.DataBean.CommentListBean> list = new ArrayList<>();
        for (int i = 0; i < item.comment_list.size(); i++) {
            PostbarListBean.DataBean.CommentListBean commentListBean = new PostbarListBean.DataBean.CommentListBean();
            commentListBean.intro=item.comment_list.get(i).intro;
            commentListBean.username=item.comment_list.get(i).username;
            list.add(commentListBean);
        }

        RecyclerView rv_talk = holder.itemView.findViewById(R.id.rv_talk);
        // This local variable shadows the field; a fresh LinearLayoutManager is built on each bind
        // for the same one-RecyclerView rule.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        TieBanTalkAdapter adapter = new TieBanTalkAdapter(mContext, list);
        rv_talk.setLayoutManager(manager);
        rv_talk.setAdapter(adapter);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id goes as a String extra named "id".
                mContext.startActivity(new Intent(mContext, ShiWuDetailActivity.class).putExtra("id", "" + item.id));
            }
        });

        LinearLayout ll_collect=holder.itemView.findViewById(R.id.ll_collect);
        ll_collect.setVisibility(View.GONE);
    }

    /**
     * Callback for delete taps, given the row tag and the item id as text.
     */
    public interface del {
        void del(int position,String id);
    }
}
