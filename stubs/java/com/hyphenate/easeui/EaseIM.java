// Stand-in for EaseIMKit (com.hyphenate.easeui), not served for the JVM: the kit's entry; starts the IM client, holds the user provider.
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.model.EaseNotifier;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;

public class EaseIM {
    private static EaseIM instance;

    private EaseUserProfileProvider userProvider;
    private EaseNotifier notifier;

    public static synchronized EaseIM getInstance() {
        if (instance == null) {
            instance = new EaseIM();
        }
        return instance;
    }

    public synchronized boolean init(Context context, EMOptions options) {
        EMClient.getInstance().init(context, options);
        if (notifier == null) {
            notifier = new EaseNotifier(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return true;
    }

    public void setUserProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
    }

    public EaseUserProfileProvider getUserProvider() {
        return userProvider;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }
}
