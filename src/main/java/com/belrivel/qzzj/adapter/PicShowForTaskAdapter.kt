/*
 * Shows a task's images from their url fields. Tapping one opens a full-screen viewer over all of
 * them, starting at the tapped image, with no save button and with a page indicator.
 */
package com.belrivel.qzzj.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.SheduleTaskFileItem
import com.belrivel.qzzj.view.GlideUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

class PicShowForTaskAdapter @JvmOverloads constructor(layoutRes: Int = R.layout.item_dorm_pic) :
    BaseQuickAdapter<SheduleTaskFileItem, BaseViewHolder>(layoutRes) {

    init {
        setOnItemClickListener { adapter, view, position ->
            val urlList = ArrayList<String>().apply {
                data.forEach {
                    add(it.url ?: "")
                }
            }
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asImageViewer(view.findViewById(R.id.ivPic), position, urlList,
                    { popupView, position ->
                        val childAt = recyclerView.layoutManager?.findViewByPosition(position + headerLayoutCount)
                        // On a page change, the viewer's source view is updated. findViewByPosition can
                        // return null, and the ?. then passes null.
                        popupView.updateSrcView(childAt?.findViewById<ImageView>(R.id.ivPic))
                    }, SmartGlideImageLoader())
                .isShowSaveButton(false)
                .isShowIndicator(true)
                .show()
        }
    }

    override fun convert(helper: BaseViewHolder, item: SheduleTaskFileItem) {
        GlideUtil.loadImage(context, item.url, helper.getView<ImageView>(R.id.ivPic))
    }

}
