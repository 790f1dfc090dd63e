/*
 * Shows interaction messages with their title, comment text and time, and turns a tap into
 * navigation to the detail screen of the content the message refers to. The target screen is
 * picked from info_type and receives info_id as a string "id" extra. Some types also add a "type"
 * extra, so the same talk detail screen opens a different kind of content. Messages whose content
 * is flagged as deleted only show a toast.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.home.SchoolTiebaDetailActivity;
import com.belrivel.qzzj.activity.home.ShiWuDetailActivity;
import com.belrivel.qzzj.activity.home.TalkDetailActivity;
import com.belrivel.qzzj.activity.home.VideoPlayActivity;
import com.belrivel.qzzj.activity.mine.MarketDetailsActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.InteractiveMessageBean;

import java.util.List;

/**
 * @description 互动消息
 */
public class InteractiveMessageAdapter extends BaseRecyclerAdapter<InteractiveMessageBean.DataBean> {

    public InteractiveMessageAdapter(Context context, List<InteractiveMessageBean.DataBean> data) {
        super(context, data, R.layout.item_interactivemessage_list);
    }


    @Override
    public int getItemCount() {
        // Only delegates to the base adapter's count.
        return super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder holder, InteractiveMessageBean.DataBean item) {

        holder.setText(R.id.tv_zan, item.title);
        holder.setText(R.id.tv_context, item.comment_text);
        holder.setText(R.id.tv_zan_time, item.create_time);
        holder.setOnItemClickListener(v -> {
            // An if_delete of 0 means the content still exists; any other value takes the toast
            // branch and starts nothing.
            if (item.if_delete == 0) {
                // 根据 info_type 打开对应的详情页
                switch (item.info_type) {
                    // Types 1, 2 and 9 all open the post detail screen.
                    case 1:
                    case 2:
                    case 9:
                        mContext.startActivity(new Intent(mContext, SchoolTiebaDetailActivity.class).putExtra("id", "" + item.info_id));
                        break;
                    // Types 3 and 12 both open market details.
                    case 3:
                    case 12:
                        mContext.startActivity(new Intent(mContext, MarketDetailsActivity.class).putExtra("id", "" + item.info_id));
                        break;
                    case 4:
                        mContext.startActivity(new Intent(mContext, TalkDetailActivity.class).putExtra("id", "" + item.info_id));
                        break;
                    case 5:
                        mContext.startActivity(new Intent(mContext, ShiWuDetailActivity.class).putExtra("id", "" + item.info_id));
                        break;
                    // Types 6, 13 and 14 open the talk detail screen with type "shiwu"; for
                    // example, info_type 13 with info_id 42 starts it with type "shiwu" and id
                    // "42".
                    case 6:
                    case 13:
                    case 14:
                        mContext.startActivity(new Intent(mContext, TalkDetailActivity.class).putExtra("type", "shiwu").putExtra("id", "" + item.info_id));
                        break;
                    case 7:
                        mContext.startActivity(new Intent(mContext, VideoPlayActivity.class).putExtra("id", "" + item.info_id));
                        break;
                    // Types 8, 15 and 16 open the same talk detail screen with type "video".
                    case 8:
                    case 15:
                    case 16:
                        mContext.startActivity(new Intent(mContext, TalkDetailActivity.class).putExtra("type", "video").putExtra("id", "" + item.info_id));
                        break;
                    // Type 10 behaves like type 4: talk detail with no type extra.
                    case 10:
                        mContext.startActivity(new Intent(mContext, TalkDetailActivity.class).putExtra("id", "" + item.info_id));
                        break;
                    // Any other type, such as 11, does nothing and shows no toast.
                    default:
                        break;
                }
            } else {
                ToastUtils.showShort("内容已删除");
            }

        });
    }
}
