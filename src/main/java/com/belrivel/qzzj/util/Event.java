package com.belrivel.qzzj.util;

import java.util.List;

/**
 * EventBus event: a tab position and the tab titles.
 */
public class Event {

    private final int pos;
    private final List<String> titles;

    public Event(int pos, List<String> titles) {
        this.pos = pos;
        this.titles = titles;
    }

    public int getPos() {
        return pos;
    }
}
