/*
 * Shows department groups and their users in a section list. The data is loaded once from the
 * network and filtered locally from a search box. initResView attaches the adapter, wires the
 * search button and then calls requestData. The success callback keeps the full list in resultAll
 * and shows it. Each search then rebuilds filtered copies from resultAll instead of calling the
 * server again.
 */
package com.belrivel.qzzj.fragment.fsConnection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.runa.rsupport.base.fragment.BaseRxFragment
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.network.BaseObserver
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.messageOrgSection.OrganizationNodeSectionAdapter
import com.belrivel.qzzj.bean.DepartGroupItem
import com.belrivel.qzzj.bean.MessageOrganizationListResultBean
import com.belrivel.qzzj.databinding.FragmentMessageOrganizationBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import io.reactivex.disposables.Disposable

class MessageOrganizationFragment : BaseRxFragment<BasePresenter<*>>() {
    private var binding: FragmentMessageOrganizationBinding? = null

    private val adapter by lazy { OrganizationNodeSectionAdapter() }
    /**
     * Full, unfiltered groups from the latest successful response. It stays null until then, so a
     * search before the data arrives maps to null.
     */
    private var resultAll :List<DepartGroupItem>?=null
    override fun bindLayoutView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = FragmentMessageOrganizationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    override fun initResView(view: View) {
        binding?.rvContent?.adapter = adapter
        binding?.tvBtnSearch?.setOnClickListener {
            val keyWords = binding?.etSearch?.text.toString()
            // Build filtered copies so the full result list stays intact for later searches
            var result = resultAll?.map { departGroupItem ->

                val userList = departGroupItem.userList?.filter { user -> user.username?.contains(keyWords)==true }
                // Each copy keeps only users whose username contains the keywords. Groups with no
                // match stay as empty sections. A blank search matches every non-null username and
                // leaves the groups collapsed. For example, the keyword "li" on a group of "li
                // ming" and "wang" gives that group with only "li ming", expanded.
                DepartGroupItem(departGroupItem.teacherId, departGroupItem.name, departGroupItem.id, userList).apply { isExpanded=keyWords.isNotBlank() }
            }
            adapter.setList(result)
        }
        requestData()
    }

    fun requestData() {

        val dataMap = mutableMapOf<String, String>()
        // The token is read from SPUtil under "token", serialized to JSON with GsonUtil, encrypted
        // with AesUtils.encryptECB and sent as the single "param" field.
        dataMap["token"] = SPUtil.getString(mContext, "token", "")

        val body = hashMapOf<String, String>().apply {
            put("param", AesUtils.encryptECB(GsonUtil.toJson(dataMap)))
        }
        RetrofitUtils.getInstance().getservice().onGetMessageOrganizationList(body)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<MessageOrganizationListResultBean>() {
                override fun onHandleSuccess(result: MessageOrganizationListResultBean?) {
                    // Replacing the cache here means later searches filter the newest data rather
                    // than an older response.
                    resultAll =result?.data?.departGroup
                    adapter.setList(resultAll)

                }

                override fun onHandlePrepare(disposable: Disposable?) {

                }

                override fun onHandleError(code: Int, msg: String?) {

                }

                override fun onHandleComplete() {
                    adapter.apply {
                        // The empty view is attached only after the request finishes, and only if
                        // the adapter still holds no items.
                        if (data.isEmpty()) setEmptyView(R.layout.empty_layout)
                    }
                }
            })
    }
}
