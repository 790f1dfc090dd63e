/*
 * Builds and publishes one schedule entry. The user types a theme and content, picks start and end
 * times held as minute-precision strings, and may attach up to nine photos. Those photos are
 * uploaded right away, so picAdapter holds only their server addresses. For a work entry the
 * recipients come back from TaskReleaseToActivity as JSON and replace checkedList. release checks
 * the inputs in a fixed order, and if all pass, requestAddTask sends everything as one encrypted
 * param; only a code 200 answer sets RESULT_OK and closes the screen.
 */
package com.belrivel.qzzj.activity.scheduleManagement

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseObserver
import cc.runa.rsupport.network.BaseResult

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.adapter.PicShowDelAbleAdapter
import com.belrivel.qzzj.bean.FileImgUploadDataItem
import com.belrivel.qzzj.bean.MorePicUpBean
import com.belrivel.qzzj.bean.TaskUserListItem
import com.belrivel.qzzj.databinding.ActivityDailyJobBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.ResponseSubscriber
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import com.belrivel.qzzj.util.picselect.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import io.reactivex.disposables.Disposable

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 添加日程: type 1 个人日程 (the user's own), 2 工作日程 (released to the teachers picked in
 * TaskReleaseToActivity, which answers on request code 2310). Publishing answers RESULT_OK on 2309.
 */
class DailyJobAddActivity : BaseRxActivity<BasePresenter<BaseView>>() {
    /**
     * A missing extra means 1. Any other value gets the work title and keeps the release-to row,
     * but only 2 makes recipients required in release.
     */
    private val type: Int by lazy { intent.getIntExtra("type", 1) }

    /**
     * Replaced as a whole on each OK result on 2310 and never appended to; the current picks are
     * what TaskReleaseToActivity receives when it is opened.
     */
    private var checkedList = arrayListOf<TaskUserListItem>()
    /**
     * Stays empty until a time is picked, and release refuses to publish while either time is
     * empty.
     */
    private var beginTime = ""
    private var endTime = ""
    /**
     * Holds items for photos that are already uploaded, not local files; its size drives the
     * nine-photo cap.
     */
    private val picAdapter by lazy { PicShowDelAbleAdapter() }

    companion object {
        fun startActivity(context: Activity, type: Int) {
            val intent = Intent(context, DailyJobAddActivity::class.java)
            intent.putExtra("type", type)
            context.startActivityForResult(intent, 2309)
        }
    }

    private val mBinding: ActivityDailyJobBinding by lazy {
        ActivityDailyJobBinding.inflate(LayoutInflater.from(mContext))
    }

    override fun bindLayoutView(): View {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init()
        return mBinding.root
    }

    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

    override fun initResView() {
        mBinding.title1.tvTitle.text = if (type == 1) "个人日程" else "工作日程"
        // With the row hidden, TaskReleaseToActivity cannot be opened from here, so checkedList
        // stays empty and user_ids is sent as an empty string.
        if (type == 1) {
            mBinding.clReleaseTo.visibility = View.GONE
        }
        mBinding.clReleaseTo.setOnClickListener {
            TaskReleaseToActivity.startActivity(this, checkedList)
        }
        mBinding.viewChooseStartTime.setOnClickListener { chooseTime(true) }
        mBinding.viewChooseEndTime.setOnClickListener { chooseTime(false) }
        mBinding.rvAddImage.adapter = picAdapter
        mBinding.tvBtnAdd5.setOnClickListener { choosePics() }
        mBinding.tvBtnRelease.setOnClickListener { release() }
    }

    private fun chooseTime(start: Boolean) {
        // The picker shows year, month, day, hour and minute, with seconds off. The picked date is
        // formatted as yyyy-MM-dd HH:mm, and that fixed, zero-padded width lets release compare
        // the two times as plain strings.
        TimePickerBuilder(this) { date, _ ->
            val time = TimeUtils.date2String(date, "yyyy-MM-dd HH:mm")
            if (start) {
                beginTime = time
                mBinding.tvContent2.text = time
            } else {
                endTime = time
                mBinding.tvContent3.text = time
            }
        }.setType(booleanArrayOf(true, true, true, true, true, false))
            .setSubmitText("完成")
            .setTitleText(if (start) "请选择开始时间" else "请选择结束时间")
            .isCyclic(false)
            .build()
            .show()
    }

