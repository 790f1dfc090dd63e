package com.belrivel.qzzj.util;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Nicknames and avatars of chat users and groups, filled by the screens that learn them and
 * read by the IM kit.
 */
public class MyUserProvider implements EaseUserProfileProvider {

    private static final MyUserProvider INSTANCE = new MyUserProvider();

    private final Map<String, EaseUser> users = new HashMap<>();

    public static MyUserProvider getInstance() {
        return INSTANCE;
    }

    public synchronized void setUser(String nickname, String avatar, String id) {
        EaseUser user = new EaseUser(id);
        user.setNickname(nickname == null ? "" : nickname);
        user.setAvatar(avatar);
        users.put(id, user);
    }

    /** An unknown id gives a user with an empty nickname. */
    @Override
    public synchronized EaseUser getUser(String id) {
        EaseUser user = users.get(id);
        if (user == null) {
            user = new EaseUser(id);
            user.setNickname("");
        }
        return user;
    }
}
