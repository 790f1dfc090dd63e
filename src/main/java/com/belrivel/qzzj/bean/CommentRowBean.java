/*
 * Holds one comment with its replies. The top-level fields have getters only, and the replies sit
 * in second_list as SecondList entries that carry just username, return_username and intro.
 */
package com.belrivel.qzzj.bean;

import java.util.List;

/**
 * A comment row with its replies, as the detail answers (MarketDetailBean, ShiWuBean, TieBaBean,
 * VideoDetailBean) carry it in comment_list.
 */
public class CommentRowBean {

    private String comment_id;
    private String username;
    private String avatar;
    private String intro;
    private String create_time;
    /**
     * child_number is a separate count field; nothing here ties it to the size of second_list.
     */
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

    /**
     * if_fabulous is the only field of the row with a setter, so the flag can be changed in place
     * on a held row.
     */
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
