package com.valdevio.moka.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Response result that BaseDataActivity, DataEditActivity, EditPersonActivity reads and others; no
 * method of the current ApiManager returns it.
 */
public class IdentityOptions {

    private List<IdentityBean> identity;

    public List<IdentityBean> getIdentity() {
        return identity;
    }

    public static class IdentityBean implements IPickerViewData {

        private String name;

        public String getName() {
            return name;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
