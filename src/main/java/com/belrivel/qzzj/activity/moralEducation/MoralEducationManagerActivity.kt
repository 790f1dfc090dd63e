/*
 * Lists grades on the left and shows one student fragment per grade in a vertical pager on the
 * right. initResView wires the left list, the pager and the search box, then asks the presenter
 * for grades. The presenter answers through setGradeClass, which fills the left list and
 * fragmentList in the same order, so list position, page index and fragment index always match.
 * Searching and clearing are passed to the fragment on the current page. Touches outside a focused
 * EditText hide the keyboard.
 */
package com.belrivel.qzzj.activity.moralEducation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cc.runa.rsupport.base.activity.BaseRxActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.FragmentForVp2Adapter
import com.belrivel.qzzj.adapter.MoralEducationLeftAdapter
import com.belrivel.qzzj.bean.GradesResponseListBean
import com.belrivel.qzzj.contract.MoralEducationManagerView
import com.belrivel.qzzj.databinding.ActivityMoralEducationManagerBinding
import com.belrivel.qzzj.present.MoralEducationManagerPresent

/**
 *德育考核管理
 */
class MoralEducationManagerActivity :
    BaseRxActivity<MoralEducationManagerPresent>(),
    MoralEducationManagerView {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, MoralEducationManagerActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val mBinding: ActivityMoralEducationManagerBinding by lazy {
        ActivityMoralEducationManagerBinding.inflate(LayoutInflater.from(mContext))
    }

    /**
     * Tapping a grade jumps the pager to the same index without animation. This works only because
     * fragmentList is built in the order of the adapter's list.
     */
    private val moralEducationLeftAdapter by lazy {
        MoralEducationLeftAdapter().apply {
            setOnItemClickListener { _, _, position ->
                positionChecked = position
                mBinding.vpRight.setCurrentItem(position, false)
            }
        }
    }

    override fun bindLayoutView(): View {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init()
        return mBinding.root
    }

    override fun initResView() {
        //设置标题
        mBinding.toolbarTitle.findViewById<TextView>(R.id.tv_title).text = "德育考核管理"

        mBinding.rvLeft.adapter = moralEducationLeftAdapter

        mBinding.vpRight.orientation = ViewPager2.ORIENTATION_VERTICAL
        // This runs both on swipes and on setCurrentItem from the left list. It keeps the left
        // highlight in step with the page and makes the newly shown fragment apply the current
        // search text or drop its filter.
        mBinding.vpRight.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                moralEducationLeftAdapter.positionChecked = position

                val text = mBinding.etSearch.text
                if (!text.isNullOrBlank()) {
                    onSearchByFragment()
                } else {
                    clearSearchForFragment()
                }
            }
        })

        //搜索框内容被清空时恢复正常列表
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only an emptied box triggers a reset. Typing does not search; a search runs only
            // from the keyboard search key or the button.
            override fun afterTextChanged(s: Editable?) {
                if (mBinding.etSearch.text.isNullOrEmpty()) {//搜索框内容被清空的情况下
                    clearSearchForFragment()
                }
            }

        })

        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchStudent()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        mBinding.tvBtnSearch.setOnClickListener { onSearchStudent() }

        // Grades arrive later in setGradeClass. Until then fragmentList is empty, so search and
        // clear calls return early.
        mPresenter.getGradeList()
    }

    private fun clearSearchForFragment() {
        if (fragmentList.isEmpty()) {
            return
        }
        val fragment =
            fragmentList[mBinding.vpRight.currentItem] as MoralEducationStudentFragment
        fragment.clearSearchReturnNormal()
    }

    private fun onSearchStudent() {
        val text = mBinding.etSearch.text
        // Empty text shows a toast and stops. Text of only spaces passes this check and is sent to
        // the fragment.
        if (text == null || text.isEmpty()) {
            ToastUtils.showShort("请输入学生姓名进行搜索")
            return
        }
        KeyboardUtils.hideSoftInput(this)

        onSearchByFragment()
    }

    private fun onSearchByFragment() {
        if (fragmentList.isNotEmpty()) {
            val fragment =
                fragmentList[mBinding.vpRight.currentItem] as MoralEducationStudentFragment
            fragment.searchStudent(mBinding.etSearch.text.toString())
        }
    }

    override fun createPresenter(): MoralEducationManagerPresent {
        return MoralEducationManagerPresent()
    }

    /**
     * Index i holds the page for grade i. The pager adapter reads this same list.
     */
    val fragmentList = ArrayList<Fragment>()

    /**
     * A null result or null grade list leaves the screen unchanged. With three grades, this builds
     * three fragments for pages 0 to 2, each given its grade under the "GRADE" key.
     */
    override fun setGradeClass(result: GradesResponseListBean?) {
        val gradeList = result?.data?.grades
        if (gradeList != null) {
            moralEducationLeftAdapter.setList(gradeList)

            if (gradeList.isNotEmpty()) {
                for (i in gradeList.indices) {
                    val gradesItem = gradeList[i]
                    fragmentList.add(MoralEducationStudentFragment().apply {
                        arguments = Bundle().apply {
                            putString("GRADE", gradesItem.grade)
                        }
                    })
                }
            }

            val fragmentForVp2Adapter = FragmentForVp2Adapter(this, fragmentList)

            mBinding.vpRight.adapter = fragmentForVp2Adapter
            // With saving disabled, the pager does not restore old fragment state; its pages come
            // only from fragmentList.
            mBinding.vpRight.isSaveEnabled = false
            // ViewPager2 rejects a limit of 0, so the limit is set only when there is at least one
            // grade. With three grades the limit is 3, which keeps every page created.
            if (gradeList.isNotEmpty()) {
                mBinding.vpRight.offscreenPageLimit = gradeList.size
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The check runs only on ACTION_DOWN, and the event is still passed on normally.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Example: an EditText at screen x 100 with width 200 gives right 300. A touch at rawX 300
     * counts as outside, since the edges are excluded, while rawX 150 with y inside keeps the
     * keyboard open.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            return (event.rawX <= left || event.rawX >= right
                    || event.rawY <= top || event.rawY >= bottom)
        }
        return false //如果焦点不是EditText则忽略
    }
}
