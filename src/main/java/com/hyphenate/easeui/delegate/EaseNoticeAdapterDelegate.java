/*
 * Sends chat messages whose custom event is NOTICE or QUESTION to a notice row. It builds an
 * EaseChatRowNotice as the view and wraps it in a ChatNoticeViewHolder, which handles taps on the
 * row.
 */
package com.hyphenate.easeui.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.ChatNoticeViewHolder;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowNotice;

/**
 * 通知
 */
public class EaseNoticeAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

  @Override
  public boolean isForViewType(@NonNull EMMessage item, int position) {
    // The type is checked before the body is cast, so only CUSTOM messages reach the
    // EMCustomMessageBody cast; event names must match exactly, case included.
    return item.getType() == EMMessage.Type.CUSTOM && (((EMCustomMessageBody) item.getBody()).event().equals("NOTICE") ||
      ((EMCustomMessageBody) item.getBody()).event().equals("QUESTION"));
  }


  @Override
  protected EaseChatRow getEaseChatRow(@NonNull ViewGroup parent, boolean isSender) {
    // isSender decides which row layout is inflated, sent or received.
    return new EaseChatRowNotice(parent.getContext(), isSender);
  }


  @Override
  protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
    return new ChatNoticeViewHolder(view, itemClickListener);
  }
}
