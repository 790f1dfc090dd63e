/*
 * Lists chat conversations that hold at least one message, newest last message first, and opens
 * ChatActivity when one is tapped. The peer's display name and avatar come from message
 * attributes, or from a server lookup when those are absent. A long press asks whether to delete a
 * conversation along with its messages. The list reloads on resume, on an "updateMsgList" event,
 * after a delete and on incoming messages, and every finished load posts "updateMsgNum". A message
 * listener registered in onViewCreated and removed in onDestroy caches sender profiles and turns
 * some command messages into EventBus posts.
 */
package com.belrivel.qzzj.fragment.socialcontact.hx;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.utils.EventBusUtils;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.interfaces.OnItemLongClickListener;
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.belrivel.qzzj.base.Constant;
import com.belrivel.qzzj.activity.socialcontact.ChatActivity;
import com.belrivel.qzzj.bean.HXUserInfoBean;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.MyUserProvider;
import com.belrivel.qzzj.view.dialog.AddFriendDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会话列表页面，从此Fragment启动聊天页面ChatActivity
 */
public class ConversationListFragment extends EaseConversationListFragment {

    /**
     * Conversation id of the item last tapped or long-pressed. The delete dialog's confirm
     * callback reads it later, so it deletes whichever conversation was selected most recently.
     */
    private String username;
    /**
     * Conversation last tapped or long-pressed, shared between the click handlers.
     */
    private EMConversation conversation;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both registrations are undone in onDestroy; they must stay paired there.
        EventBusUtils.register(this);
        EMClient.getInstance().chatManager().addMessageListener(emMessageListener);
        conversationListLayout.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Only rows whose info is an EMConversation react to taps; other item types are
                // ignored.
                if (conversationListLayout.getItem(position).getInfo() instanceof EMConversation) {
                    conversation = (EMConversation) conversationListLayout.getItem(position).getInfo();
                    username = conversation.conversationId();
                    // 会话中可能还没有对方发来的消息
                    EMMessage latestMessage = conversation.getLatestMessageFromOthers();
                    // When there is no message from the other side, or the message lacks the
                    // attribute, the name falls back to the conversation id. A name equal to the
                    // id then signals "unknown". For example, id "u1" with no nickName attribute
                    // gives nickName "u1", which triggers the server lookup.
                    String nickName = latestMessage != null ? latestMessage.getStringAttribute("nickName", username) : username;
                    String avatar = "";
                    avatar = latestMessage != null ? latestMessage.getStringAttribute("avatar", "") : "";
                    if (nickName.equals(username)) {
                        // The request body is {"uuid": id} as JSON, encrypted with
                        // AesUtils.encryptECB and placed under "param".
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("uuid", username);
                        HashMap<String, Object> bodyMap = new HashMap<>();
                        bodyMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(params)));
                        RetrofitUtils.getInstance()
                                .getservice()
                                .getHXUserInfo(bodyMap)
                                .compose(RxUtils.applySchedulers())
                                .subscribe(new ResponseSubscriber<HXUserInfoBean>() {
                                    @Override
                                    public void onSuccess(HXUserInfoBean response) {
                                        // Caches the fetched name and avatar in MyUserProvider,
                                        // keyed by the conversation id. The chat screen opens
                                        // without waiting for this request.
                                        MyUserProvider.getInstance().setUser(response.getData().getUsername(), response.getData().getAvatar(), username);
                                        EaseUser easeUser = new EaseUser(username);
                                        easeUser.setNickname(response.getData().getUsername());
                                        easeUser.setAvatar(response.getData().getAvatar());
                                        easeUser.setUid(username);
                                    }
                                });
                    }else {
                        // The attribute values are used directly when the message already carries
                        // a real nickname.
                        MyUserProvider.getInstance().setUser(nickName, avatar, username);
                        EaseUser easeUser = new EaseUser(username);
                        easeUser.setNickname(nickName);
                        easeUser.setAvatar(avatar);
                        easeUser.setUid(username);
                    }
                    // A conversation with the logged-in account is refused with a toast instead of
                    // opening a chat.
                    if (username.equals(EMClient.getInstance().getCurrentUser())) {
                        Toast.makeText(getActivity(), "不能和自己聊天", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent;
                        intent = new Intent(getActivity(), ChatActivity.class);
                        // Chat rooms and groups get a chatType extra; single chats carry none.
                        if (conversation.isGroup()) {
                            if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                                intent.putExtra("chatType", Constant.CHATTYPE_CHATROOM);
                            } else {
                                intent.putExtra("chatType", Constant.CHATTYPE_GROUP);
                            }

                        }
                        // The conversation id, not the resolved nickname, identifies the chat for
                        // ChatActivity.
                        intent.putExtra("conversationId", username);
                        startActivity(intent);
                    }
                }
            }
        });
        //为消息列表设置自己的headerView
        MessageHeaderAdapter messageHeaderAdapter = new MessageHeaderAdapter(mContext, "");
        // Adds a custom header section above the conversation rows.
        conversationListLayout.addHeaderAdapter(messageHeaderAdapter);

        //长按删除会话
        conversationListLayout.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View view, int position) {

                // Stores the pressed conversation in the fields so the confirm callback can delete
                // it after the dialog closes.
                conversation = (EMConversation) conversationListLayout.getItem(position).getInfo();
                username = conversation.conversationId();
                AddFriendDialog.Builder builder = new AddFriendDialog.Builder(mContext, "确定删除会话记录？");
                builder.exit(new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder.sure(new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                        // Passing true also deletes the conversation's stored messages. Reloading
                        // afterwards removes the row from the list.
                        EMClient.getInstance().chatManager().deleteConversation(username,true );
                        conversationListLayout.loadDefaultData();
                    }
                });
                builder.create().show();
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops SDK callbacks from reaching this fragment once it is destroyed.
        EMClient.getInstance().chatManager().removeMessageListener(emMessageListener);
        EventBusUtils.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads so that returning from a chat shows its latest message and order.
        conversationListLayout.loadDefaultData();
    }

    @Override
    public void loadDataFinish(List<EaseConversationInfo> data) {
        // The event is posted before the data is handed to the base class, carrying payload 0.
        EventBusUtils.sendEvent(new DefaultEvent<Integer>("updateMsgNum", 0));
        super.loadDataFinish(data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DefaultEvent defaultEvent) {
        switch (defaultEvent.getAction()) {
            // Only the "updateMsgList" action triggers a reload; every other action is ignored.
            case "updateMsgList":
                conversationListLayout.loadDefaultData();
                break;
            default:
                break;
        }
    }
    @Override
    protected List<EMConversation> loadConversationList() {
        // get all conversations
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        // Locks the SDK's map while iterating over its values.
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                // Empty conversations are skipped, which also guarantees getLastMessage has a
                // message to return for the sort key.
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // If sorting throws, the error is printed and the list keeps its unsorted order.
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<EMConversation> list = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }

    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(Pair<Long, EMConversation> con1, Pair<Long, EMConversation> con2) {

                // Orders entries by descending last-message time. For times 100 and 200,
                // compare(100, 200) returns 1, so 200 sorts first. equals is used because the keys
                // are boxed Longs.
                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first > con1.first) {
                    return 1;
                } else {
                    return -1;
                }
            }

        });
    }
    /**
     * Handles incoming messages and command messages for as long as the fragment is alive.
     */
    private EMMessageListener emMessageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                // Resolves the sender's name per message, using the same attribute-then-server
                // fallback as a tap.
                EMConversation conversation = EMClient.getInstance().chatManager().getConversation(message.conversationId());
                String temp = conversation.conversationId();
                String nickName = message.getStringAttribute("nickName", temp);
                String avatar = message.getStringAttribute("avatar", "");
                if (nickName.equals(temp)) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("uuid", temp);
                    HashMap<String, Object> bodyMap = new HashMap<>();
                    bodyMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(params)));
                    HashMap<String, Object> finalBodyMap = bodyMap;
                    RetrofitUtils.getInstance()
                            .getservice()
                            .getHXUserInfo(finalBodyMap)
                            .compose(RxUtils.applySchedulers())
                            .subscribe(new ResponseSubscriber<HXUserInfoBean>() {
                                @Override
                                public void onSuccess(HXUserInfoBean response) {
                                    MyUserProvider.getInstance().setUser(response.getData().getUsername(), response.getData().getAvatar(), temp);
                                    EaseUser easeUser = new EaseUser(temp);
                                    easeUser.setNickname(response.getData().getUsername());
                                    easeUser.setAvatar(response.getData().getAvatar());
                                    easeUser.setUid(temp);
                                    // Reloads once the lookup returns so the row can show the
                                    // fetched name.
                                    conversationListLayout.loadDefaultData();
                                }
                            });
                }else {
                    MyUserProvider.getInstance().setUser(nickName, avatar, temp);
                    EaseUser easeUser = new EaseUser(temp);
                    easeUser.setNickname(nickName);
                    easeUser.setAvatar(avatar);
                    easeUser.setUid(temp);
                }
                if (temp.equals(EMClient.getInstance().getCurrentUser())) {
                    Toast.makeText(getActivity(), "不能和自己聊天", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent;
                    intent = new Intent(getActivity(), ChatActivity.class);
                    if (conversation.isGroup()) {
                        if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                            intent.putExtra("chatType", Constant.CHATTYPE_CHATROOM);
                        } else {
                            intent.putExtra("chatType", Constant.CHATTYPE_GROUP);
                        }

                    }
                    // Refreshes the list after each message whose conversation id is not the
                    // current user.
                    conversationListLayout.loadDefaultData();
                }

            }


        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                try {
                    // Dispatches on the command action. "setRights" and "reloadNickname" post
                    // plain string events on the default EventBus, and "isDisable" and
                    // "changePassword" do nothing. Any exception, including a failed cast for a
                    // non-command body, is swallowed so the remaining messages are still
                    // processed.
                    if (((EMCmdMessageBody) message.getBody()).action().equals("isDisable")){
                        //封号
                    }else if (((EMCmdMessageBody) message.getBody()).action().equals("changePassword")){
                        // 改密码
                    }else if (((EMCmdMessageBody) message.getBody()).action().equals("setRights")){
                        //改权限
                        EventBus.getDefault().post("修改权限");
                    }else if (((EMCmdMessageBody) message.getBody()).action().equals("reloadNickname")){
                        //改用户资料
                        EventBus.getDefault().post("修改资料");
                    }
                }catch (Exception e){}
            }

        }

        // Read, delivery, recall and change notifications are ignored.
        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage change, Object thread) {

        }
    };
}
