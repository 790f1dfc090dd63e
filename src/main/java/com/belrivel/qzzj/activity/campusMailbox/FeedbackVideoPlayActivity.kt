/*
 * Plays one feedback video as soon as the screen opens. startActivity puts the address into the
 * "url" extra, initResView hands it to the Jzvd player and starts it at once, and the lifecycle
 * callbacks pass pause, resume and destroy on to Jzvd's static methods so that playback follows
 * the screen.
 */
package com.belrivel.qzzj.activity.campusMailbox

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cn.jzvd.Jzvd
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.databinding.ActivityFeedbackVideoPlayBinding

class FeedbackVideoPlayActivity : BaseRxActivity<BasePresenter<BaseView>>() {
    companion object {
        fun startActivity(context: Context, url: String) {
            context.startActivity(
                Intent(context, FeedbackVideoPlayActivity::class.java).putExtra(
                    "url", url
                )
            )
        }
    }

    /**
     * A missing extra becomes an empty string, so setUp always receives a non-null address.
     */
    private val url by lazy {
        intent.getStringExtra("url") ?: ""
    }

    private val mBinding by lazy { ActivityFeedbackVideoPlayBinding.inflate(LayoutInflater.from(mContext)) }
    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

    override fun bindLayoutView(): View {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init()
        return mBinding.root
    }

    override fun initResView() {
        // The title is passed as an empty string; startVideo must come after setUp, which supplies
        // the address.
        mBinding.video.setUp(url, "", 1)
        mBinding.video.startVideo()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy so that every Jzvd video is released once the screen
        // closes.
        Jzvd.releaseAllVideos()
    }


}
