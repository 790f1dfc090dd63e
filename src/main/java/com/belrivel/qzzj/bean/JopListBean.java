package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.JopList.
 */
public class JopListBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<HatchList> hatch_list;

        public List<HatchList> getHatch_list() {
            return hatch_list;
        }

        public static class HatchList {

            private String title;
            private String picurl;
            private String web_url;
            private String create_time;
            private String browse;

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

            public String getBrowse() {
                return browse;
            }
        }
    }
}
