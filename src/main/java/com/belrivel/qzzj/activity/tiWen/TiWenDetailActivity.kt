/*
 * Daily temperature report screen that loads today's saved entry through the presenter and fills
 * in three temperature fields, the health and travel radio buttons and two code images. Choosing a
 * picture opens PictureSelector and passes the result to presenter.uploadPicList with type 1 for
 * the health code or 2 for the travel code. uploadPicsSuccess then stores the returned URL in
 * mHealthCodePic or mTravlPic. These two fields are shared state, set either from the loaded
 * detail or from an upload, and are empty strings when there is none. The submit button sends all
 * the values, and a successful upload closes the screen.
 */
package com.belrivel.qzzj.activity.tiWen

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.network.BaseResult
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.TiWenDetailBean
import com.belrivel.qzzj.contract.TiWenDetailView
import com.belrivel.qzzj.databinding.ActivityTiWenDetailBinding
import com.belrivel.qzzj.present.TiWenDetailPresent
import com.belrivel.qzzj.util.picselect.GlideEngine
import com.belrivel.qzzj.view.GlideUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.util.Date

class TiWenDetailActivity : BaseRxActivity<TiWenDetailPresent>(), TiWenDetailView {
    private val mBinding by lazy { ActivityTiWenDetailBinding.inflate(LayoutInflater.from(mContext)) }
    /**
     * Image URL sent with the report; it stays empty until the loaded detail or an upload sets it.
     */
    private var mHealthCodePic = ""
    private var mTravlPic = ""
    override fun bindLayoutView(): View {
        ImmersionBar.with(this)
            .reset()
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        return mBinding.root
    }

    override fun initResView() {
        mBinding.toolbarTitle.findViewById<TextView>(R.id.tv_title).setText("体温上报")
        mBinding.tvBtnRecord.setOnClickListener {
            TiWenDetailListActivity.startActivity(this)
        }
        mBinding.tvUploadHealthCode.setOnClickListener {
            choosePicUpload(1)
        }
        mBinding.tvUploadTravalCode.setOnClickListener {
            choosePicUpload(2)
        }
        mBinding.tvBtnUpload.setOnClickListener {
            // At least one of the morning, afternoon or evening fields must be filled; blank ones
            // are still sent as their text, which may be empty.
            if (mBinding.etTiWenZao.text.isNullOrBlank() && mBinding.etTiWenWu.text.isNullOrBlank() && mBinding.etTiWenWan.text.isNullOrBlank()) {
                ToastUtils.showShort("请至少填写一个体温")
                return@setOnClickListener
            }
            mPresenter.uploadTiWen(
                mBinding.etTiWenZao.text.toString(),
                mBinding.etTiWenWu.text.toString(),
                mBinding.etTiWenWan.text.toString(),
                if (mBinding.rbHealth.isChecked) 1 else 0,
                if (mBinding.rbTravel.isChecked) 1 else 0,
                mHealthCodePic,
                mTravlPic
            )
        }
        // The date label shows the device's current date, not a date from the loaded detail.
        mBinding.tvDate.text = TimeUtils.date2String(Date(), "yyyy-MM-dd")
        mPresenter.getTiWenDetail()
    }

    private fun choosePicUpload(type: Int) {
        // Single image from the gallery or camera, compressed at quality 80 with a minimum
        // compress size of 100.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .imageSpanCount(3)
            .isCamera(true)
            .isCompress(true)
            .minimumCompressSize(100)
            .compressQuality(80)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // The type is passed through so uploadPicsSuccess knows which slot to fill.
                    mPresenter.uploadPicList(result, type)
                }

                // Cancelling leaves the current picture and URL unchanged.
                override fun onCancel() {
                }
            })
    }

    override fun createPresenter(): TiWenDetailPresent {
        return TiWenDetailPresent()
    }

    override fun uploadPicsSuccess(picList: Array<String>?, type: Int) {
        // Only the first URL is used; a null or empty array yields an empty string, which clears
        // that slot.
        val pic = picList?.getOrNull(0) ?: ""
        if (type == 1) {
            mHealthCodePic = pic
            GlideUtil.loadImage(this, pic, mBinding.tvUploadHealthCode)
        } else {
            mTravlPic = pic
            GlideUtil.loadImage(this, pic, mBinding.tvUploadTravalCode)
        }
    }

    override fun onGetTiWenDetail(result: TiWenDetailBean?) {
        val detail = result?.data?.detail
        // A missing detail shows 0 days.
        mBinding.tvDaysUpload.text = "您已累计上报${detail?.days ?: 0}天"
        mBinding.etTiWenZao.setText(detail?.morning ?: "")
        mBinding.etTiWenWu.setText(detail?.afternoon ?: "")
        mBinding.etTiWenWan.setText(detail?.evening ?: "")
        // Blank codes from the server are skipped, so the current URL and image stay as they are.
        detail?.healthCode?.let {
            if (it.isNotBlank()) {
                mHealthCodePic = it
                GlideUtil.loadImage(this, it, mBinding.tvUploadHealthCode)
            }
        }
        detail?.routeCode?.let {
            if (it.isNotBlank()) {
                mTravlPic = it
                GlideUtil.loadImage(this, it, mBinding.tvUploadTravalCode)
            }
        }
        // If isHealth or isGoOut is neither 0 nor 1, or the detail is missing, both buttons of
        // that pair end up unchecked.
        mBinding.rbHealth.isChecked = detail?.isHealth == 1
        mBinding.rbHealthNo.isChecked = detail?.isHealth == 0
        mBinding.rbTravel.isChecked = detail?.isGoOut == 1
        mBinding.rbTravelNot.isChecked = detail?.isGoOut == 0
    }

    override fun uploadTIWenSuccess(result: BaseResult?) {
        ToastUtils.showShort("上报成功")
        finish()
    }
}
