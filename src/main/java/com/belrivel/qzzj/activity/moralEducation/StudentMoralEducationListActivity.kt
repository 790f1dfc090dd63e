/*
 * Shows one student's moral education score header above three list tabs (all, added, deducted),
 * each a StudentMoralEducationListFragment given the USER_ID and a SCORE_TYPE of 0, 1 or 2. The
 * add button is first made visible only for the teacher user type, then the module permission
 * reply decides its final visibility and is passed on to each tab. A successful return from the
 * score setting screen makes every tab refresh and marks the data as changed. On finish, a change
 * is reported back with the student's class id, which the calling student fragment uses to reload
 * that class.
 */
package com.belrivel.qzzj.activity.moralEducation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import cc.runa.rsupport.base.activity.BaseRxActivity

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.base.Constant
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.FragmentForVp2Adapter
import com.belrivel.qzzj.bean.CheckModulePermissionBeanResult
import com.belrivel.qzzj.bean.StudentMoralEducationListResponseBean
import com.belrivel.qzzj.bean.StudentUser
import com.belrivel.qzzj.contract.MoralEducationListView
import com.belrivel.qzzj.databinding.ActivityStudentMoralEducationListBinding
import com.belrivel.qzzj.present.MoralEducationListPresent
import com.belrivel.qzzj.util.SPUtil
import com.belrivel.qzzj.view.GlideUtil

/**
 * @describe: 我的 学生分数积分
 */
class StudentMoralEducationListActivity : BaseRxActivity<MoralEducationListPresent>(), MoralEducationListView {

    companion object {
        @JvmStatic
        fun startActivity(context: Context, userId: String) {
            context.startActivity(Intent(context, StudentMoralEducationListActivity::class.java).apply {
                putExtra("USER_ID", userId)
            })
        }

        /**
         * Only this overload starts for a result; Constant.REQUEST_STUDENT_SCORE lets the calling fragment reload the
         * student's class when a score changed.
         */
        fun startActivity(fragment: Fragment, userId: String) {
            fragment.startActivityForResult(Intent(fragment.requireContext(), StudentMoralEducationListActivity::class.java).apply {
                putExtra("USER_ID", userId)
            }, Constant.REQUEST_STUDENT_SCORE)
        }
    }

    private val mBinding: ActivityStudentMoralEducationListBinding by lazy {
        ActivityStudentMoralEducationListBinding.inflate(LayoutInflater.from(mContext))
    }

    private val userId: String? by lazy {
        intent.getStringExtra("USER_ID")
    }

    private val fragmentList = arrayListOf<Fragment>()

    /**
     * Set only by fragmentDataChange; finish reports RESULT_OK only when it is true.
     */
    private var isDataChanged = false
    /**
     * Filled by setStudentData and sent back as CLASS_ID; it stays 0 if no student data was set.
     */
    private var classId = 0

    override fun bindLayoutView(): View {
        ImmersionBar.with(this)
            .reset()
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        return mBinding.root
    }

