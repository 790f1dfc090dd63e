/*
 * Maps a team score list reply: the status fields inherited from BaseResult plus a data object
 * holding a list of rows, each an int id and a name.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.getScoreTeamList.
 */
public class ScoreTeamBean extends BaseResult {

    /**
     * Stays null when the reply carries no data key, so check it before calling getList.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<TeamBean> list;

        public List<TeamBean> getList() {
            return list;
        }

        public static class TeamBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
