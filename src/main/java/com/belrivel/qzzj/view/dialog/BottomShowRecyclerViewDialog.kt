/*
 * Bottom sheet that shows a caller-supplied RecyclerView adapter between divider lines, with a
 * cancel button that closes it. onCreate attaches the divider decoration and the adapter. The size
 * overrides make the sheet span the full screen width and cap its height at half the screen.
 */
package com.belrivel.qzzj.view.dialog

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.databinding.DialogBottomShowRecyclerViewBinding
import com.lxj.xpopup.core.BottomPopupView

class BottomShowRecyclerViewDialog(context: Context,private val adapter: RecyclerView.Adapter<BaseViewHolder>): BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        val binding = DialogBottomShowRecyclerViewBinding.bind(popupImplView)
        binding.rvContent.addItemDecoration(DividerItemDecoration(context,DividerItemDecoration.VERTICAL).apply{
            // If the drawable is not found, the decoration keeps its default divider.
            ContextCompat.getDrawable(context,R.drawable.divider_for_recylcer)?.let{
                this.setDrawable(it)
            }
        })
        binding.rvContent.adapter = adapter
        binding.tvBtnCancell.setOnClickListener {
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getMaxHeight(): Int {
        // Integer division, so a screen 1920 pixels tall gives a cap of 960.
        return  ScreenUtils.getScreenHeight()/2
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_show_recycler_view
    }

}
