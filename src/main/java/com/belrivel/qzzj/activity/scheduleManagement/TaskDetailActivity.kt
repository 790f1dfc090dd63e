/*
 * Shows one schedule task, looked up by the id passed in the launching Intent, and lets the user
 * cancel, confirm, complete or send reminders for it. initResView sets up the title, lists, button
 * dialogs and pager, then calls requestData. requestData's success callback fills the screen in
 * one of two layouts, chosen by the task's isAssign flag. Every network call builds the same
 * encrypted body from the stored token and the id, calls showLoading first, and calls hideLoading
 * in onHandleComplete. submitTask and cancelTask set RESULT_OK before closing, so a caller that
 * used the Activity overload of startActivity gets that result back.
 */
package com.belrivel.qzzj.activity.scheduleManagement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseObserver
import cc.runa.rsupport.network.BaseResult
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.FileShowForTaskAdapter
import com.belrivel.qzzj.adapter.FragmentForVp2Adapter
import com.belrivel.qzzj.adapter.PicShowForTaskAdapter
import com.belrivel.qzzj.bean.SheduleTaskDetailResultBean
import com.belrivel.qzzj.databinding.ActivityTaskDetailBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import com.belrivel.qzzj.view.GlideUtil
import com.lxj.xpopup.XPopup
import io.reactivex.disposables.Disposable
import java.util.HashMap

/**
 * The presenter type argument is BasePresenter<BaseView>, but createPresenter returns null, so
 * every request is made directly from this class.
 */
class TaskDetailActivity: BaseRxActivity<BasePresenter<BaseView>>() {

    /**
     * Inflated lazily with mContext on first access, which happens in bindLayoutView; every later
     * view lookup goes through this same binding instance.
     */
    private val mBinding by lazy { ActivityTaskDetailBinding.inflate(LayoutInflater.from(mContext)) }

    /**
     * Receives picList in requestData and is shown in the horizontal row set up in initResView.
     */
    private val picShowForTaskAdapter by lazy { PicShowForTaskAdapter() }
    /**
     * A separate instance of the same adapter class as filesForTaskAdapter, so links and files
     * keep independent lists; this one receives linkList.
     */
    private val linkesForTaskAdapter by lazy { FileShowForTaskAdapter() }
    private val filesForTaskAdapter by lazy { FileShowForTaskAdapter() }

    /**
     * 1：个人日程任务
     * 2：工作日程
     */
    private val type by lazy { intent.getIntExtra("type", 1) }
    /**
     * Read from the Intent on first use; every request and both process fragments pass it on
     * through toString().
     */
    private val id by lazy { intent.getStringExtra("id") }

    /**
     * Sets up the status bar (transparent, dark icons) before returning the binding root, so the
     * lazy inflation of mBinding is triggered here.
     */
    override fun bindLayoutView(): View {
        ImmersionBar.with(this)
            .reset()
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        return mBinding.root
    }

