/*
 * Holds a list of downloadable files. The shared fields come from DownFileBean, and each row adds
 * an if_collect int that callers can overwrite in place with setIf_collect.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.downCollect.
 */
public class DownCollectBean extends BaseResult {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data extends DownFileBean {

        private int if_collect;

        public int getIf_collect() {
            return if_collect;
        }

        public void setIf_collect(int if_collect) {
            this.if_collect = if_collect;
        }
    }
}
