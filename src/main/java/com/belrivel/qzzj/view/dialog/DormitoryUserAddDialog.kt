/*
 * A centered popup for finding a person and confirming their addition. The search text goes out
 * through onSearchCallBack, and the caller feeds results back through showUser, which opens a list
 * anchored under vDivider. Picking an entry stores it in userSearch and writes its name into the
 * search field. Confirm passes that entry's id to onConfirmCallBack and closes the popup. A
 * non-zero type swaps the title, prompt and hint texts, hides tvDesc and shows only the name after
 * picking.
 */
package com.belrivel.qzzj.view.dialog

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.SearchAddData
import com.belrivel.qzzj.databinding.DialogDormitoryUserAddBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.EmptyAnimator
import com.lxj.xpopup.core.CenterPopupView

/**
 * 宿舍人员添加弹窗：搜索用户并确认添加
 * */
class DormitoryUserAddDialog(
    context: Context,
    private val onSearchCallBack: (String) -> Unit,
    private val onConfirmCallBack: (String) -> Unit,
    private val type: Int = 0
) : CenterPopupView(context) {

    /**
     * Binds lazily on first access, which happens in onCreate.
     */
    val binding by lazy { DialogDormitoryUserAddBinding.bind(popupImplView) }

    /* 从搜索结果中选中的用户 */
    private var userSearch: SearchAddData? = null

    override fun onCreate() {
        super.onCreate()
        if (type != 0) {
            binding.tvTitle.text = "新增管理教官"
            binding.tvContent.text = "是否将他分配到该楼栋?"
            binding.etSearch.hint = "请输入手机号或姓名搜索"
            binding.tvDesc.visibility = View.GONE
        }
        binding.ivBtnSearch.setOnClickListener {
            val toSearch = binding.etSearch.text.toString()
            // Blank or whitespace-only input shows a toast and never reaches the search callback.
            if (toSearch.isBlank()) {
                ToastUtils.showShort("请搜索")
                return@setOnClickListener
            }
            onSearchCallBack(toSearch)
        }
        binding.tvBtnCancell.setOnClickListener { dismiss() }
        binding.tvBtnConfirm.setOnClickListener {
            // Confirm needs an entry picked from showUser's list; text typed into the field alone
            // is not enough.
            if (userSearch == null) {
                ToastUtils.showShort("请先搜索人员")
                return@setOnClickListener
            }
            onConfirmCallBack(userSearch!!.id.toString())
            dismiss()
        }
    }

    fun showUser(user: List<SearchAddData>?) {
        // Null or empty results open nothing and keep any earlier selection, so a no-result search
        // should be followed by searchNoUser.
        if (user.isNullOrEmpty()) return
        XPopup.Builder(context).isDestroyOnDismiss(true)
            .customAnimator(EmptyAnimator(binding.vDivider, 0))
            .atView(binding.vDivider)
            .hasShadowBg(false)
            .asCustom(
                ShowSearchUserDialog(context, type, user) {
                    userSearch = it

                    // Falls back to username when truename is null or blank.
                    val name =
                        if (it.truename.isNullOrBlank()) it.username else it.truename

                    // With type 0 the class name is added on a second line, for example
                    // "name\nclassName".
                    val text = if (type == 0) {
                        "${name}\n${it.className}"
                    } else name

                    binding.etSearch.setText(text)
                }).show()
    }

    /* 搜索无结果 需要将其上次选中的清除 ,防止误操作*/
    fun searchNoUser() {
        // Does nothing when no entry is selected, so text the user typed is kept.
        if (userSearch == null) return
        userSearch = null
        binding.etSearch.setText("")
    }

    override fun onShow() {
        // Clears a selection left from an earlier showing before the popup appears again.
        searchNoUser()
        super.onShow()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_dormitory_user_add
    }
}
