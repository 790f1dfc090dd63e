/*
 * Renders a single entry and opens its detail screen on tap. convert shows the time, title, icon
 * and a label chosen from type codes 1 to 5, and any other code is shown as unknown.
 */
package com.belrivel.qzzj.adapter.toBeDoneSection.toBeDoneProvider

import android.content.Intent
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.activity.two.QJDetailActivity
import com.belrivel.qzzj.bean.ToBeDoneListData
import com.belrivel.qzzj.view.GlideUtil

class ToBeDoneSecondNodeProvider : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_section_content

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val data = data as ToBeDoneListData
        helper.setText(R.id.tvTime, data.createTime)
        helper.setText(R.id.tvContent, data.title)
        GlideUtil.loadImage(context, data.icon, helper.getView<ImageView>(R.id.ivIcon))
        helper.setText(
            R.id.tvName, when (data.type) {
                1 -> "请假"
                2 -> "留校"
                3 -> "离校"
                4 -> "积分申诉"
                5 -> "宿舍申诉"
                else -> "未知"
            }
        )
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val data = data as ToBeDoneListData
        context.startActivity(
            Intent(
                context,
                QJDetailActivity::class.java
            ).putExtra("type", data.type - 1)
                .putExtra("id", data.otherKeyId.toString())
        )
    }
}
