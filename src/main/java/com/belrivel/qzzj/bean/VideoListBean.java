/*
 * Maps a video list or material category reply: id and title type rows on IdTitleBean plus video
 * rows on VideoRowBean with a create time and a collect flag.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.VideoList, ApiManifest.getMaterialCategoryList.
 */
public class VideoListBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<TypeList> type_list;
        private List<VideoList> video_list;

        public List<TypeList> getType_list() {
            return type_list;
        }

        public List<VideoList> getVideo_list() {
            return video_list;
        }

        /**
         * An empty subclass that reuses IdTitleBean's layout for each type row.
         */
        public static class TypeList extends IdTitleBean {
        }

        public static class VideoList extends VideoRowBean {

            private String create_time;
            /**
             * Reads 0 when absent and can be changed in place through its setter, like
             * VideoCollectBean.Data.
             */
            private int if_collect;

            public String getCreate_time() {
                return create_time;
            }

            public int getIf_collect() {
                return if_collect;
            }

            public void setIf_collect(int if_collect) {
                this.if_collect = if_collect;
            }
        }
    }
}
