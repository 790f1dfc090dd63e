/*
 * Chat screen built on the EaseUI chat fragment. It stamps each outgoing message with the sender's
 * avatar, username and user id, and fetches the group announcement when the view is set up.
 * Tapping an avatar opens the member detail page, and toasts report error code 507 and failed
 * recalls. The announcement arrives asynchronously into mAnnouncement and is later forwarded to
 * the member detail page, so a tap before the fetch succeeds passes null.
 */
package com.belrivel.qzzj.fragment.socialcontact.hx;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnRecallMessageResultListener;
import com.belrivel.qzzj.activity.socialcontact.MemberDetailActivity;
import com.belrivel.qzzj.base.UserHelper;

/**
 * 聊天页面
 */
public class ChatFragment extends EaseChatFragment implements OnRecallMessageResultListener{
    /**
     * Group announcement text. It is set only by a successful fetch with a non-null result and
     * stays null until then and after any error.
     */
    private String mAnnouncement;
    //---------------------------------------chat layout view process -------------------------------------//
    @Override
    public void initListener() {
        super.initListener();
        // Routes recall outcomes from the chat layout to recallSuccess and recallFail below.
        chatLayout.setOnRecallMessageResultListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The listener is installed before the base class builds the view.
        setOnChatLayoutListener(new OnChatLayoutListener() {
            @Override
            public void onChatExtendMenuItemClick(View view, int itemId) {

            }

            @Override
            public boolean onBubbleClick(EMMessage message) {
                // Returning false marks the bubble click as not handled here.
                return false;
            }

            @Override
            public boolean onBubbleLongClick(View v, EMMessage message) {
                return false;
            }

            @Override
            public void onUserAvatarClick(String username) {
                // Reads "conversationId" and "title" from the fragment arguments, so the fragment
                // must be created with an arguments bundle.
                Intent intent = new Intent(getActivity(), MemberDetailActivity.class);
                intent.putExtra("uuid", username);
                intent.putExtra("groupId", getArguments().getString("conversationId"));
                intent.putExtra("title",getArguments().getString("title"));
                intent.putExtra("announcement",mAnnouncement);
                startActivity(intent);
            }

            @Override
            public void onUserAvatarLongClick(String username) {
            }

            @Override
            public void onChatError(int code, String errorMsg) {
                // Every error code is logged, but only 507 (the group is muted) produces a message
                // to the user.
                Log.e("zbf","222:"+code);
                if (code ==507){
                    ToastUtils.showLong("本群已禁言，暂不能发信息");
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void initView() {
        super.initView();
        // Treats the conversation id as a group id and asks the SDK for its announcement. The
        // result arrives later on the callback.
        EMClient.getInstance().groupManager().asyncFetchGroupAnnouncement(getArguments().getString("conversationId"),new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // A null result leaves any earlier announcement in place.
                if (s!=null){
                    mAnnouncement =  s;
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });

    }

    /**
     * 添加发送消息的附加属性，传递信息
     *
     * @param message 发送的包含附加属性的消息
     */
    @Override
    public void addMsgAttrsBeforeSend(EMMessage message) {
        super.addMsgAttrsBeforeSend(message);
        String avatar = UserHelper.INSTANCE.getUserInfo().getAvatar();
        String nickName = UserHelper.INSTANCE.getUserInfo().getUsername();
        // The conversation list reads back the "nickName" and "avatar" attributes to label the
        // sender.
        message.setAttribute("avatar", UserHelper.INSTANCE.getUserInfo().getAvatar());
        message.setAttribute("nickName", UserHelper.INSTANCE.getUserInfo().getUsername());
        message.setAttribute("uid", UserHelper.INSTANCE.getUserID());

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void recallSuccess(EMMessage message) {

    }

    @Override
    public void recallFail(int code, String errorMsg) {
        // Shows the SDK's error text when a recall fails.
        ToastUtils.showShort(errorMsg);
    }
}
