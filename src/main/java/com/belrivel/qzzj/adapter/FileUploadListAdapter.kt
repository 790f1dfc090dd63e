/*
 * Shows files picked for upload with a per-type icon, lets the user delete a row after a
 * confirmation, and joins the remaining URLs into one comma-separated string. Deleting goes
 * through removeAt, which changes the adapter's data, so getChooseUrls reflects the rows still
 * shown at the moment it is called.
 */
package com.belrivel.qzzj.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.base.BaseQuickRefreshAdapter
import com.belrivel.qzzj.bean.FileUploadItemEntity
import com.lxj.xpopup.XPopup

class FileUploadListAdapter :
    BaseQuickRefreshAdapter<FileUploadItemEntity, BaseViewHolder>(R.layout.item_file_up_list) {

    init {
        // The more button must be registered as a child click view, or the child click listener
        // below is never called for it.
        addChildClickViewIds(R.id.ivBtnMore)
        setOnItemChildClickListener { adapter, view, position ->
            getItem(position).run {
                when (view.id) {
                    R.id.ivBtnMore -> {
                        // The confirmation dialog shows the item's title.
                        XPopup.Builder(context)
                            .isDestroyOnDismiss(true)
                            .asConfirm(
                                "",
                                "确实要删除${title}吗"
                            ) {
                                // The row is removed only when the confirm action runs. Dismissing
                                // the dialog keeps the row.
                                removeAt(position)
                            }.show()
                    }
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: FileUploadItemEntity) {
        helper.run {
            item.run {
                setText(R.id.tvName, title)
                // 1: image, 2: voice, 3: video
                when (type) {
                    1 -> {
                        helper.setImageResource(R.id.ivFeedbackType, R.mipmap.ic_feedback_pic)
                    }
                    2 -> {
                        helper.setImageResource(R.id.ivFeedbackType, R.mipmap.ic_feedback_voice)
                    }
                    3 -> {
                        helper.setImageResource(R.id.ivFeedbackType, R.mipmap.ic_feedback_video)
                    }
                }
            }
        }
    }

    /**
     * Builds ",a,b" for URLs a and b by putting a comma before each one, then drops the first
     * character to get "a,b". With no items the builder stays empty and the result is "".
     */
    fun getChooseUrls(): String {
        return this.data.run {
            StringBuilder().let { stringBuilder ->
                forEach {
                    stringBuilder.append(",${it.url}")
                }
                stringBuilder.toString().let {
                    if (it.isNotBlank()) {
                        it.substring(1, it.length)
                    } else {
                        ""
                    }
                }
            }
        }
    }
}
