/*
 * Holds one user's ranking entry under data: userid, username and avatar, plus fraction and
 * rank_number as strings and type as an int. Because fraction and rank_number are text, comparing
 * them needs parsing first; as text, "10" sorts before "9".
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

/**
 * Answer of ApiManifest.MinePH.
 */
public class MinePHBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String userid;
        private String username;
        private String avatar;
        private String fraction;
        private String rank_number;
        private int type;

        public String getUserid() {
            return userid;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getFraction() {
            return fraction;
        }

        public String getRank_number() {
            return rank_number;
        }

        public int getType() {
            return type;
        }
    }
}
