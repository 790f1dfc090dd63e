/*
 * Shows the classes of one grade and loads each class's students on demand, with a student search
 * that swaps the class list for a results list. A class tap either hands the class to
 * chooseCallback or asks the presenter for its students. The presenter's reply is written into the
 * class adapter at currentClassPosition. Search keeps the query in userName so that, when the
 * student score screen returns with a changed class, both that class's students and any open
 * search are reloaded.
 */
package com.belrivel.qzzj.activity.moralEducation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cc.runa.rsupport.base.fragment.BaseRxFragment

import com.belrivel.qzzj.base.Constant
import com.belrivel.qzzj.adapter.MoralEducationRightAdapter
import com.belrivel.qzzj.adapter.MoralEducationRightSearchAdapter
import com.belrivel.qzzj.bean.ClassesItem
import com.belrivel.qzzj.bean.GradesClassResponseListBean
import com.belrivel.qzzj.bean.GradesClassStudentResponseListBean
import com.belrivel.qzzj.bean.SearchStudentResponseListBean
import com.belrivel.qzzj.contract.MoralEducationStudentView
import com.belrivel.qzzj.databinding.FragmentMoralEducationStudentBinding
import com.belrivel.qzzj.present.MoralEducationStudentPresent

/**
 * 德育积分 -> 学生Fragment
 */
class MoralEducationStudentFragment(private val chooseCallback: ((String, ClassesItem) -> Unit)? = null): BaseRxFragment<MoralEducationStudentPresent>(), MoralEducationStudentView {

    /**
     * Inflated without a parent from mContext; bindLayoutView returns this same root, so the
     * binding lives as long as the fragment instance.
     */
    private val mBinding: FragmentMoralEducationStudentBinding by lazy {
        FragmentMoralEducationStudentBinding.inflate(LayoutInflater.from(mContext))
    }

    /**
     * Read once from the GRADE argument; a null grade goes as is to the class list request but
     * becomes 未知 for the callback and the search.
     */
    private val grade: String? by lazy {
        arguments?.getString("GRADE")
    }

    private val adapter: MoralEducationRightAdapter by lazy {
        MoralEducationRightAdapter(this).apply {
            // In picker mode (chooseCallback set) a tap only reports the grade and class and
            // returns; otherwise students are fetched on the first tap and the cached list is
            // shown after that.
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                chooseCallback?.let { it(grade ?: "未知", item); return@setOnItemClickListener }
                // Must be set before the request, since getGradeClassStudent stores the reply at
                // whatever position this holds when the reply arrives.
                currentClassPosition = position
                if(getStudentList(position) == null){
                    getGradeStudent(item)
                } else {
                    showPosition(position)
                }
            }
        }
    }

    private val adapterSearch: MoralEducationRightSearchAdapter by lazy {
        MoralEducationRightSearchAdapter(this).apply {
            setOnItemClickListener { _, _, position ->
                showPosition(position)
            }
        }
    }

    private var currentClassPosition = 0

    private var userName: String? = null


    override fun bindLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        return mBinding.root
    }

    override fun initResView(view: View) {
        mBinding.rvClass.adapter = adapter
        mBinding.rvStudentSearch.adapter = adapterSearch
        mPresenter.getGradeClassList(grade)
    }

    override fun createPresenter(): MoralEducationStudentPresent = MoralEducationStudentPresent()

    override fun getGradeClass(result: GradesClassResponseListBean?) {
        adapter.setList(result?.data?.classes)
    }

    override fun getGradeClassStudent(result: GradesClassStudentResponseListBean?) {
        adapter.setPositionData(currentClassPosition, result?.data?.users)
    }

    override fun getSearchStudent(result: SearchStudentResponseListBean?) {
        adapterSearch.setList(result?.data?.list)
        mBinding.rvClass.visibility = View.GONE
        mBinding.rvStudentSearch.visibility = View.VISIBLE
    }

    fun searchStudent(username: String) {
        userName = username
        mPresenter.onSearchStudent(userName!!, grade ?: "未知")
    }

    fun clearSearchReturnNormal() {
        // Clearing the name stops a later Constant.REQUEST_STUDENT_SCORE refresh from running the search again.
        userName = null
        mBinding.rvClass.visibility = View.VISIBLE
        mBinding.rvStudentSearch.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 学生分数列表页返回，刷新对应班级的学生数据
            Constant.REQUEST_STUDENT_SCORE -> {
                if (resultCode == Activity.RESULT_OK){
                    val classId = data?.getIntExtra("CLASS_ID", 0)
                    // Looks up the returned CLASS_ID by equality with an id-only ClassesItem;
                    // missing data gives a null id and a missing extra gives 0, and no match
                    // yields -1, so nothing reloads.
                    val remove = adapter.data.indexOf(ClassesItem(id = classId))
                    if(remove > -1){
                        val grads = adapter.getItem(remove)
                        // The class is reset and its students fetched again at this position, and
                        // an active search (userName still set) is rerun too.
                        grads.showView = false
                        currentClassPosition = remove
                        getGradeStudent(grads)
                        if(userName != null) onSearchStudent()
                    }
                }
            }
        }
    }

    private fun getGradeStudent(item: ClassesItem) {
        mPresenter.getGradeClassStudentList(item.id.toString())
    }

    private fun onSearchStudent() {
        mPresenter.onSearchStudent(userName!!, grade ?: "未知")
    }

}
