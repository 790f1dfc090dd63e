/*
 * Shows daily dining statistics: three circle gauges give today's count against the total for each
 * meal, and a three-tab pager of DiningStatisticsFragment lists covers breakfast, lunch and
 * dinner. The chosen date (currDate), the class chosen in classDialogShow and the name in etSearch
 * are shared state that every request reads. Changing the date or class calls requestAllData,
 * which reloads the gauges and the visible tab. The class-list request builds both the class
 * picker and the export filter dialog, and export streams the returned spreadsheet into app
 * storage before offering a share intent.
 */
package com.belrivel.qzzj.activity.qrCode

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateFormat
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseObserver
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.FragmentForVp2Adapter
import com.belrivel.qzzj.bean.ClassLisItem
import com.belrivel.qzzj.bean.ClassListResultBean
import com.belrivel.qzzj.bean.DinningResultBean
import com.belrivel.qzzj.databinding.ActivityDiningStatisticsBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.ResponseSubscriber
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import com.belrivel.qzzj.view.dialog.ChooseClassDialog
import com.belrivel.qzzj.view.dialog.FilterDinningDataDialog
import com.lxj.xpopup.XPopup
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Date
import okhttp3.ResponseBody

class MealStatisticsActivity : BaseRxActivity<BasePresenter<BaseView>>() {
    /**
     * Inflated lazily from mContext on first use, which happens in bindLayoutView, so every later
     * mBinding access reuses the same view tree.
     */
    private val mBinding by lazy { ActivityDiningStatisticsBinding.inflate(LayoutInflater.from(mContext)) }

    /**
     * Null until requestClassData succeeds; its choosedClass is the class filter read by
     * requestDinningData, requestData and setClassText.
     */
    private var classDialogShow: ChooseClassDialog? = null
    /**
     * Built in the same success callback as classDialogShow, so both dialogs are either null
     * together or present together.
     */
    private var filterDinningDataDialog: FilterDinningDataDialog? = null

    /**
     * Starts as today's date in yyyy-MM-dd form and is replaced only by the time picker; every
     * statistics request sends this value.
     */
    private var currDate = DateFormat.format("yyyy-MM-dd", Date()).toString()

    /**
     * Tab titles by pager position; the TabLayoutMediator lambda reads this list, so setTabTitles
     * swaps the list it reads.
     */
    private var titiles = mutableListOf("早餐", "午餐", "晚餐")
    /**
     * Three fragments whose "type" argument is position + 1, so tab 0 (早餐) gets type 1, tab 1 gets
     * type 2 and tab 2 gets type 3.
     */
    private val fragmentList: List<Fragment> by lazy {
        val fragments = ArrayList<Fragment>()
        fragments.add(DiningStatisticsFragment().apply {
            arguments = Bundle().apply {
                putInt("type", 1)
            }
        })
        fragments.add(DiningStatisticsFragment().apply {
            arguments = Bundle().apply {
                putInt("type", 2)
            }
        })
        fragments.add(DiningStatisticsFragment().apply {
            arguments = Bundle().apply {
                putInt("type", 3)
            }
        })
        fragments
    }
    /**
     * Adapter over the same fragmentList instances that requestData and requestClassData cast and
     * call refreshData on.
     */
    private val fragmentAdapter by lazy {
        FragmentForVp2Adapter(this, fragmentList)

    }

    override fun bindLayoutView(): View {
        // Sets up a transparent status bar with dark icons before the content view is returned.
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init()
        return mBinding.root
    }

    override fun initResView() {
        mBinding.title1.tvTitle.text = "就餐统计"
        mBinding.viewPage2.adapter = fragmentAdapter
        // Tab text comes from titiles[position], so the title list must be at least as long as
        // fragmentList.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPage2) { tab, position ->
            tab.text = titiles[position]
        }.attach()
        //同时缓存多个在内存里面
        mBinding.viewPage2.offscreenPageLimit = fragmentList.size

        mBinding.tvBtnChooseClass.setOnClickListener {
            // If the dialog already exists, show() runs and the safe call is non-null; only while
            // classDialogShow is still null does the class list get fetched with isShow, which
            // builds the dialog and then shows it.
            if (classDialogShow?.show() == null) {
                //重新请求班级列表数据
                requestClassData(isShow = true)
            }
        }

        mBinding.title1.tvRightTitle.visibility = View.VISIBLE
        mBinding.title1.tvRightTitle.setTextColor(ContextCompat.getColor(this, R.color.blue_btn))
        mBinding.title1.tvRightTitle.text = "导出数据"