    private fun choosePics() {
        // The cap is nine photos in total: with 4 already uploaded the gallery allows 5 more, and
        // at 9 the gallery is not opened at all.
        if (picAdapter.data.size >= 9) {
            ToastUtils.showShort("最多只能上传9张图片")
            return
        }
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(9 - picAdapter.data.size)
            .isCompress(true)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: MutableList<LocalMedia?>) {
                    // For each picked item the compressed file is preferred, then the Android Q
                    // copy, then the real path; null items or a null real path are dropped by
                    // mapNotNull.
                    uploadPics(result.mapNotNull {
                        when {
                            !it?.compressPath.isNullOrEmpty() -> it?.compressPath
                            !it?.androidQToPath.isNullOrEmpty() -> it?.androidQToPath
                            else -> it?.realPath
                        }
                    })
                }

                override fun onCancel() {}
            })
    }

    /** Uploads the picked photos at once (morePicUp); their addresses go with the task. */
    private fun uploadPics(paths: List<String>) {
        // Every file goes into one multipart request under the same field name file[], typed
        // multipart/form-data.
        val parts = paths.map {
            val file = File(it)
            MultipartBody.Part.createFormData("file[]", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
        }
        showLoading()
        RetrofitUtils.getInstance().getservice().morePicUp(parts)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : ResponseSubscriber<MorePicUpBean>() {
                override fun onSuccess(result: MorePicUpBean) {
                    // Each returned address becomes an item named after the text that follows its
                    // last slash, so an address ending in /up/b.jpg gives b.jpg. Any other code
                    // only shows the message and adds nothing.
                    if (result.code == 200) {
                        picAdapter.addData(result.data.lc_pic.map { FileImgUploadDataItem(it.substringAfterLast('/'), it) })
                    } else {
                        ToastUtils.showShort(result.msg)
                    }
                }

                // Loading is hidden after both a normal end and an error, once the base class has
                // run its own handling.
                override fun onComplete() {
                    super.onComplete()
                    hideLoading()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoading()
                }
            })
    }

    private fun release() {
        val title = mBinding.etTheme.text.toString().trim()
        val content = mBinding.etThemeContent.text.toString().trim()
        // The checks stop at the first failure in this order, so one message shows at a time. The
        // time check compares strings: 09:30 sorts before 10:00 on the same day, and equal times
        // pass.
        when {
            title.isEmpty() -> ToastUtils.showShort("请输入主题")
            content.isEmpty() -> ToastUtils.showShort("请输入主题内容")
            beginTime.isEmpty() -> ToastUtils.showShort("请选择开始时间")
            endTime.isEmpty() -> ToastUtils.showShort("请选择结束时间")
            endTime < beginTime -> ToastUtils.showShort("结束时间不能早于开始时间")
            type == 2 && checkedList.isEmpty() -> ToastUtils.showShort("请选择发布对象")
            else -> requestAddTask(title, content)
        }
    }

    private fun requestAddTask(title: String, content: String) {
        val map = HashMap<String, String>()
        map["token"] = SPUtil.getString(mContext, "token", "")
        map["type"] = type.toString()
        map["title"] = title
        map["content"] = content
        map["begin_time"] = beginTime
        map["end_time"] = endTime
        // Ids are deduplicated before joining, so picks 3, 5, 3 are sent as 3,5.
        map["user_ids"] = checkedList.map { it.id }.distinct().joinToString(",")
        // A photo with no filePath adds an empty slot, so the list still has one entry per photo.
        map["pic_list"] = picAdapter.data.joinToString(",") { it.filePath ?: "" }
        val paramMap = HashMap<String, String>()
        // The whole map becomes JSON, is AES-encrypted in ECB mode and is sent as the single field
        // param.
        paramMap["param"] = AesUtils.encryptECB(GsonUtil.toJson(map))
        showLoading()
        RetrofitUtils.getInstance().getservice().onAddTask(paramMap)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<BaseResult?>() {
                override fun onHandleSuccess(result: BaseResult?) {
                    ToastUtils.showShort(result?.msg)
                    // A success callback with any code other than 200 only shows the message and
                    // leaves the screen open for another try.
                    if (result?.code == 200) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }

                override fun onHandlePrepare(disposable: Disposable?) {}
                override fun onHandleError(code: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                    hideLoading()
                }
                override fun onHandleComplete() {
                    hideLoading()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2310 && resultCode == RESULT_OK) {
            // The picks arrive as a JSON array in the list extra. Missing data or a missing extra
            // parses to null and falls back to an empty list, which resets the count to 0人.
            checkedList = Gson().fromJson(data?.getStringExtra("list"),
                object : TypeToken<ArrayList<TaskUserListItem>>() {}.type) ?: arrayListOf()
            mBinding.tvReleaseNumber.text = "${checkedList.size}人"
        }
    }
}
