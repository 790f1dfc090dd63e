/*
 * Binds one post per row in a feed of posts. Each row has a pinned tag, author avatar and name,
 * time, text, reply and like counts, follow, like and collect states, an image area and inline
 * comments. Follow, like, collect, open-detail and enlarge actions are not handled here. They are
 * handed to five callback interfaces that the host sets through setters, passing the row tag and
 * current flag so the host can update that row. A tap on the author's avatar opens a single chat,
 * except on the user's own posts.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.base.Constant;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.socialcontact.ChatActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.GoodsListBean;
import com.belrivel.qzzj.bean.PostbarListBean;
import com.belrivel.qzzj.util.MyUserProvider;
import com.belrivel.qzzj.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class ShiWuListAdapter extends BaseRecyclerAdapter<GoodsListBean.Data> {
    /**
     * Replaced with a new GridLayoutManager on every bind that uses a grid. A RecyclerView needs
     * its own LayoutManager instance, so one cannot be shared between rows.
     */
    private GridLayoutManager manager;
    /**
     * None of these callbacks is null-checked in the click listeners, so each one a row can
     * trigger must be set before the user taps.
     */
    collect collect;
    private gotoDetail gotoDetail;
    big big;
    guanzhu guanzhu;
    zan zan;

    public void setCollect(ShiWuListAdapter.collect collect) {
        this.collect = collect;
    }

    public void setGotoDetail(ShiWuListAdapter.gotoDetail gotoDetail) {
        this.gotoDetail = gotoDetail;
    }

    public void setBig(ShiWuListAdapter.big big) {
        this.big = big;
    }

    public void setGuanzhu(ShiWuListAdapter.guanzhu guanzhu) {
        this.guanzhu = guanzhu;
    }

    public void setZan(ShiWuListAdapter.zan zan) {
        this.zan = zan;
    }

    public ShiWuListAdapter(Context context, List<GoodsListBean.Data> list) {
        super(context, list, R.layout.item_tieba_list);
    }


    @Override
    public void convert(BaseViewHolder holder, GoodsListBean.Data item) {

        // An is_zd value of 0 hides the pinned tag and any other value shows it. Both branches run
        // so recycled rows are reset.
        if (item.getIs_zd() == 0) {
            holder.getView(R.id.tv_zd).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_zd).setVisibility(View.VISIBLE);
        }

        holder.setImageByGlide(mContext, R.id.iv, item.getAvatar(), -1);
        holder.setText(R.id.tv_name, item.getUsername());
        holder.setText(R.id.tv_time, item.getCreate_time());
        holder.setText(R.id.tv_info, item.getContent());
        holder.setText(R.id.tv_comment, item.getReply() + "");
        holder.setText(R.id.tv_zan, item.getFabulous() + "");
        TextView tvFous = holder.itemView.findViewById(R.id.tv_focus);
        ImageView tvZan = holder.itemView.findViewById(R.id.iv_zan);
        // Compares the post's username with the stored "user_name". A match hides the follow
        // button and makes an avatar tap show a toast instead of opening a chat. getUsername must
        // not be null here.
        if (item.getUsername().equals(SPUtil.getString(mContext, "user_name", ""))) {
            tvFous.setVisibility(View.GONE);
            holder.getView(R.id.iv).setOnClickListener(v -> {
                //点击自己头像
                ToastUtils.showShort("自己不能跟自己聊天哦");
            });
        } else {
            holder.getView(R.id.iv).setOnClickListener(v -> {
                //点击其他人头像
                MyUserProvider.getInstance().setUser(item.getUsername(), item.getAvatar(), item.getFriend_uuid());
                ChatActivity.actionStart(mContext, item.getFriend_uuid(), Constant.CHATTYPE_SINGLE, item.getUsername());
            });
            tvFous.setVisibility(View.VISIBLE);
        }
        // Only a value of 1 counts as followed or liked. Any other value shows the "+ 关注" text and
        // the empty like icon.
        if (item.getIf_follow() == 1) {
            tvFous.setText("已关注");
        } else {
            tvFous.setText("+ 关注");
        }
        if (item.getIf_fabulous() == 1) {
            tvZan.setImageResource(R.mipmap.icon_zan_yes_blue);
        } else {
            tvZan.setImageResource(R.mipmap.icon_zan_no);
        }
        //关注
        tvFous.setOnClickListener(v -> {
            // Sends the author's user id rather than the post id, together with the row tag and
            // the current follow flag.
            guanzhu.guanzhu(item.getUser_id() + "", holder.getTag(), item.getIf_follow());
        });
        //点赞
        holder.getView(R.id.ll_dianzan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current like count and flag along with the post id, so the host can
                // work out the new count and icon for that row.
                zan.zan(item.getId() + "", item.getFabulous(), holder.getTag(), item.getIf_fabulous());
            }
        });


        ImageView iv_pic = holder.itemView.findViewById(R.id.iv_pic);
        RecyclerView rvPic = holder.itemView.findViewById(R.id.rv_pic);
        // The image count chooses the layout. One picture goes in the single iv_pic, two or four
        // go in a 2-column grid (for example a 2x2 grid for four), and any other count uses 3
        // columns. With three columns, five pictures take two rows, and a non-null empty list
        // gives an empty 3-column grid. A null picarr hides both views.
        if (item.getPicarr() != null) {
            if (item.getPicarr().size() == 1) {//一张图片的样子
                rvPic.setVisibility(View.GONE);
                // The single-image case is the only one that shows iv_pic, so only it makes the
                // enlarge listener below reachable.
                holder.setImageByGlide(mContext, R.id.iv_pic, item.getPicarr().get(0), 15);
                iv_pic.setVisibility(View.VISIBLE);
            } else if (item.getPicarr().size() == 2) {//两张图片的样子
                rvPic.setVisibility(View.VISIBLE);
                iv_pic.setVisibility(View.GONE);
                manager = new GridLayoutManager(mContext, 2);
                TieBanPicAdapter picAdapter = new TieBanPicAdapter(mContext, item.getPicarr());
                rvPic.setLayoutManager(manager);
                rvPic.setAdapter(picAdapter);
            } else if (item.getPicarr().size() == 4) {//四张图片的样子
                rvPic.setVisibility(View.VISIBLE);
                iv_pic.setVisibility(View.GONE);
                manager = new GridLayoutManager(mContext, 2);
                TieBanPicAdapter picAdapter = new TieBanPicAdapter(mContext, item.getPicarr());
                rvPic.setLayoutManager(manager);
                rvPic.setAdapter(picAdapter);
            } else {//其他图片的样子
                rvPic.setVisibility(View.VISIBLE);
                iv_pic.setVisibility(View.GONE);
                manager = new GridLayoutManager(mContext, 3);
                TieBanPicAdapter picAdapter = new TieBanPicAdapter(mContext, item.getPicarr());
                rvPic.setLayoutManager(manager);
                rvPic.setAdapter(picAdapter);
            }
        } else {//没有图片的样子
            rvPic.setVisibility(View.GONE);
            iv_pic.setVisibility(View.GONE);
        }


        RecyclerView rvTalk = holder.itemView.findViewById(R.id.rv_talk);
        // Each bind builds a new LinearLayoutManager and comment list, so the nested list always
        // matches this post.
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        List<PostbarListBean.DataBean.CommentListBean> list = new ArrayList<>();
        // Each comment is copied into a PostbarListBean comment carrying only intro and username,
        // the type TieBanTalkAdapter takes. getComment_list must not be null, because its size is
        // read with no check.
        for (int i = 0; i < item.getComment_list().size(); i++) {
            PostbarListBean.DataBean.CommentListBean bean = new PostbarListBean.DataBean.CommentListBean();
            bean.intro = item.getComment_list().get(i).getIntro();
            bean.username = item.getComment_list().get(i).getUsername();
            list.add(bean);
        }
        TieBanTalkAdapter adapter = new TieBanTalkAdapter(mContext, list);
        rvTalk.setLayoutManager(manager1);
        rvTalk.setAdapter(adapter);

        //item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoDetail.gotoDetail(item.getId() + "");
            }
        });
        //点击图片放大
        iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // iv_pic is only visible when picarr holds exactly one image, so index 0 is that
                // image. The size check guards an empty list.
                if (item.getPicarr().size() > 0) {
                    big.big(item.getPicarr().get(0));
                }
            }
        });

        //点击收藏
        ImageView ivCollect = holder.itemView.findViewById(R.id.iv_collect);
        TextView tvCollect = holder.itemView.findViewById(R.id.tv_collect);

        //是否已经收藏
        if (item.getIf_collect() == 1) {
            ivCollect.setImageResource(R.mipmap.icon_collect_yes);
            tvCollect.setTextColor(mContext.getResources().getColor(R.color.textOrange));
            tvCollect.setText("已收藏");
        } else {
            ivCollect.setImageResource(R.mipmap.icon_collect_no);
            tvCollect.setTextColor(mContext.getResources().getColor(R.color.colorBBBBBB));
            tvCollect.setText("收藏");
        }
        LinearLayout llCollect = holder.itemView.findViewById(R.id.ll_collect);
        llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The post id, row tag and current collect flag go to the host, which decides
                // whether to collect or uncollect.
                collect.collect(item.getId() + "", holder.getTag(), item.getIf_collect());

            }
        });
    }


    public interface collect {
        void collect(String id, int pos, int isCollect);
    }

    public interface gotoDetail {
        void gotoDetail(String id);
    }

    public interface big {
        void big(String path);
    }

    public interface guanzhu {
        void guanzhu(String id, int tag, int isFollow);
    }

    public interface zan {
        void zan(String id, int fabulous, int tag, int ifFabulous);

    }
}
