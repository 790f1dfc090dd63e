/*
 * Maps a video or chapter detail: the video's own fields, like and reply counts and flags, a
 * nested current chapter of the same type, chapter and recommend lists, and comments built on
 * CommentRowBean.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.VideoDetail, ApiManifest.VideoChapterDetail.
 */
public class VideoDetailBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String id;
        private String title;
        /**
         * Keeps the reply's className key as it stands.
         */
        private String className;
        private String time;
        private String lc_file;
        private String create_time;
        /**
         * The counts and flags are ints that read 0 when their keys are absent, and none has a
         * setter here.
         */
        private int fabulous;
        private int reply;
        private int if_collect;
        private int if_fabulous;
        /**
         * Of type Data itself, so the current chapter carries every field above; its own
         * currChapters and lists are null unless the reply nests them.
         */
        private Data currChapters;
        /**
         * Chapters and recommendations share the ChapterList row type, so one adapter can show
         * both.
         */
        private List<ChapterList> chapters_list;
        private List<ChapterList> recommend_list;
        private List<CommentList> comment_list;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getClassName() {
            return className;
        }

        public String getTime() {
            return time;
        }

        public String getLc_file() {
            return lc_file;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getFabulous() {
            return fabulous;
        }

        public int getReply() {
            return reply;
        }

        public int getIf_collect() {
            return if_collect;
        }

        public int getIf_fabulous() {
            return if_fabulous;
        }

        public Data getCurrChapters() {
            return currChapters;
        }

        public List<ChapterList> getChapters_list() {
            return chapters_list;
        }

        public List<ChapterList> getRecommend_list() {
            return recommend_list;
        }

        public List<CommentList> getComment_list() {
            return comment_list;
        }

        public static class ChapterList {

            private String id;
            private String title;
            private String picurl;
            /**
             * A long here, while the outer create_time is a String, so the two need different
             * handling.
             */
            private long create_time;
            /**
             * An int flag that reads 0 when absent.
             */
            private int isCurrStudy;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPicurl() {
                return picurl;
            }

            public long getCreate_time() {
                return create_time;
            }

            public int getIsCurrStudy() {
                return isCurrStudy;
            }

            /**
             * Lets the chapter list change which row is marked as current study without a new
             * reply, for example after the user picks a chapter.
             */
            public void setIsCurrStudy(int isCurrStudy) {
                this.isCurrStudy = isCurrStudy;
            }
        }

        /**
         * An empty subclass that reuses CommentRowBean as the comment row type.
         */
        public static class CommentList extends CommentRowBean {
        }
    }
}
