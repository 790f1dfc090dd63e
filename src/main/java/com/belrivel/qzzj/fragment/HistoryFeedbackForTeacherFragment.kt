/*
 * Shows a paged list of feedback items and opens the detail screen for a tapped row. Every load
 * (first, pull-to-refresh, load-more or event-triggered) goes through requestData, which reads the
 * page from the adapter, posts an encrypted parameter map and hands the returned rows back to the
 * adapter. The adapter is the shared state: it owns the current page and the rows, and the refresh
 * layout calls into it.
 */
package com.belrivel.qzzj.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import cc.runa.rsupport.base.fragment.BaseRxFragment
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseObserver

import com.belrivel.qzzj.R
import com.belrivel.qzzj.activity.campusMailbox.CampusFeedbackDetailActivity
import com.belrivel.qzzj.adapter.CampusFeedbackItemAdapter
import com.belrivel.qzzj.adapter.base.BaseQuickRefreshAdapter
import com.belrivel.qzzj.base.DefaultEvent
import com.belrivel.qzzj.bean.CampusBoxFeedbackBeanResult
import com.belrivel.qzzj.databinding.FragmentHistoryFeedbackForTeacherBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HistoryFeedbackForTeacherFragment : BaseRxFragment<BasePresenter<BaseView>>() {

    private var mBinding: FragmentHistoryFeedbackForTeacherBinding? = null
    /**
     * Read once from the fragment arguments; when absent, requestData sends no status field.
     */
    private val type: String? by lazy {
        arguments?.getString("type")
    }
    private val adapter: CampusFeedbackItemAdapter by lazy {
        CampusFeedbackItemAdapter().apply {
            // Opens the detail screen with the id of the row at the clicked position.
            this.setOnItemClickListener { adapter, view, position ->
                val item = this.getItem(position)
                CampusFeedbackDetailActivity.startActivity(
                    requireActivity(),
                    item.id
                )
            }
            // Both callbacks ignore their page and limit arguments; requestData reads
            // adapter.currentPage instead.
            this.setOnLoadListener(object : BaseQuickRefreshAdapter.OnLoadListener {
                override fun refreshListener(page: Int, limit: Int) {
                    requestData()
                }

                override fun loadMore(page: Int, limit: Int) {
                    requestData()
                }

            })
        }
    }


    /**
     * 生成viewbinding布局
     */
    override fun bindLayoutView(inflater: LayoutInflater?, container: ViewGroup?): View {
        // Inflated from mContext, without the passed inflater or a parent; the binding stays null
        // until this runs, so later code reaches views through mBinding?.
        mBinding = FragmentHistoryFeedbackForTeacherBinding.inflate(LayoutInflater.from(mContext))
        return mBinding!!.root
    }

    override fun initResView(view: View?) {


        mBinding?.let {
            // The adapter itself is the refresh/load-more listener, and it routes to the
            // OnLoadListener set above.
            it.refreshLayout.setOnRefreshLoadMoreListener(adapter)
            it.rvContent.adapter = adapter
        }
        requestData()
    }

    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: DefaultEvent<Int>) {
        when (event.msg) {
            "event_feedback_refresh" -> {
                refreshData()
            }
        }
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        // initPage runs before requestData so the request picks up the page value the adapter
        // holds after that call.
        adapter.initPage()
        requestData()
    }

    fun requestData() {
        val param: HashMap<String, Any> = hashMapOf()
        param["token"] = SPUtil.getString(mContext, "token", "")
        param["page"] = adapter.currentPage
        type?.let {
            param["status"] = it
        }
        val map: HashMap<String, Any> = hashMapOf()
        // The parameters are turned into JSON, encrypted with AesUtils.encryptECB and sent as the
        // single param entry.
        map["param"] = AesUtils.encryptECB(GsonUtil.toJson(param))
        RetrofitUtils.getInstance().getservice().onGetAllFeedbackList(map)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<CampusBoxFeedbackBeanResult>() {
                override fun onHandleSuccess(result: CampusBoxFeedbackBeanResult?) {
                    // A null result or null data is passed on as an empty list instead of skipping
                    // the call.
                    adapter.loadData(result?.data ?: arrayListOf())
                }

                override fun onHandlePrepare(disposable: Disposable?) {

                }

                // The empty layout is set only when the adapter holds no rows after the request
                // finishes.
                override fun onHandleComplete() {
                    if (adapter.data.isEmpty()) {
                        adapter.setEmptyView(R.layout.empty_layout)
                    }
                }

                override fun onHandleError(code: Int, msg: String?) {
                    // Both indicators are finished because the failed request may have come from
                    // either refresh or load-more; the message is shown only when it is non-null.
                    mBinding?.refreshLayout?.finishRefresh()
                    mBinding?.refreshLayout?.finishLoadMore()
                    if (adapter.data.isEmpty()) {
                        adapter.setEmptyView(R.layout.empty_layout)
                    }
                    msg?.let { Toast.makeText(mContext, it, Toast.LENGTH_SHORT).show() }
                }
            })
    }

    override fun registerEvent(): Boolean {
        return true
    }


    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }
}
