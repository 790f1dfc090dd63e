/*
 * Shows a group's QR code image under its title, with buttons to share it to WeChat or QQ, through
 * the system share sheet, or to save it to the gallery. The image is loaded into an ImageView, and
 * every share and save action reads the picture from that view, not from the URL. Saving needs
 * external storage write permission: if it is missing, the permission is requested and the save
 * runs from the permission callback once it is granted.
 */
package com.belrivel.qzzj.activity.socialcontact

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.databinding.ActivityShareQrcodeBinding
import com.belrivel.qzzj.util.ShareUtils
import com.belrivel.qzzj.view.GlideUtil

class ShareQRCodeActivity : BaseRxActivity<BasePresenter<BaseView>>() {
    companion object {
        @JvmStatic
        fun startActivity(context: Context,title: String,qrCodeUrl: String) {
            with(Intent(context, ShareQRCodeActivity::class.java)) {
                putExtra("title", title)
                putExtra("qrCodeUrl", qrCodeUrl)
                context.startActivity(this)
            }
        }
        private const val WRITE_PERMISSION_REQUEST_CODE = 101

    }

    /**
     * Nullable, but the share and save calls force-unwrap it, so callers must pass a title extra.
     */
    private val shareTitle by lazy {
        intent.getStringExtra("title")
    }
    private val qrCodeUrl by lazy {
        intent.getStringExtra("qrCodeUrl")
    }
    private val mBinding: ActivityShareQrcodeBinding by lazy {
        ActivityShareQrcodeBinding.inflate(LayoutInflater.from(mContext))
    }
    override fun bindLayoutView(): View? {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init()
        return mBinding.root
    }

    override fun createPresenter(): BasePresenter<BaseView>? = null
    override fun initResView() {
        mBinding.title1.apply {
            tvTitle.text = ""
        }
        mBinding.tvGroupName.text = shareTitle
        // Relative paths are resolved against the server host
        GlideUtil.loadImage(
            this,
            if (qrCodeUrl?.startsWith("http") == false) "https://app.school-portal.example/${qrCodeUrl}" else qrCodeUrl,
            mBinding.ivGroupQrCode
        )
        mBinding.tvBtnShareWeChat.setOnClickListener {
            ShareUtils.shareImageToWechat(this, shareTitle!!, mBinding.ivGroupQrCode)
        }
        mBinding.tvBtnShareQQ.setOnClickListener {
            ShareUtils.shareImageToQQ(this, shareTitle!!, mBinding.ivGroupQrCode)
        }
        mBinding.tvBtnShareSavaPhoto.setOnClickListener {
            // When permission is missing, the toast explains the request. Saving then happens only
            // in onRequestPermissionsResult.
            if(hasWritePermission(this)) {
                saveQrCodeToPhoto()
            }else{
                requestWritePermission()
                ToastUtils.showShort("需要获取写入文件权限，才能保存到相册")
            }

        }
        mBinding.tvBtnShareMore.setOnClickListener {
            ShareUtils.shareImageWithSystemShare(this, shareTitle!!, mBinding.ivGroupQrCode)
        }
    }

    private fun hasWritePermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestWritePermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            WRITE_PERMISSION_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            // Other request codes are left to the superclass call above.
            if (requestCode == WRITE_PERMISSION_REQUEST_CODE) {
                // Only the first result is checked because a single permission was requested; an
                // empty array, as on a cancelled request, counts as denied.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveQrCodeToPhoto()
                } else {
                    ToastUtils.showShort("需要获取写入文件权限，才能保存到相册")
                }
            }
    }
    private fun saveQrCodeToPhoto(){
        // Saves the bitmap currently shown in the ImageView, so before Glide finishes loading
        // there is no QR code to save.
        ShareUtils.saveImageToGallery(this, shareTitle!!,mBinding.ivGroupQrCode)
    }
}
