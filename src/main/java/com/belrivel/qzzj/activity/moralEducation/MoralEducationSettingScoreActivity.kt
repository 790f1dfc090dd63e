/*
 * Records a moral-education score for one user by walking a three-level cascade, then sending the
 * choice with a date, a result text and optional pictures. initResView asks the presenter for
 * level 1. Each response selects its first entry and requests the next level: getLevel1 leads to
 * getLevel2, then getLevel3. A keyword search can fill level 3 directly instead. Confirm uploads
 * pictures first when any are picked, then calls setScore, and setScoreSuccess returns RESULT_OK
 * and closes the screen.
 */
package com.belrivel.qzzj.activity.moralEducation

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import cc.runa.rsupport.base.activity.BaseRxActivity

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.base.Constant
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.ScoreLevel1Adapter
import com.belrivel.qzzj.adapter.ScoreStandardLevel3Adapter
import com.belrivel.qzzj.bean.ScoreLevelItem
import com.belrivel.qzzj.bean.ScoreLevelResultBean
import com.belrivel.qzzj.contract.MoralEducationSettingScoreView
import com.belrivel.qzzj.databinding.ActivityMoralEducationSettingScoreBinding
import com.belrivel.qzzj.present.MoralEducationSettingScorePresent
import com.belrivel.qzzj.view.dialog.BottomAttachRecyclerViewDialog
import com.belrivel.qzzj.view.dialog.BottomRecyclerViewDialog
import com.lxj.xpopup.XPopup

import java.util.Date

class MoralEducationSettingScoreActivity : BaseRxActivity<MoralEducationSettingScorePresent>(),MoralEducationSettingScoreView{
    companion object {
        private const val USER_ID = "USER_ID"
        fun startActivity(context: Activity, userId: String) {
            val intent = Intent(context, MoralEducationSettingScoreActivity::class.java)
            intent.putExtra(USER_ID, userId)
            // The caller receives RESULT_OK for request code Constant.REQUEST_SETTING_SCORE only after a score has been
            // added.
            context.startActivityForResult(intent, Constant.REQUEST_SETTING_SCORE)
        }
    }
    internal val mBinding by lazy { ActivityMoralEducationSettingScoreBinding.inflate(LayoutInflater.from(mContext)) }
    /**
     * Can be null when the extra is missing; it is passed unchanged to setScore.
     */
    private val userId by lazy { intent.getStringExtra(USER_ID) }

