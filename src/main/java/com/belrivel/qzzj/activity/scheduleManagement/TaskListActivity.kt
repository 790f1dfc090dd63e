/*
 * Shows a month calendar of the user's schedule and marks each day with up to four task labels
 * fetched from the server. initResView wires up the title bar, the add button and the calendar
 * listeners, then loads the current month. Every month change, and every OK result for request
 * code 2309, calls requestData again. requestData clears the old marks, records the month in the
 * year and month fields, and sends the token and a date range as encrypted JSON. On success it
 * turns each day's tasks into Calendar.Scheme entries and adds them to the calendar in one batch,
 * and a loading indicator is shown for each request until the observer completes.
 */
package com.belrivel.qzzj.activity.scheduleManagement

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.belrivel.qzzj.R
import com.belrivel.qzzj.databinding.ActivityTaskListBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import com.belrivel.qzzj.view.dialog.BottomTaskAddDialog
import com.lxj.xpopup.XPopup
import io.reactivex.disposables.Disposable
import androidx.core.content.ContextCompat
import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseObserver
import com.belrivel.qzzj.bean.TaskListResultBean

class TaskListActivity : BaseRxActivity<BasePresenter<BaseView>>()  {
    /**
     * Inflated lazily from mContext on first use; bindLayoutView returns its root, so every later
     * access shares that one binding.
     */
    private val mBinding: ActivityTaskListBinding by lazy {
        ActivityTaskListBinding.inflate(LayoutInflater.from(mContext))
    }

    private var selectCalendar: Calendar? = null

    /**
     * Month last passed to requestData, as a year and a one-based calendar month, kept so
     * onActivityResult can reload the same month.
     */
    private var year = 0
    private var month = 0

