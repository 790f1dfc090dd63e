/*
 * A grid of picked images loaded from their filePath values. Tapping an image opens a full-screen
 * viewer over all of them, and the delete icon removes that image from the list.
 */
package com.belrivel.qzzj.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.FileImgUploadDataItem
import com.belrivel.qzzj.view.GlideUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

class PicShowDelAbleAdapter @JvmOverloads constructor(layoutRes: Int = R.layout.item_pics_50) :
    BaseQuickAdapter<FileImgUploadDataItem, BaseViewHolder>(layoutRes) {

    init {
        setOnItemClickListener { adapter, view, position ->
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asImageViewer(view.findViewById(R.id.ivPic), position, data.map { it.filePath },
                    { popupView, position ->
                        val childAt = recyclerView.getChildAt(position)
                        popupView.updateSrcView(childAt?.findViewById<ImageView>(R.id.ivPic))
                    }, SmartGlideImageLoader())
                .isShowSaveButton(false)
                .isShowIndicator(true)
                .show()
        }

        addChildClickViewIds(R.id.iv_del)
        // Removes the tapped image at once, with no confirmation.
        setOnItemChildClickListener { adapter, view, position ->
            removeAt(position)
        }
    }

    override fun convert(helper: BaseViewHolder, item: FileImgUploadDataItem) {
        GlideUtil.loadImage(context, item.filePath, helper.getView<ImageView>(R.id.ivPic))
    }

}
