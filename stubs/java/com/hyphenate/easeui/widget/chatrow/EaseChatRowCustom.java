// Stand-in for EaseIMKit (com.hyphenate.easeui), not served for the JVM: base of rows for custom messages.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;

public abstract class EaseChatRowCustom extends EaseChatRow {
    public EaseChatRowCustom(Context context, boolean isSender) {
        super(context, isSender);
    }
}
