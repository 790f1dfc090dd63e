/*
 * Maps a team's week or term list; rows add nothing to TermItemBean's id and title.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

/**
 * Answer of ApiManifest.teamWeekList.
 */
public class TeamWeekListBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data extends ListDataBean<Data.bean> {

        public static class bean extends TermItemBean {
        }
    }
}
