/*
 * Shows a paged list of students for one class and day, filtered by the fragment's type argument,
 * and lets the user dial a student or switch that student's status. initResView attaches the
 * adapter to the RecyclerView and refresh layout. The first load, pull-to-refresh and load-more
 * all go through requestData, which sends token, adapter.currentPage, type, classid and day.
 * requestDataWithDay changes the shared day field that both requests send. onChangeLeaveType posts
 * the switch, and on success calls adapter.initPage() and reloads the list.
 */
package com.belrivel.qzzj.activity.toBeDone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cc.runa.rsupport.base.fragment.BaseRxFragment
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseObserver
import cc.runa.rsupport.network.BaseResult

import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.StudentListForSchoolAdapter
import com.belrivel.qzzj.adapter.base.BaseQuickRefreshAdapter
import com.belrivel.qzzj.bean.StudentListForSchoolBean
import com.belrivel.qzzj.databinding.FragmentToBeDoneBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import com.lxj.xpopup.XPopup

import io.reactivex.disposables.Disposable

import java.util.Date

class StudentListForSchoolFragment : BaseRxFragment<BasePresenter<BaseView>>() {

    /**
     * Read lazily on first use, so arguments must already be set by then; missing arguments give
     * 0. The value goes into both requests and also picks the confirm text.
     */
    private val type by lazy {
        arguments?.getInt("type") ?: 0
    }

    /**
     * Falls back to 0 when no "classid" string is present, so the property holds either a String
     * or an Int and GsonUtil serializes whichever one it holds.
     */
    private val classId by lazy {
        arguments?.getString("classid") ?: 0
    }

    /**
     * Starts as today's date in yyyy-MM-dd form and changes only through requestDataWithDay.
     */
    private var day: String = TimeUtils.date2String(Date(), "yyyy-MM-dd")

    private val adapter: StudentListForSchoolAdapter by lazy {
        StudentListForSchoolAdapter().apply {
            // Only these two child views send clicks to the listener below.
            addChildClickViewIds(R.id.ivBtnSwitch, R.id.ivBtnPhone)
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                // The confirm text depends only on type: 1 gives the first text, and any other
                // value gives the second.
                val s = if (type == 1) {
                    "切换成离校"
                } else {
                    "切换成留校"
                }
                when (view.id) {
                    R.id.ivBtnPhone -> {
                        // A null mobile is dialed as an empty string.
                        PhoneUtils.dial(item.mobile ?: "")
                    }
                    R.id.ivBtnSwitch -> {
                        // The switch is sent only when the user confirms the dialog, using the
                        // item's id as a string for user_id.
                        XPopup.Builder(requireContext())
                            .asConfirm("", s) {
                                onChangeLeaveType(item.id.toString())
                            }.show()
                    }
                }
            }
        }
    }
    /**
     * Inflated once, without a parent, so bindLayoutView returns the same root every time.
     */
    private val mBinding by lazy {
        FragmentToBeDoneBinding.inflate(LayoutInflater.from(mContext))
    }

    override fun bindLayoutView(inflater: LayoutInflater?, container: ViewGroup?): View {
        return mBinding.root
    }

    /**
     * No presenter is used, and both requests are made directly from this fragment.
     */
    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

    override fun initResView(view: View?) {
        mBinding.rvContent.adapter = adapter
        // The adapter is itself the refresh/load-more listener. It passes page and limit to the
        // callbacks below, but they ignore them because requestData reads adapter.currentPage.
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
     * initPage runs before requestData, so the request reads the page the adapter holds after
     * initPage.
     */
    fun requestDataWithDay(chooseDay: String) {
        this.day = chooseDay
        adapter.initPage()
        requestData()
    }

    fun requestData() {
        showLoading()
        val params =
            hashMapOf<String, Any?>().apply {
                this["token"] = SPUtil.getString(mContext, "token", "")
                this["page"] = adapter.currentPage
                this["type"] = type
                this["classid"] = classId
                this["day"] = day
            }
        val requestParams = hashMapOf<String, Any?>()
        // The whole map is turned into one JSON string, passed through AesUtils.encryptECB, and
        // sent as the only entry, "param".
        requestParams["param"] = AesUtils.encryptECB(
            GsonUtil.toJson(
                params
            )
        )
        RetrofitUtils.getInstance().getservice().getStudentList(requestParams).compose(
            RxUtils.applySchedulers()
        ).subscribe(object : BaseObserver<StudentListForSchoolBean>() {

            override fun onHandleSuccess(t: StudentListForSchoolBean?) {
                // A null response or null data leaves the adapter untouched; otherwise the page's
                // list is handed to adapter.loadData.
                if (t?.data != null) {
                    adapter.loadData(t.data!!.list)
                }
            }

            override fun onHandlePrepare(d: Disposable?) {
            }

            override fun onHandleComplete() {
                hideLoading()
                // The empty layout is set only when the adapter still has no rows after the call
                // completes.
                if (adapter.data.isEmpty()) {
                    adapter.setEmptyView(R.layout.empty_layout)
                }
            }

            override fun onHandleError(code: Int, msg: String?) {
            }

        })

    }

    /**
     * Unlike requestData, this sends user_id instead of page and classid, but with the same type
     * and day.
     */
    fun onChangeLeaveType(userId: String) {
        showLoading()
        val params =
            hashMapOf<String, Any?>().apply {
                this["token"] = SPUtil.getString(mContext, "token", "")
                this["type"] = type
                this["user_id"] = userId
                this["day"] = day
            }
        val requestParams = hashMapOf<String, Any?>()
        requestParams["param"] = AesUtils.encryptECB(
            GsonUtil.toJson(
                params
            )
        )
        RetrofitUtils.getInstance().getservice().onChangeLeaveType(requestParams).compose(
            RxUtils.applySchedulers()
        ).subscribe(object : BaseObserver<BaseResult?>() {
            override fun onHandlePrepare(d: Disposable?) {
            }

            override fun onHandleSuccess(t: BaseResult?) {
                ToastUtils.showShort(t?.msg)
                // The list is reloaded after initPage so that the switched student shows its new
                // state.
                adapter.initPage()
                requestData()
            }

            override fun onHandleError(code: Int, msg: String?) {
                ToastUtils.showShort(msg)
            }

            override fun onHandleComplete() {
                hideLoading()
            }

        })
    }

}
