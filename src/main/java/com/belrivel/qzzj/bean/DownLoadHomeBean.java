/*
 * Holds a list of downloadable files whose if_collect is a String, unlike the int in
 * DownCollectBean's rows, so checks on it must compare text.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.DownLoadHome.
 */
public class DownLoadHomeBean extends BaseResult {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data extends DownFileBean {

        private String if_collect;

        public String getIf_collect() {
            return if_collect;
        }
    }
}
