/*
 * Attached popup listing SearchAddData search results for the user to pick; the chosen item goes
 * to onSelectCallback and the popup closes. type is passed straight to ShowSearchUserAdapter. The
 * rest of the setup follows the shared search-list layout: lazy binding, a divider and a list
 * capped at a third of the screen.
 */
package com.belrivel.qzzj.view.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.ShowSearchUserAdapter
import com.belrivel.qzzj.bean.SearchAddData
import com.belrivel.qzzj.databinding.DialogShowSearchUserBinding
import com.lxj.xpopup.core.AttachPopupView

class ShowSearchUserDialog(
    context: Context,
    private val type: Int,
    private val userList: List<SearchAddData>,
    private val onSelectCallback: (user: SearchAddData) -> Unit
) : AttachPopupView(context) {
    private val mBinding by lazy {
        DialogShowSearchUserBinding.bind(popupImplView)
    }
    private val adapter by lazy {
        // type is only forwarded here; the dialog itself never branches on it.
        ShowSearchUserAdapter(type).apply {
            setOnItemClickListener { _, view, position ->
                onSelectCallback(getItem(position))
                this@ShowSearchUserDialog.dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        mBinding.rvContent.adapter = adapter
        mBinding.rvContent.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
            ContextCompat.getDrawable(context, R.drawable.divider_for_recylcer)?.let {
                setDrawable(it)
                // Applied to the popup view, and only when the divider drawable can be loaded.
                this@ShowSearchUserDialog.setPadding(ConvertUtils.dp2px(15f), 0, ConvertUtils.dp2px(15f), 0)
            }

        })

        // userList is shown unfiltered, so click positions match its indices.
        adapter.setList(userList)
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.getAppScreenHeight() / 3
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_show_search_user
    }

}
