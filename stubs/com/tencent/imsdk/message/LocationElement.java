// Stand-in for the Tencent IM SDK's com.tencent.imsdk.message.LocationElement (a location to send, from imsdk-plus).
package com.tencent.imsdk.message;

public class LocationElement {

    private String description;
    private double latitude;
    private double longitude;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
