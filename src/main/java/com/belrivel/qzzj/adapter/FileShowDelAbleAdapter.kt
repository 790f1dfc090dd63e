/*
 * Lists uploaded files by name, opens one when tapped, and removes a row when its delete icon is
 * tapped. The constructor's type picks the open action: 3, the default, sends the file path to an
 * ACTION_VIEW intent, while any other value opens BaseWebActivity with the path as url and the
 * file name as title. layoutRes lets callers change the row layout, provided it still contains
 * tvName and iv_del.
 */
package com.belrivel.qzzj.adapter

import android.content.Intent
import android.net.Uri
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.base.BaseWebActivity
import com.belrivel.qzzj.bean.FileImgUploadDataItem

/**
 * 文件List展示，可删除
 * type 3视频，其它为网页链接
 */
class FileShowDelAbleAdapter(private val type : Int = 3 , layoutRes: Int = R.layout.item_file_show) : BaseQuickAdapter<FileImgUploadDataItem, BaseViewHolder>(layoutRes, null) {
    init {
        setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                      val fileImgUploadDataItem = getItem(position)
                if (type == 3){
                    // 视频地址
                    val uri = Uri.parse(fileImgUploadDataItem.filePath)
                    // The implicit intent is handled by whichever installed app can view the URI.
                    // startActivity throws ActivityNotFoundException if none can.
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // 要求开启视频的播放器
                    context.startActivity(intent)
                }else {
                    // 显示网页的
                    context.startActivity(Intent(context, BaseWebActivity::class.java).putExtra("type", "url").putExtra("title", fileImgUploadDataItem.fileName).putExtra("url", fileImgUploadDataItem.filePath))
                }
            }
        })
        // Child clicks reach the listener below only for registered ids. removeAt drops the item
        // from this adapter's data and notifies the list, so the deletion stays local to the
        // adapter.
        addChildClickViewIds(R.id.iv_del)
        setOnItemChildClickListener { adapter, view, position ->
            removeAt(position)
        }
    }
    override fun convert(holder: BaseViewHolder, item: FileImgUploadDataItem) {
        holder.setText(R.id.tvName, item.fileName)
    }
}
