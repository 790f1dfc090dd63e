/*
 * Shows the chat conversation list from the EaseUI base fragment, limited to group chats.
 * loadDataFinish filters each loaded list so that only conversations with an all-digit id remain.
 * A tap looks the group up on the chat server before opening ChatActivity with its name. The list
 * reloads on every resume and on an "updateMsgList" event, received through the EventBus
 * registration made in onViewCreated and dropped in onDestroy.
 */
package com.belrivel.qzzj.fragment.socialcontact;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.utils.EventBusUtils;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.belrivel.qzzj.base.Constant;
import com.belrivel.qzzj.activity.socialcontact.ChatActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupContactManageFragment extends EaseConversationListFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBusUtils.register(this);
        conversationListLayout.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only items wrapping an EMConversation respond to taps. The conversation id is
                // used as the group id for the server lookup.
                if (conversationListLayout.getItem(position).getInfo() instanceof EMConversation) {
                    String conversionId = ((EMConversation) conversationListLayout.getItem(position).getInfo()).conversationId();
                    EMClient.getInstance().groupManager().asyncGetGroupFromServer(conversionId, new EMValueCallBack<EMGroup>() {
                        @Override
                        public void onSuccess(EMGroup value) {
                            String groupName = value.getGroupName();
                            // ChatActivity opens only after the group arrives, because the title
                            // needs its name. On error nothing is opened.
                            ChatActivity.actionStart(mContext, conversionId, Constant.CHATTYPE_GROUP, groupName);
                        }

                        @Override
                        public void onError(int error, String errorMsg) {

                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //页面重新进入时刷新数据
        conversationListLayout.loadDefaultData();
    }

    /**
     * Scans from the last character to the first and returns false at the first non-digit.
     * Character.isDigit accepts any Unicode decimal digit, not only 0-9. An empty string skips the
     * loop and returns true. Example: "12345" gives true, and "ab12" gives false once the scan
     * reaches 'b' at index 1.
     */
    public static boolean isNumeric(String str) {
        for (int i = str.length(); --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void loadDataFinish(List<EaseConversationInfo> datas) {
        // keep only conversations whose id is numeric (group conversations)
        if (datas.size() > 0) {
            // A removal shifts later items left, so i is stepped back to re-check the index just
            // vacated. Example: with ids [a, b, 7], removing a at 0 makes b the new item 0, which
            // is checked next.
            for (int i = 0; i < datas.size(); i++) {
                EaseConversationInfo model = datas.get(i);
                // Items that do not wrap an EMConversation are kept. The list passed in is changed
                // in place before it goes to the base class.
                if (model.getInfo() instanceof EMConversation) {
                    if (!isNumeric(((EMConversation) model.getInfo()).conversationId())) {
                        datas.remove(i);
                        i--;
                    }
                }
            }
        }
        super.loadDataFinish(datas);
    }

    //接收事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DefaultEvent event) {
        // Any other action is ignored.
        switch (event.getAction()) {
            case "updateMsgList":
                conversationListLayout.loadDefaultData();
                break;
        }
    }
}
