/*
 * Binds posts in a feed, using one of two modes chosen with setType. Mode 1 (the default) shows
 * the pinned badge and a follow button. The follow button is hidden on posts whose username
 * matches the "user_name" saved in SPUtil. Any other mode shows a delete control instead. In both
 * modes the row shows author, time, text, counts, like and favourite state, a picture area laid
 * out by picture count, and a nested preview of comments. Every user action goes to a callback
 * interface that the host sets; the adapter does not change item state itself.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.PostbarListBean;
import com.belrivel.qzzj.util.SPUtil;

import java.util.List;

/**
 * 帖子列表adapter
 */
public class TieBaListAdapter extends BaseRecyclerAdapter<PostbarListBean.DataBean> {
    /**
     * Replaced on every bind that shows more than one picture; each RecyclerView keeps the manager
     * it was given, so the field only refers to the most recent one.
     */
    private GridLayoutManager manager;
    private LinearLayoutManager manager1;

    public void setCollect(collect collect) {
        this.collect = collect;
    }

    collect collect;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 1 selects feed mode; any other value selects the mode with a delete control. The type must
     * be set before binding, because rows already shown are not rebound when it changes.
     */
    private int type = 1;

    public void setDel(del del) {
        this.del = del;
    }

    public void setBig(big big) {
        this.big = big;
    }

    big big;
    del del;

    public void setGotoDetail(gotoDetail gotoDetail) {
        this.gotoDetail = gotoDetail;
    }

    private gotoDetail gotoDetail;

    public zan getZan() {
        return zan;
    }

    public void setZan(zan zan) {
        this.zan = zan;
    }

    public guanzhu getGuanzhu() {
        return guanzhu;
    }

    public void setGuanzhu(guanzhu guanzhu) {
        this.guanzhu = guanzhu;
    }

    private zan zan;

    /**
     * The arguments are the post id, the like count and state at bind time, and the holder's tag.
     */
    public interface zan {
        void zan(String Id, int praise_num, int tag, int ifFabulous);
    }

    /**
     * Receives the author's user id rather than the post id, plus the current follow state.
     */
    public interface guanzhu {
        void guanzhu(String id, int position, int follow_note);
    }

    public interface big {
        void big(String url);
    }
  public interface del {
        void del(String id,int tag);
    }

    public interface gotoDetail {
        void gotoDetail(String id);//跳转详情
    }
    public interface collect {
        void collect(String id,int position,int collect);
    }
    private guanzhu guanzhu;

