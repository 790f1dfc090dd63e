package com.belrivel.qzzj.adapter

import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.view.GlideUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

/**
 * Shows one picture per row. Tapping a picture opens a full-screen viewer over all of this
 * adapter's pictures, starting at the tapped one. Any layout passed in must contain ivPic, because
 * both binding and the click handler look it up.
 */
class PicShowAdapter(@LayoutRes layoutResId: Int = R.layout.item_dorm_pic) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    init {
        // The viewer receives the whole data list and the tapped index, so swiping moves through
        // every picture in this adapter. The tapped ivPic is the view the opening animation starts
        // from.
        setOnItemClickListener { adapter, view, position ->
            XPopup.Builder(context)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asImageViewer(
                    view.findViewById<View>(R.id.ivPic) as ImageView,
                    position,
                    data,
                    { popupView, position ->
                        val holder = recyclerView.layoutManager?.findViewByPosition(position)
                        // When the viewer page changes, the source view is relinked so the closing
                        // animation targets that thumbnail. findViewByPosition may return null, hence the
                        // safe call.
                        popupView.updateSrcView(holder?.findViewById<ImageView>(R.id.ivPic))
                    },
                    SmartGlideImageLoader()
                )
                .isShowSaveButton(false)
                .isShowIndicator(true).show()
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // Each item is a picture address passed directly to the image loader.
        GlideUtil.loadImage(context, item, holder.getView<ImageView>(R.id.ivPic))
    }
}