    override fun initResView() {
        // The user type from SPUtil picks the title and the first visibility of the add button;
        // onCheckModulePermission may change that visibility later.
        if(SPUtil.getInt(mContext, "userType", -1) == Constant.APP_TYPE_TEACHER){
            mBinding.toolbarTitle.findViewById<TextView>(R.id.tv_title).text = "学生分数"
            mBinding.tvBtnAddAssessment.visibility = View.VISIBLE
        } else {
            mBinding.toolbarTitle.findViewById<TextView>(R.id.tv_title).text = "我的分数"
            mBinding.tvBtnAddAssessment.visibility = View.GONE
        }

        val fragment1 = StudentMoralEducationListFragment().apply {
            arguments = Bundle().apply {
                putString("USER_ID", userId)
                putInt("SCORE_TYPE", 0)
            }
        }
        val fragment2 = StudentMoralEducationListFragment().apply {
            arguments = Bundle().apply {
                putString("USER_ID", userId)
                putInt("SCORE_TYPE", 1)
            }
        }
        val fragment3 = StudentMoralEducationListFragment().apply {
            arguments = Bundle().apply {
                putString("USER_ID", userId)
                putInt("SCORE_TYPE", 2)
            }
        }

        // The list order must match tabTitle below, since the mediator labels page n with
        // tabTitle[n]; for example, SCORE_TYPE 1 sits under 加分项.
        fragmentList.addAll(arrayListOf(fragment1, fragment2, fragment3))

        val adapter = FragmentForVp2Adapter(this, fragmentList)
        mBinding.viewPage2.adapter = adapter
        // Saving is off so the pager does not restore pages from saved state, and an offscreen
        // limit equal to the page count keeps all three pages loaded beside the current one.
        mBinding.viewPage2.isSaveEnabled = false
        mBinding.viewPage2.offscreenPageLimit = fragmentList.size

        val tabTitle = arrayListOf("全部", "加分项", "减分项")
        TabLayoutMediator(mBinding.tabBar, mBinding.viewPage2) { tab, position ->
            tab.text = tabTitle[position]
        }.attach()
        // Selected tabs get 16sp bold text and unselected ones 14sp normal text; a null tab falls
        // back to the first title.
        mBinding.tabBar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setSelectTabTitle(tabTitle, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val ssb = SpannableString(tabTitle[tab?.position ?: 0]).apply {
                    //设置字体
                    setSpan(AbsoluteSizeSpan(14, true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    //设置字体样式正常
                    setSpan(StyleSpan(Typeface.NORMAL), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                tab?.text = ssb
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // The listener is added after attach, so the first tab is styled here directly.
        setSelectTabTitle(tabTitle, mBinding.tabBar.getTabAt(0))
        mBinding.tvBtnAddAssessment.setOnClickListener {
            // A null userId is passed on as an empty string.
            MoralEducationSettingScoreActivity.startActivity(this, userId ?: "")
        }
        mPresenter.onCheckModulePermission()
    }

    private fun setSelectTabTitle(tabTitle: ArrayList<String>, tab: TabLayout.Tab?) {
        val ssb = SpannableString(tabTitle[tab?.position ?: 0]).apply {
            //设置字体
            setSpan(AbsoluteSizeSpan(16, true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            //设置字体样式加粗
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tab?.text = ssb
    }

    override fun createPresenter(): MoralEducationListPresent = MoralEducationListPresent()

    override fun getStudentMoralEducationData(result: StudentMoralEducationListResponseBean?) {

    }

    override fun onCheckModulePermission(results: CheckModulePermissionBeanResult?) {
        // The permission reply overrides the user type choice made in initResView; a null reply or
        // null data hides the button and sends false to every tab.
        if(results?.data == true) mBinding.tvBtnAddAssessment.visibility = View.VISIBLE else mBinding.tvBtnAddAssessment.visibility = View.GONE
        setModulePermission(results?.data ?: false)
    }

    fun setStudentData(student: StudentUser?) {
        // A null student leaves classId at 0 and grade and class at 未知, while the score text
        // becomes the string null because toString is called on a nullable value.
        classId = student?.classId ?: 0
        mBinding.tvStudentName.text = student?.truename
        mBinding.tvScore.text = student?.fraction.toString()
        mBinding.tvGradeName.text = student?.grade ?: "未知"
        mBinding.tvClassName.text = student?.className ?: "未知"
        GlideUtil.loadCircleImage(this, student?.avatar, R.mipmap.student, mBinding.ivAvatar)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only the score setting result with RESULT_OK triggers a refresh; other request codes
            // only reach super.
            Constant.REQUEST_SETTING_SCORE -> {
                if (resultCode == Activity.RESULT_OK){
                    fragmentDataChange()
                }
            }
        }
    }

    fun fragmentDataChange() {
        // Marks the change before refreshing, so finish returns the class id even if the user
        // leaves right away.
        isDataChanged = true
        fragmentList.forEach {
            when(it){
                is StudentMoralEducationListFragment -> { it.refreshData() }
            }
        }
    }

    fun setModulePermission(isShow: Boolean) {
        fragmentList.forEach {
            when(it){
                is StudentMoralEducationListFragment -> { it.setModulePermision(isShow) }
            }
        }
    }

    override fun finish() {
        // The result only reaches a caller that used the Fragment overload of startActivity; the
        // Context overload starts without a result.
        if(isDataChanged) {
            val mIntent = Intent().apply {
                putExtra("CLASS_ID", classId)
            }
            setResult(Activity.RESULT_OK, mIntent)
        }
        super.finish()
    }

}
