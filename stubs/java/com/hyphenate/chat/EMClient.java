// Stand-in for the Easemob IM SDK (com.hyphenate), not served for the JVM: the client; keeps the logged-in user in memory.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private static Handler mainHandler;

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private Context context;
    private EMOptions options;
    private volatile String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options;
    }

    public void setDebugMode(boolean debugMode) {
        // nothing is logged by the stand-in
    }

    /** Logs in at once (there is no chat server); the result comes on the main thread. */
    public void login(String username, String password, EMCallBack callback) {
        final int error;
        if (context == null) {
            error = EMError.GENERAL_ERROR;
        } else if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            error = EMError.INVALID_PARAM;
        } else if (currentUser != null && !currentUser.equals(username)) {
            error = EMError.USER_ALREADY_LOGIN;
        } else {
            error = 0;
            currentUser = username;
        }
        post(() -> {
            if (error != 0) {
                callback.onError(error, errorText(error));
                return;
            }
            callback.onSuccess();
            for (EMConnectionListener listener : connectionListeners) {
                listener.onConnected();
            }
        });
    }

    /**
     * The unbindToken flag is ignored in this stub; the real SDK unbinds the device's push token
     * when it is true.
     */
    public int logout(boolean unbindToken) {
        if (currentUser == null) {
            return EMError.USER_NOT_LOGIN;
        }
        currentUser = null;
        post(() -> {
            for (EMConnectionListener listener : connectionListeners) {
                listener.onDisconnected(EMError.USER_NOT_LOGIN);
            }
        });
        return 0;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        int error = logout(unbindToken);
        post(() -> {
            if (error == 0) {
                callback.onSuccess();
            } else {
                callback.onError(error, errorText(error));
            }
        });
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }

    /** Results of the SDK arrive later on the main thread, like replies from a server. */
    static synchronized void post(Runnable runnable) {
        // This stub runs every callback and listener on the main looper; the real SDK calls them
        // on its own background threads.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    static String errorText(int code) {
        switch (code) {
            case EMError.INVALID_PARAM:
                return "invalid parameter";
            case EMError.USER_ALREADY_LOGIN:
                return "another user is logged in";
            case EMError.USER_NOT_LOGIN:
                return "not logged in";
            case EMError.USER_NOT_FOUND:
                return "user not found";
            case EMError.GROUP_MEMBERS_MUTED:
                return "you are muted in this group";
            case EMError.GROUP_INVALID_ID:
                return "group not found";
            case EMError.GROUP_NOT_JOINED:
                return "not a member of the group";
            case EMError.GROUP_MEMBERS_FULL:
                return "the group is full";
            case EMError.GROUP_PERMISSION_DENIED:
                return "only the owner or an admin may do this";
            case EMError.GENERAL_ERROR:
                return "the IM client is not initialized";
            default:
                return "error " + code;
        }
    }
}
