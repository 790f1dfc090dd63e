/*
 * A bottom sheet that shows a caller-supplied adapter as a divided list at half the screen height,
 * with the width left to the library default. The callback takes no arguments, so the caller reads
 * any selection from its own state. Confirm runs the callback and then dismisses; cancel only
 * dismisses.
 */
package com.belrivel.qzzj.view.dialog

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.databinding.DialogBottomInterfralCompareBinding
import com.lxj.xpopup.core.BottomPopupView

class BottomRecyclerViewDialog (
    context: Context,
    private val adapter : RecyclerView.Adapter<BaseViewHolder> , // 添加参数2，传入一个adapter
    private val onSelectCallback: () -> Unit // 添加参数3，传入一个选择后的回调
) : BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        // 绑定弹窗视图
        val binding = DialogBottomInterfralCompareBinding.bind(popupImplView)
        //关联Adapter设置Item的分割线
        binding.rvContent.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            // If the drawable lookup returns null, the default divider stays.
            ContextCompat.getDrawable(context, R.drawable.divider_for_recylcer)?.let { setDrawable(it) }
        })
        binding.rvContent.adapter = adapter
        binding.tvBtnCancell.setOnClickListener {
            // 关闭dialog
            dismiss()
        }
        // The callback fires while the popup is still showing, before dismiss.
        binding.tvBtnConfirm.setOnClickListener {
            // 回调选择后的回调
            onSelectCallback()
            // 关闭dialog
            dismiss()
        }
    }


    // 弹窗高度为屏幕高度的一半
    override fun getPopupHeight(): Int {
        // Integer division, for example 2340 / 2 = 1170 px.
        return ScreenUtils.getScreenHeight() / 2
    }
    // 获取最大的高度，控制最大高度
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() / 2
    }

    // 返回底部弹窗的layoutId
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_interfral_compare
    }
}
