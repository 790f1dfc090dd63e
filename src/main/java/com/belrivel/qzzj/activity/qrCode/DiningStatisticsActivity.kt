/*
 * Shows dining statistics for a chosen date and class: three ring views give eaten/total counts
 * for breakfast, lunch and dinner, and a ViewPager2 holds one list fragment per meal. Every
 * request puts the stored token and its other fields in a map, serializes it to JSON and sends it
 * AES-encrypted as a single "param" value. A successful class-list request builds both the class
 * chooser and the export filter dialog; while either is still null, its button re-sends that
 * request. Changing the date or class reloads the totals and the visible page. Export downloads an
 * xlsx into the app's external files folder and then offers to share it.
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
import java.util.Date
import java.util.HashMap
import okhttp3.ResponseBody

/**
 * @description 就餐统计
 */
class DiningStatisticsActivity : BaseRxActivity<BasePresenter<BaseView>>() {
  private val mBinding by lazy { ActivityDiningStatisticsBinding.inflate(LayoutInflater.from(mContext)) }
  /**
   * Starts as today in yyyy-MM-dd form and is replaced by the date picker; it is sent both to the
   * totals request and to the fragments.
   */
  private var currDate: String = DateFormat.format("yyyy-MM-dd", Date()).toString()
  /**
   * Stays null until the class list loads; its choosedClass supplies the class id for requests and
   * the title for the class button.
   */
  private var classDialogShow: ChooseClassDialog? = null
  private var filterDinningDataDialog: FilterDinningDataDialog? = null
  /**
   * Indexed by page position, so its order must match the fragment order below.
   */
  private var titiles: List<String> = mutableListOf<String>("早餐", "午餐", "晚餐")
  /**
   * Three pages whose "type" arguments 1, 2 and 3 follow the breakfast, lunch and dinner order of
   * titiles.
   */
  private val fragmentList by lazy {
    mutableListOf<Fragment>(DiningStatisticsFragment().apply {
      this.arguments = Bundle().apply {
        this.putInt("type", 1)
      }
    }, DiningStatisticsFragment().apply {
      this.arguments = Bundle().apply {
        this.putInt("type", 2)
      }
    }, DiningStatisticsFragment().apply {
      this.arguments = Bundle().apply {
        this.putInt("type", 3)
      }
    })
  }
  private val fragmentAdapter by lazy { FragmentForVp2Adapter(this@DiningStatisticsActivity, fragmentList) }
  /**
   * Only the year, month and day columns are shown. On confirm it stores the date, updates the
   * button and reloads the totals and the current page.
   */
  private val timePickerDialog by lazy {
    TimePickerBuilder(this@DiningStatisticsActivity) { date: Date?, v: View? ->
      currDate = TimeUtils.date2String(date, "yyyy-MM-dd")
      mBinding.tvBtnChooseTime.text = currDate
      requestAllData()
    }.setType(booleanArrayOf(true, true, true, false, false, false)).setSubmitText("完成").setTitleText("请选择时间").isCyclic(false).build()
  }

  override fun bindLayoutView(): View {
    ImmersionBar.with(this@DiningStatisticsActivity).reset().transparentStatusBar() //透明状态栏，不写默认透明色
      .statusBarDarkFont(true).init()
    return mBinding.root
  }

