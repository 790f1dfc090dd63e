/*
 * Lists public notices page by page and opens a tapped notice's web URL in BaseWebActivity. The
 * adapter holds the paging state. Pull-to-refresh and load-more both call requestData, which reads
 * the adapter's current page rather than the page passed in. It encrypts the token and page into
 * one "param" field and hands the returned notice list to adapter.loadData. onResume resets the
 * adapter's page and reloads, so coming back from a notice refreshes from the first page. Each
 * request's disposable is collected in requestDisposables and cleared in onDestroy.
 */
package com.belrivel.qzzj.activity.fsConnection

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseObserver
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.NoticeListAdapter
import com.belrivel.qzzj.adapter.base.BaseQuickRefreshAdapter
import com.belrivel.qzzj.base.BaseWebActivity
import com.belrivel.qzzj.bean.NoticeListResultBean
import com.belrivel.qzzj.databinding.ActivityPublicNoticeBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class PublicNoticActivity : BaseRxActivity<BasePresenter<BaseView>>() {
    /**
     * Holds the subscriptions registered in onHandlePrepare; clearing it in onDestroy disposes any
     * request still in flight.
     */
    private val requestDisposables = CompositeDisposable()
    private val adapter: NoticeListAdapter by lazy {
        NoticeListAdapter().apply {
            // Opens the clicked item's webUrl, passing type "url" so BaseWebActivity treats the
            // extra as a link.
            setOnItemClickListener { _, _, position ->
                val data = getItem(position)
                startActivity(
                    Intent(
                        this@PublicNoticActivity,
                        BaseWebActivity::class.java
                    ).putExtra("type", "url")
                        .putExtra("url", data.webUrl)
                )
            }
        }
    }


    private val mBinding: ActivityPublicNoticeBinding by lazy {
        ActivityPublicNoticeBinding.inflate(LayoutInflater.from(mContext))
    }

    override fun bindLayoutView(): View {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init()
        return mBinding.root
    }

    override fun initResView() {
        mBinding.title1.tvTitle.text = "公告通知"

        // The adapter itself is registered as the refresh and load-more listener, and the page
        // counter lives inside it.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(adapter)
        mBinding.rvContent.adapter = adapter
        adapter.setOnLoadListener(object : BaseQuickRefreshAdapter.OnLoadListener {
            // page and pageSize are not used; requestData reads adapter.currentPage instead, so
            // the adapter must set its page before calling back.
            override fun refreshListener(page: Int, pageSize: Int) {
                requestData()
            }

            override fun loadMore(page: Int, pageSize: Int) {
                requestData()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Resets paging before the request. This runs on first display as well as on every return,
        // so it also serves as the initial load.
        adapter.initPage()
        requestData()
    }

    override fun onDestroy() {
        requestDisposables.clear()
        super.onDestroy()
    }

    fun requestData() {
        val hashMap = HashMap<String, Any>()
        hashMap["token"] = SPUtil.getString(mContext, "token", "")
        hashMap["page"] = adapter.currentPage
        val param = HashMap<String, String>()
        param["param"] = AesUtils.encryptECB(GsonUtil.toJson(hashMap))
        RetrofitUtils.getInstance().getservice().onGetNoticeList(param)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<NoticeListResultBean?>() {
                override fun onHandleSuccess(result: NoticeListResultBean?) {
                    // result?.data?.noticeList is null if any level is missing, and it is handed
                    // to loadData as is.
                    adapter.loadData(result?.data?.noticeList)
                }

                override fun onHandleComplete() {
                    // Checked on completion, so the empty layout appears whenever the adapter
                    // still holds no items once the request ends.
                    if (adapter.data.isEmpty())
                        adapter.setEmptyView(R.layout.empty_layout)
                }

                // Errors are ignored; the list keeps whatever it already shows.
                override fun onHandleError(code: Int, msg: String?) {}

                override fun onHandlePrepare(disposable: Disposable?) {
                    disposable?.let { requestDisposables.add(it) }
                }
            })
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, PublicNoticActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }
}
