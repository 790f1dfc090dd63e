/*
 * Lists one group of schedule tasks handed in through the fragment arguments and lets the user act
 * on single entries. The adapter is built lazily with the status argument and is bound in
 * initResView to the parcelable list stored under tasks. Tapping a row's check or notice button
 * asks for confirmation first. Then submitTask or onRemindOneUser posts the task id and the stored
 * token as an AES-ECB encrypted param. A successful submit also tells the host activity to reload,
 * so this fragment must sit inside TaskDetailActivity.
 */
package com.belrivel.qzzj.activity.scheduleManagement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.disposables.Disposable
import com.blankj.utilcode.util.ToastUtils
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.TaskProcessAdapter
import com.belrivel.qzzj.bean.SheduleTaskListItem
import com.belrivel.qzzj.databinding.FragmentCurrentDayTaskBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import com.lxj.xpopup.XPopup
import cc.runa.rsupport.base.fragment.BaseRxFragment
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseObserver
import cc.runa.rsupport.network.BaseResult

class TaskProcessFragment : BaseRxFragment<BasePresenter<BaseView>>() {
    private val mBinding: FragmentCurrentDayTaskBinding by lazy {
        FragmentCurrentDayTaskBinding.inflate(LayoutInflater.from(mContext))
    }

    /**
     * Missing arguments or a missing key give 0, and this value is passed to TaskProcessAdapter
     * when it is built.
     */
    private val status by lazy {
        arguments?.getInt("status") ?: 0
    }
    private val adapter by lazy {
        TaskProcessAdapter(status).apply {
            addChildClickViewIds(R.id.ivBtnCheck, R.id.tvBtnNotice)
            // Only the two child ids registered above reach this listener; each one confirms first
            // and then acts on the row's task id.
            setOnItemChildClickListener { adapter, view, position ->
                val item = this.getItem(position)
                if (view.id == R.id.ivBtnCheck) {
                    // 帮助提交
                    XPopup.Builder(requireContext()).isDestroyOnDismiss(true).asConfirm("", "是否帮助提交该工作日程") {
                        submitTask(item.id.toString())
                    }.show()
                } else if (view.id == R.id.tvBtnNotice) {
                    // 提醒
                    XPopup.Builder(requireContext()).isDestroyOnDismiss(true).asConfirm("", "是否提醒${item.truename}") {
                        onRemindOneUser(item.id.toString())
                    }.show()
                }
            }
        }
    }

    /**
     * Null when the arguments or the tasks key are absent.
     */
    private val taskList: ArrayList<SheduleTaskListItem>? by lazy {
        arguments?.getParcelableArrayList<SheduleTaskListItem>("tasks")
    }

    override fun bindLayoutView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return mBinding.root
    }

    /**
     * Reading adapter here creates it first, with status and click handling, before the list is
     * set.
     */
    override fun initResView(view: View) {
        mBinding.rvContent.adapter = adapter
        adapter.setList(taskList)
    }

    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

    /**
     * Submits the task on the user's behalf, using the id of the tapped row's item.
     */
    fun submitTask(id: String) {
        showLoading()

        val map = HashMap<String, String>()
        val token = SPUtil.getString(mContext, "token", "")
        map["token"] = token
        map["id"] = id

        val paramMap: MutableMap<String, String> = HashMap()
        val s = AesUtils.encryptECB(GsonUtil.toJson(map))
        paramMap["param"] = s

        RetrofitUtils.getInstance().getservice().onSubmitTask(paramMap)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<BaseResult?>() {
                // The error handler is empty, so hiding the loader depends on this completion
                // callback.
                override fun onHandleComplete() {
                    hideLoading()
                }

                override fun onHandleError(code: Int, msg: String?) {}
                override fun onHandlePrepare(disposable: Disposable?) {}

                override fun onHandleSuccess(result: BaseResult?) {

                    // Shows the server message, then casts the host to TaskDetailActivity and
                    // reloads it; any other host throws a ClassCastException.
                    ToastUtils.showShort(result?.msg)

                    (requireActivity() as TaskDetailActivity).requestData()
                }
            })
    }

    // 提醒
    fun onRemindOneUser(id: String) {
        // Sends the same encrypted token-and-id request as submitTask, but success only shows the
        // message and does not reload the host.
        showLoading()

        val map = HashMap<String, String>()
        val token = SPUtil.getString(mContext, "token", "")
        map["token"] = token
        map["id"] = id

        val paramMap: MutableMap<String, String> = HashMap()
        val s = AesUtils.encryptECB(GsonUtil.toJson(map))
        paramMap["param"] = s

        RetrofitUtils.getInstance().getservice().onRemindOneUser(paramMap)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<BaseResult?>() {
                override fun onHandleComplete() {
                    hideLoading()
                }

                override fun onHandleError(code: Int, msg: String?) {}
                override fun onHandlePrepare(disposable: Disposable?) {}

                override fun onHandleSuccess(result: BaseResult?) {

                    ToastUtils.showShort(result?.msg)
                }
            })
    }
}
