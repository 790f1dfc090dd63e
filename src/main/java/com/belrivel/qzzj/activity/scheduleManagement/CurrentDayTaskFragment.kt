/*
 * Shows one day's tasks, passed in through the fragment arguments, in a list. Tapping an item's
 * button asks for confirmation and then sends a request to mark that task done. Tapping the item
 * itself opens its detail screen. After a successful submit, the year, month and day from the
 * arguments are handed back to the host activity.
 */
package com.belrivel.qzzj.activity.scheduleManagement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.runa.rsupport.base.fragment.BaseRxFragment
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseObserver
import cc.runa.rsupport.network.BaseResult
import com.blankj.utilcode.util.ToastUtils
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.CurrentDayTaskAdapter
import com.belrivel.qzzj.bean.CurrentDayTaskListItem
import com.belrivel.qzzj.databinding.FragmentCurrentDayTaskBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import com.lxj.xpopup.XPopup
import io.reactivex.disposables.Disposable
import java.util.HashMap

class CurrentDayTaskFragment :
    BaseRxFragment<BasePresenter<BaseView>>() {

    /**
     * Read from the arguments, or 0 if absent, and passed to the adapter's constructor, so it must
     * be set before the adapter is first accessed.
     */
    private val status by lazy { arguments?.getInt("status") ?: 0 }
    /**
     * Year, month and day are not used for display; they are only handed back to the activity
     * after a successful submit.
     */
    private val year by lazy { arguments?.getInt("year") ?: 0 }
    private val month by lazy { arguments?.getInt("month") ?: 0 }
    private val day by lazy { arguments?.getInt("day") ?: 0 }

    /**
     * Created on first access in initResView; only the ivBtnTask child view is registered, so the
     * when below handles just that id.
     */
    private val adapter: CurrentDayTaskAdapter by lazy {
        CurrentDayTaskAdapter(status).apply {
            addChildClickViewIds(R.id.ivBtnTask)
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.ivBtnTask -> {
                        // 弹出确认框
                        XPopup.Builder(requireContext())
                            .isDestroyOnDismiss(true)
                            .asConfirm("", "是否完成日程?") {
                                // 确认按钮的回调
                                submitTask(item.id.toString())
                            }
                            .show()
                    }
                }
            }
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // Opens the detail screen with the item's id as a string plus its type.
                TaskDetailActivity.startActivity(requireActivity(), item.id.toString(), item.type)
            }
        }
    }
    /**
     * Null when no "tasks" argument was supplied; the nullable list is passed to setList as is.
     */
    private val taskList by lazy {
        arguments?.getParcelableArrayList<CurrentDayTaskListItem>(
            "tasks"
        )
    }
    /**
     * Inflated without a parent from mContext; bindLayoutView returns this root.
     */
    private val mBinding by lazy { FragmentCurrentDayTaskBinding.inflate(LayoutInflater.from(mContext)) }

    override fun bindLayoutView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return mBinding.root
    }

    override fun initResView(view: View?) {
        mBinding.rvContent.adapter = adapter
        adapter.setList(taskList)
    }

    override fun createPresenter(): BasePresenter<BaseView>? {
        // No presenter is used; the network call is made directly in submitTask.
        return null
    }

    /**
     * 提交日程
     * @param id 任务ID
     */
    fun submitTask(id: String) {
        // Paired with hideLoading in onHandleComplete.
        showLoading()
        val params = HashMap<String, String>()
        params["token"] = SPUtil.getString(mContext, "token", "")
        params["id"] = id
        val map  = HashMap<String, String>()
        // The token and id are serialized to JSON, encrypted with AesUtils.encryptECB and sent as
        // the single "param" field.
        map["param"] = AesUtils.encryptECB(GsonUtil.toJson(params))

        RetrofitUtils.getInstance().getservice().onSubmitTask(map)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<BaseResult>() {
                override fun onHandlePrepare(disposable: Disposable?) {}
                // The success path casts the host to CurrentDayTaskActivity, so this fragment must
                // be hosted by that activity.
                override fun onHandleSuccess(result: BaseResult?) {
                    ToastUtils.showShort(result?.msg)
                    (requireActivity() as CurrentDayTaskActivity).setActivityResult(year, month, day)
                }
                override fun onHandleError(code: Int, msg: String?) {}
                override fun onHandleComplete() {
                    hideLoading()
                }
            })
    }

}
