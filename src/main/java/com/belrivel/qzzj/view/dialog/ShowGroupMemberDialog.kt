/*
 * Attached popup that lists group members to pick from; a tap passes the chosen ListBean to
 * onSelectCallback and dismisses. onCreate wires the lazily built adapter and a padded divider
 * into the shared dialog_show_search_user layout, then loads a filtered copy of userList.
 */
package com.belrivel.qzzj.view.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.ShowGroupMemberAdapter
import com.belrivel.qzzj.bean.GroupMemberListBean
import com.belrivel.qzzj.databinding.DialogShowSearchUserBinding
import com.lxj.xpopup.core.AttachPopupView

class ShowGroupMemberDialog(
    context: Context,
    private val userList: List<GroupMemberListBean.DataBean.ListBean>,
    private val onSelectCallback: (user: GroupMemberListBean.DataBean.ListBean) -> Unit
) : AttachPopupView(context) {
    private val mBinding by lazy {
        DialogShowSearchUserBinding.bind(popupImplView)
    }

    /**
     * Positions refer to the filtered list handed to setList in onCreate, not to userList, so
     * getItem returns the member that was actually shown.
     */
    private val adapter by lazy {
        ShowGroupMemberAdapter().apply {
            setOnItemClickListener { _, view, position ->
                onSelectCallback(getItem(position))
                this@ShowGroupMemberDialog.dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        mBinding.rvContent.adapter = adapter
        mBinding.rvContent.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
            ContextCompat.getDrawable(context, R.drawable.divider_for_recylcer)?.let {
                setDrawable(it)
                // Pads the whole popup by 15 dp on the left and right, and does so only when the
                // divider drawable resolves.
                this@ShowGroupMemberDialog.setPadding(ConvertUtils.dp2px(15f), 0, ConvertUtils.dp2px(15f), 0)
            }
        })

        // Only non-admin members with a valid id can be selected
        val data = userList.filter { it.is_admin != 1 && it.id > 0 }
        // For example, a member with is_admin 1 or with id 0 never appears; if every member is
        // excluded, the list is empty.
        adapter.setList(data)
    }

    /**
     * Limits the popup to a third of the app screen height.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getAppScreenHeight() / 3
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_show_search_user
    }
}
