// Stand-in for EaseIMKit (com.hyphenate.easeui), not served for the JVM: the chat view (message list and input bar), built in code.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnRecallMessageResultListener;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import java.util.ArrayList;
import java.util.List;

public class EaseChatLayout extends LinearLayout {
    /** The app's own row kinds, kept in the kit's package; used when they are part of the build. */
    private static final String[] APP_DELEGATES = {"com.hyphenate.easeui.delegate.EaseNoticeAdapterDelegate"};

    final EditText inputView;
    final Button sendButton;
    private final RecyclerView messageList;
    private final MessageAdapter adapter;
    private String conversationId;
    private EMConversation.EMConversationType conversationType = EMConversation.EMConversationType.Chat;
    private OnChatLayoutListener chatLayoutListener;
    /** Held for the app; the stand-in offers no recall action. */
    private OnRecallMessageResultListener recallListener;

    public EaseChatLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        messageList = new RecyclerView(context);
        messageList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MessageAdapter(delegates(), new ItemClicks());
        messageList.setAdapter(adapter);
        addView(messageList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setOrientation(HORIZONTAL);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        inputView = new EditText(context);
        sendButton = new Button(context);
        sendButton.setText("发送");
        inputBar.addView(inputView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        inputBar.addView(sendButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(inputBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (chatLayoutListener != null) {
                    chatLayoutListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    void init(String conversationId, EMConversation.EMConversationType conversationType) {
        this.conversationId = conversationId;
        this.conversationType = conversationType;
    }

    public void setOnChatLayoutListener(OnChatLayoutListener listener) {
        this.chatLayoutListener = listener;
    }

    public void setOnRecallMessageResultListener(OnRecallMessageResultListener listener) {
        this.recallListener = listener;
    }

    void onChatError(int code, String errorMsg) {
        if (chatLayoutListener != null) {
            chatLayoutListener.onChatError(code, errorMsg);
        }
    }

    /** Shows the conversation's messages, marks them read and scrolls to the newest. */
    public void refresh() {
        EMConversation conversation = conversationId == null ? null
                : EMClient.getInstance().chatManager().getConversation(conversationId, conversationType, true);
        List<EMMessage> messages = new ArrayList<>();
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
            // All messages that getAllMessages returns are shown at once, and this stub loads no
            // older pages when the list is pulled, as the kit's list does.
            messages = conversation.getAllMessages();
        }
        adapter.setMessages(messages);
        if (!messages.isEmpty()) {
            messageList.scrollToPosition(messages.size() - 1);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder>> delegates() {
        List<EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder>> delegates = new ArrayList<>();
        // Extra row kinds come only from this fixed list of class names, loaded by reflection,
        // whereas the kit lets the app register delegates at run time.
        for (String name : APP_DELEGATES) {
            try {
                delegates.add((EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder>)
                        Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException e) {
                // not part of this build
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // Every message that no app delegate takes falls to this text row and shows only its
        // digest, where the kit has separate rows for images, voice, video, files and locations.
        delegates.add(new TextDelegate());
        return delegates;
    }

    /** Passes row clicks to the app's OnChatLayoutListener. */
    private class ItemClicks implements MessageListItemClickListener {
        @Override
        public boolean onBubbleClick(EMMessage message) {
            return chatLayoutListener != null && chatLayoutListener.onBubbleClick(message);
        }

        @Override
        public boolean onBubbleLongClick(View view, EMMessage message) {
            return chatLayoutListener != null && chatLayoutListener.onBubbleLongClick(view, message);
        }

        @Override
        public void onUserAvatarClick(String username) {
            if (chatLayoutListener != null) {
                chatLayoutListener.onUserAvatarClick(username);
            }
        }

        @Override
        public void onUserAvatarLongClick(String username) {
            if (chatLayoutListener != null) {
                chatLayoutListener.onUserAvatarLongClick(username);
            }
        }
    }

    /** Rows from the first delegate that takes the message; view types are delegate index * 2 + sent. */
    private static class MessageAdapter extends RecyclerView.Adapter<EaseChatRowViewHolder> {
        private final List<EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder>> delegates;
        private final MessageListItemClickListener itemClickListener;
        private List<EMMessage> messages = new ArrayList<>();

        MessageAdapter(List<EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder>> delegates,
                       MessageListItemClickListener itemClickListener) {
            this.delegates = delegates;
            this.itemClickListener = itemClickListener;
        }

        void setMessages(List<EMMessage> messages) {
            this.messages = messages;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            EMMessage message = messages.get(position);
            int sent = message.direct() == EMMessage.Direct.SEND ? 1 : 0;
            for (int i = 0; i < delegates.size(); i++) {
                if (delegates.get(i).isForViewType(message, position)) {
                    return i * 2 + sent;
                }
            }
            return (delegates.size() - 1) * 2 + sent;
        }

        @NonNull
        @Override
        public EaseChatRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return delegates.get(viewType / 2).onCreateViewHolder(parent, viewType % 2 == 1, itemClickListener);
        }

        @Override
        public void onBindViewHolder(@NonNull EaseChatRowViewHolder holder, int position) {
            holder.setData(messages.get(position));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }

    /** Any message: the sender's name above the text, on the right for sent ones. */
    private static class TextDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
        @Override
        public boolean isForViewType(EMMessage item, int position) {
            return true;
        }

        @Override
        protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
            return new TextRow(parent.getContext(), isSender);
        }

        @Override
        protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
            return new EaseChatRowViewHolder(view, itemClickListener);
        }
    }

    private static class TextRow extends EaseChatRow {
        private TextView nameView;
        private TextView contentView;
        private TextView statusView;

        TextRow(Context context, boolean isSender) {
            super(context, isSender);
        }

        @Override
        protected void onInflateView() {
            int dp = Math.round(getResources().getDisplayMetrics().density);
            setPadding(12 * dp, 6 * dp, 12 * dp, 6 * dp);
            setGravity(showSenderType ? Gravity.END : Gravity.START);
            nameView = new TextView(context);
            nameView.setTextSize(12);
            nameView.setTextColor(Color.GRAY);
            contentView = new TextView(context);
            contentView.setTextSize(16);
            contentView.setTextColor(Color.BLACK);
            contentView.setPadding(10 * dp, 6 * dp, 10 * dp, 6 * dp);
            contentView.setBackgroundColor(showSenderType ? 0xFFC8E6C9 : 0xFFEEEEEE);
            statusView = new TextView(context);
            statusView.setTextSize(12);
            statusView.setTextColor(Color.RED);
            statusView.setText("发送失败");
            addView(nameView);
            addView(contentView);
            addView(statusView);
            userAvatarView = nameView;
        }

        @Override
        protected void onFindViewById() {
            // the views are made in onInflateView
        }

        @Override
        protected void onSetUpView() {
            nameView.setText(EaseCommonUtils.getDisplayName(message.getFrom()));
            contentView.setText(EaseCommonUtils.getMessageDigest(message));
            statusView.setVisibility(message.status() == EMMessage.Status.FAIL ? VISIBLE : GONE);
        }
    }
}
