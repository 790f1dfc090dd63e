/*
 * Shows two lists of task search results for one type and fills them from two requests that differ
 * only in the status value they send (1 for the first list, 2 for the second) and in the adapter
 * they fill. The hosting activity calls requestData with a keyword, which fires both calls. Each
 * call builds a parameter map, encrypts its JSON with AesUtils.encryptECB, sends it as the single
 * param field and puts the returned taskList into its own adapter. Both adapters open
 * TaskDetailActivity with the tapped item's id and type, and each call shows loading when it
 * starts and hides it when it completes.
 */
package com.belrivel.qzzj.activity.scheduleManagement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.runa.rsupport.base.fragment.BaseRxFragment
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseObserver
import com.belrivel.qzzj.adapter.SearchTaskAdapter
import com.belrivel.qzzj.bean.TaskSearchResultBean
import com.belrivel.qzzj.databinding.FragmentTaskSearchBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import io.reactivex.disposables.Disposable

class TaskSearchFragment : BaseRxFragment<BasePresenter<BaseView>>() {

    /**
     * Read once from the arguments and cached; falls back to 0 when no arguments are set, and is
     * sent as the type field of both requests.
     */
    private val type: Int by lazy {
        arguments?.getInt("type") ?: 0
    }

    /**
     * Bound to rvContent and filled only by reqeustData1; a tap passes the item's id as a string
     * together with its type.
     */
    private val adapter: SearchTaskAdapter by lazy {
        SearchTaskAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                TaskDetailActivity.startActivity(
                    requireActivity(),
                    item.id.toString(),
                    item.type
                )
            }
        }
    }

    /**
     * Bound to rvContent2 and filled only by reqeustData2, with the same tap behaviour as adapter.
     */
    private val adapter2: SearchTaskAdapter by lazy {
        SearchTaskAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                TaskDetailActivity.startActivity(
                    requireActivity(),
                    item.id.toString(),
                    item.type
                )
            }
        }
    }

    private val mBinding: FragmentTaskSearchBinding by lazy {
        FragmentTaskSearchBinding.inflate(LayoutInflater.from(mContext))
    }

    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

    override fun bindLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        return mBinding.root
    }

    override fun initResView(view: View) {
        mBinding.rvContent.adapter = adapter
        mBinding.rvContent2.adapter = adapter2
    }

    /**
     * The two searches run independently with the same keyword and can finish in either order.
     */
    fun requestData(keyword: String) {
        reqeustData1(keyword)
        reqeustData2(keyword)
    }

    fun reqeustData1(keyword: String) {
        // Loading is shown only while the fragment is attached to an activity, but the request is
        // sent either way.
        if (isAdded) {
            showLoading()
        }
        val map: MutableMap<String, Any> = HashMap()
        // An empty string is used as the token when none is stored.
        val token = SPUtil.getString(mContext, "token", "")
        map["token"] = token
        map["status"] = 1
        map["type"] = type
        map["keyword"] = keyword
        val map2: MutableMap<String, Any> = HashMap()
        // The server receives only the encrypted JSON of map, holding token, status, type and
        // keyword, under the key param.
        val encrypt = AesUtils.encryptECB(GsonUtil.toJson(map))
        map2["param"] = encrypt
        RetrofitUtils.getInstance().getservice().onSearchTaskList(map2)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<TaskSearchResultBean>() {
                override fun onHandleSuccess(result: TaskSearchResultBean?) {
                    // If the result, its data or its taskList is null, null is passed to setList.
                    adapter.setList(result?.data?.taskList)
                }

                override fun onHandleError(code: Int, msg: String?) {

                }

                // Each request hides loading on its own completion, so one search makes two hide
                // calls.
                override fun onHandleComplete() {
                    hideLoading()
                }

                override fun onHandlePrepare(disposable: Disposable?) {

                }
            })
    }

    fun reqeustData2(keyword: String) {
        if (isAdded) {
            showLoading()
        }
        val map: MutableMap<String, Any> = HashMap()
        val token = SPUtil.getString(mContext, "token", "")
        map["token"] = token
        // Status 2 is the only request field that differs from reqeustData1.
        map["status"] = 2
        map["type"] = type
        map["keyword"] = keyword
        val map2: MutableMap<String, Any> = HashMap()
        val encrypt = AesUtils.encryptECB(GsonUtil.toJson(map))
        map2["param"] = encrypt
        RetrofitUtils.getInstance().getservice().onSearchTaskList(map2)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<TaskSearchResultBean>() {
                override fun onHandleSuccess(result: TaskSearchResultBean?) {
                    // Results go to adapter2, so this list updates separately from the first one.
                    adapter2.setList(result?.data?.taskList)
                }

                override fun onHandleError(code: Int, msg: String?) {

                }

                override fun onHandleComplete() {
                    hideLoading()
                }

                override fun onHandlePrepare(disposable: Disposable?) {

                }
            })
    }

}
