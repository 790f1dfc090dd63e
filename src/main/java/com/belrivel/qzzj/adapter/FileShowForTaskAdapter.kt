/*
 * Lists a task's attached files by title and opens the tapped one: items with type 3 go to
 * whichever app the system picks for the URL, and all others load inside BaseWebActivity.
 */
package com.belrivel.qzzj.adapter

import android.content.Intent
import android.net.Uri
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.base.BaseWebActivity
import com.belrivel.qzzj.bean.SheduleTaskFileItem

class FileShowForTaskAdapter @JvmOverloads constructor(layoutRes: Int = R.layout.item_task_file) :
    BaseQuickAdapter<SheduleTaskFileItem, BaseViewHolder>(layoutRes) {

    init {
        setOnItemClickListener { adapter, view, position ->
            getItem(position).run {
                // Only type 3 leaves the app through an ACTION_VIEW intent. Every other type
                // value, including unknown ones, falls through to the in-app web page.
                if (type == 3) {
                    val uri: Uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    context.startActivity(intent)
                } else {
                    // BaseWebActivity receives the fixed type "url" plus the tapped item's title
                    // and url as extras.
                    context.startActivity(
                        Intent(context, BaseWebActivity::class.java)
                            .putExtra("type", "url")
                            .putExtra("title", title)
                            .putExtra("url", url)
                    )
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: SheduleTaskFileItem) {
        item.run {
            helper.setText(R.id.tvName, title)
        }
    }

}
