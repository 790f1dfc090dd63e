/*
 * A bottom popup for picking a grade and then a class: a list of grades on the left drives a
 * ViewPager2 on the right that holds one MoralEducationStudentFragment per grade. Page i is built
 * for classItemList[i], so the left list position and the pager position are the same index. When
 * a fragment reports a grade and class, the popup forwards both through ChooseGradeClass and
 * dismisses itself.
 */
package com.belrivel.qzzj.view.dialog

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.belrivel.qzzj.R
import com.belrivel.qzzj.activity.moralEducation.MoralEducationStudentFragment
import com.belrivel.qzzj.adapter.FragmentForVp2Adapter
import com.belrivel.qzzj.adapter.MoralEducationLeftAdapter
import com.belrivel.qzzj.bean.ClassesItem
import com.belrivel.qzzj.bean.GradesItem
import com.belrivel.qzzj.databinding.DialogChooseGradleClassBinding
import com.lxj.xpopup.core.BottomPopupView

class ChooseGradleClassDialog(private val activity: FragmentActivity, private val chooseCallback: ChooseGradeClass, private val classItemList: List<GradesItem>) : BottomPopupView(activity) {

    interface ChooseGradeClass {
        fun chooseGradeClass(grade: String, classChoose: ClassesItem)
    }

    private var mBinding: DialogChooseGradleClassBinding? = null

    private val fragmentList by lazy {
        arrayListOf<Fragment>()
    }

    private val moralEducationLeftAdapter by lazy {
        MoralEducationLeftAdapter().apply {
            // Switches the page directly, without smooth scrolling, and marks that row as checked
            // in the left list.
            setOnItemClickListener { _, _, position ->
                positionChecked = position
                mBinding?.vpRight?.setCurrentItem(position, false)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        mBinding = DialogChooseGradleClassBinding.bind(popupImplView)

        mBinding?.rvLeft?.adapter = moralEducationLeftAdapter
        moralEducationLeftAdapter.setList(classItemList)

        if (classItemList.isNotEmpty()) {
            for (item in classItemList) {
                val fragment: Fragment = MoralEducationStudentFragment { grade: String, classChoose: ClassesItem ->
                    chooseCallback.chooseGradeClass(grade, classChoose)
                    dismiss()
                }
                val args = Bundle()
                args.putString("GRADE", item.grade)
                // Each page receives its grade and is told not to show students, so it stops at
                // class selection.
                args.putBoolean("SHOW_STUDENT", false)
                fragment.arguments = args
                fragmentList.add(fragment)
            }
        }
        val adapter = FragmentForVp2Adapter(activity, fragmentList)
        mBinding?.vpRight?.adapter = adapter
        // The pager does not save or restore its own state.
        mBinding?.vpRight?.isSaveEnabled = false
        // Swiping is turned off, so only the left list can change pages and the two views cannot
        // get out of step.
        mBinding?.vpRight?.isUserInputEnabled = false
        // ViewPager2 rejects an offscreen limit of 0, so the limit is set only when there is at
        // least one grade; with N grades, all N pages stay alive.
        if (classItemList.isNotEmpty()) {
            mBinding?.vpRight?.offscreenPageLimit = classItemList.size
        }
    }

    /**
     * Fixes the sheet at half the screen height, matching the maximum below.
     */
    override fun getPopupHeight(): Int {
        return ScreenUtils.getScreenHeight() / 2
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() / 2
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose_gradle_class
    }
}
