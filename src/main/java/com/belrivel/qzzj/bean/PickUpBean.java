package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.PickUpList.
 */
public class PickUpBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<TypeList> type_list;
        private List<PhotoList> photo_list;

        public List<TypeList> getType_list() {
            return type_list;
        }

        public List<PhotoList> getPhoto_list() {
            return photo_list;
        }

        public static class TypeList {

            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class PhotoList {

            private String title;
            private String picurl;
            private String web_url;
            private String create_time;

            public String getTitle() {
                return title;
            }

            public String getPicurl() {
                return picurl;
            }

            public String getWeb_url() {
                return web_url;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
