/*
 * Binds a dining-statistics row: the avatar is loaded through GlideUtil, the name shows username
 * with class name in parentheses, and the pay time is shown.
 */
package com.belrivel.qzzj.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.base.BaseQuickRefreshAdapter
import com.belrivel.qzzj.bean.DiningStatisticsItem
import com.belrivel.qzzj.view.GlideUtil

class DiningstatisticsAdapter :
    BaseQuickRefreshAdapter<DiningStatisticsItem, BaseViewHolder>(R.layout.item_dining_statistics) {
    override fun convert(holder: BaseViewHolder, item: DiningStatisticsItem) {
        GlideUtil.loadImage(context,item.avatar,holder.getView<ImageView>(R.id.ivAvatar))
        // For example, username A and class name Class 2 show as "A(Class 2)".
        holder.setText(R.id.tvName, "${item.username}(${item.className})")
        holder.setText(R.id.tvTime, item.payTime)
    }
}
