// Stand-in for EaseIMKit (com.hyphenate.easeui), not served for the JVM: clicks on a row of the message list.
package com.hyphenate.easeui.interfaces;

import android.view.View;

import com.hyphenate.chat.EMMessage;

public interface MessageListItemClickListener {
    /** True when handled; else the row's own click action runs. */
    boolean onBubbleClick(EMMessage message);

    boolean onBubbleLongClick(View view, EMMessage message);

    void onUserAvatarClick(String username);

    void onUserAvatarLongClick(String username);
}
