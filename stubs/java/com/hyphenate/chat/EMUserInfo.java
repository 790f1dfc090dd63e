// Stand-in for the Easemob IM SDK (com.hyphenate), not served for the JVM: a user's public profile.
package com.hyphenate.chat;

public class EMUserInfo {
    /**
     * The stub's enum has only these four attributes, while the SDK's type also includes email,
     * gender, birth and ext.
     */
    public enum EMUserInfoType { NICKNAME, AVATAR_URL, PHONE, SIGN }

    private String userId;
    private String nickName;
    private String avatarUrl;
    private String signature;
    private String phoneNumber;

    String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    void set(EMUserInfoType type, String value) {
        switch (type) {
            case NICKNAME:
                nickName = value;
                break;
            case AVATAR_URL:
                avatarUrl = value;
                break;
            case PHONE:
                phoneNumber = value;
                break;
            default:
                signature = value;
                break;
        }
    }

    void copyFrom(EMUserInfo other) {
        nickName = other.nickName;
        avatarUrl = other.avatarUrl;
        signature = other.signature;
        phoneNumber = other.phoneNumber;
    }
}
