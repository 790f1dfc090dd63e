/*
 * A bottom sheet that lists month items, capped at half the screen height. Tapping a row stores
 * that item in choosedClass, runs selectCallback and then dismisses, so the callback can read the
 * choice from the field.
 */
package com.belrivel.qzzj.view.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.MonthListForChooseAdapter
import com.belrivel.qzzj.bean.MonthListItem
import com.belrivel.qzzj.databinding.DialogChooseMonthBinding
import com.belrivel.qzzj.view.CustomDecoration
import com.lxj.xpopup.core.BottomPopupView

class ChooseMonthDialog(context: Context, private val data: List<MonthListItem>?, private val selectCallback: Runnable) : BottomPopupView(context) {

    /**
     * Exposed as a plain field for Java callers. It starts as the first month, or null when data
     * is null or empty.
     */
    @JvmField
    var choosedClass: MonthListItem? = data?.getOrNull(0)

    private val adapter by lazy {
        MonthListForChooseAdapter().apply {
            setOnItemClickListener { _, _, position ->
                choosedClass = getItem(position)
                // Runs before dismiss, so the caller handles the new choice while the sheet is
                // still showing.
                selectCallback.run()
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogChooseMonthBinding.bind(popupImplView)
        // Separates rows with a divider, applied only when the drawable resource resolves.
        binding.rvClassList.addItemDecoration(CustomDecoration(context, LinearLayoutManager.VERTICAL, false).apply {
            ContextCompat.getDrawable(context, R.drawable.divider_for_recylcer)?.let { setDrawable(it) }
        })
        binding.rvClassList.adapter = adapter
        adapter.setList(data)
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() / 2
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose_month
    }
}
