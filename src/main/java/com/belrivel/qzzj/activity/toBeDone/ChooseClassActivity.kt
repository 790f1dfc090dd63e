/*
 * Loads a paged list of classes from the server and lets the user pick one, which opens
 * StudentQingJiaActivity for that class. initResView connects the adapter to the refresh layout
 * and makes the first requestData call. Pull-to-refresh and load-more both call back into
 * requestData. It sends the current page and the "page" extra encrypted, hands the returned list
 * to the adapter, and shows an empty layout if nothing has loaded. The "page" extra read here is
 * forwarded unchanged when an item is clicked.
 */
package com.belrivel.qzzj.activity.toBeDone

import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseObserver

import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.R
import com.belrivel.qzzj.activity.two.StudentQingJiaActivity
import com.belrivel.qzzj.adapter.ChooseClassForSchoolAdapter
import com.belrivel.qzzj.adapter.base.BaseQuickRefreshAdapter
import com.belrivel.qzzj.bean.ToBeDoneClassListBean
import com.belrivel.qzzj.databinding.ActivityChooseClassBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil

import io.reactivex.disposables.Disposable

class ChooseClassActivity : BaseRxActivity<BasePresenter<BaseView>>() {
    /**
     * Read lazily on first use, so the intent is already set. It feeds both the request's type
     * field and the extra passed on when an item is clicked.
     */
    private val pageType by lazy { intent.getStringExtra("page") }
    override fun createPresenter(): BasePresenter<BaseView>? = null
    private val mBinding by lazy {
        ActivityChooseClassBinding.inflate(
            LayoutInflater.from(mContext)
        )
    }
    override fun bindLayoutView(): View {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init()
        return mBinding.root
    }

    override fun initResView() {
        mBinding.title1.tvTitle.text = "选择班级"
        mBinding.recyclerView.adapter = adapter
        // The adapter itself is the refresh/load-more listener, and it reports back through the
        // OnLoadListener set below.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(adapter)
        adapter.setOnLoadListener(object : BaseQuickRefreshAdapter.OnLoadListener {
            override fun refreshListener(page: Int, limit: Int) {
                requestData()
            }

            override fun loadMore(page: Int, limit: Int) {
                requestData()
            }

        })
        requestData()
    }

    /**
     * The page sent is whatever adapter.currentPage holds at call time, so refresh and load-more
     * requests differ only by that value.
     */
    fun requestData() {
        showLoading()
        val map = hashMapOf<String, Any>()
        val token = SPUtil.getString(mContext, "token", "")
        map["token"] = token
        map["type"] = pageType.toString()
        map["page"] = adapter.currentPage
        val param = hashMapOf<String, Any?>()
        // The whole map is serialized to JSON and encrypted, and the server receives it as a
        // single field named param.
        val encryptECBStr = AesUtils.encryptECB(GsonUtil.toJson(map))
        param["param"] = encryptECBStr
        RetrofitUtils.getInstance().getservice().getClassListForSchool(param)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<ToBeDoneClassListBean>() {
                override fun onHandleSuccess(result: ToBeDoneClassListBean?) {
                    result?.data?.apply {
                        adapter.loadData(list)
                    }
                }

                override fun onHandleComplete() {
                    hideLoading()
                    // Checked after the result has been handed to the adapter, so the empty layout
                    // shows only when the loaded list is still empty.
                    if (adapter.data.isEmpty()) {
                        adapter.setEmptyView(R.layout.empty_layout)
                    }
                }

                override fun onHandleError(code: Int, msg: String?) {
                }

                override fun onHandlePrepare(disposable: Disposable?) {
                }

            })
    }

    private val adapter: ChooseClassForSchoolAdapter by lazy {
        ChooseClassForSchoolAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                val intent=Intent(this@ChooseClassActivity,StudentQingJiaActivity::class.java)
                intent.putExtra("page",pageType.toString())
                intent.putExtra("classId",item.id.toString())
                startActivity(intent)
            }
        }
    }

}
