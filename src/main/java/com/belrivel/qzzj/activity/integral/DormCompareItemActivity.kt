/*
 * Collects one dormitory assessment entry for the week and dormitory passed to startActivity. On
 * start it asks the presenter for categories; getIntegralCategoryList picks the first one and
 * requests its items, and getIntegralListByClassId picks the first item and rebuilds the score
 * options. Pickers then let the user change the date, category, item and score, and each category
 * change reloads items and resets the score. Confirm either submits at once or uploads pictures
 * first and submits from uploadPicsSuccess. addCompare then returns RESULT_OK to the caller.
 */
package com.belrivel.qzzj.activity.integral

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.base.Constant
import com.belrivel.qzzj.adapter.DormBottomIntergralCompareStandardAdapter
import com.belrivel.qzzj.bean.CategoryListItem
import com.belrivel.qzzj.bean.DormIntegralCategoryResultBean
import com.belrivel.qzzj.contract.DormCompareItemView
import com.belrivel.qzzj.databinding.ActivityDormCompareItemBinding
import com.belrivel.qzzj.present.DormCompareItemPresent
import com.belrivel.qzzj.view.dialog.BottomRecyclerViewDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import cc.runa.rsupport.base.activity.BaseRxActivity
import java.util.ArrayList
import java.util.Date

/**
 * 宿舍积分-考核详情
 */
class DormCompareItemActivity : BaseRxActivity<DormCompareItemPresent>(), DormCompareItemView {


    companion object {
        /**
         * Started for a result with Constant.ADD_INTEGRAL so the caller gets the RESULT_OK that
         * addCompare sets after a successful submit.
         */
        fun startActivity(context: Activity, weekId: String, dormitoryId: String) {
            val intent = Intent(context, DormCompareItemActivity::class.java)
            intent.putExtra("WEEK_ID", weekId)
            intent.putExtra("DORMITORY_ID", dormitoryId)
            context.startActivityForResult(intent, Constant.ADD_INTEGRAL)
        }
    }

    /**
     * Null when the extra is absent; it is passed to the presenter unchanged.
     */
    private val weekId: String? by lazy {
        intent.getStringExtra("WEEK_ID")
    }

    private val dormitoryId: String? by lazy {
        intent.getStringExtra("DORMITORY_ID")
    }

    lateinit var binding: ActivityDormCompareItemBinding
    override fun bindLayoutView(): View {
        ImmersionBar.with(this)
            .reset()
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        binding = ActivityDormCompareItemBinding.inflate(LayoutInflater.from(mContext))
        return binding.root
    }

    private val dormIntegralCategoryList = arrayListOf<CategoryListItem>()
    private var dormIntegralCategoryChoosed: CategoryListItem? = null
    internal val dormIntegralDetailList = arrayListOf<CategoryListItem>()
    internal var dormIntegralDetailChoosed: CategoryListItem? = null
    /**
     * Defaults to today in the same format tvCompareTime shows, and changes only through the time
     * picker.
     */
    private var accessTime = TimeUtils.date2String(Date(), "yyyy-MM-dd")

