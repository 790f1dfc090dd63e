// Stand-in for EaseIMKit (com.hyphenate.easeui), not served for the JVM: the chat screen for arguments conversationId and chatType (1 single, 2 group, 3 room).
package com.hyphenate.easeui.modules.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;

public class EaseChatFragment extends Fragment {
    protected EaseChatLayout chatLayout;
    protected String conversationId;
    protected int chatType;
    private OnChatLayoutListener chatLayoutListener;

    private final EMMessageListener messageListener = messages -> {
        for (EMMessage message : messages) {
            if (chatLayout != null && message.conversationId() != null
                    && message.conversationId().equals(conversationId)) {
                chatLayout.refresh();
                return;
            }
        }
    };

    public void setOnChatLayoutListener(OnChatLayoutListener listener) {
        chatLayoutListener = listener;
        if (chatLayout != null) {
            chatLayout.setOnChatLayoutListener(listener);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        conversationId = args.getString("conversationId");
        chatType = args.getInt("chatType", 1);
        chatLayout = new EaseChatLayout(inflater.getContext());
        chatLayout.setOnChatLayoutListener(chatLayoutListener);
        return chatLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
    }

    public void initView() {
        chatLayout.init(conversationId, chatType == 2 ? EMConversation.EMConversationType.GroupChat
                : chatType == 3 ? EMConversation.EMConversationType.ChatRoom : EMConversation.EMConversationType.Chat);
    }

    public void initListener() {
        // Only text can be sent here, while the kit's input menu also offers emoji, voice and an
        // extend menu for images, files and more.
        chatLayout.sendButton.setOnClickListener(v -> sendTextMessage(chatLayout.inputView.getText().toString()));
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        chatLayout.refresh();
    }

    @Override
    public void onDestroyView() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        chatLayout = null;
        super.onDestroyView();
    }

    /** Hook: attributes the app adds to every message before it is sent. */
    public void addMsgAttrsBeforeSend(EMMessage message) {
    }

    private void sendTextMessage(String text) {
        if (text.trim().isEmpty() || conversationId == null) {
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(text, conversationId);
        message.setChatType(chatType == 2 ? EMMessage.ChatType.GroupChat
                : chatType == 3 ? EMMessage.ChatType.ChatRoom : EMMessage.ChatType.Chat);
        addMsgAttrsBeforeSend(message);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                if (chatLayout != null) {
                    chatLayout.refresh();
                }
            }

            @Override
            public void onError(int code, String error) {
                if (chatLayout != null) {
                    chatLayout.refresh();
                    chatLayout.onChatError(code, error);
                }
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        chatLayout.inputView.setText("");
        chatLayout.refresh();
    }
}