  override fun initResView() {
    mBinding.title1.tvTitle.text = "就餐统计"
    mBinding.viewPage2.adapter = fragmentAdapter
    // Each tab's label is read from titiles by its position.
    TabLayoutMediator(mBinding.tabLayout, mBinding.viewPage2, TabLayoutMediator.TabConfigurationStrategy { tab, position -> tab.text = titiles[position] }).attach()
    // A limit equal to the page count keeps all three fragments retained while swiping between
    // tabs.
    mBinding.viewPage2.offscreenPageLimit = fragmentList.size
    mBinding.tvBtnChooseClass.setOnClickListener {
      // If the dialog has not been built yet, the class list is requested again, and the dialog
      // opens once it arrives.
      classDialogShow?.show() ?: requestClassData(true)
    }
    mBinding.title1.tvRightTitle.visibility = View.VISIBLE
    mBinding.title1.tvRightTitle.setTextColor(ContextCompat.getColor(this@DiningStatisticsActivity, R.color.blue_btn))
    mBinding.title1.tvRightTitle.text = "导出数据"
    mBinding.tvBtnChooseTime.text = currDate
    mBinding.title1.tvRightTitle.setOnClickListener {
      // Same fallback for the export filter: isExport makes the reload open the filter dialog.
      filterDinningDataDialog?.show() ?: requestClassData(isExport = true)
    }
    mBinding.tvBtnChooseTime.setOnClickListener { timePickerDialog.show() }
    mBinding.ivBtnSearch.setOnClickListener {
      KeyboardUtils.hideSoftInput(this@DiningStatisticsActivity)
      requestData()
    }
    // Every page switch refreshes the newly shown meal list with the current date, class and
    // search text.
    mBinding.viewPage2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        requestData()
      }
    })

    // Runs before any class is chosen, so the first totals request carries no class_id.
    requestDinningData()
    requestClassData()
  }

  /**
   * Used whenever the date or class changes, so the rings and the visible list stay consistent.
   */
  private fun requestAllData() {
    requestDinningData()
    requestData()
  }

  private fun requestDinningData() {
    val hashMap = HashMap<String, Any>()
    hashMap["token"] = SPUtil.getString(mContext, "token", "")
    hashMap["currDate"] = currDate
    // class_id is added only when the chosen class has a non-null id; the "全部班级" entry has a null
    // id, so choosing it requests all classes.
    classDialogShow?.choosedClass?.id?.let { hashMap["class_id"] = it }

    val params = HashMap<String, Any>()
    params["param"] = AesUtils.encryptECB(GsonUtil.toJson(hashMap))

    RetrofitUtils.getInstance().getservice().onGetDinningResult(params).compose(RxUtils.applySchedulers()).subscribe(object : BaseObserver<DinningResultBean>() {
      override fun onHandleSuccess(result: DinningResultBean?) {
        // If the response has no total block, the rings and labels keep their previous values.
        result?.data?.total?.let {
          mBinding.circleViewMorning.setMaxValue(it.totalMorning)
          mBinding.circleViewMorning.setValue(it.todayMorning)
          mBinding.circleViewNoon.setMaxValue(it.totalNoon)
          mBinding.circleViewNoon.setValue(it.todayNoon)
          mBinding.circleViewEvening.setMaxValue(it.totalEvening)
          mBinding.circleViewEvening.setValue(it.todayEvening)
          // Label text is "today/total", for example "12/30". Only the count before the slash is
          // styled: "12" has length 2, so the spans cover indices 0 to 2 and the total keeps the
          // default style.
          val spannableStringMush = SpannableString("${it.todayMorning}/${it.totalMorning}")
          val spanMorCountSize = it.todayMorning.toString().length
          // The true flag makes 18 a dp value rather than pixels.
          spannableStringMush.setSpan(
            AbsoluteSizeSpan(18, true), 0,
            spanMorCountSize, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
          )
          spannableStringMush.setSpan(
            StyleSpan(Typeface.BOLD), 0,
            spanMorCountSize, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
          )
          spannableStringMush.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_text_232427)),
            0, spanMorCountSize,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
          )
          // Lunch and dinner labels repeat the breakfast styling, each with the length of its own
          // count.
          val spannableStringLam = SpannableString("${it.todayNoon}/${it.totalNoon}")
          val spannableStringEve = SpannableString("${it.todayEvening}/${it.totalEvening}")

          val spanLamCountSize = it.todayNoon.toString().length
          spannableStringLam.setSpan(
            AbsoluteSizeSpan(18, true), 0,
            spanLamCountSize, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
          )
          spannableStringLam.setSpan(
            StyleSpan(Typeface.BOLD), 0,
            spanLamCountSize, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
          )
          spannableStringLam.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_text_232427)),
            0, spanLamCountSize,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
          )

          val spanEveCountSize = it.todayEvening.toString().length
          spannableStringEve.setSpan(
            AbsoluteSizeSpan(18, true), 0,
            spanEveCountSize, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
          )
          spannableStringEve.setSpan(
            StyleSpan(Typeface.BOLD), 0,
            spanEveCountSize, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
          )
          spannableStringEve.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_text_232427)),
            0, spanEveCountSize,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
          )

          mBinding.tvRepastNumberMorning.text = spannableStringMush
          mBinding.tvRepastNumberNoon.text = spannableStringLam
          mBinding.tvRepastNumberEvening.text = spannableStringEve
        }
      }

      // Failures are ignored, so the screen keeps whatever it last showed.
      override fun onHandleError(code: Int, msg: String?) {
      }

      override fun onHandleComplete() {
      }

      override fun onHandlePrepare(disposable: Disposable?) {
      }

    })
  }


  /**
   * @description 获取班级列表
   *  @param isSelfClick 是否主动点击事件触发
   */
  private fun requestClassData(isSelfClick: Boolean = false, isExport: Boolean = false) {
    // Only the token is sent; the class list does not depend on the date.
    val hashMap = HashMap<String, Any>()
    hashMap["token"] = SPUtil.getString(mContext, "token", "")
    val params = HashMap<String, Any>()
    params["param"] = AesUtils.encryptECB(GsonUtil.toJson(hashMap))
    RetrofitUtils.getInstance().getservice().onGetClassList(params).compose(RxUtils.applySchedulers()).subscribe(object : BaseObserver<ClassListResultBean>() {
      override fun onHandleSuccess(result: ClassListResultBean?) {
        // also inserts "全部班级" with a null id at index 0 of the returned list itself. The filter
        // dialog below receives that same list, so it includes the entry too. Each success
        // replaces both dialogs, which resets any earlier selection.
        classDialogShow = XPopup.Builder(this@DiningStatisticsActivity).asCustom(ChooseClassDialog(
          this@DiningStatisticsActivity,
          result?.data?.list?.also { it.add(0, ClassLisItem(null, null, "全部班级")) },
          selectCallback = {
            setClassText()
            requestAllData()
          }
        )) as ChooseClassDialog

        // The filter's save callback passes the chosen range, meal type and class straight to
        // saveExcel.
        filterDinningDataDialog = XPopup.Builder(this@DiningStatisticsActivity)
          .asCustom(FilterDinningDataDialog(this@DiningStatisticsActivity, result?.data?.list
            , saveCallback = { startTime, endTime, mealType, classId -> saveExcel(startTime, endTime, mealType, classId) })) as FilterDinningDataDialog

        // Dialogs are opened only when the request came from a button, not from the initial load.
        if (isSelfClick) {
          classDialogShow?.show()
        }
        if (isExport) filterDinningDataDialog?.show()
        (fragmentList[0] as DiningStatisticsFragment).refreshData(currDate, classDialogShow?.choosedClass?.id.toString())
        setClassText()
      }

      override fun onHandleError(code: Int, msg: String?) {
      }

      override fun onHandleComplete() {
      }

      override fun onHandlePrepare(disposable: Disposable?) {
      }

    })
  }

  /**
   * The button shows null text when the dialog or its selection is absent.
   */
  fun setClassText() {
    mBinding.tvBtnChooseClass.text = classDialogShow?.choosedClass?.title
  }

  /**
   * Refreshes only the visible page, adding the trimmed-free text of the search box as a filter.
   */
  fun requestData() {
    (fragmentList[mBinding.viewPage2.currentItem] as DiningStatisticsFragment).refreshData(currDate, classDialogShow?.choosedClass?.id.toString(), mBinding.etSearch.text.toString())
  }

  /**
   * TabLayoutMediator repopulates the tabs when the adapter reports a change, so the new titles
   * take effect through this notify.
   */
  fun setTabTitles(titleNew: List<String>) {
    titiles = titleNew
    fragmentAdapter.notifyDataSetChanged()
  }

  /**
   * @description 导出数据
   */
  fun saveExcel(
    startTime: String, endTime: String, mealType: String, classId: ClassLisItem?
  ) {

    // The export request uses a date range and meal type instead of currDate, and adds class_id
    // only when the chosen class has an id.
    val hashMap = HashMap<String, Any>()
    hashMap["token"] = SPUtil.getString(mContext, "token", "")
    hashMap["beginDate"] = startTime
    hashMap["endDate"] = endTime
    hashMap["type"] = mealType
    classId?.id?.let { hashMap["class_id"] = it }
    val params = HashMap<String, Any>()
    params["param"] = AesUtils.encryptECB(GsonUtil.toJson(hashMap))

    RetrofitUtils.getInstance().getservice().getTodayExcel(params).compose(RxUtils.applySchedulers())
      .subscribe(object : ResponseSubscriber<ResponseBody>() {
        // The raw response body is written to a file instead of being parsed as JSON.
        override fun onSuccess(results: ResponseBody) {
          writeFileToSDCard(results, startTime, endTime, mealType, classId)
        }

        override fun onComplete() {
          super.onComplete()
          // hideLoading runs on both completion and error, so a loading state never outlives the
          // request.
          hideLoading()
        }

        override fun onError(e: Throwable) {
          super.onError(e)
          hideLoading()
        }
      })
  }

  /**
   * @description 将下载的excel保存到sd卡
   */
  private fun writeFileToSDCard(
    body: ResponseBody, startTime: String, endTime: String, mealType: String, classId: ClassLisItem?
  ): Boolean {
    var input: InputStream? = null
    try {
      // Files go into a "sharedata" folder inside the app-specific external files directory; mkdir
      // creates only that one level.
      var file = File(getExternalFilesDir(null)
        .toString() + File.separator + "sharedata")
      if (!file.exists()) {
        file.mkdir()
      }

      // Meal codes 1, 2 and 3 become names for the file name; any other code is labeled breakfast.
      val mealTypeStr = when (mealType) {
        "1" -> "早餐"
        "2" -> "午餐"
        "3" -> "晚餐"
        else -> "早餐"
      }

      // The name takes the form 就餐统计-<class title>(<start>-<end>)-<meal>.xlsx; when classId is
      // null, the title part becomes the text "null". An existing file with the same name is
      // overwritten.
      val file0: File = File(file.absolutePath + File.separator + "就餐统计-" + classId?.title + "(" + startTime + "-" + endTime + ")-" + mealTypeStr + ".xlsx")
      var out: FileOutputStream? = null
      try {
        // Copies in 4096-byte chunks until read returns -1. contentLength can be -1 when the size
        // is unknown and is used only in the progress log.
        val fileReader = ByteArray(4096)
        val fileSize = body.contentLength()
        var fileSizeDownloaded: Long = 0
        input = body.byteStream()
        out = FileOutputStream(file0)
        while (true) {
          val read = input.read(fileReader)
          if (read == -1) {
            break
          }
          out.write(fileReader, 0, read)
          fileSizeDownloaded += read.toLong()
          Log.e("msg", "file download: $fileSizeDownloaded of $fileSize")
        }
        out.flush()
        Log.e("1234", "writeFileToSDCard: " + file0.absolutePath)
        // A zero-byte file is taken to mean no data; the toast is shown, but the empty file is
        // left on disk and the method still returns true.
        if (file0.length() == 0L) {
          ToastUtils.showShort("数据为空，无法导出")
        } else {
          // Confirming the success dialog shares the saved file.
          XPopup.Builder(this@DiningStatisticsActivity)
            .asConfirm("保存成功", "位置：" + file0.absolutePath) { shareFile(file0) }
            .setConfirmText("分享就餐统计").show()
        }
        return true
      } catch (e: IOException) {
        Log.e("1234", "writeFileToSDCard: $e")
        ToastUtils.showShort("导出失败")
        file0.delete()
        return false
      } finally {
        input?.close()
        out?.close()
      }
    } catch (e: IOException) {
      Log.e("1234", "IOException: $e")
      return false
    }
  }

  /**
   * @description 分享导出的文件
   */
  fun shareFile(file: File?) {
    val share = Intent(Intent.ACTION_SEND)
    // A null file returns before anything is started, leaving the intent unused.
    if (file == null) return
    //设置分享文件的类型
    share.type = "application/vnd.ms-excel"
    // UriUtils.file2Uri supplies the Uri passed as EXTRA_STREAM for the receiving app to read.
    val uri: Uri = UriUtils.file2Uri(file)
    share.putExtra(Intent.EXTRA_STREAM, uri)
    //弹框提示（分享到）
    startActivity(Intent.createChooser(share, "分享就餐统计"))
  }

  /**
   * There is no presenter; this screen calls the network service directly.
   */
  override fun createPresenter(): BasePresenter<BaseView>? = null

}
