/*
 * Holds two lists under data: type_list, whose rows inherit IdTitleBean's id and title, and
 * photo_list, whose rows take all their fields from WebArticleBean. Neither nested class adds a
 * member, so each list gets its own row type with only inherited fields.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

/**
 * Answer of ApiManifest.PickUpList.
 */
public class PickUpBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<TypeList> type_list;
        private List<PhotoList> photo_list;

        public List<TypeList> getType_list() {
            return type_list;
        }

        public List<PhotoList> getPhoto_list() {
            return photo_list;
        }

        public static class TypeList extends IdTitleBean {
        }

        public static class PhotoList extends WebArticleBean {
        }
    }
}
