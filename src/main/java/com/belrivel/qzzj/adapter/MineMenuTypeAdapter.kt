/*
 * Renders menu groups, each with a title and a nested grid of entries, and turns a tap on an entry
 * into navigation based on its urlType. The constructor's type picks the layout. Each bind builds
 * a new child adapter with its own click listener.
 */
package com.belrivel.qzzj.adapter

import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import cc.runa.rsupport.bean.DefaultEvent
import cc.runa.rsupport.utils.EventBusUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.base.BaseWebActivity
import com.belrivel.qzzj.bean.ToolsListItem

/**
 * 首页 主页 我的里菜单条类型
 */
class MineMenuTypeAdapter(type: Int = 1) :
    BaseQuickAdapter<ToolsListItem, BaseViewHolder>(
        if (type == 1) R.layout.item_mine_menu_type else R.layout.item_mine_menu_type2
    ) {
    override fun convert(holder: BaseViewHolder, item: ToolsListItem) {
        holder.setText(R.id.tvMenuTypeName, item.title)
        val rvMenu = holder.getView<RecyclerView>(R.id.rvMenu)
        val adapter = MineMenuDetailAdapter()
        adapter.setList(item.list)
        rvMenu.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val root = adapter.getItem(position)
            // urlType values other than 1 and 3 do nothing on tap.
            when (root.urlType) {
                1    //url
                -> {
                    // Opens BaseWebActivity with type "url" and the entry's webUrl.
                    context.startActivity(Intent(context, BaseWebActivity::class.java).putExtra("type", "url").putExtra("url", root.webUrl))
                }

                2
                -> Unit

                3    //跳转页面
                -> {
                    try {
                        // The target activity is resolved by class name at runtime from
                        // androidUrl.
                        context.startActivity(Intent(context, Class.forName(root.androidUrl)).run {
                            val param = root.param
                            if (!param.isNullOrBlank()) {
                                // param is read as "key=value". For example, "id=5" adds extra
                                // "id" with value "5", while "a=b=c" adds only "a" with "b". A
                                // value without "=" adds nothing.
                                val list = param.split("=")
                                if (list.size > 1) {
                                    putExtra(list[0], list[1])
                                }
                            }
                            this
                        })
                    } catch (e: Exception) {
                        // If the class cannot be started, an androidUrl beginning with "dialog" is
                        // posted as a DefaultEvent instead.
                        if (root.androidUrl?.startsWith("dialog") == true) {
                            EventBusUtils.sendEvent(DefaultEvent(root.androidUrl))
                        }
                        Log.e("1234", "convert: $e")
                    }
                }


            }

        }
    }
}