    public TieBaListAdapter(Context context, List<PostbarListBean.DataBean> list) {
        super(context, list, R.layout.item_tieba_list);

    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder holder, final PostbarListBean.DataBean item) {
        if (type == 1) {
        // Only 0 hides the pinned badge; any other value shows it.
        if(item.is_zd==0){
            holder.getView(R.id.tv_zd).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.tv_zd).setVisibility(View.VISIBLE);
        }
            ImageView imageView = holder.itemView.findViewById(R.id.iv);
            TextView tv_focus = holder.itemView.findViewById(R.id.tv_focus);
            // The follow button is hidden when the stored "user_name" matches the post's username;
            // an unset name falls back to an empty string.
            if (item.username.equals(SPUtil.getString(mContext, "user_name", ""))) {
                tv_focus.setVisibility(View.GONE);
                imageView.setOnClickListener(v -> ToastUtils.showShort("自己不能和自己聊天"));
            } else {
                // The empty listener replaces the toast listener that a recycled view may still
                // carry from a row showing the user's own post.
                imageView.setOnClickListener(v -> {
                });
                tv_focus.setVisibility(View.VISIBLE);
            }
            // Only 1 shows the followed label; any other value offers to follow.
            if (item.if_follow == 1) {
                tv_focus.setText("已关注");
            }else {
                tv_focus.setText("+ 关注");
            }
            tv_focus.setOnClickListener((v) -> {
                guanzhu.guanzhu(item.user_id, holder.getTag(),item.if_follow);
            });
            // Hidden explicitly because a recycled view may have been shown while the adapter was
            // in the other mode.
            holder.getView(R.id.ll_delete).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ll_delete).setVisibility(View.VISIBLE);
            // Hidden in this mode together with the pinned badge, so only the delete control
            // remains at the top.
            holder.getView(R.id.tv_focus).setVisibility(View.GONE);
            holder.getView(R.id.tv_zd).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.ll_delete).setOnClickListener(v -> {
                del.del(item.id, holder.getTag());
            });
        }
        holder.setImageByGlide(mContext, R.id.iv, item.avatar, -1);
        holder.setText(R.id.tv_name, item.username);
        holder.setText(R.id.tv_time, item.create_time);
        holder.setText(R.id.tv_info, item.content);
        // The reply and like counts are turned into text, so setText does not read them as
        // resource ids.
        holder.setText(R.id.tv_comment, "" + item.reply);
        holder.setText(R.id.tv_zan, "" + item.fabulous);
        // Only 1 shows the liked icon; the host updates the count and the icon through the zan
        // callback.
        ImageView imageView = holder.itemView.findViewById(R.id.iv_zan);
        if (item.if_fabulous == 1) {
            imageView.setImageResource(R.mipmap.icon_zan_yes_blue);
        } else {
            imageView.setImageResource(R.mipmap.icon_zan_no);
        }
        holder.getView(R.id.ll_dianzan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zan.zan("" + item.id, item.fabulous, holder.getTag(), item.if_fabulous);
            }
        });
        ImageView iv_pic = holder.itemView.findViewById(R.id.iv_pic);
        RecyclerView rv = holder.itemView.findViewById(R.id.rv_pic);
        // The layout depends on the number of pictures. With 1 picture a single rounded image is
        // shown, with 2 or 4 pictures a two-column grid, and with any other count (3, 5, 6, and
        // also 0) a three-column grid. A null list hides both views.
        if (item.picarr != null) { //1.不为空时
            if (item.picarr.size() == 1) { //2只有一张时
                rv.setVisibility(View.GONE);
                holder.setImageByGlide(mContext, R.id.iv_pic, item.picarr.get(0), 15);
                iv_pic.setVisibility(View.VISIBLE);
            } else if (item.picarr.size() == 2 || item.picarr.size() == 4) { //2 等于2或4时  变为两列
                rv.setVisibility(View.VISIBLE);
                iv_pic.setVisibility(View.GONE);
                manager = new GridLayoutManager(mContext, 2);
                // A new picture adapter is made on each bind, so its preview list always matches
                // this row's pictures.
                TieBanPicAdapter adapter = new TieBanPicAdapter(mContext, item.picarr);
                rv.setLayoutManager(manager);
                rv.setAdapter(adapter);
            } else {
                rv.setVisibility(View.VISIBLE);
                iv_pic.setVisibility(View.GONE);
                manager = new GridLayoutManager(mContext, 3);
                TieBanPicAdapter adapter = new TieBanPicAdapter(mContext, item.picarr);
                rv.setLayoutManager(manager);
                rv.setAdapter(adapter);
            }
        } else {
            rv.setVisibility(View.GONE);
            iv_pic.setVisibility(View.GONE);
        }
        // A new comment preview is built on each bind from the post's comment_list.
        RecyclerView rv_talk = holder.itemView.findViewById(R.id.rv_talk);
        manager1 = new LinearLayoutManager(mContext);
        TieBanTalkAdapter adapter = new TieBanTalkAdapter(mContext, item.comment_list);
        rv_talk.setLayoutManager(manager1);
        rv_talk.setAdapter(adapter);
        holder.itemView.setOnClickListener(v -> { //帖子详情
            gotoDetail.gotoDetail("" + item.id);
        });

        // This view is visible only in the single-picture case, so the first picture is the one
        // that gets enlarged.
        iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //点击图片大图
                if (item.picarr.size() > 0) {
                    big.big(item.picarr.get(0));
                }

            }
        });
        ImageView iv_collect = holder.itemView.findViewById(R.id.iv_collect);
        TextView tv_collect = holder.itemView.findViewById(R.id.tv_collect);

        // Only 1 shows the favourited icon, an orange label and the favourited text; any other
        // value shows the grey, not-favourited state.
        if (item.if_collect == 1) {
            iv_collect.setImageResource(R.mipmap.icon_collect_yes);
            tv_collect.setTextColor(mContext.getResources().getColor(R.color.textOrange));
            tv_collect.setText("已收藏");
        } else {
            iv_collect.setImageResource(R.mipmap.icon_collect_no);
            tv_collect.setTextColor(mContext.getResources().getColor(R.color.colorBBBBBB));
            tv_collect.setText("收藏");
        }

        holder.itemView.findViewById(R.id.ll_collect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the favourite state read at bind time, so the host decides whether to add
                // or remove the favourite.
                collect.collect(""+item.id,holder.getTag(),item.if_collect);
            }
        });
    }
}
