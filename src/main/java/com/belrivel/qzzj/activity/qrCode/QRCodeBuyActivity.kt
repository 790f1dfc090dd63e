/*
 * Shows the user's meal-payment QR code and polls the server until it is scanned. initResView
 * fills the header from SharedPreferences, calls requestData to fetch the code image and today's
 * remaining scan count, and starts a timer that calls requestResult every three seconds.
 * requestData sets qrCodeId and leftScanTimes, and requestResult reads both. requestResult does
 * nothing while qrCodeId is blank, so clearing it after a payment, an expiry or exhausted scans
 * pauses polling without stopping the timer. Apart from finish and onDestroy, only qrCodeScanFull
 * cancels the timer.
 */
package com.belrivel.qzzj.activity.qrCode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseObserver
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.QrCodeResultBean
import com.belrivel.qzzj.bean.QrCodeScanResultBean
import com.belrivel.qzzj.databinding.ActivityQrcodeBuyBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import com.belrivel.qzzj.view.GlideUtil
import io.reactivex.disposables.Disposable
import java.io.ByteArrayInputStream

class QRCodeBuyActivity : BaseRxActivity<BasePresenter<BaseView>>() {

    private val mBinding by lazy { ActivityQrcodeBuyBinding.inflate(LayoutInflater.from(mContext)) }

