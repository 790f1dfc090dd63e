package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.MarketDetail.
 */
public class MarketDetailBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String user_id;
        private String username;
        private String avatar;
        private String friend_uuid;
        private String school_name;
        private String content;
        private String price;
        private String create_time;
        private List<String> picarr;
        private int fabulous;
        private int reply;
        private int is_zd;
        private int if_collect;
        private int if_fabulous;
        private int if_follow;
        private List<CommentList> comment_list;

        public String getUser_id() {
            return user_id;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getFriend_uuid() {
            return friend_uuid;
        }

        public String getSchool_name() {
            return school_name;
        }

        public String getContent() {
            return content;
        }

        public String getPrice() {
            return price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<String> getPicarr() {
            return picarr;
        }

        public int getFabulous() {
            return fabulous;
        }

        public int getReply() {
            return reply;
        }

        public int getIs_zd() {
            return is_zd;
        }

        public int getIf_collect() {
            return if_collect;
        }

        public int getIf_fabulous() {
            return if_fabulous;
        }

        public int getIf_follow() {
            return if_follow;
        }

        public List<CommentList> getComment_list() {
            return comment_list;
        }

        public static class CommentList {

            private String comment_id;
            private String username;
            private String avatar;
            private String intro;
            private String create_time;
            private int child_number;
            private int if_fabulous;
            private List<SecondList> second_list;

            public String getComment_id() {
                return comment_id;
            }

            public String getUsername() {
                return username;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getIntro() {
                return intro;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getChild_number() {
                return child_number;
            }

            public int getIf_fabulous() {
                return if_fabulous;
            }

            public void setIf_fabulous(int if_fabulous) {
                this.if_fabulous = if_fabulous;
            }

            public List<SecondList> getSecond_list() {
                return second_list;
            }

            public static class SecondList {

                private String username;
                private String return_username;
                private String intro;

                public String getUsername() {
                    return username;
                }

                public String getReturn_username() {
                    return return_username;
                }

                public String getIntro() {
                    return intro;
                }
            }
        }
    }
}