    /**
     * Starts as the first level-1 entry and changes to the clicked row. Its id, turned into a
     * string, keys the level-2 request.
     */
    private var sroceLevel1: ScoreLevelItem? = null
    /**
     * Mirrors the level-2 picker options, so the picker's options1 index maps back to an item
     * here.
     */
    private val sroceLevel2List = mutableListOf<ScoreLevelItem>()
    private var scoreLevel2: ScoreLevelItem? = null
    /**
     * Mirrors level3Adapter's data, so the adapter's checked position indexes the matching item
     * here.
     */
    internal val sroceLevel3List = mutableListOf<ScoreLevelItem>()
    private var scoreLevel3: ScoreLevelItem? = null
    /**
     * A row click marks the row, stores it and requests level 2. That response in turn resets
     * level 2 and level 3.
     */
    internal val adapter by lazy {
        ScoreLevel1Adapter().apply {
            setOnItemClickListener { _, _, position ->
                sroceLevel1 = this.getItem(position)
                this.setPositionChecked(position)
                requestLevel2Content()
            }
        }
    }
    internal val level3Adapter by lazy {
        ScoreStandardLevel3Adapter().apply {
            setOnItemClickListener { _, _, position ->
                this.setPositionChecked(position)
            }
        }
    }
    /**
     * Kept apart from level3Adapter so search results do not replace the level-3 popup list until
     * one is confirmed.
     */
    internal val standardFindAdapter by lazy {
        ScoreStandardLevel3Adapter().apply {
            setOnItemClickListener { _, _, position ->
                this.setPositionChecked(position)
            }
        }
    }
    /**
     * Defaults to today in yyyy-MM-dd format and is sent as the assessment date.
     */
    private var accessTime = TimeUtils.date2String(Date(),"yyyy-MM-dd")
    /**
     * The type flags enable only year, month and day, matching the yyyy-MM-dd format stored in
     * accessTime.
     */
    private val timePickerDialog by lazy {
        TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            accessTime = TimeUtils.date2String(date, "yyyy-MM-dd")
            mBinding.tvChooseDate.text = accessTime
        })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setSubmitText("完成")//确定按钮文字
            .setTitleText("请选择考核时间")
            .isCyclic(false)
            .build()
    }
    /**
     * options1 indexes sroceLevel2List. An index out of range gives null, which shows as "未知".
     * Level 3 is then fetched for the new choice.
     */
    private val scoreLevel2Dailog by lazy{
        OptionsPickerBuilder(this,OnOptionsSelectListener{ options1: Int, option2, options3, v ->
            setLevel2Content(sroceLevel2List.getOrNull(options1))
            requestLevel3Content()
        }).build<ScoreLevelItem>()
    }
    /**
     * On confirm, the row checked in level3Adapter becomes the selected level-3 item.
     */
    private val scoreLevel3Dailog by lazy {
        XPopup.Builder(this)
            .asCustom(BottomRecyclerViewDialog(this,level3Adapter){
                setLevel3Content(sroceLevel3List.getOrNull(level3Adapter.getPositionChecked()))
            })
    }
    /**
     * Anchored under the search field. On confirm, the chosen result becomes the only level-3
     * entry, so it is selected and its score shown. The level-1 row is found by comparing against
     * an item built from parentId alone, so the match depends on ScoreLevelItem's equality. Only
     * the level-2 label changes; scoreLevel2 and sroceLevel2List keep their values.
     */
    private val standardFindDailog by lazy {
        XPopup.Builder(this)
            .atView(mBinding.tvIntergralCode)
            .asCustom(BottomAttachRecyclerViewDialog(this,standardFindAdapter){
                standardFindAdapter.getItem(standardFindAdapter.getPositionChecked()).let {
                    resetLevel3Data(arrayListOf(it))
                    val index = adapter.data.indexOf(ScoreLevelItem(parentId = it.parentId))
                    if (index > -1){
                        adapter.setPositionChecked(index)
                    }
                    mBinding.tvChooseLevel2.text = it.className
                }
            })
    }

    override fun bindLayoutView(): View {
        ImmersionBar.with(this)
            .reset()
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        return mBinding.root
    }

    override fun initResView() {
        mBinding.tvChooseDate.text = accessTime
        mBinding.rvScoreLevel1.adapter = adapter
        //选中软键盘上的搜索按钮
        mBinding.tvIntergralCode.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            // Consumes only the search action; returning false for other actions leaves them to
            // default handling.
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(this@MoralEducationSettingScoreActivity)
                    onSearchStandard()
                    return true
                }
                return false
            }

        })
        mBinding.tvBtnFind.setOnClickListener {
            onSearchStandard()
        }
        mBinding.tvChooseDate.setOnClickListener {
            timePickerDialog.show()
        }
        mBinding.tvChooseLevel2.setOnClickListener {
            scoreLevel2Dailog.show()
        }
        mBinding.tvChooseLevel3.setOnClickListener {
            scoreLevel3Dailog.show()
        }
        mBinding.picSelector.setListener {
            mBinding.picSelector.openGallery()
        }
        mBinding.tvBanCancell.setOnClickListener {
            finish()
        }
        // With pictures, the upload runs first and uploadPicsSuccess then adds the score with the
        // returned list. Without pictures, the score is added at once with null.
        mBinding.tvBanConfirm.setOnClickListener {
            mBinding.picSelector.getPicList().let {
                if (it.isEmpty()){
                    requestAddScore(null)
                }else{
                    mPresenter.uploadPicList(it)
                }
            }
        }
        // Starts the level-1 → level-2 → level-3 request chain.
        mPresenter.getScoreLevel1()
    }
    private fun onSearchStandard(){
        // A blank query shows a toast and sends no request.
        if (mBinding.tvIntergralCode.text?.isBlank() == true) {
            ToastUtils.showShort("请输入积分编号或关键词")
            return
        }
        mPresenter.onFindStandard(mBinding.tvIntergralCode.text.toString())
    }

    override fun createPresenter(): MoralEducationSettingScorePresent {
        return MoralEducationSettingScorePresent()
    }

    override fun getLevel1(result: ScoreLevelResultBean?) {
        setLevel1Content(result?.data?.noticeClass)
        requestLevel2Content()
    }
    private fun setLevel1Content(result:MutableList<ScoreLevelItem>?){
        adapter.setList(result)
        sroceLevel1 = result?.getOrNull(0)
    }
    private fun requestLevel2Content(){
        // When no level-1 item is selected, the id becomes the string "null".
        mPresenter.getScoreLevel2(sroceLevel1?.id.toString())
    }

    override fun getLevel2(result: ScoreLevelResultBean?) {
        resetLevel2Data(result?.data?.noticeClass)
        requestLevel3Content()
    }
    /**
     * A null response keeps the previous list and selection. A non-null list, even an empty one,
     * replaces them and selects its first entry. An empty list leaves scoreLevel2 null, so level 3
     * is then requested with "null".
     */
    private fun resetLevel2Data(result:MutableList<ScoreLevelItem>?){
        if (result != null) {
            sroceLevel2List.clear()
            // The picker options are replaced before the mirror list is refilled. Both hold the
            // same items in the same order, so picker indexes stay valid.
            scoreLevel2Dailog.setPicker(result)
            sroceLevel2List.addAll(result)
            setLevel2Content(result.getOrNull(0))
        }

    }
    private fun setLevel2Content(scoreLevelItem: ScoreLevelItem?){
        scoreLevel2 = scoreLevelItem
        mBinding.tvChooseLevel2.text = scoreLevel2?.title?:"未知"
    }
    private fun requestLevel3Content(){
        mPresenter.getScoreLevel3(scoreLevel2?.id.toString())
    }
    /**
     * Shows the title and score; a missing item or score shows "未知" and 0.
     */
    internal fun setLevel3Content(scoreLevelItem: ScoreLevelItem?){
        scoreLevel3 = scoreLevelItem
        mBinding.tvChooseLevel3.text = scoreLevel3?.title?:"未知"
        "评分：${scoreLevel3?.score?:0}".let { content ->
            SpannableString(content).let { spannableString ->
                ContextCompat.getColor(this,R.color.t_color_hint).let {
                    // Span 0..2 colours only the two label characters. For a score of 5 the text
                    // is "评分：5", and the colon and number keep the default colour.
                    spannableString.setSpan(ForegroundColorSpan(it),0,2,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                mBinding.tvScore.text = spannableString
            }
        }
    }

    override fun getLevel3(result: ScoreLevelResultBean?) {
        // Level-3 items arrive in noticeStandards, while search results arrive in noticeStandard.
        resetLevel3Data(result?.data?.noticeStandards)
    }
    /**
     * Used by both the level-3 response and a confirmed search. It checks the first row so the
     * popup and the score line agree on the selection.
     */
    internal fun resetLevel3Data(result:MutableList<ScoreLevelItem>?){
        if (result != null) {
            sroceLevel3List.clear()
            level3Adapter.setList(result)
            sroceLevel3List.addAll(result)
            if (level3Adapter.data.isNotEmpty()) level3Adapter.setPositionChecked(0)
            setLevel3Content(result.getOrNull(0))
        }

    }

    private fun requestAddScore(picList: Array<String>?){
        // Sends the selected level-3 id (the string "null" if none), accessTime, the result text
        // and the uploaded picture list.
        mPresenter.setScore(userId,scoreLevel3?.id.toString(),accessTime,mBinding.etScoreResult.text.toString(),picList)
    }

    override fun uploadPicsSuccess(picList: Array<String>?) {
        requestAddScore(picList)
    }

    /**
     * RESULT_OK goes back to the request code set in startActivity.
     */
    override fun setScoreSuccess() {
        ToastUtils.showShort("添加考核成功")
        setResult(RESULT_OK)
        finish()
    }

    override fun onFindStand(result: ScoreLevelResultBean?) {
        // The popup opens only when the search list is non-null, including when it is empty.
        result?.data?.noticeStandard?.let {
            standardFindAdapter.setList(it)
            if (standardFindAdapter.data.isNotEmpty()) standardFindAdapter.setPositionChecked(0)
            standardFindDailog.show()
        }
    }

    /**
     * On each touch-down, hides the keyboard if the focused EditText was touched outside. The
     * event is still dispatched normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                val v = currentFocus
                if (isShouldHideKeyboard(v, ev)) {
                    KeyboardUtils.hideSoftInput(this)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Uses strict bounds, so a touch exactly on an edge counts as outside. For example, with left
     * 100 and width 200, only rawX from just over 100 to just under 300 counts as inside.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.rawX > left && event.rawX < right
                    && event.rawY > top && event.rawY < bottom)
        }
        // When the focused view is not an EditText, the keyboard is left as it is.
        return false
    }
}