    override fun bindLayoutView(): View {
        // Transparent status bar with light icons (statusBarDarkFont false).
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).init()
        return mBinding.root
    }

    /**
     * Remaining scans for today as last reported by getPayQrcode. After that, each successful scan
     * in requestResult lowers it locally instead of fetching it again.
     */
    private var leftScanTimes = 0

    // Polls the scan result every 3 seconds
    private val countDownTimer by lazy {
        // Long.MAX_VALUE as the duration means the timer runs until cancel is called, ticking
        // every 3000 ms. The first tick comes right after start(); if requestData has not set
        // qrCodeId yet, that tick returns early.
        object : CountDownTimer(Long.MAX_VALUE, 1000 * 3) {
            override fun onTick(millisUntilFinished: Long) {
                requestResult()
            }

            override fun onFinish() {
            }
        }
    }

    override fun initResView() {

        // Values cached elsewhere; each falls back to an empty string when missing.
        val className = SPUtil.getString(this, "className", "")
        val userHead = SPUtil.getString(this, "userAvatar", "")
        val userName = SPUtil.getString(this, "user_name", "")
        mBinding.tvClassName.text = className
        mBinding.tvName.text = userName
        // The refresh button hides itself and fetches a new code. It becomes visible again on a
        // fetch error or when the code expires.
        mBinding.tvBtnRefresh.setOnClickListener {
            mBinding.tvBtnRefresh.visibility = View.GONE
            requestData()
        }
        mBinding.tvRightTitle.setOnClickListener {
            QRCodePayResultActivity.startActivity(this)
        }
        GlideUtil.loadImage(this, userHead, mBinding.ivHeader)
        requestData()
        // Started straight away; requestResult skips every tick until an id exists.
        countDownTimer.start()
    }

    /**
     * Id of the code on screen; a blank value means there is nothing to poll.
     */
    private var qrCodeId = ""

    /**
     * Builds {"token": ...} as JSON, passes it through AesUtils.encryptECB, and sends the result
     * as the only "param" field to getPayQrcode. When scans remain, the success handler shows the
     * code and stores its id and count.
     */
    fun requestData() {
        val params = HashMap<String, String>()
        params["token"] = SPUtil.getString(mContext, "token", "")

        val jsonl = GsonUtil.toJson(params)
        val objl = AesUtils.encryptECB(jsonl)
        val paramMap = HashMap<String, String>()
        paramMap["param"] = objl
        RetrofitUtils.getInstance()
            .getservice()
            .getPayQrcode(paramMap)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<QrCodeResultBean>() {
                override fun onHandlePrepare(d: Disposable?) {
                }

                override fun onHandleComplete() {
                }

                override fun onHandleSuccess(t: QrCodeResultBean?) {
                    // A null response or null data is ignored, and the current view stays as it
                    // is.
                    t?.data?.let {
                        if (it.remainNum == 0) {//当天扫码限制次数用完
                            qrCodeScanFull(t?.msg)
                        } else {
                            // qrcode arrives as base64 text, possibly with a data-URI prefix,
                            // which convert strips.
                            mBinding.ivQrCode.setImageDrawable(
                                convert(it.qrcode)
                            )
                            leftScanTimes = it.remainNum
                            qrCodeId = it.id.toString()
                            val str = "今日扫码就餐剩余${it.remainNum}次"
                            val redString = SpannableString(str)
                            // Colours only the count. For example, remainNum 3 gives "今日扫码就餐剩余3次",
                            // where indexOf finds "3" at offset 8 and the span covers [8, 9). The
                            // fixed prefix has no digits, so the first match is the count.
                            val position = redString.indexOf(it.remainNum.toString(), 0)
                            redString.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        this@QRCodeBuyActivity,
                                        R.color.cpb_green
                                    )
                                ),
                                position,
                                position + it.remainNum.toString().length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            mBinding.tvLeftTimes.text = redString

                        }
                    }


                }

                // The error text replaces the count line, and the refresh button comes back so the
                // user can retry.
                override fun onHandleError(code: Int, msg: String?) {
                    mBinding.tvLeftTimes.text = msg
                    mBinding.tvBtnRefresh.visibility = View.VISIBLE
                }
            })
    }

    /**
     * Sends the token and qrCodeId, encoded the same way, to checkScanningResult. By the inline
     * notes, data 0 is pending, 1 paid, -1 failed and 2 expired. Other values and network errors
     * change nothing, so the next tick simply asks again.
     */
    fun requestResult() {
        // Early return while no code is active.
        qrCodeId.takeIf { it.isNotBlank() } ?: return
        val params = HashMap<String, String>()
        params["token"] = SPUtil.getString(mContext, "token", "")
        params["id"] = qrCodeId

        val jsonl = GsonUtil.toJson(params)
        val objl = AesUtils.encryptECB(jsonl)
        val paramMap = HashMap<String, String>()
        paramMap["param"] = objl
        RetrofitUtils.getInstance()
            .getservice()
            .checkScanningResult(paramMap)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<QrCodeScanResultBean>() {
                override fun onHandlePrepare(d: Disposable?) {
                }

                override fun onHandleComplete() {
                }

                override fun onHandleSuccess(t: QrCodeScanResultBean?) {
                    when (t?.data) {

                        0 -> {
                            //支付进行中
                            mBinding.tvBtnRefresh.visibility = View.GONE
                            mBinding.tvStatusSuccess.visibility = View.GONE
                        }
                        1 -> {
                            // The count is lowered locally. For example, 1 becomes 0 and goes to
                            // qrCodeScanFull, which shows the server message and stops the timer.
                            // 3 becomes 2 and shows the success state with 2 left.
                            leftScanTimes--
                            if (leftScanTimes == 0) {
                                qrCodeScanFull(t.msg)
                            } else {
                                //支付成功
                                qrCodeId = ""
                                // Because qrCodeId was just cleared, later ticks stop polling this
                                // paid code.
                                mBinding.ivQrCode.setImageResource(R.mipmap.ic_qr_code_success)
                                val str = "今日扫码就餐剩余${leftScanTimes}次"
                                val redString = SpannableString(str)
                                val position = redString.indexOf(leftScanTimes.toString(), 0)
                                redString.setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            this@QRCodeBuyActivity,
                                            R.color.cpb_green
                                        )
                                    ),
                                    position,
                                    position + leftScanTimes.toString().length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                mBinding.tvLeftTimes.text = redString

                                mBinding.tvBtnRefresh.visibility = View.GONE
                                mBinding.tvStatusSuccess.visibility = View.VISIBLE
                            }
                        }
                        -1 -> {
                            //支付失败
                            ToastUtils.showShort("扫码失败")
                        }
                        // An expired code clears the id and offers the refresh button; the timer
                        // keeps ticking.
                        2 -> {
                            //二维码过期
                            qrCodeInvalied()
                        }
                    }
                }

                override fun onHandleError(code: Int, msg: String?) {
                }
            })
    }

    /**
     * Terminal state for the day: clears the id, cancels the timer and shows the server message
     * with the "nothing" image.
     */
    private fun qrCodeScanFull(msg: String?) {
        qrCodeId = ""
        countDownTimer.cancel()
        mBinding.tvLeftTimes.text = msg
        mBinding.ivQrCode.setImageResource(R.mipmap.ic_qr_code_nothing)
    }

    /**
     * Clears the id but leaves the timer running. After a refresh, polling resumes as soon as
     * requestData stores a new id.
     */
    private fun qrCodeInvalied() {
        qrCodeId = ""
        mBinding.ivQrCode.setImageResource(R.mipmap.ic_qr_code_failed)
        mBinding.tvLeftTimes.text = "支付失败，请刷新二维码重试"
        mBinding.tvBtnRefresh.visibility = View.VISIBLE
        mBinding.tvStatusSuccess.visibility = View.GONE
    }

    /**
     * Drops everything up to and including the first comma, so "data:image/png;base64,XYZ" becomes
     * "XYZ". With no comma, indexOf returns -1, the substring starts at 0 and the whole string is
     * kept.
     */
    fun convert(base64String: String?): Drawable {
        val pureBase64Encoded = base64String?.substring(base64String.indexOf(",") + 1);
        val decodedBytes = Base64.decode(pureBase64Encoded, Base64.DEFAULT)
        val decodedBitmap: Bitmap =
            BitmapFactory.decodeStream(ByteArrayInputStream(decodedBytes))
        return BitmapDrawable(decodedBitmap)
    }

    /**
     * The timer is cancelled here and again in onDestroy, so it stops on either path; cancelling
     * twice does no harm.
     */
    override fun finish() {
        super.finish()
        countDownTimer.cancel()
    }

    override fun onDestroy() {
        countDownTimer.cancel()
        super.onDestroy()
    }

    /**
     * This screen uses no presenter; the network calls are made directly.
     */
    override fun createPresenter() = null
}
