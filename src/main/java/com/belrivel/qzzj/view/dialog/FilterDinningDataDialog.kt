/*
 * A centered filter popup that collects a start date, an end date, a meal type and a class. On
 * creation, both date fields show today's date. The date pickers and the class dialog are built on
 * first use and then reused. Save reads the displayed date texts, the meal number and the class
 * dialog's current choice, hands them to saveCallback and dismisses the popup.
 */
package com.belrivel.qzzj.view.dialog

import android.content.Context
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.ClassLisItem
import com.belrivel.qzzj.databinding.DialogFilterDinningDataBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import java.util.Date

class FilterDinningDataDialog(
    context: Context,
    private val data: List<ClassLisItem>?,
    private val saveCallback: (String, String, String, ClassLisItem?) -> Unit
) : CenterPopupView(context) {

    private val mBinding by lazy { DialogFilterDinningDataBinding.bind(popupImplView) }

    /**
     * Built once and reused, so the chosen class persists between openings. The callback reads
     * choosedClass back from this same instance to update tvClassName.
     */
    private val classDialogShow: ChooseClassDialog by lazy {
        XPopup.Builder(context).asCustom(ChooseClassDialog(context, data) {
            mBinding.tvClassName.text = classDialogShow.choosedClass?.title
        }) as ChooseClassDialog
    }

    /**
     * One-based meal number: list position 0 to 2 maps to 1 to 3, so picking the third option
     * (position 2) gives 3. The default of 1 matches the first option.
     */
    private var mealType = 1

    /**
     * Shows only year, month and day columns and writes the picked date into tvStartTime as
     * yyyy-MM-dd.
     */
    private val timePickerStart: TimePickerView by lazy {
        TimePickerBuilder(context) { date, v ->
            val dateShow = TimeUtils.date2String(date, "yyyy-MM-dd")
            mBinding.tvStartTime.text = dateShow
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setSubmitText("完成").setTitleText("请选择开始时间")
            .isCyclic(false).isDialog(true)
            .build()
    }

    /**
     * Same as the start picker, but writes into tvEndTime.
     */
    private val timePickerEnd: TimePickerView by lazy {
        TimePickerBuilder(context) { date, v ->
            val dateShow = TimeUtils.date2String(date, "yyyy-MM-dd")
            mBinding.tvEndTime.text = dateShow
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setSubmitText("完成").setTitleText("请选择结束时间")
            .isCyclic(false).isDialog(true)
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        // Saving without opening a picker sends today's date as both start and end.
        val date = TimeUtils.date2String(Date(), "yyyy-MM-dd")
        mBinding.tvStartTime.text = date
        mBinding.tvEndTime.text = date

        mBinding.flBtnChooseStartTime.setOnClickListener {
            timePickerStart.show()
        }
        mBinding.flBtnChooseEndTime.setOnClickListener {
            timePickerEnd.show()
        }
        mBinding.flBtnChooseMealType.setOnClickListener {
            XPopup.Builder(context).asCenterList(
                "请选择餐次",
                arrayOf("早餐", "午餐", "晚餐")
            ) { position, text ->
                mealType = position + 1
                mBinding.tvMealType.text = text
            }.show()
        }
        mBinding.flBtnChooseClass.setOnClickListener {
            classDialogShow.show()
        }

        mBinding.tvBtnSave.setOnClickListener {
            // Reading classDialogShow here builds the class dialog if it was never opened. The
            // choice passed is whatever that dialog holds at the time.
            saveCallback(
                mBinding.tvStartTime.text.toString(),
                mBinding.tvEndTime.text.toString(),
                mealType.toString(),
                classDialogShow.choosedClass
            )
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_filter_dinning_data
    }
}
