package com.belrivel.qzzj.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.base.BaseQuickRefreshAdapter
import com.belrivel.qzzj.bean.NoticeListItem

class NoticeListAdapter :
    BaseQuickRefreshAdapter<NoticeListItem, BaseViewHolder>(R.layout.item_public_notice) {

    override fun convert(helper: BaseViewHolder, item: NoticeListItem) {
        helper.run {
            item.run {
                setText(R.id.tvTitle, typeName)
                setText(R.id.tvSubTitle, title)
                setText(R.id.tvContent, content)
                setText(R.id.tvNoticer, author)
                setText(R.id.tvTime, createTime)

                // The dot shows only when isRead is 0. Any other value hides it.
                setVisible(R.id.ivDot, isRead == 0)

                // Color.parseColor throws on text it cannot read, such as an empty string. In that
                // case the title keeps its current color.
                try {
                    setTextColor(R.id.tvTitle, Color.parseColor(color))
                } catch (e: java.lang.Exception) {

                }
            }
        }
    }
}
