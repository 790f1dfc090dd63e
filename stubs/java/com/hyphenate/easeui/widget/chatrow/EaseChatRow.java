// Stand-in for EaseIMKit (com.hyphenate.easeui), not served for the JVM: base of a message row; subclasses build and fill it.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;

public abstract class EaseChatRow extends LinearLayout {
    protected Context context;
    protected LayoutInflater inflater;
    /** True for a row of a message the current user sent. */
    protected boolean showSenderType;
    protected EMMessage message;
    /** The view that stands for the sender (clicks go to onUserAvatarClick); null when the row has none. */
    protected View userAvatarView;

    public EaseChatRow(Context context, boolean isSender) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.showSenderType = isSender;
        setOrientation(VERTICAL);
        onInflateView();
        onFindViewById();
    }

    public void setUpView(EMMessage message) {
        this.message = message;
        onSetUpView();
    }

    public View getUserAvatarView() {
        return userAvatarView;
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    protected abstract void onSetUpView();
}
