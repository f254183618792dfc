/*
 * Holds a list of options whose name is also their picker text, so the list can be handed straight
 * to the picker library.
 */
package com.valdevio.moka.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Result of ApiManager.getIdentityOptions (POST Identity/apiGetIdentityOptions), read by
 * DataEditActivity, EditPersonActivity and VerifyIdentityActivity.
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

        /**
         * The picker shows this text for each item, so it returns the same name that getName
         * returns.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
