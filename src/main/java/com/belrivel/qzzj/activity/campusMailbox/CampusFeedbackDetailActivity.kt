/*
 * Shows one campus mailbox feedback entry with its attachments and replies, and lets the user post
 * a text reply with up to five images, five audio files and five videos. initResView wires the
 * views and calls requestData, which sends the encrypted token and id and fills the header and
 * both lists. A picker result goes through getFileNameList, where videos over 20 MB are first
 * re-encoded with FFmpeg, then uploadFiles, which adds the returned server paths to the matching
 * upload list; go sends those paths with the text and finishes. Audio playback uses one shared
 * MediaPlayer, a main-thread Handler and a self-rescheduling refresh runnable, which onDestroy
 * clears before releasing the player.
 */
package com.belrivel.qzzj.activity.campusMailbox

import android.app.Activity
import android.content.DialogInterface.OnDismissListener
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

import androidx.core.content.ContextCompat

import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseObserver
import cc.runa.rsupport.network.BaseResult
import cc.runa.rsupport.utils.StringUtils

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.CampusFeedbackReplyItemAdapter
import com.belrivel.qzzj.adapter.FeedbackAttachmentAdapter
import com.belrivel.qzzj.adapter.FileUploadListAdapter
import com.belrivel.qzzj.base.DefaultEvent
import com.belrivel.qzzj.bean.CampusBoxFeedbackDetailBeanResult
import com.belrivel.qzzj.bean.FeedbackAttachmentMultiItemBean
import com.belrivel.qzzj.bean.FileImgUploadResultBean
import com.belrivel.qzzj.bean.FileUploadItemEntity
import com.belrivel.qzzj.databinding.ActivityCampusFeedbackDetailBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.ResponseSubscriber
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import com.belrivel.qzzj.util.WorkAround
import com.belrivel.qzzj.util.picselect.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.dialog.PictureCustomDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.DateUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.reactivex.disposables.Disposable

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.greenrobot.eventbus.EventBus

class CampusFeedbackDetailActivity : BaseRxActivity<BasePresenter<BaseView>>() {

    /**
     * Feedback id passed in by startActivity; 0 when the extra is missing. It is sent as "id" in
     * requestData and as "feedback_id" in go.
     */
    private val id by lazy { intent.getIntExtra("id", 0) }

