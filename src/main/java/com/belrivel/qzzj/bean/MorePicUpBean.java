/*
 * Holds lc_pic under data as a plain String array, not a List, so callers index it directly and
 * must check it for null before reading its length.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

/**
 * Answer of ApiManifest.morePicUp.
 */
public class MorePicUpBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String[] lc_pic;

        public String[] getLc_pic() {
            return lc_pic;
        }
    }
}
