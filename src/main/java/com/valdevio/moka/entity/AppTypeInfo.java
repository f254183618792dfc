/*
 * Holds one integer app type with a plain getter and setter.
 */
package com.valdevio.moka.entity;

public class AppTypeInfo {

    private int apptype;

    public int getApptype() {
        return apptype;
    }

    public void setApptype(int apptype) {
        this.apptype = apptype;
    }
}
