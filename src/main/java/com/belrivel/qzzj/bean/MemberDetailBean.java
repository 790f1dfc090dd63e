/*
 * Holds one member's details two levels down, at getData().getDetail(); either level may be null
 * if it was never filled, so callers must check both. The detail carries truename, avatar and
 * st_number as strings and is_silence as a raw int, the same type as the is_silence of
 * PatriarNewBean's group rows.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

/**
 * Answer of ApiManifest.getMemberDetail.
 */
public class MemberDetailBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private DetailBean detail;

        public DetailBean getDetail() {
            return detail;
        }

        public static class DetailBean {

            private String truename;
            private String avatar;
            private String st_number;
            private int is_silence;

            public String getTruename() {
                return truename;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getSt_number() {
                return st_number;
            }

            public int getIs_silence() {
                return is_silence;
            }
        }
    }
}
