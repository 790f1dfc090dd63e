// Stand-in for EaseIMKit (com.hyphenate.easeui), not served for the JVM: events of the chat screen for the app.
package com.hyphenate.easeui.modules.chat.interfaces;

import android.view.View;

import com.hyphenate.chat.EMMessage;

public interface OnChatLayoutListener {
    boolean onBubbleClick(EMMessage message);

    boolean onBubbleLongClick(View v, EMMessage message);

    void onUserAvatarClick(String username);

    void onUserAvatarLongClick(String username);

    void onChatExtendMenuItemClick(View view, int itemId);

    void onTextChanged(CharSequence s, int start, int before, int count);

    /** A message failed to send (507: the sender is muted in the group). */
    void onChatError(int code, String errorMsg);
}