        mBinding.tvBtnChooseTime.text = currDate
        mBinding.title1.tvRightTitle.setOnClickListener {
            // Same fallback as the class button: without a built filter dialog, the class list is
            // fetched with isExport so the dialog opens once it exists.
            if (filterDinningDataDialog?.show() == null) {
                requestClassData(isExport = true)
            }
        }

        mBinding.tvBtnChooseTime.setOnClickListener {
            timePickerDialog.show()
        }

        mBinding.ivBtnSearch.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            // Search applies only to the current tab's fragment; the gauges are not reloaded here.
            requestData()
        }

        //更换tabLayout回调
        mBinding.viewPage2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Switching tabs reloads the newly visible fragment with the current date, class and
            // search text.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                requestData()
            }
        })

        // Initial load: gauges for today with no class filter, then the class list, which also
        // refreshes the first tab.
        requestDinningData()
        requestClassData()
    }


    /**
     * 初始化日期选择框
     */
    private val timePickerDialog: TimePickerView by lazy {
        // The picker shows only year, month and day; confirming stores the date as yyyy-MM-dd and
        // reloads the gauges and the visible tab.
        val dialog = TimePickerBuilder(
            this
        ) { date, v ->
            //选中事件回调
            currDate = TimeUtils.date2String(date, "yyyy-MM-dd")
            //更新UI
            mBinding.tvBtnChooseTime.text = currDate
            requestAllData()
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setSubmitText("完成").setTitleText("请选择时间")
            .isCyclic(false).build()
        dialog
    }

    /**
     * Called after a date or class change; search text is kept and applied by requestData.
     */
    private fun requestAllData() {
        requestDinningData()
        requestData()
    }

    //刷新上面的圆形图
    private fun requestDinningData() {
        // Every request in this activity follows the same shape: a map with the stored token and
        // filters is turned into JSON, encrypted by AesUtils.encryptECB, and sent as the single
        // "param" field.
        val map = HashMap<String, Any>()
        val token = SPUtil.getString(mContext, "token", "")
        map["token"] = token
        map["currDate"] = currDate
        // class_id is sent only when a class with a non-null id is chosen; the "全部班级" entry has a
        // null id, so choosing it drops the filter.
        if (classDialogShow?.choosedClass?.id != null)
            map["class_id"] = classDialogShow?.choosedClass?.id!!
        val requestBusiness = HashMap<String, String>()
        val data = AesUtils.encryptECB(GsonUtil.toJson(map))
        requestBusiness["param"] = data
        RetrofitUtils.getInstance().getservice()
            .onGetDinningResult(requestBusiness).compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<DinningResultBean?>() {
                override fun onHandlePrepare(disposable: Disposable?) {
                }

                override fun onHandleSuccess(result: DinningResultBean?) {
                    // A null result, data or total leaves the gauges and labels as they were;
                    // errors are ignored in the empty handlers.
                    val dinningData = result?.data?.total
                    dinningData?.let {
                        mBinding.apply {
                            circleViewMorning.maxValue = it.totalMorning
                            circleViewMorning.value = it.todayMorning
                            circleViewNoon.maxValue = it.totalNoon
                            circleViewNoon.value = it.todayNoon
                            circleViewEvening.maxValue = it.totalEvening
                            circleViewEvening.value = it.todayEvening
                            // Builds "today/total" and styles only the today digits: for
                            // todayMorning 12 and totalMorning 30 the text is "12/30", lenght is
                            // 2, and the size, bold and colour spans cover "12".
                            SpannableString(it.todayMorning.toString() + "/" + it.totalMorning).let { span ->
                                val lenght = it.todayMorning.toString().length
                                // The true flag makes 18 a dip size rather than pixels.
                                span.setSpan(
                                    AbsoluteSizeSpan(18, true),
                                    0,
                                    lenght,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                span.setSpan(
                                    StyleSpan(Typeface.BOLD),  //设置加粗
                                    0,  //设置开始索引
                                    lenght,  //设置结束索引
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE  //设置作用范围
                                )
                                span.setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.c_text_232427
                                        )
                                    ),  // 设置文字颜色
                                    0,  //设置开始索引
                                    lenght,  //设置结束索引
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE  //设置作用范围
                                )
                                tvRepastNumberMorning.text = span
                            }

                            // Same styling as the morning label, applied to the noon counts.
                            SpannableString(it.todayNoon.toString() + "/" + it.totalNoon).let { span ->
                                val lenght = it.todayNoon.toString().length
                                span.setSpan(
                                    AbsoluteSizeSpan(18, true),
                                    0,
                                    lenght,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                span.setSpan(
                                    StyleSpan(Typeface.BOLD),  //设置加粗
                                    0,  //设置开始索引
                                    lenght,  //设置结束索引
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE  //设置作用范围
                                )
                                span.setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.c_text_232427
                                        )
                                    ),  // 设置文字颜色
                                    0,  //设置开始索引
                                    lenght,  //设置结束索引
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE  //设置作用范围
                                )
                                tvRepastNumberNoon.text = span
                            }

                            // Same styling as the morning label, applied to the evening counts.
                            SpannableString(it.todayEvening.toString() + "/" + it.totalEvening).let { span ->
                                val lenght = it.todayEvening.toString().length
                                span.setSpan(
                                    AbsoluteSizeSpan(18, true),
                                    0,
                                    lenght,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                span.setSpan(
                                    StyleSpan(Typeface.BOLD),  //设置加粗
                                    0,  //设置开始索引
                                    lenght,  //设置结束索引
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE  //设置作用范围
                                )
                                span.setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.c_text_232427
                                        )
                                    ),  // 设置文字颜色
                                    0,  //设置开始索引
                                    lenght,  //设置结束索引
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE  //设置作用范围
                                )
                                tvRepastNumberEvening.text = span
                            }
                        }
                    }
                }

                override fun onHandleError(code: Int, msg: String?) {
                }

                override fun onHandleComplete() {
                }
            })
    }

    //刷新班级列表
    private fun requestClassData(isShow: Boolean = false, isExport: Boolean = false) {
        // Only the token is sent; the class list does not depend on date or class.
        val map = HashMap<String, Any>()
        val token = SPUtil.getString(mContext, "token", "")
        map["token"] = token
        val requestBusiness = HashMap<String, String>()
        val data = AesUtils.encryptECB(GsonUtil.toJson(map))
        requestBusiness["param"] = data
        RetrofitUtils.getInstance().getservice()
            .onGetClassList(requestBusiness).compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<ClassListResultBean?>() {
                override fun onHandlePrepare(disposable: Disposable?) {
                }

                // Each success builds new dialogs and replaces the old ones, so a refetch discards
                // the previous class choice held in the old dialog.
                override fun onHandleSuccess(result: ClassListResultBean?) {
                    //创建班级选择框
                    classDialogShow = XPopup.Builder(this@MealStatisticsActivity, )
                        .asCustom(
                            ChooseClassDialog(this@MealStatisticsActivity, result?.data?.list?.apply {
                                // Inserts a "全部班级" item with a null id at index 0; because apply
                                // mutates the list in place, the filter dialog below gets the same
                                // list with this entry already in it.
                                add(0, ClassLisItem(null, null, "全部班级"))
                            }) {
                                // Runs when a class is picked: updates the button label, then
                                // reloads the gauges and the visible tab.
                                setClassText()
                                requestAllData()
                            }
                        ) as ChooseClassDialog

                    //创建导出表格框
                    filterDinningDataDialog = XPopup.Builder(
                        this@MealStatisticsActivity
                    ).asCustom(
                        FilterDinningDataDialog(
                            this@MealStatisticsActivity, result?.data?.list
                        ) { startTime, endTime, mealType, head ->
                            saveExcel(startTime, endTime, mealType, head)
                        }
                    ) as FilterDinningDataDialog

                    // isShow and isExport are set only by the button fallbacks, so the initial
                    // load builds the dialogs without opening them.
                    if (isShow) {
                        classDialogShow?.show()
                    }
                    if (isExport) filterDinningDataDialog?.show()

                    (fragmentList[0] as DiningStatisticsFragment).refreshData(
                        currDate,
                        classDialogShow?.choosedClass?.id.toString()
                    )

                    // Sets the class button label from the new dialog's chosen class.
                    setClassText()
                }

                override fun onHandleError(code: Int, msg: String?) {
                }

                override fun onHandleComplete() {
                }
            })
    }

    //根据所选班级设置文案
    fun setClassText() {
        // Label follows choosedClass.title, so it changes only when setClassText is called after a
        // choice or a reload.
        mBinding.tvBtnChooseClass.text =
            classDialogShow?.choosedClass?.title
    }

    //根据班级和查询的人名刷新数据
    fun requestData() {
        (fragmentList[mBinding.viewPage2.currentItem] as DiningStatisticsFragment).refreshData(
            currDate,
            classDialogShow?.choosedClass?.id.toString(),
            mBinding.etSearch.text.toString()
        )
    }

    //设置tabLayout上的文案
    fun setTabTitles(titleNew: MutableList<String>) {
        // Replaces the list that the TabLayoutMediator lambda reads, then notifies the pager
        // adapter.
        titiles = titleNew
        //更新一下
        fragmentAdapter.notifyDataSetChanged()
    }

    /**
     * Called from the filter dialog with its date range, meal type and class item; a class item
     * with a null id exports without class_id.
     */
    fun saveExcel(
        startTime: String,
        endTime: String,
        mealType: String,
        classId: ClassLisItem?
    ) {
        val map = HashMap<String, Any>()
        val token = SPUtil.getString(mContext, "token", "")
        map["token"] = token
        map["beginDate"] = startTime
        map["endDate"] = endTime
        map["type"] = mealType
        if (classId?.id != null)
            map["class_id"] = classId.id!!
        val requestBusiness = HashMap<String, String>()
        val data = AesUtils.encryptECB(GsonUtil.toJson(map))
        requestBusiness["param"] = data
        RetrofitUtils.getInstance().getservice()
            .getTodayExcel(requestBusiness)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : ResponseSubscriber<ResponseBody>() {
                // The raw response body is the spreadsheet; it is passed to writeFileToSDCard
                // together with the same filters, which are used to build the file name.
                override fun onSuccess(results: ResponseBody) {
                    writeFileToSDCard(
                        results,
                        startTime, endTime, mealType, classId
                    )
                }

                // Both failure and completion hide the loading indicator.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoading()
                }

                override fun onComplete() {
                    super.onComplete()
                    hideLoading()
                }
            })
    }

    private fun writeFileToSDCard(
        body: ResponseBody,
        startTime: String,
        endTime: String,
        mealType: String,
        classId: ClassLisItem?
    ): Boolean {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            // Files go to a "sharedata" folder under the app's external files directory, which is
            // created on first export.
            val path = "" + getExternalFilesDir(null) + File.separator + "sharedata"
            val shareF = File(path)
            if (!shareF.exists()) {
                shareF.mkdir()
            }
            // Maps mealType to a name for the file: "2" gives 午餐, "3" gives 晚餐, and any other
            // value gives 早餐.
            val mealName = if (mealType == "2") {
                "午餐"
            } else if (mealType == "3") {
                "晚餐"
            } else {
                "早餐"
            }
            // Name pattern: for title A, range S to E and mealType "2", the file is
            // 就餐统计-A(S-E)-午餐.xlsx; an existing file with the same name is overwritten by
            // FileOutputStream.
            val file = File(
                shareF.absolutePath + File.separator + "就餐统计-" +
                        classId?.title + "(" + startTime + "-" + endTime + ")-" + mealName + ".xlsx"
            )
            try {
                val fileReader = ByteArray(4096)
                // Used only in the progress log; OkHttp returns -1 when the length is unknown.
                val fileSize = body.contentLength()
                var fileSizeDownloaded: Long = 0
                inputStream = body.byteStream()
                outputStream = FileOutputStream(file)
                // Copies in 4096-byte chunks until read returns -1, counting the bytes written.
                while (true) {
                    val read = inputStream.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                    fileSizeDownloaded += read.toLong()
                    Log.e("msg", "file download: $fileSizeDownloaded of $fileSize")
                }
                outputStream.flush()
                Log.e("1234", "writeFileToSDCard: ${file.absolutePath}")
                // A zero-length download is reported as no data to export; otherwise a confirm
                // dialog shows the path and offers sharing.
                if (file.length() == 0L) {
                    ToastUtils.showShort("数据为空，无法导出")
                } else {
                    XPopup.Builder(this@MealStatisticsActivity)
                        .asConfirm("保存成功", "位置：" + file.absolutePath, {
                            shareFile(file)
                        })
                        .setConfirmText("分享就餐统计").show()
                }
                return true
            } catch (e: IOException) {
                Log.e("1234", "writeFileToSDCard: $e")
                ToastUtils.showShort("导出失败")
                file.delete()
                return false
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            Log.e("1234", "IOException: $e")
            return false
        }
    }

    /**
     * A null file is ignored; otherwise the file is offered through the system chooser as an
     * ACTION_SEND stream.
     */
    fun shareFile(file: File?) {
        if (file == null) {
            return
        }
        val intent = Intent(Intent.ACTION_SEND)
        intent.setType("application/vnd.ms-excel")
        // The file is turned into a content Uri by UriUtils and attached as EXTRA_STREAM for the
        // receiving app.
        val uri: Uri = UriUtils.file2Uri(file)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(Intent.createChooser(intent, "分享就餐统计"))
    }

    /**
     * No presenter is used; all requests are made directly by this activity.
     */
    override fun createPresenter(): BasePresenter<BaseView>? = null
}
