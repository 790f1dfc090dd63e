// Stand-in for EaseIMKit (com.hyphenate.easeui), not served for the JVM: a user as the kit shows it.
package com.hyphenate.easeui.domain;

public class EaseUser {
    private final String username;
    private String uid;
    private String nickname = "";
    private String avatar;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
