/*
 * Binds course chapter rows (title, a date from create_time, cover image) and marks the one
 * chapter being studied through its isCurrStudy flag. setPlayVideoIndex sets that flag on one row
 * and clears it on the others. goToLastPosition scrolls to the flagged row, so it only moves the
 * list after the flag has been set.
 */
package com.belrivel.qzzj.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.VideoDetailBean
import com.belrivel.qzzj.view.GlideUtil

/**
 * 课程目录
 */
class VideoChapterListAdapter :
    BaseQuickAdapter<VideoDetailBean.Data.ChapterList, BaseViewHolder>(
        R.layout.item_video_chapter,
        null
    ) {

    override fun convert(holder: BaseViewHolder, item: VideoDetailBean.Data.ChapterList) {
        holder.setText(R.id.tvVideoTitle, item.title)
        // create_time is in seconds and is multiplied by 1000 to get milliseconds, e.g. 86400
        // becomes 86400000 before it is formatted as yyyy-MM-dd.
        holder.setText(
            R.id.tvTime,
            TimeUtils.millis2String(item.create_time * 1000, "yyyy-MM-dd")
        )
        GlideUtil.loadImage(context, item.picurl, holder.getView<ImageView>(R.id.ivVideoCover))
        // Both text views are selected only when isCurrStudy is 1, so the layout can style the
        // current chapter.
        holder.getView<TextView>(R.id.tvVideoTitle).isSelected = item.isCurrStudy == 1
        holder.getView<TextView>(R.id.tvTime).isSelected = item.isCurrStudy == 1
    }

    /**
     *设置播放视频的位置
     */
    fun setPlayVideoIndex(index: Int) {
        for (i in 0 until data.size) {
            // An index inside the list sets exactly one row to 1, while an index outside it sets
            // every row to 0.
            getItem(i).isCurrStudy = if (index == i) 1 else 0
        }
        // The whole list is redrawn because any row's flag may have changed.
        notifyDataSetChanged()
    }

    /**
     * 跳转到当前学习的位置
     */
    fun goToLastPosition() {
        for (i in 0 until data.size) {
            if (getItem(i).isCurrStudy == 1) {
                // The cast requires a LinearLayoutManager, and offset 0 puts the row at the top.
                val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
                // Only the first flagged row is used.
                break
            }
        }
    }

}
