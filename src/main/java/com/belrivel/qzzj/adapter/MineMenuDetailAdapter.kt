/*
 * Shows one menu entry as an icon loaded from picurl through GlideUtil, with its title text below.
 */
package com.belrivel.qzzj.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.MenuListItem
import com.belrivel.qzzj.view.GlideUtil

/**
 * 首页/我的   菜单栏 适配器
 */
class MineMenuDetailAdapter : BaseQuickAdapter<MenuListItem, BaseViewHolder>(R.layout.item_mine_menu_detail) {
    override fun convert(holder: BaseViewHolder, item: MenuListItem) {
        // The icon is loaded asynchronously from the item's picurl.
        GlideUtil.loadImage(context, item.picurl, holder.getView<ImageView>(R.id.ivMenu))
        holder.setText(R.id.tvMenu, item.title)
    }
}
