/*
 * Holds one pairing of an integer item_id with a tag_name string, and both accessors store and
 * return the values unchanged.
 */
package com.valdevio.moka.entity;

public class TagBean {

    private int item_id;
    private String tag_name;

    public int getItem_id() {
        return item_id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }
}
