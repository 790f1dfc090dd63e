/*
 * Lists to-do class sections for the fragment's STATUS argument, a page at a time, and loads each
 * section's children on demand. requestData fetches class pages using the page counter, which
 * pull-to-refresh resets and each successful response advances. The adapter is built with a
 * lambda, and when the adapter asks for a section's items it runs requestTodoList. That request
 * replaces the section's children and then invokes the adapter's callback. Both requests turn
 * their parameters into JSON, pass it through AesUtils.encryptECB and send it as "param".
 */
package com.belrivel.qzzj.activity.toBeDone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cc.runa.rsupport.base.fragment.BaseRxFragment
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseObserver

import com.blankj.utilcode.util.ToastUtils
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.toBeDoneSection.ToBeDoneNodeSectionAdapter
import com.belrivel.qzzj.bean.ToBeDoneClassListBean
import com.belrivel.qzzj.bean.ToBeDoneListBean
import com.belrivel.qzzj.databinding.FragmentToBeDoneBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.disposables.Disposable

class ToBeDoneFragment : BaseRxFragment<BasePresenter<BaseView>>() {

    /**
     * The next page to request. For example, the first load asks for page 1 and then sets this to
     * 2, so load-more asks for page 2.
     */
    private var page = 1

    /**
     * Read from the "STATUS" argument, with 0 when it is absent. It is sent with both requests and
     * passed to the adapter.
     */
    private val status by lazy {
        arguments?.getInt("STATUS") ?: 0
    }

    /**
     * The adapter supplies classId, the section's position and a callback, and requestTodoList
     * uses all three.
     */
    private val adapter: ToBeDoneNodeSectionAdapter by lazy {
        ToBeDoneNodeSectionAdapter(
            status
        ) { classId, position, callBack ->
            requestTodoList(classId, position, callBack)
        }
    }
    private val mBinding by lazy {
        FragmentToBeDoneBinding.inflate(LayoutInflater.from(mContext))
    }

    override fun bindLayoutView(inflater: LayoutInflater?, container: ViewGroup?): View {
        return mBinding.root
    }

    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

    override fun initResView(view: View?) {
        mBinding.rvContent.adapter = adapter
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The reset must come before requestData so that the page == 1 branch replaces the
                // list instead of appending to it.
                page = 1
                requestData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestData()
            }

        })
        requestData()
    }

    fun requestData() {
        showLoading()
        val params =
            hashMapOf<String, Any?>().apply {
                this["token"] = SPUtil.getString(mContext, "token", "")
                this["page"] = page
                this["status"] = status
            }
        val requestParams = hashMapOf<String, Any?>()
        requestParams["param"] = AesUtils.encryptECB(
            GsonUtil.toJson(
                params
            )
        )

        RetrofitUtils.getInstance().getservice().getToDoClassList(requestParams).compose(
            RxUtils.applySchedulers()
        ).subscribe(object : BaseObserver<ToBeDoneClassListBean>() {

            override fun onHandlePrepare(d: Disposable?) {
            }

            override fun onHandleSuccess(t: ToBeDoneClassListBean?) {
                if (t?.data != null) {
                    // Page 1 replaces the whole list. A later page appends its rows, or, when it
                    // is empty, marks that there is no more data so load-more stops.
                    if (page == 1) {
                        adapter.setList(t.data!!.list)
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        if (!t.data!!.list.isNullOrEmpty()) {
                            adapter.addData(t.data!!.list)
                            mBinding.refreshLayout.finishLoadMore()
                        } else {
                            mBinding.refreshLayout.setNoMoreData(true)
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
                // Runs on every success, even when data is null or the page was empty. For
                // example, an empty page 3 still moves page to 4.
                page++
            }

            override fun onHandleError(code: Int, msg: String?) {
                // Both indicators are finished because either a refresh or a load-more may be
                // running. page is not advanced, so a retry asks for the same page.
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                if (!msg.isNullOrEmpty()) ToastUtils.showShort(msg)
                hideLoading()
            }

            override fun onHandleComplete() {
                hideLoading()
                // The empty layout is set only when no sections are loaded after the call
                // completes.
                if (adapter.data.isEmpty()) {
                    adapter.setEmptyView(R.layout.empty_layout)
                }
            }

        })
    }


    /**
     * position is the section's index in the adapter. callBack runs only after the children have
     * been replaced, and its Int result is ignored.
     */
    private fun requestTodoList(classId: String, position: Int, callBack: () -> Int) {
        showLoading()
        val params =
            hashMapOf<String, Any?>().apply {
                this["token"] = SPUtil.getString(mContext, "token", "")
                this["classid"] = classId
                this["status"] = status
            }
        val requestParams = hashMapOf<String, Any?>()
        requestParams["param"] = AesUtils.encryptECB(
            GsonUtil.toJson(
                params
            )
        )

        RetrofitUtils.getInstance().getservice().getToDoList(requestParams).compose(
            RxUtils.applySchedulers()
        ).subscribe(object : BaseObserver<ToBeDoneListBean>() {

            override fun onHandlePrepare(d: Disposable?) {
            }

            override fun onHandleSuccess(t: ToBeDoneListBean?) {
                if (t?.data != null) {
                    // Replace the section's children with the freshly loaded items
                    adapter.getItem(position).childNode?.clear()
                    adapter.getItem(position).childNode?.addAll(t.data!!)
                    // Only that section's row is redrawn, and the callback runs afterwards so the
                    // adapter sees the new children.
                    adapter.notifyItemChanged(position)
                    callBack.invoke()
                } else {
                    // When data is null the section's existing children are left as they are.
                    ToastUtils.showShort("暂无数据")
                }
            }

            override fun onHandleError(code: Int, msg: String?) {
                // On error no children change and the callback is not run.
                if (!msg.isNullOrEmpty()) ToastUtils.showShort(msg)
                hideLoading()
            }

            override fun onHandleComplete() {
                hideLoading()
            }

        })

    }

}
