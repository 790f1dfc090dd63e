/*
 * Shows the current student's past feedback as a list with pull-to-refresh and load-more.
 * requestData sends the saved token to the server and hands the returned items to the adapter's
 * loadData. The adapter is also the refresh layout's listener, so both gestures come back to
 * requestData. Tapping a row opens the detail screen with that item's id. Returning with RESULT_OK
 * and request code 0x911 resets paging and reloads the list.
 */
package com.belrivel.qzzj.activity.campusMailbox

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseObserver
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.CampusFeedbackItemAdapter
import com.belrivel.qzzj.adapter.base.BaseQuickRefreshAdapter
import com.belrivel.qzzj.bean.CampusBoxFeedbackBeanResult
import com.belrivel.qzzj.databinding.ActivityHistoryFeedbackBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import io.reactivex.disposables.Disposable
import java.util.HashMap

class StudentHistoryFeedbackActivity : BaseRxActivity<BasePresenter<BaseView>>() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, StudentHistoryFeedbackActivity::class.java))
        }
    }

    private val adapter by lazy {
        CampusFeedbackItemAdapter().apply {
            // getItem(position) supplies the bean whose id is passed on to the detail screen.
            setOnItemClickListener { _, _, position ->
                val bean = getItem(position)
                CampusFeedbackDetailActivity.startActivity(this@StudentHistoryFeedbackActivity, bean.id)
            }
            setOnLoadListener(object : BaseQuickRefreshAdapter.OnLoadListener {
                // The page and limit arguments are not used: refresh and load-more both send the
                // same request, which carries only the token.
                override fun refreshListener(page: Int, limit: Int) {
                    this@StudentHistoryFeedbackActivity.requestData()
                }

                override fun loadMore(page: Int, limit: Int) {
                    this@StudentHistoryFeedbackActivity.requestData()
                }

            })
        }
    }
    private val mBinding by lazy { ActivityHistoryFeedbackBinding.inflate(LayoutInflater.from(mContext)) }
    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

    override fun bindLayoutView(): View {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init()
        return mBinding.root
    }

    override fun initResView() {
        mBinding.title1.tvTitle.text = "历史反馈"
        mBinding.rvContent.adapter = adapter
        // Passing the adapter here routes the layout's refresh and load-more gestures to the
        // OnLoadListener set in the lazy block.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(adapter)
        requestData()
    }

    fun requestData() {
        val map = HashMap<String, String>()
        // A missing token becomes an empty string and is still sent.
        map["token"] = SPUtil.getString(mContext, "token", "")
        val map2 = HashMap<String, String>()
        // The server receives only "param", the AES-ECB encrypted JSON of the token map, for
        // example {"token":"abc"} encrypted as a whole.
        map2["param"] = AesUtils.encryptECB(GsonUtil.toJson(map))

        RetrofitUtils.getInstance().getservice().onGetStudentFeedbackList(map2)
            .compose(RxUtils.applySchedulers()).subscribe(object :
                BaseObserver<CampusBoxFeedbackBeanResult>() {
                override fun onHandleSuccess(result: CampusBoxFeedbackBeanResult?) {
                    // A null result or null data becomes an empty mutable list, so loadData is
                    // called on every success.
                    adapter.loadData(result?.data ?: mutableListOf())

                }

                override fun onHandleError(code: Int, msg: String?) {
                    // The refresh is ended on the adapter before the server's message is shown.
                    adapter.finishRefresh()
                    ToastUtils.showShort(msg)
                }

                override fun onHandlePrepare(disposable: Disposable?) {
                }

                override fun onHandleComplete() {
                    // The empty layout is set only when the adapter holds no rows at the moment
                    // the request completes.
                    if (adapter.data.isEmpty()) {
                        adapter.setEmptyView(R.layout.empty_layout)
                    }
                }

            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the result code and the request code must match. initPage runs before requestData
        // so that the reload starts from a reset page state.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x911) {
            adapter.initPage()
            requestData()
        }
    }
}
