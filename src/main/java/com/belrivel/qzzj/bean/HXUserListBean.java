/*
 * Response listing users with uuid, avatar, name, an untyped person_info and an int type.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * @Simple:环信用户列表
 */
public class HXUserListBean extends BaseResult {

    public List<DataBean> data;

    /**
     * Serializable; Java serialization only succeeds if the object held in person_info is itself
     * serializable.
     */
    public static class DataBean implements Serializable{

        public String friend_uuid;
        public String avatar;
        public String username;
        public Object person_info;
        public int type = 0;
    }
}