    /**
     * Attachments of the feedback itself, filled by requestData. A click passes the item's url,
     * its itemType (1 image, 2 audio, 3 video) and the clicked row view to showAttachment.
     */
    private val adapter by lazy {
        FeedbackAttachmentAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                (adapter.getItem(position) as FeedbackAttachmentMultiItemBean).let {
                    showAttachment(it.url, it.itemType, view)
                }
            }
        }
    }

    /**
     * Reply list. Its callback gives showAttachment a new ImageView that is not in the layout,
     * because no row view is passed in.
     */
    private val adapterReply by lazy {
        CampusFeedbackReplyItemAdapter() { url, type ->

            showAttachment(url, type, ImageView(this))

        }
    }

    /**
     * Audio dialog state. startPlayAudioDialog builds a new dialog and rebinds every view field on
     * each open, and mRunnable, playAudio and onAudioOnClick all read these fields.
     */
    private var audioDialog: PictureCustomDialog? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set to true on the first playAudio call and never reset, so playAudio posts mRunnable only
     * once for the life of the activity.
     */
    private var isPlayAudio = false
    private var musicSeekBar: SeekBar? = null
    private var mTvMusicStatus: TextView? = null
    private var mTvMusicTotal: TextView? = null
    private var mTvMusicTime: TextView? = null
    private var mTvPlayPause: TextView? = null
    private var mTvStop: TextView? = null
    private var mTvQuit: TextView? = null

    /**
     * Inflated on first access, which is bindLayoutView.
     */
    private val mBinding by lazy { ActivityCampusFeedbackDetailBinding.inflate(LayoutInflater.from(mContext)) }

    override fun bindLayoutView(): View {
        ImmersionBar.with(this)
            .reset()
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()

        // The base activity uses this root as the content view; the status bar is set to
        // transparent with dark icons first.
        return mBinding.root
    }

    override fun createPresenter(): BasePresenter<BaseView>? {
        // No presenter: both network calls are made directly from this class.
        return null
    }

    override fun onDestroy() {
        // Pending callbacks are removed first, so mRunnable, a delayed initPlayer or a delayed
        // stop cannot run after the player below is released.
        mHandler.removeCallbacksAndMessages(null)
        mediaPlayer?.release()
        mediaPlayer = null
        // Ends any FFmpeg compression still running from getFileNameList.
        RxFFmpegInvoke.getInstance().exit()
        WorkAround.newInstance(this)?.reMoveOnGlobalLayoutListener()
        super.onDestroy()
    }

    /**
     * The three upload buttons pass picker types 1, 2 and 3. These same numbers pick the adapter
     * in uploadFiles and the action in showAttachment.
     */
    override fun initResView() {
        WorkAround.newInstance(this)?.initWorkAround(this)
        WorkAround.newInstance(this)?.addOnGlobalLayoutListener()
        mBinding.title1.tvTitle.text = "反馈详情"
        mBinding.rvAttachment.adapter = adapter
        mBinding.rvReply.adapter = adapterReply
        mBinding.ivBtnUploadPic.setOnClickListener {
            openPhotoAlbum(1)
        }
        mBinding.ivBtnUploadVoice.setOnClickListener {
            openPhotoAlbum(2)
        }
        mBinding.ivBtnUploadVideo.setOnClickListener {
            openPhotoAlbum(3)
        }

        mBinding.tvBtn.setOnClickListener {
            // Only a completely empty field is rejected; text made of spaces is sent.
            if (mBinding.etFeedbackContent.text.toString()=="") {
                showToast("请输入你的回复内容")
            }else{
                go()
            }

        }

        mBinding.rvPic.adapter = picAdapter
        mBinding.rvVoice.adapter = voiceAdapter
        mBinding.rvVideo.adapter = videoAdapter
        requestData()
    }


    /**
     * Each upload list holds at most 5 items. count1 is reused as the picker's maximum: for images
     * it takes count, and for video it takes count2. Example: 3 images already uploaded gives
     * count = 2, so maxSelectNum is 2.
     */
    private fun openPhotoAlbum(type: Int) {
        var count = 5 - picAdapter.data.size
        var count1 = 5 - voiceAdapter.data.size
        var count2 = 5 - videoAdapter.data.size
        val selectorType = when (type) {
            1 -> {
                if (count <= 0) {
                    ToastUtils.showShort("最多只能上传5张图片")
                    return
                }
                count1 = count
                PictureMimeType.ofImage()
            }
            2 -> {
                if (count1 <= 0) {
                    ToastUtils.showShort("最多只能上传5个音频")
                    return
                }
                PictureMimeType.ofAudio()
            }
            else -> {
                if (count2 <= 0) {
                    ToastUtils.showShort("最多只能上传5个视频")
                    return
                }
                count1 = count2
                PictureMimeType.ofVideo()
            }
        }

        // The camera is offered for images and audio but not for video. The chosen media go to
        // getFileNameList with the same type.
        PictureSelector.create(mContext as Activity).openGallery(selectorType)
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(count1)//最大图片选择数量
            .isCamera(if (type == 3) false else true)//是否可拍摄
            .videoQuality(0)//视频录像质量 0 or 1
            .isCompress(true)//是否压缩
            .minimumCompressSize(100)//图片压缩大小控制
            .compressQuality(80)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {
                    getFileNameList(type, result)
                }

                override fun onCancel() {}

            })
    }

    /**
     * Filled from each upload list just before sending. A null value leaves its key out of the
     * request.
     */
    private var imgUrl: String? = null
    private var audioUrl: String? = null
    private var videoUrl: String? = null
    /**
     * Builds the reply map (token, text, feedback id and any attachment paths), serialises it to
     * JSON, encrypts it and sends it as the single "param" field.
     */
    private fun go() {
        imgUrl = picAdapter.getChooseUrls()
        audioUrl = voiceAdapter.getChooseUrls()
        videoUrl = videoAdapter.getChooseUrls()


        val map = HashMap<String, Any>()
        map["token"] = SPUtil.getString(mContext, "token", "")
        map["content"] = mBinding.etFeedbackContent.text.toString()
        map["feedback_id"] = id

        if (imgUrl != null) {
            map["img_url"] = imgUrl as String
        }

        if (audioUrl != null) {
            map["audio_url"] = audioUrl as String
        }

        if (videoUrl != null) {
            map["video_url"] = videoUrl as String
        }

        val params = HashMap<String, String>()
        params["param"] = AesUtils.encryptECB(GsonUtil.toJson(map))
        RetrofitUtils.getInstance().getservice()
            .onReplyFeedback(params)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<BaseResult>() {
                override fun onHandlePrepare(disposable: Disposable?) {}
                // Errors are ignored here, so on failure the screen stays open with the text kept.
                override fun onHandleError(code: Int, msg: String?) {}
                override fun onHandleComplete() {}
                override fun onHandleSuccess(result: BaseResult?) {
                    ToastUtils.showShort(result?.msg)
                    // Posts a refresh event for other screens, then closes this one. The starter
                    // gets no explicit result because setResult is never called.
                    EventBus.getDefault().post(DefaultEvent("event_feedback_refresh"))
                    finish()
                }
            })
    }


    /**
     * Recursive for videos: paths holds the resolved paths so far, and paths.size is the index of
     * the next media item. Example: two videos of 25 MB and 5 MB. The first is compressed and the
     * call repeats with one path; the second is added as it is; getOrNull(2) then returns null and
     * uploadFiles runs with both paths.
     */
    private fun getFileNameList(type: Int, fileList: List<LocalMedia>, paths: List<String> = listOf()) {
        if (type == 3) {
            val media = fileList.getOrNull(paths.size) ?: return uploadFiles(paths, type, fileList)
            // Path order: compressPath, then androidQToPath, then realPath. This is the same order
            // the non-video branch uses.
            val filePath = if (!StringUtils.isEmpty(media.compressPath)) {
                media.compressPath
            } else if (StringUtils.isEmpty(media.androidQToPath)) {
                media.realPath
            } else {
                media.androidQToPath
            }

            // 20 * 1024 * 1024 = 20,971,520 bytes. Only videos above this size are re-encoded.
            if (media.size > 20 * 1024 * 1024) {
                // The output goes to the external cache directory under the original file name.
                val compressFilePath = "${getExternalCacheDir()?.path}${File.separator}${media.fileName}"
                Log.e("1234", "getFileNameList: filePath $compressFilePath")
                // Builds "-i <input> -vcodec libx264 -preset ultrafast <output>", which re-encodes
                // the video stream as H.264.
                val commandList = RxFFmpegCommandList()
                commandList.append("-i")
                commandList.append(filePath)
                commandList.append("-vcodec")
                commandList.append("libx264")
                commandList.append("-preset")
                commandList.append("ultrafast")
                commandList.append(compressFilePath)

                // The loading dialog stays open across the compression and the recursion. onFinish
                // relabels it for the upload, and uploadFiles later hides it.
                showLoading()
                mLoadingDialog.findViewById<TextView>(R.id.tv_loading_tips).text = "压缩中"

                RxFFmpegInvoke.getInstance()
                    .runCommandAsync(commandList.build(), object : RxFFmpegInvoke.IFFmpegListener {
                        override fun onFinish() {
                            mLoadingDialog.findViewById<TextView>(R.id.tv_loading_tips).text = "上传中"
                            // Recursion continues only after this file has finished encoding, so
                            // videos are compressed one at a time.
                            getFileNameList(type, fileList, paths + compressFilePath)
                        }

                        override fun onProgress(progress: Int, progressTime: Long) {
                        }

                        override fun onCancel() {
                        }

                        // The chain stops here, and none of the selected videos are uploaded.
                        override fun onError(message: String?) {
                            hideLoading()
                            ToastUtils.showShort(message)
                        }

                    })
            } else {
                // A null path is kept as an empty string, so the list stays the same length and
                // the indexes still line up with fileList.
                getFileNameList(type, fileList, paths + (filePath ?: ""))
            }

        } else {
            // Images and audio have no size check; all their paths are resolved in one pass.
            val selectList = mutableListOf<String>()
            for (file in fileList) {
                when {
                    !StringUtils.isEmpty(file.compressPath) -> selectList.add(file.compressPath)
                    !StringUtils.isEmpty(file.androidQToPath) -> selectList.add(file.androidQToPath)
                    else -> selectList.add(file.realPath)
                }
            }
            uploadFiles(selectList, type, fileList)
        }

    }

    /**
     * The uploaded-image list opens a full-screen viewer from the row's ivFeedbackType view, with
     * the save button hidden.
     */
    private val picAdapter by lazy {
        FileUploadListAdapter().apply {
            setOnItemClickListener { adapter, view, i ->
                XPopup.Builder(adapter.context)
                    .asImageViewer(view.findViewById(R.id.ivFeedbackType), this.getItem(i).url, SmartGlideImageLoader())
                    .isShowSaveButton(false)
                    .show()
            }
        }
    }

    /**
     * The uploaded-audio list plays the item's url in the shared audio dialog.
     */
    private val voiceAdapter by lazy {
        FileUploadListAdapter().apply {
            setOnItemClickListener { adapter, view, i ->
                startPlayAudioDialog(this.getItem(i).url)
            }
        }
    }

    /**
     * The uploaded-video list opens the item's url in the video player screen.
     */
    private val videoAdapter by lazy {
        FileUploadListAdapter().apply {
            setOnItemClickListener { adapter, view, i ->
                val item = this.getItem(i)
                FeedbackVideoPlayActivity.startActivity(adapter.context, item.url)
            }
        }
    }


    /**
     * Sends every file in one multipart request. The response's lcPic list is matched by index to
     * fileList for display names, and missing names or paths fall back to defaults. The number of
     * entries added follows lcPic's size, not the number of files selected.
     */
    private fun uploadFiles(selectList: List<String>, type: Int, fileList: List<LocalMedia>) {
        val list = mutableListOf<File>().apply {
            for (i in 0..(selectList.count() - 1)) {
                add(File(selectList[i]))
            }
        }

        val feedbackFileList = wrapFileBody(list)
        showLoading()
        RetrofitUtils.getInstance().getservice()
            .feedbackUpload(feedbackFileList)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : ResponseSubscriber<FileImgUploadResultBean>() {
                override fun onSuccess(results: FileImgUploadResultBean) {
                    hideLoading()
                    if (results.code == 200) {
                        val fileUploadList = mutableListOf<FileUploadItemEntity>()

                        // Example: 3 files sent and lcPic returns 3 entries, so 3 items are added.
                        // Each takes fileList[i].fileName, which for videos is the original name
                        // even when a compressed copy was uploaded.
                        for (i in 0 until (results.data?.lcPic ?: emptyList()).size) {
                            fileUploadList.add(
                                FileUploadItemEntity(
                                    type,
                                    fileList.getOrNull(i)?.fileName ?: "未知名称",
                                    results.data?.lcPic?.getOrNull(i)?.filePath ?: ""
                                )
                            )

                        }

                        // Type 1 adds to the image list, 2 to the audio list, and any other value
                        // to the video list.
                        when (type) {
                            1 -> {
                               picAdapter.addData(fileUploadList)
                            }

                            2 -> {
                                voiceAdapter.addData(fileUploadList)
                            }

                            else -> {
                                videoAdapter.addData(fileUploadList)
                            }
                        }

                    } else {
                        ToastUtils.showShort(results.msg)
                    }
                }

                // hideLoading also runs on completion and on error, so the dialog closes whatever
                // the outcome.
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
     * Each file becomes a form part named "file[]" with its own file name and a
     * multipart/form-data body. Order is kept, which the index matching in uploadFiles depends on.
     */
    private fun wrapFileBody(fileList: List<File>): List<MultipartBody.Part> {
        val partList = ArrayList<MultipartBody.Part>(fileList.size)
        for (file in fileList) {
            val requestFile =
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            partList.add(
                MultipartBody.Part.createFormData(
                    "file[]",
                    file.name,
                    requestFile
                )
            )
        }
        return partList
    }


    /**
     * Uses the same encrypted single-"param" format as go. The response fills the header, the
     * attachment list and the reply list.
     */
    fun requestData() {
        val map = HashMap<String, Any>()
        map["token"] = SPUtil.getString(mContext, "token", "")!!
        map["id"] = id
        val params = HashMap<String, String>()
        params["param"] = AesUtils.encryptECB(GsonUtil.toJson(map))

        RetrofitUtils.getInstance().getservice()
            .onGetFeedbackDetail(params)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<CampusBoxFeedbackDetailBeanResult>() {
                override fun onHandlePrepare(disposable: Disposable?) {}
                override fun onHandleError(code: Int, msg: String?) {}
                override fun onHandleComplete() {}

                override fun onHandleSuccess(result: CampusBoxFeedbackDetailBeanResult?) {
                    val data = result?.data
                    mBinding.apply {
                        this.tvContent.text = data?.content
                        tvTime.text = data?.addTime
                        // Only status 0 counts as pending. Any other value, including a null data
                        // object, shows the replied label and the highlighted style below.
                        tvStatus.text = if (data?.status == 0) "待回复" else "已回复"
                        tvType.text = data?.name

                        if (data?.status == 0) {
                            tvStatus.setBackgroundResource(R.drawable.bg_gray_circle)
                            tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.text_hint))
                        } else {
                            tvStatus.setBackgroundResource(R.drawable.bg_a16222_circle)
                            tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.white))
                        }
                    }

                    // The server sends each attachment kind as one comma-separated string. They
                    // are added in image, audio, video order with types 1, 2 and 3, which
                    // showAttachment uses.
                    val uploadList = mutableListOf<FeedbackAttachmentMultiItemBean>().apply {
                        addFileUploadList(data?.imgUrl?.split(","), this, "图片", 1)
                        addFileUploadList(data?.audioUrl?.split(","), this, "音频.mp3", 2)
                        addFileUploadList(data?.videoUrl?.split(","), this, "视频", 3)
                    }

                    adapter.setList(uploadList)
                    adapterReply.setList(data?.replyList)
                }


            })

    }

    /**
     * Skips a null list and blank entries. Example: "a.jpg,,b.jpg" splits into three parts but
     * adds two items, and a trailing comma adds nothing.
     */
    private fun addFileUploadList(
        fileUrls: List<String>?,
        fileUploadList: MutableList<FeedbackAttachmentMultiItemBean>,
        title: String,
        type: Int
    ) {
        if (!fileUrls.isNullOrEmpty()) {
            for (url in fileUrls) {
                if (!url.isNullOrBlank()) {
                    fileUploadList.add(FeedbackAttachmentMultiItemBean(title, url, type))
                }
            }
        }
    }


    // Refreshes the audio dialog's time and progress every 200 ms while a player exists
    var mRunnable: Runnable = object : Runnable {
        // The loop reschedules itself only while mediaPlayer is non-null. Any exception is printed
        // and ends the loop until mRunnable is posted again.
        override fun run() {
            try {
                if (mediaPlayer != null) {
                    mTvMusicTime!!.text = DateUtils.formatDurationTime(mediaPlayer!!.currentPosition.toLong())
                    musicSeekBar!!.progress = mediaPlayer!!.currentPosition
                    // The max is reset on every tick because a new player from initPlayer can have
                    // a different duration.
                    musicSeekBar!!.max = mediaPlayer!!.duration
                    mTvMusicTotal!!.text = DateUtils.formatDurationTime(mediaPlayer!!.duration.toLong())
                    mHandler.postDelayed(this, 200);
                }
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Bound to the main looper, so the delayed player calls and the view updates all run on the UI
     * thread.
     */
    private var mHandler = Handler(Looper.getMainLooper())

    /**
     * Returns early once the activity is finishing.
     */
    private fun startPlayAudioDialog(path: String) {
        if (isFinishing) {
            return
        }
        audioDialog =
            PictureCustomDialog(getContext(), R.layout.picture_audio_dialog);
        audioDialog!!.window?.setWindowAnimations(R.style.Picture_Theme_Dialog_AudioStyle)
        mTvMusicStatus = audioDialog!!.findViewById(R.id.tv_musicStatus)
        mTvMusicTime = audioDialog!!.findViewById(R.id.tv_musicTime)
        musicSeekBar = audioDialog!!.findViewById(R.id.musicSeekBar)
        mTvMusicTotal = audioDialog!!.findViewById(R.id.tv_musicTotal)
        mTvPlayPause = audioDialog!!.findViewById(R.id.tv_PlayPause)
        mTvStop = audioDialog!!.findViewById(R.id.tv_Stop)
        mTvQuit = audioDialog!!.findViewById(R.id.tv_Quit)
        // initPlayer runs 30 ms later on the main thread, after this method and show() have
        // completed, so the player exists only once the dialog is up.
        mHandler.postDelayed(Runnable { initPlayer(path) }, 30)
        // All three buttons get a listener bound to the same path; onAudioOnClick tells them apart
        // by view id.
        mTvPlayPause?.setOnClickListener(onAudioOnClick(path))
        mTvStop?.setOnClickListener(onAudioOnClick(path))
        mTvQuit?.setOnClickListener(onAudioOnClick(path))
        musicSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags seek the player. The progress set by mRunnable reports fromUser
                // false, so it never triggers a seek.
                if (fromUser) {
                    mediaPlayer?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Any dismissal stops the refresh loop and, 30 ms later, resets the player to the start of
        // the track.
        audioDialog!!.setOnDismissListener(OnDismissListener {
            mHandler.removeCallbacks(mRunnable)
            mHandler.postDelayed(Runnable { stop(path) }, 30)
            try {
                if (audioDialog != null && audioDialog!!.isShowing) {
                    audioDialog!!.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        // If no player exists yet when this runs, the loop ends at once and is restarted by
        // playAudio's first call.
        mHandler.post(mRunnable)
        audioDialog!!.show()
    }

    /**
     * Releases any earlier player and prepares a new one synchronously. A content URI is opened
     * through the resolver, and anything else is treated as a file path or URL. The track loops
     * until stopped.
     */
    private fun initPlayer(path: String) {
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer()
        try {
            if (PictureMimeType.isContent(path)) {
                mediaPlayer!!.setDataSource(getContext(), Uri.parse(path))
            } else {
                mediaPlayer!!.setDataSource(path)
            }
            mediaPlayer!!.prepare()
            mediaPlayer!!.isLooping = true
            // Starts playback through playOrPause; a prepare failure is printed and nothing plays.
            playAudio()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The button label and the player are toggled separately. If the button shows the play string,
     * it switches to the pause string and the status reads playing, and the reverse otherwise.
     */
    private fun playAudio() {
        if (mediaPlayer != null) {
            musicSeekBar!!.progress = mediaPlayer!!.currentPosition
            musicSeekBar!!.max = mediaPlayer!!.duration
        }
        val ctv_PlayPause = mTvPlayPause!!.text.toString()
        if (ctv_PlayPause == getString(R.string.picture_play_audio)) {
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
     * Pauses if the player is playing and starts it otherwise; a missing player does nothing.
     */
    fun playOrPause() {
        try {
            mediaPlayer?.run {
                if (isPlaying) pause() else start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does not leave the player idle: after stop and reset it loads the same source, prepares it
     * and seeks to 0, so a later start plays from the beginning.
     */
    fun stop(path: String) {
        mediaPlayer?.run {
            try {
                stop()
                reset()
                if (PictureMimeType.isContent(path)) {
                    setDataSource(getContext(), Uri.parse(path))
                } else {
                    setDataSource(path)
                }
                prepare()
                seekTo(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * The local id below is the clicked view's id, not the feedback id property.
     */
    inner class onAudioOnClick(private val path: String) : View.OnClickListener {
        override fun onClick(v: View) {
            val id = v.id
            if (id == R.id.tv_PlayPause) {
                playAudio()
            }
            if (id == R.id.tv_Stop) {
                mTvMusicStatus?.text = getString(R.string.picture_stop_audio)
                mTvPlayPause?.text = getString(R.string.picture_play_audio)
                stop(path)
            }
            // Dismissing also fires the dismiss listener, which removes mRunnable and schedules
            // its own stop, so stop can run twice for one quit.
            if (id == R.id.tv_Quit) {
                mHandler.postDelayed(Runnable { stop(path) }, 30)
                try {
                    if (audioDialog != null && audioDialog!!.isShowing) {
                        audioDialog!!.dismiss()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                mHandler.removeCallbacks(mRunnable)
            }
        }
    }

    /**
     * Type 1 opens an image viewer anchored to the view's ivIcon child, type 2 opens the audio
     * dialog, type 3 opens the video screen, and any other type does nothing.
     */
    fun showAttachment(url: String, type: Int, view: View) {
        when (type) {
            1 -> {
                XPopup.Builder(getContext())
                    .asImageViewer(view.findViewById(R.id.ivIcon), url, SmartGlideImageLoader())
                    .isShowSaveButton(false)
                    .show()
            }

            2 -> {
                startPlayAudioDialog(url)
            }

            3 -> {
                FeedbackVideoPlayActivity.startActivity(getContext(), url)
            }

        }
    }

    companion object {

        /**
         * Puts the id read by the lazy id property and starts the screen for result with request
         * code 2321.
         */
        fun startActivity(
            context: Activity,
            id: Int
        ) {
            var intent = Intent(context, CampusFeedbackDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivityForResult(intent, 2321)

        }
    }
}
