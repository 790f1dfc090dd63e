// Stand-in for EaseIMKit (com.hyphenate.easeui), not served for the JVM: holder of a message row; passes clicks on.
package com.hyphenate.easeui.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class EaseChatRowViewHolder extends RecyclerView.ViewHolder {
    protected Context context;
    private final MessageListItemClickListener itemClickListener;
    private EMMessage message;

    public EaseChatRowViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView);
        this.context = itemView.getContext();
        this.itemClickListener = itemClickListener;
        // Here a click anywhere on the row goes to onBubbleClick, whereas EaseIMKit sets the
        // bubble click only on the row's bubble view.
        itemView.setOnClickListener(v -> {
            if (itemClickListener == null || !itemClickListener.onBubbleClick(message)) {
                onBubbleClick(message);
            }
        });
        itemView.setOnLongClickListener(v -> itemClickListener != null && itemClickListener.onBubbleLongClick(v, message));
    }

    public void setData(EMMessage message) {
        this.message = message;
        if (itemView instanceof EaseChatRow) {
            EaseChatRow row = (EaseChatRow) itemView;
            row.setUpView(message);
            View avatar = row.getUserAvatarView();
            if (avatar != null && itemClickListener != null) {
                avatar.setOnClickListener(v -> itemClickListener.onUserAvatarClick(message.getFrom()));
                avatar.setOnLongClickListener(v -> {
                    itemClickListener.onUserAvatarLongClick(message.getFrom());
                    return true;
                });
            }
        }
    }

    /** The row's own click action (none by default). */
    public void onBubbleClick(EMMessage message) {
    }
}
