/*
 * One selectable option: an id plus the name displayed for it.
 */
package com.valdevio.moka.company.tag;

/**
 * 筛选项：id 与显示名称
 */
public class FilterBean {
    public String id;
    public String name;

    public FilterBean(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
