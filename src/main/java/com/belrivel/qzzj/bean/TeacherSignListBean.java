/*
 * Maps the teacher's sign list reply, whose data is a bare list of rows rather than an object
 * holding one.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.getTeacherSignList.
 */
public class TeacherSignListBean extends BaseResult {

    /**
     * Unlike most replies here, data is the list itself, so getData().size() counts rows directly.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String id;
        private String name;
        private String title;
        private String start_time;
        private String end_time;
        private String create_time;
        /**
         * Public and without a getter, unlike the other fields, so callers read and write it
         * directly as row.hq_time.
         */
        public String hq_time;
        /**
         * Reads 0 when the key is missing; its values are set by the server.
         */
        private int status;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getStatus() {
            return status;
        }
    }
}
