package com.belrivel.qzzj.util;

import java.util.List;

/**
 * EventBus event: a tab position, the sender's type tag and its id (or title) list.
 */
public class EventType {

    private final int pos;
    private final String type;
    private final List<String> idList;

    public EventType(int pos, String type, List<String> idList) {
        this.pos = pos;
        this.type = type;
        this.idList = idList;
    }

    public int getPos() {
        return pos;
    }

    public String getType() {
        return type;
    }

    public List<String> getIdList() {
        return idList;
    }
}
