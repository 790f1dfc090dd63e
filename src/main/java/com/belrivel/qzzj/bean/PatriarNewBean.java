/*
 * Holds two group lists under data, class_group and parent_group. Each row carries a group_id, a
 * title and an is_silence int kept raw. The two row classes have the same fields but are distinct
 * types, so code that handles both must handle each type separately or read the fields one by one.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.getGroupList.
 */
public class PatriarNewBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ClassGroupBean> class_group;
        private List<ParentGroupBean> parent_group;

        public List<ClassGroupBean> getClass_group() {
            return class_group;
        }

        public List<ParentGroupBean> getParent_group() {
            return parent_group;
        }

        public static class ClassGroupBean {

            private String group_id;
            private String title;
            private int is_silence;

            public String getGroup_id() {
                return group_id;
            }

            public String getTitle() {
                return title;
            }

            public int getIs_silence() {
                return is_silence;
            }
        }

        /**
         * Has the same fields as ClassGroupBean. A change to one row shape is not carried over to
         * the other.
         */
        public static class ParentGroupBean {

            private String group_id;
            private String title;
            private int is_silence;

            public String getGroup_id() {
                return group_id;
            }

            public String getTitle() {
                return title;
            }

            public int getIs_silence() {
                return is_silence;
            }
        }
    }
}
