/*
 * Keeps login state in shared preferences under three keys: the access token, the refresh token
 * and the user info. The user info is read back as JSON text and parsed with Gson on every call.
 * An empty string stands for a missing value, so the clear methods write "" instead of removing
 * the key.
 */
package com.belrivel.qzzj.base

import cc.runa.rsupport.utils.SharedPrefsUtil

import com.google.gson.Gson
import com.belrivel.qzzj.bean.UserInfoBean
import com.belrivel.qzzj.bean.UserResult

object UserHelper {

    /**
     * 储存用户Token
     */
    fun saveUserToken(token: String) {
        SharedPrefsUtil.putValue("USER_TOKEN", token)
    }

    /**
     * 获取用户Token
     */
    fun getUserToken(): String {
        // Returns "" when no token is stored.
        return SharedPrefsUtil.getValue("USER_TOKEN", "")
    }

    /**
     * 清空UserToken
     */
    fun clearUserToken() {
        // An empty token makes isLogged return false.
        SharedPrefsUtil.putValue("USER_TOKEN", "")
    }

    /**
     * 储存 refreshToken
     */
    fun saveRefreshToken(token: String) {
        SharedPrefsUtil.putValue("REFRESH_TOKEN", token)
    }

    /**
     * 获取 getRefreshToken
     */
    fun getRefreshToken(): String {
        return SharedPrefsUtil.getValue("REFRESH_TOKEN", "")
    }

    /**
     * 清空 refreshToken
     */
    fun clearRefreshToken() {
        SharedPrefsUtil.putValue("REFRESH_TOKEN", "")
    }

    /**
     * 保存用户信息
     */
    @Synchronized
    fun saveUserInfo(user: UserInfoBean.DataBean.UserShowBean) {
        // Only this method is synchronized, and the readers below take no lock.
        SharedPrefsUtil.putValue("USER_INFO", user)
    }

    /**
     * 得到用户信息
     */
    fun getUserInfo(): UserResult.DataBean.UserShowBean? {
        val userInfo = SharedPrefsUtil.getValue("USER_INFO", "")
        // Empty stored text returns null without parsing.
        return if (userInfo.isEmpty()) {
            null
        } else Gson().fromJson(userInfo, UserResult.DataBean.UserShowBean::class.java)
    }

    /**
     * 得到用户id
     */
    fun getUserID(): String {
        val userInfo = SharedPrefsUtil.getValue("USER_INFO", "")
        return if (userInfo.isNotEmpty()) {
            // The stored text is parsed again on each call, and "" is returned when nothing is
            // stored.
            Gson().fromJson(userInfo, UserResult.DataBean.UserShowBean::class.java).id.toString()
        } else ""
    }

    /**
     * 性别
     */
    fun getGender(): Int {
        val userInfo = SharedPrefsUtil.getValue("USER_INFO", "")
        return if (userInfo.isNotEmpty()) {
            // Returns the parsed type field, or 0 when no user info is stored.
            Gson().fromJson(userInfo, UserResult.DataBean.UserShowBean::class.java).type
        } else 0
    }

    /**
     * 判断是否登录
     */
    fun isLogged(): Boolean {
        val token = SharedPrefsUtil.getValue("USER_TOKEN", "")
        // Only the access token is checked, and the refresh token and user info are ignored.
        return !token.isNullOrEmpty()
    }
}
