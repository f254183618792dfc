// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory.
// The stand-in map draws no icons, so the descriptor carries nothing.
package com.tencent.tencentmap.mapsdk.maps.model;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
