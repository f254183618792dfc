package com.valdevio.moka.entity;

import java.util.List;

/**
 * A page of a list as the list endpoints answer it: the rows and the cursor of the next page, with the
 * status and message that ResponseProcess reads back from every result. Gson fills the subclass that
 * names the row type.
 */
public class ListPage<T> {

    private int status;
    private String message;
    /**
     * Without a subclass or TypeToken naming T, Gson fills these rows as maps rather than as T.
     */
    private List<T> data;
    private Long nexttime;

    public List<T> getData() {
        return data;
    }

    public Long getNexttime() {
        return nexttime;
    }
}