    override fun initResView() {
        mBinding.title1.tvTitle.text = if (type == 1) "个人日程详情" else "工作日程详情"
        // For type 1 the process block is hidden up front; for other types it stays visible unless
        // requestData finds isAssign == 1, which hides it too.
        if (type == 1) mBinding.llProcess.visibility = View.GONE

        mBinding.rvShowPic.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvShowPic.adapter = picShowForTaskAdapter
        mBinding.rvLinks.adapter = linkesForTaskAdapter
        mBinding.rvFiles.adapter = filesForTaskAdapter

        // Each action button asks first through an XPopup confirm dialog that is destroyed on
        // dismiss; the request runs only from the dialog's confirm callback.
        mBinding.tvBtnCancell.setOnClickListener {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", "是否取消日程?") {

                    cancelTask()
                }.show()
        }
        // Confirm and complete both end in submitTask, so they make the same server call and
        // differ only in the dialog text.
        mBinding.tvBtnConfirm.setOnClickListener {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", "是否确认日程?") {

                    submitTask()
                }.show()
        }
        // Closes without calling setFinishResult, so no RESULT_OK reaches the caller.
        mBinding.tvBtnReturn.setOnClickListener {
            finish()
        }
        mBinding.tvBtnComplete.setOnClickListener {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", "是否确认日程完结?") {

                    submitTask()
                }.show()
        }
        mBinding.tvBtnNoticeAll.setOnClickListener {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", "是否一键提醒所有未提交人?") {

                    onRemindAllUser()
                }.show()
        }

        // Resizes the ViewPager2 to match the current page. On each callback the page is measured
        // at its exact width with unspecified height, which gives the height its content needs.
        mBinding.viewPage2.setPageTransformer { page, position ->
            val wMeasureSpec = View.MeasureSpec.makeMeasureSpec(page.width, View.MeasureSpec.EXACTLY)
            val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            page.measure(wMeasureSpec, hMeasureSpec)

            val params = mBinding.viewPage2.layoutParams
            val height = page.measuredHeight
            // Layout params change only when the measured height differs from the current one, so
            // a settled page does not trigger repeated layouts.
            if (height != params.height) {
                var fraction: Float
                // Worked case: the page at position 0 gets fraction 1, so a page measuring 600 px
                // sets the pager to 600 px; positions outside -1..1 give a fraction of 0.
                if (0 <= position && position <= 1) {
                    fraction = position + 1
                } else if (-1 <= position && position < 0) {
                    fraction = 1 - position
                } else {
                    fraction = 0F
                }
                val h = height * fraction
                params.height = h.toInt()
                // Reassigning the params makes the pager request a new layout at the new height.
                mBinding.viewPage2.layoutParams = params
                mBinding.viewPage2.invalidate()
            }
        }

        // Runs last, after the adapters and listeners exist, so the success callback can fill
        // them.
        requestData()
    }

    /**
     * Loads the task detail once per screen. The nested run blocks stop quietly if result, data or
     * detail is null, which leaves the views as initResView left them.
     */
    fun requestData() {
        showLoading()
        // The token and id are serialized to JSON, encrypted with AesUtils.encryptECB and sent as
        // the single field "param"; submitTask, cancelTask and onRemindAllUser build the same
        // body.
        val param = HashMap<String, String>()
        param["token"] = SPUtil.getString(mContext, "token", "")
        param["id"] = id.toString()
        val params = HashMap<String, String>()
        params["param"] = AesUtils.encryptECB(GsonUtil.toJson(param)) //AES加密
        RetrofitUtils.getInstance().getservice().onGetTaskDetail(params)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<SheduleTaskDetailResultBean>() {
                override fun onHandleSuccess(result: SheduleTaskDetailResultBean?) {
                    result?.run {
                        data?.run {
                            detail?.run {
                                // When isAssign == 1, the screen shows the sender's avatar and
                                // name (fromAvatar, fromUserName) with the task theme. Any other
                                // value shows the second button row with the submission tabs.
                                if (isAssign == 1) {
                                    mBinding.llBtnType1.visibility = View.VISIBLE
                                    mBinding.llBtnType2.visibility = View.GONE

                                    mBinding.flTaskType1.visibility = View.VISIBLE
                                    mBinding.llProcess.visibility = View.GONE

                                    GlideUtil.loadImage(this@TaskDetailActivity, fromAvatar, mBinding.ivAvatar)

                                    val ss = SpannableString("来自${fromUserName}的工作日程")
                                    // Worked example: fromUserName "AB" gives the text 来自AB的工作日程;
                                    // start is 2, so characters 2..4 get the blue_btn colour. A
                                    // null name makes indexOf("") return 0 and the span empty.
                                    val start = ss.indexOf(fromUserName ?: "")
                                    ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@TaskDetailActivity, R.color.blue_btn)), start, start + (fromUserName?: "").length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                    mBinding.tvTaskName1.text = ss

                                    // Only statuses 1 and 2 set a label; any other value leaves
                                    // the layout's default text.
                                    if (status == 1) {
                                        mBinding.tvTaskStatus1.text = "待处理"
                                    } else if (status == 2) {
                                        mBinding.tvTaskStatus1.text = "已完成"
                                    }

                                    mBinding.tvTaskTheme.text = title
                                } else {
                                    mBinding.llBtnType2.visibility = View.VISIBLE
                                    mBinding.llBtnType1.visibility = View.GONE

                                    mBinding.clTaskTheme.visibility = View.GONE
                                    mBinding.flTaskType2.visibility = View.VISIBLE
                                    mBinding.tvTaskName2.text = title

                                    if (status == 1) {
                                        mBinding.tvTaskStatus2.text = "待处理"
                                    } else if (status == 2) {
                                        mBinding.tvTaskStatus2.text = "已完成"
                                    }

                                    val unFinishedText = "未提交(${unfinishList?.size})"
                                    val finishedText = "已提交(${finishList?.size})"
                                    val titles = mutableListOf<String>(unFinishedText, finishedText)
                                    // The remind-all button and the remaining count show only when
                                    // at least one entry is unfinished; a null list counts as 0
                                    // here.
                                    if ((unfinishList?.size ?: 0) > 0) {
                                        mBinding.tvBtnNoticeAll.visibility = View.VISIBLE
                                        mBinding.tvLeftNumber.text = "还剩${unfinishList?.size}名老师未提交"
                                    } else {
                                        mBinding.tvBtnNoticeAll.visibility = View.GONE
                                        mBinding.tvLeftNumber.text = ""
                                    }

                                    // Both TaskProcessFragment pages get the task id. The page
                                    // with status 0 gets unfinishList and the page with status 1
                                    // gets finishList, in the same order as titles, so tab
                                    // position 0 maps to the unfinished page.
                                    val fragments = mutableListOf<Fragment>()
                                    fragments.add(TaskProcessFragment().apply {
                                        val b = Bundle()
                                        b.putString("id", this@TaskDetailActivity.id.toString())
                                        b.putInt("status", 0)
                                        b.putParcelableArrayList("tasks", unfinishList)
                                        arguments = b
                                    })
                                    fragments.add(TaskProcessFragment().apply {
                                        val b = Bundle()
                                        b.putString("id", this@TaskDetailActivity.id.toString())
                                        b.putInt("status", 1)
                                        b.putParcelableArrayList("tasks", finishList)
                                        arguments = b
                                    })
                                    val vp2Adapter = FragmentForVp2Adapter(this@TaskDetailActivity, fragments)
                                    mBinding.viewPage2.adapter = vp2Adapter
                                    // The mediator labels tabs by position from titles, and it is
                                    // attached only after the pager adapter has been set.
                                    TabLayoutMediator(mBinding.tabLayout, mBinding.viewPage2
                                    ) { tab, position -> tab.text = titles[position] }.attach()
                                }

                                // The time range, day count, content and attachment lists are
                                // filled for both layouts.
                                mBinding.tvContent2.text = "$beginTime 至 $endTime"
                                mBinding.tvContent3.text = "${dayNum}天"
                                mBinding.tvContent4.text = "$content"

                                picShowForTaskAdapter.setList(picList)
                                filesForTaskAdapter.setList(fileList)
                                linkesForTaskAdapter.setList(linkList)

                                // Sections are only ever hidden here, never set back to visible,
                                // which relies on requestData running once per screen.
                                if (picList.isNullOrEmpty()) mBinding.clImage.visibility = View.GONE
                                if (fileList.isNullOrEmpty()) mBinding.clFile.visibility = View.GONE
                                if (linkList.isNullOrEmpty()) mBinding.clLink.visibility = View.GONE

                                // Runs after the isAssign branch, so a finished task (status 2)
                                // hides whichever button row that branch just made visible.
                                if (status == 2) {
                                    mBinding.llBtnType1.visibility = View.GONE
                                    mBinding.llBtnType2.visibility = View.GONE
                                }
                            }
                        }
                    }
                }

                override fun onHandleError(code: Int, msg: String?) {
                }

                // Pairs with the showLoading call at the top of requestData.
                override fun onHandleComplete() {
                    hideLoading()
                }

                override fun onHandlePrepare(d: Disposable?) {
                }

            })
    }

    /**
     * Sends the shared token-and-id body to onSubmitTask. On success it shows the server's msg,
     * sets RESULT_OK and closes.
     */
    fun submitTask() {
        showLoading()
        val param = HashMap<String, String>()
        param["token"] = SPUtil.getString(mContext, "token", "")
        param["id"] = id.toString()
        val params = HashMap<String, String>()
        params["param"] = AesUtils.encryptECB(GsonUtil.toJson(param)) //AES加密
        RetrofitUtils.getInstance().getservice().onSubmitTask(params)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<BaseResult>() {
                override fun onHandleSuccess(result: BaseResult?) {
                    ToastUtils.showShort(result?.msg)
                    setFinishResult()
                    finish()
                }

                override fun onHandleError(code: Int, msg: String?) {
                }

                override fun onHandleComplete() {
                    hideLoading()
                }

                override fun onHandlePrepare(d: Disposable?) {
                }

            })
    }

    /**
     * Same flow as submitTask, sent to onCancelTask instead: message, RESULT_OK, then finish.
     */
    fun cancelTask() {
        showLoading()
        val param = HashMap<String, String>()
        param["token"] = SPUtil.getString(mContext, "token", "")
        param["id"] = id.toString()
        val params = HashMap<String, String>()
        params["param"] = AesUtils.encryptECB(GsonUtil.toJson(param)) //AES加密
        RetrofitUtils.getInstance().getservice().onCancelTask(params)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<BaseResult>() {
                override fun onHandleSuccess(result: BaseResult?) {
                    ToastUtils.showShort(result?.msg)
                    setFinishResult()
                    finish()
                }

                override fun onHandleError(code: Int, msg: String?) {
                }

                override fun onHandleComplete() {
                    hideLoading()
                }

                override fun onHandlePrepare(d: Disposable?) {
                }

            })
    }

    /**
     * Unlike submit and cancel, success only shows the server message; the screen stays open and
     * the submission tabs are not reloaded.
     */
    fun onRemindAllUser() {
        showLoading()
        val param = HashMap<String, String>()
        param["token"] = SPUtil.getString(mContext, "token", "")
        param["id"] = id.toString()
        val params = HashMap<String, String>()
        params["param"] = AesUtils.encryptECB(GsonUtil.toJson(param)) //AES加密
        RetrofitUtils.getInstance().getservice().onRemindAllUser(params)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<BaseResult>() {
                override fun onHandleSuccess(result: BaseResult?) {
                    ToastUtils.showShort(result?.msg)
                }

                override fun onHandleError(code: Int, msg: String?) {
                }

                override fun onHandleComplete() {
                    hideLoading()
                }

                override fun onHandlePrepare(d: Disposable?) {
                }

            })
    }

    /**
     * Called just before finish() in both success paths. The result reaches a caller only when the
     * screen was opened through the Activity overload with request code 2309.
     */
    fun setFinishResult() {
        this.setResult(RESULT_OK)
    }

    /**
     * Returning null means no presenter is created for this screen.
     */
    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

    companion object {
        /**
         * Starts the screen for a result with request code 2309, so the calling Activity's
         * onActivityResult receives that code, with RESULT_OK after a submit or cancel.
         */
        @JvmStatic
        fun startActivity(context: Activity, id: String, type: Int) {
            val intent = Intent(context, TaskDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            context.startActivityForResult(intent, 2309)
        }

        /**
         * Accepts any Context, so it adds FLAG_ACTIVITY_NEW_TASK, which Android requires when
         * starting an activity from outside an Activity; no result comes back on this path.
         */
        @JvmStatic
        fun startActivity(context: Context, id: String, type: Int) {
            val intent = Intent(context, TaskDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

}
