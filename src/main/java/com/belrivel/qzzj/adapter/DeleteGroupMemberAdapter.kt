/*
 * Binds selectable group members with avatar, name and checkbox. Each check state is stored on the
 * item itself, so getDeleteMemberIds can later join the checked members' ids.
 */
package com.belrivel.qzzj.adapter

import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.base.BaseQuickRefreshAdapter
import com.belrivel.qzzj.bean.GroupMemberListBean
import com.belrivel.qzzj.view.GlideUtil

class DeleteGroupMemberAdapter(private val chooseMember: ((Boolean) -> Unit)) :
    BaseQuickRefreshAdapter<GroupMemberListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_group_member_delete) {
    override fun convert(holder: BaseViewHolder, item: GroupMemberListBean.DataBean.ListBean) {
        GlideUtil.loadImage(context, item.avatar, holder.getView<ImageView>(R.id.ivAvatar))
        holder.setText(R.id.tvName, item.username)
        val cb = holder.getView<CheckBox>(R.id.cbCheck)
        // Clearing the listener before setting isChecked stops a recycled row's old listener from
        // firing and writing this state onto its previous item.
        cb.setOnCheckedChangeListener(null)
        cb.isChecked = item.isChecked
        cb.setOnCheckedChangeListener { _, isChecked ->
            item.isChecked = isChecked
            chooseMember.invoke(isChecked)
        }
    }

    fun getDeleteMemberIds(): String {
        var ids = ""
        data.forEach {
            if (it.isChecked) {
                ids += ("," + it.id)
            }
        }
        // Each checked id is prefixed by a comma, so the leading one is cut: ids 3 and 7 give
        // ",3,7", then "3,7". If none are checked, the result is an empty string.
        if (ids.isNotBlank()) {
            ids = ids.substring(1)
        }
        return ids
    }
}
