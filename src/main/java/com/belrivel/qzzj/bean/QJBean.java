/*
 * Holds two lists under data: type_list rows, which pair an id with a name, and teacher_list rows,
 * which have an id, a username and an avatar. All fields are strings with getters only, so every
 * id here is text and not a number.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.QJtype.
 */
public class QJBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<TypeList> type_list;
        private List<TeacherList> teacher_list;

        public List<TypeList> getType_list() {
            return type_list;
        }

        public List<TeacherList> getTeacher_list() {
            return teacher_list;
        }

        public static class TypeList {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Uses username and avatar where QJPeopleBean uses name and img, so moving a teacher into
         * that type means mapping each field by hand.
         */
        public static class TeacherList {

            private String id;
            private String username;
            private String avatar;

            public String getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
