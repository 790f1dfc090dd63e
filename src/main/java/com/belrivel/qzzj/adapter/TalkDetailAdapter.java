/*
 * Binds second-level replies to a video comment into item_talk_detail rows with avatar, user name,
 * time, reply text and a like icon. The icon shows the blue filled image when if_fabulous is 1.
 * When return_username is non-empty, the text is rebuilt as a styled "回复 name: text" with the name
 * bold and larger; otherwise the plain reply gets only the normal style. Like taps and reply taps
 * are passed on to the zan and talk listeners, which setZan and setTalk must set before any row is
 * tapped.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.VideoTalkListBean;

import java.util.List;

public class TalkDetailAdapter extends BaseRecyclerAdapter<VideoTalkListBean.Data.SecondList> {

    zan zanListener;
    talk talkListener;

    public void setZan(zan zanListener) {
        this.zanListener = zanListener;
    }
    public void setTalk(talk talkListener) {
        this.talkListener = talkListener;
    }

    public TalkDetailAdapter(Context context, List<VideoTalkListBean.Data.SecondList> list) {
        super(context, list, R.layout.item_talk_detail);
    }

    @Override
    public void convert(BaseViewHolder holder, VideoTalkListBean.Data.SecondList item) {
        holder.setImageByGlide(mContext, R.id.iv, item.getAvatar(), -1);
        holder.setText(R.id.tv_name, item.getUsername());
        holder.setText(R.id.tv_time, item.getCreate_time());
        // This plain text is replaced further down by a styled version on the same tv_info view.
        holder.setText(R.id.tv_info, item.getIntro());

        ImageView ivZan = holder.itemView.findViewById(R.id.iv_zan);
        if (item.getIf_fabulous() == 1) {
            ivZan.setImageResource(R.mipmap.icon_zan_yes_blue);
        } else {
            ivZan.setImageResource(R.mipmap.icon_zan_no);
        }
        TextView tv_info = holder.itemView.findViewById(R.id.tv_info);
        //绑定姓名颜色样式显示
        String backName = item.getReturn_username();
        String backInfo = item.getIntro();
        // return_username must be non-null here; an empty name takes the plain branch.
        if (backName.length() > 0) {
            String info = "回复 " + backName + ": " + backInfo;
            ColorStateList red = ColorStateList.valueOf(Color.BLACK);
            SpannableStringBuilder style = new SpannableStringBuilder(info);
            // The base span covers the whole string at size 30 in pixels, normal weight and black.
            style.setSpan(new TextAppearanceSpan(null, Typeface.NORMAL, 30, red, null), 0, info.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // The name starts after the three characters "回复 ", for example backName "Li" gives
            // info "回复 Li: …" and a bold size-33 span over indices 3 to 5.
            style.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, 33, red, null), 3, 3 + backName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_info.setText(style);
        } else {
            ColorStateList red = ColorStateList.valueOf(Color.BLACK);
            SpannableStringBuilder style = new SpannableStringBuilder(backInfo);
            style.setSpan(new TextAppearanceSpan(null, Typeface.NORMAL, 30, red, null), 0, backInfo.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_info.setText(style);
        }
        ivZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the comment id as a String, the holder's tag and the current like flag;
                // the adapter does not change the icon itself, so the listener must update the
                // data and refresh.
                zanListener.zan(item.getComment_id()+"", holder.getTag(), item.getIf_fabulous());
            }
        });

        holder.getView(R.id.ll_talk_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the top area asks the listener to start a reply to this comment, passing
                // the commenter's name.
                talkListener.talk(item.getComment_id()+"", item.getUsername());
            }
        });
    }

    public interface talk {
        void talk(String  id, String name);
    }

    public interface zan {
        void zan(String id, int tag, int intLike);
    }
}
