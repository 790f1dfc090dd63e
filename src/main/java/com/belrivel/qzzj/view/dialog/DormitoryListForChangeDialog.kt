/*
 * Shows the dormitories of one building in a popup list. Tapping a row passes that item to
 * onConfirmCallBack and closes the popup, so no confirm button is involved. The popup's height is
 * limited to a third of the app screen.
 */
package com.belrivel.qzzj.view.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.blankj.utilcode.util.ScreenUtils
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.DormitoryForChangeAdapter
import com.belrivel.qzzj.bean.DormitoryListItem
import com.belrivel.qzzj.databinding.DialogDormitoryListForChangeBinding
import com.lxj.xpopup.core.CenterPopupView

class DormitoryListForChangeDialog(
    context: Context,
    private val building:String,
    private val dormitoryList: List<DormitoryListItem>,
    private val onConfirmCallBack:(DormitoryListItem) -> Unit
): CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_dormitory_list_for_change

    private val binding by lazy { DialogDormitoryListForChangeBinding.bind(popupImplView) }

    /**
     * The building goes to the adapter, and the click listener is set once, on first access to the
     * lazy adapter.
     */
    private val adatper by lazy { DormitoryForChangeAdapter(building).apply {
        setOnItemClickListener { adapter, view, position ->
            val item = getItem(position)
            onConfirmCallBack(item)
            dismiss()
        }
    } }

    override fun onCreate() {
        super.onCreate()

        binding.rvContent.adapter = adatper

        // The custom divider drawable is applied only if the resource resolves; otherwise the
        // decoration keeps its default divider.
        binding.rvContent.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(context, R.drawable.divider_for_recylcer)?.let {
                setDrawable(it)
            }
        })

        // The list is loaded after the adapter and decoration are in place.
        adatper.setList(dormitoryList)
    }

    override fun getMaxHeight(): Int {
        // On a 1920 px tall app screen this gives 640 px.
        return ScreenUtils.getAppScreenHeight() / 3
    }
}