    /**
     * Sets a transparent status bar with dark icons, then returns the binding root as the layout.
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
        // The title starts at the calendar's current year and month; the month change listener
        // below keeps it in step afterwards.
        mBinding.title1.tvTitle.text = mBinding.calendarView.curYear.toString() + "年" + mBinding.calendarView.curMonth + "月"

        mBinding.title1.tvRightTitle.text = "搜索日程"
        mBinding.title1.tvRightTitle.visibility = View.VISIBLE
        mBinding.title1.tvRightTitle.setTextColor(ContextCompat.getColor(this, R.color.blue_btn))
        mBinding.title1.tvRightTitle.setOnClickListener {
            TaskSearchActivity.startActivity(this)
        }

        // Opens a bottom dialog whose callback passes the chosen type straight to
        // DailyJobAddActivity.
        mBinding.ivBtnAddTask.setOnClickListener {
            val context = this@TaskListActivity
            XPopup.Builder(context).isDestroyOnDismiss(true).shadowBgColor(ContextCompat.getColor(context, R.color.colorWhite80)).asCustom(
                BottomTaskAddDialog(
                    context
                ) { type -> DailyJobAddActivity.startActivity(this@TaskListActivity, type) }).show()
        }

        // The lambda parameters shadow the year and month fields; requestData stores them, so the
        // fields follow the visible month.
        mBinding.calendarView.setOnMonthChangeListener { year, month ->
            mBinding.title1.tvTitle.text = year.toString() + "年" + month + "月"
            requestData(year, month)
        }

        mBinding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            // Only user clicks open the day view, so programmatic selection does nothing here; a
            // null calendar sends zeros for year, month and day.
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                if (isClick) {
                    selectCalendar = calendar

                    CurrentDayTaskActivity.startActivity(this@TaskListActivity, calendar?.year ?: 0, calendar?.month ?: 0, calendar?.day ?: 0)
                }
            }

        })
        requestData(mBinding.calendarView.curYear, mBinding.calendarView.curMonth)
    }

    fun requestData(year: Int, month: Int) {
        // Clearing first means a failed or empty response leaves the month without stale marks
        // from the previous month.
        mBinding.calendarView.clearSchemeDate()

        this.year = year
        this.month = month

        showLoading()

        val map = HashMap<String, String>()
        val token = SPUtil.getString(mContext, "token", "")
        map["token"] = token

        // 请求范围：上月23日至下月7日
        val instance = java.util.Calendar.getInstance()
        // java.util.Calendar months are zero-based while the view's month is one-based, so month -
        // 2 lands on the previous month. For month 3 the field becomes 1 and begin_time is the
        // 23rd of month 2; for month 1 the field is -1 and the lenient calendar rolls it back to
        // December of the previous year.
        instance.set(java.util.Calendar.YEAR, year)
        instance.set(java.util.Calendar.MONTH, month - 2)
        instance.set(java.util.Calendar.DAY_OF_MONTH, 23)

        val year1 = instance.get(java.util.Calendar.YEAR)
        // YEAR and MONTH are read back after that roll, so they reflect the normalized date; the
        // +1 returns to one-based and %02d pads to two digits.
        val month1 = String.format("%02d", instance.get(java.util.Calendar.MONTH) + 1)
        val day1 = String.format("%02d", instance.get(java.util.Calendar.DAY_OF_MONTH))

        map["begin_time"] = "$year1-$month1-$day1"

        // Adding two months to the previous month reaches the next month, and day 7 ends the
        // range. For month 3, end_time is the 7th of month 4; for month 12 the add rolls into
        // January of the next year.
        instance.add(java.util.Calendar.MONTH, 2)
        instance.set(java.util.Calendar.DAY_OF_MONTH, 7)
        val year2 = instance.get(java.util.Calendar.YEAR)
        val month2 = String.format("%02d", instance.get(java.util.Calendar.MONTH) + 1)
        val day2 = String.format("%02d", instance.get(java.util.Calendar.DAY_OF_MONTH))
        map["end_time"] = "$year2-$month2-$day2"


        val paramMap: MutableMap<String, String> = HashMap()
        // The token and the range are sent only as one AES-ECB encrypted JSON string under the
        // param key.
        val s = AesUtils.encryptECB(GsonUtil.toJson(map))
        paramMap["param"] = s


        RetrofitUtils.getInstance().getservice().onGetMyTaskList(paramMap)
                .compose(RxUtils.applySchedulers())
                .subscribe(object : BaseObserver<TaskListResultBean?>() {
                    // Nothing is added when the result, its data or its dayList is null or empty,
                    // so the calendar stays cleared.
                    override fun onHandleSuccess(result: TaskListResultBean?) {
                        result?.let {
                            val data = it.data
                            if (data != null && !data.dayList.isNullOrEmpty()) {

                                // Keyed by the Calendar's string form, so a repeated put for the
                                // same date replaces the earlier entry.
                                val map = HashMap<String, Calendar>()

                                data.dayList.forEach { t ->
                                    if (!t.beginTime.isNullOrBlank()) {

                                        // beginTime is read as year-month-day; any value that does
                                        // not split into exactly three parts adds nothing.
                                        val split = t.beginTime.split("-")
                                        if (split.size == 3) {
                                            val year = split[0].toInt()
                                            val month = split[1].toInt()
                                            val day = split[2].toInt()

                                            // 如果日历中单天的日程列表不为空
                                            if (!t.taskList.isNullOrEmpty()) {
                                                val taskList = ArrayList<Calendar.Scheme>(5)

                                                // 最多显示4条，超过时第4条显示剩余数量
                                                var max = if (t.totalNum >= 4) {
                                                    3
                                                } else {
                                                    t.taskList.size - 1
                                                }
                                                for (i in 0..max) {
                                                    var text = ""
                                                    var color = 0xFFF0F0EFL

                                                    val taskListBean = t.taskList[i]
                                                    // When more than four tasks exist, the fourth slot
                                                    // becomes a count of the rest: totalNum 7 shows
                                                    // three titles, then a label for 4 more. With
                                                    // exactly 4, the fourth task's own title is shown.
                                                    if (t.totalNum > 4 && i == 3) {
                                                        text = "还有" + (t.totalNum - 3) + "条日程"
                                                    } else {
                                                        text = "${taskListBean.title}"

                                                        // Unfinished tasks get a color by taskType, with
                                                        // unknown types falling back to the default;
                                                        // finished tasks get one fixed color.
                                                        if (taskListBean.isEnd == 0) {
                                                            // 未完成
                                                            color = when (taskListBean.taskType) {
                                                                1 -> {
                                                                    0xFFFEE1DBL
                                                                }
                                                                2 -> {
                                                                    0xFFCBEBFEL
                                                                }
                                                                3 -> {
                                                                    0xFFCBF6F3L
                                                                }
                                                                else -> {
                                                                    0xFFF0F0EFL
                                                                }
                                                            }
                                                        } else {
                                                            // 已完成
                                                            color = 0xFFFE2132L
                                                        }
                                                    }

                                                    // The Long literals keep the alpha byte, and toInt
                                                    // keeps the low 32 bits, giving a signed ARGB int.
                                                    val intc = color.toInt()
                                                    val scheme = Calendar.Scheme(intc, text)
                                                        .apply {
                                                            // Each scheme keeps its task bean in obj, including
                                                            // the overflow label, which holds the fourth task's
                                                            // bean.
                                                            this.obj = taskListBean
                                                        }
                                                    taskList.add(scheme)

                                                    // Called on every pass with the growing list, so the
                                                    // last pass for a day leaves an entry holding all of
                                                    // that day's schemes and the last scheme's color.
                                                    val calendar = getSchemeCalendar(year, month, day, intc, taskList)
                                                    map.put(calendar.toString(), calendar)
                                                }
                                            }

                                        }

                                    }
                                }

                                // All days are added in one call after the loop.
                                mBinding.calendarView.addSchemeDate(map)
                            }
                        }
                    }

                    override fun onHandleError(code: Int, msg: String?) {}
                    override fun onHandlePrepare(disposable: Disposable?) {}
                    // The loader is hidden only here, because onHandleError does nothing itself.
                    override fun onHandleComplete() {
                        hideLoading()
                    }
                })

    }

    /**
     * Builds a marker Calendar for one date; schemeColor applies when the day is marked with a
     * single color, and schemes holds the per-task labels.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: List<Calendar.Scheme>): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color //如果单独标记颜色、则会使用这个颜色
        calendar.schemes = text
        return calendar
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2309 with RESULT_OK reloads the month last stored by requestData.
        if (requestCode == 2309 && resultCode == RESULT_OK) {
            requestData(year, month)
        }

        if (requestCode == 2309 && resultCode == RESULT_OK) {
            requestData(year, month)
        }
    }

    /**
     * No presenter is used; the activity makes its network calls directly.
     */
    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

}
