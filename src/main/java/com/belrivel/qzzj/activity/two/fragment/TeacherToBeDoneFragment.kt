/*
 * Lists a teacher's to-do items for one status, taken from the fragment arguments, with paging
 * driven by TeacherToBeDoneAdapter. A request is sent on each onResume and on every refresh or
 * load-more reported by the adapter. Each request puts the saved token, the status and the
 * adapter's current page into JSON. That JSON is encrypted with AesUtils.encryptECB and sent as
 * the single "param" field. The response is handed to adapter.loadData, and an empty layout
 * appears when the adapter then holds no items.
 */
package com.belrivel.qzzj.activity.two.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.runa.rsupport.base.fragment.BaseRxFragment
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseObserver
import com.blankj.utilcode.util.ToastUtils
import com.belrivel.qzzj.R
import com.belrivel.qzzj.activity.two.QJDetailActivity
import com.belrivel.qzzj.adapter.TeacherToBeDoneAdapter
import com.belrivel.qzzj.adapter.base.BaseQuickRefreshAdapter
import com.belrivel.qzzj.bean.TeacherToBeDoneBean
import com.belrivel.qzzj.databinding.FragmentTeacherToBeDoneBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import io.reactivex.disposables.Disposable

class TeacherToBeDoneFragment : BaseRxFragment<BasePresenter<BaseView>>() {
    override fun createPresenter(): BasePresenter<BaseView>? = null

    private val mBinding by lazy { FragmentTeacherToBeDoneBinding.inflate(LayoutInflater.from(mContext)) }

    private val adapter by lazy {
        val adapter1 = TeacherToBeDoneAdapter()
        adapter1.setOnItemClickListener { _, _, position ->
            val item = adapter1.getItem(position)
            // Item types 1, 2 and 3 open the detail screen with type shifted down by one, so 1
            // becomes 0 and 3 becomes 2. The id is sent as a string. Any other type ignores the
            // click.
            if (item.type == 1 || item.type == 2 || item.type == 3) {
                mContext.startActivity(Intent(mContext, QJDetailActivity::class.java)
                    .putExtra("type", item.type - 1).putExtra("id", item.otherKeyId.toString()))
            }
        }
        adapter1
    }

    /**
     * Missing arguments or a missing key both give status 0.
     */
    private val status: Int by lazy { arguments?.getInt("status", 0) ?: 0 }

    override fun bindLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        return mBinding.root
    }

    override fun initResView(view: View) {
        mBinding.rvContent.adapter = adapter
        // The adapter itself handles pull-to-refresh and load-more and reports them through the
        // listener below.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(adapter)
        adapter.setOnLoadListener(object : BaseQuickRefreshAdapter.OnLoadListener {
            // The page and limit arguments are not used. The request reads adapter.currentPage
            // instead.
            override fun refreshListener(page: Int, limit: Int) {
                onGetTeacherToBeDone()
            }

            override fun loadMore(page: Int, limit: Int) {
                onGetTeacherToBeDone()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the page, for example after the detail screen closes, so
        // the list is fetched again. initPage comes first because the request reads currentPage.
        adapter.initPage()
        onGetTeacherToBeDone()
    }

    /**
     * 老师待办
     */
    private fun onGetTeacherToBeDone() {
        val json = hashMapOf<String, Any>()
        // When no token is saved, an empty string is sent.
        val token = SPUtil.getString(mContext, "token", "")
        json["token"] = token
        json["status"] = status
        json["page"] = adapter.currentPage
        val map = hashMapOf<String, Any>()
        map["param"] = AesUtils.encryptECB(GsonUtil.toJson(json))
        RetrofitUtils.getInstance().getservice().onGetTeacherToBeDone(map)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<TeacherToBeDoneBean?>() {
                override fun onHandleSuccess(result: TeacherToBeDoneBean?) {
                    // A null result passes null to loadData.
                    adapter.loadData(result?.data)
                    // The check reads the adapter's data after loading, so it covers both an empty
                    // first page and no response data.
                    if (adapter.data.isEmpty()) {
                        adapter.setEmptyView(R.layout.empty_layout)
                    }
                }

                override fun onHandleError(code: Int, msg: String?) {
                    // The error code and message are not shown. The user sees only a fixed short
                    // toast.
                    ToastUtils.showShort("出错了")
                }

                override fun onHandleComplete() {

                }

                override fun onHandlePrepare(disposable: Disposable?) {

                }

            })
    }
}
