/*
 * Holds one user's username and avatar under data. Both are strings with getters only, so they are
 * read as received.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

/**
 * Answer of ApiManifest.getHXUserInfo.
 */
public class HXUserInfoBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String username;
        private String avatar;

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
