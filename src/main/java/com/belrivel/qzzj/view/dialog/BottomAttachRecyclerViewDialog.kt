/*
 * Shows a caller-supplied adapter in a list inside a partial-shadow popup that spans the full
 * screen width and half the screen height. The callback takes no arguments, so the caller must
 * read any selection from its own adapter or state. Confirm runs the callback and then closes the
 * popup; cancel only closes it.
 */
package com.belrivel.qzzj.view.dialog

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.databinding.DialogAttachBottomInterfralCompareBinding
import com.lxj.xpopup.impl.PartShadowPopupView

class BottomAttachRecyclerViewDialog (
    context: Context,
    private val adapter : RecyclerView.Adapter<BaseViewHolder> , // 添加参数2，传入一个adapter
    private val onSelectCallback: () -> Unit // 添加参数3，传入一个选择后的回调
) : PartShadowPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        // 绑定弹窗视图
        val binding = DialogAttachBottomInterfralCompareBinding.bind(popupImplView)
        //关联Adapter设置Item的分割线
        binding.rvContent.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            // The custom drawable is set only when the resource resolves; if it resolves to null,
            // the decoration keeps its default divider.
            ContextCompat.getDrawable(context, R.drawable.divider_for_recylcer)?.let { setDrawable(it) }
        })
        binding.rvContent.adapter = adapter
        binding.tvBtnCancell.setOnClickListener {
            // 关闭dialog
            dismiss()
        }
        // The callback runs before dismiss, so it reads the adapter while the popup is still
        // showing.
        binding.tvBtnConfirm.setOnClickListener {
            // 回调选择后的回调
            onSelectCallback()
            // 关闭dialog
            dismiss()
        }
    }

    /**
     * Width and max width both return the screen width, so the popup spans edge to edge.
     */
    override fun getMaxWidth(): Int {
        // 返回屏幕宽度
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    // 弹窗高度为屏幕高度的一半
    override fun getPopupHeight(): Int {
        // Integer division truncates: a 1921 px screen gives 960.
        return ScreenUtils.getScreenHeight() / 2
    }
    // 获取最大的高度，控制最大高度
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() / 2
    }

    // 返回底部弹窗的layoutId
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_attach_bottom_interfral_compare
    }
}
