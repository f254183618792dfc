package com.valdevio.moka.entity;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * Data holder that the screens fill and read; it is no ApiManager result of its own.
 */
public class LocationOption implements IPickerViewData {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The picker shows the returned text as the row label, so a row shows the name and never the
     * code.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
