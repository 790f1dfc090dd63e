/*
 * Collects a campus feedback message (category, text, optional name and phone, attached media) and
 * submits it as one AES-encrypted request. Media flows from PictureSelector through
 * getFileNameList, which resolves each item's local path and re-encodes large videos with FFmpeg
 * one at a time, into uploadFiles, which posts multipart parts and appends the returned server
 * paths to one of three FileUploadListAdapter lists. go() later reads those adapters to build the
 * submission. A dialog audio player shares one MediaPlayer, a main-looper Handler and mRunnable,
 * which refreshes the seek bar every 200 ms while a player exists; onDestroy tears all of these
 * down.
 */
package com.belrivel.qzzj.activity.campusMailbox

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseObserver
import cc.runa.rsupport.network.BaseResult
import cc.runa.rsupport.utils.StringUtils

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.CampusFeedbackTypeAdapter
import com.belrivel.qzzj.adapter.FileUploadListAdapter
import com.belrivel.qzzj.bean.CampusFeedbackTypeResult
import com.belrivel.qzzj.bean.FileImgUploadResultBean
import com.belrivel.qzzj.bean.FileUploadItemEntity
import com.belrivel.qzzj.databinding.ActivityCampusMailboxBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.ResponseSubscriber
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import com.belrivel.qzzj.util.picselect.GlideEngine
import com.belrivel.qzzj.view.dialog.BottomShowRecyclerViewDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.dialog.PictureCustomDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.DateUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.SmartGlideImageLoader

import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.reactivex.disposables.Disposable

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 校园信箱
 */
class CampusMailboxActivity : BaseRxActivity<BasePresenter<BaseView>>() {

    /**
     * Applies a transparent status bar with dark icons; returning mBinding.root inflates the lazy
     * binding on its first access.
     */
    override fun bindLayoutView(): View {
        ImmersionBar.with(this)
            .reset()
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init();
        return mBinding.root
    }

    companion object {

        /**
         * Starts the screen with no extras; nothing needs to be passed in.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context,CampusMailboxActivity::class.java))
        }
    }

    /**
     * No presenter is used; every network call is made directly from this activity.
     */
    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }


    private val mBinding: ActivityCampusMailboxBinding by lazy {
        ActivityCampusMailboxBinding.inflate(LayoutInflater.from(mContext))
    }

    /**
     * -1 means no category chosen yet; the submit button rejects that value, and a category-list
     * click replaces it with the item's id.
     */
    private var type = -1
    /**
     * These three URLs are filled only inside go(), just before sending; a null value means the
     * matching key is left out of the request.
     */
    private var imgUrl: String? = null
    private var audioUrl: String? = null
    private var videoUrl: String? = null

    /**
     * Tapping an uploaded image opens a full-screen viewer that animates from the item's ImageView
     * and shows the server URL, with saving turned off.
     */
    private val picAdapter: FileUploadListAdapter by lazy {
        FileUploadListAdapter().apply {
            setOnItemClickListener { _, view, i ->
                XPopup.Builder(context)
                    .asImageViewer(
                        view.findViewById<ImageView>(R.id.ivFeedbackType),
                        getItem(i).url,
                        SmartGlideImageLoader()
                    )
                    .isShowSaveButton(false)
                    .show()
            }
        }
    }

    /**
     * Tapping an audio item plays its URL in the audio dialog built by startPlayAudioDialog.
     */
    private val voiceAdapter: FileUploadListAdapter by lazy {
        FileUploadListAdapter().apply {
            setOnItemClickListener { _, _, i ->
                startPlayAudioDialog(getItem(i).url)
            }
        }
    }

    /**
     * Tapping a video item hands its URL to FeedbackVideoPlayActivity for playback.
     */
    private val videoAdapter: FileUploadListAdapter by lazy {
        FileUploadListAdapter().apply {
            setOnItemClickListener { _, _, i ->
                val item = getItem(i)
                FeedbackVideoPlayActivity.startActivity(context, item.url)
            }
        }
    }

