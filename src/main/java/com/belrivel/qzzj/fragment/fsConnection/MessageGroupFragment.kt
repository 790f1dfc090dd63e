/*
 * Shows the user's message groups, each holding class groups, with a title search and a reload
 * when a group chat is deleted. requestData posts an encrypted token request, and on success it
 * keeps the full list in resultAll and shows it. The search button rebuilds the shown list from
 * copies of resultAll. registerEvent returns true, and onDeleteGroupChat is an EventBus subscriber
 * that runs on the main thread.
 */
package com.belrivel.qzzj.fragment.fsConnection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.runa.rsupport.base.fragment.BaseRxFragment
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.network.BaseObserver
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.messageGroupSection.MessageGroupAdapter
import com.belrivel.qzzj.base.DefaultEvent
import com.belrivel.qzzj.bean.MessageGroupDataItem
import com.belrivel.qzzj.bean.MessageGroupListResultBean
import com.belrivel.qzzj.databinding.FragmentMessageOrganizationBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageGroupFragment : BaseRxFragment<BasePresenter<*>>() {

    private val adapter: MessageGroupAdapter by lazy { MessageGroupAdapter() }

    private var resultAll: List<MessageGroupDataItem>? = null

    private var binding: FragmentMessageOrganizationBinding? = null

    override fun createPresenter(): BasePresenter<*>? = null

    override fun bindLayoutView(inflater: LayoutInflater, group: ViewGroup?): View? {
        binding = FragmentMessageOrganizationBinding.inflate(inflater, group, false)
        return binding?.root
    }

    override fun registerEvent(): Boolean = true

    override fun initResView(view: View) {
        binding?.rvContent?.adapter = adapter

        binding?.tvBtnSearch?.setOnClickListener {
            val content = binding?.etSearch?.text.toString()

            // Each item is copied with only the class groups whose title contains the text, so
            // resultAll keeps every entry. A blank search keeps every class group with a non-null
            // title. A group titled "Class 3" matches "3" but not "class", since contains is
            // case-sensitive.
            val result = resultAll?.map {
                val itemResult = it.copy(
                    classGroup = it.classGroup?.filter { group ->
                        group.title?.contains(content) == true
                    }
                )

                // Expansion is set on the copy, so items open while a term is entered and close
                // once it is cleared.
                itemResult.apply {
                    isExpanded = content.isNotBlank()
                }
            }

            adapter.setList(result)
        }

        requestData()
    }

    fun requestData() {
        val params = hashMapOf<String, Any>()
        params["token"] = SPUtil.getString(mContext, "token", "")

        val bodyMap = hashMapOf<String, Any>()
        bodyMap["param"] = AesUtils.encryptECB(GsonUtil.toJson(params))
        RetrofitUtils.getInstance().getservice()
            .onGetMessageGroupList(bodyMap)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<MessageGroupListResultBean>() {
                override fun onHandlePrepare(disposable: Disposable?) {

                }

                override fun onHandleSuccess(result: MessageGroupListResultBean?) {
                    // A response without data leaves both the shown list and resultAll unchanged.
                    result?.data?.let {
                        resultAll = it
                        adapter.setList(it)
                    }
                }

                override fun onHandleError(code: Int, msg: String?) {

                }

                // The empty layout is set only when the adapter is still empty after the request
                // ends.
                override fun onHandleComplete() {
                    if (adapter.data.isEmpty()) {
                        adapter.setEmptyView(R.layout.empty_layout)
                    }
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteGroupChat(event: DefaultEvent<Int>) {
        // Other DefaultEvent messages are ignored. A delete reloads the whole list, which replaces
        // resultAll and any search filter on display.
        if (event.msg == "EVENT_DELETE_GROUP_CHAT") {
            requestData()
        }
    }
}
