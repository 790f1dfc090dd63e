package com.belrivel.qzzj.util;

/**
 * Names of the search history table kept by DatabaseHelper.
 */
public class SearchSchema {

    public static final class Table {
        public static final String NAME = "search_history";

        public static final class Column {
            public static final String ID = "_id";
            public static final String TAG = "tag";
            public static final String TIME = "time";
        }
    }
}
