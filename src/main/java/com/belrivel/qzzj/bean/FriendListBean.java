/*
 * Response grouping friends under a first_letter, each group holding a second_list of entries with
 * uuid, avatar, info, name and a type.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * @Simple:好友列表
 */
public class FriendListBean extends BaseResult {

    public List<DataBean> data;

    public static class DataBean {

        public String first_letter;
        public List<SecondListBean> second_list;

        public static class SecondListBean {

            public String friend_uuid;
            public String avatar;
            public String person_info;
            public String username;
            /**
             * Starts at 0 and keeps that value when the response omits type.
             */
            public int type = 0;
        }
    }
}
