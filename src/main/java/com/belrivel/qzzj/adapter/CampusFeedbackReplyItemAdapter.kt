/*
 * Binds a feedback reply row and builds a nested attachment list inside it from the reply's
 * comma-separated image, audio and video URL fields. Each bind creates a fresh attachment adapter
 * and fills it through addFileUploadList in the order images, audio, video. Tapping an attachment
 * passes its URL and type code to the callback given at construction.
 */
package com.belrivel.qzzj.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.base.BaseQuickRefreshAdapter
import com.belrivel.qzzj.bean.FeedbackAttachmentMultiItemBean
import com.belrivel.qzzj.bean.FeedbackReplyEntity

class CampusFeedbackReplyItemAdapter(private val clickCallback: (String, Int) -> Unit) :
    BaseQuickRefreshAdapter<FeedbackReplyEntity, BaseViewHolder>(R.layout.item_feedback_reply) {
    override fun convert(holder: BaseViewHolder, item: FeedbackReplyEntity) {
        holder.setText(R.id.tvContent, item.content)
        holder.setText(R.id.tvReplayName, item.replyName)
        holder.setText(R.id.tvTime,item.addTime)

        val rvAttachment = holder.getView<RecyclerView>(R.id.rvAttachment)
        val adapter = FeedbackAttachmentAdapter()
        rvAttachment.adapter=adapter
        val fileUploadList = mutableListOf<FeedbackAttachmentMultiItemBean>()
        // The type codes passed here are 1 for images, 2 for audio and 3 for video, and the click
        // handler hands that same code to clickCallback.
        addFileUploadList(
            item.imgUrl?.split(","),
            fileUploadList,
            "图片",
            1
        )
        addFileUploadList(
            item.audioUrl?.split(","),
            fileUploadList,
            "音频.mp3",
            2
        )
        addFileUploadList(
            item.videoUrl?.split(","),
            fileUploadList,
            "视频",
            3
        )
        adapter.setList(fileUploadList)
        adapter.setOnItemClickListener { _, _, position ->
            (adapter.getItem(position) as FeedbackAttachmentMultiItemBean).run {
                clickCallback.invoke(this.url, this.itemType)
            }
        }
    }

    private fun addFileUploadList(
        fileUrls: List<String>?,
        fileUploadList: MutableList<FeedbackAttachmentMultiItemBean>,
        title: String,
        type: Int
    ) {
        // A null field adds no entries, and blank pieces are dropped. So "a.jpg,,b.jpg" adds two
        // entries, and an empty string, which splits into one empty piece, adds none.
        if (fileUrls?.isNotEmpty() == true) {
            fileUrls.forEach { url ->
                if (url.isNotBlank()){
                    fileUploadList.add(FeedbackAttachmentMultiItemBean(title,url, type))
                }
            }
        }
    }
}
