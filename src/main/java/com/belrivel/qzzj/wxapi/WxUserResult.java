/*
 * Gson model of the WeChat userinfo response that keeps only the nickname and the avatar URL,
 * mapping JSON headimgurl to avatarUrl.
 */
package com.belrivel.qzzj.wxapi;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat user info answer (sns/userinfo).
 */
public class WxUserResult {

    private String nickname;

    @SerializedName("headimgurl")
    private String avatarUrl;

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
