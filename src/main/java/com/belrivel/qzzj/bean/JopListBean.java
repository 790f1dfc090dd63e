/*
 * Holds hatch_list under data. Each row reuses WebArticleBean's fields and adds browse as a
 * string, the same shape as HomeNewsBean's news rows.
 */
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

        public static class HatchList extends WebArticleBean {

            private String browse;

            public String getBrowse() {
                return browse;
            }
        }
    }
}
