/*
 * A centered popup that lists class items, capped at half the screen height. Tapping a row stores
 * that item in choosedClass, runs selectCallback and then dismisses, so the callback can read the
 * new choice from the field.
 */
package com.belrivel.qzzj.view.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.ClassListForChooseAdapter
import com.belrivel.qzzj.bean.ClassLisItem
import com.belrivel.qzzj.databinding.DialogChooseClassBinding
import com.belrivel.qzzj.view.CustomDecoration
import com.lxj.xpopup.core.CenterPopupView

class ChooseClassDialog(context: Context, private val data: List<ClassLisItem>?, private val selectCallback: (() -> Unit)) : CenterPopupView(context) {

    /**
     * Starts as the first item, or null when data is null or empty, so it may still be null if the
     * user closes without choosing.
     */
    var choosedClass: ClassLisItem? = data?.getOrNull(0)

    private val adapter by lazy {
        ClassListForChooseAdapter().apply {
            setOnItemClickListener { _, _, position ->
                choosedClass = getItem(position)
                selectCallback()
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogChooseClassBinding.bind(popupImplView)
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
        return R.layout.dialog_choose_class
    }
}
