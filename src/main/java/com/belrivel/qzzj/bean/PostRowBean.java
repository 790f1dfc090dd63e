/*
 * Gathers the post fields shared by several answers and leaves the comment row type open as C, so
 * each answer chooses its own. Only fabulous, if_collect, if_fabulous and if_follow have setters,
 * so a caller can change those on the loaded object; every other field reads as received.
 */
package com.belrivel.qzzj.bean;

import java.util.List;

/**
 * The fields a post shares in the list and detail answers (GoodsListBean, MarketDetailBean,
 * ShiWuBean, TieBaBean); C is the answer's own comment row.
 */
public class PostRowBean<C> {

    private String user_id;
    private String username;
    private String avatar;
    private String content;
    private String create_time;
    private List<String> picarr;
    /**
     * fabulous and if_fabulous change through separate setters, and nothing here keeps the count
     * in step with the flag. A caller that changes one must update the other itself.
     */
    private int fabulous;
    private int reply;
    private int is_zd;
    private int if_collect;
    private int if_fabulous;
    private int if_follow;
    /**
     * Each subclass fixes the element type. For example, GoodsListBean.Data extends
     * PostRowBean<Data.CommentList>, so its getComment_list returns those rows.
     */
    private List<C> comment_list;

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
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

    public void setFabulous(int fabulous) {
        this.fabulous = fabulous;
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

    public void setIf_collect(int if_collect) {
        this.if_collect = if_collect;
    }

    public int getIf_fabulous() {
        return if_fabulous;
    }

    public void setIf_fabulous(int if_fabulous) {
        this.if_fabulous = if_fabulous;
    }

    public int getIf_follow() {
        return if_follow;
    }

    public void setIf_follow(int if_follow) {
        this.if_follow = if_follow;
    }

    public List<C> getComment_list() {
        return comment_list;
    }
}
