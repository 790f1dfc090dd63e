// Stand-in for the Easemob IM SDK (com.hyphenate), not served for the JVM: user profiles of this process, kept in memory.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class EMUserInfoManager {
    /**
     * Profiles live only in this static map inside the process, unlike the SDK, which keeps them
     * on the server.
     */
    private static final Map<String, EMUserInfo> INFOS = Collections.synchronizedMap(new HashMap<>());

    EMUserInfoManager() {
    }

    /** Answers the changed value. */
    public void updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType attribute, String value,
                                         EMValueCallBack<String> callback) {
        EMUserInfo own = own();
        if (own != null) {
            own.set(attribute, value);
        }
        reply(callback, own != null ? 0 : EMError.USER_NOT_LOGIN, value);
    }

    /** Saves the profile as the current user's; answers the user id. */
    public void updateOwnInfo(EMUserInfo userInfo, EMValueCallBack<String> callback) {
        EMUserInfo own = own();
        if (own != null) {
            own.copyFrom(userInfo);
        }
        reply(callback, own != null ? 0 : EMError.USER_NOT_LOGIN, own != null ? own.getUserId() : null);
    }

    /** The known profiles among the ids. */
    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callback) {
        Map<String, EMUserInfo> found = new HashMap<>();
        for (String id : userIds) {
            // Only profiles saved in this process are found.
            EMUserInfo info = INFOS.get(id);
            if (info != null) {
                found.put(id, info);
            }
        }
        reply(callback, 0, found);
    }

    private static EMUserInfo own() {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            return null;
        }
        synchronized (INFOS) {
            EMUserInfo info = INFOS.get(user);
            if (info == null) {
                info = new EMUserInfo();
                info.setUserId(user);
                INFOS.put(user, info);
            }
            return info;
        }
    }

    private static <T> void reply(EMValueCallBack<T> callback, int error, T value) {
        EMClient.post(() -> {
            if (error == 0) {
                callback.onSuccess(value);
            } else {
                callback.onError(error, EMClient.errorText(error));
            }
        });
    }
}
