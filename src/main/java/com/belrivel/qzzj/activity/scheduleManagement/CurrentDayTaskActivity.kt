/*
 * Shows the tasks of one chosen day in two tabbed pagers, one for status 1 and one for status 2.
 * The starting date comes from the intent extras and is shown on the calendar. Each calendar
 * selection goes through requestDataAll, which saves the date in y/m/d and starts one encrypted
 * list request per status. Each reply builds three fragments (all, personal, work) with counts in
 * the tab titles. A reply is dropped if y/m/d has changed since it was sent; otherwise it replaces
 * its pager's adapter and re-attaches that pager's TabLayoutMediator. A RESULT_OK from a child
 * under code 2309, or a call to setActivityResult, reloads the saved date and sets this activity's
 * own result to RESULT_OK.
 */
package com.belrivel.qzzj.activity.scheduleManagement

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.FragmentForVp2Adapter
import com.belrivel.qzzj.bean.CurrentDayTaskListResultBean
import com.belrivel.qzzj.databinding.ActivityCurrentDayTaskBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import com.belrivel.qzzj.view.dialog.BottomTaskAddDialog
import com.lxj.xpopup.XPopup
import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseObserver
import io.reactivex.disposables.Disposable

/**
 * Uses no presenter: createPresenter returns null, and all network work is done directly in this
 * class through RetrofitUtils.
 */
class CurrentDayTaskActivity : BaseRxActivity<BasePresenter<BaseView>?>() {
    /**
     * Inflated lazily on first access, which happens in bindLayoutView; its root becomes the
     * content view.
     */
    private val mBinding: ActivityCurrentDayTaskBinding by lazy {
        ActivityCurrentDayTaskBinding.inflate(
            LayoutInflater.from(mContext)
        )
    }

    /**
     * Read lazily from the extras set by startActivity, and 0 if the extra is missing; used for
     * the first calendar scroll and the first load.
     */
    private val year: Int by lazy {
        intent.getIntExtra("year", 0)
    }
    private val month: Int by lazy {
        intent.getIntExtra("month", 0)
    }
    private val day: Int by lazy {
        intent.getIntExtra("day", 0)
    }

    /**
     * Date of the most recent requestDataAll call; response callbacks compare their own date with
     * these to discard stale replies, and reloads reuse them.
     */
    private var y: Int = 0
    private var m: Int = 0
    private var d: Int = 0

    /**
     * Mediator for the first tab/pager pair, kept so it can be detached before that pager gets a
     * new adapter; mediator2 does the same for the second pair.
     */
    private var mediator: TabLayoutMediator? = null
    private var mediator2: TabLayoutMediator? = null

    companion object {
        /**
         * Starts the activity for a result under request code 2309, so the caller can react to the
         * RESULT_OK this activity sets after a reload.
         */
        fun startActivity(context: Activity, year: Int, month: Int, day: Int) {
            context.startActivityForResult(
                Intent(context, CurrentDayTaskActivity::class.java).apply {
                    putExtra("year", year)
                    putExtra("month", month)
                    putExtra("day", day)
                }, 2309
            )
        }
    }

    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

    override fun bindLayoutView(): View? {
        // Resets the status bar to transparent with dark icons before the layout root is handed
        // over.
        ImmersionBar.with(this).reset()
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        return mBinding.root
    }

