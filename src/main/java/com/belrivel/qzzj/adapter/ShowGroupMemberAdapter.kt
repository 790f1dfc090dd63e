/*
 * Binds each member's username into the same popup row layout that ShowSearchDormitoryAdapter
 * uses; every other field of the list item is left out.
 */
package com.belrivel.qzzj.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.GroupMemberListBean

/**
 * Group members offered in the attached popup.
 */
class ShowGroupMemberAdapter :
    BaseQuickAdapter<GroupMemberListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_show_search_user, null) {
    override fun convert(holder: BaseViewHolder, item: GroupMemberListBean.DataBean.ListBean) {
        holder.setText(R.id.tvName, item.username)
    }
}
