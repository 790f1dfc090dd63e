/*
 * Shows a searched user's display name, with the class name added in brackets when the adapter's
 * type is 0.
 */
package com.belrivel.qzzj.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.SearchAddData

/**
 * type defaults to 0, which adds the class name. Any other value shows the name alone.
 */
class ShowSearchUserAdapter(private val type:Int=0) :
    BaseQuickAdapter<SearchAddData, BaseViewHolder>(R.layout.item_show_search_user, null) {
    override fun convert(
        holder: BaseViewHolder,
        item: SearchAddData
    ) {
        // Falls back to username when truename is null or blank. For example, truename "" with
        // username "u1", className "C2" and type 0 shows "u1(C2)".
        val name = if (item.truename.isNullOrBlank()) item.username else item.truename
        holder.setText(
            R.id.tvName,
            if (type==0) "${name}(${item.className})" else name
        )
    }


}
