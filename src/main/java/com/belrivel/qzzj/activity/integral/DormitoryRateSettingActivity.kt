/*
 * Screen for marking dormitories as star-rated or civilized for one week, one tab per building
 * floor group taken from the launching intent. initResView builds a DormitoryRateSettingFragment
 * for each floor, in the same order as floorList, and a ViewPager2 with tabs over them. The
 * fragments report taps back through onItemClick, which keeps the selected count shown on screen.
 * Saving gathers the checked ids from every fragment and sends one encrypted request. On success
 * the screen returns RESULT_OK to its caller and closes.
 */
package com.belrivel.qzzj.activity.integral

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseResult
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.FragmentForVp2Adapter
import com.belrivel.qzzj.bean.DormitoryListBeanV2
import com.belrivel.qzzj.databinding.ActivityDormitoryRateSettingBinding
import com.belrivel.qzzj.fragment.DormitoryRateSettingFragment
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.ResponseSubscriber
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import com.lxj.xpopup.XPopup

class DormitoryRateSettingActivity : BaseRxActivity<BasePresenter<BaseView>>() {
    /**
     * Number of dormitories currently checked, shown by setChooseDormNumbers. It is changed only
     * by onItemClick and reset to zero by cancel.
     */
    private var choosedSettingCount = 0
    /**
     * Missing extras fall back to defaults: an empty week id, a null floor list (which gives no
     * tabs) and civilized-dormitory mode.
     */
    private val weekId by lazy { intent.getStringExtra("weekId") ?: "" }
    private val floorList by lazy {
        intent.getParcelableArrayListExtra<DormitoryListBeanV2.Data.Floor>(
            "floorList"
        )
    }
    private val isStarSetting by lazy {
        intent.getBooleanExtra("isStarSetting", false)
    }
    /**
     * Holds one fragment per floor, at the same index as floorList. The loops below index into it
     * by floor position and cast each entry back to DormitoryRateSettingFragment.
     */
    private val fragmentList: MutableList<Fragment> by lazy {
        mutableListOf()
    }
    private val mBinding by lazy { ActivityDormitoryRateSettingBinding.inflate(LayoutInflater.from(mContext)) }
    override fun bindLayoutView(): View {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true)
            .init()
        return mBinding.root
    }

    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

    override fun initResView() {
        mBinding.title1.tvTitle.text = if (isStarSetting) "星级宿舍设置" else "文明宿舍设置"
        mBinding.title1.tvRightTitle.visibility = View.VISIBLE
        mBinding.title1.tvRightTitle.text = "批量设置"
        // Batch setting puts every floor's fragment into star or civilized selection mode and
        // shows its save button. With no floors the range 0..-1 is empty, so nothing runs.
        mBinding.title1.tvRightTitle.setOnClickListener {
            val floorCount = floorList?.size ?: 0
            for (i in 0..floorCount - 1) {
                if (isStarSetting) {
                    (fragmentList[i] as DormitoryRateSettingFragment).setStar()
                } else {
                    (fragmentList[i] as DormitoryRateSettingFragment).setCulture()
                }
                (fragmentList[i] as DormitoryRateSettingFragment).showSaveBtn()
            }
        }
        floorList?.forEach {
            fragmentList.add(DormitoryRateSettingFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("dormitoryList", it.floorlist)
                    putString("weekId", weekId)
                    putBoolean("isStarSetting", isStarSetting)
                    putString("building", it.building)
                }
            })
        }
        mBinding.tvSetingSave.setOnClickListener {
            // Each non-blank chunk of ids gets a leading comma. For example, floors returning
            // "3,5" and "9" build ",3,5,9", and setFlagOrCulture later strips the first character.
            var idsList = StringBuilder()
            fragmentList.forEach {
                val ids = (it as DormitoryRateSettingFragment).getCheckedIds()
                if (ids.isNotBlank()) {
                    idsList.append(",").append(ids)
                }
            }
            if (idsList.isNotEmpty()){
                setFlagOrCulture(idsList.toString())
            }else{
                ToastUtils.showShort("你没有选择要设置的宿舍")
            }
        }
        mBinding.tvCancelClear.setOnClickListener {
            XPopup.Builder(this).isDestroyOnDismiss(true)
                .asConfirm("", "确定要清空吗？") {
                    // a lone separator leaves an empty id list, which clears the setting
                    setFlagOrCulture(",")
                }.show()
        }
        // Cancel hides the save bar, zeroes the counter and resets every fragment's dormitory
        // state, then refreshes the label so it shows zero.
        mBinding.tvCancelSave.setOnClickListener {
            mBinding.llSettingSave.visibility = View.GONE
            choosedSettingCount = 0
            val floorCount = floorList?.size ?: 0
            for (i in 0..floorCount - 1) {
                (fragmentList[i] as DormitoryRateSettingFragment).resetDormitoryStatus()
            }
            setChooseDormNumbers()
        }

        mBinding.viewPage2.adapter = FragmentForVp2Adapter(this, fragmentList)
        // ViewPager2 rejects a limit below 1 other than its default constant. An empty floor list
        // gives size 0, which is raised to 1. Otherwise every floor's page stays loaded while tabs
        // are switched.
        mBinding.viewPage2.offscreenPageLimit = (floorList?.size ?: 1).coerceAtLeast(1)
        // Turns off ViewPager2 state saving, so pages are not restored from saved state over the
        // freshly built fragment list.
        mBinding.viewPage2.isSaveEnabled = false
        // Tab titles come from each floor's building name, with "未知" when a position has no floor
        // or no name.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPage2) { tab, position ->
            tab.text = floorList?.getOrNull(position)?.building ?: "未知"
        }.attach()
    }

    private fun setStar() {
        choosedSettingCount = 0
        mBinding.tvSetingSave.setBackgroundResource(R.drawable.bg_cuture_dorm)
        val floorCount = floorList?.size ?: 0
        for (i in 0..floorCount - 1) {
            (fragmentList[i] as DormitoryRateSettingFragment).setFlag(true)
            floorList?.getOrNull(i)?.floorlist?.forEach {
                it.dormitoryList.forEach {
                    if (it.is_red == 1) {
                        it.isChecked = true
                        choosedSettingCount++
                    }
                }
            }
        }
        setChooseDormNumbers()
    }

    private fun setCulture() {
        choosedSettingCount = 0
        mBinding.tvSetingSave.setBackgroundResource(R.drawable.login_btn_shape)
        val floorCount = floorList?.size ?: 0
        for (i in 0..floorCount - 1) {
            (fragmentList[i] as DormitoryRateSettingFragment).settingCultureDorm(true)
            floorList?.getOrNull(i)?.floorlist?.forEach {
                it.dormitoryList.forEach {
                    if (it.is_culture == 1) {
                        it.isChecked = true
                        choosedSettingCount++
                    }
                }
            }
        }
        setChooseDormNumbers()
    }

    /**
     * Reads isChecked as the item's state after the tap: true adds one and false subtracts one.
     * The counter is not clamped, so it stays correct only if each toggle is reported exactly
     * once.
     */
    fun onItemClick(item: DormitoryListBeanV2.Data.Dormitory.DormitoryList) {
        if (item.isChecked) {
            choosedSettingCount++
        } else {
            choosedSettingCount--
        }
        setChooseDormNumbers()
    }

    private fun setChooseDormNumbers() {
        mBinding.tvChoosedDormNumber.text = "已选择${choosedSettingCount}个宿舍"
    }

    /**
     * Puts token, week_id and the id list into a map, serializes it to JSON, encrypts it with
     * AesUtils.encryptECB and sends it as the single "param" field. isStarSetting decides whether
     * the star endpoint or the civilized endpoint receives it.
     */
    private fun setFlagOrCulture(idsList: String) {
        showLoading()
        val map =
            HashMap<String, String>()
        val token = SPUtil.getString(mContext, "token", "")
        map["token"] = token
        map["week_id"] = weekId
        // drop the leading separator
        map["id"] = idsList.substring(1)
        val mapData = HashMap<String, Any>()
        val param = AesUtils.encryptECB(GsonUtil.toJson(map));
        mapData["param"] = param
        if (isStarSetting) {
            RetrofitUtils
                .getInstance()
                .getservice()
                .setDormFlag(mapData)
                .compose(RxUtils.applySchedulers())
                .subscribe(object : ResponseSubscriber<BaseResult>() {
                    override fun onSuccess(results: BaseResult) {
                        settingSuccess(results)
                    }
                })
        }else{
            RetrofitUtils
                .getInstance()
                .getservice()
                .setDormCulture(mapData)
                .compose(RxUtils.applySchedulers())
                .subscribe(object : ResponseSubscriber<BaseResult>() {
                    override fun onSuccess(results: BaseResult) {
                        settingSuccess(results)
                    }
                })
        }

    }

    /**
     * RESULT_OK reaches the caller that started this screen through startActivity below, with
     * request code 2313, so that caller can reload its data.
     */
    private fun settingSuccess(results: BaseResult) {
        hideLoading()
        ToastUtils.showShort(results.msg)
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        /**
         * The extra keys must match the lazy reads at the top of the class. The screen is started
         * for a result so that the caller learns when a save succeeded.
         */
        @JvmStatic
        fun startActivity(
            context: Activity,
            floorList: ArrayList<DormitoryListBeanV2.Data.Floor>,
            weekId: String,
            isStarSetting: Boolean
        ) {
            context.startActivityForResult(
                Intent(
                    context,
                    DormitoryRateSettingActivity::class.java
                ).apply {
                    putParcelableArrayListExtra("floorList", floorList)
                    putExtra("weekId", weekId)
                    putExtra("isStarSetting", isStarSetting)
                },2313
            )
        }
    }
}
