/*
 * Holds six string values for one item: item_id, name, name_uni, logo, logo_none and howget_img.
 * Each is stored and returned unchanged by its accessor pair.
 */
package com.valdevio.moka.entity;

public class ZmtSameInfo {

    /**
     * item_id is text here, so numeric ids from other types must be converted before comparing.
     * For example, String.valueOf(5) gives "5".
     */
    private String item_id;
    private String name;
    private String name_uni;
    private String logo;
    private String logo_none;
    private String howget_img;

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getHowget_img() {
        return howget_img;
    }

    public void setHowget_img(String howget_img) {
        this.howget_img = howget_img;
    }

    public String getName_uni() {
        return name_uni;
    }

    public void setName_uni(String name_uni) {
        this.name_uni = name_uni;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLogo_none() {
        return logo_none;
    }

    public void setLogo_none(String logo_none) {
        this.logo_none = logo_none;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
