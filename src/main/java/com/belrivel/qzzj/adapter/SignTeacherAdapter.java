/*
 * Binds teacher sign-in entries into item_sign_teacher rows, loading each avatar with Glide as a
 * circle and using the student mipmap while it loads or if it fails. An entry with an empty end
 * time is shown as an ordinary record with its title, insert time and content. Any other entry is
 * shown as leave, with start time, leave type and end time labels. The status string given to
 * setStatus picks the colour of the name and type, and it is only read when a row is bound, so
 * rows already on screen keep their colour until they are bound again.
 */
package com.belrivel.qzzj.adapter;

import android.widget.ImageView;

import cc.runa.rsupport.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.bean.TeacherSignInfoBean;

/**
 * 教师签到
 */
public class SignTeacherAdapter extends BaseQuickAdapter<TeacherSignInfoBean.Data.OtherList, BaseViewHolder> {

    /**
     * Defaults to "1", which selects red until setStatus passes another value.
     */
    private String status = "1";

    public SignTeacherAdapter() {
        super(R.layout.item_sign_teacher);
    }

    @Override
    public void convert(BaseViewHolder helper, TeacherSignInfoBean.Data.OtherList item) {
        ImageView iv = helper.getView(R.id.iv_user);
        ((RequestBuilder) ((RequestBuilder) Glide.with(getContext())
                .load(item.getAvatar())
                .placeholder(R.mipmap.student))
                .error(R.mipmap.student))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(iv);
        // Shown as the true name followed by the ss_name value in brackets, for example
        // "Wang（Class 2)".
        helper.setText(R.id.tv_name, item.getTruename() + "（" + item.getSs_name() + ")");
        if (StringUtils.isEmpty(item.getEnd_time())) {
            helper.setText(R.id.tv_type, item.getTitle());
            helper.setText(R.id.tv_day, item.getInsert_time());
            helper.setText(R.id.tv_reason, item.getContent());
            // Cleared so that a recycled row that last showed a leave does not keep its old
            // end-time text.
            helper.setText(R.id.tv_time, "");
        } else {
            //请假
            helper.setText(R.id.tv_type, "请假");
            helper.setText(R.id.tv_day, "开始时间：" + item.getStart_time());
            helper.setText(R.id.tv_reason, "请假类型：" + item.getName());
            helper.setText(R.id.tv_time, "结束时间：" + item.getEnd_time());
        }
        // Only the exact string "1" gives red; every other value, including "0" or "2", gives the
        // 147BFF colour.
        if (status.equals("1")) {
            helper.setTextColorRes(R.id.tv_name, R.color.red_color);
            helper.setTextColorRes(R.id.tv_type, R.color.red_color);
        } else {
            helper.setTextColorRes(R.id.tv_name, R.color.color147BFF);
            helper.setTextColorRes(R.id.tv_type, R.color.color147BFF);
        }
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
