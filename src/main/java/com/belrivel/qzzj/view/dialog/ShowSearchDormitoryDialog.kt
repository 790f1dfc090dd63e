/*
 * Attached popup listing DormitoryItem results; tapping a row hands the item to onSelectCallback
 * and closes the popup. It reuses the dialog_show_search_user layout, binds it lazily once
 * popupImplView exists, and in onCreate adds the adapter, a divider and the items.
 */
package com.belrivel.qzzj.view.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.ShowSearchDormitoryAdapter
import com.belrivel.qzzj.bean.DormitoryItem
import com.belrivel.qzzj.databinding.DialogShowSearchUserBinding
import com.lxj.xpopup.core.AttachPopupView

class ShowSearchDormitoryDialog(
    context: Context,
    private val userList: List<DormitoryItem>,
    private val onSelectCallback: (user: DormitoryItem) -> Unit
) : AttachPopupView(context) {
    private val mBinding by lazy {
        DialogShowSearchUserBinding.bind(popupImplView)
    }
    /**
     * Click positions index the list set in onCreate, which is userList without any filtering.
     */
    private val adapter by lazy {
        ShowSearchDormitoryAdapter().apply {
            setOnItemClickListener { _, view, position ->
                onSelectCallback(getItem(position))
                this@ShowSearchDormitoryDialog.dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        mBinding.rvContent.adapter = adapter
        mBinding.rvContent.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
            ContextCompat.getDrawable(context, R.drawable.divider_for_recylcer)?.let {
                setDrawable(it)
                // The 15 dp horizontal padding goes on the popup itself, not on the divider, and
                // is skipped if the drawable cannot be loaded.
                this@ShowSearchDormitoryDialog.setPadding(ConvertUtils.dp2px(15f), 0, ConvertUtils.dp2px(15f), 0)
            }
        })

        adapter.setList(userList)
    }

    /**
     * Height cap of one third of the app screen; for example, 1920 px allows 640 px.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getAppScreenHeight() / 3
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_show_search_user
    }

}
