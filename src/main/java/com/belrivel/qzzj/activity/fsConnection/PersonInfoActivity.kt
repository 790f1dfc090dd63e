/*
 * Shows another user's profile, identified by the "uuid" extra, and offers to call them or open a
 * chat with them. initResView wires the two buttons and then calls requestData. requestData sends
 * the encrypted token and uuid and fills the views from the response. The response also sets the
 * phone and userName fields that the buttons read, so a tap before the reply arrives dials an
 * empty number or passes an empty name. The companion's startActivity is the entry point that
 * supplies the uuid.
 */
package com.belrivel.qzzj.activity.fsConnection

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseObserver
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.chat.EMClient
import com.belrivel.qzzj.activity.socialcontact.ChatActivity
import com.belrivel.qzzj.bean.MessagePersonalInfoResultBean
import com.belrivel.qzzj.databinding.ActivityPersonInfoBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import com.belrivel.qzzj.view.GlideUtil
import io.reactivex.disposables.Disposable

class PersonInfoActivity : BaseRxActivity<BasePresenter<BaseView>>() {
    /**
     * This is null when the intent has no "uuid" extra; requestData then sends the text "null"
     * because of toString.
     */
    private val uuid by lazy {
        intent.getStringExtra("uuid")
    }

    private val mBinding: ActivityPersonInfoBinding by lazy {
        ActivityPersonInfoBinding.inflate(LayoutInflater.from(mContext))
    }

    override fun bindLayoutView(): View {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init()
        return mBinding.root
    }

    override fun initResView() {
        mBinding.tvBtnPhone.setOnClickListener {
            PhoneUtils.dial(phone)
        }
        mBinding.tvBtnSendMessage.setOnClickListener {
            // Blocks chatting with oneself when either the loaded username or the uuid equals the
            // logged-in chat user's id.
            if (userName == EMClient.getInstance().currentUser || uuid == EMClient.getInstance().currentUser)
                Toast.makeText(context, "不能和自己聊天", Toast.LENGTH_SHORT).show()
            else {
                // The 1 is passed through to ChatActivity unchanged. userName is the loaded name,
                // "未知" if the server gave none, or "" before loading finishes.
                ChatActivity.actionStart(mContext, uuid,
                    1, userName)
            }
        }
        requestData()
    }

    fun requestData() {
        val hashMap = HashMap<String, Any>()
        hashMap["token"] = SPUtil.getString(mContext, "token", "")
        hashMap["uuid"] = uuid.toString()
        val param = HashMap<String, String>()
        param["param"] = AesUtils.encryptECB(GsonUtil.toJson(hashMap))
        RetrofitUtils.getInstance().getservice()
            .onGetMessagePersonaleInfo(param)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<MessagePersonalInfoResultBean?>() {
                override fun onHandleSuccess(result: MessagePersonalInfoResultBean?) {
                    // A null result or null data leaves every view and both fields as they were.
                    if (result != null) {
                        val data = result.data
                        if (data != null) {
                            phone = data.mobile ?: ""
                            userName = data.username ?: "未知"
                            GlideUtil.loadImage(this@PersonInfoActivity, data.avatar, mBinding.ivAvatar)

                            // Shows data.username directly, so a missing name sets null text here
                            // while userName falls back to "未知".
                            mBinding.tvName.text = data.username
                            mBinding.tvRole.text = data.labelText
                            // Only 0 maps to "男"; every other value, including unexpected codes,
                            // shows "女".
                            val sex = if (data.sex == 0) "男" else "女"
                            mBinding.tvPersonalSex.text = "性别:$sex"
                            mBinding.tvPersonalPhone.text = "电话:${data.mobile}"
                            mBinding.tvPersonalMail.text = "邮箱:${data.email}"

                            // append adds to whatever text these views already hold, so the value
                            // follows any label the layout puts there.
                            mBinding.tvPersonalDepartment.append(data.departName ?: "")

                            var course = ""
                            // Builds a list with a leading comma, e.g. subjects A and B give
                            // ",A,B", and dropping the first character leaves "A,B". A null or
                            // empty list leaves "", so the substring step is skipped.
                            data.classSubject?.forEach {
                                course += ",${it.name}"
                            }
                            course = if (course.isNotEmpty()) course.substring(1, course.length) else course
                            var schoolClass = ""
                            data.schoolClass?.forEach {
                                schoolClass += ",${it.title}"
                            }
                            // Same leading-comma trim as for courses, applied to class titles.
                            if (schoolClass.isNotEmpty()) schoolClass = schoolClass.substring(1, schoolClass.length)
                            mBinding.tvPersonalClass.append(schoolClass)

                            mBinding.tvPersonalCourse.append(course)
                        }
                    }
                }

                override fun onHandleError(code: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                }

                override fun onHandleComplete() {}

                override fun onHandlePrepare(disposable: Disposable?) {}
            })
    }

    /**
     * Both are set only by a successful response and start empty, which is what the button
     * handlers see until then.
     */
    private var phone = ""
    private var userName = ""

    companion object {
        fun startActivity(context: Context, uuid: String) {
            val intent = Intent(context, PersonInfoActivity::class.java)
            intent.putExtra("uuid", uuid)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }
}