    override fun initResView() {
        mBinding.title1.tvTitle.text = "今日日程"

        // Shows the date passed in the extras; the list for it is loaded explicitly below rather
        // than through the select listener.
        mBinding.calendarView.scrollToCalendar(year, month, day, false)
        mBinding.calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(p0: Calendar?) {
            }

            override fun onCalendarSelect(p0: Calendar?, p1: Boolean) {

                // A null calendar falls back to 0 for year, month and day, which are then
                // formatted into the request date like any other values.
                requestDataAll(p0?.year ?: 0, p0?.month ?: 0, p0?.day ?: 0)
            }
        })

        // First load for the date from the extras.
        requestDataAll(year, month, day)

        // The add button opens a bottom dialog; the type chosen there is passed on to
        // DailyJobAddActivity.
        mBinding.ivBtnAddTask.setOnClickListener {
            XPopup.Builder(this@CurrentDayTaskActivity)
                .isDestroyOnDismiss(true)
                .shadowBgColor(ContextCompat.getColor(this@CurrentDayTaskActivity, R.color.colorWhite80))
                .asCustom(BottomTaskAddDialog(this@CurrentDayTaskActivity) { addType ->
                    DailyJobAddActivity.startActivity(this@CurrentDayTaskActivity, addType)
                }).show()
        }
    }

    /**
     * The date is stored before either request starts, so both callbacks check against the newest
     * selection. One loading indicator covers both requests, and the first completion or error of
     * either one hides it.
     */
    fun requestDataAll(year: Int, month: Int, day: Int) {
        y = year
        m = month
        d = day
        showLoading()
        requestData(year, month, day)
        requestData2(year, month, day)
    }

    fun requestData(
        year: Int,
        month: Int,
        day: Int
    ) {
        // Request body: saved token (empty string if none), status 1, and currDate as year-MM-dd
        // with zero padding, so month 3 and day 12 become "03" and "12".
        var map1 = HashMap<String, Any>()
        var token = SPUtil.getString(mContext, "token", "")
        map1["token"] = token
        map1["status"] = 1

        val month1 = String.format("%02d", month)
        val day1 = String.format("%02d", day)
        map1["currDate"] = "${year}-${month1}-${day1}"

        // The map is serialized to JSON, encrypted with AesUtils.encryptECB, and sent as the
        // single field "param".
        val map2 = AesUtils.encryptECB(GsonUtil.toJson(map1))
        val map4 = HashMap<String, Any>()
        map4["param"] = map2
        RetrofitUtils.getInstance().getservice().onGetCurrentDayTaskList(map4)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<CurrentDayTaskListResultBean>() {
                override fun onHandlePrepare(d: Disposable?) {

                }

                // The payload may be null at any level; then every count in the titles is 0 and
                // the fragments receive null lists.
                override fun onHandleSuccess(t: CurrentDayTaskListResultBean?) {
                    val bean = t?.data?.dayList
                    // Title order must match fragment order, since the mediator looks up titles by
                    // pager position.
                    val titles = mutableListOf(
                        "全部(${bean?.allList?.size ?: 0})",
                        "个人日程(${bean?.personList?.size ?: 0})",
                        "工作日程(${bean?.workList?.size ?: 0})"
                    )
                    // Each fragment receives its task list under "tasks", plus the status and the
                    // requested date, so it knows which day and status it shows.
                    val fragments =

                        mutableListOf<Fragment>(
                            // 向列表中添加一个新的 CurrentDayTaskFragment 实例
                            CurrentDayTaskFragment().apply {
                                // 创建新的 Bundle 并将参数添加进去
                                arguments = Bundle().apply {
                                    putParcelableArrayList(
                                        "tasks",
                                        bean?.allList
                                    )
                                    putInt("status", 1)
                                    putInt("year", year)
                                    putInt("month", month)
                                    putInt("day", day)
                                }
                            },

                            // 向列表中添加一个新的 CurrentDayTaskFragment 实例
                            CurrentDayTaskFragment().apply {
                                // 创建新的 Bundle 并将参数添加进去
                                arguments = Bundle().apply {
                                    putParcelableArrayList(
                                        "tasks",
                                        bean?.personList
                                    )
                                    putInt("status", 1)
                                    putInt("year", year)
                                    putInt("month", month)
                                    putInt("day", day)
                                }
                            },

                            // 向列表中添加一个新的 CurrentDayTaskFragment 实例
                            CurrentDayTaskFragment().apply {
                                // 创建新的 Bundle 并将参数添加进去
                                arguments = Bundle().apply {
                                    putParcelableArrayList(
                                        "tasks",
                                        bean?.workList
                                    )
                                    putInt("status", 1)
                                    putInt("year", year)
                                    putInt("month", month)
                                    putInt("day", day)
                                }
                            },
                        )

                    // The fragments are built before this check, but nothing is shown unless the
                    // reply is for the date currently stored; a slower reply for an earlier
                    // selection cannot overwrite a newer one.
                    if (year != this@CurrentDayTaskActivity.y || month != this@CurrentDayTaskActivity.m ||
                        day != this@CurrentDayTaskActivity.d
                    ) return
                    // The old mediator is detached before the adapter is swapped, and a new one is
                    // then attached, so the tabs are rebuilt from the new titles.
                    mediator?.detach()
                    mBinding.viewPage2.adapter = FragmentForVp2Adapter(
                        this@CurrentDayTaskActivity,
                        fragments
                    )
                    mediator = TabLayoutMediator(mBinding.tabLayout, mBinding.viewPage2) { tab, position ->
                        tab.text = titles[position]
                    }.also { it.attach() }
                }

                // Shows the server message and hides the loading indicator even if the other
                // request is still running.
                override fun onHandleError(code: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                    hideLoading()
                }

                override fun onHandleComplete() {
                    hideLoading()
                }
            })
    }

    /**
     * Mirrors requestData with status 2, and fills tabLayout2/viewPage22 through mediator2; a
     * change to one method usually needs the same change in the other.
     */
    fun requestData2(
        year: Int,
        month: Int,
        day: Int
    ) {
        var map1 = HashMap<String, Any>()
        var token = SPUtil.getString(mContext, "token", "")
        map1["token"] = token
        // The only difference in the request body from requestData is this status value.
        map1["status"] = 2

        val month1 = String.format("%02d", month)
        val day1 = String.format("%02d", day)
        map1["currDate"] = "${year}-${month1}-${day1}"

        val map2 = AesUtils.encryptECB(GsonUtil.toJson(map1))
        val map4 = HashMap<String, Any>()
        map4["param"] = map2
        RetrofitUtils.getInstance().getservice().onGetCurrentDayTaskList(map4)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<CurrentDayTaskListResultBean>() {
                override fun onHandlePrepare(d: Disposable?) {

                }

                override fun onHandleSuccess(t: CurrentDayTaskListResultBean?) {
                    val bean = t?.data?.dayList
                    val titles = mutableListOf(
                        "全部(${bean?.allList?.size ?: 0})",
                        "个人日程(${bean?.personList?.size ?: 0})",
                        "工作日程(${bean?.workList?.size ?: 0})"
                    )
                    val fragments =

                        mutableListOf<Fragment>(
                            // 向列表中添加一个新的 CurrentDayTaskFragment 实例
                            CurrentDayTaskFragment().apply {
                                // 创建新的 Bundle 并将参数添加进去
                                arguments = Bundle().apply {
                                    putParcelableArrayList(
                                        "tasks",
                                        bean?.allList
                                    )
                                    putInt("status", 2)
                                    putInt("year", year)
                                    putInt("month", month)
                                    putInt("day", day)
                                }
                            },

                            // 向列表中添加一个新的 CurrentDayTaskFragment 实例
                            CurrentDayTaskFragment().apply {
                                // 创建新的 Bundle 并将参数添加进去
                                arguments = Bundle().apply {
                                    putParcelableArrayList(
                                        "tasks",
                                        bean?.personList
                                    )
                                    putInt("status", 2)
                                    putInt("year", year)
                                    putInt("month", month)
                                    putInt("day", day)
                                }
                            },

                            // 向列表中添加一个新的 CurrentDayTaskFragment 实例
                            CurrentDayTaskFragment().apply {
                                // 创建新的 Bundle 并将参数添加进去
                                arguments = Bundle().apply {
                                    putParcelableArrayList(
                                        "tasks",
                                        bean?.workList
                                    )
                                    putInt("status", 2)
                                    putInt("year", year)
                                    putInt("month", month)
                                    putInt("day", day)
                                }
                            },

                            )

                    // Same staleness check as in requestData, against the same shared y/m/d.
                    if (year != this@CurrentDayTaskActivity.y || month != this@CurrentDayTaskActivity.m ||
                        day != this@CurrentDayTaskActivity.d
                    ) return
                    // Detaches the second pager's own mediator; mediator is left to requestData.
                    mediator2?.detach()
                    mBinding.viewPage22.adapter = FragmentForVp2Adapter(
                        this@CurrentDayTaskActivity,
                        fragments
                    )
                    mediator2 = TabLayoutMediator(mBinding.tabLayout2, mBinding.viewPage22) { tab, position ->
                        tab.text = titles[position]
                    }.also { it.attach() }
                }

                // Either request's error hides the shared loading indicator.
                override fun onHandleError(code: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                    hideLoading()
                }

                override fun onHandleComplete() {
                    hideLoading()
                }
            })
    }

    /**
     * For request code 2309 with RESULT_OK, both lists are reloaded for the saved date and
     * RESULT_OK is passed on to the activity that opened this one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2309 && resultCode == RESULT_OK) {
            requestDataAll(y, m, d)
            setResult(RESULT_OK, null)
        }
    }

    /**
     * Same reload as in onActivityResult but for any given date; the parameters shadow the fields,
     * and requestDataAll stores them as the new current date.
     */
    fun setActivityResult(y: Int, m: Int, d: Int) {
        requestDataAll(y, m, d)
        setResult(RESULT_OK, null)
    }
}
