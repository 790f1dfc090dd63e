/*
 * Holds a list under data through ListDataBean. Its rows are the lowercase-named bean class, which
 * only extends TermItemBean and adds nothing.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

/**
 * Answer of ApiManifest.getClassIntegralInfo.
 */
public class NoticeIntegralInfoBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data extends ListDataBean<Data.bean> {

        public static class bean extends TermItemBean {
        }
    }
}
