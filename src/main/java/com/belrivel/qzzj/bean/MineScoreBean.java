/*
 * Response with a user_show block (avatar, truename, fraction, id) and a notice_list of entries
 * with result, access time, type and intro.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class MineScoreBean extends BaseResult {

    public DataBean data;

    public static class DataBean {

        public UserShowBean user_show;
        public List<NoticeListBean> notice_list;

        public static class UserShowBean {

            public String avatar;
            public String truename;
            public String fraction;
            /**
             * Boxed Integer, so it is null, not 0, when missing; unboxing a null here throws.
             */
            public Integer id;
        }

        public static class NoticeListBean {

            public String result;
            public String access_time;
            /**
             * Boxed Integer, null when missing.
             */
            public Integer type;
            public String intro;
        }
    }
}
