/*
 * Binds a user row in the organization tree with an avatar and a name, and wires three tap
 * targets. The message button opens a single chat, the phone button dials the user's number, and
 * the row body opens the user's profile. Listeners are set again on each bind, replacing those
 * left from the row's previous item.
 */
package com.belrivel.qzzj.adapter.messageOrgSection.organizationProvider

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMClient
import com.belrivel.qzzj.base.Constant
import com.belrivel.qzzj.R
import com.belrivel.qzzj.activity.fsConnection.PersonInfoActivity
import com.belrivel.qzzj.activity.socialcontact.ChatActivity
import com.belrivel.qzzj.bean.UserListItem
import com.belrivel.qzzj.view.GlideUtil

class OrganizationSecondNodeProvider : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_message_organization_user


    override fun convert(helper: BaseViewHolder, data: BaseNode) {

        val item = data as UserListItem

        GlideUtil.loadImage(context,item.avatar,helper.getView<ImageView>(R.id.ivAvatar))

            helper.setText(R.id.tvName, item.username)

            helper.getView<ImageView>(R.id.ivBtnMessage).setOnClickListener {

                // A null or blank uuid shows an error toast instead of opening a chat.
                if (item.uuid.isNullOrBlank()){
                    ToastUtils.showShort("出错了")
                }else{

                    // Compares both uuid and username with the logged-in chat user, so a match on
                    // either one blocks chatting with oneself.
                    if (item.uuid!= EMClient.getInstance().currentUser&&item.username!= EMClient.getInstance().currentUser){


                        // 1 表示单聊
                        ChatActivity.actionStart(context,item.uuid,Constant.CHATTYPE_SINGLE,item.username)
                    }else{
                        Toast.makeText(context,"不能和自己聊天",Toast.LENGTH_SHORT).show()

                    }


                }

            }

            helper.getView<ImageView>(R.id.ivBtnPhone).setOnClickListener {

                // A null mobile is passed as an empty string.
                PhoneUtils.dial(item.mobile ?: "")
            }
        helper.getView<ConstraintLayout>(R.id.clContent).setOnClickListener {
            // A null uuid is passed as an empty string.
            PersonInfoActivity.startActivity(context,item.uuid?:"")
        }



    }

    /**
     * Left empty because taps are handled by the listeners set in convert.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {



    }

}
