/*
 * Shows a searchable list of groups, each holding users who can be picked for adding to the group
 * named by the "groupId" argument, and reports which users are checked. initResView attaches the
 * adapter and the search button, then starts the first load. Each loader posts an encrypted
 * request holding the token. On success it stores the full list in resultAll and shows it. Every
 * search rebuilds the shown list from resultAll, so filters never stack, and userListToAdd reads
 * the checked users from whatever the adapter holds at that moment.
 */
package com.belrivel.qzzj.fragment.fsConnection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.runa.rsupport.base.fragment.BaseRxFragment
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.network.BaseObserver
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.groupUserAddSection.GroupUserAddAdapter
import com.belrivel.qzzj.bean.GroupListItem
import com.belrivel.qzzj.bean.GroupUserChoosedListBean
import com.belrivel.qzzj.bean.GroupUserItem
import com.belrivel.qzzj.databinding.FragmentMessageOrganizationBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import io.reactivex.disposables.Disposable

class GroupUserAddFragment : BaseRxFragment<BasePresenter<*>>() {

    private var binding: FragmentMessageOrganizationBinding? = null

    /**
     * Read lazily from the fragment arguments, so it is fixed at first use; a missing "type" gives
     * 0, which matches no branch in requestData.
     */
    private val type: Any by lazy { arguments?.get("type") ?: 0 }

    /**
     * A missing "groupId" falls back to an empty string, which is still sent as group_id.
     */
    private val groupId: Any by lazy { arguments?.get("groupId") ?: "" }

    /**
     * Unfiltered list from the last successful load; the search handler filters new items built
     * from it and never writes them back.
     */
    private var resultAll: List<GroupListItem>? = null

    private val adapter: GroupUserAddAdapter by lazy { GroupUserAddAdapter() }

    override fun createPresenter(): BasePresenter<*>? = null

    override fun bindLayoutView(inflater: LayoutInflater, group: ViewGroup?): View? {
        binding = FragmentMessageOrganizationBinding.inflate(inflater, group, false)
        return binding?.root
    }

    override fun initResView(view: View) {
        binding?.rvContent?.adapter = adapter

        binding?.tvBtnSearch?.setOnClickListener {
            val content = binding?.etSearch?.text.toString()

            // Keep only users whose user name or real name contains the search text
            val result = resultAll?.map {
                // Each group becomes a new item, so resultAll keeps every user. A blank search
                // keeps any user with a non-null name, because every string contains the empty
                // string. Searching "abc" keeps a user named "abc123" but not "ABC123", since
                // contains is case-sensitive here.
                GroupListItem(
                    false,
                    it.id,
                    it.userList?.filter { user ->
                        user?.username?.contains(content) == true || user?.truename?.contains(content) == true
                    },
                    it.title
                ).apply {
                    // Groups open while a search term is entered so matches show at once, and they
                    // close again once the field is cleared.
                    this.isExpanded = content.isNotBlank()
                }
            }

            // Before any load has succeeded, resultAll is null and null is passed to the adapter.
            adapter.setList(result)
        }

        // The first load goes straight to the student request, which also sends type; requestData
        // is the public entry point that picks the request by type.
        requestStudentData()
    }

    /**
     * Reloads from the endpoint chosen by the "type" argument: 1 for students, 2 for parents, 3
     * for teachers. Because type is Any, a branch matches only when it holds the Int 1, 2 or 3;
     * any other value sends no request.
     */
    fun requestData() {
        when (type) {
            1 -> requestStudentData()

            2 -> requestParentData()

            3 -> requestTeacherData()
        }

    }

    private fun requestStudentData() {
        val params = hashMapOf<String, Any>()
        params["token"] = SPUtil.getString(mContext, "token", "")
        params["group_id"] = groupId
        params["type"] = type

        val bodyMap = hashMapOf<String, Any>()
        // The parameters are serialized to JSON and encrypted, and the server gets only that
        // ciphertext under the single "param" key.
        bodyMap["param"] = AesUtils.encryptECB(GsonUtil.toJson(params))
        RetrofitUtils.getInstance().getservice()
            .onGetGroupStudentListToAdd(bodyMap)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<GroupUserChoosedListBean>() {
                override fun onHandlePrepare(disposable: Disposable?) {

                }

                override fun onHandleSuccess(result: GroupUserChoosedListBean?) {
                    // The full list is stored before it is shown so that later searches filter
                    // from it.
                    resultAll = result?.data?.list
                    adapter.setList(result?.data?.list)
                }

                override fun onHandleError(code: Int, msg: String?) {

                }

                override fun onHandleComplete() {
                    // Runs after the request ends; the empty layout is set only when nothing
                    // reached the adapter.
                    if (adapter.data.isEmpty()) {
                        adapter.setEmptyView(R.layout.empty_layout)
                    }
                }
            })
    }

    /**
     * Same flow as requestStudentData, but the body carries no type and the list comes from the
     * parent endpoint.
     */
    private fun requestParentData() {
        val params = hashMapOf<String, Any>()
        params["token"] = SPUtil.getString(mContext, "token", "")
        params["group_id"] = groupId

        val bodyMap = hashMapOf<String, Any>()
        bodyMap["param"] = AesUtils.encryptECB(GsonUtil.toJson(params))
        RetrofitUtils.getInstance().getservice()
            .onGetGroupParentListToAdd(bodyMap)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<GroupUserChoosedListBean>() {
                override fun onHandlePrepare(disposable: Disposable?) {

                }

                override fun onHandleSuccess(result: GroupUserChoosedListBean?) {
                    resultAll = result?.data?.list
                    adapter.setList(result?.data?.list)
                }

                override fun onHandleError(code: Int, msg: String?) {

                }

                override fun onHandleComplete() {
                    if (adapter.data.isEmpty()) {
                        adapter.setEmptyView(R.layout.empty_layout)
                    }
                }
            })
    }

    /**
     * Same flow as requestParentData, but against the teacher endpoint.
     */
    private fun requestTeacherData() {
        val params = hashMapOf<String, Any>()
        params["token"] = SPUtil.getString(mContext, "token", "")
        params["group_id"] = groupId

        val bodyMap = hashMapOf<String, Any>()
        bodyMap["param"] = AesUtils.encryptECB(GsonUtil.toJson(params))
        RetrofitUtils.getInstance().getservice()
            .onGetGroupTeacherListToAdd(bodyMap)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<GroupUserChoosedListBean>() {
                override fun onHandlePrepare(disposable: Disposable?) {

                }

                override fun onHandleSuccess(result: GroupUserChoosedListBean?) {
                    resultAll = result?.data?.list
                    adapter.setList(result?.data?.list)
                }

                override fun onHandleError(code: Int, msg: String?) {

                }

                override fun onHandleComplete() {
                    if (adapter.data.isEmpty()) {
                        adapter.setEmptyView(R.layout.empty_layout)
                    }
                }
            })
    }

    /**
     * Only GroupUserItem entries with checked set are returned; group rows are skipped, and so are
     * users left out by the current search filter.
     */
    fun userListToAdd(): List<GroupUserItem> = mutableListOf<GroupUserItem>().apply {
        adapter.data.forEach {
            if (it is GroupUserItem) {
                if (it.checked) add(it)
            }
        }
    }
}
