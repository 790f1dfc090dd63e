package com.belrivel.qzzj.bean;

import java.util.List;

/**
 * The data of an answer that is a single list under "list"; T is the answer's own row.
 */
public class ListDataBean<T> {

    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
