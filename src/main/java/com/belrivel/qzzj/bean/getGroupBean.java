/*
 * Holds the getGroupSlience answer: data is a list, and each Data carries an is_silence int that
 * reads 0 when absent.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.getGroupSlience.
 */
public class getGroupBean extends BaseResult {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private int is_silence;

        public int getIs_silence() {
            return is_silence;
        }
    }
}
