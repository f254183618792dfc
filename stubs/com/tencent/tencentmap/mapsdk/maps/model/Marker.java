// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.model.Marker: a marker kept on the
// stand-in map until removed.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

public class Marker {

    private final MarkerOptions options;
    private final List<Marker> owner;

    /**
     * @param owner 地图上的标记列表，remove 时从中移除
     */
    public Marker(MarkerOptions options, List<Marker> owner) {
        this.options = options;
        this.owner = owner;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public void remove() {
        owner.remove(this);
    }

    /**
     * 地图不画信息窗，无事可做
     */
    public void showInfoWindow() {
    }
}
