/*
 * Shows the user's QR payment records in a paged list with pull-to-refresh. initResView makes the
 * adapter the refresh layout's refresh and load-more listener and sends both of the adapter's load
 * callbacks to requestData. requestData sends the token and adapter.currentPage to getPayOrderList
 * and passes the returned list to adapter.loadData. The adapter's page counter is the shared state
 * that decides which page each request fetches.
 */
package com.belrivel.qzzj.activity.qrCode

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
import com.belrivel.qzzj.adapter.QRCodePayResultAdapter
import com.belrivel.qzzj.adapter.base.BaseQuickRefreshAdapter
import com.belrivel.qzzj.bean.QRCodePayResultBean
import com.belrivel.qzzj.databinding.ActivityQrcodePayResultBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import io.reactivex.disposables.Disposable

class QRCodePayResultActivity : BaseRxActivity<BasePresenter<BaseView>>() {

    companion object {
        /**
         * Entry point; the buy screen's title button opens this.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, QRCodePayResultActivity::class.java))
        }
    }

    private val adapter by lazy { QRCodePayResultAdapter() }
    private val mBinding by lazy { ActivityQrcodePayResultBinding.inflate(LayoutInflater.from(mContext)) }

    override fun bindLayoutView(): View {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init()
        return mBinding.root
    }

    override fun initResView() {

        adapter.run {
            // The adapter receives the refresh layout's events and reports them back through the
            // OnLoadListener below.
            mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
            this.setOnLoadListener(object : BaseQuickRefreshAdapter.OnLoadListener {
                // Both callbacks ignore their page and limit arguments, because requestData reads
                // adapter.currentPage itself.
                override fun refreshListener(page: Int, limit: Int) {
                    requestData()
                }

                override fun loadMore(page: Int, limit: Int) {
                    requestData()
                }
            })
        }

        mBinding.title1.tvTitle.text = "支付记录"
        mBinding.rvContent.adapter = adapter

        requestData()

    }

    fun requestData() {

        // Typed as Any so that page is serialized as a number, not a string.
        val params = HashMap<String, Any>()
        params["token"] = SPUtil.getString(mContext, "token", "")
        params["page"] = adapter.currentPage

        val jsonl = GsonUtil.toJson(params)
        val objl = AesUtils.encryptECB(jsonl)
        val paramMap = HashMap<String, String>()
        paramMap["param"] = objl
        RetrofitUtils.getInstance()
            .getservice()
            .getPayOrderList(paramMap)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<QRCodePayResultBean>() {
                override fun onHandlePrepare(d: Disposable?) {
                }

                override fun onHandleComplete() {
                }

                override fun onHandleSuccess(t: QRCodePayResultBean?) {
                    // run is called without a null check, so loadData can receive a null list when
                    // data or list is missing.
                    t?.data?.list.run {
                        adapter.loadData(this)
                    }
                }

                override fun onHandleError(code: Int, msg: String?) {
                    // An error shows the empty layout only when nothing has loaded yet; rows
                    // already shown stay in place.
                    if (adapter.data.isEmpty()) {
                        adapter.setEmptyView(R.layout.empty_layout)
                    }
                }

            })
    }

    override fun createPresenter() = null
}
