/*
 * Popup attached to an anchor view that lists StudentOfficeMangerBean entries, passes the tapped
 * one to setManger, then dismisses itself. onCreate binds the inflated layout, attaches the lazily
 * built adapter and loads data into it.
 */
package com.belrivel.qzzj.view.dialog

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.OfficeManagerListAdapter
import com.belrivel.qzzj.bean.StudentOfficeMangerBean
import com.belrivel.qzzj.databinding.DialogOfficeManagerListBinding
import com.lxj.xpopup.core.AttachPopupView

class OfficeManagerListDialog(
    context: Context,
    private val data: List<StudentOfficeMangerBean>,
    private val setManger: (StudentOfficeMangerBean) -> Unit
) : AttachPopupView(context) {


    /**
     * Built on first use in onCreate, so click positions index the same list that was given to
     * setList.
     */
    private val adapter by lazy {
        OfficeManagerListAdapter().apply {
            setOnItemClickListener { _, view, position ->
                val item = getItem(position)
                setManger(item)
                this@OfficeManagerListDialog.dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogOfficeManagerListBinding.bind(popupImplView)
        binding.rvContent.adapter = adapter
        adapter.setList(data)
    }


    /**
     * Caps the popup at a third of the app screen height; for example, 2400 px allows 800 px.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getAppScreenHeight() / 3
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_office_manager_list
    }
}
