/*
 * Lets the user name a new group chat and creates it on the server. The create button checks the
 * typed name first. createGroupChat then puts the token and name into a JSON map, encrypts it into
 * a single "param" field and submits it through the shared Retrofit service. On success the
 * server's message is toasted and the activity finishes with RESULT_OK for the fragment that
 * opened it. On error only the message is shown and the screen stays open.
 */
package com.belrivel.qzzj.activity.fsConnection

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseObserver
import cc.runa.rsupport.network.BaseResult
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.databinding.ActivityGroupChatCreateBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import io.reactivex.disposables.Disposable

class GroupChatCreateActivity : BaseRxActivity<BasePresenter<BaseView>>() {

    /**
     * Lazy, so the binding is inflated with mContext on first use, which happens when
     * bindLayoutView returns its root.
     */
    private val mBinding: ActivityGroupChatCreateBinding by lazy {
        ActivityGroupChatCreateBinding.inflate(LayoutInflater.from(mContext))
    }

    override fun bindLayoutView(): View {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init()
        return mBinding.root
    }

    override fun initResView() {
        mBinding.title1.tvTitle.text = "创建群聊"
        mBinding.tvBtn.setOnClickListener {
            val title = mBinding.etGroupName.text.toString()
            // isBlank rejects empty and whitespace-only names such as "  ", but a name with spaces
            // around it is sent as typed, untrimmed.
            if (title.isBlank()) {
                ToastUtils.showShort("请输入群名称")
                return@setOnClickListener
            }
            createGroupChat(title)
        }
    }

    private fun createGroupChat(title: String) {
        val hashMap = HashMap<String, Any>()
        // If no token was stored, an empty string is sent instead.
        hashMap["token"] = SPUtil.getString(mContext, "token", "")
        hashMap["title"] = title

        val param = HashMap<String, String>()

        param["param"] = AesUtils.encryptECB(GsonUtil.toJson(hashMap))

        RetrofitUtils.getInstance().getservice().onCreateGroupChat(param)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<BaseResult?>() {
                override fun onHandleSuccess(result: BaseResult?) {
                    ToastUtils.showShort(result?.msg)
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                override fun onHandleError(code: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                }

                override fun onHandleComplete() {}

                override fun onHandlePrepare(disposable: Disposable?) {}
            })
    }

    companion object {
        /**
         * Request code the opening fragment must match in onActivityResult to see the RESULT_OK
         * set after a successful create.
         */
        const val REQUEST_GROUP_CREATE = 9
        fun startActivity(context: Fragment) {
            context.startActivityForResult(Intent(context.requireContext(), GroupChatCreateActivity::class.java), REQUEST_GROUP_CREATE)
        }
    }

    /**
     * No presenter is used; the network call is made directly from the activity.
     */
    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }
}
