/*
 * Renders and toggles the header row of each group. convert fills in the title, a count labelled
 * by status (0 shows pending, any other value processed), and an arrow that reflects the expanded
 * state. On click, a group whose child list is empty asks the caller to load it, and expansion
 * happens only inside the callback.
 */
package com.belrivel.qzzj.adapter.toBeDoneSection.toBeDoneProvider

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.ToBeDoneClassListItem

class ToBeDoneRootNodeProvider(
    private val status: Int,
    private val queryToBeDoneList: (String, Int, () -> Int) -> Unit
) : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.def_section_head

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val view = helper.getView<ImageView>(R.id.ivArrow)
        val item = data as ToBeDoneClassListItem
        helper.setText(
            R.id.tvClassName,
            item.title
        )
        helper.setText(
            R.id.tvLeftToBeDone,
            "${if (status == 0) "待处理" else "已处理"}（${item.num}）"
        )
        if (item.isExpanded) {
            view.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_arrow_down_white))
        } else {
            view.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_arrow_up_white))
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val item = data as ToBeDoneClassListItem
        // Children not loaded yet: query them first, then expand
        if (item.toBeDoneNodes?.isEmpty() == true) {
            // expandOrCollapse runs only if queryToBeDoneList invokes the lambda, and the lambda's
            // Int result is the value that expandOrCollapse returns.
            queryToBeDoneList(item.id.toString(), position) {
                this@ToBeDoneRootNodeProvider.getAdapter()!!.expandOrCollapse(position)
            }
        } else {
            this@ToBeDoneRootNodeProvider.getAdapter()!!.expandOrCollapse(position)
        }
    }
}
