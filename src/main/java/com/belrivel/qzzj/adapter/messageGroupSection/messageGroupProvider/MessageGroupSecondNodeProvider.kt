/*
 * Binds a group row with an avatar and a title, and opens a group chat for that group when the row
 * is tapped.
 */
package com.belrivel.qzzj.adapter.messageGroupSection.messageGroupProvider

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.activity.socialcontact.ChatActivity
import com.belrivel.qzzj.bean.ClassGroupItem
import com.belrivel.qzzj.view.GlideUtil

class MessageGroupSecondNodeProvider: BaseNodeProvider() {

    /**
     * Must equal the 1 that MessageGroupAdapter.getItemType returns for ClassGroupItem.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_message_group

    override fun convert(helper: BaseViewHolder, data: BaseNode) {

        val item = data as ClassGroupItem

        GlideUtil.loadImage(context,item.img,helper.getView<ImageView>(R.id.ivAvatar))

        helper.setText(R.id.tvName, item.title)

    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {

        // The cast holds because only ClassGroupItem nodes get view type 1.
        val item = data as ClassGroupItem

        // 2 表示群聊
        ChatActivity.actionStart(context,item.groupId,
                2,
                "111" ,item.title,
                item.isSilence.toString()
        )
    }

}