    /**
     * A click only records positionChecked; the item is applied when the bottom dialog's callback
     * runs.
     */
    internal val bottomIntergralCompareStandartAdapter: DormBottomIntergralCompareStandardAdapter by lazy {
        DormBottomIntergralCompareStandardAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                positionChecked = position
            }
        }
    }

    private val scoreList: ArrayList<String> by lazy { arrayListOf() }
    /**
     * Scores are kept as negative strings such as "-3"; "-1" is the default restored whenever the
     * option list is rebuilt.
     */
    private var score = "-1"

    override fun initResView() {
        binding.toolbarTitle.tvTitle.text = "宿舍"
        binding.toolbarTitle.back.setOnClickListener {
            finish()
        }

        binding.tvCompareTime.text = TimeUtils.date2String(Date(), "yyyy-MM-dd")
        binding.tvCompareTime.setOnClickListener {
            timePickerDialog.show()
        }
        binding.tvDormCategory.setOnClickListener {
            dormIntegralCategoryListyDialog.show()
        }
        binding.tvCompareDetail.setOnClickListener {
            dormIntegralDetailListyDialog.show()
        }
        binding.tvCompareScore.setOnClickListener {
            scoreChooseDialog.show()
        }

        binding.picSelector.setListener {
            binding.picSelector.openGallery()
        }
        binding.tvBtnCancell.setOnClickListener {
            finish()
        }
        // With no pictures the entry is submitted right away with null; otherwise submission waits
        // for the upload to finish.
        binding.tvBtnConfirm.setOnClickListener {
            val picList = binding.picSelector.picList
            if (picList.isEmpty()) {
                requestAddIntegral(null)
                return@setOnClickListener
            }
            mPresenter.uploadPicList(picList)
        }

        mPresenter.getIntegralCategoryList()
    }

    private fun requestAddIntegral(picList: Array<String>?) {
        val detail = binding.etDetail.text.toString()
        // If no item is chosen, the safe call gives null and toString turns it into the text
        // "null".
        val dormIntegralDetailChoosed0 = dormIntegralDetailChoosed?.id.toString()

        // score is stored as "-N"; drop the leading sign
        val replace1 = score.substring(1)

        // For example, a chosen score of "-3" is sent as "3".
        mPresenter.onIntegralAdd(
            weekId,
            dormitoryId,
            detail,
            dormIntegralDetailChoosed0,
            picList,
            replace1,
            accessTime
        )
    }


    private val timePickerDialog: TimePickerView by lazy {
        // The boolean array keeps only year, month and day, matching the yyyy-MM-dd format.
        TimePickerBuilder(
            this
        ) { date, v ->
            accessTime = TimeUtils.date2String(date, "yyyy-MM-dd")
            binding.tvCompareTime.text = accessTime
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setSubmitText("完成")
            .setTitleText("请选择考核时间")
            .isCyclic(false)
            .build()
    }


    private val dormIntegralCategoryListyDialog: OptionsPickerView<CategoryListItem> by lazy {
        OptionsPickerBuilder(this
        ) { options1, options2, options3, v ->
            dormIntegralCategoryChoosed = dormIntegralCategoryList.get(options1)
            // The reply reaches getIntegralListByClassId, which resets the item and the score.
            mPresenter.getIntegralList(dormIntegralCategoryChoosed?.id.toString())
            binding.tvDormCategory.text = dormIntegralCategoryChoosed?.title
        }.build()
    }


    private val dormIntegralDetailListyDialog: BasePopupView by lazy {
        XPopup.Builder(this)
            .asCustom(
                BottomRecyclerViewDialog(
                    this, bottomIntergralCompareStandartAdapter
                ) {
                    dormIntegralDetailChoosed =
                        dormIntegralDetailList.getOrNull(bottomIntergralCompareStandartAdapter.positionChecked)
                    binding.tvCompareDetail.text = dormIntegralDetailChoosed?.title
                    scoreList.clear()
                    // An item score of N gives options "-1" to "-N"; a missing score gives five
                    // options. For example, score 3 gives "-1", "-2", "-3".
                    for (i in 1..(dormIntegralDetailChoosed?.score ?: 5)) {
                        scoreList.add("-${i}")
                    }
                    scoreChooseDialog.setPicker(scoreList)
                    // A score still valid for the new item is kept; "-4" with a new maximum of 3
                    // falls back to "-1".
                    if (!scoreList.contains(score)) {
                        score = "-1"
                        binding.tvCompareScore.text = score
                    }
                }

            )
    }

    private val scoreChooseDialog: OptionsPickerView<String> by lazy {
        OptionsPickerBuilder(this
        ) { options1, options2, options3, v ->
            score = scoreList.get(options1)
            binding.tvCompareScore.text = score
        }.setTitleText("请评分")
            .build()
    }

    override fun createPresenter() = DormCompareItemPresent()

    override fun getIntegralCategoryList(result: DormIntegralCategoryResultBean) {
        dormIntegralCategoryList.clear()
        // A missing data or list gives an empty list, so nothing is chosen and "null" is sent as
        // the category id.
        val list: MutableList<CategoryListItem> = result.data?.list ?: mutableListOf()
        dormIntegralCategoryList.addAll(list)

        dormIntegralCategoryListyDialog.setPicker(dormIntegralCategoryList)
        dormIntegralCategoryChoosed = dormIntegralCategoryList.getOrNull(0)
        binding.tvDormCategory.text = dormIntegralCategoryChoosed?.title
        mPresenter.getIntegralList(dormIntegralCategoryChoosed?.id.toString())
    }

    override fun getIntegralListByClassId(result: DormIntegralCategoryResultBean) {
        dormIntegralDetailList.clear()
        val list: MutableList<CategoryListItem> = result.data?.list ?: mutableListOf()
        dormIntegralDetailList.addAll(list)
        bottomIntergralCompareStandartAdapter.setList(dormIntegralDetailList)
        // Moves the adapter's checked position back to the first row so it matches
        // dormIntegralDetailChoosed below.
        if (bottomIntergralCompareStandartAdapter.positionChecked != 0) {
            bottomIntergralCompareStandartAdapter.positionChecked = 0
        }
        dormIntegralDetailChoosed = dormIntegralDetailList.getOrNull(0)
        binding.tvCompareDetail.text = dormIntegralDetailChoosed?.title

        scoreList.clear()

        // Unlike the item dialog, which keeps a valid score, loading a new item list always resets
        // the score.
        score = "-1"
        binding.tvCompareScore.text = score
        val score1 = dormIntegralDetailChoosed?.score ?: 5
        for (i in 1..score1) {
            scoreList.add("-${i}")
        }
        scoreChooseDialog.setPicker(scoreList)

    }

    override fun addCompare() {
        ToastUtils.showShort("添加成功")
        // RESULT_OK tells the caller that started this screen with Constant.ADD_INTEGRAL that an
        // entry was added.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun uploadPicsSuccess(picList: Array<String>) {
        // Continues the submission that the confirm button deferred, now with the uploaded picture
        // paths.
        requestAddIntegral(picList)
    }
}
