// Stand-in for EaseIMKit (com.hyphenate.easeui), not served for the JVM: the conversation list view (header adapters, then one row per conversation).
package com.hyphenate.easeui.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.interfaces.OnItemLongClickListener;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EaseConversationListLayout extends FrameLayout {
    /** Where the list comes from and goes to (the fragment's hooks). */
    interface Loader {
        List<EMConversation> loadConversationList();

        void loadDataFinish(List<EaseConversationInfo> data);
    }

    private final ConversationAdapter adapter = new ConversationAdapter();
    private final ConcatAdapter concatAdapter = new ConcatAdapter(adapter);
    private Loader loader;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public EaseConversationListLayout(Context context) {
        this(context, null);
    }

    public EaseConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(concatAdapter);
        addView(list, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void setLoader(Loader loader) {
        this.loader = loader;
    }

    /** The current user's conversations that hold messages, newest first. */
    static List<EMConversation> defaultConversations() {
        Map<String, EMConversation> all = EMClient.getInstance().chatManager().getAllConversations();
        List<EMConversation> list = new ArrayList<>();
        synchronized (all) {
            for (EMConversation conversation : all.values()) {
                if (conversation.getLastMessage() != null) {
                    list.add(conversation);
                }
            }
        }
        list.sort((a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        return list;
    }

    public void loadDefaultData() {
        List<EMConversation> conversations = loader != null ? loader.loadConversationList() : defaultConversations();
        List<EaseConversationInfo> data = new ArrayList<>();
        for (EMConversation conversation : conversations) {
            EaseConversationInfo info = new EaseConversationInfo();
            info.setInfo(conversation);
            data.add(info);
        }
        if (loader != null) {
            loader.loadDataFinish(data);
        } else {
            setData(data);
        }
    }

    void setData(List<EaseConversationInfo> data) {
        adapter.setData(new ArrayList<>(data));
    }

    /** The item at a position of the conversation rows (headers not counted), or null. */
    public EaseConversationInfo getItem(int position) {
        return position >= 0 && position < adapter.data.size() ? adapter.data.get(position) : null;
    }

    public void addHeaderAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> headerAdapter) {
        concatAdapter.addAdapter(concatAdapter.getAdapters().size() - 1, headerAdapter);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    private static String titleOf(EMConversation conversation) {
        if (conversation.isGroup()) {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(conversation.conversationId());
            return group != null ? group.getGroupName() : conversation.conversationId();
        }
        return EaseCommonUtils.getDisplayName(conversation.conversationId());
    }

    private class ConversationAdapter extends RecyclerView.Adapter<RowHolder> {
        private List<EaseConversationInfo> data = new ArrayList<>();

        void setData(List<EaseConversationInfo> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RowHolder holder = new RowHolder(parent.getContext());
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(v, position);
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                return itemLongClickListener != null && position != RecyclerView.NO_POSITION
                        && itemLongClickListener.onItemLongClick(v, position);
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            // Rows here show only the title, the digest of the last message and the unread count,
            // whereas EaseIMKit's conversation rows also show an avatar and the time of the last
            // message.
            Object info = data.get(position).getInfo();
            if (!(info instanceof EMConversation)) {
                return;
            }
            EMConversation conversation = (EMConversation) info;
            EMMessage last = conversation.getLastMessage();
            int unread = conversation.getUnreadMsgCount();
            holder.title.setText(titleOf(conversation));
            holder.digest.setText(last != null ? EaseCommonUtils.getMessageDigest(last) : "");
            holder.unread.setText(unread > 0 ? String.valueOf(unread) : "");
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    private static class RowHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView digest;
        final TextView unread;

        RowHolder(Context context) {
            super(new LinearLayout(context));
            int dp = Math.round(context.getResources().getDisplayMetrics().density);
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(16 * dp, 10 * dp, 16 * dp, 10 * dp);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            title = new TextView(context);
            title.setTextSize(16);
            title.setTextColor(Color.BLACK);
            digest = new TextView(context);
            digest.setTextSize(13);
            digest.setTextColor(Color.GRAY);
            digest.setSingleLine(true);
            texts.addView(title);
            texts.addView(digest);
            unread = new TextView(context);
            unread.setTextSize(12);
            unread.setTextColor(Color.RED);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(unread);
        }
    }
}
