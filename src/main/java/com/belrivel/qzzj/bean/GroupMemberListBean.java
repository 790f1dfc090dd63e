/*
 * Holds a group member list. getData().getList() comes from ListDataBean, typed to the nested
 * ListBean rows. Each member has identity and avatar strings, an is_admin int kept raw, and a
 * checked flag that only setChecked changes.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

/**
 * Answer of ApiManifest.getGroupMemberList.
 */
public class GroupMemberListBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends ListDataBean<DataBean.ListBean> {

        public static class ListBean {

            private int id;
            private String uuid;
            private String username;
            private String truename;
            private String avatar;
            private int is_admin;
            /**
             * Selection state held on the member object, so it lasts as long as that object does.
             * A list parsed afresh starts with every member's flag false again.
             */
            private boolean checked;

            public int getId() {
                return id;
            }

            public String getUuid() {
                return uuid;
            }

            public String getUsername() {
                return username;
            }

            public String getTruename() {
                return truename;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getIs_admin() {
                return is_admin;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
