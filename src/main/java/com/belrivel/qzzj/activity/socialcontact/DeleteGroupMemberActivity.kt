/*
 * Shows a group's non-admin members, lets the user check the ones to remove, and sends the removal
 * request after confirmation. initResView wires the title bar, list, search box and delete button,
 * then loads the members. The adapter reports each check or uncheck through its callback, which
 * updates memberCountToDelete and the "删除(n)" title. The full server list stays in memberList so
 * that searches can filter it. After a successful deletion the activity sets RESULT_OK and closes,
 * so the screen that started it can react.
 */
package com.belrivel.qzzj.activity.socialcontact

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseResult
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.adapter.DeleteGroupMemberAdapter
import com.belrivel.qzzj.bean.GroupMemberListBean
import com.belrivel.qzzj.databinding.ActivityDeleteGroupMemberBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.ResponseSubscriber
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import com.lxj.xpopup.XPopup

class DeleteGroupMemberActivity : BaseRxActivity<BasePresenter<BaseView>>() {

    /**
     * No presenter is used; both requests are made directly from this activity through
     * RetrofitUtils.
     */
    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

    /**
     * Counts the members the adapter reports as selected; the right title shows it, and its click
     * handler refuses to continue while it is 0.
     */
    var memberCountToDelete = 0   //要删除的群成员数量

    private val adapter: DeleteGroupMemberAdapter by lazy {
        // The adapter calls back with true when a member is checked and false when one is
        // unchecked, so checking three and unchecking one leaves the count at 2 and the title at
        // 删除(2).
        DeleteGroupMemberAdapter {
            if (it) {
                memberCountToDelete++
            } else {
                memberCountToDelete--
            }
            mBinding.title1.tvRightTitle.text = "删除($memberCountToDelete)"
        }
    }

    /**
     * Holds the full non-admin list from the server, so searches filter from it and clearing the
     * search restores it.
     */
    private val memberList by lazy { mutableListOf<GroupMemberListBean.DataBean.ListBean>() }

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity, groupId: String) {
            val intent = Intent(activity, DeleteGroupMemberActivity::class.java)
            intent.putExtra("groupId", groupId)
            // The calling activity receives RESULT_OK under request code 2311 once a deletion
            // succeeds.
            activity.startActivityForResult(intent, 2311)
        }
    }

    override fun bindLayoutView(): View {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init()
        return mBinding.root
    }

    override fun initResView() {
        mBinding.title1.tvTitle.text = "移除群成员"
        mBinding.title1.tvRightTitle.visibility = View.VISIBLE
        mBinding.title1.tvRightTitle.text = "删除($memberCountToDelete)"

        mBinding.rvContent.adapter = adapter

        mBinding.tvBtnSearch.setOnClickListener {
            val searchStr = mBinding.etSearch.text.toString()
            // The filter is a case-sensitive substring match on username against memberList, so an
            // empty query shows every member.
            adapter.setList(memberList.filter {
                it.username.contains(searchStr)
            })
        }

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Only a blank query restores the full list; any other typed text does not filter
                // until the search button is pressed.
                if (mBinding.etSearch.text.toString().isBlank()) {
                    adapter.setList(memberList)
                }
            }

        })

        mBinding.title1.tvRightTitle.setOnClickListener {
            if (memberCountToDelete == 0) {
                ToastUtils.showShort("请选择要移除的成员")
            } else {
                // The deletion request is sent only after the user confirms this dialog.
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asConfirm("", "确实要移除吗？") {
                        onDeleteGroupMember()
                    }.show()
            }
        }

        getGroupMemberList()
    }

    private fun getGroupMemberList() {
        val body = HashMap<String, Any?>()
        body["token"] = SPUtil.getString(mContext, "token", "")
        // If the groupId extra is missing, the request sends an empty string.
        body["group_id"] = intent?.extras?.getString("groupId") ?: ""
        val requestBody = HashMap<String, Any>()
        // The body is turned into JSON, passed through AesUtils.encryptECB and sent as the single
        // "param" field; the delete request uses the same envelope.
        requestBody["param"] = AesUtils.encryptECB(GsonUtil.toJson(body))
        RetrofitUtils.getInstance().getservice().getGroupMemberList(requestBody)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : ResponseSubscriber<GroupMemberListBean>() {
                override fun onSuccess(res: GroupMemberListBean?) {
                    val list = res?.data?.list?.filter { it.is_admin != 1 }    //排除管理员成员
                    // The copy falls back to an empty list when the response has no list, so
                    // memberList never receives null.
                    val searchResult = mutableListOf<GroupMemberListBean.DataBean.ListBean>().also {
                        it.addAll(list ?: mutableListOf())
                    }
                    memberList.addAll(searchResult)
                    adapter.setList(list)
                }

            })
    }

    private fun onDeleteGroupMember() {
        val body = HashMap<String, Any?>()
        body["token"] = SPUtil.getString(mContext, "token", "")
        body["group_id"] = intent?.extras?.getString("groupId") ?: ""
        // The ids are whichever members the adapter currently has marked for deletion.
        body["userIds"] = adapter.getDeleteMemberIds()
        val requestBody = HashMap<String, Any>()
        requestBody["param"] = AesUtils.encryptECB(GsonUtil.toJson(body))
        RetrofitUtils.getInstance().getservice().onDelGroupUser(requestBody)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : ResponseSubscriber<BaseResult>() {
                override fun onSuccess(results: BaseResult?) {
                    setResult(RESULT_OK)
                    ToastUtils.showShort(results?.msg)
                    finish()
                }
            })
    }

    /**
     * This is declared last but is lazy, so it is inflated on first use in bindLayoutView and
     * reused by every later mBinding access.
     */
    private val mBinding by lazy {
        ActivityDeleteGroupMemberBinding.inflate(LayoutInflater.from(mContext))
    }

}
