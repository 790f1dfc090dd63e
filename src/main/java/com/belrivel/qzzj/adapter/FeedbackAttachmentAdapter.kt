/*
 * Shows feedback attachments in three row types registered by number: 1 for a picture, 2 for a
 * voice entry, 3 for a video. Each item's itemType picks both the inflated layout and the branch
 * in convert that fills it.
 */
package com.belrivel.qzzj.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.FeedbackAttachmentMultiItemBean
import com.belrivel.qzzj.view.GlideUtil

/**
 * 意见反馈-附件
 */
class FeedbackAttachmentAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    /**
     * These numbers must match the itemType values carried by the items and the branches in
     * convert below.
     */
    init {
        addItemType(1, R.layout.item_feedback_type_pic)
        addItemType(2, R.layout.item_feedback_type_voice)
        addItemType(3, R.layout.item_feedback_type_video)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // The cast throws ClassCastException for any other MultiItemEntity, so only
        // FeedbackAttachmentMultiItemBean items may be added.
        val feedbackAttachmentMultiItemBean = item as FeedbackAttachmentMultiItemBean
        when (item.itemType) {
            1 -> {
                // Picture rows load the attachment URL into ivIcon through GlideUtil.
                GlideUtil.loadImage(context, feedbackAttachmentMultiItemBean.url, holder.getView<ImageView>(R.id.ivIcon))
            }

            2 -> {
                // Voice rows show only the title text; no audio is loaded here.
                holder.setText(R.id.tvTitle, feedbackAttachmentMultiItemBean.title)
            }

            3 -> {
                // The preview frame is loaded as a Bitmap into the row's image view when it is
                // ready. Other type values draw nothing.
                Glide.with(context)
                    //这里其实就是根据URL获取封面帧的BitMap图片
                    .asBitmap()
                    //是视频的地址
                    .load(feedbackAttachmentMultiItemBean.url)
                    .into(holder.getView<ImageView>(R.id.ivIcon))
            }
        }
    }
}
