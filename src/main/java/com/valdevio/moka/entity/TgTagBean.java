package com.valdevio.moka.entity;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * Data holder that the screens fill and read; it is no ApiManager result of its own.
 */
public class TgTagBean implements IPickerViewData {

    private String name;
    private int id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The picker labels each row with name; id never reaches the picker's display.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