    /**
     * Holds the feedback categories; requestTypeData fills it and the click listener set in
     * initResView reads from it.
     */
    private val adapter: CampusFeedbackTypeAdapter by lazy {
        CampusFeedbackTypeAdapter()
    }

    /**
     * Built once on first use and reused, so every open shows the same popup over the current
     * category list.
     */
    private val feedbackTypeDialog: BasePopupView by lazy {
        XPopup.Builder(this).asCustom(BottomShowRecyclerViewDialog(this, adapter))
    }

    override fun initResView() {
        mBinding.title1.tvTitle.text = "校园信箱"
        mBinding.title1.tvRightTitle.visibility = View.VISIBLE
        mBinding.title1.tvRightTitle.text = "历史反馈"
        mBinding.title1.tvRightTitle.setOnClickListener {
            TeacherHistoryFeedbackActivity.startActivity(this)
        }
        // If the category list is still empty (first request not back yet or it failed), this
        // fetches it again instead of opening an empty popup; the popup does not open
        // automatically once the data arrives, so the user taps again.
        mBinding.tvBtnChooseType.setOnClickListener {
            if (adapter.data.isEmpty()) {
                requestTypeData()
            } else {
                feedbackTypeDialog.show()
            }
        }
        mBinding.ivBtnUploadPic.setOnClickListener {
            openPhotoAlbum(1)
        }
        mBinding.ivBtnUploadVoice.setOnClickListener {
            openPhotoAlbum(2)
        }
        mBinding.ivBtnUploadVideo.setOnClickListener {
            openPhotoAlbum(3)
        }
        // Checks run in order: category, content, then name and phone only when anonymous posting
        // is unchecked. Only exact empty strings are rejected, so whitespace-only input passes.
        mBinding.tvBtn.setOnClickListener {
            if (type == -1) {
                ToastUtils.showShort("请选择反馈分类")
                return@setOnClickListener
            }
            if (mBinding.etFeedbackContent.text.toString() == "") {
                showToast("请输入你的反馈内容")
                return@setOnClickListener
            }

            if (!mBinding.cbAnonymousRelease.isChecked) {

                if (mBinding.etName.text.toString() == "") {
                    showToast("请输入你的姓名")
                    return@setOnClickListener
                }
                if (mBinding.etPhone.text.toString() == "") {
                    showToast("请输入你的电话")
                    return@setOnClickListener
                }
            }

            go()
        }
        // Choosing a category stores its id for the request, shows its title on the button and
        // closes the popup.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            type = item.id
            mBinding.tvBtnChooseType.text = item.title
            feedbackTypeDialog.dismiss()
        }
        mBinding.rvPic.adapter = picAdapter
        mBinding.rvVoice.adapter = voiceAdapter
        mBinding.rvVideo.adapter = videoAdapter
        // Categories are fetched as soon as the screen is set up, so the first tap usually finds
        // them loaded.
        requestTypeData()
    }

    /**
     * Each list allows five items, and the picker limit is whatever is left, e.g. three uploaded
     * images leave maxSelectNum = 2. mediaType 1 picks images, 2 picks audio, and any other value
     * picks video.
     */
    private fun openPhotoAlbum(mediaType: Int) {
        val picLeft = 5 - picAdapter.data.size
        val videoLeft = 5 - voiceAdapter.data.size
        val videoLeft2 = 5 - videoAdapter.data.size

        val selectType: Int
        val maxSelectNum: Int

        when (mediaType) {
            1 -> {
                selectType = PictureMimeType.ofImage()
                maxSelectNum = picLeft
                if (maxSelectNum <= 0) {
                    ToastUtils.showShort("最多只能上传5张图片")
                    return
                }
            }
            2 -> {
                selectType = PictureMimeType.ofAudio()
                maxSelectNum = videoLeft
                if (maxSelectNum <= 0) {
                    ToastUtils.showShort("最多只能上传5个音频")
                    return
                }
            }
            else -> {
                selectType = PictureMimeType.ofVideo()
                maxSelectNum = videoLeft2
                if (maxSelectNum <= 0) {
                    ToastUtils.showShort("最多只能上传5个视频")
                    return
                }
            }
        }
        // The camera is offered for images and audio but not for video; the library's compression
        // settings (minimum size 100, quality 80) apply to the picked media.
        PictureSelector.create(mContext as Activity)
            .openGallery(selectType)
            .isCamera(mediaType != 3)
            .imageEngine(GlideEngine.createGlideEngine())
            .videoQuality(0)
            .maxSelectNum(maxSelectNum)
            .isCompress(true)
            .minimumCompressSize(100)
            .compressQuality(80)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                // mediaType is passed through so the uploaded results end up in the matching
                // adapter.
                override fun onResult(result: MutableList<LocalMedia?>) {
                    getFileNameList(mediaType, result)
                }

                override fun onCancel() {}
            })
    }

    /**
     * Builds the submission map, serializes it to JSON, encrypts it, and sends it as the single
     * "param" field. On success it shows the server message and closes the screen.
     */
    private fun go() {
        imgUrl = picAdapter.getChooseUrls()
        audioUrl = voiceAdapter.getChooseUrls()
        videoUrl = videoAdapter.getChooseUrls()
        val map = HashMap<String, Any>()
        val token = SPUtil.getString(mContext, "token", "")
        map["token"] = token
        map["type"] = type
        map["is_anonymous"] = if (mBinding.cbAnonymousRelease.isChecked) 1 else 0
        map["content"] = mBinding.etFeedbackContent.text.toString()
        // Name and mobile are sent whatever was typed, even when anonymous is checked; only the
        // is_anonymous flag differs.
        map["name"] = mBinding.etName.text.toString()
        map["mobile"] = mBinding.etPhone.text.toString()
        // Each attachment key is added only when its adapter returned a non-null URL string.
        imgUrl?.let {
            map["img_url"] = it
        }
        audioUrl?.let {
            map["audio_url"] = it
        }
        videoUrl?.let {
            map["video_url"] = it
        }
        val params = HashMap<String, String>()
        val result = AesUtils.encryptECB(GsonUtil.toJson(map))
        params["param"] = result
        RetrofitUtils.getInstance().getservice()
            .onAddFeedback(params)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<BaseResult?>() {
                override fun onHandleSuccess(result: BaseResult?) {
                    ToastUtils.showShort(result?.msg)
                    finish()
                }

                override fun onHandlePrepare(disposable: Disposable?) {}
                override fun onHandleError(code: Int, msg: String?) {}
                override fun onHandleComplete() {}
            })
    }

    /**
     * Uses the same encrypted "param" envelope as go(), carrying only the token; a successful
     * reply replaces the category list, and a null reply leaves it unchanged.
     */
    private fun requestTypeData() {
        val map = HashMap<String, Any>()
        val token = SPUtil.getString(mContext, "token", "")
        map["token"] = token
        val params = HashMap<String, String>()
        val result = AesUtils.encryptECB(GsonUtil.toJson(map))
        params["param"] = result
        RetrofitUtils.getInstance().getservice()
            .onGetFeedbackType(params)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<CampusFeedbackTypeResult?>() {
                override fun onHandleSuccess(result: CampusFeedbackTypeResult?) {
                    result?.let {
                        adapter.setList(it.data)
                    }
                }

                override fun onHandlePrepare(disposable: Disposable?) {}
                override fun onHandleError(code: Int, msg: String?) {}
                override fun onHandleComplete() {}
            })
    }

    /**
     * Non-video items are mapped in one pass to the first non-empty of compressPath,
     * androidQToPath and realPath, then uploaded together. Videos go through recursion instead:
     * paths holds results so far, the next video is at index paths.size, and the whole batch is
     * uploaded once that index runs past the end.
     */
    private fun getFileNameList(mediaType: Int, fileList: List<LocalMedia?>, paths: List<String> = listOf()) {
        if (mediaType == 3) {  //视频特殊处理
            // Example with two videos, the first large: paths=[] encodes video 0; onFinish
            // recurses with [out0]; video 1 is small, giving [out0, path1]; getOrNull(2) is null,
            // so both are uploaded.
            val media = fileList.getOrNull(paths.size) ?: return uploadFiles(paths, mediaType, fileList)
            val path: String? = when {
                !StringUtils.isEmpty(media?.compressPath) -> {
                    media?.compressPath
                }
                !StringUtils.isEmpty(media?.androidQToPath) -> {
                    media?.androidQToPath
                }
                else -> {
                    media!!.realPath
                }
            }
            // Videos larger than 20971520 are re-encoded; a null size counts as 0 and skips
            // encoding.
            if ((media?.size ?: 0L) > 20971520L) {
                //执行压缩
                val filePath = externalCacheDir?.path + File.separator + media?.fileName
                Log.e("1234", "getFileNameList: filePath $filePath")
                val list = RxFFmpegCommandList()
                list.append("-i")
                list.append(path)
                list.append("-vcodec")
                list.append("libx264")
                list.append("-preset")
                list.append("ultrafast")
                list.append(filePath)
                // The loading text reads as compressing during FFmpeg, switches to uploading in
                // onFinish, and the dialog stays up until uploadFiles hides it.
                showLoading()
                mLoadingDialog.findViewById<TextView>(R.id.tv_loading_tips).text = "压缩中"
                RxFFmpegInvoke.getInstance()
                    .runCommandAsync(list.build(), object : RxFFmpegInvoke.IFFmpegListener {
                        override fun onFinish() {
                            mLoadingDialog.findViewById<TextView>(R.id.tv_loading_tips).text =
                                "上传中"
                            getFileNameList(mediaType, fileList, paths + filePath)
                        }

                        override fun onProgress(progress: Int, progressTime: Long) {}
                        override fun onCancel() {}
                        // An FFmpeg error ends the chain here: the loading dialog closes and
                        // nothing from this selection is uploaded.
                        override fun onError(message: String?) {
                            hideLoading()
                            ToastUtils.showShort(message)
                        }
                    })
            } else {
                // Videos under the limit keep their resolved path; a null path becomes an empty
                // string.
                getFileNameList(mediaType, fileList, paths + (path ?: ""))
            }
        } else {
            uploadFiles(fileList.map {
                when {
                    !StringUtils.isEmpty(it?.compressPath) -> {
                        it!!.compressPath
                    }

                    !StringUtils.isEmpty(it?.androidQToPath) -> {
                        it!!.androidQToPath
                    }

                    else -> {
                        it!!.realPath
                    }
                }
            }, mediaType, fileList)
        }
    }

    /**
     * Uploads every path in one multipart request. On code 200, returned lcPic entries are paired
     * by index with the picked items for display names, so the result order is taken to match the
     * upload order. The loading dialog is hidden on success, completion and error alike.
     */
    private fun uploadFiles(list: List<String>, mediaType: Int, fileList: List<LocalMedia?>) {
        val parts = wrapFileBody(list.map { File(it) })
        showLoading()
        RetrofitUtils.getInstance().getservice()
            .feedbackUpload(parts)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : ResponseSubscriber<FileImgUploadResultBean>() {
                override fun onSuccess(results: FileImgUploadResultBean) {
                    hideLoading()
                    if (results.code == 200) {
                        val lcPic = results.data?.lcPic
                        val mList = arrayListOf<FileUploadItemEntity>()
                        // The loop count comes from the server's list, not the selection: if three
                        // files go up and two entries come back, two items are added, named after
                        // the first two picks.
                        for (i in 0 until (lcPic?.size ?: 0)) {
                            mList.add(
                                FileUploadItemEntity(
                                    mediaType,
                                    fileList.getOrNull(i)?.fileName ?: "未知名称",
                                    lcPic?.getOrNull(i)?.filePath ?: ""
                                )
                            )
                        }
                        // Results go to the adapter that matches the picker's mediaType, which the
                        // go() attachment URLs then read from.
                        when (mediaType) {
                            1 -> {
                                picAdapter.addData(mList)
                            }
                            2 -> {
                                voiceAdapter.addData(mList)
                            }
                            else -> {
                                videoAdapter.addData(mList)
                            }
                        }
                    } else {
                        ToastUtils.showShort(results.msg)
                    }
                }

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

    /**
     * Each file becomes a "file[]" form part with type multipart/form-data and its own name, kept
     * in input order; an empty list gives no parts.
     */
    private fun wrapFileBody(list: List<File>): List<MultipartBody.Part> {
        val wrappedList: MutableList<MultipartBody.Part> =
            ArrayList(list.size)
        list.forEach { file ->
            val requestBody: RequestBody =
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            wrappedList += MultipartBody.Part.createFormData(
                "file[]",
                file.name,
                requestBody
            )
        }
        return wrappedList
    }

    /**
     * These dialog and view references are replaced each time startPlayAudioDialog runs, and
     * mRunnable and playAudio use whichever set is current.
     */
    private var audioDialog: PictureCustomDialog? = null

    private var mTvMusicStatus: TextView? = null

    private var mTvMusicTime: TextView? = null

    private var musicSeekBar: SeekBar? = null

    private var mTvMusicTotal: TextView? = null

    private var mTvPlayPause: TextView? = null

    private var mTvStop: TextView? = null


    private var mTvQuit: TextView? = null

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set to true by the first playAudio call and never reset here, so later calls do not post
     * mRunnable from playAudio; startPlayAudioDialog posts it itself.
     */
    private var isPlayAudio = false
    /**
     * Bound to the main looper, so every callback it posts (init, stop, refresh) runs on the UI
     * thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * 音频播放
     */
    private fun startPlayAudioDialog(audioPath: String) {
        // Builds a new dialog for each tap and looks up its views; the player is created 30 ms
        // later, after show() below has already run.
        if (isFinishing) {
            return
        }
        audioDialog = PictureCustomDialog(context, R.layout.picture_audio_dialog)
        audioDialog?.window?.setWindowAnimations(R.style.Picture_Theme_Dialog_AudioStyle)
        mTvMusicStatus = audioDialog?.findViewById(R.id.tv_musicStatus)
        mTvMusicTime = audioDialog?.findViewById(R.id.tv_musicTime)
        musicSeekBar = audioDialog?.findViewById(R.id.musicSeekBar)
        mTvMusicTotal = audioDialog?.findViewById(R.id.tv_musicTotal)
        mTvPlayPause = audioDialog?.findViewById(R.id.tv_PlayPause)
        mTvStop = audioDialog?.findViewById(R.id.tv_Stop)
        mTvQuit = audioDialog?.findViewById(R.id.tv_Quit)
        mHandler.postDelayed({ initPlayer(audioPath) }, 30)
        mTvPlayPause?.setOnClickListener(onAudioOnClick(audioPath))
        mTvStop?.setOnClickListener(onAudioOnClick(audioPath))
        mTvQuit?.setOnClickListener(onAudioOnClick(audioPath))
        // Seeks only for user drags, so the progress updates mRunnable makes do not feed back into
        // the player.
        musicSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    mediaPlayer?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Closing the dialog in any way stops the refresh and, 30 ms later, rewinds the player
        // through stop().
        audioDialog?.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface?) {
                mHandler.removeCallbacks(mRunnable)
                mHandler.postDelayed({ stop(audioPath) }, 30)
                try {
                    audioDialog?.apply {
                        if (this.isShowing) {
                            this.dismiss()
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

        })
        // Posted now; it only keeps rescheduling itself while a player exists.
        mHandler.post(mRunnable)
        audioDialog?.show()
    }

    /**
     * One listener type serves the play/pause, stop and quit buttons, dispatching on view id and
     * keeping the path so stop() can prepare the same source again.
     */
    inner class onAudioOnClick(private val path: String) : View.OnClickListener {

        override fun onClick(v: View) {
            when (v.id) {
                R.id.tv_PlayPause -> {
                    playAudio()
                }
                R.id.tv_Stop -> {
                    mTvMusicStatus?.text = getString(R.string.picture_stop_audio)
                    mTvPlayPause?.text = getString(R.string.picture_play_audio)
                    stop(path)
                }
                // Quit schedules a rewind, closes the dialog and cancels the refresh loop; the
                // dismiss listener then runs as well.
                R.id.tv_Quit -> {
                    mHandler.postDelayed({ stop(path) }, 30)
                    try {
                        audioDialog?.apply {
                            if (this.isShowing) {
                                this.dismiss()
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    mHandler.removeCallbacks(mRunnable)
                }
                else -> {
                }
            }
        }

    }

    /**
     * While mediaPlayer is non-null, copies the current position and duration into the labels and
     * seek bar, then reposts itself every 200 ms. Once the player is null, or an exception is
     * caught, it stops rescheduling.
     */
    var mRunnable = object : Runnable {
        override fun run() {
            try {
                if (mediaPlayer != null) {
                    mTvMusicTime!!.text = DateUtils.formatDurationTime(mediaPlayer!!.currentPosition.toLong())
                    musicSeekBar!!.progress = mediaPlayer!!.currentPosition
                    musicSeekBar!!.max = mediaPlayer!!.duration
                    mTvMusicTotal!!.text = DateUtils.formatDurationTime(mediaPlayer!!.duration.toLong())
                    mHandler.postDelayed(this, 200)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 播放音乐
     *
     * @param path 音频路径或 content 地址
     */
    private fun initPlayer(path: String) {
        // Any previous player is released before a new one is made, so only one is active at a
        // time. prepare() is synchronous, and on failure the exception is printed and playback
        // never starts.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer()
        try {
            if (PictureMimeType.isContent(path)) {
                mediaPlayer?.setDataSource(context, Uri.parse(path))
            } else {
                mediaPlayer?.setDataSource(path)
            }
            mediaPlayer?.prepare()
            mediaPlayer?.isLooping = true

            // Starts playback straight away through the same toggle the play/pause button uses.
            playAudio()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The button's text acts as the state: if it reads as play, it switches to pause and playback
     * starts; otherwise the reverse. playOrPause then toggles the player itself based on
     * isPlaying.
     */
    private fun playAudio() {
        if (mediaPlayer != null) {
            musicSeekBar!!.progress = mediaPlayer!!.currentPosition
            musicSeekBar!!.max = mediaPlayer!!.duration
        }
        if (mTvPlayPause!!.text.toString() == getString(R.string.picture_play_audio)) {
            mTvPlayPause!!.text = getString(R.string.picture_pause_audio)
            mTvMusicStatus!!.text = getString(R.string.picture_play_audio)
        } else {
            mTvPlayPause!!.text = getString(R.string.picture_play_audio)
            mTvMusicStatus!!.text = getString(R.string.picture_pause_audio)
        }
        playOrPause()
        if (!isPlayAudio) {
            mHandler.post(mRunnable)
            isPlayAudio = true
        }
    }

    /**
     * 播放或暂停
     */
    fun playOrPause() {
        // Toggles by the player's actual isPlaying state; with no player it does nothing.
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.pause()
                } else {
                    mediaPlayer!!.start()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 停止播放
     */
    fun stop(path: String) {
        // After stop(), MediaPlayer must be reset, given its data source again and prepared before
        // it can start; this leaves it ready at position 0 for the next play.
        if (mediaPlayer != null) {
            try {
                mediaPlayer!!.stop()
                mediaPlayer!!.reset()
                if (PictureMimeType.isContent(path)) {
                    mediaPlayer!!.setDataSource(context, Uri.parse(path))
                } else {
                    mediaPlayer!!.setDataSource(path)
                }
                mediaPlayer!!.prepare()
                mediaPlayer!!.seekTo(0)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        // Cancels any running FFmpeg job and every pending handler callback (init, stop, refresh),
        // then releases and clears the player so no later callback touches it.
        RxFFmpegInvoke.getInstance().exit()
        mHandler.removeCallbacksAndMessages(null)
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }
}
