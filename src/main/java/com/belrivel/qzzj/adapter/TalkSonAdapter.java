/*
 * Renders one nested reply as "name 回复 toName: info" in item_father_talk_two. The text is black at
 * size 30, and both names are bold at size 33.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.CommentListBean;

import java.util.List;

public class TalkSonAdapter extends BaseRecyclerAdapter<CommentListBean> {

    public TalkSonAdapter(Context context, List<CommentListBean> list) {
        super(context, list, R.layout.item_father_talk_two);
    }

    @Override
    public void convert(BaseViewHolder holder, CommentListBean item) {


        String name = item.getName();
        String toName = item.getToName();
        String info = item.getInfo();
        // A null toName is joined in as the text "null", while a null name fails at name.length()
        // below.
        String s = name + " 回复 " + toName + ": " + info;
        ColorStateList red = ColorStateList.valueOf(Color.BLACK);
        SpannableStringBuilder style = new SpannableStringBuilder(s);
        // The size-30 span covers everything, and the two bold spans are laid over it for the
        // names.
        style.setSpan(new TextAppearanceSpan(null, Typeface.NORMAL, 30, red, null), 0, s.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, 33, red, null), 0, name.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The addressee starts after the name plus the four characters " 回复 ", for example name
        // "Wu" gives st = 6, where toName begins.
        int st = name.length() + 4;
        style.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, 33, red, null), st, st+toName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        TextView tv_info = holder.itemView.findViewById(R.id.tv_info);
        tv_info.setTextSize(24);
        tv_info.setText(style);
    }
}
